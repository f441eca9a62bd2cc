/*
 * Binds the item_client_report_summary_body layout: three text values, a title text view and an
 * info image, under a LinearLayout root. Callers get an instance from inflate or bind and then
 * fill or query the views through the public fields. bind checks all five children in a fixed
 * order and builds the binding only when every one is present. The first absent id ends the search
 * and is turned into an exception message through the view's resources. Child views of the wrong
 * type fail with a ClassCastException instead.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class ItemClientReportSummaryBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clientAcquiredItemValue;

  @NonNull
  public final ImageView clientReportInfoButton;

  @NonNull
  public final TextView clientReportNewUsersValue;

  @NonNull
  public final TextView clientReportRetentionItemValue;

  @NonNull
  public final TextView salesReportItemTitle;

  public ItemClientReportSummaryBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientAcquiredItemValue, @NonNull ImageView clientReportInfoButton,
      @NonNull TextView clientReportNewUsersValue, @NonNull TextView clientReportRetentionItemValue,
      @NonNull TextView salesReportItemTitle) {
    this.rootView = rootView;
    this.clientAcquiredItemValue = clientAcquiredItemValue;
    this.clientReportInfoButton = clientReportInfoButton;
    this.clientReportNewUsersValue = clientReportNewUsersValue;
    this.clientReportRetentionItemValue = clientReportRetentionItemValue;
    this.salesReportItemTitle = salesReportItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientReportSummaryBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientReportSummaryBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true, addView
    // runs on the next line, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.item_client_report_summary_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientReportSummaryBodyBinding bind(@NonNull View rootView) {
    // id carries the id of the current lookup out of the labeled block. After a break it
    // identifies exactly which of the five children was not found.
    int id;
    missingId: {
      id = R.id.client_acquired_item_value;
      TextView clientAcquiredItemValue = ViewBindings.findChildViewById(rootView, id);
      if (clientAcquiredItemValue == null) {
        break missingId;
      }

      id = R.id.client_report_info_button;
      // The info button is the only ImageView lookup. A view with this id of another type throws a
      // ClassCastException on assignment rather than taking the missing-id path.
      ImageView clientReportInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (clientReportInfoButton == null) {
        break missingId;
      }

      id = R.id.client_report_new_users_value;
      TextView clientReportNewUsersValue = ViewBindings.findChildViewById(rootView, id);
      if (clientReportNewUsersValue == null) {
        break missingId;
      }

      id = R.id.client_report_retention_item_value;
      TextView clientReportRetentionItemValue = ViewBindings.findChildViewById(rootView, id);
      if (clientReportRetentionItemValue == null) {
        break missingId;
      }

      // The title's id is searched only among this root's descendants, so the same id used in
      // another layout does not affect this lookup.
      id = R.id.sales_report_item_title;
      TextView salesReportItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded, so every field passed here is non-null,
      // matching the @NonNull fields.
      return new ItemClientReportSummaryBodyBinding((LinearLayout) rootView,
          clientAcquiredItemValue, clientReportInfoButton, clientReportNewUsersValue,
          clientReportRetentionItemValue, salesReportItemTitle);
    }
    // For example, with client_report_new_users_value absent, the first two lookups pass, the
    // third breaks out, and id here is R.id.client_report_new_users_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
