/*
 * Declares the bindings that the root dependency graph exposes to the graphs built on it, with one
 * provision method per type. Under Dagger's component dependencies, a dependent component can
 * inject only the types returned here, so each method is how an ActivityComponent or screen
 * component reaches an app-wide object. Dagger matches these methods by return type, not by name.
 * Removing or retyping a method breaks every dependent graph that asks for that type, while adding
 * one only widens what they may request. The root component's modules supply each binding and its
 * lifetime.
 */
package com.ralmedor.connect

import android.app.Application
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.google.gson.Gson
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper
import com.ralmedor.connect.analytics.repository.AnalyticsRepository
import com.ralmedor.connect.chat.ChatRepoWrapper
import com.ralmedor.connect.chat.ChatRepository
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.prefs.BooleanPreference
import com.ralmedor.connect.data.prefs.EnumPreference
import com.ralmedor.connect.data.providers.DataProvider
import com.ralmedor.connect.data.repository.AppointmentEventsRepository
import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.BlockRepository
import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.data.repository.ChecklistsRepository
import com.ralmedor.connect.data.repository.CheckoutRepository
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.EmployeeRepository
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.OrderRepository
import com.ralmedor.connect.data.repository.PortfolioRepository
import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.repository.PosTssRepository
import com.ralmedor.connect.data.repository.ProductRepository
import com.ralmedor.connect.data.repository.ReceiptRepository
import com.ralmedor.connect.data.repository.RecentProductPrefsRepository
import com.ralmedor.connect.data.repository.RecentServicesRepository
import com.ralmedor.connect.data.repository.RemittanceRepository
import com.ralmedor.connect.data.repository.SearchRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.SessionRepositorySupport
import com.ralmedor.connect.data.repository.SessionStateRepository
import com.ralmedor.connect.data.repository.SettlementRepository
import com.ralmedor.connect.data.repository.SupplierRepository
import com.ralmedor.connect.data.repository.TeamRotaRepository
import com.ralmedor.connect.data.repository.TechnicalEventLogRepository
import com.ralmedor.connect.data.repository.UnconfirmedApptRepository
import com.ralmedor.connect.data.repository.VenueRepository
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedStringResource
import com.ralmedor.connect.data.storage.entities.appt.noshow.ApptNoShowStringResource
import com.ralmedor.connect.featureflag.service.FeatureFlagService
import com.ralmedor.connect.featureswitch.FeatureSwitch
import com.ralmedor.connect.photo.MediaRepository
import com.ralmedor.connect.pns.FirebaseTokenProvider
import com.ralmedor.connect.pns.IntercomPushClientProvider
import com.ralmedor.connect.pns.PNEntityConverter
import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents
import com.ralmedor.connect.pns.PNMessageRouter
import com.ralmedor.connect.pns.PNTokenRegistrar
import com.ralmedor.connect.pns.PNTokenUpdater
import com.ralmedor.connect.pns.SystemNotificationsInteractor
import com.ralmedor.connect.pos.PosTssProvider
import com.ralmedor.connect.repository.SettingsRefresher
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ActivityHierarchyServer
import com.ralmedor.connect.ui.AppContainer
import com.ralmedor.connect.ui.DeviceInfo
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider
import com.ralmedor.connect.ui.screens.about.di.AboutActivityComponent
import com.ralmedor.connect.ui.screens.customer.edit.CustomerLocaleChangeService
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchPersistence
import com.ralmedor.connect.ui.screens.onboarding.SelfSetupSettingsChangeWatcher
import com.ralmedor.connect.ui.screens.onboarding.taxid.di.SetupTaxIdActivityComponent
import com.ralmedor.connect.ui.screens.salesreport.StringResourcesSalesReportRepository
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.views.reviews.ReviewPreloader
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.util.AppGenericStringResource
import com.ralmedor.connect.util.AppPersistence
import com.ralmedor.connect.util.ApptEventSeenPersistence
import com.ralmedor.connect.util.AutoPrintPersistence
import com.ralmedor.connect.util.CustomerSupportProviderZendesk
import com.ralmedor.connect.util.CustomerSupportProviderZopim
import com.ralmedor.connect.util.DateTimeTranslations
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.PhotoUploadPersistence
import com.ralmedor.connect.util.PortfolioUriPicker
import com.ralmedor.connect.util.RefreshService
import com.ralmedor.connect.util.SharedPrefsInteractor
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.printer.TechnicalEventLoggerObs
import com.segment.analytics.kotlin.core.Analytics
import com.squareup.picasso.Picasso
import com.squareup.sqlbrite.BriteDatabase
import com.squareup.sqlbrite.SqlBrite
import id.zelory.compressor.Compressor
import com.ralmedor.core.DaggerComponent
import rx.functions.Action0
import timber.log.Timber

/**
 * What the root graph hands to the graphs that depend on it (ActivityComponent and the screens' components).
 */
interface AppDependencies : DaggerComponent {
	/**
	 * A bare Boolean with no qualifier, so dependents read the answer the root graph binds instead
	 * of detecting the test runtime themselves.
	 */
	fun isInInstrumentTest(): Boolean
	/**
	 * The Application instance lets dependents hold a Context that outlives any single activity.
	 */
	fun application(): Application
	fun crashlyticsLogger(): CrashlyticsLogger
	/**
	 * An unqualified String, so a dependent that injects a plain String receives this version
	 * name.
	 */
	fun versionName(): String
	fun sharedPreferences(): SharedPreferences
	/**
	 * SqlBrite builds BriteDatabase objects by wrapping an open helper. Both are exposed, so
	 * dependents can use the ready database for reactive queries or wrap another helper.
	 */
	fun sqlBrite(): SqlBrite
	fun briteDatabase(): BriteDatabase
	/**
	 * The publisher and its wrapper are separate bindings, and a dependent receives whichever type
	 * its constructor names.
	 */
	fun resultPublisher(): ResultPublisher
	fun resultPublisherWrapper(): ResultPublisherWrapper
	/**
	 * Gson is reachable three ways: directly, through GsonWrapper and through DataProvider<Gson>
	 * below. Dagger resolves by exact type, so each form must stay listed for the dependents that
	 * request it.
	 */
	fun gson(): Gson
	fun gsonWrapper(): GsonWrapper
	/**
	 * The platform's records of this package are exposed, so dependents need not query the
	 * PackageManager themselves.
	 */
	fun packageInfo(): PackageInfo
	fun applicationInfo(): ApplicationInfo
	fun appContainer(): AppContainer
	fun activityHierarchyServer(): ActivityHierarchyServer
	fun toaster(): Toaster
	fun gsonProvider(): DataProvider<Gson>
	/**
	 * The endpoint sits beside networkEnv(), a stored enum preference over ApiEndpoint.Env, so
	 * dependents can reach the stored environment choice as well as the endpoint.
	 */
	fun endpoint(): ApiEndpoint
	fun picasso(): Picasso
	fun api(): ConnectApi
	fun networkEnv(): EnumPreference<ApiEndpoint.Env>
	fun loginWatcher(): LoginWatcher
	fun tracker(): ITracker
	fun sessionStateRepository(): SessionStateRepository
	fun offersMenuProvider(): OffersMenuProvider
	fun employeeCategoriesProvider(): EmployeeCategoriesProvider
	/**
	 * Holders get the preference object itself, not a Boolean fixed at injection time.
	 */
	fun isMasqueradedState(): BooleanPreference
	fun refreshService(): RefreshService
	/**
	 * Only the nested LastRefreshTracker is exposed; SettingsRefresher itself is not among these
	 * bindings.
	 */
	fun lastRefreshTracker(): SettingsRefresher.LastRefreshTracker
	fun sharedPrefsInteractor(): SharedPrefsInteractor
	fun apptEventSeenPersistence(): ApptEventSeenPersistence
	fun photoUploadPersistence(): PhotoUploadPersistence
	/**
	 * The general provider and the two concrete ones are exposed side by side. The root graph's
	 * modules decide which object the general binding is.
	 */
	fun customerSupportProvider(): CustomerSupportProvider
	fun customerSupportProviderZopim(): CustomerSupportProviderZopim
	fun customerSupportProviderZendesk(): CustomerSupportProviderZendesk
	fun technicalEventLogRepository(): TechnicalEventLogRepository
	fun technicalEventLogger(): TechnicalEventLoggerObs
	fun deviceInfo(): DeviceInfo
	/**
	 * Segment's Analytics client sits beside the app's own repository and wrapper, so dependents
	 * can take the raw client or the app-level types.
	 */
	fun segmentAnalytics(): Analytics
	fun analyticsRepository(): AnalyticsRepository
	fun analyticsRepoWrapper(): AnalyticsRepoWrapper
	/**
	 * From here to orderRepository(), each repository is exposed by its concrete class, and any
	 * dependent that injects one relies on this list keeping it.
	 */
	fun sessionRepository(): SessionRepository
	fun eventBusInteractor(): EventBusInteractor
	fun sessionRepositorySupport(): SessionRepositorySupport
	fun calendarRepository(): CalendarRepository
	fun teamRotaRepository(): TeamRotaRepository
	fun appointmentRepository(): AppointmentRepository
	fun blockRepository(): BlockRepository
	fun customerRepository(): CustomerRepository
	fun unconfirmedApptRepository(): UnconfirmedApptRepository
	fun appointmentEventsRepository(): AppointmentEventsRepository
	fun checkoutRepository(): CheckoutRepository
	fun productRepository(): ProductRepository
	fun receiptRepository(): ReceiptRepository
	fun remittanceRepository(): RemittanceRepository
	fun searchRepository(): SearchRepository
	fun settlementRepository(): SettlementRepository
	fun posRepository(): PosRepository
	fun posTssRepository(): PosTssRepository
	fun posTssProvider(): PosTssProvider
	fun portfolioRepository(): PortfolioRepository
	fun checklistsRepository(): ChecklistsRepository
	fun employeeRepository(): EmployeeRepository
	fun supplierRepository(): SupplierRepository
	fun venueRepository(): VenueRepository
	fun orderRepository(): OrderRepository
	/**
	 * An RxJava 1 Action0 is a no-argument action run through call(). Dependents receive whatever
	 * the root graph binds and can run it without knowing its body.
	 */
	fun migrationScript(): Action0
	fun intercomPushProvider(): IntercomPushClientProvider
	fun pnTokenUpdater(): PNTokenUpdater
	fun pnTokenRegistrar(): PNTokenRegistrar
	fun featureSwitchController(): FeatureSwitch
	/**
	 * Dagger binds this method by its PNMessageRouter return type, so the name as it stands has no
	 * effect on injection.
	 */
	fun pnMessageReouter(): PNMessageRouter
	/**
	 * The converters form one List binding, in the order the providing module builds it.
	 */
	fun pnMessageConverters(): List<PNEntityConverter>
	fun pnMessageConsumerRefreshApptEvents(): PNMessageConsumerRefreshApptEvents
	fun systemNotificationsInteractor(): SystemNotificationsInteractor
	fun firebaseTokenProvider(): FirebaseTokenProvider
	fun recentServices(): RecentServicesRepository
	/**
	 * Network and bluetooth each expose an interactor together with a service or watcher, and a
	 * dependent may ask for either.
	 */
	fun networkChangeInteractor(): NetworkChangeInteractor
	fun networkChangeService(): NetworkChangeService
	fun bluetoothChangeInteractor(): BluetoothChangeInteractor
	fun bluetoothChangeWatcher(): BluetoothChangeWatcher
	/**
	 * Only the nested Resource type is exposed, not CustomerLocaleChangeService itself.
	 */
	fun customerLocaleChangeResource(): CustomerLocaleChangeService.Resource
	fun fileIoInteractor(): FileIOInteractor
	fun loginSuggester(): LoginSuggester
	fun customerSearchPersistence(): CustomerSearchPersistence
	fun idlingResourceProvider(): IdlingResourceProvider
	fun autoPrintPersistence(): AutoPrintPersistence
	fun stringResourcesRepository(): StringResourcesSalesReportRepository
	/**
	 * The Timber trees arrive as one List<Timber.Tree> binding rather than one binding per tree.
	 */
	fun loggingTrees(): List<Timber.Tree>
	fun recentProductPrefsRepository(): RecentProductPrefsRepository
	fun avatarInteractor(): AvatarInteractor
	/**
	 * Only the DateTimeTranslations return type matters to Dagger; the provide prefix in the name
	 * does not.
	 */
	fun provideDateTimeTranslations(): DateTimeTranslations
	fun apptUnconfirmedStringResource(): ApptUnconfirmedStringResource
	fun apptEventStringResource(): ApptEventStringResource
	fun apptNoShowStringResource(): ApptNoShowStringResource
	/**
	 * All AppPersistence objects that the root graph gathers reach a dependent in one injection.
	 */
	fun appPersistence(): List<AppPersistence>
	fun appGenericStringResource(): AppGenericStringResource
	/**
	 * The name and the MediaRepository return type differ, and injection follows the type.
	 */
	fun mediaUploaderInteractor(): MediaRepository
	/**
	 * Compressor comes from the id.zelory.compressor image library, and dependents take it from
	 * the root graph.
	 */
	fun compressor(): Compressor
	fun reviewPreloader(): ReviewPreloader
	fun portfolioUriPicker(): PortfolioUriPicker
	fun selfSetupSettingsChangeWatcher(): SelfSetupSettingsChangeWatcher
	fun chatRepository(): ChatRepository
	fun chatRepoWrapper(): ChatRepoWrapper
	/**
	 * As with featureSwitchController(), dependents inject the return type, FeatureFlagService,
	 * whatever the method is called.
	 */
	fun featureFlagProvider(): FeatureFlagService
	/**
	 * This method and the next return component types, so dependents obtain those screen graphs
	 * from the root graph instead of an ordinary object.
	 */
	fun setupTaxIdActivityComponent(): SetupTaxIdActivityComponent
	fun aboutActivityComponent(): AboutActivityComponent
}
