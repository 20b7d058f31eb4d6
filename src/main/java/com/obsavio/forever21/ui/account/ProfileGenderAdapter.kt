package com.obsavio.forever21.ui.account

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemJoinLanguageBinding
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.ui.common.BaseRecyclerView

class ProfileGenderAdapter(val viewModel: ProfileViewModel) :
    BaseRecyclerView.Adapter<Language, ItemJoinLanguageBinding>(R.layout.item_join_language, BR.language) {
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemJoinLanguageBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null list or null entry leaves the row with only the base binding.
        items?.get(position)?.let { item ->
            with (holder) {
                itemView.findViewById<LinearLayout>(R.id.btn_radio_lang).setOnClickListener {
                    viewModel.selectedGenderCode.value = item.languageCode
                    // Rebinds every row, so the previously checked radio clears and only the new
                    // selection stays checked.
                    notifyDataSetChanged()
                }
                itemView.findViewById<TextView>(R.id.tv_join_lang_title).text = item.languageName
                // The comparison ignores case. TextUtils.equals treats two nulls as equal, so with
                // nothing selected, an item whose code is null shows as checked.
                itemView.findViewById<RadioButton>(R.id.rb_join_lang_check).isChecked = TextUtils.equals(
                    viewModel.selectedGenderCode.value?.lowercase(),
                    item.languageCode?.lowercase()
                )
            }
        }
    }
}
