package com.obsavio.forever21.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.App
import com.obsavio.forever21.R

class SearchRecentAdapter(val viewModel: SearchBarViewModel, val context: Context) :
    RecyclerView.Adapter<SearchRecentAdapter.ViewHolder>() {


    /**
     * Stored oldest first. onBindViewHolder reverses the order for display.
     */
    var recentData: MutableList<String> = mutableListOf()

    /**
     * Copies the entries into this adapter's own list, so later changes to the passed list don't
     * reach it, then redraws every row.
     */
    fun setData(data: ArrayList<String>) {
        recentData.clear()
        recentData.addAll(data)
        notifyDataSetChanged()
    }


    /**
     * attachToRoot is false because RecyclerView adds the view itself. parent only supplies the
     * layout params.
     */
    class ViewHolder(parent :ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(App.mContext).inflate(R.layout.item_recent_search, parent, false))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.findViewById<RelativeLayout>(R.id.rl_list_container).setBackgroundResource(R.color.F21White)

        // Most recent searches are shown first
        val recentDataIndex = itemCount - (position + 1)

        // With 3 entries, position 0 reads index 2 and position 2 reads index 0.
        if (recentDataIndex >= 0 && recentDataIndex < itemCount) {
            holder.itemView.findViewById<TextView>(R.id.tv_auto_complete_title).text = recentData[recentDataIndex]
        }
        holder.itemView.setOnClickListener {
            // The index is fixed at bind time. setData rebinds every row, so it stays in step with
            // the list.
            viewModel.searchByKeywords(recentData[recentDataIndex], 0)
        }
    }

    override fun getItemCount(): Int {
        return recentData.size
    }
}
