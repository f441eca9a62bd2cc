/*
 * Converts Price to and from a JSON object holding a currencyCode string and an amount, going
 * through Joda Money. Deserialize reads both fields and builds a Price from parseMoney; serialize
 * writes the currency code and the amount as a plain decimal string.
 */
package com.ralmedor.connect.util.gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.ralmedor.connect.data.storage.entities.Price;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import org.joda.money.Money;
import org.joda.money.format.MoneyAmountStyle;
import org.joda.money.format.MoneyFormatter;
import org.joda.money.format.MoneyFormatterBuilder;

public class PriceSerializer extends TypeSerializer<Price> {

    public static final String CURRENCY = "currencyCode";

    public static final String AMOUNT = "amount";

    /**
     * Prints the amount with a dot and no grouping, for example 1234.50 rather than 1,234.50,
     * which is the form parseMoney reads back.
     */
    public static final MoneyFormatter moneyFormatter = new MoneyFormatterBuilder().appendAmount(MoneyAmountStyle.ASCII_DECIMAL_POINT_NO_GROUPING).toFormatter();

    /**
     * Normalizes the amount through BigDecimal.toPlainString so exponent forms such as 1.5E+2
     * become 150 before Money.parse reads "USD 150"; a missing amount gives null money.
     */
    @Nullable()
    public final Money parseMoney(@NonNull final String currencyCode, @Nullable final JsonElement moneyElement) {
        if (moneyElement != null) {
            final String numbersOnly = new BigDecimal(moneyElement.getAsString()).toPlainString();
            return Money.parse(currencyCode + " " + numbersOnly);
        }
        return null;
    }

    @Override
    public Price deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        final JsonObject object = json.getAsJsonObject();
        // The currencyCode field must be present, since object.get returns null for a missing key
        // and getAsString then fails.
        final String currencyCode = object.get(CURRENCY).getAsString();
        final JsonElement moneyElement = object.get(AMOUNT);
        final Money money = parseMoney(currencyCode, moneyElement);
        return new Price(money);
    }

    @Override
    public JsonElement serialize(final Price src, final Type typeOfSrc, final JsonSerializationContext context) {
        final String numbersOnly = moneyFormatter.print(src.getMoney());
        final JsonObject o = new JsonObject();
        o.addProperty(CURRENCY, src.getCurrencyUnit().getCode());
        o.addProperty(AMOUNT, numbersOnly);
        return o;
    }
}
