/*
 * Runs the screen for editing an existing checkout voucher or selling a new one. The screen's
 * constructor arguments go into an instance bundler; the inner Dagger module hands that bundler to
 * the component built on top of the activity component, so the presenter can read it. The
 * presenter sets up the toolbar when it loads. On save or delete it publishes the affected
 * vouchers through the result publisher under string tokens, then navigates back through the flow.
 */
package com.ralmedor.connect.ui.screens.checkout.voucher

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerVoucherEditSellScreen
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.internal.CheckoutVoucher
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.joda.money.CurrencyUnit

/**
 * The layout and the four enter and exit animators are taken from these annotations, not set in
 * code.
 */
@Layout(R.layout.screen_voucher_edit_sell)
@Transition(value = [R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out])
class VoucherEditSellScreen : Screen<ActivityComponent, InstanceBundlerVoucherEditSellScreen> {

    /**
     * No dedicated tracking screen exists here, so the generic unknown event is reported.
     */
    override fun getScreenEvent(): Any {
        return TrackerScreen.Unknown
    }

    /**
     * A null voucher stands for a new sale, but the toolbar title is chosen only by
     * isEditingVoucher, so callers must keep the two consistent.
     */
    constructor(checkoutVoucher: CheckoutVoucher?, currencyUnit: CurrencyUnit, productEmployee: Employee?, employeeList: List<Employee>, isEditingVoucher: Boolean) {
        initInstanceBundler(InstanceBundlerVoucherEditSellScreen(checkoutVoucher, currencyUnit, productEmployee, employeeList, isEditingVoucher))
    }

    // Used when the screen is recreated from a parcel
    private constructor() {
        initInstanceBundler(InstanceBundlerVoucherEditSellScreen())
    }

    /**
     * Called with the activity's component; the generated builder needs both the parent component
     * and a module instance, or build fails.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerVoucherEditSellScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    @dagger.Component(
            dependencies = arrayOf(ActivityComponent::class),
            modules = arrayOf(VoucherEditSellScreen.Module::class)
    )
    interface Component : AppDependencies {
        fun inject(view: VoucherEditSellLayout)
    }

    /**
     * Declared inner so the provider can call instanceBundler() on the enclosing screen instance.
     */
    @dagger.Module
    inner class Module {

        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerVoucherEditSellScreen = instanceBundler()
    }

    class Presenter @Inject constructor(
            sessionRepository: SessionRepository,
            val toolbar: ToolbarPresenter,
            val resultPublisher: ResultPublisherWrapper,
            val instanceBundler: InstanceBundlerVoucherEditSellScreen) : SessionViewPresenter<VoucherEditSellLayout>(sessionRepository) {

        /**
         * Read once at construction; this is the voucher as it was before editing, or null when
         * selling a new one.
         */
        val checkoutVoucher = instanceBundler.checkoutVoucher

        /**
         * With no voucher, nothing is published and the screen simply closes.
         */
        fun deleteVoucher() {
            checkoutVoucher?.let { resultPublisher.publish("REQUEST_TOKEN_DELETE_VOUCHER", it) }
            flow?.goBack()
        }

        /**
         * Starts from the default toolbar, then applies this screen's icon, title and back action.
         */
        fun configureToolbar() {
            toolbar.resetToDefault()
            // Tablets show a close X, phones a back arrow; both run the same navigation action
            // below.
            toolbar.setIconState(when {
                ScreenHelper.isTablet(view) -> MaterialMenuDrawable.IconState.X
                else -> MaterialMenuDrawable.IconState.ARROW
            })
            toolbar.setConfig(ToolbarPresenter.Config(when {
                instanceBundler.isEditingVoucher -> view.context.getString(lib.com.ralmedor.connect.R.string.checkout_voucher_edit_toolbar)
                else -> view.context.getString(lib.com.ralmedor.connect.R.string.checkout_voucher_sell_toolbar)
            }).navigationAction {
                flow?.goBack()
            })

        }

        /**
         * Toolbar setup needs the attached view, both for the tablet check and for the string
         * context, so it runs after super.onLoad.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            configureToolbar()
        }

        /**
         * When editing, the old voucher goes out first under its own token, then the updated one.
         * For a new sale only the updated token is published.
         */
        fun saveVoucher(checkoutVoucher: CheckoutVoucher) {
            this.checkoutVoucher?.let { resultPublisher.publish(token = "REQUEST_TOKEN_EDIT_SELL_VOUCHER_OLD", anyObject = it) }
            resultPublisher.publish(token = "REQUEST_TOKEN_EDIT_SELL_VOUCHER_UPDATED", anyObject = checkoutVoucher)

            flow?.goBack()
        }


    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherEditSellScreen> = object : Screen.ScreenCreator<VoucherEditSellScreen>() {
            // The parcel is not read here; the screen is built with an empty bundler through the
            // private constructor.
            override fun doCreateFromParcel(source: Parcel): VoucherEditSellScreen {
                return VoucherEditSellScreen()
            }

            override fun newArray(size: Int): Array<VoucherEditSellScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
