/*
 * Barcode scanner view from the ZXing scanner library whose measure step always fixes an exact
 * size.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.zenrito.connect.ui.util.ScreenHelper;

import me.dm7.barcodescanner.core.DisplayUtils;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerView extends ZXingScannerView {

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes the parent offers are kept, but their mode becomes EXACTLY, so an AT_MOST or
        // UNSPECIFIED spec is treated as a fixed size.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY);

        if (!ScreenHelper.isTablet(this)) {
            //Fix for non-tablet
            Point screen = DisplayUtils.getScreenResolution(getContext());
            // On a non-tablet the full screen resolution replaces both sizes whatever the parent
            // offered; e.g. a 1080 by 1920 pixel screen measures the view at exactly that.
            measuredWidth = View.MeasureSpec.makeMeasureSpec(screen.x, View.MeasureSpec.EXACTLY);
            measuredHeight = View.MeasureSpec.makeMeasureSpec(screen.y, View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(measuredWidth,measuredHeight);
    }
}
