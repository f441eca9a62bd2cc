package com.ralmedor.connect.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ralmedor.core.util.optional.Optional;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Maps JSON null to Optional.absent() and absent or null Optionals to JSON null.
 */
public class OptionalTypeAdapter<E> extends TypeAdapter<Optional<E>> {
    public final TypeAdapter elementAdapter;

    public OptionalTypeAdapter(TypeAdapter<E> elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public Optional<E> read(JsonReader in) throws IOException {
        // fromNullable covers an element adapter that itself returns null.
        if (in.peek() != JsonToken.NULL) return Optional.fromNullable((E) elementAdapter.read(in));

        // If the value is null, drop it and call Optional.absent().
        in.nextNull();
        return Optional.absent();
    }

    @Override
    public void write(JsonWriter out, Optional<E> value) throws IOException {
        if (value == null || !value.isPresent()) {
            // Write out null if value is null or Optional.absent().
            out.nullValue();
        } else {
            // Call underlying adapter on Optional value.
            elementAdapter.write(out, value.get());
        }
    }

    public final static class OptionalTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null lets Gson try other factories for non-Optional types.
            if (type.getRawType() != Optional.class) return null;

            // Use reflection to get underlying type.
            ParameterizedType parameterizedType = (ParameterizedType) type.getType();
            // The single type argument is the element type, e.g. String for Optional<String>.
            Type elementType = parameterizedType.getActualTypeArguments()[0];

            // Get underlying type adapter and create our new adapter.
            TypeAdapter elementAdapter = gson.getAdapter(TypeToken.get(elementType));
            return new OptionalTypeAdapter(elementAdapter);
        }
    }
}
