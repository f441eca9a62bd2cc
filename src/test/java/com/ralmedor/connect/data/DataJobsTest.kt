/*
 * Starts a SalonBackend with port 0 and one manager login, points the app's endpoint at it through
 * the connect.api.url system property, and builds a fresh DataGraph over the test application.
 * Tests then log in through logIn and drive the calendar, checkout and customer repositories,
 * reading results back from the local database. A second DataGraph built inside a test stands for
 * the next app start: it has to find the stored login and session on its own. stop closes the
 * first graph's database before it clears the property and stops the backend.
 */
package com.ralmedor.connect.data

import android.app.Application
import backend.SalonBackend
import com.ralmedor.connect.data.exception.LoginException
import com.ralmedor.connect.data.storage.entities.EnabledFeature
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutDraft
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import com.ralmedor.connect.ui.screens.checkout.CheckoutPaymentsValidatorLite
import com.ralmedor.connect.ui.screens.checkout.CheckoutPurchasableValidatorRegular
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The data layer's jobs against the backend replacement, through the repositories that the app
 * uses, each after a login as the login screen performs it (login, then refresh).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataJobsTest {

    private lateinit var backend: SalonBackend
    private lateinit var graph: DataGraph

    @Before
    fun start() {
        // These credentials are the ones logIn sends; aWrongPasswordIsRefused expects any other
        // password to be refused.
        backend = SalonBackend.start(0, "manager@salon.test", "salon-pass")
        // The property is set before the DataGraph is built, so the graph's endpoint uses the
        // backend's address; TeamFromBackendTest checks that without it the endpoint keeps its own
        // address.
        System.setProperty("connect.api.url", backend.url())
        graph = DataGraph(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // Only the first graph's database is closed here; graphs built inside tests are left open.
        graph.database.close()
        System.clearProperty("connect.api.url")
        backend.stop()
    }

    /**
     * andThen subscribes to refresh only after login completes, and single() throws unless refresh
     * emits exactly one item; that item is the session the tests read venue, employees and
     * settings from.
     */
    private fun logIn() =
        graph.sessions.login("manager@salon.test", "salon-pass").andThen(graph.sessions.refresh()).toBlocking().single()

    @Test
    fun aLoginIsKeptForTheNextStart() {
        // A fresh graph holds no login before logIn runs.
        assertFalse(graph.sessions.isAuthenticated)
        assertEquals(1L, logIn().venueId)

        // A second graph over the same application must read the stored login and venue without
        // calling login again.
        val restarted = DataGraph(RuntimeEnvironment.getApplication())
        assertTrue(restarted.sessions.isAuthenticated)
        assertEquals("Salon Example", restarted.sessions.fetchSession().toBlocking().first().venue.name)
        // refreshEmployees succeeds on the restarted graph alone, so the stored login is enough to
        // reach the backend.
        assertEquals(1L, restarted.sessions.refreshEmployees().toBlocking().value().venueId)
    }

    @Test
    fun theSessionHasTheVenuesCategoriesAndAfterARestartItsFeatures() {
        // The list is compared in order, so the categories must keep the backend's order.
        assertEquals(listOf("Stylist", "Therapist"), logIn().employeeCategories.map { it.name })

        // The features are read only from the restarted graph, that is, as they were stored after
        // the login.
        val restarted = DataGraph(RuntimeEnvironment.getApplication())
        assertEquals(listOf(EnabledFeature.ZENRITO_STORE_ENABLED, EnabledFeature.SALESFORCE_BOT),
            restarted.sessions.fetchSession().toBlocking().first().enabledFeatures)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        // get() blocks and returns the error the Completable ended with, or null; the cast fails
        // the test if login succeeds or fails with another exception type.
        val error = graph.sessions.login("manager@salon.test", "wrong").get()
        assertEquals(LoginException.LoginErrorType.FAILED, (error as LoginException).loginErrorType)
        assertFalse(graph.sessions.isAuthenticated)
    }

    @Test
    fun aDayOfTheCalendarIsStoredAndReadBack() {
        val session = logIn()
        val today = DateTime.now().withTimeAtStartOfDay()
        // The fetch covers one day, from midnight to the same midnight; lastOrDefault(null) waits
        // for it to finish without failing on an empty stream, and only what it stores is used.
        graph.calendar.fetch(today, today, ApptStatus.DEFAULT(),
            session.employeeManager.bookableEmployeesWithFirstAsAllEmployees()).toBlocking().lastOrDefault(null)

        // This reads the local database, not the backend; the backend is expected to hold exactly
        // one appointment today, at 10:00.
        val stored = graph.calendar.loadTreatmentAppointments(today).toBlocking().single()
        assertEquals(1, stored.size)
        assertEquals(10, stored[0].start.hourOfDay)
    }

    @Test
    fun aCheckoutPaidInCashChecksTheAppointmentOut() {
        val session = logIn()
        val today = DateTime.now().withTimeAtStartOfDay()
        val employees = session.employeeManager.bookableEmployeesWithFirstAsAllEmployees()
        graph.calendar.fetch(today, today, ApptStatus.DEFAULT(), employees).toBlocking().lastOrDefault(null)
        // The second single() throws unless exactly one appointment is stored for today.
        val appt = graph.calendar.loadTreatmentAppointments(today).toBlocking().single().single()

        val draft = CheckoutDraft(session.venue.posType, session.venueId, appt.customer.id, appt.employee,
            session.userSettings.currencyInfo.currencyUnit, listOf(appt), TssOperation(null))
        // recalculateAmounts gives the amount still to pay, so one cash payment of that amount
        // covers the whole draft.
        draft.addPayment(CheckoutPayment.Cash(draft.recalculateAmounts().toPayAmount))
        // value() blocks until the Single succeeds and throws its error otherwise.
        val done = graph.checkouts.checkout(session, draft, CheckoutPurchasableValidatorRegular(),
            CheckoutPaymentsValidatorLite()).toBlocking().value()

        // The day is fetched again so that the stored appointment carries the backend's state
        // after the checkout.
        graph.calendar.fetch(today, today, ApptStatus.DEFAULT(), employees).toBlocking().lastOrDefault(null)
        val after = graph.calendar.loadTreatmentAppointments(today).toBlocking().single().single()
        assertEquals(ApptStatus.CHECKED_OUT, after.status)
        assertTrue(done.checkoutId > 0)
    }

    @Test
    fun aNewCustomerIsFoundBySearch() {
        val session = logIn()
        val draft = CustomerDraft(null, "Gina Newcomer", "07700900009", "gina@example.test", "", null,
            "F", true, false, false, "en_GB")
        // create gives back the customer with the id the backend assigned.
        val created = graph.customers.create(session, draft).toBlocking().single()

        val found = graph.customers.search(session, "Newcomer").toBlocking().single()
        // The search by surname must find the new customer and no other.
        assertEquals(listOf(created.id), found.customers().map { it.id })
        assertEquals("Gina Newcomer", graph.customers.load(created.id).name)
    }
}
