package com.ralmedor.printer.entities

/**
 * The outcome of one command sent to the printer.
 */
enum class PrintStatus {
    SUCCESS,
    ERROR_COVER_OPEN,
    ERROR_EMPTY_PAPER,
    ERROR_PRINTER_OFFLINE,
    ERROR_PORT_NOT_OPEN,
    ERROR_UNSUPPORTED_PRINTING,
    ERROR_UNKNOWN
}
