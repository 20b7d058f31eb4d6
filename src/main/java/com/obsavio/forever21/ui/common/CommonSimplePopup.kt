package com.obsavio.forever21.ui.common

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.LayoutCommonSimpleDialogBinding
import com.obsavio.forever21.ui.base.BaseDialog

class CommonSimplePopup(context: Context) : BaseDialog(context) {


    val binding: LayoutCommonSimpleDialogBinding
    val viewModel: CommonDialogViewModel = CommonDialogViewModel()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_common_simple_dialog,
            null,
            false
        )
        // Always cancelable by back or an outside touch.
        setCancelable(true)
        setContentView(binding.root)
    }

    /**
     * Passing false leaves the close button as the layout defines it; it does not hide it.
     */
    fun shoeCloseBtn(isShow: Boolean) {
        if (isShow) {
            binding.ivCloseBtn.visibility = View.VISIBLE
            binding.ivCloseBtn.setOnClickListener { dismiss() }
        }
    }

    fun setDesc(description: String) {
        binding.tvDesc.text = description
    }

    fun setSpannableDesc(spannableStr: SpannableString, isLinkMovementMethod: Boolean) {
        if (isLinkMovementMethod) {
            // Needed so taps on clickable spans in the text take effect.
            binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvDesc.text = spannableStr
    }
}
