package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.GlobalStringKt;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;

/**
 * Binds a SpecialOffer to the special-offer row. The content block is shown only when the offer is
 * open, and the shop-now label is shown only when a link exists.
 */
public class ItemSpecialOfferBindingImpl extends ItemSpecialOfferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have an id but no expression, and the value is their slot in the bindings
        // array. Slot 0 is the root and slots 1 to 4 hold bound views, so the array size is 7.
        sViewsWithIds.put(R.id.rl_specialoffer_parent, 5);
        sViewsWithIds.put(R.id.tv_specialoffer_switch, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpecialOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six child views. These indexes must stay in step with the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSpecialOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers the layout put on these views before any
        // values are bound.
        this.llSpecialofferContentParent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpecialofferContent.setTag(null);
        this.tvSpecialofferShopnow.setTag(null);
        this.tvSpecialofferTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone also passes the 0x9 test in executeBindings. A full invalidation
                // therefore refreshes both the model-driven views and the shop-now text.
                mDirtyFlags = 0x8L;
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
        // Ids 12, 28 and 22 select model, vm and stringKey. Any other id returns false, telling
        // the caller the variable is not part of this layout.
        if (12 == variableId) {
            setModel((com.obsavio.forever21.model.azure.home.SpecialOffer) variable);
        }
        else if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.home.SpecialOfferDialogViewModel) variable);
        }
        else if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obsavio.forever21.model.azure.home.SpecialOffer Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x1 marks the model and feeds the 0x9 branches in executeBindings. The shop-now
            // text is not re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setVm(@Nullable com.obsavio.forever21.ui.home.SpecialOfferDialogViewModel Vm) {
        this.mVm = Vm;
    }
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey StringKey) {
        this.mStringKey = StringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.obsavio.forever21.model.azure.home.SpecialOffer model = mModel;
        boolean modelIsOpen = false;
        boolean modelGetLinkIsNull = false;
        boolean modelGetLinkIsEmpty = false;
        java.lang.String modelGetTitleLine01 = null;
        int modelIsOpenViewVISIBLEViewGONE = 0;
        int modelGetLinkIsNullOrEmptyViewGONEViewVISIBLE = 0;
        java.lang.String stringKeyCommonGETSHOPNOW = null;
        java.lang.String modelGetDisclaimer = null;
        java.lang.String modelGetLink = null;

        // 0x9 means the model flag 0x1 or the full-invalidate flag 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null model, every value keeps its default. Open is false, so the content
                // is GONE, the texts are cleared, and shop-now is GONE.
                if (model != null) {
                    // read model.open
                    modelIsOpen = model.isOpen();
                    // read model.titleLine01
                    modelGetTitleLine01 = model.getTitleLine01();
                    // read model.link
                    modelGetLink = model.getLink();
                    // read model.disclaimer
                    modelGetDisclaimer = model.getDisclaimer();
                }

                // read model.open ? View.VISIBLE : View.GONE
                modelIsOpenViewVISIBLEViewGONE = ((modelIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.link == null
                modelGetLinkIsNull = (modelGetLink) == (null);
                // This check keeps isEmpty off a null link. A null or "" link gives GONE, and "x"
                // gives VISIBLE.
                if (!modelGetLinkIsNull) {
                    // read model.link.isEmpty()
                    modelGetLinkIsEmpty = modelGetLink.isEmpty();
                }
                // the shop-now button is hidden when there is no link to open
                modelGetLinkIsNullOrEmptyViewGONEViewVISIBLE = ((modelGetLinkIsNull || modelGetLinkIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the 0x8 flag reloads the shop-now text, so a new model leaves the label as it was.
        if ((dirtyFlags & 0x8L) != 0) {
                Common.Companion common = StringKey.Companion.getCommon();
                // A null common passes null to getGlobalString.
                stringKeyCommonGETSHOPNOW = GlobalStringKt.getGlobalString(common != null ? common.getShopNow() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.llSpecialofferContentParent.setVisibility(modelIsOpenViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialofferContent, modelGetDisclaimer);
            this.tvSpecialofferShopnow.setVisibility(modelGetLinkIsNullOrEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialofferTitle, modelGetTitleLine01);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialofferShopnow, stringKeyCommonGETSHOPNOW);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
