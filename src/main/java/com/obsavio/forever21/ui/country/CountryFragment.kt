/*
 * Builds the country list from the fragment's arguments. onActivityCreated fills a fragment-scoped
 * CountryViewModel's countryCode and countryList. It attaches a CountryAdapter that shares that
 * view model and scrolls to the current country. The adapter writes the tapped country into
 * selectedCountry, which this fragment observes. Arguments must be set before onActivityCreated;
 * without them the list stays empty, and only the back button and the observer are set up.
 */
package com.obsavio.forever21.ui.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentCountryBinding
import com.obsavio.forever21.event.setting.SettingEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.core.globale.Countries
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.utils.UIBus

/**
 * Shipping country list. A tap posts a SettingEvent of TYPE_COUNTRY to CountryMainFragment and
 * goes back to it.
 */
class CountryFragment : BaseFragment() {
    private lateinit var binding: FragmentCountryBinding
    private lateinit var viewModel: CountryViewModel

    companion object {
        fun newInstance(): CountryFragment {
            return CountryFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_country, container, false)
        binding.lifecycleOwner = this

        // The view model is scoped to this fragment, so the adapter must be handed this same
        // instance for its taps to reach the observer below.
        viewModel = ViewModelProvider(this).get(CountryViewModel::class.java)
        binding.vm = viewModel
        binding.executePendingBindings()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.topNavi.setTitle(getGlobalString(StringKey.common.country))
        binding.topNavi.setLeftIconBtn({ popFragment() })

        arguments?.let { args ->
            val curCountry = args.getString("EXTRA_GLOBALE_COUNTRY_CODE") ?: ""
            // May be null when the list argument is missing; countryList is then null too.
            val countryData = args.getParcelableArrayList<Countries>("EXTRA_GLOBALE_COUNTRY_DATA")
            viewModel.countryCode.value = curCountry
            viewModel.countryList.value = countryData
            binding.rvCountry.adapter = CountryAdapter(viewModel, curCountry)

            // Starts at the current country; without a match (-1) or a list, at the top.
            val countryIndex = countryData?.indexOfFirst { it.countryCode == curCountry } ?: 0
            // For example, a current code not in the list gives -1 from indexOfFirst, and maxOf
            // turns it into 0.
            binding.rvCountry.scrollToPosition(maxOf(countryIndex, 0))
        }

        // The observer is tied to viewLifecycleOwner, so it stops with the view.
        viewModel.selectedCountry.observe(viewLifecycleOwner, Observer { country ->
            UIBus.post(SettingEvent().apply {
                // The event type lets the receiver tell a country choice apart from other
                // SettingEvent kinds.
                eventType = SettingEvent.TYPE_COUNTRY
                countryData = country
            })
            popFragment()
        })
    }
}
