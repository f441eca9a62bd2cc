/*
 * Contract for items that expose a Float rating and a title.
 */
package com.ralmedor.connect.data.storage.entities.reviews

interface DisplayableRating {
    fun rating(): Float
    fun title(): String
}
