/*
 * Converts NetworkPreChatField.Default to and from JSON with Moshi, in the same pattern as the
 * ChoiceList adapter but with a type field and no choiceListId. fromJson reads keys in any order
 * into nullable locals, skips unknown keys, and builds Default once the object ends. Labels is
 * optional. Name, order, type, required and maxLength fail on explicit null and on absence. toJson
 * writes all six keys in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField.Default
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkPreChatField_DefaultJsonAdapter(moshi: Moshi) : JsonAdapter<Default>() {
    /**
     * The index of each name is the branch number used in fromJson, so reordering this list needs
     * matching changes there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels", "type",
        "required", "maxLength")

    /**
     * Serves only the name field in this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by order and maxLength.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "order")

    private val nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> =
        moshi.adapter(NetworkPreChatLabels::class.java, emptySet(), "labels")

    /**
     * Reads and writes the type field; how a value maps to JSON is up to whatever adapter Moshi
     * supplies for NetworkPreChatFieldType.
     */
    private val networkPreChatFieldTypeAdapter: JsonAdapter<NetworkPreChatFieldType> =
        moshi.adapter(NetworkPreChatFieldType::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "required")

    /**
     * The capacity of 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for
     * "NetworkPreChatField.Default" and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NetworkPreChatField.Default").append(')')
    }

    override fun fromJson(reader: JsonReader): Default {
        // Null marks a field not yet seen, and this is what the missingProperty checks test.
        var name: String? = null
        var order: Int? = null
        var labels: NetworkPreChatLabels? = null
        var type: NetworkPreChatFieldType? = null
        var required: Boolean? = null
        var maxLength: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key must have its value skipped too, or the next selectName
                    // would read that value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw unexpectedNull("name", "name", reader)
                }
                1 -> {
                    order = intAdapter.fromJson(reader)
                    if (order == null) throw unexpectedNull("order", "order", reader)
                }
                // Labels takes JSON null or absence and stays null.
                2 -> labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
                3 -> {
                    type = networkPreChatFieldTypeAdapter.fromJson(reader)
                    // A JSON null type is rejected at once rather than at construction.
                    if (type == null) throw unexpectedNull("type", "type", reader)
                }
                4 -> {
                    required = booleanAdapter.fromJson(reader)
                    if (required == null) throw unexpectedNull("required", "required", reader)
                }
                5 -> {
                    maxLength = intAdapter.fromJson(reader)
                    if (maxLength == null) throw unexpectedNull("maxLength", "maxLength", reader)
                }
            }
        }
        // Absence can only be judged once every key has been read, so the missingProperty checks
        // come after endObject. A duplicated key keeps its last value.
        reader.endObject()
        return Default(
            name = name ?: throw missingProperty("name", "name", reader),
            order = order ?: throw missingProperty("order", "order", reader),
            labels = labels,
            type = type ?: throw missingProperty("type", "type", reader),
            required = required ?: throw missingProperty("required", "required", reader),
            maxLength = maxLength ?: throw missingProperty("maxLength", "maxLength", reader)
                )
    }

    /**
     * Rejects a null Default outright; nullable writes go through nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Default?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order is fixed here and is independent of the options order.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("labels")
        nullableNetworkPreChatLabelsAdapter.toJson(writer, value_.labels)
        writer.name("type")
        networkPreChatFieldTypeAdapter.toJson(writer, value_.type)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("maxLength")
        intAdapter.toJson(writer, value_.maxLength)
        writer.endObject()
    }
}
