package com.obsavio.forever21.ui.home

import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.FragmentMainHomeBinding
import com.obsavio.forever21.model.azure.home.ImageListModel
import com.obsavio.forever21.ui.common.BaseRecyclerView

class HomeBannerAdapter(val viewModel: HomeViewModel, val fireBaseSlot: String): BaseRecyclerView.Adapter<ImageListModel, FragmentMainHomeBinding> (R.layout.item_home_banner, BR.model) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<FragmentMainHomeBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A tap hands the banner's ImageListModel to moveBannerProduct. Nothing happens if items
        // is null or the entry at that position is null.
        holder.itemView.setOnClickListener {
            items?.get(position)?.let { viewModel.moveBannerProduct(it) }
        }
    }
}
