package com.obsavio.forever21.f21.ui.account;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.data.DefaultResponseData;
import com.obsavio.forever21.f21.data.localizing.F21ProfileStringModel;
import com.obsavio.forever21.f21.event.NewsLetterEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.common.WebViewFragment;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen for subscribing an email address to the newsletter. While it is open App.rejectReceive is
 * true, and every way out (back, Later, a non-"26" error, view teardown) sets it back to false.
 */
public class NewsLetterFragment extends BaseFragment {

    private CustomEdit newsEmail;
    private TextView subscribe;
    private TextView linkMsg;

    // string
    private F21ProfileStringModel stringModel;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_news_letter, container, false);
        initTopNavi(v);
        initProgress(v);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        subscribe = (TextView) v.findViewById(R.id.tv_subscribe);
        subscribe.setOnClickListener(onClickListener);

        newsEmail = (CustomEdit) v.findViewById(R.id.cet_news_email);
        // Uses the same 50-character setting as the email field on the profile screen.
        newsEmail.setEditMaxLength(50, 1);
        linkMsg = (TextView) v.findViewById(R.id.tv_link_msg);

        initString(v);

        return v;
    }

    /**
     * When delivered, a NewsLetterEvent closes this screen whatever state the form is in.
     */
    @Subscribe
    public void getNewLetterEvent(NewsLetterEvent event) {
        popFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Focuses the email field and raises the keyboard once the activity exists, which also
        // sets App.rejectReceive.
        showSoftkeyboard();
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the input field is still attached and has a window token to hide
        // the keyboard from.
        hideSoftKeyboard();
        super.onDestroyView();
    }

    private void initString(View v) {

        stringModel = new F21ProfileStringModel();

        TextView newsInfoTitle = (TextView) v.findViewById(R.id.tv_news_info_title);
        TextView newsOffers = (TextView) v.findViewById(R.id.tv_news_info_offer);
        TextView newsCode = (TextView) v.findViewById(R.id.tv_news_info_code);
        TextView newsLatest = (TextView) v.findViewById(R.id.tv_news_info_latest);

        getTopNavi().setTitle(stringModel.getNewsletter());
        newsInfoTitle.setText(stringModel.getNewsletterTitle());
        newsOffers.setText(stringModel.getNewsletterText2());
        newsCode.setText(stringModel.getNewsletterText1());
        newsLatest.setText(stringModel.getNewsletterText3());
        subscribe.setText(stringModel.getSubscribe());

        newsEmail.initString(stringModel);
        newsEmail.setLayout(stringModel.getEmailAddress(), 1);

        // The description must contain both link texts verbatim. Each span covers the first match,
        // so a policy text starting at index 40 with 14 characters gets the range 40..54. If a
        // text is absent, indexOf gives -1 and setSpan rejects the negative start.
        final String linkMsgText = stringModel.getNewsletterDescription();
        final String privacyPolicyText = stringModel.getPrivacyPolicy();
        final String termsConditionsText = stringModel.getTermsCondition();

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(linkMsgText);

        final ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // The URL is read from the string model at click time, not when the span is built.
                clickableSpanClick(privacyPolicyText, stringModel.getPrivacyPolicyURL());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link styling so both links show as black and underlined.
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
            }
        };

        final ClickableSpan termsConditionsClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                clickableSpanClick(termsConditionsText, stringModel.getTermsConditionURL());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
            }
        };

        ssBuilder.setSpan(privacyPolicyClickableSpan, linkMsgText.indexOf(privacyPolicyText) , linkMsgText.indexOf(privacyPolicyText) + privacyPolicyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(termsConditionsClickableSpan, linkMsgText.indexOf(termsConditionsText) , linkMsgText.indexOf(termsConditionsText) + termsConditionsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        linkMsg.setText(ssBuilder);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans.
        linkMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void clickableSpanClick(String title, String url) {

        Bundle bundle = new Bundle();
        WebViewFragment webViewFragment = new WebViewFragment();
        bundle.putString("title", title);
        bundle.putString("url", url);
        webViewFragment.setArguments(bundle);

        pushFragment(this, webViewFragment, 0);

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            newsEmail.getInputField().clearFocus();

            // The request goes out only when the field reports confirmed text; otherwise nothing
            // is sent.
            if (newsEmail.isConfirmedText()) {
                getNewsLetter(newsEmail.getEditString());
            }
        }
    };

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {

            // Back must clear the flag itself, because popping alone does not reset it here.
            App.rejectReceive = false;

            popFragment();
        }
    };

    private void showSoftkeyboard() {

        App.rejectReceive = true;

        newsEmail.getInputField().requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(newsEmail.getInputField(), 0);
    }

    private void hideSoftKeyboard() {

        App.rejectReceive = false;

        newsEmail.getInputField().clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(newsEmail.getInputField().getWindowToken(), 0);
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // The response can arrive after the fragment is detached; getString, getActivity and
            // popFragment need it attached.
            if (isAdded()) {
                final DefaultResponseData defaultResponseData = (DefaultResponseData) responseResult.body();

                final String returnCode = defaultResponseData.getReturnCode();
                final String errorMsg = defaultResponseData.getErrorMessage();
                defaultResponseData.getErrorTitle();

                // "00" means subscribed: the user can go on to preferences or leave.
                if ("00".equalsIgnoreCase(returnCode)) {
                    final CommonDialog commonDialog = new CommonDialog(getActivity());

                    commonDialog.setPositiveBtn(true, stringModel.getUpdate(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();

                            App.rejectReceive = false;

                            Bundle bundle = new Bundle();
                            // true marks the preferences screen as opened from a new subscription;
                            // the profile screen passes false.
                            bundle.putBoolean("EXTRA_PREF_UPDATE", true);
                            bundle.putString("EXTRA_NEWS_EMAIL", newsEmail.getEditString());

                            UpdatePreferenceFragment updatePreferenceFragment = new UpdatePreferenceFragment();
                            updatePreferenceFragment.setArguments(bundle);

                            pushFragment(NewsLetterFragment.this, updatePreferenceFragment, 0);
                        }
                    });

                    commonDialog.setNegativeBtn(true, stringModel.getLater(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();

                            App.rejectReceive = false;

                            popFragment();
                        }
                    });

                    commonDialog.setTitle(true, getString(R.string.success_news_letter));
                    commonDialog.setDescriptionString(getString(R.string.success_news_letter_desc));
                    commonDialog.show();
                } else {
                    // "26" keeps the screen open and shows the server message under the email
                    // field; any other code closes it.
                    if ("26".equalsIgnoreCase(returnCode)) {

                        newsEmail.setErrorMsg(errorMsg);
                    } else {

                        App.rejectReceive = false;
                        popFragment();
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

    private void getNewsLetter(String email) {
        showProgress();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getActivity());
        Call<DefaultResponseData> call = userServiceApi.getNewsLetter(email);

        // The listener is set before setCallback so the response has somewhere to go.
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }
}
