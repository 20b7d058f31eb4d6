package com.obsavio.forever21.ui.cart.guest

/**
 * Receives the guest email, only when it is non-empty and matches Patterns.EMAIL_ADDRESS.
 */
interface GuestDialogListener {
    fun onGuestEmail(email: String)
}
