/*
 * Lists one outfit's products and opens the detail page of a tapped one. onActivityCreated hands
 * this fragment to MelrifenOutfitlViewModel, fills melrifenItemData from the arguments and
 * observes detailBundle. The view model sets detailBundle when a product is tapped through the
 * adapter. The only close control set up here is the cancel icon at the top right, which pops the
 * fragment.
 */
package com.obsavio.forever21.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentMelrifenOutfitBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi

/**
 * Slides up over the product list with the products of one outfit, from the argument
 * EXTRA_MELRIFEN_OUTFIT_LIST. The bottom menu, hidden by the list before it opened, comes back
 * when this screen goes.
 */
class MelrifenOutfitFragment : BaseFragment() {

    companion object {
        fun newInstance(): MelrifenOutfitFragment {
            return MelrifenOutfitFragment()
        }
    }

    private lateinit var binding: FragmentMelrifenOutfitBinding
    private lateinit var viewModel: MelrifenOutfitlViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_melrifen_outfit, container, false)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(MelrifenOutfitlViewModel::class.java)
        binding.vm = viewModel
        // StringKey is passed to the layout so its bindings can look up global strings themselves.
        binding.stringKey = StringKey
        binding.executePendingBindings()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model gets the fragment before the adapter and the list data are set up.
        viewModel.setFragment(this)

        binding.topNavi.setTitle(getGlobalString(StringKey.product.howToWearIt))
        binding.topNavi.setVisibleRightBtn(true)
        binding.topNavi.setEnableRightBtn(true)
        binding.topNavi.setRightIconBtn(View.OnClickListener { popFragment() }, R.drawable.icon_common_cancel)

        binding.rvMelrifenList.adapter = MelrifenOutfitAdapter(viewModel)
        // A missing argument gives an empty list, not null, so the list simply shows no rows.
        viewModel.melrifenItemData.value =
            arguments?.getParcelableArrayList<CatalogProduct>("EXTRA_MELRIFEN_OUTFIT_LIST") ?: arrayListOf()

        viewModel.detailBundle.observe(viewLifecycleOwner, Observer { bundle ->
            if (bundle != null) {
                // Cleared before the push. When this view is recreated on return from the detail
                // page, the new observer is then handed null and does not reopen the same product.
                viewModel.detailBundle.value = null
                pushFragment(DetailFragment.newInstance().apply { arguments = bundle })
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever this fragment's view is destroyed, after the base class handling.
        BottomNavi.setVisibleNavi(true, true)
    }
}
