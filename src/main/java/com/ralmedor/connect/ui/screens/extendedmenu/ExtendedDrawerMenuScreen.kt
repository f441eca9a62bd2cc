/*
 * Defines the extended drawer menu screen: its layout and transitions, how it is recreated from a
 * parcel, its Dagger component, and the presenter behind its view. The public constructor stores
 * two permission flags in an instance bundler; the module exposes that bundler, the component
 * injects the layout, and the presenter reads the finance flag from it. On load the presenter sets
 * up the drawer and toolbar. Each open method records a tracking event where it has one and then
 * moves to the matching screen.
 */
package com.ralmedor.connect.ui.screens.extendedmenu

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerExtendedDrawerMenuScreen
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.activities.about.AboutActivity
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.BetterViewPresenter
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject

/**
 * The extended drawer menu: salon details, menu, team, marketing, finances, e-vouchers and about.
 */
@Layout(R.layout.screen_extended_drawer_menu)
@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
class ExtendedDrawerMenuScreen : Screen<ActivityComponent, InstanceBundlerExtendedDrawerMenuScreen> {

    /**
     * Wraps both flags in a new instance bundler at construction, since the module's provider
     * later returns that same bundler to the presenter.
     */
    constructor(canViewFinanceDetails: Boolean, canSellDatedServices: Boolean) : super() {
        initInstanceBundler(InstanceBundlerExtendedDrawerMenuScreen(canViewFinanceDetails, canSellDatedServices))
    }

    // Used when the screen is recreated from a parcel
    private constructor() : super() {
        // doCreateFromParcel reads nothing from the parcel, so a screen built here starts with the
        // bundler's no-argument defaults.
        initInstanceBundler(InstanceBundlerExtendedDrawerMenuScreen())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtendedDrawerMenuScreen> = object : Screen.ScreenCreator<ExtendedDrawerMenuScreen>() {
            override fun doCreateFromParcel(source: Parcel?): ExtendedDrawerMenuScreen = ExtendedDrawerMenuScreen()

            override fun newArray(size: Int): Array<ExtendedDrawerMenuScreen?> = arrayOfNulls(size)
        }
    }

    override fun getScreenEvent(): Any = TrackerScreen.BurgerMenu

    /**
     * Builds a new component on each call, linking it to the parent activity component for shared
     * dependencies and to a module bound to this screen's bundler.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerExtendedDrawerMenuScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    /**
     * Declared inner so that provideInstanceBundler() can call the enclosing screen's
     * instanceBundler(); the presenter therefore receives the bundler this screen was built with.
     */
    @dagger.Module
    inner class Module {
        @Provides internal fun provideInstanceBundler(): InstanceBundlerExtendedDrawerMenuScreen = instanceBundler()
    }

    @dagger.Component(
            modules = [Module::class],
            dependencies = [ActivityComponent::class]
    )
    interface Component : AppDependencies {
        fun inject(view: ExtendedDrawerMenuLayout)
    }

    class Presenter @Inject constructor(
            private val navigator: AppNavigator,
            private val drawerPresenter: DrawerPresenter,
            private val toolbarPresenter: ToolbarPresenter,
            private val instanceBundler: InstanceBundlerExtendedDrawerMenuScreen,
            private val tracker: ITracker
    ) : BetterViewPresenter<ExtendedDrawerMenuLayout>() {

        /**
         * The features of the menu that the app shows only as a link to the web version.
         */
        enum class WebOnlyType(val titleRes: Int) {
            MENU(R.string.extended_menu_item_menu),
            MARKETING(R.string.extended_menu_item_marketing)
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            // Runs on every onLoad call, so the drawer and toolbar are configured for this screen
            // each time its view loads, not only the first time.
            drawerPresenter.setConfig(DrawerPresenter.Config(0))
            toolbarPresenter.resetToDefault()
            // Tablets show a close icon and phones show the drawer burger.
            toolbarPresenter.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.BURGER)
            toolbarPresenter.setConfig(ToolbarPresenter.Config(R.string.extended_menu_screen_title))
        }

        /**
         * Answers from the bundler's finance flag, which the public constructor sets.
         */
        fun canViewFinances(): Boolean = instanceBundler.canViewFinanceDetails

        fun openSalonDetails() {
            tracker.track(TrackerEvents.BurgerMenu.salonDetailsHubClick)
            navigator.navigateToSalonDetails()
        }

        fun openTeamList() {
            tracker.track(TrackerEvents.BurgerMenu.teamClick)
            navigator.navigateToTeamList()
        }

        fun openFinances() {
            tracker.track(TrackerEvents.BurgerMenu.accountAndFinancesClick)
            navigator.navigateToAccountAndFinances()
        }

        /**
         * Passes false to the navigator's voucher-scan route, and unlike the three open methods
         * above it records no tracking event.
         */
        fun openVoucherScanner() {
            navigator.navigateToVoucherScan(false)
        }

        fun openAbout() {
            // Launches a separate activity from the view's context instead of going through the
            // navigator.
            AboutActivity.launch(view.context)
        }

        /**
         * Without a url the web-only screen links to the session channel's desktop site.
         */
        fun openLimitedAppFunctionality(type: WebOnlyType) {
            // Resolves the title from the type's string resource through the view's context, so
            // this needs the presenter to have a view when it is called.
            navigator.navigateToLimitedAppFunctionality(view.context.getString(type.titleRes))
        }
    }
}
