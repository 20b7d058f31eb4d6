/*
 * Swaps in a ViewFinderView that hands its framing rectangle to the listener after each size
 * change, so the rectangle is reported again whenever the finder is resized. Set the listener
 * before the first layout to get the first rectangle.
 */
package com.obsavio.forever21.app.utils.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * The barcode scanner view that tells its listener where the framing rectangle lies once the
 * view finder has laid it out.
 */
public class KogiBarScannerView extends ZBarScannerView {

    private OnFramingRectDetected onFramingRectDetected;

    public KogiBarScannerView(Context context) {
        super(context);
    }

    public KogiBarScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFramingRectDetected(OnFramingRectDetected onFramingRectDetected) {
        this.onFramingRectDetected = onFramingRectDetected;
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        return new ViewFinderView(context) {
            @Override
            protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
                // Runs first so that getFramingRect reflects the new size.
                super.onSizeChanged(width, height, oldWidth, oldHeight);
                Rect framingRect = getFramingRect();
                // Nothing is reported without a listener, or while the finder has no rectangle.
                if (onFramingRectDetected != null && framingRect != null) {
                    onFramingRectDetected.onFragmingRectCreated(framingRect);
                }
            }
        };
    }
}
