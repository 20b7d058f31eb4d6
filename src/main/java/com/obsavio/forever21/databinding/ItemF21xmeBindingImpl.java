package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete item_f21xme binding. In mDirtyFlags, bit 0x1 marks a new model and bit 0x2 a full
 * invalidation.
 */
public class ItemF21xmeBindingImpl extends ItemF21xmeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemF21xmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 slots: index 0 is the RelativeLayout root and index 1 is the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemF21xmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags once the views are mapped, so the views carry no leftover tag values.
        this.ivItemF21MeImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because executeBindings treats either bit of
                // 0x3 as a reason to rebind.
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
        // 12 is the generated id of the "model" variable
        if (12 == variableId) {
            setModel((com.obsavio.forever21.model.azure.f21xme.F21xMeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obsavio.forever21.model.azure.f21xme.F21xMeItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Uses OR so that a pending 0x2 invalidation is kept alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        // 12 is the same id that setVariable checks for the model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setModel during binding sets fresh bits and
        // schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCaption = null;
        com.obsavio.forever21.model.azure.f21xme.F21xMeItem model = mModel;

        // Mask 0x3 covers both flags, so either a new model or invalidateAll refreshes the
        // caption. With a null model the caption stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.caption
                    modelCaption = model.getCaption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setContentDescription is called only when the build SDK is 4 or higher. A null
            // caption clears the description.
            if (getBuildSdkInt() >= 4) {
                this.ivItemF21MeImg.setContentDescription(modelCaption);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
