package com.obsavio.forever21.ui.setting

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.model.azure.develop.ApiUrlItem
import com.obsavio.forever21.model.azure.develop.ApiUrlListResponse
import com.obsavio.forever21.ui.base.BaseViewModel

import retrofit2.Response

class ManagerViewModel : BaseViewModel() {

    val sandboxData = MutableLiveData<List<ApiUrlItem>>()

    /**
     * Lazy because callBackResponse is declared below; an eager initializer would read it before
     * it is set.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().also {
            it.onCallBackResponse = callBackResponse
        }
    }

    private val callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            // A null response or any other body type is ignored.
            when (val data = responseResult?.body()) {
                is ApiUrlListResponse -> {
                    val list = ArrayList<ApiUrlItem>()
                    for (item in data.apiUrlList) {
                        // Case-insensitive substring match: any name containing live, production,
                        // staging or dev is dropped, so "Dev-2" is excluded.
                        if (!item.name.contains("live", true) &&
                                !item.name.contains("production", true) &&
                                !item.name.contains("staging", true) &&
                                !item.name.contains("dev", true)) {
                            list.add(item)
                        }
                    }
                    sandboxData.value = list

                }
            }
        }

        override fun onFailure() {
        }

        override fun onFinish() {
            dismissProgress()
        }
    }

    fun requestSandbox() {
        showProgress()
        val call = serviceGenerator.createService(UserServiceApi::class.java).sandboxAPIList()
        // onResponse dispatches on the body type, not on this call number.
        serviceGenerator.setCallBack(call, 0)
    }
}
