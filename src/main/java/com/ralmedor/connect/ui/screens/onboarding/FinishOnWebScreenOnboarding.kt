/*
 * Screen shown at the end of onboarding that displays a web address for finishing setup and lets
 * the user leave. The address is stored in the screen's instance bundler, and the screen's Dagger
 * module provides that bundler to the Presenter. The layout is injected from the same component.
 * On load, the Presenter trims the address, passes it to the layout and sets a close icon on the
 * toolbar. Both the close icon and the finish button go back.
 */
package com.ralmedor.connect.ui.screens.onboarding

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceFinishingOnboardingScreen
import com.ralmedor.connect.data.repository.EmployeeRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.BetterViewPresenter
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject

@Transition(
    R.animator.scale_fade_in,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out,
)
@Layout(R.layout.finish_onboard_web_screen_layout)
class FinishOnWebScreenOnboarding : Screen<ActivityComponent, InstanceFinishingOnboardingScreen> {
    /**
     * The no-argument constructor is also what CREATOR uses, so a restored screen starts with a
     * default bundler.
     */
    constructor() : super() {
        initInstanceBundler(InstanceFinishingOnboardingScreen())
    }

    constructor(connectUrl: String) : super() {
        initInstanceBundler(InstanceFinishingOnboardingScreen(connectUrl))
    }

    /**
     * No tracking event is reported for this screen.
     */
    override fun getScreenEvent(): Any = TrackerScreen.None

    /**
     * The component depends on the parent ActivityComponent for shared bindings and adds Module so
     * this screen's bundler can be injected.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerFinishOnWebScreenOnboarding_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    class Presenter
        @Inject
        constructor(
            private val drawer: DrawerPresenter,
            private val toolbar: ToolbarPresenter,
            private val navigator: AppNavigator,
            private val instanceBundler: InstanceFinishingOnboardingScreen,
            private val employeeRepo: EmployeeRepository,
            private val sessionRepo: SessionRepository,
            private val tracker: ITracker,
        ) : BetterViewPresenter<FinishOnWebScreenOnboardingLayout>() {
            override fun onLoad(savedInstanceState: Bundle?) {
                super.onLoad(savedInstanceState)
                var connectUrl = instanceBundler.connectUrl

                // replace removes every occurrence, so "a/calendar/b" is shown as "a/b"; an
                // address without the segment is shown unchanged.
                if (instanceBundler.connectUrl.contains("/calendar")) {
                    connectUrl = connectUrl.replace("/calendar", "")
                }
                // If no view is attached, the address is not shown.
                view?.setUrl(connectUrl)
                initToolbar()
            }

            fun initToolbar() {
                toolbar.resetToDefault()
                // The X icon marks this screen as one to close rather than to open the drawer.
                toolbar.setIconState(MaterialMenuDrawable.IconState.X)
                toolbar.config =
                    ToolbarPresenter
                        .Config(view.context.getString(lib.com.ralmedor.connect.R.string.venue_opportunities_screen_title))
                        .navigationAction {
                            flow?.goBack()
                        }
            }

            fun finishOnboarding() {
                // Finishing only pops this screen, the same as the toolbar's close action.
                flow?.goBack()
            }
        }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ActivityComponent::class],
    )
    interface Component : AppDependencies {
        fun inject(view: FinishOnWebScreenOnboardingLayout)
    }

    /**
     * The module is an inner class so it can reach this screen's instanceBundler() when providing
     * it.
     */
    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceFinishingOnboardingScreen = instanceBundler()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinishOnWebScreenOnboarding> =
            object : Screen.ScreenCreator<FinishOnWebScreenOnboarding>() {
                // The parcel source is not read here; the screen is built with its no-argument
                // constructor.
                override fun doCreateFromParcel(source: Parcel?) =
                    FinishOnWebScreenOnboarding()

                override fun newArray(size: Int) = arrayOfNulls<FinishOnWebScreenOnboarding>(size)
            }
    }
}
