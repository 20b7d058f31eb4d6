package com.obsavio.forever21.ui.country

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.R
import com.obsavio.forever21.Setting
import com.obsavio.forever21.databinding.FragmentCountryMainBinding
import com.obsavio.forever21.event.setting.SettingEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.init.InitActivity
import com.squareup.otto.Subscribe

class CountryMainFragment : BaseFragment() {
    private var isReStart: Boolean = true
    private lateinit var binding: FragmentCountryMainBinding
    private lateinit var viewModel: CountryMainViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_country_main, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(CountryMainViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Defaults to true when there are no arguments or no "restart" key, so saving relaunches
        // InitActivity unless the caller passes false.
        isReStart = arguments?.getBoolean("restart") ?: true

        // The country request runs 200 ms later on this thread's looper, not during view setup.
        Handler().postDelayed({
            viewModel.requestGetCountries()
        }, 200)

        binding.topNavi.apply {
            setTitle(Setting.weShipWorldWideUpper.getGlobalString())
            setLeftIconBtn(View.OnClickListener { activity?.finish() }, padding = 10)
        }

        // Every new bundle pushes another picker fragment on top.
        viewModel.countryBundle.observe(viewLifecycleOwner, Observer { data ->
            pushFragment(CountryFragment.newInstance().apply { arguments = data })
        })

        viewModel.currencyBundle.observe(viewLifecycleOwner, Observer { data ->
            pushFragment(CurrencyFragment.newInstance().apply {
                arguments = data
            })
        })

        viewModel.isSavedData.observe(viewLifecycleOwner, Observer { savedData ->
            if (savedData) {
                // The result is set before finish() so the calling activity receives RESULT_OK.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                if (isReStart) {
                    val intent = Intent(activity, InitActivity::class.java)
                    // CLEAR_TASK only takes effect together with NEW_TASK; the pair leaves
                    // InitActivity as the sole activity in a fresh task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        })

    }

    @Subscribe
    fun getSettingEvent(event: SettingEvent) {
        if (event.eventType == SettingEvent.TYPE_COUNTRY) {
            viewModel.selectedCountry.value = event.countryData
            // A null country gives an empty code, and searchCurrency("") then keeps the current
            // currency.
            viewModel.countryCode = event.countryData?.countryCode ?: ""
            viewModel.searchCurrency(event.countryData?.defaultCurrencyCode ?: "")
        } else if (event.eventType == SettingEvent.TYPE_CURRENCY) {
            viewModel.selectedCurrency.value = event.currencyData
        }
    }

    companion object {
        fun newInstance(): CountryMainFragment {
            return CountryMainFragment()
        }
    }
}
