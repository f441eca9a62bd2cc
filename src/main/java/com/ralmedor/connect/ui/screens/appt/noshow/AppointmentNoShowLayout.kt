/*
 * Shows the screen for marking an appointment as a no-show, fills it from the presenter and sends
 * the user's choice back to it. Injection in init runs before onFinishInflate. That method hides
 * the three optional action rows, copies the booking source and payment type, shows the actions
 * the presenter supplies, and then wires the controls. For a payment-protected appointment, the
 * extra charge options appear and the confirm button stays disabled until one is picked. That
 * choice is tracked and passed to the presenter.
 */
package com.ralmedor.connect.ui.screens.appt.noshow

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerAppointmentNoShowScreen
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.screens.customer.day.ApptActionExecutor
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.SpannableFormatter
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import org.joda.time.LocalDate

class AppointmentNoShowLayout(
    context: Context,
    attrs: AttributeSet
) : ProgressRelativeLayout<AppointmentNoShowScreen.Presenter>(context, attrs),
    ApptActionExecutor.View {

    @Inject
    lateinit var instanceBundler: InstanceBundlerAppointmentNoShowScreen

    @Inject
    lateinit var externalServiceLauncher: ExternalServiceLauncher

    @Inject
    lateinit var tracker: ITracker

    /**
     * Injection runs in init so that the lateinit fields are set before onFinishInflate reads
     * instanceBundler and the presenter-driven views.
     */
    init {
        (DaggerService
            .getDaggerComponent<AppointmentNoShowScreen.Component>(context))
            .inject(this)
    }

    /**
     * Both progress callbacks route to the base layout's boolean showProgress.
     */
    override fun showProgress() {
        super.showProgress(true)
    }

    override fun hideProgress() {
        super.showProgress(false)
    }

    private fun setUpViews() {
        if (instanceBundler.isPaymentProtected) {
            // Every one of the four selection listeners below enables the button again, so a
            // protected no-show can only be confirmed after a charge option is chosen.
            ViewExtensions.disable(findViewById<View>(R.id.appointment_no_show_confirm_button))
            ViewExtensions.visibleViewList(
                listOf(
                    findViewById<ViewGroup>(R.id.payment_protection_label),
                    findViewById<ViewGroup>(R.id.booking_terms_and_payment_protection_protection_container),
                    findViewById<ViewGroup>(R.id.charge_client_container),
                    findViewById<ViewGroup>(R.id.dont_charge_client_container)
                )
            )
        }

        // Without payment protection the presenter's no-argument markApptNoShow is called and the
        // radio buttons are not read.
        findViewById<TextView>(R.id.appointment_no_show_confirm_button).setOnClickListener {
            if (instanceBundler.isPaymentProtected) {
                val chargeClient = findViewById<RadioButton>(R.id.charge_client_radio_button).isChecked
                if (chargeClient) {
                    tracker.track(TrackerEvents.PaymentProtection.noShowChargeClient)
                } else {
                    tracker.track(TrackerEvents.PaymentProtection.noShowDontChargeClient)
                }
                // The flag sent is the inverse of the charge radio: with "charge client" checked,
                // chargeClient is true and false is passed; with "don't charge" checked, true is
                // passed.
                presenter.markApptNoShow(
                    chargeClient == false
                )
            } else {
                presenter.markApptNoShow()
            }
        }

        // The two radio buttons are kept mutually exclusive by hand, since each listener unchecks
        // the other one.
        findViewById<RadioButton>(R.id.dont_charge_client_radio_button).setOnClickListener {
            findViewById<RadioButton>(R.id.charge_client_radio_button).isChecked = false
            ViewExtensions.enable(findViewById<View>(R.id.appointment_no_show_confirm_button))
        }

        findViewById<RadioButton>(R.id.charge_client_radio_button).setOnClickListener {
            findViewById<RadioButton>(R.id.dont_charge_client_radio_button).isChecked = false
            ViewExtensions.enable(findViewById<View>(R.id.appointment_no_show_confirm_button))
        }

        // Tapping anywhere on a container row selects that row's radio button, with the same
        // unchecking and enabling as tapping the button itself.
        findViewById<RelativeLayout>(R.id.charge_client_container).setOnClickListener {
            findViewById<RadioButton>(R.id.dont_charge_client_radio_button).isChecked = false
            findViewById<RadioButton>(R.id.charge_client_radio_button).isChecked = true
            ViewExtensions.enable(findViewById<View>(R.id.appointment_no_show_confirm_button))
        }

        findViewById<RelativeLayout>(R.id.dont_charge_client_container).setOnClickListener {
            findViewById<RadioButton>(R.id.charge_client_radio_button).isChecked = false
            findViewById<RadioButton>(R.id.dont_charge_client_radio_button).isChecked = true
            ViewExtensions.enable(findViewById<View>(R.id.appointment_no_show_confirm_button))
        }

        // LinkMovementMethod is needed so that the clickable spans added below react to taps.
        findViewById<TextView>(R.id.no_show_payment_protection_label).movementMethod = LinkMovementMethod.getInstance()
        // The label's existing text is parsed as HTML, and the part matched by the pattern taken
        // from the string resource becomes a link. The single lambda in listOf opens the payment
        // protection article.
        findViewById<TextView>(R.id.no_show_payment_protection_label).text = SpannableFormatter.linkify(
            SpannableString(
                SpannableFormatter.textWithHtml(
                    findViewById<TextView>(R.id.no_show_payment_protection_label).text.toString()
                )
            ),
            SpannableFormatter.extractPattern(
                context,
                lib.com.ralmedor.connect.R.string.appointment_cancel_payment_protection_label
            ),
            // link colour
            ContextCompat.getColor(
                context,
                2131099684
            ),
            true,
            listOf {
                externalServiceLauncher.openUrl(
                    context.getString(
                        lib.com.ralmedor.connect.R.string.appointment_cancel_payment_protection_payment_protection_article
                    )
                )
            }
        )

        findViewById<TextView>(R.id.booking_terms_description).movementMethod = LinkMovementMethod.getInstance()
        // The same linkify step runs here with two handlers: the first opens the booking terms
        // article and the second opens the payment protection article.
        findViewById<TextView>(R.id.booking_terms_description).text = SpannableFormatter.linkify(
            SpannableString(
                SpannableFormatter.textWithHtml(
                    findViewById<TextView>(R.id.booking_terms_description).text.toString()
                )
            ),
            SpannableFormatter.extractPattern(
                context,
                lib.com.ralmedor.connect.R.string.appointment_cancel_booking_terms_info
            ),
            // link colour
            ContextCompat.getColor(
                context,
                2131099684
            ),
            true,
            listOf(
                {
                    externalServiceLauncher.openUrl(
                        context.getString(
                            lib.com.ralmedor.connect.R.string.appointment_cancel_payment_protection_booking_terms_article
                        )
                    )
                },
                {
                    externalServiceLauncher.openUrl(
                        context.getString(
                            lib.com.ralmedor.connect.R.string.appointment_cancel_payment_protection_payment_protection_article
                        )
                    )
                }
            )
        )
    }

    /**
     * Each action row is shown only when the presenter's value is non-null. A null value leaves
     * the row hidden, as onFinishInflate set it.
     */
    private fun showActions() {
        presenter
            .bookableSlotAction
            ?.also {
                ViewExtensions.visible(findViewById<View>(R.id.appointment_no_show_first_action_container))
                findViewById<TextView>(R.id.appointment_no_show_first_action).text = it
            }

        presenter
            .customerEmailAction
            ?.also {
                ViewExtensions.visible(findViewById<View>(R.id.appointment_no_show_second_action_container))
                findViewById<TextView>(R.id.appointment_no_show_second_action).text = it
            }

        presenter
            .prepaidAmountAction
            ?.also {
                ViewExtensions.visible(findViewById<View>(R.id.appointment_no_show_third_action_container))
                findViewById<TextView>(R.id.appointment_no_show_third_action).text = it
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // All rows start hidden so that showActions only has to reveal the rows that have content.
        ViewExtensions.gone(findViewById<View>(R.id.appointment_no_show_first_action_container))
        ViewExtensions.gone(findViewById<View>(R.id.appointment_no_show_second_action_container))
        ViewExtensions.gone(findViewById<View>(R.id.appointment_no_show_third_action_container))

        // A null booking source or payment type leaves the text the layout already holds.
        presenter.bookingSource?.also {
            findViewById<TextView>(R.id.appointment_no_show_booking_source).text = it
        }

        presenter.paymentType?.also {
            findViewById<TextView>(R.id.appointment_no_show_payment_type).text = it
        }

        // showActions only toggles visibility and text, while setUpViews depends on the injected
        // bundler, tracker and launcher that init already set.
        showActions()
        setUpViews()
    }

    /**
     * This screen ignores these ApptActionExecutor.View callbacks, so the four overrides do
     * nothing.
     */
    override fun showActionCannotBeDone() {}

    override fun showDayAlreadyClosed() {}

    override fun showPreviousDayNotClosed(openDay: LocalDate) {}

    override fun showMarketplaceOrderNoShow(supplierNumber: String) {}
}
