/*
 * Joins the statuses' codes with commas, e.g. CONFIRMED, NO_SHOW gives "CN,NS".
 */
@file:JvmName("ApptStatusKt")

package com.ralmedor.connect.data.storage.entities.appt

fun List<ApptStatus>.toApptStatusesAsCode() =
    this.map { it.code }.joinToString(",")
