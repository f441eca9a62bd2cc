/*
 * Binds the snippet_auto_printing layout, a LinearLayout root holding one CheckBox. inflate
 * creates the view and passes it to bind, which requires the CheckBox to be present before it
 * returns a binding; bind can also be used directly on a view inflated elsewhere.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class SnippetAutoPrintingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox snippetAutoPrintCheckbox;

  public SnippetAutoPrintingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox snippetAutoPrintCheckbox) {
    this.rootView = rootView;
    this.snippetAutoPrintCheckbox = snippetAutoPrintCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnippetAutoPrintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnippetAutoPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snippet_auto_printing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnippetAutoPrintingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.snippet_auto_print_checkbox;
      // Only the snippet_auto_print_checkbox ID is required; if the lookup returns null, id still
      // holds it and the exception below names it.
      CheckBox snippetAutoPrintCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (snippetAutoPrintCheckbox == null) {
        break missingId;
      }

      return new SnippetAutoPrintingBinding((LinearLayout) rootView, snippetAutoPrintCheckbox);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:id/entry, so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
