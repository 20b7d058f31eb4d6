package com.obsavio.forever21.ui.setting

import android.os.Bundle

import com.obsavio.forever21.R
import com.obsavio.forever21.ui.base.BaseActivity

class DoNotSellMyInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_do_not_sell_my_info)

        val fragment = DoNotSellMyInfoFragment.newInstance()

        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.main_container, fragment)
            // Commits even after the state is saved instead of throwing, so the fragment may be
            // lost on restore.
            it.commitAllowingStateLoss()
        }
    }
}
