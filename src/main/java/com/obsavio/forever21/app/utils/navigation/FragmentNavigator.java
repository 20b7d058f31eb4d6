package com.obsavio.forever21.app.utils.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows the screens' fragments in a container, as FragmentNavigatorOptions say.
 */
public class FragmentNavigator {

    /**
     * Empties the back stack.
     */
    public static void cleanFragmentStack(FragmentManager fragmentManager) {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * With noHistoryForCurrent the current entry leaves the back stack and the new fragment takes
     * its place there, so back skips the current one.
     */
    public static void navigateTo(FragmentManager fragmentManager, Fragment fragment, int containerId, FragmentNavigatorOptions options) {
        if (options.isNoHistoryForCurrent()) {
            fragmentManager.popBackStack();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (options.isNoReplace()) {
            transaction.add(containerId, fragment, options.getTag());
        } else {
            transaction.replace(containerId, fragment, options.getTag());
        }
        if (options.isAddingToStack() || options.isNoHistoryForCurrent()) {
            transaction.addToBackStack(options.getTag());
        }
        if (options.isAllowingStateLoss()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
