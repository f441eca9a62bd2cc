/*
 * Runs the customer list screen, which shows either a paged list of all customers or search
 * results. The screen supplies its instance bundler to a Dagger component that injects the layout.
 * The Presenter drives two loaders, a plain list and a search, and uses the current search term to
 * decide which one renders. Loader state is written to the bundler and the search term is also
 * persisted, so the screen can resume after a rotation or a return from another screen. A network
 * listener saves and reloads state when connectivity changes, and toolbar actions navigate to
 * customer creation or consent form management.
 */
package com.ralmedor.connect.ui.screens.customer.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Patterns
import android.view.MenuItem
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.NetworkChangeService
import com.ralmedor.connect.R
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper
import com.ralmedor.connect.bundles.InstanceBundlerCustomerScreen
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.customer.CustomerLoaderState
import com.ralmedor.connect.data.storage.entities.customer.CustomerSearchLoaderState
import com.ralmedor.connect.data.tracking.SegmentScreen
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.adapters.customer.CustomerSelectionAdapterWithLoader
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.customer.details.CustomerDetailsScreen
import com.ralmedor.connect.ui.screens.customer.selection.CustomerLoader
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchLoader
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchPersistence
import com.ralmedor.connect.ui.screens.customer.selection.CustomerUtils
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Transition(
    R.animator.slide_in_right,
    R.animator.slide_out_left,
    R.animator.slide_in_left,
    R.animator.slide_out_right
)
@Layout(R.layout.screen_customer_list)
class CustomerListScreen : Screen<ActivityComponent, InstanceBundlerCustomerScreen> {

    /**
     * Used for a fresh screen and by CREATOR; the bundler starts with no loader states, so onLoad
     * takes its cold-start branch.
     */
    constructor() {
        initInstanceBundler(InstanceBundlerCustomerScreen())
    }

    /**
     * Only this constructor passes the flag that initToolbar later reads to add the consent form
     * action.
     */
    constructor(isConsentFormEnabled: Boolean) {
        initInstanceBundler(InstanceBundlerCustomerScreen(isConsentFormEnabled))
    }

    /**
     * Wires the component to the parent ActivityComponent and to a Module bound to this screen
     * instance.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerCustomerListScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    /**
     * Declared inner so providesInstanceBundler can return this screen's own bundler, which the
     * Presenter receives by injection.
     */
    @dagger.Module
    inner class Module {

        @Provides
        fun providesInstanceBundler(): InstanceBundlerCustomerScreen {
            return instanceBundler()
        }
    }

    @dagger.Component(
        dependencies = [ActivityComponent::class],
        modules = [Module::class]
    )
    /**
     * Extends AppDependencies so the dependencies the layout needs are available when inject runs.
     */
    interface Component : AppDependencies {
        fun inject(view: CustomerListLayout)
    }

    /**
     * Implements OnSelectedListener so the list adapter can report taps back to the presenter.
     */
    class Presenter @Inject
    constructor(
        sessionRepository: SessionRepository,
        customerRepository: CustomerRepository,
        private val networkChangeService: NetworkChangeService,
        private val resultPublisher: ResultPublisherWrapper,
        private val toaster: Toaster,
        private val appNavigator: AppNavigator,
        private val customerSearchPersistence: CustomerSearchPersistence,
        private val toolbar: ToolbarPresenter,
        private val instanceBundler: InstanceBundlerCustomerScreen,
        private val idlingResourceProvider: IdlingResourceProvider,
        private val appPermissions: AppPermissions,
        private val analyticsRepoWrapper: AnalyticsRepoWrapper
    ) : SessionViewPresenter<CustomerListLayout>(sessionRepository), CustomerSelectionAdapterWithLoader.OnSelectedListener {

        // Owns the unfiltered, paged list; isLoading, loadMore and hasMore all delegate to it,
        // never to the search loader.
        private val customerLoader: CustomerLoader
        private val customerSearchLoader: CustomerSearchLoader

        private val networkListener: NetworkChangeService.Listener

        // Each ViewProvider reads view on every call rather than capturing it, so the loaders see
        // whichever layout is currently attached. For the search loader, view?.context gives null
        // if no view is taken when the presenter is built.
        init {
            customerLoader = CustomerLoader(
                object : ViewProvider<CustomerLoader.View> {
                    override fun get(): CustomerLoader.View? {
                        return view
                    }
                },
                customerRepository, sessionRepository, emptyList(), networkChangeService, Schedulers.io(),
                AndroidSchedulers.mainThread(), idlingResourceProvider
            )
            customerSearchLoader = CustomerSearchLoader(
                object : ViewProvider<CustomerSearchLoader.View> {
                    override fun get(): CustomerSearchLoader.View? {
                        return view
                    }
                },
                customerRepository, sessionRepository, emptyList(), networkChangeService, Schedulers.io(),
                AndroidSchedulers.mainThread(), idlingResourceProvider,
                view?.context, toaster, appPermissions
            )
            networkListener = object : NetworkChangeService.Listener {
                override fun onNetworkAvailableAfterLongTime(oldNetworkState: Boolean) {
                }

                // An early return when oldNetworkState is true means only a switch from offline to
                // online triggers a reload. The current state is saved first so the reload resumes
                // from the current position and search term. saveAllStates has just written both
                // bundler fields, which the !! assertions rely on.
                override fun onNetworkAvailable(oldNetworkState: Boolean) {
                    if (oldNetworkState) {
                        return
                    }

                    saveAllStates()
                    val customerLoaderState = instanceBundler.customerLoaderState
                    val customerSearchLoaderState = instanceBundler.customerSearchLoaderState
                    restoreBothStates(
                        customerLoaderState!!, customerSearchLoaderState!!,
                        true
                    )
                }

                override fun onNetworkUnavailable(
                    oldNetworkState: Boolean,
                    lastKnownAvailableConnectionMinutesAgo: Int
                ) {
                    // Saves state before showing the offline notice so that the next
                    // onNetworkAvailable call can restore from it.
                    saveAllStates()
                    toaster.showOffline()
                    view.showOffline()
                }
            }
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            initToolbar()
            // Both states are present only after saveAllStates has run, for example on rotation or
            // a return from another screen. Otherwise this is a cold start.
            if (instanceBundler.customerLoaderState != null && instanceBundler.customerSearchLoaderState != null) {
                val customerLoaderState = instanceBundler.customerLoaderState
                val customerSearchLoaderState = instanceBundler.customerSearchLoaderState
                val searchTerm = customerSearchLoaderState!!.searchTerm

                // Reload when a result is pending for any of these request tokens
                val shouldReloadFirstPage = resultPublisher.hasResultAndConsume(CustomerDetailsScreen.REQUEST_TOKEN_DELETE)
                        || resultPublisher.hasResultAndConsume("2d5ad796-2b2e-4b94-b4a0-bc63013d242b")
                        || resultPublisher.hasResultAndConsume("ed3a4f24-ee52-40ad-a140-cb5ac361dfb7")
                        || resultPublisher.hasResultAndConsume("c9380319-3d99-44e9-affe-1d094d3c7bdc")
                        || resultPublisher.hasResultAndConsume("c993e56a-a721-453a-bd99-a35008c2472b")

                // Because || short-circuits, tokens are consumed only up to the first one that has
                // a result, and any later tokens keep their pending results. If none match, the
                // saved page is re-rendered without a reload.
                restoreBothStates(customerLoaderState!!, customerSearchLoaderState, shouldReloadFirstPage)
                view.init(searchTerm)
            } else {
                // On a cold start only the persisted search term survives, so both loaders start
                // from empty states and always reload.
                val searchTerm = customerSearchPersistence.restore().searchTerm
                restoreBothStates(CustomerLoaderState(), CustomerSearchLoaderState(searchTerm), true)
                view.init(searchTerm)
            }

            // Loaders are attached after their states are restored, and the network listener is
            // registered last, so callbacks find restored loaders.
            customerLoader.onAttach()
            customerSearchLoader.onAttach()
            networkChangeService.register(networkListener)

            val sessionSettings = sessionRepository.getSettings()
            analyticsRepoWrapper.trackScreen(sessionSettings, SegmentScreen.Clients.title)
        }

        override fun onSave(outState: Bundle?) {
            super.onSave(outState)
            saveAllStates()
        }

        // Stores both loader states in the bundler for the next onLoad or network reload. It also
        // persists the search term so that a cold start reopens the same search.
        fun saveAllStates() {
            val customerLoaderState = customerLoader.saveState()
            val customerSearchLoaderState = customerSearchLoader.saveState()

            instanceBundler.customerLoaderState = customerLoaderState
            instanceBundler.customerSearchLoaderState = customerSearchLoaderState
            customerSearchPersistence.save(CustomerSearchPersistence.PersistData(customerSearchLoaderState.searchTerm))
        }

        // Persists lastSearchTerm before the loaders detach. The listener is unregistered so that
        // network callbacks stop reaching this presenter after the view is dropped.
        override fun dropView(view: CustomerListLayout) {
            customerSearchPersistence.save(CustomerSearchPersistence.PersistData(customerSearchLoader.lastSearchTerm))
            networkChangeService.unregister(networkListener)
            customerSearchLoader.onDetach()
            customerLoader.onDetach()
            super.dropView(view)
        }

        // Only the active loader renders, and reloadState applies only to that loader. The
        // inactive one just holds its state for later. Example: a term of "" renders the full list
        // and parks the search state, while "ann" parks the list state and renders the search with
        // the reload flag.
        fun restoreBothStates(
            customerLoaderState: CustomerLoaderState,
            customerSearchLoaderState: CustomerSearchLoaderState,
            reloadState: Boolean
        ) {
            // An empty search term means the plain list is the active view.
            if (customerSearchLoaderState.searchTerm.isEmpty()) {
                customerLoader.restoreStateAndRender(customerLoaderState, reloadState)
                customerSearchLoader.restoreState(customerSearchLoaderState)
            } else {
                customerLoader.restoreState(customerLoaderState)
                customerSearchLoader.restoreStateAndRender(customerSearchLoaderState, reloadState)
            }
        }

        fun isLoading(): Boolean {
            return customerLoader.isLoading()
        }

        fun loadMore() {
            customerLoader.loadMore()
        }

        fun hasMore(): Boolean {
            return customerLoader.hasMore()
        }

        // The idling resource is incremented and decremented around the switch, marking this span
        // as busy for tests.
        fun doSearch(searchTerm: String) {
            idlingResourceProvider.get().increment()
            // A non-empty term stops and clears the plain list before searching, so two loaders
            // never render at once. An empty term switches back to the first page of the full list
            // and clears the search.
            if (!searchTerm.isEmpty()) {
                customerLoader.stopLoading()
                customerLoader.clear()
                customerSearchLoader.search(searchTerm)
            } else {
                customerLoader.loadFirstPage()
                customerSearchLoader.stopLoading()
                customerSearchLoader.clear()
            }
            idlingResourceProvider.get().decrement()
        }

        fun initToolbar() {
            toolbar.resetToDefault()
            toolbar.removeWidgets()
            toolbar.setMode(ToolbarContainer.Mode.COMPOSABLE)
            // Tablets get the X icon and phones get the burger icon.
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) {
                MaterialMenuDrawable.IconState.X
            } else {
                MaterialMenuDrawable.IconState.BURGER
            })
            // With consent forms enabled, the toolbar shows two always-visible actions, consent
            // form management first and then create. Otherwise it shows only create.
            if (instanceBundler.isConsentFormEnabled) {
                toolbar.config = ToolbarPresenter.Config(view.context.getString(lib.com.ralmedor.connect.R.string.customer_list_title))
                        .menu(
                            arrayListOf(
                                MenuAction(
                                    lib.com.ralmedor.connect.R.string.client_consultation_form_icon_title,
                                    MenuActionDrawable(R.drawable.ic_drawer_sales_reports),
                                    MenuItem.SHOW_AS_ACTION_ALWAYS
                                ) {
                                    appNavigator.navigateToConsentFormManagement()
                                },
                                MenuAction(
                                    lib.com.ralmedor.connect.R.string.client_selection_create_new,
                                    MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ab_add_icon),
                                    MenuItem.SHOW_AS_ACTION_ALWAYS
                                ) {
                                    createClient()
                                }
                            )
                        )
            } else {
                toolbar.config = ToolbarPresenter.Config(view.context.getString(lib.com.ralmedor.connect.R.string.customer_list_title))
                        .menu(
                            arrayListOf(
                                MenuAction(
                                    lib.com.ralmedor.connect.R.string.client_selection_create_new,
                                    MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ab_add_icon),
                                    MenuItem.SHOW_AS_ACTION_ALWAYS
                                ) {
                                    createClient()
                                }
                            )
                        )
            }
        }

        // Returns silently when there is no flow or no view attached.
        fun createClient() {
            flow ?: return
            view ?: return

            // State is saved before navigating away, so that on return onLoad restores the same
            // list and search.
            saveAllStates()

            val customerSearchLoaderState = instanceBundler.customerSearchLoaderState
            // Falls back to "" when the bundler has no search state. With "", the draft is built
            // from an empty term.
            val searchTerm = customerSearchLoaderState?.searchTerm ?: ""

            // The search term seeds the new customer draft, and the flag records whether it fully
            // matches Patterns.PHONE. Example: "555 1234" gives true, while "Ann" gives false.
            val customerDraft = CustomerUtils.createDraftByInput(
                searchTerm,
                Patterns.PHONE.matcher(searchTerm).matches()
            )
            appNavigator.navigateToCustomerEdit(customerDraft)
        }

        // A tap on a customer opens that customer's details through appNavigator.
        override fun onCustomerSelect(customer: Customer) {
            appNavigator.navigateToCustomerDetails(customer)
        }

        override fun onCustomerInfo(customer: Customer) {
        }
    }

    /**
     * Reports this screen to tracking as the clients list.
     */
    override fun getScreenEvent() = TrackerScreen.ClientsList

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomerListScreen> = object : Screen.ScreenCreator<CustomerListScreen>() {

            override fun newArray(size: Int): Array<CustomerListScreen?> {
                return arrayOfNulls(size)
            }

            // Always builds a screen with the no-arg constructor and reads nothing from source
            // itself.
            override fun doCreateFromParcel(source: Parcel): CustomerListScreen {
                return CustomerListScreen()
            }
        }
    }
}
