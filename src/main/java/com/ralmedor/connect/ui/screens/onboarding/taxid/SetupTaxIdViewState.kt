/*
 * Immutable tax ID screen state; every field has a default, so it builds with no arguments.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid

data class SetupTaxIdViewState(val supplierId: Long = 0L,
                               val taxIdNumber: String = "",
                               val showTaxIdNumberError: Boolean = false,
                               val showLoading: Boolean = false)
