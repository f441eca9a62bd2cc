/*
 * Decides whether to suggest a profile photo upload to the current employee, from a last-seen time
 * and seen count read from PhotoUploadPersistence, which markAsSeen delegates to. A suggestion
 * needs a bookable employee without a profile image, at least one month since last seen, and a
 * seen count below three.
 */
package com.ralmedor.connect.photo

import com.ralmedor.connect.data.storage.entities.EmployeeManager
import com.ralmedor.connect.util.PhotoUploadPersistence
import org.joda.time.DateTime

class PhotoUploadTimer(private val photoUploadPersistence: PhotoUploadPersistence) {
	fun markAsSeen() {
		photoUploadPersistence.markAsSeen()
	}

	fun shouldSuggestPhotoUpload(employeeManager: EmployeeManager, currentDateTime: DateTime): Boolean {
		val lastSeen: DateTime = photoUploadPersistence.lastSeen()
		val oneMonthLaterDateFromLastSeen: DateTime = lastSeen.plusMonths(1)
		// The check is inclusive, so the exact instant one month after lastSeen already counts as
		// elapsed.
		val isMonthElapsed: Boolean = currentDateTime.isAfter(oneMonthLaterDateFromLastSeen) || currentDateTime == oneMonthLaterDateFromLastSeen
		val hasBeenSeenEnoughTimes: Boolean = photoUploadPersistence.seenCount() >= 3 && isMonthElapsed

		return when {
			employeeManager.currentEmployeeHasProfileImage() -> false
			!employeeManager.isCurrentEmployeeBookable() -> false
			!isMonthElapsed -> false
			hasBeenSeenEnoughTimes -> false
			else -> true
		}
	}

	companion object
}
