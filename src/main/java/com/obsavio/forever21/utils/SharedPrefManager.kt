package com.obsavio.forever21.utils

import android.content.Context
import android.content.SharedPreferences
import com.obsavio.forever21.App
import org.json.JSONArray
import org.json.JSONException

object SharedPrefManager {

    const val SHARED_USER_ID = "SHARED_USER_ID"
    const val SHARED_CUSTOMER_NO = "SHARED_CUSTOMER_NO"
    const val SHARED_EMAIL = "SHARED_EMAIL"
    const val SHARED_PHONE = "SHARED_PHONE"
    const val SHARED_IS_REGISTER_USER = "SHARED_IS_REGISTER_USER"
    const val SHARED_USER_LOGIN_ID = "SHARED_USER_LOGIN_ID"
    const val SHARED_USER_LOGIN_PW = "SHARED_USER_LOGIN_PW"
    const val SHARED_GUEST_BASKET_DATA = "SHARED_GUEST_BASKET_DATA"

    /**
     * This is created on first use of the object, so App.mContext must already be set by then.
     */
    private val mSharedPref: SharedPreferences =
        App.mContext.getSharedPreferences("f21AzureSharedPreferences_v800", Context.MODE_PRIVATE)

    /**
     * One editor is shared by every setter. Each setter applies right away, so no change is left
     * pending.
     */
    private val mEditor = mSharedPref.edit()


    fun getNotNullStringSharedKey(key: String, defaultValue: String): String {
        // A key stored with a null value reads back as null, so the elvis still returns the
        // default.
        return mSharedPref.getString(key, defaultValue) ?: defaultValue
    }

    fun getStringSharedKey(key: String, defaultValue: String?): String? {
        return mSharedPref.getString(key, defaultValue)
    }

    fun getIntSharedKey(key: String, defaultValue: Int): Int{
        return mSharedPref.getInt(key, defaultValue)
    }

    fun setStringSharedKey(key: String, value: String?) {
        mEditor.putString(key, value)
        mEditor.apply()
    }

    fun setIntSharedKey(key: String, value: Int) {
        mEditor.putInt(key, value)
        mEditor.apply()
    }

    fun setBooleanSharedKey(key: String, value: Boolean) {
        mEditor.putBoolean(key, value)
        mEditor.apply()
    }

    fun getBooleanShearedKey(key: String, defaultValue: Boolean): Boolean{
        return mSharedPref.getBoolean(key, defaultValue)
    }

    fun setLongSharedKey(key: String, value: Long) {
        mEditor.putLong(key, value)
        mEditor.apply()
    }

    fun getLongSharedKey(key: String, defaultValue: Long): Long{
        return mSharedPref.getLong(key, defaultValue)
    }

    fun removeSharedKey(key: String) {
        mEditor.remove(key)
        mEditor.apply()
    }

    fun setStringArrayPref(key: String, values: ArrayList<String>) {
        val array = JSONArray()
        for (i in 0 until values.size) {
            array.put(values[i])
        }
        // An empty list stores null, which removes the key. Reading it back gives an empty list.
        if (values.isNotEmpty()) {
            mEditor.putString(key, array.toString())
        } else {
            mEditor.putString(key, null)
        }
        mEditor.apply()
    }

    fun getStringArrayPref(key: String): ArrayList<String> {
        val json = mSharedPref.getString(key, null)
        val urls = ArrayList<String>()
        if (json != null) {
            try {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val url = array.optString(i)
                    urls.add(url)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return urls
    }

}
