/*
 * Maps the checkout enums to Android resources and display texts: each card type to an icon and a
 * fixed brand name, and each voucher type and VAT type to a string resource. All four methods are
 * plain switches with no state. A value outside the listed cases ends in IllegalStateException,
 * and passing null fails as soon as the switch reads it.
 */
package com.ralmedor.connect.data.storage.entities.internal;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lib.com.ralmedor.connect.R;

public final class CheckoutPaymentResourceUtils {

    /**
     * Every current Card.Type value has an icon, so the default branch is reached only if a
     * constant is added to the enum without a case here.
     */
    public static @DrawableRes int toDrawable(CheckoutPayment.Card.Type cardType) {
        switch (cardType) {
            case V_PAY:
                return R.drawable.point_of_sale_icon_card_vpay;
            case MAESTRO:
                return R.drawable.point_of_sale_icon_card_maestro;
            case EC_KARTE:
                return R.drawable.point_of_sale_icon_card_ec;
            case VISA:
                return R.drawable.point_of_sale_icon_card_visa;
            case MASTERCARD:
                return R.drawable.point_of_sale_icon_card_master;
            case AMERICAN_EXPRESS:
                return R.drawable.point_of_sale_icon_card_amex;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Returns literal brand names rather than string resources, so these names appear the same in
     * every locale.
     */
    public static String toString(CheckoutPayment.Card.Type cardType) {
        switch (cardType) {
            case V_PAY:
                return "V Pay";
            case MAESTRO:
                return "Maestro";
            case EC_KARTE:
                return "EC Karte";
            case VISA:
                return "VISA";
            case MASTERCARD:
                return "Mastercard";
            case AMERICAN_EXPRESS:
                return "American Express";
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Gives a resource id, not text; the caller resolves it against its own resources.
     */
    public static @StringRes int toString(CheckoutPayment.Voucher.Type type) {
        switch (type) {
            case OWN:
                return R.string.checkout_voucher_own_voucher;
            case THIRD_PARTY:
                return R.string.checkout_voucher_3rd_party_voucher;
            case OTHER:
                return R.string.checkout_voucher_other_payment_method;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * AFTER maps to the with-VAT text and BEFORE to the without-VAT text.
     */
    public static @StringRes int toString(CheckoutPayment.Voucher.VatType type) {
        switch (type) {
            case AFTER:
                return R.string.checkout_voucher_sold_with_vat;
            case BEFORE:
                return R.string.checkout_voucher_sold_without_vat;
            default:
                throw new IllegalStateException();
        }
    }
}
