/*
 * Wraps the account-creation screen's view tree in one object that holds typed references to its
 * views: the employee name and email fields, the photo view, and four access-level rows. Both
 * inflate overloads build the tree from R.layout.screen_account_creation and pass its root to
 * bind. bind looks up every required id under that root, casts the root to AccountCreationLayout
 * and passes all references to the constructor. The binding keeps no state beyond these final
 * fields. A missing id makes bind fail at once with the resource name, so it never returns a
 * partly filled object.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.accountcreation.AccountCreationLayout;
import com.ralmedor.connect.ui.views.widget.AvatarView2;

/**
 * Instances are built by bind or by the inflate methods that call it. The constructor itself does
 * no checking, so each field is exactly the view that was found for its id at bind time.
 */
public final class ScreenAccountCreationBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; it is only cast there, and getRoot returns it.
   */
  public final AccountCreationLayout rootView;

  /**
   * The basic, individual, owner and reception rows each have a RelativeLayout container, a header
   * TextView and a RadioButton. All except owner also have a field ending in AccessDescription.
   * The four radio buttons are held as independent fields.
   */
  @NonNull
  public final RelativeLayout accountCreationBasicAccess;

  @NonNull
  public final TextView accountCreationBasicAccessDescription;

  @NonNull
  public final TextView accountCreationBasicAccessHeader;

  @NonNull
  public final RadioButton accountCreationBasicAccessSelection;

  /**
   * The name and email inputs each come as a Material pair: a TextInputLayout container and the
   * TextInputEditText inside it. Text is read from the edit field, while hint and error display
   * belong to the container.
   */
  @NonNull
  public final TextInputLayout accountCreationEmployeeEmailContainer;

  @NonNull
  public final TextInputEditText accountCreationEmployeeEmailInput;

  /**
   * Unlike the email pair, the edit field here has no Input suffix: accountCreationEmployeeName is
   * the text field itself, and the container is accountCreationEmployeeNameContainer.
   */
  @NonNull
  public final TextInputEditText accountCreationEmployeeName;

  @NonNull
  public final TextInputLayout accountCreationEmployeeNameContainer;

  @NonNull
  public final AvatarView2 accountCreationEmployeePhoto;

  @NonNull
  public final RelativeLayout accountCreationIndividualAccess;

  @NonNull
  public final TextView accountCreationIndividualAccessDescription;

  @NonNull
  public final TextView accountCreationIndividualAccessHeader;

  @NonNull
  public final RadioButton accountCreationIndividualAccessSelection;

  @NonNull
  public final TextView accountCreationLevelOfAccessLabel;

  @NonNull
  public final RelativeLayout accountCreationOwnerAccess;

  @NonNull
  public final TextView accountCreationOwnerAccessHeader;

  @NonNull
  public final RadioButton accountCreationOwnerAccessSelection;

  @NonNull
  public final RelativeLayout accountCreationReceptionAccess;

  @NonNull
  public final TextView accountCreationReceptionAccessDescription;

  @NonNull
  public final TextView accountCreationReceptionAccessHeader;

  @NonNull
  public final RadioButton accountCreationReceptionAccessSelection;

  @NonNull
  public final TextView accountCreationReceptionOwnerDescription;

  /**
   * Arguments come in the same order the fields are declared, sorted by id, and bind passes them
   * by position. Many neighbours share a type, such as the TextViews and RadioButtons, so swapping
   * two of them would still compile. A new view must be inserted at the matching position both
   * here and in bind.
   */
  public ScreenAccountCreationBinding(@NonNull AccountCreationLayout rootView,
      @NonNull RelativeLayout accountCreationBasicAccess,
      @NonNull TextView accountCreationBasicAccessDescription,
      @NonNull TextView accountCreationBasicAccessHeader,
      @NonNull RadioButton accountCreationBasicAccessSelection,
      @NonNull TextInputLayout accountCreationEmployeeEmailContainer,
      @NonNull TextInputEditText accountCreationEmployeeEmailInput,
      @NonNull TextInputEditText accountCreationEmployeeName,
      @NonNull TextInputLayout accountCreationEmployeeNameContainer,
      @NonNull AvatarView2 accountCreationEmployeePhoto,
      @NonNull RelativeLayout accountCreationIndividualAccess,
      @NonNull TextView accountCreationIndividualAccessDescription,
      @NonNull TextView accountCreationIndividualAccessHeader,
      @NonNull RadioButton accountCreationIndividualAccessSelection,
      @NonNull TextView accountCreationLevelOfAccessLabel,
      @NonNull RelativeLayout accountCreationOwnerAccess,
      @NonNull TextView accountCreationOwnerAccessHeader,
      @NonNull RadioButton accountCreationOwnerAccessSelection,
      @NonNull RelativeLayout accountCreationReceptionAccess,
      @NonNull TextView accountCreationReceptionAccessDescription,
      @NonNull TextView accountCreationReceptionAccessHeader,
      @NonNull RadioButton accountCreationReceptionAccessSelection,
      @NonNull TextView accountCreationReceptionOwnerDescription) {
    this.rootView = rootView;
    this.accountCreationBasicAccess = accountCreationBasicAccess;
    this.accountCreationBasicAccessDescription = accountCreationBasicAccessDescription;
    this.accountCreationBasicAccessHeader = accountCreationBasicAccessHeader;
    this.accountCreationBasicAccessSelection = accountCreationBasicAccessSelection;
    this.accountCreationEmployeeEmailContainer = accountCreationEmployeeEmailContainer;
    this.accountCreationEmployeeEmailInput = accountCreationEmployeeEmailInput;
    this.accountCreationEmployeeName = accountCreationEmployeeName;
    this.accountCreationEmployeeNameContainer = accountCreationEmployeeNameContainer;
    this.accountCreationEmployeePhoto = accountCreationEmployeePhoto;
    this.accountCreationIndividualAccess = accountCreationIndividualAccess;
    this.accountCreationIndividualAccessDescription = accountCreationIndividualAccessDescription;
    this.accountCreationIndividualAccessHeader = accountCreationIndividualAccessHeader;
    this.accountCreationIndividualAccessSelection = accountCreationIndividualAccessSelection;
    this.accountCreationLevelOfAccessLabel = accountCreationLevelOfAccessLabel;
    this.accountCreationOwnerAccess = accountCreationOwnerAccess;
    this.accountCreationOwnerAccessHeader = accountCreationOwnerAccessHeader;
    this.accountCreationOwnerAccessSelection = accountCreationOwnerAccessSelection;
    this.accountCreationReceptionAccess = accountCreationReceptionAccess;
    this.accountCreationReceptionAccessDescription = accountCreationReceptionAccessDescription;
    this.accountCreationReceptionAccessHeader = accountCreationReceptionAccessHeader;
    this.accountCreationReceptionAccessSelection = accountCreationReceptionAccessSelection;
    this.accountCreationReceptionOwnerDescription = accountCreationReceptionOwnerDescription;
  }

  @Override
  @NonNull
  public AccountCreationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAccountCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAccountCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // from the root's layout_ attributes without attaching it. Attaching by hand afterwards keeps
    // root as the layout's own top view. With attachToRoot true, inflate would return the parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.screen_account_creation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAccountCreationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a jump out of the block below, the code
    // there knows which view was missing.
    int id;
    // Every failed lookup breaks out of this labelled block. Only the return at its end leaves the
    // method normally, so any code after the block runs only when a required view is absent.
    missingId: {
      // Lookups run in field order and stop at the first null. If several views are missing, the
      // exception names only the first one.
      id = R.id.account_creation_basic_access;
      // ViewBindings.findChildViewById searches the views below rootView, and its result type
      // comes from the variable it is assigned to. A view with the right id but an incompatible
      // class therefore throws ClassCastException here instead of returning null.
      RelativeLayout accountCreationBasicAccess = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationBasicAccess == null) {
        break missingId;
      }

      id = R.id.account_creation_basic_access_description;
      TextView accountCreationBasicAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationBasicAccessDescription == null) {
        break missingId;
      }

      id = R.id.account_creation_basic_access_header;
      TextView accountCreationBasicAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationBasicAccessHeader == null) {
        break missingId;
      }

      id = R.id.account_creation_basic_access_selection;
      RadioButton accountCreationBasicAccessSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationBasicAccessSelection == null) {
        break missingId;
      }

      id = R.id.account_creation_employee_email_container;
      TextInputLayout accountCreationEmployeeEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationEmployeeEmailContainer == null) {
        break missingId;
      }

      id = R.id.account_creation_employee_email_input;
      TextInputEditText accountCreationEmployeeEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationEmployeeEmailInput == null) {
        break missingId;
      }

      // Because ids sort employee_name before employee_name_container, the name field is looked up
      // before its container, while for email the container comes first.
      id = R.id.account_creation_employee_name;
      TextInputEditText accountCreationEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationEmployeeName == null) {
        break missingId;
      }

      id = R.id.account_creation_employee_name_container;
      TextInputLayout accountCreationEmployeeNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationEmployeeNameContainer == null) {
        break missingId;
      }

      id = R.id.account_creation_employee_photo;
      AvatarView2 accountCreationEmployeePhoto = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationEmployeePhoto == null) {
        break missingId;
      }

      id = R.id.account_creation_individual_access;
      RelativeLayout accountCreationIndividualAccess = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationIndividualAccess == null) {
        break missingId;
      }

      id = R.id.account_creation_individual_access_description;
      TextView accountCreationIndividualAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationIndividualAccessDescription == null) {
        break missingId;
      }

      id = R.id.account_creation_individual_access_header;
      TextView accountCreationIndividualAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationIndividualAccessHeader == null) {
        break missingId;
      }

      id = R.id.account_creation_individual_access_selection;
      RadioButton accountCreationIndividualAccessSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationIndividualAccessSelection == null) {
        break missingId;
      }

      id = R.id.account_creation_level_of_access_label;
      TextView accountCreationLevelOfAccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationLevelOfAccessLabel == null) {
        break missingId;
      }

      id = R.id.account_creation_owner_access;
      RelativeLayout accountCreationOwnerAccess = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationOwnerAccess == null) {
        break missingId;
      }

      id = R.id.account_creation_owner_access_header;
      TextView accountCreationOwnerAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationOwnerAccessHeader == null) {
        break missingId;
      }

      id = R.id.account_creation_owner_access_selection;
      RadioButton accountCreationOwnerAccessSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationOwnerAccessSelection == null) {
        break missingId;
      }

      id = R.id.account_creation_reception_access;
      RelativeLayout accountCreationReceptionAccess = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationReceptionAccess == null) {
        break missingId;
      }

      id = R.id.account_creation_reception_access_description;
      TextView accountCreationReceptionAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationReceptionAccessDescription == null) {
        break missingId;
      }

      id = R.id.account_creation_reception_access_header;
      TextView accountCreationReceptionAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationReceptionAccessHeader == null) {
        break missingId;
      }

      id = R.id.account_creation_reception_access_selection;
      RadioButton accountCreationReceptionAccessSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationReceptionAccessSelection == null) {
        break missingId;
      }

      id = R.id.account_creation_reception_owner_description;
      TextView accountCreationReceptionOwnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationReceptionOwnerDescription == null) {
        break missingId;
      }

      // Reached only after all 22 child lookups succeed. The cast is the last point that can fail,
      // with ClassCastException instead of the missing-id error.
      return new ScreenAccountCreationBinding((AccountCreationLayout) rootView,
          accountCreationBasicAccess, accountCreationBasicAccessDescription,
          accountCreationBasicAccessHeader, accountCreationBasicAccessSelection,
          accountCreationEmployeeEmailContainer, accountCreationEmployeeEmailInput,
          accountCreationEmployeeName, accountCreationEmployeeNameContainer,
          accountCreationEmployeePhoto, accountCreationIndividualAccess,
          accountCreationIndividualAccessDescription, accountCreationIndividualAccessHeader,
          accountCreationIndividualAccessSelection, accountCreationLevelOfAccessLabel,
          accountCreationOwnerAccess, accountCreationOwnerAccessHeader,
          accountCreationOwnerAccessSelection, accountCreationReceptionAccess,
          accountCreationReceptionAccessDescription, accountCreationReceptionAccessHeader,
          accountCreationReceptionAccessSelection, accountCreationReceptionOwnerDescription);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if the
    // basic-access row were absent, the message would carry something like
    // com.ralmedor.connect:id/account_creation_basic_access, which is much easier to trace than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails during bind, instead of
    // leaving null in a field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
