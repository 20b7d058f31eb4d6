package com.obsavio.forever21.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityCheckBalanceBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity

/**
 * Runs in two modes chosen by CHECK_BALANCE_TYPE. In 3 (account), checking opens the result
 * screen. In any other mode, redeeming returns the first gift card as the activity result.
 */
class CheckBalanceActivity : BaseActivity()
{
    lateinit var viewModel      : CheckBalanceViewModel
    lateinit var binding        : ActivityCheckBalanceBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_balance)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(CheckBalanceViewModel::class.java)
        viewModel.setActivity(this)
        binding.vm = viewModel

        // A missing extra defaults to 3, the account check-balance mode.
        viewModel.checkBalanceType = intent.getIntExtra("CHECK_BALANCE_TYPE", 3)

        binding.tnTopNavi.also {
            if (isCheckBalanceTypeAccount()) {
                it.setTitle(getGlobalString(StringKey.common.checkBalance))
            } else {
                it.setTitle(getGlobalString(StringKey.checkout.checkOutGiftEgift))
            }
            it.setLeftIconBtn( { finish() },R.drawable.icon_common_back, 10 )
            it.setVisibleDivider(true)
        }

        setView()
        setEventView()
        setObserver()

        // The GA4 screen is reported only in account mode.
        if (isCheckBalanceTypeAccount()) {
            setScreenName("Check Balance", "gift cards", "/checkBalanceViewScreen", binding.root)
            setScreenNameForGA4("Account", "account")
        } else {
            setScreenName("Gift/E-Gift/Store Credit", "find store", "/checkBalanceViewScreen", binding.root)
        }
    }

    // 체크 밸런스 하다가 오류시에 보여주는 다이얼로그
    private fun setObserver() {
        viewModel.errorDialog.observe(this, androidx.lifecycle.Observer {
            showDialog(it.first, it.second)
        })

        // Each new balance opens the result screen with the card number as currently entered.
        viewModel.balance.observe(this, androidx.lifecycle.Observer { balance ->
            val intent = Intent(this, CheckBalanceResultActivity::class.java).apply {
                putExtra("EXTRA_BALANCE", balance)
                putExtra("EXTRA_CARD_NUM", viewModel.cardNum.value)
            }
            startActivity(intent)
            hideKeyboard()
        })

        viewModel.giftCards.observe(this, androidx.lifecycle.Observer { giftCards ->
            // 카드번호, pin number 에 대한 Customer gift card를 받아오면
            // 첫 번째 gift card 객체를 intent에 담아 결과로 돌려주고 종료함
            val intent = Intent().apply {
                putExtra("EXTRA_GIFT_CARD", giftCards[0])
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    private fun setEventView() {
        binding.tvCheckBalanceCheck.setOnClickListener {
            if(!isValidity()) return@setOnClickListener

            when(isCheckBalanceTypeAccount()) {
                true -> viewModel.checkBalance()
                else -> viewModel.redeemGiftCard()
            }
        }
    }

    private fun isValidity(): Boolean {
        // The card field is evaluated before the pin check, so it always runs even when the pin
        // fails.
        val validity = binding.ceCheckBalanceCartNum.isValidity()

        if (!binding.ceCheckBalancePinNum.isValidity()) {
            return false
        }

        return validity
    }

    // 체크 밸낸스를 하러 왔는지 여부를 판단하는 메소드
    private fun isCheckBalanceTypeAccount() : Boolean {
        return viewModel.checkBalanceType == 3
    }

    // view 메소드
    private fun setView() {
        val b = binding
        // 카드번호
        b.ceCheckBalanceCartNum.also {
            it.setLayout(getGlobalString(StringKey.common.cardNumber), 5)
            it.setEditMaxLength(25, 1)
            it.setLiveData(b.vm!!.cardNum)
            it.setCheckRequired(true)
        }

        // 핀번호
        b.ceCheckBalancePinNum.also {
            it.setLayout(getGlobalString(StringKey.common.pinNumber), 5)
            it.setEditMaxLength(15, 1)
            it.setLiveData(b.vm!!.pinNum)
            it.setCheckRequired(true)
        }

        // 체크 밸런스
        b.tvCheckBalanceCheck.also {
            it.text     = getGlobalString(if (isCheckBalanceTypeAccount()) StringKey.product.check else StringKey.checkout.redeem)
        }

        // Need to Know
        b.tvCheckBalanceNeedToKnow.also {
            it.text     = getGlobalString(if (isCheckBalanceTypeAccount()) StringKey.common.needToKnow else StringKey.checkout.redemptionDetail)

        }

        // Need to Know Description
        b.tvCheckBalanceNeedToDesc.also {
            it.text     = getGlobalString(if (isCheckBalanceTypeAccount()) StringKey.product.checkBalanceDescription else StringKey.checkout.redemptionDescription)
        }
    }
}
