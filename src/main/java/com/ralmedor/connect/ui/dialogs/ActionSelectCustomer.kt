/*
 * DuplicateAction subtype carrying the CustomerResponse that the action refers to.
 */
package com.ralmedor.connect.ui.dialogs

import com.ralmedor.connect.data.storage.entities.response.CustomerResponse

class ActionSelectCustomer(val customer: CustomerResponse) : DuplicateAction()
