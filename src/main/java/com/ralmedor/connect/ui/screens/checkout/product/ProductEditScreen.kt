/*
 * Edits a product line of a checkout and sends the result back to the screen that opened it. The
 * screen stores the product, currency, product employee and employee list in an instance bundler,
 * and its Dagger component injects ProductEditLayout with that bundler. The Presenter publishes
 * either the product to delete or a newly built product, each under its own request token, and
 * then navigates back. It also sets up the toolbar on load.
 */
package com.ralmedor.connect.ui.screens.checkout.product

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerProductEditScreen
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.product.CheckoutProductCreator
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import javax.inject.Inject

import org.joda.money.CurrencyUnit

@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
@Layout(R.layout.screen_product_edit)
class ProductEditScreen : Screen<ActivityComponent, InstanceBundlerProductEditScreen> {

    companion object {
        /**
         * Rebuilds the screen from a parcel through the no-argument constructor, so the source
         * parcel is not read here and the bundler starts from its own default constructor.
         */
        @JvmField val CREATOR: Parcelable.Creator<ProductEditScreen> = object : Screen.ScreenCreator<ProductEditScreen>() {
            override fun doCreateFromParcel(source: Parcel): ProductEditScreen = ProductEditScreen()
            override fun newArray(size: Int): Array<ProductEditScreen?> = arrayOfNulls(size)
        }
    }

    override fun getScreenEvent(): Any = TrackerScreen.Unknown

    /**
     * Packs the product being edited, its currency, the product's employee and the employee
     * choices into the bundler that Module later hands out for injection.
     */
    constructor(checkoutProduct: CheckoutProduct?,
                currencyUnit: CurrencyUnit,
                productEmployee: Employee?,
                employeeList: List<Employee>) {
        initInstanceBundler(InstanceBundlerProductEditScreen(checkoutProduct, currencyUnit, productEmployee, employeeList))
    }

    constructor() {
        initInstanceBundler(InstanceBundlerProductEditScreen())
    }

    /**
     * Each component gets the parent activity component as a dependency and a fresh Module bound
     * to this screen instance.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerProductEditScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    /**
     * Declared inner so that provideInstanceBundler can call this screen's instanceBundler().
     */
    @dagger.Module
    inner class Module() {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerProductEditScreen {
            return instanceBundler()
        }
    }

    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : AppDependencies {
        fun inject(view: ProductEditLayout)
    }

    class Presenter
    @Inject constructor(
            sessionRepository: SessionRepository,
            val toolbar: ToolbarPresenter,
            val resultPublisher: ResultPublisherWrapper,
            val instanceBundler: InstanceBundlerProductEditScreen) : SessionViewPresenter<ProductEditLayout>(sessionRepository) {

        // Read once, when the presenter is built, and used only by deleteProduct.
        private val checkoutProduct: CheckoutProduct? = instanceBundler.checkoutProduct

        // Publishes under the delete token only when a product exists, but navigates back in
        // either case. When no flow is attached, navigation is skipped.
        fun deleteProduct() {
            checkoutProduct?.let {
                resultPublisher.publish("REQUEST_TOKEN_DELETE_PRODUCT", it)
            }
            flow?.goBack()
        }

        // Calls create() once and publishes that product under the edit token before leaving the
        // screen.
        fun saveProduct(checkoutProductCreator: CheckoutProductCreator) {
            resultPublisher.publish("REQUEST_TOKEN_EDIT_PRODUCT", checkoutProductCreator.create())
            flow?.goBack()
        }

        private fun setupToolbar() {
            // Clears the configuration that the shared toolbar kept from the previous screen
            // before applying this one.
            toolbar.resetToDefault()
            // Tablets get an X icon and other devices an arrow. Both trigger the navigation action
            // below, which goes back without publishing anything.
            val iconState = if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW
            toolbar.setIconState(iconState)
            toolbar.setConfig(ToolbarPresenter.Config(view.context.getString(lib.com.ralmedor.connect.R.string.checkout_product_edit_toolbar)).navigationAction { flow?.goBack() })
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            setupToolbar()
        }
    }
}
