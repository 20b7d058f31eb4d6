package com.obsavio.forever21.ui.country

import android.os.Bundle

import com.obsavio.forever21.R
import com.obsavio.forever21.ui.base.BaseActivity

/**
 * Hosts the shipping country and currency screens. The extra "restart" (default true) says
 * whether saving restarts the app from InitActivity; the caller gets RESULT_OK once saved.
 */
class CountryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country)

        val fragment = CountryMainFragment.newInstance().apply {
            arguments = Bundle().apply {
                putBoolean("restart", intent.getBooleanExtra("restart", true))
            }
        }

        supportFragmentManager.beginTransaction().run {
            replace(R.id.main_container, fragment)
            commitAllowingStateLoss()
        }
    }
}
