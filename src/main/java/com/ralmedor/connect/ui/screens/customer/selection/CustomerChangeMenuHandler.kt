package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

/**
 * Takes a customer change action and converts it into actions that need to take place in
 * the view menu and passes them to the listener which can decide what to do with the menu.
 *
 * @param menuChangeListener Object that will be notified of events that cause the menu
 *      in the view to change.
 */
class CustomerChangeMenuHandler(var menuChangeListener: MenuChangeListener)
{
    /** Listener that can receive events from this handler */
    interface MenuChangeListener
    {
        fun changeMenuToNoChange()
        // Given initialCustomer when one is set, otherwise Customer.asWalkIn(), so a clear always
        // resets to some customer.
        fun changeMenuToReset(initialCustomer: Customer)
        fun changeMenuToSaveChanges()
    }

    /** -- Construction and Initialisation -- */
    var initialCustomer: Customer? = null

    /* Handles any change action and executes the appropriate
     *    action on the menu.
     */
    fun handleCustomerChangeAction(customerChangeAction: CustomerChangeAction)
    {
        /* Check each possible case and handle appropriately */
        when (customerChangeAction)
        {
            is CustomerChangeNoChange ->
            {
                menuChangeListener.changeMenuToNoChange()
            }
            is CustomerChangeCustomerClear ->
            {
                /* Reset the menu */
                menuChangeListener.changeMenuToReset(initialCustomer
                        ?: Customer.asWalkIn())
            }
            is CustomerChangeNewCustomerCreate,
            is CustomerChangeNewCustomerCreateIncomplete,
            is CustomerChangeNewCustomerSelect,
            is CustomerChangeCustomerUpdated ->
            {
                // Creating, incompletely creating, selecting and updating a customer all lead to
                // the same save-changes menu.
                menuChangeListener.changeMenuToSaveChanges()
            }
        }
    }
}
