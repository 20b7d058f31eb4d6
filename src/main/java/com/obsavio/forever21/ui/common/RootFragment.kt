/*
 * Hosts one of five tab screens as a child fragment in main_container, chosen by position. The
 * caller sets position before the view is created. It is saved under "Position" and read back in
 * onCreateView. The instance is retained across activity recreation, and each new view builds a
 * fresh child that replaces the previous one. An unknown position leaves the container empty.
 */
package com.obsavio.forever21.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.obsavio.forever21.R
import com.obsavio.forever21.ui.account.AccountFragment
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.cart.CartFragment
import com.obsavio.forever21.ui.home.HomeLandingFragment
import com.obsavio.forever21.ui.offer.OffersFragment
import com.obsavio.forever21.ui.shop.ShopFragment

class RootFragment : Fragment() {

    private var fragment: BaseFragment? = null
    /**
     * Holds one of the CHILD_FRAGMENT_* values. It must be set before onCreateView runs.
     */
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retains this instance, so position and fragment survive activity recreation.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_root, container, false)
        val transaction = childFragmentManager.beginTransaction()

        // A saved value overrides whatever position the field already held.
        savedInstanceState?.let {
            position = savedInstanceState.getInt("Position")
        }

        // For example, position 2 builds a new CartFragment each time the view is created.
        fragment = when(position) {
            CHILD_FRAGMENT_HOMELANDING -> HomeLandingFragment.newInstance()
            CHILD_FRAGMENT_OFFERS -> OffersFragment.newInstance()
            CHILD_FRAGMENT_CART -> CartFragment.newInstance()
            CHILD_FRAGMENT_ACCOUNT -> AccountFragment.newInstance()
            CHILD_FRAGMENT_SHOP -> ShopFragment.newInstance()
            else -> null
        }

        fragment?.let {
            // replace, rather than add, swaps out any child left from an earlier view.
            // commitAllowingStateLoss lets the commit go through even after state has been saved.
            transaction.replace(R.id.main_container, fragment!!)
            transaction.commitAllowingStateLoss()
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("Position", position)
    }

    /**
     * Returns the child built by the latest onCreateView. It is null before that, or when position
     * matched no constant.
     */
    fun getChildFragment(): BaseFragment? {
        return fragment
    }

    fun popAllStack() {
        if (isEnabledHost()) {
            try {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry. The
                // IllegalStateException that popBackStack throws after state is saved is
                // swallowed.
                childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } catch (e: IllegalStateException) {}
        }
    }

    private fun isEnabledHost(): Boolean {
        // requireActivity is reached only after the null check, so it can't throw here.
        return activity != null && !requireActivity().isDestroyed
    }

    override fun onLowMemory() {
        super.onLowMemory()

        // Frees Glide's in-memory image cache when the system is low on memory.
        Glide.get(requireContext()).clearMemory()
    }


    companion object {

        const val CHILD_FRAGMENT_HOMELANDING = 0
        const val CHILD_FRAGMENT_OFFERS = 1
        const val CHILD_FRAGMENT_CART = 2
        const val CHILD_FRAGMENT_ACCOUNT = 3
        const val CHILD_FRAGMENT_SHOP = 4

        fun newInstance(): RootFragment {
            return RootFragment()
        }
    }
}
