/*
 * A null-safe CUSTOMER check, reachable from Java through the class BookingActorKt.
 */
@file:JvmName("BookingActorKt")

package com.ralmedor.connect.data.storage.entities

val BookingActor?.isCustomer: Boolean get() = this != null && this == BookingActor.CUSTOMER
