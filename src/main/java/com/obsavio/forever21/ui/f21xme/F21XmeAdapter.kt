package com.obsavio.forever21.ui.f21xme

import android.content.Context

import com.bumptech.glide.Glide
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemF21xmeBinding
import com.obsavio.forever21.model.azure.f21xme.F21xMeItem
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductHeader
import com.obsavio.forever21.ui.common.BaseRecyclerView

class F21XmeAdapter(val context: Context, val viewModel: F21XmeViewModel) :
        BaseRecyclerView.Adapter<F21xMeItem, ItemF21xmeBinding>(R.layout.item_f21xme, BR.model) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemF21xmeBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        items?.get(position)?.photo?.largeSquare?.url?.let {
            Glide.with(context)
                    .load("http:/$it")
                    .into(holder.binding.ivItemF21MeImg)
        }

        //이미지 클릭
        holder.itemView.setOnClickListener {
            // The item is read at click time from the bound position, not captured when the row
            // was bound.
            items?.get(position)?.let { model ->
                val header = F21xMeProductHeader().apply {
                    desc = model.caption
                    // When timestamp is null, timeMillis keeps its default.
                    model.timestamp?.toLong()?.let { timestamp ->
                        timeMillis = timestamp
                    }
                    name = model.user?.username
                    // Falls back to an empty string when the user or their image URL is missing.
                    thumbUrl = model.user?.largeSquare?.url ?: ""
                    imgUrl = "http:/${model.photo?.largeSquare?.url}"
                }

                // A null products list makes the click do nothing.
                model.products?.let { item ->
                    viewModel.moveToF21XmeDetailPage(header, item)
                }
            }
        }
    }

    /**
     * Caps the list at four items regardless of how many are loaded; for example, 10 items gives
     * 4, and a null list gives 0.
     */
    override fun getItemCount(): Int {
        var size: Int = items?.size ?: 0
        if (size > 4) {
            size = 4
        }
        return size
    }

}
