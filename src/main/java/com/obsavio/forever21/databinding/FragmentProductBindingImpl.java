package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds fragment_product to a ProductViewModel and a ProductViewType. Flag bits 0 to 6 are listed
 * in the mapping at the end.
 */
public class FragmentProductBindingImpl extends FragmentProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views used only by id get slots 4 to 14. Slot 0 is the root, and slots 1 to 3 hold the
        // sort button, the refine text and the sort title, which have expressions.
        sViewsWithIds.put(R.id.sb_search_bar, 4);
        sViewsWithIds.put(R.id.cl_product_list_container, 5);
        sViewsWithIds.put(R.id.rl_product_list, 6);
        sViewsWithIds.put(R.id.ll_tab_container, 7);
        sViewsWithIds.put(R.id.hs_product_tab_scroll, 8);
        sViewsWithIds.put(R.id.cv_carousel, 9);
        sViewsWithIds.put(R.id.divider_carousel, 10);
        sViewsWithIds.put(R.id.ll_product_refine, 11);
        sViewsWithIds.put(R.id.rl_product_refine_btn, 12);
        sViewsWithIds.put(R.id.divider_product_refine, 13);
        sViewsWithIds.put(R.id.tn_top_navi, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 watches vm.viewType.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obsavio.forever21.ui.product.CategoryCarouselView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.obsavio.forever21.ui.search.SearchBar) bindings[4]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.llProductSortBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductRefine.setTag(null);
        this.tvProductSortTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks, 0x1b and 0x12, so this single bit reruns every
                // binding.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28, 22 and 23 map to vm, stringKey and type.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.product.ProductViewModel) variable);
        }
        else if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey) variable);
        }
        else if (23 == variableId) {
            setType((com.obsavio.forever21.common.Type.ProductViewType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.product.ProductViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * No binding here reads stringKey, so setting it marks no bit and schedules no rebind.
     */
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey StringKey) {
        this.mStringKey = StringKey;
    }
    public void setType(@Nullable com.obsavio.forever21.common.Type.ProductViewType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmViewType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmViewType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmViewTypeBoxed = null;
        kotlin.Pair pairRefine = null;
        com.obsavio.forever21.ui.product.ProductViewModel vm = mVm;
        boolean isProductSort = false;
        com.obsavio.forever21.common.Type.ProductViewType type = mType;
        float productSortAlpha = 0;
        int vmViewTypeUnbox = 0;
        com.obsavio.forever21.Category.Companion categoryStringKey = null;
        int TypeProduct = 0;
        kotlin.Pair pairSort = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmViewType = null;

        // 0x1b covers viewType (0x1), vm (0x2), type (0x8) and full (0x10), which are all the
        // inputs of the sort button state.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The refine and sort labels depend only on vm or a full rebind. A change to viewType
            // or type alone leaves them unread, and they are then also skipped below.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (vm != null) {
                        // read vm.categoryStringKey
                        categoryStringKey = vm.getCategoryStringKey();
                    }


                    if (categoryStringKey != null) {
                        // read categoryStringKey.refine
                        pairRefine = categoryStringKey.getRefine();
                        // read categoryStringKey.sort
                        pairSort = categoryStringKey.getSort();
                    }
            }

                if (vm != null) {
                    // read vm.viewType
                    vmViewType = vm.getViewType();
                }
                // Registers the current vm's viewType in slot 0 even when it is null, so a
                // replaced vm stops driving rebinds through its old LiveData.
                updateLiveDataRegistration(0, vmViewType);


                if (vmViewType != null) {
                    // read vm.viewType.getValue()
                    vmViewTypeBoxed = vmViewType.getValue();
                }


                if (type != null) {
                    // read type.PRODUCT
                    TypeProduct = type.getPRODUCT();
                }


                // read safeUnbox(vm.viewType.getValue())
                vmViewTypeUnbox = safeUnbox(vmViewTypeBoxed);


                // read safeUnbox(vm.viewType.getValue()) != type.PRODUCT
                isProductSort = (vmViewTypeUnbox) != (TypeProduct);


                // The branch bits 0x20 and 0x40 go only into the local copy; mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(isProductSort) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (safeUnbox(vm.viewType.getValue()) != type.PRODUCT) ? 1.0f : 0.5f
                productSortAlpha = ((isProductSort) ? (1.0f) : (0.5f));
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            // Clickable and enabled both follow isProductSort, so the sort button neither responds
            // nor looks active when the two values are equal.
            this.llProductSortBtn.setClickable(isProductSort);
            this.llProductSortBtn.setEnabled(isProductSort);
            // View.setAlpha exists only from API 11 on. Below that the button keeps its alpha, and
            // only clickable and enabled change.
            if(getBuildSdkInt() >= 11) {

                    this.llProductSortBtn.setAlpha(productSortAlpha);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // pairRefine and pairSort stay null when vm or its categoryStringKey is null, and are
            // passed on as null.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvProductRefine, pairRefine, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvProductSortTitle, pairSort, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.viewType
        flag 1 (0x2L): vm
        flag 3 (0x8L): type
        flag 4 (0x10L): null
        flag 5 (0x20L): (safeUnbox(vm.viewType.getValue()) != type.PRODUCT) ? 1.0f : 0.5f, false branch
        flag 6 (0x40L): (safeUnbox(vm.viewType.getValue()) != type.PRODUCT) ? 1.0f : 0.5f, true branch
    flag mapping end*/
}
