package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds OnBoardViewModel to the onboard layout. Dirty bits: 0x1 is the childMenus value, 0x2 the
 * languageData value, 0x4 country, 0x8 vm and 0x10 a full rebind.
 */
public class ActivityOnboardBindingImpl extends ActivityOnboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 7 has no bound expression, so it is found by its ID and not by a binding tag.
        sViewsWithIds.put(R.id.ll_onboard_country_container, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOnboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, bound views at 1–6, the country container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes vm.childMenus and slot 1 observes vm.languageData,
        // matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once the views are mapped.
        this.fivOnboardBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOnboardCategoryList.setTag(null);
        this.rvOnboardLanguage.setTag(null);
        this.tvOnboardChange.setTag(null);
        this.tvOnboardChangeCountry.setTag(null);
        this.tvOnboardShopIn.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is in every mask executeBindings tests, so every
                // view is rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable IDs return false, so callers can tell this layout does not declare
        // them.
        if (8 == variableId) {
            setCountry((com.obsavio.forever21.ui.country.CountryMainViewModel) variable);
        }
        else if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.onboard.OnBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountry(@Nullable com.obsavio.forever21.ui.country.CountryMainViewModel Country) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mCountry = Country;
    }
    public void setVm(@Nullable com.obsavio.forever21.ui.onboard.OnBoardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set before requestRebind so the pending pass sees it. 0x8 is in 0x18,
            // 0x19 and 0x1a, so a new vm refreshes the texts, the image and both lists.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 is childMenus, 1 is languageData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChildMenus((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.category.ChildMenus>>) object, fieldId);
            case 1 :
                return onChangeVmLanguageData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChildMenus(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.category.ChildMenus>> VmChildMenus, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole LiveData value changed. Other field IDs return false and
            // leave the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLanguageData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>> VmLanguageData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList vmChildMenusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.category.ChildMenus>> vmChildMenus = null;
        kotlin.Pair<java.lang.String, java.lang.String> stringKeySettingGetOnboardingChange = null;
        com.obsavio.forever21.ui.onboard.OnBoardViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>> vmLanguageData = null;
        kotlin.Pair<java.lang.String, java.lang.String> stringKeySettingGetOnboardingShop = null;
        java.util.ArrayList vmLanguageDataGetValue = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        java.lang.String vmLandingImageUrl = null;
        com.obsavio.forever21.Setting.Companion stringKeySetting = null;
        java.lang.String vmSetCountryText = null;

        // 0x1b = 0x1|0x2|0x8|0x10, so all reads are skipped when only 0x4 (country) is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null vm every value stays null, and the views get null texts, a null
                    // image URL and null lists.
                    if (vm != null) {
                        // read vm.landingImageUrl
                        vmLandingImageUrl = vm.getLandingImageUrl();
                        // read vm.setCountryText()
                        vmSetCountryText = vm.setCountryText();
                        // read vm.stringKey
                        vmStringKey = vm.getStringKey();
                    }


                    if (vmStringKey != null) {
                        // read vm.stringKey.setting
                        stringKeySetting = vmStringKey.getSetting();
                    }


                    if (stringKeySetting != null) {
                        // read vm.stringKey.setting.onboardingShop
                        stringKeySettingGetOnboardingShop = stringKeySetting.getOnboardingShop();
                        // read vm.stringKey.setting.onboardingChange
                        stringKeySettingGetOnboardingChange = stringKeySetting.getOnboardingChange();
                    }

            }
            // 0x19 = childMenus change, vm swap or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (vm != null) {
                        // read vm.childMenus
                        vmChildMenus = vm.getChildMenus();
                    }
                    // Registered even when null, which drops the observer on a previous vm's
                    // LiveData.
                    updateLiveDataRegistration(0, vmChildMenus);


                    if (vmChildMenus != null) {
                        // read vm.childMenus.getValue()
                        vmChildMenusGetValue = vmChildMenus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (vm != null) {
                        // read vm.languageData
                        vmLanguageData = vm.getLanguageData();
                    }
                    updateLiveDataRegistration(1, vmLanguageData);


                    if (vmLanguageData != null) {
                        // read vm.languageData.getValue()
                        vmLanguageDataGetValue = vmLanguageData.getValue();
                    }
            }
        }

        // The texts and image depend only on vm, so a LiveData change alone (0x1 or 0x2) skips
        // them.
        if ((dirtyFlags & 0x18L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.fivOnboardBackground, vmLandingImageUrl, "onboarding");
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvOnboardChange, stringKeySettingGetOnboardingChange, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnboardChangeCountry, vmSetCountryText);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvOnboardShopIn, stringKeySettingGetOnboardingShop, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // The list is null when vm, its LiveData or the LiveData value is null.
                com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvOnboardCategoryList, vmChildMenusGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvOnboardLanguage, vmLanguageDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.childMenus
        flag 1 (0x2L): vm.languageData
        flag 2 (0x4L): country
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
