package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * Holds the sign-in, password-reset and join texts. It follows the same pattern: the English
 * default is in the field, and one key constant is shared by the annotation and the getter.
 */
public class F21SigninStringModel extends F21CommonStringModel {

    /**
     * Same reload rule as the settings model. A null or empty shared map is fetched again on each
     * construction, whether the object is built by a direct call or through Gson's no-arg
     * constructor.
     */
    public F21SigninStringModel() {

        // 데이터가 없으면 다시 가져오는 부분을 추가하자.
        if (App.stringMap == null || App.stringMap.isEmpty()) {
            App.stringMap = Utils.getGlobalResource();
        }
    }

    /**
     * Localizing 할 부분을 추가하자.
     */
    private static class SignIn {
        private static final String RememberMe = "RememberMe";
        private static final String ForgotPwBtn = "ForgotPwBtn";
        private static final String AccountBtn = "AccountBtn";
        private static final String TouchIDTitle = "TouchIDTitle";
        private static final String TouchIDText = "TouchIDText";
        private static final String TouchIDSetting = "TouchIDSetting";
        private static final String SignInAlert = "SignInAlert";
        private static final String SignInFailTitle = "SignInFailTitle";
        private static final String SignInFailText = "SignInFailText";
        private static final String TouchIDAlert = "TouchIDAlert";
        private static final String TouchIDFailTitle = "TouchIDFailTitle";
        private static final String TouchIDFailMsg = "TouchIDFailMsg";
        private static final String Retry = "Retry";
        private static final String ForgotPW = "ForgotPW";
        private static final String ResetPW = "ResetPW";
        private static final String ForgotPWDescription = "ForgotPWDescription";
        private static final String ResetLink = "ResetLink";
        private static final String ForgotPWSuccess = "ForgotPWSuccess";
        private static final String ForgotPWFail = "ForgotPWFail";
        private static final String ResendBtn = "ResendBtn";
        private static final String SignUpNewsletter = "SignUpNewsletter";
        private static final String JoinF21Description = "JoinF21Description";
        private static final String JoinFailTitle = "JoinFailTitle";
    }

    /**
     * A key missing from the payload leaves the English default below in place, because Gson only
     * assigns fields whose keys it finds.
     */
    @SerializedName(SignIn.RememberMe)
    private String RememberMe = "Remember me";
    @SerializedName(SignIn.ForgotPwBtn)
    private String ForgotPwBtn = "Forgot Password?";
    @SerializedName(SignIn.AccountBtn)
    private String AccountBtn = "Don't have an Account?";
    @SerializedName(SignIn.TouchIDTitle)
    private String TouchIDTitle = "TOUCH ID SETTING";
    /**
     * Ends with a space so that text placed after it stays separated; keep the space when editing.
     */
    @SerializedName(SignIn.TouchIDText)
    private String TouchIDText = "To turn on/off Touch ID, go to ";
    @SerializedName(SignIn.TouchIDSetting)
    private String TouchIDSetting = "[My Account] > [Settings] > [Touch ID] > On/Off";
    @SerializedName(SignIn.SignInAlert)
    private String SignInAlert = "Please sign in to resume your session";
    @SerializedName(SignIn.SignInFailTitle)
    private String SignInFailTitle = "Oops!";
    /**
     * The line break splits the message into two lines; keep it when rewording.
     */
    @SerializedName(SignIn.SignInFailText)
    private String SignInFailText = "Your email or password is incorrect.\nPlease try again.";
    /**
     * The leading space is part of the value; stripping it would join this text to whatever comes
     * before it.
     */
    @SerializedName(SignIn.TouchIDAlert)
    private String TouchIDAlert = " to sign in";
    @SerializedName(SignIn.TouchIDFailTitle)
    private String TouchIDFailTitle = "Sign in error";
    @SerializedName(SignIn.TouchIDFailMsg)
    private String TouchIDFailMsg = "There was a problem verifying your identity.";
    @SerializedName(SignIn.Retry)
    private String Retry = "Retry";
    @SerializedName(SignIn.ForgotPW)
    private String ForgotPW = "FORGOT PASSWORD";
    @SerializedName(SignIn.ResetPW)
    private String ResetPW = "RESET YOUR PASSWORD";
    @SerializedName(SignIn.ForgotPWDescription)
    private String ForgotPWDescription = "Enter your address below and follow the instructions in the email we will send you shortly.";
    @SerializedName(SignIn.ResetLink)
    private String ResetLink = "Reset link has been sent to";
    @SerializedName(SignIn.ForgotPWSuccess)
    private String ForgotPWSuccess = "A link to reset your password has been sent to the provided email address. To reset your password, just click the link in the email we sent you!";
    /**
     * Uses typographic apostrophes, unlike the straight ones in the other defaults; an exact-match
     * comparison against this text has to use the same characters.
     */
    @SerializedName(SignIn.ForgotPWFail)
    private String ForgotPWFail = "Didn’t receive it? Don’t forget to check your junk mail or click the link below and we’ll send you a new link.";
    @SerializedName(SignIn.ResendBtn)
    private String ResendBtn = "Resend reset link";
    @SerializedName(SignIn.SignUpNewsletter)
    private String SignUpNewsletter = "Sign me up for Forever21 Newsletter";
    @SerializedName(SignIn.JoinF21Description)
    private String JoinF21Description = "By creating your account, you accept our Privacy Policy and Terms & Conditions.";
    @SerializedName(SignIn.JoinFailTitle)
    private String JoinFailTitle = "Login please";


    /**
     * The lookup key comes first and the English default second, as in every getter here. Adding a
     * text means adding a constant, an annotated field and a getter that all use the same
     * constant.
     */
    public String getRememberMe() {
        return Utils.getLocalizeString(SignIn.RememberMe, RememberMe);
    }

    public String getForgotPwBtn() {
        return Utils.getLocalizeString(SignIn.ForgotPwBtn, ForgotPwBtn);
    }

    public String getAccountBtn() {
        return Utils.getLocalizeString(SignIn.AccountBtn, AccountBtn);
    }

    public String getTouchIDTitle() {
        return Utils.getLocalizeString(SignIn.TouchIDTitle, TouchIDTitle);
    }

    public String getTouchIDText() {
        return Utils.getLocalizeString(SignIn.TouchIDText, TouchIDText);
    }

    public String getTouchIDSetting() {
        return Utils.getLocalizeString(SignIn.TouchIDSetting, TouchIDSetting);
    }

    public String getSignInAlert() {
        return Utils.getLocalizeString(SignIn.SignInAlert, SignInAlert);
    }

    public String getSignInFailTitle() {
        return Utils.getLocalizeString(SignIn.SignInFailTitle, SignInFailTitle);
    }

    public String getSignInFailText() {
        return Utils.getLocalizeString(SignIn.SignInFailText, SignInFailText);
    }

    public String getTouchIDAlert() {
        return Utils.getLocalizeString(SignIn.TouchIDAlert, TouchIDAlert);
    }

    public String getTouchIDFailTitle() {
        return Utils.getLocalizeString(SignIn.TouchIDFailTitle, TouchIDFailTitle);
    }

    public String getTouchIDFailMsg() {
        return Utils.getLocalizeString(SignIn.TouchIDFailMsg, TouchIDFailMsg);
    }

    public String getRetry() {
        return Utils.getLocalizeString(SignIn.Retry, Retry);
    }

    public String getForgotPW() {
        return Utils.getLocalizeString(SignIn.ForgotPW, ForgotPW);
    }

    public String getResetPW() {
        return Utils.getLocalizeString(SignIn.ResetPW, ResetPW);
    }

    public String getForgotPWDescription() {
        return Utils.getLocalizeString(SignIn.ForgotPWDescription, ForgotPWDescription);
    }

    public String getResetLink() {
        return Utils.getLocalizeString(SignIn.ResetLink, ResetLink);
    }

    public String getForgotPWSuccess() {
        return Utils.getLocalizeString(SignIn.ForgotPWSuccess, ForgotPWSuccess);
    }

    public String getForgotPWFail() {
        return Utils.getLocalizeString(SignIn.ForgotPWFail, ForgotPWFail);
    }

    public String getResendBtn() {
        return Utils.getLocalizeString(SignIn.ResendBtn, ResendBtn);
    }

    public String getSignUpNewsletter() {
        return Utils.getLocalizeString(SignIn.SignUpNewsletter, SignUpNewsletter);
    }

    public String getJoinF21Description() {
        return Utils.getLocalizeString(SignIn.JoinF21Description, JoinF21Description);
    }

    public String getJoinFailTitle() {
        return Utils.getLocalizeString(SignIn.JoinFailTitle, JoinFailTitle);
    }
}
