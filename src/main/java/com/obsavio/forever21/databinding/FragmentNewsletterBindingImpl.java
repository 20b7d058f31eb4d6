package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds NewsLetterViewModel string pairs onto the newsletter title and subscribe texts. Dirty bit
 * 0x1 means vm changed and 0x2 means full rebind; either one rewrites both texts.
 */
public class FragmentNewsletterBindingImpl extends FragmentNewsletterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views get slots 3, 4 and 5 of the bindings array, and the casts in the constructor
        // read those same indexes. Slots 0 to 2 are the root and the two tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tn_top_navi, 3);
        sViewsWithIds.put(R.id.cet_news_email, 4);
        sViewsWithIds.put(R.id.tv_link_msg, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewsletterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 through 5; adding an id slot means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewsletterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[4]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The views were located by their tags during mapping, and the tags are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.tvNewsInfoTitle.setTag(null);
        this.tvSubscribe.setTag(null);
        setRootTag(root);
        // This forces the first executeBindings to write both texts even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x2 lies inside the 0x3 mask, so
                // every text is rebound.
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
        // 28 is the id of the vm variable. Any other id returns false so the caller knows it was
        // not handled.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.account.NewsLetterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.account.NewsLetterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any bits already pending from an earlier invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setVm arriving mid-bind schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.account.NewsLetterViewModel vm = mVm;
        kotlin.Pair<java.lang.String,java.lang.String> vmProfileStringKeyNewsletterTitle = null;
        kotlin.Pair<java.lang.String,java.lang.String> vmProfileStringKeySubscribe = null;
        com.obsavio.forever21.Profile.Companion vmProfileStringKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm.getProfileStringKey()
                    vmProfileStringKey = null;
                    // read vm.getProfileStringKey().getNewsletterTitle()
                    vmProfileStringKeyNewsletterTitle = null;
                    // read vm.getProfileStringKey().getSubscribe()
                    vmProfileStringKeySubscribe = null;


                    // If vm or its profile key is null, both pairs stay null and null is handed to
                    // setTextAndCapitalizeWord.
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmProfileStringKey = vm.getProfileStringKey();

                    boolean vmProfileStringKeyJavaLangObjectNull = false;



                    vmProfileStringKeyJavaLangObjectNull = (vmProfileStringKey) != (null);
                    if (vmProfileStringKeyJavaLangObjectNull) {


                        vmProfileStringKeyNewsletterTitle = vmProfileStringKey.getNewsletterTitle();
                        vmProfileStringKeySubscribe = vmProfileStringKey.getSubscribe();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvNewsInfoTitle, vmProfileStringKeyNewsletterTitle, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSubscribe, vmProfileStringKeySubscribe, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
