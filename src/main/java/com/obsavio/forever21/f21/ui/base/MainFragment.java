package com.obsavio.forever21.f21.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.DataHolder;
import com.obsavio.forever21.f21.ui.account.AccountFragment;
import com.obsavio.forever21.f21.ui.cart.CartFragment;
import com.obsavio.forever21.f21.ui.category.CategoryLandingFragment;
import com.obsavio.forever21.f21.ui.home.HomeLandingFragment;
import com.obsavio.forever21.f21.ui.wish.WishFragment;

/**
 * Tab root that shows one landing fragment chosen by position: HOME 0, CATE 1, WISH 2, CART 3,
 * ACCOUNT 4.
 */
public class MainFragment extends RootFragment {

    public static final int HOME = 0;
    public static final int CATE = 1;
    public static final int WISH = 2;
    public static final int CART = 3;
    public static final int ACCOUNT = 4;
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_root, container, false);

        // Fragment or Child Fragment
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if(savedInstanceState != null) {
            // A restored position overrides setPosition. The default 0 shows HOME. A value outside
            // 0–4 adds no child, but the empty transaction is still committed.
            position = savedInstanceState.getInt("Position");
        }

        if (fragmentManager.findFragmentById(R.id.fragment_main) == null) switch (position) {
            case HOME : {
                HomeLandingFragment fragment = new HomeLandingFragment();
                transaction.replace(R.id.fragment_main, fragment);
            }
            break;
            case CATE : {
                CategoryLandingFragment fragment = new CategoryLandingFragment();
                transaction.replace(R.id.fragment_main, fragment);
            }
            break;
            case WISH : {
                WishFragment fragment = new WishFragment();
                transaction.replace(R.id.fragment_main, fragment);
            }
            break;
            case CART : {
                CartFragment fragment = new CartFragment();
                transaction.replace(R.id.fragment_main, fragment);
            }
            break;
            case ACCOUNT : {
                AccountFragment fragment = new AccountFragment();
                transaction.replace(R.id.fragment_main, fragment);
            }
            break;
        }

        // Allows the commit even after state was saved. Such a change may not be restored.
        transaction.commitAllowingStateLoss();

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("Position", position);
    }

    /**
     * Takes effect only if called before onCreateView.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public Bundle getBundleData() {
        // Requires arguments containing DATA_HOLDER_KEY. With no arguments, getArguments is null
        // and this throws.
        String holderKey = getArguments().getString("DATA_HOLDER_KEY");
        return DataHolder.sharedInstance().get(holderKey, false);
    }
}
