package com.ralmedor.connect.data.storage.entities

/**
 * Marker state with no fields: any two instances are equal and share one hash code.
 */
class PosStatusDayAlreadyClosedState : PosStatusState() {

    override fun equals(other: Any?): Boolean {
        return other != null && other is PosStatusDayAlreadyClosedState
    }

    override fun hashCode(): Int {
        return PosStatusDayAlreadyClosedState::class.java.hashCode()
    }
}
