package com.obsavio.forever21.ui.setting

import androidx.lifecycle.ViewModel

import com.obsavio.forever21.StringKey

/**
 * Exposes StringKey to layout binding expressions through vm.
 */
class DoNotSellMyInfoViewModel : ViewModel() {
    val stringKey = StringKey
}
