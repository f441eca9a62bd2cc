/*
 * Binds a list-item layout whose LinearLayout root contains a group-name label and a nested
 * RecyclerView. Both inflate overloads funnel into bind, which resolves the two children by id and
 * builds the binding. If a child is not found, bind throws and names the first id it could not
 * find. The root is passed to the constructor twice, as rootView and as container, so both fields
 * refer to the same LinearLayout.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class CharacteristicGroupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView characteristicGroupFirstLevelRecyclerView;

  @NonNull
  public final TextView characteristicGroupName;

  @NonNull
  public final LinearLayout container;

  public CharacteristicGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView characteristicGroupFirstLevelRecyclerView,
      @NonNull TextView characteristicGroupName, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.characteristicGroupFirstLevelRecyclerView = characteristicGroupFirstLevelRecyclerView;
    this.characteristicGroupName = characteristicGroupName;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharacteristicGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacteristicGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.characteristic_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacteristicGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both children are absent the error names its
      // id.
      id = R.id.characteristic_group_first_level_recycler_view;
      RecyclerView characteristicGroupFirstLevelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (characteristicGroupFirstLevelRecyclerView == null) {
        break missingId;
      }

      id = R.id.characteristic_group_name;
      TextView characteristicGroupName = ViewBindings.findChildViewById(rootView, id);
      if (characteristicGroupName == null) {
        break missingId;
      }

      // No lookup is needed for container, because it is the root view itself, cast, and so it
      // cannot be absent.
      LinearLayout container = (LinearLayout) rootView;

      return new CharacteristicGroupItemBinding((LinearLayout) rootView,
          characteristicGroupFirstLevelRecyclerView, characteristicGroupName, container);
    }
    // Reached only through a break, with id holding the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
