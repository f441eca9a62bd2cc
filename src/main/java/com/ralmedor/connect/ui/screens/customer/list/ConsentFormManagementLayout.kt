/*
 * Hosts a settings screen with one consent-form switch and a description that links to a
 * learn-more page, and forwards every user action to the injected Presenter after tracking it. The
 * view injects itself when it is constructed. It wires its listeners once inflation has finished.
 * Later the Presenter pushes the stored switch state back in through setSwitchValue.
 */
package com.ralmedor.connect.ui.screens.customer.list

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.ralmedor.connect.R
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.util.SpannableFormatter
import com.ralmedor.connect.util.Tracker
import com.ralmedor.core.DaggerService
import kotlinx.android.synthetic.main.screen_consent_management_layout.view.*

class ConsentFormManagementLayout(
    context: Context,
    attrs: AttributeSet
) : ProgressRelativeLayout<ConsentFormManagementScreen.Presenter>(context, attrs) {

    init {
        // Injection runs in the constructor, so presenter is set before onFinishInflate installs
        // listeners and lambdas that call it.
        DaggerService.getDaggerComponent<ConsentFormManagementScreen.Component>(context).inject(this)
    }

    // setSwitchValue detaches this listener while it changes the checked state in code, so
    // restoring a stored value on load neither tracks an event nor writes the value back.
    private fun onCovidSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Tracker.get().track(TrackerEvents.ConsultationFormSettings.changeValue(isChecked))
        // The Presenter both stores the new state in shared preferences and hands it to its
        // ConsentFormsLoader.
        presenter.updateConsentForm(isChecked)
    }

    private fun onCovidDescriptionClicked(text: View?) {
        Tracker.get().track(TrackerEvents.ConsultationFormSettings.learnMore)
        presenter.openLearnMorePage()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This listener only exists until the first setSwitchValue call, which replaces it with an
        // equivalent one.
        consent_management_covid_19_switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onCovidSwitchChanged(
                buttonView,
                isChecked
            )
        }
        consent_management_covid_19_description.setOnClickListener { onCovidDescriptionClicked(it) }
        // The inflated description text is turned into HTML-styled text, and the part matching the
        // pattern taken from the covid description string is linkified. The single lambda in the
        // list does the same tracking and navigation as the plain click listener above.
        consent_management_covid_19_description.text =
            SpannableFormatter.linkify(
                SpannableString(SpannableFormatter.textWithHtml(consent_management_covid_19_description.text.toString())),
                SpannableFormatter.extractPattern(
                    context,
                    R.string.client_consultation_form_covid_19_description
                ),
                ContextCompat.getColor(context, 2131099817),
                true,
                listOf({
                    Tracker.get().track(TrackerEvents.ConsultationFormSettings.learnMore)
                    presenter.openLearnMorePage()
                })
            )
    }

    fun setSwitchValue(isEnabled: Boolean) {
        consent_management_covid_19_switch.setOnCheckedChangeListener(null)
        consent_management_covid_19_switch.isChecked = isEnabled
        // The listener is reattached right after the assignment, so later taps by the user are
        // tracked and saved again.
        consent_management_covid_19_switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onCovidSwitchChanged(buttonView, isChecked)
        }
    }
}
