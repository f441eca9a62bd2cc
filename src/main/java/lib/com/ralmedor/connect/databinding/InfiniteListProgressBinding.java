/*
 * Holds the inflated infinite_list_progress layout through its FrameLayout root, binding no
 * children. bind only null-checks and casts the view, so any FrameLayout passed in is accepted
 * whatever its contents.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.com.ralmedor.connect.R;

public final class InfiniteListProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public InfiniteListProgressBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfiniteListProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfiniteListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand so the method still
    // returns the FrameLayout root.
    View root = inflater.inflate(R.layout.infinite_list_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfiniteListProgressBinding bind(@NonNull View rootView) {
    // The explicit check keeps a null view from reaching the constructor, since the annotation
    // alone does not stop it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfiniteListProgressBinding((FrameLayout) rootView);
  }
}
