package com.obsavio.forever21.f21.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.f21.data.order.F21OrderCancelModel;
import com.obsavio.forever21.model.core.order.MyOrderData;
import com.obsavio.forever21.f21.data.order.OrderDetailData;
import com.obsavio.forever21.model.core.order.OrderHistoryInfoList;
import com.obsavio.forever21.f21.event.BottomNaviEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.common.WebViewFragment;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the signed-in user's orders one page at a time. From here the user can open an order's
 * detail, track its shipment or cancel it. After a cancel, the page holding that order is fetched
 * again and its row is replaced.
 */
public class MyOrderFragment extends BaseFragment {

    /**
     * Request ids are passed to setCallback and come back as callNum, so onResponse knows which
     * body type to cast to.
     */
    public static final int CALL_MY_ORDER = 0;
    public static final int CALL_ORDER_CANCEL = 1;
    public static final int CALL_REFRESH_CANCEL = 2;

    /**
     * Rows asked for per request. A response this size also means more pages may follow.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * The 1-based page the next scroll fetch asks for. It is advanced only after a full page
     * arrives.
     */
    private int page = 1;
    /**
     * Blocks scroll-triggered fetches while true. It stays true after a short page, so paging
     * stops at the last page.
     */
    private boolean isLoading = false;
    /**
     * The value isLoading held when a cancel or refresh was sent. A refresh puts it back when its
     * response arrives, or at once when the device is offline; a failed cancel or refresh puts it
     * back in onFailure.
     */
    private boolean isLoadingBeforeRefresh = false;
    /**
     * -1 means no cancel is pending. It is set only once a cancel request is actually sent, and
     * reset after the refresh response or a failed request.
     */
    private int cancelPosition = -1;

    private LinearLayout orderEmptyContainer;
    private RecyclerView orderList;

    private LinearLayoutManager orderLayoutManager;

    private F21UserInfoStringModel stringModel;

    private ServiceGenerator serviceGenerator;

    private ArrayList<OrderHistoryInfoList> orderHistoryData;
    private MyOrderAdapter myOrderAdapter;
    private TextView shopNow;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_order, container, false);

        initTopNavi(v);
        initProgress(v);

        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        orderEmptyContainer = (LinearLayout) v.findViewById(R.id.ll_my_order_empty_container);
        orderList = (RecyclerView) v.findViewById(R.id.rv_my_order_list);
        shopNow = (TextView) v.findViewById(R.id.tv_my_order_empty_shop_now);

        initString(v);

        orderLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        orderList.setLayoutManager(orderLayoutManager);

        shopNow.setOnClickListener(onClickListener);
        orderList.addOnScrollListener(onScrollListener);

        serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        orderHistoryData = new ArrayList<>();
        myOrderAdapter = new MyOrderAdapter(getActivity());
        myOrderAdapter.setStringModel(stringModel);
        myOrderAdapter.setData(orderHistoryData);
        myOrderAdapter.setOnClickPositionListener(onOrderItemClickListener);
        orderList.setAdapter(myOrderAdapter);

        // The first page is requested as soon as the view exists.
        getMyOrder(page);

        return v;
    }

    private void initString(View v) {
        stringModel = new F21UserInfoStringModel();

        TextView orderEmptyTitle = (TextView) v.findViewById(R.id.tv_my_order_empty_title);
        TextView orderEmptyDesc = (TextView) v.findViewById(R.id.tv_my_order_empty_desc);

        getTopNavi().setTitle(stringModel.getMyOrders());
        orderEmptyTitle.setText(stringModel.getMyOrderAlertTitle());
        orderEmptyDesc.setText(stringModel.getMyOrderAlertText());
        shopNow.setText(stringModel.getShopNowUpper());
    }

    private void getMyOrder(int page) {
        // Set before the user id check so scrolling cannot start another request while this one is
        // pending.
        isLoading = true;

        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");
        if(userId.trim().length() > 0) {
            showProgress();

            // The call is built before the connectivity check. When offline it is never enqueued.
            Call<MyOrderData> call = serviceGenerator.createService(UserServiceApi.class, getActivity()).getMyOrder(userId, page, PAGE_SIZE);

            if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                serviceGenerator.setCallback(call, CALL_MY_ORDER);
            } else {
                isLoading = false;
                noInternetConnection();
            }
        }
    }

    /**
     * position indexes orderHistoryData as the adapter shows it.
     */
    private void orderCancel(int position) {
        showProgress();

        String email = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("SHARED_EMAIL", "");
        String userId = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("SHARED_USER_ID", "");
        String orderNumber = orderHistoryData.get(position).getOrderNumber();

        F21OrderCancelModel f21OrderCancelModel = new F21OrderCancelModel();
        f21OrderCancelModel.setEmail(email);
        f21OrderCancelModel.setUserId(userId);
        f21OrderCancelModel.setOrderNumber(orderNumber);

        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getActivity());
        Call<OrderDetailData> call = userServiceApi.orderCancel(f21OrderCancelModel);

        if(NetworkChangeReceiver.thereIsInternet(getContext())) {
            // Recorded only when the request is enqueued. An offline attempt leaves the earlier
            // value.
            cancelPosition = position;
            isLoadingBeforeRefresh = isLoading;
            serviceGenerator.setCallback(call, CALL_ORDER_CANCEL);
        } else {
            noInternetConnection();
        }
    }

    private void refresh() {
        // Does nothing unless a cancel was sent. Pages are 1-based: position 45 gives 45 / 20 + 1
        // = 3, the page covering positions 40 to 59.
        if(cancelPosition != -1) {
            // reload only the page that contains the cancelled order
            int page = (cancelPosition / 20) + 1;
            isLoadingBeforeRefresh = isLoading;
            isLoading = true;

            String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");
            if(userId.trim().length() > 0) {
                showProgress();

                Call<MyOrderData> call = serviceGenerator.createService(UserServiceApi.class, getActivity()).getMyOrder(userId, page, PAGE_SIZE);

                if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                    serviceGenerator.setCallback(call, CALL_REFRESH_CANCEL);
                } else {
                    isLoading = isLoadingBeforeRefresh;
                    noInternetConnection();
                }
            }
        }
    }

    /**
     * "Shop now" asks the bottom navigation, through the bus, to switch to tab 0.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BottomNaviEvent event = new BottomNaviEvent();
            event.setChangeTabPosition(true);
            event.setPosition(0);

            BusProvider.getInstance().post(event);
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // A response can arrive after the user has left; the cancel dialog would then need a
            // detached activity.
            if (!isAdded()) {
                return;
            }
            switch (callNum) {
                case CALL_MY_ORDER:
                    MyOrderData myOrderData = (MyOrderData) responseResult.body();
                    String returnCode = myOrderData.getReturnCode();

                    // "00" is success. "17" swaps the list for the empty-state container. Any
                    // other code shows the server's error title and message.
                    if("00".equalsIgnoreCase(returnCode)) {
                        ArrayList<OrderHistoryInfoList> resultOrder = myOrderData.getOrderHistoryInfoList();

                        // A successful but null or empty list changes nothing on screen.
                        if(resultOrder != null && resultOrder.size() > 0) {
                            // A full page means more may exist, so paging is unlocked and the page
                            // advances. A shorter page is the last one, so isLoading stays true
                            // and scrolling stops fetching.
                            if(resultOrder.size() >= PAGE_SIZE) {
                                isLoading = false;
                                page++;
                            } else {
                                isLoading = true;
                            }

                            // New rows are appended. The adapter holds this same list instance and
                            // is handed it again before the redraw.
                            orderHistoryData.addAll(resultOrder);
                            myOrderAdapter.setData(orderHistoryData);
                            myOrderAdapter.notifyDataSetChanged();
                        }
                    } else if("17".equalsIgnoreCase(returnCode)) {
                        orderEmptyContainer.setVisibility(View.VISIBLE);
                        orderList.setVisibility(View.GONE);
                    } else {
                        String errorTitle = myOrderData.getErrorTitle();
                        String errorMsg = myOrderData.getErrorMessage();

                        showErrorMsg(errorTitle, errorMsg);
                    }

                    break;
                case CALL_ORDER_CANCEL:
                    OrderDetailData orderDetailData = (OrderDetailData) responseResult.body();
                    String cancelReturnCode = orderDetailData.getReturnCode();

                    // The list is refreshed only after the user taps the single button on the
                    // confirmation dialog.
                    if("00".equalsIgnoreCase(cancelReturnCode)) {
                        String title = stringModel.getOrderCancellation();
                        String desc = stringModel.getOrderCancellationText();

                        final CommonDialog commonDialog = new CommonDialog(getActivity());
                        commonDialog.setTitle(true, title);
                        commonDialog.setDescriptionString(desc);
                        commonDialog.setNegativeBtn(false, "", null);
                        commonDialog.setPositiveBtn(true, stringModel.getYes(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commonDialog.dismiss();
                                refresh();
                            }
                        });
                        commonDialog.show();
                    } else {
                        String errorTitle = orderDetailData.getErrorTitle();
                        String errorMsg = orderDetailData.getErrorMessage();

                        showErrorMsg(errorTitle, errorMsg);
                    }
                    break;
                case CALL_REFRESH_CANCEL:
                    MyOrderData myOrderRefreshData = (MyOrderData) responseResult.body();
                    String refreshReturnCode = myOrderRefreshData.getReturnCode();

                    if("00".equalsIgnoreCase(refreshReturnCode)) {
                        ArrayList<OrderHistoryInfoList> resultOrder = myOrderRefreshData.getOrderHistoryInfoList();

                        if(resultOrder != null && resultOrder.size() > 0) {
                            // cancelPosition still points at the cancelled row. The reloaded page
                            // is searched by order number, ignoring case. With no match the row
                            // keeps its old data.
                            String cancelOrderNumber = orderHistoryData.get(cancelPosition).getOrderNumber();
                            OrderHistoryInfoList orderHistoryInfoList;
                            String orderNumber;

                            for(int i = 0; i < resultOrder.size(); i++) {
                                orderHistoryInfoList = resultOrder.get(i);
                                orderNumber = orderHistoryInfoList.getOrderNumber();

                                if(cancelOrderNumber.equalsIgnoreCase(orderNumber)) {
                                    orderHistoryData.set(cancelPosition, orderHistoryInfoList);
                                    break;
                                }
                            }

                            myOrderAdapter.setData(orderHistoryData);
                            myOrderAdapter.notifyDataSetChanged();
                        }
                    } else if("17".equalsIgnoreCase(refreshReturnCode)) {
                        orderEmptyContainer.setVisibility(View.VISIBLE);
                        orderList.setVisibility(View.GONE);
                    } else {
                        String errorTitle = myOrderRefreshData.getErrorTitle();
                        String errorMsg = myOrderRefreshData.getErrorMessage();

                        showErrorMsg(errorTitle, errorMsg);
                    }

                    // Cleared after every refresh response, whatever the return code, so refresh
                    // does nothing until another cancel is sent.
                    cancelPosition = -1;
                    isLoading = isLoadingBeforeRefresh;
                    break;
            }
        }

        @Override
        public void onFailure() {
            if (!isAdded()) {
                return;
            }
            // A failed cancel or refresh puts back the paging state it was sent with. A failed page
            // fetch unlocks paging, so the next scroll to the end asks for the same page again.
            isLoading = cancelPosition != -1 && isLoadingBeforeRefresh;
            cancelPosition = -1;
            showErrorMsg("", getString(R.string.error_code_general));
        }

        @Override
        public void onFinish() {
            // Dismisses the progress shown before each of the three request types.
            dismissProgress();
        }
    };

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The next page is requested when the last adapter position becomes even partly
            // visible and no load is pending. For example, with 20 rows loaded, showing position
            // 19 asks for page 2.
            int totalItem = orderLayoutManager.getItemCount();
            int lastVisibleItem = orderLayoutManager.findLastVisibleItemPosition();

            if(!isLoading) {
                if(lastVisibleItem == totalItem - 1) {
                    getMyOrder(page);
                }
            }
        }
    };

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    private MyOrderAdapter.OnOrderItemClickListener onOrderItemClickListener = new MyOrderAdapter.OnOrderItemClickListener() {

        @Override
        public void onClickItem(int position) {
            String orderNumber = orderHistoryData.get(position).getOrderNumber();

            Bundle bundle = new Bundle();
            // OrderDetailFragment reads the order number under this key.
            bundle.putString("EXTRA_ORDER_NUMBER", orderNumber);

            OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
            orderDetailFragment.setArguments(bundle);

            pushFragment(MyOrderFragment.this, orderDetailFragment, 0);
        }

        @Override
        public void onClickTrackOrder(int position) {
            String url = orderHistoryData.get(position).getShipmentTrackingUrl();

            // A null or blank tracking URL makes the tap do nothing.
            if(url != null && !url.trim().isEmpty()) {
                WebViewFragment webViewFragment = new WebViewFragment();

                Bundle bundle = new Bundle();
                bundle.putString("title", stringModel.getTrackOrder());
                bundle.putString("url", url);

                webViewFragment.setArguments(bundle);

                pushFragment(MyOrderFragment.this, webViewFragment, 0);
            }
        }

        // final so the dialog's listener can use it. The cancel request is sent only after "Yes".
        @Override
        public void onClickCancelOrder(final int position) {
            String title = stringModel.getCancelOrder();
            String desc = stringModel.getCancelOrderText();

            final CommonDialog commonDialog = new CommonDialog(getActivity());
            commonDialog.setTitle(true, title);
            commonDialog.setDescriptionString(desc);
            commonDialog.setNegativeBtn(true, stringModel.getNo(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                }
            });
            commonDialog.setPositiveBtn(true, stringModel.getYes(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                    orderCancel(position);
                }
            });
            commonDialog.show();
        }
    };
}
