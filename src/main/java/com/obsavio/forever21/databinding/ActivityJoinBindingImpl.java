package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.R;
import com.obsavio.forever21.SingIn;
import com.obsavio.forever21.model.core.country.Language;
import com.obsavio.forever21.ui.join.JoinViewModel;
import com.obsavio.forever21.utils.BindingManagerKt;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Concrete binding for activity_join. Dirty bits select which groups in executeBindings rerun; the
 * flag mapping is at the bottom of the class.
 */
public class ActivityJoinBindingImpl extends ActivityJoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions take slots 6 to 22 by id. Slots 0 to 5 hold the root and the
        // five bound views, which mapBindings finds through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tn_top_navi, 6);
        sViewsWithIds.put(R.id.sv_container, 7);
        sViewsWithIds.put(R.id.cet_first_name_title, 8);
        sViewsWithIds.put(R.id.cet_last_name_title, 9);
        sViewsWithIds.put(R.id.cet_email_title, 10);
        sViewsWithIds.put(R.id.cet_mobile_title, 11);
        sViewsWithIds.put(R.id.tv_join_date_title, 12);
        sViewsWithIds.put(R.id.btn_day, 13);
        sViewsWithIds.put(R.id.tv_check_day_of_month, 14);
        sViewsWithIds.put(R.id.cet_password_title, 15);
        sViewsWithIds.put(R.id.cet_confirm_password_title, 16);
        sViewsWithIds.put(R.id.tv_optional_title, 17);
        sViewsWithIds.put(R.id.btn_newsletter, 18);
        sViewsWithIds.put(R.id.tv_join_marketing_email_description_title, 19);
        sViewsWithIds.put(R.id.btn_newsletter_sms, 20);
        sViewsWithIds.put(R.id.tv_join_marketing_sms_description_title, 21);
        sViewsWithIds.put(R.id.tv_footer, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the bindings array size, slots 0 to 22. It must match the highest index used below
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes vm.genderData and slot 1 observes vm.languageData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[16]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[10]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[8]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[9]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[11]
            , (com.obsavio.forever21.ui.common.PasswordEdit) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate bound views, so those tags do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.rvJoinGenderList.setTag(null);
        this.rvJoinLanguageList.setTag(null);
        this.tvGenderTitle.setTag(null);
        this.tvJoinLangTitle.setTag(null);
        this.tvJoinSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is covered by all three masks (0xc, 0xd, 0xe), so the first pass binds
                // the strings and both lists.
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
        // 27 is the only variable id this binding accepts. Any other id returns false and leaves
        // mVm unchanged.
        if (27 == variableId) {
            setVm((com.obsavio.forever21.ui.join.JoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.join.JoinViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is inside 0xc, 0xd and 0xe, so a new vm rereads every string and both lists.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These ids match the slots passed to updateLiveDataRegistration in executeBindings.
            case 0 :
                return onChangeVmGenderData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>>) object, fieldId);
            case 1 :
                return onChangeVmLanguageData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGenderData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>> VmGenderData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true marks the binding
        // dirty and schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguageData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>> VmLanguageData, int fieldId) {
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
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<ArrayList<Language>> vmGenderData = null;
        ArrayList<Language> vmGenderDataGetValue = null;
        Pair vmGetSiginStringKeyGetCreateAccount = null;
        JoinViewModel vm = mVm;
        MutableLiveData<ArrayList<Language>> vmLanguageData = null;
        ArrayList<Language> vmLanguageDataGetValue = null;
        Pair<String, String> vmGetCommonStringKeyGetPreferredEmailLanguage = null;
        Pair<String, String> vmGetCommonStringKeyGetGender = null;
        SingIn.Companion vmGetSiginStringKey = null;
        Common.Companion vmGetCommonStringKey = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The strings depend only on vm, so they are read only when the vm bit (0x4) or the
            // full-invalidate bit (0x8) is set.
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm.siginStringKey
                    vmGetSiginStringKey = vm.getSiginStringKey();
                    // read vm.commonStringKey
                    vmGetCommonStringKey = vm.getCommonStringKey();
                }

                if (vmGetSiginStringKey != null) {
                    // read vm.siginStringKey.getCreateAccount()
                    vmGetSiginStringKeyGetCreateAccount = vmGetSiginStringKey.getCreateAccount();
                }
                if (vmGetCommonStringKey != null) {
                    // read vm.commonStringKey.getGender()
                    vmGetCommonStringKeyGetGender = vmGetCommonStringKey.getGender();
                    // read vm.commonStringKey.getPreferredEmailLanguage()
                    vmGetCommonStringKeyGetPreferredEmailLanguage = vmGetCommonStringKey.getPreferredEmailLanguage();
                }
            }
            // Example: if only genderData changed (0x1), then 0x1 & 0xd = 1 and this group runs.
            // 0x1 & 0xe = 0 and 0x1 & 0xc = 0, so the language list and the strings are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.genderData
                    vmGenderData = vm.getGenderData();
                }
                // Re-points slot 0 at the current vm's LiveData, including null, so a replaced
                // vm's old list stops triggering rebinds.
                updateLiveDataRegistration(0, vmGenderData);

                if (vmGenderData != null) {
                    // read vm.genderData.getValue()
                    vmGenderDataGetValue = vmGenderData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.languageData
                    vmLanguageData = vm.getLanguageData();
                }
                // The same re-pointing for slot 1 and languageData.
                updateLiveDataRegistration(1, vmLanguageData);

                if (vmLanguageData != null) {
                    // read vm.languageData.getValue()
                    vmLanguageDataGetValue = vmLanguageData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null vm, LiveData or value reaches replaceAll as null.
            BindingManagerKt.replaceAll(this.rvJoinGenderList, vmGenderDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingManagerKt.replaceAll(this.rvJoinLanguageList, vmLanguageDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each Pair stays null when vm or its string-key holder is null.
            BindingManagerKt.setTextAndCapitalizeWord(this.tvGenderTitle, vmGetCommonStringKeyGetGender, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvJoinLangTitle, vmGetCommonStringKeyGetPreferredEmailLanguage, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvJoinSubmit, vmGetSiginStringKeyGetCreateAccount, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.genderData
        flag 1 (0x2L): vm.languageData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
