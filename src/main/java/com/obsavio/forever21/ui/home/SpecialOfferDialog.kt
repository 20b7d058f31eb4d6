package com.obsavio.forever21.ui.home

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.obsavio.forever21.Home
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.LayoutSpecialOfferDialogBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.home.SpecialOffer
import com.obsavio.forever21.model.azure.home.SpecialOfferData
import com.obsavio.forever21.ui.base.BaseDialog

/**
 * Dialog acts as its own LifecycleOwner so the binding can observe the view model's LiveData
 * through this dialog's registry.
 */
class SpecialOfferDialog(context: Context, specialOfferData: SpecialOfferData) :
    BaseDialog(context, R.style.PromotionPopup), LifecycleOwner {
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    val binding: LayoutSpecialOfferDialogBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_special_offer_dialog,
            null, false
        )
    var data: ArrayList<SpecialOffer>
    /**
     * Non-null only once init has set binding.vm; reading it when specialOffers was null throws.
     */
    val specialOfferViewMode: SpecialOfferDialogViewModel
        get() = binding.vm!!
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    init {
        data = ArrayList<SpecialOffer>()
        binding.setLifecycleOwner(this)
        setContentView(binding.root)
        initString()
        initEvent()
        // With no offers the dialog dismisses itself before any view model exists, so
        // setSpecialOfferList must not run on that path.
        if (specialOfferData.specialOffers == null) {
            dismiss()
        } else {
            binding.vm = SpecialOfferDialogViewModel(specialOfferData.specialOffers!!)
            setSpecialOfferList()
        }
    }

    fun initString() {
        binding.tvPopupSpecialofferTitle.text = getGlobalString(Home.allSpecialOffers)
    }

    fun initEvent() {
        binding.ivPopupSpecialofferClose.setOnClickListener(View.OnClickListener { dismiss() })
        binding.llPopupSpecialofferParent.setOnClickListener(View.OnClickListener { dismiss() })
        // Back closes the dialog, but returning false leaves the key unconsumed so default
        // handling still runs.
        setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
            }
            false
        }
    }

    fun setSpecialOfferList() {
        // The adapter reads offers through the view model, so this must run after binding.vm is
        // set.
        binding.rlPopupSpecialoffer.adapter = SpecialOfferAdapter(specialOfferViewMode)
    }
}
