/*
 * Connects CustomerDayLayout to the child views of its inflated layout and later releases those
 * links. The constructor looks up each view by resource id under the source view, checks its type
 * and stores it in a field of the layout. It also wires the add-appointment and checkout views to
 * the layout's click handlers through a debouncing listener. unbind reverses all of this exactly
 * once: it nulls every field, removes both listeners and forgets the target. A second call throws.
 */
package com.ralmedor.connect.ui.screens.customer.day;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.connect.ui.views.widget.CustomerFillerView;
import com.ralmedor.connect.ui.views.widget.TextView;

public class CustomerDayLayout_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings have already been released.
   */
  public CustomerDayLayout target;

  /**
   * Kept so unbind can detach the listener from the exact view it was set on, even after the
   * layout's own field has been nulled.
   */
  public View addAppointmentButtonView;

  public View checkoutButtonView;

  @UiThread
  public CustomerDayLayout_ViewBinding(CustomerDayLayout target) {
    // Uses the layout itself as the lookup root, so its children must already exist when this
    // runs.
    this(target, target);
  }

  @UiThread
  public CustomerDayLayout_ViewBinding(final CustomerDayLayout target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class, makes these lookups throw, and the quoted field
    // description appears in the error message. Every id listed here must be present in the
    // layout.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.customer_day_container, "field 'rootContainer'", ViewGroup.class);
    target.appointmentsContainer = Utils.findRequiredViewAsType(source, R.id.customer_day_appointments_container, "field 'appointmentsContainer'", ViewGroup.class);
    // This view backs both a field and a click handler. It is fetched once as a plain View, then
    // cast for the field and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.customer_day_add_button, "field 'addAppointmentButton' and method 'onAddAppointmentClick'");
    target.addAppointmentButton = Utils.castView(view, R.id.customer_day_add_button, "field 'addAppointmentButton'", Button.class);
    addAppointmentButtonView = view;
    // The debouncing wrapper suppresses rapid repeated clicks before calling the handler, so a
    // quick double tap reaches onAddAppointmentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAppointmentClick();
      }
    });
    target.transactionsHeaderLabel = Utils.findRequiredViewAsType(source, R.id.customer_day_transactions_order_header, "field 'transactionsHeaderLabel'", TextView.class);
    target.transactionsContainer = Utils.findRequiredViewAsType(source, R.id.customer_day_transactions_order_container, "field 'transactionsContainer'", ViewGroup.class);
    target.viewCustomerFillerView = Utils.findRequiredViewAsType(source, R.id.customer_day_customer_filler, "field 'viewCustomerFillerView'", CustomerFillerView.class);
    target.viewCustomerSuggestions = Utils.findRequiredViewAsType(source, R.id.customer_day_customer_suggestions, "field 'viewCustomerSuggestions'", RecyclerView.class);
    target.viewTransactionsContainer = Utils.findRequiredViewAsType(source, R.id.customer_day_transactions_container, "field 'viewTransactionsContainer'", ViewGroup.class);
    target.viewDetailsContainer = Utils.findRequiredViewAsType(source, R.id.customer_day_details_container, "field 'viewDetailsContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.customer_day_checkout_button, "field 'checkout' and method 'onCheckoutClick'");
    // Stored as a plain View with no cast, unlike the add button, which is cast to the app's
    // Button widget.
    target.checkout = view;
    checkoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckoutClick();
      }
    });
    target.checkoutButtonContainer = Utils.findRequiredView(source, R.id.customer_day_checkout_container, "field 'checkoutButtonContainer'");
    target.covid19ConsentForm = Utils.findRequiredView(source, R.id.covid_19_consent_form, "field 'covid19ConsentForm'");
    // These two use the platform TextView, while transactionsHeaderLabel uses the app's own
    // TextView widget. Each field's declared type must match the class named here.
    target.consentFormButtonStatus = Utils.findRequiredViewAsType(source, R.id.consent_form_button_status, "field 'consentFormButtonStatus'", android.widget.TextView.class);
    target.consentFormButtonActionKey = Utils.findRequiredViewAsType(source, R.id.consent_form_button_action_key, "field 'consentFormButtonActionKey'", android.widget.TextView.class);
    target.llForm = Utils.findRequiredViewAsType(source, R.id.llForm, "field 'llForm'", LinearLayout.class);
    target.consultationFormContainer = Utils.findRequiredViewAsType(source, R.id.consultation_form_container, "field 'consultationFormContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDayLayout target = this.target;
    // The target is cleared right after this check, so any repeated unbind fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.appointmentsContainer = null;
    target.addAppointmentButton = null;
    target.transactionsHeaderLabel = null;
    target.transactionsContainer = null;
    target.viewCustomerFillerView = null;
    target.viewCustomerSuggestions = null;
    target.viewTransactionsContainer = null;
    target.viewDetailsContainer = null;
    target.checkout = null;
    target.checkoutButtonContainer = null;
    target.covid19ConsentForm = null;
    target.consentFormButtonStatus = null;
    target.consentFormButtonActionKey = null;
    target.llForm = null;
    target.consultationFormContainer = null;

    // Listeners are removed through the views this binding kept. This stops the views from
    // reaching the layout through the anonymous listeners after the fields are cleared.
    addAppointmentButtonView.setOnClickListener(null);
    addAppointmentButtonView = null;
    checkoutButtonView.setOnClickListener(null);
    checkoutButtonView = null;
  }
}
