package com.obsavio.forever21.ui.sign

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.R

class AutoCompleteAdapter(val context: Context) :
    RecyclerView.Adapter<AutoCompleteAdapter.ViewHolder>() {

    private var data: List<String> = ArrayList()

    var listener: OnCompleteListener? = null

    fun setCompleteListener(listener: OnCompleteListener) {
        this.listener = listener
    }

    /**
     * Replaces the list without notifying the RecyclerView, so callers must call
     * notifyDataSetChanged afterwards.
     */
    fun setData(data: List<String>) {
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_list_container)
            .setBackgroundResource(R.color.F21Gray_F5F5F5)

        holder.itemView.findViewById<TextView>(R.id.tv_auto_complete_title).text =
            data[position]

        // Reports the suggestion text at this position. Nothing happens if no listener has been
        // set.
        holder.itemView.setOnClickListener {
            listener?.onSelected(data[position])
        }
    }

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(context).inflate(
            R.layout.item_email_auto_complete,
            parent, false
        )
    )

    interface OnCompleteListener {
        fun onSelected(select: String)
    }
}
