/*
 * Checks the API endpoint against a local SalonBackend. A team request before any login must fail
 * with HTTP 401; after login and refresh, the team the backend sends and the team refreshEmployees
 * stores for venue 1 must hold the same names. Without connect.api.url the endpoint is expected to
 * fall back to its built-in address.
 */
package com.ralmedor.connect.data.api

import android.app.Application
import backend.SalonBackend
import com.ralmedor.connect.data.DataGraph
import com.ralmedor.connect.data.storage.DbReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * The app's endpoint, pointed by connect.api.url at the backend replacement: calls are refused
 * before a login; after it the venue's team is loaded and kept in the database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamFromBackendTest {

    private lateinit var backend: SalonBackend

    @Before
    fun startBackend() {
        backend = SalonBackend.start(0, "manager@salon.test", "salon-pass")
        System.setProperty("connect.api.url", backend.url())
    }

    @After
    fun stopBackend() {
        System.clearProperty("connect.api.url")
        backend.stop()
    }

    @Test
    fun afterLoginTheTeamIsLoadedIntoTheDatabase() {
        val graph = DataGraph(RuntimeEnvironment.getApplication())

        // runCatching turns the expected HttpException into a value; if the call succeeds,
        // exceptionOrNull is null and the cast fails the test.
        val refused = runCatching { graph.api.getEmployeeList(1L).toBlocking().single() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())

        graph.sessions.login("manager@salon.test", "salon-pass").andThen(graph.sessions.refresh()).toBlocking().single()
        val team = graph.api.getEmployeeList(1L).toBlocking().single()
        graph.sessions.refreshEmployees().toBlocking().value()
        val stored = DbReader(graph.database).loadEmployees(1L)
        // The database is closed before the assertion, so a failing comparison still leaves it
        // closed.
        graph.database.close()

        // Both sides are sorted, so the comparison ignores the order the rows come in.
        assertEquals(team.employees!!.map { it.name }.sorted(), stored.map { it.name }.sorted())
    }

    @Test
    fun withoutTheSettingTheEndpointKeepsItsOwnAddress() {
        // This clears the property that startBackend set, so the endpoint falls back to its own
        // address.
        System.clearProperty("connect.api.url")
        assertEquals("https://connect/api/", ApiEndpointProd().url())
    }
}
