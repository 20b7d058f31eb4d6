package com.obsavio.forever21.ui.product

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.databinding.ItemProductTitleBinding
import com.obsavio.forever21.event.home.HomeBannerEvnet
import com.obsavio.forever21.model.azure.product.CategoryLandingData
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.utils.UIBus

/**
 * Each row is either a section header or a category entry; setCategoryName picks which entry shows
 * as underlined.
 */
class TitleListAdapter(val viewModel:ProductViewModel):BaseRecyclerView.Adapter<CategoryLandingData, ItemProductTitleBinding>(R.layout.item_product_title, BR.model) {

    private var categoryName:String = ""

    fun setCategoryName(categoryName:String){
        this.categoryName = categoryName
    }

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemProductTitleBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val data = items?.get(position)

        // Views are recycled, so the divider is reset on every bind and shown again only for
        // section headers below the first row.
        holder.binding.vCategoryLinearDivider.visibility = View.GONE
        val sectionName = data?.sectionName

        // A section with an empty name is styled as an ordinary category row.
        if (data != null && data.isSection && sectionName != null && sectionName.isNotEmpty()) {
            holder.binding.tvCategoryLinearTitle.apply {
                // Clears any underline left by a category row that previously used this view.
                paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                text = data.sectionName
                typeface = ResourcesCompat.getFont(context, R.font.heebo_bold)
            }

            if (position != 0)
                holder.binding.vCategoryLinearDivider.visibility = View.VISIBLE
        } else {
            holder.binding.tvCategoryLinearTitle.apply {
                text = data?.name
                typeface = ResourcesCompat.getFont(context, R.font.heebo_reulor)
            }

            // Only the entry whose category equals the current categoryName is underlined; a null
            // row never matches.
            if (TextUtils.equals(data?.category, categoryName))
                holder.binding.tvCategoryLinearTitle.paintFlags = holder.binding.tvCategoryLinearTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            else
                holder.binding.tvCategoryLinearTitle.paintFlags = holder.binding.tvCategoryLinearTitle.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        // Section header clicks do nothing; position is the one captured at bind time.
        holder.itemView.setOnClickListener {
            if (data != null && !data.isSection) {

                viewModel.titlePopupWindow.let {
                    it.setListPosition(position)
                    it.dismiss()

                }

                // Rows with a landing page key open it through the home tab; all other rows switch
                // the category in place and reload products.
                if (data.hasLandingPage() && !data.landingPageKey.isNullOrEmpty()) {
                    data.landingPageKey?.let {
                        val evnet = HomeBannerEvnet(it)
                        UIBus.post(evnet)

                        BottomNavi.moveToTab(0)
                    }

                } else {
                    viewModel.categoryId.value = data.category
                    viewModel.categoryKey = data.category.toString()

                    CommonAnalyticsJava.setSubCategoryDropdown(
                        AnalyticsProvider.analytics,
                        viewModel.javaClass.name,
                        data.brand,
                        data.name,
                        data.category,
                        data.name
                    )
                    viewModel.refreshProductData()
                }
            }
        }
    }
}
