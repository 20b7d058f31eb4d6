/*
 * A reusable top bar view with a title, left and right icon buttons, a right text button, a
 * divider and a slide-in/out animation. Some setters change the inflated views directly, while
 * others write to TopNaviViewModel LiveData that the data-bound layout reads through binding.vm.
 * The view is its own LifecycleOwner for that binding. Its registry moves only when onStateEvent
 * forwards events from a lifecycle it observes. LiveData notifies the layout of changes only while
 * that state is at least STARTED. The slide animation moves translationY between 0 and minus the
 * default_height dimension.
 */
package com.obsavio.forever21.ui.common

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.LayoutTopNaviBinding

class TopNavi @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {
    /**
     * Starts at INITIALIZED and follows whatever lifecycle forwards events to onStateEvent.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Inflated without a parent and attached by addView in init.
     */
    private val binding : LayoutTopNaviBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_top_navi, null, false)
    private val viewModel : TopNaviViewModel = TopNaviViewModel()
    private val animation = ObjectAnimator()
    /**
     * The bar's height in pixels, used as the slide distance for hiding.
     */
    private val destY = context.resources.getDimensionPixelSize(R.dimen.default_height).toFloat()


    init {
        addView(binding.root)
        binding.vm = viewModel
        binding.lifecycleOwner = this
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry


    fun setTitle(value: String, listener: View.OnClickListener? = null, allCaps: Boolean = true) {
        binding.tvTitle.text = value
        binding.tvTitle.isAllCaps = allCaps

        // A null listener leaves any earlier click listener in place.
        if (listener != null) binding.tvTitle.setOnClickListener(listener)
    }

    fun setTitleDropDownBtn(isEnable: Boolean, onClickListener: OnClickListener? = null) {
        viewModel.titleDropDownBtn.value = isEnable
        // Unlike setTitle, a null listener here clears both click listeners.
        binding.tvTitle.setOnClickListener(onClickListener)
        binding.ivTopDropdown.setOnClickListener(onClickListener)
    }

    fun setTitleImage(icon: Int) {
        viewModel.titleImageDrawable.value = context.getDrawable(icon)
    }

    fun setVisibleLeftIconBtn(leftBtnVisible: Boolean) {
        var visible = View.VISIBLE

        if(!leftBtnVisible) {
            visible = View.GONE
        }

        binding.ivLeftBtn.visibility = visible
    }

    fun setLeftIconBtn(listener: View.OnClickListener, icon: Int = R.drawable.icon_common_back, padding: Int = 0) {
        binding.ivLeftBtn.visibility = View.VISIBLE
        viewModel.leftBtnDrawable.value = context.getDrawable(icon)
        // padding is in dp. For example, 8 at density 2.0 gives 16 px on every side, and 0 keeps
        // the current padding.
        val px = context.resources.displayMetrics
        if (padding != 0) {
            val p = (padding * px.density).toInt()
            binding.ivLeftBtn.setPadding(p, p, p, p)
        }
        binding.ivLeftBtn.setOnClickListener(listener)
    }

    fun setLeftTitleBtn(title: String, listener: OnClickListener) {
        binding.tvLeftBtn.text = title
        binding.tvLeftBtn.setOnClickListener(listener)
    }

    fun setVisibleLeftTitleBtn(isShow: Boolean) {
        binding.tvLeftBtn.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setRightIconBtn(listener: View.OnClickListener, icon: Int? = null) {
        binding.ivRightBtn.visibility = View.VISIBLE
        // With no icon given, it falls back to icon_common_cancel.
        viewModel.rightBtnDrawable.value = if (icon == null) context.getDrawable(R.drawable.icon_common_cancel) else context.getDrawable(icon)
        binding.ivRightBtn.setOnClickListener(listener)
    }

    fun setRightTitleBtn(value: String, backgroundColor: Int, listener: View.OnClickListener, icon: Int? = null) {
        viewModel.rightTextBtnVisible.value = true
        viewModel.rightTextBtnValue.value = value
        // backgroundColor is resolved with getDrawable, so it must be a drawable resource id.
        viewModel.rightTextBtnBackColor.value = context.getDrawable(backgroundColor)

        if(icon != null) {
            // Puts the icon at the start side. The else branch clears any icon from an earlier
            // call.
            binding.tvRightBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        } else {
            binding.tvRightBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        binding.tvRightBtn.setOnClickListener(listener)
    }

    fun setTopNaviTransparent(isEnable: Boolean) {
        viewModel.topNaviTransparent.value = isEnable
    }

    fun setTitleUnderLine(isEnable: Boolean) {
        if(isEnable) {
            // Sets or clears only the underline bit and keeps the other paint flags.
            binding.tvTitle.paintFlags = binding.tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            binding.tvTitle.paintFlags = binding.tvTitle.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    fun setEnableRightBtn(isEnable: Boolean) {
        // Also toggles title clickability. setEnableRightTitleBtnOnly leaves the title alone.
        viewModel.rightBtnClickEnable.value = isEnable
        viewModel.titleClickEnable.value = isEnable
    }

    fun setEnableRightTitleBtnOnly(isEnable: Boolean) {
        viewModel.rightTextBtnClickEnable.value = isEnable
    }

    fun setEnableRightTitleBtn(isEnable: Boolean) {
        viewModel.rightTextBtnClickEnable.value = isEnable
        viewModel.titleClickEnable.value = isEnable
    }

    fun setVisibleRightBtn(isEnable: Boolean) {
        binding.ivRightBtn.visibility = if(isEnable) View.VISIBLE else View.GONE
    }

    fun setVisibleRightTitleBtn(isEnable: Boolean) {
        viewModel.rightTextBtnVisible.value = isEnable
    }

    fun setVisibleDivider(isEnable: Boolean) {
        viewModel.topNaviDivider.value = isEnable
    }


    fun setAnimate(isEnable: Boolean) {
        animation.let {
            // Calls made while a slide is running are ignored, so a reverse request during the 200
            // ms slide is dropped.
            if(!it.isRunning) {
                it.setTarget(this)
                it.duration = 200L
                it.setProperty(TRANSLATION_Y)
                if (isEnable) it.setFloatValues(0f)    // 아래로
                else          it.setFloatValues(-destY) // 위로
                it.start()
            }
        }
    }

    fun setAnimateVisibleTopNavi() {
        // Cancelling leaves translationY wherever the slide stopped, so it is reset to fully
        // shown.
        if(animation.isRunning) animation.cancel()
        this.translationY = 0f
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner?, event: Lifecycle.Event?) {
        // Makes this view's lifecycle mirror the observed one, which gates LiveData updates to the
        // binding.
        lifecycleRegistry.handleLifecycleEvent(event!!)
    }
}
