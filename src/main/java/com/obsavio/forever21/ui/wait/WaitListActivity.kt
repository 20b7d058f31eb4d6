package com.obsavio.forever21.ui.wait

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.Common
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.R
import com.obsavio.forever21.Product
import com.obsavio.forever21.databinding.ActivityWaitListBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.PickerDialog
import com.obsavio.forever21.ui.viewmodel.PickerViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getSelectedVariants
import com.obsavio.forever21.utils.isSignIn

class WaitListActivity : BaseActivity() {
    private lateinit var binding: ActivityWaitListBinding
    private lateinit var viewModel: WaitListViewModel
    private lateinit var pickerViewModel: PickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wait_list)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(WaitListViewModel::class.java).apply {
            setActivity(this@WaitListActivity)
        }

        pickerViewModel = ViewModelProvider(this).get(PickerViewModel::class.java)
        binding.vm = viewModel

        with(binding.topNavi) {
            setTitle(getGlobalString(Common.waitList))
            setLeftIconBtn({ finish() }, R.drawable.icon_common_back, 10)
        }

        binding.cbReceiveInfo.isSelected = true

        with(binding.cetWaitEmail) {
            setType(1)
            setEditMaxLength(40, 1)
            // A stored email is filled in only for signed-in users, and a missing value becomes an
            // empty field.
            if (isSignIn()) inputField.setText(SharedPrefManager.getStringSharedKey("SHARED_EMAIL", "") ?: "")
            setTitle(getGlobalString(Common.emailAddress))
        }

        if (intent.hasExtra("EXTRA_PRODUCT_DATA")) {
            val productData: CatalogProduct = intent.getParcelableExtra("EXTRA_PRODUCT_DATA")
            // -1 marks a position that was not passed in with the product.
            val colorPosition = intent.getIntExtra("EXTRA_PRODUCT_COLOR_POSITION", -1)
            val sizePosition = intent.getIntExtra("EXTRA_PRODUCT_SIZE_POSITION", -1)

            viewModel.productData.value = productData
            viewModel.colorPosition.value = colorPosition
            viewModel.sizePosition.value = sizePosition
            viewModel.variantId.value = intent.getStringExtra("EXTRA_VARIANTS_ID")

            // A product passed in with the intent fixes its variant and size, so the dropdown
            // arrows are hidden and the titles stop taking clicks.
            binding.ivWaitVariantDropdown.visibility = View.INVISIBLE
            binding.ivWaitSizeDropdown.visibility = View.INVISIBLE
            binding.tvWaitVariantTitle.isClickable = false
            binding.tvWaitSizeTitle.isClickable = false
        }

        binding.tvWaitSubmit.setOnClickListener { view ->
            binding.cetWaitEmail.inputField.clearFocus()
            // Nothing is sent unless the email field is valid and a product is loaded.
            if (!binding.cetWaitEmail.isValidity() || viewModel.productData.value == null) return@setOnClickListener
            val email = binding.cetWaitEmail.editString
            val variant = binding.tvWaitVariantTitle.text.toString()
            val size = binding.tvWaitSizeTitle.text.toString()
            // The checkbox keeps its checked state in isSelected, which starts true, so opting in
            // is the default.
            val boolean = binding.cbReceiveInfo.isSelected
            viewModel.requestWaitListProduct(email, variant, size, boolean)
        }

        binding.tvWaitVariantTitle.setOnClickListener { }
        binding.tvWaitSizeTitle.setOnClickListener { }

        viewModel.errorMsg.observe(this, Observer {
            showDialog(it.first, it.second)
        })

        viewModel.isAdded.observe(this, Observer {
            // The confirmation dialog is shown only when isAdded turns true, and pressing OK
            // closes this screen.
            if (it) CommonDialog(this, false).apply {
                setTitle(getGlobalString(Product.addWaitList))
                setDesc(getGlobalString(Product.waitListAlert))
                setPositiveBtn(getGlobalString(Common.ok),
                    View.OnClickListener {
                        finish()
                        dismiss()
                    }
                )
                show()
            }
        })
    }

    private fun showVariantDialog() {
        // Request code 100 is for the variant picker and 101 is for the size picker.
        pickerViewModel.showPickerDialog(
            this, viewModel.productData.value ?: return, variants = viewModel.productData.value?.variants,
            position = viewModel.colorPosition.value ?: 0, type = PickerViewModel.PickerType.PICKER_TYPE_VARIANTS,
            listener = object : PickerDialog.OnSelectedListener { override fun onSelected(position: Int) {
                viewModel.colorPosition.value = position
                // An index with no matching variant leaves the title empty.
                binding.tvWaitVariantTitle.text = viewModel.productData.value?.variants?.get(position)?.colorName ?: ""
            } }
        )
    }

    private fun showSizeDialog() {
        // The first two characters of the variant id select the variant
        val variant = if (viewModel.variantId.value?.isNotBlank() == true)
            // The blank check does not guard the substring call, so a non-blank id must still be
            // at least two characters long.
            getSelectedVariants(viewModel.variantId.value?.substring(0, 2) ?: "", viewModel.productData.value?.variants)
        else if (viewModel.colorPosition.value!! > -1)
            viewModel.productData.value?.variants?.get(viewModel.colorPosition.value!!)
        else null

        pickerViewModel.showPickerDialog(
            this, viewModel.productData.value ?: return, sizes = variant?.sizes,
            position = viewModel.sizePosition.value ?: 0, type = PickerViewModel.PickerType.PICKER_TYPE_SIZE,
            listener = object : PickerDialog.OnSelectedListener { override fun onSelected(position: Int) {
                viewModel.sizePosition.value = position
                val sizes = variant?.sizes?.get(position)
                // An unavailable or missing size is shown in red with a strike-through; an
                // available one is black without it.
                if (sizes?.available == true) {
                    binding.tvWaitSizeTitle.setTextColor(ContextCompat.getColor(binding.tvWaitSizeTitle.context, R.color.F21Black))
                    // Only the strike-through bit is cleared, so the other paint flags stay as
                    // they were.
                    binding.tvWaitSizeTitle.paintFlags = binding.tvWaitSizeTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                } else {
                    binding.tvWaitSizeTitle.setTextColor(ContextCompat.getColor(binding.tvWaitSizeTitle.context, R.color.F21Red_CC0000))
                    binding.tvWaitSizeTitle.paintFlags = binding.tvWaitSizeTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                binding.tvWaitSizeTitle.text = sizes?.sizeName
            } }
        )
    }
}
