package lib.com.ralmedor.connect.pns

import com.ralmedor.connect.pns.PNEntityConverter
import com.ralmedor.connect.pns.PNMessageEmpty
import com.ralmedor.connect.pns.PNMessageReviewEvent
import com.ralmedor.connect.pns.PNOutput

class PNEntityConverterReviewEvent : PNEntityConverter {

  companion object {
    const val ACTION_IDENTIFIER: String = "SUPPLIER_REVIEW_EVENT"
    const val BUNDLE_FIELD_VENUE_ID: String = "venueId"
    const val BUNDLE_FIELD_REVIEW_ID: String = "reviewId"
  }

  override fun fromBundle(title: String?,
                          body: String?,
                          clickAction: String?,
                          bundle: Map<String, String>?): PNOutput {

    // Only the action and a non-null bundle are required; title and body are passed through even
    // when null or empty.
    if (ACTION_IDENTIFIER == clickAction && bundle != null) {
      val msg = PNMessageReviewEvent(title,
          body,
          bundle[BUNDLE_FIELD_VENUE_ID],
          bundle[BUNDLE_FIELD_REVIEW_ID])
      // A missing or invalid id that ends up not positive makes the review notification empty.
      return if (msg.venueId > 0 && msg.reviewId > 0) {
        msg
      } else {
        PNMessageEmpty()
      }
    }
    return PNMessageEmpty()
  }

}
