package com.obsavio.forever21.ui.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentMainOffersBinding
import com.obsavio.forever21.event.offers.OffersRefreshEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.product.ProductFragment
import com.squareup.otto.Subscribe

class OffersFragment : BaseFragment() {

    companion object {
        fun newInstance(): OffersFragment {
            return OffersFragment()
        }
    }

    var currentPostion = 0

    private lateinit var binding: FragmentMainOffersBinding
    private lateinit var viewModel: OffersViewModel
    private lateinit var specialOfferListAdapter: OfferDataAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_offers, container, false)

        binding.lifecycleOwner = this
        binding.executePendingBindings()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(OffersViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        viewModel.getSpecialOffersData()

        setView()
        setObserver()
        setScreenName("Offers", "offers", "/OffersViewScreen", binding.root)
        setScreenNameForGA4("Offers", "offers")
    }

    private fun setView() {
        binding.topNavi.setTitle(getGlobalString(StringKey.common.specialOffersUpper))
        specialOfferListAdapter = OfferDataAdapter(viewModel, requireContext())
        binding.rlSpecialoffersContents.adapter = specialOfferListAdapter
    }

    private fun setObserver() {
        viewModel.offerPromoTypeList.observe(viewLifecycleOwner, Observer {
            // An empty type list leaves the current tabs in place.
            if (it.isNotEmpty()) {
                initTab(viewModel.selectPromoType)
            }
        })

        viewModel.selectedOfferDataList.observe(viewLifecycleOwner, Observer {
            // Scrolls to the top so a newly selected list is not shown from the old scroll offset.
            binding.rlSpecialoffersContents.scrollToPosition(0)
            specialOfferListAdapter.notifyDataSetChanged()
        })

        viewModel.plpBundle.observe(viewLifecycleOwner, Observer {
            val fragment: ProductFragment = ProductFragment.newInstance()
            fragment.arguments = it
            pushFragment(fragment, 0)
        })

        viewModel.erroView.observe(viewLifecycleOwner, Observer { isErrorView ->
            run {
                // The error view and the tab, divider and content views are always shown in
                // opposite states.
                if (isErrorView) {
                    binding.llErrorView.visibility = View.VISIBLE
                    binding.tlOfferTypeList.visibility = View.GONE
                    binding.dividerContents.visibility = View.GONE
                    binding.llOffersContainer.visibility = View.GONE
                    binding.tvErrorTitle.text = getGlobalString(StringKey.common.noOffersMsgTitle)
                    binding.tvErrorDesc.text = getGlobalString(StringKey.common.noOffersMsgDesc)
                } else {
                    binding.llErrorView.visibility = View.GONE
                    binding.tlOfferTypeList.visibility = View.VISIBLE
                    binding.dividerContents.visibility = View.VISIBLE
                    binding.llOffersContainer.visibility = View.VISIBLE
                }
            }
        })


    }


    /**
     * Returns the index of the tab whose type matches pormoType, or 0 if none does.
     */
    private fun initTab(pormoType: String): Int {
        var selectIndex = 0
        var index = 0
        // Clears the old tabs so a repeated emission of the type list rebuilds the tabs instead of
        // appending to them.
        binding.tlOfferTypeList.removeAllTabs()
        binding.vm?.offerPromoTypeList?.value?.let {
            it.forEach { promo ->
                val tab = binding.tlOfferTypeList.newTab().setCustomView(R.layout.item_brand_tab)
                val customView = tab.customView
                customView?.let {
                    it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    val title = it.findViewById<TextView>(R.id.tv_category_tab_title)
                    val divider = it.findViewById<View>(R.id.v_category_tab_divider)
                    title.text = promo.trim().capitalize()
                    // The first tab has no divider before it.
                    if (index == 0) {
                        divider.visibility = View.GONE
                    }
                    binding.tlOfferTypeList.addTab(tab)
                }
                // Matching ignores case. If no type matches, selectIndex stays 0 and the first tab
                // is used.
                if (pormoType.equals(promo, true)) {
                    selectIndex = index
                    tab.select()
                    // Runs while tabs are still being added, so it restyles only the tabs added so
                    // far; the call at the end of initTab restyles them all.
                    resetTabFont(index)
                }
                index++
            }
            binding.tlOfferTypeList.addOnTabSelectedListener(onTabSelectedListener)
            // Calls the listener by hand because tab.select() ran before the listener was
            // attached, so no callback fired and the selected type's list has not been published
            // yet.
            onTabSelectedListener.onTabSelected(binding.tlOfferTypeList.getTabAt(selectIndex))
        }
        return selectIndex
    }

    private fun resetTabFont(index: Int) {
        // The range includes tabCount; getTabAt returns null there, and the null check skips it.
        for (i in 0..binding.tlOfferTypeList.tabCount) {
            val tab = binding.tlOfferTypeList.getTabAt(i)
            tab?.customView?.let {
                val title = it.findViewById<TextView>(R.id.tv_category_tab_title)
                val font = if (index == i) {
                    R.font.heebo_bold
                } else {
                    R.font.heebo_medium
                }
                title.typeface = ResourcesCompat.getFont(requireContext(), font)
            }
        }
    }

    private val onTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            currentPostion = tab.position
            resetTabFont(currentPostion)
            val promoType = viewModel.offerPromoTypeList?.value?.let {
                // A tab not attached to the layout reports position -1, so that case yields no
                // type.
                if (currentPostion != -1 && it.size > currentPostion) it[currentPostion] else null
            }
            // Switches only when the type has a non-empty list; otherwise the shown list and
            // selectPromoType keep their previous values.
            if (promoType != null && viewModel.offersData?.get(promoType)?.isNotEmpty() == true) {
                viewModel.selectPromoType = promoType
                viewModel.selectedOfferDataList.value = viewModel.offersData!![promoType]
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
        override fun onTabUnselected(tab: TabLayout.Tab) {}
    }

    @Subscribe
    fun getOffersRefreshEvent(event: OffersRefreshEvent) {
        viewModel.getSpecialOffersData()
        // Resets the selection to the all-offers label, which initTab matches against the type
        // list.
        viewModel.selectPromoType = getGlobalString(StringKey.common.allOffers)
    }

}
