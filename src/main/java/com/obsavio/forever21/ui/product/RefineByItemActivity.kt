package com.obsavio.forever21.ui.product

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.ActivityRefineItemBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.Filter
import com.obsavio.forever21.model.azure.product.RefineData
import com.obsavio.forever21.model.azure.search.SearchFormatFacets
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.search.SearchRefineByItemAdapter
import com.obsavio.forever21.utils.replaceAll

class RefineByItemActivity : BaseActivity() {

  lateinit var binding: ActivityRefineItemBinding
  lateinit var viewModel: RefineByItemViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_refine_item)
    binding.lifecycleOwner = this

    viewModel = ViewModelProvider(this).get(RefineByItemViewModel::class.java).apply {
      setActivity(this@RefineByItemActivity)
    }
    binding.vm = viewModel

    binding.tvTopNavi.run {
      lifecycle.addObserver(this)
      if (intent != null) {
        setTitle(intent.getStringExtra("EXTRA_REFINE_MODE") ?: "")
        setLeftIconBtn(
          { this@RefineByItemActivity.onBackPressed() }, R.drawable.icon_common_back, 10
        )
        setEnableRightTitleBtn(true)
        setVisibleRightTitleBtn(true)

        viewModel.apply {
          // The mode extra is required: the title falls back to an empty string, but this throws
          // if the extra is absent.
          refineMode = intent.getStringExtra("EXTRA_REFINE_MODE")!!
          viewType.value = intent.getIntExtra(
            "EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.PRODUCT
          )

          // Android 13 and later use the typed lookup; older versions fall back to the deprecated
          // untyped call.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            refineData = intent.getParcelableExtra(
              "EXTRA_REFINE", RefineData::class.java
            )!!
          } else {
            @Suppress("DEPRECATION")
            refineData = intent.getParcelableExtra("EXTRA_REFINE")!!
          }

          // Any view type other than PRODUCT reads SearchFormatFacets and defaults to an empty
          // one; the product branch requires a Filter extra.
          if (viewType.value != Type.ProductViewType.PRODUCT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              searchFilterData = intent.getParcelableExtra(
                "EXTRA_FILTER", SearchFormatFacets::class.java
              ) ?: SearchFormatFacets()
            } else {
              @Suppress("DEPRECATION")
              searchFilterData = intent.getParcelableExtra("EXTRA_FILTER")
                ?: SearchFormatFacets()
            }
            binding.rvRefineItemList.adapter = SearchRefineByItemAdapter(this)
          } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              productFilterData = intent.getParcelableExtra(
                "EXTRA_FILTER", Filter::class.java
              )!!
            } else {
              @Suppress("DEPRECATION")
              productFilterData = intent.getParcelableExtra("EXTRA_FILTER")!!
            }
            binding.rvRefineItemList.adapter = RefineByItemAdapter(this)
          }
          // Runs only after the mode, view type, data and adapter are set.
          initalize()
        }
      }
    }

    // LiveData hands the latest value to a new observer, so anything posted during initialize
    // still reaches these.
    setObserver(this)
    setViewEvent()
  }

  private fun setViewEvent() {
    binding.tvRefineApply.setOnClickListener {
      viewModel.moveToRefineByPage(true)
    }
  }

  private fun setObserver(lifecycleOwner: RefineByItemActivity) {
    binding.vm?.filterItemList?.observe(lifecycleOwner) {
      // The list is swapped wholesale, so every row is redrawn.
      binding.rvRefineItemList.replaceAll(viewModel.filterItemList.value)
      binding.rvRefineItemList.adapter?.notifyDataSetChanged()
    }

    binding.vm?.searchFilterItemList?.observe(lifecycleOwner) {
      binding.rvRefineItemList.replaceAll(viewModel.searchFilterItemList.value)
      binding.rvRefineItemList.adapter?.notifyDataSetChanged()
    }

    // true shows "all" with a select-all action; false shows "clear" with a deselect-all action.
    binding.vm?.rightTitleBtn?.observe(lifecycleOwner) { isAll ->
      if (isAll) {
        binding.tvTopNavi.setRightTitleBtn(
          getGlobalString(StringKey.category.all), R.color.F21Gray_EAEAEA,
          { binding.vm?.updateAllFilterItem(true) }, R.drawable.icon_categorylist_filter_act
        )
      } else {
        binding.tvTopNavi.setRightTitleBtn(
          getGlobalString(StringKey.common.clear), R.color.F21Gray_EAEAEA,
          { binding.vm?.updateAllFilterItem(false) }
        )
      }
    }

    // Apply and back both end here: the bundle goes back as RESULT_OK and the screen closes.
    binding.vm?.refineByBundle?.observe(lifecycleOwner) { bundle ->
      val intent = Intent().apply { putExtras(bundle) }
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }

  /**
   * super is not called, so leaving relies on moveToRefineByPage.
   */
  override fun onBackPressed() {
    binding.vm?.moveToRefineByPage(false)
  }


}
