/*
 * Defines a navigation screen for recording a cash deposit on a channel. It has a Dagger component
 * that injects DepositLayout and a presenter that drives the toolbar and hands submissions to a
 * DepositLoader. The screen's constructor stores the channel and currency in an
 * InstanceBundlerDeposit, which the Module provides to the presenter. The presenter attaches the
 * loader in onLoad and detaches it in dropView. The loader reports back through a listener that
 * either shows an error dialog or tracks the deposit and swaps this screen for a transaction
 * summary. Both back presses and the toolbar navigation action abort any running loader operation
 * first.
 */
package com.ralmedor.connect.ui.screens.deposit

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerDeposit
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
import com.ralmedor.connect.ui.util.FlowHelper
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.Tracker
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
import org.joda.money.CurrencyUnit
import org.joda.time.LocalDate
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_deposit)
@Transition(
    R.animator.scale_fade_in,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out
)
class DepositScreen : Screen<ActivityComponent, InstanceBundlerDeposit> {

    override fun getScreenEvent(): Any {
        return TrackerScreen.VenueTransactionDeposit
    }

    /**
     * Channel and currency go into the bundler here so that Module can hand them to the injected
     * Presenter.
     */
    constructor(channel: Channel, currencyUnit: CurrencyUnit) {
        initInstanceBundler(InstanceBundlerDeposit(channel, currencyUnit))
    }

    override fun createComponent(parent: ActivityComponent) =
        DaggerDepositScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()

    /**
     * This no-argument form starts from an empty InstanceBundlerDeposit and is the one CREATOR
     * uses when rebuilding the screen from a parcel.
     */
    constructor() {
        initInstanceBundler(InstanceBundlerDeposit())
    }

    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerDeposit = instanceBundler()
    }

    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : AppDependencies {
        fun inject(view: DepositLayout)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositScreen> = object : Screen.ScreenCreator<DepositScreen>() {
            // Nothing is read from source here; the screen is always rebuilt through the
            // no-argument constructor.
            override fun doCreateFromParcel(source: Parcel): DepositScreen {
                return DepositScreen()
            }

            override fun newArray(size: Int): Array<DepositScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        posRepository: PosRepository,
        private val toolbar: ToolbarPresenter,
        private val errorDialogs: ErrorDialogPresenter,
        private val printerService: PrinterService,
        private val posTssProvider: PosTssProvider,
        private val intentLauncherService: IntentLauncherService,
        private val sharedPreferences: SharedPreferences,
        private val tracker: ITracker,
        private val instanceBundler: InstanceBundlerDeposit,
    ) : SessionViewPresenter<DepositLayout>(sessionRepository), HandlesBack {
        /**
         * Starts false, so the register menu item is disabled until setActionEnabled(true) is
         * called.
         */
        private var actionEnabled = false
        private val depositLoaderListener: DepositLoader.Listener = object : DepositLoader.Listener {
            // Any loader failure is shown as an error dialog, and the form stays on screen.
            override fun onError(throwable: Throwable) {
                errorDialogs.showError(throwable)
            }

            override fun onRegisterSuccess(depositAmount: Price, venueTransactionReceipt: VenueTransactionReceipt) {
                tracker.track(TrackerEvents.VenueTransactionDeposit.Deposit(depositAmount.amount))
                showTransactionSummary(depositAmount, venueTransactionReceipt.receiptUri)
            }
        }

        /**
         * The view provider reads the presenter's view on each call, so the loader sees the
         * current view and gets null once none is attached. A random UUID string is created once
         * per presenter instance. Work is scheduled on the IO scheduler and observed on the
         * Android main thread.
         */
        private val depositLoader: DepositLoader = DepositLoader(
            object : ViewProvider<DepositLoader.View> {
                override fun get(): DepositLoader.View? {
                    return view
                }
            },
            depositLoaderListener,
            UUID.randomUUID().toString(),
            sessionRepository,
            posRepository,
            posTssProvider,
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
        )

        fun showTransactionSummary(depositAmount: Price, receiptUri: String) {
            val screen = TransactionSummaryScreen(
                TransactionSummaryData(
                    instanceBundler.channel,
                    TransactionSummaryType.DEPOSIT,
                    receiptUri,
                    LocalDate.now(),
                    depositAmount
                )
            ).showAs(FlowHelper.screenModeFor(view))
            // With no Flow available, nothing is shown. Otherwise the deposit screen is popped and
            // the summary pushed in a REPLACE, so history [A, Deposit] becomes [A, Summary] and
            // back from the summary skips the deposit form.
            flow?.let { flow ->
                val builder = flow.history.buildUpon()
                builder.pop()
                builder.push(screen)
                flow.setHistory(builder.build(), Flow.Direction.REPLACE)
            }
        }

        fun cancelDeposit() {
            depositLoader.abortOperation()
        }

        fun updateToolbar() {
            // Both variants submit through the view and differ only in the flags passed to
            // StateMenuAction, which follow actionEnabled.
            val toolbarAction = if (!actionEnabled) {
                StateMenuAction(lib.com.ralmedor.connect.R.string.register, false, true) { view?.submit() }
            } else {
                StateMenuAction(lib.com.ralmedor.connect.R.string.register, true) { view?.submit() }
            }

            toolbar.resetToDefault()
            // Tablets get an X (close) icon and other devices an arrow.
            toolbar.setIconState(
                if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X
                else MaterialMenuDrawable.IconState.ARROW
            )

            toolbar.setConfig(
                ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.deposit)
                    .navigationAction {
                        // The loader is aborted before navigating back, so an in-flight deposit is
                        // not left running for a screen that has gone.
                        cancelDeposit()
                        flow?.goBack()
                    }
                    .menu(toolbarAction)
            )
        }

        override fun onBackPressed(): Boolean {
            cancelDeposit()
            // Returning false leaves the back event unhandled, so normal back navigation still
            // happens after the abort.
            return false
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            updateToolbar()
            checkAndSuggestGoogleKeyboard(view.context, intentLauncherService, sharedPreferences)
            // The loader is attached only after super.onLoad and the toolbar setup have run.
            depositLoader.onAttach()
        }

        fun openDrawer() {
            // This reports through the Tracker singleton rather than the injected tracker, and the
            // success and failure callbacks record CloseDay events.
            Tracker.get().track(TrackerEvents.VenueTransactionDeposit.OpenCashDrawer)
            printerService.openDrawerAsAction(
                { Tracker.get().track(TrackerEvents.CloseDay.OpenCashDrawerSuccess) },
                { _: Throwable -> Tracker.get().track(TrackerEvents.CloseDay.OpenCashDrawerFailure) }
            )
        }

        fun setActionEnabled(enabled: Boolean) {
            // Every change rebuilds the whole toolbar config so that the register action's state
            // matches the new flag.
            actionEnabled = enabled
            updateToolbar()
        }

        fun submit(inputAmount: Price, inputNotes: String) {
            // The result arrives asynchronously through depositLoaderListener, not as a return
            // value.
            depositLoader.deposit(inputAmount, inputNotes)
        }

        override fun dropView(view: DepositLayout) {
            // The loader is detached before super.dropView releases the view.
            depositLoader.onDetach()
            super.dropView(view)
        }
    }
}
