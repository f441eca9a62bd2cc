/*
 * Binds the customer suggestion screen: a CustomerSuggestionLayout root with a suggestion
 * RecyclerView, a progress bar, a no-internet container, and error and not-found containers,
 * messages and buttons. inflate builds R.layout.screen_customer_suggestion and hands the root to
 * bind. bind resolves all nine child ids and builds the binding only when every one is present. If
 * a child is missing, bind throws a NullPointerException carrying that child's resource name, so
 * no half-filled binding is ever returned.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.customer.suggestion.CustomerSuggestionLayout;
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar;

/**
 * Each field is final and set once, so one instance stays tied to the single view tree it was
 * bound from.
 */
public final class ScreenCustomerSuggestionBinding implements ViewBinding {
  /**
   * Declared as CustomerSuggestionLayout, so getRoot gives callers the screen's own layout type
   * without a cast.
   */
  @NonNull
  public final CustomerSuggestionLayout rootView;

  @NonNull
  public final MaterialButton customerErrorButton;

  @NonNull
  public final LinearLayout customerErrorContainer;

  /**
   * Plain android.widget.TextView here, not the app's own TextView widget that the customer list
   * binding uses.
   */
  @NonNull
  public final TextView customerErrorMessage;

  @NonNull
  public final LinearLayout customerNoInternetConnectionContainer;

  @NonNull
  public final MaterialButton customerNotFoundButton;

  @NonNull
  public final LinearLayout customerNotFoundContainer;

  @NonNull
  public final TextView customerNotFoundMessage;

  @NonNull
  public final RecyclerView customerSuggestionList;

  @NonNull
  public final ButteryProgressBar customerSuggestionProgress;

  /**
   * Takes views that are already resolved and does not check them; a caller that skips bind must
   * pass real, non-null views itself.
   */
  public ScreenCustomerSuggestionBinding(@NonNull CustomerSuggestionLayout rootView,
      @NonNull MaterialButton customerErrorButton,
      @NonNull LinearLayout customerErrorContainer, @NonNull TextView customerErrorMessage,
      @NonNull LinearLayout customerNoInternetConnectionContainer,
      @NonNull MaterialButton customerNotFoundButton,
      @NonNull LinearLayout customerNotFoundContainer,
      @NonNull TextView customerNotFoundMessage,
      @NonNull RecyclerView customerSuggestionList,
      @NonNull ButteryProgressBar customerSuggestionProgress) {
    this.rootView = rootView;
    this.customerErrorButton = customerErrorButton;
    this.customerErrorContainer = customerErrorContainer;
    this.customerErrorMessage = customerErrorMessage;
    this.customerNoInternetConnectionContainer = customerNoInternetConnectionContainer;
    this.customerNotFoundButton = customerNotFoundButton;
    this.customerNotFoundContainer = customerNotFoundContainer;
    this.customerNotFoundMessage = customerNotFoundMessage;
    this.customerSuggestionList = customerSuggestionList;
    this.customerSuggestionProgress = customerSuggestionProgress;
  }

  @Override
  @NonNull
  public CustomerSuggestionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCustomerSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, for callers that add the
    // root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCustomerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.screen_customer_suggestion, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order. For example, with customer_not_found_message absent, the first six
   * lookups succeed, the seventh breaks out, and the error names customer_not_found_message.
   */
  @NonNull
  public static ScreenCustomerSuggestionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.customer_error_button;
      MaterialButton customerErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (customerErrorButton == null) {
        break missingId;
      }

      id = R.id.customer_error_container;
      LinearLayout customerErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerErrorContainer == null) {
        break missingId;
      }

      id = R.id.customer_error_message;
      TextView customerErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (customerErrorMessage == null) {
        break missingId;
      }

      id = R.id.customer_no_internet_connection_container;
      LinearLayout customerNoInternetConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerNoInternetConnectionContainer == null) {
        break missingId;
      }

      id = R.id.customer_not_found_button;
      MaterialButton customerNotFoundButton = ViewBindings.findChildViewById(rootView, id);
      if (customerNotFoundButton == null) {
        break missingId;
      }

      id = R.id.customer_not_found_container;
      LinearLayout customerNotFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerNotFoundContainer == null) {
        break missingId;
      }

      id = R.id.customer_not_found_message;
      TextView customerNotFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (customerNotFoundMessage == null) {
        break missingId;
      }

      id = R.id.customer_suggestion_list;
      RecyclerView customerSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (customerSuggestionList == null) {
        break missingId;
      }

      id = R.id.customer_suggestion_progress;
      // The last lookup; only when it is non-null does control reach the constructor call.
      ButteryProgressBar customerSuggestionProgress = ViewBindings.findChildViewById(rootView, id);
      if (customerSuggestionProgress == null) {
        break missingId;
      }

      // Casting here requires the layout's root element to be a CustomerSuggestionLayout,
      // otherwise ClassCastException follows.
      return new ScreenCustomerSuggestionBinding((CustomerSuggestionLayout) rootView,
          customerErrorButton, customerErrorContainer, customerErrorMessage,
          customerNoInternetConnectionContainer, customerNotFoundButton, customerNotFoundContainer,
          customerNotFoundMessage, customerSuggestionList, customerSuggestionProgress);
    }
    // Uses the id left by the failed lookup, so the message names the exact missing view instead
    // of a generic failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
