/*
 * Binds R.layout.block_edit, whose root must be the screen's BlockEditLayout, to the card
 * container, title field and the date, time, employee and recurrence rows inside it. inflate
 * builds the root detached, adds it to parent if asked and passes it to bind. bind finds twelve
 * children by ID in a fixed order and casts the root only once all of them are found.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.create.block.BlockEditLayout;
import com.ralmedor.connect.ui.views.widget.LabelLayout;

public final class BlockEditBinding implements ViewBinding {
  /**
   * Typed as BlockEditLayout rather than a framework view, so any version of the layout must keep
   * that class at its root for the cast in bind.
   */
  @NonNull
  public final BlockEditLayout root;

  @NonNull
  public final CardView blockEditContainerMain;

  /**
   * android.widget.TextView here, unlike the ui.views.widget TextView used by the appointment card
   * bindings in this package.
   */
  @NonNull
  public final TextView blockEditEmployees;

  /**
   * Three text rows each have a LabelLayout container field: employees, recurrence and recurrence
   * end. The date and time rows have no container field.
   */
  @NonNull
  public final LabelLayout blockEditEmployeesContainer;

  @NonNull
  public final TextView blockEditEndDate;

  @NonNull
  public final TextView blockEditEndTime;

  @NonNull
  public final TextView blockEditRecurrence;

  @NonNull
  public final LabelLayout blockEditRecurrenceContainer;

  @NonNull
  public final TextView blockEditRecurrenceEnd;

  @NonNull
  public final LabelLayout blockEditRecurrenceEndContainer;

  @NonNull
  public final TextView blockEditStartDate;

  @NonNull
  public final TextView blockEditStartTime;

  /**
   * The only EditText bound here; every other text field is a TextView.
   */
  @NonNull
  public final EditText blockEditTitle;

  public BlockEditBinding(@NonNull BlockEditLayout rootView,
      @NonNull CardView blockEditContainerMain, @NonNull TextView blockEditEmployees,
      @NonNull LabelLayout blockEditEmployeesContainer, @NonNull TextView blockEditEndDate,
      @NonNull TextView blockEditEndTime, @NonNull TextView blockEditRecurrence,
      @NonNull LabelLayout blockEditRecurrenceContainer, @NonNull TextView blockEditRecurrenceEnd,
      @NonNull LabelLayout blockEditRecurrenceEndContainer, @NonNull TextView blockEditStartDate,
      @NonNull TextView blockEditStartTime, @NonNull EditText blockEditTitle) {
    this.root = rootView;
    this.blockEditContainerMain = blockEditContainerMain;
    this.blockEditEmployees = blockEditEmployees;
    this.blockEditEmployeesContainer = blockEditEmployeesContainer;
    this.blockEditEndDate = blockEditEndDate;
    this.blockEditEndTime = blockEditEndTime;
    this.blockEditRecurrence = blockEditRecurrence;
    this.blockEditRecurrenceContainer = blockEditRecurrenceContainer;
    this.blockEditRecurrenceEnd = blockEditRecurrenceEnd;
    this.blockEditRecurrenceEndContainer = blockEditRecurrenceEndContainer;
    this.blockEditStartDate = blockEditStartDate;
    this.blockEditStartTime = blockEditStartTime;
    this.blockEditTitle = blockEditTitle;
  }

  @Override
  @NonNull
  public BlockEditLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlockEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind casts. A non-null parent
    // only supplies layout params here, and a parent is required when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.block_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockEditBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves the ID of the first missing view and
    // later views are not searched.
    missingId: {
      id = R.id.block_edit_container_main;
      CardView blockEditContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (blockEditContainerMain == null) {
        break missingId;
      }

      id = R.id.block_edit_employees;
      TextView blockEditEmployees = ViewBindings.findChildViewById(rootView, id);
      if (blockEditEmployees == null) {
        break missingId;
      }

      id = R.id.block_edit_employees_container;
      LabelLayout blockEditEmployeesContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockEditEmployeesContainer == null) {
        break missingId;
      }

      id = R.id.block_edit_end_date;
      TextView blockEditEndDate = ViewBindings.findChildViewById(rootView, id);
      if (blockEditEndDate == null) {
        break missingId;
      }

      id = R.id.block_edit_end_time;
      TextView blockEditEndTime = ViewBindings.findChildViewById(rootView, id);
      if (blockEditEndTime == null) {
        break missingId;
      }

      id = R.id.block_edit_recurrence;
      TextView blockEditRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (blockEditRecurrence == null) {
        break missingId;
      }

      id = R.id.block_edit_recurrence_container;
      LabelLayout blockEditRecurrenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockEditRecurrenceContainer == null) {
        break missingId;
      }

      id = R.id.block_edit_recurrence_end;
      TextView blockEditRecurrenceEnd = ViewBindings.findChildViewById(rootView, id);
      if (blockEditRecurrenceEnd == null) {
        break missingId;
      }

      id = R.id.block_edit_recurrence_end_container;
      LabelLayout blockEditRecurrenceEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockEditRecurrenceEndContainer == null) {
        break missingId;
      }

      id = R.id.block_edit_start_date;
      TextView blockEditStartDate = ViewBindings.findChildViewById(rootView, id);
      if (blockEditStartDate == null) {
        break missingId;
      }

      id = R.id.block_edit_start_time;
      TextView blockEditStartTime = ViewBindings.findChildViewById(rootView, id);
      if (blockEditStartTime == null) {
        break missingId;
      }

      id = R.id.block_edit_title;
      // Last lookup. If only the title EditText is missing, id holds R.id.block_edit_title and the
      // exception names it.
      EditText blockEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockEditTitle == null) {
        break missingId;
      }

      // The BlockEditLayout cast comes after every lookup, so a missing child is reported before a
      // root of the wrong class raises ClassCastException.
      return new BlockEditBinding((BlockEditLayout) rootView, blockEditContainerMain,
          blockEditEmployees, blockEditEmployeesContainer, blockEditEndDate, blockEditEndTime,
          blockEditRecurrence, blockEditRecurrenceContainer, blockEditRecurrenceEnd,
          blockEditRecurrenceEndContainer, blockEditStartDate, blockEditStartTime, blockEditTitle);
    }
    // getResourceName turns the int ID into its resource name, so the NullPointerException message
    // names the view instead of showing only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
