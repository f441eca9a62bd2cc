/*
 * Binds the team_screen layout, whose root is the custom TeamLayout, exposing two ImageViews and
 * two RelativeLayouts. bind looks the four children up in a fixed order and only builds the
 * binding once all are found, so a returned binding never has a missing field. getRoot is typed as
 * TeamLayout, so callers reach that class's methods without casting.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.team.TeamLayout;

public final class TeamScreenBinding implements ViewBinding {
  @NonNull
  public final TeamLayout rootView;

  @NonNull
  public final ImageView icRota;

  @NonNull
  public final ImageView icTeamList;

  @NonNull
  public final RelativeLayout teamList;

  @NonNull
  public final RelativeLayout teamRotaButton;

  public TeamScreenBinding(@NonNull TeamLayout rootView, @NonNull ImageView icRota,
      @NonNull ImageView icTeamList, @NonNull RelativeLayout teamList,
      @NonNull RelativeLayout teamRotaButton) {
    this.rootView = rootView;
    this.icRota = icRota;
    this.icTeamList = icTeamList;
    this.teamList = teamList;
    this.teamRotaButton = teamRotaButton;
  }

  @Override
  @NonNull
  public TeamLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters only; attaching is done by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.team_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Order matters only for errors: ic_rota, ic_team_list, team_list, then team_rota_button. If
      // ic_rota exists but team_list does not, id holds team_list when the block breaks and
      // team_rota_button is never searched.
      id = R.id.ic_rota;
      ImageView icRota = ViewBindings.findChildViewById(rootView, id);
      if (icRota == null) {
        break missingId;
      }

      id = R.id.ic_team_list;
      ImageView icTeamList = ViewBindings.findChildViewById(rootView, id);
      if (icTeamList == null) {
        break missingId;
      }

      id = R.id.team_list;
      RelativeLayout teamList = ViewBindings.findChildViewById(rootView, id);
      if (teamList == null) {
        break missingId;
      }

      id = R.id.team_rota_button;
      RelativeLayout teamRotaButton = ViewBindings.findChildViewById(rootView, id);
      if (teamRotaButton == null) {
        break missingId;
      }

      // The root is cast to TeamLayout only after all four lookups succeed; a root of another type
      // throws ClassCastException here instead of a missing-view error.
      return new TeamScreenBinding((TeamLayout) rootView, icRota, icTeamList, teamList,
          teamRotaButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
