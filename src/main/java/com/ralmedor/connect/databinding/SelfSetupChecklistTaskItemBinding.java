/*
 * Binds one task row of the self setup checklist: an icon, its container, a description and a
 * title beneath a ConstraintLayout root. inflate builds R.layout.self_setup_checklist_task_item
 * and passes the root to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first missing id. The root is exposed twice, as rootView and as
 * selfSetupChecklistTaskItem, and both fields refer to the same object.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class SelfSetupChecklistTaskItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selfSetupChecklistTaskIcon;

  @NonNull
  public final LinearLayout selfSetupChecklistTaskIconContainer;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout selfSetupChecklistTaskItem;

  /**
   * The description is a plain android.widget.TextView, while the title below uses the app's
   * TextView class. The title is written fully qualified because the two classes share a simple
   * name in this file.
   */
  @NonNull
  public final TextView selfSetupChecklistTaskItemDescription;

  @NonNull
  public final com.ralmedor.connect.ui.views.widget.TextView selfSetupChecklistTaskItemTitle;

  /**
   * Stores the views as given; NonNull is not checked at runtime, so bind is where presence is
   * verified.
   */
  public SelfSetupChecklistTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selfSetupChecklistTaskIcon,
      @NonNull LinearLayout selfSetupChecklistTaskIconContainer,
      @NonNull ConstraintLayout selfSetupChecklistTaskItem,
      @NonNull TextView selfSetupChecklistTaskItemDescription,
      @NonNull com.ralmedor.connect.ui.views.widget.TextView selfSetupChecklistTaskItemTitle) {
    this.rootView = rootView;
    this.selfSetupChecklistTaskIcon = selfSetupChecklistTaskIcon;
    this.selfSetupChecklistTaskIconContainer = selfSetupChecklistTaskIconContainer;
    this.selfSetupChecklistTaskItem = selfSetupChecklistTaskItem;
    this.selfSetupChecklistTaskItemDescription = selfSetupChecklistTaskItemDescription;
    this.selfSetupChecklistTaskItemTitle = selfSetupChecklistTaskItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfSetupChecklistTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfSetupChecklistTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the row is added through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.self_setup_checklist_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfSetupChecklistTaskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.self_setup_checklist_task_icon;
      ImageView selfSetupChecklistTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfSetupChecklistTaskIcon == null) {
        break missingId;
      }

      // This lookup runs before the root cast, so a missing container is reported even when the
      // root also has the wrong type.
      id = R.id.self_setup_checklist_task_icon_container;
      LinearLayout selfSetupChecklistTaskIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfSetupChecklistTaskIconContainer == null) {
        break missingId;
      }

      // The root view is itself the task item
      ConstraintLayout selfSetupChecklistTaskItem = (ConstraintLayout) rootView;

      // Because the task item is the root rather than a child, it is taken by casting, with no
      // lookup or null check. A root that is not a ConstraintLayout fails at that cast with
      // ClassCastException before this lookup runs.
      id = R.id.self_setup_checklist_task_item_description;
      TextView selfSetupChecklistTaskItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (selfSetupChecklistTaskItemDescription == null) {
        break missingId;
      }

      // The lookup result is assigned to the app's TextView type, so a plain
      // android.widget.TextView at this id fails with ClassCastException.
      id = R.id.self_setup_checklist_task_item_title;
      com.ralmedor.connect.ui.views.widget.TextView selfSetupChecklistTaskItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selfSetupChecklistTaskItemTitle == null) {
        break missingId;
      }

      // rootView and selfSetupChecklistTaskItem receive the same object here.
      return new SelfSetupChecklistTaskItemBinding((ConstraintLayout) rootView,
          selfSetupChecklistTaskIcon, selfSetupChecklistTaskIconContainer,
          selfSetupChecklistTaskItem, selfSetupChecklistTaskItemDescription,
          selfSetupChecklistTaskItemTitle);
    }
    // getResourceName gives the full name of the failed id, for example
    // package:id/self_setup_checklist_task_icon, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
