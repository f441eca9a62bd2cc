/*
 * Renders one appointment inside a package card and drives its overflow menu of actions. The host
 * calls bindAppt first, because appointment is lateinit. It then calls bindActionLoader, which
 * supplies the toaster and listener and starts an action load; tapping the overflow button starts
 * another load. ApptAvailableActionLoader reaches back through a ViewProvider that returns this
 * view, so its callbacks are the render and error overrides below. Those show or hide the overflow
 * button and fill CardActionsWidget, and chosen actions and card taps go to actionListener
 * together with the appointment.
 */
package com.ralmedor.connect.ui.views.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.ralmedor.connect.R
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.ApptAction
import com.ralmedor.connect.data.storage.entities.appt.ApptActionsInput
import com.ralmedor.connect.data.storage.entities.appt.ApptActionsUtil
import com.ralmedor.connect.data.storage.entities.isValid
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.screens.customer.day.ApptAvailableActionLoader
import com.ralmedor.connect.ui.util.TintUtils
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.ui.views.widget.AvatarView2
import com.ralmedor.connect.ui.views.widget.CardActionsWidget
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.Tracker
import com.ralmedor.core.util.optional.Optional
import org.joda.time.DateTime
import org.joda.time.Duration
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * A package card entry that shows a single [Appointment] and its available actions.
 */
class PackageCardEntryView : LinearLayout, ShowsAppointment, ApptDataViewHolder, ApptAvailableActionLoader.View {
    /**
     * Created with the view but initialized only in onFinishInflate with the overflow button;
     * render callbacks bind actions into it, and back press, detach and renderNoActions dismiss
     * it.
     */
    private val actionsWidget: CardActionsWidget = CardActionsWidget(context)
    private val actionLoader: ApptAvailableActionLoader
    init {
        // The provider always hands back this view, so the loader's callbacks arrive in the
        // overrides of ApptAvailableActionLoader.View below; the io and main-thread schedulers are
        // passed on as given.
        actionLoader = ApptAvailableActionLoader(
            object : ViewProvider<ApptAvailableActionLoader.View> {
                override fun get(): ApptAvailableActionLoader.View? {
                    return this@PackageCardEntryView
                }
            },
            ApptActionsUtil,
            Schedulers.io(),
            AndroidSchedulers.mainThread()
        )
    }

    /**
     * Set only by bindAppt; reading it earlier, through appt, either load call or a click, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appointment: Appointment
    /**
     * Set by bindActionLoader; errorLoadingActions reads it, so an error reported before that bind
     * would throw.
     */
    lateinit  var toaster: Toaster

    /** Opens the appointment for editing, see [onCardClick]. */
    private val cardClickListener: View.OnClickListener =
        View.OnClickListener { v -> onCardClick(this, v) }

    /**
     * Null until bindActionLoader; every forward uses a safe call, so taps before then do nothing.
     */
    var actionListener: ApptCardView.OnActionListener? = null

    /**
     * Takes the card as a parameter instead of using this; records the direct-open event, then
     * asks the listener to run EDIT on that card's appointment.
     */
    private fun onCardClick(cardView: PackageCardEntryView, view: View) {
        Tracker.get().track(TrackerEvents.UnifiedView.ApptOpenedDirect)

        cardView.actionListener?.onActionClick(cardView.appointment, ApptAction.EDIT, cardView)
    }

    override val view: ViewGroup get() = this

    fun bindActionLoader(
        sessionRepository: SessionRepository,
        avatarInteractor: AvatarInteractor,
        onActionListener: ApptCardView.OnActionListener,
        toaster: Toaster
    ) {
        actionLoader.sessionRepository = sessionRepository
        findViewById<AvatarView2>(R.id.entry_card_employee_avatar).setAvatarInteractor(avatarInteractor)
        actionListener = onActionListener
        this.toaster = toaster

        // Loads with the current time and the appointment start, passing a new HashSet copied from
        // availableActions; the final false differs from the true passed by onClickOverflow.
        actionLoader.loadAvailableActions(
            DateTime.now(), appointment.start, HashSet(appointment.availableActions),
            ApptActionsInput.fromAppointment(appointment),
            false)
        timber.log.Timber.tag("APPT").d("Rendering PackageCardEntryView actions")
    }

    fun bindAppt(appointment: Appointment) {
        this.appointment = appointment
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    /**
     * Every load failure shows the same unknown-error toast; the throwable is not inspected.
     */
    override fun errorLoadingActions(throwable: Throwable) {
        toaster.showUnknownError()
    }

    override val appt: Appointment
        get() = appointment

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with onDetach in onDetachedFromWindow, so the loader is told each time the view
        // enters or leaves a window.
        actionLoader.onAttach()
    }

    override fun onBackPressed(): Boolean {
        // Closes any open action widget and returns false, so the back press is reported as not
        // consumed.
        actionsWidget.dismiss()
        return false
    }

    @OnClick(R.id.package_entry_card_overflow)
    fun onClickOverflow() {
        // Same load as in bindActionLoader except for true as the last argument; it needs bindAppt
        // to have run first.
        actionLoader.loadAvailableActions(
            DateTime.now(),
            appointment.start,
            HashSet(appointment.availableActions),
            ApptActionsInput.fromAppointment(appointment),
            true
        )

        timber.log.Timber.tag("APPT").d("Rendering PackageCardEntryView actions")
    }

    override fun onDetachedFromWindow() {
        actionLoader.onDetach()
        // Loader and widget are released before super, the reverse of onAttachedToWindow, where
        // super runs first.
        actionsWidget.dismiss()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The overflow button and its progress view start hidden; only
        // renderMultipleAvailableActions makes the button visible again, and nothing in this class
        // shows the progress view.
        ViewExtensions.gone(findViewById(R.id.package_entry_card_overflow))
        ViewExtensions.gone(findViewById(R.id.package_entry_card_overflow_progress))

        // Recolours the overflow icon's current drawable with grey_300.
        findViewById<ImageView>(R.id.package_entry_card_overflow).setImageDrawable(
            TintUtils.tintDrawable(
                findViewById<ImageView>(R.id.package_entry_card_overflow).drawable,
                ContextCompat.getColor(context, R.color.grey_300)
            )
        )

        // The card starts unclickable; it gets a click listener only from
        // renderMultipleAvailableActions when canEdit is true.
        setOnClickListener(null)
        // Actions picked in the widget go to actionListener with the current appointment and this
        // card.
        actionsWidget.initialize(
            Tracker.get(),
            CardActionsWidget.OnActionClick { action -> actionListener?.onActionClick(appointment, action, this) },
            findViewById(R.id.package_entry_card_overflow)
        )
    }

    override fun renderMultipleAvailableActions(actions: List<ApptAction>, canEdit: Boolean) {
        ViewExtensions.visible(findViewById(R.id.package_entry_card_overflow))
        actionsWidget.bindActions(actions)
        // For example, a later render with canEdit false clears a listener set earlier, so tapping
        // the card no longer opens EDIT.
        setOnClickListener(if (canEdit) cardClickListener else null)
    }

    override fun renderMultipleAvailableActionsWithSeparateConfirm(
        actions: List<ApptAction>,
        canEdit: Boolean
    ) {
        //currently doesn't support simultaneous actions/confirm
        renderMultipleAvailableActions(actions, canEdit)
    }

    override fun renderOnlyConfirm() {
    }

    override fun renderNoActions() {
        // Hides the overflow, closes any open widget and clears its bound actions; the card click
        // listener is left as it was.
        ViewExtensions.gone(findViewById(R.id.package_entry_card_overflow))
        actionsWidget.dismiss()
        actionsWidget.bindActions(emptyList())
    }

    override fun setEmployee(employee: Employee) {
        // An employee failing isValid hides the whole employee row and skips the name and avatar.
        if (!employee.isValid()) {
            ViewExtensions.gone(findViewById(R.id.entry_card_employee_container))
            return
        }

        ViewExtensions.visible(findViewById(R.id.entry_card_employee_container))
        findViewById<TextView>(R.id.entry_card_employee).text = employee.name
        findViewById<AvatarView2>(R.id.entry_card_employee_avatar).show(employee, null)
    }

    override fun setNotes(notes: String) {
        //currently doesn't support notes
    }

    override fun setSubtitles(subtitles: MutableList<String>) {
        CardUtils.setSubtitles(findViewById(R.id.package_entry_card_subtitle_container), subtitles)
    }

    override fun setTime(
        startTime: DateTime,
        endTime: DateTime,
        duration: Duration,
        processingDuration: Optional<Duration>,
        finishingDuration: Optional<Duration>,
        cleanupDuration: Optional<Duration>
    ) {

        // A null formatted time leaves the visibility and text of entry_card_time unchanged.
        val time = CardUtils.formatAppointmentTime(context, startTime, endTime, duration,
                processingDuration, finishingDuration, cleanupDuration)

        if (time != null) {
            ViewExtensions.visible(findViewById(R.id.entry_card_time))
            findViewById<TextView>(R.id.entry_card_time).text = time
        }
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(R.id.package_entry_card_title).text = title
    }

    override fun showActions(actions: List<ApptAction>) {
        // The list argument is ignored; the widget shows whatever was last passed to bindActions.
        actionsWidget.show()
    }

    override fun hideProgressLoadingActions() {
        //not supported
    }

    override fun showProgressLoadingActions() {
        //not supported
    }

}
