package com.obsavio.forever21.ui.common

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.utils.LogUtils

class CustomEditTextWatcher(private val liveData: MutableLiveData<String>) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Each change is pushed at once to liveData through setValue, so the watcher must be attached
     * on the main thread.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        liveData.value = s.toString()
        LogUtils.LOGD("test123", "onTextChanged : $s")
    }
}
