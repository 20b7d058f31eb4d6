package com.obsavio.forever21.ui.bopis.findstore

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.FragmentStoreListBinding
import com.obsavio.forever21.event.bopis.FindStoreEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.checkout.adyen.ShipToStoreDetailFragment
import com.obsavio.forever21.utils.UIBus

class StoreListFragment: BaseFragment() {
    private lateinit var adapter : StoreListAdapter
    private lateinit var binding : FragmentStoreListBinding
    private lateinit var viewModel: StoreListViewModel

    companion object {
        fun newInstance(): StoreListFragment {
            return StoreListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentStoreListBinding>(inflater, R.layout.fragment_store_list, container, false).apply {
            lifecycleOwner = this@StoreListFragment
            viewModel = ViewModelProvider(this@StoreListFragment).get(StoreListViewModel::class.java).apply {
                setFragment(this@StoreListFragment)
            }
            vm = viewModel
            executePendingBindings()
        }

        setScreenName("BOPIS Store List Search Result", "find store")
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            viewModel.storeList.value = it.getParcelableArrayList<F21Store>("EXTRA_STORE_LIST_DATA")
            viewModel._hashCode = it.getInt("EXTRA_BOPIS_HASHCODE", -1)
            // A missing sender key yields "3", not the view model's "1", so the cancel button only
            // appears when a caller explicitly passes "1".
            viewModel._storeListTpye = it.getString("EXTRA_STORE_SENDER", "3")

            val storeNumberInfo = SpannableStringBuilder()
            val previousCountSpan = StyleSpan(Typeface.BOLD)
            var start = storeNumberInfo.length
            // With 3 stores the summary reads 3, the LocationsNear text, then the quoted search
            // text; the count and the quoted text are bold.
            storeNumberInfo.append(viewModel.storeList.value?.size?.toString() ?: "null")
            // The span is end-exclusive, so text appended afterwards stays plain instead of
            // growing the bold range.
            storeNumberInfo.setSpan(previousCountSpan, start, storeNumberInfo.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            storeNumberInfo.append(" ${getGlobalString(Common.locationsNear)} ")

            val searchKeyWordSpan = StyleSpan(Typeface.BOLD)
            start = storeNumberInfo.length
            storeNumberInfo.append("\"${it.getString("EXTRA_STORE_LIST_SUMMARY_TEXT")}\"")
            storeNumberInfo.setSpan(searchKeyWordSpan, start, storeNumberInfo.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.tvStoreListSummary.text = storeNumberInfo
        }

        initView()
        initObserve()
    }

    override fun setBackPressed(): Boolean {
        return super.setBackPressed()
    }

    /**
     * Set initial view
     *
     */
    private fun initView() {
        binding.topNavi.run {
            setTitle(getGlobalString(Common.findStore))
            setVisibleDivider(true)
            setLeftIconBtn({
                this@StoreListFragment.popFragment()
            }, R.drawable.icon_common_back, 10)

            // This button finishes the whole activity rather than popping back one screen.
            if (viewModel._storeListTpye == "1") {
                setEnableRightBtn(true)
                setRightIconBtn({
                    this@StoreListFragment.activity?.finish()
                }, R.drawable.icon_common_cancel)
            }
        }

        adapter = StoreListAdapter(this@StoreListFragment.requireContext(), viewModel)
        binding.rvStoreList.adapter = adapter
    }

    /**
     * Observe store selection, store detail and map requests
     *
     */
    private fun initObserve() {
        viewModel.selectedStore.observe(viewLifecycleOwner, Observer {
            UIBus.post(FindStoreEvent().apply {
                // The stored hash code goes out with the result so the receiver can match it to
                // the request that opened this list.
                hashCode = viewModel._hashCode
                result = true
                storeData = it
            })
            requireActivity().finish()
        })


        viewModel.detailBundle.observe(viewLifecycleOwner, Observer {
            // Taps within one second of the previous push are dropped, so a double tap cannot
            // stack two detail screens.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                return@Observer
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            this@StoreListFragment.pushFragment(ShipToStoreDetailFragment.newInstance().apply { arguments = it })
        })

        viewModel.mapUrl.observe(viewLifecycleOwner, Observer { url ->
            if (url.isNotEmpty()) {
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).run {
                    // Limited to the Google Maps app; if it isn't installed, resolveActivity
                    // returns null and nothing opens.
                    setPackage("com.google.android.apps.maps")
                    this@StoreListFragment.context?.let {
                        if (resolveActivity(it.packageManager) != null) {
                            startActivity(this)
                        }
                    }
                }
                // LiveData redelivers its last value to a new observer, so clearing it keeps the
                // map from reopening when the view is recreated; the isNotEmpty check skips this
                // cleared value.
                viewModel.mapUrl.value = ""
            }
        })
    }
}
