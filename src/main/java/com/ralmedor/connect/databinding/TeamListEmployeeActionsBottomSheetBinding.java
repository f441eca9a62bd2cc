/*
 * Binds the team_list_employee_actions_bottom_sheet layout: a LinearLayout root with two
 * LinearLayout children, one for opening on the web and one for opening a profile. A binding only
 * exists once bind has found both, so callers can use either field without null checks. inflate
 * and bind share one path, so lookups and errors behave the same whether the view is new or was
 * inflated elsewhere.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class TeamListEmployeeActionsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout teamListEmployeeActionOpenOnWeb;

  @NonNull
  public final LinearLayout teamListEmployeeActionOpenProfile;

  public TeamListEmployeeActionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout teamListEmployeeActionOpenOnWeb,
      @NonNull LinearLayout teamListEmployeeActionOpenProfile) {
    this.rootView = rootView;
    this.teamListEmployeeActionOpenOnWeb = teamListEmployeeActionOpenOnWeb;
    this.teamListEmployeeActionOpenProfile = teamListEmployeeActionOpenProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamListEmployeeActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamListEmployeeActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the attach is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_list_employee_actions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamListEmployeeActionsBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The web action is checked first; if both children are missing, only this ID is reported
      // because the block is left at the first null.
      id = R.id.team_list_employee_action_open_on_web;
      LinearLayout teamListEmployeeActionOpenOnWeb = ViewBindings.findChildViewById(rootView, id);
      if (teamListEmployeeActionOpenOnWeb == null) {
        break missingId;
      }

      id = R.id.team_list_employee_action_open_profile;
      LinearLayout teamListEmployeeActionOpenProfile = ViewBindings.findChildViewById(rootView, id);
      if (teamListEmployeeActionOpenProfile == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both lookups succeed, so a root of
      // another type throws ClassCastException rather than a missing-view error.
      return new TeamListEmployeeActionsBottomSheetBinding((LinearLayout) rootView,
          teamListEmployeeActionOpenOnWeb, teamListEmployeeActionOpenProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
