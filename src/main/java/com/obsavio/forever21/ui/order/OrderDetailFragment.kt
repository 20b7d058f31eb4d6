package com.obsavio.forever21.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentOrderDetailBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonSimplePopup
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.utils.getDisplayPixelWidth
import com.obsavio.forever21.utils.getOrderDate
import com.obsavio.forever21.utils.getOriginalPriceString
import java.text.SimpleDateFormat
import java.util.Locale

class OrderDetailFragment: BaseFragment() {

    private lateinit var binding: FragmentOrderDetailBinding
    private lateinit var viewModel: OrderDetailViewModel

    companion object {
        fun newInstance(): OrderDetailFragment {
            return OrderDetailFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_detail,
            container, false)
        binding.lifecycleOwner = this
        // The view model is scoped to this fragment and is given the fragment itself through
        // setFragment.
        viewModel = ViewModelProvider(this).get(OrderDetailViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()

        setScreenName("My Orders Detail", "my orders")

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let { arg ->

            binding.topNavi.apply {
                setTitle(getGlobalString(StringKey.common.myOrders))

                // In home order-track mode, the close button ends the whole activity instead of
                // popping this fragment, and the container's bottom margin is removed.
                if (arg.getBoolean("EXTRA_IS_HOME_ORDER_TRACK", false)) {
                    setEnableRightBtn(true)
                    setRightIconBtn({ requireActivity().finish() }, R.drawable.icon_common_cancel)
                }
                else {
                    setLeftIconBtn({ popFragment() }, padding = 10)
                }
            }
            if (arg.getBoolean("EXTRA_IS_HOME_ORDER_TRACK", false)) {
                (binding.orderDetailMainContainer.layoutParams as FrameLayout.LayoutParams).apply {
                    bottomMargin = 0
                }.let { binding.orderDetailMainContainer.layoutParams = it }
            }

            (arg.getParcelable<OrderHistoryDetailResponse>("EXTRA_TRACK_ORDER_DATA"))?.let {
                // Status is lowercased in the device locale, and a null status becomes an empty
                // string.
                val orderStatus = it.orderStatus?.lowercase(Locale.getDefault()) ?: ""
                getOrderDate(it.orderDate ?: "")

                viewModel.orderNumberText.value = "${getGlobalString(StringKey.userInfo.orderNumber).trim()} : ${it.orderNumber}"
                viewModel.orderStatusText.value = "${getGlobalString(StringKey.userInfo.deliveryStatus).trim()} : $orderStatus"
                viewModel.orderDetailData.value = it

                setScreenNameForGA4("Account", "account/orders/${it.orderNumber}")

            } ?: run {
                val number = arg.getString("EXTRA_ORDER_NUMBER")

                if (arg.getBoolean("EXTRA_IS_HOME_ORDER_TRACK", false)) {
                    // Request Track Order Data
                    val email = arg.getString("EXTRA_USER_EMAIL")
                    // A missing email or number is sent as an empty string.
                    viewModel.requestGetTrackOrder(email?:"", number ?: "")
                    setScreenNameForGA4("Account", "account/orders/$number")
                }
                else {
                    // Request of Order Detail Data
                    val orderId = arg.getString("EXTRA_ORDER_ID")
                    // If there is no order id, nothing is requested.
                    orderId?.let { viewModel.requestGetOrderDetail(it) }
                }
                setScreenNameForGA4("Account", "account/orders/$number")
            }

        }

        binding.rvOrderDetailList.adapter = OrderDetailAdapter(viewModel)

        setObserverAction()
    }

    private fun setObserverAction() {
        viewModel.errorMsg.observe(viewLifecycleOwner, { msg -> showDialog(msg.first, msg.second) })

        // Null or empty URLs are ignored.
        viewModel.trackOrderUrl.observe(viewLifecycleOwner, {
            it?.let { url ->
                if (it.isNotEmpty())
                    openBrowser(url)
            }
        })

        viewModel.returnUrl.observe(viewLifecycleOwner, {
            it?.let { url ->
                if (it.isNotEmpty())
                    openBrowser(url)
            }
        })

        viewModel.detailBundle.observe(viewLifecycleOwner, {
            pushFragment(DetailFragment.newInstance().apply { arguments = it })
        })

        binding.tvOrderDetailCoDeliveryTitle.setOnClickListener {
            CommonSimplePopup(requireContext()).apply {
                shoeCloseBtn(true)
                // The tag comes from the fee block below. If it is absent or empty, the popup
                // falls back to the Colorado description.
                setDesc(((it.tag?:"") as String).let {
                    if(it.isEmpty()) getGlobalString(StringKey.common.coloradoDeliveryFeeDesc) else it
                })
            }.show()
        }

        viewModel.isOnlineOrder.observe(viewLifecycleOwner, {
            // Only an explicit false hides the shipping rows. A null value leaves them as they
            // are.
            if(false == it) {
                binding.tvOrderDetailShipping.visibility = View.GONE
                binding.tvOrderDetailShippingTitle.visibility = View.GONE
            }
        })

        // Barcode width is the screen width in pixels minus 200, at a fixed height of 150 (a 1080
        // px screen gives an 880 x 150 CODE_128 image). It is rebuilt each time the order data
        // changes.
        viewModel.orderDetailData.observe(viewLifecycleOwner, { response ->
            // 주문번호 Barcode 생성
            ((getDisplayPixelWidth()-200)).let { width ->
                MultiFormatWriter().encode(response?.orderNumber,
                    BarcodeFormat.CODE_128, width, 150).let { bitMatrix ->
                    BarcodeEncoder().createBitmap(bitMatrix)?.let { bitMap ->
                        binding.ivReceiptsNumberBarcode.setImageBitmap(bitMap)
                    }
                }
            }

            // This reads the current value of isOnlineOrder rather than waiting for it. If that
            // value is still null when the order data arrives, the in-store block is skipped.
            if(false == viewModel.isOnlineOrder.value) {

                // Server dates have the form MM/dd/yyyy h:mm:ss a in the US locale. The purchase
                // date keeps the hour and minute but drops the seconds, and the exchange date
                // keeps only the day.
                val originalFormat = SimpleDateFormat("MM/dd/yyyy h:mm:ss a", Locale.US)
                val targetFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                val targetFormatHour = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US)

                if(!response.originalInvoice.isNullOrEmpty()) {
                    binding.tvOriginalReceiptsNumber.text = "${getGlobalString(StringKey.userInfo.originalReceiptNumber)} : ${response.originalInvoice}"
                    binding.tvOriginalReceiptsNumber.visibility = View.VISIBLE
                } else {
                    // The exchange-by date is shown only when there is no original receipt number.
                    var exchangeDate = response.exchangeDate?.let { ed ->
                        val original = originalFormat.parse(ed)
                        targetFormat.format(original)
                    }

                    exchangeDate?.let {
                        binding.tvExchangeDate.text = "${getGlobalString(StringKey.userInfo.exchangeByDate)}: $it"
                        binding.tvExchangeDate.visibility = View.VISIBLE
                    }

                    binding.tvOriginalReceiptsNumber.visibility = View.GONE
                }

                val orderDate = originalFormat.parse(response.orderDate)
                val purchaseDate = targetFormatHour.format(orderDate)
                binding.tvPurchaseDate.text =  "${getGlobalString(StringKey.userInfo.purchaseDate)} : $purchaseDate "
                binding.tvPaymentType.text = "${getGlobalString(StringKey.userInfo.tenders)}:"

                val payment = StringBuilder()
                // Tenders are numbered from 1, with one per line.
                response.tenders?.forEachIndexed { i, t ->
                    payment.append("${i+1}. $t\n")
                }

                binding.tvPaymentTypeDetail.text = payment

                // These rows are hidden for in-store orders, but the fee check below runs
                // afterwards and shows them again whenever either fee is above zero.
                binding.tvOrderDetailCoDelivery.visibility = View.GONE
                binding.tvOrderDetailCoDeliveryTitle.visibility = View.GONE
            }

            // Only one fee is shown, and Colorado wins over Minnesota because both use the same
            // title and value views. The tag stores the description that the title's popup shows.
            if(response.coloradoDeliveryFee > 0) {
                binding.tvOrderDetailCoDeliveryTitle.text = getGlobalString(StringKey.common.coloradoDeliveryFee)
                binding.tvOrderDetailCoDeliveryTitle.tag = getGlobalString(StringKey.common.coloradoDeliveryFeeDesc)
                binding.tvOrderDetailCoDelivery.text = getOriginalPriceString(response.coloradoDeliveryFee)
                binding.tvOrderDetailCoDelivery.visibility = View.VISIBLE
                binding.tvOrderDetailCoDeliveryTitle.visibility = View.VISIBLE
            }
            else if(response.minnesotaDeliveryFee > 0) {
                binding.tvOrderDetailCoDeliveryTitle.text = getGlobalString(StringKey.common.minnesotaDeliveryFee)
                binding.tvOrderDetailCoDeliveryTitle.tag = getGlobalString(StringKey.common.minnesotaDeliveryFeeDesc)
                binding.tvOrderDetailCoDelivery.text = getOriginalPriceString(response.minnesotaDeliveryFee)
                binding.tvOrderDetailCoDelivery.visibility = View.VISIBLE
                binding.tvOrderDetailCoDeliveryTitle.visibility = View.VISIBLE
            }
            else {
                binding.tvOrderDetailCoDelivery.visibility = View.GONE
                binding.tvOrderDetailCoDeliveryTitle.visibility = View.GONE
            }
        })
    }

}
