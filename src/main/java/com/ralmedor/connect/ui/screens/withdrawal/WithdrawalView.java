/*
 * Marks the withdrawal screen view as an AndroidView and adds no operations of its own.
 */
package com.ralmedor.connect.ui.screens.withdrawal;

import com.ralmedor.core.view.AndroidView;

public interface WithdrawalView extends AndroidView {
}
