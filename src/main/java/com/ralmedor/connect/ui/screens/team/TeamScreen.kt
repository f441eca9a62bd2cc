/*
 * Declares the team hub screen: its layout, transition animators, analytics event, a Dagger
 * component on top of the activity component that injects TeamLayout, and the presenter that
 * layout calls to navigate. On each load the presenter resets the drawer and toolbar and records a
 * screen view. CREATOR rebuilds the screen from a parcel without reading any state.
 */
package com.ralmedor.connect.ui.screens.team

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper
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
import javax.inject.Inject
import kotlin.jvm.JvmField

@Layout(R.layout.team_screen)
@Transition(value = [R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out])
class TeamScreen() : Screen<ActivityComponent, InstanceBundler>() {

    /**
     * Reads nothing from the parcel, because the screen carries no state and restoring it only
     * needs a fresh instance.
     */
    constructor(source: Parcel) : this()

    override fun getScreenEvent(): TrackerScreen = TrackerScreen.Team

    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : AppDependencies {
        fun inject(teamLayout: TeamLayout)
    }

    /**
     * Nested, so it needs no enclosing TeamScreen;
     * createComponent passes Module() explicitly.
     */
    @dagger.Module
    class Module

    class Presenter @Inject constructor(
        val drawer: DrawerPresenter,
        val sessionRepository_: SessionRepository,
        val toolbar: ToolbarPresenter,
        val appNavigator: AppNavigator,
        val analyticsRepoWrapper: AnalyticsRepoWrapper
    ) : SessionViewPresenter<TeamLayout>(sessionRepository_) {

        fun goToRota() {
            appNavigator.navigateToRota()
        }

        fun goToTeamList() {
            appNavigator.navigateToTeamList()
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            drawer.setConfig(DrawerPresenter.Config(0))
            toolbar.apply {
                // Resetting first means only the icon and title set below differ from the
                // defaults.
                resetToDefault()
                // The icon depends on the attached view: X on tablets, burger elsewhere.
                setIconState(if (ScreenHelper.isTablet(view)) {
                    MaterialMenuDrawable.IconState.X
                } else {
                    MaterialMenuDrawable.IconState.BURGER
                })
                setConfig(ToolbarPresenter.Config(R.string.team_toolbar_title))
            }

            // sessionRepository here is the property inherited from SessionViewPresenter, not the
            // sessionRepository_ parameter declared above.
            analyticsRepoWrapper.trackScreen(
                sessionRepository.settings,
                SegmentScreen.Team.title
            )
        }
    }

    /**
     * Builds the generated component with the parent activity component as its dependency and an
     * empty Module; TeamLayout later looks it up through DaggerService to inject itself.
     */
    override fun createComponent(parent: ActivityComponent): Any =
        DaggerTeamScreen_Component
            .builder()
            .activityComponent(parent)
            .module(Module())
            .build()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamScreen> = object : ScreenCreator<TeamScreen>() {
            override fun doCreateFromParcel(source: Parcel): TeamScreen {
                return TeamScreen(source)
            }

            override fun newArray(size: Int): Array<TeamScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
