package com.obsavio.forever21.f21.ui.barcode;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.data.DataHolder;
import com.obsavio.forever21.f21.data.DefaultResponseData;
import com.obsavio.forever21.f21.data.SignInData;
import com.obsavio.forever21.f21.data.localizing.F21HomeStringModel;
import com.obsavio.forever21.f21.data.localizing.F21ProductStringModel;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.data.product.Sizes;
import com.obsavio.forever21.f21.data.product.Variants;
import com.obsavio.forever21.f21.event.CartCountEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.PickerDialog;
import com.obsavio.forever21.f21.ui.common.SizeDialog;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.common.VariantDialog;
import com.obsavio.forever21.f21.ui.detail.SizeChartActivity;
import com.obsavio.forever21.f21.ui.wait.WaitListActivity;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the product found by a barcode scan. The product arrives through DataHolder under the key
 * in "DATA_HOLDER_KEY"; without that extra only the failure layout is shown.
 */
public class ResultScanActivity extends BaseActivity {
    private final static int ADD_CART_PRODUCT = 0;
    private final static int GET_GUEST_TEMP_USER = 1;

    private TextView qtyText, variantText, sizeText, priceText, titleText, salePriceText;
    private RelativeLayout qtyBtn, variantBtn, sizeBtn;
    private ImageView qtyDropdown, variantDropdown, sizeDropdown, itemImg;
    private TextView itemSoldOut, addToCartBtn, tryAnotherScan;
    private F21ProductStringModel productStringModel;

    private ArrayList<String> qtyDisplay;
    private LinearLayout waitList;
    private VariantDialog variantDialog;
    private SizeDialog sizeDialog;
    private PickerDialog qtyDialog;
    private ArrayList<String> imgData;
    private ArrayList<Variants> variantData;
    private ArrayList<Sizes> sizeData;
    private CatalogProducts catalogProducts;
    private ServiceGenerator serviceGenerator;

    int qtyPosition;
    private int variantPosition;
    private int sizePosition;

    /**
     * Back from the top bar, the system back button and "try another scan" all report RESULT_OK to
     * the caller.
     */
    private TopNavi.OnTopBackClickListener onTopBackClick = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            setResult(RESULT_OK);
            finish();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_scan_qty_btn:
                    if (catalogProducts != null) {
                        int qty = catalogProducts.getQuantity();
                        showQtyDialog(qty);
                    }
                    break;
                case R.id.rl_scan_variant_btn:
                    showVariantDialog();
                    break;
                case R.id.rl_scan_size_btn:
                    showSizeDialog();
                    break;

                case R.id.tv_add_to_cart:
                    addCartProduct();
                    break;
                case R.id.ll_wait_list:
                    Intent intent = new Intent(ResultScanActivity.this, WaitListActivity.class);

                    // The wait list screen receives the product and the current color and size
                    // indexes.
                    intent.putExtra("EXTRA_PRODUCT_DATA", catalogProducts);
                    intent.putExtra("EXTRA_PRODUCT_COLOR_POSITION", variantPosition);
                    intent.putExtra("EXTRA_PRODUCT_SIZE_POSITION", sizePosition);
                    startActivity(intent);
                    break;
            }
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            switch (callNum) {
                case ADD_CART_PRODUCT:
                    DefaultResponseData dsd = (DefaultResponseData) responseResult.body();
                    // "00" is the success code, compared case-insensitively. The cart count event
                    // is posted after finish(); the activity is not destroyed synchronously, so
                    // the post still runs.
                    if (dsd.getReturnCode().equalsIgnoreCase("00")) {
                        setResult(RESULT_OK);
                        finish();
                        BusProvider.getInstance().post(new CartCountEvent());

                    } else {
                        String errorTitle = dsd.getErrorTitle();
                        String errorMsg = dsd.getErrorMessage();
                        showErrorMsg(errorTitle, errorMsg);
                    }
                    break;
                case GET_GUEST_TEMP_USER:
                    SignInData signInData = (SignInData) responseResult.body();
                    if (signInData.getReturnCode().equalsIgnoreCase("00")) {
                        App.tempUserId = signInData.getUserId();
                        addCartProduct();
                    } else {
                        String errorTitle = signInData.getErrorTitle();
                        String errorMsg = signInData.getErrorMessage();
                        showErrorMsg(errorTitle, errorMsg);
                    }
                    break;
            }
        }

        @Override
        public void onFailure() {
            // Any call failure closes the screen without setResult, so the caller gets
            // RESULT_CANCELED unless a result was set earlier.
            finish();
        }

        @Override
        public void onFinish() {
            // Dismisses progress for both the temp-user and add-cart calls.
            dismissProgress();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_scan);

        initTopNavi();
        getTopNavi().setOnTopBackClickListener(onTopBackClick);
        qtyBtn = (RelativeLayout) findViewById(R.id.rl_scan_qty_btn);
        variantBtn = (RelativeLayout) findViewById(R.id.rl_scan_variant_btn);
        sizeBtn = (RelativeLayout) findViewById(R.id.rl_scan_size_btn);
        waitList = (LinearLayout) findViewById(R.id.ll_wait_list);
        itemImg = (ImageView) findViewById(R.id.iv_scan_item_img);

        variantDropdown = (ImageView) findViewById(R.id.iv_scan_variant_dropdown);
        sizeDropdown = (ImageView) findViewById(R.id.iv_scan_size_dropdown);
        qtyDropdown = (ImageView) findViewById(R.id.iv_scan_qty_dropdown);

        itemSoldOut = (TextView) findViewById(R.id.ll_sold_out);
        priceText = (TextView) findViewById(R.id.tv_scan_item_price);
        salePriceText = (TextView) findViewById(R.id.tv_scan_item_sale);
        titleText = (TextView) findViewById(R.id.tv_scan_item_title);
        qtyText = (TextView) findViewById(R.id.tv_scan_qty_title);
        variantText = (TextView) findViewById(R.id.tv_scan_variant_title);
        sizeText = (TextView) findViewById(R.id.tv_scan_size_title);
        addToCartBtn = (TextView) findViewById(R.id.tv_add_to_cart);

        tryAnotherScan = (TextView) findViewById(R.id.tv_try_another_scan);

        initString();

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("DATA_HOLDER_KEY")) {
            serviceGenerator = new ServiceGenerator();
            serviceGenerator.setOnCallBackResponse(onCallBackResponse);
            String holderKey = getIntent().getStringExtra("DATA_HOLDER_KEY");
            catalogProducts = (CatalogProducts) DataHolder.sharedInstance().getObject(holderKey);

            String barcode = getIntent().getStringExtra("EXTRA_PRODUCT_BARCODE_SCAN_DATA");
            List<String> productInfo = getProductInfoFromProductId(barcode);

            qtyBtn.setOnClickListener(onClickListener);
            variantBtn.setOnClickListener(onClickListener);
            sizeBtn.setOnClickListener(onClickListener);

            addToCartBtn.setOnClickListener(onClickListener);
            waitList.setOnClickListener(onClickListener);

            // qty_list backs the quantity picker; qtyPosition is an index into it.
            qtyDisplay = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.qty_list)));

            tryAnotherScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setResult(RESULT_OK);
                    finish();
                }
            });

            // initializeImg must run before initSizeData, which reads variantData and
            // variantPosition set there. initialize runs last so the out-of-stock branch can
            // override the clickability set by these calls.
            initializeImg();
            initSizeData();

            boolean isOutOfStock = catalogProducts.isOOS();
            // Preselection runs only for a parsed barcode on an in-stock product. setVariantData
            // must come before setSizeData because it swaps sizeData to the scanned variant's
            // list; otherwise the size index would be applied to the default variant's sizes.
            if (productInfo != null && !isOutOfStock) {
                String colorCode = productInfo.get(1);
                int pos = getVariantPositionFromColorCode(colorCode);

                setVariantData(pos);
                String sizeCode = productInfo.get(2);
                int sizePos = getSizePositionFromSizeCode(sizeCode, pos);
                setSizeData(sizePos);
            }

            initialize();
        } else {
            ((LinearLayout) findViewById(R.id.ll_scan_success)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.ll_scan_fail)).setVisibility(View.VISIBLE);

            TextView tryAnotherScanBlack = (TextView) findViewById(R.id.tv_try_another_scan_black);
            tryAnotherScanBlack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 결과페이지는 CathcALL 받지 않도록
        App.rejectReceive = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is set on every resume and cleared only here, so it stays set while screens
        // started from here are on top.
        App.rejectReceive = false;
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    private void initString() {
        F21HomeStringModel homeStringModel = new F21HomeStringModel();
        productStringModel = new F21ProductStringModel();

        TextView waitListTitle = (TextView) findViewById(R.id.tv_wait_list_title);

        getTopNavi().setTitle(homeStringModel.getScanResult());
        waitListTitle.setText(productStringModel.getWaitList());

        tryAnotherScan.setText(homeStringModel.getAnotherScan());
        addToCartBtn.setText(productStringModel.getAddToCart());
        itemSoldOut.setText(productStringModel.getOutOfStock());
    }


    private void initializeImg() {
        variantData = catalogProducts.getVariants();
        // No break: the last variant marked default wins; if none is marked, variantPosition keeps
        // its current value (0 on first call).
        for (int i = 0; i < variantData.size(); i++) {
            Variants variants = variantData.get(i);
            if (variants.isDefault()) {
                variantPosition = i;
            }
        }

        setVariantData(variantPosition);
    }

    private void initSizeData() {
        // At least one size per variant is required: get(0) throws on an empty list. The size
        // resets to index 0 and add-to-cart is restored so state from a previous variant does not
        // carry over.
        sizeData = variantData.get(variantPosition).getSizes();
        sizePosition = 0;

        int sizeLength = sizeData.size();
        String sizeTitle = sizeData.get(0).getSizeName();

        if (sizeText != null) {
            sizeText.setTextColor(ContextCompat.getColor(this, R.color.default_dark));
            sizeText.setPaintFlags(sizeText.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
        }

        if (addToCartBtn != null && waitList != null) {
            addToCartBtn.setVisibility(View.VISIBLE);
            waitList.setVisibility(View.GONE);
        }

        // With several sizes the label shows the placeholder that addCartProduct treats as "no
        // size picked". With a single size its name is shown and the button is disabled, so it can
        // be added directly.
        if (sizeLength > 1) {
            sizeText.setText(productStringModel.getSizeUpper());
            sizeDropdown.setVisibility(View.VISIBLE);
            sizeBtn.setClickable(true);
        } else {
            sizeText.setText(sizeTitle);
            sizeDropdown.setVisibility(View.GONE);
            sizeBtn.setClickable(false);
        }
    }

    private void initialize() {
        boolean isOutOfStock = catalogProducts.isOOS();

        // Out of stock: every selector is disabled and dimmed to 40%, and neither add-to-cart nor
        // the wait list is shown.
        if (isOutOfStock) {
            itemSoldOut.setVisibility(View.VISIBLE);
            qtyDropdown.setVisibility(View.GONE);
            sizeDropdown.setVisibility(View.GONE);
            variantDropdown.setVisibility(View.GONE);
            priceText.setVisibility(View.GONE);
            salePriceText.setVisibility(View.GONE);
            qtyBtn.setClickable(false);
            qtyBtn.setAlpha(.4f);
            variantBtn.setClickable(false);
            variantBtn.setAlpha(.4f);
            sizeBtn.setClickable(false);
            sizeBtn.setAlpha(.4f);
            variantText.setText(productStringModel.getColor());
            qtyText.setText(productStringModel.getSelect());
            waitList.setVisibility(View.GONE);
            addToCartBtn.setVisibility(View.GONE);
            String title = catalogProducts.getDisplayName();
            titleText.setText(title);

        } else {
            itemSoldOut.setVisibility(View.GONE);
            String title = catalogProducts.getDisplayName();
            float salePrice = catalogProducts.getListPrice();
            float price = catalogProducts.getOriginalPrice();
            titleText.setText(title);
            initQtyData();
            priceText.setText(String.format(getString(R.string.product_price), price));

            // Equal list and original prices mean no sale: the original price is shown plain.
            // Otherwise it is struck through and the list price appears as the sale price.
            if (price == salePrice) {
                priceText.setPaintFlags(priceText.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                salePriceText.setVisibility(View.GONE);
            } else {
                priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                salePriceText.setVisibility(View.VISIBLE);
                salePriceText.setText(String.format(getString(R.string.product_price), salePrice));
            }
        }
    }

    private void initQtyData() {
        int qty = 1;
        catalogProducts.setQuantity(qty);
        // Quantity starts at 1, e.g. the qty label followed by " 1".
        qtyText.setText(String.format(productStringModel.getQty() + " %d", qty));
    }

    private void setVariantData(int position) {
        // imgData is reused between variant changes; it is cleared so earlier variant images are
        // not shown.
        if (imgData == null) {
            imgData = new ArrayList<>();
        } else {
            if (imgData.size() != 0) {
                imgData.clear();
            }
        }
        Variants variants = variantData.get(position);
        sizeData = variants.getSizes();

        String[] imgFolderArray = getResources().getStringArray(R.array.img_folder_list);

        String itemCode = null;
        if (catalogProducts != null) itemCode = catalogProducts.getItemCode();

        int variantLength = variantData.size();

        String variantTitle = variants.getColorName();
        String imgPairString = variants.getImageFolders();
        String colorCode = variants.getColorId();

        variantText.setText(variantTitle);

        if (variantLength > 1) {
            variantDropdown.setVisibility(View.VISIBLE);
            variantBtn.setClickable(true);
        } else {
            variantDropdown.setVisibility(View.GONE);
            variantBtn.setClickable(false);
        }

        if (itemCode != null && colorCode != null) {
            if (imgPairString != null) {
                int length = imgPairString.length();
                for (int i = 0; i < length; i++) {
                    // imageFolders is a positional flag string: a 'Y' (any case) at index i
                    // selects img_folder_list[i], e.g. "NYY" picks folders 1 and 2. The string
                    // must not be longer than that resource array.
                    if ("Y".equalsIgnoreCase(String.valueOf(imgPairString.charAt(i)))) {
                        String folder = imgFolderArray[i];
                        String imgPath = Utils.makeImgUrl(folder, itemCode, colorCode);
                        imgData.add(imgPath);
                    }
                }
                // No flagged folder falls back to the default image URL so the list is never empty
                // when item and color codes exist.
                if (imgData.size() == 0) {
                    String imgPath = Utils.makeDefaultImgUrl(itemCode, colorCode);
                    imgData.add(imgPath);
                }
            } else {
                String imgPath = Utils.makeDefaultImgUrl(itemCode, colorCode);
                imgData.add(imgPath);
            }
        }
        variantPosition = position;
        // When itemCode or colorCode is null, imgData stays empty and get(0) throws, so both must
        // be present.
        Glide.with(getBaseContext()).load(imgData.get(0)).into(itemImg);
    }

    private void showQtyDialog(int qty) {
        // Prevents stacking a second picker while one is already showing.
        if (qtyDialog == null || !qtyDialog.isShowing()) {
            qtyDialog = new PickerDialog(this, qtyDisplay, qtyPosition, new PickerDialog.OnClickQtyDialogItem() {
                @Override
                public void onClickItem(int which) {
                    switch (which) {
                        case 0:
                            // Confirming only updates qtyPosition and the label; qtyPosition
                            // indexes qtyDisplay.
                            int position = qtyDialog.getPickerPosition();
                            qtyPosition = position;
                            qtyText.setText(qtyDisplay.get(position));
                            qtyDialog.dismiss();
                            break;
                    }
                }
            });

            qtyDialog.setPositiveString(productStringModel.getDone());

            qtyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            qtyDialog.show();
        }
    }

    private void showVariantDialog() {
        if (variantData != null) {
            variantDialog = new VariantDialog(this, variantData, variantPosition, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = variantDialog.getPickerPosition();
                    variantPosition = position;
                    // setVariantData must precede initSizeData, which reads the new variant's
                    // sizes and resets the size to index 0.
                    setVariantData(position);
                    initSizeData();
                    variantDialog.dismiss();
                }
            });

            variantDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            variantDialog.show();
        }
    }

    private void sizeChartProduct() {
        Intent sizeChartIntent = new Intent(this, SizeChartActivity.class);
        sizeChartIntent.putExtra("EXTRA_BRAND", catalogProducts.getProductSizeChart());
        startActivity(sizeChartIntent);
    }

    private void showSizeDialog() {
        if (sizeData != null) {
            sizeDialog = new SizeDialog(this, sizeData, sizePosition, new SizeDialog.OnClickSizeDialogItem() {
                @Override
                public void onClickItem(int which) {
                    switch (which) {
                        // 0 confirms the picked size; 1 opens the size chart and leaves the dialog
                        // open.
                        case 0:
                            int position = sizeDialog.getPickerPosition();
                            sizePosition = position;
                            setSizeData(sizePosition);
                            sizeDialog.dismiss();
                            break;
                        case 1:
                            sizeChartProduct();
                            break;
                    }
                }
            });

            sizeDialog.setPositiveString(productStringModel.getDone());

            String sizeTitle = sizeData.get(0).getSizeName();

            // The size guide button is offered only when there is more than one size and the first
            // is not "ONE SIZE" (case-insensitive).
            if (sizeData.size() > 1 && !sizeTitle.equalsIgnoreCase("ONE SIZE")) {
                sizeDialog.setNegativeBtn(true);
                sizeDialog.setNegativeString(productStringModel.getSizeGuide());
            } else {
                sizeDialog.setNegativeBtn(false);
            }

            sizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sizeDialog.show();
        }
    }

    private void setSizeData(int position) {
        // An out-of-range position is ignored and the label stays unchanged.
        if (sizeData != null && sizeData.size() > position && sizeText != null) {
            Sizes sizes = sizeData.get(position);
            String title = sizes.getSizeName();
            boolean isAvailable = sizes.isAvailable();

            // An unavailable size is shown red and struck through, and the wait list replaces
            // add-to-cart.
            if (!isAvailable) {
                sizeText.setTextColor(ContextCompat.getColor(this, R.color.f21_red));
                sizeText.setPaintFlags(sizeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (addToCartBtn != null && waitList != null) {
                    addToCartBtn.setVisibility(View.GONE);
                    waitList.setVisibility(View.VISIBLE);
                }
            } else {
                sizeText.setTextColor(ContextCompat.getColor(this, R.color.default_dark));
                sizeText.setPaintFlags(sizeText.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                if (addToCartBtn != null && waitList != null) {
                    addToCartBtn.setVisibility(View.VISIBLE);
                    waitList.setVisibility(View.GONE);
                }
            }

            sizeText.setText(title);
        }
    }

    private List<String> getProductInfoFromProductId(String productId) {
        List<String> productInfo = null;

        // Only an 11-character barcode is parsed; any other length or null returns null and no
        // variant or size is preselected. The split is 8 + 2 + 1: for "ABCDEFGHXYZ" the entries
        // are "20ABCDEFGH", "XY" and "Z", and index 1 and 2 are read as color id and size id.
        if (productId != null && productId.length() == 11) {
            productInfo = new ArrayList<>();

            // Add Attributes to Info
            productInfo.add("20" + productId.substring(0, 8)); // Product Code
            productInfo.add(productId.substring(8, 10)); // Color
            productInfo.add(productId.substring(10)); // Size
        }

        return productInfo;
    }

    private int getVariantPositionFromColorCode(String colorCode) {
        int pos = 0;

        // The first variant with a matching color id wins; no match falls back to index 0.
        for (int i = 0; i < variantData.size(); i++) {
            Variants variants = variantData.get(i);

            if (variants.getColorId().equals(colorCode)) {
                pos = i;
                break;
            }
        }

        return pos;
    }

    private int getSizePositionFromSizeCode(String sizeCode, int pos) {
        int sizePos = 0;

        Variants variants = variantData.get(pos);
        List<Sizes> sizes = variants.getSizes();

        // A match also writes sizePosition; with no match 0 is returned and sizePosition keeps the
        // 0 set by initSizeData.
        for (int i = 0; i < sizes.size(); i++) {
            Sizes size = sizes.get(i);
            if (size.getSizeId().equals(sizeCode)) {
                sizePos = i;
                sizePosition = sizePos;
                break;
            }
        }

        return sizePos;
    }

    private void addCartProduct() {
        String sizeTitle = sizeText.getText().toString();
        // The size label doubles as selection state: while it still shows the generic placeholder,
        // no size has been chosen, so the size picker opens instead of calling the cart API.
        if (sizeTitle.equalsIgnoreCase(productStringModel.getSizeUpper()) || sizeTitle.equalsIgnoreCase(productStringModel.getValue())) {
            showSizeDialog();
        } else {
            // With neither a signed-in user nor a temp user, a temp user id is requested first;
            // its success handler stores App.tempUserId and calls this method again.
            if (Utils.isSignIn(App.applicationContext) || Utils.isTempUser()) {
                showProgress();
                String userId = Utils.getUserId();
                String productId = catalogProducts.getProductId();
                String variantId = catalogProducts.getVariants().get(variantPosition).getColorId();
                String sizeId = catalogProducts.getVariants().get(variantPosition).getSizes().get(sizePosition).getSizeId();
                String qty = String.valueOf(qtyPosition + 1);

                //store api call
                OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, this);
                HashMap<String, String> params = new HashMap<>();

                params.put("UserId", userId);
                params.put("ProductId", productId);
                // The API expects color id and size id concatenated, e.g. color "01" with size "3"
                // gives "013".
                params.put("VariantId", variantId + sizeId);
                params.put("Quantity", qty);

                Call<DefaultResponseData> callAddCart;

                // Temp users go to the guest cart endpoint; signed-in users go to the regular one.
                if (Utils.isTempUser()) {
                    callAddCart = orderServiceApi.addGuestCart(params);
                } else {
                    callAddCart = orderServiceApi.addCart(params);
                }

                // The call is built before the connectivity check but only enqueued when online.
                if (NetworkChangeReceiver.thereIsInternet(this)) {
                    serviceGenerator.setCallback(callAddCart, ADD_CART_PRODUCT);
                } else {
                    noInternetConnection();
                }
            } else {
                getTempUserId();
            }
        }
    }

    private void getTempUserId() {
        showProgress();
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, this);
        Call<SignInData> callTempUser = userServiceApi.getTempUserId();

        if (NetworkChangeReceiver.thereIsInternet(App.applicationContext)) {
            serviceGenerator.setCallback(callTempUser, GET_GUEST_TEMP_USER);
        } else {
            noInternetConnection();
        }
    }
}
