/*
 * View contract for the close-day screen: callbacks through which a presenter shows cash totals
 * and correction input, confirms a close or reports an already closed day, sets the currency, and
 * flags empty input.
 */
package com.ralmedor.connect.ui.screens.closeday;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.core.view.AndroidView;

import org.joda.money.CurrencyUnit;

public interface CloseDayView extends AndroidView {

    void init(@NonNull Price sumOfAllTransactionsOfTypeCash, @NonNull String correctionAmount, @NonNull Price amount, @NonNull String initialCorrectionInput);

    void onCloseDayConfirmation(int alreadyClosedDays, @NonNull Price totalCashPrice, @NonNull Price totalPrice);

    void bindCurrencyInfo(@NonNull CurrencyUnit currency);

    void onDayAlreadyClosed();

    void showErrorOnEmptyInput(boolean show);
}
