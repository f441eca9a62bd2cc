/*
 * Carries one error message string reported for a printer.
 */
package com.ralmedor.connect.data.storage.entities.request

class PrinterErrorRequest(
    private val errorMessage: String
)
