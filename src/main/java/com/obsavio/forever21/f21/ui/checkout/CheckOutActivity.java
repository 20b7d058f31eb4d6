package com.obsavio.forever21.f21.ui.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.onKeyBackPressedListener;

/**
 * Hosts CheckOutRootFragment and lets a registered listener veto the back key.
 */
public class CheckOutActivity extends BaseActivity {

    private CheckOutRootFragment fragment;
    private static final int REQUEST_CODE_PAYMENT = 1001;
    private onKeyBackPressedListener onKeyBackPressedListener;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);

        // A new root fragment replaces the container on every onCreate, including after
        // recreation.
        fragment = new CheckOutRootFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.fragment_checkout, fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set while resumed but cleared only in onDestroy, so it stays true while the activity is
        // paused.
        App.rejectReceive = true;
    }

    @Override
    public void onBackPressed() {

        boolean canGoBack = true;

        if(onKeyBackPressedListener != null){ // Listener on?
            canGoBack = onKeyBackPressedListener.canGoBack();
        }

        // Now back handle.
        if(canGoBack){
            // The fragment handles back within its own stack first. The activity finishes only
            // when the fragment reports nothing left to pop.
            boolean isNoStack = fragment.setBackPressed();
            if(isNoStack){
                super.onBackPressed(); // finish Activity
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK from any request other than REQUEST_CODE_PAYMENT closes the checkout.
        // Payment results are not acted on here.
        if(requestCode != REQUEST_CODE_PAYMENT) {
            if(resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        App.rejectReceive = false;
    }

    public void setOnKeyBackPressedListener(onKeyBackPressedListener onKeyBackPressedListener) {
        this.onKeyBackPressedListener = onKeyBackPressedListener;
    }
}
