/*
 * Top-level Channel checks, exposed to Java as ChannelKt, that test constant names by prefix or by
 * equality.
 */
@file:JvmName("ChannelKt")

package com.ralmedor.connect.data.storage.entities

fun Channel.isBookWithGoogle() = name.startsWith("BWG_")

fun Channel.isFranceVenue() = name.equals(Channel.WHN_FR.name)

fun Channel.isItalyVenue() = name.equals(Channel.WHN_IT.name)
