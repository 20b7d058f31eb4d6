package com.obsavio.forever21.ui.account

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityCheckBalanceResultBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.utils.SharedPrefManager

/**
 * Shows the outcome of a gift card balance lookup. Card number and balance come from intent
 * extras; there is no network call here.
 */
class CheckBalanceResultActivity : BaseActivity() {
    lateinit var binding : ActivityCheckBalanceResultBinding
    lateinit var viewModel: CheckBalanceResultViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_balance_result)
        // The layout binds LiveData from the view model, and without a lifecycle owner those
        // bindings would not refresh.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this)[CheckBalanceResultViewModel::class.java]
        binding.vm = viewModel

        binding.tnTopNavi.apply {
            setTitle(getGlobalString(StringKey.common.checkBalance))
            setEnableRightBtn(true)
            setRightIconBtn({
                finish()
            }, R.drawable.icon_common_cancel)
            setVisibleDivider(true)
        }

        intent?.apply {
            viewModel.cardNum.value = getStringExtra("EXTRA_CARD_NUM")
            // The stored currency symbol, or "$ " if none is saved, is prefixed to the balance
            // string as received. For example, "12.50" becomes "$ 12.50".
            viewModel.balance.value = "${SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_SYMBOL", "$ ")}${getStringExtra("EXTRA_BALANCE")}"
        }

        setEventView()

        setScreenName("Check Balance Result", "gift cards")
    }

    private fun setEventView(){
        // The confirm button and the top-bar cancel icon both just close this screen.
        binding.tvCheckBalanceResultCheck.setOnClickListener {
            finish()
        }
    }
}
