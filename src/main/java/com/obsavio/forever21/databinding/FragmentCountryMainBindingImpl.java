package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.generated.callback.OnClickListener;

/**
 * Binds the selected country and currency names, the visibility of the currency arrow, and the
 * localized titles from vm.stringKey. It also routes three clicks to vm.
 */
public class FragmentCountryMainBindingImpl extends FragmentCountryMainBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // topNavi and the country arrow have ids but no expressions. The other bound views reach
        // slots 1 to 9 through binding tags.
        sViewsWithIds.put(R.id.topNavi, 10);
        sViewsWithIds.put(R.id.iv_setting_country_arrow, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    public FragmentCountryMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root 0, the bound views 1 to 9, then ids 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCountryMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is selectedCountry and 1 is selectedCurrency. Views are passed in
        // the base constructor's order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that were used to locate these views.
        this.ivSettingCurrencyArrow.setTag(null);
        this.llCountry.setTag(null);
        this.llCurrency.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingCountryName.setTag(null);
        this.tvSettingCountryTitle.setTag(null);
        this.tvSettingCurrencyName.setTag(null);
        this.tvSettingCurrencyTitle.setTag(null);
        this.tvSettingDesc.setTag(null);
        this.tvSettingSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        // Source ids 1, 2 and 3 pick the branch in _internalCallbackOnClick: country list,
        // currency list and save.
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // The listeners exist before invalidateAll, so the first bind under flag 0x8 finds them
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 'null' flag 0x8 lies inside every mask (0xf, 0xd, 0xc and 0xe), so the first
                // pass binds every view.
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
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.country.CountryMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.country.CountryMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0xd, 0xc and 0xe all include 0x4, so a new model refreshes every expression.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedCountry((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.core.globale.Countries>) object, fieldId);
            case 1 :
                return onChangeVmSelectedCurrency((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.core.globale.Currencies>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedCountry(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.core.globale.Countries> VmSelectedCountry, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedCurrency(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.core.globale.Currencies> VmSelectedCurrency, int fieldId) {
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
            // The flags are copied and cleared under the lock. Bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSelectedCountryGetValueGetIsOperatedByGlobaleViewVISIBLEViewINVISIBLE = 0;
        boolean vmSelectedCountryGetValueGetIsOperatedByGlobale = false;
        kotlin.Pair<java.lang.String, java.lang.String> globalKeyGetCommonSaveUpper = null;
        java.lang.String vmSelectedCurrencyGetValueGetCurrencyName = null;
        kotlin.Pair<java.lang.String, java.lang.String> globalKeyGetSettingCurrency = null;
        com.obsavio.forever21.model.core.globale.Currencies vmSelectedCurrencyGetValue = null;
        com.obsavio.forever21.ui.country.CountryMainViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.core.globale.Countries> vmSelectedCountry = null;
        com.obsavio.forever21.model.core.globale.Countries vmSelectedCountryGetValue = null;
        java.lang.String vmSelectedCountryGetValueGetCountryName = null;
        kotlin.Pair<java.lang.String, java.lang.String> globalKeyGetSettingSelectCountryAndCurrencyDesc = null;
        kotlin.Pair<java.lang.String, java.lang.String> globalKeyGetCommonCountry = null;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.core.globale.Currencies> vmSelectedCurrency = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.Setting.Companion vmStringKeyGetSetting = null;
        com.obsavio.forever21.Common.Companion vmStringKeyGetCommon = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means selectedCountry, vm or null. A currency change alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.selectedCountry
                    vmSelectedCountry = vm.getSelectedCountry();
                }
                // Field 0 is registered again on every pass. A null argument drops the previous
                // observer.
                updateLiveDataRegistration(0, vmSelectedCountry);


                if (vmSelectedCountry != null) {
                    // read vm.selectedCountry.getValue()
                    vmSelectedCountryGetValue = vmSelectedCountry.getValue();
                }


                // With no selected country, the name stays null and the flag stays false, so the
                // currency arrow turns INVISIBLE.
                if (vmSelectedCountryGetValue != null) {
                    // read vm.selectedCountry.getValue().getCountryName()
                    vmSelectedCountryGetValueGetCountryName = vmSelectedCountryGetValue.getCountryName();
                    // read vm.selectedCountry.getValue().getIsOperatedByGlobale()
                    vmSelectedCountryGetValueGetIsOperatedByGlobale = vmSelectedCountryGetValue.getIsOperatedByGlobale();
                }
            // The branch taken is recorded only in the local copy of the flags.
            if((dirtyFlags & 0xdL) != 0) {
                if(vmSelectedCountryGetValueGetIsOperatedByGlobale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read vm.selectedCountry.getValue().getIsOperatedByGlobale() ? View.VISIBLE : View.INVISIBLE
                vmSelectedCountryGetValueGetIsOperatedByGlobaleViewVISIBLEViewINVISIBLE = ((vmSelectedCountryGetValueGetIsOperatedByGlobale) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0xc means vm or null. The localized titles are read again only on the first pass or
            // when vm is replaced, never on LiveData changes.
            if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }


                if (vmStringKey != null) {
                    // read vm.stringKey.setting
                    vmStringKeyGetSetting = vmStringKey.getSetting();
                    // read vm.stringKey.common
                    vmStringKeyGetCommon = vmStringKey.getCommon();
                }


                // A null companion leaves its key Pairs null.
                if (vmStringKeyGetSetting != null) {
                    // read vm.stringKey.setting.currency
                    globalKeyGetSettingCurrency = vmStringKeyGetSetting.getCurrency();
                    // read vm.stringKey.setting.selectCountryAndCurrencyDesc
                    globalKeyGetSettingSelectCountryAndCurrencyDesc = vmStringKeyGetSetting.getSelectCountryAndCurrencyDesc();
                }
                if (vmStringKeyGetCommon != null) {
                    // read vm.stringKey.common.country
                    globalKeyGetCommonCountry = vmStringKeyGetCommon.getCountry();
                    // read vm.stringKey.common.saveUpper
                    globalKeyGetCommonSaveUpper = vmStringKeyGetCommon.getSaveUpper();
                }
            }
            // 0xe means selectedCurrency, vm or null. A country change alone skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.selectedCurrency
                    vmSelectedCurrency = vm.getSelectedCurrency();
                }
                updateLiveDataRegistration(1, vmSelectedCurrency);


                if (vmSelectedCurrency != null) {
                    // read vm.selectedCurrency.getValue()
                    vmSelectedCurrencyGetValue = vmSelectedCurrency.getValue();
                }


                if (vmSelectedCurrencyGetValue != null) {
                    // read vm.selectedCurrency.getValue().getCurrencyName()
                    vmSelectedCurrencyGetValueGetCurrencyName = vmSelectedCurrencyGetValue.getCurrencyName();
                }
            }
        }
        // INVISIBLE rather than GONE keeps the arrow's space in the layout.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivSettingCurrencyArrow.setVisibility(vmSelectedCountryGetValueGetIsOperatedByGlobaleViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingCountryName, vmSelectedCountryGetValueGetCountryName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once, on the pass that carries 0x8. The callbacks read mVm at click time,
            // so replacing vm needs no new listener.
            this.llCountry.setOnClickListener(mCallback20);
            this.llCurrency.setOnClickListener(mCallback21);
            this.tvSettingSave.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each title receives a key Pair that is null when vm or its companions are null.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSettingCountryTitle, globalKeyGetCommonCountry, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSettingCurrencyTitle, globalKeyGetSettingCurrency, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSettingDesc, globalKeyGetSettingSelectCountryAndCurrencyDesc, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSettingSave, globalKeyGetCommonSaveUpper, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingCurrencyName, vmSelectedCurrencyGetValueGetCurrencyName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids do nothing, and each case does nothing while vm is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.obsavio.forever21.ui.country.CountryMainViewModel vm = mVm;

                if (vm != null) {
                    vm.showCurrencyList();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.obsavio.forever21.ui.country.CountryMainViewModel vm = mVm;

                if (vm != null) {
                    vm.showCountryList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.obsavio.forever21.ui.country.CountryMainViewModel vm = mVm;

                if (vm != null) {
                    vm.saveData();
                }
                break;
            }
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x8. Bits 4 and 5
     * appear only in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedCountry
        flag 1 (0x2L): vm.selectedCurrency
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.selectedCountry.getValue().getIsOperatedByGlobale() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): vm.selectedCountry.getValue().getIsOperatedByGlobale() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
