// Stand-in for the StarIO SDK's com.starmicronics.stario.StarPrinterStatus: a printer's status bits.
package com.starmicronics.stario

class StarPrinterStatus {
    @JvmField var coverOpen = false
    @JvmField var receiptPaperEmpty = false
    @JvmField var offline = false
    @JvmField var rawLength = 0
}
