/*
 * Drives the appointment-cancellation screens. One inflated layout holds several screen
 * containers, and each navigator or loader callback runs goneViewList on layoutList before making
 * one container and its rows visible, based on the appointment and the flags it receives. Taps go
 * to private handlers that enable the matching action button, log a Tracker event and forward to
 * the presenter. The presenter reads the user's choices back through the getter properties. Dagger
 * injection runs in init, and onFinishInflate must run before any show method, because the view
 * lists it fills are lateinit.
 */
package com.ralmedor.connect.ui.screens.appt.cancel

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralmedor.connect.R
import com.ralmedor.connect.cancellation.CancellationScreenNavigatorImpl
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.ApptResourceUtils
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.appt.isPrepaid
import com.ralmedor.connect.data.storage.entities.appt.isRecurring
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.SpannableFormatter
import com.ralmedor.connect.util.Tracker
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import lib.com.ralmedor.connect.ui.views.cancellation.CancelAppointmentLoader

/**
 * A ProgressFrameLayout bound to AppointmentCancelScreen.Presenter, so presenter and the
 * showProgress(Boolean) overload come from the base class. It implements both view interfaces, so
 * the navigator and the loader can each call into the same instance.
 */
class AppointmentCancelLayout(context: Context, attrs: AttributeSet) :
    ProgressFrameLayout<AppointmentCancelScreen.Presenter>(context, attrs),
    CancellationScreenNavigatorImpl.View,
    CancelAppointmentLoader.View {

    /**
     * The eight top-level screen containers, filled in onFinishInflate. Each show method passes
     * this list to goneViewList before revealing its own container. Reading it before inflation
     * finishes throws UninitializedPropertyAccessException.
     */
    lateinit var layoutList: List<View>
    /**
     * Set by the Dagger inject call in init. It is used only inside the link click lambdas built
     * in setupSpannableLinks.
     */
    @Inject
    lateinit var externalServiceLauncher: ExternalServiceLauncher

    /**
     * Holds the payment-protection label, the terms container and the two charge-choice rows,
     * filled in onFinishInflate.
     */
    lateinit var paymentProtectionViewList: List<View>
    /**
     * Holds seven optional rows of the confirmation screen, filled by initSalonLedViews. Most
     * confirmation show methods clear them with goneViewList and then switch on only the rows
     * their flags call for.
     */
    lateinit var salonLedCancellationViews: List<View>

    init {
        // Runs during construction, before onFinishInflate. The context must be able to supply an
        // AppointmentCancelScreen.Component, or injection cannot take place.
        DaggerService.getDaggerComponent<AppointmentCancelScreen.Component>(context).inject(this)
    }

    /**
     * The appointment is captured when showContactingCustomer sets this listener, so a tap uses
     * the appointment from the most recent call. The tap is tracked before the presenter is asked
     * to call the customer's phone.
     */
    private fun onContactCustomerClicked(layout: AppointmentCancelLayout, appointment: Appointment, view: View) {
        Tracker.get().track(TrackerEvents.CancelAppointment.ContactClientCall)
        layout.presenter.callCustomer(appointment.customer?.phone.toString())
    }

    /**
     * Tapping the whole row sets both RadioButtons by hand, which keeps the charge and
     * don't-charge choices mutually exclusive. It then enables the payment-protected cancel button
     * and logs the chosen option.
     */
    private fun onChargeClientContainerClicked(layout: AppointmentCancelLayout, view: View) {
        layout.findViewById<RadioButton>(R.id.dont_charge_client_radio_button).isChecked = false
        layout.findViewById<RadioButton>(R.id.charge_client_radio_button).isChecked = true
        val cancelBookingButton = layout.findViewById<View>(R.id.cancel_appointment_after_period_payment_protection_button)
        ViewExtensions.enable(cancelBookingButton)
        Tracker.get().track(TrackerEvents.PaymentProtection.cancellationChargeClient)
    }

    /**
     * Mirror of the charge-row handler: the don't-charge radio becomes the only checked one, the
     * cancel button is enabled and the choice is tracked.
     */
    private fun onDontChargeClientContainerClicked(layout: AppointmentCancelLayout, view: View) {
        layout.findViewById<RadioButton>(R.id.charge_client_radio_button).isChecked = false
        layout.findViewById<RadioButton>(R.id.dont_charge_client_radio_button).isChecked = true
        val cancelBookingButton = layout.findViewById<View>(R.id.cancel_appointment_after_period_payment_protection_button)
        ViewExtensions.enable(cancelBookingButton)
        Tracker.get().track(TrackerEvents.PaymentProtection.cancellationDontChargeClient)
    }

    /**
     * A RadioButton checks itself when clicked, so only its partner needs unchecking here. Unlike
     * the row handlers, this path logs no Tracker event.
     */
    private fun onDontChargeClientRadioClicked(layout: AppointmentCancelLayout, view: View) {
        layout.findViewById<RadioButton>(R.id.charge_client_radio_button).isChecked = false
        val cancelBookingButton = layout.findViewById<View>(R.id.cancel_appointment_after_period_payment_protection_button)
        ViewExtensions.enable(cancelBookingButton)
    }

    private fun onChargeClientRadioClicked(layout: AppointmentCancelLayout, view: View) {
        layout.findViewById<RadioButton>(R.id.dont_charge_client_radio_button).isChecked = false
        val cancelBookingButton = layout.findViewById<View>(R.id.cancel_appointment_after_period_payment_protection_button)
        ViewExtensions.enable(cancelBookingButton)
    }

    /**
     * Shared by every cancel action button wired in onFinishInflate. The presenter receives the
     * tapped view and chooses the next screen from it.
     */
    private fun onCancelOptionClicked(layout: AppointmentCancelLayout, view: View) {
        layout.presenter.goToNextScreen(view)
    }

    /**
     * Enables the request-cancellation button on any reason change. Nothing in this class disables
     * it again, so it stays enabled once a reason has been picked.
     */
    private fun onReasonRadioChanged(layout: AppointmentCancelLayout, group: RadioGroup, i: Int) {
        val cancelAppointmentButton = layout.findViewById<View>(R.id.cancel_appointment_request_cancelation_button)
        ViewExtensions.enable(cancelAppointmentButton)
    }

    /**
     * Same rule as the reason group, but for the after-period button and the confirmation reason
     * group.
     */
    private fun onConfirmationReasonRadioChanged(layout: AppointmentCancelLayout, group: RadioGroup, i: Int) {
        val cancelAppointmentButton = layout.findViewById<View>(R.id.cancel_appointment_after_period_button)
        ViewExtensions.enable(cancelAppointmentButton)
    }

    /**
     * Each of the three reschedule buttons runs the same sequence: track, then goToUDVScreen, then
     * goToEditAppointment, in that order.
     */
    private fun onRequestRescheduleClicked(layout: AppointmentCancelLayout, view: View) {
        Tracker.get().track(TrackerEvents.CancelAppointment.Reschedule)
        layout.presenter.goToUDVScreen()
        layout.presenter.goToEditAppointment()
    }

    private fun onWidgetRescheduleClicked(layout: AppointmentCancelLayout, view: View) {
        Tracker.get().track(TrackerEvents.CancelAppointment.Reschedule)
        layout.presenter.goToUDVScreen()
        layout.presenter.goToEditAppointment()
    }

    private fun onConfirmationRescheduleClicked(layout: AppointmentCancelLayout, view: View) {
        Tracker.get().track(TrackerEvents.CancelAppointment.Reschedule)
        layout.presenter.goToUDVScreen()
        layout.presenter.goToEditAppointment()
    }

    /**
     * Returns View.NO_ID (-1) when no reason is checked, which follows RadioGroup's own contract.
     */
    val checkedRadioButtonId: Int
        get() = findViewById<RadioGroup>(R.id.cancel_appointment_reason_radio_group).checkedRadioButtonId

    /**
     * Returns the checked id of the confirmation reason group, or -1 when none is checked.
     */
    val confirmationRadioButton: Int
        get() = findViewById<RadioGroup>(R.id.cancel_appointment_confirmation_reason_radio_group).checkedRadioButtonId

    /**
     * Satisfies the navigator interface by handing straight back to the presenter.
     */
    override fun goToUDVScreen() {
        presenter.goToUDVScreen()
    }

    /**
     * Pairs with showProgress() below. The interface methods map to the base class's boolean
     * overload, false here and true there.
     */
    override fun hideProgress() {
        super.showProgress(false)
    }

    /**
     * Reads the checkbox even when it is hidden. Only showDirectBookingCancellationLayout shows
     * it, and only for recurring appointments.
     */
    val isFutureRecurrencesIncluded: Boolean
        get() {
            return findViewById<CheckBox>(R.id.cancel_confirmation_include_recurring).isChecked
        }

    /**
     * True only when the don't-charge radio is checked. It is false when charge is chosen or when
     * neither radio is checked.
     */
    val isPaymentProtectionApplied: Boolean
        get() {
            return findViewById<RadioButton>(R.id.dont_charge_client_radio_button).isChecked
        }

    /**
     * A null appointment passes null bookingActor and paymentType on to ApptResourceUtils. The
     * booking-source lookup also receives a fixed fallback string.
     */
    fun showBookingDetails(appointment: Appointment?) {
        findViewById<TextView>(R.id.cancel_confirmation_booking_source).text = ApptResourceUtils.getStringForBookingActor(
                context,
                appointment?.bookingActor,
                "BeautyDesk"
        )
        findViewById<TextView>(R.id.cancel_confirmation_payment_type).text = ApptResourceUtils.getStringForBadge(
                context,
                appointment?.paymentType
        )
    }

    /**
     * Called from showCancellationAfterPeriodPaymentProtected on every show, so each call replaces
     * the radio and row listeners. It also rebuilds both link labels from their current text.
     */
    fun setupSpannableLinks() {
        findViewById<RadioButton>(R.id.dont_charge_client_radio_button).setOnClickListener { view -> onDontChargeClientRadioClicked(this, view) }
        findViewById<RadioButton>(R.id.charge_client_radio_button).setOnClickListener { view -> onChargeClientRadioClicked(this, view) }
        findViewById<RelativeLayout>(R.id.charge_client_container).setOnClickListener { view -> onChargeClientContainerClicked(this, view) }
        findViewById<RelativeLayout>(R.id.dont_charge_client_container).setOnClickListener { view -> onDontChargeClientContainerClicked(this, view) }
        // LinkMovementMethod is what lets a TextView deliver taps to the clickable spans that
        // linkify adds.
        findViewById<TextView>(R.id.no_show_payment_protection_label).movementMethod = LinkMovementMethod.getInstance()
        val bookingSentToCellLabel = findViewById<TextView>(R.id.no_show_payment_protection_label)
        // The label text is turned from HTML into a spannable. linkify then gets a pattern read
        // from a string resource, a link colour, a flag and a list of click actions, and this
        // label gets one action.
        bookingSentToCellLabel.text = SpannableFormatter.linkify(
                SpannableString(SpannableFormatter.textWithHtml(findViewById<TextView>(R.id.no_show_payment_protection_label).text.toString())),
                SpannableFormatter.extractPattern(context, lib.com.ralmedor.connect.R.string.appointment_cancel_payment_protection_label),
                ContextCompat.getColor(context, 2131099684),
                true,
                listOf {
                    // Opens the payment-protection article URL, which is stored as a string
                    // resource, through the injected launcher.
                    externalServiceLauncher.openUrl(context.getString(lib.com.ralmedor.connect.R.string.appointment_cancel_payment_protection_payment_protection_article))
                }
        )
        findViewById<TextView>(R.id.booking_terms_description).movementMethod = LinkMovementMethod.getInstance()
        val bookingSentToCellTerms = findViewById<TextView>(R.id.booking_terms_description)
        // This label gets two actions, in order: the booking-terms article, then the
        // payment-protection article.
        bookingSentToCellTerms.text = SpannableFormatter.linkify(
                SpannableString(SpannableFormatter.textWithHtml(findViewById<TextView>(R.id.booking_terms_description).text.toString())),
                SpannableFormatter.extractPattern(context, lib.com.ralmedor.connect.R.string.appointment_cancel_booking_terms_info),
                ContextCompat.getColor(context, 2131099684),
                true,
                listOf(
                    {
                    externalServiceLauncher.openUrl(context.getString(lib.com.ralmedor.connect.R.string.appointment_cancel_payment_protection_booking_terms_article))
                }, {
                    externalServiceLauncher.openUrl(context.getString(lib.com.ralmedor.connect.R.string.appointment_cancel_payment_protection_payment_protection_article))
                })
        )
    }

    /**
     * The loader's error callback is routed to presenter.doCancel.
     */
    override fun onError() {
        presenter.doCancel()
    }

    /**
     * Child views exist only once inflation finishes, so all lookups and listener wiring happen
     * here. initSalonLedViews runs first so salonLedCancellationViews is set before any show
     * method can use it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initSalonLedViews()

        layoutList = listOf(
            findViewById(R.id.screen_appt_cancel),
            findViewById(R.id.screen_appt_cancel_confirmation_cancellation_period),
            findViewById(R.id.screen_appt_cancel_confirmation_after_cancellation_period),
            findViewById(R.id.screen_appt_cancel_confirmation_after_cancellation_period_payment_protected),
            findViewById(R.id.screen_contacting_customer_cancellation),
            findViewById(R.id.screen_cancellation_confirmation),
            findViewById(R.id.screen_cancellation_reason),
            findViewById(R.id.screen_marketplace_cancel)
        )

        paymentProtectionViewList = listOf(
            findViewById(R.id.payment_protection_label),
            findViewById(R.id.booking_terms_and_payment_protection_protection_container),
            findViewById(R.id.charge_client_container),
            findViewById(R.id.dont_charge_client_container)
        )

        // All eight cancel action buttons, including the payment-protected one, share
        // onCancelOptionClicked. The presenter tells them apart by the view it receives.
        for (clickableViews in listOf(
            findViewById<View>(R.id.cancel_appointment_within_period_button),
            findViewById(R.id.cancel_appointment_cancelation_button),
            findViewById(R.id.cancel_appointment_request_cancelation_button),
            findViewById(R.id.cancel_appointment_after_period_button),
            findViewById(R.id.cancel_appointment_contacting_customer_button),
            findViewById(R.id.cancel_appointment_marketplace_default_button),
            findViewById(R.id.cancel_appointment_salon_led_button),
            findViewById(R.id.cancel_appointment_after_period_payment_protection_button)
        )) {
            clickableViews.setOnClickListener { view -> onCancelOptionClicked(this, view) }
        }
        // Each reason group enables only its own screen's submit button.
        findViewById<RadioGroup>(R.id.cancel_appointment_reason_radio_group).setOnCheckedChangeListener({ group, i -> onReasonRadioChanged(this, group, i) })
        findViewById<RadioGroup>(R.id.cancel_appointment_confirmation_reason_radio_group).setOnCheckedChangeListener({ group, i -> onConfirmationReasonRadioChanged(this, group, i) })
        // Three reschedule buttons sit on different screens but reach the same handler sequence.
        findViewById<TextView>(R.id.cancel_appointment_request_reschedule_button).setOnClickListener { view -> onRequestRescheduleClicked(this, view) }
        findViewById<TextView>(R.id.cancel_appointment_widget_reschedule_button).setOnClickListener { view -> onWidgetRescheduleClicked(this, view) }
        findViewById<TextView>(R.id.cancel_appointment_confirmation_reschedule_button).setOnClickListener { view -> onConfirmationRescheduleClicked(this, view) }
        // The within-period description is linkified once, at inflation. Its single link action
        // opens the booking policy through the presenter.
        findViewById<TextView>(R.id.cancel_appointment_within_period_description).text = SpannableFormatter.linkify(
                SpannableString(SpannableFormatter.textWithHtml(findViewById<TextView>(R.id.cancel_appointment_within_period_description).text.toString())),
                SpannableFormatter.extractPattern(context, lib.com.ralmedor.connect.R.string.appointment_cancel_confirmation_widget_within_period),
                ContextCompat.getColor(context, 2131099684),
                true,
                listOf {
                presenter.openBookingPolicy()
            }
        )
        // Setting the movement method after the text still takes effect, since both are in place
        // before the user can tap.
        findViewById<TextView>(R.id.cancel_appointment_within_period_description).movementMethod = LinkMovementMethod.getInstance()
        // Same treatment for the after-period description, with its own pattern resource and the
        // same booking-policy action.
        findViewById<TextView>(R.id.cancel_appointment_content_description).text = SpannableFormatter.linkify(
                SpannableString(SpannableFormatter.textWithHtml(findViewById<TextView>(R.id.cancel_appointment_content_description).text.toString())),
                SpannableFormatter.extractPattern(context, lib.com.ralmedor.connect.R.string.appointment_cancel_confirmation_widget_after_period_desc),
                ContextCompat.getColor(context, 2131099684),
                true,
                listOf {
                    presenter.openBookingPolicy()
                }
        )
        findViewById<TextView>(R.id.cancel_appointment_content_description).movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Public, so it can be called again to refresh the list. The seven views include the
     * include-recurring checkbox.
     */
    fun initSalonLedViews() {
        salonLedCancellationViews = listOf(
                findViewById<View>(R.id.cancel_confirmation_placement_marketplace),
                findViewById<View>(R.id.cancel_confirmation_wont_charge_commission),
                findViewById<View>(R.id.cancel_confirmation_will_charge_commission),
                findViewById<View>(R.id.cancel_confirmation_refund_customer),
                findViewById<View>(R.id.cancel_confirmation_email),
                findViewById<View>(R.id.cancel_confirmation_recommendation_advert),
                findViewById<View>(R.id.cancel_confirmation_include_recurring)
        )
    }

    /**
     * Shows the widget cancel container without touching its reschedule button. The button keeps
     * whatever visibility showWidgetCancellationLayout last gave it.
     */
    override fun showAppointmentPayAtVenue() {
        ViewExtensions.goneViewList(layoutList)
        val appointmentWidgetCancelContainer = findViewById<View>(R.id.screen_appt_cancel)
        ViewExtensions.visible(appointmentWidgetCancelContainer)
    }

    /**
     * After the fourth-layer toolbar init and the container switch, it fills the booking-source
     * and payment-type labels. It also sets the confirmation screen's reschedule button and action
     * style, which persist while that screen is hidden.
     */
    override fun showCancellationAfterPeriod(appointment: Appointment) {
        presenter.fourthLayerToolbarInit()
        ViewExtensions.goneViewList(layoutList)
        val afterPeriodLayout = findViewById<View>(R.id.screen_appt_cancel_confirmation_after_cancellation_period)
        ViewExtensions.visible(afterPeriodLayout)
        findViewById<TextView>(R.id.cancel_appointment_after_period_booking_source).text = ApptResourceUtils.getStringForBookingActor(
                context,
                appointment.bookingActor,
                "BeautyDesk"
        )
        findViewById<TextView>(R.id.cancel_appointment_after_period_payment_type).text = ApptResourceUtils.getStringForBadge(
                context,
                appointment.paymentType
        )
        ViewExtensions.gone(findViewById<View>(R.id.cancel_appointment_confirmation_reschedule_button))
        styleActionButton(findViewById<TextView>(R.id.cancel_appointment_salon_led_button), true)
    }

    /**
     * Same flow as showCancellationAfterPeriod, but for the payment-protected container. It also
     * calls setupSpannableLinks so the charge choice and the article links are live.
     */
    override fun showCancellationAfterPeriodPaymentProtected(appointment: Appointment) {
        presenter.fourthLayerToolbarInit()
        ViewExtensions.goneViewList(layoutList)
        val afterPeriodLayoutPaymentProtected = findViewById<View>(R.id.screen_appt_cancel_confirmation_after_cancellation_period_payment_protected)
        ViewExtensions.visible(afterPeriodLayoutPaymentProtected)
        setupSpannableLinks()
        findViewById<TextView>(R.id.cancel_appointment_after_period_payment_protection_booking_source).text = ApptResourceUtils.getStringForBookingActor(
                context,
                appointment.bookingActor,
                "BeautyDesk"
        )
        findViewById<TextView>(R.id.cancel_appointment_after_period_payment_protection_payment_type).text = ApptResourceUtils.getStringForBadge(
                context,
                appointment.paymentType
        )
        ViewExtensions.gone(findViewById<View>(R.id.cancel_appointment_confirmation_reschedule_button))
        styleActionButton(findViewById<TextView>(R.id.cancel_appointment_salon_led_button), true)
    }

    /**
     * The email info rows follow hasEmail, and the refund row shows only for prepaid appointments.
     * The commission and marketplace rows are always gone here, and the container is revealed only
     * after its rows are set.
     */
    override fun showCancellationCoronavirus(appointment: Appointment, hasEmail: Boolean) {
        presenter.fourthLayerToolbarInit()
        ViewExtensions.goneViewList(layoutList)
        ViewExtensions.goneViewList(salonLedCancellationViews)

        ViewExtensions.visibleIf(findViewById(R.id.cancel_confirmation_info_container), hasEmail)
        ViewExtensions.visibleIf(findViewById(R.id.cancel_confirmation_email), hasEmail)

        ViewExtensions.visibleIf(findViewById(R.id.cancel_confirmation_refund_customer), appointment.isPrepaid())

        ViewExtensions.gone(findViewById(R.id.cancel_confirmation_will_charge_commission))
        ViewExtensions.gone(findViewById(R.id.cancel_confirmation_wont_charge_commission))
        ViewExtensions.gone(findViewById(R.id.cancel_confirmation_placement_marketplace))

        ViewExtensions.gone(findViewById<View>(R.id.cancel_appointment_confirmation_reschedule_button))

        styleActionButton(findViewById<TextView>(R.id.cancel_appointment_salon_led_button), true)

        ViewExtensions.visible(findViewById<View>(R.id.screen_cancellation_confirmation))

        showBookingDetails(appointment)
    }

    /**
     * The refund and commission rows are not set here, so they keep the state left by goneViewList
     * on salonLedCancellationViews.
     */
    override fun showCancellationPayAtVenue(appointment: Appointment, hasEmail: Boolean) {
        presenter.fourthLayerToolbarInit()

        ViewExtensions.goneViewList(layoutList)
        ViewExtensions.goneViewList(salonLedCancellationViews)
        ViewExtensions.visible(findViewById<View>(R.id.screen_cancellation_confirmation))
        ViewExtensions.visibleIf(findViewById(R.id.cancel_confirmation_info_container), hasEmail)
        ViewExtensions.visibleIf(findViewById(R.id.cancel_confirmation_email), hasEmail)

        ViewExtensions.gone(findViewById<View>(R.id.cancel_appointment_confirmation_reschedule_button))

        styleActionButton(findViewById<TextView>(R.id.cancel_appointment_salon_led_button), true)

        showBookingDetails(appointment)
    }

    /**
     * Uses the third-layer toolbar and hides the reason description inside the reason screen
     * before showing that screen.
     */
    override fun showCancellationReason() {
        presenter.thirdLayerToolbarInit()
        ViewExtensions.goneViewList(layoutList)
        ViewExtensions.gone(findViewById<View>(R.id.cancel_appointment_content_description_reason))
        ViewExtensions.visible(findViewById<View>(R.id.screen_cancellation_reason))
    }

    /**
     * The email rows always show here. The won't-charge condition reduces to prepaid &&
     * (!marketplace || !charge). For example, a prepaid marketplace order with charge=true shows
     * only will-charge, while a prepaid non-marketplace order shows only won't-charge.
     */
    override fun showCancellationWithinPeriod(appointment: Appointment, chargeVenueLedCancellation: Boolean, isMarketplaceOrder: Boolean) {
        presenter.fourthLayerToolbarInit()
        ViewExtensions.goneViewList(layoutList)
        ViewExtensions.goneViewList(salonLedCancellationViews)
        ViewExtensions.visible(findViewById<View>(R.id.screen_cancellation_confirmation))
        ViewExtensions.visible(findViewById<View>(R.id.cancel_confirmation_info_container))
        ViewExtensions.visible(findViewById<View>(R.id.cancel_confirmation_email))
        ViewExtensions.visibleIf(findViewById<View>(R.id.cancel_confirmation_refund_customer), appointment.isPrepaid())
        // Example: a non-prepaid marketplace order with charge=true still shows will-charge,
        // because this check ignores isPrepaid.
        ViewExtensions.visibleIf(findViewById<View>(R.id.cancel_confirmation_will_charge_commission), isMarketplaceOrder && chargeVenueLedCancellation)
        ViewExtensions.visibleIf(findViewById<View>(R.id.cancel_confirmation_wont_charge_commission), ((isMarketplaceOrder && !chargeVenueLedCancellation) && appointment.isPrepaid()) || !isMarketplaceOrder && appointment.isPrepaid())
        ViewExtensions.gone(findViewById<View>(R.id.cancel_appointment_confirmation_reschedule_button))
        styleActionButton(findViewById<TextView>(R.id.cancel_appointment_salon_led_button), true)
        showBookingDetails(appointment)
    }

    /**
     * Uses the second-layer toolbar. The tappable contact row shows only when the customer's phone
     * is non-null and non-empty. TextView treats a null name or phone as empty text.
     */
    override fun showContactingCustomer(appointment: Appointment) {
        Tracker.get().track(TrackerEvents.CancelAppointment.ContactClient)
        presenter.secondLayerToolbarInit()
        ViewExtensions.goneViewList(layoutList)
        val contactingCustomerLayout = findViewById<View>(R.id.contacting_customer_info_container)
        ViewExtensions.visibleIf(contactingCustomerLayout, !appointment.customer?.phone.isNullOrEmpty())
        findViewById<TextView>(R.id.contacting_customer_client_name).text = appointment.customer?.name
        findViewById<TextView>(R.id.contacting_customer_client_number).text = appointment.customer?.phone
        findViewById<RelativeLayout>(R.id.contacting_customer_info_container).setOnClickListener { view -> onContactCustomerClicked(this, appointment, view) }
        ViewExtensions.visible(findViewById<View>(R.id.screen_contacting_customer_cancellation))
    }

    /**
     * Uses its own toolbar init and does not clear salonLedCancellationViews, so rows it does not
     * set keep their earlier state. The include-recurring checkbox shows only for recurring
     * appointments.
     */
    fun showDirectBookingCancellationLayout(appointment: Appointment, hasEmail: Boolean) {
        presenter.directCancellationLayerToolbarInit()
        ViewExtensions.goneViewList(layoutList)
        ViewExtensions.visible(findViewById<View>(R.id.cancel_confirmation_info_container))
        ViewExtensions.visibleIf(findViewById<View>(R.id.cancel_confirmation_email), hasEmail)
        ViewExtensions.visibleIf(findViewById<View>(R.id.cancel_confirmation_next_actions_label), hasEmail)
        ViewExtensions.visible(findViewById<View>(R.id.screen_cancellation_confirmation))
        ViewExtensions.visibleIf(findViewById<View>(R.id.cancel_confirmation_include_recurring), appointment.isRecurring())
        showBookingDetails(appointment)
    }

    /**
     * Example: isNoShow = true hides the marketplace reschedule button. Any other case shows it.
     */
    fun showOldMarketplaceCancellationLayout(isNoShow: Boolean) {
        ViewExtensions.goneViewList(layoutList)
        val appointmentCancelContainer = findViewById<View>(R.id.screen_marketplace_cancel)
        ViewExtensions.visible(appointmentCancelContainer)
        ViewExtensions.visibleIf(findViewById<View>(R.id.cancel_appointment_request_reschedule_button), !isNoShow)
    }

    /**
     * Shows the base layout's progress state, the counterpart of hideProgress.
     */
    override fun showProgress() {
        super.showProgress(true)
    }

    /**
     * Not-prepaid path: the email row always shows and no refund row is set. For marketplace or
     * widget orders the advert and reschedule button appear and the salon-led button is outlined.
     * Otherwise both are hidden and the button is solid.
     */
    override fun showVenueLedCancellationNotPrepaid(appointment: Appointment, chargeVenueLedCancellation: Boolean, isMarketplaceOrder: Boolean, isWidgetOrder: Boolean) {
        presenter.fourthLayerToolbarInit()
        ViewExtensions.goneViewList(layoutList)
        ViewExtensions.goneViewList(salonLedCancellationViews)
        ViewExtensions.visible(findViewById<View>(R.id.screen_cancellation_confirmation))
        ViewExtensions.visibleIf(findViewById<View>(R.id.cancel_confirmation_placement_marketplace), isMarketplaceOrder)
        ViewExtensions.visibleIf(findViewById<View>(R.id.cancel_confirmation_will_charge_commission), isMarketplaceOrder && chargeVenueLedCancellation)
        ViewExtensions.visible(findViewById<View>(R.id.cancel_confirmation_email))

        if (isMarketplaceOrder || isWidgetOrder) {
            ViewExtensions.visible(findViewById(R.id.cancel_confirmation_recommendation_advert))
            ViewExtensions.visible(findViewById<View>(R.id.cancel_appointment_confirmation_reschedule_button))
            styleActionButton(findViewById<TextView>(R.id.cancel_appointment_salon_led_button), false)
        } else {
            ViewExtensions.gone(findViewById(R.id.cancel_confirmation_recommendation_advert))
            ViewExtensions.gone(findViewById<View>(R.id.cancel_appointment_confirmation_reschedule_button))
            styleActionButton(findViewById<TextView>(R.id.cancel_appointment_salon_led_button), true)
        }
        showBookingDetails(appointment)
    }

    /**
     * Prepaid path: email rows follow hasEmail and the refund row follows isPrepaid. Example: a
     * widget order in NO_SHOW status takes the else branch, so the advert and reschedule button
     * are gone and the action button is solid.
     */
    override fun showVenueLedCancellationPrepaid(appointment: Appointment, hasEmail: Boolean, chargeVenueLedCancellation: Boolean, isMarketplaceOrder: Boolean, isWidgetOrder: Boolean) {
        presenter.fourthLayerToolbarInit()
        ViewExtensions.goneViewList(layoutList)
        ViewExtensions.goneViewList(salonLedCancellationViews)

        ViewExtensions.visibleIf(findViewById(R.id.cancel_confirmation_info_container), hasEmail)
        ViewExtensions.visibleIf(findViewById(R.id.cancel_confirmation_email), hasEmail)

        ViewExtensions.visibleIf(findViewById(R.id.cancel_confirmation_refund_customer), appointment.isPrepaid())
        ViewExtensions.visibleIf(findViewById(R.id.cancel_confirmation_will_charge_commission), isMarketplaceOrder && chargeVenueLedCancellation)

        ViewExtensions.visibleIf(findViewById(R.id.cancel_confirmation_wont_charge_commission), ((isMarketplaceOrder && !chargeVenueLedCancellation) && appointment.isPrepaid()) || !isMarketplaceOrder && appointment.isPrepaid())

        ViewExtensions.visibleIf(findViewById(R.id.cancel_confirmation_placement_marketplace), isMarketplaceOrder)

        // No-show appointments never offer a reschedule
        if ((isMarketplaceOrder || isWidgetOrder) && appointment.status != ApptStatus.NO_SHOW) {
            ViewExtensions.visible(findViewById(R.id.cancel_confirmation_recommendation_advert))

            ViewExtensions.visible(findViewById<View>(R.id.cancel_appointment_confirmation_reschedule_button))
            styleActionButton(findViewById<TextView>(R.id.cancel_appointment_salon_led_button), false)
        } else {
            ViewExtensions.gone(findViewById(R.id.cancel_confirmation_recommendation_advert))

            ViewExtensions.gone(findViewById<View>(R.id.cancel_appointment_confirmation_reschedule_button))
            styleActionButton(findViewById<TextView>(R.id.cancel_appointment_salon_led_button), true)
        }
        // The container is made visible only after every row inside it has been decided.
        ViewExtensions.visible(findViewById<View>(R.id.screen_cancellation_confirmation))
        showBookingDetails(appointment)
    }

    /**
     * Shows the widget cancel container and hides its reschedule button for no-shows.
     */
    fun showWidgetCancellationLayout(isNoShow: Boolean) {
        ViewExtensions.goneViewList(layoutList)
        val appointmentWidgetCancelContainer = findViewById<View>(R.id.screen_appt_cancel)
        ViewExtensions.visible(appointmentWidgetCancelContainer)
        val rescheduleButton = findViewById<View>(R.id.cancel_appointment_widget_reschedule_button)
        ViewExtensions.visibleIf(rescheduleButton, !isNoShow)
    }

    /**
     * The solid style uses the solid background with one colour resource for the text. The outline
     * style pairs the outline background with the base pink colour, and the view's own context
     * resolves both colours.
     */
    fun styleActionButton(actionTextView: TextView, isSolid: Boolean) {
        if (isSolid) {
            actionTextView.setBackgroundResource(lib.com.ralmedor.connect.R.drawable.clickable_rounded_solid_pink)
            actionTextView.setTextColor(ContextCompat.getColor(actionTextView.context, 2131100752))
        } else {
            actionTextView.setBackgroundResource(lib.com.ralmedor.connect.R.drawable.clickable_rounded_outline_pink)
            actionTextView.setTextColor(ContextCompat.getColor(actionTextView.context, com.zenrito.utils.R.color.base_pink))
        }
    }

}
