package com.obsavio.forever21.ui.setting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.Setting
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.FragmentSettingBinding
import com.obsavio.forever21.event.preference.PreferenceEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.ui.country.CountryActivity
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getPrivacyPolicyInternalURL
import com.obsavio.forever21.utils.getTermsConditionInternalURL
import com.squareup.otto.Subscribe

/**
 * Settings screen. It shows the app version, notification state and shop preference, and routes
 * the view model's navigation requests to fragments or activities.
 */
class SettingFragment : BaseFragment() {

    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    private lateinit var binding: FragmentSettingBinding
    private lateinit var viewModel: SettingViewModel
    private var cnt = 0
    private var pressedTime = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        viewModel.setFragment(this)

        binding.vm = viewModel

        setScreenName("Settings",
            "account",
            "/settingsViewScreen",
            binding.root)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.topNavi.apply {
            setTitle(getGlobalString(Setting.settings))
            setLeftIconBtn({
                popFragment()
            }, padding = 10)
        }

        //url version
        val appType = SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE)
        // The version name gets a suffix from the stored URL type, so type 2 shows " - [staging]"
        // after it. Type 0 or any unlisted value adds nothing.
        binding.tvVersion.text = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName +
                when(appType) {
                    Type.UrlType.PRODUCTION -> " - [production]"
                    Type.UrlType.STAGING -> " - [staging]"
                    Type.UrlType.DEV -> " - [dev]"
                    Type.UrlType.SANDBOX -> " - [sandbox]"
                    Type.UrlType.CUSTOM -> " - [CUSTOM]"
                    else -> ""
                }

        //manager: seven taps on the version within a second open the manager screen
        binding.llVersionContainer.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // A run of taps lasts 1000 ms from its first tap. Any tap after that starts a new run
            // with the count at zero, so the seven taps must all fall within one second of the
            // first.
            if(currentTime > pressedTime + 1000) {
                pressedTime = System.currentTimeMillis()
                cnt = 0
            }
            if(currentTime <= pressedTime + 1000) {
                // The check is for exactly 7, so further taps in the same run do not push the
                // manager screen again.
                if(++cnt == 7) {
                    pushFragment(ManagerFragment.newInstance())
                }
            }
        }

        binding.scNotiSwitch.setOnClickListener {

            activity?.run {
                val intent = Intent()
                // Above API 25, the notification settings screen reads the package from
                // "android.provider.extra.APP_PACKAGE". Older versions read "app_package" and
                // "app_uid".
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
                this@SettingFragment.startActivity(intent)
            }
        }

        // Any toggle is overwritten with the real system state, so the switch only mirrors the
        // setting. It is changed in the system screen opened by a click.
        binding.scNotiSwitch.setOnCheckedChangeListener { _, _ ->
            binding.scNotiSwitch.isChecked = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
        }

        // MOVE_CCPA has no branch here: nothing posts it.
        // A code already held when the view is created was handled by an earlier view.
        var skipHeldMove = viewModel.moveSetting.value != null
        viewModel.moveSetting.observe(viewLifecycleOwner, Observer {
            if (skipHeldMove) {
                skipHeldMove = false
                return@Observer
            }
            when (it) {
                SettingViewModel.MOVE_COUNTRY -> {
                    // saving there restarts the app ("restart" defaults to true)
                    startActivity(Intent(context, CountryActivity::class.java))
                }

                SettingViewModel.MOVE_LANGUAGE -> {
                    pushFragment(LanguageFragment.newInstance())
                }

                SettingViewModel.MOVE_SHOP_PREFERENCE -> {
                    pushFragment(PreferenceFragment.newInstance())
                }

                SettingViewModel.MOVE_NOTIFICATION -> {
                    activity?.run {
                        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        } else {
                            intent.putExtra("app_package", packageName)
                            intent.putExtra("app_uid", applicationInfo.uid)
                        }
                        this@SettingFragment.startActivity(intent)
                    }
                }

                SettingViewModel.MOVE_TERMS_CONDITIONS -> {
                    val details = Intent(context, F21WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", getGlobalString(StringKey.common.termsConditionUpper))
                    bundle.putString("url", getTermsConditionInternalURL())
                    bundle.putInt("marginType", 1)
                    bundle.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE", "other")
                    details.putExtras(bundle)
                    startActivity(details)
                }

                SettingViewModel.MOVE_PRIVACY_POLICY -> {
                    val details = Intent(context, F21WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", getGlobalString(StringKey.common.privacyPolicyUpper))
                    bundle.putString("url", getPrivacyPolicyInternalURL())
                    bundle.putInt("marginType", 1)
                    bundle.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE", "other")
                    details.putExtras(bundle)
                    startActivity(details)
                }

                SettingViewModel.MOVE_DO_NOT_SELL_MY_INFO -> {
                    startActivity(Intent(context, DoNotSellMyInfoActivity::class.java))
                }
            }
        })

        viewModel.categoryData.observe(viewLifecycleOwner, Observer {

            // With nothing stored, "root_women_main" is matched. If no child menu matches, or its
            // name is null, the label is empty.
            val onBoardCode = SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main")
            val data = it.childMenus?.firstOrNull { onBoard -> onBoard?.key == onBoardCode }
            binding.tvShopPreference.text = if(data != null)
                data.name ?: "" else ""

        })

        viewModel.requestCategory()
    }

    override fun onResume() {
        super.onResume()

        // Re-read on resume so the switch reflects any change made in system settings.
        binding.scNotiSwitch.isChecked = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    /**
     * When a PreferenceEvent is posted, categories are reloaded so the shop preference label
     * updates.
     */
    @Subscribe
    fun getPreferenceEvent(event: PreferenceEvent) {

        viewModel.requestCategory()
    }

}
