package com.obsavio.forever21.f21.ui.checkout;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.cart.ShippingMethodList;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;
import com.obsavio.forever21.f21.data.store.StoreModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Checkout section that shows the shipping methods as a list, plus an optional store-pickup panel.
 */
public class ShippingView extends FrameLayout {

    public interface OnClickShippingItem {
        void onClickQuestion(String title, String description);
        void onClickShipping(String methodId);
        void onClickPickupChange();
        void onClickPickupDetail(StoreModel storeInfo);
    }

	private TextView shippingTitle, pickupChange, pickupLocation, pickupDistance, pickupDesc;
    private RecyclerView shippingList;
    private RelativeLayout pickupContainer, pickupDetailBtn;
	private ArrayList<ShippingMethodList> data;
	private ShippingAdapter adapter;
	private int selectedPosition = 0;
    private F21CheckoutStringModel stringModel;
    private OnClickShippingItem onClickShippingItem;
    private StoreModel storeInfo;

    public ShippingView(@NonNull Context context) {
        this(context, null);
    }

    public ShippingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShippingView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // The layout is inflated without a parent and then added, so the layout params on its XML
        // root are not applied.
        View v = View.inflate(getContext(), R.layout.layout_checkout_shipping, null);
        shippingTitle = v.findViewById(R.id.tv_checkout_shipping_title);
        shippingList = v.findViewById(R.id.rv_checkout_shipping_list);
        pickupContainer = v.findViewById(R.id.rl_store_list_linear);
        pickupDetailBtn = v.findViewById(R.id.rl_store_list_linear_container_detail);
        pickupChange = v.findViewById(R.id.iv_store_change_btn);
        pickupLocation = v.findViewById(R.id.tv_store_list_linear_location);
        pickupDistance = v.findViewById(R.id.tv_store_list_linear_distance);
        pickupDesc = v.findViewById(R.id.tv_store_list_linear_description);

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Auto-measure with nested scrolling off lets the list grow to fit every row instead of
        // scrolling on its own.
        llm.setAutoMeasureEnabled(true);
        shippingList.setLayoutManager(llm);
        shippingList.setNestedScrollingEnabled(false);

        pickupChange.setOnClickListener(onClickChangeStore);
        addView(v);
    }

    /**
     * Must be called before setShippingData, because each new adapter is given the stringModel
     * reference held at that moment.
     */
    public void initString(F21CheckoutStringModel stringModel) {
        this.stringModel = stringModel;
        shippingTitle.setText(stringModel.getShippingMethod());
        pickupChange.setText(stringModel.getEdit());
    }

    public void setPickUp(boolean isPickUp) {
        if (isPickUp) {
            pickupContainer.setVisibility(View.VISIBLE);
        } else {
            pickupContainer.setVisibility(View.GONE);
        }
    }

    public void setPickupInfo(StoreModel storeModel) {
        storeInfo = storeModel;
        String location = storeModel.getLocation();
        String distance = storeModel.getDistance();
        String address = storeModel.getAddress();
        String city = storeModel.getCity();
        String state = storeModel.getState();
        String zip = storeModel.getZip();
        String phone = storeModel.getPhone();
        // Gives "address\ncity, state zip\nphone", for example "12 Main St\nSpringfield, IL
        // 62701\n555-0100".
        String desc = address + "\n" + city + ", " + state + " " + zip + "\n" + phone;
        pickupLocation.setText(location);
        // Distance must be a numeric string, or Float.valueOf throws. For example, "3.14159" is
        // shown as "3.14 mi".
        pickupDistance.setText(String.format("%.2f mi", Float.valueOf(distance)));
        pickupDesc.setText(desc);
        pickupContainer.setOnClickListener(onClickStoreInfo);
    }

    public void setOnClickShippingItem(OnClickShippingItem onClickShippingItem) {
        this.onClickShippingItem = onClickShippingItem;
    }

    public void setEnableShippingView(boolean isEnable) {
        if (isEnable) {
            shippingTitle.setAlpha(1f);
            shippingList.setVisibility(VISIBLE);
        } else {
            shippingTitle.setAlpha(0.4f);
            shippingList.setVisibility(GONE);
        }
    }

    public String getSelectedMethodId() {
        // Requires setShippingData to have stored a list first. A single-item list always returns
        // index 0.
        return data.size()==1?data.get(0).getMethodID():data.get(selectedPosition).getMethodID();
    }

    public String getSelectedMethodName() {
        return data.get(selectedPosition).getMethodName();
    }

    public String getSelectedMethodCode() {
        return data.get(selectedPosition).getMethodCode();
    }

    private String getDescription(StoreModel storeModel) {
        String address = storeModel.getCity();
        String phone = storeModel.getPhone();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(storeModel.getAddress());
        if (address != null && !address.isEmpty()) {
            stringBuilder.append("\n" + address);
        }
        if (phone != null && !phone.isEmpty()) {
            stringBuilder.append("\n" + phone);
        }
        return stringBuilder.toString();
    }

    public void setShippingData(ArrayList<ShippingMethodList> shippingData, int seq) {
        // A null or empty list is ignored, so the previous data, adapter and list visibility stay
        // in place.
        if (shippingData != null && shippingData.size() > 0) {
            shippingList.setVisibility(View.VISIBLE);
            data = shippingData;
            // Sorts the caller's list in place by descending seq. For example, seqs 1, 3, 2 become
            // 3, 2, 1.
            Collections.sort(data, new Comparator<ShippingMethodList>() {
                @Override
                public int compare(ShippingMethodList o1, ShippingMethodList o2) {
                    int o1Seq = o1.getSeq();
                    int o2Seq = o2.getSeq();
                    if (o1Seq > o2Seq) {
                        return -1;
                    } else if (o1Seq < o2Seq) {
                        return 1;
                    }
                    return 0;
                }
            });
            // Flags the item whose seq matches the requested one; if several match, the last wins.
            // If none match, the first item is flagged and selected.
            boolean found = false;
            for (int i = 0; i < data.size(); i++) {
                ShippingMethodList shippingMethodList = data.get(i);
                if (seq == shippingMethodList.getSeq()) {
                    shippingMethodList.setSelected(true);
                    selectedPosition = i;
                    found = true;
                } else {
                    shippingMethodList.setSelected(false);
                }
            }
            if (!found) {
                selectedPosition = 0;
                data.get(0).setSelected(true);
            }

            // Only hides the pickup panel. Showing it is left to callers of setPickUp.
            if (!data.get(selectedPosition).getMethodCode().equalsIgnoreCase("SHIPTOSTORE")) {
                setPickUp(false);
            }

            // A new adapter is built on every call so it picks up the freshly sorted list and the
            // current string model.
            adapter = new ShippingAdapter(getContext(), data);
            adapter.setStringModel(stringModel);
            adapter.setOnClickShippingItemListener(onClickShippingItemListener);
            shippingList.setAdapter(adapter);
        }
	}

    private ShippingAdapter.OnClickShippingItemListener onClickShippingItemListener = new ShippingAdapter.OnClickShippingItemListener() {

        @Override
        public void onClickItem(int position) {
            // Taps on the already selected row, or in a single-item list, do nothing. The old
            // index is read to clear its flag before selectedPosition is overwritten.
            if (position != selectedPosition && data.size() > 1) {
                data.get(position).setSelected(true);
                data.get(selectedPosition).setSelected(false);
                adapter.notifyDataSetChanged();
                selectedPosition = position;

                if (onClickShippingItem != null)
                    onClickShippingItem.onClickShipping(data.get(position).getMethodID());
            }
        }

        @Override
        public void onClickQuestion(int position) {
            ShippingMethodList shippingMethodList = data.get(position);
            String title = shippingMethodList.getMethodName();
            String msg = shippingMethodList.getDisplayDescription();
            if (onClickShippingItem != null) {
                onClickShippingItem.onClickQuestion(title, msg);
            }
        }
    };

	private OnClickListener onClickStoreInfo = new OnClickListener() {
        @Override
        public void onClick(View v) {
            onClickShippingItem.onClickPickupDetail(storeInfo);
        }
    };

    private OnClickListener onClickChangeStore = new OnClickListener() {
        @Override
        public void onClick(View v) {
            onClickShippingItem.onClickPickupChange();
        }
    };
}
