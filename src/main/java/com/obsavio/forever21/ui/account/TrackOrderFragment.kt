package com.obsavio.forever21.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentTrackOrderBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.order.OrderDetailFragment

/**
 * TrackOrderFragment
 *
 * Fragment of 'TRACK MY ORDER' screen
 */
class TrackOrderFragment : BaseFragment() {

    companion object {
        fun newInstance(): TrackOrderFragment {
            return TrackOrderFragment()
        }
    }

    private lateinit var binding: FragmentTrackOrderBinding
    private lateinit var viewModel: TrackOrderViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) :View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_track_order, container, false)
        // Without a lifecycle owner, views bound to the view model's LiveData would not update.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(TrackOrderViewModel::class.java)
        // requestGetTrackOrder sends nothing when baseFragment is null, so the view model is
        // given this fragment.
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()

        setScreenName("Track Order", "account", "/trackOrderViewScreen", binding.root)
        setScreenNameForGA4("Account", "account")

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.topNavi.setTitle(getGlobalString(StringKey.common.trackOrder))
        binding.topNavi.setLeftIconBtn({ v:View? -> popFragment() }, padding = 10)

        showKeyboard(binding.ceTrackOrderNumber)

        binding.ceTrackOrderNumber.run {
            setType(0)
            setTitle(getGlobalString(StringKey.userInfo.trackOrderNumber))
            // Order numbers are capped at 25 characters and emails at 50.
            setEditMaxLength(25, 1)
            inputField.requestFocus()
            setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
            // Text entered here feeds viewModel.orderNumber, which is sent as the request's
            // orderName.
            setLiveData(viewModel.orderNumber)
        }

        binding.ceTrackOrderEmail.run {
            setType(1)
            setTitle(getGlobalString(StringKey.common.emailAddress))
            setEditMaxLength(50, 1)
            setAutoFillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
            setCheckRequired(true)
            setLiveData(viewModel.email)
        }

        // track order submit
        binding.tvTrackOrderSubmit.setOnClickListener {

            // Email is checked before the order number. A request is sent only when both fields
            // pass, and the keyboard is hidden only after the request starts.
            if (binding.ceTrackOrderEmail.isValidity() && binding.ceTrackOrderNumber.isValidity()) {
                viewModel.requestGetTrackOrder()
                hideKeyboard()
            }
        }

        // track order success: show the order detail screen
        viewModel.detailBundle.observe(viewLifecycleOwner, {
            pushFragment(OrderDetailFragment.newInstance().apply {
                // The bundle holds the response under "EXTRA_TRACK_ORDER_DATA", as built by the
                // view model.
                arguments = it
            })
        })

        // track order fail: show the error popup
        viewModel.errorMsg.observe(viewLifecycleOwner, {
            // The first value is the title and the second the message. The message is empty for
            // server-supplied errors.
            showDialog(it.first, it.second)
        })
    }
}
