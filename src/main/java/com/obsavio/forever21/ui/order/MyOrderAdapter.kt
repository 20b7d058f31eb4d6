package com.obsavio.forever21.ui.order

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemMyorderBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.OrderHistoryInfo
import com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.getDisplayPixelWidth
import com.obsavio.forever21.utils.getOriginalPriceString

class MyOrderAdapter(val context: Context, val vm: MyOrderViewModel) : BaseRecyclerView.Adapter<OrderHistoryInfo, ItemMyorderBinding>(R.layout.item_myorder, BR.order) {
    
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemMyorderBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        
        val item = holder.item as OrderHistoryInfo
        // With no tab value yet, the row is shown as an online order.
        val isOnlineOrder = vm.isOnlineOrderTab.value ?: true

        holder.binding.apply {
            tvOrderDate.text = item.getOrderTitle(isOnlineOrder)
            tvOrderInfo.text = if (isOnlineOrder) item.getOrderNumberText() else item.store?.location
            // A missing total is shown as a zero price.
            tvOrderSubInfo.text = if (isOnlineOrder) item.getDeliveryStatusText() else getOriginalPriceString(item.orderTotal?.toFloat() ?: 0f)
            tvReceiptsNumber.apply {
                if (!isOnlineOrder) {
                    text = "${getGlobalString(StringKey.userInfo.receiptNumber)} : ${item.orderNumber}"
                    visibility = View.VISIBLE
                } else visibility = View.GONE
            }
            tvOriginalReceiptsNumber.apply {
                if (!item.originalInvoice.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    text = "${getGlobalString(StringKey.userInfo.originalReceiptNumber)} : ${item.originalInvoice}"
                } else visibility = View.GONE
            }
            tvOrderViewBtn.text = getGlobalString(StringKey.userInfo.view)
            tvOrderListTrackOrderTitle.text = getGlobalString(StringKey.common.trackOrder)
            tvOrderListOrderCancelTitle.text = getGlobalString(StringKey.userInfo.cancelOrder)
            rvOrderItemList.adapter = MyOrderImageAdapter(context, item, item.orderHistoryItemSummaryList)

            tvOrderViewBtn.setOnClickListener {
                // Reads holder.item on click rather than capturing item, so a recycled holder
                // opens the order it currently shows.
                vm.moveToDetail(holder.item as OrderHistoryInfo)
            }
            llOrderItemListParent.setOnClickListener {
                vm.moveToDetail(holder.item as OrderHistoryInfo)
            }
            rlOrderListItemTrackOrder.setOnClickListener {
                val trackingUrl = (holder.item as OrderHistoryInfo).shipmentTrackingUrl
                if (trackingUrl != null)
                    vm.moveToTrackOrder(trackingUrl)
            }
            rlOrderListItemOrderCancel.setOnClickListener {
                val dialog = CommonDialog(it.context, false)
                dialog.apply {
                    setTitle(getGlobalString(StringKey.userInfo.cancelOrder))
                    setDesc(getGlobalString(StringKey.userInfo.cancelOrderText))
                    setNegativeBtn(getGlobalString(Common.no)) {
                        dismiss()
                    }
                    setPositiveBtn(getGlobalString(Common.yes)) {
                        vm.requestOrderCancel((holder.item as OrderHistoryInfo).orderId, position)
                        dismiss()
                    }
                    setCanceledOnTouchOutside(false)
                    // Consumes the back key, so together with the non-cancelable settings the
                    // dialog closes only through its two buttons.
                    setOnKeyListener { dialog, keyCode, event ->
                        keyCode == KeyEvent.KEYCODE_BACK
                    }
                    setCancelable(false)
                    show()
                }
            }
        }
    }

    inner class MyOrderImageAdapter(val context: Context, val item: OrderHistoryInfo, val data: ArrayList<OrderHistoryItemSummary>?) : RecyclerView.Adapter<MyOrderImageAdapter.ViewHolder>() {

        var margin = context.resources.getDimensionPixelSize(R.dimen.default_margin) * 2
        var itemMargin = context.resources.getDimensionPixelSize(R.dimen.bag_item_margin)
        /**
         * Fits five thumbnails across the screen after the side margins and the four gaps between
         * them. With width 1080, margin 32 and itemMargin 8: (1080 - 32 - 32) / 5 = 203 px, height
         * 304 px.
         */
        var width = (getDisplayPixelWidth() - margin - (itemMargin * 4)) / 5
        /**
         * 2:3 portrait ratio, truncated toward zero.
         */
        var height = (width * 1.5f).toInt()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val imageLp = (holder.itemView.findViewById<ImageView>(R.id.iv_my_order_item_img).layoutParams) as RelativeLayout.LayoutParams
            val noImageLp = (holder.itemView.findViewById<TextView>(R.id.tv_no_image).layoutParams) as RelativeLayout.LayoutParams
            imageLp.apply {
                this.width = this@MyOrderImageAdapter.width
                this.height = this@MyOrderImageAdapter.height
            }
            noImageLp.apply {
                this.width = this@MyOrderImageAdapter.width
                this.height = this@MyOrderImageAdapter.height
            }
            // Only the first four tiles get a right gap; the fifth ends the row.
            if (position < 4) {
                imageLp.apply {
                    rightMargin = itemMargin
                }
                noImageLp.apply {
                    rightMargin = itemMargin
                }
            }

            holder.itemView.findViewById<ImageView>(R.id.iv_my_order_item_img).layoutParams = imageLp
            holder.itemView.findViewById<TextView>(R.id.tv_no_image).apply {
                // The placeholder takes the same size and margins as the image it stands in for.
                layoutParams = imageLp
                text = getGlobalString(StringKey.common.imagePlaceHolder)
            }

            Glide.with(App.mContext)
                    .load((data?.get(position)?.imageFileSrc))
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_my_order_item_img))

            holder.itemView.rootView.setOnClickListener {
                vm.moveToDetail(item)
            }

            // With more than five items, the fifth tile carries a "+N" overlay for the hidden
            // ones, e.g. 8 items show "+3".
            if ((data?.size ?: 0) > 5 && position == 4) {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_my_order_item_size_parent).layoutParams = imageLp
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_my_order_item_size_parent).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_my_order_item_size).text = "+${(data?.size ?: 0) - 5}"
            } else {
                // Reset on every other bind, because a recycled holder may still show an earlier
                // overlay.
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_my_order_item_size_parent).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_my_order_item_size).text = ""
            }

        }

        override fun getItemCount(): Int {
            // Never more than five tiles; a null list shows none.
            return data?.size?.coerceAtMost(5) ?: 0
        }

        inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(App.mContext).inflate(R.layout.item_myorder_in_item, parent, false))
    }
}
