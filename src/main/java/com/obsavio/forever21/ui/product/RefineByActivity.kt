package com.obsavio.forever21.ui.product

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.ActivityRefineByBinding
import com.obsavio.forever21.event.product.RefineEvent
import com.obsavio.forever21.event.product.RefineUpdateEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.utils.UIBus

class RefineByActivity : BaseActivity() {
    var adapter: RefineByAdapter? = null
    lateinit var binding: ActivityRefineByBinding
    lateinit var viewModel: RefineByViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refine_by)

        val lifeCycleOwner: LifecycleOwner = this
        binding.lifecycleOwner = lifeCycleOwner
        viewModel = ViewModelProvider(this).get(RefineByViewModel::class.java)
        viewModel.setActivity(this)
        binding.vm = viewModel

        lifecycle.addObserver(binding.tvTopNavi)

        // viewType decides which filter slot receives EXTRA_FILTER, and the other slot stays
        // unset. A missing extra defaults to PRODUCT.
        intent?.let {
            viewModel.viewType.value = it.getIntExtra("EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.PRODUCT)
            if (viewModel.viewType.value != null && viewModel.viewType.value == Type.ProductViewType.PRODUCT)
                viewModel.productFilterData.value = it.getParcelableExtra("EXTRA_FILTER")
            else
                viewModel.searchFilterData.value = it.getParcelableExtra("EXTRA_FILTER")

            viewModel.refineData.value = it.getParcelableExtra("EXTRA_REFINE")
            // Runs only after viewType, the filter and refineData are all set.
            viewModel.initalize()
        }

        binding.tvTopNavi.run {
            setTitle(getGlobalString(StringKey.category.refineBy))
            setLeftIconBtn({ onBackPressed() }, R.drawable.icon_common_cancel, 10)
            setEnableRightTitleBtn(true)
        }

        adapter = RefineByAdapter(viewModel)
        binding.rvRefineList.adapter = adapter


        setObservers(lifeCycleOwner)

        // 리스너 설정
        setViewEvent()
    }

    private fun setViewEvent() {
        // Apply only closes the screen and posts nothing itself.
        binding.btnApply.setOnClickListener {
            finish()
        }
    }

    /**
     * Any returned data updates the model and posts a RefineEvent, whatever the resultCode. Null
     * data changes nothing. EXTRA_PRODUCT_FILTER_FINISH both marks the event canceled and closes
     * this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data?.let {
            binding.vm?.run {

                val event = RefineEvent()
                viewType.value = it.getIntExtra("EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.PRODUCT)

                if (viewType.value != null && viewType.value == Type.ProductViewType.PRODUCT) {
                    productFilterData.value = it.getParcelableExtra("EXTRA_FILTER")
                    event.filter = productFilterData.value
                } else {
                    searchFilterData.value = it.getParcelableExtra("EXTRA_FILTER")
                    event.searchFilter = searchFilterData.value
                }

                refineData.value = it.getParcelableExtra("EXTRA_REFINE")
                event.refineData = refineData.value
                event.isCanceled = it.getBooleanExtra("EXTRA_PRODUCT_FILTER_FINISH", false)

                initalize()
                UIBus.post(event)

                isLoading = false

                if (it.getBooleanExtra("EXTRA_PRODUCT_FILTER_FINISH", false)) {
                    finish()
                }
            }
        }
    }

    private fun setObservers(lifeCycleOwner: LifecycleOwner) {
        binding.vm?.run {
            // Any change redraws the whole list.
            refineFormatData?.observe(lifeCycleOwner, Observer {
                binding.rvRefineList.adapter?.notifyDataSetChanged()
            })
        }

        binding.vm?.run {
            // Both child screens use request code 0, and onActivityResult does not check it.
            refineByItemBundle?.observe(lifeCycleOwner, Observer {
                val intent = Intent(this@RefineByActivity, RefineByItemActivity::class.java)
                intent.putExtras(it)
                startActivityForResult(intent, 0)
            })
        }

        binding.vm?.run {
            refineByPriceBundle?.observe(lifeCycleOwner, Observer {
                val intent = Intent(this@RefineByActivity, RefineByPriceItemActiviy::class.java)
                intent.putExtras(it)
                startActivityForResult(intent, 0)
            })
        }

        binding.vm?.run {
            // true shows a Clear button that calls clearRefineData. false hides the button.
            rightTitleBtn?.observe(lifeCycleOwner, Observer {
                if (it) {
                    binding.tvTopNavi.run {
                        setRightTitleBtn(getGlobalString(StringKey.common.clear), R.color.F21Gray_EAEAEA,
                            {
                                binding.vm?.run {
                                    clearRefineData()
                                }
                            }
                        )
                    }
                } else {
                    binding.tvTopNavi.setVisibleRightTitleBtn(false)
                }
            })

        }
    }

    /**
     * Delivered through the Otto bus. The filter is replaced only for PRODUCT or SEARCH view
     * types. Any other type only resets loading.
     */
    @Subscribe
    fun updateRefineData(event: RefineUpdateEvent) {
        if (viewModel.viewType.value != null && viewModel.viewType.value == Type.ProductViewType.PRODUCT) {
            viewModel.productFilterData.value = event.filter
            viewModel.initalize()
        } else if (viewModel.viewType.value != null && viewModel.viewType.value == Type.ProductViewType.SEARCH) {
            viewModel.searchFilterData.value = event.searchFilter
            viewModel.initalize()
        }

        viewModel.isLoading = false
    }


}
