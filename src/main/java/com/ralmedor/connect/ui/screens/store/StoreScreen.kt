/*
 * Defines the store screen: its parcel creator, its Dagger component, and a presenter that drives
 * a store web view, the toolbar and a bottom menu shown only on tablets. When the presenter loads,
 * it fetches the session and uses it to store the venue id, set up the toolbar with a cart count
 * and configure the bottom menu. It also hands the web view container to StoreContextProvider and
 * listens for cart count events from it. Entering and leaving the Mortar scope emit mount and
 * unmount through the same provider, and dropping the view cancels the three subscriptions. Back
 * presses step back through the web view's history before being passed on.
 */
package com.ralmedor.connect.ui.screens.store

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.DeviceInfo
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.bottommenu.BottomMenuSelectorControllerImpl
import com.ralmedor.connect.ui.screens.bottommenu.BottomMenuSelectorResolver
import com.ralmedor.connect.ui.screens.web.PageInfoType
import com.ralmedor.connect.ui.util.store.Message
import com.ralmedor.connect.ui.util.store.StoreContextProvider
import com.ralmedor.connect.ui.util.store.StoreMenuActionDrawable
import com.ralmedor.connect.ui.util.store.StoreMessageName
import com.ralmedor.connect.util.BottomMenuResourcesAndroid
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.rx.RxUtils
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.HandlesBack
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import javax.inject.Inject
import mortar.MortarScope
import rx.Subscription

@Layout(R.layout.screen_store)
@Transition(R.animator.empty, R.animator.empty, R.animator.empty, R.animator.empty)
class StoreScreen : Screen<ActivityComponent, InstanceBundler>() {
    companion object {
        /**
         * The screen carries no state, so restoring from a parcel reads nothing from source and
         * just builds a fresh instance.
         */
        @JvmField val CREATOR: Parcelable.Creator<StoreScreen> = object : Screen.ScreenCreator<StoreScreen>() {
            public override fun doCreateFromParcel(source: Parcel): StoreScreen {
                return StoreScreen()
            }

            override fun newArray(size: Int): Array<StoreScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getScreenEvent(): Any {
        return TrackerScreen.Store
    }

    /**
     * Module declares no bindings, so everything the presenter's constructor needs must come from
     * the activity component or from injectable constructors.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerStoreScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    @dagger.Component(dependencies=arrayOf(ActivityComponent::class), modules = arrayOf(Module::class))
    interface Component : AppDependencies {
        /**
         * Called from StoreLayout's init block, before the layout has finished inflating.
         */
        fun inject(layout: StoreLayout)
    }

    @dagger.Module
    class Module

    class Presenter @Inject constructor(
            private val drawerPresenter: DrawerPresenter,
            sessionRepository: SessionRepository,
            private val toolbarPresenter: ToolbarPresenter,
            private val storeContextProvider: StoreContextProvider,
            private val tracker: ITracker,
            private val appNavigator: AppNavigator,
            private val deviceInfo: DeviceInfo)
        : SessionViewPresenter<StoreLayout>(sessionRepository), HandlesBack {
        /**
         * Stays 0 until the session arrives, so a calendar click made before then passes 0 to
         * navigateToMyCalendar.
         */
        var venueId: Long = 0
        private val bottomMenuSelectorController: BottomMenuSelectorControllerImpl = BottomMenuSelectorControllerImpl()
        private val bottomMenuSelectorResolver: BottomMenuSelectorResolver = BottomMenuSelectorResolver()
        /**
         * These handles are kept so that dropView can cancel whatever onLoad and initToolbar
         * started.
         */
        private var sessionSubscription: Subscription? = null
        private var cartItemCountEventSubscription: Subscription? = null
        private var cartItemCountSubscription: Subscription? = null

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState);
            // The same drawer config is applied on every load and again in onReload.
            drawerPresenter.setConfig(DrawerPresenter.Config(0));

            // The session is delivered asynchronously through applyAsyncSchedulers, so the toolbar
            // and bottom menu are set up only after the rest of onLoad has run. venueId is stored
            // first so that later navigation uses it.
            sessionSubscription = sessionRepository.fetchSession()
                    .compose(RxUtils.applyAsyncSchedulers())
                    .subscribe { session: Session ->
                        this.venueId = session.venueId

                        this.initToolbar()
                        this.configureBottomMenu(session)
                    }

            // The container is read from the current view and handed to the provider on each load,
            // including when a view is taken again after being dropped.
            this.storeContextProvider.addWebView(view.findViewById<FrameLayout>(R.id.store_webview_container))

            // Cart counts pushed by the store page refresh the toolbar menu. The cast lets a null
            // payload through as null but throws for any payload that is not an Int.
            cartItemCountEventSubscription = this.storeContextProvider.subscribeOnEvent(StoreMessageName.UPDATE_CART_ITEM_COUNT)
                    .compose(RxUtils.applyAsyncSchedulers())
                    .subscribe { message: Message.Event ->
                        this@Presenter.updateCartMenu(message.data as Int?)
                    }
        }

        /**
         * What onLoad subscribed is cancelled with the view, so no late session or cart count
         * reaches a dropped view or another screen's toolbar. onLoad subscribes again.
         */
        override fun dropView(view: StoreLayout) {
            sessionSubscription?.unsubscribe()
            cartItemCountEventSubscription?.unsubscribe()
            cartItemCountSubscription?.unsubscribe()
            super.dropView(view)
        }

        override fun onEnterScope(scope: MortarScope?) {
            super.onEnterScope(scope)

            // Mount is emitted once per scope entry rather than once per view load, which pairs it
            // with the unmount emitted in onExitScope.
            storeContextProvider.emitMount()
        }

        override fun onExitScope() {
            super.onExitScope();

            this.storeContextProvider.emitUnmount()
        }

        /**
         * Only the drawer config is reapplied on reload; the session data, toolbar and
         * subscriptions stay as onLoad left them.
         */
        override fun onReload() {
            drawerPresenter.setConfig(DrawerPresenter.Config(0));
        }

        fun goToCalendarScreen() {
            this.tracker.track(TrackerEvents.BottomMenuNavigation.calendarClick)

            this.appNavigator.navigateToMyCalendar(this.venueId)
        }

        fun goToStoreScreen() {
            // Unlike the other handlers, this one records no tracking event and passes null to
            // navigateToStore.
            this.appNavigator.navigateToStore(null)
        }

        /**
         * The remaining handlers share one pattern: they record the click event, then open the
         * matching web page type.
         */
        fun gotToDashboardPage() {
            this.tracker.track(TrackerEvents.BottomMenuNavigation.dashboardClick)
            this.appNavigator.navigateToWebPage(PageInfoType.DASHBOARD)
        }

        fun gotToMenuPage() {
            this.tracker.track(TrackerEvents.BottomMenuNavigation.menuClick)
            this.appNavigator.navigateToWebPage(PageInfoType.MENU)
        }

        fun goToTeamPage() {
            this.tracker.track(TrackerEvents.BottomMenuNavigation.teamClick)
            this.appNavigator.navigateToWebPage(PageInfoType.TEAM)
        }

        fun gotToProductsPage() {
            this.tracker.track(TrackerEvents.BottomMenuNavigation.productsClick)
            this.appNavigator.navigateToWebPage(PageInfoType.PRODUCTS)
        }

        fun gotToClientsPage() {
            this.tracker.track(TrackerEvents.BottomMenuNavigation.clientsClick)
            this.appNavigator.navigateToWebPage(PageInfoType.CLIENTS)
        }

        fun gotToMarketingPage() {
            this.tracker.track(TrackerEvents.BottomMenuNavigation.marketingClick)
            this.appNavigator.navigateToWebPage(PageInfoType.MARKETING)
        }

        fun gotToReportsPage() {
            this.tracker.track(TrackerEvents.BottomMenuNavigation.reportsClick)
            this.appNavigator.navigateToWebPage(PageInfoType.REPORTS)
        }

        fun gotToSettingsPage() {
            this.tracker.track(TrackerEvents.BottomMenuNavigation.settingsClick)
            this.appNavigator.navigateToWebPage(PageInfoType.SETTINGS)
        }

        fun configureBottomMenu(session: Session) {
            // On phones the method returns before touching the bar, so the bar keeps the
            // visibility declared in the layout.
            if (!this.deviceInfo.isTablet()) {
                return;
            }

            val bottomMenuLayout = view.bottomMenuBar
            bottomMenuLayout.setVisibility(View.VISIBLE);
            // Menu items are chosen from the account's permissions and employee role code, and the
            // controller is filled here before it marks the store item active below.
            this.bottomMenuSelectorResolver.setSelectorItems(
                    BottomMenuResourcesAndroid(bottomMenuLayout),
                    this.bottomMenuSelectorController,
                    session.userSettings.account.permissions,
                    session.userSettings.account.employeeRoleCode,
                    this.storeContextProvider
            );

            // PageInfoType.STORE is mapped to its selector item so that the store entry is shown
            // as the active one.
            this.bottomMenuSelectorController.changeActiveScreen(
                    this.bottomMenuSelectorController.screenObjectToSelectorItem(PageInfoType.STORE)
            )
        }

        fun initToolbar() {
            this.toolbarPresenter.resetToDefault()
            // toolbar title string resource
            this.toolbarPresenter.setConfig(ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.navigation_store))

            // Any error from the count request is turned into 0, so the cart action is still
            // drawn, with a zero count, instead of the subscription ending in an error.
            cartItemCountSubscription = this.storeContextProvider.callGetCartItemCount()
                    .onErrorReturn ( this::zeroOnError )
                    .compose(RxUtils.applyAsyncSchedulersSingle())
                    .subscribe { itemCount: Int? ->
                        updateCartMenu(itemCount)
                    };
        }

        /**
         * Replaces the whole toolbar menu with a single cart action whose icon is built from
         * itemCount, even when that is null. Tapping the action asks the store page to open the
         * cart.
         */
        fun updateCartMenu(itemCount: Int?) {
            this.toolbarPresenter.setMenu(
                    listOf(
                            MenuAction(lib.com.ralmedor.connect.R.string.store_cart, StoreMenuActionDrawable(itemCount), MenuItem.SHOW_AS_ACTION_ALWAYS) {
                                this@Presenter.storeContextProvider.emitOpenCart()
                            }
                    )
            )
        }

        /**
         * Returns true after one step back in the web view's history. Once the history is empty it
         * returns false and leaves the back press to the caller.
         */
        override fun onBackPressed(): Boolean {
            return if (this.storeContextProvider.webView.canGoBack()) {
                this.storeContextProvider.webView.goBack()

                true
            } else {
                false
            }
        }

        /**
         * Used by onErrorReturn in initToolbar; the error itself is discarded.
         */
        private fun zeroOnError(e: Throwable): Int? = 0
    }
}
