package com.obsavio.forever21.ui.join

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemJoinLanguageBinding
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.ui.common.BaseRecyclerView

/**
 * Single-choice language list bound to selectedLanguageCode.
 */
class JoinLanguageAdapter(val viewModel: JoinViewModel) : BaseRecyclerView.Adapter<Language, ItemJoinLanguageBinding>(R.layout.item_join_language, BR.language) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemJoinLanguageBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        items?.get(position)?.let {
            holder.itemView.findViewById<LinearLayout>(R.id.btn_radio_lang).setOnClickListener { _ ->
                viewModel.selectedLanguageCode.value = it.languageCode
                // Rebinds all rows so only the newly selected one stays checked.
                notifyDataSetChanged()
            }
            // Capitalization is for display only. The stored code is left unchanged.
            holder.itemView.findViewById<TextView>(R.id.tv_join_lang_title).text = it.languageName?.capitalize()
            // Matching ignores case. Two null values compare as equal and mark the row checked.
            holder.itemView.findViewById<RadioButton>(R.id.rb_join_lang_check).isChecked = TextUtils.equals(viewModel.selectedLanguageCode.value?.toLowerCase(), it.languageCode?.toLowerCase())
        }
    }
}
