/*
 * Binds the item_team_list_employee layout, exposing its AvatarView2 and its name TextView as
 * final fields next to the LinearLayout root. inflate builds the tree from the layout and always
 * routes it through bind. bind resolves each view by id in a fixed order and fails at the first
 * one it cannot find. Calling bind on a row view inflated elsewhere gives the same binding, as
 * long as that view came from this layout.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.ui.views.widget.AvatarView2;

import lib.com.ralmedor.connect.R;

public final class ItemTeamListEmployeeBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final AvatarView2 teamListEmployeeAvatar;

  @NonNull
  public final TextView teamListEmployeeName;

  public ItemTeamListEmployeeBinding(LinearLayout rootView,
      AvatarView2 teamListEmployeeAvatar, TextView teamListEmployeeName) {
    this.rootView = rootView;
    this.teamListEmployeeAvatar = teamListEmployeeAvatar;
    this.teamListEmployeeName = teamListEmployeeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamListEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_list_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view. For example, a present avatar with a missing name reports team_list_employee_name.
    missingId: {
      id = R.id.team_list_employee_avatar;
      AvatarView2 teamListEmployeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamListEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.team_list_employee_name;
      TextView teamListEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (teamListEmployeeName == null) {
        break missingId;
      }

      return new ItemTeamListEmployeeBinding((LinearLayout) rootView, teamListEmployeeAvatar,
          teamListEmployeeName);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
