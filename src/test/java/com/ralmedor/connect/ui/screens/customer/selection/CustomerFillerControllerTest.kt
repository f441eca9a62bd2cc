/*
 * Drives a customer-picking controller through focus, one search result and a selection, and
 * checks what it renders at each step. The controller is built with the default state handler and
 * a listener that records only render calls; every other callback does nothing, so the asserts
 * read the renders list and the controller's own queries.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.util.CommonInputValidatorAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CustomerFillerControllerTest {

    /**
     * Each render call is appended in order, so renders.last() is whatever the controller drew
     * most recently.
     */
    private val renders = mutableListOf<CFRenderData>()

    private val controller = CustomerFillerController(
        CustomerFillerStateHandler.createDefault(CustomerInputValidator(CommonInputValidatorAndroid())),
        object : CustomerFillerController.Listener {
            override fun render(renderData: CFRenderData) { renders.add(renderData) }
            override fun showClear(enabled: Boolean) {}
            override fun showClientAsPrepayOnly(prepayOnlyClient: Boolean) {}
            override fun showDataProtectionNotice(visible: Boolean, checked: Boolean) {}
            override fun showProgress() {}
            override fun hideProgress() {}
        })

    @Test
    fun pickingACustomerGoesFromSuggestionsToHerDetails() {
        val anna = Customer(id = 7, name = "Anna", email = "anna@salon.test", phone = "+447700900123")

        // Focusing the field before any search leaves only the walk-in entry among the
        // suggestions.
        controller.focusChange(true)
        assertTrue(controller.isSuggestionsWithOnlyWalkin())

        // Results arrive through the search loader view with the query "An" and are rendered
        // together with that query.
        controller.getCustomerSearchLoaderView().showSearchResults(listOf(anna), "An")
        assertEquals(CFRenderSuggestions("An", listOf(anna)), renders.last())

        controller.selectCustomer(anna, "")
        val selected = renders.last() as CFRenderSelectedCustomer
        assertEquals(anna, selected.selectedCustomer)
        assertEquals("+447700900123", selected.phone)
        // A picked customer who has a phone number comes back with phone editing turned off.
        assertFalse(selected.enableEditPhone)
        assertEquals(anna, controller.selectedCustomer())
        assertFalse(controller.isSuggestionsShown())
    }
}
