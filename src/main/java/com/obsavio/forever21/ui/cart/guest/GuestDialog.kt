package com.obsavio.forever21.ui.cart.guest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.LayoutGuestDialogBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.utils.isOperatedByGlobalE
import com.obsavio.forever21.ui.base.BaseDialog
import com.obsavio.forever21.ui.sign.SignInMainActivity

/**
 * Entry choice before checkout: sign in, continue as a new or guest user, or cancel. It cannot be
 * cancelled by back or outside taps, so only the buttons close it.
 */
class GuestDialog(val activity: FragmentActivity) : BaseDialog(activity) {
    val viewModel = GuestDialogViewModel()
    val binding: LayoutGuestDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_guest_dialog, null, false
    )
    private var listener: GuestDialogListener? = null

    init {
        binding.vm = viewModel
        setCancelable(false)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lower-cases and then capitalizes the first letter, e.g. "SECURE SIGN IN" becomes "Secure
        // sign in".
        binding.tvSecureSignInBtn.text =
            getGlobalString(StringKey.common.secureCheckoutSignIn).lowercase().capitalize()
        binding.tvSecureCancelBtn.text =
            getGlobalString(StringKey.common.cancel).lowercase().capitalize()
        binding.tvSecureNewGuestBtn.text =
            getGlobalString(StringKey.common.newAndGuestUser).lowercase().capitalize()

        // Under Global-E only sign-in and cancel remain, and the guest button and its divider are
        // hidden.
        if (isOperatedByGlobalE()) {
            binding.tvTitle.text = getGlobalString(StringKey.common.signIn)
            binding.tvDescription.text = getGlobalString(StringKey.signIn.signInAlert)
            binding.tvSecureNewGuestBtn.visibility = View.GONE
            binding.viewGuestDivider.visibility = View.GONE
        } else {
            binding.tvTitle.text = getGlobalString(StringKey.common.newAndGuestUser)
            binding.tvDescription.text =
                getGlobalString(StringKey.common.secureCheckoutMessage)
            binding.tvSecureNewGuestBtn.visibility = View.VISIBLE
            binding.viewGuestDivider.visibility = View.VISIBLE
        }

        binding.tvSecureCancelBtn.setOnClickListener {
            dismiss()
        }

        // The extra marks this sign-in as started from checkout.
        binding.tvSecureSignInBtn.setOnClickListener {
            val intent = Intent(context, SignInMainActivity::class.java)
            intent.putExtra("EXTRA_CHECKOUT_SIGNIN", true)
            context.startActivity(intent)
            dismiss()
        }

        // This dialog closes first, then the guest form opens with the same listener. setCheckOut
        // is not called, so the form uses the non-checkout messages.
        binding.tvSecureNewGuestBtn.setOnClickListener {
            dismiss()
            NewGuestLoginDialog(activity).apply {
                setGuestDialogListener(listener)
                show()
            }
        }
    }

    /**
     * The listener is read when the guest button is tapped, so it must be set before then.
     */
    fun setGuestDialogListener(l: GuestDialogListener?) {
        listener = l
    }
}
