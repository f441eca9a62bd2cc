package lib.com.ralmedor.connect.pns

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ralmedor.connect.pns.PNDateRange
import com.ralmedor.connect.pns.PNEntityConverter
import com.ralmedor.connect.pns.PNMessageEmpty
import com.ralmedor.connect.pns.PNMessageRefresh
import com.ralmedor.connect.pns.PNOutput
import org.joda.time.LocalDate
import timber.log.Timber
import java.lang.reflect.Type

/**
 * The Gson passed in decides how PNDateRange is read; gsonFactory below builds one that reads
 * LocalDate values from strings.
 */
class PNEntityConverterRefresh(private val gson: Gson) : PNEntityConverter {

  override fun fromBundle(title: String?,
                          body: String?,
                          clickAction: String?,
                          bundle: Map<String, String>?): PNOutput {

    // Refresh payloads are silent ones: they carry no clickAction, and title and body are ignored;
    // both the dateRanges and ids keys must be present even if type, action or venueId are not.
    if (bundle != null && bundle.containsKey(BUNDLE_FIELD_DATE_RANGES) && bundle.containsKey(BUNDLE_FIELD_IDS) &&
          (clickAction == null || clickAction.isEmpty())) {
      val message = PNMessageRefresh(
          parseDateRange(bundle[BUNDLE_FIELD_DATE_RANGES]),
          parseIds(bundle[BUNDLE_FIELD_IDS]),
          bundle[BUNDLE_FIELD_TYPE],
          bundle[BUNDLE_FIELD_ACTION],
          bundle[BUNDLE_FIELD_VENUE_ID])

      // Parse failures come back as empty collections, so malformed JSON in either field ends in
      // PNMessageEmpty; an empty JSON array for dateRanges does not, because parseDateRange turns
      // it into one open range.
      return if (message.dateRange.isNotEmpty() && message.ids.isNotEmpty() && message.venueId > 0) {
        message
      } else {
        PNMessageEmpty()
      }
    }
    return PNMessageEmpty()
  }

  /**
   * Example: null or "" gives an empty list, which rejects the message; "[]" gives a single range
   * with both bounds null; text that is not valid JSON is logged and gives an empty list.
   */
  internal fun parseDateRange(dateRangeAsString: String?): List<PNDateRange> {
    if (dateRangeAsString == null || dateRangeAsString.isEmpty()) {
      return listOf()
    }
    val listType = object : TypeToken<List<PNDateRange>>() {}.type
    try {
      val dateRange = gson.fromJson<List<PNDateRange>>(dateRangeAsString, listType)
      return if (dateRange.isEmpty()) {
        // an empty list becomes a single open range
        listOf(PNDateRange.of(null, null))
      } else {
        dateRange
      }
    } catch (e: JsonSyntaxException) {
      Timber.w("Can't parse out date range from: $dateRangeAsString")
      return listOf()
    }
  }

  /**
   * Example: "[3,5,3]" becomes the set {3, 5}, with the duplicate dropped; "[]" or malformed text
   * gives an empty set, which makes fromBundle return an empty message.
   */
  internal fun parseIds(idsAsString: String?): Set<Int> {
    if (idsAsString == null || idsAsString.isEmpty()) {
      return setOf()
    }

    return try {
      val listType = object : TypeToken<Set<Int>>() {}.type
      gson.fromJson<Set<Int>>(idsAsString, listType)!!
    } catch (e: JsonSyntaxException) {
      Timber.w("Can't parse out ids from: $idsAsString")
      setOf()
    }
  }

  companion object {
    const val BUNDLE_FIELD_DATE_RANGES: String = "dateRanges"
    const val BUNDLE_FIELD_IDS: String = "ids"
    const val BUNDLE_FIELD_TYPE: String = "type"
    const val BUNDLE_FIELD_ACTION: String = "action"
    const val BUNDLE_FIELD_VENUE_ID: String = "venueId"

    // Gson that deserializes LocalDate from its string form
    @JvmStatic
    fun gsonFactory(): Gson {
      // Only LocalDate gets a custom deserializer, parsed by Joda from the JSON value's string
      // form; every other type uses Gson's defaults.
      return GsonBuilder()
          .registerTypeAdapter(LocalDate::class.java, JsonDeserializer { json: JsonElement, _: Type?, _: JsonDeserializationContext? ->
            LocalDate.parse(json.asString)
          })
          .create()
    }

  }
}
