package com.obsavio.forever21.ui.checkout.adyen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.databinding.FragmentShiptostoreBinding
import com.obsavio.forever21.event.order.ShipToStoreEvent
import com.obsavio.forever21.event.order.ShippingMethodDefaultEvent
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.UIBus
import com.squareup.otto.Subscribe

class ShipToStoreFragment : BaseFragment() {
    private lateinit var binding: FragmentShiptostoreBinding
    private lateinit var viewModel: ShipToStoreViewModel
    private lateinit var StoreListAdapter : ShipToStoreAdapter

    companion object {
        fun newInstance(): ShipToStoreFragment {
            return ShipToStoreFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shiptostore, container, false)

        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ShipToStoreViewModel::class.java)
        viewModel.setFragment(this@ShipToStoreFragment)

        binding.vm = viewModel

        return binding.root
    }

    /**
     * Arguments are read here, before getStoreList, so the request uses the passed postal code.
     * Without arguments, postalCode stays "" and isChange stays false.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            viewModel.postalCode = it.getString("EXTRA_POSTAL_CODE", "")
            viewModel.isChange = it.getBoolean("EXTRA_SHIP_TO_STORE_CHANGE", false)
        }

        setView()
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed even
        // if the fragment stays on the back stack.
        setObserve(viewLifecycleOwner)
        viewModel.getStoreList()
    }

    private fun setObserve(owner: LifecycleOwner) {
        viewModel.storeDetailBundle.observe(owner, {
            val fragment = ShipToStoreDetailFragment.newInstance()
            fragment.arguments = it
            this.pushFragment(fragment)
        })

        viewModel.errorDialog.observe(owner, {
            requireActivity().apply {
                // The OK button leaves the screen through shipToStorefinish, so an error also
                // posts the default-method event when not in change mode.
                CommonDialog(this, false).apply {
                    setTitle("")
                    setDesc(it)
                    setPositiveBtn(getGlobalString(StringKey.common.ok)) {
                        dismiss()
                        shipToStorefinish()
                    }
                    show()
                }
            }
        })
    }

    fun setView() {
        binding.tnTopNavi.apply {
            setTitle(getGlobalString(StringKey.checkout.selectStore))
            setLeftIconBtn({
                shipToStorefinish()
            }, R.drawable.icon_common_back, 10)
            setVisibleDivider(true)
        }

        StoreListAdapter = ShipToStoreAdapter(viewModel)
        binding.rvStoreList.adapter = StoreListAdapter
    }

    override fun setBackPressed(): Boolean {
        // Back press and the top-bar back button both post ShippingMethodDefaultEvent unless this
        // is a change, so every exit without a choice acts the same.
        if(!viewModel.isChange) UIBus.post(ShippingMethodDefaultEvent())
        return super.setBackPressed()
    }

    fun shipToStorefinish() {
        if(!viewModel.isChange) UIBus.post(ShippingMethodDefaultEvent())
        popFragment()
    }

    /**
     * Posted by selectStoreData. A store was chosen, so this pops without posting the
     * default-method event.
     */
    @Subscribe
    fun setShipToStore(event: ShipToStoreEvent) {
        popFragment()
    }
}
