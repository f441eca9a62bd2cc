/*
 * Connects the screen_team_list layout to typed view references: inflate builds the view tree from
 * that layout and passes its root to bind, which finds the one required RecyclerView by id and
 * stores it with the root in final fields. A caller that already has an inflated tree can call
 * bind directly. If the list view is absent, bind throws a NullPointerException naming the
 * resource, so it never returns a binding with an unset field.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.onboarding.TeamListLayout;

public final class ScreenTeamListBinding implements ViewBinding {
  @NonNull
  public final TeamListLayout rootView;

  @NonNull
  public final RecyclerView teamListEmployeesRecyclerView;

  public ScreenTeamListBinding(@NonNull TeamListLayout rootView,
      @NonNull RecyclerView teamListEmployeesRecyclerView) {
    this.rootView = rootView;
    this.teamListEmployeesRecyclerView = teamListEmployeesRecyclerView;
  }

  @Override
  @NonNull
  public TeamListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new root rather than parent,
    // while parent still supplies layout parameters; the root is added by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screen_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTeamListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return and falling through to
    // the throw.
    missingId: {
      id = R.id.team_list_employees_recycler_view;
      RecyclerView teamListEmployeesRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (teamListEmployeesRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a TeamListLayout; any other root throws
      // ClassCastException.
      return new ScreenTeamListBinding((TeamListLayout) rootView, teamListEmployeesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
