/*
 * Loads one saved address by its id and then opens a card-entry web page in a WebView, with the
 * user's id, email, that address and the card and billing ids packed into the query string. The
 * page reports back in two ways. A JavaScript bridge exposed as "Android" hands card data to a
 * card editing fragment, and page loads whose URL contains certain markers show an overlay or
 * close this screen. The entry type from the arguments selects the checkout layout and the
 * rejectReceive flag, and decides which bus events pop the screen. The WebView is stopped and
 * destroyed together with the view.
 */
package com.obsavio.forever21.f21.ui.payment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.AddressApi;
import com.obsavio.forever21.f21.data.address.F21AddressInfoResultModel;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.event.ChaseEvent;
import com.obsavio.forever21.f21.event.CreditCardEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class ChaseWebFragment extends BaseFragment {

    private WebView webView;
    private View loadView;
    private String cardId;
    private String billingId;

    /**
     * Starts at 3, the same default used when onCreateView reads the entry type from the
     * arguments.
     */
    private int type = 3;


    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    /**
     * The only call number; onResponse does not check callNum.
     */
    private static final int CALL_ADDRESS_INFO = 0;

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // A response that arrives after the user has left is dropped: the WebView is destroyed
            // by then.
            if (!isAdded()) {
                return;
            }
            // The body is cast to the single-address model that getAddress returns.
            F21AddressInfoResultModel addressResult = (F21AddressInfoResultModel) responseResult.body();
            if ("00".equalsIgnoreCase(addressResult.getReturnCode())) {
                F21AddressInformationModel addressInfo = addressResult.getAddressInformation();



                // A missing user id or email becomes an empty string, which is sent as an empty
                // query parameter.
                String userId = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("SHARED_USER_ID", "");
                String email = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("SHARED_EMAIL", "");

                // Uri.encode percent-encodes each value so spaces or ampersands in names and
                // address lines cannot break the query; for example, a line1 of "A & B" becomes
                // A%20%26%20B. auto_submit=1 is always the last parameter.
                String testUrl = "https://www.shop.example/us/core/chase/ChaseHPPForApp.aspx?" +
                        "u_user_uid=" + Uri.encode(userId) + "&" +
                        "u_user_id=" + Uri.encode(email) + "&" +
                        "customer_firstname=" + Uri.encode(addressInfo.getFirstName()) + "&" +
                        "customer_lastname=" + Uri.encode(addressInfo.getLastName()) + "&" +
                        "customer_email=" + Uri.encode(email) + "&" +
                        "customer_phone=" + Uri.encode(addressInfo.getTel()) + "&" +
                        "customer_city=" + Uri.encode(addressInfo.getCity()) + "&" +
                        "customer_state=" + Uri.encode(addressInfo.getRegionCode()) + "&" +
                        "customer_postal_code=" + Uri.encode(addressInfo.getPostalCode()) + "&" +
                        "customer_country=" + Uri.encode(addressInfo.getCountryCode()) + "&" +
                        "customer_line1=" + Uri.encode(addressInfo.getLine1()) + "&" +
                        "customer_line2=" + Uri.encode(addressInfo.getLine2()) + "&" +
                        "customer_regionname=" + Uri.encode(addressInfo.getRegionName()) + "&" +
                        "customer_countryname=" + Uri.encode(addressInfo.getCountryName()) + "&" +
                        "creditcardid=" + Uri.encode(cardId) + "&" +
                        "addressid=" + Uri.encode(addressInfo.getAddressId()) + "&" +
                        "addresstype=" + Uri.encode(String.valueOf(addressInfo.getAddressType())) + "&" +
                        "billingaddressid=" + Uri.encode(billingId) + "&" +
                        "auto_submit=1";


                // The page is loaded only after the address arrives, so the WebView stays blank
                // until then.
                webView.loadUrl(testUrl);


            } else {
                String errorTitle = addressResult.getErrorTitle();
                String errorMsg = addressResult.getErrorMessage();
                showErrorMsg(errorTitle, errorMsg);
            }
        }

        @Override
        public void onFailure() {
            // The progress indicator is dismissed on failure as well as in onFinish.
            dismissProgress();
        }

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };


    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chase_web, container, false);
        initTopNavi(v);
        initProgress(v);

        getTopNavi().setTitle(R.string.payment_type_card);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        Bundle bundle = getArguments();
        // bundle and getArguments() are the same object. type is read first because the layout
        // branch below depends on it.
        type = getArguments().getInt("EXTRA_CARD_ENTER_TYPE", 3);

        RelativeLayout paymentContainer = (RelativeLayout) v.findViewById(R.id.rl_chase_web_container);
        // The layout params are read for every entry type but only changed and reapplied for type
        // 2.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) paymentContainer.getLayoutParams();
        // entered from checkout
        if (type == 2) {
            params.bottomMargin = 0;
            paymentContainer.setLayoutParams(params);

            App.rejectReceive = true;
        }

        webView = (WebView) v.findViewById(R.id.wb_chase);
        loadView = v.findViewById(R.id.v_load_web);


        WebSettings settings = webView.getSettings();
        // JavaScript is enabled so the page can use the bridge added below. LOAD_NO_CACHE fetches
        // every page fresh, and setSaveFormData(false) keeps the WebView from storing form
        // entries.
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setSaveFormData(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        // Uses a hardware layer from KitKat up and a software layer below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Methods of the bridge object marked @JavascriptInterface become callable from page
        // script as Android.<method>.
        webView.addJavascriptInterface(new ChaseInterface(), "Android");

        webView.setWebViewClient(new CardWebViewClient());
        webView.setWebChromeClient(new CardChromeClient());

        // Both ids default to empty strings, which are still sent to getAddress and placed in the
        // page's query string.
        billingId = bundle.getString("EXTRA_BILLING_ADDRESS_ID", "");
        cardId = bundle.getString("EXTRA_ADDRESS_CARD_ID", "");

        getAddressInfo(billingId);


        return v;
    }

    @Override
    public void onDestroyView() {
        // Loading is stopped and both clients are detached before destroy, so later page callbacks
        // no longer reach this fragment's views.
        dismissProgress();
        webView.stopLoading();
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.destroy();

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Uses the same type check as onCreateView; a type 2 entry leaves rejectReceive set.
        if (type != 2) {
            App.rejectReceive = false;
        }
    }

    @Subscribe
    public void refreshCreditCardView(CreditCardEvent creditCardEvent) {
        // Unlike the billing list, this pops on any CreditCardEvent with the same entry type and
        // does not check isPopStack.
        if (type == creditCardEvent.getType()) {
            popFragment();
        }
    }

    @Subscribe
    public void backPressEvent(ChaseEvent chaseEvent) {
        // A ChaseEvent with a matching entry type pops this fragment.
        if (type == chaseEvent.getType()) {
            popFragment();
        }
    }

    private void getAddressInfo(String billingId) {
        showProgress();

        // A new generator is made for each request and wired to the shared callback.
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        AddressApi addressApi = serviceGenerator.createService(AddressApi.class, getContext());

        // The Call is built before the connectivity check; when offline it is never sent and
        // noInternetConnection runs instead.
        Call<F21AddressInfoResultModel> call = addressApi.getAddress(billingId);
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, CALL_ADDRESS_INFO);
        } else {
            noInternetConnection();
        }
    }

    @SuppressWarnings("unused")
    private class ChaseInterface {
        @JavascriptInterface
        public void setCardInfo(String jsonData){
            LogUtils.LOGE("chase message received");

            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_CHASE_CARD_DATA", jsonData);
            bundle.putInt("EXTRA_CARD_ENTER_TYPE", type);

            EditCreditFragment editCreditFragment = new EditCreditFragment();
            editCreditFragment.setArguments(bundle);

            pushFragment(ChaseWebFragment.this, editCreditFragment, 0);
        }

    }

    private class CardWebViewClient extends WebViewClient {

        /**
         *  페이지 로드 시작시 불려짐
         *
         * @param view webView
         * @param url 호출 url
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.LOGE("Load Url : " + url);

            // When the return page starts loading, the loadView overlay is shown over the WebView.
            if (url.contains("ChaseHPP_ReturnForApp")) {
                loadView.setVisibility(View.VISIBLE);
            }

            // A URL containing the navigation-back marker dismisses progress and pops this
            // fragment.
            if (url.contains("shopapp://navigationback")) {
                dismissProgress();
                popFragment();
            }

            // Progress is shown at every page start and dismissed in onPageFinished, so each
            // redirect shows and hides it again.
            showProgress();
        }

        /**
         *
         * @param view webView
         * @param url 호출될 url
         */
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * 페이지 로드 끝났을 경우 호출
         * @param view webView
         * @param url 최종 호출된 URL
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissProgress();
        }


        /**
         * url이 변경될때 불려지는 메소드
         * @param view webView
         * @param request url request
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning the superclass result leaves URL handling to the WebView; this overload
            // serves API level N and up, and the one below serves older levels.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    private class CardChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        /**
         * Console messages get the default WebChromeClient handling.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }
    }
}
