package com.obsavio.forever21.f21.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.DataHolder;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.f21.data.order.OrderDetailData;
import com.obsavio.forever21.model.core.order.OrderHistoryItemSummaryList;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.common.WebViewFragment;
import com.obsavio.forever21.f21.ui.detail.DetailFragment;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows one order: requests its detail on creation, then fills the summary amounts, the item list
 * and the track order row from the response.
 */
public class OrderDetailFragment extends BaseFragment {

    // string model
    private F21UserInfoStringModel stringModel;

    // data
    private ArrayList<OrderHistoryItemSummaryList> orderListData;

    // ui
    private TextView orderStatusText;
    private TextView orderNumberText;
    private TextView subTotalText;
    private TextView discountText;
    private TextView discountTitle;
    private TextView taxText;
    private TextView shippingText;
    private TextView giftCardText;
    private TextView giftCardTitle;
    private TextView totalText;

    // button
    private RelativeLayout trackOrder;

    // list
    private RecyclerView orderDetailList;

    // shipment tracking link
    private String trackOrderUrl;

    /**
     * Opens the product detail for a tapped item. pos indexes orderListData, which is always
     * assigned before the adapter that reports these clicks is attached.
     */
    private OnClickPositionListener onClickPositionListener = new OnClickPositionListener() {
        @Override
        public void onClick(int pos) {
            String productCode = orderListData.get(pos).getProductId();
            String variantCode = orderListData.get(pos).getVariantId();
            // Longer variant ids are cut to their first two characters, e.g. "0123" becomes "01";
            // null or shorter ids pass through unchanged.
            if (variantCode != null && variantCode.length() > 2) {
                variantCode = variantCode.substring(0, 2);
            }
            Bundle pageData = new Bundle();
            pageData.putBoolean("EXTRA_DETAIL_IMG_ENABLE", false);
            pageData.putString("EXTRA_PRODUCT_ID", productCode);
            pageData.putString("EXTRA_VARIANTS_ID", variantCode);
            // The page data goes into DataHolder, and only the returned key travels in the
            // fragment arguments.
            String mapKey = DataHolder.sharedInstance().put(pageData);
            Bundle detailData = new Bundle();
            detailData.putString("DATA_HOLDER_KEY", mapKey);
            DetailFragment subContent = new DetailFragment();
            subContent.setArguments(detailData);
            pushFragment(OrderDetailFragment.this, subContent, 0);
        }
    };

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Needed because the row is clickable before any response arrives, while trackOrderUrl
            // is still null. Uses the same blank test that dims the row.
            if (trackOrderUrl != null && !trackOrderUrl.trim().isEmpty()) {
                WebViewFragment subContent = new WebViewFragment();
                Bundle args = new Bundle();
                args.putString("title", stringModel.getTrackOrder());
                args.putString("url", trackOrderUrl);
                subContent.setArguments(args);
                pushFragment(OrderDetailFragment.this, subContent, 0);
            }
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int currRequestNum) {
            // Responses that arrive after the fragment stops being visible are dropped without
            // touching any views. onFinish still dismisses the progress.
            if (isVisible()) {
                OrderDetailData orderDetailData = (OrderDetailData) responseResult.body();
                String returnCode = orderDetailData.getReturnCode();

                // Only "00" counts as success. Any other code, including null, shows the server's
                // error title and message.
                if ("00".equalsIgnoreCase(returnCode)) {

                    orderListData = orderDetailData.getOrderHistoryItemSummaryList();

                    String unit = getString(R.string.unit);

                    // get data
                    String status = orderDetailData.getOrderStatus();
                    String date = Utils.getOrderDate(orderDetailData.getOrderDate());

                    String orderNumber = orderDetailData.getOrderNumber();
                    float subtotal = orderDetailData.getSubTotal();
                    float discount = orderDetailData.getDiscount();
                    float tax = orderDetailData.getTax();
                    float shipping = orderDetailData.getShippingTotal();
                    float giftCard = orderDetailData.getGCAmount();
                    float total = orderDetailData.getTotal();

                    trackOrderUrl = orderDetailData.getShipmentTrackingUrl();

                    // set data
                    orderStatusText.setText(status + " : " + date);
                    // The localized label is joined directly in front of the order number.
                    orderNumberText.setText(String.format(stringModel.getOrderNumber() + "%s", orderNumber));
                    subTotalText.setText(unit + Utils.priceFormat().format(subtotal));
                    taxText.setText(unit + Utils.priceFormat().format(tax));
                    totalText.setText(unit + Utils.priceFormat().format(total));
                    // Shipping of exactly zero shows the localized "free" text in caps instead of
                    // an amount.
                    if (shipping == 0.0f) {
                        shippingText.setText(stringModel.getFree());
                        shippingText.setAllCaps(true);
                    } else {
                        shippingText.setText(unit + Utils.priceFormat().format(shipping));
                    }

                    // The discount is shown as a deduction ("-" + unit + amount) only when
                    // positive; otherwise its title is hidden.
                    if (discount > 0.0f) {
                        discountText.setText("-" + unit + Utils.priceFormat().format(discount));
                        discountTitle.setVisibility(View.VISIBLE);
                    } else {
                        discountTitle.setVisibility(View.GONE);
                    }

                    // Gift card amounts follow the same rule as the discount.
                    if (giftCard > 0.0f) {
                        giftCardText.setText("-" + unit + Utils.priceFormat().format(giftCard));
                        giftCardTitle.setVisibility(View.VISIBLE);
                    } else {
                        giftCardTitle.setVisibility(View.GONE);
                    }

                    // A null or blank tracking URL dims the row to 0.4 alpha and makes it
                    // unclickable.
                    if (trackOrderUrl == null || trackOrderUrl.trim().isEmpty()) {
                        trackOrder.setClickable(false);
                        trackOrder.setAlpha(0.4f);
                    } else {
                        trackOrder.setClickable(true);
                        trackOrder.setAlpha(1.0f);
                    }

                    // set adapter
                    OrderDetailAdapter adapter = new OrderDetailAdapter(getActivity(), orderListData);
                    adapter.setStringModel(stringModel);
                    adapter.setOnClickPositionListener(onClickPositionListener);
                    orderDetailList.setAdapter(adapter);


                } else {

                    String errorTitle = orderDetailData.getErrorTitle();

                    String errorMsg = orderDetailData.getErrorMessage();

                    showErrorMsg(errorTitle, errorMsg);
                }
            }
        }

        // Failures leave the screen as it is. The progress is cleared in onFinish.
        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {
            // Runs outside the isVisible check, so the progress shown by getOrderDetail is
            // dismissed even when the response is ignored.
            dismissProgress();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order_detail, container, false);

        // init top navi
        initTopNavi(v);
        // Must come before getOrderDetail, which calls showProgress.
        initProgress(v);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        // read order number and user id from arguments
        Bundle intentExtras = getArguments();
        // This fragment requires arguments; getArguments() returning null would throw here.
        String orderNumber = intentExtras.getString("EXTRA_ORDER_NUMBER");
        String userId;
        // A signed-in user's id comes from shared preferences; otherwise it comes from the
        // arguments. Either way it defaults to "".
        if (Utils.isSignIn(getActivity())) {
            userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey(
                    "SHARED_USER_ID", "");
        } else {
            userId = intentExtras.getString("EXTRA_USER_ID", "");
        }

        // ui
        orderStatusText = (TextView) v.findViewById(R.id.tv_order_detail_status_name);
        orderNumberText = (TextView) v.findViewById(R.id.tv_order_detail_number);
        subTotalText = (TextView) v.findViewById(R.id.tv_order_detail_subtotal);
        discountText = (TextView) v.findViewById(R.id.tv_order_detail_discount);
        discountTitle = (TextView) v.findViewById(R.id.tv_order_detail_discount_title);
        taxText = (TextView) v.findViewById(R.id.tv_order_detail_tax);
        shippingText = (TextView) v.findViewById(R.id.tv_order_detail_shipping);
        giftCardText = (TextView) v.findViewById(R.id.tv_order_detail_giftcard);
        giftCardTitle = (TextView) v.findViewById(R.id.tv_order_detail_giftcard_title);
        totalText = (TextView) v.findViewById(R.id.tv_order_detail_total);

        // button
        trackOrder = (RelativeLayout) v.findViewById(R.id.rl_order_detail_track_order);

        // list
        orderDetailList = (RecyclerView) v.findViewById(R.id.rv_order_detail_list);

        // init string
        initString(v);

        // setting for recycler view
        orderDetailList.setLayoutFrozen(true);
        orderDetailList.setHasFixedSize(true);
        // With nested scrolling off and auto-measure on, the list is measured to its content
        // rather than scrolling on its own.
        orderDetailList.setNestedScrollingEnabled(false);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        llm.setAutoMeasureEnabled(true);
        orderDetailList.setLayoutManager(llm);

        // button click
        trackOrder.setOnClickListener(onClickListener);

        // get order detail
        getOrderDetail(orderNumber, userId);

        return v;
    }

    /**
     * Must run after discountTitle and giftCardTitle are looked up, since it sets their text. It
     * also creates stringModel, which the response handler and the track order click read.
     */
    private void initString(View v) {
        // init string model
        stringModel = new F21UserInfoStringModel();

        // get text view
        TextView trackOrderTitle = (TextView) v.findViewById(R.id.tv_order_detail_track_order_title);
        TextView subTotalTitle = (TextView) v.findViewById(R.id.tv_order_detail_subtotal_title);
        TextView taxTitle = (TextView) v.findViewById(R.id.tv_order_detail_tax_title);
        TextView shippingTitle = (TextView) v.findViewById(R.id.tv_order_detail_shipping_title);
        TextView totalTitle = (TextView) v.findViewById(R.id.tv_order_detail_total_title);

        // set string
        getTopNavi().setTitle(stringModel.getMyOrders());
        trackOrderTitle.setText(stringModel.getTrackOrder());
        subTotalTitle.setText(stringModel.getSubtotal());
        taxTitle.setText(stringModel.getTax());
        shippingTitle.setText(stringModel.getShipping());
        totalTitle.setText(stringModel.getTotal());
        discountTitle.setText(stringModel.getDiscount());
        giftCardTitle.setText(stringModel.getGiftCard());
    }

    /**
     * Shows the progress first. Without a connection the call is never enqueued.
     */
    private void getOrderDetail(String orderNumber, String userId) {
        showProgress();

        // request service
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        UserServiceApi service = serviceGenerator.createService(UserServiceApi.class, getActivity());

        // call
        Call<OrderDetailData> call = service.getOrderDetail(userId, orderNumber);

        // network check
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            // Request number 0 is passed back as currRequestNum, which onResponse does not read.
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }
}
