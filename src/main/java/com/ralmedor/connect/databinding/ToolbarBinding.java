/*
 * Binds the toolbar layout, whose root is a ToolbarContainer, exposing ten children found by ID:
 * two Toolbars, two logo ImageViews, a date switcher, left and right containers, a progress bar
 * and two RelativeLayout containers. bind resolves each child in declared order and stops at the
 * first one not found, so a returned binding has every field set. The root is also stored a second
 * time as toolbarContainer, so that field and rootView always hold one object. inflate only adds
 * creating the view and optionally adding it to a parent before the same bind checks.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer;
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar;
import com.ralmedor.connect.ui.views.widget.DateSwitcher2;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final ToolbarContainer rootView;

  @NonNull
  public final ImageView connectLogo;

  @NonNull
  public final DateSwitcher2 dateSwitcher;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as rootView; it is not searched for by ID, so it can never be the cause of the
   * missing-view error.
   */
  @NonNull
  public final ToolbarContainer toolbarContainer;

  @NonNull
  public final RelativeLayout toolbarContainerMain;

  @NonNull
  public final ButteryProgressBar toolbarProgressIndicator;

  /**
   * A second Toolbar separate from toolbar; each is resolved by its own ID, so both must exist in
   * the layout.
   */
  @NonNull
  public final Toolbar toolbarSecondary;

  @NonNull
  public final RelativeLayout toolbarWidgetContainer;

  @NonNull
  public final ImageView zenritoLogo;

  public ToolbarBinding(@NonNull ToolbarContainer rootView, @NonNull ImageView connectLogo,
      @NonNull DateSwitcher2 dateSwitcher, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull Toolbar toolbar,
      @NonNull ToolbarContainer toolbarContainer, @NonNull RelativeLayout toolbarContainerMain,
      @NonNull ButteryProgressBar toolbarProgressIndicator, @NonNull Toolbar toolbarSecondary,
      @NonNull RelativeLayout toolbarWidgetContainer, @NonNull ImageView zenritoLogo) {
    this.rootView = rootView;
    this.connectLogo = connectLogo;
    this.dateSwitcher = dateSwitcher;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarContainerMain = toolbarContainerMain;
    this.toolbarProgressIndicator = toolbarProgressIndicator;
    this.toolbarSecondary = toolbarSecondary;
    this.toolbarWidgetContainer = toolbarWidgetContainer;
    this.zenritoLogo = zenritoLogo;
  }

  @Override
  @NonNull
  public ToolbarContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used for layout parameters only; the attach is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so with several children missing the error names the earliest
      // in this list, e.g. connect_logo ahead of date_switcher.
      id = R.id.connect_logo;
      ImageView connectLogo = ViewBindings.findChildViewById(rootView, id);
      if (connectLogo == null) {
        break missingId;
      }

      id = R.id.date_switcher;
      DateSwitcher2 dateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (dateSwitcher == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbarContainer comes from the root itself rather than a search, so no ID check sits
      // between toolbar and toolbar_container_main; a root that is not a ToolbarContainer throws
      // ClassCastException here, before the remaining lookups run.
      ToolbarContainer toolbarContainer = (ToolbarContainer) rootView;

      id = R.id.toolbar_container_main;
      RelativeLayout toolbarContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerMain == null) {
        break missingId;
      }

      id = R.id.toolbar_progress_indicator;
      ButteryProgressBar toolbarProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_secondary;
      Toolbar toolbarSecondary = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSecondary == null) {
        break missingId;
      }

      id = R.id.toolbar_widget_container;
      RelativeLayout toolbarWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWidgetContainer == null) {
        break missingId;
      }

      // zenrito_logo is the last lookup; when it alone is missing, all nine earlier finds are
      // discarded and only its ID is reported.
      id = R.id.zenrito_logo;
      ImageView zenritoLogo = ViewBindings.findChildViewById(rootView, id);
      if (zenritoLogo == null) {
        break missingId;
      }

      // The root is cast again for rootView; this cast cannot fail here because the same cast
      // already succeeded above.
      return new ToolbarBinding((ToolbarContainer) rootView, connectLogo, dateSwitcher, leftContainer,
          rightContainer, toolbar, toolbarContainer, toolbarContainerMain, toolbarProgressIndicator,
          toolbarSecondary, toolbarWidgetContainer, zenritoLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
