package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–2 are the root and the two buttons, found by tag; the views listed here take
        // slots 3–11. Each slot must be below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tn_top_navi, 3);
        sViewsWithIds.put(R.id.cet_profile_first_name, 4);
        sViewsWithIds.put(R.id.cet_profile_last_name, 5);
        sViewsWithIds.put(R.id.cet_mobile_title, 6);
        sViewsWithIds.put(R.id.cet_profile_email, 7);
        sViewsWithIds.put(R.id.cet_profile_password, 8);
        sViewsWithIds.put(R.id.tv_profile_marketing_email_description, 9);
        sViewsWithIds.put(R.id.tv_profile_marketing_sms_description, 10);
        sViewsWithIds.put(R.id.tv_profile_update, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot (11) plus one. A larger slot here would index past the bindings
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 is marketingSMSCheckBox and 1 is
        // marketingCheckBox, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[6]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[7]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[4]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[5]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[8]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to find bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first executeBindings attaches them under
        // bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 (0x8) is in both read masks: 0x8 & 0xd = 0x8 and
                // 0x8 & 0xe = 0x8. So a full invalidate re-reads both LiveData values and
                // reattaches the listeners.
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
        // 27 is the viewmodel variable id. Any other id returns false so the caller knows it was
        // not consumed.
        if (27 == variableId) {
            setViewmodel((com.obsavio.forever21.ui.account.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.obsavio.forever21.ui.account.ProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so replacing the viewmodel re-reads and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMarketingSMSCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelMarketingCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMarketingSMSCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelMarketingSMSCheckBox, int fieldId) {
        // Only fieldId 0, a whole-value change, marks bit 0. Other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMarketingCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelMarketingCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewmodelMarketingSMSCheckBoxGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelMarketingCheckBoxGetValue = false;
        synchronized(this) {
            // Copy and clear under the lock. A change that arrives during binding then sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.account.ProfileViewModel viewmodel = this.mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelMarketingSMSCheckBox = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelMarketingCheckBox = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3: the SMS value changed, the viewmodel was replaced, or
                // everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.marketingSMSCheckBox
                            viewmodelMarketingSMSCheckBox = viewmodel.getMarketingSMSCheckBox();
                        }
                        // Runs even when the value is null, so slot 0 always tracks the current
                        // viewmodel's field. safeUnbox then turns a null value into false.
                        updateLiveDataRegistration(0, viewmodelMarketingSMSCheckBox);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.marketingSMSCheckBox.getValue())
                            viewmodelMarketingSMSCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMarketingSMSCheckBox == null ? null : viewmodelMarketingSMSCheckBox.getValue());
                }
                // 0xe is bits 1, 2 and 3, the same triggers for the marketing value.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.marketingCheckBox
                            viewmodelMarketingCheckBox = viewmodel.getMarketingCheckBox();
                        }
                        updateLiveDataRegistration(1, viewmodelMarketingCheckBox);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.marketingCheckBox.getValue())
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelMarketingCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMarketingCheckBox == null ? null : viewmodelMarketingCheckBox.getValue());
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null viewmodel or a null value shows the button unselected.
            com.obsavio.forever21.utils.BindingManagerKt.setSelected(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewmodelMarketingCheckBoxGetValue);
        }
        // Listeners are attached only on a full invalidate, which happens once at construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setSelected(this.mboundView2, viewmodelMarketingSMSCheckBoxGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.obsavio.forever21.ui.account.ProfileViewModel viewmodel = this.mViewmodel;



                // Reads the field once into a local so the null check and the call use the same
                // reference. With no viewmodel the click does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickMarketingCheckBox();
                }
                break;
            }
            // Source id 2 comes from mCallback8 on mboundView2, the SMS button.
            case 2: {
            // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.obsavio.forever21.ui.account.ProfileViewModel viewmodel = this.mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickMarketingSMSCheckBox();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.marketingSMSCheckBox
        flag 1 (0x2L): viewmodel.marketingCheckBox
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
