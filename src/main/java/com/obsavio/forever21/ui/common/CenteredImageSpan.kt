package com.obsavio.forever21.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

import androidx.annotation.DrawableRes

/**
 * An image span drawn centred on the middle of the text line instead of on its baseline, and
 * keeping the line's own height.
 */
class CenteredImageSpan(context: Context, @DrawableRes resourceId: Int) : ImageSpan(context, resourceId) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let {
            val textMetrics = paint.fontMetricsInt
            it.ascent = textMetrics.ascent
            it.descent = textMetrics.descent
            it.top = textMetrics.top
            it.bottom = textMetrics.bottom
        }
        return drawable.bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // The middle of the text sits (ascent + descent) / 2 from the baseline y.
        val transY = y + (fm.ascent + fm.descent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
