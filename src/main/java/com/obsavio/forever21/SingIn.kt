package com.obsavio.forever21

/**
 * These pairs take the same form as in Setting: the first element is the key and the second is the
 * English text.
 */
class SingIn {
    companion object {
        val accountBtn = "AccountBtn" to "Don't have an Account?"

        val createAccount = "CreateAccount" to "CREATE ACCOUNT"

        val faceIDSetting = "FaceIDSetting" to "[My Account] > [Settings] > [Face ID] > On/Off"

        /**
         * This lead-in fragment ends in "go to", and faceIDSetting holds the bracketed menu path
         * that follows it. The Touch ID pair below has the same shape.
         */
        val faceIDText = "FaceIDText" to "To turn on/off Face ID, go to"

        val faceIDTitle = "FaceIDTitle" to "FACE ID SETTING"

        val forgotPW = "ForgotPW" to "FORGOT PASSWORD"

        val forgotPwBtn = "ForgotPwBtn" to "Forgot Password?"

        val forgotPWDescription = "ForgotPWDescription" to "Enter your address below and follow the instructions in the email we will send you shortly."

        val forgotPWFail = "ForgotPWFail" to "Didn't receive it? Don't forget to check your junk mail or click the link below and we'll send you a new link."

        val forgotPWSuccess = "ForgotPWSuccess" to "A link to reset your password has been sent to the provided email address. To reset your password, just click the link in the email we sent you!"

        /**
         * This text quotes the createAccount label in capitals. If that button is renamed, this
         * sentence still names the old label.
         */
        val joinF21Description = "JoinF21Description" to "By clicking 'CREATE ACCOUNT' you agree to the Forever 21 Terms and Privacy Policy."

        val joinFailTitle = "JoinFailTitle" to "Login please"

        val optionalUpper = "OptionalUpper" to "OPTIONAL"

        val rememberMe = "RememberMe" to "Remember me"

        val resendBtn = "ResendBtn" to "Resend reset link"

        val resetLink = "ResetLink" to "Reset link has been sent to"

        val resetPW = "ResetPW" to "RESET YOUR PASSWORD"

        val retry = "Retry" to "Retry"

        val signInAlert = "SignInAlert" to "Please sign in to resume your session"

        /**
         * The "\n" puts the second sentence on its own line.
         */
        val signInFailText = "SignInFailText" to "Your email or password is incorrect.\nPlease try again."

        val signInFailTitle = "SignInFailTitle" to "Oops!"

        /**
         * This is a fragment, not a sentence, and it reads only after the text that comes before
         * it.
         */
        val touchIDAlert = "TouchIDAlert" to "to sign in"

        val touchIDFailMsg = "TouchIDFailMsg" to "There was a problem verifying your identity."

        val touchIDFailTitle = "TouchIDFailTitle" to "Sign in error"

        val touchIDSetting = "TouchIDSetting" to "[My Account] > [Settings] > [Touch ID] > On/Off"

        val touchIDText = "TouchIDText" to "To turn on/off Touch ID, go to"

        val touchIDTitle = "TouchIDTitle" to "TOUCH ID SETTING"

        //FaceBook Connect
        val fBLoginFailMainMsg = "FBLoginFailMainMsg" to "Hmm… it seems we couldn’t find you account information!"
        val fBLoginFailSubMsg = "FBLoginFailSubMsg" to "It’s no biggie, just type in your usual email and you’ll be all set to go!"
        val fBLoginFailSubTitle = "FBLoginFailSubTitle" to "WELCOME TO FOREVER 21"
        val fBLoginFailTitle = "FBLoginFailTitle" to "NEED YOUR EMAIL"
        val fBLoginSuccessBtn = "FBLoginSuccessBtn" to "LINK ACCOUNTS"
        val fBLoginSuccessMainMsg = "FBLoginSuccessMainMsg" to "Looks like you already have a Forever21 account! Login below using your F21 details to link both accounts together."
        val fBLoginSuccessSubMsg = "FBLoginSuccessSubMsg" to "Don’t worry! We won’t see or share anything private! It’s just an easier way to login + shop!"
        val fBLoginSuccessTitle = "FBLoginSuccessTitle" to "FEELING SOCIAL?"

        // When join success
        val joinSuccessTitle = "JoinSuccessTitle" to "Congrats!"
        val joinSuccessMessage = "JoinSuccessMessage" to "Your account has been created. Let’s go shopping now."

        val welcomeBackUpper = "WelcomeBackUpper" to "WELCOME BACK"
        val joinOrSignIn = "JoinOrSignIn" to "JOIN US OR SIGN IN"
        val enterEmail = "EnterEmail" to "Enter your email to get started."
        /**
         * This text quotes a 'CONTINUE' label in the same way joinF21Description quotes its
         * button.
         */
        val signInDescription = "SignInDescription" to "By clicking 'CONTINUE' you agree to the Forever 21 Terms and Privacy Policy."
        val enterEmailtoCheckOut = "EnterEmailtoCheckOut" to "Enter Your Email to Checkout"
        val guestToday = "GuestTodayv" to "I’m a guest today"
    }
}
