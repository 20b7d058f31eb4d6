package com.obsavio.forever21.ui.f21xme

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.FragmentF21xmeBinding
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi

class F21XmeLandingFragment : BaseFragment() {

    lateinit var binding: FragmentF21xmeBinding
    lateinit var viewModel: F21XmeLandingViewModel

    lateinit var f21XmeLandingListAdapter: F21XmeLandingListAdapter

    var isLoading = true

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Halts any fling before the list is reloaded for the newly selected tab.
            binding.rvF21MeList.stopScroll()
            viewModel.f21xmeInfoResult.value?.f21XME?.let { f21XmeTabs ->
                tab.position.let { pos ->
                    if(pos < f21XmeTabs.size) {
                        // The scroll listener pages using this position, so it must point at the
                        // selected tab.
                        viewModel.defaultPosition = pos
                        val selectedTab = f21XmeTabs[pos]
                        viewModel.defaultTitle = selectedTab.description!!
                        viewModel.defaultKey = selectedTab.key!!
                        // Blocks paging until the first page of the new tab arrives.
                        isLoading = true
                        // true is passed for a tab's first load, false when the scroll listener
                        // asks for the next page.
                        viewModel.getF21MeData(selectedTab, true)
                    }
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }
    }

    companion object {
        fun newInstance() =
            F21XmeLandingFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_f21xme, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(F21XmeLandingViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel

        binding.tnTopNavi.setLeftIconBtn(object : View.OnClickListener{
            override fun onClick(view: View?) {
                popFragment()
                BottomNavi.setVisibleNavi(true)
            }
        }, R.drawable.icon_pdp_back,10)
        binding.tnTopNavi.setTitle("F21xME")

        // The key must be set before the tabs arrive, because the tab observer matches against it
        // to choose the initial tab.
        arguments?.let {
            it.getString("EXTRA_F21_X_ME_KEY")?.let {
                viewModel.defaultKey = it
            }
        }

        viewModel.requestF21xmeProducts()
        // Tied to the view lifecycle so the observers go away with the view.
        setObserver(viewLifecycleOwner)

        setView()
    }

    private fun setView() {
        f21XmeLandingListAdapter = F21XmeLandingListAdapter(viewModel, requireContext())

        binding.rvF21MeList.adapter = f21XmeLandingListAdapter
        val gridLayoutManager = GridLayoutManager(binding.rvF21MeList.context, 2).apply {
            // The first row (header) spans both columns.
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (position == 0) 2 else 1
            }
        }
        binding.rvF21MeList.layoutManager = gridLayoutManager

        binding.rvF21MeList.addItemDecoration(F21XmeDecoration(R.dimen.product_img_grid_spacing_side))

        val listener = f21XmeScrollListener()
        binding.rvF21MeList.addOnScrollListener(listener)
    }

    fun setObserver(owner: LifecycleOwner) {
        viewModel.f21xmeInfoResult.observe(owner, Observer {
            it.f21XME?.takeIf { list -> list.isNotEmpty() }?.let { tabs ->
                binding.tlF21MeTab.removeOnTabSelectedListener(onTabSelectedListener)
                binding.tlF21MeTab.removeAllTabs()
                var defaultIdx = 0
                var tmpWidth = 0
                val tabCount = tabs.size

                // Tabs take the full width up to five; beyond that each keeps a fifth and the
                // strip scrolls. With a 1080 px display, 8 tabs are 216 px each and 4 tabs are 270
                // px each.
                if (tabCount > 5) {
                    tmpWidth = getDisplayPixelWidth() / 5
                } else {
                    tmpWidth = getDisplayPixelWidth() / tabCount
                }

                for(i in tabs.indices) {
                    val tab = tabs[i]
                    val tabView = binding.tlF21MeTab.newTab().setCustomView(R.layout.item_category_tab)
                    tabView.customView?.let {
                        val lpTab = LinearLayout.LayoutParams(tmpWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                        it.layoutParams = lpTab

                        val title = it.findViewById<TextView>(R.id.tv_category_tab_title)
                        val divider = it.findViewById<View>(R.id.v_category_tab_divider)
                        val titleView = tabs[i].name?.trim()

                        title.text = tab.name

                        // The trimmed name is compared, so " PLUS SIZE " also shows as "PLUS".
                        if(TextUtils.equals(titleView,"PLUS SIZE")){
                            title.text = "PLUS"
                        }

                        if ("women_main" == tab.key) {
                            divider.visibility = View.GONE
                        }

                        binding.tlF21MeTab.addTab(tabView)
                    }

                    // The match ignores case and the last match wins; with no match the first tab
                    // stays the default.
                    if (viewModel.defaultKey.equals(tab.key, ignoreCase = true)) {
                        defaultIdx = i
                        tabView.select()
                    }
                }

                viewModel.defaultPosition = defaultIdx
                viewModel.defaultTitle = tabs[defaultIdx].description!!

                // The initial load is requested here, not through the listener.
                viewModel.getF21MeData(tabs[defaultIdx],true)
                // The listener is attached only after the tabs are added and selected, so those
                // selections do not start extra loads.
                binding.tlF21MeTab.addOnTabSelectedListener(onTabSelectedListener)
            }
        })

        viewModel.f21XMeData.observe(owner, Observer {
            f21XmeLandingListAdapter?.headerTitle = viewModel.defaultTitle
            f21XmeLandingListAdapter?.updateDate(it)
            f21XmeLandingListAdapter?.notifyDataSetChanged()

            // An empty result leaves isLoading unchanged. Otherwise paging is re-enabled only when
            // a bookmark is present; an empty bookmark keeps it blocked.
            if (!it.isEmpty()) {
                isLoading = TextUtils.isEmpty(viewModel.f21XmeFormatModel.bookmark)
            }
        })

        viewModel.f21xmeDetailBundle.observe(owner, Observer {
            pushFragment(F21XmeDetailFragment.newInstance().apply { arguments = it })
            BottomNavi.setVisibleNavi(true, true)
        })
    }

    fun getDisplayPixelWidth(): Int {
        return getDisplayPixelSize().x
    }

    private fun getDisplayPixelSize(): Point {
        val windowManager = App.mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()

        if (windowManager != null) {
            windowManager.defaultDisplay.getSize(size)
        } else {
            size.x = 0
            size.y = 0
        }

        return size
    }

    inner class f21XmeScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // At the top the navigation is always shown. Otherwise scrolling up shows it,
            // scrolling down hides it, and dy == 0 leaves it unchanged.
            if(recyclerView.computeVerticalScrollOffset() == 0){
                BottomNavi.setVisibleNavi(true,true)
            }else{
                if (dy < 0) {
                    BottomNavi.setVisibleNavi(true,true)
                } else if (dy > 0) {
                    BottomNavi.setVisibleNavi(false,false)
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Load the next page once the list can no longer scroll down.
            if (binding.rvF21MeList.layoutManager != null && !isLoading && !recyclerView.canScrollVertically(1)) {
                // Set before the request so that later idle states cannot start a second request
                // for the same page.
                isLoading = true

                viewModel.getF21MeData(viewModel.f21xmeInfoResult.value?.f21XME?.get(viewModel.defaultPosition)!!, false)
            }
        }
    }
    override fun setBackPressed(): Boolean {
        BottomNavi.setVisibleNavi(true)
        return super.setBackPressed()
    }
}
