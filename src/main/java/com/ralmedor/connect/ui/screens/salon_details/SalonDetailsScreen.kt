/*
 * Carries a venue id and a desktop url in its InstanceBundlerSalonDetails. An inner Dagger module
 * hands that bundler to the component, so the presenter receives it by injection. When the
 * presenter loads, it configures the drawer and the toolbar. goToOpeningHours then opens an in-app
 * screen. openLimitedAppFunctionality builds a settings url from the desktop url's scheme and
 * host, the venue id and the type's path, and passes that url with the type's title to
 * AppNavigator. Only the public constructor fills the bundler with given values.
 */
package com.ralmedor.connect.ui.screens.salon_details

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerSalonDetails
import com.ralmedor.connect.data.repository.SessionRepository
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
import java.net.URL
import javax.inject.Inject

/**
 * The salon details hub: opening hours in the app, the other venue settings on the web version.
 */
@Layout(R.layout.salon_details_screen)
@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
class SalonDetailsScreen : Screen<ActivityComponent, InstanceBundlerSalonDetails> {

    constructor(venueId: Long, desktopUrl: String) {
        // Both values are kept in the bundler, which the module later provides to the presenter.
        initInstanceBundler(InstanceBundlerSalonDetails(venueId, desktopUrl))
    }

    /**
     * Used only by CREATOR, and gives the screen a default-constructed bundler.
     */
    private constructor() {
        initInstanceBundler(InstanceBundlerSalonDetails())
    }

    override fun createComponent(parent: ActivityComponent): Any {
        // A new Module is built for each component, because as an inner class it reads this
        // screen's bundler.
        return DaggerSalonDetailsScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    /**
     * Reported as an unknown screen, whereas the submenus report the burger menu event.
     */
    override fun getScreenEvent(): Any = TrackerScreen.Unknown

    /**
     * The component takes bindings from the activity component and from Module, which adds the
     * bundler.
     */
    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : AppDependencies {
        fun inject(salonDetailsScreen: SalonDetailsLayout)
    }

    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerSalonDetails {
            // Provides whatever instanceBundler() returns at the moment the component asks for it.
            return instanceBundler()
        }
    }

    class Presenter @Inject
    /**
     * sessionRepository is passed straight to SessionViewPresenter and is not kept as a field
     * here.
     */
    constructor(
            private val drawer: DrawerPresenter,
            sessionRepository: SessionRepository,
            private val toolbar: ToolbarPresenter,
            private val appNavigator: AppNavigator,
            private val instanceBundler: InstanceBundlerSalonDetails
    ) : SessionViewPresenter<SalonDetailsLayout>(sessionRepository) {

        /**
         * The venue settings that the app shows only as a link to the web version, each with its
         * title and its page under the venue's settings.
         */
        enum class SalonDetailsLimitedTypes(val titleRes: Int, val path: String) {
            /**
             * Each path is the last segment of the url that getUrlFromType builds.
             */
            VENUE_CONTACT_DETAILS(R.string.salon_details_submenu_venue_contact_details, "contact-details"),
            BOOKING_CHANNELS(R.string.salon_details_submenu_booking_channels, "booking-channels"),
            SOCIAL_INTEGRATIONS(R.string.salon_details_submenu_social_integrations, "social-integrations"),
            VENUE_PHOTOS(R.string.salon_details_submenu_venue_photos, "photos")
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            drawer.setConfig(DrawerPresenter.Config(0))
            toolbar.resetToDefault()
            // Tablets show a close icon and phones show the drawer burger.
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.BURGER)
            // The title is the same string resource that the salon details submenu uses.
            toolbar.setConfig(ToolbarPresenter.Config(R.string.salon_details_submenu_screen_title))
        }

        fun goToOpeningHours() {
            // Opening hours are the only venue setting that this hub opens inside the app.
            appNavigator.navigateToDefaultOpeningHours()
        }

        fun getUrlFromType(type: SalonDetailsLimitedTypes): String {
            // URL throws MalformedURLException when desktopUrl is not an absolute url with a known
            // protocol. Nothing here catches that exception.
            val url = URL(instanceBundler.desktopUrl)
            return "${url.protocol}://${url.host}/settings#venue/${instanceBundler.venueId}/venue-settings/${type.path}"
        }

        fun openLimitedAppFunctionality(type: SalonDetailsLimitedTypes) {
            // Passing a url sends the web-only screen to the venue's own settings page, while the
            // submenus pass only a title.
            appNavigator.navigateToLimitedAppFunctionality(view.context.getString(type.titleRes), getUrlFromType(type))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalonDetailsScreen> = object : Screen.ScreenCreator<SalonDetailsScreen>() {
            // A restored screen gets the default bundler and reads nothing from the parcel, which
            // is declared non-null here.
            override fun doCreateFromParcel(source: Parcel): SalonDetailsScreen = SalonDetailsScreen()

            override fun newArray(size: Int): Array<SalonDetailsScreen?> = arrayOfNulls(size)
        }
    }
}
