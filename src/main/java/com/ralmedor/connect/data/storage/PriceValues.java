/*
 * Copies one Cursor row of the seven prc_ price columns, including an appointment id, into
 * immutable fields. SQL NULL is kept as Java null so that a missing amount is not mistaken for
 * zero. Amounts are read as Double, the currency code as raw text, and the discount type through
 * PricingDetails.DiscountType.valueOf.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import com.ralmedor.connect.data.storage.entities.appt.PricingDetails;

public final class PriceValues {
    public final Double additionalAmount;
    public final Double amount;
    public final Long appointmentId;
    public final Double checkoutAmount;
    public final String currencyCode;
    public final Double discountAmount;
    public final PricingDetails.DiscountType discountType;

    /**
     * The cursor must already be on a row with all seven columns present, or getColumnIndexOrThrow
     * throws IllegalArgumentException.
     */
    public PriceValues(Cursor cursor) {
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("prc_appointment_id"))) {
            appointmentId = cursor.getLong(cursor.getColumnIndexOrThrow("prc_appointment_id"));
        } else {
            appointmentId = null;
        }
        // Amounts are binary doubles, so a stored 19.99 comes back as the nearest double rather
        // than an exact decimal; no rounding is applied here.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("prc_amount"))) {
            amount = cursor.getDouble(cursor.getColumnIndexOrThrow("prc_amount"));
        } else {
            amount = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("prc_checkout_amount"))) {
            checkoutAmount = cursor.getDouble(cursor.getColumnIndexOrThrow("prc_checkout_amount"));
        } else {
            checkoutAmount = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("prc_additional_amount"))) {
            additionalAmount = cursor.getDouble(cursor.getColumnIndexOrThrow("prc_additional_amount"));
        } else {
            additionalAmount = null;
        }
        // The currency code is passed through as stored, without checking its form.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("prc_currency_code"))) {
            currencyCode = cursor.getString(cursor.getColumnIndexOrThrow("prc_currency_code"));
        } else {
            currencyCode = null;
        }
        // The text must match a DiscountType constant's name exactly, or valueOf throws
        // IllegalArgumentException.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("prc_discount_type"))) {
            discountType = PricingDetails.DiscountType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("prc_discount_type")));
        } else {
            discountType = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("prc_discount_amount"))) {
            discountAmount = cursor.getDouble(cursor.getColumnIndexOrThrow("prc_discount_amount"));
        } else {
            discountAmount = null;
        }
    }

    public Double getAdditionalAmount() {
        return additionalAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public Long getAppointmentId() {
        return appointmentId;
    }

    public Double getCheckoutAmount() {
        return checkoutAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public PricingDetails.DiscountType getDiscountType() {
        return discountType;
    }
}
