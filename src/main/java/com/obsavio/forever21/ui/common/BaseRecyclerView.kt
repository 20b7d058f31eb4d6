package com.obsavio.forever21.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerView {
    abstract class Adapter<ITEM, B: ViewDataBinding>(
        private val layoutResId: Int,
        private val bindingVariableId: Int? = null
    ): RecyclerView.Adapter<ViewHolder<B>>() {

        private val itemList = mutableListOf<ITEM>()

        fun replaceAll(items: List<ITEM>?) {
            // A null list leaves the current items untouched. No change notification is sent here,
            // so the caller must notify the adapter.
            items?.let { itemList.apply { clear(); addAll(items) } }
        }

        val items: List<ITEM>
            get() = itemList

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> {
            return object : ViewHolder<B>(layoutResId, parent, bindingVariableId) {}
        }

        override fun getItemCount() = items.size
        override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
            holder.onBindViewHolder(items[position])
        }
    }

    abstract class ViewHolder<B: ViewDataBinding>(
        layoutResId: Int,
        parent: ViewGroup,
        private val bindingVariableId: Int?) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {
        var data: Any? = null
        /**
         * The layout at layoutResId must be a data-binding layout; otherwise bind returns null and
         * this throws.
         */
        val binding: B = DataBindingUtil.bind(itemView)!!

        fun onBindViewHolder(item: Any?) {
            try {
                data = item
                // With no variable id, the item is only stored in data.
                bindingVariableId?.let {
                    binding.setVariable(it, item)
                    binding.executePendingBindings()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val item: Any?
            get() = data
    }
}
