/*
 * Defines the team list screen: its Dagger wiring, its parcel creator and a presenter that drives
 * the toolbar, the drawer and a TeamListLoader. The presenter gives the loader a view provider
 * that returns its current layout, so list results reach the layout only while it is attached. It
 * also gives the loader two callbacks: one turns a fetched employee into profile navigation, the
 * other passes a web link to an external launcher. On load the presenter sets up the toolbar,
 * tracks the screen view and shows a success dialog if an account creation result is waiting. On
 * dropView it cancels the loader's pending work before releasing the view.
 */
package com.ralmedor.connect.ui.screens.onboarding

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerTeamListScreen
import com.ralmedor.connect.data.repository.EmployeeRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.TeamListEmployee
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.dialogs.TeamListEmployeeActionsBottomSheet
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.BetterViewPresenter
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
@Layout(R.layout.screen_team_list)
class TeamListScreen : Screen<ActivityComponent, InstanceBundlerTeamListScreen> {

    /**
     * The flag decides whether the toolbar offers the create-new action for adding a team member.
     */
    constructor(canAddTeamMembers: Boolean) : super() {
        initInstanceBundler(InstanceBundlerTeamListScreen(canAddTeamMembers))
    }

    /**
     * CREATOR uses this constructor when restoring, which builds the bundler with its default
     * arguments.
     */
    constructor() : super() {
        initInstanceBundler(InstanceBundlerTeamListScreen())
    }

    /**
     * Builds this screen's Dagger component on top of the activity component, with Module
     * supplying the screen's own instance bundler.
     */
    override fun createComponent(parent: ActivityComponent): Component =
            DaggerTeamListScreen_Component.builder()
                    .activityComponent(parent)
                    .module(Module())
                    .build()

    override fun getScreenEvent(): Any = TrackerScreen.None

    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerTeamListScreen = instanceBundler()
    }

    @dagger.Component(
            dependencies = [ActivityComponent::class],
            modules = [Module::class])
    /**
     * The component extends AppDependencies, and inject fills the layout's injected fields.
     */
    interface Component : AppDependencies {
        fun inject(view: TeamListLayout)
    }

    class Presenter @Inject constructor(private val drawer: DrawerPresenter,
                                        private val toolbar: ToolbarPresenter,
                                        private val navigator: AppNavigator,
                                        private val instanceBundler: InstanceBundlerTeamListScreen,
                                        private val employeeRepo: EmployeeRepository,
                                        private val sessionRepo: SessionRepository,
                                        private val externalServiceLauncher: ExternalServiceLauncher,
                                        private val resultPublisher: ResultPublisher,
                                        private val tracker: ITracker) : BetterViewPresenter<TeamListLayout>() {

        /**
         * The provider reads the presenter's current view on each call, so the loader sees null
         * once the layout is dropped. Returning that view as TeamListLoader.View requires
         * TeamListLayout to implement the interface.
         */
        private val teamListLoader = TeamListLoader(
                object : ViewProvider<TeamListLoader.View> {
                    override fun get(): TeamListLoader.View? {
                        return view
                    }
                }, sessionRepo, employeeRepo, this::onEmployeeProfileClick, { url ->
            externalServiceLauncher.openUrl(url)
        }, Schedulers.io(),
                AndroidSchedulers.mainThread())

        /**
         * This runs on the UI thread as the loader's profile listener, after the full Employee has
         * been fetched.
         */
        private  fun onEmployeeProfileClick(employee: Employee){
            tracker.track(TrackerEvents.TeamList.clickOpenEmployeeProfile)
            navigator.navigateToUserProfile(false, employee)
        }

        private fun onAddTeamMemberClick() {
            tracker.track(TrackerEvents.TeamList.clickAddTeamMember)
            navigator.navigateToAccountCreationScreen(null)
        }

        private fun initToolbar() {
            toolbar.resetToDefault()
            // Tablets get a close icon and phones a back arrow, and both go back through the same
            // navigation action.
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)

            val menuActions = mutableListOf<MenuAction>()
            // Without the flag the menu list stays empty, so the toolbar shows no actions.
            if (instanceBundler.canAddTeamMembers) {
                menuActions.add(
                        MenuAction(
                                lib.com.ralmedor.connect.R.string.create_new,
                                MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ab_add_icon),
                                MenuItem.SHOW_AS_ACTION_ALWAYS,
                                { onAddTeamMemberClick() }
                        )
                )
            }

            toolbar.config = ToolbarPresenter.Config(
                    view.context.getString(lib.com.ralmedor.connect.R.string.team_list_title)
            )
                    .menu(menuActions)
                    .navigationAction { flow?.goBack() }
        }

        /**
         * Delegates to the loader, which cancels any earlier load before starting a new one.
         */
        fun loadList() {
            teamListLoader.loadList()
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            tracker.track(TrackerEvents.TeamList.viewScreen)

            initToolbar()
            teamListLoader.onAttach()
            // a newly created employee is reported back through the result publisher; show a success dialog for it
            if (resultPublisher.hasResult("PUBLISH_TAG_EMPLOYEE_ACCESS_SUCCESS")) {
                // This event is tracked whenever the result is present, even when the name is null
                // or no view is attached and so no dialog is shown.
                tracker.track(TrackerEvents.TeamList.savedNewTeamMember)
                val employeeName: String? = resultPublisher.consume("PUBLISH_TAG_EMPLOYEE_ACCESS_SUCCESS", String::class.java).get()
                view?.let {
                    if (employeeName != null) {
                        it.showEmployeeCreationSuccessDialog(employeeName)
                    }
                }
            }
        }

        override fun onReload() {
            // The drawer config is reapplied on every reload, not only on the first load.
            drawer.config = DrawerPresenter.Config(1)
        }

        fun openEmployeeEditingScreen(employee: TeamListEmployee) {
            val context = view.context
            // The first callback fetches the full employee and then navigates to the profile. The
            // second builds and opens the venue's team page on the web. Both become subscriptions
            // owned by the loader.
            TeamListEmployeeActionsBottomSheet(context, {
                teamListLoader.openEmployeeProfile(employee)
            }, {
                teamListLoader.openEmployeeOnWeb(employee)
            }).create()
        }

        override fun dropView(view: TeamListLayout?) {
            // The loader is detached before the base class drops the view, so pending list or open
            // requests are cancelled first.
            teamListLoader.onDetach()
            super.dropView(view)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TeamListScreen> = object : Screen.ScreenCreator<TeamListScreen>() {
            // The parcel is not read, and the screen is rebuilt with the no-arg constructor.
            override fun doCreateFromParcel(source: Parcel?): TeamListScreen {
                return TeamListScreen()
            }

            override fun newArray(size: Int): Array<TeamListScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
