package com.obsavio.forever21.ui.sign

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityForgotResultBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity

class ForgotResultActivity : BaseActivity() {
    private lateinit var binding: ActivityForgotResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_result)
        binding.lifecycleOwner = this
        init()
        setScreenName("Forgot Password Result", "account")
    }

    fun init() {
        binding.topNavi.apply {
            setTitle(getGlobalString(StringKey.signIn.forgotPW))
            setEnableRightBtn(true)
            setRightIconBtn(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // RESULT_OK lets the caller tell this close apart from resend, which finishes
                    // without setting a result.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        }
        // A missing extra shows an empty email rather than failing.
        val email = intent?.getStringExtra("EXTRA_FORGOT_EMAIL") ?: ""
        binding.tvForgotPwEmail.setText(email)
        binding.tvForgotPwResend.setText(getGlobalString(StringKey.signIn.resendBtn))
        binding.tvForgotPwResultTitle.setText(getGlobalString(StringKey.signIn.resetLink))
        binding.tvForgotPwResultSuccess.setText(getGlobalString(StringKey.signIn.forgotPWSuccess))
        binding.tvForgotPwResultFail.setText(getGlobalString(StringKey.signIn.forgotPWFail))

        binding.tvForgotPwResend.run {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                // Returning to the previous screen lets the user send again. The caller receives
                // the default RESULT_CANCELED.
                finish()
            }
        }
    }
}
