package com.obsavio.forever21.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obsavio.forever21.App
import com.obsavio.forever21.R

/**
 * Adapter for search suggestion rows; tapping a row searches for that suggestion.
 */
class SearchSuggestionAdapter(val viewModel: SearchBarViewModel, val context: Context) : RecyclerView.Adapter<SearchSuggestionAdapter.ViewHolder>() {

    var suggestions: MutableList<String> = ArrayList()

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list show
     * only after another setData.
     */
    fun setData(data: ArrayList<String>) {
        suggestions.clear()
        suggestions.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_list_container).setBackgroundResource(R.color.F21White)
        holder.itemView.findViewById<TextView>(R.id.tv_auto_complete_title).text = suggestions[position]
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, so skip the search if the list has since
            // shrunk below it.
            if (suggestions.size > position) {
                viewModel.searchByKeywords(suggestions[position], 0)
            }
        }
    }

    override fun getItemCount(): Int = suggestions.size

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(App.mContext).inflate(R.layout.item_email_auto_complete, parent, false))
}
