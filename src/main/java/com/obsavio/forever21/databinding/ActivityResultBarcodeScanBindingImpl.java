package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obsavio.forever21.Basket;
import com.obsavio.forever21.Common;
import com.obsavio.forever21.GlobalStringKt;
import com.obsavio.forever21.Home;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.product.CatalogProduct;
import com.obsavio.forever21.model.azure.product.Variants;
import com.obsavio.forever21.ui.barcode.ResultScanViewModel;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.utils.BindingManagerKt;
import com.obsavio.forever21.utils.UtilsKt;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Binds ResultScanViewModel LiveData to the scan result screen. Each bit in mDirtyFlags marks a
 * source whose views need refreshing on the next executeBindings pass.
 */
public class ActivityResultBarcodeScanBindingImpl extends ActivityResultBarcodeScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices in the bindings array. Slots 20–32 are views that have ids
        // but no bound expressions. Slots 0–19 are bound views and are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tn_top_navi, 20);
        sViewsWithIds.put(R.id.rl_save_container, 21);
        sViewsWithIds.put(R.id.tv_banner, 22);
        sViewsWithIds.put(R.id.rl_save_item_container, 23);
        sViewsWithIds.put(R.id.ll_save_variant_size_container, 24);
        sViewsWithIds.put(R.id.rl_save_variant_btn, 25);
        sViewsWithIds.put(R.id.iv_save_variant_dropdown, 26);
        sViewsWithIds.put(R.id.rl_save_size_btn, 27);
        sViewsWithIds.put(R.id.iv_save_size_dropdown, 28);
        sViewsWithIds.put(R.id.ll_save_qty_container, 29);
        sViewsWithIds.put(R.id.rl_save_qty_btn, 30);
        sViewsWithIds.put(R.id.iv_save_qty_dropdown, 31);
        sViewsWithIds.put(R.id.ll_sold_out, 32);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityResultBarcodeScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, so it must stay above the highest slot index,
        // which is 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityResultBarcodeScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots (itemAvailable, product, successView, failView). It
        // matches cases 0–3 in onFieldChange. The casts must follow the base constructor's
        // parameter order exactly, or views land in the wrong fields.
        super(bindingComponent, root, 4
            , (ImageView) bindings[2]
            , (ImageView) bindings[31]
            , (ImageView) bindings[28]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[32]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[25]
            , (TopNavi) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            );
        // Clears the tags that were used to find the bound views, so those tags are not left on
        // the views.
        this.ivSaveItemImg.setTag(null);
        this.llScanFail.setTag(null);
        this.llScanSuccess.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddToCart.setTag(null);
        this.tvNoInternetDesc.setTag(null);
        this.tvNoInternetTitle.setTag(null);
        this.tvProblemDesc.setTag(null);
        this.tvProblemTitle.setTag(null);
        this.tvSaveItemPrice.setTag(null);
        this.tvSaveItemTitle.setTag(null);
        this.tvSaveQtyTitle.setTag(null);
        this.tvSaveSizeTitle.setTag(null);
        this.tvSaveSoldOut.setTag(null);
        this.tvSaveSoldOutDesc.setTag(null);
        this.tvSaveVariantTitle.setTag(null);
        this.tvScanFailDesc.setTag(null);
        this.tvScanFailTitle.setTag(null);
        this.tvTryAnotherScan.setTag(null);
        this.tvTryAnotherScanBlack.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass. Without it, nothing is drawn until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. Every group mask in executeBindings includes it,
                // so this refreshes every view. It replaces the all-ones starting value.
                mDirtyFlags = 0x80L;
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
        // 28, 26 and 22 are the variable ids of vm, view and stringKey. Any other id returns false
        // so the caller knows it was not handled.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.barcode.ResultScanViewModel) variable);
        }
        else if (26 == variableId) {
            setView((android.view.View) variable);
        }
        else if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.barcode.ResultScanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 appears in every group mask (0x91, 0x92, 0x94, 0x90, 0x98). A new vm
            // therefore re-reads and re-registers all of its LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * This and setStringKey only store the field. Changing them after binding does not refresh any
     * view.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey StringKey) {
        this.mStringKey = StringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. fieldId 0 means the
        // LiveData value itself changed, so only that case sets a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmProduct((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct>) object, fieldId);
            case 2 :
                return onChangeVmSuccessView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmFailView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmItemAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProduct(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct> VmProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSuccessView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSuccessView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFailView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFailView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultScanViewModel vm = mVm;
        // data for binding
        MutableLiveData<Boolean> vmItemAvailable = null;
        boolean vmItemAvailableValue = false;
        MutableLiveData<CatalogProduct> vmProduct = null;
        CatalogProduct vmProductValue = null;
        ArrayList<Variants> listVariants = null;
        boolean vmProductValueGiftCard = false;
        boolean vmProductValueOOS = false;
        float vmProductValueOriginalPrice = 0f;
        float vmProductValueListPrice = 0f;
        String vmProductValueDisplayName = null;
        int vmProductValueSelectedCartQuantity = 0;
        String vmProductValueVariantId = null;
        float originalPriceTotal = 0f;
        float listPriceTotal = 0f;
        ArrayList listVariantsGetSizes = null;
        MutableLiveData<Boolean> vmSuccessView = null;
        boolean vmSuccessViewValue = false;
        int successViewVisibility = 0;
        MutableLiveData<Boolean> vmFailView = null;
        boolean vmFailViewValue = false;
        int failViewVisibility = 0;
        Home.Companion vmHomeStringKey = null;
        Common.Companion vmCommonStringKey = null;
        Pair<String, String> addToCart = null;
        Pair<String, String> internetConnect = null;
        Pair<String, String> internetConnectDescription = null;
        Pair<String, String> problemScan = null;
        Pair<String, String> problemScanDescription = null;
        Pair<String, String> scanFailText = null;
        Pair<String, String> scanFailTitle = null;
        Pair<String, String> anotherScan = null;
        String globalQty = null;
        String globalSoldOut = null;
        String globalSoldOutDetailWishList = null;

        // 0x9f covers bits 0–4 plus 0x80, so this block runs whenever any vm-derived source is
        // dirty.
        if ((dirtyFlags & 0x9fL) != 0) {

                if ((dirtyFlags & 0x91L) != 0) {

                        if (vm != null) {
                            // read vm.itemAvailable
                            vmItemAvailable = vm.getItemAvailable();
                        }
                        // Re-registering on every pass moves the observer to the LiveData of the
                        // current vm. A null vm registers null in slot 0.
                        updateLiveDataRegistration(0, vmItemAvailable);

                        // read vm.itemAvailable.value
                        vmItemAvailableValue = ViewDataBinding.safeUnbox(vmItemAvailable != null ? vmItemAvailable.getValue() : null);
                    }
                if ((dirtyFlags & 0x92L) != 0) {

                        if (vm != null) {
                            // read vm.product
                            vmProduct = vm.getProduct();
                        }
                        updateLiveDataRegistration(1, vmProduct);

                        if (vmProduct != null) {
                            // read vm.product.value
                            vmProductValue = vmProduct.getValue();
                        }

                        // With no product, the values keep their defaults: prices 0, quantity 0,
                        // and null name, id and variants.
                        if (vmProductValue != null) {
                            listVariants = vmProductValue.getVariants();
                            vmProductValueGiftCard = vmProductValue.isGiftCard();
                            vmProductValueOOS = vmProductValue.isOOS();
                            vmProductValueOriginalPrice = vmProductValue.getOriginalPrice();
                            vmProductValueDisplayName = vmProductValue.getDisplayName();
                            vmProductValueSelectedCartQuantity = vmProductValue.getSelectedCartQuantity();
                            vmProductValueListPrice = vmProductValue.getListPrice();
                            vmProductValueVariantId = vmProductValue.getVariantId();
                        }
                        // Totals scale the unit prices by the selected quantity. For example, a
                        // list price of 12.5 with quantity 3 gives 37.5. A quantity of 0 gives 0.
                        originalPriceTotal = vmProductValueOriginalPrice * vmProductValueSelectedCartQuantity;
                        listPriceTotal = vmProductValueSelectedCartQuantity * vmProductValueListPrice;

                        // read getSelectedVariants(variantId, variants, giftCard).sizes
                        Variants selectedVariants = UtilsKt.getSelectedVariants(vmProductValueVariantId, listVariants, vmProductValueGiftCard);
                        listVariantsGetSizes = selectedVariants != null ? selectedVariants.getSizes() : null;
                    }
                if ((dirtyFlags & 0x94L) != 0) {

                        if (vm != null) {
                            // read vm.successView
                            vmSuccessView = vm.getSuccessView();
                        }
                        updateLiveDataRegistration(2, vmSuccessView);

                        // read vm.successView.value
                        vmSuccessViewValue = ViewDataBinding.safeUnbox(vmSuccessView != null ? vmSuccessView.getValue() : null);
                        if ((dirtyFlags & 0x94L) != 0) {
                            if (vmSuccessViewValue) {
                                dirtyFlags |= 0x200L;
                            } else {
                                dirtyFlags |= 0x100L;
                            }
                        }

                        // A null or false value gives GONE, which also removes the container from
                        // layout.
                        successViewVisibility = vmSuccessViewValue ? View.VISIBLE : View.GONE;
                    }
                // The string key companions are read only when vm changes or on a full
                // invalidation. They are not observed, so later changes inside them are not picked
                // up.
                if ((dirtyFlags & 0x90L) != 0) {

                        if (vm != null) {
                            vmHomeStringKey = vm.getHomeStringKey();
                            vmCommonStringKey = vm.getCommonStringKey();
                        }

                        if (vmHomeStringKey != null) {
                            scanFailText = vmHomeStringKey.getScanFailText();
                            internetConnect = vmHomeStringKey.getInternetConnect();
                            internetConnectDescription = vmHomeStringKey.getInternetConnectDescription();
                            problemScan = vmHomeStringKey.getProblemScan();
                            problemScanDescription = vmHomeStringKey.getProblemScanDescription();
                            anotherScan = vmHomeStringKey.getAnotherScan();
                            scanFailTitle = vmHomeStringKey.getScanFailTitle();
                        }
                        if (vmCommonStringKey != null) {
                            addToCart = vmCommonStringKey.getAddToCart();
                        }
                    }
                if ((dirtyFlags & 0x98L) != 0) {

                        if (vm != null) {
                            // read vm.failView
                            vmFailView = vm.getFailView();
                        }
                        updateLiveDataRegistration(3, vmFailView);

                        // read vm.failView.value
                        vmFailViewValue = ViewDataBinding.safeUnbox(vmFailView != null ? vmFailView.getValue() : null);
                        if ((dirtyFlags & 0x98L) != 0) {
                            if (vmFailViewValue) {
                                dirtyFlags |= 0x800L;
                            } else {
                                dirtyFlags |= 0x400L;
                            }
                        }

                        failViewVisibility = vmFailViewValue ? View.VISIBLE : View.GONE;
                    }
        }

        if ((dirtyFlags & 0x92L) != 0) {
            // Shares the product mask, so the quantity label refreshes with each product update.
            // For example, the label text followed by quantity 2 ends in "2".
            Common.Companion common = StringKey.Companion.getCommon();
            // read GlobalString(common.qty) + quantity
            globalQty = GlobalStringKt.getGlobalString(common != null ? common.getQty() : null) + vmProductValueSelectedCartQuantity;
            // The sold-out label is read only on a full invalidation. It is also applied only
            // under 0x80, so it is never set to null by a product change alone.
            if ((dirtyFlags & 0x80L) != 0) {
                // read GlobalString(common.soldOut)
                globalSoldOut = GlobalStringKt.getGlobalString(common != null ? common.getSoldOut() : null);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Like soldOut, this text is read and applied only on a full invalidation.
            Basket.Companion basket = StringKey.Companion.getBasket();
            // read GlobalString(basket.soldOutDetailWishList)
            globalSoldOutDetailWishList = GlobalStringKt.getGlobalString(basket != null ? basket.getSoldOutDetailWishList() : null);
        }

        if ((dirtyFlags & 0x92L) != 0) {
            BindingManagerKt.loadImageUrl(this.ivSaveItemImg, vmProductValueVariantId, vmProductValueVariantId, listVariants);
            // The null and false arguments are fixed settings for this screen. Only the totals,
            // the gift card flag and the product vary.
            BindingManagerKt.setPriceText(this.tvSaveItemPrice, originalPriceTotal, listPriceTotal, vmProductValueGiftCard, vmProductValue, null, false, false, false, false, false, false);
            TextViewBindingAdapter.setText(this.tvSaveItemTitle, vmProductValueDisplayName);
            TextViewBindingAdapter.setText(this.tvSaveQtyTitle, globalQty);
            // Runs after the setText above, so whatever setQuantity writes to tvSaveQtyTitle takes
            // precedence.
            BindingManagerKt.setQuantity(this.tvSaveQtyTitle, vmProductValueSelectedCartQuantity, vmProductValueOOS);
            BindingManagerKt.setSelectedSizeName(this.tvSaveSizeTitle, vmProductValueVariantId, listVariantsGetSizes, vmProductValueGiftCard, false);
            BindingManagerKt.setSelectedVariantName(this.tvSaveVariantTitle, vmProductValueVariantId, listVariants, false);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // Fail and success containers are toggled independently. Each follows only its own
            // LiveData, so both can show, or neither.
            this.llScanFail.setVisibility(failViewVisibility);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.llScanSuccess.setVisibility(successViewVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            BindingManagerKt.addToCartEnabled(this.tvAddToCart, vmItemAvailableValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            BindingManagerKt.setTextAndCapitalizeWord(this.tvAddToCart, addToCart, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvNoInternetDesc, internetConnectDescription, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvNoInternetTitle, internetConnect, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvProblemDesc, problemScanDescription, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvProblemTitle, problemScan, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvScanFailDesc, scanFailText, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvScanFailTitle, scanFailTitle, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvTryAnotherScan, anotherScan, false);
            // Both try-another-scan views share the same anotherScan text pair.
            BindingManagerKt.setTextAndCapitalizeWord(this.tvTryAnotherScanBlack, anotherScan, false);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setText(this.tvSaveSoldOut, globalSoldOut);
            TextViewBindingAdapter.setText(this.tvSaveSoldOutDesc, globalSoldOutDetailWishList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemAvailable
        flag 1 (0x2L): vm.product
        flag 2 (0x4L): vm.successView
        flag 3 (0x8L): vm.failView
        flag 4 (0x10L): vm
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): vm.successView.value false
        flag 9 (0x200L): vm.successView.value true
        flag 10 (0x400L): vm.failView.value false
        flag 11 (0x800L): vm.failView.value true
    flag mapping end*/
}
