package com.obsavio.forever21.ui.sign

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.obsavio.forever21.R
import com.obsavio.forever21.ui.base.BaseActivity

class SignInMainActivity : BaseActivity() {

    var isGuestCheckout = false
    var moveToOrderList = false
    var isOnboarding = false
    var guestWishYN = false
    var isGuestSignIn = false
    var wishHashCode = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        setEnterAnim(R.anim.activity_up)
        setExitAnim(R.anim.activity_down)

        // Missing extra means full screen. The theme is set before super.onCreate in both branches
        // so the window is built with it.
        val fullScreen = intent.getBooleanExtra("fullScreen", true)
        if (fullScreen) {
            setTheme(R.style.NativeTheme)
            super.onCreate(savedInstanceState)
        } else {
            setTheme(R.style.NativeTheme_Transparent)
            super.onCreate(savedInstanceState)
        }

        setContentView(R.layout.activity_sign_in_main)
        // -1 is MATCH_PARENT for width and height, so even the transparent-themed window fills the
        // screen.
        window.setLayout(-1, -1)

        if (fullScreen) {
            // In full-screen mode the container's top margin is cleared. The cast requires
            // main_container to sit in a RelativeLayout.
            val layoutParams = findViewById<FrameLayout>(R.id.main_container).layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = 0
            findViewById<FrameLayout>(R.id.main_container).layoutParams = layoutParams
        }

        guestWishYN = intent.getBooleanExtra("EXTRA_GUEST_WISH", false)
        wishHashCode = intent.getIntExtra("EXTRA_GUEST_WISH_HASH_CODE", -1)
        isGuestSignIn = intent.getBooleanExtra("EXTRA_CHECKOUT_SIGNIN", false)
        moveToOrderList = intent.getBooleanExtra("EXTRA_MOVE_TO_ORDER_LIST", false)
        isGuestCheckout = intent.getBooleanExtra("EXTRA_IS_GUEST_CHECKOUT", false)
        isOnboarding = intent.getBooleanExtra("EXTRA_IS_ONBOARDING", false)
        val inputEmailFragment = InputEmailFragment.newInstance()
        // The commit still goes through after state is saved, but the fragment may then be lost on
        // restore.
        supportFragmentManager.beginTransaction().replace(R.id.main_container, inputEmailFragment)
            .commitAllowingStateLoss()
    }
}
