/*
 * Carries the supplier support phone number, shown when a marketplace order is refused.
 */
package com.ralmedor.connect.ui.screens.customer.day

class ApptActionMarketplaceNoShowException(val supplierNumber: String) : ApptActionException()
