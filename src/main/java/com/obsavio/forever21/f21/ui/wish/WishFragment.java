package com.obsavio.forever21.f21.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.data.DataHolder;
import com.obsavio.forever21.f21.data.localizing.F21BasketStringModel;
import com.obsavio.forever21.f21.data.product.Sizes;
import com.obsavio.forever21.f21.data.product.Variants;
import com.obsavio.forever21.f21.data.wish.F21WishListDeleteRequestModel;
import com.obsavio.forever21.f21.data.wish.WishData;
import com.obsavio.forever21.f21.data.wish.WishListDetails;
import com.obsavio.forever21.f21.event.BottomNaviEvent;
import com.obsavio.forever21.f21.event.CartCountEvent;
import com.obsavio.forever21.f21.event.ProductWishEvent;
import com.obsavio.forever21.f21.event.SignInEvent;
import com.obsavio.forever21.f21.event.WishCountEvent;
import com.obsavio.forever21.f21.event.WishRefreshEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.PickerDialog;
import com.obsavio.forever21.f21.ui.common.SizeDialog;
import com.obsavio.forever21.f21.ui.common.VariantDialog;
import com.obsavio.forever21.f21.ui.detail.DetailFragment;
import com.obsavio.forever21.f21.ui.sign.JoinActivity;
import com.obsavio.forever21.f21.ui.sign.SignInActivity;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class WishFragment extends BaseFragment {
    /**
     * Request codes passed to setCallback and matched in onCallBackResponse. All four share one
     * response branch, because each call returns the full WishData list.
     */
    private static final int GET_WISH_LIST = 0;
    private static final int UPDATE_WISH_LIST = 1;
    private static final int DELETE_WISH_LIST = 2;
    private static final int MOVE_TO_BAG_WISH_LIST = 3;

    private ServiceGenerator serviceGenerator;
    private WishListAdapter adapter;
    private F21BasketStringModel stringModel;
    private LinearLayout emptyContainer;
    private TextView emptyTitle;
    private TextView emptyDesc;
    private TextView shopNow;
    private TextView signIn;
    private TextView join;
    private TextView wishCount;
    private TextView noAvaiableItems;
    private ArrayList<WishListDetails> wishListData;
    private ArrayList<String> qtyDisplay;

    private boolean isAvailableAllItems;

    private SizeDialog sizeDialog;
    private VariantDialog variantDialog;
    private PickerDialog qtyDialog;
    private WishListDetails wishListDetails;

    /**
     * Kept across dialogs. If no entry matches the item's current color or size, the position left
     * from the previous dialog is used.
     */
    private int sizePosition = 0;
    private int variantPosition = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_wish, container, false);

        initTopNavi(v);
        initProgress(v);
        getTopNavi().setVisibleBackBtn(false);

        serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        wishListData = new ArrayList<>();
        // Entries must be integer strings, since the chosen one is parsed with Integer.valueOf
        // when the quantity is confirmed.
        qtyDisplay = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.qty_list)));

        emptyContainer = (LinearLayout) v.findViewById(R.id.ll_empty_container);
        ImageView imageView = (ImageView) v.findViewById(R.id.iv_empty_img);
        imageView.setImageResource(R.drawable.icon_wishlist);

        emptyTitle = (TextView) v.findViewById(R.id.tv_empty_title);
        emptyDesc = (TextView) v.findViewById(R.id.tv_empty_desc);
        shopNow = (TextView) v.findViewById(R.id.tv_empty_shop_now);
        signIn = (TextView) v.findViewById(R.id.tv_empty_sign_in);
        join = (TextView) v.findViewById(R.id.tv_empty_join);
        wishCount = (TextView) v.findViewById(R.id.tv_wish_count);
        noAvaiableItems = (TextView) v.findViewById(R.id.tv_some_items_available_alert);

        RecyclerView wishList = (RecyclerView) v.findViewById(R.id.rv_wish_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        wishList.setLayoutManager(linearLayoutManager);
        wishList.setHasFixedSize(true);

        // The adapter is given this exact list instance. Responses clear and refill it in place,
        // so it must never be reassigned.
        adapter = new WishListAdapter(getContext(), wishListData);
        adapter.setOnClickItemListener(onClickItemListener);
        wishList.setAdapter(adapter);

        shopNow.setOnClickListener(onEmptyClickListener);
        signIn.setOnClickListener(onEmptyClickListener);
        join.setOnClickListener(onEmptyClickListener);

        initString();

        // setEmpty
        if (!Utils.isSignIn(getContext())) {
            setEmptyWish();
        }

        // Starts true, so the unavailable-items banner stays hidden until a response proves
        // otherwise.
        isAvailableAllItems = true;
        BusProvider.getInstance().post(new WishCountEvent());

        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Subscribe
    public void getSignInEvent(SignInEvent signInEvent) {
        // Signing in triggers a fetch. Signing out shows the sign-in/join empty state, not the
        // shop-now one.
        if (signInEvent.isSignIn()) {
            getWishList();
        } else {
            setEmptyWish();
        }
    }

    @Subscribe
    public void getWishRefreshEvent(WishRefreshEvent wishRefreshEvent) {
        // Only refreshes while isFinishCallBack() is true, so a refresh event never starts a
        // second call over one still running.
        if (Utils.isSignIn(getContext()) && serviceGenerator.isFinishCallBack()) {
            getWishList();
        }
    }

    private void initString() {
        stringModel = new F21BasketStringModel();

        getTopNavi().setTitle(stringModel.getWishList());
        emptyTitle.setText(stringModel.getWishListEmpty());
        shopNow.setText(stringModel.getShopNowUpper());
        signIn.setText(stringModel.getSignIn());
        join.setText(stringModel.getJoin());
        // The count text is the number followed by the localized label. For example, a label of
        // "items" gives "0 items".
        wishCount.setText(String.format("%d " + stringModel.getWishListitemDescription(), 0));

        adapter.setStringModel(stringModel);
    }

    /**
     * Empty state for a signed-out user: offers sign-in and join, hides shop-now, and shows a zero
     * count.
     */
    private void setEmptyWish() {
        noAvaiableItems.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);

        shopNow.setVisibility(View.GONE);
        emptyDesc.setVisibility(View.VISIBLE);
        signIn.setVisibility(View.VISIBLE);
        join.setVisibility(View.VISIBLE);
        wishCount.setVisibility(View.VISIBLE);

        emptyDesc.setText(stringModel.getWishListEmptySignDescription());
        wishCount.setText(String.format("%d " + stringModel.getWishListitemDescription(), 0));
    }

    /**
     * Empty state for a signed-in user. A size of 0 shows shop-now and hides sign-in/join. Any
     * other size hides the empty panel. The count text is updated in both cases.
     */
    private void setEmptyWish(int size) {
        if (size == 0) {
            noAvaiableItems.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);

            shopNow.setVisibility(View.VISIBLE);
            emptyDesc.setVisibility(View.GONE);
            signIn.setVisibility(View.GONE);
            join.setVisibility(View.GONE);
            wishCount.setVisibility(View.VISIBLE);
        } else {
            emptyContainer.setVisibility(View.GONE);
        }

        wishCount.setText(String.format("%d " + stringModel.getWishListitemDescription(), size));
    }

    private void getWishList() {
        String userId = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_USER_ID", "");

        // A blank stored user id makes this a no-op. No progress is shown and no request is made.
        // The same holds for the update, delete and move calls.
        if (userId.trim().length() != 0) {
            showProgress();

            UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getContext());
            Call<WishData> call = userServiceApi.getWishList(userId);
            serviceGenerator.setOnCallBackResponse(onCallBackResponse);

            if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                serviceGenerator.setCallback(call, GET_WISH_LIST);
            } else {
                noInternetConnection();
            }
        }
    }

    private void updateWishList(WishListDetails wishListDetails) {
        String userId = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_USER_ID", "");

        if (userId.trim().length() != 0) {
            showProgress();

            String lineItemId = wishListDetails.getLineItemId();
            String qty = String.valueOf(wishListDetails.getQuantity());
            String selectedColor = wishListDetails.getSelectedColor();
            String selectedSize = wishListDetails.getSelectedSize();
            // The server variant id is the color id and the size id joined with no separator. For
            // example, color "01" and size "M" give "01M".
            String variantId = selectedColor + selectedSize;

            UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getContext());

            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", userId);
            params.put("VariantId", variantId);
            params.put("LineItemId", lineItemId);
            params.put("Quantity", qty);

            Call<WishData> call = userServiceApi.updateWishList(params);

            if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                serviceGenerator.setCallback(call, UPDATE_WISH_LIST);
            } else {
                noInternetConnection();
            }
        }
    }

    private void deleteWishList(WishListDetails wishListDetails) {
        String userId = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_USER_ID", "");

        if (userId.trim().length() != 0) {
            showProgress();

            String lineItemId = wishListDetails.getLineItemId();

            UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getContext());

            F21WishListDeleteRequestModel request = new F21WishListDeleteRequestModel();
            request.setUserId(userId);
            request.setLineItemId(lineItemId);
            Call<WishData> call = userServiceApi.deleteWishList(request);

            if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                serviceGenerator.setCallback(call, DELETE_WISH_LIST);
            } else {
                noInternetConnection();
            }
        }
    }

    private void moveToBagWishList(WishListDetails wishListDetails) {
        String userId = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_USER_ID", "");

        if (userId.trim().length() != 0) {
            showProgress();

            String lineItemId = wishListDetails.getLineItemId();

            UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getContext());

            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", userId);
            params.put("LineItemId", lineItemId);
            Call<WishData> call = userServiceApi.moveToBagWishList(params);

            if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                serviceGenerator.setCallback(call, MOVE_TO_BAG_WISH_LIST);
            } else {
                noInternetConnection();
            }
        }
    }

    /**
     * The match is case-insensitive and has no break, so the last matching color wins.
     */
    private void showVariantDialog(String selectedColor, final ArrayList<Variants> variantData) {
        if (variantData != null) {
            for (int i = 0; i < variantData.size(); i++) {
                if (variantData.get(i).getColorId().equalsIgnoreCase(selectedColor)) {
                    variantPosition = i;
                }
            }
        }

        // Skipped while an earlier variant dialog is still showing, so repeated taps never stack
        // dialogs.
        if (variantData != null && (variantDialog == null || !variantDialog.isShowing())) {
            variantDialog = new VariantDialog(getContext(), variantData, variantPosition, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    variantPosition = variantDialog.getPickerPosition();
                    String colorId = variantData.get(variantPosition).getColorId();
                    // Writes into the item selected by the click handler before the server
                    // confirms. The next successful response replaces the whole list anyway.
                    wishListDetails.setSelectedColor(colorId);
                    updateWishList(wishListDetails);
                    variantDialog.dismiss();
                }
            });

            variantDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is built even when rejectReceive is set, but it is only shown when the
            // flag is false.
            if (!App.rejectReceive) {
                variantDialog.show();
            }
        }
    }

    /**
     * Callers only reach this with a non-null size list. The match is case-insensitive, and the
     * last match wins.
     */
    private void showSizeDialog(String selectedSize, final ArrayList<Sizes> sizeData) {
        for (int i = 0; i < sizeData.size(); i++) {
            if (sizeData.get(i).getSizeId().equalsIgnoreCase(selectedSize)) {
                sizePosition = i;
            }
        }

        if (sizeData != null && (sizeDialog == null || !sizeDialog.isShowing())) {
            sizeDialog = new SizeDialog(getContext(), sizeData, sizePosition, new SizeDialog.OnClickSizeDialogItem() {
                @Override
                public void onClickItem(int which) {
                    sizePosition = sizeDialog.getPickerPosition();
                    String sizeId = sizeData.get(sizePosition).getSizeId();
                    wishListDetails.setSelectedSize(sizeId);
                    updateWishList(wishListDetails);
                    sizeDialog.dismiss();
                }
            });
            // Only a confirm button is offered. Picking a size sends the update and closes the
            // dialog.
            sizeDialog.setNegativeBtn(false);
            sizeDialog.setPositiveString(getString(R.string.done));
            sizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (!App.rejectReceive) {
                sizeDialog.show();
            }
        }
    }

    private synchronized void showQtyDialog(int qty) {
        // Falls back to the first entry when the current quantity is not in qty_list.
        int qtyPosition = 0;
        for (int i = 0; i < qtyDisplay.size(); i++) {
            if (String.valueOf(qty).equalsIgnoreCase(qtyDisplay.get(i))) {
                qtyPosition = i;
            }
        }

        if (qtyDialog == null || !qtyDialog.isShowing()) {
            qtyDialog = new PickerDialog(getContext(), qtyDisplay, qtyPosition, new PickerDialog.OnClickQtyDialogItem() {
                @Override
                public void onClickItem(int which) {
                    switch (which) {
                        // Index 0 is the confirm action. Any other index does nothing and leaves
                        // the dialog open.
                        case 0:
                            int position = qtyDialog.getPickerPosition();
                            String qty = qtyDisplay.get(position);
                            wishListDetails.setQuantity(Integer.valueOf(qty));
                            updateWishList(wishListDetails);
                            qtyDialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });

            qtyDialog.setPositiveString(getString(R.string.done));
            qtyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            qtyDialog.show();
        }
    }

    /**
     * Used for the cart-limit response. OK switches the bottom navigation to tab index 3. Cancel
     * only closes the dialog.
     */
    private void showCartAlertAction(String errorMessage, String title) {
        final CommonDialog commonDialog = new CommonDialog(getContext());

        commonDialog.setTitle(true, title);
        commonDialog.setDescriptionString(errorMessage);

        commonDialog.setPositiveBtn(true, getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomNaviEvent navi = new BottomNaviEvent();
                navi.setChangeTabPosition(true);
                navi.setPosition(3);
                BusProvider.getInstance().post(navi);

                commonDialog.dismiss();
            }
        });

        commonDialog.setNegativeBtn(true, getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        if (!App.rejectReceive) {
            commonDialog.show();
        }
    }

    private WishListAdapter.OnClickItemListener onClickItemListener = new WishListAdapter.OnClickItemListener() {
        @Override
        public void onClickImg(int position) {
            WishListDetails wishListDetails = wishListData.get(position);

            String categoryName = wishListDetails.getCategoryName();
            String productId = wishListDetails.getProductId();
            String selectedColor = wishListDetails.getSelectedColor();

            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_DETAIL_IMG_ENABLE", false);
            bundle.putString("EXTRA_PRODUCT_CATEGORY_ID", categoryName);
            bundle.putString("EXTRA_PRODUCT_ID", productId);
            bundle.putString("EXTRA_VARIANTS_ID", selectedColor);

            // The detail extras go through DataHolder, and only the returned key is passed in the
            // fragment arguments.
            String holderKey = DataHolder.sharedInstance().put(bundle);
            Bundle keyBundle = new Bundle();
            keyBundle.putString("DATA_HOLDER_KEY", holderKey);
            DetailFragment detailFragment = new DetailFragment();
            detailFragment.setArguments(keyBundle);
            pushFragment(WishFragment.this, detailFragment, 0);
        }

        @Override
        public void onClickVariant(int position) {
            // Stored in a field so the dialog callbacks know which item to update.
            wishListDetails = wishListData.get(position);
            // No dialog appears unless the item has both a selected color and a variant list.
            if (wishListDetails.getSelectedColor() != null && wishListDetails.getVariants() != null) {
                showVariantDialog(wishListDetails.getSelectedColor(), wishListDetails.getVariants());
            }
        }

        @Override
        public void onClickSize(int position) {
            wishListDetails = wishListData.get(position);
            final ArrayList<Variants> variantData = wishListDetails.getVariants();
            // The size list comes from the variant that matches the selected color. If none
            // matches, no dialog is shown.
            final Variants selectedVariants = Utils.getSelectedVariants(wishListDetails.getSelectedColor(), variantData);
            if (wishListDetails.getSelectedSize() != null && selectedVariants != null && selectedVariants.getSizes() != null) {
                showSizeDialog(wishListDetails.getSelectedSize(), selectedVariants.getSizes());
            }
        }

        @Override
        public void onClickQty(int position) {
            wishListDetails = wishListData.get(position);
            showQtyDialog(wishListDetails.getQuantity());
        }

        // Delete and move-to-bag act on the tapped row directly and leave the wishListDetails
        // field untouched.
        @Override
        public void onClickDelete(int position) {
            deleteWishList(wishListData.get(position));
        }

        @Override
        public void onClickAction(int position) {
            moveToBagWishList(wishListData.get(position));
        }
    };

    private View.OnClickListener onEmptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_empty_shop_now:
                    BottomNaviEvent navi = new BottomNaviEvent();
                    navi.setChangeTabPosition(true);
                    // Shop-now switches the bottom navigation to tab index 0.
                    navi.setPosition(0);
                    BusProvider.getInstance().post(navi);
                    break;

                case R.id.tv_empty_sign_in:
                    Intent intentSignIn = new Intent(getContext(), SignInActivity.class);
                    startActivity(intentSignIn);
                    break;

                case R.id.tv_empty_join:
                    Intent intentJoin = new Intent(getContext(), JoinActivity.class);
                    startActivity(intentJoin);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Returns false as soon as one item is out of stock, or its selected color and size pair is
     * marked unavailable. A null response or list counts as all available. So does an item whose
     * selected color or size matches no entry. Matching here is case-sensitive, unlike the
     * dialogs.
     */
    private boolean checkAvailability(WishData data) {
        if (data != null) {
            if (data.getWishListDetails() != null) {
                for (int i = 0; i < data.getWishListDetails().size(); i++) {
                    WishListDetails wishListData = data.getWishListDetails().get(i);
                    if (wishListData.isOOS()) {
                        return false;
                    } else {
                        if (wishListData.getVariants() != null) {
                            for (int j = 0; j < wishListData.getVariants().size(); j++) {
                                Variants variants = wishListData.getVariants().get(j);
                                if (wishListData.getSelectedColor() != null && wishListData.getSelectedColor().equals(variants.getColorId())
                                        && variants.getSizes() != null) {
                                    for (int k = 0; k < variants.getSizes().size(); k++) {
                                        Sizes size = variants.getSizes().get(k);
                                        if (size.getSizeId().equals(wishListData.getSelectedSize())) {
                                            if (!size.isAvailable()) {
                                                return false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // Responses can arrive after the fragment is detached. getString and getContext-based
            // calls would then fail, so the response is dropped.
            if (!isAdded()) {
                return;
            }

            switch (callNum) {
                case GET_WISH_LIST:
                case UPDATE_WISH_LIST:
                case DELETE_WISH_LIST:
                case MOVE_TO_BAG_WISH_LIST:
                    WishData wishData = (WishData) responseResult.body();
                    String returnCode = wishData.getReturnCode();

                    // "00" is success: the local list and the stored wish data are replaced with
                    // the server's copy.
                    if ("00".equalsIgnoreCase(returnCode)) {
                        wishListData.clear();
                        SharedPrefManager.getInstance(getContext()).setWishData(wishData);

                        // With no details the previous availability flag is kept, so the banner
                        // reflects the last list that had items.
                        if (wishData.getWishListDetails() != null) {
                            isAvailableAllItems = checkAvailability(wishData);
                        }

                        // The unavailable-items banner replaces the count line while any item is
                        // unavailable.
                        if (!isAvailableAllItems) {
                            noAvaiableItems.setVisibility(View.VISIBLE);
                            noAvaiableItems.setText(stringModel.getRemoveWishlistInfo());
                            wishCount.setVisibility(View.GONE);
                        } else {
                            noAvaiableItems.setVisibility(View.GONE);
                            wishCount.setVisibility(View.VISIBLE);
                        }

                        BusProvider.getInstance().post(new ProductWishEvent());

                        if (wishData.getWishListDetails() != null) {
                            wishListData.addAll(wishData.getWishListDetails());
                            int size = wishListData.size();
                            adapter.notifyDataSetChanged();
                            // For an empty list this also hides the banner and shows the count,
                            // overriding the branch above.
                            setEmptyWish(size);
                        } else {
                            setEmptyWish(0);
                        }

                    } else if ("30".equalsIgnoreCase(returnCode)) {
                        String errorTitle = getString(R.string.cart_limit_over);
                        String errorMsg = stringModel.getMaximumCart();
                        showCartAlertAction(errorMsg, errorTitle);
                    } else if ("10".equalsIgnoreCase(returnCode)) {
                        setEmptyWish(0);
                        noAvaiableItems.setVisibility(View.GONE);
                        wishCount.setVisibility(View.VISIBLE);
                    } else {
                        String errorTitle = wishData.getErrorTitle();
                        String errorMsg = wishData.getErrorMessage();
                        showErrorMsg(errorTitle, errorMsg);
                        noAvaiableItems.setVisibility(View.GONE);
                        wishCount.setVisibility(View.VISIBLE);
                    }
                    // Both count events are posted for every return code, not only on success.
                    BusProvider.getInstance().post(new WishCountEvent());
                    BusProvider.getInstance().post(new CartCountEvent());
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {
            // Hides the progress indicator shown by each request method.
            dismissProgress();
        }
    };
}
