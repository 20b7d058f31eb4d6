package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binding for the manager screen. It binds no variables and observes nothing, so its only work is
 * to find the views and hand them to the base class.
 */
public class FragmentManagerBindingImpl extends FragmentManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
        // slots 1 to 18, which is why mapBindings is asked for 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tn_top_navi, 1);
        sViewsWithIds.put(R.id.rl_manager_password_parent, 2);
        sViewsWithIds.put(R.id.manager_password_edit, 3);
        sViewsWithIds.put(R.id.ll_manager_content_parent, 4);
        sViewsWithIds.put(R.id.tv_dy_device_id, 5);
        sViewsWithIds.put(R.id.tv_dy_session, 6);
        sViewsWithIds.put(R.id.tv_device_id, 7);
        sViewsWithIds.put(R.id.tv_base_url, 8);
        sViewsWithIds.put(R.id.btn_test_mode, 9);
        sViewsWithIds.put(R.id.btn_product_set_test, 10);
        sViewsWithIds.put(R.id.et_productset_product, 11);
        sViewsWithIds.put(R.id.btn_product_set_pdp, 12);
        sViewsWithIds.put(R.id.rb_manager_live, 13);
        sViewsWithIds.put(R.id.rb_manager_production, 14);
        sViewsWithIds.put(R.id.rb_manager_staging, 15);
        sViewsWithIds.put(R.id.rb_manager_test, 16);
        sViewsWithIds.put(R.id.rb_manager_sandbox, 17);
        sViewsWithIds.put(R.id.rb_manager_custom, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must stay one more than the highest slot in sViewsWithIds, or the bindings[n]
        // casts below go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The local field
        // count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag has served its purpose once mapBindings has read it. setRootTag
        // then links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Setting it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // With no variables declared, this reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
