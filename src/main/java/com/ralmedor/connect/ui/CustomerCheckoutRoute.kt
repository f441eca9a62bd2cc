/*
 * Opens checkout for one customer. The customer, time and id come from construction, while the
 * point-of-sale type and currency unit are read from the session on each invocation.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.ui.screens.checkout.CheckoutScreen
import org.joda.time.DateTime

class CustomerCheckoutRoute(
    private val customer: Customer,
    private val time: DateTime,
    private val id: Long
) : (Session) -> CheckoutScreen {
    override fun invoke(session: Session): CheckoutScreen = customerCheckoutScreen(session)

    private fun customerCheckoutScreen(session: Session) : CheckoutScreen {
        return CheckoutScreen.forCustomer(session.venue.posType, customer,time, session.userSettings.currencyInfo.currencyUnit, id)
    }
}
