/*
 * Connects an AppointmentCreateLayout to views in its inflated hierarchy using ButterKnife. The
 * constructor looks up each view by resource ID, stores it in a field of the target and attaches a
 * click listener to the add button, and unbind() reverses all of it. Required views fail at bind
 * time if the ID is missing or the type does not match. The recurrence text and the repeat details
 * label are optional and may stay null. unbind() works once, and a second call throws.
 */
package com.ralmedor.connect.ui.screens.create.appt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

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

public class AppointmentCreateLayout_ViewBinding implements Unbinder {
  public AppointmentCreateLayout target;

  public View clickableView;

  @UiThread
  public AppointmentCreateLayout_ViewBinding(AppointmentCreateLayout target) {
    // Uses the target itself as the search root, so every ID has to be inside the layout's own
    // view hierarchy.
    this(target, target);
  }

  @UiThread
  public AppointmentCreateLayout_ViewBinding(AppointmentCreateLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the ID is absent or the view has
    // another type, and names the field in the message.
    target.viewContainerAppointmentCards = Utils.findRequiredViewAsType(source, R.id.appointment_form_card_container, "field 'viewContainerAppointmentCards'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.appointment_form_add_button, "field 'viewButtonAddAppointment' and method 'onAddAppointmentClick'");
    target.viewButtonAddAppointment = Utils.castView(view, R.id.appointment_form_add_button, "field 'viewButtonAddAppointment'", Button.class);
    // Kept so that unbind() can later remove the listener from this same view.
    clickableView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, so a quick double tap calls onAddAppointmentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAppointmentClick();
      }
    });
    target.viewCustomerFillerView = Utils.findRequiredViewAsType(source, R.id.appointment_form_customer_filler, "field 'viewCustomerFillerView'", CustomerFillerView.class);
    target.viewCustomerSuggestions = Utils.findRequiredViewAsType(source, R.id.appointment_form_customer_suggestions, "field 'viewCustomerSuggestions'", RecyclerView.class);
    target.viewScrollView = Utils.findRequiredViewAsType(source, R.id.appointment_form_scrollview, "field 'viewScrollView'", ScrollView.class);
    target.viewDetailsContainer = Utils.findRequiredViewAsType(source, R.id.appointment_form_details_container, "field 'viewDetailsContainer'", LinearLayout.class);
    // Optional lookup: if the ID is absent, the field is set to null instead of throwing, so the
    // layout must handle a null recurrenceTextView.
    target.recurrenceTextView = Utils.findOptionalViewAsType(source, R.id.appointment_form_recurrence, "field 'recurrenceTextView'", TextView.class);
    // Typed as the platform TextView, unlike recurrenceTextView, which uses the app's own TextView
    // widget.
    target.repeatDetailsLabel = Utils.findOptionalViewAsType(source, R.id.appointment_form_repeat_details_label, "field 'repeatDetailsLabel'", android.widget.TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentCreateLayout target = this.target;
    // Target is cleared right after this check, which makes unbind() one-shot; a second call lands
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view so the target no longer holds views from the old hierarchy.
    target.viewContainerAppointmentCards = null;
    target.viewButtonAddAppointment = null;
    target.viewCustomerFillerView = null;
    target.viewCustomerSuggestions = null;
    target.viewScrollView = null;
    target.viewDetailsContainer = null;
    target.recurrenceTextView = null;
    target.repeatDetailsLabel = null;

    // Removes the listener so the button no longer calls back into the target after unbinding.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
