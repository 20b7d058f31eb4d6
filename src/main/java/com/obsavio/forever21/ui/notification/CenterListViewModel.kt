package com.obsavio.forever21.ui.notification

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.ui.base.BaseViewModel
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

class CenterListViewModel : BaseViewModel() {
    val accuntStringKey = StringKey.account
    val commobStringKey = StringKey.common

    /**
     * Edit mode starts off.
     */
    var IsEdit = MutableLiveData<Boolean>(false)
    /**
     * No initial list, so observers get nothing until a value is posted.
     */
    var message = MutableLiveData<MutableList<InboxMessage>>()

    fun initialize() {

    }
}
