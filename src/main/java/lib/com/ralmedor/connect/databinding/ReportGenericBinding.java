/*
 * Binds the report_generic layout, a FrameLayout root holding agree and disagree MaterialButtons
 * and a title TextView. The one-argument inflate delegates with no parent and no attach, and the
 * three-argument inflate inflates the layout and attaches it only on request. Both end in bind,
 * the one place where the child views are looked up. Fields are final and set once in the
 * constructor, so a binding always points at the views of a single inflated tree.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lib.com.ralmedor.connect.R;

public final class ReportGenericBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton reportDialogButtonAgree;

  @NonNull
  public final MaterialButton reportDialogButtonDisagree;

  @NonNull
  public final TextView reportDialogTextTitle;

  public ReportGenericBinding(FrameLayout rootView, MaterialButton reportDialogButtonAgree,
      MaterialButton reportDialogButtonDisagree, TextView reportDialogTextTitle) {
    this.rootView = rootView;
    this.reportDialogButtonAgree = reportDialogButtonAgree;
    this.reportDialogButtonDisagree = reportDialogButtonDisagree;
    this.reportDialogTextTitle = reportDialogTextTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportGenericBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Each check sets id
    // first, so the error names the view that was missing: for example, the title when both
    // buttons are found.
    missingId: {
      id = R.id.report_dialog_button_agree;
      MaterialButton reportDialogButtonAgree = ViewBindings.findChildViewById(rootView, id);
      if (reportDialogButtonAgree == null) {
        break missingId;
      }

      id = R.id.report_dialog_button_disagree;
      MaterialButton reportDialogButtonDisagree = ViewBindings.findChildViewById(rootView, id);
      if (reportDialogButtonDisagree == null) {
        break missingId;
      }

      id = R.id.report_dialog_text_title;
      TextView reportDialogTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportDialogTextTitle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is given a view from a
      // layout whose root has another type.
      return new ReportGenericBinding((FrameLayout) rootView, reportDialogButtonAgree,
          reportDialogButtonDisagree, reportDialogTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
