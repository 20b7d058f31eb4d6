package com.obsavio.forever21.ui.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.Setting
import com.obsavio.forever21.databinding.FragmentCurrencyBinding
import com.obsavio.forever21.event.setting.SettingEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.core.globale.Currencies
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.utils.UIBus

class CurrencyFragment : BaseFragment() {
    private lateinit var binding: FragmentCurrencyBinding
    private lateinit var viewModel: CurrencyViewModel


    companion object {
        fun newInstance(): CurrencyFragment {
            return CurrencyFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_currency, container, false)
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this

        // Scoped to this fragment, so the adapter and the observer below share one
        // selectedCurrency.
        viewModel = ViewModelProvider(this).get(CurrencyViewModel::class.java)
        binding.vm = viewModel
        binding.executePendingBindings()


        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val topNavi = binding.topNavi
        topNavi.setTitle(getGlobalString(Setting.currency))
        topNavi.setLeftIconBtn({ popFragment() }, padding = 10)

        // Without arguments, no list, code or adapter is set, but the selection observer below is
        // still registered.
        arguments?.let { args ->
            val curCurrency = args.getString("EXTRA_GLOBALE_CURRENCY_CODE") ?: ""
            val currencyData = args.getParcelableArrayList<Currencies>("EXTRA_GLOBALE_CURRENCY_DATA")
            viewModel.currenciesCode.value = curCurrency
            viewModel.currenciesList.value = currencyData
            binding.rvCurrency.adapter = CurrencyAdapter(viewModel, curCurrency)

            // Null when the list argument is missing, which scrolls to the top. indexOfFirst
            // returns -1 when no entry matches curCurrency.
            var currencyCodeIndex = currencyData?.indexOfFirst { currencycode -> currencycode.currencyCode == curCurrency }

            binding.rvCurrency.scrollToPosition(currencyCodeIndex ?: 0)
        }

            // Each selection posts one SettingEvent with the chosen currency and then pops this
            // fragment. The observer is bound to the view lifecycle, so it stops with the view.
            viewModel.selectedCurrency.observe(viewLifecycleOwner, Observer { currency ->
                val busEvent = SettingEvent().apply {
                    eventType = SettingEvent.TYPE_CURRENCY
                    currencyData = currency
                }
                UIBus.post(busEvent)
                popFragment()
            })
    }
}
