/*
 * Builds the finances submenu as a screen that slides in from the right and out to the left. Its
 * layout is injected through a Dagger component built on top of the activity component. When the
 * presenter loads, it sets up the drawer and the toolbar for the screen. After that, each of its
 * open methods hands a single destination to AppNavigator and keeps nothing of its own. A screen
 * restored from a parcel is built fresh, and nothing is read from the parcel.
 */
package com.ralmedor.connect.ui.screens.extendedmenu

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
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
import javax.inject.Inject

/**
 * The finances submenu of the extended menu: business details (web only), bank details and
 * invoices. It carries no state.
 */
@Layout(R.layout.screen_finances_submenu)
@Transition(R.animator.slide_in_right, R.animator.slide_out_left, R.animator.slide_in_left, R.animator.slide_out_right)
class FinancesSubmenuScreen : Screen<ActivityComponent, InstanceBundler>() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancesSubmenuScreen> = object : Screen.ScreenCreator<FinancesSubmenuScreen>() {
            // The parcel is ignored and may even be null, so a restored screen is identical to a
            // new one.
            override fun doCreateFromParcel(source: Parcel?): FinancesSubmenuScreen = FinancesSubmenuScreen()

            // Slots stay null until the platform fills them.
            override fun newArray(size: Int): Array<FinancesSubmenuScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * Reported as the burger menu screen, the same event that SalonDetailsSubmenuScreen reports.
     */
    override fun getScreenEvent(): Any = TrackerScreen.BurgerMenu

    override fun createComponent(parent: ActivityComponent): Any {
        // The component is built from the parent activity component alone, because it declares no
        // modules of its own.
        return DaggerFinancesSubmenuScreen_Component.builder()
                .activityComponent(parent)
                .build()
    }

    @dagger.Component(dependencies = [ActivityComponent::class])
    interface Component : AppDependencies {
        fun inject(view: FinancesSubmenuLayout)
    }

    /**
     * The tracker is injected along with the others. openLimitedAppFunctionality reads the view's
     * context, so it needs a view to be attached.
     */
    class Presenter @Inject constructor(
            private val navigator: AppNavigator,
            private val drawerPresenter: DrawerPresenter,
            private val toolbarPresenter: ToolbarPresenter,
            private val tracker: ITracker
    ) : BetterViewPresenter<FinancesSubmenuLayout>() {

        /**
         * The finance features that the app shows only as a link to the web version.
         */
        enum class WebOnlyType(val titleRes: Int) {
            /**
             * The title resource becomes the title of the web-only screen.
             */
            BUSINESS_DETAILS(R.string.finance_submenu_business_details)
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            // The base class loads first, and the drawer and toolbar are set up afterwards.
            super.onLoad(savedInstanceState)
            // The drawer is given Config(0), the same value the other submenus and the salon
            // details hub pass.
            drawerPresenter.setConfig(DrawerPresenter.Config(0))
            // The reset runs before the icon and the title are set, so it cannot undo those two
            // settings.
            toolbarPresenter.resetToDefault()
            // On a tablet the toolbar shows a close icon, and on a phone it shows a back arrow.
            toolbarPresenter.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)
            toolbarPresenter.setConfig(ToolbarPresenter.Config(R.string.finance_submenu_screen_title))
        }

        fun openBankDetails() {
            // Bank details open as an in-app screen instead of going through the web-only screen.
            navigator.navigateToBankDetails()
        }

        fun openInvoices() {
            // The flag false is passed straight through; its meaning is decided by AppNavigator.
            navigator.navigateToInvoice(false)
        }

        /**
         * Without a url the web-only screen links to the session channel's desktop site.
         */
        fun openLimitedAppFunctionality(type: WebOnlyType) {
            // The title is resolved through the view's context, so it follows that context's
            // resources. No url is passed, whereas SalonDetailsScreen builds one.
            navigator.navigateToLimitedAppFunctionality(view.context.getString(type.titleRes))
        }
    }
}
