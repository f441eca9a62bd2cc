package com.ralmedor.printer.entities

/**
 * The step of selecting a printer that failed.
 */
enum class PrinterProviderErrorType {
    NO_BLUETOOTH,
    NO_PAIRED_PRINTERS,
    NO_CONNECTION
}
