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
 * Reuses the language row layout and Language model. Here languageCode holds the gender code that
 * gets stored.
 */
class JoinGenderAdapter(val viewModel: JoinViewModel) : BaseRecyclerView.Adapter<Language, ItemJoinLanguageBinding>(R.layout.item_join_language, BR.language) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemJoinLanguageBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        items?.get(position)?.let {
            holder.itemView.findViewById<LinearLayout>(R.id.btn_radio_lang).setOnClickListener { _ ->
                viewModel.selectedGenderCode.value = it.languageCode
                // Rebinds every row so the previous choice unchecks, leaving a single checked row.
                notifyDataSetChanged()
            }
            holder.itemView.findViewById<TextView>(R.id.tv_join_lang_title).text = it.languageName
            // Matching ignores case. TextUtils.equals treats two nulls as equal, so a null code
            // matches a null selection.
            holder.itemView.findViewById<RadioButton>(R.id.rb_join_lang_check).isChecked = TextUtils.equals(viewModel.selectedGenderCode.value?.toLowerCase(), it.languageCode?.toLowerCase())
        }
    }
}
