package com.obsavio.forever21.ui.checkout.adyen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentMyBagBinding
import com.obsavio.forever21.event.order.MyBagEvent
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getOriginalPriceString
import com.obsavio.forever21.getGlobalString

class MyBagFragment : BaseFragment() {

    private lateinit var binding: FragmentMyBagBinding
    private lateinit var viewModel: MyBagListViewModel

    private lateinit var myBagListAdapter: MyBagListAdapter

    companion object {
        fun newInstance(): MyBagFragment {
            return MyBagFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_bag, container, false)
        binding.lifecycleOwner = this
        // Scoped to this fragment, so the view model is dropped when the fragment is destroyed.
        viewModel = ViewModelProvider(this).get(MyBagListViewModel::class.java)
        // The view model keeps a reference to this fragment.
        viewModel.setFragment(this)
        binding.vm = viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments nothing is read and the shipping method stays unset.
        arguments?.let {
            val items = it.getParcelableArrayList<LineItems>("EXTRA_PRODUCT_DATA")

            if (items != null) {
                items.forEach {
                    it.type = 3
                }

                viewModel.basketID = it.getString("EXTRA_BASKET_ID")
            } else {
                // A missing product list posts the current state back and leaves this screen.
                postCheckOutEvent()
                popFragment()
            }

            // Must be set before setView, because the adapter reads the shipping method only when
            // it is constructed.
            viewModel.selectedShippingMethod = it.getParcelable<ShippingMethodList>("EXTRA_SHIPPING_METHOD")
        }

        // setView has to run before setObserve, since the products observer calls
        // notifyDataSetChanged on the lateinit adapter.
        setView()
        setObserve(viewLifecycleOwner)
    }

    private fun setObserve(viewLifecycleOwner: LifecycleOwner) {
        viewModel.products.observe(viewLifecycleOwner, Observer {
            it?.let { list ->
                binding.tvCartCount.text = "${list.size} ${getGlobalString(StringKey.basket.basketItemDescription)}"
                setTotalPrice(list)
            }

            // The adapter is refreshed even when the list is null.
            myBagListAdapter.notifyDataSetChanged()
        })

        // Remove taps in the adapter arrive here through delLineItems.
        viewModel.delLineItems.observe(viewLifecycleOwner, Observer {
            viewModel.requestDeleteMyBag(it)
        })
    }

    private fun setView() {
        binding.tnTopNavi.apply {
            setTitle(getGlobalString(StringKey.checkout.myBag))
            setLeftIconBtn(listener = { postCheckOutEvent();popFragment() }, icon = R.drawable.icon_common_back, padding = 10)

            setVisibleDivider(true)
        }

        myBagListAdapter = MyBagListAdapter(
                viewModel,
                selectedShippingMethod = viewModel.selectedShippingMethod
        )
        binding.rvProductList.adapter = myBagListAdapter
    }

    private fun setTotalPrice(items: ArrayList<CatalogProduct>?) {
        if (items == null) return

        binding.tvCartSumPrice.text = getOriginalPriceString(0f)
    }

    /**
     * Sends the current products and order summary to listeners when leaving, whether by the back
     * icon, back press or missing arguments.
     */
    private fun postCheckOutEvent() {
        UIBus.post(
                MyBagEvent().apply {
                    this.myBagItems = viewModel.products.value ?: ArrayList()
                    this.orderSummary = viewModel.orderSummary
                }
        )
    }

    override fun setBackPressed(): Boolean {
        postCheckOutEvent()
        return super.setBackPressed()
    }
}
