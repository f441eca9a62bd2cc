/*
 * Exception that carries a PrinterProviderErrorType and uses its name as the message.
 */
package com.ralmedor.printer.entities

data class PrinterProviderError(
    val error: PrinterProviderErrorType
) : IllegalStateException(error.name)
