/*
 * Describes an electronic voucher and formats its dates for display, with static helpers that find
 * or check voucher codes in text. Dates are held as strings and parsed only when a getter is
 * called. getStatusDate chooses between the expiry and redemption dates according to the status
 * code.
 */
package com.ralmedor.connect.data.storage.entities;

import com.google.gson.annotations.SerializedName;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

public class EVoucher {
    /**
     * Seven digits, a dash, six digits, a dash and two digits, as in 1234567-123456-12.
     */
    private static final Pattern VOUCHER_CODE_PATTERN = Pattern.compile("\\d{7}-\\d{6}-\\d{2}");
    private String expiryDate;
    private String redemptionDate;
    private Price price;
    private String reference;
    private String title;
    private String recipientName;
    private StatusCode evoucherStatusCode;

    public EVoucher() {
    }

    /**
     * Uses find, so the code may sit inside longer text: "ref 1234567-123456-12 ok" yields
     * "1234567-123456-12". Only the first match is returned, and null comes back when there is
     * none.
     */
    public static String extractCode(String candidate) {
        Matcher matcher = VOUCHER_CODE_PATTERN.matcher(candidate);
        if (matcher.find()) {
            return candidate.substring(matcher.start(), matcher.end());
        }
        return null;
    }

    /**
     * Uses matches, so the whole string must be the code. Unlike with extractCode, surrounding
     * spaces or text make it invalid.
     */
    public static boolean isVoucherCodeValid(String candidate) {
        return VOUCHER_CODE_PATTERN.matcher(candidate).matches();
    }

    public StatusCode getEvoucherStatusCode() {
        return evoucherStatusCode;
    }

    public String getExpiryDate() {
        // Parses the stored string with Joda-Time and reformats it with a short month name in the
        // default locale. A null date stays null.
        return null != expiryDate ? DateTime.parse(expiryDate).toString("dd MMM yyyy") : null;
    }

    public Price getPrice() {
        return price;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRedemptionDate() {
        // HH gives hours 00 to 23.
        return null != redemptionDate ? DateTime.parse(redemptionDate).toString("dd MMM yyyy HH:mm") : null;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Picks the date that goes with the status: the expiry date for ACTIVE and EXPIRED, the
     * redemption date for REDEEMED, and null for VOIDED, RESERVED and any other value.
     */
    public String getStatusDate() {
        switch (getEvoucherStatusCode()) {
            case ACTIVE:
                return getExpiryDate();
            case REDEEMED:
                return getRedemptionDate();
            case EXPIRED:
                return getExpiryDate();
            case VOIDED:
            default:
                return null;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public enum StatusCode {
        @SerializedName("A") ACTIVE, @SerializedName("R") REDEEMED, @SerializedName("V") VOIDED,
        @SerializedName("X") EXPIRED, @SerializedName("S") RESERVED;
    }
}
