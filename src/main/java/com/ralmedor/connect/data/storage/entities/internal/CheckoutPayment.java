/*
 * Models one payment of a checkout (cash, card or voucher) together with its price and a separate
 * cost price, and moves it between Android components as a Parcelable. The static from method
 * turns response payment items into concrete subclasses, and copyWithAmount rebuilds a payment of
 * the same kind for another amount. Parcel data is always written base-first: type name, price,
 * cost price, then any subclass fields. The base CREATOR peeks at the type name to choose the
 * subclass constructor, which reads the same bytes again from the start.
 */
package com.ralmedor.connect.data.storage.entities.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.data.storage.entities.response.CheckoutSummaryResponse;

import java.util.ArrayList;
import java.util.List;

import org.joda.money.CurrencyUnit;

/**
 * Wrapper to keep a payment and additional data for it
 */
public abstract class CheckoutPayment implements Parcelable {

    /**
     * Set once by each subclass constructor and written by name to the parcel; the base CREATOR
     * relies on it to pick the subclass when reading.
     */
    private final @NonNull Type type;
    private final @NonNull Price price;
    /**
     * Starts equal to price in the constructor and is only changed through setCostPrice, as from
     * does with the item's cost amount.
     */
    private @NonNull Price costPrice;

    public enum Type {
        CASH, CARD, VCHR
    }

    public static class Voucher extends CheckoutPayment {
        private final String issuer;
        private final String code;
        private boolean newVoucher;

        /**
         * A voucher created here keeps newVoucher as given; from always passes false, so vouchers
         * read from a response are never redeemable.
         */
        public Voucher(Price price, String voucherIssuer, String voucherCode, boolean newVoucher) {
            super(CheckoutPayment.Type.VCHR, price);
            this.issuer = voucherIssuer;
            this.code = voucherCode;
            this.newVoucher = newVoucher;
        }

        /**
         * Keeps issuer, code and the new-voucher flag, but the cost price of the copy is rebuilt
         * from newAmount by the base constructor, not carried over.
         */
        @Override
        public CheckoutPayment copyWithAmount(Price newAmount) {
            return new Voucher(newAmount, this.issuer, this.code, this.newVoucher);
        }

        public String getVoucherIssuer() {
            return issuer;
        }

        public String getVoucherCode() {
            return code;
        }

        /**
         * The issuer followed by the code in parentheses, e.g. issuer "City" and code "123" give
         * "City(123)"; a null or empty code gives just "City".
         */
        public String getTitle() {
            StringBuilder response = new StringBuilder(issuer);

            if (this.code != null && !this.code.isEmpty()) {
                response.append("(");
                response.append(this.code);
                response.append(")");
            }

            return response.toString();
        }

        public boolean isNewVoucher() { return newVoucher; }

        /**
         * A voucher counts as redeemable exactly when it is new, which in turn makes it not
         * tippable in isTypeTippable.
         */
        @Override
        public boolean isRedeemable() { return newVoucher; }

        public enum Type {
            OWN, THIRD_PARTY, OTHER
        }

        public enum VatType {
            BEFORE, AFTER
        }


        public enum IssueDateType {
            AFTER, BEFORE
        }

        /**
         * Fields follow the base fields in the same order the Parcel constructor reads them; the
         * flag is stored as 1 or 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.issuer);
            dest.writeString(this.code);
            if (newVoucher) {
                dest.writeInt(1);
            } else {
                dest.writeInt(0);
            }
        }

        public Voucher(Parcel in) {
            super(in);
            this.issuer = in.readString();
            this.code = in.readString();
            this.newVoucher = in.readInt() == 1;
        }

        public static final Creator<Voucher> CREATOR = new Creator<Voucher>() {
            @Override
            public Voucher createFromParcel(Parcel source) {
                return new Voucher(source);
            }

            @Override
            public Voucher[] newArray(int size) {
                return new Voucher[size];
            }
        };
    }

    public static class Cash extends CheckoutPayment {

        public Cash(Price price) {
            super(Type.CASH, price);
        }

        @Override
        public CheckoutPayment copyWithAmount(Price newAmount) {
            return new Cash(newAmount);
        }

        @Override
        public boolean isRedeemable() { return false; }

        public static final Creator<Cash> CREATOR = new Creator<Cash>() {
            @Override
            public Cash createFromParcel(Parcel source) {
                return new Cash(source);
            }

            @Override
            public Cash[] newArray(int size) {
                return new Cash[size];
            }
        };

        public Cash(Parcel in) {
            super(in);
        }
    }

    public static class Card extends CheckoutPayment {

        public enum Type {
            V_PAY, MAESTRO, EC_KARTE, VISA, MASTERCARD, AMERICAN_EXPRESS
        }

        /**
         * Holds the card type as the raw string it was given, separate from the Card.Type enum and
         * from the base payment type, which is always CARD here.
         */
        private final String type;

        public Card(Price price, String cardType) {
            super(CheckoutPayment.Type.CARD, price);
            this.type = cardType;
        }

        @Override
        public CheckoutPayment copyWithAmount(Price newAmount) {
            return new Card(newAmount, this.type);
        }

        public String getCardType() {
            return type;
        }

        @Override
        public boolean isRedeemable() { return false; }

        /**
         * The card type string is appended after the base fields and read back in the same
         * position by Card(Parcel).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.type);
        }

        public Card(Parcel in) {
            super(in);
            this.type = in.readString();
        }

        public static final Creator<Card> CREATOR = new Creator<Card>() {
            @Override
            public Card createFromParcel(Parcel source) {
                return new Card(source);
            }

            @Override
            public Card[] newArray(int size) {
                return new Card[size];
            }
        };
    }

    /**
     * Builds one payment per item, in input order, all in the given currency; an empty list yields
     * an empty result.
     */
    public static List<CheckoutPayment> from(List<CheckoutSummaryResponse.PaymentItem> paymentItems,
                                             CurrencyUnit currencyUnit) {
        List<CheckoutPayment> result = new ArrayList<>();

        CheckoutPayment paymentMethod;
        Price price;
        Price costPrice;

        for (CheckoutSummaryResponse.PaymentItem paymentItem : paymentItems) {

            price = new Price(paymentItem.getAmount(), currencyUnit);
            costPrice = new Price(paymentItem.getCostAmount(), currencyUnit);

            String cardType = paymentItem.getCardType();
            String voucherIssuer = paymentItem.getVoucherIssuer();

            // A card type takes precedence: an item with both a card type and a voucher issuer
            // becomes a Card, and an item with neither becomes Cash.
            if (cardType != null) {
                paymentMethod = new Card(price, cardType);
            } else if (voucherIssuer != null){
                paymentMethod = new Voucher(price, voucherIssuer, paymentItem.getVoucherCode(), false);
            } else {
                paymentMethod = new Cash(price);
            }

            // Overrides the default cost price, which the constructor set equal to the item's
            // amount.
            paymentMethod.setCostPrice(costPrice);

            result.add(paymentMethod);
        }

        return result;
    }

    public abstract CheckoutPayment copyWithAmount(Price newAmount);
    public abstract boolean isRedeemable();

    /**
     * The cost price is a separate Price built from the same amount and currency, so until
     * setCostPrice is called both values match.
     */
    public CheckoutPayment(@NonNull Type type, @NonNull Price price) {
        this.type = type;
        this.price = price;
        this.costPrice = new Price(price.getAmount(), price.getCurrencyUnit());
    }

    public @NonNull Price getCostPrice() {
        return costPrice;
    }

    public @NonNull Price getPrice() {
        return price;
    }

    public @NonNull Type getType() {
        return type;
    }

    /**
     * Cash is never tippable and a card always is, since Card.isRedeemable returns false; a
     * voucher is tippable only while it is not a new one.
     */
    public boolean isTypeTippable() {
        return (type == Type.CARD || type == Type.VCHR) && !isRedeemable();
    }

    public void setCostPrice(@NonNull  Price costPrice) {
        this.costPrice = costPrice;
    }

    @Override
    public String toString() {
        return "PaymentItem{" +
                "type=" + type +
                ", price=" + price +
                '}';
    }

    /**
     * Subclasses call this first and append their own fields, so the type name is always the first
     * value in the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type.name());
        dest.writeParcelable(this.price, flags);
        dest.writeParcelable(this.costPrice, flags);
    }

    /**
     * Reads in the same order writeToParcel writes; subclass constructors call this before reading
     * their own fields.
     */
    public CheckoutPayment(Parcel in) {
        this.type = Type.valueOf(in.readString());
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.costPrice = in.readParcelable(Price.class.getClassLoader());
    }

    public static final Creator<CheckoutPayment> CREATOR = new Creator<CheckoutPayment>() {
        @Override
        public CheckoutPayment createFromParcel(Parcel source) {
            CheckoutPayment result = null;

            try {
                // The type is read only to decide which subclass to build, then the position is
                // rewound so the subclass constructor can read the full record from its start.
                int start = source.dataPosition();
                CheckoutPayment.Type type = Type.valueOf(source.readString());
                source.setDataPosition(start);
                if (type == Type.CASH) {
                    result = new Cash(source);
                } else if (type == Type.CARD) {
                    result = new Card(source);
                } else if (type == Type.VCHR) {
                    result = new Voucher(source);
                }
            } catch (IllegalArgumentException ex) {
                // unknown type: no payment is returned
            }

            return result;
        }

        @Override
        public CheckoutPayment[] newArray(int size) {
            return new CheckoutPayment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Supplies display texts for payments, including a title variant with a tip amount already
     * formatted as a string.
     */
    public interface CheckoutPaymentStringResource {
        @NonNull
        String getPrepaidWithZenritoLabel();

        @NonNull
        String getTitle(@NonNull CheckoutPayment payment);

        @NonNull
        String getTitleWithTipIncluded(@NonNull CheckoutPayment payment, @NonNull String tipAmount);
    }
}
