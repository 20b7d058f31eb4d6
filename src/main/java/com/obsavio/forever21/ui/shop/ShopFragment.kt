/*
 * Runs the shop tab from ShopViewModel and two self-contained views: the search bar and the
 * HomeNavigation category list. Each view has its own view model, which this fragment observes.
 * Setup happens in onActivityCreated in a fixed order: the view models get this fragment, the
 * views join the view lifecycle, the observers are attached, and only then is the brand list
 * requested, so the answer reaches initTab. Selecting a tab hands that brand to the category list.
 * Search bar events open product lists, details, the barcode scanner, app settings or speech
 * recognition; the recognition result returns through onActivityResult. Two bus subscriptions
 * update recently viewed products and recent searches.
 */
package com.obsavio.forever21.ui.shop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentMainShopBinding
import com.obsavio.forever21.event.common.RecentSearchEvent
import com.obsavio.forever21.event.product.RecentlyEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.category.F21MenuItem
import com.obsavio.forever21.ui.barcode.BarcodeZxingActivity
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.detail.DetailProductSetFragment
import com.obsavio.forever21.ui.product.ProductFragment
import com.obsavio.forever21.utils.SharedPrefManager
import com.squareup.otto.Subscribe

/**
 * Shop tab: the search bar, one tab per brand from the shop menu, and the selected brand's
 * category tree (HomeNavigation) with the recently viewed products under it. A category opens its
 * product list; a recently viewed product its detail.
 */
class ShopFragment : BaseFragment() {

    companion object {
        /**
         * Request code for speech recognition, matched again in onActivityResult.
         */
        private const val GOOGLE_STT = 1001

        fun newInstance(): ShopFragment {
            return ShopFragment()
        }
    }

    private lateinit var binding: FragmentMainShopBinding
    private lateinit var viewModel: ShopViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_shop, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so currentBrandPosition survives a recreation of the view.
        viewModel = ViewModelProvider(this).get(ShopViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        // The search bar's own view model also needs this fragment.
        binding.sbSearchBar.viewModel.setFragment(this)

        // Both views are their own lifecycle owners and follow this fragment's view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(binding.sbSearchBar)
        viewLifecycleOwner.lifecycle.addObserver(binding.hnCategoryList)
        // The search bar starts with search off.
        binding.sbSearchBar.setSearchEnale(false)

        setObserver()
        // The brand menu answers first; ShopViewModel then asks for the recently viewed list.
        viewModel.requestBrandList()
    }

    private fun setObserver() {
        // Each new brand list rebuilds all the tabs.
        viewModel.brandList.observe(viewLifecycleOwner, Observer { brands ->
            initTab(brands)
        })

        binding.hnCategoryList.viewModel.let { navigation ->
            navigation.productListBundle.observe(viewLifecycleOwner, Observer { bundle ->
                if (bundle != null) {
                    // Cleared once used, so a new observer is not handed the same list again.
                    navigation.productListBundle.value = null
                    pushFragment(ProductFragment.newInstance().apply { arguments = bundle })
                }
            })

            navigation.detailBundle.observe(viewLifecycleOwner, Observer { bundle ->
                if (bundle != null) {
                    navigation.detailBundle.value = null
                    // pushDetail picks the product set page or the single product page.
                    pushDetail(bundle)
                }
            })
        }

        binding.sbSearchBar.viewModel.let {
            it.searchEnable.observe(viewLifecycleOwner, Observer { enable ->
                // The brand tabs and categories give way to the search bar's lists while it is on.
                viewModel.searchEnable.postValue(enable)
                if (enable) showKeyboard(binding.sbSearchBar.et_search_bar_edit) else hideKeyboard()
            })

            // dismissProgress here also ends the progress that onActivityResult shows for a voice
            // search.
            it.productBundle.observe(viewLifecycleOwner, Observer { bundle ->
                dismissProgress()
                hideKeyboard()
                pushFragment(ProductFragment.newInstance().apply { arguments = bundle })
            })

            it.detailBundle.observe(viewLifecycleOwner, Observer { bundle ->
                dismissProgress()
                hideKeyboard()
                pushFragment(DetailFragment.newInstance().apply { arguments = bundle })
            })

            // The emitted value is ignored; any emission opens the scanner.
            it.barcode.observe(viewLifecycleOwner, Observer {
                startActivity(Intent(context, BarcodeZxingActivity::class.java))
            })

            it.setting.observe(viewLifecycleOwner, Observer {
                // FLAG_ACTIVITY_NEW_TASK starts the system settings screen in its own task, and
                // the package: URI picks this app's details page.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = Uri.fromParts("package", requireContext().packageName, null)
                })
            })

            it.voiceSearch.observe(viewLifecycleOwner, Observer {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context?.packageName)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                // The saved language code is used, or en-US when none is stored.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, SharedPrefManager.getNotNullStringSharedKey("SHARED_LANGUAGE_CODE", "en-US"))
                // The result comes back to onActivityResult under GOOGLE_STT.
                startActivityForResult(intent, GOOGLE_STT)
            })

            it.errorDialog.observe(viewLifecycleOwner, Observer { keyword ->
                val dialog = CommonDialog(requireContext(), false)
                dialog.setTitle(getGlobalString(StringKey.home.searchFailTitle))
                // The message is cleaned in three steps. First, each run of literal backslashes
                // plus r followed by backslashes plus n becomes a space. Then any other
                // backslashes are dropped, and %@ becomes the keyword. For example, `No match for
                // %@\r\nTry again` with keyword shoes becomes `No match for shoes Try again`.
                dialog.setDesc(getGlobalString(StringKey.home.searchFailMessage).replace(Regex("\\\\+r\\\\+n"), " ").replace("\\", "").replace("%@", keyword))
                // OK also ends any progress still shown for the failed search.
                dialog.setPositiveBtn(getGlobalString(StringKey.common.ok)) { dialog.dismiss(); dismissProgress() }
                dialog.show()
            })
        }
    }

    private fun pushDetail(bundle: Bundle) {
        // A missing EXTRA_IS_PRODUCT_SET reads as false, which gives DetailFragment.
        val fragment = if (bundle.getBoolean("EXTRA_IS_PRODUCT_SET")) {
            DetailProductSetFragment.newInstance()
        } else {
            DetailFragment.newInstance()
        }
        fragment.arguments = bundle
        pushFragment(fragment)
    }

    /**
     * One tab per brand, the one at currentBrandPosition selected, which shows its categories.
     */
    private fun initTab(brands: List<F21MenuItem>) {
        val tabs = binding.tlBrandList
        // The listener is detached first, so removing and re-adding tabs, including the selected
        // one, does not trigger onTabSelected while the tabs are being built.
        tabs.removeOnTabSelectedListener(onTabSelectedListener)
        tabs.removeAllTabs()
        // A saved position past the new list is reset; for example, position 5 with 3 brands
        // becomes 0.
        if (viewModel.currentBrandPosition >= brands.size) viewModel.currentBrandPosition = 0

        brands.forEachIndexed { index, brand ->
            val tab = tabs.newTab().setCustomView(R.layout.item_brand_tab)
            tab.customView?.let {
                // MATCH_PARENT width makes the custom view fill its tab.
                it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                it.findViewById<TextView>(R.id.tv_category_tab_title).text = brand.name
                // The first tab has no divider before it.
                if (index == 0) it.findViewById<View>(R.id.v_category_tab_divider).visibility = View.GONE
            }
            // Only the tab at currentBrandPosition is added as selected.
            tabs.addTab(tab, index == viewModel.currentBrandPosition)
        }

        tabs.addOnTabSelectedListener(onTabSelectedListener)
        // The listener came after the selection, so the selected brand is shown by hand.
        tabs.getTabAt(viewModel.currentBrandPosition)?.let { onTabSelectedListener.onTabSelected(it) }
    }

    /**
     * The tab at index gets the bold font and every other tab the medium one.
     */
    private fun resetTabFont(index: Int) {
        for (i in 0 until binding.tlBrandList.tabCount) {
            binding.tlBrandList.getTabAt(i)?.customView?.let {
                val font = if (index == i) R.font.heebo_bold else R.font.heebo_medium
                it.findViewById<TextView>(R.id.tv_category_tab_title).typeface = ResourcesCompat.getFont(requireContext(), font)
            }
        }
    }

    private val onTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // A missing brand list or an out-of-range position returns here, leaving the selection
            // state and categories unchanged.
            val brand = viewModel.brandList.value?.getOrNull(tab.position) ?: return
            viewModel.currentBrandPosition = tab.position
            resetTabFont(tab.position)
            binding.hnCategoryList.viewModel.showCategoryList(brand)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
        override fun onTabUnselected(tab: TabLayout.Tab) {}
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Recognition that was cancelled, failed or returned no data is ignored.
        if (requestCode == GOOGLE_STT && resultCode == AppCompatActivity.RESULT_OK && data != null) {
            // Only the first recognized phrase is searched; an empty result list does nothing.
            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
                showProgress()
                binding.sbSearchBar.searchForVoice(it)
            }
        }
    }

    /**
     * Called by the Otto bus through reflection, so it has no direct caller.
     */
    @Suppress("unused")
    @Subscribe
    fun getRecentlyEvent(recentlyEvent: RecentlyEvent) {
        // Lists for the "RV-DISCOVER" screen feed the recently viewed row under the categories.
        if (TextUtils.equals(recentlyEvent.brScreenId, "RV-DISCOVER")) {
            // postValue accepts the call from any thread the bus posts on.
            binding.hnCategoryList.viewModel.recentlyViewData.postValue(recentlyEvent.recentlyList)
        }
    }

    /** A search made from any search bar (this one too) joins this bar's recent searches, as on Home. */
    @Subscribe
    fun updateRecentSearch(event: RecentSearchEvent) {
        if (event.clearEvent) {
            // A clear event takes precedence, and any keyword it carries is ignored.
            binding.sbSearchBar.getViewMode().clearRecentlyDataByPage()
        } else {
            // A null keyword changes nothing.
            event.keyword?.let { binding.sbSearchBar.getViewMode().updateRecentData(it) }
        }
    }
}
