package com.obsavio.forever21.ui.common

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemPasswordValidationBinding
import com.obsavio.forever21.model.azure.account.PasswordValidation

/**
 * Colors each rule row by its status: 0 gray, 1 green, any other value red.
 */
class PasswordValidationAdater(val context: Context) :
    BaseRecyclerView.Adapter<PasswordValidation, ItemPasswordValidationBinding>(
        R.layout.item_password_validation,
        // data binding variable id of the item model
        BR.validation
    ) {
        override fun onBindViewHolder(
            holder: BaseRecyclerView.ViewHolder<ItemPasswordValidationBinding>,
            position: Int
        ) {
            // Runs after the base binding, so the color set below is the one shown.
            super.onBindViewHolder(holder, position)
            items?.let {
                val item = it[position]
                item?.let {
                    // Every branch sets a color because rows are recycled; otherwise a reused
                    // holder would keep the color of its previous row.
                    if (item.status == 0) {
                        holder.itemView!!.findViewById<TextView>(R.id.tv_validation_msg).setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.F21Gray_969696
                            )
                        )

                    } else if (item.status == 1) {
                        holder.itemView!!.findViewById<TextView>(R.id.tv_validation_msg).setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.F21Green_009587
                            )
                        )

                    } else {
                        holder.itemView!!.findViewById<TextView>(R.id.tv_validation_msg).setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.F21Red_CC0000
                            )
                        )
                    }
                }
            }
        }
    }
