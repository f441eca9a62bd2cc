/*
 * Menu screen that takes a venue ID and a desktop URL, stores them in an InstanceBundlerMenu and
 * exposes that bundler to Dagger through Module. MenuLayout forwards row taps to Presenter, which
 * either opens product management or, for web-only features, picks a title resource and builds a
 * URL from the desktop URL's scheme and host plus a venue-specific route. It then hands both to
 * AppNavigator. On load the presenter configures the drawer and toolbar and records a screen view.
 */
package com.ralmedor.connect.ui.screens.menu

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper
import com.ralmedor.connect.bundles.InstanceBundlerMenu
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.tracking.SegmentScreen
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.data.web_only_feature.WebOnlyFeatureMenuType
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

import lib.com.ralmedor.connect.R.string.extended_menu_item_menu
import lib.com.ralmedor.connect.R.string.mene_submenu_discounts
import lib.com.ralmedor.connect.R.string.mene_submenu_pricing_levels
import lib.com.ralmedor.connect.R.string.mene_submenu_resources
import lib.com.ralmedor.connect.R.string.sales_report_items_title_service_title

@Transition(
    R.animator.scale_fade_in,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out
)
@Layout(R.layout.menu_screen)
class MenuScreen : Screen<ActivityComponent, InstanceBundlerMenu> {
  /**
   * venueId and desktopUrl are later read by buildMenuUrl, where desktopUrl must parse as a
   * java.net.URL.
   */
  constructor(venueId: Long, desktopUrl: String) {
    initInstanceBundler(InstanceBundlerMenu(venueId, desktopUrl))
  }

  /**
   * Only CREATOR calls this, so a restored screen has the bundler's defaults instead of the venue
   * and URL passed to the public constructor.
   */
  private constructor() {
    initInstanceBundler(InstanceBundlerMenu())
  }

  override fun createComponent(parent: ActivityComponent): Any {
    return DaggerMenuScreen_Component.builder().activityComponent(parent).module(
        Module()).build()
  }

  override fun getScreenEvent(): TrackerScreen {
    return TrackerScreen.Reports
  }

  @dagger.Component(modules = [Module::class], dependencies = [ActivityComponent::class])
  interface Component : AppDependencies {
    fun inject(salonDetailsLayout: MenuLayout)
  }

  @dagger.Module
  inner class Module {
    @Provides
    internal fun provideInstanceBundler(): InstanceBundlerMenu {
      // Returns the enclosing screen's bundler, since Module is an inner class; Presenter receives
      // it through injection.
      return instanceBundler();
    }
  }

  class Presenter @Inject constructor(
      private val drawer: DrawerPresenter,
      private val sessionRepository: SessionRepository,
      private val toolbar: ToolbarPresenter,
      private val appNavigator: AppNavigator,
      private val instanceBundler: InstanceBundlerMenu,
      private val analyticsRepoWrapper: AnalyticsRepoWrapper,
  ) : SessionViewPresenter<MenuLayout>(
      sessionRepository) {
    fun goToProductManagement() {
      appNavigator.navigateToProductManagement()
    }

    /**
     * The title string and the URL are both chosen from the same type, so adding a type means
     * extending both this when and buildMenuUrl.
     */
    fun openLimitedAppFunctionality(type: WebOnlyFeatureMenuType) {
      appNavigator.navigateToLimitedAppFunctionality(
          view.context.getString(when (type) {
            WebOnlyFeatureMenuType.PRICING_LEVELS -> mene_submenu_pricing_levels
            WebOnlyFeatureMenuType.DISCOUNTS -> mene_submenu_discounts
            WebOnlyFeatureMenuType.RESOURCES -> mene_submenu_resources
            WebOnlyFeatureMenuType.SERVICE_LIST -> sales_report_items_title_service_title
            else -> -1
          }), buildMenuUrl(type), type)
    }

    override fun onLoad(savedInstanceState: Bundle?) {
      super.onLoad(savedInstanceState)
      drawer.setConfig(DrawerPresenter.Config(0))
      // Resets the toolbar before setting the icon and title so state from the previous screen
      // does not remain; tablets show an X and phones a burger.
      toolbar.resetToDefault()
      toolbar.setIconState(
          if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.BURGER
      )
      toolbar.setConfig(ToolbarPresenter.Config(extended_menu_item_menu))
      analyticsRepoWrapper.trackScreen(
          sessionRepository.settings,
          SegmentScreen.Menu.title,
      )
    }

    /**
     * Keeps only the protocol and host of desktopUrl, dropping any port, path or query, then
     * appends a fixed route containing the venue ID. Example: for venueId 42 and DISCOUNTS the
     * result is the desktop scheme and host followed by /menu#venue/42/discounts. The URL
     * constructor throws MalformedURLException when desktopUrl cannot be parsed.
     */
    fun buildMenuUrl(type: WebOnlyFeatureMenuType): String {
      val url = URL(instanceBundler.desktopUrl)
      val route = "${url.protocol}://${url.host}"
      return when (type) {
        WebOnlyFeatureMenuType.PRICING_LEVELS -> route + "/menu#venue/" + instanceBundler.venueId + "/pricing-levels"
        WebOnlyFeatureMenuType.DISCOUNTS -> route + "/menu#venue/" + instanceBundler.venueId + "/discounts"
        // Resources is the only route under /settings rather than /menu.
        WebOnlyFeatureMenuType.RESOURCES -> route + "/settings#venue/" + instanceBundler.venueId + "/venue-settings/resources"
        WebOnlyFeatureMenuType.SERVICE_LIST -> route + "/menu#venue/" + instanceBundler.venueId + "/services"
        else -> ""
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MenuScreen> = object : Screen.ScreenCreator<MenuScreen>() {
      override fun doCreateFromParcel(source: Parcel): MenuScreen {
        return MenuScreen()
      }

      override fun newArray(size: Int): Array<MenuScreen?> = arrayOfNulls(size)
    }
  }
}
