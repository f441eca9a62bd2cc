/*
 * Gives typed access to the three views of the venue self-setup screen. inflate builds the
 * screen_venue_self_setup layout and hands its root to bind, which finds the checklist
 * RecyclerView, the get-listed button and its container by id and wraps them with the root. bind
 * stops at the first id it cannot find and throws with that id's resource name, so a binding only
 * exists when all three views are present.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.onboarding.VenueSelfSetupLayout;

public final class ScreenVenueSelfSetupBinding implements ViewBinding {
  @NonNull
  public final VenueSelfSetupLayout rootView;

  @NonNull
  public final RecyclerView selfSetupChecklistTasksRecyclerView;

  /**
   * Declared as TextView, so the get-listed control needs only to be a TextView or a subclass of
   * it in the layout.
   */
  @NonNull
  public final TextView selfSetupGetListedButton;

  @NonNull
  public final LinearLayout selfSetupGetListedContainer;

  public ScreenVenueSelfSetupBinding(@NonNull VenueSelfSetupLayout rootView,
      @NonNull RecyclerView selfSetupChecklistTasksRecyclerView,
      @NonNull TextView selfSetupGetListedButton,
      @NonNull LinearLayout selfSetupGetListedContainer) {
    this.rootView = rootView;
    this.selfSetupChecklistTasksRecyclerView = selfSetupChecklistTasksRecyclerView;
    this.selfSetupGetListedButton = selfSetupGetListedButton;
    this.selfSetupGetListedContainer = selfSetupGetListedContainer;
  }

  @Override
  @NonNull
  public VenueSelfSetupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenVenueSelfSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenVenueSelfSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns this layout's root, not parent, which bind
    // then casts to VenueSelfSetupLayout; attaching, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_venue_self_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenVenueSelfSetupBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in the order below; if both the button and the container were missing, only
    // self_setup_get_listed_button would be reported, because the first failure breaks out.
    missingId: {
      id = R.id.self_setup_checklist_tasks_recycler_view;
      RecyclerView selfSetupChecklistTasksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selfSetupChecklistTasksRecyclerView == null) {
        break missingId;
      }

      id = R.id.self_setup_get_listed_button;
      TextView selfSetupGetListedButton = ViewBindings.findChildViewById(rootView, id);
      if (selfSetupGetListedButton == null) {
        break missingId;
      }

      id = R.id.self_setup_get_listed_container;
      LinearLayout selfSetupGetListedContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfSetupGetListedContainer == null) {
        break missingId;
      }

      return new ScreenVenueSelfSetupBinding((VenueSelfSetupLayout) rootView,
          selfSetupChecklistTasksRecyclerView, selfSetupGetListedButton,
          selfSetupGetListedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
