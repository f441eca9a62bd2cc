/*
 * Defines how a supplier's invoices are loaded, with a Listener that receives progress, the chosen
 * Remittance, an empty result or an error.
 */
package lib.com.ralmedor.connect.ui.views.invoice

import com.ralmedor.connect.data.storage.entities.remittances.Remittance

interface InvoiceService {
  fun getInvoices(supplierId: Long)
  fun setListener(listener: Listener?)
  fun onAttach()
  fun onDetach()

  interface Listener {
    fun onSuccessInvoices(remittance: Remittance)
    fun onNoInvoices()
    fun onUnexpectedError(error: Throwable)
    fun showProgress()
    fun hideProgress()
  }
}
