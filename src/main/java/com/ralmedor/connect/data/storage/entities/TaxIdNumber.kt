/*
 * Serializable wrapper around a single tax identification number that may be null.
 */
package com.ralmedor.connect.data.storage.entities

import java.io.Serializable

data class TaxIdNumber(val taxIdNumber: String?) : Serializable
