package com.obsavio.forever21.ui.address

import android.view.View
import android.widget.RadioButton
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemAddressBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.ui.common.BaseRecyclerView

/**
 * An addressEnterType of 0 shows the edit, delete and default controls. Any other value hides them
 * and shows only the radio button for picking an address.
 */
class AddressAdapter(val viewModel: AddressViewModel, val addressType : String, val addressEnterType : Int)  : BaseRecyclerView.Adapter<AddressInformation, ItemAddressBinding>(R.layout.item_address, BR.address){
    var radioButton: RadioButton? = null
    var selectedPosition = -1

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemAddressBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.tvAddressEdit.text = getGlobalString(StringKey.common.edit)
        holder.binding.tvAddressDelete.text = getGlobalString(StringKey.common.delete)
        when(addressEnterType){
            0 -> {
                holder.binding.tvAddressEdit.visibility = View.VISIBLE
                holder.binding.tvAddressDelete.visibility = View.VISIBLE
                holder.binding.llAddressItemButton.visibility = View.VISIBLE
                holder.binding.rbAddressRadio.visibility = View.GONE
                // Every item bound here is assumed to be an AddressInformation. Any other type
                // throws ClassCastException.
                val data = holder.item as AddressInformation
                if(data.isPreferredAddress){
                    holder.binding.tvAddressDefault.alpha = 0.3F
                    holder.binding.tvAddressDefault.isClickable = false
                    holder.binding.tvAddressDefault.text = getGlobalString(StringKey.userInfo.defaultUpper)
                } else {
                    holder.binding.tvAddressDefault.alpha = 1F
                    holder.binding.tvAddressDefault.isClickable = true
                    holder.binding.tvAddressDefault.text = getGlobalString(StringKey.userInfo.setAsDefault)
                }
            }
            else -> {
                holder.binding.tvAddressEdit.visibility = View.GONE
                holder.binding.tvAddressDelete.visibility = View.GONE
                holder.binding.llAddressItemButton.visibility = View.GONE
                holder.binding.rbAddressRadio.visibility = View.VISIBLE
            }
        }

        // A tap on the label of the address that is already preferred does nothing. Only a
        // non-preferred address reaches setDefaultAddress.
        holder.binding.tvAddressDefault.setOnClickListener {
            val data = holder.item as AddressInformation
            if (!data.isPreferredAddress) {
                viewModel.setDefaultAddress(holder.item as AddressInformation)
            }
        }

        // The radio is unchecked right after each tap, so it never stays checked. The pick is
        // either kept in selectedPosition or handed to the next screen.
        holder.binding.rbAddressRadio.setOnClickListener {
            if (addressEnterType == 0) {
                radioButton = it as RadioButton
                radioButton?.isChecked = false
                // This is the position captured when the row was bound.
                selectedPosition = position
            } else {
                //해당어드레스로 nextpage 넘어가야함
                if (addressType == "0") {
                    // With addressType "0" the chosen address goes to checkout. The return stops
                    // it from also going to the credit card step.
                    radioButton = it as RadioButton
                    radioButton?.isChecked = false
                    selectedPosition = position
                    viewModel.moveToCheckOut(holder.item as AddressInformation)
                    return@setOnClickListener
                }
                viewModel.moveToCreditCard(holder.item as AddressInformation)
                (it as RadioButton).isChecked = false
            }
        }

        holder.binding.tvAddressEdit.setOnClickListener{
            viewModel.moveToUpdateAddress(holder.item as AddressInformation)
        }

        holder.binding.tvAddressDelete.setOnClickListener{
            viewModel.deleteAddress(holder.item as AddressInformation)
        }
    }
}
