@file:JvmName("AddressAdapterKt")

package com.obsavio.forever21.ui.address

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.address.AddressInformation

@BindingAdapter("setAddressText")
fun setAddressText(view: TextView,  addressInfo : AddressInformation){
    // Empty fields keep their separators. For example, "1 Main St", empty line2, "LA", "CA",
    // "90001", "US" and no tel give "1 Main St\nLA, CA, 90001\nUS". Without a region the middle
    // line reads "LA, 90001".
    view.text = "" +
            (if(TextUtils.isEmpty(addressInfo.line1)) "" else addressInfo.line1) +
            (if(TextUtils.isEmpty(addressInfo.line2)) "" + '\n' else " ${addressInfo.line2}\n")+
            (if(TextUtils.isEmpty(addressInfo.city)) "" else addressInfo.city) +
            (if(TextUtils.isEmpty(addressInfo.regionCode)) ", " else ", ${addressInfo.regionCode}, ")+
            (if(TextUtils.isEmpty(addressInfo.postalCode)) "" else addressInfo.postalCode)+
            (if(TextUtils.isEmpty(addressInfo.countryName)) "\n" else "\n" + addressInfo.countryName)+
            (if(TextUtils.isEmpty(addressInfo.tel)) "" else "\n" + getGlobalString(StringKey.userInfo.tel).toString() + " : ${addressInfo.tel}" )
}
