package com.obsavio.forever21.f21.ui.checkout;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.cart.CartData;
import com.obsavio.forever21.f21.data.cart.LineItems;
import com.obsavio.forever21.f21.data.cart.OrderSummaryField;
import com.obsavio.forever21.f21.data.localizing.F21BasketStringModel;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.base.onKeyBackPressedListener;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the bag items passed in "EXTRA_MY_BAG" and lets the user delete them. On leaving, it
 * reports changes to the checkout screen through the bus.
 */
public class MyBagFragment extends BaseFragment implements onKeyBackPressedListener {

    private TextView myBagCount;
    private TextView myBagPriceAll;
    private ArrayList<LineItems> myBagData;
    private MyBagAdapter myBagAdapter;
    /**
     * Item count when the screen opened. backCheckOut compares only this count with the current
     * list to decide whether to post the updated bag.
     */
    private int originalSize;

    private OrderSummaryField orderSummaryField;
    private F21BasketStringModel basketStringModel;
    private ServiceGenerator serviceGenerator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_bag, container, false);
        initTopNavi(v);
        initProgress(v);
        serviceGenerator = new ServiceGenerator();

        getTopNavi().setOnTopBackClickListener(new TopNavi.OnTopBackClickListener() {
            @Override
            public void onClickBack() {
                backCheckOut();
            }
        });

        // The arguments must hold this list; a missing one fails at the size() call below.
        myBagData = getArguments().getParcelableArrayList("EXTRA_MY_BAG");
        originalSize = myBagData.size();

        // Sum of extended prices, e.g. items at 12.0 and 8.0 show 20.0.
        float subTotal = 0;
        for (LineItems item : myBagData) {
            subTotal += item.getExtendedPrice();
        }

        F21CheckoutStringModel stringModel = new F21CheckoutStringModel();
        basketStringModel = new F21BasketStringModel();

        getTopNavi().setTitle(stringModel.getMyBag());
        myBagCount = (TextView) v.findViewById(R.id.tv_my_bag_count);
        myBagPriceAll = (TextView) v.findViewById(R.id.tv_my_bag_price_all);

        RecyclerView myBagList = (RecyclerView) v.findViewById(R.id.rv_my_bag_list);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        myBagList.setLayoutManager(llm);

        // The count is put in front of the localized description, e.g. 3 items give "3 " followed
        // by the description.
        myBagCount.setText(String.format("%1$d " + basketStringModel.getBasketItemDescription(), myBagData.size()));
        myBagPriceAll.setText(String.format(getString(R.string.cart_price_all), subTotal));

        myBagAdapter = new MyBagAdapter(getContext(), myBagData);
        myBagAdapter.setStringModel(basketStringModel);
        myBagAdapter.setOnClickItemListener(onClickItemListener);

        myBagList.setAdapter(myBagAdapter);
        myBagAdapter.notifyDataSetChanged();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((CheckOutActivity) getActivity()).setOnKeyBackPressedListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        ((CheckOutActivity) getActivity()).setOnKeyBackPressedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((CheckOutActivity) getActivity()).setOnKeyBackPressedListener(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            ((CheckOutActivity) getActivity()).setOnKeyBackPressedListener(null);
        } else {
            ((CheckOutActivity) getActivity()).setOnKeyBackPressedListener(this);
        }
    }

    private MyBagAdapter.OnClickItemListener onClickItemListener = new MyBagAdapter.OnClickItemListener() {
        @Override
        public void onClickDelete(int position) {
            LineItems item = myBagData.get(position);
            deleteCart(item);
        }

        @Override
        public void onClickIcon(int type) {
            showIconSnackBar(type);
        }
    };

    private void backCheckOut() {
        CheckoutEvent event = new CheckoutEvent();
        // myBagData is null only after a delete response with no line items. In that case event
        // type 8 is posted and this method does not pop the fragment.
        if(myBagData != null) {
            // When the count is unchanged nothing is posted; the fragment is just popped. Event
            // type 7 carries the summary and list from the last delete response.
            if (originalSize != myBagData.size()) {
                event.setOrderSummaryField(orderSummaryField);
                event.setMyBagData(myBagData);
                event.setEventType(Define.EventType.MY_BAG);
                BusProvider.getInstance().post(event);
            }
            // The adapter's popup is dismissed before the fragment is popped.
            myBagAdapter.dismissPopupWindow();
            popFragment();
        } else {
            event.setEventType(Define.EventType.MY_BAG_EMPTY);
            BusProvider.getInstance().post(event);
        }
    }

    /**
     * Returns 0 for a null or empty list.
     */
    private float getSubTotal(ArrayList<LineItems> data) {
        float subTotal = 0;
        if (data != null && data.size() > 0) {
            for (LineItems item : data) {
                subTotal += item.getExtendedPrice();
            }
        }
        return subTotal;
    }

    private void deleteCart(LineItems cart) {
        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");

        // Without a stored non-blank user id nothing is sent and no progress is shown.
        if(userId.trim().length() != 0) {
            showProgress();
            OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getActivity());
            HashMap<String, String> params = makeParameter(cart, userId);

            Call<CartData> call = orderServiceApi.deleteCart(params);
            // The handler is registered before the call is queued; call number 0 routes the result
            // to case 0 below.
            serviceGenerator.setOnCallBackResponse(onCallBackResponse);

            if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                serviceGenerator.setCallback(call, 0);
            } else {
                noInternetConnection();
            }
        }
    }

    private HashMap<String, String> makeParameter(LineItems cart, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", userId);
        params.put("ProductId", cart.getProductId());
        params.put("VariantId", cart.getVariantId());
        // Quantity is sent as a decimal string, e.g. 2 becomes "2".
        params.put("Quantity", String.valueOf(cart.getQuantity()));
        params.put("LineItemId", cart.getLineItemId());
        return params;
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {

        @Override
        public void onResponse(Response responseResult, int callNum) {
            // A response that arrives while the fragment is not visible is ignored, so the list
            // and totals keep their old values.
            if (isVisible()) {
                switch (callNum) {
                    case 0:
                        CartData cartData = (CartData) responseResult.body();
                        orderSummaryField = cartData.getOrderSummaryField();
                        // The server's list replaces the local one, so later count checks compare
                        // against the server's view of the bag.
                        myBagData = cartData.getLineItems();
                        // No summary in the response: build one from the remaining line items
                        if (orderSummaryField == null) {
                            orderSummaryField = new OrderSummaryField();
                            orderSummaryField.setTotalAdjustment(0f);
                            orderSummaryField.setTotalTax(-1f);
                            orderSummaryField.setTotalShippingCharge(-19999f);
                            List<LineItems> items = myBagData;
                            if (items != null && items.size() > 0) {
                                float itemPrice = 0f;
                                for (int i = 0; i < items.size(); i++) {
                                    LineItems item = items.get(i);
                                    itemPrice = itemPrice + item.getExtendedPrice();
                                }
                                // Subtotal and grand total are the same sum, e.g. 12.0 + 8.0 sets
                                // both to 20.0.
                                orderSummaryField.setSubTotal(itemPrice);
                                orderSummaryField.setGrandTotal(itemPrice);
                            } else {
                                orderSummaryField.setSubTotal(0f);
                                orderSummaryField.setGrandTotal(0f);
                            }
                        }

                        // With no line items the screen is left through backCheckOut.
                        if(myBagData == null) {
                            backCheckOut();
                        } else {
                            myBagAdapter.setData(myBagData);
                            myBagAdapter.notifyDataSetChanged();
                            myBagCount.setText(String.format("%1$d " + basketStringModel.getBasketItemDescription(), myBagData.size()));
                            // The displayed price is recomputed from the line items, not taken
                            // from orderSummaryField.
                            myBagPriceAll.setText(String.format(getString(R.string.cart_price_all), getSubTotal(myBagData)));
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onFinish() {
            // Clears the progress that deleteCart showed before the request.
            dismissProgress();
        }
    };

    private void showIconSnackBar(int type) {
        String title;
        String msg;
        // Types 0 and 2 both show the excluded-promotion text; any other type shows the final-sale
        // text.
        if(type == Define.IconType.PROMOTION) {
            title = basketStringModel.getExcludedPromotionCode();
            msg = basketStringModel.getExcludedPromotionCodeDetail();
        } else if(type == Define.IconType.RETURN_ONLY) {
            title = basketStringModel.getExcludedPromotionCode();
            msg = basketStringModel.getExcludedPromotionCodeDetail();
        } else {
            title = basketStringModel.getFinalSale();
            msg = basketStringModel.getFinalSaleDetail();
        }
        showSnackBar(title, msg, true);
    }

    @Override
    public boolean canGoBack() {
        if(!isShowProgress()) {
            backCheckOut();
            return true;
        }
        return false;
    }
}
