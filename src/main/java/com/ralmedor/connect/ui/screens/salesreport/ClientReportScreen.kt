/*
 * Defines a navigable screen that shows a client sales report for a date range, with dependencies
 * supplied by Dagger. The screen holds an instance bundler, built from a channel code or left at
 * its default when restored from a parcel. The Module hands that bundler to the Presenter by
 * injection. The Presenter builds a ClientReportServiceImpl as soon as it is constructed and
 * forwards date-range loads to it. onLoad sets up the toolbar and attaches the service, and
 * dropView detaches it before the view is released.
 */
package com.ralmedor.connect.ui.screens.salesreport

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper
import com.ralmedor.connect.bundles.InstanceBundlerClientReportScreen
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.tracking.SegmentScreen
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.sales_report.ClientReportModelConverterImpl
import com.ralmedor.connect.sales_report.ClientReportServiceImpl
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider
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

@Layout(R.layout.screen_client_report)
@Transition(
    R.animator.scale_fade_in,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out
)
class ClientReportScreen : Screen<ActivityComponent, InstanceBundlerClientReportScreen> {

    /**
     * The channel code is kept only inside the bundler, which the Module later exposes to the
     * Presenter.
     */
    constructor(channelCode: String) : super() {
        initInstanceBundler(InstanceBundlerClientReportScreen(channelCode))
    }

    // Restored from a parcel: the bundler starts from its default state
    constructor(source: Parcel) : super() {
        initInstanceBundler(InstanceBundlerClientReportScreen())
    }

    override fun getScreenEvent() = TrackerScreen.ClientReports

    /**
     * The generated component takes the parent ActivityComponent as a dependency and a new Module
     * bound to this screen instance.
     */
    override fun createComponent(parent: ActivityComponent): Any =
            DaggerClientReportScreen_Component.builder()
                    .activityComponent(parent)
                    .module(Module())
                    .build()

    @dagger.Module
    inner class Module {
        @Provides
        fun providesInstanceBundler(): InstanceBundlerClientReportScreen = instanceBundler()
    }

    @dagger.Component(
            modules = [Module::class],
            dependencies = [ActivityComponent::class]
    )
    /**
     * AppDependencies is extended here, and the only injection target is ClientReportLayout.
     */
    interface Component: AppDependencies {
        fun inject(clientReportLayout: ClientReportLayout)
    }

    class Presenter @Inject constructor(
            private val drawer: DrawerPresenter,
            private val sessionRepository: SessionRepository,
            private val errorDialogs: ErrorDialogPresenter,
            private val toolbar: ToolbarPresenter,
            private val salesReportRepositoryProvider: SalesReportRepositoryProvider,
            private val intentLauncher: IntentLauncherService,
            private val instanceBundler: InstanceBundlerClientReportScreen,
            private val stringResourcesRepository: StringResourcesSalesReportRepository,
            private val externalServiceLauncher: ExternalServiceLauncher,
            private val tracker: ITracker,
            private val idlingResourceProvider: IdlingResourceProvider,
            private val analyticsRepoWrapper: AnalyticsRepoWrapper
    ): SessionViewPresenter<ClientReportLayout>(sessionRepository) {

        /**
         * The service is created together with the presenter. The anonymous provider reads view on
         * each get() call, so the service sees whichever layout is attached at that moment, or
         * null when none is.
         */
        private var clientReportService: ClientReportServiceImpl =
            ClientReportServiceImpl(
                    object : ViewProvider<ClientReportServiceImpl.View> {
                        override fun get(): ClientReportServiceImpl.View? = view
                    },
                    Schedulers.io(),
                    AndroidSchedulers.mainThread(),
                    salesReportRepositoryProvider,
                    ClientReportModelConverterImpl(
                            stringResourcesRepository),
                    sessionRepository,
                    DateSwitcherFormatterDailyImpl(
                            stringResourcesRepository),
                    DateSwitcherFormatterWeeklyImpl(),
                    DateSwitcherFormatterMonthlyImpl(
                            stringResourcesRepository),
                    errorDialogs,
                    idlingResourceProvider)

        fun initToolbar() {
            toolbar.resetToDefault()
            // Tablets get the X icon and other devices get the back arrow.
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)
            toolbar.config = ToolbarPresenter.Config(
                    lib.com.ralmedor.connect.R.string.sales_report_client_report
            ).navigationAction {
                // The navigation action does nothing if flow is null when it fires.
                Preconditions.runIfNotNull(this.flow) { it.goBack() }
            }
            toolbar.setMode(ToolbarContainer.Mode.COMPOSABLE)
        }

        /**
         * This only delegates to the service, which reaches the layout through its view provider.
         */
        fun loadSalesReport(startDate: LocalDate, endDate: LocalDate) {
            clientReportService.loadClientReport(startDate, endDate)
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            initToolbar()
            clientReportService.onAttach()
            // A null bundle means a first load. On a restored load this is skipped, so the view's
            // date is not reset to today.
            if (savedInstanceState == null) {
                view.changeDate(LocalDate.now())
            }
            // Both trackers fire on every onLoad, including restored loads.
            tracker.track(TrackerEvents.ClientReports.Report)
            analyticsRepoWrapper.trackScreen(sessionRepository.settings, SegmentScreen.ClientsAcquisition.title)
        }

        override fun onReload() {
            super.onReload()
            drawer.config = DrawerPresenter.Config(1)
        }

        fun openInfoBoxPage() {
            tracker.track(TrackerEvents.ClientReports.LearnMore)
            // The info URL comes from string resources, so it can change without code changes.
            val url = view.context.resources.getString(
                    lib.com.ralmedor.connect.R.string.client_report_info_box_url)
            externalServiceLauncher.openUrl(url)
        }

        fun showInfoBoxBottomSheet() {
            // Calling create() is what displays the sheet, and openInfoBoxPage becomes its link
            // action.
            InforBoxBottomSheetDialog(
                    context = view.context,
                    linkAction = ::openInfoBoxPage
            ).create()
        }

        override fun dropView(view: ClientReportLayout) {
            // Detaching first pairs with the onAttach call in onLoad, before the base class lets
            // go of the view.
            clientReportService.onDetach()
            super.dropView(view)
        }
    }

    companion object {
        /**
         * Parcelable requires this CREATOR field. Restored screens come from the Parcel
         * constructor, which starts the bundler in its default state.
         */
        @JvmField val CREATOR: Parcelable.Creator<ClientReportScreen> = object : Screen.ScreenCreator<ClientReportScreen>() {
            override fun doCreateFromParcel(source: Parcel) = ClientReportScreen(source)
            override fun newArray(size: Int): Array<ClientReportScreen?> = arrayOfNulls(size)
        }

    }

}
