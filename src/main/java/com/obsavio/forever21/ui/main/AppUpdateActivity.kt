package com.obsavio.forever21.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ActivityAppUpdateBinding
import com.obsavio.forever21.ui.base.BaseActivity
import java.util.Locale

class AppUpdateActivity : BaseActivity() {
    lateinit var binding: ActivityAppUpdateBinding
    lateinit var viewModel: AppUpdateViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_update)
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this).get(AppUpdateViewModel::class.java)
        binding.vm = viewModel
        // "Maybe later" is hidden only when the extra equals "mandatory", ignoring case; a missing
        // extra counts as optional.
        intent?.let {
            viewModel.maybeLaterBtnVisible.value =
                !TextUtils.equals(
                    it.getStringExtra("EXTRA_UPDATE_CHECK")?.lowercase(Locale.ROOT),
                    "mandatory"
                )
        }
        setRejectReceive(true)
        setEventView()
    }

    private fun setEventView() {
        binding.tvUpdateMaybeLater.setOnClickListener { finish() }
        binding.tvAppUpdate.setOnClickListener {
            try { // 플레이스토어 어플리케이션 설치되어 있을 경우
                val intent = Intent(Intent.ACTION_VIEW)
                // The market scheme targets the store app; the web URL below is the fallback when
                // nothing handles it.
                intent.data = Uri.parse("market://details?id=" + applicationContext.packageName)
                startActivity(intent)
            } catch (anfe: ActivityNotFoundException) { // 플레이스토어 어플리케이션 설치되어 있지 않을 경우
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("http://play.google.com/store/apps/details?id=" + applicationContext.packageName)
                startActivity(intent)
            }
        }
    }

    /**
     * Back is ignored unless "maybe later" is shown, so a mandatory update cannot be dismissed
     * this way.
     */
    override fun onBackPressed() {
        if (viewModel.maybeLaterBtnVisible.value == true) {
            super.onBackPressed()
        }
    }
}
