package com.obsavio.forever21.ui.home

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemBrandListBinding
import com.obsavio.forever21.model.azure.category.F21MenuItem
import com.obsavio.forever21.ui.common.BaseRecyclerView

class BrandListAdapter(val viewModel: HomeNavigationViewModel) : BaseRecyclerView.Adapter<F21MenuItem, ItemBrandListBinding>(R.layout.item_brand_list, BR.model) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemBrandListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val leftMenuKey = items?.get(position)?.leftMenuKey

        // TextUtils.equals returns false for a null key, so rows without a leftMenuKey hide the
        // icon. Both branches set visibility because a recycled row would otherwise keep the
        // previous item's icon state.
        if (TextUtils.equals(leftMenuKey, "beauty_main")) {
            holder.itemView.findViewById<ImageView>(R.id.iv_rileyrose_icon).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_rileyrose_icon).visibility = View.GONE
        }

        holder.binding.rlCategoryLinearContainer.setOnClickListener {

            val item = items?.get(position)
            item ?: return@setOnClickListener

            val subMenuCount = item.childMenus.orEmpty()

            // Items whose childMenus is null or empty do nothing on tap. Only items with sub-menus
            // open the category list.
            if (subMenuCount.isEmpty()) return@setOnClickListener

            viewModel.showCategoryList(item)
        }
    }
}
