package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

public class ItemF21xmeDatailBindingImpl extends ItemF21xmeDatailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The rating bar has no binding expression, so it is found by its view id and stored in
        // slot 5; slots 1 to 4 are found through their binding tags.
        sViewsWithIds.put(R.id.rb_product_rating_bar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemF21xmeDatailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root layout at index 0 and the five child views
        // at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemF21xmeDatailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags frees each view's tag once the views have been located.
        this.ivProductListItemImg.setTag(null);
        this.ivProductListItemWish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductListItemPrice.setTag(null);
        this.tvProductListItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all "null" flag; the 0x3 mask in executeBindings treats it like
                // a model change, so every view is refreshed.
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
        // 10 is the binding id of the "model" variable
        if (10 == variableId) {
            setModel((com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 must match the id checked in setVariable so observers of the "model" property are
        // notified.
        notifyPropertyChanged(10);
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
            // Flags are copied and cleared under the lock, so a setModel call during binding sets
            // a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem model = mModel;
        java.lang.String stringValueTitle = null;
        boolean modelIsSelected = false;
        float modelGetFormatPrice = 0f;
        java.lang.String stringValueImg = null;

        // Either bit (model changed, or full invalidation) recomputes every value from the current
        // model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the views get defaults: null image URL and title, an
                // unselected wish icon and a price of 0.
                if (model != null) {
                    // read model.getFormatPrice()
                    modelGetFormatPrice = model.getFormatPrice();
                    // read model.getFormatImage()
                    stringValueImg = model.getFormatImage();
                    // read model.getName()
                    stringValueTitle = model.getName();
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.ivProductListItemImg, stringValueImg, null);
            com.obsavio.forever21.utils.BindingManagerKt.setSelected(this.ivProductListItemWish, modelIsSelected);
            // The one formatted price fills both price arguments; every other option is false or
            // null.
            com.obsavio.forever21.utils.BindingManagerKt.setPriceText(this.tvProductListItemPrice, modelGetFormatPrice, modelGetFormatPrice, false, null, null, false, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductListItemTitle, stringValueTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
