package com.obsavio.forever21.ui.detail

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.LayoutResidentsWarningBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.base.BaseDialog

class ResidentsWarningDialog(
    context: Context,
    themeResId: Int = R.style.CommonDialog,
    val productData: CatalogProduct?,
) : BaseDialog(context, themeResId) {

    lateinit var binding: LayoutResidentsWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_residents_warning, null, false)
        setContentView(binding.root)

        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            layoutParams.dimAmount = 0.3f
        }

        val headerText = getGlobalString(StringKey.product.prop65Warning_US)
        // A null or empty product description falls back to the default US detail text.
        val residentsWarningText = productData?.prop65WarningDescription?.takeIf { it.isNotEmpty() }.let { str ->
            if (str.isNullOrEmpty()) getGlobalString(StringKey.product.prop65Detail_US)
            else productData?.prop65WarningDescription ?: getGlobalString(StringKey.product.prop65Detail_US)
        }

        val icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_pdp_warning)
        if (icon != null) {
            // ImageSpan draws within the drawable's bounds, which start empty, so they are set to
            // the intrinsic size.
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            val imageSpan = ImageSpan(icon, ImageSpan.ALIGN_BASELINE)
            // Two leading spaces: the icon replaces index 0, index 1 is a gap, and the text starts
            // at index 2.
            val spannableStr = SpannableStringBuilder("  $residentsWarningText")

            spannableStr.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // The warning text opens with the header wording (e.g. "WARNING:"), so the bold run is
            // positions 2 up to 2 + headerText.length, kept within the string's length.
            spannableStr.setSpan(
                StyleSpan(Typeface.BOLD),
                2,
                minOf(2 + headerText.length, spannableStr.length),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            // The text is set only when the icon drawable loads.
            binding.tvResidentsDesc.text = spannableStr
        }


        binding.ivResidentsWarnClose.setOnClickListener { dismiss() }
    }
}
