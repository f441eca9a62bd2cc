/*
 * Binds R.layout.appt_card_toolbar, whose root must be a RelativeLayout, and exposes its labels,
 * icons, overflow control and progress wheel. inflate builds the root without attaching it, adds
 * it to parent if asked, then passes it to bind. bind finds ten children by ID in a fixed order
 * and takes the toolbar from the root itself, so one RelativeLayout is stored in both root and
 * entryCardToolbar.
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

import com.pnikosis.materialishprogress.ProgressWheel;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ApptCardToolbarBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout instance as entryCardToolbar, since bind passes rootView for
   * both.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView entryCardBookableLabel;

  @NonNull
  public final ImageView entryCardCheckmark;

  @NonNull
  public final LinearLayout entryCardLabelContainer;

  @NonNull
  public final ImageView entryCardOverflow;

  @NonNull
  public final ProgressWheel entryCardOverflowProgress;

  @NonNull
  public final TextView entryCardPackageLabel;

  @NonNull
  public final TextView entryCardPaymentLabel;

  /**
   * Typed as LinearLayout, so the recurrence label in the layout must be that container class. Any
   * other class fails with ClassCastException where bind assigns it.
   */
  @NonNull
  public final LinearLayout entryCardRecurrenceLabel;

  /**
   * Not looked up by ID; bind fills it from rootView.
   */
  @NonNull
  public final RelativeLayout entryCardToolbar;

  @NonNull
  public final LinearLayout entryCardToolbarIconContainer;

  @NonNull
  public final TextView entryCardTypeLabel;

  public ApptCardToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView entryCardBookableLabel, @NonNull ImageView entryCardCheckmark,
      @NonNull LinearLayout entryCardLabelContainer, @NonNull ImageView entryCardOverflow,
      @NonNull ProgressWheel entryCardOverflowProgress, @NonNull TextView entryCardPackageLabel,
      @NonNull TextView entryCardPaymentLabel, @NonNull LinearLayout entryCardRecurrenceLabel,
      @NonNull RelativeLayout entryCardToolbar,
      @NonNull LinearLayout entryCardToolbarIconContainer, @NonNull TextView entryCardTypeLabel) {
    this.root = rootView;
    this.entryCardBookableLabel = entryCardBookableLabel;
    this.entryCardCheckmark = entryCardCheckmark;
    this.entryCardLabelContainer = entryCardLabelContainer;
    this.entryCardOverflow = entryCardOverflow;
    this.entryCardOverflowProgress = entryCardOverflowProgress;
    this.entryCardPackageLabel = entryCardPackageLabel;
    this.entryCardPaymentLabel = entryCardPaymentLabel;
    this.entryCardRecurrenceLabel = entryCardRecurrenceLabel;
    this.entryCardToolbar = entryCardToolbar;
    this.entryCardToolbarIconContainer = entryCardToolbarIconContainer;
    this.entryCardTypeLabel = entryCardTypeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApptCardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApptCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts; with
    // true the inflater would return parent instead. A non-null parent still supplies layout
    // params, and attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.appt_card_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApptCardToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that could not be
    // found. Lookups run in declaration order and stop at the first miss.
    missingId: {
      id = R.id.entry_card_bookable_label;
      TextView entryCardBookableLabel = ViewBindings.findChildViewById(rootView, id);
      if (entryCardBookableLabel == null) {
        break missingId;
      }

      id = R.id.entry_card_checkmark;
      ImageView entryCardCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (entryCardCheckmark == null) {
        break missingId;
      }

      id = R.id.entry_card_label_container;
      LinearLayout entryCardLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryCardLabelContainer == null) {
        break missingId;
      }

      id = R.id.entry_card_overflow;
      ImageView entryCardOverflow = ViewBindings.findChildViewById(rootView, id);
      if (entryCardOverflow == null) {
        break missingId;
      }

      id = R.id.entry_card_overflow_progress;
      ProgressWheel entryCardOverflowProgress = ViewBindings.findChildViewById(rootView, id);
      if (entryCardOverflowProgress == null) {
        break missingId;
      }

      id = R.id.entry_card_package_label;
      TextView entryCardPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (entryCardPackageLabel == null) {
        break missingId;
      }

      id = R.id.entry_card_payment_label;
      TextView entryCardPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (entryCardPaymentLabel == null) {
        break missingId;
      }

      id = R.id.entry_card_recurrence_label;
      LinearLayout entryCardRecurrenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (entryCardRecurrenceLabel == null) {
        break missingId;
      }

      // The toolbar is the root view itself
      RelativeLayout entryCardToolbar = (RelativeLayout) rootView;

      // findChildViewById searches only the descendants of rootView and skips rootView itself.
      // That is why the toolbar above is taken by cast rather than by ID; the ID lookups resume
      // here.
      id = R.id.entry_card_toolbar_icon_container;
      LinearLayout entryCardToolbarIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryCardToolbarIconContainer == null) {
        break missingId;
      }

      id = R.id.entry_card_type_label;
      TextView entryCardTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (entryCardTypeLabel == null) {
        break missingId;
      }

      // This cast repeats the toolbar cast above, so a root of another class has already thrown
      // ClassCastException before this line.
      return new ApptCardToolbarBinding((RelativeLayout) rootView, entryCardBookableLabel,
          entryCardCheckmark, entryCardLabelContainer, entryCardOverflow, entryCardOverflowProgress,
          entryCardPackageLabel, entryCardPaymentLabel, entryCardRecurrenceLabel, entryCardToolbar,
          entryCardToolbarIconContainer, entryCardTypeLabel);
    }
    // If the recurrence label is absent, for instance, id still holds
    // R.id.entry_card_recurrence_label and the message ends with that name. A failed toolbar cast
    // throws before reaching here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
