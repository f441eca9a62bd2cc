/*
 * Shows a searchable product list for one venue and lets the user either pick a product to edit or
 * go on to create one. The screen keeps the currency and venue in its instance bundler, and its
 * Dagger component hands that same bundler and a fixed result token to the Presenter. The
 * Presenter sends each change of the search text to a ProductsLoader, which loads on the io
 * scheduler and delivers on the main thread. The loader writes the query back into the bundler, so
 * the toolbar and the create navigation reuse the last search. dropView detaches the loader before
 * the base class releases the view.
 */
package com.ralmedor.connect.ui.screens.productmanagement

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.SearchView
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerProductSearchScreen
import com.ralmedor.connect.data.repository.ProductRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.SearchMenuAction
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.product.ProductsLoader
import com.ralmedor.connect.ui.screens.product.VenueProductScreenType
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject
import org.joda.money.CurrencyUnit
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_product_search)
@Transition(
    R.animator.empty,
    R.animator.empty,
    R.animator.empty,
    R.animator.empty
)
class ProductSearchScreen : Screen<ActivityComponent, InstanceBundlerProductSearchScreen> {
    /*
     * Constructors.
     */
    constructor(currencyUnit: CurrencyUnit, venueId: Long) {
        // Currency and venue go into the bundler here, and the Module later provides this same
        // bundler to the Presenter, so the venue id the loader searches comes from this call.
        initInstanceBundler(
            InstanceBundlerProductSearchScreen(currencyUnit, venueId = venueId)
        )
    }

    /**
     * CREATOR uses this constructor to rebuild the screen from a parcel, so a restored screen
     * starts from a bundler built without arguments.
     */
    constructor() {
        initInstanceBundler(
            InstanceBundlerProductSearchScreen()
        )
    }

    public override fun getScreenEvent(): Any = TrackerScreen.Products

    /*
     * Screen implementation.
     */
    override fun createComponent(parent: ActivityComponent): Component = DaggerProductSearchScreen_Component.builder()
        .activityComponent(parent)
        .module(Module())
        .build()

    /**
     * Nothing is written here, which matches doCreateFromParcel reading nothing back.
     */
    public override fun doWriteToParcel(parcel: Parcel, flags: Int) {}

    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : AppDependencies {
        /*
         * Injection targets.
         */
        fun inject(view: ProductSearchLayout)
    }

    @dagger.Module
    inner class Module {
        /**
         * Module is an inner class so it can call the enclosing screen's instanceBundler(), which
         * lets Presenter edits to query stay with the screen.
         */
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerProductSearchScreen {
            return instanceBundler()
        }

        /**
         * Supplies the value the Presenter receives as venueProductToken, which is the key
         * selectProduct publishes the chosen product under.
         */
        @Provides
        fun provideVenueProductToken(): String {
            return "product-form-screen"
        }
    }

    class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        private val toolbar: ToolbarPresenter,
        private val tracker: ITracker,
        val appNavigator: AppNavigator,
        val errorDialogs: ErrorDialogPresenter,
        val toaster: Toaster,
        val instanceBundler: InstanceBundlerProductSearchScreen,
        val productRepository: ProductRepository,
        val resultPublisher: ResultPublisher,
        val venueProductToken: String,
        val idlingResourceProvider: IdlingResourceProvider
    ) : SessionViewPresenter<ProductSearchLayout>(sessionRepository), SearchView.OnQueryTextListener {

        /**
         * The view is read lazily through the ViewProvider, so the loader gets null while no view
         * is attached. Its listener copies each reported query into the bundler.
         */
        private val productsLoader: ProductsLoader = ProductsLoader(
            venueId = instanceBundler.venueId,
            view = object : ViewProvider<ProductsLoader.View> {
                override fun get(): ProductsLoader.View? {
                    return this@Presenter.view
                }
            },
            listener = object : ProductsLoader.Listener {
                override fun onQueryChange(query: String) {
                    instanceBundler.query = query
                }
            },
            productRepository = productRepository,
            ioScheduler = Schedulers.io(),
            uiScheduler = AndroidSchedulers.mainThread(),
            idlingResourceProvider = idlingResourceProvider
        )

        /**
         * Returning false leaves submit to SearchView's default handling, because searching
         * already runs on each text change.
         */
        public override fun onQueryTextSubmit(query: String?): Boolean {
            return false
        }

        override fun onReload() {}
        fun initToolbar() {
            toolbar.resetToDefault()
            toolbar.setStyle(Toolbar.Style.REGULAR)
            // Tablets get an X icon and phones a back arrow; either one goes back through the
            // navigationAction set below.
            toolbar.setIconState(
                if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW
            )
            toolbar.config = ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.product_search_screen_title)
                .navigationAction { flow?.goBack() }
            // The search action opens with the saved query, so a reloaded screen shows the last
            // search in the box.
            toolbar.setMenu(listOf(
                SearchMenuAction(
                    lib.com.ralmedor.connect.R.string.product_search_hint,
                    lib.com.ralmedor.connect.R.string.product_search_hint,
                    instanceBundler.query,
                    true,
                    this
                )
            ) as MutableList<MenuAction>)
        }

        fun navigateToProductFormScreen() {
            // Hands the current search text to the create form.
            appNavigator.navigateToProductForm(VenueProductScreenType.CREATE, instanceBundler.query)
        }

        /*
         * Presenter.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            // Loads the saved query before the toolbar is set up.
            productsLoader.loadProducts(instanceBundler.query)
            initToolbar()
        }

        override fun dropView(view: ProductSearchLayout) {
            // The loader is detached first, while the view is still attached, and only then does
            // the base class drop the view.
            productsLoader.onDetach()
            super.dropView(view)
        }

        public override fun onQueryTextChange(newText: String?): Boolean {
            // Null, empty or whitespace-only text all load "", and other text is trimmed, for
            // example "  cola " loads "cola". Returning true marks the change as handled.
            productsLoader.loadProducts(if (newText != null && newText.trim() != "") newText.trim() else "")
            return true
        }

        fun selectProduct(product: Product) {
            // The product is published before navigating, so it is already available when the edit
            // form opens.
            resultPublisher.publish(venueProductToken, product)
            appNavigator.navigateToProductForm(VenueProductScreenType.EDIT)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchScreen> = object : Screen.ScreenCreator<ProductSearchScreen>() {
            override fun doCreateFromParcel(source: Parcel): ProductSearchScreen {
                return ProductSearchScreen()
            }

            override fun newArray(size: Int): Array<ProductSearchScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
