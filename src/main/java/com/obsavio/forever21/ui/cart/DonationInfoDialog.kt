package com.obsavio.forever21.ui.cart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.LayoutDonationInfomationBinding
import com.obsavio.forever21.ui.base.BaseDialog

/**
 * Shows a donation tooltip; the theme defaults to CommonDialog.
 */
class DonationInfoDialog (
    context : Context,
    themeResId : Int = R.style.CommonDialog,
    val tooltip : String) : BaseDialog(context, themeResId){

    lateinit var binding : LayoutDonationInfomationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_donation_infomation, null, false)
        setContentView(binding.root)
        binding.tvInfomation.text = tooltip

        // Applied after setContentView: full width, background dimmed to 30%. Assigning flags
        // replaces any earlier window flags with FLAG_DIM_BEHIND alone.
        window?.run {
            attributes?.run {
                width = WindowManager.LayoutParams.MATCH_PARENT
                flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = 0.3f
            }
        }

        binding.ivInfomationClose.setOnClickListener {
            dismiss()
        }
    }
}
