/*
 * Display output telling whether employee selection shows, whether an employee is available, and
 * which one.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.Employee

data class CheckoutDisplayEmployeeSelection(
        val isEmployeeSelectionVisible: Boolean,
        val isEmployeeAvailable: Boolean,
        val employee: Employee?) : CheckoutDisplayOutput()
