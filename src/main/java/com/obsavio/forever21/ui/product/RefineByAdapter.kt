package com.obsavio.forever21.ui.product

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemRefineByBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.common.BaseRecyclerView

class RefineByAdapter(viewModel: RefineByViewModel) : BaseRecyclerView.Adapter<RefineFormatModel?, ItemRefineByBinding>(R.layout.item_refine_by, BR.model) {

    var viewModel: RefineByViewModel = viewModel

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemRefineByBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        // With null items the row keeps its previous styling.
        val item = if (items != null) items!![position] else null
        item?.let { it ->
            val refineValue = holder.itemView.findViewById<TextView>(R.id.tv_refine_value)

            if (it.selectedRefineYN) {
                // 선택된 경우
                refineValue.setTextColor(ContextCompat.getColor(refineValue.context, R.color.F21Black))
                refineValue.setTypeface(refineValue.typeface, Typeface.BOLD)

            } else {
                // 선택되지 않은 경우
                refineValue.text = getGlobalString(StringKey.category.all)
                refineValue.setTextColor(ContextCompat.getColor(refineValue.context, R.color.F21Gray_969696))
                refineValue.setTypeface(Typeface.create(refineValue.typeface, Typeface.NORMAL))

            }
        }

        holder.itemView.findViewById<View>(R.id.v_refine_divider).let {
            // The divider is hidden on the last row. When items is null, row 0 hides it.
            it.visibility =  if (position == (if (items != null) items!!.size - 1 else 0)) View.GONE else View.VISIBLE
        }

        // The item is looked up by position when clicked. Rows with a null item or null title do
        // nothing.
        holder.itemView.setOnClickListener {
            items?.let {
                it[position]?.let { temp ->
                    temp.title?.let { title -> viewModel.moveToRefineByItem(title) }
                }
            }
        }

    }

}
