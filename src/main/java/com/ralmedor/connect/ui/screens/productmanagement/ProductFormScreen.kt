/*
 * Backs a form for creating or editing one venue product. The secondary constructor sorts the VAT
 * rates by rate, highest first, and seeds a VenueProductCreator; it stores both, with the currency
 * code, venue id and screen type, in the instance bundler. createComponent builds a Dagger
 * component that passes that bundler and a fixed result token to the Presenter. The Presenter
 * reads starting form values from the creator and writes each edit back into it. On the toolbar's
 * save action it builds a VenueProduct, maps its tax rate to a VAT category, sends a create or
 * update request, and goes back on success.
 */
package com.ralmedor.connect.ui.screens.productmanagement

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerProductFormScreen
import com.ralmedor.connect.data.repository.ProductRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.ChannelInfo
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.data.storage.entities.product.VenueProduct
import com.ralmedor.connect.data.storage.entities.request.ProductFormRequest
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.screens.product.VenueProductCreator
import com.ralmedor.connect.ui.screens.product.VenueProductScreenType
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.optional.Optional
import dagger.Provides
import javax.inject.Inject
import org.joda.money.CurrencyUnit
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

@Transition(value = [R.animator.slide_in_bot, R.animator.empty, R.animator.empty, R.animator.slide_out_bot])
@Layout(R.layout.screen_product_form)
class ProductFormScreen : Screen<ActivityComponent, InstanceBundlerProductFormScreen> {

    override fun getScreenEvent(): Any = TrackerScreen.Products

    /**
     * CREATOR uses this constructor when it rebuilds the screen from a parcel; it starts from a
     * default bundler, because doWriteToParcel writes nothing of its own.
     */
    constructor() : super() {
        initInstanceBundler(InstanceBundlerProductFormScreen())
    }

    /**
     * The VAT rates are sorted twice, once for the creator and once for the bundler, and both
     * lists get the same order. For example, rates 0.07 and 0.19 become [0.19, 0.07].
     * openVatDialog relies on this order when it works out which entry to check.
     */
    constructor(
            currencyUnit: CurrencyUnit,
            venueId: Long,
            screenType: VenueProductScreenType,
            newProductName: String,
            vatRates: List<ChannelInfo.VatRate>
    ) : super() {
        // Only the ISO currency code string is kept, for example "EUR", not the CurrencyUnit
        // itself.
        val currency = currencyUnit.toCurrency().currencyCode
        val venueProductCreator: VenueProductCreator = VenueProductCreator(currency, vatRates.sortedByDescending { it.rate }, newProductName)
        initInstanceBundler(InstanceBundlerProductFormScreen(currency, vatRates.sortedByDescending { it.rate }, venueId, venueProductCreator, screenType))
    }

    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerProductFormScreen_Component
                .builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    /**
     * Writes nothing, so the form state is not carried in this parcel.
     */
    override fun doWriteToParcel(parcel: Parcel, flags: Int) {
    }

    @Suppress("UNCHECKED_CAST")
    companion object {

        /**
         * Key for a Product result that is published and then consumed here; Module provides it as
         * the String injected into the Presenter as venueProductToken.
         */
        const val REQUEST_TOKEN_VENUE_PRODUCT = "product-form-screen"

        @JvmField
        val CREATOR:  Parcelable.Creator<ProductFormScreen> = object : Screen.ScreenCreator<ProductFormScreen>() {
            override fun doCreateFromParcel(source: Parcel): ProductFormScreen {
                return ProductFormScreen()
            }

            override fun newArray(size: Int): Array<ProductFormScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    @dagger.Component(
            modules = [Module::class],
            dependencies = [ActivityComponent::class]
    )
    interface Component: AppDependencies {
        fun inject(view: ProductFormLayout)
    }

    /**
     * It is an inner class so provideInstanceBundler can reach the enclosing screen. As a result
     * the Presenter receives the same bundler object that the constructor filled.
     */
    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerProductFormScreen = this@ProductFormScreen.instanceBundler()

        /**
         * This binds the plain String type, so any String injected through this component receives
         * the token.
         */
        @Provides
        fun provideVenueProductToken(): String = REQUEST_TOKEN_VENUE_PRODUCT
    }

    @SuppressWarnings("TooManyFunctions")
    class Presenter @Inject constructor(
            sessionRepository: SessionRepository,
            private val toolbar: ToolbarPresenter,
            private val tracker: ITracker,
            val toaster: Toaster,
            val instanceBundler: InstanceBundlerProductFormScreen,
            val productRepository: ProductRepository,
            val resultPublisher: ResultPublisher,
            private val venueProductToken: String
    ): SessionViewPresenter<ProductFormLayout>(sessionRepository) {

        /**
         * The creator is read from the bundler once, at construction. dropView writes it back, so
         * edits made here remain in the bundler.
         */
        private val venueProductCreator = instanceBundler.venueProductCreator

        /**
         * Holds every request subscription so dropView can cancel the ones still running. Entries
         * are never removed, so the list grows by one with each request.
         */
        private var subscriptions = mutableListOf<Subscription>()

        /**
         * The request runs on the io scheduler and delivers on the main thread. Progress is shown
         * on subscribe and hidden after success or error. On failure this method only logs, while
         * update and create also call showErrorMessage.
         */
        fun deleteProduct(venueId: Long, venueProductId: Long) {
            subscriptions.add(
                    productRepository.deleteProduct(venueId, venueProductId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { view?.showProgress() }
                            .doAfterTerminate { view?.hideProgress() }
                            .subscribe({
                                Timber.d("Product deleted successfully")
                                flow?.goBack()
                            }, {
                                Timber.d(it, "Error deleting product")
                            })
            )
        }

        fun trackScreenView() {
            when (instanceBundler.screenType) {
                VenueProductScreenType.CREATE -> tracker.track(TrackerEvents.Products.showProductCreateView)
                else -> tracker.track(TrackerEvents.Products.showProductEditView)
            }
        }

        fun updateProduct(venueId: Long, venueProductId: Long, venueProduct: VenueProduct) {
            // The category is found by exact Double equality between the product's taxRate and
            // each rate. A taxRate of 0.19 matches the 0.19 entry's category; a rate with no match
            // gives a null category.
            val vatCategory = instanceBundler.vatRates.firstOrNull { it.rate == venueProduct.taxRate }?.category
            venueProduct.vatCategory = vatCategory
            val formRequest = ProductFormRequest().fromVenueProduct(venueProduct)
            subscriptions.add(
                    productRepository.updateProduct(venueId, venueProductId, formRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { view?.showProgress() }
                            .doAfterTerminate { view?.hideProgress() }
                            .subscribe({
                                Timber.d("Product updated successfully")
                                flow?.goBack()
                            }, {
                                Timber.d(it, "Error updating product")
                                view?.showErrorMessage()
                            })
            )
        }

        override fun onReload() { }

        /**
         * A creator with no inventory reports 1, the same default that manageInventory uses.
         */
        fun getInitialInventory(): Int {
            return venueProductCreator.inventory ?: 1
        }

        fun getName(): String {
            return venueProductCreator.name
        }

        fun getPrice(): Double {
            return venueProductCreator.amount
        }

        /**
         * Returns the creator's tax rate after passing it back through changeTaxRate. The !!
         * throws NullPointerException when no rate is set.
         */
        fun getVatRate(): Double {
            venueProductCreator.taxRate?.toDouble()
            venueProductCreator.changeTaxRate(venueProductCreator.taxRate)
            return venueProductCreator.taxRate!!
        }

        fun initToolbar(venueProductScreenType: VenueProductScreenType) {
            toolbar.resetToDefault()
            toolbar.setStyle(Toolbar.Style.REGULAR)
            // Tablets get the X icon and phones get the arrow; on both, the navigation action
            // calls goBack.
            toolbar.setIconState(
                if (ScreenHelper.isTablet(view)) {
                    MaterialMenuDrawable.IconState.X
                } else {
                    MaterialMenuDrawable.IconState.ARROW
                }
            )
            val screenTitle =  when (venueProductScreenType) {
                VenueProductScreenType.CREATE -> lib.com.ralmedor.connect.R.string.product_create_screen_title
                else -> lib.com.ralmedor.connect.R.string.product_edit_screen_title
            }
            toolbar.config = ToolbarPresenter.Config(screenTitle)
                    .navigationAction { flow?.goBack() }
            // The single menu action uses the create title string as its label in both modes and
            // is always shown as an action. It calls saveProduct with the screen type it was
            // given.
            toolbar.setMenu(mutableListOf(MenuAction(
                    lib.com.ralmedor.connect.R.string.product_create_screen_title,
                    MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ic_complete),
                    MenuItem.SHOW_AS_ACTION_ALWAYS
            ) {
                saveProduct(venueProductScreenType)
            }))
        }

        fun isInventoryManaged(): Boolean {
            return venueProductCreator.inventoryIsManaged
        }

        /**
         * When the box is checked, the existing inventory is kept, or 1 if there is none, and the
         * view receives that same count. When it is unchecked, inventory becomes null. Both
         * branches throw if no view is attached.
         */
        fun manageInventory(isManageInventoryChecked: Boolean) {
            if (isManageInventoryChecked) {
                venueProductCreator.changeInventory(venueProductCreator.inventory ?: 1)
                venueProductCreator.changeInventoryToManaged(true)
                view!!.enableInventoryManagement(venueProductCreator.inventory ?: 1)
            } else {
                venueProductCreator.changeInventory(null)
                venueProductCreator.changeInventoryToManaged(false)
                view!!.disableInventoryManagement()
            }
        }

        fun onDeleteProductPressed() {
            tracker.track(TrackerEvents.Products.deleteEditableProduct)
            // The delete targets the creator's id, that is, the product loaded for editing.
            deleteProduct(instanceBundler.venueId, venueProductCreator.id)
        }

        public override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            initToolbar(instanceBundler.screenType)
            trackScreenView()
            // Runs on every load, so any Product published under the token is merged into the
            // creator.
            consumeProductResult()

            // Only EDIT mode shows the delete button; CREATE and any other type hide it.
            when (instanceBundler.screenType) {
                VenueProductScreenType.EDIT -> {
                    view!!.showDeleteButton()
                }
                else -> {
                    view!!.hideDeleteButton()
                }
            }
        }

        /**
         * The checked item is the position of the current rate in the sorted list. With rates
         * [0.19, 0.07] and a taxRate of 0.07, the index is 1. A rate that is not in the list gives
         * -1, and a null rate throws at the !!. Picking a rate updates both the creator and the
         * view's field.
         */
        fun openVatDialog(context: Context) {
            val vatRatesForDialog = instanceBundler.vatRates

            DialogHelper.createSingleChoiceVatDialog(
                    context,
                    vatRatesForDialog,
                    vatRatesForDialog.asSequence().map { it.rate }.indexOf(venueProductCreator.taxRate!!),
                    {vat ->
                        venueProductCreator.changeTaxRate(vat)
                        view?.setVatField(vat)
                    }
            )
        }

        fun updateAmount(price: Price) {
            venueProductCreator.changeAmount(price)
        }

        /**
         * The raw text, which may be null, is passed to the creator unparsed.
         */
        fun updateInventory(inventory: String?) {
            venueProductCreator.inventoryFromString(inventory)
        }

        fun updateName(name: String) {
            venueProductCreator.changeName(name)
        }

        fun consumeProductResult() {
            updateFromProductOptional(resultPublisher.consume(venueProductToken, Product::class.java))
        }

        /**
         * A missing Optional and an empty Optional both reach updateFromProduct as null.
         */
        private fun updateFromProductOptional(product: Optional<Product>?) {
            updateFromProduct(product?.orNull())
        }

        private fun updateFromProduct(product: Product?) {
            venueProductCreator.updateFromProduct(product)
        }

        /**
         * Follows the same pattern as updateProduct: the VAT category is resolved by exact rate
         * match, the call runs on io with progress shown, and the screen goes back on success or
         * logs and shows an error on failure.
         */
        fun createProduct(venueId: Long, venueProduct: VenueProduct) {
            val vatCategory = instanceBundler.vatRates.firstOrNull { it.rate == venueProduct.taxRate }?.category
            venueProduct.vatCategory = vatCategory

            val formRequest = ProductFormRequest().fromVenueProduct(venueProduct)
            subscriptions.add(
                    productRepository.createProduct(venueId, formRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { view?.showProgress() }
                            .doAfterTerminate { view?.hideProgress() }
                            .subscribe({
                                Timber.d("Product created successfully")
                                flow?.goBack()
                            }, {
                                Timber.d(it, "Error creating product")
                                view?.showErrorMessage()
                            })
            )
        }

        /**
         * create() may throw IllegalStateException. That is caught here to show an error message,
         * and in that case no tracking event is sent and no request is made, because both come
         * after create(). The non-CREATE branch updates the product with the creator's id.
         */
        fun saveProduct(venueProductScreenType: VenueProductScreenType) {
            try {
                when (venueProductScreenType) {
                    VenueProductScreenType.CREATE -> {
                        val venueProduct: VenueProduct = venueProductCreator.create()
                        tracker.track(TrackerEvents.Products.saveNewProduct)
                        createProduct(instanceBundler.venueId, venueProduct)
                    }
                    else -> {
                        val venueProduct: VenueProduct = venueProductCreator.create()
                        tracker.track(TrackerEvents.Products.saveEditableProduct)
                        updateProduct(instanceBundler.venueId, venueProductCreator.id, venueProduct)
                    }
                }
            } catch (ex: IllegalStateException) {
                view!!.showErrorMessage()
            }
        }

        /**
         * The creator is stored back first, then every pending request is unsubscribed so none of
         * their callbacks run after the view is dropped. Only then does the base class drop the
         * view.
         */
        override fun dropView(view: ProductFormLayout) {
            instanceBundler.venueProductCreator = venueProductCreator
            subscriptions.forEach {
                it.unsubscribe()
            }
            super.dropView(view)
        }

    }
}
