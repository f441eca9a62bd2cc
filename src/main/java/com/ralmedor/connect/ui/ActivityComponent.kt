/*
 * Declares the Dagger graph for one ConnectActivity. It takes shared bindings from AppComponent
 * and adds the activity-bound ones from ActivityModule. The inject methods fill the @Inject
 * members of the activity and of DrawerScreenSwitcherView, while the provision methods let other
 * code pull single objects out of the graph by type. The interface also extends AppDependencies
 * and DaggerComponent, so Dagger has to satisfy their provision methods from the same two sources,
 * or the build fails.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.AppComponent
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.FlowLifecycleBridge
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.photo.AppMedia
import com.ralmedor.connect.photo.PhotoCropper
import com.ralmedor.connect.pns.PNMessageConsumerRefresh
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherService
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.DrawerScreenSwitcherView
import com.ralmedor.connect.ui.dialogs.DialogInteractor
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory
import com.ralmedor.connect.ui.screens.SessionPreloader
import com.ralmedor.connect.ui.util.store.StoreContextProvider
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository
import com.ralmedor.connect.util.AppUpdater
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.core.DaggerComponent
import com.ralmedor.core.component.ActivityLifecycleService
import com.ralmedor.core.component.IntentLauncherService
import com.ralmedor.core.component.PermissionsService
import com.ralmedor.printer.PrinterService
import com.ralmedor.printer.PrinterServiceErrorMessageProvider
import com.ralmedor.printer.PrinterServiceErrorReporter
import dagger.Component
import lib.com.ralmedor.connect.ui.views.invoice.InvoiceService
import lib.com.ralmedor.connect.ui.views.report.RateAppTimer

/**
 * With AppComponent as a dependency, the component builder needs an AppComponent instance as well
 * as an ActivityModule instance. Only the provision methods that AppComponent exposes become
 * visible in this graph.
 */
@Component(dependencies = [AppComponent::class], modules = [ActivityModule::class])
interface ActivityComponent : AppDependencies, DaggerComponent {
  fun inject(activity: ConnectActivity)
  fun inject(drawerScreenSwitcherView: DrawerScreenSwitcherView)
  fun appPermissions(): AppPermissions
  fun dateSwitcherService(): DateSwitcherService
  fun drawer(): DrawerPresenter
  fun externalServiceLauncher(): ExternalServiceLauncher
  /**
   * Without a qualifier this resolves to ToolbarPresenterSingleAndModal. Nothing scopes it, so
   * each call returns a new presenter.
   */
  fun toolbarSingleAndModal(): ToolbarPresenter
  /**
   * The qualifier selects ActivityModule's ToolbarPresenterSingle binding. Dropping it here would
   * silently return the single-and-modal variant instead.
   */
  @ActivityModule.SingleViewOnly fun toolbarSingleOnly(): ToolbarPresenter
  fun dialogInteractor(): DialogInteractor
  fun printerService(): PrinterService
  fun printerServiceErrorReporter(): PrinterServiceErrorReporter
  fun printerServiceErrorMessageProvider(): PrinterServiceErrorMessageProvider
  fun salesReportRepositoryProvider(): SalesReportRepositoryProvider
  fun storeContextProvider(): StoreContextProvider
  fun photoCropper(): PhotoCropper
  fun dialogWithDelayFactory(): DialogWithDelayFactory
  fun messageConsumer() : PNMessageConsumerRefresh
  fun appNavigator(): AppNavigator
  fun reportTimer(): RateAppTimer
  fun sessionPreloader(): SessionPreloader
  fun invoiceService(): InvoiceService
  fun reviewsRepository(): ReviewsRepository
  fun activityLifecycleService(): ActivityLifecycleService
  fun flowLifecycleBridge(): FlowLifecycleBridge
  fun errorDialogPresenter(): ErrorDialogPresenter
  fun appUpdater(): AppUpdater
  fun permissionsService() : com.ralmedor.core.component.PermissionsService
  fun photoInteractor() : AppMedia
  fun intentLauncherService(): IntentLauncherService
}
