package com.obsavio.forever21.f21.ui.barcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.obsavio.forever21.f21.ui.common.TopNavi;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Scans with ZBar, takes the first 8 characters of the code and prefixes "20" to get a product id,
 * then fetches that product and opens ResultScanActivity.
 */
public class BarcodeActivity extends BaseActivity implements ZBarScannerView.ResultHandler {

    public static String TAG;
    private FrameLayout scannerFrame;
    private ZBarScannerView scannerView;
    private ViewFinderView viewFinderView;
    private Bitmap bitmap;
    private static final int PRODUCT_CALL = 0;
    private int drawableId;
    private TextView enterManually;
    String barcodeString;

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // PRODUCT_CALL is the only request this screen sends, so any other callNum is ignored.
            switch (callNum) {
                case PRODUCT_CALL:
                    CatalogProducts catalogProducts = (CatalogProducts) responseResult.body();
                    if (catalogProducts.getProductId() != null) {
                        Intent intent = new Intent(BarcodeActivity.this, ResultScanActivity.class);
                        // The product goes through DataHolder and only its key travels in the
                        // intent.
                        String holderKey = DataHolder.sharedInstance().putObject(catalogProducts);
                        intent.putExtra("DATA_HOLDER_KEY", holderKey);
                        intent.putExtra("EXTRA_PRODUCT_BARCODE_SCAN_DATA", barcodeString);
                        startActivity(intent);
                    } else {
                        // A response without a product id opens the result screen with no extras.
                        Intent intent = new Intent(BarcodeActivity.this, ResultScanActivity.class);
                        startActivity(intent);
                    }
                    break;
            }
        }

        @Override
        public void onFailure() {
            // A failed request closes the scanner.
            finish();
        }

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {

        @Override
        public void onClickBack() {
            BarcodeActivity.this.finish();
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_barcode);

        // Initializing the top navigation bar
        initTopNavi();

        // Setting the callback
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        // drawableId picks the corner image. It starts as the default and switches to the _yellow
        // variant when a code is read.
        drawableId = R.drawable.icon_scan_corners;
        viewFinderView = new ViewFinderView(this) {

            // The laser and mask are drawn as nothing, so only the corner bitmap appears.
            @Override
            public void drawLaser(Canvas canvas) {
            }

            @Override
            public void drawViewFinderBorder(Canvas canvas) {
                // The bitmap is decoded on every draw, so a new drawableId shows after
                // invalidate(). It is centred: a 1080 px canvas with a 600 px bitmap gives left =
                // 240.
                bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
                if (bitmap != null && !bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, (canvas.getWidth() - bitmap.getWidth()) / 2, (canvas.getHeight() - bitmap.getHeight()) / 2, null);
                    bitmap.recycle();
                    bitmap = null;
                    System.gc();
                }
            }

            @Override
            public void drawViewFinderMask(Canvas canvas) {
            }
        };

        // viewFinderView is built first so it is already set whenever the scanner view asks for
        // its finder.
        scannerView = new ZBarScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return viewFinderView;
            }
        };

        scannerView.setFlash(false);
        scannerView.setAutoFocus(true);
        scannerView.setResultHandler(this);

        scannerFrame = (FrameLayout) findViewById(R.id.fl_scanner);
        scannerFrame.addView(scannerView);

        enterManually = (TextView) findViewById(R.id.tv_enter_manually);
        enterManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BarcodeActivity.this, EnterBarcodeActivity.class);
                startActivity(intent);
            }
        });

        initString();

    }

    @Override
    public void onResume() {
        super.onResume();

        // rejectReceive is set on each resume and cleared only in onDestroy, not in onPause.
        App.rejectReceive = true;
        // This restores the default corners after coming back from the result screen.
        drawableId = R.drawable.icon_scan_corners;
        // The camera runs only between onResume and onPause.
        scannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (scannerView != null) {
            scannerView.stopCamera();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }

    @Override
    public void handleResult(Result rawResult) {
        // invalidate() redraws the corners with the _yellow image.
        drawableId = R.drawable.icon_scan_corners_yellow;
        if (viewFinderView != null) {
            viewFinderView.invalidate();
        }

        barcodeString = rawResult.getContents();
        String scanProductId = getProductInfoFromProductId(barcodeString);

        // A code shorter than 8 characters opens the result screen with no extras, the same as an
        // unknown product.
        if (scanProductId == null) {
            Intent intent = new Intent(BarcodeActivity.this, ResultScanActivity.class);
            startActivity(intent);
        } else {
            getProduct(scanProductId);
        }
    }

    /*
     * Purpose: Initializing language
     */
    private void initString() {
        F21HomeStringModel stringModel = new F21HomeStringModel();
        TextView barcodeDesc = (TextView) findViewById(R.id.tv_barcode_desc);

        getTopNavi().setTitle(stringModel.getScanBarcode());
        barcodeDesc.setText(stringModel.getScanBarcodeExplain());
        enterManually.setText(stringModel.getEnterManually());
    }

    /*
     * Requests the product data for the given product id
     */
    private void getProduct(String productId) {
        // onFinish dismisses the progress shown here.
        showProgress();

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        ProductApi productApi = serviceGenerator.createService(ProductApi.class, this);
        Call<CatalogProducts> callProduct = productApi.getProduct(productId);
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        // The request is sent only when connected. The reply comes back to onCallBackResponse
        // tagged PRODUCT_CALL.
        if (NetworkChangeReceiver.thereIsInternet(this)) {
            serviceGenerator.setCallback(callProduct, PRODUCT_CALL);
        } else {
            noInternetConnection();
        }
    }

    /*
     * Function to get the product id, e.g 14347000081 => 2014347000
     */
    private String getProductInfoFromProductId(String productId) {
        // A null id or one shorter than 8 characters gives null. Characters past the 8th are
        // ignored, and digits are not checked.
        String productInfo = null;

        if ((productId != null) && (productId.length() >= 8)) {
            productInfo = "20" + productId.substring(0, 8);
        }

        return productInfo;
    }

}
