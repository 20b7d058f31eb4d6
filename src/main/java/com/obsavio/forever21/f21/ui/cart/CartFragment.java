package com.obsavio.forever21.f21.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.DataHolder;
import com.obsavio.forever21.f21.data.SignInData;
import com.obsavio.forever21.f21.data.cart.CartData;
import com.obsavio.forever21.f21.data.cart.LineItems;
import com.obsavio.forever21.f21.data.cart.OrderSummaryField;
import com.obsavio.forever21.f21.data.localizing.F21BasketStringModel;
import com.obsavio.forever21.f21.data.product.Sizes;
import com.obsavio.forever21.f21.data.product.Variants;
import com.obsavio.forever21.f21.event.BottomNaviEvent;
import com.obsavio.forever21.f21.event.CartCountEvent;
import com.obsavio.forever21.f21.event.CartRefreshEvent;
import com.obsavio.forever21.f21.event.SignInEvent;
import com.obsavio.forever21.f21.guest.NewGuestDialog;
import com.obsavio.forever21.f21.guest.SecureDialog;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.base.onPushReceiveListener;
import com.obsavio.forever21.f21.ui.checkout.CheckOutActivity;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.PickerDialog;
import com.obsavio.forever21.f21.ui.common.SizeDialog;
import com.obsavio.forever21.ui.common.StickyScrollView;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.common.VariantDialog;
import com.obsavio.forever21.f21.ui.detail.DetailFragment;
import com.obsavio.forever21.f21.ui.main.MainActivity;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <file> cart, saveForLater
 * <desc> Shows maincart, saveForLater
 * <function>
 * 1. Cart, saveForLater list
 *
 */
public class CartFragment extends BaseFragment implements onPushReceiveListener {

    /**
     * Request codes passed to setCallback and switched on in onResponse. They must stay distinct.
     */
    private static final int GET_CART_LIST = 0;
    private static final int UPDATE_CART_LIST = 1;
    private static final int DELETE_CART_LIST = 2;
    private static final int MOVE_TO_BAG_CART_LIST = 3;
    private static final int MOVE_TO_SAVE_FOR_LATER = 4;
    private static final int UPDATE_SAVE_FOR_LIST = 5;
    private static final int DELETE_SAVE_FOR_LIST = 6;
    private static final int GUEST_LOG_IN = 7;

    private ServiceGenerator serviceGenerator;

    private RecyclerView cartList;
    private RecyclerView saveList;

    private LinearLayout cartEmptyContainer;
    private StickyScrollView cartScrollView;
    private LinearLayout cartInformation;

    private TextView cartPriceAll;
    private TextView cartCount;
    private TextView saveCount;
    private TextView saveItemEmptyText;
    private TextView noAvailableItems;

    private CartListAdapter cartAdapter;
    private CartListAdapter saveAdapter;

    private F21BasketStringModel stringModel;
    private SecureDialog secureDialog;

    private ArrayList<LineItems> cartListData;
    private ArrayList<LineItems> saveListData;

    private ArrayList<String> qtyDisplay;
    private PickerDialog qtyDialog;
    private VariantDialog variantDialog;
    private SizeDialog sizeDialog;

    private String guestEmail = "";
    /**
     * Guards against stacking cart alerts. It is set when an alert shows and cleared by its
     * buttons.
     */
    private boolean isShowingUpDialog;

    /**
     * These picker positions are shared by the color and size dialogs and persist between
     * openings.
     */
    private int variantPosition = 0;
    private int tmpVariantPosition = 0;
    private int sizePosition = 0;

    /**
     * One-shot flags for the shipping snack bars. They are reset when the cart empties or a gift
     * card is moved or deleted.
     */
    private boolean isGiftShippingShow = true;
    private boolean isFreeShippingShow = true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_cart, container, false);
        initProgress(v);

        serviceGenerator = new ServiceGenerator();

        cartListData = new ArrayList<>();
        saveListData = new ArrayList<>();

        qtyDisplay = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.qty_list)));

        cartScrollView = (StickyScrollView) v.findViewById(R.id.nsv_cart_scroll);
        cartEmptyContainer = (LinearLayout) v.findViewById(R.id.ll_cart_empty_container);

        TextView cartShopNow = (TextView) v.findViewById(R.id.tv_cart_empty_shop_now);
        saveItemEmptyText = (TextView) v.findViewById(R.id.tv_save_for_later_item_empty);
        cartCount = (TextView) v.findViewById(R.id.tv_cart_count);
        cartPriceAll = (TextView) v.findViewById(R.id.tv_cart_price_all);
        saveCount = (TextView) v.findViewById(R.id.tv_save_for_later_title);
        noAvailableItems = (TextView) v.findViewById(R.id.tv_some_items_available_alert);
        cartInformation = (LinearLayout) v.findViewById(R.id.tv_cart_infomation);

        secureDialog = new SecureDialog(getActivity());
        secureDialog.setOnNewGuestClickListener(onNewGuestClickListener);

        cartList = (RecyclerView) v.findViewById(R.id.rv_cart_list);
        saveList = (RecyclerView) v.findViewById(R.id.rv_save_for_later_list);

        LinearLayoutManager cartManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager saveManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		// Auto-measure lets each list size itself to its content inside the outer scroll view.
		cartManager.setAutoMeasureEnabled(true);
		saveManager.setAutoMeasureEnabled(true);

        cartList.setLayoutManager(cartManager);
        saveList.setLayoutManager(saveManager);
        // Nested scrolling is off so the StickyScrollView does all the scrolling.
        cartList.setNestedScrollingEnabled(false);
        cartList.setLayoutFrozen(true);
        cartList.setHasFixedSize(true);
        saveList.setNestedScrollingEnabled(false);
        saveList.setLayoutFrozen(true);
        saveList.setHasFixedSize(true);

        cartShopNow.setOnClickListener(onEmptyClickListener);

        initTopNavi(v);
        initialize();

        // Signed-out users start with an empty cart. No cart request is made here for anyone;
        // loading waits for the sign-in and refresh events.
        if(!Utils.isSignIn(getContext())){
            setEmptyCart();
        }

        BusProvider.getInstance().post(new CartCountEvent());

        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden unregisters the listener, and shown registers it again.
        setPushReceiveEnable(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always unregisters, whatever the hidden state.
        setPushReceiveEnable(true);
    }

    private void initialize() {
        stringModel = new F21BasketStringModel();

        getTopNavi().setVisibleBackBtn(false);
        getTopNavi().setVisibleRightTextBtn(true);
        getTopNavi().setTitle(stringModel.getCart());
        getTopNavi().setRightTextBtnTitle(stringModel.getCheckOut(), R.color.yellow);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);

        // Shows as the count, a space, then the description. For example, 3 gives "3 " followed by
        // the text.
        cartCount.setText(String.format("%1$d " + stringModel.getBasketItemDescription(), 0));
        cartPriceAll.setText(String.format(getString(R.string.cart_price_all), 0.0f));
        // The count goes in parentheses after the title. For example, 2 gives "(2)".
        saveCount.setText(String.format(stringModel.getSaveForLaterUpper() + " (%d)", 0));

        cartAdapter = new CartListAdapter(getContext(), cartListData);
        cartAdapter.setOnClickItemListener(onCartItemClickListener);
        // List type 0 is the cart and 1 is save-for-later. The same codes pass to the dialogs,
        // where 0 updates the cart and anything else updates save-for-later.
        cartAdapter.setCartListType(0);
        cartAdapter.setStringModel(stringModel);

        saveAdapter = new CartListAdapter(getContext(), saveListData);
        saveAdapter.setOnClickItemListener(onSaveItemClickListener);
        saveAdapter.setCartListType(1);
        saveAdapter.setStringModel(stringModel);

        cartList.setAdapter(cartAdapter);
        saveList.setAdapter(saveAdapter);
    }

    @Subscribe
    public void getSignInEvent(SignInEvent signInEvent){
        if(signInEvent.isSignIn()){
            // A guest sign-in goes straight to checkout without reloading the cart.
            if(signInEvent.isGuestSignIn()){
                Intent intent= new Intent(getContext(), CheckOutActivity.class);
                startActivity(intent);
            }else{
                getCartList();
            }
        }else{
            setEmptyCart();
        }
    }

    @Subscribe
    public void getCartRefreshEvent(CartRefreshEvent cartRefreshEvent) {
        // Reloads only for signed-in or temporary users, and only when
        // serviceGenerator.isFinishCallBack() is true.
        if((Utils.isSignIn(getContext()) || Utils.isTempUser())
                && serviceGenerator.isFinishCallBack()){
            getCartList();
        }
    }

    private void setEmptyCart(){
        cartListData.clear();
        saveListData.clear();

        getTopNavi().setEnableRightBtn(false);
        cartEmptyContainer.setVisibility(View.VISIBLE);
        saveItemEmptyText.setVisibility(View.VISIBLE);
        noAvailableItems.setVisibility(View.GONE);
        cartInformation.setVisibility(View.VISIBLE);

        cartCount.setText(String.format("%1$d " + stringModel.getBasketItemDescription(), 0));
        cartPriceAll.setText(String.format(getString(R.string.cart_price_all), 0.0f));
        saveCount.setText(String.format(stringModel.getSaveForLaterUpper() + " (%d)", 0));

        cartAdapter.notifyDataSetChanged();
        saveAdapter.notifyDataSetChanged();
    }

    private void getCartList(){
        String userId = Utils.getUserId();
        // A blank or whitespace-only user id sends nothing and shows no progress.
        if(userId.trim().length() != 0){
            showProgress();

            OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getContext());
            Call<CartData> call;
            // Temporary users use the guest endpoints. Every request method below follows this
            // same split.
            if(Utils.isTempUser()){
                call = orderServiceApi.getGuestCartData(userId);
            }else {
                call = orderServiceApi.getCartData(userId);
            }

            serviceGenerator.setOnCallBackResponse(onCallBackResponse);
            // Progress is already showing when the offline branch is taken.
            if(NetworkChangeReceiver.thereIsInternet(getContext())){
                serviceGenerator.setCallback(call, GET_CART_LIST);
            }else{
                noInternetConnection();
            }
        }
    }

    private void updateCart(final LineItems lineItems){
        String userId = Utils.getUserId();
        if(userId.trim().length() != 0) {
            showProgress();

            OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getContext());
            HashMap<String, String> params = makeParameter(lineItems, userId);
            Call<CartData> call;
            if(Utils.isTempUser()){
                call = orderServiceApi.updateGuestCart(params);
            }else{
                call = orderServiceApi.updateCart(params);
            }

            serviceGenerator.setOnCallBackResponse(onCallBackResponse);
            if(NetworkChangeReceiver.thereIsInternet(getContext())){
                serviceGenerator.setCallback(call, UPDATE_CART_LIST);
            }else{
                noInternetConnection();
            }
        }
    }

    private void deleteCart(LineItems lineItems){
        String userId = Utils.getUserId();
        if(userId.trim().length() != 0) {
            showProgress();

            OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getContext());
            HashMap<String, String> params = makeParameter(lineItems, userId);
            Call<CartData> call;
            if(Utils.isTempUser()){
                call = orderServiceApi.deleteGuestCart(params);
            }else{
                call = orderServiceApi.deleteCart(params);
            }
            serviceGenerator.setOnCallBackResponse(onCallBackResponse);

            if(NetworkChangeReceiver.thereIsInternet(getContext())){
                serviceGenerator.setCallback(call, DELETE_CART_LIST);
            }else{
                noInternetConnection();
            }
        }
    }

    private void moveToSaveCart(LineItems lineItems){
        String userId = Utils.getUserId();
        if(userId.trim().length() != 0) {
            showProgress();

            OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getContext());
            HashMap<String, String> params = makeParameter(lineItems, userId);
            Call<CartData> call;
            if(Utils.isTempUser()){
                call = orderServiceApi.moveToSaveGuestCart(params);
            }else {
                call = orderServiceApi.moveToSaveCart(params);
            }
            serviceGenerator.setOnCallBackResponse(onCallBackResponse);

            if(NetworkChangeReceiver.thereIsInternet(getContext())){
                serviceGenerator.setCallback(call, MOVE_TO_SAVE_FOR_LATER);
            }else{
                noInternetConnection();
            }
        }
    }

    private void updateSaveForLater(LineItems lineItems){
        String userId = Utils.getUserId();
        if(userId.trim().length() != 0) {
            showProgress();

            OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getContext());
            HashMap<String, String> params = makeParameter(lineItems, userId);
            Call<CartData> call;
            if(Utils.isTempUser()){
                call = orderServiceApi.updateGuestSave(params);
            }else{
                call = orderServiceApi.updateSave(params);
            }

            serviceGenerator.setOnCallBackResponse(onCallBackResponse);

            if(NetworkChangeReceiver.thereIsInternet(getContext())){
                serviceGenerator.setCallback(call, UPDATE_SAVE_FOR_LIST);
            }else{
                noInternetConnection();
            }
        }
    }

    private void deleteSaveForLater(LineItems lineItems){
        String userId = Utils.getUserId();
        if(userId.trim().length() != 0) {
            showProgress();

            OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getContext());
            HashMap<String, String> params = makeParameter(lineItems, userId);
            Call<CartData> call;
            if(Utils.isTempUser()){
                call = orderServiceApi.deleteGuestSave(params);
            }else{
                call = orderServiceApi.deleteSave(params);
            }

            serviceGenerator.setOnCallBackResponse(onCallBackResponse);

            if(NetworkChangeReceiver.thereIsInternet(getContext())){
                serviceGenerator.setCallback(call, DELETE_SAVE_FOR_LIST);
            }else{
                noInternetConnection();
            }
        }
    }

    private void moveToCartSave(LineItems lineItems){
        String userId = Utils.getUserId();
        if(userId.trim().length() != 0) {
            showProgress();

            OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getContext());
            HashMap<String, String> params = makeParameter(lineItems, userId);
            Call<CartData> call;
            if(Utils.isTempUser()){
                call = orderServiceApi.moveToBasketGuestSave(params);
            }else{
                call = orderServiceApi.moveToBasketSave(params);
            }

            serviceGenerator.setOnCallBackResponse(onCallBackResponse);

            if(NetworkChangeReceiver.thereIsInternet(getContext())){
                serviceGenerator.setCallback(call, MOVE_TO_BAG_CART_LIST);
            }else{
                noInternetConnection();
            }
        }
    }

    /**
     * All five keys are always sent. Quantity is sent as its decimal string, so 3 becomes "3".
     */
    private HashMap<String, String> makeParameter(LineItems lineItems, String userId){
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", userId);
        params.put("ProductId", lineItems.getProductId());
        params.put("VariantId", lineItems.getVariantId());
        params.put("Quantity", String.valueOf(lineItems.getQuantity()));
        params.put("LineItemId", lineItems.getLineItemId());

        return params;
    }

    private void setCountCart(int size, float price){
        if(size == 0){
            // An empty cart re-arms both shipping snack bars, so they can show again once items
            // return.
            isFreeShippingShow = true;
            isGiftShippingShow = true;
            getTopNavi().setEnableRightBtn(false);
            cartEmptyContainer.setVisibility(View.VISIBLE);
            cartList.setVisibility(View.GONE);
            cartPriceAll.setText(String.format(getString(R.string.cart_price_all), 0.0f));
        }else{
            getTopNavi().setEnableRightBtn(true);
            cartEmptyContainer.setVisibility(View.GONE);
            cartList.setVisibility(View.VISIBLE);

            // A subtotal of 0, whether absent or sent as zero, falls back to summing one list
            // price per line, with quantity not applied. For example, lines at 19.99 and 5.00 show
            // 24.99.
            if(price == 0.0f){
                for (LineItems lineItems : cartListData) {
                    price += lineItems.getListPrice();
                }
            }
            cartPriceAll.setText(String.format(getString(R.string.cart_price_all), price));
        }

        cartCount.setText(String.format("%1$d " + stringModel.getBasketItemDescription(), size));
    }

    private void setCountSave(int size){
        if(size == 0){
            saveItemEmptyText.setVisibility(View.VISIBLE);
            saveList.setVisibility(View.GONE);
        }else{
            saveItemEmptyText.setVisibility(View.GONE);
            saveList.setVisibility(View.VISIBLE);
        }

        saveCount.setText(String.format(stringModel.getSaveForLaterUpper() + " (%d)", size));
    }

    /**
     * A variant id is a two-character color id followed by the size id. For example, "0304" gives
     * color "03". An id shorter than two characters throws StringIndexOutOfBoundsException.
     */
    private String getSelectedColor(String variantId){
        return variantId.substring(0, 2); // 2자리
    }

    private String getSelectedSize(String variantId) {
        // Returns everything after the two-character color prefix. For example, "0304" gives "04",
        // and a two-character id gives "".
        return variantId.substring(2, variantId.length());
    }

    private void showVariantDialog(final LineItems lineItems, final int type){
        final String variantId = lineItems.getVariantId();
        final String selectedColor = getSelectedColor(variantId);
        final String selectedSize = getSelectedSize(variantId);

        final ArrayList<Variants> variantData = lineItems.getVariants();
        if (variantData != null) {

            // variantPosition keeps the last matching index and is never reset here. If no color
            // matches, the dialog opens at whatever index an earlier call left behind.
            int size = variantData.size();

            for (int i = 0; i < size; i++) {
                Variants variants = variantData.get(i);

                if (selectedColor.equalsIgnoreCase(variants.getColorId())) {
                    variantPosition = i;
                }
            }
        }
        if (variantData != null) {
            if (variantDialog == null || !variantDialog.isShowing()) {
                variantDialog = new VariantDialog(getContext(), variantData, variantPosition, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tmpVariantPosition = variantDialog.getPickerPosition();
                        String colorId = variantData.get(tmpVariantPosition).getColorId();
                        // Keeps the current size part and swaps in the newly picked color id.
                        String variantId = colorId + selectedSize;
                        LogUtils.LOGE("variantId : " + variantId);
                        LineItems tmpLineItems;
                        try {
                            // Works on a clone, so the listed row keeps its old variant until the
                            // server answers. If cloning fails, no request is sent, but the dialog
                            // still closes.
                            tmpLineItems = (LineItems) lineItems.clone();
                            tmpLineItems.setVariantId(variantId);
                            if(type == 0){
                                updateCart(tmpLineItems);
                            }else{
                                updateSaveForLater(tmpLineItems);
                            }
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        variantDialog.dismiss();
                    }
                });
                variantDialog.setPositiveString(stringModel.getDone());
                variantDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (!App.rejectReceive) {
                    variantDialog.show();
                }
            }
        }
    }

    private void showSizeDialog(final LineItems lineItems, final ArrayList<Sizes> sizeData, final int type) {
        String sizeName = lineItems.getItemSize();       // S, M, XS etc.

        // sizePosition is not reset either. With no matching name, the picker starts at the index
        // left from a previous dialog.
        for (int i = 0; i < sizeData.size(); i++) {
            if (sizeData.get(i).getSizeName().equalsIgnoreCase(sizeName)) {
                sizePosition = i;
            }
        }
        if (sizeDialog == null || !sizeDialog.isShowing()) {
            sizeDialog = new SizeDialog(getContext(), sizeData, sizePosition, new SizeDialog.OnClickSizeDialogItem() {
                @Override
                public void onClickItem(int which) {

					if(type == 0){
						// The color index is looked up again from the current list by line item id
						// and color name. This is because variantPosition may have been changed by
						// another dialog since this one opened.
						variantPosition = getCurrentVariantPosition(cartListData, lineItems);
					}else{
						variantPosition = getCurrentVariantPosition(saveListData, lineItems);
					}

					sizePosition = sizeDialog.getPickerPosition();

                    // The new variant id is built from this color id plus the chosen size id.
                    String colorId = lineItems.getVariants().get(variantPosition).getColorId();

                    // A picker index past the end of the size list sends nothing, but the dialog
                    // still closes.
                    if (sizeData.size() > sizePosition) {
                        String sizeId = sizeData.get(sizePosition).getSizeId();
                        String sizeName = sizeData.get(sizePosition).getSizeName();
                        String variantId = colorId + sizeId;
                        // Unlike the color dialog, this edits the listed row in place before the
                        // request, so the row shows the new size even if the update fails.
                        lineItems.setVariantId(variantId);
                        lineItems.setItemSize(sizeName);

                        if(type == 0){
                            updateCart(lineItems);
                        }else{
                            updateSaveForLater(lineItems);
                        }
                    }

                    sizeDialog.dismiss();
                }
            });

            sizeDialog.setNegativeBtn(false);
            sizeDialog.setPositiveString(stringModel.getDone());
            sizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (!App.rejectReceive) {
                sizeDialog.show();
            }
        }
    }

    /**
     * Matches on trimmed line item id, ignoring case, then on trimmed color name. It returns 0,
     * the first variant, when no item or no color matches.
     */
    private int getCurrentVariantPosition(ArrayList<LineItems> list, LineItems currentItem){
		// find the item by lineItemId, then the variant matching its color name
		for(int i=0; i<list.size(); i++){
			LineItems item = list.get(i);
			if(item.getLineItemId().trim().equalsIgnoreCase(currentItem.getLineItemId().trim())){
				for(int j=0; j<item.getVariants().size(); j++){
					if(item.getVariants().get(j).getColorName().trim().equalsIgnoreCase(currentItem.getItemColor().trim())){
						return j;
					}
				}
			}
		}
		return 0;
	}

    private void showQtyDialog(final LineItems lineItems, final int qty, final int type) {
        // A quantity that is not in the list, for example 12 when the list stops lower, opens the
        // picker on the first entry.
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
                    // Only button 0 applies the choice. Any other value is ignored and leaves the
                    // dialog open.
                    switch (which) {
                        case 0:
                            int position = qtyDialog.getPickerPosition();
                            String qty = qtyDisplay.get(position);
                            // Edits the listed row in place. Every entry of R.array.qty_list must
                            // parse as an integer, or Integer.valueOf throws
                            // NumberFormatException.
                            lineItems.setQuantity(Integer.valueOf(qty));
                            if(type == 0){
                                updateCart(lineItems);
                            }else{
                                updateSaveForLater(lineItems);
                            }
                            qtyDialog.dismiss();
                            break;

                        default:
                            break;
                    }
                }
            });
            qtyDialog.setPositiveString(stringModel.getDone());
            qtyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Unlike the color and size dialogs, this one is shown even when App.rejectReceive is
            // set.
            qtyDialog.show();
        }
    }

    private void showIconSnackBar(int type){
        String title;
        String msg;

        // Icon type 2 shows the excluded promotion code, 0 shows online return only, and any other
        // value shows final sale.
        if(type == Define.IconType.PROMOTION){
            title = stringModel.getExcludedPromotionCode();
            msg = stringModel.getExcludedPromotionCodeDetail();
        }else if(type == Define.IconType.RETURN_ONLY){
                title = stringModel.getOnlineReturnOnly();
                msg = stringModel.getOnlineReturnOnlyDetail();
        }else {
            title = stringModel.getFinalSale();
            msg = stringModel.getFinalSaleDetail();
        }

        showSnackBar(title, msg, true);
    }

    private void showCartAlertAction(String errorMessage, String title) {
        final CommonDialog commonDialog = new CommonDialog(getContext());

        commonDialog.setTitle(true, title);
        commonDialog.setDescriptionString(errorMessage);
        commonDialog.setPositiveBtn(true, stringModel.getOk(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK also scrolls the cart back to the top.
                cartScrollView.smoothScrollTo(0, 0);
                isShowingUpDialog = false;
                commonDialog.dismiss();
            }
        });
        commonDialog.setNegativeBtn(true, stringModel.getCancel(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowingUpDialog = false;
                commonDialog.dismiss();
            }
        });
        // Only one cart alert is shown at a time. The flag is cleared only by the two buttons
        // below.
        if (!isShowingUpDialog) {
            commonDialog.show();
            isShowingUpDialog = true;
        }
    }

    private void getGuestLogin(String email) {
        // The email is kept before validation so the retry and sign-in dialogs can prefill it.
        guestEmail = email;
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Matcher emailMatcher = emailPattern.matcher(email);

        if (emailMatcher.matches()) {
            showProgress();

            // The guest login sends App.tempUserId as UserId.
            String userId = App.tempUserId;
            // This replaces the shared generator, so later cart calls go through this new
            // instance. That is why every request method sets the listener again.
            serviceGenerator = new ServiceGenerator();
            serviceGenerator.setOnCallBackResponse(onCallBackResponse);

            UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getContext());

            HashMap<String, String> params = new HashMap<>();
            params.put("Email", email);
            params.put("UserId", userId);
            Call<SignInData> call = userServiceApi.getGuestLogin(params);

            if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                serviceGenerator.setCallback(call, GUEST_LOG_IN);
            } else {
                noInternetConnection();
            }
        }else{
            String errorDesc = stringModel.getValidEmail();
            final CommonDialog commonDialog = new CommonDialog(getActivity());
            commonDialog.setTitle(false, "");
            commonDialog.setDescriptionString(errorDesc);
            commonDialog.setNegativeBtn(false, "", null);
            commonDialog.setPositiveBtn(true, stringModel.getOk(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewGuestDialog newGuestDialog = new NewGuestDialog(getActivity());
                    newGuestDialog.setEmailText(guestEmail);
                    newGuestDialog.setOnNewGuestClickListener(onNewGuestClickListener);
                    newGuestDialog.show();
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        }
    }

    /**
     * Returns false at the first out-of-stock item, or at the first item whose current color and
     * size are marked unavailable. A null or empty list counts as all available.
     */
    private boolean checkAvailability(List<LineItems> data){
	    boolean result = false;

	    if(data != null && data.size() > 0){
	        for(int i=0; i<data.size(); i++){
                LineItems lineItem = data.get(i);
                if(lineItem.isOOS()){
                	return result;
				}

				if(lineItem.getVariants() != null){
                    for(int j=0; j<lineItem.getVariants().size(); j++){
                        Variants variant = lineItem.getVariants().get(j);
                        // Color names are compared exactly and case-sensitively here, while other
                        // lookups in this class ignore case.
                        if(lineItem.getItemColor().equals(variant.getColorName())){
                        	for(int k=0; k<variant.getSizes().size(); k++){
                        		Sizes size = variant.getSizes().get(k);
                        		// Only the size name from the variant is trimmed before comparing
                        		// it with the item's size.
                        		if(size.getSizeName().trim().equals(lineItem.getItemSize()) && !size.isAvailable()){
                                    return result;
								}
							}
						}
                    }
				}
            }
        }

	    return true;
    }

    @Override
    public boolean canPushReceive() {
        return false;
    }

    /**
     * Passing true removes this fragment as the push listener, and false registers it. The host
     * must be a BaseActivity.
     */
    public void setPushReceiveEnable(boolean isEnable) {
        if (isEnable) {
            ((BaseActivity) getContext()).setOnPushReceiveListener(null);
        } else {
            ((BaseActivity) getContext()).setOnPushReceiveListener(this);
        }
    }

    private CartListAdapter.OnClickItemListener onCartItemClickListener = new CartListAdapter.OnClickItemListener() {
        @Override
        public void onClickImg(int position) {
            LineItems lineItems = cartListData.get(position);

            String productId = lineItems.getProductId();
            String variantId = lineItems.getVariantId();
            String selectedColor = getSelectedColor(variantId);

            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_DETAIL_IMG_ENABLE", false);

            if(Utils.isGiftCard(productId)
                    || Utils.isEGiftCard(productId)){
                // Gift cards take their color code from the product image instead of the variant
                // id.
                String giftVariantId = Utils.getGiftCardColorCodeInCart(lineItems.getProductImage());
                bundle.putString("EXTRA_E_COLOR_CODE", giftVariantId);
            }

            bundle.putString("EXTRA_PRODUCT_CATEGORY_ID", lineItems.getProductCategory());
            bundle.putString("EXTRA_PRODUCT_ID", productId);
            bundle.putString("EXTRA_VARIANTS_ID", selectedColor);

            // The detail arguments carry only the DataHolder key. The bundle itself stays in
            // DataHolder.
            String holderKey = DataHolder.sharedInstance().put(bundle);
            Bundle extra = new Bundle();
            extra.putString("DATA_HOLDER_KEY", holderKey);
            DetailFragment detailFragment = new DetailFragment();
            detailFragment.setArguments(extra);
            pushFragment(CartFragment.this, detailFragment, 0);
        }

        @Override
        public void onClickVariant(int position) {
            showVariantDialog(cartListData.get(position), 0);
        }

        @Override
        public void onClickSize(int position) {
            LineItems lineItems = cartListData.get(position);
            String selectedColor = getSelectedColor(lineItems.getVariantId());
            Variants selectedVariants = Utils.getSelectedVariants(selectedColor, cartListData.get(position).getVariants());

            // The size dialog opens only when the item has a size and its current color has a size
            // list. Otherwise the tap does nothing.
            if (lineItems.getItemSize() != null && selectedVariants != null && selectedVariants.getSizes() != null) {
                showSizeDialog(lineItems, selectedVariants.getSizes(), 0);
            }
        }

        @Override
        public void onClickQty(int position) {
            LineItems lineItems = cartListData.get(position);
            int qty = lineItems.getQuantity();
            showQtyDialog(lineItems, qty, 0);
        }

        @Override
        public void onClickDelete(int position) {
        	String productId = cartListData.get(position).getProductId();
            if(Utils.isGiftCard(productId)
                    ||Utils.isEGiftCard(productId)){
                // Removing a gift card re-arms the gift shipping notice.
                isGiftShippingShow = true;
            }
            deleteCart(cartListData.get(position));
        }

        @Override
        public void onClickAction(int position) {
            moveToSaveCart(cartListData.get(position));
        }

        @Override
        public void onClickIcon(int iconType) {
            showIconSnackBar(iconType);
        }

        @Override
        public void onShowOptionPopup() {
            // Opening an option popup in one list closes the other list's popup.
            saveAdapter.dismissOptionPopup();
        }
    };

    private CartListAdapter.OnClickItemListener onSaveItemClickListener = new CartListAdapter.OnClickItemListener() {
        @Override
        public void onClickImg(int position) {
            LineItems lineItems = saveListData.get(position);

            String productId = lineItems.getProductId();
            String variantId = lineItems.getVariantId();
            String selectedColor = getSelectedColor(variantId);

            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_DETAIL_IMG_ENABLE", false);

            if(Utils.isGiftCard(productId)
                    || Utils.isEGiftCard(productId)){
                String giftVariantId = Utils.getGiftCardColorCodeInCart(lineItems.getProductImage());
                bundle.putString("EXTRA_E_COLOR_CODE", giftVariantId);
            }

            bundle.putString("EXTRA_PRODUCT_CATEGORY_ID", lineItems.getProductCategory());
            bundle.putString("EXTRA_PRODUCT_ID", productId);

            bundle.putString("EXTRA_VARIANTS_ID", selectedColor);

            String holderKey = DataHolder.sharedInstance().put(bundle);
            Bundle extra = new Bundle();
            extra.putString("DATA_HOLDER_KEY", holderKey);
            DetailFragment detailFragment = new DetailFragment();
            detailFragment.setArguments(extra);
            pushFragment(CartFragment.this, detailFragment, 0);
        }

        @Override
        public void onClickVariant(int position) {
            showVariantDialog(saveListData.get(position), 1);
        }

        @Override
        public void onClickSize(int position) {
            LineItems lineItems = saveListData.get(position);
            String selectedColor = getSelectedColor(lineItems.getVariantId());
            Variants selectedVariants = Utils.getSelectedVariants(selectedColor, saveListData.get(position).getVariants());

            if (selectedVariants != null && selectedVariants.getSizes() != null) {
                showSizeDialog(lineItems, selectedVariants.getSizes(), 1);
            }
        }

        @Override
        public void onClickQty(int position) {
            LineItems lineItems = saveListData.get(position);
            int qty = lineItems.getQuantity();
            showQtyDialog(lineItems, qty, 1);
        }

        @Override
        public void onClickDelete(int position) {
            deleteSaveForLater(saveListData.get(position));
        }

        @Override
        public void onClickAction(int position) {
        	String productId = saveListData.get(position).getProductId();
            if(Utils.isGiftCard(productId)
                    || Utils.isEGiftCard(productId)){
                // Moving a gift card back to the cart re-arms the gift shipping notice.
                isGiftShippingShow = true;
            }
            moveToCartSave(saveListData.get(position));
        }

        @Override
        public void onClickIcon(int iconType) {
            showIconSnackBar(iconType);
        }

        @Override
        public void onShowOptionPopup() {
            cartAdapter.dismissOptionPopup();
        }
    };

    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
        @Override
        public void onClickRight() {
            // Checkout does nothing on an empty cart. Signed-in users go straight to checkout, and
            // others get the secure dialog with its guest option.
            if(cartListData.size() > 0){
                cartAdapter.dismissOptionPopup();
                saveAdapter.dismissOptionPopup();

                if(Utils.isSignIn(App.applicationContext)){
                    Intent intent= new Intent(getContext(), CheckOutActivity.class);
                    startActivity(intent);
                }else{
                    secureDialog.show();
                }
            }
        }
    };


    private NewGuestDialog.OnNewGuestClickListener onNewGuestClickListener = new NewGuestDialog.OnNewGuestClickListener() {
        @Override
        public void onClickNewGuest(String email) {
            getGuestLogin(email);
        }
    };

    private View.OnClickListener onEmptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_cart_empty_shop_now:
                    BottomNaviEvent event = new BottomNaviEvent();
                    event.setChangeTabPosition(true);
                    // Shop Now asks the bottom navigation to switch to tab position 0.
                    event.setPosition(0);
                    BusProvider.getInstance().post(event);
                    break;
            }
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // Responses that arrive after the fragment is detached are dropped. The handling below
            // needs getString and the host activity.
            if(isAdded()){
                switch (callNum){
                    case GET_CART_LIST:
                    case UPDATE_CART_LIST:
                    case DELETE_CART_LIST:
                    case MOVE_TO_BAG_CART_LIST:
                    case MOVE_TO_SAVE_FOR_LATER:
                    case UPDATE_SAVE_FOR_LIST:
                    case DELETE_SAVE_FOR_LIST:
                        CartData cartData = (CartData) responseResult.body();
                        String returnCode = cartData.getReturnCode();
                        // Result return OK.
                        if ("00".equalsIgnoreCase(returnCode)) {
                            cartListData.clear();
                            saveListData.clear();

                            OrderSummaryField orderSummaryField = cartData.getOrderSummaryField();

                            if(cartData.getLineItems() != null){
                                cartListData.addAll(cartData.getLineItems());
								boolean isAvailableAllItems = checkAvailability(cartData.getLineItems());

								if(!isAvailableAllItems){
									noAvailableItems.setVisibility(View.VISIBLE);
									noAvailableItems.setText(stringModel.getRemoveCartInfo());
									cartInformation.setVisibility(View.GONE);
									getTopNavi().setVisibleRightTextBtn(false);
								}else{
									noAvailableItems.setVisibility(View.GONE);
									cartInformation.setVisibility(View.VISIBLE);
									getTopNavi().setVisibleRightTextBtn(true);
								}

                                int cartSize = cartListData.size();
                                float total = 0.0f;
                                if(orderSummaryField != null){
                                    total = orderSummaryField.getSubTotal();
                                }

                                cartAdapter.notifyDataSetChanged();
                                // The host must be a MainActivity, or this cast fails. The
                                // shipping snack bars below appear only when it reports position
                                // 3.
                                int position = ((MainActivity) getContext()).getCurrentPosition();
                                setCountCart(cartSize, total);

                                // With no free-shipping products in the response, the
                                // free-shipping notice may show. Otherwise the notice is re-armed
                                // for a later response.
                                if(cartData.getFreeShippingProducts() == null){
                                    if(position == 3){
                                        showFreeShipping();
                                    }
                                }else{
                                    isFreeShippingShow = true;
                                }
                                if(position == 3){
                                    showGiftSnackBar();
                                }
                            }else{
                                setCountCart(0, 0.0f);
								noAvailableItems.setVisibility(View.GONE);
								cartInformation.setVisibility(View.VISIBLE);
								getTopNavi().setVisibleRightTextBtn(true);
                            }

                            if(cartData.getSaveForLaterItems() != null){
                                saveListData.addAll(cartData.getSaveForLaterItems());

                                int saveSIze = saveListData.size();

                                saveAdapter.notifyDataSetChanged();
                                setCountSave(saveSIze);
                            }else{
                                setCountSave(0);
                            }
                        // Error return (Result cart limit over)
                        } else if ("29".equalsIgnoreCase(returnCode)) {
							String errorTitle = getString(R.string.cart_limit_over);
                            String errorMsg = stringModel.getMaximumCart();
                            showCartAlertAction(errorMsg, errorTitle);

                        // Error return (Result save limit over)
                        } else if ("28".equalsIgnoreCase(returnCode)) {
                            String errorTitle = getString(R.string.save_limit_over);
                            String errorMsg = stringModel.getMaximumSaveforlater();
                            showCartAlertAction(errorMsg, errorTitle);

                        // Error return (Result cart list empty)
                        } else if ("20".equalsIgnoreCase(returnCode)) {
                            cartListData.clear();
                            saveListData.clear();

                            setCountCart(0, 0.0f);
                            setCountSave(0);
                        } else {
                            String errorTitle = cartData.getErrorTitle();
                            String errorMsg = cartData.getErrorMessage();
                            showErrorMsg(errorTitle, errorMsg);
                        }

                        // This runs after every cart-type response, whatever its return code, as
                        // long as the response carries line items. tmpVariantPosition holds the
                        // picker index last chosen in the color dialog. Here it is used as a row
                        // index into the cart or saved list.
                        if(cartData.getLineItems() != null && cartData.getLineItems().size() > 0){
                            if(callNum == UPDATE_CART_LIST){
                                variantPosition = tmpVariantPosition;
                                ArrayList<LineItems> lineItems = cartData.getLineItems();

                                // The server's variant id is copied only when both the local list
                                // and the response list have a row at that index.
                                if(cartListData.size() > variantPosition && lineItems.size() > variantPosition){
                                    cartListData.get(variantPosition).setVariantId(lineItems.get(variantPosition).getVariantId());
                                    cartAdapter.notifyDataSetChanged();
                                }
                            }else if(callNum == UPDATE_SAVE_FOR_LIST){
                                variantPosition = tmpVariantPosition;
                                ArrayList<LineItems> saveForLaterItems = cartData.getSaveForLaterItems();

                                if(saveListData.size() > variantPosition && saveForLaterItems.size() > variantPosition){
                                    saveListData.get(variantPosition).setVariantId(saveForLaterItems.get(variantPosition).getVariantId());
                                    saveAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        // The count event is posted after every cart-type response, including
                        // errors.
                        BusProvider.getInstance().post(new CartCountEvent());
                        break;

                    case GUEST_LOG_IN:
                        SignInData signInData = (SignInData) responseResult.body();
                        String guestReturnCode = signInData.getReturnCode();

                        // A successful guest login stores the returned id as the temporary user
                        // and marks the user as not registered before opening checkout.
                        if(guestReturnCode.equalsIgnoreCase("00")){
                            String userId = signInData.getUserId();
                            App.tempUserId = userId;
                            SharedPrefManager.getInstance(App.applicationContext).setStringSharedKey("SHARED_USER_ID", userId);
                            SharedPrefManager.getInstance(App.applicationContext).setBooleanSharedKey("SHARED_IS_REGISTER_USER", false);

                            Intent intent = new Intent(getContext(), CheckOutActivity.class);
                            startActivity(intent);

                        }else if(guestReturnCode.equalsIgnoreCase("012")){
                            NewGuestDialog newGuestDialog = new NewGuestDialog(getActivity());
                            newGuestDialog.showSignInBtn(true);
                            newGuestDialog.setOnNewGuestClickListener(onNewGuestClickListener);
                            newGuestDialog.setEmailTextAlready(guestEmail);
                            newGuestDialog.show();
                        }else{
                            String errorTitle = signInData.getErrorTitle();
                            String errorDesc = signInData.getErrorMessage();
                            showErrorMsg(errorTitle, errorDesc);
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
            dismissProgress();
        }
    };

	private void showGiftSnackBar(){

    	boolean isIncludedGift = false;

    	for(LineItems items : cartListData){
    		String productId = items.getProductId();
    		if(Utils.isGiftCard(productId)
						|| Utils.isEGiftCard(productId)){
				isIncludedGift = true;
				break;
			}
		}

    	// Shown once while any gift card is in the cart, then held back until the flag is
    	// re-armed.
    	if(isIncludedGift && isGiftShippingShow){
			String title = stringModel.getFreeShippingExclusionTitle();
			String msg = stringModel.getFreeShippingExclusionMsg();

			showSnackBar(title, msg, true);
			isGiftShippingShow = false;
		}

	}

	private void showFreeShipping(){
        // Shown only while the fragment is visible to the user, and then only once per arming.
        if(isFreeShippingShow && getUserVisibleHint()){
            showSnackBar(stringModel.getFreeShippingInfo());
            isFreeShippingShow = false;
        }
    }
}
