package lib.com.ralmedor.connect.pns

import com.ralmedor.connect.pns.PNEntityConverter
import com.ralmedor.connect.pns.PNMessageEmpty
import com.ralmedor.connect.pns.PNMessageOrder
import com.ralmedor.connect.pns.PNOutput

class PNEntityConverterOrders : PNEntityConverter {

  companion object {
    const val ACTION_IDENTIFIER: String = "SUPPLIER_BOOKING_CONFIRMATION"
    const val BUNDLE_FIELD_VENUE_ID: String = "venueId"
    const val BUNDLE_FIELD_ORDER_ID: String = "orderId"
    const val BUNDLE_FIELD_SUPPLIER_ID: String = "supplierId"
  }

  override fun fromBundle(title: String?,
                          body: String?,
                          clickAction: String?,
                          bundle: Map<String, String>?): PNOutput {

    // Title and body are checked before the action, so a matching order payload with a missing or
    // empty title or body still yields an empty message.
    if (title == null || title.isEmpty()) return PNMessageEmpty()
    if (body == null || body.isEmpty()) return PNMessageEmpty()
    if (bundle != null && ACTION_IDENTIFIER == clickAction) {
      // No exception from the message constructor is caught in this converter.
      val msg = PNMessageOrder(title,
          body,
          bundle[BUNDLE_FIELD_VENUE_ID],
          bundle[BUNDLE_FIELD_ORDER_ID],
          bundle[BUNDLE_FIELD_SUPPLIER_ID])
      // All three ids must be positive; if any one of them fails, the whole notification becomes
      // empty.
      return if (msg.venueId > 0 && msg.orderId > 0 && msg.supplierId > 0) {
        msg
      } else {
        PNMessageEmpty()
      }
    }
    return PNMessageEmpty()
  }

}
