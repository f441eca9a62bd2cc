package com.ralmedor.connect.ui.screens.customer.selection

/**
 * Submitted when the customer selected before has been removed, this would
 * result in the customers menu to be reset.
 */
class CustomerChangeCustomerClear() : CustomerChangeAction()
{
    /**
     * Instances hold no state, so any two are equal and share the class hash code.
     */
    override fun equals(other: Any?): Boolean {
        return other !=null && other is CustomerChangeCustomerClear
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
