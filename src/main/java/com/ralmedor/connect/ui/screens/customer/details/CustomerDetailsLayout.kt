/*
 * Shows a customer's details as a list and relays user actions to the screen's presenter.
 * Dependencies are injected in the constructor, and the list adapter is built once inflation
 * finishes. The presenter pushes data in through setCustomerDetails, setProgressVisible and
 * showConfirmationDialog. Phone, email and appointment taps come back from the adapter and are
 * forwarded to presenter calls. On detach, any confirmation dialog is dismissed and the soft
 * keyboard is hidden.
 */
package com.ralmedor.connect.ui.screens.customer.details

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.customer.CustomerHistory
import com.ralmedor.connect.ui.adapters.CustomerDetailsAdapter
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar
import com.ralmedor.connect.util.AppGenericStringResource
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.core.DaggerService
import com.ralmedor.core.util.Preconditions
import javax.inject.Inject
import rx.functions.Action0

class CustomerDetailsLayout
    (context: Context, attrs: AttributeSet) : ProgressFrameLayout<CustomerDetailsScreen.Presenter>(context, attrs),
    CustomerDetailsView,
    CustomerDetailsAdapter.DetailsListener {
    @Inject
    lateinit var externalServiceLauncher: ExternalServiceLauncher

    @Inject
    lateinit var genericStringResource: AppGenericStringResource
    private var confirmationDialog: Dialog? = null
    private var detailsAdapter: CustomerDetailsAdapter? = null

    init {
        // This runs in the constructor, so it comes before onFinishInflate reads the lateinit
        // fields; reading them uninjected would throw.
        DaggerService.getDaggerComponent<CustomerDetailsScreen.Component>(context).inject(this)
    }

    override fun onAppointmentClick(appointment: CustomerHistory) {
        presenter.openCustomerDayView(appointment)
    }

    override fun onDetachedFromWindow() {
        // The dialog is bound to this view's context, so it is closed here rather than left open
        // after the view leaves the window.
        Preconditions.runIfNotNull(confirmationDialog) { dialog: Dialog -> dialog.dismiss() }
        SoftKeyboardUtils.hideSoftKeyboard(rootView as ViewGroup)
        super.onDetachedFromWindow()
    }

    override fun onEmailClick() {
        presenter.openClientEmail()
    }

    override fun onFinishInflate() {
        // The prepayment flag is read from the presenter once, when the adapter is created, and is
        // not re-read afterwards.
        detailsAdapter = CustomerDetailsAdapter(
            context,
            externalServiceLauncher,
            genericStringResource,
            presenter.prepaymentRequiredFeatureEnabled
        )
        val linearLayoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.customer_details).setAdapter(detailsAdapter)
        findViewById<RecyclerView>(R.id.customer_details).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.customer_details).setLayoutManager(linearLayoutManager)
        // Registering this view lets the adapter's click callbacks reach the three listener
        // methods above.
        detailsAdapter?.setListener(this)
        super.onFinishInflate()
    }

    override fun onPhoneClick() {
        presenter.openClientCall()
    }

    override fun setCustomerDetails(customer: Customer, contactsVisible: Boolean) {
        // Until onFinishInflate runs, the adapter is null and this call does nothing.
        detailsAdapter?.setCustomer(customer, contactsVisible)
    }

    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            findViewById<ButteryProgressBar>(R.id.customer_details_progress).start()
        } else {
            findViewById<ButteryProgressBar>(R.id.customer_details_progress).stop()
        }
    }

    override fun showConfirmationDialog(callback: Action0) {
        // Each call replaces the stored reference, so only the most recent dialog is dismissed on
        // detach.
        confirmationDialog = DialogHelper.createAlertDialog(
            context,
            lib.com.ralmedor.connect.R.string.delete_question,
            lib.com.ralmedor.connect.R.string.ok,
            lib.com.ralmedor.connect.R.string.cancel
        ) { _, _ -> callback.call() }
        confirmationDialog?.show()
    }
}
