package com.obsavio.forever21.ui.product

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.obsavio.forever21.R
import com.obsavio.forever21.model.azure.product.CategoryCarousels

/**
 * Acts as its own LifecycleOwner, mirroring the events of the owner it observes.
 */
class CategoryCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {
    val lifecycleRegistry = LifecycleRegistry(this)
    val viewModel = CategoryCarouselViewModel()
    private lateinit var arItemView: Array<TextView?>

    private var mLastClickTime = 0L

    /**
     * Rebuilds every item on each call; a null or empty list hides the view. The item whose link
     * equals categoryKey starts selected.
     */
    fun setCarouselData(carouselData: ArrayList<CategoryCarousels>?, categoryKey : String) {
        removeAllViews()
        if(carouselData.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        arItemView = arrayOfNulls<TextView>(carouselData.size)
        for(i in carouselData.indices) {
            var carousel: CategoryCarousels = carouselData[i]
            val view = LayoutInflater.from(context).inflate(R.layout.layout_category_carousel, null, false)
            val tv = view.findViewById<TextView>(R.id.item_carousel)
            tv.text = carousel.text
            tv.contentDescription = carousel.text
            if(categoryKey.equals(carousel.link)){
                tv.isSelected = true
            }else{
                tv.isSelected = false
            }
            tv.tag = carousel.link
            tv.setOnClickListener {
                // Taps within 1000 ms of the last accepted tap are ignored, e.g. taps at 5000 and
                // 5800 ms keep only the first.
                if(SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@setOnClickListener
                }

                mLastClickTime = SystemClock.elapsedRealtime()
                clearSelected()
                it.isSelected = true
                // Category and title are set at once; position is posted, so it reaches observers
                // after them.
                viewModel.category.value = (it.tag as String)
                viewModel.title.value = carousel.text
                viewModel.position.postValue(i)
            }

            addView(view)

            // Kept so clearSelected can reset every item before the tapped one is marked.
            arItemView[i] = tv
        }
    }

    private fun clearSelected() {
        for(tv in arItemView) {
            if(tv != null) {
                tv.isSelected = false
            }
        }
    }

    override fun getLifecycle() : Lifecycle {
        return lifecycleRegistry
    }

    @Suppress("UNUSED_PARAMETER")
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(source: LifecycleOwner?, event: Lifecycle.Event?) {
        // Forwards every event so this view's lifecycle follows its owner; event must not be null.
        lifecycleRegistry.handleLifecycleEvent(event!!)
    }
}
