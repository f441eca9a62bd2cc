package com.ralmedor.connect.data.api

import android.app.Application
import backend.SalonBackend
import com.ralmedor.connect.data.storage.DatabaseModule
import com.ralmedor.connect.data.storage.DbReader
import com.ralmedor.connect.data.storage.DbWriter
import com.ralmedor.connect.data.storage.entities.request.LoginRequest
import com.ralmedor.connect.data.storage.entities.response.EmployeesResponse
import com.ralmedor.connect.data.storage.entities.response.LoginResponse
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

/**
 * The app's endpoint, pointed by connect.api.url at the backend replacement: log in, load the
 * venue's team and keep it in the database. The two calls are declared here as ConnectApi declares
 * them, until ConnectApi joins the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamFromBackendTest {

    private interface TeamCalls {
        @POST("authentication.json")
        fun loginUser(@Body loginRequest: LoginRequest): Observable<LoginResponse>

        @GET("venue/{venueId}/employees.json?active=true&include=employee-offers")
        fun getEmployeeList(@Path("venueId") venueId: Long): Observable<EmployeesResponse>
    }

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
        val calls = retrofit(ApiEndpointProd().url()).create(TeamCalls::class.java)

        val refused = runCatching { calls.getEmployeeList(1L).toBlocking().single() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())

        calls.loginUser(LoginRequest("manager@salon.test", "salon-pass", true)).toBlocking().single()
        val team = calls.getEmployeeList(1L).toBlocking().single()

        val module = DatabaseModule()
        val database = module.wrapDatabase(module.sqlBrite(), module.openHelper(RuntimeEnvironment.getApplication()))
        DbWriter(database).store(team, 1L)
        val stored = DbReader(database).loadEmployees(1L)
        database.close()

        assertTrue(stored.isNotEmpty())
        assertEquals(team.employees!!.map { it.name }.sorted(), stored.map { it.name }.sorted())
    }

    @Test
    fun withoutTheSettingTheEndpointKeepsItsOwnAddress() {
        System.clearProperty("connect.api.url")
        assertEquals("https://connect/api/", ApiEndpointProd().url())
    }

    private fun retrofit(baseUrl: String): Retrofit {
        val kept = mutableListOf<Cookie>()
        val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                kept.addAll(cookies)
            }

            override fun loadForRequest(url: HttpUrl): List<Cookie> = kept
        }).build()
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
    }
}
