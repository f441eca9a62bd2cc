/*
 * A navigable screen for account and finance options that keeps canViewFinanceData, venueId and
 * desktopUrl in its instance bundler. The screen builds its own Dagger component on top of the
 * activity component. The inner Module hands that bundler to both the layout and the Presenter.
 * The Presenter sets up the drawer and toolbar on load and turns row clicks into AppNavigator
 * calls, building a web settings URL for rows that open in the web view. CREATOR rebuilds the
 * screen from a parcel through the private constructor.
 */
package com.ralmedor.connect.ui.screens.account_and_finances

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerAccountAndFinancesScreen
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.extendedmenu.FinancesSubmenuScreen
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import java.net.URL
import javax.inject.Inject

@Layout(R.layout.account_and_finances_screen)
@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
class AccountAndFinancesScreen : Screen<ActivityComponent, InstanceBundlerAccountAndFinancesScreen> {
    /**
     * Module is an inner class, so it is created from this screen instance in order to reach
     * instanceBundler().
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerAccountAndFinancesScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    constructor(canViewFinanceData: Boolean, venueId: Long, desktopUrl: String) {
        initInstanceBundler(InstanceBundlerAccountAndFinancesScreen(canViewFinanceData, venueId, desktopUrl))
    }

    override fun getScreenEvent(): TrackerScreen {
        return TrackerScreen.Reports
    }

    /**
     * Only CREATOR calls this, when restoring from a parcel; it starts from a bundler made by the
     * no-argument constructor.
     */
    private constructor() {
        initInstanceBundler(InstanceBundlerAccountAndFinancesScreen())
    }

    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : AppDependencies {
        fun inject(salonDetailsLayout: AccountAndFinancesLayout)
    }

    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerAccountAndFinancesScreen {
            return instanceBundler()
        }
    }


    class Presenter @Inject
    constructor(
            private val drawer: DrawerPresenter,
            private val sessionRepository_: SessionRepository,
            private val toolbar: ToolbarPresenter,
            private val appNavigator: AppNavigator,
            private val instanceBundler: InstanceBundlerAccountAndFinancesScreen
    ) : SessionViewPresenter<AccountAndFinancesLayout>(sessionRepository_) {

        fun getUrlFromType(type: FinancesSubmenuScreen.Presenter.WebOnlyType): String {
            val url = URL(instanceBundler.desktopUrl)

            val domain = "${url.protocol}://${url.host}"

            return when (type) {
                FinancesSubmenuScreen.Presenter.WebOnlyType.BUSINESS_DETAILS -> {
                    "$domain" + "/settings#venue/${instanceBundler.venueId}/finance/billing-details"
                }
            }
        }

        fun goToBillingDetails() {
            appNavigator.navigateToBankDetails()
        }

        fun goToInvoices() {
            appNavigator.navigateToInvoice(false)
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)

            drawer.setConfig(DrawerPresenter.Config(0))
            // Reset first so that any earlier toolbar settings do not carry over before this
            // screen's icon and title are applied.
            toolbar.resetToDefault()
            // Tablets get the close icon and other devices the burger icon; the check uses the
            // presenter's view, so the view must already be set.
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.BURGER)
            toolbar.setConfig(
                    ToolbarPresenter.Config(
                            R.string.extended_menu_item_account_and_finances
                    )
            )

        }

        // Reads view.context for the title string, so it must be called while a view is attached,
        // as it is from the layout's click listener.
        fun openLimitedAppFunctionality(type: FinancesSubmenuScreen.Presenter.WebOnlyType) {
            val context = view.context

            when (type) {
                FinancesSubmenuScreen.Presenter.WebOnlyType.BUSINESS_DETAILS -> {
                    val title = context.getString(R.string.finance_submenu_business_details)
                    appNavigator.navigateToLimitedAppFunctionality(title, getUrlFromType(type))
                }
            }

        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountAndFinancesScreen> = object : Screen.ScreenCreator<AccountAndFinancesScreen>() {
            override fun doCreateFromParcel(source: Parcel): AccountAndFinancesScreen {
                return AccountAndFinancesScreen()
            }

            override fun newArray(size: Int): Array<AccountAndFinancesScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
