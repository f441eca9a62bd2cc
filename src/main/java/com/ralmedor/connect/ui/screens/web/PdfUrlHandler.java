/*
 * Contract for pulling remittance and supplier ids and a report date out of URL strings.
 */
package com.ralmedor.connect.ui.screens.web;

public interface PdfUrlHandler {

    long NO_VALID_ID = -1L;

    long getRemittanceId(String uri);

    long getSupplierId(String uri);

    String getSettlementReportDate(String uri);
}
