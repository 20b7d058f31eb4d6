package com.obsavio.forever21.ui.bopis.findstore

import android.os.Bundle
import android.os.SystemClock
import com.obsavio.forever21.R
import com.obsavio.forever21.ui.base.BaseActivity

class FindStoreActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter and exit animations are set before super.onCreate runs.
        setEnterAnim(R.anim.activity_up)
        setExitAnim(R.anim.activity_down)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_store)

        val find = StoreSearchFragment.newInstance()
        // The store fragment receives this activity's intent extras as its arguments.
        find.arguments = intent.extras

        supportFragmentManager.beginTransaction().run {
            replace(R.id.main_container, find)
            commitAllowingStateLoss()
        }

        setScreenName("BOPIS Store List Search", "find store")
    }

    companion object {
        /**
         * This is the boot-relative time in milliseconds, folded to an Int by Long.hashCode. For
         * example, 12345 ms gives 12345.
         */
        fun hashCodeForRealTime(): Int {
            return SystemClock.elapsedRealtime().hashCode()
        }
    }
}
