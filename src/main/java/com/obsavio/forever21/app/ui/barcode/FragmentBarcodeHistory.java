package com.obsavio.forever21.app.ui.barcode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.model.StringsManager;

/**
 *
 * Fragment screen to show the history
 *
 */
public class FragmentBarcodeHistory extends BaseFragment {

    /**
     * Set by the generated view binder when onCreateView binds the layout, and cleared on unbind,
     * so it is only usable while the view exists.
     */
    @Bind(R.id.rVScanHistory)
    RecyclerView rVScanHistory;
    @Bind(R.id.tVScanHistory)
    TextView tVScanHistory;

    private GridLayoutManager gridLayoutManager;
    private AdapterBarcodeHistory adapterBarCodeHistory;

    public static FragmentBarcodeHistory newInstance() {
        return new FragmentBarcodeHistory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Analytics
        Tracker t = ((App) App.applicationContext).getDefaultTracker();
        t.setScreenName(App.applicationContext.getString(R.string.screen_scan_history));
        t.send(new HitBuilders.ScreenViewBuilder().build());
        // Runs before onCreateView, so the adapter already exists when initViews attaches it to
        // the list.
        initVars();
    }

    private void initVars() {
        if (this.getActivity() != null) {
            // The analytics label below records the item count the adapter reports right after
            // construction.
            adapterBarCodeHistory = new AdapterBarcodeHistory(this.getActivity());

            //Analytics
            ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(App.applicationContext.getString(R.string.category_barcode_scanner_history))
                    .setAction(App.applicationContext.getString(R.string.action_items_loaded))
                    .setLabel("" + adapterBarCodeHistory.getItemCount())
                    .build());
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_barcode_historial, container, false);
        // Binding must happen here, before onViewCreated calls initViews, which reads both bound
        // views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    private void initListeners() {

    }

    private void initViews() {
        if (this.getActivity() != null) {
            // Two-column vertical grid, not reversed; it needs the activity as its context.
            gridLayoutManager = new GridLayoutManager(this.getActivity(), 2, LinearLayoutManager.VERTICAL, false);
            rVScanHistory.setLayoutManager(gridLayoutManager);
        }
        rVScanHistory.setAdapter(adapterBarCodeHistory);

        //Set labels
        tVScanHistory.setText(StringsManager.getCurrentStrings().getStrings().getData().getSCANHISTORY());

    }

}
