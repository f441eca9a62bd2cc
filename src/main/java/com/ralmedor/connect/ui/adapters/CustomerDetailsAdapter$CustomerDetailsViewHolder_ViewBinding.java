/*
 * Puts a customer-details row's views into the CustomerDetailsViewHolder fields by id, and makes
 * the phone and email labels forward clicks to the holder's onPhoneClick and onEmailClick. unbind
 * undoes all of this. Every lookup is required and typed, so construction fails if the layout
 * lacks one of these ids or holds a view of another class there. unbind may run only once after
 * construction; a second call throws because target has already been cleared.
 */
package com.ralmedor.connect.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.CustomerSourceBadge;
import com.ralmedor.connect.ui.views.widget.LabeledTextView;
import com.ralmedor.connect.ui.views.widget.TextView;

public class CustomerDetailsAdapter$CustomerDetailsViewHolder_ViewBinding implements Unbinder {
  private CustomerDetailsAdapter.CustomerDetailsViewHolder target;

  /**
   * Kept so unbind can remove the phone click listener, because the holder's phoneLabel field has
   * already been nulled by that point.
   */
  private View phoneView;

  private View emailView;

  @UiThread
  public CustomerDetailsAdapter$CustomerDetailsViewHolder_ViewBinding(
      final CustomerDetailsAdapter.CustomerDetailsViewHolder target, View source) {
    this.target = target;

    // Reused for the phone lookup and then the email lookup, since each needs the untyped View
    // both for the cast and to attach a listener.
    View view;
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.customer_details_name, "field 'nameLabel'", TextView.class);
    target.phoneContainer = Utils.findRequiredViewAsType(source, R.id.customer_details_phone_container, "field 'phoneContainer'", RelativeLayout.class);
    // The description names both the field and the click method, so a lookup failure points at
    // both bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.customer_details_phone, "field 'phoneLabel' and method 'onPhoneClick'");
    target.phoneLabel = Utils.castView(view, R.id.customer_details_phone, "field 'phoneLabel'", TextView.class);
    phoneView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhoneClick();
      }
    });
    target.emailContainer = Utils.findRequiredViewAsType(source, R.id.customer_details_email_container, "field 'emailContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.customer_details_email, "field 'emailLabel' and method 'onEmailClick'");
    target.emailLabel = Utils.castView(view, R.id.customer_details_email, "field 'emailLabel'", TextView.class);
    emailView = view;
    // Same wiring as the phone label, forwarding to onEmailClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmailClick();
      }
    });
    target.notesInput = Utils.findRequiredViewAsType(source, R.id.customer_details_notes, "field 'notesInput'", EditText.class);
    target.genderLabel = Utils.findRequiredViewAsType(source, R.id.customer_details_gender, "field 'genderLabel'", LabeledTextView.class);
    target.birthdayLabel = Utils.findRequiredViewAsType(source, R.id.customer_details_birthday, "field 'birthdayLabel'", LabeledTextView.class);
    target.viewContainerBadge = Utils.findRequiredViewAsType(source, R.id.customer_details_badge_container, "field 'viewContainerBadge'", ViewGroup.class);
    target.viewBadge = Utils.findRequiredViewAsType(source, R.id.customer_details_badge, "field 'viewBadge'", CustomerSourceBadge.class);
    target.viewGdpr = Utils.findRequiredViewAsType(source, R.id.customer_details_gdpr, "field 'viewGdpr'", LinearLayout.class);
    target.viewPrepaymentRequired = Utils.findRequiredViewAsType(source, R.id.customer_details_prepayment_required, "field 'viewPrepaymentRequired'", LinearLayout.class);
    target.gdprAccepted = Utils.findRequiredViewAsType(source, R.id.customer_details_gdpr_accepted, "field 'gdprAccepted'", ImageView.class);
    target.gdprDeclined = Utils.findRequiredViewAsType(source, R.id.customer_details_gdpr_declined, "field 'gdprDeclined'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailsAdapter.CustomerDetailsViewHolder target = this.target;
    // target works as the bound flag. Clearing it here makes any later unbind fail at this check
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLabel = null;
    target.phoneContainer = null;
    target.phoneLabel = null;
    target.emailContainer = null;
    target.emailLabel = null;
    target.notesInput = null;
    target.genderLabel = null;
    target.birthdayLabel = null;
    target.viewContainerBadge = null;
    target.viewBadge = null;
    target.viewGdpr = null;
    target.viewPrepaymentRequired = null;
    target.gdprAccepted = null;
    target.gdprDeclined = null;

    // Listeners are removed before the references are dropped, so the released views no longer
    // call back into the holder.
    phoneView.setOnClickListener(null);
    phoneView = null;

    emailView.setOnClickListener(null);
    emailView = null;
  }
}
