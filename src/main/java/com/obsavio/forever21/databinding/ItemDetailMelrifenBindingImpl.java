package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.utils.BindingManagerKt;

import kotlin.Pair;

public class ItemDetailMelrifenBindingImpl extends ItemDetailMelrifenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image views are found by id, in slots 2 and 3. The shop-now text takes slot 1
        // through its binding expression.
        sViewsWithIds.put(R.id.iv_detail_melrifen_img, 2);
        sViewsWithIds.put(R.id.iv_detail_melrifen_shopthelook, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDetailMelrifenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root plus the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailMelrifenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag keeps this bound view from being matched again as a binding marker.
        this.tvDetailMelrifenShopNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single variable on bit 0x1, 0x2 is the invalidate-all bit. It is the only
                // bit executeBindings checks.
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
        if (22 == variableId) {
            setStringKey((StringKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringKey(@Nullable StringKey StringKey) {
        // This stores the field without setting a dirty bit, so the text refreshes only after
        // invalidateAll.
        this.mStringKey = StringKey;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during this pass schedules another pass.
            mDirtyFlags = 0;
        }
        Pair<String, String> stringKeyCommonShopNowUpper = null;
        Common.Companion stringKeyCommon = null;

        if ((dirtyFlags & 0x2L) != 0) {
                // read StringKey.Companion.common
                stringKeyCommon = StringKey.Companion.getCommon();

                // A null common leaves the pair null, and that null is still passed to
                // setTextAndCapitalizeWord.
                if (stringKeyCommon != null) {
                    // read common.shopNowUpper
                    stringKeyCommonShopNowUpper = stringKeyCommon.getShopNowUpper();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingManagerKt.setTextAndCapitalizeWord(this.tvDetailMelrifenShopNow, stringKeyCommonShopNowUpper, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
