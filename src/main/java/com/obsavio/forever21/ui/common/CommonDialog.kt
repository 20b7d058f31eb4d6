package com.obsavio.forever21.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.LayoutCommonDialogBinding
import com.obsavio.forever21.ui.base.BaseDialog
import com.obsavio.forever21.utils.getColor

/**
 * isCancelable decides whether back or an outside touch can close the dialog.
 */
class CommonDialog(context: Context, isCancelable: Boolean) : BaseDialog(context) {


    val binding: LayoutCommonDialogBinding
    /**
     * Each dialog has its own view model; every enable flag starts false, so only the sections
     * whose setters run are turned on.
     */
    val viewModel: CommonDialogViewModel = CommonDialogViewModel()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_common_dialog,
            null,
            false
        )
        binding.vm = viewModel
        setCancelable(isCancelable)
        setContentView(binding.root)
    }

    fun setTitle(title: String) {
        viewModel.let {
            it.titleEnable.value = true
            it.title.value = title
        }
    }

    fun setDesc(desc: String, textColor: Int = R.color.F21Gray_969696) {
        viewModel.let {
            // An empty desc turns descEnable off while still storing the text.
            it.descEnable.value = desc.isNotEmpty()
            it.desc.value = desc
        }
        // textColor is a color resource id, resolved through getColor.
        binding.tvDesc.setTextColor(getColor(context, textColor))
    }

    /**
     * Leaves the button's text color as the layout sets it.
     */
    fun setPositiveBtn(value: String, onClickListener: View.OnClickListener) {
        viewModel.let {
            it.positiveTextEnable.value = true
            it.positiveText.value = value
        }
        binding.tvPositiveBtn.setOnClickListener(onClickListener)
    }


    /**
     * A call with only two arguments picks the overload above, because Kotlin prefers a match that
     * needs no default values.
     */
    fun setPositiveBtn(
        value: String,
        onClickListener: View.OnClickListener,
        textColor: Int = R.color.F21Black
    ) {
        viewModel.let {
            it.positiveTextEnable.value = true
            it.positiveText.value = value
        }
        binding.tvPositiveBtn.setTextColor(getColor(context, textColor))
        binding.tvPositiveBtn.setOnClickListener(onClickListener)
    }

    fun setNegativeBtn(value: String, onClickListener: View.OnClickListener) {
        viewModel.let {
            it.negativeTextEnable.value = true
            it.negativeText.value = value
        }
        binding.tvNegativeBtn.setOnClickListener(onClickListener)
    }


    fun setNegativeBtn(
        value: String,
        onClickListener: View.OnClickListener,
        textColor: Int = R.color.F21Black
    ) {
        viewModel.let {
            it.negativeTextEnable.value = true
            it.negativeText.value = value
        }
        binding.tvNegativeBtn.setTextColor(getColor(context, textColor))
        binding.tvNegativeBtn.setOnClickListener(onClickListener)
    }

    /**
     * show and dismiss do nothing while context is null.
     */
    override fun show() {
        context?.let {
            super.show()
        }
    }

    override fun dismiss() {
        context?.let {
            super.dismiss()
        }

    }

}
