/*
 * A view type for the transaction details screen that adds nothing beyond AndroidView.
 */
package com.ralmedor.connect.ui.screens.receipt;

import com.ralmedor.core.view.AndroidView;

public interface TransactionDetailsView extends AndroidView {
}
