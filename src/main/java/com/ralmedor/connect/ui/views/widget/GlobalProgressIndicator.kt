/*
 * Full-screen progress dialog that fades without dimming; canCancel governs both back-key and
 * outside-tap cancellation.
 */
package com.ralmedor.connect.ui.views.widget

import android.app.Dialog
import android.content.Context
import android.view.WindowManager

import lib.com.ralmedor.connect.R

class GlobalProgressIndicator(context: Context) : Dialog(context, R.style.Theme_Material_NoActionBar_TranslucentStatus) {

    var canCancel: Boolean = true
        set(value) {
            field = value
            setCancelable(value)
        }

    init {
        // fade animation and no dim behind the dialog
        val origParams = window?.attributes
        window?.attributes?.windowAnimations = R.style.Theme_Ralmedor_Dialog_WindowAnimations_Fade
        val loParams: WindowManager.LayoutParams? = window?.attributes
        loParams?.dimAmount = 0.0f
        // Both locals hold the window's own attributes object, so this call applies the fade and
        // the zero dim.
        window?.setAttributes(origParams)

        ProgressIndicatorWrapperWidget(context).apply {
            this.onClickOutside = {
                if (canCancel) cancel()
            }
            setContentView(this)
        }

        setCancelable(canCancel)
        // Outside taps are left to the widget's onClickOutside, which cancels only while canCancel
        // is true.
        setCanceledOnTouchOutside(false)
    }
}
