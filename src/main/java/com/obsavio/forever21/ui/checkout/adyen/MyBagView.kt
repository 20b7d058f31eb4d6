package com.obsavio.forever21.ui.checkout.adyen

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.LayoutCheckoutMybagBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.getDisplayPixelWidth

/**
 * 체크아웃 MyBag 컨트롤
 *
 */
class MyBagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), LifecycleOwner,
    LifecycleObserver {

    var viewModel: MyBagViewModel
    var binding: LayoutCheckoutMybagBinding
    private val lifecycleRegistry = LifecycleRegistry(this)
    var isEnable: Boolean = false

    var clickListener: View.OnClickListener? = null
    init {
        val v = LayoutInflater.from(context).inflate(R.layout.layout_checkout_mybag, null)
        binding = LayoutCheckoutMybagBinding.bind(v)
        // addView throws if the child already has a parent, so the inflated root is detached
        // first.
        if (binding.root.parent != null) (binding.root.parent as ViewGroup).removeView(binding.root)
        addView(binding.root)
        viewModel = MyBagViewModel()
        binding.vm = viewModel
        setView()

        // Bindings observe through lifecycleRegistry, which only advances when onStateEvent
        // forwards events from an owner this view observes.
        binding.lifecycleOwner = this

    }

    private fun setView() {

        binding.tvCheckoutMybagMore.paintFlags = binding.tvCheckoutMybagMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG

    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner?, event: Lifecycle.Event?) {
        // A null event throws here.
        lifecycleRegistry.handleLifecycleEvent(event!!)
    }

    fun setLineItems(arrayList: ArrayList<LineItems>) {
        // The count shows the full list size, even though at most five thumbnails are shown.
        binding.tvCheckoutMybagCount.text = arrayList.size.toString() + " " + getGlobalString(StringKey.checkout.myBagItems)
        binding.rvCheckoutMybag.adapter = MyBagImageAdapter(arrayList)
    }

    fun setMyBagClickListener(myBagClickListener: View.OnClickListener) {
        this.clickListener = myBagClickListener
    }

    inner class MyBagImageAdapter(val data: ArrayList<LineItems>) :
        RecyclerView.Adapter<MyBagImageAdapter.ViewHolder>() {

        var margin: Int = this@MyBagView.context.resources.getDimensionPixelSize(R.dimen.default_margin) * 2
        var bagItemMargin: Int = this@MyBagView.context.resources.getDimensionPixelSize(R.dimen.bag_item_margin)
        /**
         * Five thumbnails share the screen width minus the side margins and the four gaps between
         * them. For example, 1080px wide with margin 32 and bagItemMargin 8 gives (1080 - 32 - 32)
         * / 5 = 203, and height 304.
         */
        var width: Int = (getDisplayPixelWidth() - margin - (bagItemMargin * 4)) / 5
        var height: Int = (width * 1.5f).toInt()

        inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(App.mContext)
                .inflate(R.layout.item_checkout_bag, parent, false)
        )


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val imageLayoutParam = holder.itemView.findViewById<ImageView>(R.id.iv_checkout_bag_img).layoutParams as RelativeLayout.LayoutParams

            imageLayoutParam.width = width
            imageLayoutParam.height = height

            //마지막 뷰 외에 다 우측 마진 설정.
            if (position < 4) imageLayoutParam.rightMargin = bagItemMargin

            // A missing image URL loads an empty string.
            var url = data[position]?.productImage ?: ""

            Glide.with(App.mContext).load(url)
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_checkout_bag_img))
            holder.itemView.rootView.setOnClickListener {
                LogUtils.LOGD("test123", "move to mybag fragment")
            }

            holder.itemView.findViewById<ImageView>(R.id.iv_checkout_bag_img).layoutParams = imageLayoutParam

            //미리보기 5개 넘어갈경우 + 개수 설정
            if (data.size >5 && position == 4) {
                val count = "+" + (data.size - 5).toString()
                val tvCount = holder.itemView.findViewById<TextView>(R.id.tv_checkout_bag_count)
                tvCount.layoutParams = imageLayoutParam
                tvCount.text = count
                tvCount.visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_checkout_bag_count).visibility = View.GONE
            }

            holder.itemView.setOnClickListener(clickListener)

        }

        /**
         * Only the first five items are ever bound.
         */
        override fun getItemCount(): Int {
            //5개 넘어갈경우 5개 까지만 이미지 개수 설정
            return if (data.size > 5) {
                5
            } else {
                data.size
            }
        }
    }


}
