@file:JvmName("HomeViewModelKt")

package com.obsavio.forever21.ui.home

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import java.util.Locale

/**
 * All three attributes are required on the view. Example: desc "Sale", type equal to the
 * special_offer string and size 3 gives an underlined "Sale (3)".
 */
@BindingAdapter("globalsize","globaltype","globaldesc")
fun loadBannerImageUrl(view: TextView, globalsize:Int=0,globaltype:String?,globaldesc:String?) {
    // Reset first so a null description always leaves the view hidden.
    view.visibility = View.GONE
    if (globaldesc != null) {
        view.visibility = View.VISIBLE
        if (TextUtils.equals(globaltype,App.mContext.resources.getString(R.string.special_offer))) {
            if (globalsize > 0) {
                // Locale.US keeps the count in ASCII digits whatever the device locale.
                var strSpanned = String.format(Locale.US, "%s (%d)", globaldesc, globalsize)
                val strValue = SpannableString(strSpanned)
                strValue.setSpan(
                    UnderlineSpan(),
                    0,
                    strSpanned.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.setText(strValue, TextView.BufferType.SPANNABLE)
            } else {
                view.setText(globaldesc)
            }
        } else {
            view.setText(globaldesc)
        }
    }
}
