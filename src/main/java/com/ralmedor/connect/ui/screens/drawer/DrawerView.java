/*
 * Contract the drawer presenter uses to push account details, the venue list and voucher
 * availability into the view.
 */
package com.ralmedor.connect.ui.screens.drawer;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.Account;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.core.view.AndroidView;

import java.util.List;

public interface DrawerView extends AndroidView {

    void bindAccount(long venueId, @NonNull Session session, @NonNull Account account);

    void setVenues(List<Venue> venues);

    /**
     * Takes the vouchers feature flag and whether the venue can sell dated services.
     */
    void setRedeemVoucherEnabled(boolean enabled, boolean canSellDatedServices);
}
