package com.obsavio.forever21.f21.ui.wait;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.ProductApi;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;
import com.obsavio.forever21.f21.data.localizing.F21ProductStringModel;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.data.product.Sizes;
import com.obsavio.forever21.f21.data.product.Variants;
import com.obsavio.forever21.f21.data.wait.F21WaitListRequestModel;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.SizeDialog;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.common.VariantDialog;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Wait-list form for one product passed as EXTRA_PRODUCT_DATA. Without that extra, only the layout
 * and top bar are set up and every view field stays null.
 */
public class WaitListActivity extends BaseActivity {

    /**
     * Marks "no size chosen". While set, submit opens the size dialog instead of sending.
     */
    private static final int NULL_POSITION = -1;

    /**
     * Used as the call number for both the product fetch and the wait-list submit.
     * onWaitCallBackResponse ignores callNum, so sharing it has no effect there.
     */
    private static final int PRODUCT_CALL = 0;

    private CatalogProducts catalogProducts;

    private ImageView itemImg;
    private TextView priceText;
    private TextView salePriceText;
    private TextView titleText;

    private ImageView variantDropdown;
    private ImageView sizeDropdown;

    private CheckBox receiveInfoBox;
    private TextView submit;
    private TextView variantText;
    private TextView sizeText;

    private CustomEdit customEmailEdit;

    private VariantDialog variantDialog;
    private SizeDialog sizeDialog;

    private ArrayList<String> imgData;
    private ArrayList<Variants> variantData;
    private ArrayList<Sizes> sizeData;

    private int sizePosition = NULL_POSITION;
    private int variantPosition;

    private F21ProductStringModel stringModel;

    private LinearLayout itemSoldOut;

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_list);

        initTopNavi();
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        if (getIntent() != null && getIntent().hasExtra("EXTRA_PRODUCT_DATA")) {

            catalogProducts = getIntent().getParcelableExtra("EXTRA_PRODUCT_DATA");
            variantDropdown = (ImageView) findViewById(R.id.iv_wait_variant_dropdown);
            sizeDropdown = (ImageView) findViewById(R.id.iv_wait_size_dropdown);

            variantText = (TextView) findViewById(R.id.tv_wait_variant_title);
            sizeText = (TextView) findViewById(R.id.tv_wait_size_title);

            itemSoldOut = (LinearLayout) findViewById(R.id.ll_wait_sold_out);

            itemImg = (ImageView) findViewById(R.id.iv_wait_item_img);
            priceText = (TextView) findViewById(R.id.tv_wait_item_price);
            salePriceText = (TextView) findViewById(R.id.tv_wait_item_sale);
            titleText = (TextView) findViewById(R.id.tv_wait_item_title);

            customEmailEdit = (CustomEdit) findViewById(R.id.cet_wait_email);
            receiveInfoBox = (CheckBox) findViewById(R.id.cb_receive_info);
            submit = (TextView) findViewById(R.id.tv_wait_submit);

            initString();

            customEmailEdit.setEditMaxLength(50, 1);
            customEmailEdit.setType(1);

            String email = SharedPrefManager.getInstance(this).getStringSharedKey("SHARED_EMAIL","");

            customEmailEdit.getInputField().setText(email);
            // The checkbox state is kept in the selected flag, not the checked flag. Submit reads
            // isSelected(), so it starts on the coming-soon endpoint.
            receiveInfoBox.setSelected(true);

            receiveInfoBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (receiveInfoBox.isSelected()) {
                        receiveInfoBox.setSelected(false);
                    } else {
                        receiveInfoBox.setSelected(true);
                    }
                }
            });

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    customEmailEdit.getInputField().clearFocus();

                    if (customEmailEdit.isValidity()) {

                        if (catalogProducts != null) {

                            // Nothing is sent until a size is chosen. A single-size product gets
                            // position 0 in initSizeData, so it skips the dialog.
                            if(sizePosition != NULL_POSITION) {
                                setWaitListProduct();
                            } else {
                                showSizeDialog();
                            }
                        }
                    }
                }
            });

            variantText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showVariantDialog();
                }
            });

            sizeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSizeDialog();
                }
            });

            // Both positions given: the colour is fixed. A size position of 0 or more is shown
            // red, struck through and locked. A negative one lets the user pick.
            if (getIntent().hasExtra("EXTRA_PRODUCT_COLOR_POSITION")
                    && getIntent().hasExtra("EXTRA_PRODUCT_SIZE_POSITION")) {

                variantPosition = getIntent().getIntExtra("EXTRA_PRODUCT_COLOR_POSITION", 0);
                sizePosition = getIntent().getIntExtra("EXTRA_PRODUCT_SIZE_POSITION", NULL_POSITION);

                variantDropdown.setVisibility(View.INVISIBLE);
                variantText.setClickable(false);

                if(sizePosition >= 0) {
                    sizeDropdown.setVisibility(View.INVISIBLE);
                    sizeText.setClickable(false);

                    sizeText.setTextColor(ContextCompat.getColor(this, R.color.f21_red));
                    sizeText.setPaintFlags(sizeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    sizeDropdown.setVisibility(View.VISIBLE);

                    sizeText.setTextColor(ContextCompat.getColor(this, R.color.default_dark));
                    sizeText.setPaintFlags(sizeText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // This runs before initSizeData because it fills variantData and sizeData from
                // catalogProducts.
                initializeImg();
            } else {
                if(sizeText != null) {
                    sizeText.setTextColor(ContextCompat.getColor(this, R.color.default_dark));
                    sizeText.setPaintFlags(sizeText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }

                initializeImg();

                // This needs at least one variant. get(0) below throws on an empty list.
                if(variantData.size() == 1) {
                    variantDropdown.setVisibility(View.INVISIBLE);
                    variantText.setClickable(false);
                }

                // The first variant has no sizes, so the full product is fetched. initSizeData
                // then returns early, and onResponse reruns the setup on the fetched data.
                if (variantData.get(0).getSizes().size() == 0) {
                    getProduct(catalogProducts.getProductId());
                }
            }
            initSizeData();
            initialize();
        }
    }

    private ServiceGenerator.OnCallBackResponse onProductCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {

            switch (callNum) {
                case PRODUCT_CALL:

                    // The fetched product replaces the intent copy, so variants, sizes and prices
                    // are all derived again from it in this order.
                    catalogProducts = (CatalogProducts) responseResult.body();

                    initializeImg();

                    initSizeData();

                    initialize();

                    dismissProgress();

                    break;
            }
        }

        @Override
        public void onFailure() {
            // Without the fetched product there are no sizes to pick, so the screen closes.
            finish();
        }

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

    private ServiceGenerator.OnCallBackResponse onWaitCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {

            F21ReturnInfoModel f21ReturnInfoModel = (F21ReturnInfoModel) responseResult.body();

            String returnCode = f21ReturnInfoModel.getReturnCode();

            // Only return code "00" counts as added. Any other code shows the server's error title
            // and message and keeps the screen open.
            if ("00".equalsIgnoreCase(returnCode)) {

                final CommonDialog addedWaitDialog = new CommonDialog(WaitListActivity.this);
                addedWaitDialog.setTitle(true, stringModel.getAddWaitList());
                addedWaitDialog.setDescriptionString(stringModel.getWaitListAlert());
                addedWaitDialog.setPositiveBtn(true, stringModel.getOk(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addedWaitDialog.dismiss();
                        finish();
                    }
                });

                addedWaitDialog.show();
            } else {

                String errorTitle = f21ReturnInfoModel.getErrorTitle();
                String errorMsg = f21ReturnInfoModel.getErrorMessage();

                showErrorMsg(errorTitle, errorMsg);
            }
        }

        @Override
        public void onFailure() {

        }

        // Progress is dismissed here for both success and failure, since onFailure does nothing
        // itself.
        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Set on every resume and cleared only on destroy, so it stays true while this screen is
        // in the background.
        App.rejectReceive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }

    private void initString() {

        stringModel = new F21ProductStringModel();

        TextView checkDesc = (TextView) findViewById(R.id.tv_wait_list_check_desc);
        TextView waitListDesc = (TextView) findViewById(R.id.tv_wait_list_desc);

        TextView soldOutTitle = (TextView) findViewById(R.id.tv_wait_list_sold_out_title);
        TextView soldOutDesc = (TextView) findViewById(R.id.tv_wait_list_sold_out_desc);

        getTopNavi().setTitle(stringModel.getWaitList());

        submit.setText(stringModel.getSubmit());
        customEmailEdit.initString(stringModel);
        customEmailEdit.setTitle(stringModel.getEmailAddress());

        checkDesc.setText(stringModel.getWaitListSubscribe());
        waitListDesc.setText(stringModel.getWaitListDescription());

        soldOutTitle.setText(stringModel.getSoldOut());
        soldOutDesc.setText(stringModel.getOutOfStockMessage());
    }

    /**
     * A sold-out product shows only the sold-out panel. Title and prices are left unset.
     */
    private void initialize() {
        boolean isOutOfStock = catalogProducts.isOOS();

        if (isOutOfStock) {
            itemSoldOut.setVisibility(View.VISIBLE);
        } else {
            itemSoldOut.setVisibility(View.GONE);

            float salePrice;
            float price;
            String title;

            title = catalogProducts.getDisplayName();

            // List price is the current selling price and original price is the pre-sale price.
            // For example, original 24.90 and list 19.90 shows 24.90 struck through and 19.90
            // beside it.
            salePrice = catalogProducts.getListPrice();
            price = catalogProducts.getOriginalPrice();

            titleText.setText(title);
            priceText.setText(String.format(getString(R.string.product_price),price));

            // Exact float comparison: any difference at all shows both prices.
            if (price == salePrice) {
                priceText.setPaintFlags(priceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                salePriceText.setVisibility(View.GONE);
            } else {
                priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                salePriceText.setVisibility(View.VISIBLE);
                salePriceText.setText(String.format(getString(R.string.product_price),salePrice));
            }
        }
    }

    private void initSizeData() {
        // variantPosition must index variantData.
        sizeData = variantData.get(variantPosition).getSizes();

        // Sizes may still be loading from the product call
        if (sizeData.size() == 0) {
            return;
        }

        // Several sizes show the chosen name or the placeholder. A single size is chosen
        // automatically (position 0) and locked.
        if(sizeData.size() > 1) {
            if (sizePosition >= 0) {
                sizeText.setText(sizeData.get(sizePosition).getSizeName());
            } else {
                sizeText.setText(stringModel.getSizeUpper());
            }
        } else {
            String sizeTitle = sizeData.get(0).getSizeName();
            sizeText.setText(sizeTitle);
            sizeText.setClickable(false);
            sizeDropdown.setVisibility(View.GONE);

            sizePosition = 0;
        }
    }

    private void getProduct(String productId) {
        showProgress();

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        ProductApi productApi = serviceGenerator.createService(ProductApi.class, this);
        Call<CatalogProducts> callProduct = productApi.getProduct(productId);

        serviceGenerator.setOnCallBackResponse(onProductCallBackResponse);

        // Offline, the call is never enqueued and noInternetConnection handles it.
        if (NetworkChangeReceiver.thereIsInternet(getBaseContext())) {
            serviceGenerator.setCallback(callProduct, PRODUCT_CALL);
        } else {
            noInternetConnection();
        }
    }

    private void setWaitListProduct() {

        showProgress();

        F21WaitListRequestModel f21WaitListRequestModel = new F21WaitListRequestModel();
        f21WaitListRequestModel.setVariantId(catalogProducts.getVariantId());
        f21WaitListRequestModel.setProductId(catalogProducts.getProductId());
        f21WaitListRequestModel.setDisplayName(catalogProducts.getDisplayName());

        float salePrice = catalogProducts.getListPrice();
        float price = catalogProducts.getOriginalPrice();

        // The submitted price is always the list price. For example, original 24.9 and list 19.9
        // sends "19.9".
        if (price != salePrice) {
            price = salePrice;
        }

        f21WaitListRequestModel.setPrice(String.valueOf(price));
        f21WaitListRequestModel.setBrand(catalogProducts.getBrand());
        // Colour and size names are read from the on-screen labels, so they must hold real names
        // when submitting.
        f21WaitListRequestModel.setProductColorName(variantText.getText().toString().trim());
        f21WaitListRequestModel.setProductSizeName(sizeText.getText().toString().trim());
        f21WaitListRequestModel.setEmail(customEmailEdit.getInputField().getText().toString().trim());
        // Always "Y" whatever the checkbox shows. The checkbox only picks the endpoint.
        f21WaitListRequestModel.setStrOtherSubscribe("Y");

        ServiceGenerator serviceGenerator = new ServiceGenerator();

        serviceGenerator.setOnCallBackResponse(onWaitCallBackResponse);

        ProductApi productApi = serviceGenerator.createService(ProductApi.class,this);

        Call<F21ReturnInfoModel> call;

        // Selected uses the coming-soon endpoint with category and the stored first name (empty if
        // none). Unselected uses the restock endpoint.
        if (receiveInfoBox.isSelected()) {
            f21WaitListRequestModel.setCategory(catalogProducts.getCategoryName());

            String userName = SharedPrefManager.getInstance(this).getStringSharedKey("FIRST_NAME","");
            f21WaitListRequestModel.setStrUserName(userName);

            call = productApi.submitWaitListCommingSoon(f21WaitListRequestModel);
        } else {
            call = productApi.submitWaitListRestock(f21WaitListRequestModel);
        }

        if (NetworkChangeReceiver.thereIsInternet(getBaseContext())) {
            serviceGenerator.setCallback(call,PRODUCT_CALL);
        } else {
            noInternetConnection();
        }
    }

    private void showVariantDialog() {
        if (variantData != null) {
            variantDialog = new VariantDialog(this, variantData, variantPosition, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = variantDialog.getPickerPosition();
                    variantPosition = position;
                    sizePosition = NULL_POSITION;
                    // setVariantData replaces sizeData with the new variant's sizes, then
                    // initSizeData refreshes the size label.
                    setVariantData(position);
                    initSizeData();
                    variantDialog.dismiss();
                }
            });

            variantDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            variantDialog.show();
        }
    }

    private void showSizeDialog() {

        if (sizeData != null) {
            // The dialog opens at the current sizePosition, which may be NULL_POSITION.
            sizeDialog = new SizeDialog(this, sizeData, sizePosition, new SizeDialog.OnClickSizeDialogItem() {
                @Override
                public void onClickItem(int which) {
                    int position = sizeDialog.getPickerPosition();
                    sizePosition = position;
                    setSizeData(position);
                    sizeDialog.dismiss();
                }
            });

            sizeDialog.setNegativeBtn(false);
            sizeDialog.setPositiveString(stringModel.getDone());
            sizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sizeDialog.show();
        }
    }

    private void setSizeData(int position) {

        Sizes sizes = sizeData.get(position);

        String title = sizes.getSizeName();
        boolean isAvailable = sizes.isAvailable();

        // Unavailable sizes can still be chosen. They are only shown red and struck through.
        if (!isAvailable) {
            sizeText.setTextColor(ContextCompat.getColor(this, R.color.f21_red));
            sizeText.setPaintFlags(sizeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            sizeText.setTextColor(ContextCompat.getColor(this, R.color.default_dark));
            sizeText.setPaintFlags(sizeText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        sizeText.setText(title);
    }

    private void initializeImg() {

        variantData = catalogProducts.getVariants();

        setVariantData(variantPosition);
    }

    private void setVariantData(int position) {

        // With no variants, image, colour label and sizeData are left as they were.
        if(variantData == null || variantData.size() < 1) {
            return;
        }

        // The list is reused, so it is cleared to hold only the current variant's images.
        if (imgData == null) {
            imgData = new ArrayList<String>();
        } else if (imgData.size() != 0) {
            imgData.clear();
        }

        Variants variants = variantData.get(position);

        sizeData = variants.getSizes();

        String[] imgFolderArray = getResources().getStringArray(R.array.img_folder_list);

        String itemCode = null;
        if(catalogProducts != null) {
            itemCode = catalogProducts.getItemCode();
        }

        int variantSize = variantData.size();
        String variantTitle = variants.getColorName();
        // One flag per folder: a 'Y' at index i (any case) adds img_folder_list[i]. For example,
        // "YNY" adds folders 0 and 2. Every index must exist in img_folder_list.
        String imgPairString = variants.getImageFolders();
        String colorCode = variants.getColorId();

        variantText.setText(variantTitle);

        // Without an item code or colour id, no URL is built and the shown image is unchanged.
        if(itemCode != null && colorCode != null) {

            if (imgPairString != null) {

                int length = imgPairString.length();

                for (int i = 0; i < length; i++) {

                    if ("Y".equalsIgnoreCase(String.valueOf(imgPairString.charAt(i)))) {

                        String folder = imgFolderArray[i];
                        String imgPath = Utils.makeImgUrl(folder, itemCode, colorCode);
                        imgData.add(imgPath);
                    }

                }

                // No 'Y' flags fall back to the default URL, so get(0) below always finds an
                // entry.
                if (imgData.size() == 0) {

                    String imgPath = Utils.makeDefaultImgUrl(itemCode, colorCode);
                    imgData.add(imgPath);
                }

            } else {

                String imgPath = Utils.makeDefaultImgUrl(itemCode, colorCode);
                imgData.add(imgPath);
            }

            // Only the first image is displayed.
            Glide.with(getBaseContext()).load(imgData.get(0)).into(itemImg);

        }
    }
}
