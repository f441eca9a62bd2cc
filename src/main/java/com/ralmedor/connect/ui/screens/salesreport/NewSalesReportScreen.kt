/*
 * Runs the sales report screen: the screen object holds a channel-code bundler, its Dagger
 * component provides that bundler through Module, and Presenter receives it along with toolbar,
 * drawer, analytics and error services. Presenter hands loading and date handling to a
 * SalesReportService it builds in its init block, giving the service a provider that reads the
 * presenter's view when asked. onLoad sets up the toolbar, attaches the service and, on a fresh
 * start only, asks the view to show today. dropView detaches the service before the base class
 * releases the view.
 */
package com.ralmedor.connect.ui.screens.salesreport

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper
import com.ralmedor.connect.bundles.InstanceBundlerNewSalesScreen
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.tracking.SegmentScreen
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.sales_report.NewSalesReportModelConverterImpl
import com.ralmedor.connect.sales_report.SalesReportModelConverterImpl
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider
import com.ralmedor.connect.sales_report.SalesReportService
import com.ralmedor.connect.sales_report.SalesReportServiceImpl
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.views.widget.DateSwitcherFormatterDailyImpl
import com.ralmedor.connect.ui.views.widget.DateSwitcherFormatterMonthlyImpl
import com.ralmedor.connect.ui.views.widget.DateSwitcherFormatterWeeklyImpl
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.IntentLauncherService
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions

import dagger.Provides

import javax.inject.Inject

import org.joda.time.LocalDate

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_new_sales_report)
@Transition(
    R.animator.scale_fade_in,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out
)
class NewSalesReportScreen : Screen<ActivityComponent, InstanceBundlerNewSalesScreen>  {

  constructor(source: Parcel) {
    initInstanceBundler(InstanceBundlerNewSalesScreen())
  }

  /**
   * Normal entry point; the channel code stored here later chooses the help article in
   * openReportsReadMorePage.
   */
  constructor(channelCode: String) {
    initInstanceBundler(InstanceBundlerNewSalesScreen(channelCode))
  }

  override fun getScreenEvent(): TrackerScreen = TrackerScreen.NewSalesReport

  companion object {
    /** Required field that makes Parcelables from a Parcel  */
    @JvmField val CREATOR: Parcelable.Creator<NewSalesReportScreen> = object : Screen.ScreenCreator<NewSalesReportScreen>() {
      // Called through Screen.ScreenCreator when Android rebuilds the screen from a Parcel.
      override fun doCreateFromParcel(source: Parcel): NewSalesReportScreen {
        return NewSalesReportScreen(source)
      }

      override fun newArray(size: Int): Array<NewSalesReportScreen?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Builds a per-screen component on top of the activity's component, so this screen's bindings
   * are added to the activity's dependencies.
   */
  override fun createComponent(parent: ActivityComponent): Any {
    return DaggerNewSalesReportScreen_Component.builder()
        .activityComponent(parent)
        .module(Module())
        .build()
  }

  /**
   * Depends on ActivityComponent and also exposes AppDependencies; NewSalesReportLayout is the
   * only type injected through it.
   */
  @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
  interface Component : AppDependencies {
    fun inject(salesReportLayout: NewSalesReportLayout)
  }

  /**
   * Declared inner so the provider can call the enclosing screen's instanceBundler().
   */
  @dagger.Module
  inner class Module {
    @Provides fun providesInstanceBundler(): InstanceBundlerNewSalesScreen {
      return instanceBundler()
    }
  }

  class Presenter
  @Inject constructor(
      private val drawer: DrawerPresenter,
      private val sessionRepository_: SessionRepository,
      private val errorDialogs: ErrorDialogPresenter,
      private val toolbar: ToolbarPresenter,
      private val salesReportRepositoryProvider: SalesReportRepositoryProvider,
      private val intentLauncher: IntentLauncherService,
      private val instanceBundler: InstanceBundlerNewSalesScreen,
      private val stringResourcesRepository: StringResourcesSalesReportRepository,
      private val externalServiceLauncher: ExternalServiceLauncher,
      private val tracker: ITracker,
      private val idlingResourceProvider: IdlingResourceProvider,
      private val analyticsRepoWrapper: AnalyticsRepoWrapper
  ) : SessionViewPresenter<NewSalesReportLayout>(sessionRepository_) {

    // Created once in init and kept for the presenter's lifetime; onAttach and onDetach mark when
    // it may use the view.
    private var salesReportService: SalesReportService

    init {
      // Reads view on each get() call instead of capturing it, so the service always sees the
      // presenter's current view rather than one fixed at construction.
      val viewProvider = object : ViewProvider<SalesReportServiceImpl.View> {
        override fun get(): SalesReportServiceImpl.View? {
          return view
        }
      }
      // The currency code is read from the session cache once here, so both converters keep the
      // value present when the presenter was created. Work is given the IO scheduler and the
      // Android main-thread scheduler.
      salesReportService = SalesReportServiceImpl(viewProvider, Schedulers.io(), AndroidSchedulers.mainThread(),
          salesReportRepositoryProvider, SalesReportModelConverterImpl(getSessionRepository().cachedCurrencyCode, stringResourcesRepository),
          NewSalesReportModelConverterImpl(getSessionRepository().cachedCurrencyCode, stringResourcesRepository), sessionRepository, DateSwitcherFormatterDailyImpl(stringResourcesRepository),
          DateSwitcherFormatterWeeklyImpl(), DateSwitcherFormatterMonthlyImpl(stringResourcesRepository), errorDialogs, idlingResourceProvider)
    }

    // Places the given filter view in the toolbar's right-hand slot.
    fun attachFilterWidget(filterWidget: View) {
      toolbar.setCustomViewRight(filterWidget)
    }

    fun initToolbar() {
      // Tablets show an X icon and other devices an arrow; both run the same navigation action set
      // below.
      val iconState = if (ScreenHelper.isTablet(view)) {
        MaterialMenuDrawable.IconState.X
      } else {
        MaterialMenuDrawable.IconState.ARROW
      }

      // Resetting first clears toolbar settings left by an earlier screen before this screen's
      // icon, title and mode are applied.
      toolbar.resetToDefault()
      toolbar.setIconState(iconState)
      // The navigation action goes back only when flow is non-null; otherwise a tap does nothing.
      toolbar.config = ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.sales_report_title)
          .navigationAction { Preconditions.runIfNotNull(flow) { it.goBack() } }
      toolbar.setMode(ToolbarContainer.Mode.COMPOSABLE)
    }

    // Forwards the chosen range unchanged to the service, which updates the view through the
    // provider built in init.
    fun loadSalesReport(startDate:LocalDate, endDate:LocalDate, dateRangeType: DateSwitcherManager.DateRangeType) {
      salesReportService.loadNewSalesReport(startDate, endDate, dateRangeType)
    }

    override fun onLoad(savedInstanceState: Bundle?) {
      super.onLoad(savedInstanceState)
      initToolbar()
      // Attached after the toolbar is set up and before the first date change below, so the
      // service is attached when the view changes date.
      salesReportService.onAttach()

      // With saved state the view keeps its restored date; only a fresh load jumps to today.
      if (savedInstanceState == null) {
        view.changeDate(LocalDate.now())
      }

      // Records the daily screen on every load, even when restored state shows another range.
      trackScreen(DateSwitcherManager.DateRangeType.DAILY)
    }

    override fun onReload() {
      super.onReload()
      // Reapplies the drawer configuration each time the screen reloads.
      drawer.setConfig(DrawerPresenter.Config(1))
    }

    fun openReportsReadMorePage() {
      tracker.track(TrackerEvents.NewSalesReport.ReadMoreClick)
      val url: String
      // Any channel code not listed here falls through to the else branch's article.
      when (instanceBundler.channelCode) {
        "WHN_BE" -> url = "https://help.example/hc/fr-fr/articles/360000279299"
        "WHN_NL" -> url = "https://help.example/hc/nl/articles/360000279299"
        "WHN_FR" -> url = "https://help.example/hc/fr-fr/articles/360000279299"
        "WHN_DE" -> url = "https://help.example/hc/de/articles/360000279299"
        "WHN_IT" -> url = "https://help.example/hc/it/articles/360000279299"
        "WHN_ES" -> url = "https://help.example/hc/es/articles/360000279299"
        "WHN_AT" -> url = "https://help.example/hc/de/articles/360000279299"
        "WHN_CH" -> url = "https://help.example/hc/de-ch/articles/360000279299"
        else -> url = "https://help.example/hc/en-gb/articles/360000279299"
      }

      externalServiceLauncher.openUrl(url)
    }

    // Only DAILY and MONTHLY produce a tracking call; any other value, including null, reaches the
    // empty else and is ignored.
    fun trackScreen(dateRangeType: DateSwitcherManager.DateRangeType?) {
      when (dateRangeType) {
        DateSwitcherManager.DateRangeType.DAILY -> analyticsRepoWrapper.trackScreen(sessionRepository.settings, SegmentScreen.DailySales.title)
        DateSwitcherManager.DateRangeType.MONTHLY -> analyticsRepoWrapper.trackScreen(sessionRepository.settings, SegmentScreen.MonthlySales.title)
        else -> {
        }
      }
    }

    // The service is detached first, while the base class still holds the view, and only then is
    // the view dropped.
    override fun dropView(view: NewSalesReportLayout) {
      salesReportService.onDetach()
      super.dropView(view)
    }
  }
}
