package com.ralmedor.connect.ui.screens.customer.selection

/**
 * Chooses what the customer field shows from focus, search term, loading state and suggestions.
 * Within each when, the first matching case wins, so the order of the cases matters.
 */
class CustomerStateRendererBasic : CustomerFillerStateHandler.StateRenderer {

    override fun render(inputData: CFInput): CFRenderData {
        return when {
            inputData.searchHasFocus -> when {
                // Just focused on input and did nothing yet?
                inputData.searchTerm.isEmpty() -> {
                    CFRenderSuggestions(
                            searchTerm = inputData.searchTerm,
                            suggestions = inputData.defaultSuggestions)
                }
                // Already typed something and loading?
                inputData.searchTerm.isNotEmpty() && inputData.isLoading -> {
                    // Loading takes precedence over any suggestions already present.
                    CFRenderLoading(showName = true)
                }
                // Preselected customer (single walkin result) that is not confirmed,
                // but there is a search term already?
                inputData.suggestions.size == 1 && inputData.suggestions.first().isWalkIn() -> {
                    // Just show details (all)
                    CFRenderDetailVisibilityChange(
                            showName = true,
                            showDetails = true,
                            showNotes = true)
                }
                // Already typed something and having suggestions?
                inputData.suggestions.isNotEmpty() -> {
                    CFRenderSuggestions(
                            searchTerm = inputData.searchTerm,
                            suggestions = inputData.suggestions)
                }
                // No suggestions for the search term?
                else -> {
                    // With focus and a term but nothing found, all detail fields open so a new
                    // customer can be entered.
                    CFRenderDetailVisibilityChange(
                            showName = true,
                            showDetails = true,
                            showNotes = true)
                }
            }
            else -> when {
                inputData.searchTerm.isNotEmpty() -> {
                    // User did not select/verify anything, but already typed something into the search box and
                    // the focus of the search box is lost.
                    // We show the details, such that the user can add further details.
                    CFRenderDetailVisibilityChange(
                            showName = true,
                            showDetails = true,
                            showNotes = true)
                }
                else -> {
                    // User did not select/verify anything, but the search term is empty.
                    // We clear retained search states, if any, except the focus.
                    CFRenderClear(
                            showName = true,
                            showDetails = false,
                            showNotes = false)
                }
            }
        }
    }
}
