package com.obsavio.forever21.ui.home

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.obsavio.forever21.R
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.LayoutHomeNavigationBinding
import com.obsavio.forever21.databinding.LayoutRecentlyViewBinding
import com.obsavio.forever21.event.home.HomeBannerEvnet
import com.obsavio.forever21.model.azure.category.F21MenuItem
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.shop.ShopRecentlyViewAdapter
import com.obsavio.forever21.utils.UIBus

/**
 * Acts as its own LifecycleOwner and mirrors events from an outer owner through onStateEvent, so
 * its LiveData observers and bindings only receive updates once those events bring it to STARTED.
 */
class HomeNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    // Created first so that the observers registered in init see a valid lifecycle
    private val lifecycleRegistry = LifecycleRegistry(this)

    val binding: LayoutHomeNavigationBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_navigation, null, false)
    val dyRecentBinding: LayoutRecentlyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_recently_view, null, false)
    val viewModel: HomeNavigationViewModel = HomeNavigationViewModel()
    var categoryExpandableAdapter: CategoryExpandableAdapter

    init {
        addView(binding.root)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        categoryExpandableAdapter = CategoryExpandableAdapter(viewModel, context)
        binding.rlBrandList.adapter = BrandListAdapter(viewModel)
        binding.elCategoryList.setAdapter(categoryExpandableAdapter)

        dyRecentBinding.vm = viewModel
        dyRecentBinding.lifecycleOwner = this

        // The recently viewed and recommendation lists scroll as the footer of the category list.
        binding.elCategoryList.addFooterView(dyRecentBinding.root)
        dyRecentBinding.rvRecentleyViewList.adapter = ShopRecentlyViewAdapter(viewModel, context, "pdp recently viewed", "product-rec-recently-viewed")
        dyRecentBinding.rvRecommendationViewList.adapter = ShopRecentlyViewAdapter(viewModel, context, "pdp recommendations", "product-rec-personalized-email")

        binding.tvParentTitle.paintFlags = binding.tvParentTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The brand list is shown first, with the category views hidden.
        showListByType(Type.HamburgerMenu.BRAND)
        setObserver(this)
        setViewEvent()
    }

    private fun setViewEvent() {
        binding.elCategoryList.setOnGroupClickListener { parent, v, groupPosition, id ->
            val menuItem = categoryExpandableAdapter.shopByData?.get(groupPosition)

            // Only a group with no children, null or empty, opens a product list directly. A null
            // name or category throws.
            if (null != menuItem && (menuItem.childMenus == null || menuItem.childMenus?.isEmpty()!!)) {
                moveToProductList(menuItem.name!!, menuItem.category!!)
            }
            // Returning false leaves the click unconsumed, so the list still expands or collapses
            // the group as usual.
            false
        }

        binding.elCategoryList.setOnChildClickListener { parent, view, groupPosition, childPosition, id ->
            val menuItem = categoryExpandableAdapter.shopByData?.get(groupPosition)?.childMenus?.get(childPosition)

            if (null != menuItem) {
                // The landing page is used only when the flag is set and the key is non-empty;
                // otherwise the child opens a product list.
                if (menuItem.hasLandingPage && !menuItem.landingPageKey.isNullOrEmpty()) {
                    UIBus.post(HomeBannerEvnet(menuItem.landingPageKey))
                    BottomNavi.moveToTab(0)
                } else {
                    moveToProductList(menuItem.name!!, menuItem.category!!)
                }
            }
            false
        }

        binding.ivCategoryLinearBack.setOnClickListener {
            showListByType(Type.HamburgerMenu.BRAND)
        }

        binding.tvParentTitle.setOnClickListener {
            updateHomeLandingData()
        }

        binding.ivCategoryLinearIcon.setOnClickListener {
            updateHomeLandingData()
        }

    }

    private fun updateHomeLandingData() {
        val brandItem = viewModel.selectedBrand.value
        // With no selected brand, only the drawer signal is posted.
        if (brandItem != null)
            UIBus.post(HomeBannerEvnet(brandItem.category))
        viewModel.drawerView.postValue(true)
    }

    private fun setObserver(lifeCylcerOwner: LifecycleOwner) {
        viewModel.categoryList?.observe(lifeCylcerOwner, Observer { data ->
            categoryExpandableAdapter.hamburgerMenuType = viewModel.categoryListType
            // A null emission throws here.
            categoryExpandableAdapter.shopByData = data!!
            showListByType(viewModel.categoryListType)
            categoryExpandableAdapter.notifyDataSetChanged()
            // Every group is collapsed after new data arrives, so expansion state from the old
            // positions does not carry over.
            categoryExpandableAdapter.shopByData?.forEachIndexed { p0, f21MenuItem ->
                binding.elCategoryList.collapseGroup(p0)
            }
        })

        viewModel.recentlyViewData?.observe(lifeCylcerOwner, Observer<List<CatalogProduct>?> { data ->
            dyRecentBinding.rvRecentleyViewList.adapter?.notifyDataSetChanged()
        })

        viewModel.recommendationViewData?.observe(lifeCylcerOwner, Observer<List<CatalogProduct>?> { data ->
            dyRecentBinding.rvRecommendationViewList.adapter?.notifyDataSetChanged()
        })

    }

    private fun moveToProductList(title: String, category: String) {
        val bundle = Bundle()
        bundle.putString("EXTRA_PRODUCT_CATEGORY_ID", category)
        bundle.putString("EXTRA_PRODUCT_TITLE", title)
        bundle.putInt("EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.PRODUCT)
        // Set synchronously before the posted drawer signal, so the bundle is already in place
        // when the drawer update is delivered.
        viewModel.productListBundle.value = bundle
        viewModel.drawerView.postValue(true)
    }

    /**
     * An unrecognised type leaves all visibilities unchanged. The sub-category list is hidden in
     * every case.
     */
    fun showListByType(type: Int) {
        when (type) {
            Type.HamburgerMenu.BRAND -> {
                binding.rlBrandList.visibility = View.VISIBLE
                binding.elCategoryList.visibility = View.GONE
                binding.rlSubCategoryList.visibility = View.GONE
                binding.llTitleContainer.visibility = View.GONE
            }
            Type.HamburgerMenu.CATEGORY -> {
                binding.rlBrandList.visibility = View.GONE
                binding.elCategoryList.visibility = View.VISIBLE
                binding.rlSubCategoryList.visibility = View.GONE
                binding.llTitleContainer.visibility = View.VISIBLE
            }
            Type.HamburgerMenu.SHOP_CATEGORY -> {
                binding.rlBrandList.visibility = View.GONE
                binding.elCategoryList.visibility = View.VISIBLE
                binding.rlSubCategoryList.visibility = View.GONE
                binding.llTitleContainer.visibility = View.GONE
            }
        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner?, event: Lifecycle.Event?) {
        // Moves this view's registry to the same state as the outer owner. A null event throws
        // here.
        lifecycleRegistry.handleLifecycleEvent(event!!)
    }
}
