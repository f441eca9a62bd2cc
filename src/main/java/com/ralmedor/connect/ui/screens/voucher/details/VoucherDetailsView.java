/*
 * Lists what the presenter may ask of the details view: toggle redeem, show redeemed, and fill
 * status, date and recipient.
 */
package com.ralmedor.connect.ui.screens.voucher.details;

import com.ralmedor.connect.data.storage.entities.EVoucher;
import com.ralmedor.core.view.AndroidView;

public interface VoucherDetailsView extends AndroidView {
  void setRedeemEnabled(boolean enable);
  void setVoucherRedeemed();
  void setVoucherDetails(EVoucher.StatusCode status, String statusDate, String recipientName);
}
