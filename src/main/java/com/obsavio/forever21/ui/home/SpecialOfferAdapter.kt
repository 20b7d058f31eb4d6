package com.obsavio.forever21.ui.home

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemSpecialOfferBinding
import com.obsavio.forever21.model.azure.home.SpecialOffer
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.collapse
import com.obsavio.forever21.utils.expand

class SpecialOfferAdapter(val viewModel: SpecialOfferDialogViewModel) :
    BaseRecyclerView
    .Adapter<SpecialOffer, ItemSpecialOfferBinding>(R.layout.item_special_offer, BR.model) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemSpecialOfferBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = holder.item as SpecialOffer

        // The sign is taken from the stored isOpen flag so a rebound row shows its item's state,
        // not a previous item's.
        holder.binding.tvSpecialofferSwitch.text = if (item.isOpen) "-" else "+"

        // The open state lives on the item model, so it survives rebinding. Each tap flips both
        // the content visibility and the sign.
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_specialoffer_parent).setOnClickListener {
            val contentView = holder.itemView.findViewById<LinearLayout>(R.id.ll_specialoffer_content_parent)
            if (item.isOpen) {
                collapse(holder.itemView.findViewById<View>(R.id.ll_specialoffer_content_parent))
                holder.itemView.findViewById<TextView>(R.id.tv_specialoffer_switch).text = "+"
                item.isOpen = false
            }else{
                expand(holder.itemView.findViewById<View>(R.id.ll_specialoffer_content_parent))
                holder.itemView.findViewById<TextView>(R.id.tv_specialoffer_switch).text = "-"
                item.isOpen = true
            }
        }

        // OR-ing keeps the existing paint flags and only adds the underline.
        holder.binding.tvSpecialofferShopnow.paintFlags = holder.binding.tvSpecialofferShopnow.paintFlags or Paint.UNDERLINE_TEXT_FLAG;
        // A null items list or missing link passes null to shopNowByCategory.
        holder.binding.tvSpecialofferShopnow.setOnClickListener { v: View ->
            viewModel.shopNowByCategory(items?.get(position)?.getLink())
        }
    }

}
