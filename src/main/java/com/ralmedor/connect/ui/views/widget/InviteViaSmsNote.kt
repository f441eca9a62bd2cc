/*
 * Builds, in code, a teal banner holding a description text and a send-invite button, and hands
 * both user actions to an InviteViaSmsNoteCoordinator. The coordinator is stored through a setter.
 * Until it is set, clicking the button and calling tryShowingInviteViaSmsNote do nothing, because
 * both forward through a nullable field.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zenrito.utils.R
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.ui.screens.customerday.InviteViaSmsNoteCoordinator
import com.ralmedor.connect.ui.util.ViewExtensions
import org.jetbrains.anko.alignParentEnd
import org.jetbrains.anko.alignParentStart
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class InviteViaSmsNote @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setInviteViaSmsNoteCoordinator runs; passing null there detaches it again.
     */
    private var coordinator: InviteViaSmsNoteCoordinator? = null

    init {
        // relativeLayout adds the panel to this view itself
        relativeLayout {

            backgroundColor = ContextCompat.getColor(context, R.color.light_teal)
            padding = dip(8)
            ViewExtensions.visible(this)

            val desc = context.getString(lib.com.ralmedor.connect.R.string.appointment_invite_via_sms_banner_description)
            textView {
                // The numeric ids 1 and 2 only serve the RelativeLayout rules below: leftOf(2)
                // keeps this text from running under the button, so changing the button's id means
                // changing both places.
                id = 1
                textSize = 13F
                textColor = ContextCompat.getColor(context, R.color.gray30)
                ViewExtensions.visible(this)
                text = desc
            }.lparams {
                centerHorizontally()
                centerVertically()
                leftOf(2)
                alignParentStart()
            }

            val button = context.getString(lib.com.ralmedor.connect.R.string.appointment_invite_via_sms_send_invite_button)

            button {
                background = ContextCompat.getDrawable(context,
                        lib.com.ralmedor.connect.R.drawable.clickable_rounded_invite_sms_layout)
                id = 2
                textSize = 13F
                textColor = ContextCompat.getColor(context, R.color.base_teal)
                setOnClickListener { onSendInviteClicked(it) }
                // Keeps the label in the string resource's own case instead of the button's
                // default all-caps style.
                isAllCaps = false
                ViewExtensions.visible(this)
                text = button
            }.lparams(wrapContent, dip(30)) {
                leftMargin = dip(8)
                centerHorizontally()
                centerVertically()
                alignParentEnd()
            }
        }
    }

    private fun onSendInviteClicked(view: View) {
        coordinator?.inviteViaSms()
    }

    fun setInviteViaSmsNoteCoordinator(coordinator: InviteViaSmsNoteCoordinator?) {
        this.coordinator = coordinator
    }

    fun tryShowingInviteViaSmsNote(appointments: List<Appointment>?, currentApptId: Long) {
        // Visibility isn't changed here; the appointments list, possibly null, and the current id
        // are passed to the coordinator as they are.
        coordinator?.showInviteViaSmsNote(appointments, currentApptId)
    }

}
