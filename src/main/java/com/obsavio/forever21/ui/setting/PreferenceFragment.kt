package com.obsavio.forever21.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.Setting
import com.obsavio.forever21.databinding.FragmentPreferenceBinding
import com.obsavio.forever21.databinding.ItemPreferenceCategoryBinding
import com.obsavio.forever21.event.preference.PreferenceEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.core.category.ChildMenus
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus

class PreferenceFragment : BaseFragment() {
    private lateinit var binding: FragmentPreferenceBinding
    private lateinit var viewModel: PreferenceViewModel

    companion object {
        fun newInstance() = PreferenceFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preference, container, false)
        binding.lifecycleOwner = this

        // Scoped to this fragment, so the view model lives as long as this screen and is not
        // shared with the hosting activity.
        viewModel = ViewModelProvider(this).get(PreferenceViewModel::class.java)

        viewModel.setFragment(this)

        binding.vm = viewModel
        setScreenName("Shop Preference", "account")
        return binding.root;
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding.topNavi) {
            setTitle(getGlobalString(Setting.shopPreference))
            setLeftIconBtn({ popFragment() }, padding = 10)
        }

        // Loads the saved selection into selectBoarding before the adapter binds rows, so the
        // matching radio button is checked on first display.
        viewModel.requestCategory()

        binding.rvPreferenceCategoryList.apply {
            val marginSize = resources.getDimensionPixelSize(R.dimen.default_divier_size)
            addItemDecoration(PreferenceDecoration(marginSize))

            adapter = PreferenceCategoryAdapter(viewModel)
        }
    }

    inner class PreferenceCategoryAdapter(
        val viewModel: PreferenceViewModel
    ) : BaseRecyclerView.Adapter<Language, ItemPreferenceCategoryBinding>(
        R.layout.item_preference_category,
        // data binding variable id of the item layout
        BR.childMenu
    ) {
        override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemPreferenceCategoryBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            // Only the row whose key equals the saved onboarding key shows as checked; every other
            // row is cleared, because recycled holders keep their old state.
            holder.binding.rbPreferenceCategory.isChecked = (holder.item as ChildMenus).key == viewModel.selectBoarding
            // A tap writes the key and category to shared preferences before the event is posted,
            // so the stored values are already updated when listeners receive it.
            holder.binding.root.setOnClickListener {
                holder.binding.rbPreferenceCategory.isChecked = true

                SharedPrefManager.setStringSharedKey("SHARED_ON_BOARD", (holder.item as ChildMenus).key)
                SharedPrefManager.setStringSharedKey("SHARED_ON_BOARD_CATEGORY", (holder.item as ChildMenus).category)

                viewModel.setPreferenceData((holder.item as ChildMenus).key)

                val event = PreferenceEvent().apply {
                    key = (holder.item as ChildMenus).key
                    // This is the position captured at bind time, not one re-read when the row is
                    // tapped.
                    this.position = position
                }
                UIBus.post(event)

                // The screen closes right after the choice, without waiting for the server reply.
                popFragment()
            }
        }
    }
}
