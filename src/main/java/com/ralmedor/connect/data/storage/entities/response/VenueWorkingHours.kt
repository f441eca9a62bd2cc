/*
 * Wraps a mutable list of dated WorkingHours entries in one object.
 */
package com.ralmedor.connect.data.storage.entities.response

data class VenueWorkingHours(val workingHours: ArrayList<WorkingHours>)
