package com.obsavio.forever21.app.busevents.events;

import com.obsavio.forever21.app.ui.dialog.F21BarcodeFragment;

/**
 * Bus event carrying the button callbacks for a barcode dialog. Setters return this so calls can
 * chain, and an unset listener stays null.
 */
public class EventBarFragmentDialog {
    private F21BarcodeFragment.OnPositiveButtonClickedListener positiveListener;
    private F21BarcodeFragment.OnNegativeButtonClickedListener negativeListener;

    public F21BarcodeFragment.OnPositiveButtonClickedListener getPositiveListener() {
        return positiveListener;
    }

    public EventBarFragmentDialog setPositiveListener(F21BarcodeFragment.OnPositiveButtonClickedListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public F21BarcodeFragment.OnNegativeButtonClickedListener getNegativeListener() {
        return negativeListener;
    }

    public EventBarFragmentDialog setNegativeListener(F21BarcodeFragment.OnNegativeButtonClickedListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }
}
