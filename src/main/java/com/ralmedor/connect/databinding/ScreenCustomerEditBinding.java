/*
 * Gives typed access to the customer edit form: a CustomerEditLayout root and fourteen child
 * views. Among them are four TextInputEditText fields, three of them paired with TextInputLayout
 * wrappers, several project TextViews, an ImageView and two note widgets. inflate builds the tree
 * from R.layout.screen_customer_edit. bind looks up the fourteen ids in field order, stops at the
 * first missing one and otherwise packs them into an instance whose fields are final.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.customer.edit.CustomerEditLayout;
import com.ralmedor.connect.ui.views.widget.CustomerDataProtectionNote;
import com.ralmedor.connect.ui.views.widget.CustomerPrepaymentRequiredNote;
import com.ralmedor.connect.ui.views.widget.LabelLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ScreenCustomerEditBinding implements ViewBinding {
  /**
   * Typed as CustomerEditLayout so callers of getRoot can reach that class's own methods without a
   * cast.
   */
  @NonNull
  public final CustomerEditLayout rootView;

  @NonNull
  public final TextView clientEditBirthday;

  @NonNull
  public final LabelLayout clientEditContainerLocale;

  /**
   * The edit text and its TextInputLayout are bound as separate fields, each found by its own id,
   * so the layout must give both of them an id.
   */
  @NonNull
  public final TextInputEditText clientEditEmail;

  @NonNull
  public final TextInputLayout clientEditEmailLayout;

  @NonNull
  public final CustomerDataProtectionNote clientEditGdpr;

  @NonNull
  public final TextView clientEditGender;

  @NonNull
  public final TextView clientEditLocale;

  @NonNull
  public final TextInputEditText clientEditName;

  @NonNull
  public final ImageView clientEditNameIcon;

  @NonNull
  public final TextInputLayout clientEditNameLayout;

  @NonNull
  public final TextInputEditText clientEditNotes;

  @NonNull
  public final TextInputEditText clientEditPhone;

  @NonNull
  public final TextInputLayout clientEditPhoneLayout;

  @NonNull
  public final CustomerPrepaymentRequiredNote clientEditPrepaymentRequired;

  /**
   * Arguments are positional. Four TextInputEditText, three TextInputLayout and three TextView
   * parameters share types, so a swapped pair compiles and misroutes views; bind passes them in
   * field order.
   */
  public ScreenCustomerEditBinding(@NonNull CustomerEditLayout rootView,
      @NonNull TextView clientEditBirthday, @NonNull LabelLayout clientEditContainerLocale,
      @NonNull TextInputEditText clientEditEmail,
      @NonNull TextInputLayout clientEditEmailLayout,
      @NonNull CustomerDataProtectionNote clientEditGdpr, @NonNull TextView clientEditGender,
      @NonNull TextView clientEditLocale, @NonNull TextInputEditText clientEditName,
      @NonNull ImageView clientEditNameIcon, @NonNull TextInputLayout clientEditNameLayout,
      @NonNull TextInputEditText clientEditNotes, @NonNull TextInputEditText clientEditPhone,
      @NonNull TextInputLayout clientEditPhoneLayout,
      @NonNull CustomerPrepaymentRequiredNote clientEditPrepaymentRequired) {
    this.rootView = rootView;
    this.clientEditBirthday = clientEditBirthday;
    this.clientEditContainerLocale = clientEditContainerLocale;
    this.clientEditEmail = clientEditEmail;
    this.clientEditEmailLayout = clientEditEmailLayout;
    this.clientEditGdpr = clientEditGdpr;
    this.clientEditGender = clientEditGender;
    this.clientEditLocale = clientEditLocale;
    this.clientEditName = clientEditName;
    this.clientEditNameIcon = clientEditNameIcon;
    this.clientEditNameLayout = clientEditNameLayout;
    this.clientEditNotes = clientEditNotes;
    this.clientEditPhone = clientEditPhone;
    this.clientEditPhoneLayout = clientEditPhoneLayout;
    this.clientEditPrepaymentRequired = clientEditPrepaymentRequired;
  }

  @Override
  @NonNull
  public CustomerEditLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCustomerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params. The manual addView
    // that follows needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.screen_customer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCustomerEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first overwrites id, so a break always leaves the failing id behind. With the
      // birthday present and the locale container absent, client_edit_container_locale is reported
      // and no later id is checked.
      id = R.id.client_edit_birthday;
      TextView clientEditBirthday = ViewBindings.findChildViewById(rootView, id);
      if (clientEditBirthday == null) {
        break missingId;
      }

      id = R.id.client_edit_container_locale;
      // LabelLayout and the two note widgets are project classes, so the generic lookup casts to
      // them; a view of another class under the same id throws ClassCastException instead of
      // breaking.
      LabelLayout clientEditContainerLocale = ViewBindings.findChildViewById(rootView, id);
      if (clientEditContainerLocale == null) {
        break missingId;
      }

      id = R.id.client_edit_email;
      TextInputEditText clientEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (clientEditEmail == null) {
        break missingId;
      }

      id = R.id.client_edit_email_layout;
      TextInputLayout clientEditEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientEditEmailLayout == null) {
        break missingId;
      }

      id = R.id.client_edit_gdpr;
      CustomerDataProtectionNote clientEditGdpr = ViewBindings.findChildViewById(rootView, id);
      if (clientEditGdpr == null) {
        break missingId;
      }

      id = R.id.client_edit_gender;
      TextView clientEditGender = ViewBindings.findChildViewById(rootView, id);
      if (clientEditGender == null) {
        break missingId;
      }

      id = R.id.client_edit_locale;
      TextView clientEditLocale = ViewBindings.findChildViewById(rootView, id);
      if (clientEditLocale == null) {
        break missingId;
      }

      id = R.id.client_edit_name;
      TextInputEditText clientEditName = ViewBindings.findChildViewById(rootView, id);
      if (clientEditName == null) {
        break missingId;
      }

      id = R.id.client_edit_name_icon;
      // ImageView is the platform class here, unlike TextView, which comes from the project widget
      // package.
      ImageView clientEditNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (clientEditNameIcon == null) {
        break missingId;
      }

      id = R.id.client_edit_name_layout;
      TextInputLayout clientEditNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientEditNameLayout == null) {
        break missingId;
      }

      id = R.id.client_edit_notes;
      TextInputEditText clientEditNotes = ViewBindings.findChildViewById(rootView, id);
      if (clientEditNotes == null) {
        break missingId;
      }

      id = R.id.client_edit_phone;
      TextInputEditText clientEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (clientEditPhone == null) {
        break missingId;
      }

      id = R.id.client_edit_phone_layout;
      TextInputLayout clientEditPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientEditPhoneLayout == null) {
        break missingId;
      }

      id = R.id.client_edit_prepayment_required;
      // Last lookup; if it succeeds, every one of the fourteen views exists and no break can
      // follow.
      CustomerPrepaymentRequiredNote clientEditPrepaymentRequired = ViewBindings.findChildViewById(rootView, id);
      if (clientEditPrepaymentRequired == null) {
        break missingId;
      }

      // The cast to CustomerEditLayout throws ClassCastException when the root is another class,
      // even though every child was found.
      return new ScreenCustomerEditBinding((CustomerEditLayout) rootView, clientEditBirthday,
          clientEditContainerLocale, clientEditEmail, clientEditEmailLayout, clientEditGdpr,
          clientEditGender, clientEditLocale, clientEditName, clientEditNameIcon,
          clientEditNameLayout, clientEditNotes, clientEditPhone, clientEditPhoneLayout,
          clientEditPrepaymentRequired);
    }
    // Reached only by a break. The thrown type is NullPointerException, and the message ends with
    // the package-qualified name of the missing id, for example one ending in
    // id/client_edit_phone_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
