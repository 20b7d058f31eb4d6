/*
 * Holds TopNavi's bindable state as LiveData, written by TopNavi's setters and read by the
 * data-bound layout. By default the title is clickable, the divider is shown, and the right
 * buttons are hidden or disabled. Drawable and text fields start with no value.
 */
package com.obsavio.forever21.ui.common

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData

class TopNaviViewModel {
    var titleClickEnable                = MutableLiveData(true)
    var titleImageDrawable              = MutableLiveData<Drawable>()
    var leftBtnDrawable                 = MutableLiveData<Drawable>()
    var rightBtnClickEnable             = MutableLiveData(false)
    var rightBtnDrawable                = MutableLiveData<Drawable>()
    var rightTextBtnVisible             = MutableLiveData(false)
    var rightTextBtnClickEnable         = MutableLiveData(false)
    var rightTextBtnValue               = MutableLiveData<String>()
    var rightTextBtnBackColor           = MutableLiveData<Drawable>()
    var topNaviTransparent              = MutableLiveData(false)
    var topNaviDivider                  = MutableLiveData(true)
    var titleDropDownBtn                = MutableLiveData(false)
}
