/*
 * Wraps a single string under the key ROOT, the type of the names field in both characteristic
 * classes.
 */
package com.ralmedor.connect.data.storage.entities.response

data class ROOT(
    val ROOT: String
)
