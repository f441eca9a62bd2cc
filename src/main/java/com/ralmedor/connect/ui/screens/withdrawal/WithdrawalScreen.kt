/*
 * Defines a navigation screen for recording a cash withdrawal, along with its presenter and its
 * dependency wiring. The screen stores its channel, currency, cash-balance flag and a fresh
 * process id in an instance bundler, and a Dagger module passes that bundler to the presenter. On
 * load the presenter sets up the toolbar, attaches a withdrawal loader and a drawer-sum checker,
 * and starts a drawer check. The register menu item reads the amount and notes from the view and
 * passes them to the loader. A successful registration replaces this screen with a transaction
 * summary, back navigation first aborts the loader's operation, and dropping the view detaches
 * both helpers.
 */
package com.ralmedor.connect.ui.screens.withdrawal

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerWithdrawal
import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.VenueTransactionReceipt
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.pos.PosTssProvider
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.StateMenuAction
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.summary.TransactionSummaryData
import com.ralmedor.connect.ui.screens.summary.TransactionSummaryScreen
import com.ralmedor.connect.ui.screens.summary.TransactionSummaryType
import com.ralmedor.connect.ui.util.ErrorType
import com.ralmedor.connect.ui.util.FlowHelper
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.PosInteractor
import com.ralmedor.connect.util.SumInDrawerChecker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.IntentLauncherService
import com.ralmedor.core.container.HandlesBack
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.printer.PrinterService

import dagger.Provides

import flow.Flow

import java.util.UUID

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.joda.money.CurrencyUnit
import org.joda.time.LocalDate

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@Layout(R.layout.screen_withdrawal)
@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
class WithdrawalScreen : Screen<ActivityComponent, InstanceBundlerWithdrawal> {

    /**
     * Only the parcel creator below calls this constructor; it starts from an empty bundler
     * instead of the channel, currency and flag that the other constructor takes.
     */
    private constructor() {
        initInstanceBundler(InstanceBundlerWithdrawal())
    }

    internal constructor(channel: Channel, currencyUnit: CurrencyUnit, showCashBalance: Boolean) {
        // A new random id is created for each constructed screen, so each withdrawal form hands
        // its own process id to the loader.
        val processId = UUID.randomUUID().toString()
        initInstanceBundler(InstanceBundlerWithdrawal(channel, currencyUnit, showCashBalance, processId))
    }

    override fun getScreenEvent(): Any = TrackerScreen.VenueTransactionWithdrawal

    class Presenter @Inject
    constructor(
        sessionRepository: SessionRepository,
        private val posRepository: PosRepository,
        private val toolbarPresenter: ToolbarPresenter,
        private val errorDialogPresenter: ErrorDialogPresenter,
        private val printerService: PrinterService,
        private val posTssProvider: PosTssProvider,
        private val intentLauncherService: IntentLauncherService,
        private val sharedPreferences: SharedPreferences,
        private val tracker: ITracker,
        private val instanceBundler: InstanceBundlerWithdrawal
    ) : SessionViewPresenter<WithdrawalLayout>(sessionRepository), HandlesBack {

        // Both helpers are built once in init and reach the view through ViewProvider objects that
        // return the presenter's current view, which is null whenever no view is taken.
        private val sumInDrawerChecker: SumInDrawerChecker
        private val withdrawalLoader: WithdrawalLoader

        val currencyUnit: CurrencyUnit
            get() = instanceBundler.currencyUnit

        init {
            val posInteractor = PosInteractor(posRepository, sessionRepository)
            // Any drawer-check failure shows a FORBIDDEN error dialog; the checker receives the io
            // scheduler for work and the main-thread scheduler for results.
            this.sumInDrawerChecker = SumInDrawerChecker(posInteractor,
                object : ViewProvider<SumInDrawerChecker.View> {
                    override fun get(): SumInDrawerChecker.View? {
                        return view
                    }
                },
                object : SumInDrawerChecker.Listener {
                    override fun onError(throwable: Throwable) {
                        errorDialogPresenter.showError(ErrorType.FORBIDDEN)
                    }
                },
                instanceBundler.currencyUnit,
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                instanceBundler.showCashBalance)
            // Loader errors show an UNKNOWN error dialog and are logged; on success the registered
            // amount and the receipt's uri go to showTransactionSummary.
            this.withdrawalLoader = WithdrawalLoader(
                object : ViewProvider<WithdrawalLoader.View> {
                    override fun get(): WithdrawalLoader.View? {
                        return view
                    }
                },
                object : WithdrawalLoader.Listener {
                    override fun onError(throwable: Throwable) {
                        errorDialogPresenter.showError(ErrorType.UNKNOWN)
                        Timber.e(throwable, "Error trying to withdraw")
                    }

                    override fun onRegisterSuccess(withdrawalAmount: Price, venueTransactionReceipt: VenueTransactionReceipt) {
                        showTransactionSummary(withdrawalAmount, venueTransactionReceipt.receiptUri)
                    }
                },
                instanceBundler.processId,
                posRepository,
                posTssProvider,
                sessionRepository,
                posInteractor,
                Schedulers.io(),
                AndroidSchedulers.mainThread())
        }

        fun doRegister() {
            // Returns silently when no view is attached, so a register tap that arrives after the
            // view is dropped does nothing.
            val view = view ?: return
            val amount = view.amount
            val notes = view.notes

            withdrawalLoader.tryRegister(amount, notes)
        }

        fun showTransactionSummary(withdrawalAmount: Price, receiptUri: String) {
            // The summary uses the bundler's channel, the WITHDRAWAL type, the receipt uri,
            // today's local date and the registered amount, and showAs picks its display mode from
            // the current view.
            val screen = TransactionSummaryScreen(
                TransactionSummaryData(
                    instanceBundler.channel,
                    TransactionSummaryType.WITHDRAWAL,
                    receiptUri,
                    LocalDate.now(),
                    withdrawalAmount))
                .showAs(FlowHelper.screenModeFor(view))
            // Replace this screen with the summary so going back skips the withdrawal form
            flow?.let {
                // For example, a history of [Home, Withdrawal] becomes [Home, Summary]; when flow
                // is null, no navigation happens.
                val builder = it.history.buildUpon()
                builder.pop()
                builder.push(screen)
                it.setHistory(builder.build(), Flow.Direction.REPLACE)
            }
        }

        fun abortWithdrawal() {
            // Delegates to the loader; both back paths below call this before leaving.
            withdrawalLoader.abortOperation()
        }

        fun setupToolbar() {
            toolbarPresenter.resetToDefault()
            // Tablets get the X icon and other devices get the back arrow.
            toolbarPresenter.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)
            // The register menu action calls registerWithdrawal, which goes through doRegister, so
            // the toolbar and any other caller of doRegister share the same null-view check.
            toolbarPresenter.setConfig(ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.withdrawal)
                .navigationAction { this.navigateBack() }
                .menu(StateMenuAction(lib.com.ralmedor.connect.R.string.register, true) { this.registerWithdrawal() }))
        }

        private fun navigateBack() {
            // The loader's operation is aborted before flow goes back, so the form does not leave
            // history while it still has a registration in progress.
            abortWithdrawal()
            flow?.goBack()
        }

        // Returning false means this presenter does not consume the back press, so the usual back
        // handling still runs after the abort.
        override fun onBackPressed(): Boolean {
            abortWithdrawal()
            return false
        }

        private fun registerWithdrawal() {
            doRegister()
        }

        public override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            setupToolbar()
            // The view is dereferenced directly here, so this assumes onLoad runs only while a
            // view is taken.
            checkAndSuggestGoogleKeyboard(view.context, intentLauncherService, sharedPreferences)
            // The loader is attached first, then the checker, and the drawer check runs only after
            // both are attached; dropView detaches them in the reverse order.
            withdrawalLoader.onAttach()
            sumInDrawerChecker.onAttach()
            sumInDrawerChecker.checkAmountInDrawer()
        }

        fun openDrawer() {
            // The open attempt is tracked first; the printer service then receives one callback
            // that tracks success and one that tracks failure.
            tracker.track(TrackerEvents.VenueTransactionWithdrawal.OpenCashDrawer)
            printerService.openDrawerAsAction({ tracker.track(TrackerEvents.VenueTransactionWithdrawal.OpenCashDrawerSuccess) }
            ) { tracker.track(TrackerEvents.VenueTransactionWithdrawal.OpenCashDrawerFailure) }
        }

        override fun dropView(view: WithdrawalLayout) {
            // The helpers are detached before super.dropView, while the view is still the one they
            // were attached with.
            sumInDrawerChecker.onDetach()
            withdrawalLoader.onDetach()
            super.dropView(view)
        }
    }

    override fun createComponent(parent: ActivityComponent): Any {
        // Builds the Dagger component on top of the parent activity component, using a module
        // created from this screen instance.
        return DaggerWithdrawalScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    @dagger.Component(modules = arrayOf(Module::class), dependencies = arrayOf(ActivityComponent::class))
    interface Component : AppDependencies {
        fun inject(layout: WithdrawalLayout)
    }

    @dagger.Module
    internal inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerWithdrawal {
            return instanceBundler()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalScreen> = object : ScreenCreator<WithdrawalScreen>() {
            override fun doCreateFromParcel(source: Parcel): WithdrawalScreen {
                // Restoration goes through the private constructor, and the source parcel is not
                // read in this method.
                return WithdrawalScreen()
            }

            override fun newArray(size: Int): Array<WithdrawalScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
