/*
 * Gives typed access to the customer day screen: a CustomerDayLayout root, twelve of its child
 * views and the binding of an included transactions section. inflate builds the tree from
 * R.layout.screen_customer_day and passes its root to bind. bind looks up thirteen ids in a fixed
 * order and stops at the first one missing. It wraps the transactions view in its own binding
 * before building the instance. Every field is final and set only by the constructor.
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
import com.ralmedor.connect.ui.screens.customer.day.CustomerDayLayout;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.connect.ui.views.widget.CustomerFillerView;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ScreenCustomerDayBinding implements ViewBinding {
  /**
   * Typed as the layout subclass so callers of getRoot can use its own methods without a cast.
   */
  @NonNull
  public final CustomerDayLayout rootView;

  @NonNull
  public final LinearLayout consultationFormContainer;

  @NonNull
  public final TextView consultationFormTitle;

  @NonNull
  public final LinearLayout covid19ConsentForm;

  @NonNull
  public final Button customerDayAddButton;

  @NonNull
  public final LinearLayout customerDayAppointmentsContainer;

  /**
   * Held as the project's TextView class; bind casts the lookup result to that type, so the layout
   * must declare this id with a compatible view.
   */
  @NonNull
  public final TextView customerDayCheckoutButton;

  @NonNull
  public final LinearLayout customerDayCheckoutContainer;

  @NonNull
  public final LinearLayout customerDayContainer;

  @NonNull
  public final CustomerFillerView customerDayCustomerFiller;

  @NonNull
  public final RecyclerView customerDayCustomerSuggestions;

  @NonNull
  public final LinearLayout customerDayDetailsContainer;

  /**
   * Holds a nested binding, not a view; the included view itself is reached through that binding,
   * since the constructor keeps no separate reference to it.
   */
  @NonNull
  public final CustomerDayTransactionsBinding customerDayTransactionsContainer;

  @NonNull
  public final LinearLayout llForm;

  /**
   * Parameters are positional and seven share the type LinearLayout, so swapping two of them in a
   * call compiles but silently misroutes views; bind passes them in field order.
   */
  public ScreenCustomerDayBinding(@NonNull CustomerDayLayout rootView,
      @NonNull LinearLayout consultationFormContainer,
      @NonNull TextView consultationFormTitle, @NonNull LinearLayout covid19ConsentForm,
      @NonNull Button customerDayAddButton, @NonNull LinearLayout customerDayAppointmentsContainer,
      @NonNull TextView customerDayCheckoutButton,
      @NonNull LinearLayout customerDayCheckoutContainer,
      @NonNull LinearLayout customerDayContainer,
      @NonNull CustomerFillerView customerDayCustomerFiller,
      @NonNull RecyclerView customerDayCustomerSuggestions,
      @NonNull LinearLayout customerDayDetailsContainer,
      @NonNull CustomerDayTransactionsBinding customerDayTransactionsContainer,
      @NonNull LinearLayout llForm) {
    this.rootView = rootView;
    this.consultationFormContainer = consultationFormContainer;
    this.consultationFormTitle = consultationFormTitle;
    this.covid19ConsentForm = covid19ConsentForm;
    this.customerDayAddButton = customerDayAddButton;
    this.customerDayAppointmentsContainer = customerDayAppointmentsContainer;
    this.customerDayCheckoutButton = customerDayCheckoutButton;
    this.customerDayCheckoutContainer = customerDayCheckoutContainer;
    this.customerDayContainer = customerDayContainer;
    this.customerDayCustomerFiller = customerDayCustomerFiller;
    this.customerDayCustomerSuggestions = customerDayCustomerSuggestions;
    this.customerDayDetailsContainer = customerDayDetailsContainer;
    this.customerDayTransactionsContainer = customerDayTransactionsContainer;
    this.llForm = llForm;
  }

  @Override
  @NonNull
  public CustomerDayLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCustomerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCustomerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params can come from the parent if one is given.
    // Attachment is done by hand next and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.screen_customer_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCustomerDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order, and each one overwrites id before it is tested, so a
      // break leaves id at the first absent view. If both the title and the checkout button were
      // missing, only consultation_form_title is reported.
      id = R.id.consultation_form_container;
      LinearLayout consultationFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (consultationFormContainer == null) {
        break missingId;
      }

      id = R.id.consultation_form_title;
      TextView consultationFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (consultationFormTitle == null) {
        break missingId;
      }

      id = R.id.covid_19_consent_form;
      LinearLayout covid19ConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (covid19ConsentForm == null) {
        break missingId;
      }

      id = R.id.customer_day_add_button;
      // Button here is the project's widget class, so the generic lookup casts to it; a plain
      // android Button under this id would throw ClassCastException.
      Button customerDayAddButton = ViewBindings.findChildViewById(rootView, id);
      if (customerDayAddButton == null) {
        break missingId;
      }

      id = R.id.customer_day_appointments_container;
      LinearLayout customerDayAppointmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayAppointmentsContainer == null) {
        break missingId;
      }

      id = R.id.customer_day_checkout_button;
      TextView customerDayCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCheckoutButton == null) {
        break missingId;
      }

      id = R.id.customer_day_checkout_container;
      LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCheckoutContainer == null) {
        break missingId;
      }

      id = R.id.customer_day_container;
      LinearLayout customerDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayContainer == null) {
        break missingId;
      }

      id = R.id.customer_day_customer_filler;
      CustomerFillerView customerDayCustomerFiller = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCustomerFiller == null) {
        break missingId;
      }

      id = R.id.customer_day_customer_suggestions;
      RecyclerView customerDayCustomerSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCustomerSuggestions == null) {
        break missingId;
      }

      id = R.id.customer_day_details_container;
      LinearLayout customerDayDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayDetailsContainer == null) {
        break missingId;
      }

      id = R.id.customer_day_transactions_container;
      // Found as a plain View because only the included root is needed here. Its inner views are
      // resolved by CustomerDayTransactionsBinding.bind, and anything that call throws leaves this
      // method directly, without this method's missing-id message.
      View customerDayTransactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayTransactionsContainer == null) {
        break missingId;
      }
      CustomerDayTransactionsBinding binding_customerDayTransactionsContainer = CustomerDayTransactionsBinding.bind(customerDayTransactionsContainer);

      id = R.id.llForm;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CustomerDayLayout; that cast runs only
      // after all thirteen lookups succeed.
      return new ScreenCustomerDayBinding((CustomerDayLayout) rootView, consultationFormContainer,
          consultationFormTitle, covid19ConsentForm, customerDayAddButton,
          customerDayAppointmentsContainer, customerDayCheckoutButton, customerDayCheckoutContainer,
          customerDayContainer, customerDayCustomerFiller, customerDayCustomerSuggestions,
          customerDayDetailsContainer, binding_customerDayTransactionsContainer, llForm);
    }
    // Runs only after a break. The name comes from the resources of the root view, so a missing
    // llForm yields a message ending in id/llForm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
