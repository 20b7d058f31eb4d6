/*
 * Shows one centred text view, built in code with no layout file, that holds the fragment's class
 * name.
 */
package com.obsavio.forever21.app.development;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A stand-in screen for development: it shows its own name.
 */
public class TestFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        // getClass() is the runtime class, so a subclass shows its own name, not TestFragment.
        textView.setText(getClass().getSimpleName());
        return textView;
    }
}
