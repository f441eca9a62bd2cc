/*
 * Allows venue self-setup only when the session's venue has self-onboarding enabled and its status
 * type is exactly "P".
 */
package com.ralmedor.connect.onboarding

import com.ralmedor.connect.data.storage.entities.Session

class VenueOnboardingHelper {

  fun canViewVenueSelfSetup(session: Session): Boolean {
    val userSettings = session.userSettings
    return userSettings.venue.selfOnboardingEnabled && userSettings.venue.venueStatusType == "P"
  }

}
