/*
 * Wraps a Joda-Money Money value so it can be passed through Android Parcels and combined with
 * other prices. Double amounts are rounded to two places half-up on construction. plus and minus
 * require a non-negative argument in the same currency, and minus floors its result at zero.
 * Parcelling writes the Money as one Serializable, and the private Parcel constructor reads it
 * back.
 */
package com.ralmedor.connect.data.storage.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;
import org.joda.money.Money;

import static com.ralmedor.connect.util.Preconditions.checkArgument;
import static com.ralmedor.connect.util.Preconditions.checkNotNull;
import static com.ralmedor.connect.util.Preconditions.checkState;

public class Price implements Parcelable, Serializable {
    /**
     * Rebuilds prices from a Parcel through the private constructor. Android requires this static
     * field on Parcelable types.
     */
    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel source) {
            return new Price(source);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };
    private Money money;

    private Price(Parcel in) {
        this((Money) in.readSerializable());
    }

    /**
     * Reads the currency code up front, so a null money fails at construction rather than at first
     * use.
     */
    public Price(@NonNull Money money) {
        //noinspection ConstantConditions
        checkNotNull(money.getCurrencyUnit().getCode());
        this.money = money;
    }

    public Price(double amount, @NonNull String currencyCode) {
        this(amount, CurrencyUnit.of(currencyCode));
    }

    public Price(double amount, @NonNull CurrencyUnit currencyUnit) {
        // Rounds before converting to Money, so 10.005 becomes 10.01 and 2.344 becomes 2.34.
        this(BigMoney.of(currencyUnit, amount).rounded(2, RoundingMode.HALF_UP).toMoney());
    }

    /**
     * Compares currency codes and throws through checkArgument when they differ, as when a USD
     * price meets a GBP one.
     */
    private static void assertSameCurrency(Price price1, Price price2) {
        checkArgument(price1.getCurrencyUnit().getCode().equals(price2.getCurrencyUnit().getCode()),
                "Must be same currency code");
    }

    public static Price zero(CurrencyUnit currencyUnit) {
        return new Price(Money.zero(currencyUnit));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Price price = (Price) o;

        return money != null ? money.equals(price.money) : price.money == null;
    }

    public double getAmount() {
        return money.getAmount().doubleValue();
    }

    public CurrencyUnit getCurrencyUnit() {
        return money.getCurrencyUnit();
    }

    @Deprecated
    public String getFormatted() {
        if (getCurrencyUnit() != null) {
            Currency currency = getCurrencyUnit().toCurrency();
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance();
            formatter.setCurrency(currency);
            // Whole amounts drop the fraction, so 12.00 prints as 12 with the currency symbol,
            // while 12.5 keeps two decimals in the default locale's currency format.
            int maximumFractionDigits = money.getAmount().doubleValue() % 1 == 0 ? 0 : 2;
            formatter.setMaximumFractionDigits(maximumFractionDigits);
            return formatter.format(money.getAmount().doubleValue());
        } else {
            return null;
        }
    }

    public Money getMoney() {
        return money;
    }

    @Override
    public int hashCode() {
        return money != null ? money.hashCode() : 0;
    }

    /**
     * Clamps at zero instead of going negative, so 5.00 minus 7.50 gives 0.00 in the same
     * currency. A negative argument or a different currency makes a precondition throw.
     */
    public Price minus(Price price) {
        //noinspection ConstantConditions
        checkNotNull(price);
        checkState(price.money.isPositiveOrZero(), "Price should be positive or zero");
        assertSameCurrency(this, price);
        Money newMoney = money.minus(price.money);
        return newMoney.isNegative() ? Price.zero(money.getCurrencyUnit()) : new Price(newMoney);
    }

    /**
     * Applies the same argument checks as minus, but returns the sum without any clamping.
     */
    public Price plus(Price price) {
        //noinspection ConstantConditions
        checkNotNull(price);
        checkState(price.money.isPositiveOrZero(), "Price should be positive or zero");
        assertSameCurrency(this, price);
        return new Price(money.plus(price.getMoney()));
    }

    @Override
    public String toString() {
        return "Price[" + getAmount() + " " + getCurrencyUnit().getCode() + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the private Parcel constructor, which reads back exactly one
        // Serializable Money.
        dest.writeSerializable(money);
    }
}
