package com.obsavio.forever21.ui.bopis.selector

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.databinding.LayoutSelectorBopisBinding
import com.obsavio.forever21.event.bopis.FindStoreEvent
import com.obsavio.forever21.event.bopis.ZipCodeEvent
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.model.azure.product.Sizes
import com.obsavio.forever21.ui.bopis.findstore.FindStoreActivity
import com.obsavio.forever21.ui.narvar.InputZipCodeActivity
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.squareup.otto.Subscribe

/**
 * This FrameLayout is its own LifecycleOwner so that LiveData observers and data binding can run
 * inside a plain view. Its lifecycle only advances through onStateEvent.
 */
class SelectorBOPISView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    lateinit var binding: LayoutSelectorBopisBinding
    lateinit var viewModel: SelectorBOPISViewModel

    private var isRegistered = false
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_selector_bopis, null)
        this.binding = LayoutSelectorBopisBinding.bind(view)
        this.viewModel = SelectorBOPISViewModel()

        // The view was inflated with a null root, so it normally has no parent. Detaching is still
        // needed because addView throws if the child already has one.
        this.binding.root.parent?.let { parent ->
            (parent as ViewGroup).removeView(this.binding.root)
        }

        this.addView(this.binding.root)
        this.binding.vm = this.viewModel
        setEvent()
        this.binding.lifecycleOwner = this
        this.binding.tvStorePickupAddr.paintFlags = this.binding.tvStorePickupAddr.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        this.binding.tvHomeDeliveryEddZipcode.paintFlags = this.binding.tvHomeDeliveryEddZipcode.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        this.viewModel.selectedHomeDelivery.observe(this,
                                                    Observer { isSelected ->
                                                        binding.llBopisHomeDelivery.setSelected(
                                                            isSelected
                                                                                               )
                                                        binding.tvHomeDeliveryStatus.setSelected(
                                                            isSelected
                                                                                                )
                                                        binding.tvHomeDeliveryEddStatus.setSelected(
                                                            isSelected
                                                                                                   )

                                                        // Picking home delivery while pickup is unavailable
                                                        // replaces the pickup status with the unavailable
                                                        // text.
                                                        if (isSelected == true && this.viewModel.isBOPISAvaliable) {
                                                            // BOPIS 가능: 상태 변경 없음
                                                        } else if (isSelected == true && !this.viewModel.isBOPISAvaliable) {  // BOPIS 불가능한 경우
                                                            binding.tvStorePickupStatus.setText(
                                                                getGlobalString(StringKey.checkout.pickupUnavailable)
                                                                   )
                                                        }
                                                    })
        this.viewModel.selectedStorePickup.observe(this, Observer { isSelected ->
            binding.llBopisStorePickup.setSelected(isSelected)
            binding.tvStorePickup.setSelected(isSelected)

            // The in-stock status is shown only when pickup is both selected and available.
            if (isSelected == true && this.viewModel.isBOPISAvaliable) {
                binding.tvStorePickupStatus.visibility = View.VISIBLE
                binding.tvStorePickupStatus.setText(getGlobalString(StringKey.common.inStock))
            }
        })
    }

    private fun setEvent() {
        this.binding.tvStorePickupAddr.setOnClickListener {
            showFindStore()
        }

        this.binding.tvHomeDeliveryEddZipcode.setOnClickListener {
            showZipCodeInput()
        }
    }

    private fun showFindStore() {
        // Bopis Default store 데이터 수신
        if (!isRegistered) {
            // The guard keeps the view from registering on the bus twice when the store and zip
            // code screens are opened one after the other.
            UIBus.register(this)
            isRegistered = true
        }

        with(context) {
            val i = Intent(context, FindStoreActivity::class.java)
            // The hash is stored before the activity starts so the matching FindStoreEvent can be
            // recognised when it arrives.
            viewModel.storeHashCode = FindStoreActivity.hashCodeForRealTime()
            i.putExtra("EXTRA_STORE_SENDER", "1")
            i.putExtra("EXTRA_BOPIS_HASHCODE", viewModel.storeHashCode)
            i.putExtra("EXTRA_STORE_SEARCH_PRODUCT_ID", viewModel.productId)
            i.putExtra("EXTRA_STORE_SEARCH_COLOR_ID", viewModel.selectedVariantsColorId)
            i.putExtra("EXTRA_STORE_SEARCH_SIZE_ID", viewModel.selectedSizesId)
            // Falls back to a quantity of 1 when no line item is set, as on the catalog path.
            i.putExtra("EXTRA_STORE_SEARCH_QUANTITY", viewModel.selectedLineitems?.quantity ?: 1)
            startActivity(i)
        }
    }

    private fun showZipCodeInput() {
        if (!isRegistered) {
            UIBus.register(this)
            isRegistered = true
        }

        with(context) {
            val i = Intent(context, InputZipCodeActivity::class.java)
            viewModel.narvarEDDHashCode = InputZipCodeActivity.hashCodeForRealTime()
            i.putExtra("EXTRA_ZIPCODE_HASHCODE", viewModel.narvarEDDHashCode)
            startActivity(i)
        }
    }

    /**
     * A non-null store selects pickup. A null store selects home delivery only when pickup is
     * available; otherwise the selection is left as it is.
     */
    fun setStoreData(data: F21Store?) {

        if (data != null) {

            this.viewModel.selectedHomeDelivery.value = false
            this.viewModel.selectedStorePickup.value = true


            binding.tvStorePickupAddr.text = data.location


        } else if (this.viewModel.isBOPISAvaliable) { // 선택된 스토어 없이 BOPIS 가능한 경우

            this.viewModel.selectedHomeDelivery.value = true
            this.viewModel.selectedStorePickup.value = false

            if (BopisUtils.getMyStoreData() == null) {
                // myStoreData null 인경우
                binding.tvStorePickupStatus.visibility = View.GONE
                // With no saved store there is nothing to show, so the status is hidden and the
                // row disabled.
                binding.llBopisStorePickup.isClickable = false
            }
        }
    }


    /**
     * Sets the pickup status text and clickability from the default store. Pickup is selected only
     * for an in-stock store when isPickUpStore is true.
     */
    fun setDefaultStoreData(data: F21Store?, isDefaultStoreAvailable: Boolean = true, isPickUpStore: Boolean = false) {


        LogUtils.LOGD("test123", "setDefaultStoreData $data || $isDefaultStoreAvailable || $isPickUpStore")

        if (data != null) {

            // An unavailable default store disables the row whatever its stock state is.
            if(!isDefaultStoreAvailable){
                //pickup unavailable
                binding.tvStorePickupStatus.setText(getGlobalString(StringKey.checkout.pickupUnavailable))
                binding.llBopisStorePickup.isClickable = false
            }else{

                if (data.isStorePickupOOS) {    // outofstock
                    binding.tvStorePickupStatus.setText(getGlobalString(StringKey.common.outofStockLower))
                    binding.llBopisStorePickup.isClickable = false
                } else {
                    // inStock
                    binding.tvStorePickupStatus.setText(getGlobalString(StringKey.common.inStock))
                    binding.llBopisStorePickup.isClickable = true

                    if(isPickUpStore){
                        this.viewModel.selectedHomeDelivery.value = false
                        this.viewModel.selectedStorePickup.value = true
                    }
                }
            }

            binding.tvStorePickupStatus.visibility = View.VISIBLE
            binding.tvStorePickupAddr.text = data.location

        } else {    // data null 인 경우
            // The status is made visible first. The branches below may hide it again.
            binding.tvStorePickupStatus.visibility = View.VISIBLE
            if (this.viewModel.isBOPISAvaliable) { // BOPIS 가능인 경우

                this.viewModel.selectedHomeDelivery.value = true
                this.viewModel.selectedStorePickup.value = false

                // Matches the placeholder text that setBOPISView writes when neither the view
                // model nor BopisUtils has a store location. In that case no status is shown.
                if (binding.tvStorePickupAddr.text == getGlobalString(StringKey.common.selectDifferentStore)) {
                    // 스토어 값이 Select Different Store 이면 상태 표시 숨김
                    binding.tvStorePickupStatus.setText("")
                    binding.tvStorePickupStatus.visibility = View.GONE
                    binding.llBopisStorePickup.isClickable = false
                }else if(isDefaultStoreAvailable && !isPickUpStore){
                    // 상태 표시 숨김
                    binding.tvStorePickupStatus.setText("")
                    binding.tvStorePickupStatus.visibility = View.GONE
                    binding.llBopisStorePickup.isClickable = false

                } else {
                    //상점에 재고 없음
                    binding.tvStorePickupStatus.setText(getGlobalString(StringKey.common.outofStockLower))
                    binding.tvStorePickupStatus.visibility = View.VISIBLE

                    binding.llBopisStorePickup.isClickable = false
                }
            }
        }
    }

    fun setInitBOPISViewProductCatalog(sizes: Sizes?, colorId: String?) {
        // Narvar EDD
        if(SharedPrefManager.getBooleanShearedKey("SHARED_ENABLE_NARVAR_EDD", false)){
            binding.llHomeDeliveryDefault.visibility = View.GONE
            binding.rlHomeDeliveryEdd.visibility = View.VISIBLE
        }else{
            binding.llHomeDeliveryDefault.visibility = View.VISIBLE
            binding.rlHomeDeliveryEdd.visibility = View.GONE
        }


        binding.tvDetailSizeMessage.visibility = View.GONE
        var spannable = SpannableString(getGlobalString(StringKey.product.availabilityMsg_SelectSize))
        var length = getGlobalString(StringKey.product.availability).length
        var color = ContextCompat.getColor(context, R.color.F21Black_343A40)
        // Colors the first (availability length + 1) characters of the select-size message. For
        // example, a 12-character availability string colors characters 0 to 13. A message shorter
        // than that span makes setSpan throw.
        spannable.setSpan(ForegroundColorSpan(color), 0 , length+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDetailSizeMessage.setText(spannable)

        // This runs before setBOPISView, so it uses the isBOPISAvaliable left from the previous
        // call.
        setStoreData(null)

        this.viewModel.selectedSizesId = sizes?.sizeId
        this.viewModel.selectedVariantsColorId = colorId

        if (sizes != null && (sizes.available || sizes.availableBOPIS)) {
            // Selects home delivery first. The branches below may clear it through
            // setHomeDeliveryView(false).
            this.viewModel.selectedHomeDelivery.value = true

            setHomeDeliveryView(true, false)

            if (sizes.availableBOPIS) {
                setBOPISView(true, true, false)

                this.binding.llBopisStorePickup.setOnClickListener {
                    // Comparing with false skips the click while the value is still null. The
                    // default store is requested only when switching from home delivery.
                    if (this.viewModel.selectedStorePickup.value == false) {
                        this.viewModel.selectedHomeDelivery.value = false
                        this.viewModel.selectedStorePickup.value = true

                        this.viewModel.requestDefaultStore()
                    }
                }

                if (sizes.available) {
                    setHomeDeliveryView(true, false)
                    this.binding.llBopisHomeDelivery.setOnClickListener {
                        this.viewModel.selectedHomeDelivery.value = true
                        this.viewModel.selectedStorePickup.value = false
                    }
                } else {
                    // Clears the home-delivery selection made above when only pickup is available.
                    setHomeDeliveryView(false)
                }

            } else {
                setBOPISView(false, false)
            }

        } else {
            setBOPISView(false, false, true)
            setHomeDeliveryView(false, false)
        }
    }

    /**
     * The line-item path. Pickup depends on both variant availability and isAvailableBopis, and
     * the store data is applied only when both are true.
     */
    fun setInitBOPISViewLineItem(lineItems: LineItems?, variantId: String?, isAvailableBopis: Boolean, storeData:F21Store?, isVariantAvailable: Boolean) {
        LogUtils.LOGD("test123", "isAvailableBopis : $isAvailableBopis | isVariantAvailable : $isVariantAvailable")

        // Narvar EDD
        if(SharedPrefManager.getBooleanShearedKey("SHARED_ENABLE_NARVAR_EDD", false)){
            binding.llHomeDeliveryDefault.visibility = View.GONE
            binding.rlHomeDeliveryEdd.visibility = View.VISIBLE

        }else{
            binding.llHomeDeliveryDefault.visibility = View.VISIBLE
            binding.rlHomeDeliveryEdd.visibility = View.GONE
        }


        binding.tvDetailSizeMessage.visibility = View.GONE

        this.viewModel.selectedLineitems = lineItems
        // The first two characters of variantId are the color id and the rest is the size id. For
        // example, "05S" gives color "05" and size "S". An id shorter than two characters throws
        // StringIndexOutOfBoundsException.
        this.viewModel.selectedSizesId = variantId?.substring(2)
        this.viewModel.selectedVariantsColorId = variantId?.substring(0, 2)

        if(isVariantAvailable){ // Variant 재고 있는 경우
            if(isAvailableBopis){   // BOPIS Size Out Of Stock 인지 확인
                setBOPISView(true, isAvailableBopis, false)
                setHomeDeliveryView(true, false)
                setStoreData(storeData)

            }else{
                setBOPISView(false, isAvailableBopis)
                setHomeDeliveryView(true, false)
                this.viewModel.selectedHomeDelivery.value = true
            }
        }else{  // BOPIS Size Out Of Stock
            // An out-of-stock variant disables both options and shows the out-of-stock text for
            // home delivery.
            setBOPISView(false, isAvailableBopis)
            setHomeDeliveryView(false, true)
        }
    }

    fun setBOPISView(isAvailable: Boolean, isAvailableBOPIS: Boolean, isDefault: Boolean = false) {
        // isBOPISAvaliable follows isAvailable, not isAvailableBOPIS. The second flag only picks
        // the status text.
        this.viewModel.isBOPISAvaliable = isAvailable
        if (isAvailable) {  // BOPIS 가능
            binding.tvStorePickupAddr.isClickable = true
            binding.tvStorePickupAddr.visibility = View.VISIBLE

            // The address comes from the chosen store first, then the saved store, then the
            // select-different-store placeholder.
            binding.tvStorePickupAddr.text = this.viewModel.storeData.value?.location ?: BopisUtils.getMyStoreData()?.location ?: getGlobalString(StringKey.common.selectDifferentStore)
            binding.tvStorePickupAddr.paintFlags = binding.tvStorePickupAddr.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            binding.llBopisStorePickup.alpha = 1f
            binding.tvStorePickupStatus.setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.bopis_status_selector))

        } else {    // BOPIS 불가능
            binding.tvStorePickupAddr.isClickable = false
            binding.tvStorePickupAddr.visibility = View.VISIBLE

            binding.llBopisStorePickup.alpha = 0.3f

            binding.tvStorePickupAddr.text = this.viewModel.storeData.value?.location ?: BopisUtils.getMyStoreData()?.location ?: getGlobalString(StringKey.common.selectDifferentStore)

            // The empty listener replaces any earlier pickup listener, so taps do nothing.
            // setOnClickListener also marks the row clickable again.
            binding.llBopisStorePickup.setOnClickListener {

            }
            // Unavailable pickup always clears the pickup selection.
            this.viewModel.selectedStorePickup.value = false



            var str = ""
            if(isDefault){
                str = getGlobalString(StringKey.product.availabilityMsg_SelectSize)
            }else{
                if(isAvailableBOPIS){
                    // availableBOPIS 가 true 임에도 불구하고 현재 BOPIS 불가능인 상황으로 추측
                    str = getGlobalString(StringKey.product.availabilityMsg_SelectSize)
                }else {
                    // availableBOPIS 값이 false
                    str = getGlobalString(StringKey.checkout.pickupUnavailable)
                }
            }

            binding.tvStorePickupStatus.setText(str)
            binding.tvStorePickupStatus.visibility = View.VISIBLE
            binding.tvStorePickupStatus.setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.bopis_status_oos_selector))

        }
    }

    fun setHomeDeliveryView(isAvailable: Boolean, isOOS: Boolean = false) {
        if (isAvailable) {  // HomeDelivery 가능

            binding.llBopisHomeDelivery.alpha = 1f
            binding.tvHomeDeliveryStatus.setText(getGlobalString(StringKey.common.availableInStock))
            binding.tvHomeDeliveryStatus.setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.bopis_status_selector))

            binding.tvHomeDeliveryEddZipcode.isClickable = true

            var zipCode = SharedPrefManager.getStringSharedKey("SHARED_ZIPCODE_DATA" ,"")
            // The EDD status is overwritten only when no zip code has been saved. A saved zip code
            // keeps the message set by setHomeDeliveryEDDView.
            if(zipCode.isNullOrEmpty()){
                // narvar edd : zip code 미선택
                binding.tvHomeDeliveryEddStatus.setText(getGlobalString(StringKey.common.availableInStock))
            }

        } else {    // HomeDelivery 불가능
            binding.llBopisHomeDelivery.alpha = 0.3f

            // isOOS 가 true 인 경우 동일하게 HomeDelivery 불가능 상태로 분기
            binding.tvHomeDeliveryStatus.setText(if(isOOS) {
                getGlobalString(StringKey.common.outofStockLower)
            }else {
                getGlobalString(StringKey.product.availabilityMsg_SelectSize)
            })

            binding.tvHomeDeliveryStatus.setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.bopis_status_oos_selector))

            // The empty listener replaces any earlier home-delivery listener so taps do nothing.
            binding.llBopisHomeDelivery.setOnClickListener {

            }

            binding.tvHomeDeliveryEddZipcode.isClickable = false

            // Unavailable home delivery always clears its selection.
            this.viewModel.selectedHomeDelivery.value = false
        }
    }

    fun setHomeDeliveryEDDView(zipcode: String?, message: String?, isDefault: Boolean = true){

        // Null and empty zip codes both show the choose-zip-code prompt. isDefault then picks
        // between the select-size and in-stock text.
        if(zipcode.isNullOrEmpty()){
            binding.tvHomeDeliveryEdd.setText(getGlobalString(StringKey.common.shipToEDD))
            binding.tvHomeDeliveryEddZipcode.setText(getGlobalString(StringKey.common.chooseZipCode))

            var text = ""
            if (isDefault){
                text = getGlobalString(StringKey.product.availabilityMsg_SelectSize)
            }else{
                text = getGlobalString(StringKey.common.availableInStock)
            }

            binding.tvHomeDeliveryEddStatus.setText(text)
            binding.tvHomeDeliveryEddStatus.setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.bopis_status_selector))
        }else{
            //Ship to EDD 텍스트
            binding.tvHomeDeliveryEdd.setText(getGlobalString(StringKey.common.shipToEDD))

            binding.tvHomeDeliveryEddZipcode.setText(zipcode)

            // Only this branch forces the status visible. The message may be null, which shows
            // empty text.
            binding.tvHomeDeliveryEddStatus.visibility = View.VISIBLE
            binding.tvHomeDeliveryEddStatus.setText(message)
            binding.tvHomeDeliveryEddStatus.setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.bopis_status_selector))
        }
    }

    fun setDetailSizeMessage(msg: String){
        binding.tvDetailSizeMessage.setText(msg)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * Any event from an observed lifecycle is forwarded into this view's own registry. Until that
     * happens the registry stays INITIALIZED, so the LiveData observers added in init never fire.
     * A null event throws here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner?, state: Lifecycle.Event?) {
        lifecycleRegistry.handleLifecycleEvent(state!!)
    }

    @Subscribe
    fun getFindStoreEvent(event: FindStoreEvent) {
        // The bus is unregistered before the hash check, so any FindStoreEvent ends the
        // subscription, even one that is then ignored. Both handlers share isRegistered, so a
        // ZipCodeEvent also stops FindStoreEvent delivery.
        if (isRegistered) {
            UIBus.unregister(this)
            isRegistered = false
        }

        // Only the event carrying the hash stored in showFindStore is applied. Events meant for
        // another selector are dropped.
        if (this.viewModel.storeHashCode != event.hashCode) return

        this.viewModel.storeData.value = event.storeData

        // BOPIS Default store 데이터 처리
        if (event.result) {
            this.viewModel.isBOPISAvaliable = true
            binding.llBopisStorePickup.isClickable = true
        }

    }

    @Subscribe
    fun getZipCodeEvent(event: ZipCodeEvent) {
        if (isRegistered) {
            UIBus.unregister(this)
            isRegistered = false
        }

        // Events with another hash, and failed results, are dropped. The zip code is left
        // unchanged in both cases.
        if (this.viewModel.narvarEDDHashCode != event.hashCode || !event.result) return

        LogUtils.LOGD("test123", "input zipcode : ${event.zipCode}")

        this.viewModel.narvarEDDZipCode.value = event.zipCode
    }

}
