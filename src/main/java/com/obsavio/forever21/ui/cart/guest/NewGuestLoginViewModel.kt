package com.obsavio.forever21.ui.cart.guest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString

class NewGuestLoginViewModel : ViewModel() {
    val stringKey = StringKey.Companion
    val emailString = MutableLiveData<String>()
    /**
     * Starts false so sign-in stays hidden until onCreate decides.
     */
    val showSignin = MutableLiveData<Boolean>(false) // double guest에 따른 로그인버튼
    /**
     * Default text, replaced in onCreate according to the email and checkout state.
     */
    val description =
        MutableLiveData<String>(getGlobalString(StringKey.common.guestSignInMessage))
}
