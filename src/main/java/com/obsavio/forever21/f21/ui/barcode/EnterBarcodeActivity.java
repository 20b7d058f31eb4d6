package com.obsavio.forever21.f21.ui.barcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.ProductApi;
import com.obsavio.forever21.f21.data.DataHolder;
import com.obsavio.forever21.f21.data.localizing.F21HomeStringModel;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.TopNavi;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Manual form of the scanner. When an 11-digit code is typed, it builds the same "20" + first-8
 * product id and opens ResultScanActivity.
 */
public class EnterBarcodeActivity extends BaseActivity {

    /**
     * Only the found-product path opens the result screen with this code, and only that path
     * clears the field on RESULT_OK.
     */
    private static final int REQUEST_RESULT_SCAN = 100;
    private CustomEdit enterDigit;
    /**
     * The LengthFilter caps input at this length. A lookup runs only when the text is exactly this
     * long.
     */
    private static final int BARCODE_DIGIT_LENGTH = 11;
    private static final int PRODUCT_CALL = 0;
    private String barcodeValue;
    private boolean isRequesting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enter_barcode);

        // Initializing the top navigation bar
        initTopNavi();

        // Setting the callback
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        enterDigit = (CustomEdit) findViewById(R.id.cet_enter_digits_title);
        final EditText barcodeDigitsEdit = enterDigit.getInputField();

        if (barcodeDigitsEdit != null) {
            // TYPE_CLASS_NUMBER brings up a numeric keyboard.
            barcodeDigitsEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            barcodeDigitsEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(BARCODE_DIGIT_LENGTH)});

            barcodeDigitsEdit.addTextChangedListener(textWatcher);

            barcodeDigitsEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done or Enter sends a lookup when the field is full, unless a lookup is
                    // still running. Returning false keeps the
                    // default editor action.
                    if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        String barcodeNum = barcodeDigitsEdit.getText().toString();
                        if (barcodeNum.length() == BARCODE_DIGIT_LENGTH && !isRequesting) {
                            barcodeValue = barcodeNum;
                            getProduct(getProductId(barcodeNum));
                        }
                    }
                    return false;
                }

            });

            barcodeDigitsEdit.requestFocus();
        }

        initString();
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The lookup fires as soon as the 11th digit lands, with no key press needed.
            if (s.length() == BARCODE_DIGIT_LENGTH) {
                    barcodeValue = s.toString();
                    getProduct(getProductId(s.toString()));
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };

    /*
     * Requests the product data for the given product id
     */
    private void getProduct(String productId) {
        showProgress();

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        ProductApi productApi = serviceGenerator.createService(ProductApi.class, this);
        Call<CatalogProducts> callProduct = productApi.getProduct(productId);
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);


        if (NetworkChangeReceiver.thereIsInternet(this)) {
            isRequesting = true;
            serviceGenerator.setCallback(callProduct, PRODUCT_CALL);
        } else {
            noInternetConnection();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // rejectReceive is set on each resume and cleared only in onDestroy.
        App.rejectReceive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        App.rejectReceive = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_RESULT_SCAN) {
            if (enterDigit != null && enterDigit.getInputField() != null) {
                // setText("") brings the length to 0, so the watcher does not start another
                // request.
                enterDigit.getInputField().setText("");
            }
        }
    }

    /*
     * Purpose: Initializing language
     */
    private void initString() {
        F21HomeStringModel stringModel = new F21HomeStringModel();
        TextView problemsTitle = (TextView) findViewById(R.id.tv_enter_barcode_problem_title);
        TextView problemsDesc = (TextView) findViewById(R.id.tv_enter_barcode_problem_desc);
        TextView connectionTitle = (TextView) findViewById(R.id.tv_enter_barcode_connection_title);
        TextView connectionDesc = (TextView) findViewById(R.id.tv_enter_barcode_connection_desc);

        enterDigit.initString(stringModel);
        getTopNavi().setTitle(stringModel.getEnterBarcode());
        enterDigit.setTitle(stringModel.getEnterDigits());
        problemsTitle.setText(stringModel.getProblemScan());
        problemsDesc.setText(stringModel.getProblemScanDescription());
        connectionTitle.setText(stringModel.getInternetConnect());
        connectionDesc.setText(stringModel.getInternetConnectDescription());
    }

    /*
     * Builds the product id from the first 8 digits of the barcode, prefixed with "20"
     */
    private String getProductId(String barcodeNum) {
        // getChars(0, 8, ...) needs at least 8 characters. Both callers pass exactly 11. For
        // example, "14347000081" gives "2014347000".
        char[] buf = new char[8];
        barcodeNum.getChars(0, 8, buf, 0);
        String productId = "20" + new String(buf, 0, buf.length).toString();

        return productId;
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            switch (callNum) {
                case PRODUCT_CALL:
                    CatalogProducts catalogProducts = (CatalogProducts) responseResult.body();
                    // A null body opens nothing. onFinish still dismisses the progress.
                    if (catalogProducts != null) {
                        if (catalogProducts.getProductId() != null) {
                            Intent intent = new Intent(EnterBarcodeActivity.this, ResultScanActivity.class);
                            String holderKey = DataHolder.sharedInstance().putObject(catalogProducts);
                            intent.putExtra("DATA_HOLDER_KEY", holderKey);
                            intent.putExtra("EXTRA_PRODUCT_BARCODE_SCAN_DATA", barcodeValue);
                            startActivityForResult(intent, REQUEST_RESULT_SCAN);
                        } else {
                            // Not found opens the result screen without a request code, so the
                            // typed digits stay in the field.
                            Intent intent = new Intent(EnterBarcodeActivity.this, ResultScanActivity.class);
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onFailure() {
            // A failed request closes this screen.
            finish();
        }

        @Override
        public void onFinish() {
            isRequesting = false;
            dismissProgress();
        }
    };

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {

        @Override
        public void onClickBack() {
            EnterBarcodeActivity.this.finish();
        }

    };

}
