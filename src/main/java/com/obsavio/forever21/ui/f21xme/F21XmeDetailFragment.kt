package com.obsavio.forever21.ui.f21xme

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.databinding.FragmentF21xmeDetailBinding
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.sign.SignInActivity

class F21XmeDetailFragment : BaseFragment() {

    lateinit var binding: FragmentF21xmeDetailBinding
    lateinit var viewModel: F21XmeDetailViewModel
    private var handledDetailBundle: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_f21xme_detail, container, false)
        // Needed so LiveData referenced in the layout updates the bound views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so it survives configuration changes but not popping the
        // fragment.
        viewModel = ViewModelProvider(this).get(F21XmeDetailViewModel::class.java)
        viewModel.setFragment(this)

        binding.vm = viewModel

        binding.tnTopNavi.apply {
            setLeftIconBtn(View.OnClickListener {
                this@F21XmeDetailFragment.popFragment()
            }, R.drawable.icon_common_cancel, 10)
            setTitle("F21xME")
        }

        // Without arguments, the header and items stay unset and wish data is never requested.
        arguments?.let {
            viewModel.dataHeader.value = it.getParcelable("EXTRA_F21XME_HEADER")
            viewModel.dataItems.value = it.getParcelableArrayList<F21xMeProductItem>("EXTRA_F21XME_PRODUCT")

            // For 3 products this reads "<shopIt> ( 3 <items>)". A null list renders the count as
            // "null".
            viewModel.itemCount.value = getGlobalString(StringKey.common.f21xMeShopIt) + " ( ${viewModel.dataItems.value?.size} ${getGlobalString(StringKey.common.f21xMeItems)})"

            viewModel.getWishData()
        }

        setView()
        // Uses the view lifecycle so observers are removed with the view, and a recreated view
        // does not add duplicates.
        setObserver(viewLifecycleOwner)
    }

    private fun setObserver(viewLifecycleOwner: LifecycleOwner) {
        with(viewModel) {
            errorDialog.observe(viewLifecycleOwner, object: Observer<String?> {
                override fun onChanged(message: String?) {
                    showDialog(getGlobalString(Common.sorry), message)
                }
            })

            detailBundle.observe(viewLifecycleOwner, object: Observer<Bundle> {
                override fun onChanged(bundle: Bundle?) {
                    // A null bundle is ignored, so no detail page is pushed.
                    // A bundle already pushed and redelivered to a recreated view is ignored too.
                    bundle?.takeIf { it !== handledDetailBundle }?.let {
                        handledDetailBundle = it
                        val fragment = DetailFragment.newInstance()
                        fragment.arguments = it
                        pushFragment(fragment)
                    }
                }
            })

            signInDialog.observe(viewLifecycleOwner, object: Observer<Boolean> {
                override fun onChanged(em: Boolean?) {
                    // A new dialog is shown on every emission; the emitted value itself is not
                    // used.
                    CommonDialog(requireContext(), true).apply {
                        setDesc(getGlobalString(StringKey.signIn.signInAlert))
                        setNegativeBtn(getGlobalString(StringKey.common.cancel), View.OnClickListener {
                            this.dismiss()
                        })
                        setPositiveBtn(getGlobalString(StringKey.common.signIn), object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // The fragment may have been detached while the dialog was open,
                                // and then it has no activity to start from.
                                if(this@F21XmeDetailFragment.isAdded) {
                                    startActivity(Intent(this@F21XmeDetailFragment.activity, SignInActivity::class.java))
                                }
                                dismiss()
                            }
                        })
                    }.show()
                }
            })
        }
    }

    private fun setView() {
        binding.rlProductList.apply {
            // Must run after viewModel is assigned, because the adapter holds it for click
            // handling.
            adapter = F21XmeDetailAdapter(viewModel)
        }
    }

    companion object {
        fun newInstance(): F21XmeDetailFragment = F21XmeDetailFragment()
    }

}
