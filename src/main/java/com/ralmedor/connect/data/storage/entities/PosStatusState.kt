package com.ralmedor.connect.data.storage.entities

/**
 * Sealed root of the POS status states, so a when over its subclasses can be exhaustive.
 */
sealed class PosStatusState
