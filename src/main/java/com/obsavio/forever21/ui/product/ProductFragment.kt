package com.obsavio.forever21.ui.product

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.FragmentProductBinding
import com.obsavio.forever21.event.common.RecentSearchEvent
import com.obsavio.forever21.event.product.RefineEvent
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.event.wish.WishRefreshEvent
import com.obsavio.forever21.model.azure.home.FilterOptionModel
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.Filter
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.detail.DetailProductSetFragment
import com.obsavio.forever21.ui.detail.MelrifenOutfitFragment
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.ui.sign.SignInMainActivity
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.isSignIn
import com.obsavio.forever21.utils.isUsCountry
import com.obsavio.forever21.getGlobalString
import com.squareup.otto.Subscribe
import java.util.ArrayList
import java.util.HashMap

class ProductFragment : BaseFragment() {
    private lateinit var viewModel: ProductViewModel
    private lateinit var binding: FragmentProductBinding

    private lateinit var productListAdapter: ProductListAdapter

    var animator = ObjectAnimator()
    var wishHashCode = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product,
            container,
            false
        )
        // This is needed so the layout's LiveData bindings update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ProductViewModel::class.java)
        viewModel.setFragment(this)

        binding.vm = viewModel
        viewLifecycleOwner.lifecycle.addObserver(binding.tnTopNavi)

        binding.sbSearchBar.viewModel.setFragment(this)

        binding.tnTopNavi.setLeftIconBtn({ v ->
            MainActivity.scrollEvent = false
            popFragment()
            BottomNavi.setVisibleNavi(true)
        }, R.drawable.icon_common_back, 10)
        binding.tnTopNavi.setVisibleRightTitleBtn(false)
        binding.tnTopNavi.setEnableRightBtn(true)
        binding.tnTopNavi.setRightIconBtn({ v -> binding.sbSearchBar.setSearchEnale(true) }, R.drawable.icon_search_bar)

        if (arguments != null) {
            arguments!!.getString("EXTRA_PRODUCT_TITLE")?.let { title ->
                viewModel.categoryTitle.value = title
                binding.tnTopNavi.setTitle(title)
            }

            // A missing keyword becomes an empty string, so searchKeyoword is never null.
            viewModel.searchKeyoword = arguments!!.getString("EXTRA_SEARCH_KEYWORD") ?: ""
            binding.sbSearchBar.getViewMode().searchResultKeyword = viewModel.searchKeyoword

            viewModel.categoryId.value = arguments!!.getString("EXTRA_PRODUCT_CATEGORY_ID")

            // From API 33 the typed getSerializable is used. Older versions use the untyped call
            // with a safe cast, so a non-Map value gives null and the view model's applinkFilter
            // is left unchanged.
            val applinkFilter: Map<*, *>?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                applinkFilter =
                    arguments?.getSerializable("KEY_FILTERS", HashMap::class.java)

            } else {
                applinkFilter =
                    arguments?.getSerializable("KEY_FILTERS") as? Map<*, *>

            }

            applinkFilter?.let {
                viewModel.applinkFilter = it as Map<String, List<String>>
            }

            val sortBy = arguments!!.getString("EXTRA_PRODUCT_SORT", "")
            LogUtils.LOGD("test123", "applink sort by : " + sortBy)
            // App-link sort names map to the view model's numeric sort codes. An unknown or
            // missing value falls back to "0", the same as "manual".
            viewModel.sortType = when (sortBy) {
                "manual" -> "0"
                "best-selling" -> "1"
                "title-ascending" -> "2"
                "title-descending" -> "3"
                "price-ascending" -> "4"
                "price-descending" -> "5"
                "created-ascending" -> "6"
                "created-descending" -> "7"
                else -> "0"
            }

            viewModel.searchFilterData.value = arguments!!.getParcelable("EXTRA_PRODUCT_SEARCH_FILTER")
            viewModel.viewType.value = arguments!!.getInt("EXTRA_PRODUCT_VIEW_TYPE")
            arguments!!.getParcelable<FilterOptionModel>("EXTRA_PRODUCT_FILTER_OPTION")?.let {
                viewModel.setRefineDataForFilterOption(it)
            }

            // 미국 외 국가에서 기프트카드 카테고리로 들어온 경우 화면 닫기
            if (!isUsCountry()) {
                if (TextUtils.equals(viewModel.categoryId.value, "giftcard")) {
                    popFragment()
                }
            }

            viewModel.initProductData()
        }

        // Analytics
        sendAnalyticsData()
        hideKeyboard()
        setView()
        setEventListener()
        // Observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed, even if the fragment instance survives.
        setObserver(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.LOGD("Wish Data PLP", "onResume")
    }

    override fun onPause() {
        super.onPause()
    }

    @Subscribe
    fun getRefineEvent(event: RefineEvent) {
        // A product view stores the refine result in filterData, using an empty Filter when the
        // event has none. A search view stores it in searchFilterData instead.
        binding.vm?.let {
            if (it.viewType.value == Type.ProductViewType.PRODUCT) {
                it.filterData = event.filter ?: Filter()
            } else {
                it.searchFilterData.value = event.searchFilter
            }
            it.refineData = event.refineData
            it.applyRefineProductData()
        }
    }

    @Subscribe
    fun updateProductDataBySignInStatus(event: SignInEvent) {
        var isWishAddCompleted = false
        // A sign-in event only counts as completing this screen's guest wish when it carries the
        // same hash code this fragment generated before launching sign-in. Any other sign-in event
        // leaves isWishAddCompleted false.
        if (event.isAddWish && wishHashCode != -1) {
            if (event.wishHashCode == wishHashCode) {
                isWishAddCompleted = true
            }
        }

        viewModel.apply {
            // With the store filter on, the whole list is re-fetched through the refine path.
            // Otherwise only the wish state is updated: either the pending item directly, or a
            // full reload of wish data.
            if (storeFilterYN.value == true) applyRefineProductData()
            else {
                if (isWishAddCompleted) {
                    updateIsWishItem(addWishProduct)
                } else {
                    binding.vm?.getWishData()
                }
            }
        }
    }

    @Subscribe
    fun getWishRefreshEvent(event: WishRefreshEvent) {
        if (isSignIn())
            viewModel.getWishData()
    }

    @Subscribe
    fun updateRecentSearch(event: RecentSearchEvent) {
        if (event.clearEvent) {
            binding.sbSearchBar.getViewMode().clearRecentlyDataByPage()
        } else {
            event.keyword?.let {
                binding.sbSearchBar.getViewMode().updateRecentData(it)
            }
        }
    }

    //GA 정보 전달
    private fun sendAnalyticsData() {
        if (viewModel.viewType.value != null && viewModel.viewType.value == Type.ProductViewType.PRODUCT) {
            if (TextUtils.equals(viewModel.categoryId.value, "giftcard"))
                setScreenName("Gift & E-Gift Card List", "category", "/giftCardViewScreen", binding.root)
            else
                setScreenName("Category List", "category", "/categoryViewScreen", binding.root)
            setScreenNameForGA4("Category", "category/" + viewModel.categoryId.value)
        } else {
            setScreenName("Search Result", "category", "/categoryViewScreen", binding.root)
            setScreenNameForGA4("Search", "search/results")
        }

        ForterUtils.sendBrowseEvent()
    }

    private fun setView() {
        productListAdapter = ProductListAdapter(viewModel, requireContext())
        // viewType.value!! throws if viewType was never set, for example when no arguments were
        // supplied.
        productListAdapter.viewType = viewModel.viewType.value!!

        with(binding.rlProductList) {
            adapter = productListAdapter
            GridLayoutManager(requireContext(), 2).apply {
                addItemDecoration(ProductItemDecoration(requireContext()))
                // In the two-column grid, position 0 spans both columns and every other item takes
                // one column.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            0 -> 2
                            else -> 1
                        }
                    }
                }
                layoutManager = this@apply
            }
            addOnScrollListener(productListScrollListener())
        }

        viewLifecycleOwner.lifecycle.addObserver(binding.sbSearchBar)
        binding.sbSearchBar.setSearchEnale(false)
    }

    private fun setEventListener() {
        binding.llProductSortBtn.setOnClickListener {
            viewModel.showSortPopup(binding.llTabContainer)
        }

        binding.rlProductRefineBtn.setOnClickListener {
            Intent(activity, RefineByActivity::class.java).apply {
                putExtra("EXTRA_FILTER", viewModel.filterData)
                // The refine screen is always opened with the PRODUCT view type, whichever view
                // type this screen has.
                putExtra("EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.PRODUCT)
                putExtra("EXTRA_REFINE", viewModel.refineData)
                startActivityForResult(this, 0)
            }
        }
    }

    fun setObserver(viewLifeCyclerOwner: LifecycleOwner) {
        binding.vm?.apply {

            refineCheck?.observe(viewLifeCyclerOwner, Observer { check ->
                if (check == true) {
                    binding.tvProductRefine.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.icon_categorylist_filter_act, 0
                    )
                } else {
                    binding.tvProductRefine.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                }
            })

            title?.observe(viewLifeCyclerOwner, Observer {
                it?.let { binding.tnTopNavi.setTitle(it) }
            })

            categoryLandingList?.observe(viewLifeCyclerOwner, Observer { list ->
                if (list.isNullOrEmpty()) {
                    binding.tnTopNavi.setTitleDropDownBtn(false)
                    binding.tnTopNavi.setClickable(false)
                } else {
                    binding.tnTopNavi.setTitleDropDownBtn(true, { v ->
                        this.showTitlePopup(binding.tnTopNavi)
                    })
                    binding.tnTopNavi.setClickable(true)
                }
                viewModel.titleListAdapter.notifyDataSetChanged()
            })

            productList.observe(viewLifeCyclerOwner, Observer { list ->
                if (list.isNullOrEmpty()) {
                    productListAdapter.setIsGridBanner(false, null)
                } else {
                    productListAdapter.setMelrifenEnable(viewModel.isMelrifenBanner, viewModel.melrifenOutfit)

                    // The grid banner is inserted only during a category load, when page is 2, for
                    // the product view type and when no Melrifen banner is shown. Other pages
                    // therefore never get a second placeholder.
                    if (!viewModel.isMelrifenBanner && viewModel.viewType.value == Type.ProductViewType.PRODUCT && viewModel.page == 2 && viewModel.isLoadingCategory) {
                        // isGiftCard.value!! throws if isGiftCard has no value yet. The list must
                        // have more than 3 items before an empty CatalogProduct is inserted at
                        // index 3 as the banner slot.
                        if (!viewModel.isGiftCard.value!! && list.size > 3 && viewModel.gridBanner != null) {
                            (list as MutableList<CatalogProduct>).add(3, CatalogProduct())
                            productListAdapter.setIsGridBanner(true, viewModel.gridBanner)
                        } else {
                            productListAdapter.setIsGridBanner(false, null)
                        }
                    }
                }
                productListAdapter.apply {
                    viewType = viewModel.viewType.value!!
                    isCarousel = viewModel.categoryCarouselYN.value!!
                    setTotalRecords(viewModel.productCount)
                    isArrangedByColor = viewModel.isArrangedByColor.value ?: false
                    updateData(list)
                }
                // This reopens the scroll gate that was closed before a page request, so the next
                // scroll to the end can load another page.
                MainActivity.scrollEvent = true

                // Carousel visibility is only re-evaluated on a category load, not when further
                // pages arrive.
                if (viewModel.isLoadingCategory) {
                    if (viewModel.categoryCarouselYN.value!!) {
                        binding.dividerCarousel.visibility = View.VISIBLE
                        binding.cvCarousel.visibility = View.VISIBLE
                        binding.vm?.categoryId?.value?.let {
                            binding.cvCarousel.setCarouselData(viewModel.categoryCarouselData, it)
                        }
                    } else {
                        binding.dividerCarousel.visibility = View.GONE
                        binding.cvCarousel.visibility = View.GONE
                    }
                }
                // The list jumps to the top and the tabs are shown only for the first non-empty
                // result of a category load. Clearing isLoadingCategory keeps later pages from
                // resetting the scroll.
                if (!list.isNullOrEmpty() && viewModel.isLoadingCategory) {
                    binding.rlProductList.scrollToPosition(0)
                    viewModel.isLoadingCategory = false
                    animateTab(true)
                }
            })

            signInDialog.observe(viewLifeCyclerOwner, Observer {
                CommonDialog(requireContext(), true).apply {
                    setDesc(getGlobalString(StringKey.signIn.signInAlert))
                    setNegativeBtn(getGlobalString(StringKey.common.cancel)) { dismiss() }
                    setPositiveBtn(getGlobalString(StringKey.common.signIn)) {
                        if (isAdded) {
                            Intent(activity, SignInMainActivity::class.java).apply {
                                putExtra("EXTRA_GUEST_WISH", true)
                                // This tags the sign-in request with a hash of the current uptime,
                                // so the SignInEvent that comes back can be matched in
                                // updateProductDataBySignInStatus.
                                wishHashCode = java.lang.Long.hashCode(SystemClock.elapsedRealtime())
                                putExtra("EXTRA_GUEST_WISH_HASH_CODE", wishHashCode)
                                startActivity(this)
                            }
                        }
                        dismiss()
                    }

                    show()
                }
            })

            errorDialog.observe(viewLifeCyclerOwner, Observer {
                showDialog(getGlobalString(Common.sorry), it)
            })

            searchTotalErrorDialog.observe(viewLifeCyclerOwner, Observer {
                if (it == true) {
                    binding.sbSearchBar.getViewMode().errorDialog.value =
                        binding.sbSearchBar.getViewMode().searchResultKeyword

                    // The flag is reset to false after use, so a LiveData redelivery to a new
                    // observer does not reopen the error dialog.
                    searchTotalErrorDialog.value = false
                }
            })

            categoryPath.observe(viewLifeCyclerOwner, androidx.lifecycle.Observer {
            })

            detailBundle?.observe(viewLifeCyclerOwner, Observer {
                it?.apply {
                    // The "isSet" flag in the bundle decides between the product-set detail screen
                    // and the single-product detail screen.
                    if (getBoolean("isSet")) {
                        DetailProductSetFragment.newInstance().apply {
                            arguments = it
                            this@ProductFragment.pushFragment(this)
                        }
                    } else {
                        DetailFragment.newInstance().apply {
                            arguments = it
                            this@ProductFragment.pushFragment(this)
                        }
                    }
                }
            })

            melrifenItemData.observe(viewLifeCyclerOwner, Observer {
                LogUtils.LOGD("test123", "melrifen items : " + it)

                // The bottom navigation is hidden before the outfit screen slides up, so it does
                // not cover that screen.
                if(BottomNavi.isVisibility) {
                    BottomNavi.setVisibleNavi(false, true)
                }

                MelrifenOutfitFragment.newInstance().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("EXTRA_MELRIFEN_OUTFIT_LIST", ArrayList(it))
                    }

                    this@ProductFragment.pushFragment(this, R.anim.activity_up)
                }
            })

            isGiftCard.observe(viewLifeCyclerOwner, Observer {
                if(it) {
                    binding.llTabContainer.visibility = View.GONE
                    productListAdapter.isGiftCard = true
                }
                else {
                    binding.llTabContainer.visibility = View.VISIBLE
                    productListAdapter.isGiftCard = false
                }
            })
        }

        binding.sbSearchBar.getViewMode()?.apply {
            searchEnable.observe(viewLifeCyclerOwner, Observer {
                if (it == true) {
                    binding.sbSearchBar.visibility = View.VISIBLE
                    binding.clProductListContainer.visibility = View.GONE
                    showKeyboard(binding.sbSearchBar.et_search_bar_edit)
                } else {
                    binding.sbSearchBar.visibility = View.GONE
                    binding.clProductListContainer.visibility = View.VISIBLE
                    hideKeyboard()
                }
            })

            // search bar 에서 검색 되었을때
            productBundle.observe(viewLifeCyclerOwner, Observer {
                dismissProgress()
                hideKeyboard()
                // A new search replaces the same fields that onActivityCreated read from
                // arguments, then refreshes the list in place instead of pushing a new fragment.
                val savedTitle: String? = it.getString("EXTRA_PRODUCT_TITLE")

                savedTitle?.let { title ->
                    viewModel.categoryTitle.value = title
                    binding.tnTopNavi.setTitle(title)
                }
                binding.sbSearchBar.getViewMode().searchResultKeyword = it.getString("EXTRA_SEARCH_KEYWORD") ?: ""

                viewModel.searchKeyoword = it.getString("EXTRA_SEARCH_KEYWORD") ?: ""
                viewModel.categoryId.value = it.getString("EXTRA_PRODUCT_CATEGORY_ID")
                viewModel.searchFilterData.value = it.getParcelable("EXTRA_PRODUCT_SEARCH_FILTER")
                viewModel.viewType.value = it.getInt("EXTRA_PRODUCT_VIEW_TYPE")
                viewModel.refreshProductData()
            })

            detailBundle.observe(viewLifeCyclerOwner, Observer {
                dismissProgress()
                hideKeyboard()
                DetailFragment.newInstance().apply {
                    arguments = it
                    this@ProductFragment.pushFragment(this)
                }
            })

            errorDialog.observe(viewLifeCyclerOwner, Observer {
                CommonDialog(requireContext(), false).apply {
                    setTitle(getGlobalString(StringKey.home.searchFailTitle))
                    // An escaped line break is replaced with a space, and the remaining
                    // backslashes are removed. "%@" is then replaced with the failed keyword, and
                    // it!! throws if the keyword is null.
                    setDesc(getGlobalString(StringKey.home.searchFailMessage)
                                .replace(Regex("\\\\+r\\\\+n"), " ")
                                .replace("\\", "")
                                .replace("%@", it!!)
                    )

                    setPositiveBtn(getGlobalString(StringKey.common.ok)) {
                        dismiss()
                        dismissProgress()
                    }

                    show()
                }
            })
        }

        binding.cvCarousel.viewModel.apply {
            // Picking a carousel entry switches to that category, clears the category filter and
            // passes the entry's title before refreshing.
            position.observe(viewLifeCyclerOwner, Observer {
                viewModel.categoryId.value = binding.cvCarousel.viewModel.category.value
                viewModel.filterData = Filter()
                viewModel.title.postValue(binding.cvCarousel.viewModel.title.value)
                viewModel.refreshProductData(true)
            })
        }


    }

    private fun animateTab(show: Boolean) {
        // Calls are dropped while an animation is still running and while the fragment is not
        // added or not visible.
        if (isAdded && isVisible && !animator.isRunning) {
            with(animator) {
                target = binding.llTabContainer
                duration = 200
                setProperty(View.TRANSLATION_Y)

                if (show) {
                    setFloatValues(0f)
                    binding.llProductSortBtn.setClickable(true)
                    binding.llProductRefine.setClickable(true)
                } else {
                    // Search results read the _WITH_BR flag, while the product view reads the
                    // plain flag. Both default to true when unset.
                    val isBopisEnable =
                        if (viewModel.viewType.value == null || viewModel.viewType.value != Type.ProductViewType.PRODUCT)
                            SharedPrefManager.getBooleanShearedKey("SHARED_BOPIS_ENABLE_WITH_BR", true)
                        else
                            SharedPrefManager.getBooleanShearedKey("SHARED_BOPIS_ENABLE", true)

                    // The hide distance depends on two things: whether the BOPIS row is enabled
                    // and whether the carousel is shown. For example, BOPIS on with carousel uses
                    // the _186 dimension, and BOPIS off without carousel uses the _93 dimension.
                    var scrollRange= if(isBopisEnable) {
                        if(viewModel.categoryCarouselYN.value!!){
                            resources.getDimensionPixelSize(R.dimen.product_list_header_top_margin_186)
                        }else{
                            resources.getDimensionPixelSize(R.dimen.product_list_header_top_margin_139)
                        }
                    } else {

                        if(viewModel.categoryCarouselYN.value!!){
                            resources.getDimensionPixelSize(R.dimen.product_list_header_top_margin_139)
                        }else{
                            resources.getDimensionPixelSize(R.dimen.product_list_header_top_margin_93)
                        }
                    }

                    // A negative translationY moves the tab container up out of view. Its buttons
                    // are made unclickable while hidden.
                    setFloatValues(-scrollRange.toFloat())
                    binding.llProductSortBtn.setClickable(false)
                    binding.llProductRefine.setClickable(false)
                }

                BottomNavi.setVisibleNavi(show, true)
                start()
            }
        }
    }

    /*네이게이션 in,out 리스너*/
    inner class productListScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // scrollEvent gates both tab animation and paging. It is false while a page request is
            // in flight and after the back button is pressed.
            if (MainActivity.scrollEvent) {
                val layoutManager = binding.rlProductList.layoutManager as GridLayoutManager
                // Position 0 is the full-width header, so tabs only react once it has scrolled
                // past the first row. Scrolling up (dy < 0) shows the tabs, and any other dy hides
                // them.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    if (dy < 0) animateTab(true)
                    else animateTab(false)
                }
            }
        }
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (MainActivity.scrollEvent) {
                binding.rlProductList.layoutManager?.let {
                    val listSize = it.itemCount
                    val lastVisibleItemPosition =
                        (it as GridLayoutManager).findLastVisibleItemPosition()

                    // Reaching the last item requests the next page only while viewModel.isScroll
                    // allows it. Closing the gate first stops repeated state changes from sending
                    // duplicate requests.
                    if (lastVisibleItemPosition == listSize - 1) {
                        if (viewModel.isScroll) {
                            MainActivity.scrollEvent = false
                            binding.vm?.requestProductData()
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance() = ProductFragment()
    }

}
