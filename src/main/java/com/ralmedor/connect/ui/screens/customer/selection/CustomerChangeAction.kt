package com.ralmedor.connect.ui.screens.customer.selection

/**
 * Submitted when an action occurs that would affect GUI elements that are not already
 * handled by default functionality.
 */
sealed class CustomerChangeAction
