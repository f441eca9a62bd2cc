/*
 * Runs the bank-details form where a supplier edits bank account name, number, bank name, bank
 * code and invoice email. The Screen's constructors seed an InstanceBundlerBankDetailsScreen, and
 * the Dagger Module hands it to the Presenter. The Presenter loads the supplier through
 * BankDetailsLoader, keeps the edited copy in the bundler's details and revalidates after every
 * field change. Each validation rebuilds the toolbar's save action. With no errors, tapping it
 * persists the supplier and goes back. With errors, tapping it only shows them.
 */
package com.ralmedor.connect.ui.screens.onboarding

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerBankDetailsScreen
import com.ralmedor.connect.data.repository.SupplierRepository
import com.ralmedor.connect.data.storage.entities.Supplier
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.util.CommonInputValidatorAndroid
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.BetterViewPresenter
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject
import lib.com.ralmedor.connect.R as LibR
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_bank_details)
@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
class BankDetailsScreen : Screen<ActivityComponent, InstanceBundlerBankDetailsScreen> {
    /**
     * CREATOR calls this no-argument constructor on restore, so the bundler starts without a
     * supplier id or country code.
     */
    constructor() : super() {
        initInstanceBundler(InstanceBundlerBankDetailsScreen())
    }

    constructor(supplierId: Long, countryCode: String) : super() {
        initInstanceBundler(InstanceBundlerBankDetailsScreen(supplierId, countryCode))
    }

    override fun getScreenEvent(): Any {
        return TrackerScreen.None
    }

    @dagger.Module
    inner class Module {
        /**
         * Because Module is an inner class, it can return this Screen's instanceBundler(), which
         * Dagger then injects into the Presenter.
         */
        @Provides internal fun provideInstanceBundler(): InstanceBundlerBankDetailsScreen {
            return instanceBundler()
        }
    }

    @dagger.Component(
        dependencies = arrayOf(ActivityComponent::class),
        modules = arrayOf(Module::class))
    interface Component : AppDependencies {
        fun inject(view: BankDetailsLayout)
    }

    /**
     * A new Module is built for each call, bound to this Screen, while the parent
     * ActivityComponent supplies the shared dependencies.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerBankDetailsScreen_Component
            .builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    class Presenter @Inject constructor(val drawer: DrawerPresenter,
                                        val toolbar: ToolbarPresenter,
                                        val supplierRepo: SupplierRepository,
                                        private var instanceBundler: InstanceBundlerBankDetailsScreen,
                                        private val tracker: ITracker)
        : BetterViewPresenter<BankDetailsLayout>() {
        /**
         * The country code is read once, when the Presenter is constructed, so the validator keeps
         * whatever code the bundler held at that moment.
         */
        private val validator = BankDetailsValidator(instanceBundler.countryCode, CommonInputValidatorAndroid())
        /**
         * The ViewProvider returns the current view, so the loader sees null once the view is
         * gone. The callback replaces the bundler's details with the fetched supplier and fills
         * each field, using an empty string where the billing entity, account or value is missing.
         */
        private val loader = BankDetailsLoader(object : ViewProvider<BankDetailsLoader.View> {
            override fun get(): BankDetailsLoader.View? {
                return getView()
            }
        }, supplierRepo, instanceBundler, Schedulers.io(), AndroidSchedulers.mainThread(), { supplier: Supplier ->
            instanceBundler.details = supplier
            view?.displayTextFields((BankDetailsLayout.Fields(
                instanceBundler.details.defaultBillingEntity?.bankAccount?.accountName ?: "",
                instanceBundler.details.defaultBillingEntity?.bankAccount?.accountNumber ?: "",
                instanceBundler.details.defaultBillingEntity?.bankAccount?.bankName ?: "",
                instanceBundler.details.defaultBillingEntity?.bankAccount?.bankCode ?: "",
                instanceBundler.details.defaultBillingEntity?.emailAddress ?: "")))

            // Revalidating after the fields are filled makes the save action match the loaded data
            // rather than the previous state.
            validateForm()
        })

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            tracker.track(TrackerEvents.BankDetails.viewScreen)
            initToolbar()
        }

        override fun onReload() {
            drawer.setConfig(DrawerPresenter.Config(1))
        }

        /**
         * The keyboard is hidden first so it does not stay open over the previous screen.
         */
        private fun navigateBack() {
            SoftKeyboardUtils.hideSoftKeyboard(view)
            flow?.goBack()
        }

        fun initToolbar() {
            toolbar.resetToDefault()

            // Tablets get an X icon and other devices an arrow, but both run the same navigateBack
            // action.
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)
            toolbar.setConfig(ToolbarPresenter.Config(view.context.getString(LibR.string.bank_details_screen_title))
                .navigationAction {
                    navigateBack()
                })
        }

        /**
         * Each setter writes through a safe-call chain. If defaultBillingEntity or bankAccount is
         * null, the edit is dropped but validation still runs on the unchanged details.
         */
        fun setAccountName(name: String) {
            instanceBundler.details.defaultBillingEntity?.bankAccount?.accountName = name
            validateForm()
        }

        fun setAccountNumber(number: String) {
            instanceBundler.details.defaultBillingEntity?.bankAccount?.accountNumber = number
            validateForm()
        }

        fun setBankCode(code: String) {
            instanceBundler.details.defaultBillingEntity?.bankAccount?.bankCode = code
            validateForm()
        }

        fun setBankName(name: String) {
            instanceBundler.details.defaultBillingEntity?.bankAccount?.bankName = name
            validateForm()
        }

        fun setInvoiceEmail(email: String) {
            instanceBundler.details.defaultBillingEntity?.emailAddress = email
            validateForm()
        }

        fun loadDetails() {
            loader.fetchBankDetails()
        }

        /**
         * The state passed in was captured when the menu was built. Because every edit rebuilds
         * the menu, it is the state from the last validation. Going back and tracking happen only
         * in the loader's completion callback.
         */
        private fun saveDetails(state: BankDetailsValidationState) {
            SoftKeyboardUtils.hideSoftKeyboard(view)
            view.setError(state)
            loader.updateSupplier(instanceBundler.details) {
                tracker.track(TrackerEvents.BankDetails.update)
                flow?.goBack()
            }
        }

        private fun showValidationErrors(state: BankDetailsValidationState) {
            SoftKeyboardUtils.hideSoftKeyboard(view)
            view.setError(state)
        }

        /**
         * This runs on every keystroke-level setter call and on load, and each run replaces the
         * whole toolbar menu.
         */
        fun validateForm() {
            updateSaveAction(validator.isInputValid(instanceBundler.details))
        }

        private fun updateSaveAction(state: BankDetailsValidationState) {
            // For example, validations of (name, null) and (number, some error) leave one entry
            // here. The menu then shows the complete icon and, when tapped, only shows the errors.
            val errors = state.validations.filter { it.second != null }
            if (errors.isEmpty()) {
                toolbar.setMenu(listOf(MenuAction(LibR.string.save, MenuActionDrawable(LibR.drawable.ic_toolbar_save_green), MenuItem.SHOW_AS_ACTION_ALWAYS, { saveDetails(state) })))
            } else {
                toolbar.setMenu(mutableListOf(MenuAction(LibR.string.save, MenuActionDrawable(LibR.drawable.ic_complete), MenuItem.SHOW_AS_ACTION_ALWAYS, { showValidationErrors(state) })))
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankDetailsScreen> = object : Screen.ScreenCreator<BankDetailsScreen>() {
            // The parcel is not read, so the restored screen has a fresh bundler and relies on it
            // for its data.
            override fun doCreateFromParcel(source: Parcel?): BankDetailsScreen {
                return BankDetailsScreen()
            }

            override fun newArray(size: Int): Array<BankDetailsScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
