/*
 * Joins Gson's serializer and deserializer so one adapter handles both directions.
 */
package com.ralmedor.connect.util.gson;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

public abstract class TypeSerializer<T> implements JsonSerializer<T>, JsonDeserializer<T> {
}
