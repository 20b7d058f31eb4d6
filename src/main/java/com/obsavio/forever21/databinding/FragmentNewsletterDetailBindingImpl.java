package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

import kotlin.Pair;

/**
 * Binds the newsletter preference screen to a NewsLetterDetailViewModel. Each observed LiveData
 * has its own dirty bit, so a change redraws only the views that depend on it.
 */
public class FragmentNewsletterDetailBindingImpl extends FragmentNewsletterDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve for includes.
        sIncludes = null;
        // These views have ids but no expressions. They take slots 22 to 29, after the
        // expression-bound views in slots 0 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_pref_main_layout, 22);
        sViewsWithIds.put(R.id.tn_top_navi, 23);
        sViewsWithIds.put(R.id.sv_update_pref_scroll, 24);
        sViewsWithIds.put(R.id.ll_postal_code_container, 25);
        sViewsWithIds.put(R.id.ce_update_pref_zip, 26);
        sViewsWithIds.put(R.id.line_postal_code, 27);
        sViewsWithIds.put(R.id.rv_marketing_email_preference_container, 28);
        sViewsWithIds.put(R.id.cb_marketing_email_preference, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewsletterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, slots 0 to 29. Raising a slot number in
        // sViewsWithIds without raising this count leaves that slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNewsletterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots, 0 to 8. It must match the registration indices used
        // in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[5]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Clearing the tags removes the markers that were only used to map views into the bindings
        // array.
        this.cbUpdatePrefKids.setTag(null);
        this.cbUpdatePrefMen.setTag(null);
        this.cbUpdatePrefPlus.setTag(null);
        this.cbUpdatePrefUnsubscribe.setTag(null);
        this.cbUpdatePrefWomen.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvKidsContainer.setTag(null);
        this.rvMenContainer.setTag(null);
        this.rvPlusContainer.setTag(null);
        this.rvPreferenceLanguageList.setTag(null);
        this.rvUnsubscribeContainer.setTag(null);
        this.rvWomenContainer.setTag(null);
        this.tvMarketingEmailPreference.setTag(null);
        this.tvUpdatePrefBrandTitle.setTag(null);
        this.tvUpdatePrefKids.setTag(null);
        this.tvUpdatePrefLanguageTitle.setTag(null);
        this.tvUpdatePrefMen.setTag(null);
        this.tvUpdatePrefMsg.setTag(null);
        this.tvUpdatePrefPlus.setTag(null);
        this.tvUpdatePrefUnsubscribe.setTag(null);
        this.tvUpdatePrefUpdate.setTag(null);
        this.tvUpdatePrefWomen.setTag(null);
        setRootTag(root);
        // Forces a full first bind. Whatever the view model is at that moment, including null, is
        // applied before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the all-ones start value. Every
                // mask in executeBindings includes 0x400, so every block runs on the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a running executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (22 == variableId) {
            setVm((com.obsavio.forever21.ui.account.NewsLetterDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.account.NewsLetterDetailViewModel Vm) {
        // The field is written outside the lock. executeBindings reads it only after taking its
        // own snapshot of the flags.
        this.mVm = Vm;
        synchronized(this) {
            // Every mask includes 0x200, so a new view model refreshes every view. For example,
            // 0x200 & 0x601 is nonzero, so the plus checkbox is rebound.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding see that the view model changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 2 and 8 both hold
        // isBrandClickAble but set different bits: one drives clickability, the other alpha.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUnsubscribe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsBrandClickAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsLanguageClickAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmMen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmLanguageData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>>) object, fieldId);
            case 6 :
                return onChangeVmWomen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmKids((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsBrandClickAble1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPlus, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty. Any other
        // id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnsubscribe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUnsubscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBrandClickAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBrandClickAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLanguageClickAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLanguageClickAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguageData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>> VmLanguageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWomen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmWomen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKids(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmKids, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBrandClickAble1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBrandClickAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.account.NewsLetterDetailViewModel vm = mVm;
        java.lang.Boolean vmKidsGetValue4 = null;
        java.util.ArrayList<com.obsavio.forever21.model.core.country.Language> vmLanguageDataGetValue = null;
        java.lang.Boolean vmMenGetValue2 = null;
        boolean vmIsBrandClickAbleGetValue = false;
        Pair<java.lang.String, java.lang.String> vmPreferredEmailLanguageValue = null;
        boolean vmIsLanguageClickAbleGetValue = false;
        boolean vmPlusValue = false;
        Pair<java.lang.String, java.lang.String> vmMarketingEmailPreferenceValue = null;
        float vmIsLanguageClickAbleGetValueAlphaLO14 = 0;
        float vmIsBrandClickAbleGetValueAlphaLO = 0;
        boolean vmIsBrandClickAbleGetValue1 = false;
        Pair<java.lang.String, java.lang.String> vmPlusSizeValue = null;
        boolean vmUnsubscribeValue = false;
        Pair<java.lang.String, java.lang.String> vmKidsUpdatePrefMarketingEmailValue = null;
        Pair<java.lang.String, java.lang.String> vmMarketingEmailDescriptionValue = null;
        Pair<java.lang.String, java.lang.String> vmUnsubscribeUpdatePrefMarketingEmailValue = null;
        Pair<java.lang.String, java.lang.String> vmUpdateUpperValue = null;
        Pair<java.lang.String, java.lang.String> vmMenUpdatePrefMarketingEmailValue = null;
        boolean vmWomenValue = false;
        Pair<java.lang.String, java.lang.String> vmWomenUpdatePrefMarketingEmailValue = null;
        com.obsavio.forever21.Common.Companion vmCommonKey = null;
        com.obsavio.forever21.Profile.Companion vmProfileKey = null;
        Pair<java.lang.String, java.lang.String> vmProfileDescriptionValue = null;

        // 0x7ff covers bits 0 to 10, meaning every LiveData, the view model and a full invalidate.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPlus = null;
                if (vm != null) {
                    // read vm.plus
                    vmPlus = vm.getPlus();
                }
                // Registering null drops the observer on any LiveData from a previous view model,
                // so a replaced view model cannot keep marking this binding dirty.
                updateLiveDataRegistration(0, vmPlus);
                // safeUnbox turns a null value, or a missing view model, into false.
                vmPlusValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPlus != null ? vmPlus.getValue() : null);
            }
            if ((dirtyFlags & 0x600L) != 0) {

                // commonKey and profileKey are not observed. Their texts are reread only when the
                // view model is set or everything is invalidated (0x600), not when they change by
                // themselves.
                if (vm != null) {
                    // read vm.commonKey
                    vmCommonKey = vm.getCommonKey();
                    // read vm.profileKey
                    vmProfileKey = vm.getProfileKey();
                }

                if (vmCommonKey != null) {
                    // read vm.commonKey.profileDescription
                    vmProfileDescriptionValue = vmCommonKey.getProfileDescription();
                    // read vm.commonKey.marketingEmailDescription
                    vmMarketingEmailDescriptionValue = vmCommonKey.getMarketingEmailDescription();
                    // read vm.commonKey.marketingEmailPreference
                    vmMarketingEmailPreferenceValue = vmCommonKey.getMarketingEmailPreference();
                    // read vm.commonKey.preferredEmailLanguage
                    vmPreferredEmailLanguageValue = vmCommonKey.getPreferredEmailLanguage();
                    // read vm.commonKey.plusSize
                    vmPlusSizeValue = vmCommonKey.getPlusSize();
                    // read vm.commonKey.updateUpper
                    vmUpdateUpperValue = vmCommonKey.getUpdateUpper();
                }

                if (vmProfileKey != null) {
                    // read vm.profileKey.unsubscribe
                    vmUnsubscribeUpdatePrefMarketingEmailValue = vmProfileKey.getUnsubscribe();
                    // read vm.profileKey.men
                    vmMenUpdatePrefMarketingEmailValue = vmProfileKey.getMen();
                    // read vm.profileKey.women
                    vmWomenUpdatePrefMarketingEmailValue = vmProfileKey.getWomen();
                    // read vm.profileKey.kids
                    vmKidsUpdatePrefMarketingEmailValue = vmProfileKey.getKids();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUnsubscribe = null;
                if (vm != null) {
                    // read vm.unsubscribe
                    vmUnsubscribe = vm.getUnsubscribe();
                }
                updateLiveDataRegistration(1, vmUnsubscribe);
                vmUnsubscribeValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUnsubscribe != null ? vmUnsubscribe.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBrandClickAble = null;
                if (vm != null) {
                    // read vm.isBrandClickAble
                    vmIsBrandClickAble = vm.isBrandClickAble();
                }
                // This slot feeds the five containers' clickability. Slot 8 rereads the same
                // LiveData for their alpha, so both stay in step on each change.
                updateLiveDataRegistration(2, vmIsBrandClickAble);
                vmIsBrandClickAbleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBrandClickAble != null ? vmIsBrandClickAble.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLanguageClickAble = null;
                if (vm != null) {
                    // read vm.isLanguageClickAble
                    vmIsLanguageClickAble = vm.isLanguageClickAble();
                }
                updateLiveDataRegistration(3, vmIsLanguageClickAble);
                vmIsLanguageClickAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLanguageClickAble != null ? vmIsLanguageClickAble.getValue() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (vmIsLanguageClickAbleGetValue) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // enabled list is fully opaque, disabled one is dimmed
                vmIsLanguageClickAbleGetValueAlphaLO14 = vmIsLanguageClickAbleGetValue ? 1.0f : 0.4f;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMen = null;
                if (vm != null) {
                    // read vm.men
                    vmMen = vm.getMen();
                }
                updateLiveDataRegistration(4, vmMen);
                // men and kids are kept as nullable Booleans here and unboxed where they are
                // applied, so null still ends up as false.
                if (vmMen != null) {
                    vmMenGetValue2 = vmMen.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>> vmLanguageData = null;
                if (vm != null) {
                    // read vm.languageData
                    vmLanguageData = vm.getLanguageData();
                }
                updateLiveDataRegistration(5, vmLanguageData);
                if (vmLanguageData != null) {
                    vmLanguageDataGetValue = vmLanguageData.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmWomen = null;
                if (vm != null) {
                    // read vm.women
                    vmWomen = vm.getWomen();
                }
                updateLiveDataRegistration(6, vmWomen);
                vmWomenValue = androidx.databinding.ViewDataBinding.safeUnbox(vmWomen != null ? vmWomen.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmKids = null;
                if (vm != null) {
                    // read vm.kids
                    vmKids = vm.getKids();
                }
                updateLiveDataRegistration(7, vmKids);
                if (vmKids != null) {
                    vmKidsGetValue4 = vmKids.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBrandClickAble = null;
                if (vm != null) {
                    // read vm.isBrandClickAble
                    vmIsBrandClickAble = vm.isBrandClickAble();
                }
                updateLiveDataRegistration(8, vmIsBrandClickAble);
                vmIsBrandClickAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBrandClickAble != null ? vmIsBrandClickAble.getValue() : null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (vmIsBrandClickAbleGetValue) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                vmIsBrandClickAbleGetValueAlphaLO = vmIsBrandClickAbleGetValue ? 1.0f : 0.4f;
            }
        }
        // For example, a kids change sets 0x80. It matches only 0x680 and the outer 0x7ff, so no
        // other view is touched.
        if ((dirtyFlags & 0x680L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setSelected(this.cbUpdatePrefKids, androidx.databinding.ViewDataBinding.safeUnbox(vmKidsGetValue4));
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setSelected(this.cbUpdatePrefMen, androidx.databinding.ViewDataBinding.safeUnbox(vmMenGetValue2));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setSelected(this.cbUpdatePrefPlus, vmPlusValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setSelected(this.cbUpdatePrefUnsubscribe, vmUnsubscribeValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setSelected(this.cbUpdatePrefWomen, vmWomenValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // When brand choices are not clickable, all five containers stop taking taps together.
            this.rvKidsContainer.setClickable(vmIsBrandClickAbleGetValue1);
            this.rvMenContainer.setClickable(vmIsBrandClickAbleGetValue1);
            this.rvPlusContainer.setClickable(vmIsBrandClickAbleGetValue1);
            this.rvUnsubscribeContainer.setClickable(vmIsBrandClickAbleGetValue1);
            this.rvWomenContainer.setClickable(vmIsBrandClickAbleGetValue1);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // View.setAlpha exists from API 11. Below that the dimming is skipped but the
            // clickability above still applies.
            if (getBuildSdkInt() >= 11) {

                this.rvKidsContainer.setAlpha(vmIsBrandClickAbleGetValueAlphaLO);
                this.rvMenContainer.setAlpha(vmIsBrandClickAbleGetValueAlphaLO);
                this.rvPlusContainer.setAlpha(vmIsBrandClickAbleGetValueAlphaLO);
                this.rvUnsubscribeContainer.setAlpha(vmIsBrandClickAbleGetValueAlphaLO);
                this.rvWomenContainer.setAlpha(vmIsBrandClickAbleGetValueAlphaLO);
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.rvPreferenceLanguageList.setClickable(vmIsLanguageClickAbleGetValue);
            if (getBuildSdkInt() >= 11) {

                    this.rvPreferenceLanguageList.setAlpha(vmIsLanguageClickAbleGetValueAlphaLO14);
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // vmLanguageDataGetValue stays null when there is no view model or no value, and null
            // is passed on as is.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvPreferenceLanguageList, vmLanguageDataGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Each text is a Pair of strings. Every one is null when commonKey or profileKey is
            // null.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvMarketingEmailPreference, vmMarketingEmailDescriptionValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdatePrefBrandTitle, vmMarketingEmailPreferenceValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdatePrefKids, vmKidsUpdatePrefMarketingEmailValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdatePrefLanguageTitle, vmPreferredEmailLanguageValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdatePrefMen, vmMenUpdatePrefMarketingEmailValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdatePrefMsg, vmProfileDescriptionValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdatePrefPlus, vmPlusSizeValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdatePrefUnsubscribe, vmUnsubscribeUpdatePrefMarketingEmailValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdatePrefUpdate, vmUpdateUpperValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdatePrefWomen, vmWomenUpdatePrefMarketingEmailValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.plus
        flag 1 (0x2L): vm.unsubscribe
        flag 2 (0x4L): vm.isBrandClickAble
        flag 3 (0x8L): vm.isLanguageClickAble
        flag 4 (0x10L): vm.men
        flag 5 (0x20L): vm.languageData
        flag 6 (0x40L): vm.women
        flag 7 (0x80L): vm.kids
        flag 8 (0x100L): vm.isBrandClickAble
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.isLanguageClickAble ? 1f : 0.4f
        flag 12 (0x1000L): vm.isLanguageClickAble ? 1f : 0.4f
        flag 13 (0x2000L): vm.isBrandClickAble ? 1f : 0.4f
        flag 14 (0x4000L): vm.isBrandClickAble ? 1f : 0.4f
    flag mapping end*/
}
