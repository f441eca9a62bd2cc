/*
 * Defines a screen telling the user that a feature is available only on the web, together with its
 * Dagger wiring and its presenter. The public constructor packs the title, url and an optional
 * menu type into the screen's bundler. The inner Module exposes that bundler so the component can
 * inject it into FeatureAvailableOnWebOnlyLayout and the Presenter. On load the presenter sets up
 * the toolbar and tracks an analytics screen for some menu types. The layout's link row calls
 * openWebVersion, which opens the URL in a Custom Tab.
 */
package com.ralmedor.connect.ui.screens.extendedmenu

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper
import com.ralmedor.connect.bundles.InstanceBundlerFeatureAvailableOnWebOnlyScreen
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.tracking.SegmentScreen
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.data.web_only_feature.WebOnlyFeatureMenuType
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.util.ContextUtils
import com.ralmedor.connect.ui.util.customtabs.CustomTabActivityHelper
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.BetterViewPresenter
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject

@Layout(R.layout.screen_feature_available_on_web_only)
@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
class FeatureAvailableOnWebOnlyScreen : Screen<ActivityComponent, InstanceBundlerFeatureAvailableOnWebOnlyScreen> {

    /**
     * The type defaults to null, and a null type means onLoad tracks no analytics screen.
     */
    constructor(featureTitle: String, url: String, type: WebOnlyFeatureMenuType? = null) : super() {
        initInstanceBundler(InstanceBundlerFeatureAvailableOnWebOnlyScreen(featureTitle, url, type))
    }

    // Used when the screen is recreated from a parcel
    private constructor() : super() {
        initInstanceBundler(InstanceBundlerFeatureAvailableOnWebOnlyScreen())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureAvailableOnWebOnlyScreen> = object : Screen.ScreenCreator<FeatureAvailableOnWebOnlyScreen>() {
            // The source parcel is not read here; the returned screen carries a bundler built with
            // no arguments.
            override fun doCreateFromParcel(source: Parcel?): FeatureAvailableOnWebOnlyScreen = FeatureAvailableOnWebOnlyScreen()

            override fun newArray(size: Int): Array<FeatureAvailableOnWebOnlyScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns a fixed unknown tracker event; the per-type analytics screens are sent from
     * Presenter.onLoad instead.
     */
    override fun getScreenEvent(): Any = TrackerScreen.Unknown

    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerFeatureAvailableOnWebOnlyScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    /**
     * Because this is an inner class, the module returns this particular screen's bundler, so each
     * built component is tied to the screen instance that created it.
     */
    @dagger.Module
    inner class Module {
        @Provides internal fun provideInstanceBundler(): InstanceBundlerFeatureAvailableOnWebOnlyScreen = instanceBundler()
    }

    /**
     * The component takes the parent ActivityComponent as a dependency and adds the bundler
     * binding from Module; the layout is its only injection target.
     */
    @dagger.Component(
            modules = [Module::class],
            dependencies = [ActivityComponent::class]
    )
    interface Component : AppDependencies {
        fun inject(view: FeatureAvailableOnWebOnlyLayout)
    }

    class Presenter @Inject constructor(
            val drawerPresenter: DrawerPresenter,
            val toolbarPresenter: ToolbarPresenter,
            val externalServiceLauncher: ExternalServiceLauncher,
            val instanceBundler: InstanceBundlerFeatureAvailableOnWebOnlyScreen,
            val analyticsRepoWrapper: AnalyticsRepoWrapper,
            val sessionRepository: SessionRepository
    ) : BetterViewPresenter<FeatureAvailableOnWebOnlyLayout>() {

        /**
         * Called from onLoad. Tablets get an X close icon and other devices a back arrow. The
         * toolbar is reset first, then the icon and a config holding only the feature title are
         * applied.
         */
        fun initToolbar() {
            toolbarPresenter.resetToDefault()
            val iconState = if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW
            toolbarPresenter.setIconState(iconState)
            val config = ToolbarPresenter.Config(
                    instanceBundler.featureTitle
            )

            toolbarPresenter.config = config
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            initToolbar()

            // Only three menu types map to a tracked analytics screen. Any other type, or null,
            // yields no screen, so nothing is tracked.
            val screen: SegmentScreen? = when (view.instanceBundler.type) {
                WebOnlyFeatureMenuType.PRICING_LEVELS -> SegmentScreen.PricingLevels
                WebOnlyFeatureMenuType.DISCOUNTS -> SegmentScreen.Discounts
                WebOnlyFeatureMenuType.SERVICE_LIST -> SegmentScreen.Services
                else -> null
            }
            screen?.let { analyticsRepoWrapper.trackScreen(sessionRepository.settings, screen.title) }
        }

        /**
         * Reapplies the drawer configuration on every reload, not just once at load.
         */
        override fun onReload() {
            drawerPresenter.config = DrawerPresenter.Config(1)
        }

        /**
         * Builds the Custom Tab with a toolbar color, the page title shown, and slide animations
         * for entering and leaving. It then opens url from the activity unwrapped from the view's
         * context. The last argument to openCustomTab is a callback that hands the bundler's url
         * to externalServiceLauncher; CustomTabActivityHelper decides when that callback runs.
         */
        fun openWebVersion(url: String) {
            with(CustomTabsIntent.Builder()) {
                val context = view.context

                val colors = CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(context, 2131100752)).build()
                setDefaultColorSchemeParams(colors)
                setShowTitle(true)
                setStartAnimations(context, lib.com.ralmedor.connect.R.anim.slide_in_right, lib.com.ralmedor.connect.R.anim.slide_out_left)
                setExitAnimations(context, lib.com.ralmedor.connect.R.anim.slide_in_left, lib.com.ralmedor.connect.R.anim.slide_out_right)
                val customTabsIntent = build()
                CustomTabActivityHelper.openCustomTab(ContextUtils.unwrapActivity(context), customTabsIntent, Uri.parse(url), { activity: Activity, uri: Uri? -> externalServiceLauncher.openUrl(instanceBundler.url) })
            }
        }
    }
}
