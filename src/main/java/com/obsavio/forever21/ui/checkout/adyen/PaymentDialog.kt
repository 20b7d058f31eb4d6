package com.obsavio.forever21.ui.checkout.adyen

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.LayoutPaymentDialogBinding
import com.obsavio.forever21.ui.base.BaseDialog

class PaymentDialog(val activity: FragmentActivity, val paymentViewModel: PaymentViewModel): BaseDialog(activity) {
    val viewModel=PaymentDialogViewModel()
    val binding: LayoutPaymentDialogBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_payment_dialog,
            null,
            false
        )

        binding.vm = viewModel

        // The dialog is not cancelable, so back or an outside tap cannot close it. It closes only
        // through the three buttons.
        setCancelable(false)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvEditPaymentCancel.setOnClickListener {
            dismiss()
        }

        binding.tvEditPaymentType.setOnClickListener {
            // Editing the payment type sends 0 and selecting sends 1. Cancel dismisses without
            // touching editPaymentType.
            paymentViewModel.editPaymentType.value=0
            dismiss()
        }
        binding.tvEditPaymentSelect.setOnClickListener {
            paymentViewModel.editPaymentType.value=1
            dismiss()
        }

    }
}
