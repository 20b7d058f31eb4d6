package com.obsavio.forever21.f21.ui.account;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.data.Sign.NewsLetterRequest;
import com.obsavio.forever21.f21.data.account.ProfileData;
import com.obsavio.forever21.f21.data.account.RequestProfileData;
import com.obsavio.forever21.f21.data.localizing.F21ProfileStringModel;
import com.obsavio.forever21.f21.event.ProfileEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the profile for the stored user id and lets the user change email, names and password.
 * App.rejectReceive is true from view creation until detach.
 */
public class ProfileFragment extends BaseFragment {

    private CustomEdit email;
    private CustomEdit firstName;
    private CustomEdit lastName;
    private CustomEdit password;
    private CustomEdit confirmPassword;
    private TextView update;
    private TextView updatePreferenceLink;

    private ProfileData profileData;

    private String userId;

    // string
    private F21ProfileStringModel stringModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile, container, false);
        initTopNavi(v);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);
        initProgress(v);

        email = (CustomEdit) v.findViewById(R.id.cet_profile_email);
        firstName = (CustomEdit) v.findViewById(R.id.cet_profile_first_name);
        lastName = (CustomEdit) v.findViewById(R.id.cet_profile_last_name);
        password = (CustomEdit) v.findViewById(R.id.cet_profile_password);
        confirmPassword = (CustomEdit) v.findViewById(R.id.cet_profile_confirm_password);
        update = (TextView) v.findViewById(R.id.tv_profile_update);
        updatePreferenceLink = (TextView) v.findViewById(R.id.tv_update_preference_link);

        initString(v);

        //x버튼
        firstName.setCancelBtn();
        lastName.setCancelBtn();

        confirmPassword.getInputField().setOnFocusChangeListener(confirmPasswordFocusListener);
        password.getEditTextBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPasswordEditBtn();
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every validator runs, with no short-circuit, so all field errors appear at once.
                email.isValidity();
                firstName.isValidity();
                lastName.isValidity();
                password.isValidity();
                isValidityConfirm();

                // Validity is judged by which error texts are visible, not by return values, so
                // each validator must show or hide its own error text.
                if (email.getErrorText().getVisibility() == View.VISIBLE ||
                        firstName.getErrorText().getVisibility() == View.VISIBLE ||
                        lastName.getErrorText().getVisibility() == View.VISIBLE ||
                        password.getErrorText().getVisibility() == View.VISIBLE ||
                        confirmPassword.getErrorText().getVisibility() == View.VISIBLE) {
                    return;
                }

                // Leading and trailing spaces are cut from the values sent, including the
                // password.
                String emailValue = email.getInputField().getText().toString().trim();
                String firstNameValue = firstName.getInputField().getText().toString().trim();
                String lastNameValue = lastName.getInputField().getText().toString().trim();
                String passwordValue = password.getInputField().getText().toString().trim();

                updateProfile(emailValue, firstNameValue, lastNameValue, passwordValue);
            }
        });

        // Falls back to "" when no user id is stored, and the profile is still requested with it.
        userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");
        getProfile(userId);

        // Cleared in onDetach, not by the back button.
        App.rejectReceive = true;

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        App.rejectReceive = false;
    }

    private void initString(View v) {
        stringModel = new F21ProfileStringModel();

        TextView profileMsg = (TextView) v.findViewById(R.id.tv_profile_msg);

        getTopNavi().setTitle(stringModel.getMyProfile());

        email.setEditMaxLength(50, 1);
        firstName.setEditMaxLength(50, 1);
        lastName.setEditMaxLength(50, 1);
        // The field allows 25 characters, but isValidityConfirm accepts only 7 to 15 for the
        // confirmation.
        password.setEditMaxLength(25, 1);
        confirmPassword.setEditMaxLength(25, 1);

        email.initString(stringModel);
        firstName.initString(stringModel);
        lastName.initString(stringModel);
        password.initString(stringModel);
        confirmPassword.initString(stringModel);
        update.setText(stringModel.getUpdateUpper());
        profileMsg.setText(stringModel.getProfileDescription());

        email.setLayout(stringModel.getEmailAddress(), 1);
        firstName.setLayout(stringModel.getFirstName(), 0);
        lastName.setLayout(stringModel.getLastName(), 0);
        password.setLayout(stringModel.getPassword(), 2);
        confirmPassword.setLayout(stringModel.getConfirmPassword(), 9);

        final String linkMsgText = stringModel.getUpdatePreference();

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(linkMsgText);

        ClickableSpan updatePreferClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                // The link does nothing until a profile response has been stored. Any response
                // body counts, including an error one.
                if (profileData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("EXTRA_PREF_UPDATE", false);

                    UpdatePreferenceFragment updatePreferenceFragment = new UpdatePreferenceFragment();
                    updatePreferenceFragment.setArguments(bundle);

                    pushFragment(ProfileFragment.this, updatePreferenceFragment, 0);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
            }
        };

        // indexOf of the text in itself is 0, so the span covers the whole string, e.g. 0..17 for
        // a 17-character text.
        ssBuilder.setSpan(updatePreferClickableSpan, linkMsgText.indexOf(linkMsgText) , linkMsgText.indexOf(linkMsgText) + linkMsgText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        updatePreferenceLink.setText(ssBuilder);
        updatePreferenceLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            // The keyboard is lowered before popping so it does not stay up over the previous
            // screen.
            Utils.downKeyboard(getActivity());
            popFragment();
        }
    };

    /**
     * Selected means the password is shown as plain text. Both password fields always switch
     * together.
     */
    private void onPasswordEditBtn() {
        if (password.getEditTextBtn().isSelected()) {
            password.getEditTextBtn().setSelected(false);
            password.getEditTextBtn().setText(stringModel.getShow());
            password.getInputField().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            confirmPassword.getInputField().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            password.getEditTextBtn().setSelected(true);
            password.getEditTextBtn().setText(stringModel.getHide());
            password.getInputField().setInputType(InputType.TYPE_CLASS_TEXT);
            confirmPassword.getInputField().setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Changing the input type can move the cursor, so it is put back at the end of each field.
        password.getInputField().setSelection(password.getInputField().length());
        confirmPassword.getInputField().setSelection(confirmPassword.getInputField().length());
    }

    private View.OnFocusChangeListener confirmPasswordFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The confirmation is checked as soon as the user leaves the field, not only on
            // Update.
            if(!hasFocus) {
                isValidityConfirm();
            }
        }
    };

    /**
     * True only when the confirmation is non-empty, 7 to 15 characters after trimming, and exactly
     * equal to the password field. "abc1234" (7) passes the length check; a 16-character value
     * fails it.
     */
    private boolean isValidityConfirm() {

        boolean isValid = false;

        if (confirmPassword.getInputField().getText().toString().trim().length() == 0) {
            confirmPassword.setVisibility(View.VISIBLE);
            confirmPassword.setErrorMsg(stringModel.getRequired());

        } else if (confirmPassword.getInputField().getText().toString().trim().length() < 7 || confirmPassword.getInputField().getText().toString().trim().length() > 15) {

            confirmPassword.getErrorText().setVisibility(View.VISIBLE);
            confirmPassword.getErrorText().setText(stringModel.getValidPassword());

        } else if (!password.getInputField().getText().toString().equals(confirmPassword.getInputField().getText().toString())) {

            confirmPassword.setVisibility(View.VISIBLE);
            confirmPassword.setErrorMsg(stringModel.getValidConfirmPW());

        } else {

            confirmPassword.getErrorText().setVisibility(View.GONE);
            isValid = true;
        }

        return isValid;
    }

    private void updateProfile(String emailValue, String firstNameValue, String lastNameValue, String passwordValue) {
        showProgress();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(updateCallBackResponse);
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getActivity());

        Map<String, String> stringStringMap = new HashMap<>();
        RequestProfileData requestProfileData = new RequestProfileData();
        requestProfileData.setUserId(userId);
        requestProfileData.setEmail(emailValue);
        requestProfileData.setPassword(passwordValue);
        requestProfileData.setFirstName(firstNameValue);
        requestProfileData.setLastName(lastNameValue);
        // Birth date, gender and the newsletter request are sent only when a loaded profile has
        // personal info. Otherwise the request has just id, email, password and names.
        if(profileData !=  null && profileData.getPersonalInfo() != null) {

            requestProfileData.setBirthDate(profileData.getPersonalInfo().getBirDate());
            requestProfileData.setGender(String.valueOf(profileData.getPersonalInfo().getGender()));

            NewsLetterRequest newsLetterRequest = new NewsLetterRequest();
            newsLetterRequest.setEmail(emailValue);
            requestProfileData.setNewsLetterRequest(newsLetterRequest);
        }

        Call<ProfileData> call = userServiceApi.getRequestProfile(requestProfileData);

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }

    private void getProfile(String userId) {
        showProgress();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getActivity());
        Call<ProfileData> call = userServiceApi.getProfile(userId);

        serviceGenerator.setOnCallBackResponse(getCallBackResponse);
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }

    private ServiceGenerator.OnCallBackResponse getCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            if (isAdded()) {
                // profileData is replaced by every response body, error bodies and null included.
                // Later updates read birth date and gender from it.
                profileData = (ProfileData) responseResult.body();

                if(profileData != null) {

                    String returnCode = profileData.getReturnCode();

                    if("00".equalsIgnoreCase(returnCode)) {

                        if (profileData.getPersonalInfo() != null) {
                            email.getInputField().setText(profileData.getPersonalInfo().getEmail());
                            firstName.getInputField().setText(profileData.getPersonalInfo().getFirstName());
                            lastName.getInputField().setText(profileData.getPersonalInfo().getLastName());
                        }
                    } else {
                        String errorTitle = profileData.getErrorTitle();
                        String errorMsg = profileData.getErrorMessage();
                        showErrorMsg(errorTitle, errorMsg, true);
                    }
                }
            }
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

    private ServiceGenerator.OnCallBackResponse updateCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            if (isAdded()) {
                // After a successful update, profileData holds the update response, which the next
                // update reuses for birth date and gender.
                ProfileData profileData = (ProfileData) responseResult.body();

                if(profileData != null) {

                    String returnCode = profileData.getReturnCode();

                    if("00".equalsIgnoreCase(returnCode)) {

                        ProfileFragment.this.profileData = profileData;

                        // A successful update response is expected to carry personal info; the
                        // names are read from it without a null check.
                        String firstName = profileData.getPersonalInfo().getFirstName();
                        String lastName = profileData.getPersonalInfo().getLastName();

                        // The new names are stored under the application context, not the
                        // activity, so they are kept for later reads.
                        SharedPrefManager.getInstance(App.applicationContext).setStringSharedKey("FIRST_NAME", firstName);
                        SharedPrefManager.getInstance(App.applicationContext).setStringSharedKey("LAST_NAME", lastName);

                        final CommonDialog commonDialog = new CommonDialog(getActivity());

                        commonDialog.setTitle(true, getString(R.string.profile_update_success));
                        commonDialog.setDescriptionString(getString(R.string.profile_update_success_desc));

                        // Only the OK button is offered; it closes the dialog and the screen.
                        commonDialog.setNegativeBtn(false, "", null);

                        commonDialog.setPositiveBtn(true, stringModel.getOk(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commonDialog.dismiss();

                                popFragment();
                            }
                        });
                        commonDialog.show();

                        // Posted right after the dialog is shown, before the user presses OK.
                        ProfileEvent profileEvent = new ProfileEvent();
                        profileEvent.setChangeProfile(true);
                        BusProvider.getInstance().post(profileEvent);
                    } else {
                        String errorTitle = profileData.getErrorTitle();
                        String errorMsg = profileData.getErrorMessage();
                        showErrorMsg(errorTitle, errorMsg, true);
                    }
                }
            }
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };
}
