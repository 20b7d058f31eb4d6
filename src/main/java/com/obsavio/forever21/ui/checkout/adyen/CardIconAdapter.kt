package com.obsavio.forever21.ui.checkout.adyen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.R

/**
 * 신용카드 아이콘 Adapter
 */
class CardIconAdapter(val context: Context, val data: ArrayList<String>?) : RecyclerView.Adapter<CardIconAdapter.ViewHolder>() {

    /**
     * Inflates with the adapter's context rather than the parent's, so the item view takes that
     * context's theme.
     */
    inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_payment_card_icon, parent, false))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data?.get(position).apply {
            // getIdentifier returns 0 when no drawable of this name exists in the package.
            val resourcesId = context.resources.getIdentifier(this, "drawable", context.packageName)

            // The image is cleared on a miss so a recycled holder doesn't keep the previous card's
            // icon.
            if (resourcesId != 0)
                holder.itemView.findViewById<ImageView>(R.id.iv_payment_card_img_item).setImageDrawable(ContextCompat.getDrawable(context, resourcesId))
            else
                holder.itemView.findViewById<ImageView>(R.id.iv_payment_card_img_item).setImageDrawable(null)
        }
    }
}
