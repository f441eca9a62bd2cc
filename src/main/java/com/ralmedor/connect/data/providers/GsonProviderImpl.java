/*
 * Returns the Gson instance given to the constructor from every get call, and rejects null at
 * construction with IllegalArgumentException.
 */
package com.ralmedor.connect.data.providers;

import com.google.gson.Gson;

public final class GsonProviderImpl implements DataProvider<Gson> {

    public final Gson gson;

    public GsonProviderImpl(Gson gson) {
        if (gson == null) {
            throw new IllegalArgumentException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Gson get() {
        return gson;
    }
}
