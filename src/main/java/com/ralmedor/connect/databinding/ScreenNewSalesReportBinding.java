/*
 * Binds the views of the screen_new_sales_report layout to typed final fields so callers reach
 * them without their own lookups. Either inflate overload builds the view tree from the layout and
 * hands its root to bind. bind finds each of seven required children by id, in field order, and
 * passes them with the root to the constructor. If any child is absent, bind stops at the first
 * gap and throws with that id's resource name. If the root is not a NewSalesReportLayout, the cast
 * fails instead.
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
import com.ralmedor.connect.ui.screens.salesreport.NewSalesReportLayout;
import com.ralmedor.connect.ui.views.widget.DateSwitcher2;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenNewSalesReportBinding implements ViewBinding {
  /**
   * Typed as the layout's own root class, so getRoot returns it with no cast needed by the caller.
   */
  @NonNull
  public final NewSalesReportLayout rootView;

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
  public final RecyclerView salesReportList;

  @NonNull
  public final ZenritoProgress salesReportProgressBar;

  /**
   * Stores each view as given; bind is the path that checks every argument exists before calling
   * this.
   */
  public ScreenNewSalesReportBinding(@NonNull NewSalesReportLayout rootView,
      @NonNull FrameLayout salesReportContainerMain, @NonNull DateSwitcher2 salesReportDateSwitcher,
      @NonNull LinearLayout salesReportDateSwitcherContainer,
      @NonNull LinearLayout salesReportEmptyStateContainer,
      @NonNull TextView salesReportEmptyStatePasteDatesNotice,
      @NonNull RecyclerView salesReportList, @NonNull ZenritoProgress salesReportProgressBar) {
    this.rootView = rootView;
    this.salesReportContainerMain = salesReportContainerMain;
    this.salesReportDateSwitcher = salesReportDateSwitcher;
    this.salesReportDateSwitcherContainer = salesReportDateSwitcherContainer;
    this.salesReportEmptyStateContainer = salesReportEmptyStateContainer;
    this.salesReportEmptyStatePasteDatesNotice = salesReportEmptyStatePasteDatesNotice;
    this.salesReportList = salesReportList;
    this.salesReportProgressBar = salesReportProgressBar;
  }

  @Override
  @NonNull
  public NewSalesReportLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ScreenNewSalesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params; the
    // add, if asked for, happens just below.
    View root = inflater.inflate(R.layout.screen_new_sales_report, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ScreenNewSalesReportBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw below, with id
    // still holding the lookup that failed.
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

      // Example: if the first two lookups succeed but sales_report_date_switcher_container is
      // absent, id equals that third id when the block is left, so the message names it.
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
      TextView salesReportEmptyStatePasteDatesNotice = ViewBindings.findChildViewById(rootView, id);
      if (salesReportEmptyStatePasteDatesNotice == null) {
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

      // The root itself must be a NewSalesReportLayout; any other root type throws
      // ClassCastException here even when all seven children exist.
      return new ScreenNewSalesReportBinding((NewSalesReportLayout) rootView,
          salesReportContainerMain, salesReportDateSwitcher, salesReportDateSwitcherContainer,
          salesReportEmptyStateContainer, salesReportEmptyStatePasteDatesNotice, salesReportList,
          salesReportProgressBar);
    }
    // Turns the numeric id into its package:type/name resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
