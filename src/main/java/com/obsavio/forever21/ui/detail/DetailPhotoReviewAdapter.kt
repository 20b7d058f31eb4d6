package com.obsavio.forever21.ui.detail

import android.content.Context
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemDetailPhotoReviewBinding
import com.obsavio.forever21.model.azure.product.F21TurnToReviewList
import com.obsavio.forever21.ui.common.BaseRecyclerView

class DetailPhotoReviewAdapter(
        val viewModel: DetailViewModel,
        val context: Context) : BaseRecyclerView.Adapter<F21TurnToReviewList, ItemDetailPhotoReviewBinding>(
    R.layout.item_detail_photo_review, BR.model) {
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemDetailPhotoReviewBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is replaced on every bind, so a recycled holder reports the position it was
        // last bound to.
        holder.binding.ivPhoto.setOnClickListener {
            viewModel.showPhotoReviewListDetails(position)
        }

    }
}
