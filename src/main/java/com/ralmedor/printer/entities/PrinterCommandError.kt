/*
 * Exception that carries a PrintStatus and uses its name as the message.
 */
package com.ralmedor.printer.entities

data class PrinterCommandError(
    val errorStatus: PrintStatus
) : IllegalStateException(errorStatus.name)
