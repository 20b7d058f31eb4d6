package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Concrete binding for the settings screen. It pushes the view model's texts into the views and
 * routes seven row clicks back to it through integer callback ids.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views need a field but carry no binding expression. They are keyed to slots 20–28
        // of the bindings array; slots 0–19 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 20);
        sViewsWithIds.put(R.id.iv_setting_country_arrow, 21);
        sViewsWithIds.put(R.id.iv_setting_currency_arrow, 22);
        sViewsWithIds.put(R.id.tv_setting_pref_arrow, 23);
        sViewsWithIds.put(R.id.tv_shop_preference, 24);
        sViewsWithIds.put(R.id.sc_noti_switch, 25);
        sViewsWithIds.put(R.id.ll_version_container, 26);
        sViewsWithIds.put(R.id.tv_version_str, 27);
        sViewsWithIds.put(R.id.tv_version, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 29 slots, one past the highest index (28) used in this class. A new view
        // with an id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            );
        // The layout tags only served to locate these views. They are cleared so the views are
        // left with empty tags.
        this.ivSettingLangArrow.setTag(null);
        this.llCountry.setTag(null);
        this.llLanguage.setTag(null);
        this.llNotifications.setTag(null);
        this.llOneTrust.setTag(null);
        this.llPrivacyPolicy.setTag(null);
        this.llShopPreference.setTag(null);
        this.llTermsConditions.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvSettingCountryName.setTag(null);
        this.tvSettingCurrencyTitle.setTag(null);
        this.tvSettingLangName.setTag(null);
        this.tvSettingLangTitle.setTag(null);
        this.tvSettingNotiTitle.setTag(null);
        this.tvSettingOnetrustTitle.setTag(null);
        this.tvSettingPrefTitle.setTag(null);
        this.tvSettingPrivacyTitle.setTag(null);
        this.tvSettingTermsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 7);
        mCallback43 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass also installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 is covered, because 0x2 also falls
                // inside the 0x3 mask that guards the model reads.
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
        // Only id 28 maps to the vm variable, the same id setVm reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not
        // handled here.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.setting.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the model bit, so the listeners guarded by 0x2 are not reinstalled on a
            // model swap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so changes made inside the view model appear only after
        // setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setVm that lands during this pass marks
        // the binding dirty again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrencyCode = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        java.lang.String vmCountryName = null;
        int vmIsLanguageEnableViewVISIBLEViewINVISIBLE = 0;
        com.obsavio.forever21.ui.setting.SettingViewModel vm = mVm;
        kotlin.Pair<java.lang.String,java.lang.String> settingCCPATitleViewKeyValue = null;
        kotlin.Pair<java.lang.String,java.lang.String> commonCountryViewKeyValue = null;
        kotlin.Pair<java.lang.String,java.lang.String> settingCurrencyViewKeyValue = null;
        java.lang.String vmLanguageName = null;
        kotlin.Pair<java.lang.String,java.lang.String> commonTermsConditionUppserViewKeyValue = null;
        kotlin.Pair<java.lang.String,java.lang.String> settingShopPreferenceViewKeyValue = null;
        kotlin.Pair<java.lang.String,java.lang.String> commonNotificationsViewKeyValue = null;
        kotlin.Pair<java.lang.String,java.lang.String> commonPrivacyPolicySettingViewKeyValue = null;
        boolean vmIsLanguageEnable = false;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;
        com.obsavio.forever21.Setting.Companion vmStringKeySetting = null;
        kotlin.Pair<java.lang.String,java.lang.String> settingLanguageViewKeyValue = null;

        // Runs when the model changed or a full rebind is pending. With a null vm every local
        // keeps its default: texts bind to null, the language arrow becomes INVISIBLE and the
        // language row becomes unclickable.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.currencyCode
                    vmCurrencyCode = vm.getCurrencyCode();
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                    // read vm.countryName
                    vmCountryName = vm.getCountryName();
                    // read vm.isLanguageEnable
                    vmIsLanguageEnable = vm.isLanguageEnable();
                    // read vm.languageName
                    vmLanguageName = vm.getLanguageName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsLanguageEnable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (vmStringKey != null) {
                    // read vm.stringKey.setting
                    vmStringKeySetting = vmStringKey.getSetting();
                    // read vm.stringKey.common
                    vmStringKeyCommon = vmStringKey.getCommon();
                }
            // vm.isLanguageEnable ? View.VISIBLE : View.INVISIBLE
            vmIsLanguageEnableViewVISIBLEViewINVISIBLE = ((vmIsLanguageEnable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                if (vmStringKeySetting != null) {
                    // read vm.stringKey.setting.CCPA_Title
                    settingCCPATitleViewKeyValue = vmStringKeySetting.getCCPA_Title();
                    // read vm.stringKey.setting.language
                    settingLanguageViewKeyValue = vmStringKeySetting.getLanguage();
                    // read vm.stringKey.setting.currency
                    settingCurrencyViewKeyValue = vmStringKeySetting.getCurrency();
                    // read vm.stringKey.setting.shopPreference
                    settingShopPreferenceViewKeyValue = vmStringKeySetting.getShopPreference();
                }
                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.country
                    commonCountryViewKeyValue = vmStringKeyCommon.getCountry();
                    // read vm.stringKey.common.termsConditionUpper
                    commonTermsConditionUppserViewKeyValue = vmStringKeyCommon.getTermsConditionUpper();
                    // read vm.stringKey.common.notifications
                    commonNotificationsViewKeyValue = vmStringKeyCommon.getNotifications();
                    // read vm.stringKey.common.privacyPolicySettings
                    commonPrivacyPolicySettingViewKeyValue = vmStringKeyCommon.getPrivacyPolicySettings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSettingLangArrow.setVisibility(vmIsLanguageEnableViewVISIBLEViewINVISIBLE);
            // The listener stays attached, but clickability follows isLanguageEnable. The row is
            // disabled, not unbound.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llLanguage, mCallback42, vmIsLanguageEnable);
            // Each title takes a key/value Pair from the string-key tables. If stringKey, setting
            // or common is null, the Pair stays null.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.mboundView2, commonCountryViewKeyValue, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, vmCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingCountryName, vmCountryName);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSettingCurrencyTitle, settingCurrencyViewKeyValue, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingLangName, vmLanguageName);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSettingLangTitle, settingLanguageViewKeyValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSettingNotiTitle, commonNotificationsViewKeyValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSettingOnetrustTitle, settingCCPATitleViewKeyValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSettingPrefTitle, settingShopPreferenceViewKeyValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSettingPrivacyTitle, commonPrivacyPolicySettingViewKeyValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSettingTermsTitle, commonTermsConditionUppserViewKeyValue, false);
        }
        // These listeners do not depend on the model, so they are set only on a full rebind. Each
        // one still reaches the current model through mVm when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llCountry.setOnClickListener(mCallback41);
            this.llNotifications.setOnClickListener(mCallback44);
            this.llOneTrust.setOnClickListener(mCallback45);
            this.llPrivacyPolicy.setOnClickListener(mCallback47);
            this.llShopPreference.setOnClickListener(mCallback43);
            this.llTermsConditions.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so a click goes to whichever model is current. While it is
        // null the click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.moveCountry()
                com.obsavio.forever21.ui.setting.SettingViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.moveCountry();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.moveLanguage()
                com.obsavio.forever21.ui.setting.SettingViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.moveLanguage();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.moveShopPreference()
                com.obsavio.forever21.ui.setting.SettingViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.moveShopPreference();
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.moveNotification()
                com.obsavio.forever21.ui.setting.SettingViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.moveNotification();
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.moveDoNotSellMyInfo()
                com.obsavio.forever21.ui.setting.SettingViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.moveDoNotSellMyInfo();
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.moveTermsConditions()
                com.obsavio.forever21.ui.setting.SettingViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.moveTermsConditions();
                }
                break;
            }
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.movePrivacyPolicy()
                com.obsavio.forever21.ui.setting.SettingViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.movePrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
