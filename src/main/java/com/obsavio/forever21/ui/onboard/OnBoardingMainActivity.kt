package com.obsavio.forever21.ui.onboard

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ActivityOnboardingMainV2Binding
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.sign.SignInMainActivity
import com.obsavio.forever21.utils.SharedPrefManager
import com.squareup.otto.Subscribe

class OnBoardingMainActivity : BaseActivity() {
    private lateinit var viewModel: OnBoardingMainViewModel
    private lateinit var binding: ActivityOnboardingMainV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding_main_v2)
        binding.lifecycleOwner = this
        setRejectReceive(true)
        viewModel = ViewModelProvider(this).get(OnBoardingMainViewModel::class.java).apply { setActivity(this@OnBoardingMainActivity) }
        binding.vm = viewModel
        setScreenName("Onboarding", "other")
        setView()
        setEvent()

    }

    private fun setEvent() {
        // Finishing means Back does not return to this screen.
        binding.tvGuestBtn.setOnClickListener {
            val intent = Intent(applicationContext, OnBoardingSubActivity::class.java)
            startActivity(intent)
            finish()
        }

        binding.tvSignInBtn.setOnClickListener(onClickListener)
        binding.tvJoinBtn.setOnClickListener(onClickListener)
    }

    private fun setView() {
        // Set on every creation, not just the first.
        SharedPrefManager.setBooleanSharedKey("SHARED_ON_BOARDING_PAGE_VIEW", true)
        binding.tvGuestBtn.paintFlags = binding.tvGuestBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Sign-in and join share this listener and one 1000 ms debounce. elapsedRealtime is unaffected
     * by wall-clock changes.
     */
    private val onClickListener = View.OnClickListener {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return@OnClickListener
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // Both buttons open the same screen, which is flagged as coming from onboarding.
        val intent = Intent(this@OnBoardingMainActivity, SignInMainActivity::class.java).apply { putExtra("EXTRA_IS_ONBOARDING", true) }
        startActivity(intent)
    }

    /**
     * Called by the Otto bus, not from code, hence the suppression.
     */
    @Suppress("unused")
    @Subscribe
    fun getSignInEvent(event: SignInEvent) {
        val intent = Intent(this, OnBoardingSubActivity::class.java)
        // Passes this screen's incoming data URI on, then finishes so Back skips onboarding.
        intent.data = this.intent.data
        startActivity(intent)
        finish()
    }
}
