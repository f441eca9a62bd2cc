/*
 * Holds typed references to the customer list screen's views: the CustomerListLayout root, the
 * search input, the RecyclerView, the progress bar, and the containers and texts for the
 * no-customers, no-search-result and no-internet states. Callers get an instance in one of two
 * ways: inflate builds R.layout.screen_customer_list and then calls bind, or bind is called
 * directly on a view that is already inflated. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so bind never returns a binding with a
 * missing view. All fields are final and set once in the constructor, and the binding keeps no
 * state beyond these references into the view tree.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.customer.list.CustomerListLayout;
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar;
import com.ralmedor.connect.ui.views.widget.EditTextSearch;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Public final fields let a screen reach each view directly; every one points into the same tree
 * that rootView roots.
 */
public final class ScreenCustomerListBinding implements ViewBinding {
  /**
   * Typed as CustomerListLayout rather than View, so getRoot hands back the screen's own layout
   * class; bind casts the passed root to this type.
   */
  @NonNull
  public final CustomerListLayout rootView;

  @NonNull
  public final LinearLayout customerListEmptyContainerNoCustomers;

  @NonNull
  public final LinearLayout customerListEmptyContainerNoSearchResult;

  @NonNull
  public final EditTextSearch customerListInputSearch;

  @NonNull
  public final RecyclerView customerListList;

  @NonNull
  public final LinearLayout customerListMainContainer;

  @NonNull
  public final TextView customerListNoCustomersCreate;

  @NonNull
  public final LinearLayout customerListNoInternet;

  @NonNull
  public final TextView customerListNoSearchResultCreateTitle;

  @NonNull
  public final TextView customerListNoSearchResultTitle;

  @NonNull
  public final ButteryProgressBar customerListProgress;

  /**
   * Stores the views as given with no checks of its own, so the non-null guarantee comes from
   * bind, not from this constructor.
   */
  public ScreenCustomerListBinding(@NonNull CustomerListLayout rootView,
      @NonNull LinearLayout customerListEmptyContainerNoCustomers,
      @NonNull LinearLayout customerListEmptyContainerNoSearchResult,
      @NonNull EditTextSearch customerListInputSearch, @NonNull RecyclerView customerListList,
      @NonNull LinearLayout customerListMainContainer,
      @NonNull TextView customerListNoCustomersCreate,
      @NonNull LinearLayout customerListNoInternet,
      @NonNull TextView customerListNoSearchResultCreateTitle,
      @NonNull TextView customerListNoSearchResultTitle,
      @NonNull ButteryProgressBar customerListProgress) {
    this.rootView = rootView;
    this.customerListEmptyContainerNoCustomers = customerListEmptyContainerNoCustomers;
    this.customerListEmptyContainerNoSearchResult = customerListEmptyContainerNoSearchResult;
    this.customerListInputSearch = customerListInputSearch;
    this.customerListList = customerListList;
    this.customerListMainContainer = customerListMainContainer;
    this.customerListNoCustomersCreate = customerListNoCustomersCreate;
    this.customerListNoInternet = customerListNoInternet;
    this.customerListNoSearchResultCreateTitle = customerListNoSearchResultCreateTitle;
    this.customerListNoSearchResultTitle = customerListNoSearchResultTitle;
    this.customerListProgress = customerListProgress;
  }

  @Override
  @NonNull
  public CustomerListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attach is false so this
    // call returns the inflated root itself, which bind needs, and adding to the parent happens
    // below.
    View root = inflater.inflate(R.layout.screen_customer_list, parent, false);
    // When attachToParent is true the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in a fixed order and stops at the first one missing; a layout
   * lacking both the list and the progress bar reports only customer_list_list, because that
   * lookup comes first.
   */
  @NonNull
  public static ScreenCustomerListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Success leaves this block only through the return at its end, so the code after it runs only
    // after a break.
    missingId: {
      id = R.id.customer_list_empty_container_no_customers;
      // The result is cast to the declared type on assignment, so a view of the wrong class under
      // this id fails with ClassCastException rather than reaching the null check.
      LinearLayout customerListEmptyContainerNoCustomers = ViewBindings.findChildViewById(rootView, id);
      if (customerListEmptyContainerNoCustomers == null) {
        break missingId;
      }

      id = R.id.customer_list_empty_container_no_search_result;
      LinearLayout customerListEmptyContainerNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (customerListEmptyContainerNoSearchResult == null) {
        break missingId;
      }

      id = R.id.customer_list_input_search;
      EditTextSearch customerListInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerListInputSearch == null) {
        break missingId;
      }

      id = R.id.customer_list_list;
      RecyclerView customerListList = ViewBindings.findChildViewById(rootView, id);
      if (customerListList == null) {
        break missingId;
      }

      id = R.id.customer_list_main_container;
      LinearLayout customerListMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerListMainContainer == null) {
        break missingId;
      }

      id = R.id.customer_list_no_customers_create;
      TextView customerListNoCustomersCreate = ViewBindings.findChildViewById(rootView, id);
      if (customerListNoCustomersCreate == null) {
        break missingId;
      }

      id = R.id.customer_list_no_internet;
      LinearLayout customerListNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (customerListNoInternet == null) {
        break missingId;
      }

      id = R.id.customer_list_no_search_result_create_title;
      TextView customerListNoSearchResultCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerListNoSearchResultCreateTitle == null) {
        break missingId;
      }

      id = R.id.customer_list_no_search_result_title;
      TextView customerListNoSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerListNoSearchResultTitle == null) {
        break missingId;
      }

      id = R.id.customer_list_progress;
      ButteryProgressBar customerListProgress = ViewBindings.findChildViewById(rootView, id);
      if (customerListProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CustomerListLayout; any other root throws
      // ClassCastException, even after every lookup has succeeded.
      return new ScreenCustomerListBinding((CustomerListLayout) rootView,
          customerListEmptyContainerNoCustomers, customerListEmptyContainerNoSearchResult,
          customerListInputSearch, customerListList, customerListMainContainer,
          customerListNoCustomersCreate, customerListNoInternet,
          customerListNoSearchResultCreateTitle, customerListNoSearchResultTitle,
          customerListProgress);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable name of the form package:id/customer_list_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
