/*
 * Lists the categories a venue review can be rated on, plus UNKNOWN.
 */
package com.ralmedor.connect.data.storage.entities.reviews

enum class VenueReviewRatingType {
    AMBIENCE,
    CLEANLINESS,
    SPA_FACILITIES,
    STAFF,
    THERAPIST,
    UNKNOWN
}
