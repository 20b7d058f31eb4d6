package com.obsavio.forever21.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.app.DatePickerDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityEgiftBasketBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity
import java.util.Calendar

class EGiftBasketActivity : BaseActivity() {
    private lateinit var binding: ActivityEgiftBasketBinding
    private lateinit var viewModel: EGiftBasketViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_egift_basket)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this)[EGiftBasketViewModel::class.java]
        viewModel.setActivity(this)
        binding.vm = viewModel

        // Missing extras leave cardtype and variantsId empty and price at 0.0f. firebaseListId
        // keeps its default when the list ID is absent. Product data and size name are read only
        // when EXTRA_PRODUCT_DATA is present.
        intent?.let {
            viewModel.cardtype = it.getStringExtra("EXTRA_EGIFT_CARD_TYPE") ?: ""
            viewModel.variantsId = it.getStringExtra("EXTRA_EGFIT_VARIANTS_ID") ?: ""
            it.getStringExtra("EXTRA_GTM_LIST_ID")?.let { listId ->
                viewModel.firebaseListId = listId
            }
            viewModel.price = it.getFloatExtra("EXTRA_EGFIT_PRICE", 0.0f)

            if (it.hasExtra("EXTRA_PRODUCT_DATA")) {
                viewModel.productData = it.getParcelableExtra("EXTRA_PRODUCT_DATA")
                viewModel.sizeName = it.getStringExtra("EXTRA_PRODUCT_SIZE_NAME") ?: ""
            }
        }

        binding.topNavi.setTitle(getGlobalString(StringKey.product.egift))
        binding.topNavi.setLeftIconBtn({ finish() }, padding = 10)

        binding.ceEgiftAddName.apply {
            setTitle(getGlobalString(StringKey.product.name) + " " + getGlobalString(StringKey.common.optional))
            setEditMaxLength(50, 1)
            setType(12)
            setCancelBtn()
            setInputFieldImportantForAutofill(2)
            setLiveData(viewModel.repNameLiveData)
        }

        binding.ceEgiftAddEmail.apply {
            setTitle(getGlobalString(StringKey.common.emailAddress))
            setEditMaxLength(40, 1)
            setType(1)
            setInputFieldImportantForAutofill(2)
            setLiveData(viewModel.repEmailLiveData)
        }

        binding.ceEgiftSenderMessage.apply {
            setTitle(getGlobalString(StringKey.product.message) + " " + getGlobalString(StringKey.common.optional))
            setEditMaxLength(200, 50)
            setType(0)
            setEditHeight(resources.getDimensionPixelSize(R.dimen.message_edit_size))
            setLiveData(viewModel.senderMsgLiveData)
        }

        binding.tvDateTitle.text = getGlobalString(StringKey.product.sendOn) + " " + getGlobalString(StringKey.common.optional)

        // Send date is optional. If the picker is never used, sendDate is left unset.
        binding.btnDay.setOnClickListener {
            showLimitedDatePicker()
        }

        binding.tvEgiftAddToCart.setOnClickListener {
            if (isValidationAddToCart()) {
                viewModel.addToCart()
            }
        }

        viewModel.errorMsg.observe(this) {
            showDialog(it.first, it.second)
        }

        // The basket data is returned to the caller with RESULT_OK, and then the screen closes.
        viewModel.isFinish.observe(this) {
            val intent = Intent()
            intent.putExtra("EXTRA_BASKET_DATA", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Only the email is checked, because name, message and send date are optional. On failure the
     * view scrolls to the recipient title so the field is visible.
     */
    private fun isValidationAddToCart(): Boolean {
        //이메일 벨리데이션 확인
        if (!binding.ceEgiftAddEmail.isValidity()) {
            binding.svContainer.scrollTo(0, binding.tvEgiftRecipientTitle.top)
            return false
        }

        return true
    }
    private fun showLimitedDatePicker() {
        // 현재 날짜를 가져옴
        val calendar = Calendar.getInstance()
        // The picker opens on today's date.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // DatePickerDialog를 생성
        val datePickerDialog = DatePickerDialog(this,
            { view, selectedYear, selectedMonth, selectedDay ->
                // 선택한 날짜를 TextView에 표시
                val selectedDate = "${String.format("%02d/%02d/%04d", selectedMonth + 1, selectedDay, selectedYear)}"
                binding.btnDay.text = selectedDate
                viewModel.sendDate = "${String.format("%04d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay)}"
            }, year, month, day)

        // Date picker의 최소 날짜를 현재 날짜로 제한
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis

        // 상한 날짜를 현재 날짜로부터 90일로 제한
        val maxDate = Calendar.getInstance()
        // Adding to DAY_OF_YEAR rolls over the year end, so the latest choice is always 90 days
        // ahead.
        maxDate.add(Calendar.DAY_OF_YEAR, 90)
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis

        // DatePickerDialog를 보여줌
        datePickerDialog.show()
    }
}
