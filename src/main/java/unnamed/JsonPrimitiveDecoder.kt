package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * A decoder for primitive JSON elements that provides direct access to the underlying JSON value.
 * 
 * The decoder uses a single tag "primitive" to identify the primitive element being processed;
 * any other tag is rejected with an [IllegalArgumentException].
 * 
 * @param json The Json configuration instance
 * @param element The JSON element to decode
 */
public class JsonPrimitiveDecoder(
    json: Json,
    element: JsonElement,
) : JsonElementDecoder(json, element, null) {
    public val jsonValue: JsonElement = element

    init {
        // The single tag is pushed at construction, so it is current before any decode call.
        pushTag("primitive")
    }

    override fun getCurrentElement(): JsonElement = jsonValue
    override fun getPrimitiveElement(tag: String): JsonElement =
        if (tag === "primitive") {
            getCurrentElement()
        } else {
            throw IllegalArgumentException("This input can only handle primitives with 'primitive' tag")
        }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = 0
}
