package com.obsavio.forever21.ui.f21xme

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemF21xmeLandingBinding
import com.obsavio.forever21.model.azure.f21xme.F21xMeItem
import com.obsavio.forever21.utils.getDisplayPixelWidth

class F21XmeLandingListAdapter(val viewModel: F21XmeLandingViewModel, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var headerTitle = ""
    var products: ArrayList<F21xMeItem> = ArrayList()

    /**
     * Sends no change notification; the caller must refresh the adapter afterwards.
     */
    fun updateDate(data: ArrayList<F21xMeItem>) {
        products.clear()
        products.addAll(data)
    }

    /** recycler view */

    override fun getItemViewType(position: Int): Int {
        // Position 0 keeps the base adapter's type, 0, which both create and bind treat as the
        // header; every other row is type 1.
        return if (position == 0) super.getItemViewType(position)
        else 1
    }

    /**
     * One extra row for the header, so an empty product list still shows the title.
     */
    override fun getItemCount(): Int = products.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 ->
                HeaderViewHolder(parent, context)
            else ->
                ItemViewHolder(R.layout.item_f21xme_landing, parent, 10, viewModel)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder.apply {
            // Shifts past the header: position 3 reads products[2]. The header's -1 is never used
            // as an index.
            val index = if(position == 0) -1 else position - 1
            when (getItemViewType(position)) {
                0 -> {
                    itemView.apply {
                        findViewById<TextView>(R.id.tv_item_f21_me_title).text = headerTitle
                    }
                }
                else -> {

                    (this as ItemViewHolder).onBindViewHolder(products[index])

                }
            }
        }
    }
    class HeaderViewHolder(parent: ViewGroup, context: Context) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_f21xme_header, parent, false))

    class ItemViewHolder(layoutResId: Int, parent: ViewGroup, private val bindingVariableId: Int?, val viewModel: F21XmeLandingViewModel) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {

        fun onBindViewHolder(product: F21xMeItem) {

            (DataBindingUtil.bind<ViewDataBinding>(itemView)!! as ItemF21xmeLandingBinding).apply {

                // Bind the item to the layout
                bindingVariableId?.let { id ->
                    setVariable(id, product)
                    // Applies the new product at once so a recycled row does not briefly show the
                    // previous one.
                    executePendingBindings()
                }

                val spacingPx = App.mContext.resources.getDimensionPixelOffset(R.dimen.product_img_grid_spacing_side)

                // Half the screen width minus one and a half side spacings, in integer pixels:
                // 1080 px wide with 20 px spacing gives 540 - 30 = 510.
                val finalHeight: Int = getDisplayPixelWidth() / 2 - (spacingPx + (spacingPx / 2))

                this.ivItemF21MeImg.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, finalHeight)

                Glide.with(App.mContext).load("http:/" + product.photo?.largeSquare?.url).into(this.ivItemF21MeImg)
                this.ivItemF21MeImg.visibility = View.VISIBLE

                this.ivItemF21MeImg.setOnClickListener {
                    viewModel.moveToF21XmeDatail(product)
                }

            }
        }
    }
}
