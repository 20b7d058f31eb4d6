package com.obsavio.forever21.app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.busevents.events.EventBarFragmentDialog;
import com.obsavio.forever21.model.StringsManager;

/**
 * Dialog where the user types a barcode; OK and Cancel hand off to the listeners when they are
 * set.
 */
public class F21BarcodeFragment extends DialogFragment {

    @Bind(R.id.tVBarDialogTitle)
    TextView tVBarDialogTitle;
    @Bind(R.id.tVBarDialogBody)
    TextView tVBarDialogBody;
    @Bind(R.id.eTBarDialogInput)
    EditText eTBarDialogInput;
    @Bind(R.id.tVBarDialogCancel)
    TextView tVBarDialogCancel;
    @Bind(R.id.tVBarDialogOK)
    TextView tVBarDialogOK;

    private OnPositiveButtonClickedListener positiveListener;
    private OnNegativeButtonClickedListener negativeListener;

    public static F21BarcodeFragment newInstance(EventBarFragmentDialog event) {
        return new F21BarcodeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVars();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bar_scanner_fragment, container, false);
        // Views must be bound before initViews and initListeners, since both use the bound fields.
        ButterKnife.bind(this, view);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view from onCreateView is shown inside this themed, untitled dialog.
        final Dialog dialog = new Dialog(getActivity(), R.style.F21DialogTheme);
        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only horizontal centering is set here; the vertical position is left to the window
        // default.
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        return dialog;
    }

    protected void initVars() {

    }

    protected void initViews(View view) {
        //Set labels
        tVBarDialogTitle.setText(StringsManager.getCurrentStrings().getStrings().getData().getENTERBARCODE());
        tVBarDialogBody.setText(StringsManager.getCurrentStrings().getStrings().getData().getENTERBARCODEDIGITS());
        tVBarDialogCancel.setText(StringsManager.getCurrentStrings().getStrings().getData().getCANCEL());
        tVBarDialogOK.setText(StringsManager.getCurrentStrings().getStrings().getData().getSEARCH());
    }

    protected void initListeners() {
        // With a listener set, OK does not dismiss, so the listener decides when to close, for
        // example after checking getBarcode and calling setError.
        tVBarDialogOK.setOnClickListener(view -> {
            if (positiveListener != null)
                positiveListener.onPositiveButtonClicked(F21BarcodeFragment.this, view);
            else
                dismissAllowingStateLoss();
        });

        tVBarDialogCancel.setOnClickListener(view ->
        {
            // Cancel always dismisses, after telling the listener if there is one.
            if (negativeListener != null) {
                negativeListener.onNegativeButtonClicked(F21BarcodeFragment.this, view);
                dismissAllowingStateLoss();
            } else {
                dismissAllowingStateLoss();
            }

        });

    }

    /**
     * Needs the bound input field, so it works only while the view exists; an empty field gives an
     * empty string.
     */
    public String getBarcode() {
        return eTBarDialogInput.getText().toString();
    }

    public void setOnPositiveButtonClickedListener(OnPositiveButtonClickedListener listener) {
        positiveListener = listener;
    }

    public void setOnNegativeButtonClickedListener(OnNegativeButtonClickedListener listener) {
        negativeListener = listener;
    }

    /**
     * Adds and commits in one step; pass allowStateLoss when the host may have already saved its
     * state. Returns the commit result from the transaction.
     */
    public int show(FragmentTransaction transaction, String tag, boolean allowStateLoss) {
        transaction.add(this, tag);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    /**
     * Resolves a string resource id, so the fragment must be attached.
     */
    public void setError(int resError) {
        eTBarDialogInput.setError(getString(resError));
    }

    public void setError(String resError) {
        eTBarDialogInput.setError(resError);
    }

    public interface OnPositiveButtonClickedListener {
        void onPositiveButtonClicked(F21BarcodeFragment dialog, View view);
    }

    public interface OnNegativeButtonClickedListener {
        void onNegativeButtonClicked(F21BarcodeFragment dialog, View view);
    }

    public interface OnListItemClickListener {
        void onListItemClicked(F21BarcodeFragment dialog, View view, int position);
    }
}
