/*
 * Marks the case where the customer needs no action; every instance equals every other.
 */
package com.ralmedor.connect.ui.screens.customer.selection

/**
 * Action to do nothing.
 */
class CustomerChangeNoChange : CustomerChangeAction() {
    override fun equals(other: Any?): Boolean = other is CustomerChangeNoChange
    override fun hashCode(): Int = CustomerChangeNoChange::class.java.hashCode()
}
