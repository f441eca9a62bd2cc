/*
 * Holds the opening times list read from the JSON key openingTimes and returns it as stored,
 * possibly null.
 */
package com.ralmedor.connect.data.storage.entities.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OpeningTimesListResponse {
    @SerializedName("openingTimes")
    private List<OpeningTimeResponse> openingTimes;

    public List<OpeningTimeResponse> getOpeningTimes() {
        return openingTimes;
    }
}
