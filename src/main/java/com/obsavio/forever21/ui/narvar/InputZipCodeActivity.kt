package com.obsavio.forever21.ui.narvar

import android.os.Bundle
import android.os.SystemClock
import com.obsavio.forever21.R
import com.obsavio.forever21.ui.base.BaseActivity

class InputZipCodeActivity : BaseActivity() {

    companion object {
        /**
         * Long.hashCode folds the high 32 bits into the low ones, so an uptime of 5000 ms gives
         * 5000.
         */
        fun hashCodeForRealTime(): Int {
            return SystemClock.elapsedRealtime().hashCode()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setEnterAnim(R.anim.activity_up)
        setExitAnim(R.anim.activity_down)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_zipcode)

        var fragment = InputZipCodeFragment.newInstance()
        // The whole extras bundle becomes the fragment arguments, so EXTRA_ZIPCODE_HASHCODE
        // reaches the fragment.
        intent?.extras?.let { bundle ->
            fragment.arguments = bundle
        }
        // This commit does not throw if the activity state was already saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.main_container,
            fragment
        ).commitAllowingStateLoss()
    }


}
