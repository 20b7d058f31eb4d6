package com.obsavio.forever21.ui.bopis.findstore

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentStoreSearchBinding
import com.obsavio.forever21.event.bopis.FindStoreEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.checkout.adyen.ShipToStoreDetailFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.viewmodel.PickerViewModel
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.isSignIn
import androidx.lifecycle.ViewModelProvider

class StoreSearchFragment : BaseFragment() {

    companion object {
        fun newInstance() = StoreSearchFragment()
    }

    private lateinit var viewModel: StoreSearchViewModel
    private lateinit var pickerViewModel: PickerViewModel
    private lateinit var binding: FragmentStoreSearchBinding
    private var requestedStore: F21Store? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_search, container, false)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(StoreSearchViewModel::class.java)
        viewModel.setFragment(this)

        pickerViewModel = ViewModelProvider(this).get(PickerViewModel::class.java)

        binding.vm = viewModel
        binding.executePendingBindings()
        setScreenName("BOPIS Store List Search", "find store")
        setScreenNameForGA4("Account", "account")

        return binding.root
    }

    /**
     * Arguments must be copied into the view model before initView and initObserve run, because
     * both branch on _storeListTpye.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            // -1 when no hash code is passed; the value is echoed back in every FindStoreEvent so
            // the receiver can match the result to its request.
            viewModel._hashCode = it.getInt("EXTRA_BOPIS_HASHCODE", -1)
            // Defaults to "1". Type "1" gets the in-stock message and out-of-stock gating, "2"
            // never shows the apply button, and "3" also saves the chosen store locally.
            viewModel._storeListTpye = it.getString("EXTRA_STORE_SENDER", "1")

            viewModel._productId = it.getString("EXTRA_STORE_SEARCH_PRODUCT_ID") ?: ""
            viewModel._colorId = it.getString("EXTRA_STORE_SEARCH_COLOR_ID") ?: ""
            viewModel._sizeId = it.getString("EXTRA_STORE_SEARCH_SIZE_ID") ?: ""
            // Quantity defaults to 1 when absent.
            viewModel._quantity = it.getInt("EXTRA_STORE_SEARCH_QUANTITY", 1)
        }

        initView()
        initObserve()
    }

    private fun initView() {
        binding.topNavi.apply {
            setTitle(if (viewModel._storeListTpye == "2") {
                Common.findStore.getGlobalString()
            } else {
                Common.selectDifferentStore.getGlobalString()
            })
            setVisibleDivider(true)

            // Types "2" and "3" get a back icon that finishes the activity directly, so no
            // FindStoreEvent is posted; other types get a cancel icon that goes through
            // setBackPressed and posts isResult = false.
            if (viewModel._storeListTpye == "3" || viewModel._storeListTpye == "2"){
                setLeftIconBtn( {
                    if(viewModel._storeListTpye == "3" || viewModel._storeListTpye == "2") {
                        requireActivity().finish()
                    }
                    else {
                        popFragment()
                    }

                    }, R.drawable.icon_common_back, 10)
            }else{
                setEnableRightBtn(true)
                setRightIconBtn( {
                    setBackPressed()
                }, R.drawable.icon_common_cancel)
            }
        }

        binding.ceStoreSearchInput.apply {
            setLayout("", 0)
            setLiveData(viewModel.inputData)
            setCheckRequired(true)
            setCancelBtn(R.drawable.icon_bopis_close)
            inputField.hint = StringKey.checkout.searchStoreLocation.getGlobalString()

            setLocationBtnListener {
                val per = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                // Only an explicit denial opens the dialog, which links to the app's permission
                // settings; any other result does nothing.
                if(per == PackageManager.PERMISSION_DENIED) {
                    val dialog = CommonDialog(requireActivity(), false)
                    dialog.setTitle(Common.allowLocationAccess.getGlobalString())
                    dialog.setDesc(Common.allowLocationText.getGlobalString())

                    dialog.setPositiveBtn(Common.goSettings.getGlobalString(), View.OnClickListener {
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                        dialog.dismiss()
                    })
                    dialog.setNegativeBtn(Common.skipNow.getGlobalString(), View.OnClickListener {
                        dialog.dismiss()
                    })
                    dialog.show()

                }else if(per == PackageManager.PERMISSION_GRANTED) {
                    viewModel.searchLocationClick()
                }
            }

            setSearchBtnListener( R.drawable.icon_categories_search, {
                hideKeyboard()
                // Searches only when the input passes its required-field check.
                if(binding.ceStoreSearchInput.isValidity()) {
                    viewModel.searchClick()
                }
            })

            // Consumes only IME_ACTION_DONE; other actions return false and keep their default
            // handling.
            inputField.setOnEditorActionListener { v, actionId, event ->
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    if(binding.ceStoreSearchInput.isValidity()) {
                        viewModel.searchClick()
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
        binding.tvStoreApply.setOnClickListener {
            hideKeyboard()
            // Does nothing when no store is selected.
            viewModel.selectedStore.value?.run {
                LogUtils.LOGD("test123", "selected store : $location")

                // Type "1" returns the store at once. Other types update the signed-in user's
                // store on the server first, and the updateMYStore observer finishes the flow.
                if(viewModel._storeListTpye == "1") {
                    updateStore(this)
                }else {
                    if(isSignIn()) {
                        requestedStore = this
                        viewModel.requestUpdateMyStore(this)
                    }else {
                        updateStore(this)
                    }
                }
            }
        }

        binding.tvStoreResultTitle.setText(StringKey.common.locationsNear.getGlobalString())
        if(viewModel._storeListTpye == "1") {
            binding.tvStoreSearchMessage.setText(StringKey.checkout.inStockLocation.getGlobalString())
        }else {
            binding.tvStoreSearchMessage.setText(StringKey.checkout.searchLocation.getGlobalString())
        }

        val adapt = StoreListAdapter(requireContext(), viewModel)
        binding.rvStoreResult.adapter = adapt
    }

    private fun initObserve() {
        viewModel.errorMsg.observe(viewLifecycleOwner, Observer {
            showDialog(it.first, it.second)
        })
        viewModel.storeList.observe(viewLifecycleOwner, Observer {
            if(it.isNotEmpty()) {
                // Jump to the top so a new result list starts at its first store.
                binding.rvStoreResult.scrollToPosition(0)
                binding.llStoreSearchMessageContainer.visibility = View.GONE
                binding.rlStoreResultContainer.visibility = View.VISIBLE
                binding.tvStoreApply.visibility = View.VISIBLE
            }else {
                binding.llStoreSearchMessageContainer.visibility = View.VISIBLE
                binding.rlStoreResultContainer.visibility = View.GONE
                binding.tvStoreApply.visibility = View.GONE
            }
            // Runs after the branch above, so type "2" hides the apply button even when results
            // exist.
            if(viewModel._storeListTpye == "2") {
                binding.tvStoreApply.visibility = View.GONE
            }
        })
        viewModel.updateMYStore.observe(viewLifecycleOwner, Observer {
            if(it) {
                // Uses the store that was sent, falling back to the current selection.
                (requestedStore ?: viewModel.selectedStore.value)?.let {
                    updateStore(it)
                }
            }
        })
        viewModel.selectedStore.observe(viewLifecycleOwner, Observer {
            // Out-of-stock dimming applies only to type "1"; other types keep the button state
            // unchanged.
            if (viewModel._storeListTpye == "1"){
               if (it.isStorePickupOOS) { // 출고 불가능한 상점을 선택했다면
                   binding.tvStoreApply.alpha = 0.3f
                   binding.tvStoreApply.isClickable = false

               }else{
                   binding.tvStoreApply.alpha = 1f
                   binding.tvStoreApply.isClickable = true
               }
            }

        })
        viewModel.detailBundle.observe(viewLifecycleOwner, Observer {
            // ignore repeated requests within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000L) { mLastClickTime = SystemClock.elapsedRealtime()

                pushFragment(ShipToStoreDetailFragment.newInstance().apply { arguments = it })
            }
        })
    }

    fun updateStore(store: F21Store) {
        // Only type "3" saves the store locally; every type then posts the result and closes the
        // activity.
        if(viewModel._storeListTpye == "3") {
            BopisUtils.saveMyStoreData(store)
        }
        //nortify
        UIBus.post(FindStoreEvent().apply {
            type = viewModel._storeListTpye
            hashCode = viewModel._hashCode
            result = true
            storeData = store
        })
        requireActivity().finish()
    }

    private fun finishEvent() {
        //nortify
        UIBus.post(FindStoreEvent().apply {
            type = viewModel._storeListTpye
            hashCode = viewModel._hashCode
            result = false
        })
        requireActivity().finish()
    }

    /**
     * Posts the cancel event and finishes the activity before the base handling runs.
     */
    override fun setBackPressed(): Boolean {
        finishEvent()
        return super.setBackPressed()
    }
}
