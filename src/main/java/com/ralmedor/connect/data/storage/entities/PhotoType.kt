/*
 * Classifies photos as profile or portfolio, with UNKNOWN otherwise.
 */
package com.ralmedor.connect.data.storage.entities

enum class PhotoType {
    PROFILE,
    PORTFOLIO,
    UNKNOWN
}
