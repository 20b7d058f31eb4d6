package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Dirty bits: 0x1 account set, 0x2 full invalidation, so 0x3 means any change. Higher bits are
 * branch markers set during executeBindings.
 */
public class ItemAccountBindingImpl extends ItemAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views. All 8 slots are found through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: AccountListData is read through plain getters and not observed. Changing
        // it in place shows nothing until setAccount is called again.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.dividerTrackorder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAccountTrackOrderDesc.setTag(null);
        this.tvAccountTrackOrderTitle.setTag(null);
        this.tvNotificationCount.setTag(null);
        this.vDorderDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the account variable. It is also the id sent to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setAccount((com.obsavio.forever21.model.core.account.AccountListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.obsavio.forever21.model.core.account.AccountListData Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.model.core.account.AccountListData account = mAccount;
        java.lang.String accountDesc = null;
        java.lang.String accountTitle = null;
        boolean accountEmpty = false;
        int accountGoodsCount = 0;
        boolean accountDescEmpty = false;
        boolean accountHasCount = false;
        boolean accountHideDivider = false;
        float accountItemHeight = 0f;
        int vDorderDividerVisibility = 0;
        int mboundView1Visibility = 0;
        int tvAccountTrackOrderDescVisibility = 0;
        int tvNotificationCountVisibility = 0;
        int tvAccountTrackOrderTitleGravity = 0;
        int mboundView5Visibility = 0;
        int dividerTrackorderVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null account the defaults apply. The row is visible with title centred at
            // account_item_height, and desc, icon, badge and both dividers are hidden.
            if (account != null) {
                // read account.getEmpty()
                accountEmpty = account.getEmpty();
                // read account.getDesc()
                accountDesc = account.getDesc();
                // read account.getCount()
                accountGoodsCount = account.getCount();
                // read account.getTitle()
                accountTitle = account.getTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(accountEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        // 0x400 is set only here, when the account is not empty. The block guarded
                        // by 0x400 reads showDivider only then.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }

            // read account.getEmpty() ? View.VISIBLE : View.GONE
            vDorderDividerVisibility = accountEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            // read account.getEmpty() ? View.GONE : View.VISIBLE
            mboundView1Visibility = accountEmpty ? android.view.View.GONE : android.view.View.VISIBLE;


            // read TextUtils.isEmpty(account.getDesc())
            accountDescEmpty = android.text.TextUtils.isEmpty(accountDesc);
            // read account.getCount() > 0
            accountHasCount = accountGoodsCount > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(accountDescEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountHasCount) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read TextUtils.isEmpty(account.getDesc()) ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM
            tvAccountTrackOrderTitleGravity = accountDescEmpty ? android.view.Gravity.CENTER_VERTICAL : android.view.Gravity.BOTTOM;
            // read TextUtils.isEmpty(account.getDesc()) ? R.dimen.account_item_height : R.dimen.account_item_high_height
            accountItemHeight = mboundView1.getResources().getDimension(accountDescEmpty ? R.dimen.account_item_height : R.dimen.account_item_high_height);
            // read TextUtils.isEmpty(account.getDesc()) ? View.GONE : View.VISIBLE
            tvAccountTrackOrderDescVisibility = accountDescEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read account.getCount() > 0 ? View.VISIBLE : View.GONE
            tvNotificationCountVisibility = accountHasCount ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // A null account gives showDivider false, so the divider is hidden.
        if ((dirtyFlags & 0x400L) != 0) {

                // read !account.getShowDivider()
                accountHideDivider = !(account != null ? account.getShowDivider() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read account.getEmpty() || TextUtils.isEmpty(account.getDesc())
                if (accountEmpty) {
                    // Reuses accountDescEmpty to mean "empty or no desc". It must stay after the
                    // gravity, height and desc-visibility lines, which need the plain desc check.
                    accountDescEmpty = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(accountDescEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: empty false and desc "" give GONE. An empty account also hides this
                // icon even when desc is set.
                mboundView5Visibility = accountDescEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read account.getEmpty() || !account.getShowDivider()
                if (accountEmpty) {
                    // An empty account always hides the divider, whatever showDivider says.
                    accountHideDivider = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(accountHideDivider) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                dividerTrackorderVisibility = accountHideDivider ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.dividerTrackorder.setVisibility(dividerTrackorderVisibility);
            com.obsavio.forever21.utils.BindingManagerKt.setLayoutHeight(this.mboundView1, accountItemHeight);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountTrackOrderDesc, accountDesc);
            this.tvAccountTrackOrderDesc.setVisibility(tvAccountTrackOrderDescVisibility);
            this.tvAccountTrackOrderTitle.setGravity(tvAccountTrackOrderTitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountTrackOrderTitle, accountTitle);
            // The count is written even when it is 0. The badge is only hidden, not cleared.
            com.obsavio.forever21.utils.BindingManagerKt.setTextInt(this.tvNotificationCount, accountGoodsCount);
            this.tvNotificationCount.setVisibility(tvNotificationCountVisibility);
            // Visible only for empty accounts, the same case that hides mboundView1. Example:
            // count 3, desc "", showDivider true gives badge shown with 3, divider shown, icon and
            // desc hidden, and this view GONE.
            this.vDorderDivider.setVisibility(vDorderDividerVisibility);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
