/*
 * Dagger module that builds the app-wide object graph from the single ConnectApplication passed to
 * its constructor, with FlavorModule's bindings installed alongside. Nearly every provider is
 * @Singleton, so each object is made once per component and shared. The exceptions are the
 * @Reusable FileUtils and the unscoped instrument-test flag, masquerade preference and version
 * strings. Providers depend on each other through their parameters, and Dagger works out the
 * creation order: SharedPreferences feeds SharedPrefsInteractor, which feeds the persistence
 * objects gathered into one list. Some providers also do startup work, such as registering
 * push-notification consumers, initializing the global Tracker and switching on crash collection.
 */
package com.ralmedor.connect

import android.app.Application
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.segment.analytics.kotlin.core.Analytics
import com.zenrito.connect.Profiler
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper
import com.ralmedor.connect.analytics.AnalyticsRepoWrapperImpl
import com.ralmedor.connect.analytics.repository.AnalyticsRepository
import com.ralmedor.connect.analytics.repository.AnalyticsRepositoryImpl
import com.ralmedor.connect.chat.ChatRepoWrapper
import com.ralmedor.connect.chat.ChatRepoWrapperImpl
import com.ralmedor.connect.chat.ChatRepository
import com.ralmedor.connect.chat.ChatRepositoryImpl
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.core.components.ResultPublisherWrapperImpl
import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.prefs.BooleanPreference
import com.ralmedor.connect.data.providers.DataProvider
import com.ralmedor.connect.data.providers.GsonProviderImpl
import com.ralmedor.connect.data.repository.ApiInteractor
import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.PosTssRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.SessionStateRepository
import com.ralmedor.connect.data.repository.TechnicalEventLogRepository
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedStringResource
import com.ralmedor.connect.data.storage.entities.appt.noshow.ApptNoShowStringResource
import com.ralmedor.connect.deeplinks.PendingIntentProviderAndroid
import com.ralmedor.connect.featureflag.service.FeatureFlagService
import com.ralmedor.connect.featureflag.service.FeatureFlagServiceImpl
import com.ralmedor.connect.featureswitch.FeatureSwitch
import com.ralmedor.connect.featureswitch.FeatureSwitchImpl
import com.ralmedor.connect.firebase_pn.PNTokenRegistrarImpl
import com.ralmedor.connect.photo.MediaRepository
import com.ralmedor.connect.photo.MediaUploadInteractor
import com.ralmedor.connect.pns.GlobalIdentifier
import com.ralmedor.connect.pns.GlobalIdentifierImpl
import com.ralmedor.connect.pns.IntercomPushClientProvider
import com.ralmedor.connect.pns.IntercomPushClientProviderImpl
import com.ralmedor.connect.pns.PNEntityConverter
import com.ralmedor.connect.pns.PNMessageConsumerApptChange
import com.ralmedor.connect.pns.PNMessageConsumerOrder
import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents
import com.ralmedor.connect.pns.PNMessageConsumerReviewEvent
import com.ralmedor.connect.pns.PNMessageRouter
import com.ralmedor.connect.pns.PNMessageRouterImpl
import com.ralmedor.connect.pns.PNTokenRegistrar
import com.ralmedor.connect.pns.PNTokenUpdater
import com.ralmedor.connect.pns.PNTokenUpdaterImpl
import com.ralmedor.connect.pns.SystemNotificationsInteractor
import com.ralmedor.connect.pns.SystemNotificationsInteractorImpl
import com.ralmedor.connect.pos.PosTssProvider
import com.ralmedor.connect.pos.PosTssProviderImpl
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.testing.IdlingResourceProviderImpl
import com.ralmedor.connect.ui.ConnectActivity
import com.ralmedor.connect.ui.DeviceInfo
import com.ralmedor.connect.ui.DeviceInfoAndroid
import com.ralmedor.connect.ui.adapters.appt.events.ApptEventStringResourceImpl
import com.ralmedor.connect.ui.adapters.appt.events.ApptUnconfirmedStringResourceImpl
import com.ralmedor.connect.ui.adapters.appt.noshow.ApptNoShowStringResourceImpl
import com.ralmedor.connect.ui.core.component.BluetoothChangeInteractorAndroid
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchPersistence
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchPersistenceImpl
import com.ralmedor.connect.ui.screens.onboarding.SelfSetupSettingsChangeWatcher
import com.ralmedor.connect.ui.screens.salesreport.StringResourcesSalesReportRepository
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.util.ToasterImpl
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.ui.views.widget.AvatarInteractorAndroid
import com.ralmedor.connect.util.AnalyticsConsumerCrashlytics
import com.ralmedor.connect.util.AnalyticsConsumerFirebase
import com.ralmedor.connect.util.AnalyticsConsumerGTM
import com.ralmedor.connect.util.AppGenericStringResource
import com.ralmedor.connect.util.AppGenericStringResourceAndroid
import com.ralmedor.connect.util.AppPersistence
import com.ralmedor.connect.util.ApptEventSeenPersistence
import com.ralmedor.connect.util.AutoPrintPersistence
import com.ralmedor.connect.util.CustomerSupportProviderZendesk
import com.ralmedor.connect.util.CustomerSupportProviderZopim
import com.ralmedor.connect.util.DateTimeTranslations
import com.ralmedor.connect.util.DateTimeTranslationsAndroid
import com.ralmedor.connect.util.EventBusInteractorImpl
import com.ralmedor.connect.util.FileIOInteractorAndroid
import com.ralmedor.connect.util.FileUtils
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.NetworkChangeInteractorImpl
import com.ralmedor.connect.util.PhotoUploadPersistence
import com.ralmedor.connect.util.PortfolioUriPicker
import com.ralmedor.connect.util.PortfolioUriPickerImpl
import com.ralmedor.connect.util.Serializers
import com.ralmedor.connect.util.SharedPrefsInteractor
import com.ralmedor.connect.util.SharedPrefsInteractorImpl
import com.ralmedor.connect.util.Tracker
import com.ralmedor.connect.util.TrackerGlobalEventRegistrar
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.printer.TechnicalEventLoggerObs
import dagger.Module
import dagger.Provides
import dagger.Reusable
import de.greenrobot.event.EventBus
import id.zelory.compressor.Compressor
import java.util.concurrent.Executors
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import lib.com.ralmedor.connect.featureswitch.FeatureSwitchPersistanceImpl
import lib.com.ralmedor.connect.pns.PNEntityConverterApptChange
import lib.com.ralmedor.connect.pns.PNEntityConverterOrders
import lib.com.ralmedor.connect.pns.PNEntityConverterRefresh
import lib.com.ralmedor.connect.pns.PNEntityConverterRefreshApptEvents
import lib.com.ralmedor.connect.pns.PNEntityConverterReviewEvent
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Including FlavorModule means its bindings are installed in any component that installs this
 * module, so providers here may take parameters bound there.
 */
@Module(includes = arrayOf(FlavorModule::class))
class AppModule(
    private val application: ConnectApplication
) {

    /**
     * The analytics pieces chain together: the Segment Analytics instance from
     * provideSegmentAnalytics feeds AnalyticsRepository, which this wrapper then holds.
     */
    @Provides
    @Singleton
    fun provideAnalyticsRepoWrapper(analyticsRepository: AnalyticsRepository): AnalyticsRepoWrapper =
        AnalyticsRepoWrapperImpl(analyticsRepository)

    @Provides
    @Singleton
    fun provideAnalyticsRepository(analytics: Analytics): AnalyticsRepository =
        AnalyticsRepositoryImpl(analytics)

    @Provides
    @Singleton
    internal fun provideAppGenericStringResource(): AppGenericStringResource =
        AppGenericStringResourceAndroid(application)

    @Provides
    @Singleton
    internal fun provideAppNoShowStringResource(): ApptNoShowStringResource =
        ApptNoShowStringResourceImpl(application)

    @Provides
    @Singleton
    internal fun provideAppPresistence(
        customerSearchPersistence: CustomerSearchPersistence,
        autoPrintPersistence: AutoPrintPersistence,
        apptEventSeenPersistence: ApptEventSeenPersistence,
        photoUploadPersistence: PhotoUploadPersistence
    ): List<AppPersistence> =
        listOf(
            customerSearchPersistence,
            autoPrintPersistence,
            apptEventSeenPersistence,
            photoUploadPersistence
        )

    /**
     * Exposes the constructor's ConnectApplication under the plain Application type, so providers
     * such as device info, package info, network change and the push router can ask for it as a
     * parameter.
     */
    @Provides
    @Singleton
    internal fun provideApplication(): Application = application

    @Provides
    @Singleton
    internal fun provideApplicationInfo(app: Application): ApplicationInfo {
        // GET_META_DATA makes the returned info carry the manifest meta-data bundle. The lookup
        // uses the app's own package name, so the package is always installed.
        return app.packageManager.getApplicationInfo(
            app.packageName,
            PackageManager.GET_META_DATA
        )
    }

    @Provides
    @Singleton
    internal fun provideApptEventSeenPersistence(sharedPrefsInteractor: SharedPrefsInteractor) =
        ApptEventSeenPersistence(sharedPrefsInteractor)

    @Provides
    @Singleton
    internal fun provideApptEventStringResource(): ApptEventStringResource =
        ApptEventStringResourceImpl(application)

    @Provides
    @Singleton
    internal fun provideApptUnconfirmedStringResource(): ApptUnconfirmedStringResource =
        ApptUnconfirmedStringResourceImpl(application)

    @Provides
    @Singleton
    internal fun provideAutoPrintPersistence(sharedPrefsInteractor: SharedPrefsInteractor) =
        AutoPrintPersistence(sharedPrefsInteractor)

    @Provides
    @Singleton
    internal fun provideAvatarInteractor(
        sessionStateRepository: SessionStateRepository,
        @SchedulerImageLoading imageLoadingScheduler: Scheduler
    ): AvatarInteractor =
        AvatarInteractorAndroid(sessionStateRepository, imageLoadingScheduler)

    @Provides
    @Singleton
    internal fun provideBluetoothChangeInteractor(): BluetoothChangeInteractor =
        BluetoothChangeInteractorAndroid(application)

    @Provides
    @Singleton
    internal fun provideBluetoothChangeWatcher(bluetoothChangeInteractor: BluetoothChangeInteractor): BluetoothChangeWatcher =
        BluetoothChangeWatcher(
            bluetoothChangeInteractor, Schedulers.io(), AndroidSchedulers.mainThread()
        )

    @Provides
    @Singleton
    fun provideChatRepository(): ChatRepository =
        ChatRepositoryImpl(
            context = application,
            url = application.getString(R.string.salesforce_messaging_service_api),
            orgId = application.getString(R.string.salesforce_messaging_org_id),
            devName = application.getString(R.string.salesforce_messaging_developer_name)
        )

    /**
     * Builds on the ChatRepository singleton above and adds DeviceInfo, so every chat wrapper
     * shares one repository.
     */
    @Provides
    @Singleton
    fun provideChatWrapper(
        chatRepository: ChatRepository,
        deviceInfo: DeviceInfo
    ): ChatRepoWrapper =
        ChatRepoWrapperImpl(
            repository = chatRepository,
            deviceInfo = deviceInfo
        )

    @Provides
    @Singleton
    internal fun provideCompressor(): Compressor = Compressor(application)

    @Provides
    @Singleton
    internal fun provideCrashlyticsLogger(app: Application): CrashlyticsLogger {
        // Enabling collection is a side effect of the first request for CrashlyticsLogger.
        // provideTracker takes this logger as a parameter, so creating the tracker also switches
        // collection on.
        val firebaseCrashlytics = CrashlyticsProvider(app).get()
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        return CrashlyticsLoggerImpl()
    }

    @Provides
    @Singleton
    internal fun provideCustomerSearchPersistence(sharedPrefsInteractor: SharedPrefsInteractor): CustomerSearchPersistence =
        CustomerSearchPersistenceImpl(sharedPrefsInteractor)

    /**
     * The general CustomerSupportProvider type is backed by the Intercom implementation. Zendesk
     * and Zopim are bound to their own separate types, so all three can be injected side by side.
     */
    @Provides
    @Singleton
    internal fun provideCustomerSupport(): CustomerSupportProvider =
        CustomerSupportProviderIntercom(application)

    @Provides
    @Singleton
    internal fun provideCustomerSupportZendesk(): CustomerSupportProviderZendesk =
        CustomerSupportProviderZendeskImpl(application)

    @Provides
    @Singleton
    internal fun provideCustomerSupportZopim(): CustomerSupportProviderZopim =
        CustomerSupportProviderZopimImpl(application)

    @Provides
    @Singleton
    internal fun provideDateTimeTranslations(): DateTimeTranslations =
        DateTimeTranslationsAndroid(application)

    @Provides
    @Singleton
    internal fun provideDeviceInfo(app: Application): DeviceInfo = DeviceInfoAndroid(app)

    /**
     * The single EventBusInteractor built here is also handed to FeatureSwitchImpl, so
     * feature-switch events go through the same interactor as everything else.
     */
    @Provides
    @Singleton
    internal fun provideEventButInteractor(): EventBusInteractor {
        return EventBusInteractorImpl(
            Schedulers.io(), AndroidSchedulers.mainThread()
        )
    }

    /**
     * Dispatchers.IO is passed as the service's coroutine context, which keeps its work off the
     * main thread.
     */
    @Provides
    @Singleton
    fun provideFeatureFlagService(): FeatureFlagService =
        FeatureFlagServiceImpl(
            context = application,
            coroutineContext = Dispatchers.IO
        )

    /**
     * SharedPreferences is not bound in this module; it comes from an included or sibling module.
     * It is wrapped in FeatureSwitchPersistanceImpl before it reaches FeatureSwitchImpl.
     */
    @Provides
    @Singleton
    internal fun provideFeatureSwitch(
        prefs: SharedPreferences,
        eventBusInteractor: EventBusInteractor
    ): FeatureSwitch =
        FeatureSwitchImpl(FeatureSwitchPersistanceImpl(prefs), eventBusInteractor)

    @Provides
    @Singleton
    internal fun provideFileIOInteractor(gson: Gson): FileIOInteractor {
        return FileIOInteractorAndroid(application, gson)
    }

    @Reusable
    @Provides
    internal fun provideFileUtils() = FileUtils(application)

    /**
     * This GlobalIdentifier is stored in SharedPreferences. The same singleton goes to both the
     * push token registrar and the Tracker, so both report the same identifier.
     */
    @Provides
    @Singleton
    internal fun provideGlobalIdentifier(prefs: SharedPreferences) : GlobalIdentifier {
        return GlobalIdentifierImpl(prefs)
    }

    /**
     * One Gson from Serializers.getGson() feeds DataProvider<Gson>, GsonWrapper and
     * FileIOInteractor, so they all share a single serializer configuration.
     */
    @Provides
    @Singleton
    internal fun provideGson() : Gson {
        return Serializers.getGson()
    }

    @Provides
    @Singleton
    internal fun provideGsonProvider(gson: Gson): DataProvider<Gson> = GsonProviderImpl(gson)

    @Provides
    @Singleton
    internal fun provideGsonWrapper(gson: Gson): GsonWrapper = GsonWrapperImpl(gson)

    @Provides
    @Singleton
    internal fun provideIdlingResourceListener(): IdlingResourceProvider {
        return IdlingResourceProviderImpl()
    }

    /**
     * A fixed pool of two threads caps image loading at two tasks at once, with extra tasks
     * queued. As a singleton, the pool is shared by every consumer of this qualifier.
     */
    @SchedulerImageLoading
    @Provides
    @Singleton
    internal fun provideImageLoadingScheduler(): Scheduler =
        Schedulers.from(Executors.newFixedThreadPool(2))

    @Provides
    @Singleton
    internal fun provideIntercomPushProvider(app: Application) : IntercomPushClientProvider = IntercomPushClientProviderImpl(app)

    /**
     * This provider is unscoped, so the class lookup runs again on each injection.
     */
    @IsInInstrumentTest
    @Provides
    internal fun provideIsInInstrumentTest(): Boolean {
        return try {
            // The lookup succeeds only when the androidx test platform is on the classpath, as in
            // an instrumentation test build. In a normal build it throws ClassNotFoundException
            // and the provider returns false.
            Class.forName("androidx.test.platform.app.InstrumentationRegistry")
            true
        } catch (ignored: ClassNotFoundException) {
            false
        }
    }

    @Provides
    @Singleton
    internal fun provideLoginSuggester(fileIOInteractor: FileIOInteractor): LoginSuggester {
        // The credentials resource is built here rather than injected, so only this LoginSuggester
        // holds it. It reads through the FileIOInteractor, which uses the shared Gson.
        val credentialsExternalResource =
            CredentialsExternalResourceImpl(false, fileIOInteractor)
        return LoginSuggesterImpl(
            credentialsExternalResource = credentialsExternalResource,
            ioScheduler = Schedulers.io(),
            uiScheduler = AndroidSchedulers.mainThread()
        )
    }

    @Provides
    @Singleton
    internal fun provideLoginWatcher(): LoginWatcher =
        LoginWatcherImpl()

    @Provides
    @Singleton
    internal fun provideMediaUploadInteractor(connectApi: ConnectApi): MediaRepository =
        MediaUploadInteractor(connectApi)

    @Provides
    @Singleton
    internal fun provideNetworkChangeInteractor(
        application: Application
    ): NetworkChangeInteractor =
        NetworkChangeInteractorImpl(application.applicationContext)

    /**
     * Joins connectivity changes with CalendarRepository. Work is scheduled on io and results are
     * delivered on the main thread.
     */
    @Provides
    @Singleton
    internal fun provideNetworkChangeService(
        networkChangeInteractor: NetworkChangeInteractor,
        calendarRepository: CalendarRepository
    ): NetworkChangeService =
        NetworkChangeServiceImpl(
            networkChangeInteractor = networkChangeInteractor,
            calendarRepository = calendarRepository,
            ioScheduler = Schedulers.io(),
            uiScheduler = AndroidSchedulers.mainThread()
        )

    @Provides
    @Singleton
    internal fun providePNMessageConverter() : List<PNEntityConverter> {
        // Only the refresh converter gets an explicit Gson factory; the other four are built with
        // no arguments.
        val converterRefresh = PNEntityConverterRefresh(PNEntityConverterRefresh.gsonFactory())
        val converterOrderUpdates = PNEntityConverterRefreshApptEvents()
        val newFormatOrder = PNEntityConverterOrders()
        val apptChangePN = PNEntityConverterApptChange()
        val reviewPn = PNEntityConverterReviewEvent()
        // The list keeps exactly this order of five converters, and anything that walks it sees
        // them in this sequence.
        return listOf<PNEntityConverter>(converterRefresh, converterOrderUpdates, newFormatOrder, apptChangePN, reviewPn)
    }

    /**
     * Made a singleton on its own so that providePNMessageParser registers the same instance that
     * other injection sites receive.
     */
    @Provides
    @Singleton
    internal fun providePNMessageEventsConsumerApptEvents(
        sharedPrefsInteractor: SharedPrefsInteractor,
        apptEventSeenPersistence: ApptEventSeenPersistence,
    ) : PNMessageConsumerRefreshApptEvents {
        return PNMessageConsumerRefreshApptEvents(sharedPrefsInteractor, AndroidSchedulers.mainThread(), apptEventSeenPersistence)
    }

    @Provides
    @Singleton
    internal fun providePNMessageParser(
        application: Application,
        refreshAppEventsConsumer: PNMessageConsumerRefreshApptEvents
    ) : PNMessageRouter {

        // Init PushNotification router
        Profiler.start(this)
        // These two helpers are shared by the three consumers created below. The pending intent
        // provider is tied to ConnectActivity, so intents built through it point at that activity.
        val systemNotificationsInteractor =
            SystemNotificationsInteractorImpl(application)
        val pendingIntentProvider = PendingIntentProviderAndroid(
            ConnectActivity::class.java,
            application
        )
        // Four consumers are registered in order: order, appointment change, review event, then
        // the injected refresh consumer. The first three get the main-thread scheduler along with
        // the shared helpers.
        val pnMessageRouter: PNMessageRouter = PNMessageRouterImpl()
        pnMessageRouter.register(
            PNMessageConsumerOrder(
                AndroidSchedulers.mainThread(),
                systemNotificationsInteractor,
                pendingIntentProvider
            )
        )
        pnMessageRouter.register(
            PNMessageConsumerApptChange(
                AndroidSchedulers.mainThread(),
                systemNotificationsInteractor,
                pendingIntentProvider
            )
        )
        pnMessageRouter.register(
            PNMessageConsumerReviewEvent(
                AndroidSchedulers.mainThread(),
                systemNotificationsInteractor,
                pendingIntentProvider
            )
        )

        // This is the injected singleton, not a fresh instance, so state it keeps is shared with
        // other holders of PNMessageConsumerRefreshApptEvents.
        pnMessageRouter.register(refreshAppEventsConsumer)
        Profiler.breakpoint(this, "Init pnMessageRouter")
        Profiler.end(this)
        return pnMessageRouter
    }

    @Provides
    @Singleton
    internal fun providePNNetworkInteractor(
        globalIdentifier: GlobalIdentifier,
        apiInteractor: ApiInteractor,
        intercomPushClientProvider: IntercomPushClientProvider,
        @VersionNameShort appVersion: String
    ):
            PNTokenRegistrar =
        PNTokenRegistrarImpl(
            globalIdentifier = globalIdentifier,
            apiInteractor = apiInteractor,
            intercomPushClientProvider = intercomPushClientProvider,
            isTablet = ScreenHelper.isTablet(application),
            appVersion = appVersion,
            ioScheduler = Schedulers.io()
        )

    @Provides
    @Singleton
    internal fun providePNStateChanger(): PNTokenUpdater = PNTokenUpdaterImpl()

    @Provides
    @Singleton
    internal fun providePackageInfo(app: Application): PackageInfo =
        app.packageManager.getPackageInfo(app.packageName, 0)

    @Provides
    @Singleton
    internal fun providePhotoUploadPersistence(sharedPrefsInteractor: SharedPrefsInteractor): PhotoUploadPersistence {
        return PhotoUploadPersistence(sharedPrefsInteractor)
    }

    @Provides
    @Singleton
    internal fun providePortfolioUriPicker(): PortfolioUriPicker {
        return PortfolioUriPickerImpl(application)
    }

    @Provides
    @Singleton
    internal fun providePosTssProvider(repository: PosTssRepository, sessionRepository: SessionRepository): PosTssProvider {
        return PosTssProviderImpl(repository, sessionRepository, Schedulers.io())
    }

    @Provides
    @Singleton
    internal fun provideResultPublisher() = ResultPublisher()

    /**
     * The wrapper holds the ResultPublisher singleton from the provider above, so code using
     * either type shares one publisher.
     */
    @Provides
    @Singleton
    internal fun provideResultPublisherWrapper(resultPublisher: ResultPublisher)
    : ResultPublisherWrapper {
        return ResultPublisherWrapperImpl(resultPublisher)
    }

    @Provides
    @Singleton
    fun provideSegmentAnalytics(app: Application): Analytics {
        // The write key is read from resources, and the resulting instance is the single Analytics
        // behind AnalyticsRepository.
        return AnalyticsRepository.createSegmentAnalyticsInstance(
            app,
            app.getString(R.string.segment_write_key)
        )
    }

    @Provides
    @Singleton
    internal fun provideSelfSetupSettingsChangeWatcher(): SelfSetupSettingsChangeWatcher {
        return SelfSetupSettingsChangeWatcher()
    }

    @Provides
    @Singleton
    internal fun provideSharedPrefsInteractor(sharedPreferences: SharedPreferences): SharedPrefsInteractor {
        return SharedPrefsInteractorImpl(sharedPreferences)
    }

    @Provides
    @Singleton
    internal fun provideStringResourcesRepository(): StringResourcesSalesReportRepository {
        return StringResourcesSalesReportRepository(application)
    }

    @Provides
    @Singleton
    internal fun provideSystemNotificationsInteractor(applicationContext: Application): SystemNotificationsInteractor {
        return SystemNotificationsInteractorImpl(applicationContext)
    }

    @Provides
    @Singleton
    internal fun provideTechnicalEventLogger(repository: TechnicalEventLogRepository): TechnicalEventLoggerObs {
        return TechnicalEventLoggerObsImpl(repository)
    }

    @Provides
    @Singleton
    internal fun provideToaster(): Toaster {
        return ToasterImpl(application)
    }

    @Provides
    @Singleton
    internal fun provideTracker(
        crashlyticsLogger: CrashlyticsLogger,
        apiEndpoint: ApiEndpoint,
        globalIdentifier: GlobalIdentifier,
        @IsMasquerading isMasqueradedState: BooleanPreference
    ): ITracker {

        // The steps must stay in this order. The consumers are built first, then Tracker.init
        // receives the distributor, and only after that can Tracker.get() return the initialized
        // tracker.
        Profiler.start(this)
        val gtmProvider = GTMProvider(application)
        Profiler.breakpoint(this, "Init GTM")
        // The distributor fans each event out to three consumers: GTM with its environment string,
        // Firebase, and Crashlytics through the logger.
        val analyticsDistributor =
            AnalyticsDistributorImpl(
                *arrayOf(
                    AnalyticsConsumerGTM(gtmProvider, application.getString(R.string.config_gtm_env)),
                    AnalyticsConsumerFirebase(application),
                    AnalyticsConsumerCrashlytics(crashlyticsLogger)
                )
            )

        // isMasqueradedState.get() is read once and passed as a value. A later change to the
        // preference does not reach this init call.
        Tracker.init(
            analyticsDistributor,
            apiEndpoint,
            globalIdentifier,
            "4.318.0",
            isMasqueradedState.get()
        )

        // The registrar is registered on the default EventBus with the same distributor, so
        // globally posted events reach the same three consumers as direct tracking.
        EventBus.getDefault().register(TrackerGlobalEventRegistrar(analyticsDistributor))
        Profiler.end(this)
        return Tracker.get()

    }

    /**
     * This provider is unscoped, so each injection gets a new BooleanPreference. All of them read
     * and write the same key with a default of false, so they stay consistent through
     * SharedPreferences.
     */
    @Provides
    @IsMasquerading
    internal fun providesIsMasqueradedState(sharedPreferences: SharedPreferences) =
        BooleanPreference(sharedPreferences, "session-ismasqueraded-state", false)

    /**
     * The result joins name and code, for example versionName "2.1" and versionCode 57 give "2.1
     * (57)".
     */
    @Provides
    @VersionName
    internal fun providesVersionName(packageInfo: PackageInfo): String {
        return packageInfo.versionName + " (" + packageInfo.versionCode + ")"
    }

    /**
     * This gives the bare versionName, so the example above yields "2.1". It is the value the push
     * token registrar receives.
     */
    @Provides
    @VersionNameShort
    internal fun providesVersionNameShort(packageInfo: PackageInfo): String {
        return packageInfo.versionName
    }

    /**
     * Qualifiers let Dagger tell apart several bindings of the same type. This one marks the
     * Boolean from the test-classpath check.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class IsInInstrumentTest

    /**
     * Marks the masquerade BooleanPreference so it cannot be confused with other BooleanPreference
     * bindings.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class IsMasquerading

    /**
     * Separates the two-thread image scheduler from other Scheduler bindings.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class SchedulerImageLoading

    /**
     * VersionName and VersionNameShort both qualify a String, so each injection site must name one
     * of them to pick the long or the short form.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class VersionName

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class VersionNameShort

}
