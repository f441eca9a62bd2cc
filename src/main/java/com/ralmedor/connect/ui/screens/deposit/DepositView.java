/*
 * Extends AndroidView with one callback, onDayAlreadyClosed, for the deposit screen.
 */
package com.ralmedor.connect.ui.screens.deposit;

import com.ralmedor.core.view.AndroidView;

public interface DepositView extends AndroidView {
    void onDayAlreadyClosed();
}
