/*
 * Carries a replacement list of default opening times for an update.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime

class OpeningHoursUpdateRequest(val openingHours: List<DefaultOpeningTime>)
