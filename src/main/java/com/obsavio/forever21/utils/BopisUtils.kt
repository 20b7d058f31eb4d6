package com.obsavio.forever21.utils

import com.google.gson.Gson
import com.obsavio.forever21.model.azure.order.adyen.F21Store

/**
 * Keeps the chosen store as Gson JSON under "SHARED_MYSTORE_DATA". Save and read use this one key.
 */
object BopisUtils
{
    /**
     * 고객이 선택한 매장(myStore)의 상세 정보를 SharedPref에 저장한다.
     * null이면 저장된 값을 지운다.
     */
    fun saveMyStoreData(store: F21Store?)
    {
        if(store != null)
        {
            SharedPrefManager.setStringSharedKey("SHARED_MYSTORE_DATA", Gson().toJson(store))
        }
        else
        {
            SharedPrefManager.setStringSharedKey("SHARED_MYSTORE_DATA", null)
        }
    }

    /**
     * SharedPref에 저장된 myStore 정보를 F21Store로 읽어 온다.
     * 저장된 값이 없으면 null을 반환한다.
     */
    fun getMyStoreData(): F21Store?
    {
        val storeDataJson = SharedPrefManager.getStringSharedKey("SHARED_MYSTORE_DATA", null)
        // An empty string counts as no stored store, so Gson is given only non-empty text.
        if(storeDataJson.isNullOrEmpty())
        {
            return null
        }
        else
        {
            return Gson().fromJson(storeDataJson, F21Store::class.java)
        }
    }
}
