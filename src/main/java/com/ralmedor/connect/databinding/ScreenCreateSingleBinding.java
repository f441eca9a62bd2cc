/*
 * Gives typed access to the create screen layout: a CreateLayout root holding a TabLayout and a
 * NonSwipeViewPager. The inflate overloads turn R.layout.screen_create_single into a view tree.
 * bind, which can also be called on an already inflated root, resolves both children by id, tabs
 * first, and stops at the first one that is absent.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.create.CreateLayout;
import com.ralmedor.connect.ui.views.widget.NonSwipeViewPager;

public final class ScreenCreateSingleBinding implements ViewBinding {
  @NonNull
  public final CreateLayout rootView;

  @NonNull
  public final TabLayout createTabs;

  @NonNull
  public final NonSwipeViewPager createViewPager;

  public ScreenCreateSingleBinding(@NonNull CreateLayout rootView,
      @NonNull TabLayout createTabs, @NonNull NonSwipeViewPager createViewPager) {
    this.rootView = rootView;
    this.createTabs = createTabs;
    this.createViewPager = createViewPager;
  }

  @Override
  @NonNull
  public CreateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCreateSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the inflater has no parent from which to build
    // layout params for the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCreateSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_create_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCreateSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.create_tabs;
      // findChildViewById returns a generic type, so the cast to TabLayout happens on this
      // assignment; a view with this id but of another class throws ClassCastException instead of
      // breaking out.
      TabLayout createTabs = ViewBindings.findChildViewById(rootView, id);
      if (createTabs == null) {
        break missingId;
      }

      id = R.id.create_view_pager;
      NonSwipeViewPager createViewPager = ViewBindings.findChildViewById(rootView, id);
      if (createViewPager == null) {
        break missingId;
      }

      return new ScreenCreateSingleBinding((CreateLayout) rootView, createTabs, createViewPager);
    }
    // Reached only by a break, with id still holding the lookup that failed. getResourceName gives
    // its package-qualified name, so a missing pager yields a message ending in
    // id/create_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
