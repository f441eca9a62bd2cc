/*
 * Binds the client report layout, whose root must be a ClientReportLayout, to eight typed child
 * views. inflate builds R.layout.screen_client_report and passes its root to bind. bind looks up
 * each child by ID in declaration order and throws on the first one it cannot find; otherwise all
 * eight views go to the constructor and stay fixed in public final fields. Every one of the eight
 * IDs must be present in the layout at the same time, including the empty-state and error-state
 * containers.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.salesreport.ClientReportLayout;
import com.ralmedor.connect.ui.views.widget.DateSwitcher2;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

/**
 * The class is final and its fields are set only in the constructor, so a binding stays tied to
 * the views found in one bind call.
 */
public final class ScreenClientReportBinding implements ViewBinding {
  /**
   * This is the root view, cast by bind to ClientReportLayout and returned unchanged by getRoot.
   */
  @NonNull
  public final ClientReportLayout rootView;

  @NonNull
  public final FrameLayout salesReportContainerMain;

  @NonNull
  public final DateSwitcher2 salesReportDateSwitcher;

  @NonNull
  public final LinearLayout salesReportDateSwitcherContainer;

  @NonNull
  public final LinearLayout salesReportEmptyStateContainer;

  @NonNull
  public final TextView salesReportEmptyStatePasteDatesNotice;

  @NonNull
  public final LinearLayout salesReportErrorStateContainer;

  /**
   * The type here is androidx RecyclerView, so the layout must use that class for this ID or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView salesReportList;

  @NonNull
  public final ZenritoProgress salesReportProgressBar;

  public ScreenClientReportBinding(@NonNull ClientReportLayout rootView,
      @NonNull FrameLayout salesReportContainerMain,
      @NonNull DateSwitcher2 salesReportDateSwitcher,
      @NonNull LinearLayout salesReportDateSwitcherContainer,
      @NonNull LinearLayout salesReportEmptyStateContainer,
      @NonNull TextView salesReportEmptyStatePasteDatesNotice,
      @NonNull LinearLayout salesReportErrorStateContainer,
      @NonNull RecyclerView salesReportList, @NonNull ZenritoProgress salesReportProgressBar) {
    this.rootView = rootView;
    this.salesReportContainerMain = salesReportContainerMain;
    this.salesReportDateSwitcher = salesReportDateSwitcher;
    this.salesReportDateSwitcherContainer = salesReportDateSwitcherContainer;
    this.salesReportEmptyStateContainer = salesReportEmptyStateContainer;
    this.salesReportEmptyStatePasteDatesNotice = salesReportEmptyStatePasteDatesNotice;
    this.salesReportErrorStateContainer = salesReportErrorStateContainer;
    this.salesReportList = salesReportList;
    this.salesReportProgressBar = salesReportProgressBar;
  }

  @Override
  @NonNull
  public ClientReportLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenClientReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenClientReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested, the addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.screen_client_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenClientReportBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the missing view's ID for the
    // error path below.
    missingId: {
      id = R.id.sales_report_container_main;
      FrameLayout salesReportContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (salesReportContainerMain == null) {
        break missingId;
      }

      id = R.id.sales_report_date_switcher;
      DateSwitcher2 salesReportDateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (salesReportDateSwitcher == null) {
        break missingId;
      }

      id = R.id.sales_report_date_switcher_container;
      LinearLayout salesReportDateSwitcherContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesReportDateSwitcherContainer == null) {
        break missingId;
      }

      id = R.id.sales_report_empty_state_container;
      LinearLayout salesReportEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesReportEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.sales_report_empty_state_paste_dates_notice;
      // findChildViewById skips the root itself and checks its descendants. A view found under
      // this ID but not assignable to TextView throws ClassCastException rather than breaking.
      TextView salesReportEmptyStatePasteDatesNotice = ViewBindings.findChildViewById(rootView, id);
      if (salesReportEmptyStatePasteDatesNotice == null) {
        break missingId;
      }

      id = R.id.sales_report_error_state_container;
      LinearLayout salesReportErrorStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesReportErrorStateContainer == null) {
        break missingId;
      }

      id = R.id.sales_report_list;
      RecyclerView salesReportList = ViewBindings.findChildViewById(rootView, id);
      if (salesReportList == null) {
        break missingId;
      }

      id = R.id.sales_report_progress_bar;
      ZenritoProgress salesReportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (salesReportProgressBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's root element is not a ClientReportLayout.
      return new ScreenClientReportBinding((ClientReportLayout) rootView,
          salesReportContainerMain, salesReportDateSwitcher, salesReportDateSwitcherContainer,
          salesReportEmptyStateContainer, salesReportEmptyStatePasteDatesNotice,
          salesReportErrorStateContainer, salesReportList, salesReportProgressBar);
    }
    // Example: if sales_report_list is missing, six lookups pass and the seventh breaks. The
    // exception message then ends with that ID's full resource name, of the form
    // package:id/sales_report_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
