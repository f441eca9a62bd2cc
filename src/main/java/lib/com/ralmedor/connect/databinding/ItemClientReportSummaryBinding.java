/*
 * Wraps the item_client_report_summary layout, exposing its LinearLayout root and two text views
 * for a date and a title. The inflate overloads inflate the layout and pass it to bind, which
 * finds both children by id and builds the binding. Holders of this object read the fields
 * directly instead of calling findViewById again.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class ItemClientReportSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clientReportItemDate;

  @NonNull
  public final TextView clientReportItemTitle;

  public ItemClientReportSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientReportItemDate, @NonNull TextView clientReportItemTitle) {
    this.rootView = rootView;
    this.clientReportItemDate = clientReportItemDate;
    this.clientReportItemTitle = clientReportItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is never attached by the inflater itself. Attaching, if asked for, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_client_report_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientReportSummaryBinding bind(@NonNull View rootView) {
    // The date is looked up before the title, so if both ids are absent, only
    // client_report_item_date is named in the error.
    int id;
    missingId: {
      id = R.id.client_report_item_date;
      TextView clientReportItemDate = ViewBindings.findChildViewById(rootView, id);
      if (clientReportItemDate == null) {
        break missingId;
      }

      id = R.id.client_report_item_title;
      TextView clientReportItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (clientReportItemTitle == null) {
        break missingId;
      }

      return new ItemClientReportSummaryBinding((LinearLayout) rootView, clientReportItemDate,
          clientReportItemTitle);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
