/*
 * Binds the dialog_product_add layout to typed fields. inflate creates the view tree, bind
 * resolves thirteen required children by ID and hands them with the root to the constructor, and
 * getRoot returns that root. Callers go through inflate or bind rather than the constructor,
 * because only bind checks that every child exists. The root must be a
 * ProductAddDialog.ProductEditView, which bind casts it to. All fields are final, so one instance
 * stays tied to one inflated tree.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.dialogs.ProductAddDialog;
import com.ralmedor.connect.ui.views.widget.EditTextSearch;
import com.ralmedor.connect.ui.views.widget.QuantityEditText;

import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

public final class DialogProductAddBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, also returned by getRoot; it is typed as the dialog's own
   * view class so callers need no cast.
   */
  @NonNull
  public final ProductAddDialog.ProductEditView rootView;

  @NonNull
  public final QuantityEditText dialogAmountInput;

  @NonNull
  public final ImageView dialogMinusAmount;

  @NonNull
  public final ImageView dialogPlusAmount;

  @NonNull
  public final PriceEditText dialogPriceInput;

  @NonNull
  public final EditTextSearch dialogProductInput;

  /**
   * The four guidelines are bound like any other child, so removing one from the layout makes bind
   * fail even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final Guideline guideline90;

  /**
   * Spinner found under product_employee_add; this class sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner productEmployeeAdd;

  @NonNull
  public final TextView tagAmount;

  @NonNull
  public final TextView tagPrice;

  @NonNull
  public final TextView tagSoldBy;

  /**
   * Stores the given views as they are, without checks; the non-null guarantee of the fields rests
   * on callers passing views found by bind.
   */
  public DialogProductAddBinding(@NonNull ProductAddDialog.ProductEditView rootView,
      @NonNull QuantityEditText dialogAmountInput, @NonNull ImageView dialogMinusAmount,
      @NonNull ImageView dialogPlusAmount, @NonNull PriceEditText dialogPriceInput,
      @NonNull EditTextSearch dialogProductInput, @NonNull Guideline guideline100,
      @NonNull Guideline guideline50, @NonNull Guideline guideline60, @NonNull Guideline guideline90,
      @NonNull Spinner productEmployeeAdd, @NonNull TextView tagAmount, @NonNull TextView tagPrice,
      @NonNull TextView tagSoldBy) {
    this.rootView = rootView;
    this.dialogAmountInput = dialogAmountInput;
    this.dialogMinusAmount = dialogMinusAmount;
    this.dialogPlusAmount = dialogPlusAmount;
    this.dialogPriceInput = dialogPriceInput;
    this.dialogProductInput = dialogProductInput;
    this.guideline100 = guideline100;
    this.guideline50 = guideline50;
    this.guideline60 = guideline60;
    this.guideline90 = guideline90;
    this.productEmployeeAdd = productEmployeeAdd;
    this.tagAmount = tagAmount;
    this.tagPrice = tagPrice;
    this.tagSoldBy = tagSoldBy;
  }

  @Override
  @NonNull
  public ProductAddDialog.ProductEditView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type while leaving attachment to the step below; the returned view is the layout's root, not
    // parent.
    View root = inflater.inflate(R.layout.dialog_product_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown only once
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogProductAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the ID being
    // searched, so the code after the block reports exactly that view; reaching the return inside
    // means every lookup succeeded.
    missingId: {
      id = R.id.dialog_amount_input;
      // findChildViewById searches below rootView and returns null when no view has this ID; the
      // typed assignment casts the result, so a view of another class under this ID throws
      // ClassCastException instead.
      QuantityEditText dialogAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogAmountInput == null) {
        break missingId;
      }

      id = R.id.dialog_minus_amount;
      ImageView dialogMinusAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinusAmount == null) {
        break missingId;
      }

      id = R.id.dialog_plus_amount;
      ImageView dialogPlusAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlusAmount == null) {
        break missingId;
      }

      id = R.id.dialog_price_input;
      PriceEditText dialogPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogPriceInput == null) {
        break missingId;
      }

      id = R.id.dialog_product_input;
      EditTextSearch dialogProductInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductInput == null) {
        break missingId;
      }

      id = R.id.guideline_100;
      Guideline guideline100 = ViewBindings.findChildViewById(rootView, id);
      if (guideline100 == null) {
        break missingId;
      }

      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline_60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.guideline_90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.product_employee_add;
      Spinner productEmployeeAdd = ViewBindings.findChildViewById(rootView, id);
      if (productEmployeeAdd == null) {
        break missingId;
      }

      id = R.id.tag_amount;
      TextView tagAmount = ViewBindings.findChildViewById(rootView, id);
      if (tagAmount == null) {
        break missingId;
      }

      id = R.id.tag_price;
      TextView tagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagPrice == null) {
        break missingId;
      }

      id = R.id.tag_sold_by;
      TextView tagSoldBy = ViewBindings.findChildViewById(rootView, id);
      if (tagSoldBy == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ProductAddDialog.ProductEditView; any other
      // root type throws ClassCastException here, after all children were found.
      return new DialogProductAddBinding((ProductAddDialog.ProductEditView) rootView, dialogAmountInput,
          dialogMinusAmount, dialogPlusAmount, dialogPriceInput, dialogProductInput, guideline100,
          guideline50, guideline60, guideline90, productEmployeeAdd, tagAmount, tagPrice, tagSoldBy);
    }
    // getResourceName gives the full package:type/entry form, so a missing tag_price yields a
    // message ending in id/tag_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
