/*
 * Binds a small item layout made of a LinearLayout root and one tag-name label. inflate inflates
 * the layout and passes its root to bind. bind finds the label by id and either wraps both views
 * in a binding or throws a NullPointerException carrying the label id's resource name.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class CharacteristicTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView portfolioLookbookTagName;

  public CharacteristicTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView portfolioLookbookTagName) {
    this.rootView = rootView;
    this.portfolioLookbookTagName = portfolioLookbookTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharacteristicTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacteristicTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while false stops the inflater from attaching,
    // so root stays the inflated view rather than the parent. The addView below does the attaching
    // when it is requested.
    View root = inflater.inflate(R.layout.characteristic_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacteristicTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.portfolio_lookbook_tag_name;
      TextView portfolioLookbookTagName = ViewBindings.findChildViewById(rootView, id);
      if (portfolioLookbookTagName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new CharacteristicTagItemBinding((LinearLayout) rootView, portfolioLookbookTagName);
    }
    // With only one lookup, this path always reports the tag-name label's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
