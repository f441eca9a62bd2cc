/*
 * Binds the item_multiple_options_dialog layout, whose LinearLayout root is exposed twice: as
 * rootView and as multipleOptionsDialogItemLayout. The only child found by id is a MaterialButton.
 * inflate delegates to bind, which casts the root, searches its descendants for the button, and
 * throws with the button's resource name if it is absent.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lib.com.ralmedor.connect.R;

public final class ItemMultipleOptionsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout multipleOptionsDialogItemLayout;

  @NonNull
  public final MaterialButton multipleOptionsDialogListItem;

  public ItemMultipleOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout multipleOptionsDialogItemLayout,
      @NonNull MaterialButton multipleOptionsDialogListItem) {
    this.rootView = rootView;
    this.multipleOptionsDialogItemLayout = multipleOptionsDialogItemLayout;
    this.multipleOptionsDialogListItem = multipleOptionsDialogListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching is done by the inflater. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_multiple_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleOptionsDialogBinding bind(@NonNull View rootView) {
    // The root cast happens before any id is assigned to this variable, so a root that is not a
    // LinearLayout fails with a ClassCastException, not with the missing-view message.
    int id;
    missingId: {
      // The root layout doubles as the item layout
      LinearLayout multipleOptionsDialogItemLayout = (LinearLayout) rootView;

      // This is the only lookup, so R.id.multiple_options_dialog_list_item is the only id that can
      // reach the error message below.
      id = R.id.multiple_options_dialog_list_item;
      MaterialButton multipleOptionsDialogListItem = ViewBindings.findChildViewById(rootView, id);
      if (multipleOptionsDialogListItem == null) {
        break missingId;
      }

      // rootView and multipleOptionsDialogItemLayout are the same object, so a change made through
      // either field shows through the other.
      return new ItemMultipleOptionsDialogBinding((LinearLayout) rootView,
          multipleOptionsDialogItemLayout, multipleOptionsDialogListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
