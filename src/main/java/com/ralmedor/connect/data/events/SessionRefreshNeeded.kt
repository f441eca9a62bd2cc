/*
 * A marker event that carries no fields.
 */
package com.ralmedor.connect.data.events

class SessionRefreshNeeded {
    override fun equals(other: Any?): Boolean {
        return other != null && other is SessionRefreshNeeded
    }

    /**
     * Hashing the class keeps every instance equal and hashed alike, matching equals.
     */
    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }
}
