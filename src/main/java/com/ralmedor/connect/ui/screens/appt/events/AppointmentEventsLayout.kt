/*
 * Shows unconfirmed appointments and appointment events in a vertical RecyclerView.
 * ApptEventsViewModelRenderer turns the raw lists into rows, and AppointmentEventsAdapter displays
 * them. Through the AppointmentEventsLoader.View methods, the caller switches between the list and
 * an empty placeholder and starts or stops one progress bar. Navigation progress reuses that same
 * bar. Row taps are forwarded to the screen presenter.
 */
package com.ralmedor.connect.ui.screens.appt.events

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerAppointmentEventsScreen
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedStringResource
import com.ralmedor.connect.data.storage.entities.appt.events.DateTimeLiteralFormatter
import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.deeplinks.OrderNavigator
import com.ralmedor.connect.ui.adapters.appt.events.AppointmentEventsAdapter
import com.ralmedor.connect.ui.adapters.appt.events.ApptEventStringResourceImpl
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar
import com.ralmedor.connect.util.ApptEventSeenPersistence
import com.ralmedor.connect.util.DateTimeTranslationsAndroid
import com.ralmedor.core.DaggerService
import org.joda.time.DateTime
import javax.inject.Inject

class AppointmentEventsLayout(
    context: Context, attrs: AttributeSet
) : ProgressRelativeLayout<AppointmentEventsScreen.Presenter>(context, attrs), AppointmentEventsLoader.View,
    AppNavigator.LoadListener, OrderNavigator.View {
    /**
     * Must stay above the property initializers below. Kotlin runs init blocks and initializers in
     * declaration order, and viewModelRenderer and canViewAnyCalendar read fields that this
     * injection fills in.
     */
    init {
        DaggerService.getDaggerComponent<AppointmentEventsScreen.Component>(context).inject(this)
    }

    @Inject lateinit var apptEventSeenPersistence: ApptEventSeenPersistence
    @Inject lateinit var apptUnconfirmedStringResource: ApptUnconfirmedStringResource
    @Inject lateinit var instanceBundler: InstanceBundlerAppointmentEventsScreen

    /**
     * Created at construction time. It turns the raw lists into row models relative to a current
     * time passed on each call, and its apptEventLastSeen is set later in onFinishInflate.
     */
    private val viewModelRenderer = ApptEventsViewModelRenderer(
        DateTimeLiteralFormatter(DateTimeTranslationsAndroid(context)),
        ApptUnconfirmedStringFormatter(apptUnconfirmedStringResource),
        ApptEventStringResourceImpl(context)
    )

    private lateinit var appointmentEventsAdapter: AppointmentEventsAdapter
    /**
     * Read once from the instance bundler when the layout is created, then passed to the adapter
     * with every non-empty render.
     */
    private var canViewAnyCalendar = instanceBundler.canViewAnyCalendar

    override fun hideNavigationProgress() {
        hideProgress()
    }

    override fun hideProgress() {
        findViewById<ButteryProgressBar>(R.id.events_list_progress).stop()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The empty placeholder starts hidden; within this class, only showNoAppointmentEvents
        // reveals it.
        findViewById<View>(R.id.appointment_events_empty).gone()

        findViewById<RecyclerView>(R.id.appointment_events_list)
            .addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        findViewById<RecyclerView>(R.id.appointment_events_list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Row taps go straight to the presenter: one callback for an appointment event and one for
        // an unconfirmed appointment.
        appointmentEventsAdapter = AppointmentEventsAdapter(
            context,
            { event -> presenter.selectAppointmentEvent(event) },
            { appt -> presenter.selectUnconfirmedAppointment(appt) }
        )
        findViewById<RecyclerView>(R.id.appointment_events_list).adapter =
            appointmentEventsAdapter

        // Within this class, the last-seen marker is read only here, once per inflation.
        viewModelRenderer.apptEventLastSeen = apptEventSeenPersistence.lastSeen()
    }

    override fun showAppointmentEvents(
        apptUnconfirmed: List<Appointment>,
        apptEvents: List<AppointmentEventsResponse.AppointmentEvent>
    ) {
        findViewById<View>(R.id.appointment_events_list).visible()
        findViewById<View>(R.id.appointment_events_empty).gone()

        // DateTime.now() is taken on every call. When the same cached lists are shown again, for
        // example by a periodic re-render, the renderer gets a fresh time and can produce
        // different rows as time passes.
        val events = viewModelRenderer.generate(apptUnconfirmed, apptEvents, DateTime.now())

        appointmentEventsAdapter.setEvents(events, canViewAnyCalendar)
    }

    override fun showNavigationProgress() {
        showProgress()
    }

    override fun showNoAppointmentEvents() {
        findViewById<View>(R.id.appointment_events_list).gone()
        findViewById<View>(R.id.appointment_events_empty).visible()

        // Also empties the adapter, so it keeps no rows from an earlier load while the placeholder
        // is shown.
        appointmentEventsAdapter.setEvents(emptyList())
    }

    override fun showProgress() {
        findViewById<ButteryProgressBar>(R.id.events_list_progress).start()
    }
}
