/*
 * Converts NetworkPreChatField.ChoiceList to and from JSON objects with Moshi. fromJson reads each
 * recognised key into a nullable local, in any order, skips unknown keys, and builds the value
 * only after the object closes. Only labels may be null or absent. Any other field given as JSON
 * null fails at once, and one that never appears fails at construction. toJson writes all six keys
 * in a fixed order through sub-adapters fetched once from the Moshi instance.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField.ChoiceList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkPreChatField_ChoiceListJsonAdapter(moshi: Moshi) : JsonAdapter<ChoiceList>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order; an unmatched name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "order",
        "labels", "required", "maxLength", "choiceListId")

    /**
     * Shared by name and choiceListId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by order and maxLength.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "order")

    /**
     * Nullable, so labels may be absent or null without error.
     */
    private val nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> =
        moshi.adapter(NetworkPreChatLabels::class.java, emptySet(), "labels")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "required")

    /**
     * The capacity of 52 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 30
     * for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("NetworkPreChatField.ChoiceList").append(')')
    }

    override fun fromJson(reader: JsonReader): ChoiceList {
        // A null local means the key has not been read yet; the checks after endObject rely on
        // this.
        var name: String? = null
        var order: Int? = null
        var labels: NetworkPreChatLabels? = null
        var required: Boolean? = null
        var maxLength: Int? = null
        var choiceListId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Drops both the unknown key and its whole value, nested content included, so
                    // the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, with the key and
                    // reader path in the error.
                    if (name == null) throw unexpectedNull("name", "name", reader)
                }
                1 -> {
                    order = intAdapter.fromJson(reader)
                    if (order == null) throw unexpectedNull("order", "order", reader)
                }
                // No null check: labels is the one optional field.
                2 -> labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
                3 -> {
                    required = booleanAdapter.fromJson(reader)
                    if (required == null) throw unexpectedNull("required", "required", reader)
                }
                4 -> {
                    maxLength = intAdapter.fromJson(reader)
                    if (maxLength == null) throw unexpectedNull("maxLength", "maxLength", reader)
                }
                5 -> {
                    choiceListId = stringAdapter.fromJson(reader)
                    if (choiceListId == null) throw unexpectedNull("choiceListId",
                        "choiceListId", reader)
                }
            }
        }
        // Each missing-key check runs only after the whole object is consumed; a repeated key
        // leaves its last value.
        reader.endObject()
        // Each elvis throws missingProperty for the first required key that never appeared, in
        // argument order.
        return ChoiceList(
            name = name ?: throw missingProperty("name", "name", reader),
            order = order ?: throw missingProperty("order", "order", reader),
            labels = labels,
            required = required ?: throw missingProperty("required", "required", reader),
            maxLength = maxLength ?: throw missingProperty("maxLength", "maxLength", reader),
            choiceListId = choiceListId ?: throw missingProperty("choiceListId", "choiceListId",
                reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: ChoiceList?) {
        if (value_ == null) {
            // A null top-level value is rejected; callers that need null must use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("labels")
        nullableNetworkPreChatLabelsAdapter.toJson(writer, value_.labels)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("maxLength")
        intAdapter.toJson(writer, value_.maxLength)
        writer.name("choiceListId")
        stringAdapter.toJson(writer, value_.choiceListId)
        writer.endObject()
    }
}
