/*
 * Defines the product management screen and the Dagger wiring that feeds its view and presenter.
 * `createComponent` builds a component on top of the activity component, with a `Module` that
 * supplies the screen's instance bundler and a result token. That component injects
 * `ProductManagementLayout` and constructs `Presenter`. The presenter owns a `ProductsLoader` and
 * reaches the current view through a provider. `onLoad` builds the toolbar, starts the load and
 * records the screen, and `dropView` detaches the loader before the view is released.
 */
package com.ralmedor.connect.ui.screens.productmanagement

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.view.MenuItemCompat
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper
import com.ralmedor.connect.bundles.InstanceBundlerProductManagementScreen
import com.ralmedor.connect.data.repository.ProductRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.data.tracking.SegmentScreen
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.featureswitch.FeatureSwitch
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.product.ProductsLoader
import com.ralmedor.connect.ui.screens.product.VenueProductScreenType
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions
import dagger.Provides
import javax.inject.Inject
import org.joda.money.CurrencyUnit
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Transition(R.animator.slide_in_right, R.animator.slide_out_left, R.animator.slide_in_left, R.animator.slide_out_right)
@Layout(R.layout.screen_product_management)
class ProductManagementScreen : Screen<ActivityComponent, InstanceBundlerProductManagementScreen> {

    /**
     * The no-argument constructor builds the bundler with its default values; the parcel creator
     * below uses it.
     */
    constructor(): super() {
        initInstanceBundler(InstanceBundlerProductManagementScreen())
    }

    /**
     * The currency and venue id are stored in the bundler, which `Module` hands to both the
     * presenter and the layout.
     */
    constructor(currencyUnit: CurrencyUnit, venueId: Long): super() {
        initInstanceBundler(InstanceBundlerProductManagementScreen(currencyUnit = currencyUnit, venueId = venueId))
    }

    override fun getScreenEvent() = TrackerScreen.Products

    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerProductManagementScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    /**
     * No screen fields are written here. `doCreateFromParcel` likewise reads nothing and rebuilds
     * the screen through the no-argument constructor.
     */
    override fun doWriteToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductManagementScreen> = object : Screen.ScreenCreator<ProductManagementScreen>() {
            override fun doCreateFromParcel(source: Parcel): ProductManagementScreen = ProductManagementScreen()

            override fun newArray(size: Int): Array<ProductManagementScreen?> = arrayOfNulls(size)
        }
    }

    @dagger.Component(dependencies = arrayOf(ActivityComponent::class), modules = arrayOf(Module::class))
    interface Component : AppDependencies {
        fun inject(view: ProductManagementLayout)
    }

    /**
     * The module is an `inner` class so that `provideInstanceBundler` can call this screen's
     * `instanceBundler()`.
     */
    @dagger.Module
    inner class Module {
        @Provides internal fun provideInstanceBundler(): InstanceBundlerProductManagementScreen = instanceBundler()
        /**
         * A constant string is injected as the presenter's `venueProductToken`. `selectProduct`
         * publishes under this key, so any reader of the result has to use the same string.
         */
        @Provides fun provideVenueProductToken() = "product-form-screen"
    }

    class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        private val toolbar: ToolbarPresenter,
        private val tracker: ITracker,
        val appNavigator: AppNavigator,
        val errorDialogs: ErrorDialogPresenter,
        val toaster: Toaster,
        val instanceBundler: InstanceBundlerProductManagementScreen,
        val venueProductToken: String,
        val productRepository: ProductRepository,
        val resultPublisher: ResultPublisher,
        val idlingResourceProvider: IdlingResourceProvider,
        val featureSwitch: FeatureSwitch,
        val analyticsRepoWrapper: AnalyticsRepoWrapper
    ) : SessionViewPresenter<ProductManagementLayout>(sessionRepository) {

        /**
         * Built once per presenter and detached in `dropView`.
         */
        private val productsLoader: ProductsLoader

        init {
            // The view is looked up through the provider on every call rather than captured. Once
            // the view is dropped, `get()` returns whatever `view` holds at that point. Query
            // changes reported to the listener are ignored. The loader also receives the RxJava IO
            // scheduler and the Android main-thread scheduler.
            productsLoader = ProductsLoader(
                instanceBundler.venueId,
                object : ViewProvider<ProductsLoader.View> {
                    override fun get(): ProductsLoader.View? {
                        return view
                    }
                },
                object : ProductsLoader.Listener {
                    override fun onQueryChange(query: String) {
                    }
                },
                productRepository,
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                idlingResourceProvider
            )
        }

        /**
         * A reload does nothing here; products are requested only from `onLoad`.
         */
        override fun onReload() {

        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)

            initToolbar()
            // Each load starts with an empty query string, an empty list and `false`.
            productsLoader.loadProducts("", emptyList(), false)
            analyticsRepoWrapper.trackScreen(sessionRepository.getSettings(), SegmentScreen.Products.title)
        }

        /**
         * The default of `false` makes the add action track `createProductFromPopulatedList`.
         * `reinitToolbar` passes `true` instead, so the same tap tracks
         * `createProductFromEmptyList`.
         */
        fun initToolbar(trackCreationNoProducts:Boolean = false) {
            toolbar.resetToDefault()
            toolbar.setStyle(Toolbar.Style.REGULAR)
            // The navigation icon is an X on tablets and a back arrow elsewhere.
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)

            val toolbarConfig = ToolbarPresenter.Config(R.string.product_management_screen_title)
                    .navigationAction { Preconditions.runIfNotNull(getFlow()) { flow -> flow.goBack() } }
                    .menu(arrayListOf(
                            MenuAction(R.string.product_search_screen_title, MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ab_search_icon), MenuItemCompat.SHOW_AS_ACTION_ALWAYS) { appNavigator.navigateToProductSearch() },
                            MenuAction(R.string.product_management_screen_title, MenuActionDrawable(R.drawable.ab_add_icon), MenuItemCompat.SHOW_AS_ACTION_ALWAYS) {
                                // The tracking branch runs before navigation, so the event is
                                // recorded even though the screen changes right after.
                                if(trackCreationNoProducts) {
                                    tracker.track(TrackerEvents.Products.createProductFromEmptyList)
                                }else{
                                    tracker.track(TrackerEvents.Products.createProductFromPopulatedList)
                                }
                                appNavigator.navigateToProductForm(VenueProductScreenType.CREATE)
                            }))

            toolbar.setConfig(toolbarConfig)
        }

        /**
         * Unlike the toolbar add action, this path tracks nothing itself; the empty-state click
         * listener in the layout tracks the event before calling it.
         */
        fun navigateToProductFormScreen() {
            appNavigator.navigateToProductForm(VenueProductScreenType.CREATE)
        }

        fun reinitToolbar() {
            initToolbar(true)
        }

        /**
         * The product is published under `venueProductToken` before the navigation to the edit
         * form starts.
         */
        fun selectProduct(product: Product) {
            resultPublisher.publish(venueProductToken, product)
            appNavigator.navigateToProductForm(VenueProductScreenType.EDIT)
        }

        /**
         * The loader is detached before `super.dropView`, so it is shut down while the view
         * reference is still in place.
         */
        override fun dropView(view: ProductManagementLayout) {
            productsLoader.onDetach()
            super.dropView(view)
        }

    }
}
