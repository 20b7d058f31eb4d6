package com.obsavio.forever21.ui.country

import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemCurrencyBinding
import com.obsavio.forever21.model.core.globale.Countries
import com.obsavio.forever21.model.core.globale.Currencies
import com.obsavio.forever21.ui.common.BaseRecyclerView

class CurrencyAdapter(
    var viewModel: CurrencyViewModel,
    val currencyCode: String = ""
) : BaseRecyclerView.Adapter<Countries, ItemCurrencyBinding>(R.layout.item_currency, BR.currency) {

    override fun onBindViewHolder(
        holder: BaseRecyclerView.ViewHolder<ItemCurrencyBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The check state comes only from the code given at construction, so it does not follow
        // later taps while this adapter lives.
        holder.binding.rbCurrency.isChecked = (currencyCode == (holder.item as Currencies).currencyCode)
        holder.binding.tvCurrencyName.setOnClickListener {
            // The fragment observes this value to post the currency event and close the screen.
            viewModel.selectedCurrency.value = (holder.item as Currencies)
        }
    }
}
