/*
 * Tests the local database layer on its own. Each test opens the SQLBrite-wrapped database the way
 * DatabaseModule builds it, stores backend responses parsed by Gson through DbWriter and reads
 * them back through DbReader. The cases cover a team kept per venue, one customer stored twice
 * under the same id, and a database file holding an employee table of another shape at version 41
 * being rebuilt on open.
 */
package com.ralmedor.connect.data.storage

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.response.CustomersResponse
import com.ralmedor.connect.data.storage.entities.response.EmployeesResponse
import com.squareup.sqlbrite.BriteDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDatabaseTest {

    private lateinit var app: Application
    private lateinit var database: BriteDatabase

    @Before
    fun openDatabase() {
        app = RuntimeEnvironment.getApplication()
        val module = DatabaseModule()
        database = module.wrapDatabase(module.sqlBrite(), module.openHelper(app))
    }

    @After
    fun closeDatabase() = database.close()

    @Test
    fun theVenueTeamFromTheBackendIsStoredAndReadBack() {
        // The second employee has no permissions or canLogin field and an empty offer list, so a
        // sparse employee must be stored too.
        val team = Gson().fromJson(
            """{"employees":[
                 {"id":7,"name":"Ana","takesAppointments":true,"permissions":["view-any-calendar"],"employeeOffers":[3,4],"canLogin":true},
                 {"id":8,"name":"Ben","takesAppointments":false,"employeeOffers":[]}]}""",
            EmployeesResponse::class.java)

        // Stored under venue 12; the read for venue 13 below checks that rows are kept per venue.
        DbWriter(database).store(team, 12L)
        val stored = DbReader(database).loadEmployees(12L).sortedBy { it.id }

        assertEquals(listOf("Ana", "Ben"), stored.map { it.name })
        assertTrue(stored[0].isBookable)
        assertFalse(stored[1].isBookable)
        // The JSON permission string comes back as its enum constant.
        assertEquals(listOf(Permission.VIEW_ANY_CALENDAR), stored[0].permissions)
        assertEquals(listOf(3L, 4L), stored[0].offers)
        assertTrue(DbReader(database).loadEmployees(13L).isEmpty())
    }

    @Test
    fun aCustomerFromASearchIsStoredOnceAndUpdatedInPlace() {
        val found = Gson().fromJson(
            """{"customers":[{"id":41,"name":"Cara Doyle","emailAddress":"cara@example.org","phone":"0123"}]}""",
            CustomersResponse::class.java)
        DbWriter(database).store(found, 12L)
        // This response lists the customer under consumers instead of customers, with a new name
        // and no phone; the assertions expect the new name, so this key must reach the store as
        // well.
        val renamed = Gson().fromJson(
            """{"consumers":[{"id":41,"name":"Cara Quinn","emailAddress":"cara@example.org"}]}""",
            CustomersResponse::class.java)
        DbWriter(database).store(renamed, 12L)

        val customer = DbReader(database).loadCustomer(41L)
        assertEquals("Cara Quinn", customer.name)
        assertEquals("cara@example.org", customer.email)
        // The row count shows that the second store updated the existing row in place rather than
        // adding another.
        database.query("SELECT COUNT(*) FROM customer").use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
    }

    @Test
    fun anOlderDatabaseIsDroppedAndBuiltAgainOnOpen() {
        // The open connection is closed first so the file can be rewritten directly.
        database.close()
        val file = app.getDatabasePath("ralmedor-connect.db")
        // The file is opened without the open helper, to leave a table of a different shape and a
        // version number behind for the helper to meet on the next open.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("DROP TABLE IF EXISTS employee")
            it.execSQL("CREATE TABLE employee (stale TEXT)")
            it.version = 41
        }

        // Reopening through DatabaseModule runs the helper's version handling before anything is
        // stored or read.
        database = DatabaseModule().let { it.wrapDatabase(it.sqlBrite(), it.openHelper(app)) }
        DbWriter(database).store(EmployeesResponse(emptyList()), 12L)

        assertTrue(DbReader(database).loadEmployees(12L).isEmpty())
        // The stale table had only a stale column, so a query on emp_name succeeding shows the
        // employee table was built again with current columns.
        database.query("SELECT emp_name FROM employee").use { assertEquals(0, it.count) }
    }
}
