/*
 * Declares where invoice data comes from: an Observable of InvoicesResponse for a given supplier
 * id.
 */
package lib.com.ralmedor.connect.ui.views.invoice

import com.ralmedor.connect.data.storage.entities.response.InvoicesResponse
import rx.Observable

interface InvoiceInteractor {
  fun getInvoices(supplierId: Long): Observable<InvoicesResponse>
}
