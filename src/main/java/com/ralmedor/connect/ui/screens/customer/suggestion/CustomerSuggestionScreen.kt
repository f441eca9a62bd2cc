/*
 * Shows a customer search screen whose arguments (channel code, whether customer details may be
 * viewed, and default customers) live in an instance bundler. A Dagger component built from the
 * parent activity component hands that bundler to the presenter and injects the layout. The
 * presenter sets up the toolbar around a search widget and sends queries to a
 * CustomerSearchLoader. The loader is attached when the presenter loads and detached when the view
 * is dropped.
 */
package com.ralmedor.connect.ui.screens.customer.suggestion

import android.Manifest.permission
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.NetworkChangeService
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerCustomerSuggestionScreen
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.customer.selection.CustomerFillerInput
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputValidator
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchLoader
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.views.widget.SearchViewWidget
import com.ralmedor.connect.util.CommonInputValidatorAndroid
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.PermissionsService
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject
import kotlin.jvm.JvmField
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_customer_suggestion)
@Transition(
    R.animator.slide_in_right,
    R.animator.slide_out_left,
    R.animator.slide_in_left,
    R.animator.slide_out_right
)
class CustomerSuggestionScreen : Screen<ActivityComponent, InstanceBundlerCustomerSuggestionScreen> {

    /**
     * Wraps the navigation arguments in the instance bundler; the presenter reads them back
     * through the module's bundler binding.
     */
    constructor(channelCode: String, canViewCustomerDetails: Boolean, defaultCustomers: List<Customer>) : super() {
        initInstanceBundler(InstanceBundlerCustomerSuggestionScreen(channelCode, canViewCustomerDetails, defaultCustomers))
    }

    /**
     * Used by the parcel creator, so the bundler starts without the channel code, flag or default
     * customers.
     */
    constructor() : super() {
        initInstanceBundler(InstanceBundlerCustomerSuggestionScreen())
    }

    override fun getScreenEvent(): Any {
        return TrackerScreen.Products
    }

    /**
     * The module is built around this screen instance, so the injected presenter receives this
     * screen's own bundler rather than a new one.
     */
    public override fun createComponent(parent: ActivityComponent): Any = DaggerCustomerSuggestionScreen_Component.builder()
        .activityComponent(parent)
        .module(Module())
        .build()

    override fun doWriteToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerSuggestionScreen> =
            object : Screen.ScreenCreator<CustomerSuggestionScreen>() {
                // Nothing is read from the source parcel; the screen is rebuilt with the
                // no-argument constructor.
                override fun doCreateFromParcel(source: Parcel): CustomerSuggestionScreen = CustomerSuggestionScreen()

                override fun newArray(size: Int): Array<CustomerSuggestionScreen?> = arrayOfNulls(size)
            }
    }

    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : AppDependencies {
        fun inject(view: CustomerSuggestionLayout)

    }

    /**
     * Declared inner so its provider can call the enclosing screen's instanceBundler().
     */
    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerCustomerSuggestionScreen = instanceBundler()
    }

    /**
     * The session repository goes only to the superclass and to the loader below; it is not kept
     * as a property.
     */
    class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        private val toolbar: ToolbarPresenter,
        val appNavigator: AppNavigator,
        val errorDialogs: ErrorDialogPresenter,
        val toaster: Toaster,
        val tracker: ITracker,
        val instanceBundler: InstanceBundlerCustomerSuggestionScreen,
        val resultPublisher: ResultPublisher,
        val customerRepository: CustomerRepository,
        val networkChangeService: NetworkChangeService,
        val appPermissions: AppPermissions,
        val permissionService: PermissionsService,
        val idlingResourceProvider: IdlingResourceProvider,
    ) : SessionViewPresenter<CustomerSuggestionLayout>(sessionRepository) {

        private val permissionRequestCode = 0x71
        /**
         * Built once per presenter. Its view provider reads the presenter's view on every call, so
         * the loader sees the layout while it is attached and null otherwise. Queries are checked
         * by a validator configured with the bundler's channel code.
         */
        private val customerSearchLoader = CustomerSearchLoader(
            viewProvider = object : ViewProvider<CustomerSearchLoader.View> {
                override fun get(): CustomerSearchLoader.View? = view
            },
            customerRepository = customerRepository,
            sessionRepository = sessionRepository,
            defaultCustomers = instanceBundler.defaultCustomers,
            networkChangeService = networkChangeService,
            ioScheduler = Schedulers.io(), uiScheduler = AndroidSchedulers.mainThread(),
            idlingResourceProvider,
            context = view?.context,
            toaster = toaster,
            appPermissions,
            CustomerInputValidator(CommonInputValidatorAndroid(instanceBundler.channelCode))
        )

        override fun onReload() {
        }

        /**
         * The superclass load runs first, then the loader attaches; dropView undoes this in the
         * reverse order.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            customerSearchLoader.onAttach()
        }

        /**
         * Clears any earlier toolbar state before applying this screen's style. The navigation
         * icon is X on tablets and an arrow otherwise. When flow is null, the navigation action
         * does nothing.
         */
        fun initToolbar(searchView: SearchViewWidget) {
            toolbar.resetToDefault()
            toolbar.setMenu(null)
            toolbar.setStyle(Toolbar.Style.REGULAR)
            toolbar.setIconState(
                if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW
            )
            toolbar.setNavigationAction { flow?.goBack() }
            toolbar.setCustomViewLeft(searchView)
        }

        /**
         * A null query is stored as an empty string. Writing it to the bundler first means the
         * loader always searches the same value the bundler holds.
         */
        fun searchCustomer(query: String?) {
            instanceBundler.query = query.orEmpty()
            customerSearchLoader.search(instanceBundler.query)
        }

        /**
         * Asks for READ_CONTACTS only when it has not been granted; the fixed request code tags
         * the resulting permission response.
         */
        fun checkForStoragePermission() {
            if (!permissionService.hasPermission(permission.READ_CONTACTS)) {
                permissionService.requestPermission(permissionRequestCode, permission.READ_CONTACTS)
            }
        }

        fun createNewCustomer(searchTerm: String?) {
            searchTerm?.let {
                // Blank terms are rejected. For example, "  " fails the trimmed check, while " Ann
                // " passes and is used untrimmed.
                if (it.isNotEmpty() && it.trim().isNotEmpty()) {
                    CustomerFillerInput(instanceBundler.canViewCustomerDetails, it, null, "")
                }
            }
        }

        /**
         * A customer with a null name is passed with an empty string as its name.
         */
        fun selectCustomer(customer: Customer) {
            CustomerFillerInput(
                instanceBundler.canViewCustomerDetails,
                customer.name.orEmpty(),
                customer,
                ""
            )
        }

        /**
         * The loader is detached while the view is still set, before the superclass releases it.
         */
        override fun dropView(view: CustomerSuggestionLayout) {
            customerSearchLoader.onDetach()
            super.dropView(view)
        }
    }
}
