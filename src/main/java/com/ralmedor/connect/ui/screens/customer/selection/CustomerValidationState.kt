/*
 * Declares the sealed root for customer validation states.
 */
package com.ralmedor.connect.ui.screens.customer.selection

sealed class CustomerValidationState
