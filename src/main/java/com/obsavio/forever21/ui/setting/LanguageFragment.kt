package com.obsavio.forever21.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.Setting
import com.obsavio.forever21.databinding.FragmentLanguageBinding
import com.obsavio.forever21.databinding.ItemSettingLanguageBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.init.InitActivity
import com.obsavio.forever21.utils.SharedPrefManager

class LanguageFragment : BaseFragment() {

    companion object {
        fun newInstance(): LanguageFragment {
            return LanguageFragment()
        }
    }

    private lateinit var binding: FragmentLanguageBinding
    private lateinit var viewModel: LanguageViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language, container, false)
        viewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.topNavi.setTitle(getGlobalString(Setting.language))
        binding.topNavi.setLeftIconBtn({
            popFragment()
        }, padding = 10)
        viewModel.initLanguage()

        binding.rvLanguage.adapter = LanguageAdapter()
    }

    inner class LanguageAdapter : BaseRecyclerView.Adapter<Language, ItemSettingLanguageBinding>(R.layout.item_setting_language, BR.language) {
        override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemSettingLanguageBinding>, position: Int) {
            super.onBindViewHolder(holder, position)

            val languageButton = holder.itemView.findViewById<RadioButton>(R.id.rb_language)
            // Rows are recycled, so the checked state is recomputed on every bind from the
            // selected language code.
            languageButton.isChecked = viewModel.languageCode.value == (holder.item as Language).code
            holder.itemView.findViewById<LinearLayout>(R.id.ll_language_item).setOnClickListener {
                if (holder.item != null) {
                    // popfragment
                    if (languageButton.isChecked) {
                        popFragment()
                        return@setOnClickListener
                    }

                    val item = holder.item as Language
                    languageButton.isChecked = true
                    viewModel.languageCode.value = item.code
                    // Store the new code, then drop the cached global string JSON and its date so
                    // the old language's strings are not kept.
                    SharedPrefManager.setStringSharedKey("SHARED_LANGUAGE_CODE", item.code)
                    SharedPrefManager.removeSharedKey("SHARED_GLOBAL_STRING_DATE")
                    SharedPrefManager.removeSharedKey("SHARED_GLOBAL_STRING_JSON")
                    // Redraw so that only the newly chosen row stays checked.
                    notifyDataSetChanged()

                    // CLEAR_TASK works only together with NEW_TASK; together they restart from
                    // InitActivity with the back stack cleared.
                    val intent = Intent(activity, InitActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    startActivity(intent)
                }
            }
        }
    }
}
