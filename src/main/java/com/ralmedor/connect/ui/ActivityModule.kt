/*
 * Supplies the activity-level bindings for ActivityComponent. Most are built around the one
 * ConnectActivity handed to the constructor, and the rest from repositories, the API and
 * preferences resolved elsewhere in the graph. Each @Provides method creates its object when
 * requested. The methods near the end take a presenter and return it as an interface, which maps a
 * service type onto that implementation. None of these bindings carries a scope, so every request
 * gets its own instance. Bindings from FlavorActivityModule join the same graph, so a type bound
 * there cannot also be bound here.
 */
package com.ralmedor.connect.ui

import android.app.Application
import android.content.SharedPreferences
import android.os.Handler
import androidx.compose.runtime.internal.StabilityInferred
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.AppPermissionsAndroid
import com.ralmedor.connect.FlavorActivityModule
import com.ralmedor.connect.FlowLifecycleBridge
import com.ralmedor.connect.FlowLifecycleBridgeImpl
import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.providers.SalesReportRepositoryProviderImpl
import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.SessionStateRepository
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.domain.usecase.IsZenritoStoreEnabledUseCase
import com.ralmedor.connect.photo.AppMedia
import com.ralmedor.connect.photo.PhotoCropper
import com.ralmedor.connect.photo.PhotoCropperImpl
import com.ralmedor.connect.photo.PhotoInteractorAndroid
import com.ralmedor.connect.pns.PNMessageConsumerRefresh
import com.ralmedor.connect.pns.PNMessageConsumerRefreshImpl
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherPresenter
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherService
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenterSingle
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenterSingleAndModal
import com.ralmedor.connect.ui.dialogs.DialogInteractor
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactoryAndroid
import com.ralmedor.connect.ui.screens.SessionPreloader
import com.ralmedor.connect.ui.screens.invoice.InvoiceInteractorImpl
import com.ralmedor.connect.ui.screens.review.ReviewsRepositoryAndroid
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.util.store.StoreContextProvider
import com.ralmedor.connect.ui.views.reviews.ReviewPreloader
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.ExternalServiceLauncherAndroid
import com.ralmedor.connect.util.PrinterServiceErrorMessageProviderImpl
import com.ralmedor.connect.util.PrinterServiceErrorReporterAndroid
import com.ralmedor.core.CoreActivity
import com.ralmedor.core.DaggerComponent
import com.ralmedor.core.FlowPresenter
import com.ralmedor.core.component.ActivityLifecyclePresenter
import com.ralmedor.core.component.ActivityLifecycleService
import com.ralmedor.core.component.IntentLauncher
import com.ralmedor.core.component.IntentLauncherService
import com.ralmedor.core.component.PermissionsPresenter
import com.ralmedor.core.component.PermissionsService
import com.ralmedor.printer.PrinterService
import com.ralmedor.printer.PrinterServiceErrorMessageProvider
import com.ralmedor.printer.PrinterServiceErrorReporter
import com.ralmedor.printer.TechnicalEventLoggerObs
import dagger.Module
import dagger.Provides
import id.zelory.compressor.Compressor
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import lib.com.ralmedor.connect.ui.dialog.DialogInteractorImpl
import lib.com.ralmedor.connect.ui.views.invoice.InvoiceService
import lib.com.ralmedor.connect.ui.views.invoice.InvoiceServiceImpl
import lib.com.ralmedor.connect.ui.views.report.RateAppTimer
import lib.com.ralmedor.connect.ui.views.report.RateAppTimerImpl
import lib.com.ralmedor.connect.ui.views.report.ReportTimerPersistenceImpl
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Module(includes = [
  FlavorActivityModule::class
])
@StabilityInferred(parameters = 0)
class ActivityModule(activity: ConnectActivity) {

  /**
   * Every binding below that needs the activity captures this same ConnectActivity instance.
   */
  private val activity: ConnectActivity = activity

  /**
   * Returns the constructor's activity, so anything in the graph that asks for ConnectActivity
   * receives that same object.
   */
  @Provides internal fun provideAcivity(): ConnectActivity = activity

  /**
   * This binding is unscoped, so the presenter injected here and the one behind
   * ActivityLifecycleService are separate objects that share no state.
   */
  @Provides internal fun provideActivityLifeCyclePresenter(): ActivityLifecyclePresenter = ActivityLifecyclePresenter()

  /**
   * Handler() binds to the Looper of the thread that resolves this binding, so AppNavigator has to
   * be injected on a thread that has one, such as the main thread. The io and main-thread
   * schedulers are passed straight into AppNavigatorAndroid along with the activity and the
   * injected repositories.
   */
  @Provides internal fun provideAppNavigator(
    sessionRepository: SessionRepository,
    customerRepository: CustomerRepository,
    calendarRepository: CalendarRepository,
    appointmentRepository: AppointmentRepository,
    reviewsPreloader: ReviewPreloader,
    toaster: Toaster,
    storeContextProvider: StoreContextProvider) : AppNavigator
    = AppNavigatorAndroid(Handler(), activity, sessionRepository, customerRepository,
    calendarRepository, appointmentRepository, reviewsPreloader, toaster, Schedulers.io(), AndroidSchedulers.mainThread(), storeContextProvider)

  @Provides internal fun provideAppPermissions(): AppPermissions = AppPermissionsAndroid(activity)

  @Provides internal fun provideDialogWithDelayFactory(): DialogWithDelayFactory = DialogWithDelayFactoryAndroid(activity)

  /**
   * The intentLauncher argument is a new IntentLauncher from provideIntentLauncher.
   */
  @Provides internal fun provideExternalServiceLauncher(intentLauncher: IntentLauncher, toaster: Toaster): ExternalServiceLauncher
      = ExternalServiceLauncherAndroid(activity, intentLauncher, toaster)

  @Provides internal fun provideFlowLifecycleBridge(): FlowLifecycleBridge = FlowLifecycleBridgeImpl()

  @Provides internal fun provideIntentLauncher(): IntentLauncher = IntentLauncher()

  @Provides internal fun providePermissionsPresenter(app: Application): PermissionsPresenter = PermissionsPresenter(app)

  @Provides internal fun providePhotoCropper(): PhotoCropper = PhotoCropperImpl(activity)

  @Provides internal fun providePhotoInteractor(compressor: Compressor) : AppMedia = PhotoInteractorAndroid(activity, compressor)

  /**
   * Builds the printer service through the PrinterService.create factory rather than a
   * constructor. It combines the error reporter and message provider bound just below, the
   * injected technical-event logger, and the io and main-thread schedulers.
   */
  @Provides internal fun providePrinterService(printerServiceErrorReporter: PrinterServiceErrorReporter,
      printerServiceErrorMessageProvider: PrinterServiceErrorMessageProvider,
      technicalEventLoggerObs: TechnicalEventLoggerObs): PrinterService {
    return PrinterService.create(activity, printerServiceErrorReporter, printerServiceErrorMessageProvider, technicalEventLoggerObs, Schedulers.io(), AndroidSchedulers.mainThread())
  }

  @Provides internal fun providePrinterServiceErrorMessageProvider(): PrinterServiceErrorMessageProvider = PrinterServiceErrorMessageProviderImpl(activity)

  @Provides internal fun providePrinterServiceErrorReporter(): PrinterServiceErrorReporter = PrinterServiceErrorReporterAndroid(activity)

  /**
   * StoreContextProvider is built directly as a concrete class from the activity plus the four
   * injected values.
   */
  @Provides internal fun provideStoreContextProvider(
    apiEndpoint: ApiEndpoint,
    sessionRepository: SessionRepository,
    sharedPreferences: SharedPreferences,
    isZenritoStoreEnabledUseCase: IsZenritoStoreEnabledUseCase,
  ): StoreContextProvider = StoreContextProvider(activity, apiEndpoint, sessionRepository, sharedPreferences, isZenritoStoreEnabledUseCase)

  /**
   * This is the default ToolbarPresenter binding, so any consumer that asks without a qualifier
   * gets the single-and-modal variant.
   */
  @Provides internal fun provideToolbarPresenterModal(): ToolbarPresenter = ToolbarPresenterSingleAndModal()

  @Provides @SingleViewOnly internal fun provideToolbarPresenterSingle(): ToolbarPresenter = ToolbarPresenterSingle()

  @Provides internal fun providesDialogInteractor(): DialogInteractor = DialogInteractorImpl(activity)

  /**
   * Layers the service: InvoiceInteractorImpl wraps the API, and InvoiceServiceImpl wraps that
   * interactor together with the idling resource provider.
   */
  @Provides internal fun providesInvoiceService(api: ConnectApi, idlingResourceProvider: IdlingResourceProvider): InvoiceService {
    return InvoiceServiceImpl(InvoiceInteractorImpl(api), idlingResourceProvider)
  }

  /**
   * Uses the computation scheduler rather than io. RxJava sizes the computation pool to the CPU
   * count, while the io pool grows as needed.
   */
  @Provides internal fun providesMessageConsumerRefresh(calendarRepository: CalendarRepository,
    sessionStateRepository: SessionStateRepository): PNMessageConsumerRefresh {
    return PNMessageConsumerRefreshImpl(Schedulers.computation(), AndroidSchedulers.mainThread(), calendarRepository, sessionStateRepository)
  }

  /**
   * Each request builds a fresh timer on a fresh persistence object, both backed by the injected
   * SharedPreferences.
   */
  @Provides internal fun providesReportTimer(sharedPreferences: SharedPreferences): RateAppTimer {
    return RateAppTimerImpl(ReportTimerPersistenceImpl(sharedPreferences))
  }

  @Provides internal fun providesReviewsRepository(api: ConnectApi,
    customerRepository: CustomerRepository): ReviewsRepository {
    return ReviewsRepositoryAndroid(api, customerRepository)
  }

  @Provides internal fun providesSalesReportRepositoryProvider(connectApi: ConnectApi): SalesReportRepositoryProvider {
    return SalesReportRepositoryProviderImpl(connectApi)
  }

  @Provides internal fun providesSessionPreloader(sessionRepository: SessionRepository, toaster: Toaster)
      : SessionPreloader = SessionPreloader(sessionRepository, toaster, Schedulers.io(), AndroidSchedulers.mainThread())

  @Qualifier
  @Retention(AnnotationRetention.RUNTIME)
  annotation class SingleViewOnly

  /**
   * Maps the service interface onto the presenter. Because the presenter binding is unscoped, each
   * ActivityLifecycleService request builds a new ActivityLifecyclePresenter.
   */
  @Provides internal fun provideActivityLifecycleService(
    presenter: ActivityLifecyclePresenter
  ): ActivityLifecycleService = presenter

  /**
   * Any request for DateSwitcherService resolves to whatever binding supplies
   * DateSwitcherPresenter.
   */
  @Provides internal fun provideDateSwitcherService(
    presenter: DateSwitcherPresenter
  ): DateSwitcherService = presenter

  // Exposes the activity presenter as the generic flow presenter (unchecked cast).
  @Provides internal fun provideFlowPresenter(
    presenter: ActivityPresenter
  ): FlowPresenter<CoreActivity<DaggerComponent>> = presenter as FlowPresenter<CoreActivity<DaggerComponent>>

  /**
   * Each request builds a separate IntentLauncher, so state held by the launcher behind this
   * service is not shared with the one given to ExternalServiceLauncher.
   */
  @Provides internal fun provideIntentLauncherService(
    intentLauncher: IntentLauncher
  ): IntentLauncherService = intentLauncher

  /**
   * Binds PermissionsService to a fresh PermissionsPresenter on each request, built from the
   * Application.
   */
  @Provides internal fun providePermissionsService(
    permissionsPresenter: PermissionsPresenter
  ): PermissionsService = permissionsPresenter

}
