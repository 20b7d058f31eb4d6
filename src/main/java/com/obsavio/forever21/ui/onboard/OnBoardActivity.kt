package com.obsavio.forever21.ui.onboard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityOnboardBinding
import com.obsavio.forever21.databinding.ItemOnboardLanguageBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.core.category.ChildMenus
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.country.CountryActivity
import com.obsavio.forever21.ui.country.CountryMainViewModel
import com.obsavio.forever21.ui.init.InitViewModel
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.utils.SharedPrefManager

/**
 * Onboarding screen where the user picks a language, country and category. It moves on to
 * MainActivity once a category has been set.
 */
class OnBoardActivity : BaseActivity() {
    companion object {
        val REQUESTCODE_COUNTRIES = 0
    }

    private lateinit var binding: ActivityOnboardBinding
    private lateinit var viewModel: OnBoardViewModel
    private lateinit var countryViewModel: CountryMainViewModel
    private lateinit var initViewModel: InitViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboard)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(OnBoardViewModel::class.java)
        countryViewModel = ViewModelProvider(this).get(CountryMainViewModel::class.java)
        initViewModel = ViewModelProvider(this).get(InitViewModel::class.java)
        viewModel.setActivity(this)
        countryViewModel.setActivity(this)
        binding.vm = viewModel
        binding.country = countryViewModel

        //퍼미션 동의
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == -1) {
            // Asks for fine location only while it is denied (-1 is PERMISSION_DENIED). The
            // request code is separate from the activity-result code below.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                0
            )
        }

        viewModel.requestGetCategory()
        countryViewModel.requestGetCountries()
        binding.llOnboardCountryContainer.setOnClickListener {
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                return@setOnClickListener
            }
            // The timestamp moves only on an accepted tap, so the one-second window counts from
            // the last tap that opened the picker.
            mLastClickTime = SystemClock.elapsedRealtime()
            val intent = Intent(this, CountryActivity::class.java)
            intent.putExtra("restart", false)
            startActivityForResult(intent, REQUESTCODE_COUNTRIES)
        }

        // The progress view is dismissed on failure too. Only success relabels the texts and swaps
        // the language grid back for the category grid.
        initViewModel.isLanguageSetting.observe(this, Observer { isSuccess ->
            dismissProgress()
            if (isSuccess) {
                binding.tvOnboardShopIn.text = getGlobalString(StringKey.setting.onboardingShop)
                binding.tvOnboardChange.text = getGlobalString(StringKey.setting.onboardingChange)

                binding.rvOnboardCategoryList.visibility = View.VISIBLE
                binding.rvOnboardLanguage.visibility = View.GONE
            }
        })

        // The language picker shows only when there is more than one language. With zero or one,
        // the category grid is shown directly.
        viewModel.languageData.observe(this, Observer {
            if (it.size > 1) {
                binding.rvOnboardCategoryList.visibility = View.GONE
                binding.rvOnboardLanguage.visibility = View.VISIBLE
            } else {
                binding.rvOnboardCategoryList.visibility = View.VISIBLE
                binding.rvOnboardLanguage.visibility = View.GONE
            }
        })


        // Finishing removes onboarding from the back stack, so Back from MainActivity does not
        // return here.
        viewModel.settingCategory.observe(this, Observer { isSuccess ->
            if (isSuccess) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        })

        // A failed country request leaves the label unchanged.
        countryViewModel.isResponse.observe(this, Observer { isSuccess ->
            if (isSuccess) {
                binding.tvOnboardChangeCountry.text =
                    viewModel.getLocaleCountryText(
                        countryViewModel.mCountries,
                        countryViewModel.mCurrencies
                    )
            }
        })

        //RecyclerView 세팅
        binding.rvOnboardLanguage.apply {
            setHasFixedSize(true)
            // Suppressing layout and turning off nested scrolling keeps this grid from scrolling
            // on its own.
            suppressLayout(true)
            isNestedScrollingEnabled = false
            addItemDecoration(OnBoardDecoration(resources.getDimensionPixelSize(R.dimen.onboard_category_grid_spacing)))
        }

        binding.rvOnboardCategoryList.apply {
            setHasFixedSize(true)
            suppressLayout(true)
            isNestedScrollingEnabled = false
            addItemDecoration(OnBoardDecoration(resources.getDimensionPixelSize(R.dimen.onboard_category_grid_spacing)))
        }

        val layoutCategory = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // With exactly five categories, the first spans both columns: one full row, then two rows
        // of two. Any other count uses single cells only.
        layoutCategory.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A null menu list gives span 1.
                return if (position == 0 && viewModel.childMenus.value?.size == 5) {
                    2
                } else {
                    1
                }
            }
        }

        binding.rvOnboardLanguage.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.rvOnboardLanguage.adapter = LanguageAdapter()

        binding.rvOnboardCategoryList.layoutManager = layoutCategory
        binding.rvOnboardCategoryList.adapter = OnBoardCategoryAdapter(viewModel)

        setScreenName("/onboarding", binding.root)
    }

    inner class LanguageAdapter: BaseRecyclerView.Adapter<Language, ItemOnboardLanguageBinding>(R.layout.item_onboard_language, BR.language) {
        override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemOnboardLanguageBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.tv_onboard_language_title).apply {
                setOnClickListener {
                    // The item is read at tap time, and a tap on a row with no bound item does
                    // nothing.
                    if (holder.item != null) {
                        val data = holder.item as Language
                        viewModel.changeLanguage(initViewModel, data)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTCODE_COUNTRIES && resultCode == Activity.RESULT_OK) {
            // Missing keys fall back to empty strings. A country "X" with symbol "$" and code
            // "USD" reads "X, $USD | ". Any other result leaves the label unchanged.
            val globalCountry = SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_COUNTRY_NAME", "")
            val currencySymbol = SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_SYMBOL", "")
            val currencyCode = SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_CODE", "")
            binding.tvOnboardChangeCountry.text = "$globalCountry, $currencySymbol$currencyCode | "
        }
    }
}
