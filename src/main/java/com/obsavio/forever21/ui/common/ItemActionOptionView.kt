/*
 * A FrameLayout that inflates the item option layout, binds it to its own OptionViewModel, and
 * acts as its own LifecycleOwner so the binding can observe LiveData. It underlines the remove,
 * move-to-bag and save-for-later buttons, and setOptionView passes a product and a type to the
 * view model. The registry advances only through onStateEvent, so this view must be added as an
 * observer of a host lifecycle before its bindings become active.
 */
package com.obsavio.forever21.ui.common

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.LayoutItemOptionBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.viewmodel.OptionViewModel

class ItemActionOptionView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

	override fun getLifecycle(): Lifecycle {
		return lifecycleRegistry
	}

	/**
	 * Initializers run in declaration order, so the registry exists before the init block sets
	 * binding.lifecycleOwner.
	 */
	private val lifecycleRegistry = LifecycleRegistry(this)

	var binding: LayoutItemOptionBinding
	var viewModel: OptionViewModel

	init {
		// The layout is inflated without a parent, so the root's XML layout params are not
		// applied; the parent check below guards addView against a view that already has a parent.
		binding = LayoutItemOptionBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_item_option, null))
		viewModel = OptionViewModel()

		val parent = binding.root.parent
		if (parent != null) (parent as ViewGroup).removeView(binding.root)
		addView(binding.root)

		binding.option = viewModel
		binding.lifecycleOwner = this
		with(binding) {
			btnRemove.paintFlags = btnRemove.paintFlags or Paint.UNDERLINE_TEXT_FLAG
			btnMoveToBag.paintFlags = btnMoveToBag.paintFlags or Paint.UNDERLINE_TEXT_FLAG
			btnSaveForLater.paintFlags = btnSaveForLater.paintFlags or Paint.UNDERLINE_TEXT_FLAG
		}
	}

	fun setOptionView(lineItems: CatalogProduct?, type: Int) {
		// A null product is ignored, and the options shown before stay in place.
		lineItems?.let {
			viewModel.setOptionView(lineItems, type)
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_ANY)
	fun onStateEvent(owner: LifecycleOwner?, event: Lifecycle.Event?) {
		// Forwards every event from the observed owner; event is assumed non-null.
		lifecycleRegistry.handleLifecycleEvent(event!!)
	}
}
