package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

public class LayoutDetailInfoBindingImpl extends LayoutDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array. Slot 0 is the root, which is why mapBindings is
        // given 3.
        sViewsWithIds.put(R.id.tv_detail_product_info_container, 1);
        sViewsWithIds.put(R.id.wv_product_info_desc, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4) is set. Any nonzero value is enough for hasPendingBindings to
                // report pending work.
                mDirtyFlags = 0x4L;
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
        // Id 22 selects stringKey and id 28 selects vm. The donation binding also maps 22 to
        // stringKey, so these ids are shared across layouts.
        if (22 == variableId) {
            // Throws ClassCastException if a value that is not a StringKey.Companion is passed
            // under id 22.
            setStringKey((com.obsavio.forever21.StringKey.Companion) variable);
        }
        else if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.detail.DetailViewModel) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable does not exist in this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey.Companion StringKey) {
        // Stores the value only. No dirty bit is set and no rebind is requested, so an already
        // bound layout is not refreshed by this call.
        this.mStringKey = StringKey;
    }
    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.detail.DetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions use the variables, so executing bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
