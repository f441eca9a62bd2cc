/*
 * Binds the screen_rota_employee_details layout, a RelativeLayout root with an AvatarView2, a name
 * view and a work-hours count view. bind finds the three children by id in that order and builds
 * the binding only when all of them are present. Otherwise it throws a NullPointerException that
 * names the first missing id. inflate always goes through bind, so the same checks apply whether
 * the tree is created here or passed in.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.TextView;

import lib.com.ralmedor.connect.R;

public final class ScreenRotaEmployeeDetailsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarView2 rotaEmployeeDetailsAvatar;

  /**
   * This field uses the TextView widget imported from com.ralmedor.connect.ui.views.widget, while
   * the work-hours field below uses the platform class.
   */
  @NonNull
  public final TextView rotaEmployeeDetailsName;

  /**
   * The name is written in full because the simple name TextView in this file already refers to
   * the imported com.ralmedor.connect.ui.views.widget.TextView.
   */
  @NonNull
  public final android.widget.TextView rotaEmployeeDetailsWorkHoursCount;

  public ScreenRotaEmployeeDetailsBinding(RelativeLayout rootView,
      AvatarView2 rotaEmployeeDetailsAvatar, TextView rotaEmployeeDetailsName,
      android.widget.TextView rotaEmployeeDetailsWorkHoursCount) {
    this.rootView = rootView;
    this.rotaEmployeeDetailsAvatar = rotaEmployeeDetailsAvatar;
    this.rotaEmployeeDetailsName = rotaEmployeeDetailsName;
    this.rotaEmployeeDetailsWorkHoursCount = rotaEmployeeDetailsWorkHoursCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRotaEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRotaEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_rota_employee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRotaEmployeeDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rota_employee_details_avatar;
      AvatarView2 rotaEmployeeDetailsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rotaEmployeeDetailsAvatar == null) {
        break missingId;
      }

      id = R.id.rota_employee_details_name;
      // findChildViewById is generic in its return type, so the declared type of the variable
      // decides the class the found view is cast to. A view of another class with this id throws
      // ClassCastException here.
      TextView rotaEmployeeDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (rotaEmployeeDetailsName == null) {
        break missingId;
      }

      id = R.id.rota_employee_details_work_hours_count;
      android.widget.TextView rotaEmployeeDetailsWorkHoursCount =
          ViewBindings.findChildViewById(rootView, id);
      if (rotaEmployeeDetailsWorkHoursCount == null) {
        break missingId;
      }

      return new ScreenRotaEmployeeDetailsBinding((RelativeLayout) rootView,
          rotaEmployeeDetailsAvatar, rotaEmployeeDetailsName, rotaEmployeeDetailsWorkHoursCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
