/*
 * Reads ids out of URL paths with lookaround regexes, so a match holds only the digits between two
 * fixed path segments, and reads the settlement report date from the query string. Both id getters
 * share one regex helper that maps a missing URL or a failed match to NO_VALID_ID.
 */
package com.ralmedor.connect.ui.screens.web;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfUrlHandlerImpl implements PdfUrlHandler{

    /**
     * The lookbehind and lookahead keep the segments out of the match, so for
     * .../remittance/42/document/... the match is just 42.
     */
    public static final String REMITTANCE_ID_REGEX = "(?<=remittance/)[0-9]+(?=/document/)";
    public static final String DATE_QUERY_PARAMETER = "date";
    public static final String REMITTANCE_SUPPLIER_ID_REGEX = "(?<=supplier/)[0-9]+(?=/remittance)";

        @Override
    public long getRemittanceId(String uri) {

        return getExtractedIdWithRegex(uri, REMITTANCE_ID_REGEX);
    }

    @Override
    public long getSupplierId(String uri) {
        return getExtractedIdWithRegex(uri, REMITTANCE_SUPPLIER_ID_REGEX);
    }

    @Nullable
    @Override
    public String getSettlementReportDate(String uri) {
          Uri convertedUri = Uri.parse(uri);
          return convertedUri.getQueryParameter(DATE_QUERY_PARAMETER);
    }


    /**
     * Null or empty input and a failed match both give NO_VALID_ID, and only the first match
     * counts. The pattern is compiled again on each call.
     */
    public Long getExtractedIdWithRegex(String uri, String regex) {
        if (uri == null || uri.isEmpty()) {
            return NO_VALID_ID;
        }
        Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(uri);
        if (matcher.find()) {
            // A digit run too long for a long makes parseLong throw NumberFormatException.
            return Long.parseLong(matcher.group());
        } else {
            return NO_VALID_ID;
        }
    }
}
