/*
 * Binds the self setup checklist header, a LinearLayout root holding one message view. inflate
 * builds R.layout.self_setup_checklist_header, optionally attaches it and passes the root to bind.
 * bind looks up the message view by id and throws a NullPointerException naming that id if it is
 * absent.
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
import com.ralmedor.connect.ui.views.widget.TextView;

public final class SelfSetupChecklistHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the app's own TextView class from ui.views.widget, not android.widget.TextView, so the
   * view behind the id must be of that class or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView selfSetupChecklistMessageView;

  public SelfSetupChecklistHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selfSetupChecklistMessageView) {
    this.rootView = rootView;
    this.selfSetupChecklistMessageView = selfSetupChecklistMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfSetupChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfSetupChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.self_setup_checklist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfSetupChecklistHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.self_setup_checklist_message_view;
      TextView selfSetupChecklistMessageView = ViewBindings.findChildViewById(rootView, id);
      if (selfSetupChecklistMessageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookup succeeds, and a root of another type
      // throws ClassCastException.
      return new SelfSetupChecklistHeaderBinding((LinearLayout) rootView,
          selfSetupChecklistMessageView);
    }
    // The single lookup means any failure message always names self_setup_checklist_message_view
    // in full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
