package com.obsavio.forever21.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavio.forever21.Common
import com.obsavio.forever21.Setting
import com.obsavio.forever21.StringKey

/**
 * Holds string key tables for the layout and whether "maybe later" may be shown; the activity sets
 * the flag from its intent.
 */
class AppUpdateViewModel : ViewModel() {
    val commonStringKey: Common.Companion = StringKey.common
    val settingStringKey: Setting.Companion = StringKey.setting
    var maybeLaterBtnVisible: MutableLiveData<Boolean> = MutableLiveData()
}
