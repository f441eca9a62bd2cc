/*
 * Builds the voucher scan screen and gives it scale-and-fade transitions when activation is off.
 * The session argument is not read.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.voucher.scan.VoucherScanScreen
import com.ralmedor.core.anim.ScreenTransition

class VoucherScanRoute(private val activateFunctionality: Boolean) : (Session) -> VoucherScanScreen {
    override fun invoke(session: Session) = voucherScanScreen(session)

    private fun voucherScanScreen(session: Session): VoucherScanScreen {
        val voucherScanScreen = VoucherScanScreen(activateFunctionality)
                // When activateFunctionality is true, withTransitions is not called at all.
                // Otherwise the scale_fade_in and scale_fade_out animators are each passed twice
                // to ScreenTransition.
                if(!activateFunctionality){
                    val screenTransition = ScreenTransition(R.animator.scale_fade_in, R.animator.scale_fade_out, R.animator.scale_fade_in, R.animator.scale_fade_out);
                    voucherScanScreen.withTransitions(screenTransition)
                }

        return voucherScanScreen
    }

}
