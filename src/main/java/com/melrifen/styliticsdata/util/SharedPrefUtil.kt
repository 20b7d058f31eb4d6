package com.melrifen.styliticsdata.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrifen.styliticsdata.config.ConfigManager

internal object SharedPrefUtil {

    /**
     * Resolved once, when the object is first used. If no context is set by then, all reads return
     * null and all writes do nothing for the rest of the process.
     */
    private val sharedData: SharedPreferences? =
        ConfigManager.context()?.getSharedPreferences(
            "SHARED_PREFERENCE", Context.MODE_PRIVATE
        )
    private val gson = Gson()

    fun saveToPrefs(key: String, value: String) {
        val prefsEditor = sharedData?.edit()
        prefsEditor?.putString(key, value)
        prefsEditor?.apply()
    }

    fun getFromPrefs(key: String) =
        sharedData?.getString(key, "")


    /**
     * Saves the request info map as JSON under the given key
     */
    fun saveRequestInfo(key: String, requestInfo: Map<String, Any?>) {
        val prefsEditor = sharedData?.edit()
        prefsEditor?.apply {
            // Stored as a JSON object. When read back as Map<String, Any?>, Gson returns numbers
            // as Double, so a total of 12 comes back as 12.0.
            val json = gson.toJson(requestInfo)
            prefsEditor.putString(key, json)
        }
        prefsEditor?.apply()
    }

    fun getRequestInfo(key: String): MutableMap<String, Any?>? {
        val json = sharedData?.getString(key, null)
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        return gson.fromJson(json, type)
    }

    fun saveCrashLog(key: String, crashLog: String) {
        val prefsEditor = sharedData?.edit()
        prefsEditor?.putString(key, crashLog)
        prefsEditor?.apply()
    }

    fun getCrashLog(key: String) = sharedData?.getString(key, null)

    fun saveUrl(key: String, url: String) {
        val prefsEditor = sharedData?.edit()
        prefsEditor?.putString(key, url)
        prefsEditor?.apply()
    }

    fun getUrl(key: String): String? {
        return sharedData?.getString(key, null)
    }

    fun removeKeyValuePair(keys: List<String>) {
        keys.forEach { key ->
            val prefsEditor = sharedData?.edit()
            prefsEditor?.remove(key)
            prefsEditor?.apply()
        }
    }

    fun clearCrashLogger() {
        // Removes the crash log together with the last saved request info and request URL.
        removeKeyValuePair(listOf("crash_log", "request_info", "request_url"))
    }
}
