package com.obsavio.forever21.ui.main

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obsavio.forever21.ui.common.RootFragment

/**
 * Only the visible page is resumed; the other pages are capped at started.
 */
class MainAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList: MutableList<RootFragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()
    private val mFragmnetTagList: MutableList<String> = ArrayList()

    /**
     * Insertion order fixes page indexes: home 0, offers 1, cart 2, account 3, shop 4, matching
     * each fragment's position.
     */
    init {
        var rootFragment = RootFragment.newInstance()
        rootFragment.position = 0
        addFragment(rootFragment, "HOME", "home")
        rootFragment = RootFragment.newInstance()
        rootFragment.position = 1
        addFragment(rootFragment, "OFFERS", "offers")
        rootFragment = RootFragment.newInstance()
        rootFragment.position = 2
        addFragment(rootFragment, "CART", "cart")
        rootFragment = RootFragment.newInstance()
        rootFragment.position = 3
        addFragment(rootFragment, "ACCOUNT", "account")
        rootFragment = RootFragment.newInstance()
        rootFragment.position = 4
        addFragment(rootFragment, "SHOP", "shop")
    }

    /**
     * The three lists stay aligned by index, so pages must only be added through here.
     */
    private fun addFragment(fragment: RootFragment, title: String, fragTag: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
        mFragmnetTagList.add(fragTag)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }

    fun getPageTag(tag: String): Int {
        // Returns -1 for an unknown tag.
        return mFragmnetTagList.indexOf(tag)
    }

    override fun getItem(position: Int): RootFragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }
}
