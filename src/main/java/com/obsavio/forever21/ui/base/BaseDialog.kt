package com.obsavio.forever21.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obsavio.forever21.R
import java.util.Collections
import java.util.WeakHashMap

/**
 * Base for the app's dialogs. It keeps track of the dialogs on screen (isShowingDialog) and can
 * add the shared loading overlay over its content.
 */
open class BaseDialog : Dialog {
    private var progressContainer: View? = null
    private var animationDrawable: AnimationDrawable? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * With isProgress the loading overlay is added into the view, which must then be a ViewGroup.
     */
    fun setContentView(view: View, isProgress: Boolean) {
        setContentView(view)
        if (isProgress) {
            LayoutInflater.from(context).inflate(R.layout.layout_load_progress, view as ViewGroup)
            progressContainer = view.findViewById(R.id.rl_progress_container)
            progressContainer?.visibility = View.GONE
            view.findViewById<ImageView>(R.id.iv_progress_img)?.let {
                it.setBackgroundResource(R.drawable.anim_loading_progress)
                animationDrawable = it.background as AnimationDrawable
            }
        }
    }

    fun showProgress() {
        progressContainer?.visibility = View.VISIBLE
        animationDrawable?.start()
    }

    fun dismissProgress() {
        progressContainer?.visibility = View.GONE
        animationDrawable?.stop()
    }

    override fun show() {
        super.show()
        if (isShowing) shownDialogs.add(this)
    }

    override fun dismiss() {
        super.dismiss()
        shownDialogs.remove(this)
    }

    companion object {
        private val shownDialogs: MutableSet<BaseDialog> = Collections.newSetFromMap(WeakHashMap())

        /** True while any of the app's dialogs is on screen. */
        @JvmStatic
        fun isShowingDialog(): Boolean = shownDialogs.any { it.isShowing }
    }
}
