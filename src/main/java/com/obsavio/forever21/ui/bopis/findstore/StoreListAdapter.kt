package com.obsavio.forever21.ui.bopis.findstore

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.obsavio.forever21.Checkout
import com.obsavio.forever21.Common
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemBopisStoreListBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.collapseAnimation
import com.obsavio.forever21.utils.expandAnimation
import com.obsavio.forever21.utils.getColor
import com.obsavio.forever21.utils.getDPToPixel
import java.util.Locale

/**
 * Each row is one F21Store. List type "1" shows stock state, other types show pickup availability,
 * and type "2" also hides the radio button.
 */
class StoreListAdapter(var context: Context, val viewModel: StoreSearchViewModel): BaseRecyclerView.Adapter<F21Store, ItemBopisStoreListBinding>(R.layout.item_bopis_store_list, BR.model) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemBopisStoreListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val store = holder.item as F21Store
        val binding = holder.binding

        binding.tvStoreListName.text = store.getLocation()
        binding.tvStoreListDescription.text = store.getDescriptionForBOPIS()
        // This replaces the plain text set just above with an underlined copy. Tapping it opens
        // the store detail.
        binding.tvStoreListDescription.text = SpannableString(store.getDescriptionForBOPIS()).apply {
            setSpan(UnderlineSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Rows are recycled, so the distance is cleared first. It is only filled in when the store
        // has a distance.
        binding.tvStoreListDistance.text = ""

        if(viewModel._storeListTpye == "2") {
            binding.rbStoreRadio.visibility = View.GONE
        }

        if(viewModel._storeListTpye == "1") {
            binding.tvStoreListState.visibility = View.VISIBLE
            if(store.isStorePickupOOS()) {
                binding.tvStoreListState.text = getGlobalString(StringKey.product.outOfStock)
                binding.tvStoreListState.setTextColor(getColor(context, R.color.F21Red_DE3217))
            } else {
                binding.tvStoreListState.text = getGlobalString(Common.availableInStock)
                binding.tvStoreListState.setTextColor(getColor(context, R.color.F21Green_1AA179))
            }

        } else {
            if(store.getPickupAvailable()) {
                binding.tvStoreListState.visibility = View.VISIBLE
                binding.tvStoreListState.text = getGlobalString(Checkout.pickupAvailable)
                binding.tvStoreListState.setTextColor(getColor(context, R.color.F21Black_343A40))
                ContextCompat.getDrawable(context, R.drawable.icon_store_available)?.run {
                    setBounds(0, 0, getDPToPixel(16f), getDPToPixel(18f))
                    binding.tvStoreListState.setCompoundDrawables(this, null, null, null)
                }

            } else {
                binding.tvStoreListState.visibility = View.VISIBLE
                binding.tvStoreListState.text = getGlobalString(Checkout.pickupUnavailable)
                binding.tvStoreListState.setTextColor(getColor(context, R.color.F21Red_DE3217))
                ContextCompat.getDrawable(context, R.drawable.icon_store_unavailable)?.run {
                    setBounds(0, 0, getDPToPixel(24f), getDPToPixel(18f))
                    binding.tvStoreListState.setCompoundDrawables(this, null, null, null)
                }
            }
        }

        // The checked state comes from the store model, not the view, so recycled rows show the
        // right selection.
        binding.rlStoreParent.isSelected = store.isChecked()
        binding.rbStoreRadio.isChecked = store.isChecked()
        binding.rbStoreRadio.setOnClickListener {
            // Tapping the store that is already selected does nothing.
            if (viewModel.selectedStore.value == store) return@setOnClickListener

            // Clear the previous selection in its model and in the remembered views. Those views
            // may now belong to a recycled row, but notifyDataSetChanged rebinds every row from
            // isChecked.
            if (viewModel.selectedStore.value != null) {
                viewModel.selectedStore.value?.setChecked(false)
                viewModel.selectedRadio?.isChecked = false
                viewModel.selectParentLayout?.isSelected = false
            }
            binding.rlStoreParent.isSelected = true
            store.setChecked(true)
            viewModel.selectedStore.value = store
            viewModel.selectedRadio = binding.rbStoreRadio
            viewModel.selectParentLayout = binding.rlStoreParent

            binding.invalidateAll()
            notifyDataSetChanged()
        }


        store.getDistance()?.let {
            // Locale.US forces a dot decimal separator. For example, 3.456 becomes "3.46" followed
            // by the distance suffix.
            val distance = String.format(Locale.US, "%.2f", it.toDouble()) + getGlobalString(StringKey.checkout.storeDistance)
            binding.tvStoreListDistance.text = distance
        }

        binding.tvStoreHoursTitle.text = SpannableString(getGlobalString(StringKey.checkout.storeHours)).apply {
            setSpan(UnderlineSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvStoreWeek.text = getGlobalString(StringKey.checkout.storeOpenDay)

        val storeWeekHours = store.getStoreWeekHours()
        // With blank hours, both the hours header and the day list are hidden, whatever the expand
        // flag says.
        if(storeWeekHours.isNotBlank()){
            binding.llStoreHoursContainer.visibility = View.VISIBLE
            binding.tvStoreHours.text = storeWeekHours
            if(store.isExpand()){
                binding.llStoreDayOfWeek.visibility = View.VISIBLE
                binding.ivStoreHoursIcon.setImageResource(R.drawable.icon_collapse)
            }else{
                binding.llStoreDayOfWeek.visibility = View.GONE
                binding.ivStoreHoursIcon.setImageResource(R.drawable.icon_expand)
            }
        }else{
            binding.llStoreHoursContainer.visibility = View.GONE
            binding.llStoreDayOfWeek.visibility = View.GONE
        }

        // The toggle follows the current visibility. The expand flag is saved on the store so a
        // rebind restores the same state.
        binding.llStoreHoursContainer.setOnClickListener {
            if(View.VISIBLE == binding.llStoreDayOfWeek.visibility){
                binding.llStoreDayOfWeek.collapseAnimation()
                binding.ivStoreHoursIcon.setImageResource(R.drawable.icon_expand)
                store.setExpand(false)
            }else{
                binding.llStoreDayOfWeek.expandAnimation()
                binding.ivStoreHoursIcon.setImageResource(R.drawable.icon_collapse)
                store.setExpand(true)
            }
        }

        binding.tvStoreListDescription.setOnClickListener {
            viewModel.moveToStoreDetail(store)
        }
    }
}
