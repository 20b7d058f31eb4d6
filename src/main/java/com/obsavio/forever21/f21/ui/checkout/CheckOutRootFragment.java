package com.obsavio.forever21.f21.ui.checkout;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.ui.base.RootFragment;

/**
 * Root of the checkout activity: the stack that the checkout screens are pushed onto, so the back
 * key pops them one by one (setBackPressed) before the activity closes.
 */
public class CheckOutRootFragment extends RootFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_root, container, false);
    }
}
