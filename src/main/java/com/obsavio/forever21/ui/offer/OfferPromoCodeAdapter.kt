package com.obsavio.forever21.ui.offer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.common.CommonDialog

class OfferPromoCodeAdapter(val context: Context, val viewModel: OffersViewModel) : RecyclerView.Adapter<OfferPromoCodeAdapter.ViewHolder>() {

    /**
     * setData swaps the list reference without notifying observers, so the list must be set before
     * the adapter is attached.
     */
    private var data: List<String> = mutableListOf()

    fun setData(data: List<String>) {
        this.data = data
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * A tap copies only the raw code, not the label prefix shown on the button. A dialog then
     * quotes the copied code.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<LinearLayout>(R.id.btn_promo_code_container).apply {
            setOnClickListener {
                val clipboard = this@OfferPromoCodeAdapter.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "Copied Text" is the clip's label, not its content.
                val clip = ClipData.newPlainText("Copied Text", data[position])
                clipboard.setPrimaryClip(clip)
                val dialog = CommonDialog(this@OfferPromoCodeAdapter.context, false).apply {
                    setDesc("'${data[position]}' ${getGlobalString(StringKey.common.copyCodeCopied)}")
                    setPositiveBtn(getGlobalString(StringKey.common.ok)) {
                        dismiss()
                    }
                }
                dialog.show()
            }
        }

        holder.itemView.findViewById<TextView>(R.id.btn_promo_code).apply {
            text = getGlobalString(StringKey.common.copyCodeUpper) + " " + data[position]
        }
    }

    inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_yellow_btn, parent, false)
    )
}
