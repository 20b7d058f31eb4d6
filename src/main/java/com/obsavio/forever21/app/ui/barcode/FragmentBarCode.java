package com.obsavio.forever21.app.ui.barcode;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventBarFragmentDialog;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.ui.dialog.F21BarcodeFragment;
import com.obsavio.forever21.app.utils.BarCodeTipUtils;
import com.obsavio.forever21.app.utils.DebugUtils;
import com.obsavio.forever21.app.utils.Forever21URLUtils;
import com.obsavio.forever21.app.utils.widget.KogiBarScannerView;
import com.obsavio.forever21.app.utils.widget.OnFramingRectDetected;
import com.obsavio.forever21.model.StringsManager;

import me.dm7.barcodescanner.zbar.Result;

import rx.Subscription;

/**
 * Camera barcode scanner screen. Scanned or manually entered codes become a barcode URL opened in
 * the web view. A tip above the framing rectangle shows until the first successful scan.
 */
public class FragmentBarCode extends Fragment implements KogiBarScannerView.ResultHandler {
    public static String TAG;

    @Bind(R.id.zBSVBarCode)
    KogiBarScannerView zBSVBarCode;
    @Bind(R.id.tVBarCodeTip)
    TextView tVBarCodeTip;
    @Bind(R.id.lLBrCodeManual)
    LinearLayout lLBrCodeManual;
    @Bind(R.id.tVBarCodeManual)
    TextView tVBarCodeManual;
    @Bind(R.id.lLBarCodeTip)
    LinearLayout lLBarCodeTip;

    private TextView tVMenuHistory;

    private Subscription serviceSubscription;

    public Subscription getServiceSubscription() {
        return serviceSubscription;
    }

    public void setServiceSubscription(Subscription serviceSubscription) {
        this.serviceSubscription = serviceSubscription;
    }

    @OnClick(R.id.lLBrCodeManual)
    public void onBarCodeManualClicked(){

        Tracker t = ((App)App.applicationContext).getDefaultTracker();
        t.setScreenName(App.applicationContext.getString(R.string.screen_barcode_manual));
        t.send(new HitBuilders.ScreenViewBuilder().build());

        ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(App.applicationContext.getString(R.string.category_barcode_scanner))
                .setAction(App.applicationContext.getString(R.string.action_open_manual))
                .setLabel(App.applicationContext.getString(R.string.label_open_manual_scan))
                .build());

        EventBarFragmentDialog eventBarFragmentDialog = new EventBarFragmentDialog()
                .setPositiveListener(new F21BarcodeFragment.OnPositiveButtonClickedListener() {
                    @Override
                    public void onPositiveButtonClicked(F21BarcodeFragment dialog, View button) {
                        String barcode = dialog.getBarcode();
                        // Manual entry must be exactly barcode_lenght characters long. Shorter and
                        // longer inputs get different errors, and the dialog stays open.
                        if (barcode.length() <  App.applicationContext.getResources().getInteger(R.integer.barcode_lenght)){
                            dialog.setError(StringsManager.getCurrentStrings().getStrings().getData().getINVALIDBARCODESMALL());
                        } else if (barcode.length() > App.applicationContext.getResources().getInteger(R.integer.barcode_lenght)){
                            dialog.setError(StringsManager.getCurrentStrings().getStrings().getData().getINVALIDBARCODELARGE());
                        } else {
                            ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                                    .setCategory(App.applicationContext.getString(R.string.category_barcode_scanner))
                                    .setAction(App.applicationContext.getString(R.string.action_manual_search))
                                    .setLabel(barcode)
                                    .build());

                            // State-loss dismissal still closes the dialog if the host state has
                            // already been saved.
                            dialog.dismissAllowingStateLoss();
                            navigateToCode(barcode, true);
                        }
                    }
                }).setNegativeListener(new F21BarcodeFragment.OnNegativeButtonClickedListener() {
                    @Override
                    public void onNegativeButtonClicked(F21BarcodeFragment dialog, View button) {
                    }
        });

        // The dialog is shown by whoever handles this bus event, not by this fragment.
        BusProvider.getInstance().postOnNonUIThread(eventBarFragmentDialog);
    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    final int MY_PERMISSIONS_CAMERA = 123;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bar_code, container, false);
        ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    private void initViews() {

        tVBarCodeManual.setText(StringsManager.getCurrentStrings().getStrings().getData().getENTERBARCODE());
        tVBarCodeTip.setText(StringsManager.getCurrentStrings().getStrings().getData().getSCANNERDIRECTIONS());
        // Keeps the manual-entry button above the scanner view, which would otherwise cover it.
        lLBrCodeManual.bringToFront();

        // The tip's position depends on the scanner's framing rectangle, which only exists after
        // the scanner has laid out.
        zBSVBarCode.setOnFramingRectDetected(new OnFramingRectDetected() {
            @Override
            public void onFragmingRectCreated(final Rect mFramingRect) {
                if (BarCodeTipUtils.isUsed()){
                    lLBarCodeTip.setVisibility(View.GONE);
                } else {
                    lLBarCodeTip.setVisibility(View.VISIBLE);
                    ViewTreeObserver viewTreeObserver = lLBarCodeTip.getViewTreeObserver();
                    viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {

                            // The height is 0 before the first measure pass. Keep waiting for
                            // later pre-draw passes until the tip has a real height.
                            if (lLBarCodeTip.getMeasuredHeight() > 0){

                                // Puts the tip's bottom one scanner-line width above the frame,
                                // aligned with the frame's left edge. Example: frame top 400, tip
                                // height 120, line width 4 gives a top margin of 276.
                                int maginTop = mFramingRect.top - lLBarCodeTip.getMeasuredHeight() - FragmentBarCode.this.getResources().getDimensionPixelSize(R.dimen.bar_scanner_line_width);
                                RelativeLayout.LayoutParams lP = (RelativeLayout.LayoutParams) lLBarCodeTip.getLayoutParams();
                                lP.setMargins(mFramingRect.left, maginTop, mFramingRect.left, 0);
                                lLBarCodeTip.setLayoutParams(lP);
                                lLBarCodeTip.invalidate();

                                tVBarCodeTip.setVisibility(View.VISIBLE);
                                // Removed after the first positioning, so later frames do not
                                // recompute the margins.
                                viewTreeObserver.removeOnPreDrawListener(this);
                            }
                            // Returning true lets the current frame draw even before the tip has
                            // been positioned.
                            return true;
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Re-stacks both overlays above the scanner once the view hierarchy exists.
        lLBarCodeTip.bringToFront();
        lLBrCodeManual.bringToFront();
    }

    @Override
    public void onResume() {
        super.onResume();

        checkPermission();

        zBSVBarCode.setResultHandler(this);
        zBSVBarCode.startCamera();

        lLBrCodeManual.bringToFront();
    }

    void checkPermission() {
        // Starts the camera only when permission is already held. If the user denied it before,
        // only a toast is shown and nothing is requested again.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                Toast.makeText(getActivity(), "Permission is required", Toast.LENGTH_LONG).show();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_CAMERA);
            }
        } else {
            zBSVBarCode.startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        switch (requestCode) {
            case MY_PERMISSIONS_CAMERA: {
                // An empty result means the request was interrupted; the camera starts only on an
                // explicit grant.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    zBSVBarCode.startCamera();
                }
                return;
            }
        }
    }


    @Override
    public void handleResult(Result rawResult) {

        // Marks the tip as used, so the framing callback keeps it hidden on later visits as well.
        BarCodeTipUtils.setUsed(true);
        lLBarCodeTip.setVisibility(View.GONE);
        navigateToCode(rawResult.getContents(), false);
        // Starts the camera again so scanning continues after a result.
        zBSVBarCode.startCamera();
    }

    /**
     * The manual path sends its own manual-search event in the dialog, so only scanned codes send
     * scan_success here.
     */
    private void navigateToCode(String code, boolean isManual) {

        if (!isManual){
            ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(App.applicationContext.getString(R.string.category_barcode_scanner))
                    .setAction(App.applicationContext.getString(R.string.action_scan_success))
                    .setLabel(code)
                    .build());
        }

        DebugUtils.PrintLogMessage(TAG, "url2: " + Forever21URLUtils.getBarCodeURL(code), DebugUtils.DebugMessageType.ERROR);
        EventNavigateTo<String> eventNavigateTo = new EventNavigateTo(EventNavigateTo.NavigateToOptions.WEB_VIEW, Forever21URLUtils.getBarCodeURL(code));
        BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the fragment is not in the foreground; onResume starts it
        // again.
        zBSVBarCode.stopCamera();
    }

    public static Fragment newInstance() {

        return new FragmentBarCode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tracker t = ((App)App.applicationContext).getDefaultTracker();
        t.setScreenName(App.applicationContext.getString(R.string.screen_barcode_scanner));
        t.send(new HitBuilders.ScreenViewBuilder().build());

        setHasOptionsMenu(true);

        // TAG is static, so every instance shares it and the last one created sets it.
        TAG = this.getClass().getSimpleName();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Bus registration lasts from attach to detach.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDetach() {
        BusProvider.getInstance().unregister(this);
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The subscription may never have been set; only an assigned one is unsubscribed.
        if (getServiceSubscription() != null) {
            getServiceSubscription().unsubscribe();
        }

        ButterKnife.unbind(this);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Removes items added by other menus before this fragment's menu is inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_bar_scanner, menu);

        MenuItem item = menu.findItem(R.id.menu_history);
        // With a custom action view, taps reach the text view's listener rather than
        // onOptionsItemSelected. Both paths post the same history navigation.
        MenuItemCompat.setActionView(item, R.layout.menu_history);
        tVMenuHistory = (TextView) MenuItemCompat.getActionView(item).findViewById(R.id.tVMenuHistory);
        tVMenuHistory.setText(StringsManager.getCurrentStrings().getStrings().getData().getSCANHISTORY());
        tVMenuHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_barcode_scanner))
                        .setAction(App.applicationContext.getString(R.string.action_open_search_history))
                        .build());

                BusProvider.getInstance().postOnNonUIThread(new EventNavigateTo(EventNavigateTo.NavigateToOptions.BAR_CODE_HISTORY, null));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Same navigation as the action view listener, but without the analytics event.
        if (item.getItemId() == R.id.menu_history) {
            BusProvider.getInstance().postOnNonUIThread(new EventNavigateTo(EventNavigateTo.NavigateToOptions.BAR_CODE_HISTORY, null));
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

}
