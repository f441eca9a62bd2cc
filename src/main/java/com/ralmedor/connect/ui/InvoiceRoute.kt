/*
 * Creates the invoice screen as modal or not, as requested, and gives only the non-modal version
 * scale-and-fade animations.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.invoice.InvoiceScreen
import com.ralmedor.core.anim.ScreenTransition

class InvoiceRoute(private val isModal: Boolean) :
        (Session) -> InvoiceScreen {

    fun Session.createScreen(): InvoiceScreen {

        return InvoiceScreen(isModal).also {
            // Modal screens keep their default transitions; a non-modal screen gets a transition
            // that fills its four slots with the same fade-in and fade-out animators, used twice.
            if (!isModal)
                it.withTransitions(
                        ScreenTransition(
                                R.animator.scale_fade_in,
                                R.animator.scale_fade_out,
                                R.animator.scale_fade_in,
                                R.animator.scale_fade_out
                        )
                )
        }
    }

    override fun invoke(session: Session) = session.createScreen()
}
