package com.obsavio.forever21.ui.onboard

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.common.BrandFeatures
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.ActivityOnboardingSubV2Binding
import com.obsavio.forever21.databinding.ItemOnboardPreferenceBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.onboarding.PreferenceModel
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.CheckUdpateUtils
import com.obsavio.forever21.utils.SharedPrefManager

class OnBoardingSubActivity : BaseActivity() {

    private lateinit var viewModel: OnBoardingSubViewModel
    private lateinit var binding : ActivityOnboardingSubV2Binding

    // Onboarding pages: 1 = notification, 2 = location, 3 = shop preference
    val onBoardingdata =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Notification page 1 exists only from Android 13, where POST_NOTIFICATIONS became
                // a runtime permission; older levels start at the location page.
                arrayListOf(Type.OnBoardingPageType.NOTIFICATION, Type.OnBoardingPageType.LOCATION, Type.OnBoardingPageType.PREFERENCE)
            } else {
                arrayListOf(Type.OnBoardingPageType.LOCATION, Type.OnBoardingPageType.PREFERENCE)
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding_sub_v2)
        binding.lifecycleOwner = this
        setRejectReceive(true)
        viewModel = ViewModelProvider(this).get(OnBoardingSubViewModel::class.java)
        viewModel.setActivity(this)
        binding.vm = viewModel

        setInitView()
    }

    private fun setInitView() {
        // Visible for every brand except REBECCA_TAYLOR.
        binding.ivMainLogo.visibility =
            if (BrandFeatures.currentBrand() ==  BrandFeatures.BrandType.FOREVER21 || BrandFeatures.currentBrand() != BrandFeatures.BrandType.REBECCA_TAYLOR) View.VISIBLE else View.INVISIBLE
        // Preselects the same key that doneOnboarding stores when nothing was saved, so the radio
        // list starts with a checked row. The key is blank only in a new view model, so a
        // recreated activity keeps the retained page and selection.
        if (viewModel.selectedPreferenceKey.isEmpty()) {
            viewModel.selectedPreferenceKey = "root_women_main"
            // First page is 1 on Android 13 and above, otherwise 2.
            viewModel.currentPageNum.value = onBoardingdata[0]
        }
        binding.rvPreferenceCategoryList.adapter =
            OnboardingPreferenceAdapter(viewModel)

        viewModel.doneOnboarding.observe(this) {
            if (it) {
                doneOnboarding()
            }
        }

        viewModel.currentPageNum.observe(this) {
            // Safe to force-unwrap because the value is set before observing, so the first
            // callback already carries a page number.
            setPermissionPage(it!!)
        }
    }

    private fun setPermissionPage(currentPage: Int) {
        when (currentPage) {
            Type.OnBoardingPageType.NOTIFICATION -> {
                binding.ivTitle.setImageResource(R.drawable.icon_new_drops_yes_please)
                binding.tvSubTitle.text =
                        getGlobalString(StringKey.common.onboardingNotificationDesc)
                binding.tvNextBtn.text = getGlobalString(StringKey.common.continueUpper)
                // Progress marks the three-step flow: 33, 66, then 100 on the preference page.
                binding.lpProgressBar.progress = 33
                binding.tvNextBtn.setOnClickListener {
                    requestPermissions(
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            Type.Permission.NOTIFICATION
                    )
                }
                // The push token is requested as soon as the notification page shows, before the
                // user answers the prompt.
                AttentiveUtils.getPushToken(application)
                binding.rvPreferenceCategoryList.visibility = View.GONE
            }
            Type.OnBoardingPageType.LOCATION -> {
                binding.ivTitle.setImageResource(R.drawable.icon_stores_near_you)
                binding.tvSubTitle.text =getGlobalString(StringKey.common.onboardingLocationDesc)
                binding.tvNextBtn.text = getGlobalString(StringKey.common.continueUpper)
                binding.lpProgressBar.progress = 66
                binding.tvNextBtn.setOnClickListener {
                    // Background location is only requested together with fine and coarse on
                    // Android 10; every other level asks for fine and coarse only.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                ), Type.Permission.LOCATION
                            )
                        } else {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ), Type.Permission.LOCATION
                            )
                        }
                    }
                binding.rvPreferenceCategoryList.visibility = View.GONE
            }
            Type.OnBoardingPageType.PREFERENCE -> {
                if (BrandFeatures.onBoardingPreferenceVisible()) {
                    binding.ivTitle.setImageResource(R.drawable.icon_dial_in_your_style)
                    binding.tvSubTitle.text =
                            getGlobalString(StringKey.common.onboardingShopPreferenceDesc)
                    binding.tvNextBtn.text = getGlobalString(StringKey.common.letsShop)
                    binding.tvNextBtn.background =
                            resources.getDrawable(R.drawable.shape_default_btn_yellow)
                    binding.lpProgressBar.progress = 100
                    binding.tvNextBtn.setOnClickListener {
                        viewModel.setPreferenceData()
                    }
                    binding.rvPreferenceCategoryList.visibility = View.VISIBLE
                } else {
                    // With the preference page turned off for this brand, its UI is skipped and
                    // the preference data is set right away.
                    viewModel.setPreferenceData()
                }
            }
        }
    }

    private fun doneOnboarding() {
        var shardKey = SharedPrefManager.getNotNullStringSharedKey(
            "SHARED_ON_BOARD", ""
        )

        // Only an empty stored key is replaced, so a preference already saved is kept.
        if (shardKey.length == 0) {
            SharedPrefManager.setStringSharedKey("SHARED_ON_BOARD", "root_women_main")
        }
        CommonAnalyticsJava.appOpen()
        val intentUser = Intent(applicationContext, MainActivity::class.java)
        val bunde = Bundle()
        bunde.putBoolean("PERMISSION_CHECK", false)
        intentUser.putExtras(bunde)
        startActivity(intentUser)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Each result moves on to the next page whether the permission was granted or denied:
        // notification goes to 2, location goes to 3.
        when (requestCode) {
            Type.Permission.LOCATION -> {
                // Records that the location prompt has been shown, whatever the user chose.
                SharedPrefManager.setBooleanSharedKey(
                    "SHARED_INIT_PERMISSION_CHECK",
                    true
                )

                CommonAnalyticsJava.setScreenView(
                    AnalyticsProvider.getAnalytics(),
                    OnBoardingSubActivity::class.java.name,
                    "OnboardingStepPreference",
                    "other"
                )

                // Page 3 is the last page, so the location result ends the permission steps.
                viewModel.currentPageNum.value = Type.OnBoardingPageType.PREFERENCE
                CheckUdpateUtils.checkAppUpdate()
            }
            Type.Permission.NOTIFICATION -> {
                SharedPrefManager.setBooleanSharedKey(
                    "SHARED_INIT_NOTIFICATION_PERMISSION_CHECK",
                    true
                )

                CommonAnalyticsJava.setScreenView(
                    AnalyticsProvider.getAnalytics(),
                    OnBoardingSubActivity::class.java.name,
                    "OnboardingStepLocation",
                    "other"
                )

                viewModel.currentPageNum.value = Type.OnBoardingPageType.LOCATION
            }
        }
    }

    inner class OnboardingPreferenceAdapter(
        val viewModel: OnBoardingSubViewModel
    ) : BaseRecyclerView.Adapter<PreferenceModel, ItemOnboardPreferenceBinding>(
        R.layout.item_onboard_preference,
        BR.brand
    ) {
        override fun onBindViewHolder(
            holder: BaseRecyclerView.ViewHolder<ItemOnboardPreferenceBinding>,
            position: Int
        ) {
            super.onBindViewHolder(holder, position)
            val model = holder.item as PreferenceModel
            holder.itemView.setOnClickListener {
                viewModel.selectedPreferenceKey = model.key
                // Rebinds every row so the previously checked row is cleared and only the new key
                // shows checked.
                notifyDataSetChanged()
            }
            // Set on every bind because recycled rows keep the checked state from their last item.
            holder.binding.rbSelector.isChecked =
                    TextUtils.equals(viewModel.selectedPreferenceKey, model.key)
        }
    }
}
