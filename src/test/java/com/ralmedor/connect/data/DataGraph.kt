/*
 * Builds the data layer by calling the app's module factory methods directly. Kotlin initializes
 * these properties in declaration order, so each one may only use those above it. Preferences and
 * cookies come first, then the database and the API client. Session state and the session
 * repository follow, and last come the calendar, customer and checkout repositories, which take
 * the sessions. One preferences instance, one database and one API are shared by every repository
 * built here.
 */
package com.ralmedor.connect.data

import android.app.Application
import com.ralmedor.connect.AnalyticsDistributorImpl
import com.ralmedor.connect.CrashlyticsLoggerImpl
import com.ralmedor.connect.CustomerSupportProviderIntercom
import com.ralmedor.connect.CustomerSupportProviderZendeskImpl
import com.ralmedor.connect.CustomerSupportProviderZopimImpl
import com.ralmedor.connect.LoginWatcherImpl
import com.ralmedor.connect.TechnicalEventLoggerObsImpl
import com.ralmedor.connect.analytics.AnalyticsRepoWrapperImpl
import com.ralmedor.connect.analytics.repository.AnalyticsRepository
import com.ralmedor.connect.analytics.repository.AnalyticsRepositoryImpl
import com.ralmedor.connect.data.api.ApiEndpointProd
import com.ralmedor.connect.data.api.ApiHeadersInterceptor
import com.ralmedor.connect.data.api.ApiModule
import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.api.ReleaseApiModule
import com.ralmedor.connect.data.api.ServerErrorInterceptor
import com.ralmedor.connect.data.prefs.BooleanPreference
import com.ralmedor.connect.data.repository.RepositoryModule
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.DatabaseModule
import com.ralmedor.connect.pns.GlobalIdentifierImpl
import com.ralmedor.connect.pns.PNTokenUpdaterImpl
import com.ralmedor.connect.repository.LastRefreshTrackerImpl
import com.ralmedor.connect.ui.DeviceInfoAndroid
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProviderImpl
import com.ralmedor.connect.ui.adapters.service.OffersMenuProviderImpl
import com.ralmedor.connect.util.ApptEventSeenPersistence
import com.ralmedor.connect.util.FlavorInterceptors
import com.ralmedor.connect.util.PhotoUploadPersistence
import com.ralmedor.connect.util.RefreshServiceImpl
import com.ralmedor.connect.util.Serializers
import com.ralmedor.connect.util.SharedPrefsInteractorImpl
import com.ralmedor.connect.util.Tracker
import rx.schedulers.Schedulers

/**
 * The data layer joined as the app's modules join it (DataModule, ReleaseDataModule,
 * ReleaseApiModule, ApiModule, DatabaseModule, RepositoryModule), with the app-wide pieces that
 * AppModule hands them; the endpoint comes from connect.api.url.
 */
class DataGraph(val app: Application) {
    /**
     * A single DataModule supplies the preferences, the cookie manager and the webkit cookie
     * manager.
     */
    private val data = DataModule()
    val preferences = data.createSharedPreferences(app)
    val cookies = data.createCookieManager(app)
    private val gson = Serializers.getGson()
    private val globalIdentifier = GlobalIdentifierImpl(preferences)
    private val crashlytics = CrashlyticsLoggerImpl()
    /**
     * The tracker is given the prod endpoint and the global identifier built from the same
     * preferences.
     */
    private val tracker = Tracker.init(AnalyticsDistributorImpl(), ApiEndpointProd(), globalIdentifier, "test", false)

    /**
     * The same DatabaseModule builds both the SqlBrite instance and the open helper that it wraps.
     */
    val database = DatabaseModule().let { it.wrapDatabase(it.sqlBrite(), it.openHelper(app)) }

    /**
     * The client carries the cookie manager, so cookies set by the backend come back on later
     * calls.
     */
    val api: ConnectApi = ReleaseApiModule().let { release ->
        val client = release.provideApiClient(
            // ReleaseDataModule's client without the Play services provider update, which needs a device
            DataModule.createOkHttpClient(app, cookies).build(),
            ApiHeadersInterceptor(app.packageManager.getPackageInfo(app.packageName, 0), app),
            ServerErrorInterceptor(app), FlavorInterceptors()
        )
        val apiModule = ApiModule()
        // The REST adapter joins this client, the prod endpoint's url, the module's executor and
        // the shared Gson.
        release.provideConnectApi(apiModule.provideRestAdapter(client,
            apiModule.provideHttpUrl(ApiEndpointProd()), apiModule.provideExecutor(), gson))
    }

    private val repositories = RepositoryModule()
    private val prefsInteractor = SharedPrefsInteractorImpl(preferences)

    /**
     * The masquerade flag is kept in the shared preferences under its own key and reads false
     * until set.
     */
    val sessionState = repositories.createSessionStateRepository(preferences, database, cookies,
        data.createWebkitCookieManager(), gson, PNTokenUpdaterImpl(), OffersMenuProviderImpl(),
        EmployeeCategoriesProviderImpl(), LoginWatcherImpl(), tracker,
        BooleanPreference(preferences, "session-ismasqueraded-state", false))

    /**
     * Needs api and sessionState, so it must be declared after both.
     */
    val sessions: SessionRepository = repositories.createSessionRepository(api, sessionState,
        globalIdentifier, RefreshServiceImpl(Schedulers.io(), Schedulers.io()),
        LastRefreshTrackerImpl(), crashlytics, tracker, ApptEventSeenPersistence(prefsInteractor),
        PhotoUploadPersistence(prefsInteractor),
        // started as ConnectApplication starts them
        CustomerSupportProviderIntercom(app).also { it.init() },
        CustomerSupportProviderZopimImpl(app).also { it.init() },
        CustomerSupportProviderZendeskImpl(app).also { it.init() },
        TechnicalEventLoggerObsImpl(repositories.createTechnicalEventLogRepository(api)),
        DeviceInfoAndroid(app), AnalyticsRepoWrapperImpl(AnalyticsRepositoryImpl(
            AnalyticsRepository.createSegmentAnalyticsInstance(app, "test"))))

    /**
     * The calendar's DB bridge wraps the same database that the repository itself receives.
     */
    val calendar = repositories.provideCalendarRepository(api, sessions, database,
        repositories.provideCalendarDBBridge(database), crashlytics)

    /**
     * Customers share the preferences and Gson with the session state.
     */
    val customers = repositories.provideCustomerRepository(api, sessions, database, preferences, gson)

    val checkouts = repositories.provideCheckoutRepository(preferences, api, database)
}
