/*
 * Drives the discount, decimal and price inputs from code and records each listener call. It then
 * checks the text each input settles on, the value it reads back and the values it reported.
 */
package lib.com.ralmedor.connect.ui.views.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The price, discount and decimal inputs of the checkout and appointment forms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumericInputsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light);

    @Test
    public void discountIsAPercentageClampedAtAHundred() {
        DiscountEditText input = new DiscountEditText(context);
        List<Integer> discounts = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        input.setOnDiscountChangedListener(discount -> {
            discounts.add(discount);
            return Unit.INSTANCE;
        });

        input.setText("15%");
        assertEquals("15%", input.getText().toString());
        // A digit typed after the suffix extends the number: 157, held at 100.
        input.setText("15%7");
        // The digits read as 157. The input holds that at the 100 cap and rewrites it with its
        // percent sign.
        assertEquals("100%", input.getText().toString());
        assertEquals(100, input.getDiscount());
        input.setText("");
        // Clearing the text shows 0% rather than an empty field.
        assertEquals("0%", input.getText().toString());
        assertEquals(Integer.valueOf(0), discounts.get(discounts.size() - 1));
        // A LinkedHashSet drops repeated calls but keeps first-seen order. So this checks the
        // distinct values 15, 100 and 0 in that order, however often each was sent.
        assertEquals(List.of(15, 100, 0), new ArrayList<>(new java.util.LinkedHashSet<>(discounts)));
    }

    @Test
    public void decimalKeepsTheLastNonNegativeValue() {
        DecimalEditText input = new DecimalEditText(context);
        List<Double> decimals = new ArrayList<>();
        input.setOnDecimalChangeListener(decimals::add);

        input.setDecimal(12.5);
        // The negative value is ignored: the text, the value and the listener all stay at 12.5,
        // with one call only.
        input.setDecimal(-3.0);

        assertEquals("12.5", input.getText().toString());
        assertEquals(12.5, input.getDecimal(), 0);
        assertEquals(List.of(12.5), decimals);
    }

    @Test
    public void priceReadsTypedDigitsAsMinorUnits() {
        PriceEditText input = new PriceEditText(context);
        input.setCurrencyFormat("GBP");
        List<Boolean> negativeOrZero = new ArrayList<>();
        input.setOnPriceChangeListener((price, isNegativeOrZero) -> negativeOrZero.add(isNegativeOrZero));

        // Typed digits count in pence: 1234 gives 12.34, and the text is rewritten with a decimal
        // point.
        input.setText("\u00a31234");
        assertEquals(12.34, input.getAmount(), 0);
        assertEquals("\u00a312.34", input.getText().toString());
        // With only the symbol left, the amount is 0 and is reported with the negative-or-zero
        // flag set.
        input.setText("\u00a3");
        assertEquals(0, input.getAmount(), 0);
        assertEquals(List.of(false, true), new ArrayList<>(new java.util.LinkedHashSet<>(negativeOrZero)));
    }
}
