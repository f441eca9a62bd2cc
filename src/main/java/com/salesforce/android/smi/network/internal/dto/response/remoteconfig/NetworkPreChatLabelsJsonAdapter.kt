/*
 * Converts NetworkPreChatLabels, a single-field object with display, to and from JSON using
 * Moshi's string adapter. fromJson accepts the key anywhere among unknown keys, which it skips. A
 * null or missing display throws.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkPreChatLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPreChatLabels>() {
    /**
     * Only "display" is recognised, so selectName returns 0 for it and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "display")

    /**
     * The capacity of 42 is 21 for "GeneratedJsonAdapter(", 20 for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NetworkPreChatLabels").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkPreChatLabels {
        var display: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the key and its value keeps the reader at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    display = stringAdapter.fromJson(reader)
                    // An explicit JSON null for display fails here with the reader path.
                    if (display == null) throw unexpectedNull("display", "display", reader)
                }
            }
        }
        reader.endObject()
        // If display never appeared, missingProperty throws instead of building the value.
        return NetworkPreChatLabels(
            display = display ?: throw missingProperty("display", "display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkPreChatLabels?) {
        if (value_ == null) {
            // Null input is refused; wrap the adapter in nullSafe for nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.endObject()
    }
}
