package com.obsavio.forever21.ui.home

import android.os.Bundle
import com.obsavio.forever21.R
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.order.OrderDetailFragment

class OrderTrackActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setEnterAnim(R.anim.activity_up)
        setExitAnim(R.anim.activity_down)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_track)
        val fragment = OrderDetailFragment.newInstance()
        // The launching intent's extras are handed unchanged to the fragment as its arguments.
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.main_container, fragment)
        }.commitAllowingStateLoss()
    }


}
