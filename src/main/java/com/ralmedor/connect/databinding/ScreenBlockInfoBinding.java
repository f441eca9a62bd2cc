/*
 * Wraps a screen_block_info view tree rooted in a BlockInfoLayout and exposes thirteen child
 * views: a card with its title, date, time, recurring label and employee details, plus a progress
 * bar and a type label. inflate creates the tree from the layout resource and optionally adds it
 * to a parent, then passes it to bind. bind resolves each child by ID in a fixed order and throws
 * NullPointerException naming the first one it cannot find. Each resolved reference is final, so
 * an instance reflects exactly the tree it was bound to.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.block.info.BlockInfoLayout;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Its TextView fields use the project's own TextView class imported from ui.views.widget, not
 * android.widget.TextView.
 */
public final class ScreenBlockInfoBinding implements ViewBinding {
  /**
   * bind casts to BlockInfoLayout, so a layout whose root is any other class fails with
   * ClassCastException instead of the missing-view exception.
   */
  public final BlockInfoLayout rootView;

  @NonNull
  public final FrameLayout blockCardContainer;

  @NonNull
  public final LinearLayout blockCardContent;

  /**
   * A plain android.widget.TextView at this ID would make the typed assignment in bind throw
   * ClassCastException, because the declared type is the project's TextView subclass.
   */
  @NonNull
  public final TextView blockCardDate;

  @NonNull
  public final TextView blockCardEmployee;

  @NonNull
  public final AvatarView2 blockCardEmployeeAvatar;

  @NonNull
  public final RelativeLayout blockCardEmployeeContainer;

  /**
   * Declared as plain View, so the element at block_card_indicator can be any view class without
   * failing bind's typed assignment.
   */
  @NonNull
  public final View blockCardIndicator;

  @NonNull
  public final TextView blockCardRecurring;

  @NonNull
  public final TextView blockCardTime;

  @NonNull
  public final TextView blockCardTitle;

  @NonNull
  public final CardView blockInfoCard;

  @NonNull
  public final ProgressBar blockInfoProgress;

  @NonNull
  public final TextView blockTypeLabel;

  /**
   * Accepts its arguments as given; the non-null guarantee comes only from bind checking each one
   * first.
   */
  public ScreenBlockInfoBinding(@NonNull BlockInfoLayout rootView,
      @NonNull FrameLayout blockCardContainer, @NonNull LinearLayout blockCardContent,
      @NonNull TextView blockCardDate, @NonNull TextView blockCardEmployee,
      @NonNull AvatarView2 blockCardEmployeeAvatar,
      @NonNull RelativeLayout blockCardEmployeeContainer, @NonNull View blockCardIndicator,
      @NonNull TextView blockCardRecurring, @NonNull TextView blockCardTime,
      @NonNull TextView blockCardTitle, @NonNull CardView blockInfoCard,
      @NonNull ProgressBar blockInfoProgress, @NonNull TextView blockTypeLabel) {
    this.rootView = rootView;
    this.blockCardContainer = blockCardContainer;
    this.blockCardContent = blockCardContent;
    this.blockCardDate = blockCardDate;
    this.blockCardEmployee = blockCardEmployee;
    this.blockCardEmployeeAvatar = blockCardEmployeeAvatar;
    this.blockCardEmployeeContainer = blockCardEmployeeContainer;
    this.blockCardIndicator = blockCardIndicator;
    this.blockCardRecurring = blockCardRecurring;
    this.blockCardTime = blockCardTime;
    this.blockCardTitle = blockCardTitle;
    this.blockInfoCard = blockInfoCard;
    this.blockInfoProgress = blockInfoProgress;
    this.blockTypeLabel = blockTypeLabel;
  }

  @Override
  @NonNull
  public BlockInfoLayout getRoot() {
    // Returns the BlockInfoLayout that bind cast from the tree it was given.
    return rootView;
  }

  @NonNull
  public static ScreenBlockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBlockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params the inflater creates; false keeps the inflater
    // from adding the view itself.
    View root = inflater.inflate(R.layout.screen_block_info, parent, false);
    if (attachToParent) {
      // Added after inflation so that the returned root stays the layout's own BlockInfoLayout,
      // which bind needs for its cast.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all thirteen IDs are present among rootView's descendants, each with a type
   * assignable to its variable.
   */
  @NonNull
  public static ScreenBlockInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported.
    int id;
    // Because id is set before each lookup, leaving this block by break leaves id holding the
    // failing ID; if both the date and the progress bar are missing, the date is checked first and
    // is the one reported.
    missingId: {
      id = R.id.block_card_container;
      FrameLayout blockCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockCardContainer == null) {
        break missingId;
      }

      id = R.id.block_card_content;
      LinearLayout blockCardContent = ViewBindings.findChildViewById(rootView, id);
      if (blockCardContent == null) {
        break missingId;
      }

      id = R.id.block_card_date;
      TextView blockCardDate = ViewBindings.findChildViewById(rootView, id);
      if (blockCardDate == null) {
        break missingId;
      }

      id = R.id.block_card_employee;
      TextView blockCardEmployee = ViewBindings.findChildViewById(rootView, id);
      if (blockCardEmployee == null) {
        break missingId;
      }

      id = R.id.block_card_employee_avatar;
      AvatarView2 blockCardEmployeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (blockCardEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.block_card_employee_container;
      RelativeLayout blockCardEmployeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockCardEmployeeContainer == null) {
        break missingId;
      }

      id = R.id.block_card_indicator;
      // The result is assigned to a View variable, so any element type found here passes this
      // lookup.
      View blockCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (blockCardIndicator == null) {
        break missingId;
      }

      id = R.id.block_card_recurring;
      TextView blockCardRecurring = ViewBindings.findChildViewById(rootView, id);
      if (blockCardRecurring == null) {
        break missingId;
      }

      id = R.id.block_card_time;
      TextView blockCardTime = ViewBindings.findChildViewById(rootView, id);
      if (blockCardTime == null) {
        break missingId;
      }

      id = R.id.block_card_title;
      TextView blockCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockCardTitle == null) {
        break missingId;
      }

      id = R.id.block_info_card;
      CardView blockInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (blockInfoCard == null) {
        break missingId;
      }

      id = R.id.block_info_progress;
      ProgressBar blockInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (blockInfoProgress == null) {
        break missingId;
      }

      id = R.id.block_type_label;
      TextView blockTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (blockTypeLabel == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view.
      return new ScreenBlockInfoBinding((BlockInfoLayout) rootView, blockCardContainer,
          blockCardContent, blockCardDate, blockCardEmployee, blockCardEmployeeAvatar,
          blockCardEmployeeContainer, blockCardIndicator, blockCardRecurring, blockCardTime,
          blockCardTitle, blockInfoCard, blockInfoProgress, blockTypeLabel);
    }
    // Turns the failing int ID into its package:id/name form, so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
