package com.obsavio.forever21.ui.base

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ViewModel

open class BaseViewModel: ViewModel() {
    var baseFragment: BaseFragment? = null
    var baseActivity: BaseActivity? = null

    fun setFragment(fragment: BaseFragment?){
        this.baseFragment = fragment
    }

    fun setActivity(activity: BaseActivity?){
        this.baseActivity = activity
    }

    fun showProgress(){
        // The fragment wins when both are set. The activity is used only when no fragment is set.
        baseFragment?.let { it.showProgress() } ?: run { baseActivity?.let { it.showProgress() } }
    }

    fun dismissProgress(){
        baseFragment?.let { it.dismissProgress() } ?: run { baseActivity?.let { it.dismissProgress() } }
    }

    fun hideKeyboard(){
        baseFragment?.let {
            // Returns from the whole function, with no fallback to the activity.
            if (!it.isAdded) return
            it.hideKeyboard()
        } ?: run { baseActivity?.let { it.hideKeyboard() } }
    }

    fun runOnMain(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // Always posted, so the block runs later even when already on the main thread.
        handler.post {
            block.invoke()
        }
    }
}
