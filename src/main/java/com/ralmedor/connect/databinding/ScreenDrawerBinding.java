/*
 * Binds the navigation drawer: a ScrimInsetsScrollView root, a ZenritoProgress bar, and two
 * sections stored as their own bindings, DrawerVenueActionsBinding and DrawerNavigationBinding.
 * inflate builds R.layout.screen_drawer and calls bind. bind finds each section's root view by id
 * and passes it to that section binding's bind, so this binding holds nested bindings rather than
 * the section views themselves. A missing progress bar or section root throws a
 * NullPointerException naming that id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.base.ScrimInsetsScrollView;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenDrawerBinding implements ViewBinding {
  @NonNull
  public final ScrimInsetsScrollView rootView;

  @NonNull
  public final ZenritoProgress drawerProgressBar;

  /**
   * A nested binding for the actions section; views inside it are reached through this object
   * rather than through fields of the drawer binding.
   */
  @NonNull
  public final DrawerVenueActionsBinding drawerSectionActions;

  @NonNull
  public final DrawerNavigationBinding drawerSectionNavigation;

  /**
   * Receives the section bindings already built; it does not bind them itself.
   */
  public ScreenDrawerBinding(@NonNull ScrimInsetsScrollView rootView,
      @NonNull ZenritoProgress drawerProgressBar,
      @NonNull DrawerVenueActionsBinding drawerSectionActions,
      @NonNull DrawerNavigationBinding drawerSectionNavigation) {
    this.rootView = rootView;
    this.drawerProgressBar = drawerProgressBar;
    this.drawerSectionActions = drawerSectionActions;
    this.drawerSectionNavigation = drawerSectionNavigation;
  }

  @Override
  @NonNull
  public ScrimInsetsScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the scroll view root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the ScrimInsetsScrollView root for bind, not the
    // parent.
    View root = inflater.inflate(R.layout.screen_drawer, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDrawerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.drawer_progress_bar;
      ZenritoProgress drawerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (drawerProgressBar == null) {
        break missingId;
      }

      id = R.id.drawer_section_actions;
      // Looked up as a plain View because the field stores a binding, not a view; the section's
      // own bind receives it next.
      View drawerSectionActions = ViewBindings.findChildViewById(rootView, id);
      if (drawerSectionActions == null) {
        break missingId;
      }
      // The null check above runs first, so this method reports a missing section under
      // drawer_section_actions; only a found view is passed to the nested bind.
      DrawerVenueActionsBinding binding_drawerSectionActions = DrawerVenueActionsBinding.bind(drawerSectionActions);

      id = R.id.drawer_section_navigation;
      View drawerSectionNavigation = ViewBindings.findChildViewById(rootView, id);
      if (drawerSectionNavigation == null) {
        break missingId;
      }
      // Reached only after the actions section succeeded, since lookups run top to bottom and stop
      // at the first missing id.
      DrawerNavigationBinding binding_drawerSectionNavigation = DrawerNavigationBinding.bind(drawerSectionNavigation);

      // The root must be a ScrimInsetsScrollView; the cast fails on any other root element.
      return new ScreenDrawerBinding((ScrimInsetsScrollView) rootView, drawerProgressBar,
          binding_drawerSectionActions, binding_drawerSectionNavigation);
    }
    // Only the three ids looked up here can end up in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
