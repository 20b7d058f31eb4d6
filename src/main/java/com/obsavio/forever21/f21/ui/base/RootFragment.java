package com.obsavio.forever21.f21.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.obsavio.forever21.R;
import com.obsavio.forever21.utils.LogUtils;

/**
 * Hosts a stack of child fragments in fragment_main. Calls are ignored once the activity is gone.
 */
public class RootFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    /**
     * Main Fragment Access
     */
    public synchronized void pushFragment(Fragment oldFragment, Fragment newFragment, int enterAnim) {
        if(isEnabledHost()) {
            // 플리그먼트 transaction
            int enterAnimation = enterAnim == 0? R.anim.activity_enter : enterAnim;
            // The time suffix keeps back stack names distinct when the same class is pushed twice.
            String name = newFragment.getClass().getName() + System.currentTimeMillis();
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // The old fragment is hidden, not removed, so it keeps its views and shows again when
            // popped.
            transaction.setCustomAnimations(enterAnimation, R.anim.activity_hold, R.anim.activity_hold,R.anim.activity_exit);
            transaction.hide(oldFragment);
            transaction.add(R.id.fragment_main, newFragment);
            transaction.addToBackStack(name);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Main Fragment Access
     */
    public void popFragment() {
        if(isEnabledHost()) {
            try {
                FragmentManager manager = getChildFragmentManager();
                manager.popBackStack();
            } catch (IllegalStateException ex ) {
            }
        }
    }

    public void popAllStack() {
        if(isEnabledHost()) {
            FragmentManager manager = getChildFragmentManager();
            // Clears every entry asynchronously. popAllStackClearMem pops synchronously so the gc
            // hint runs afterwards.
            manager.popBackStack(null ,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void popAllStackClearMem() {
        if(isEnabledHost()) {
            FragmentManager manager = getChildFragmentManager();
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            System.gc();
        }
    }

    /**
     * backPressed
     * @return if true is exit or false is stack
     */
    public boolean setBackPressed() {
        // Returns true when nothing was popped, meaning the caller should handle the exit.
        boolean isExit = true;
        FragmentManager manager = getChildFragmentManager();

        LogUtils.LOGE("Stack count : " + manager.getBackStackEntryCount());

        if(manager.getBackStackEntryCount() > 0) {
            popFragment();
            isExit = false;
        }

        return isExit;
    }

    private boolean isEnabledHost() {
        boolean isEnabled = false;

        // isDestroyed exists only from API 17. Older devices fall back to isFinishing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isEnabled = getActivity() != null && !getActivity().isDestroyed();
        } else {
            isEnabled = getActivity() != null && !getActivity().isFinishing();
        }

        return isEnabled;
    }
}
