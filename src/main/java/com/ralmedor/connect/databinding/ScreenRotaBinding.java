/*
 * Binds the screen_rota layout, whose root is a RotaLayout, to six typed child fields: a
 * RecyclerView, a DateSwitcher2, a SwipeRefreshLayout and three LinearLayouts. inflate loads the
 * layout and passes its root to bind, and bind can also be given an existing root. bind checks
 * each child in field order and either returns a binding with every field non-null or throws a
 * NullPointerException naming the first id not found.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.rota.RotaLayout;
import com.ralmedor.connect.ui.views.widget.DateSwitcher2;

/**
 * Exposes its views as public final fields, set once in the constructor and never reassigned.
 */
public final class ScreenRotaBinding implements ViewBinding {
  @NonNull
  public final RotaLayout rootView;

  @NonNull
  public final RecyclerView employeeRotaContainer;

  @NonNull
  public final DateSwitcher2 salesReportDateSwitcher;

  @NonNull
  public final LinearLayout salesReportDateSwitcherContainer;

  @NonNull
  public final SwipeRefreshLayout serviceSelectionSwipeProgressBar;

  @NonNull
  public final LinearLayout weekDayLettersContainer;

  @NonNull
  public final LinearLayout weekDayNumbersContainer;

  /**
   * The parameter order must match the argument order in bind; three parameters share the
   * LinearLayout type, so swapping them would still compile but bind the wrong views.
   */
  public ScreenRotaBinding(@NonNull RotaLayout rootView,
      @NonNull RecyclerView employeeRotaContainer,
      @NonNull DateSwitcher2 salesReportDateSwitcher,
      @NonNull LinearLayout salesReportDateSwitcherContainer,
      @NonNull SwipeRefreshLayout serviceSelectionSwipeProgressBar,
      @NonNull LinearLayout weekDayLettersContainer, @NonNull LinearLayout weekDayNumbersContainer) {
    this.rootView = rootView;
    this.employeeRotaContainer = employeeRotaContainer;
    this.salesReportDateSwitcher = salesReportDateSwitcher;
    this.salesReportDateSwitcherContainer = salesReportDateSwitcherContainer;
    this.serviceSelectionSwipeProgressBar = serviceSelectionSwipeProgressBar;
    this.weekDayLettersContainer = weekDayLettersContainer;
    this.weekDayNumbersContainer = weekDayNumbersContainer;
  }

  @Override
  @NonNull
  public RotaLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ScreenRotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only attachment and
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.screen_rota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRotaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.employee_rota_container;
      RecyclerView employeeRotaContainer = ViewBindings.findChildViewById(rootView, id);
      if (employeeRotaContainer == null) {
        break missingId;
      }

      id = R.id.sales_report_date_switcher;
      // findChildViewById is generic, so the declared type of each local decides the cast; a view
      // of another type under this id throws ClassCastException instead of reaching the null
      // check.
      DateSwitcher2 salesReportDateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (salesReportDateSwitcher == null) {
        break missingId;
      }

      id = R.id.sales_report_date_switcher_container;
      LinearLayout salesReportDateSwitcherContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesReportDateSwitcherContainer == null) {
        break missingId;
      }

      id = R.id.service_selection_swipe_progress_bar;
      SwipeRefreshLayout serviceSelectionSwipeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionSwipeProgressBar == null) {
        break missingId;
      }

      id = R.id.week_day_letters_container;
      LinearLayout weekDayLettersContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekDayLettersContainer == null) {
        break missingId;
      }

      id = R.id.week_day_numbers_container;
      LinearLayout weekDayNumbersContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekDayNumbersContainer == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed; the root is cast to RotaLayout here, which fails
      // for any other root type.
      return new ScreenRotaBinding((RotaLayout) rootView, employeeRotaContainer,
          salesReportDateSwitcher, salesReportDateSwitcherContainer,
          serviceSelectionSwipeProgressBar, weekDayLettersContainer, weekDayNumbersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
