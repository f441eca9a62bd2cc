/*
 * Maps a booking actor name to a localized channel title taken from the string resources.
 */
package com.ralmedor.connect.sales_report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.sales_report.StringResourcesSalesReport;
import com.ralmedor.connect.data.storage.entities.BookingActor;

/**
 * Converts an enum name to a label string visible to a user.
 */
public class SalesReportItemLabelModifierChannels implements SalesReportItemLabelModifier {

  public final StringResourcesSalesReport resources;

  public SalesReportItemLabelModifierChannels(
      @NonNull final StringResourcesSalesReport resources)
  {
    // The annotation does not enforce non-null at runtime, so a null resources object fails at
    // construction instead of later in modifyLabel.
    if (resources == null)
    {
      throw new IllegalArgumentException();
    }

    this.resources = resources;
  }

  @Override @NonNull public String modifyLabel(@Nullable final String source) {
    final BookingActor actor = BookingActor.fromString(source);

    // NONE, and any actor other than the three named ones, gives an empty label. For example, a
    // source that parses to SUPPLIER gives the supplier channel title.
    return actor == BookingActor.NONE
        ? ""
        : actor == BookingActor.SUPPLIER
            ? resources.getResourceChannelTitleSupplier()
            : actor == BookingActor.CUSTOMER
                ? resources.getResourceChannelTitleCustomer()
                : actor == BookingActor.SUPPLIERS_CUSTOMER
                    ? resources.getResourceChannelTitleSuppliersCustomer()
                    : "";
  }
}
