/*
 * Lets UserSettings check a session feature using its own supported features and venue reschedule
 * flag.
 */
@file:JvmName("SessionUtilsKt")

package com.ralmedor.connect.data.storage.entities

import com.ralmedor.connect.data.repository.SessionFeature

fun UserSettings.isFeatureEnabled(feature: SessionFeature): Boolean {
    return SessionUtils.isFeatureEnabled(feature, supportedFeatures, venue.permitAppointmentReschedule)
}
