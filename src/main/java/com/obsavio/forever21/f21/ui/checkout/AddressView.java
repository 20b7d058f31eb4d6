package com.obsavio.forever21.f21.ui.checkout;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.cart.ShippingAddressField;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;

/**
 * Checkout block that shows either a filled shipping address with an edit action or an add-address
 * button, never both at once.
 */
public class AddressView extends FrameLayout {

    private OnClickAddressItem     onClickAddressItem;
    private RelativeLayout addressContainer;
    private TextView       newAddressBtn, addressTitle, userNameText, lineTwoText, cityText, countryNameText, telText, editBtn, addNameText;
    /**
     * Last state passed to setAddressEnable. It is kept so setAddressAllEnable(true) can restore
     * it, and it gates setAddressData.
     */
    private boolean isEnable = false;

    public AddressView(@NonNull Context context) {
        this(context, null);
    }

    public AddressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // Inflated without a parent and added at the end of this method, so the layout's root sits
        // inside this FrameLayout.
        View v = View.inflate(getContext(), R.layout.layout_checkout_address, null);

        addressContainer = (RelativeLayout)v.findViewById(R.id.rl_checkout_add_container);
        newAddressBtn = (TextView)v.findViewById(R.id.tv_checkout_add_address);
        addressTitle = (TextView)v.findViewById(R.id.tv_checkout_add_title);
        userNameText = (TextView)v.findViewById(R.id.tv_checkout_user_name);
        addNameText = (TextView)v.findViewById(R.id.tv_checkout_add_name);
        lineTwoText = (TextView)v.findViewById(R.id.tv_checkout_line_two);
        cityText = (TextView)v.findViewById(R.id.tv_checkout_city);
        countryNameText = (TextView)v.findViewById(R.id.tv_checkout_country_name);
        telText = (TextView)v.findViewById(R.id.tv_checkout_tel);
        editBtn = (TextView)v.findViewById(R.id.tv_checkout_add_edit);

        newAddressBtn.setOnClickListener(onClickListener);
        editBtn.setOnClickListener(onClickListener);

        addView(v);
    }

    public void initString(F21CheckoutStringModel stringModel) {
        addressTitle.setText(stringModel.getShipppingAddress());
        newAddressBtn.setText(stringModel.getAddAddress());
        editBtn.setText(stringModel.getEdit());
    }

    /**
     * true shows the address block and hides the add button; false does the reverse.
     */
    public void setAddressEnable(boolean isEnable) {
        this.isEnable = isEnable;

        if(isEnable) {
            addressContainer.setVisibility(VISIBLE);
            newAddressBtn.setVisibility(GONE);
        }else {
            addressContainer.setVisibility(GONE);
            newAddressBtn.setVisibility(VISIBLE);
        }
    }

    /**
     * Disabling hides both the address block and the add button and dims the title, but leaves
     * isEnable untouched. Re-enabling then restores whichever of the two setAddressEnable chose
     * last.
     */
    public void setAddressAllEnable(boolean isAllEnable) {
        if(isAllEnable) {
            addressTitle.setAlpha(1.f);
            setAddressEnable(isEnable);
        }else {
            addressContainer.setVisibility(GONE);
            newAddressBtn.setVisibility(GONE);
            addressTitle.setAlpha(0.4f);
        }
    }

    /**
     * Shared by the edit and add buttons and dispatched by view id. Clicks are dropped while no
     * listener is set.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(onClickAddressItem != null) {
                switch(v.getId()) {
                    case R.id.tv_checkout_add_edit:
                        onClickAddressItem.onClickAddress();
                        break;

                    case R.id.tv_checkout_add_address:
                        onClickAddressItem.onClickNewAddress();
                        break;
                }
            }
        }
    };

    public void setOnClickAddressItem(OnClickAddressItem onClickAddressItem) {
        this.onClickAddressItem = onClickAddressItem;
    }

    public interface OnClickAddressItem {
        void onClickAddress();
        void onClickNewAddress();
    }


    /**
     * Does nothing unless setAddressEnable(true) was called first, so call it before passing data.
     * getLine2 must not return null, because trim is called on it.
     */
    public void setAddressData(ShippingAddressField data) {
        if(isEnable) {
            String userName = data.getFirstName() + " " + data.getLastName();
            String addressName = data.getLine1();
            String lineTwo = data.getLine2();
            String city = data.getCity();
            String regionCode = data.getRegionCode();
            String postalCode = data.getPostalCode();
            String countryName = data.getCountryName();
            String tel = data.getTel();

            userNameText.setText(userName);
            addNameText.setText(addressName);
            lineTwoText.setText(lineTwo);
            // For example, city "Austin", region "TX" and postal "78701" give "Austin, TX 78701".
            cityText.setText(city + ", " + regionCode + " " + postalCode);
            countryNameText.setText(countryName);
            telText.setText(String.format("Tel : %s", tel));

            // The name is first + " " + last, so it trims to empty only when both parts are blank,
            // and the line is then hidden.
            if(userName.trim().length() > 0) {
                userNameText.setVisibility(VISIBLE);
            }else {
                userNameText.setVisibility(GONE);
            }

            if(lineTwo.trim().length() > 0) {
                lineTwoText.setVisibility(VISIBLE);
            }else {
                lineTwoText.setVisibility(GONE);
            }
        }
    }

}
