package com.obsavio.forever21.ui.cart

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.obsavio.forever21.Common
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemCartDonationBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.Donations
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.common.PickerDialog
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.getPriceString

class DonationAdapter(
    var fragment: Fragment,
    var viewModel: CartViewModel
) : BaseRecyclerView.Adapter<Donations, ItemCartDonationBinding>(R.layout.item_cart_donation, BR.donation) {

    /**
     * Binds one donation row: price picker, add button, info icon shown only when tooltip text
     * exists, and a divider hidden on the last row.
     */
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemCartDonationBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val donation = holder.item as Donations

        //Price Select
        holder.binding.rlCartDonationPriceBtn.setOnClickListener {
            // requireContext() throws if the fragment is no longer attached when the button is
            // tapped.
            price(fragment.requireContext(), donation)
        }

        //Add Button
        holder.binding.tvCartDonationAdd.setOnClickListener {
            viewModel.requestAddDonation(donation)
        }

        //Information Icon Button
        holder.binding.ivCartDonationInfomation.visibility = if(!donation.tooltiptext.isNullOrEmpty()) View.VISIBLE else View.GONE
        holder.binding.ivCartDonationInfomation.setOnClickListener {
            DonationInfoDialog(fragment.requireContext(),
                tooltip = donation.tooltiptext ?: ""
            ).show()
        }

        //Divider
        holder.binding.vDonationDivider.visibility = if(position == itemCount - 1) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Picker labels follow the order of donation.variants, so a picked index maps straight back to
     * a variant. Preselects the variant whose price equals the current selection; with duplicate
     * prices the last match wins; with no match or no selection index 0 is used. Null variants
     * give an empty picker.
     */
    fun price(context : Context, donation : Donations){
        val items = mutableListOf<String>() //Variants price array
        val variants = donation.variants
        var pos = -1 //default position

        variants?.let {
            for(i in 0 until it.size){
                if(donation.selectDonationVariants?.price == it[i].price) pos = i //set default position
                items.add(i,getPriceString(it[i].price.toFloat(), 1))
            }
        }

        PickerDialog(context, items.toTypedArray(),
            defaultPosition = if(pos != -1) pos else 0
        ).apply {
            setPositiveButton(getGlobalString(Common.done), object : PickerDialog.OnSelectedListener{
                override fun onSelected(position: Int) {
                    LogUtils.LOGD("test123", "selected value : $position")
                    variants?.let {
                        // Stores the chosen variant and its price label on the item itself, then
                        // rebinds every row so the new price shows.
                        donation.selectDonationVariants = it[position]
                        donation.selectPriceText = getPriceString(it[position].price.toFloat(),1)
                        notifyDataSetChanged()
                    }
                }
            })
            show()
        }
    }
}
