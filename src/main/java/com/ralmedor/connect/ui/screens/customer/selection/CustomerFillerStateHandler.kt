/*
 * Decides how the customer-selection area renders, and also answers whether to show the clear
 * control, the data-protection notice and the prepay flag. render picks one of three injected
 * renderers and hands the CFInput to it. cacheData takes a CFRenderData, such as one render
 * returns, along with the CFInput and the previous CFBasicInput, and builds a CFCache snapshot
 * from them. The handler keeps no mutable state of its own. Its only collaborators are the
 * validator and the renderers passed to the constructor.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

class CustomerFillerStateHandler(
    val customerInputValidator: CustomerInputValidator,
    private val customerStateRendererReadOnly: CustomerStateRendererReadOnly,
    private val customerStateRendererSelectedCustomer: CustomerStateRendererSelectedCustomer,
    private val customerStateRendererBasic: CustomerStateRendererBasic
) {

    companion object {

        @JvmStatic
        fun createDefault(customerInputValidator: CustomerInputValidator): CustomerFillerStateHandler {
            return CustomerFillerStateHandler(
                customerInputValidator,
                CustomerStateRendererReadOnly(),
                CustomerStateRendererSelectedCustomer(),
                CustomerStateRendererBasic()
            )
        }
    }

    fun cacheData(
        inputData: CFInput,
        renderData: CFRenderData,
        basicInput: CFBasicInput
    ): CFCache {
        // The kind of render result decides which parts of the input survive into the cache. Clear
        // resets everything, including basicInput, which goes back to its default.
        return when (renderData) {
            is CFRenderClear -> CFCache(
                hasFocus = false,
                suggestions = listOf(),
                selectedCustomer = null,
                nameMask = "",
                basicInput = CFBasicInput.default()
            )
            is CFRenderLoading -> CFCache(
                hasFocus = inputData.searchHasFocus,
                suggestions = inputData.suggestions,
                selectedCustomer = inputData.selectedCustomer,
                nameMask = inputData.nameMask,
                basicInput = CFBasicInput.nameChange(basicInput, inputData.searchTerm)
            )
            is CFRenderSuggestions -> CFCache(
                hasFocus = inputData.searchHasFocus,
                suggestions = renderData.suggestions,
                selectedCustomer = inputData.selectedCustomer,
                nameMask = inputData.nameMask,
                basicInput = CFBasicInput.nameChange(basicInput, inputData.searchTerm)
            )
            is CFRenderBasicInput -> {
                // Focus, suggestions, selection and mask are reset and the four text fields come
                // from the render result, but sendMassEmails is kept from the previous basicInput.
                CFCache(
                    hasFocus = false,
                    suggestions = listOf(),
                    selectedCustomer = null,
                    nameMask = "",
                    basicInput = CFBasicInput(
                        renderData.name,
                        renderData.phone,
                        renderData.email,
                        renderData.notes,
                        basicInput.sendMassEmails
                    )
                )
            }
            is CFRenderSelectedCustomer -> {
                // Suggestions are emptied once a customer is chosen, and sendMassEmails is taken
                // from that customer together with the current search term.
                CFCache(
                    hasFocus = inputData.searchHasFocus,
                    suggestions = listOf(),
                    selectedCustomer = renderData.selectedCustomer,
                    nameMask = inputData.nameMask,
                    basicInput = CFBasicInput.sendMassEmailChange(
                        basicInput,
                        renderData.selectedCustomer.sendMassEmails,
                        inputData.searchTerm
                    )
                )
            }
            is CFRenderSelectedCustomerUpdate -> {
                // Cached exactly like a fresh selection, so the updated customer's sendMassEmails
                // flag replaces the previous one.
                CFCache(
                    hasFocus = inputData.searchHasFocus,
                    suggestions = listOf(),
                    selectedCustomer = renderData.selectedCustomer,
                    nameMask = inputData.nameMask,
                    basicInput = CFBasicInput.sendMassEmailChange(
                        basicInput,
                        renderData.selectedCustomer.sendMassEmails,
                        inputData.searchTerm
                    )
                )
            }
            is CFRenderDetailReadOnly -> {
                // Built the same way as CFRenderBasicInput: fields come from the render result and
                // the earlier sendMassEmails is kept.
                CFCache(
                    hasFocus = false,
                    suggestions = listOf(),
                    selectedCustomer = null,
                    nameMask = "",
                    basicInput = CFBasicInput(
                        renderData.name,
                        renderData.phone,
                        renderData.email,
                        renderData.notes,
                        basicInput.sendMassEmails
                    )
                )
            }
            is CFRenderDetailVisibilityChange -> {
                // Same as loading: the input is carried over and only the name in basicInput
                // follows the search term.
                CFCache(
                    hasFocus = inputData.searchHasFocus,
                    suggestions = inputData.suggestions,
                    selectedCustomer = inputData.selectedCustomer,
                    nameMask = inputData.nameMask,
                    basicInput = CFBasicInput.nameChange(basicInput, inputData.searchTerm)
                )
            }
        }
    }

    fun render(inputData: CFInput): CFRenderData {
        // Lack of edit rights outranks selection. For example, canEditCustomerDetails false with a
        // selected customer still uses the read-only renderer.
        val renderer = if (!inputData.canEditCustomerDetails) {
            customerStateRendererReadOnly
        } else {
            if (inputData.selectedCustomer != null) {
                customerStateRendererSelectedCustomer
            } else {
                customerStateRendererBasic
            }
        }
        return renderer.render(inputData)
    }

    fun shouldDataProtectionNoticeBeEnabled(
        basicInput: CFBasicInput,
        dataProtectionNoticeVisible: Boolean
    ): Boolean {
        // True only when mass emails are ticked and the notice is currently visible; either flag
        // false gives false.
        return basicInput.sendMassEmails && dataProtectionNoticeVisible
    }

    // clear is shown for a typed search term, a changeable selected customer or a named walk-in
    fun shouldShowClearOnInputChange(inputData: CFInput, canChangeSelectedCustomer: Boolean): Boolean {
        val hasTickedCustomer = inputData.selectedCustomer != null
        // A selected walk-in that is not a named walk-in hides the clear control at the next
        // check, even if a search term is typed.
        val hasClearSuggestion = inputData.selectedCustomer?.isWalkIn() ?: false
        val isWalkInName = inputData.selectedCustomer?.isNamedWalkIn() ?: false
        if (hasClearSuggestion && !isWalkInName) return false
        if (hasTickedCustomer || inputData.searchTerm.isNotEmpty())  {
            // For example, a regular selected customer with canChangeSelectedCustomer false gives
            // false, while a named walk-in in the same case still gives true.
            if (hasTickedCustomer && !canChangeSelectedCustomer) {
                // not allowed to change tick
                if (!isWalkInName) {
                    return false
                }
            }
            return true
        }
        return false

    }

    fun shouldShowDataProtectionNoticeOnInputChange(
        selectedCustomer: Customer?,
        basicInput: CFBasicInput,
        canEditCustomerDetails: Boolean
    ): Boolean {
        // A selected customer with contact set always shows the notice, before edit rights are
        // checked.
        if (selectedCustomer?.contact == true) return true
        if (!canEditCustomerDetails) return false
        val isAtLeastOneContactDetailEntered = customerInputValidator.isAtLeastOneContactDetailEntered(
            basicInput.phone,
            basicInput.email
        )
        // With a selection, the notice shows only when all three hold: some phone or email is
        // typed; it differs from the stored value, with null stored counted as ""; and the
        // customer either opts out of mass emails or opts in with no stored phone and no stored
        // email. Example: sendMassEmails false, stored phone null, typed phone "123" gives true.
        return if (selectedCustomer != null) {
            // selected client accepts mass emails but has neither phone nor email
            val hasSelectedClientWithMassEmailsAndNoMassEmails = if (selectedCustomer.sendMassEmails) {
                (selectedCustomer.phone.isNullOrEmpty() && selectedCustomer.email.isNullOrEmpty())
            } else {
                false
            }
            // is different
            val isPhoneDifferent = (selectedCustomer.phone ?: "") != basicInput.phone
            val isEmailDifferent = (selectedCustomer.email ?: "") != basicInput.email
            if ((selectedCustomer.sendMassEmails && !hasSelectedClientWithMassEmailsAndNoMassEmails) ||
                !(isPhoneDifferent || isEmailDifferent) || !isAtLeastOneContactDetailEntered) false else true
        } else {
            // Without a selection, typing any phone or email is enough.
            isAtLeastOneContactDetailEntered
        }
    }

    fun showClientAsPrepayOnly(selectedCustomer: Customer?): Boolean {
        // No selected customer means false.
        return selectedCustomer?.prepaymentRequired ?: false
    }

    /**
     * Contract for turning a CFInput into CFRenderData.
     */
    interface StateRenderer {
        fun render(inputData: CFInput): CFRenderData
    }
}
