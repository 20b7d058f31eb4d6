package com.obsavio.forever21.ui.cart.guest

import androidx.lifecycle.ViewModel
import com.obsavio.forever21.StringKey

/**
 * Exposes StringKey.Companion so the layout's binding expressions can reach the keys.
 */
class GuestDialogViewModel : ViewModel() {
    val stringKey = StringKey.Companion
}
