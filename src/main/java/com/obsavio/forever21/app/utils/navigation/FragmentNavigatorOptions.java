package com.obsavio.forever21.app.utils.navigation;

/**
 * How FragmentNavigator shows a fragment: kept in the back stack or not, added over the current
 * one or in its place, under which tag, whether the current one leaves the history, and whether
 * the commit may come after the state is saved (it may unless told otherwise). Setters return this
 * so calls can chain.
 */
public class FragmentNavigatorOptions {
    private boolean addingToStack;
    private boolean noReplace;
    private boolean allowingStateLoss = true;
    private boolean noHistoryForCurrent;
    private String tag;

    public boolean isAddingToStack() {
        return addingToStack;
    }

    public FragmentNavigatorOptions setAddingToStack(boolean addingToStack) {
        this.addingToStack = addingToStack;
        return this;
    }

    public boolean isNoReplace() {
        return noReplace;
    }

    public FragmentNavigatorOptions setNoReplace(boolean noReplace) {
        this.noReplace = noReplace;
        return this;
    }

    public boolean isAllowingStateLoss() {
        return allowingStateLoss;
    }

    public FragmentNavigatorOptions setAllowingStateLoss(boolean allowingStateLoss) {
        this.allowingStateLoss = allowingStateLoss;
        return this;
    }

    public boolean isNoHistoryForCurrent() {
        return noHistoryForCurrent;
    }

    public FragmentNavigatorOptions setNoHistoryForCurrent(boolean noHistoryForCurrent) {
        this.noHistoryForCurrent = noHistoryForCurrent;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public FragmentNavigatorOptions setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
