/*
 * Binds each Countries row. The radio button is checked only when the row's code equals the
 * countryCode passed in. A tap on the name goes through the shared CountryViewModel's
 * selectedCountry. With the default empty countryCode, no row is checked unless a country's code
 * is itself empty.
 */
package com.obsavio.forever21.ui.country

import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemCountryBinding
import com.obsavio.forever21.model.core.globale.Countries
import com.obsavio.forever21.ui.common.BaseRecyclerView

class CountryAdapter(
    var viewModel: CountryViewModel,
    val countryCode: String = ""
) : BaseRecyclerView.Adapter<Countries, ItemCountryBinding>(R.layout.item_country, BR.country) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemCountryBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val country = holder.item as Countries
        holder.binding.rbCountry.isChecked = (countryCode == country.countryCode)
        holder.binding.tvCountryName.setOnClickListener {
            // CountryFragment observes this to post the country and go back.
            viewModel.selectedCountry.value = country
        }
    }
}
