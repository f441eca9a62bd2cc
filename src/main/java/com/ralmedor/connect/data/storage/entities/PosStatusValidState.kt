/*
 * Represents a valid POS status in which every instance equals every other and all instances share
 * one hash code.
 */
package com.ralmedor.connect.data.storage.entities

class PosStatusValidState : PosStatusState() {
    override fun equals(other: Any?): Boolean = other != null && other is PosStatusValidState

    override fun hashCode(): Int = PosStatusValidState::class.java.hashCode()
}
