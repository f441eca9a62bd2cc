/*
 * Gives typed access to the views of the screen_sales_report layout. Either inflate overload
 * builds the view tree from that layout and then calls bind. bind looks up seven required children
 * by id, in a fixed order, and passes them with the root to the constructor. The root must be a
 * SalesReportLayout, because bind casts it. If a child is missing, binding stops with a
 * NullPointerException naming the first absent id, so a partly filled binding is never returned.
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
import com.ralmedor.connect.ui.screens.salesreport.SalesReportLayout;
import com.ralmedor.connect.ui.views.widget.DateSwitcher2;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

/**
 * Every field is final and is set once in the constructor, so a binding keeps pointing at the same
 * views for as long as it lives.
 */
public final class ScreenSalesReportBinding implements ViewBinding {
  /**
   * The root is stored with its concrete layout type, so getRoot can return it without a cast at
   * the call site.
   */
  @NonNull
  public final SalesReportLayout rootView;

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
   * Only copies the references it is given and does no lookup or checks of its own; bind is the
   * path that ensures none of them is null.
   */
  public ScreenSalesReportBinding(@NonNull SalesReportLayout rootView,
      @NonNull FrameLayout salesReportContainerMain, @NonNull DateSwitcher2 salesReportDateSwitcher,
      @NonNull LinearLayout salesReportDateSwitcherContainer,
      @NonNull LinearLayout salesReportEmptyStateContainer,
      @NonNull TextView salesReportEmptyStatePasteDatesNotice,
      @NonNull RecyclerView salesReportList,
      @NonNull ZenritoProgress salesReportProgressBar) {
    this.rootView = rootView;
    this.salesReportContainerMain = salesReportContainerMain;
    this.salesReportDateSwitcher = salesReportDateSwitcher;
    this.salesReportDateSwitcherContainer = salesReportDateSwitcherContainer;
    this.salesReportEmptyStateContainer = salesReportEmptyStateContainer;
    this.salesReportEmptyStatePasteDatesNotice = salesReportEmptyStatePasteDatesNotice;
    this.salesReportList = salesReportList;
    this.salesReportProgressBar = salesReportProgressBar;
  }

  /**
   * Narrows the return type declared by ViewBinding to SalesReportLayout.
   */
  @Override
  @NonNull
  public SalesReportLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a tree that is not attached to anything; it behaves like the three-argument form with no
   * parent and no attach.
   */
  @NonNull
  public static ScreenSalesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate with attach set to false, so the root's layout parameters are
   * resolved against that parent while attaching is left to addView. When attachToParent is true,
   * parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ScreenSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_sales_report, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it stays in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as that tree contains all seven ids under
   * rootView.
   */
  @NonNull
  public static ScreenSalesReportBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break the variable holds exactly the id that
    // failed. For example, if the main container is found but the date switcher is not, the
    // message names sales_report_date_switcher and the five later ids are never looked up.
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

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a SalesReportLayout.
      return new ScreenSalesReportBinding((SalesReportLayout) rootView, salesReportContainerMain,
          salesReportDateSwitcher, salesReportDateSwitcherContainer, salesReportEmptyStateContainer,
          salesReportEmptyStatePasteDatesNotice, salesReportList, salesReportProgressBar);
    }
    // getResourceName turns the integer id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
