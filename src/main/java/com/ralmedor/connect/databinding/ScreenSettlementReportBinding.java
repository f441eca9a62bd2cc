/*
 * Gives typed access to the screen_settlement_report layout: two CardViews, an ImageView, a Button
 * and a TextView under a SettlementReportLayout root. Both inflate overloads end in bind, which
 * resolves the five children by id in a fixed order and casts the root. The first missing child
 * ends binding with a NullPointerException that carries the child's resource name. A returned
 * binding therefore always holds every reference.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.closeday.report.SettlementReportLayout;
import com.ralmedor.connect.ui.views.widget.Button;

/**
 * Fields are final and set only by the constructor, so the binding is a fixed set of view
 * references.
 */
public final class ScreenSettlementReportBinding implements ViewBinding {
  @NonNull
  public final SettlementReportLayout rootView;

  @NonNull
  public final CardView settlementReportCardContainer;

  @NonNull
  public final CardView settlementReportNoPdfContainer;

  @NonNull
  public final ImageView settlementReportPdfView;

  /**
   * The Button type is the project's own widget class from ui.views.widget, not
   * android.widget.Button, so the view found under this id must be of that class.
   */
  @NonNull
  public final Button settlementReportPermissionRequestButton;

  @NonNull
  public final TextView settlementReportPermissionRequestLabel;

  /**
   * Copies references without checks; callers other than bind must pass non-null views themselves.
   */
  public ScreenSettlementReportBinding(@NonNull SettlementReportLayout rootView,
      @NonNull CardView settlementReportCardContainer,
      @NonNull CardView settlementReportNoPdfContainer, @NonNull ImageView settlementReportPdfView,
      @NonNull Button settlementReportPermissionRequestButton,
      @NonNull TextView settlementReportPermissionRequestLabel) {
    this.rootView = rootView;
    this.settlementReportCardContainer = settlementReportCardContainer;
    this.settlementReportNoPdfContainer = settlementReportNoPdfContainer;
    this.settlementReportPdfView = settlementReportPdfView;
    this.settlementReportPermissionRequestButton = settlementReportPermissionRequestButton;
    this.settlementReportPermissionRequestLabel = settlementReportPermissionRequestLabel;
  }

  @Override
  @NonNull
  public SettlementReportLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree, with no parent and no attach.
   */
  @NonNull
  public static ScreenSettlementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate with attach false, so the inflater only resolves layout parameters
   * against it. Attaching happens in the explicit addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ScreenSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_settlement_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing all five ids under rootView, not only one produced by inflate.
   */
  @NonNull
  public static ScreenSettlementReportBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // The lookups run in field order, and each one sets id first. If both CardViews and the
    // ImageView are found but the permission request button is not, id is left at
    // settlement_report_permission_request_button and the label lookup never runs.
    missingId: {
      id = R.id.settlement_report_card_container;
      CardView settlementReportCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (settlementReportCardContainer == null) {
        break missingId;
      }

      id = R.id.settlement_report_no_pdf_container;
      CardView settlementReportNoPdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (settlementReportNoPdfContainer == null) {
        break missingId;
      }

      id = R.id.settlement_report_pdf_view;
      ImageView settlementReportPdfView = ViewBindings.findChildViewById(rootView, id);
      if (settlementReportPdfView == null) {
        break missingId;
      }

      id = R.id.settlement_report_permission_request_button;
      Button settlementReportPermissionRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (settlementReportPermissionRequestButton == null) {
        break missingId;
      }

      id = R.id.settlement_report_permission_request_label;
      TextView settlementReportPermissionRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (settlementReportPermissionRequestLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups return views; the cast fails with ClassCastException
      // for a root that is not a SettlementReportLayout.
      return new ScreenSettlementReportBinding((SettlementReportLayout) rootView,
          settlementReportCardContainer, settlementReportNoPdfContainer, settlementReportPdfView,
          settlementReportPermissionRequestButton, settlementReportPermissionRequestLabel);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
