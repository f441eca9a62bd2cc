package com.ralmedor.connect.data.storage.entities.remittances

import java.util.Currency

/**
 * Internal remittance representation
 *
 * @param id Remittance Id
 * @param itemCount Number of records in remittance
 * @param pdfDownloadUri Download url of remittance statement in PDF format
 * @param reference Reference number of report
 * @param statusCode Status of the remittance
 * @param totalAmount Total amount of transactions in remittance
 * @param closingBalance Closing balance of transactions in remittance
 * @param periodStartDate Date from which the remittance is measured
 * @param periodEndDate Date to which the remittance is measured
 */
data class Remittance(
    val currencyCode: Currency,
    val id: Long = 0,
    val itemCount: Int = 0,
    val pdfDownloadUri: String? = null,
    val reference: String,
    val statusCode: String,
    val totalAmount: Double = 0.0,
    val closingBalance: Double = 0.0,
    val periodStartDate: String,
    val periodEndDate: String
) {
    /**
     * Currency prints as its ISO 4217 code. A null pdfDownloadUri is rendered as the text null,
     * and no other field is formatted or rounded.
     */
    override fun toString() =
        "$id $currencyCode $itemCount $pdfDownloadUri $reference $statusCode $totalAmount $closingBalance $periodStartDate $periodEndDate"
}
