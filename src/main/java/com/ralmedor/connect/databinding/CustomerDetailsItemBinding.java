/*
 * Binds the customer_details_item layout, a LinearLayout of customer details, to sixteen typed
 * child fields. inflate builds the view tree from the resource and passes its root to bind, which
 * looks up each child by ID in the same order the fields are declared and hands all of them with
 * the root to the constructor. The fields come in groups: a source badge and its label container,
 * name, birthday and gender, phone and email each with a container and an image, a GDPR layout
 * with accepted and declined images, a prepayment layout and a notes input. Any missing child
 * aborts binding with a NullPointerException naming that resource.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.CustomerSourceBadge;
import com.ralmedor.connect.ui.views.widget.LabelLayout;
import com.ralmedor.connect.ui.views.widget.LabeledTextView;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class CustomerDetailsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomerSourceBadge customerDetailsBadge;

  @NonNull
  public final LabelLayout customerDetailsBadgeContainer;

  @NonNull
  public final LabeledTextView customerDetailsBirthday;

  @NonNull
  public final TextView customerDetailsEmail;

  @NonNull
  public final RelativeLayout customerDetailsEmailContainer;

  @NonNull
  public final ImageView customerDetailsEmailImage;

  @NonNull
  public final LinearLayout customerDetailsGdpr;

  /**
   * The accepted and declined images are separate lookups, so bind requires the layout to include
   * both.
   */
  @NonNull
  public final ImageView customerDetailsGdprAccepted;

  @NonNull
  public final ImageView customerDetailsGdprDeclined;

  @NonNull
  public final LabeledTextView customerDetailsGender;

  @NonNull
  public final TextView customerDetailsName;

  /**
   * Bound as a Material TextInputEditText rather than this package's TextView, so it is an
   * EditText that accepts user input.
   */
  @NonNull
  public final TextInputEditText customerDetailsNotes;

  @NonNull
  public final TextView customerDetailsPhone;

  @NonNull
  public final RelativeLayout customerDetailsPhoneContainer;

  @NonNull
  public final ImageView customerDetailsPhoneImage;

  @NonNull
  public final LinearLayout customerDetailsPrepaymentRequired;

  public CustomerDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerSourceBadge customerDetailsBadge,
      @NonNull LabelLayout customerDetailsBadgeContainer,
      @NonNull LabeledTextView customerDetailsBirthday, @NonNull TextView customerDetailsEmail,
      @NonNull RelativeLayout customerDetailsEmailContainer,
      @NonNull ImageView customerDetailsEmailImage, @NonNull LinearLayout customerDetailsGdpr,
      @NonNull ImageView customerDetailsGdprAccepted,
      @NonNull ImageView customerDetailsGdprDeclined, @NonNull LabeledTextView customerDetailsGender,
      @NonNull TextView customerDetailsName, @NonNull TextInputEditText customerDetailsNotes,
      @NonNull TextView customerDetailsPhone,
      @NonNull RelativeLayout customerDetailsPhoneContainer,
      @NonNull ImageView customerDetailsPhoneImage,
      @NonNull LinearLayout customerDetailsPrepaymentRequired) {
    this.rootView = rootView;
    this.customerDetailsBadge = customerDetailsBadge;
    this.customerDetailsBadgeContainer = customerDetailsBadgeContainer;
    this.customerDetailsBirthday = customerDetailsBirthday;
    this.customerDetailsEmail = customerDetailsEmail;
    this.customerDetailsEmailContainer = customerDetailsEmailContainer;
    this.customerDetailsEmailImage = customerDetailsEmailImage;
    this.customerDetailsGdpr = customerDetailsGdpr;
    this.customerDetailsGdprAccepted = customerDetailsGdprAccepted;
    this.customerDetailsGdprDeclined = customerDetailsGdprDeclined;
    this.customerDetailsGender = customerDetailsGender;
    this.customerDetailsName = customerDetailsName;
    this.customerDetailsNotes = customerDetailsNotes;
    this.customerDetailsPhone = customerDetailsPhone;
    this.customerDetailsPhoneContainer = customerDetailsPhoneContainer;
    this.customerDetailsPhoneImage = customerDetailsPhoneImage;
    this.customerDetailsPrepaymentRequired = customerDetailsPrepaymentRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so inflate returns this layout's root instead of the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.customer_details_item, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // With sixteen lookups, id tracks the one in progress and a break leaves it at the first
    // missing view. If the layout lacks customer_details_notes, the eleven lookups before it
    // succeed, the four after it are skipped and the message names customer_details_notes.
    missingId: {
      id = R.id.customer_details_badge;
      CustomerSourceBadge customerDetailsBadge = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsBadge == null) {
        break missingId;
      }

      id = R.id.customer_details_badge_container;
      LabelLayout customerDetailsBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsBadgeContainer == null) {
        break missingId;
      }

      id = R.id.customer_details_birthday;
      LabeledTextView customerDetailsBirthday = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsBirthday == null) {
        break missingId;
      }

      // The phone and email groups each need three IDs, text, container and image; losing any one
      // of the six fails the whole bind, not just that group.
      id = R.id.customer_details_email;
      TextView customerDetailsEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsEmail == null) {
        break missingId;
      }

      id = R.id.customer_details_email_container;
      RelativeLayout customerDetailsEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsEmailContainer == null) {
        break missingId;
      }

      id = R.id.customer_details_email_image;
      ImageView customerDetailsEmailImage = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsEmailImage == null) {
        break missingId;
      }

      id = R.id.customer_details_gdpr;
      LinearLayout customerDetailsGdpr = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsGdpr == null) {
        break missingId;
      }

      id = R.id.customer_details_gdpr_accepted;
      ImageView customerDetailsGdprAccepted = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsGdprAccepted == null) {
        break missingId;
      }

      id = R.id.customer_details_gdpr_declined;
      ImageView customerDetailsGdprDeclined = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsGdprDeclined == null) {
        break missingId;
      }

      id = R.id.customer_details_gender;
      LabeledTextView customerDetailsGender = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsGender == null) {
        break missingId;
      }

      id = R.id.customer_details_name;
      TextView customerDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsName == null) {
        break missingId;
      }

      id = R.id.customer_details_notes;
      TextInputEditText customerDetailsNotes = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsNotes == null) {
        break missingId;
      }

      id = R.id.customer_details_phone;
      TextView customerDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsPhone == null) {
        break missingId;
      }

      id = R.id.customer_details_phone_container;
      RelativeLayout customerDetailsPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsPhoneContainer == null) {
        break missingId;
      }

      id = R.id.customer_details_phone_image;
      ImageView customerDetailsPhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsPhoneImage == null) {
        break missingId;
      }

      id = R.id.customer_details_prepayment_required;
      LinearLayout customerDetailsPrepaymentRequired = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsPrepaymentRequired == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new CustomerDetailsItemBinding((LinearLayout) rootView, customerDetailsBadge,
          customerDetailsBadgeContainer, customerDetailsBirthday, customerDetailsEmail,
          customerDetailsEmailContainer, customerDetailsEmailImage, customerDetailsGdpr,
          customerDetailsGdprAccepted, customerDetailsGdprDeclined, customerDetailsGender,
          customerDetailsName, customerDetailsNotes, customerDetailsPhone,
          customerDetailsPhoneContainer, customerDetailsPhoneImage,
          customerDetailsPrepaymentRequired);
    }
    // Reached only by a break; the stored id becomes a resource name so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
