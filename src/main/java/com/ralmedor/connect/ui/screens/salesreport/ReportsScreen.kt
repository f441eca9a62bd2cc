/*
 * Shows the reports entry screen, builds its dependency graph, and records an analytics screen
 * view when it loads. The constructor wraps the client-list permission flag in an instance
 * bundler. The inner Dagger Module hands that bundler to the component that injects ReportsLayout.
 * The nested Presenter sets up the drawer and toolbar in onLoad, sets only the drawer again on
 * reload, and forwards three navigation actions to AppNavigator. Restoring from a Parcel goes
 * through CREATOR and starts from a default bundler rather than the saved flag.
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
import com.ralmedor.connect.bundles.InstanceBundlerReportsScreen
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.tracking.SegmentScreen
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import javax.inject.Inject

@Layout(R.layout.reports_screen)
@Transition(
        R.animator.scale_fade_in,
        R.animator.empty,
        R.animator.empty,
        R.animator.scale_fade_out
)
class ReportsScreen : Screen<ActivityComponent, InstanceBundlerReportsScreen> {

    /**
     * The bundler must be set here, before createComponent runs, because Module reads it through
     * instanceBundler().
     */
    constructor(hasViewClientListPermission: Boolean) : super() {
        initInstanceBundler(InstanceBundlerReportsScreen(hasViewClientListPermission))
    }

    override fun getScreenEvent(): TrackerScreen = TrackerScreen.Reports

    /**
     * Each call builds a new component on top of the parent activity component, with a Module
     * bound to this screen instance.
     */
    override fun createComponent(parent: ActivityComponent): Any =
            DaggerReportsScreen_Component.builder()
                    .activityComponent(parent)
                    .module(Module())
                    .build()

    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : AppDependencies {
        fun inject(reportLayout: ReportsLayout)
    }

    @dagger.Module
    inner class Module {
        @Provides
        fun providesInstanceBundler(): InstanceBundlerReportsScreen = instanceBundler()
    }


    /**
     * sessionRepository_ is passed up to SessionViewPresenter, and onLoad reads it back through
     * the superclass's sessionRepository property.
     */
    class Presenter @Inject
    constructor(
            val drawer: DrawerPresenter,
            val sessionRepository_: SessionRepository,
            val toolbar: ToolbarPresenter,
            val appNavigator: AppNavigator,
            val analyticsRepoWrapper: AnalyticsRepoWrapper
    ) : SessionViewPresenter<ReportsLayout>(sessionRepository_) {

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            drawer.config = DrawerPresenter.Config(0)
            toolbar.resetToDefault()
            // Tablets get the X icon and phones the burger icon, decided from the attached view.
            toolbar.setIconState(if (ScreenHelper.isTablet(view))
                MaterialMenuDrawable.IconState.X
            else
                MaterialMenuDrawable.IconState.BURGER)
            toolbar.config =
                    ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.drawer_nav_reports)

            // Runs after the toolbar setup and needs the session settings from the superclass
            // repository.
            this.analyticsRepoWrapper.trackScreen(
                    sessionRepository.settings,
                    SegmentScreen.Reports.title
            )
        }

        // A reload sets only the drawer config again; the toolbar setup and the analytics call are
        // not repeated.
        override fun onReload() {
            drawer.config = DrawerPresenter.Config(0)
        }

        // Each navigation method makes a single AppNavigator call and keeps no state in the
        // presenter.
        fun goToNewReports() {
            appNavigator.navigateToSalesReport()
        }

        fun goToOldReports() {
            appNavigator.navigateToOldSalesReport()
        }

        fun goToClientReports() {
            appNavigator.navigateToClientSalesReport()
        }

    }

    // Nothing is read from the parcel; a restored screen starts from a default bundler.
    constructor(source: Parcel) : super() {
        initInstanceBundler(InstanceBundlerReportsScreen())
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportsScreen> = object : Screen.ScreenCreator<ReportsScreen>() {
            override fun doCreateFromParcel(source: Parcel) = ReportsScreen(source)

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<ReportsScreen?> = arrayOfNulls(size)
        }
    }
}
