package com.obsavio.forever21.ui.order

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentMyorderBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.ForterUtils

class MyOrderFragment : BaseFragment() {

    private lateinit var binding: FragmentMyorderBinding
    private lateinit var viewModel: MyOrderViewModel

    private lateinit var myOrderlayoutManager: LinearLayoutManager
    private lateinit var storeOrderlayoutManager: LinearLayoutManager

    companion object {
        fun newInstance() = MyOrderFragment()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myorder, container, false)
        binding.lifecycleOwner = this  //observing LiveData

        viewModel = ViewModelProvider(this).get(MyOrderViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()

        setScreenName("My Orders List", "my orders", "/orderHistoryViewScreen", binding.root)
        setScreenNameForGA4("Account", "account/orders")

        //forter
        ForterUtils.sendManageOrdersEvent()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.topNavi.run {
            setTitle(getGlobalString(StringKey.common.myOrders))
            setLeftIconBtn({ popFragment() }, padding = 10)
        }

        // Requested before the observers below attach; LiveData hands its latest value to an
        // observer once it is active, so an early result is not lost.
        viewModel.requestGetMyOrder()

        // Each value below is cleared once handled, since LiveData hands its last value to any new
        // observer, such as one added when the view is recreated. The null check skips it.
        viewModel.detailBundle.observe(viewLifecycleOwner, {
            it ?: return@observe
            viewModel.detailBundle.value = null
            pushFragment(OrderDetailFragment.newInstance().apply {
                arguments = it
            })
        })

        viewModel.trackOrderUrl.observe(viewLifecycleOwner, {
            it ?: return@observe
            viewModel.trackOrderUrl.value = null
            openBrowser(it)
        })

        viewModel.errorMsg.observe(viewLifecycleOwner, {
            it ?: return@observe
            viewModel.errorMsg.value = null
            showDialog(it.first, it.second, viewModel.isPopFragment)
            // Reset after the dialog is shown so that only this error pops the fragment and later
            // errors leave the screen in place.
            viewModel.isPopFragment = false
        })

        viewModel.isOrderCancel.observe(viewLifecycleOwner, {
            if (it == true) {
                viewModel.isOrderCancel.value = false
                CommonDialog(requireContext(), false).run {
                    setTitle(getGlobalString(StringKey.userInfo.orderCancellation))
                    setDesc(getGlobalString(StringKey.userInfo.orderCancellationText))
                    setCanceledOnTouchOutside(false)
                    // Returning true for the back key swallows it, so with the flags around it the
                    // dialog closes only through the Yes button.
                    setOnKeyListener { dialog, keyCode, event ->
                        keyCode == KeyEvent.KEYCODE_BACK
                    }
                    setCancelable(false)

                    setPositiveBtn(getGlobalString(Common.yes)) {
                        // Reloads the order list so the cancelled order shows its new state.
                        this@MyOrderFragment.viewModel.requestGetMyOrder()
                        this.dismiss()
                    }
                    show()
                }
            }
        })


        binding.rvMyOrderList.run {
            adapter = MyOrderAdapter(requireContext(), viewModel)
        }

        // The layout manager comes from the layout file; this cast throws if it is not a
        // LinearLayoutManager.
        myOrderlayoutManager = binding.rvMyOrderList.layoutManager as LinearLayoutManager


        binding.tvMyOrderEmptyShopNow.setOnClickListener {
            BottomNavi.moveToTab(0)
        }

        // Only switches to the empty state; a later false value does not bring the list back.
        viewModel.isEmptyOrder.observe(viewLifecycleOwner) {
            if (it) {
                binding.llMyOrderEmptyContainer.visibility = View.VISIBLE
                binding.rvMyOrderList.visibility = View.GONE
            }
        }
    }
}
