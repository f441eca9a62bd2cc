/*
 * Shows the most recent remittance, or invoice, for the session's venue. The screen half can be
 * saved in a parcel and builds a Dagger component whose Module hands this screen's bundler to the
 * Presenter. The Presenter attaches InvoiceService in onLoad, asks it for invoices and gets the
 * result back through its listener, which keeps the remittance and binds it to the view. The
 * balance and status getters read that stored remittance, so they expect onSuccessInvoices to have
 * run first. A granted storage permission starts a PDF download through RemittanceRepository.
 * dropView and onExitScope undo the attach and registration steps.
 */
package com.ralmedor.connect.ui.screens.invoice

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.bundles.InstanceBundlerInvoiceScreen
import com.ralmedor.connect.data.RemittanceStatus
import com.ralmedor.connect.data.repository.RemittanceRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.remittances.Remittance
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.featureswitch.FeatureSwitch
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.web.PdfUrlHandlerImpl
import com.ralmedor.connect.ui.util.ErrorType
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.Tracker
import com.ralmedor.connect.util.rx.RxUtils
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.PermissionsPresenter
import com.ralmedor.core.component.PermissionsService
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions
import dagger.Provides
import java.io.File
import javax.inject.Inject
import kotlin.jvm.JvmField
import lib.com.ralmedor.connect.R
import lib.com.ralmedor.connect.ui.views.invoice.InvoiceService
import mortar.MortarScope
import rx.Subscription
import timber.log.Timber

@Layout(com.ralmedor.connect.R.layout.screen_invoice)
@Transition(
    value = [
        com.ralmedor.connect.R.animator.empty,
        com.ralmedor.connect.R.animator.empty,
        com.ralmedor.connect.R.animator.empty,
        com.ralmedor.connect.R.animator.empty
    ]
)
class InvoiceScreen :
    com.ralmedor.core.container.Screen<ActivityComponent, InstanceBundlerInvoiceScreen> {

    /**
     * Used only by CREATOR when a screen comes back from a parcel, so the bundler is built with
     * its no-argument constructor and no isRoot value is passed in.
     */
    private constructor() {
        initInstanceBundler(InstanceBundlerInvoiceScreen())
    }

    constructor(isRoot: Boolean) {
        initInstanceBundler(InstanceBundlerInvoiceScreen(isRoot))
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InvoiceScreen> = object : Screen.ScreenCreator<InvoiceScreen>() {
            override fun doCreateFromParcel(source: Parcel) = InvoiceScreen()
            override fun newArray(size: Int) = arrayOfNulls<InvoiceScreen>(size)
        }
    }

    /**
     * Nothing is written here, matching doCreateFromParcel, which reads nothing from the parcel.
     */
    override fun doWriteToParcel(parcel: Parcel, flags: Int) {}

    /**
     * A new Module is built from this screen instance, so the InstanceBundlerInvoiceScreen
     * injected into Presenter is this screen's own bundler.
     */
    override fun createComponent(activityComponent: ActivityComponent): Any =
        DaggerInvoiceScreen_Component.builder()
            .activityComponent(activityComponent)
            .module(Module())
            .build()

    override fun getScreenEvent(): Any = TrackerScreen.Invoices

    @dagger.Component(dependencies = arrayOf(ActivityComponent::class), modules = arrayOf(Module::class))
    interface Component : AppDependencies {
        fun inject(invoiceLayout: InvoiceLayout)
    }

    /**
     * Declared inner so provideInstanceBundler can call the enclosing screen's instanceBundler().
     */
    @dagger.Module
    inner class Module {
        @Provides internal fun provideInstanceBundler(): InstanceBundlerInvoiceScreen = instanceBundler()
    }

    class Presenter
    @Inject
    constructor(
            private val drawer: DrawerPresenter,
            private val sessionRepository_: SessionRepository,
            private val toolbar: ToolbarPresenter,
            private val remittanceRepository: RemittanceRepository,
            private val errorDialogs: ErrorDialogPresenter,
            private val permissionsService: PermissionsService,
            private val invoiceService: InvoiceService,
            private val externalServiceLauncher: ExternalServiceLauncher,
            private val instanceBundler: InstanceBundlerInvoiceScreen,
            private val featureSwitch: FeatureSwitch
    ) : SessionViewPresenter<InvoiceLayout>(sessionRepository_),
            PermissionsPresenter.PermissionRequestResultListener {

        companion object {
            /**
             * onRequestPermissionResult ignores any result whose request code differs from this
             * one.
             */
            private const val permissionRequestCode = 10
        }

        // Kept so downloadRemittance can cancel an earlier fetch before starting another, and
        // onExitScope can cancel one still running.
        private var subscription: Subscription? = null
        // Null until onSuccessInvoices runs, and replaced on each later success. The status and
        // balance getters read it with !!, so they rely on it being set.
        private var remittance: Remittance? = null
        private val pdfUrlHandler = PdfUrlHandlerImpl()

        // Set on InvoiceService in onLoad and removed in dropView, so its callbacks reach the view
        // only while one is attached.
        private val reviewsServiceListener = object : InvoiceService.Listener {
            // Fills the empty state with the currency info from the current session's user
            // settings.
            override fun onNoInvoices() = view.displayNoRemittancesView(sessionRepository.session.userSettings.currencyInfo)

            override fun onSuccessInvoices(remittance: Remittance) {
                this@Presenter.remittance = remittance
                view.bindItems(
                        remittance.reference, remittance.periodEndDate, remittance.periodStartDate,
                        remittance.itemCount, remittance.totalAmount, remittance.currencyCode
                )
            }

            override fun showProgress() {
                view.showProgress(true)
            }

            override fun hideProgress() {
                view.showProgress(false)
            }

            override fun onUnexpectedError(error: Throwable) = errorDialogs.showError(ErrorType.OTHER)
        }


        override fun onEnterScope(scope: MortarScope?) {
            super.onEnterScope(scope)
            // Registering in scope lets permission results arrive through
            // onRequestPermissionResult.
            permissionsService.register(scope, this)
        }

        override fun onExitScope() {
            // Deregisters and cancels any pending PDF fetch before the superclass leaves scope.
            permissionsService.deregister(this)
            subscription?.unsubscribe()
            super.onExitScope()
        }

        // The service is attached and given its listener before getInvoices is called, so results
        // from that call have a listener to go to.
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            invoiceService.onAttach()
            invoiceService.setListener(reviewsServiceListener)
            toolbar.resetToDefault()

            // Tablets always get the X icon. On phones a root screen shows the burger icon and a
            // pushed screen shows the back arrow.
            if(instanceBundler.isRoot) {
                toolbar.setIconState(if(ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.BURGER)
            } else {
                toolbar.setIconState(if(ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)
            }

            toolbar.setConfig(
                    ToolbarPresenter.Config(R.string.invoice_toolbar_title)
                            .navigationAction { 
                                // runIfNotNull means that when flow is null, the navigation tap
                                // does nothing.
                                Preconditions.runIfNotNull(flow, { it.goBack() })
                            }
            )

            invoiceService.getInvoices(session.venue.supplierId)
        }

        override fun onReload() {
            // The drawer gets 1 when this screen is not root and 0 when it is root.
            drawer.setConfig(DrawerPresenter.Config(if (!instanceBundler.isRoot) 1 else 0))
        }

        override fun onRequestPermissionResult(requestCode: Int, granted: Boolean) {
            if (requestCode != permissionRequestCode) return
            // A denial shows the rationale on the view and starts no download.
            if (!granted) {
                view.onShowRequestPermissionRationale()
                return
            }

            downloadRemittance()
        }

        // Both ids are parsed from the stored remittance's pdfDownloadUri. When no remittance has
        // loaded, null is passed to the parser.
        fun downloadRemittance() {
            val supplierId = pdfUrlHandler.getSupplierId(remittance?.pdfDownloadUri)
            val remittanceId = pdfUrlHandler.getRemittanceId(remittance?.pdfDownloadUri)
            // Cancels an earlier fetch first, so only one download is in flight at a time.
            subscription?.unsubscribe()
            // The fetch runs on the async schedulers and shows the view's progress bar. On success
            // it records the open-PDF event and hands the file to the PDF launcher. On failure it
            // logs the error and shows an error dialog.
            subscription = remittanceRepository.fetchRemittance(supplierId, remittanceId)
                    .compose(RxUtils.applyAsyncSchedulers<File>())
                    .compose(RxUtils.showProgressBar<File>(view))
                    .subscribe({ file ->
                        Tracker.get().track(TrackerEvents.Invoices.OpenInvoicePDF)
                        externalServiceLauncher.openPdf(file!!) },
                    { error ->
                        Timber.d(IllegalStateException(error), "")
                        errorDialogs.showError(error)
                    })
        }

        fun openAppSettings() {
            externalServiceLauncher.openAppSettings()
        }

        // Settled statuses PD and RC always show the symbol followed by "0". Any other status
        // shows the absolute closing balance to two decimals, so a balance of -12.5 with symbol
        // "$" gives "$12.50". The sign is dropped here and shown by getInvoiceStatus instead.
        fun getClosingBalance(): String {
            val closingBalance = when (remittance?.statusCode) {
                RemittanceStatus.PD.toString(), RemittanceStatus.RC.toString() -> String.format("%s0",
                        remittance?.currencyCode?.symbol)
                else -> String.format("%s%s", remittance?.currencyCode?.symbol,
                        String.format("%.2f", Math.abs(remittance!!.closingBalance))
                )
            }
            return closingBalance
        }

        // PD and RC count as settled. For IS, IP and CR the sign of the closing balance picks the
        // text: 30.0 gives "owe you", -30.0 gives "owe us" and 0.0 gives "settled". Any other code
        // hides the header container and returns an empty string.
        fun getInvoiceStatus(context: Context): String {
            val status = when (remittance?.statusCode) {
                RemittanceStatus.PD.toString(),
                RemittanceStatus.RC.toString() -> context.resources.getString(R.string.invoice_title_status_settled)
                RemittanceStatus.IS.toString(),
                RemittanceStatus.IP.toString(),
                RemittanceStatus.CR.toString() -> {
                    when {
                        remittance!!.closingBalance > 0 -> context.resources.getString(R.string.invoice_title_status_owe_you)
                        remittance!!.closingBalance < 0 -> context.resources.getString(R.string.invoice_title_status_owe_us)
                        else -> context.resources.getString(R.string.invoice_title_status_settled)
                    }
                }
                else -> {
                    view.hideHeaderContainer()
                    ""
                }
            }
            return status
        }

        fun getLastRemittance() = remittance

        fun getStatusString(): String {
            // The status code string is turned into the enum with valueOf, so a code with no
            // matching constant makes valueOf throw IllegalArgumentException. The when below names
            // every constant, so each status maps to exactly one string.
            val remittanceStatus = RemittanceStatus.valueOf(remittance?.statusCode.toString())
            return when (remittanceStatus) {
                RemittanceStatus.CR -> view.context.resources.getString(R.string.invoice_status_unpaid)
                RemittanceStatus.HD -> view.context.resources.getString(R.string.invoice_status_held)
                RemittanceStatus.LB -> view.context.resources.getString(R.string.invoice_status_liability)
                RemittanceStatus.LK -> view.context.resources.getString(R.string.invoice_status_locked)
                RemittanceStatus.PD -> view.context.resources.getString(R.string.invoice_status_paid)
                RemittanceStatus.XX -> view.context.resources.getString(R.string.invoice_status_cancelled)
                RemittanceStatus.BD -> view.context.resources.getString(R.string.invoice_status_bad_debt)
                RemittanceStatus.BP -> view.context.resources.getString(R.string.invoice_status_bad_debt_pending)
                RemittanceStatus.IP -> view.context.resources.getString(R.string.invoice_status_issue_unpaid)
                RemittanceStatus.IS -> view.context.resources.getString(R.string.invoice_status_issue_unreceived)
                RemittanceStatus.RC -> view.context.resources.getString(R.string.invoice_status_received)
            }
        }

        // True only after a remittance has loaded and its pdfDownloadUri is not null.
        fun shouldShowInvoicePdf(): Boolean = getLastRemittance()?.pdfDownloadUri != null

        // Reverses onLoad's order: the listener is cleared first, then the service is detached,
        // and only then does the superclass drop the view.
        override fun dropView(view: InvoiceLayout) {
            invoiceService.setListener(null)
            invoiceService.onDetach()
            super.dropView(view)
        }
    }
}
