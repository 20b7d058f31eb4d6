package com.obsavio.forever21.ui.cart

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.LayoutIdmeInfoDialogBinding
import com.obsavio.forever21.ui.base.BaseDialog

/**
 * Cancelable dialog. Content is set in init, so the setters work before show().
 */
class IdMePopup(context:Context):BaseDialog(context) {
    val binding : LayoutIdmeInfoDialogBinding
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_idme_info_dialog, null, false)
        setCancelable(true)
        setContentView(binding.root)
    }

    /**
     * Only true shows and wires the close button; false leaves the layout's default visibility
     * untouched.
     */
    fun shoeCloseBtn(isShow:Boolean){
        if (isShow) {
            binding.ivCloseBtn.visibility = View.VISIBLE
            binding.ivCloseBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setTitle(title :String){
        binding.tvTitle.text = title
    }

    fun setSpannableDesc(spannableStr: SpannableString, isLinkMovementMethod : Boolean){
        // LinkMovementMethod is needed for ClickableSpans in the text to respond to taps.
        if (isLinkMovementMethod) {
            binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvDesc.text = spannableStr
    }
}
