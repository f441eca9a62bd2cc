/*
 * Binds ToolbarContainer's annotated fields to its child views and clears them again.
 * ButterKnife.bind(this) in the container creates this class with the container as both target and
 * view source. The constructor looks each ID up and casts the view to the field's type, and unbind
 * nulls every field so the views can be released.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar;
import com.ralmedor.connect.ui.views.widget.DateSwitcher2;

public class ToolbarContainer_ViewBinding implements Unbinder {
  public ToolbarContainer target;

  @UiThread
  public ToolbarContainer_ViewBinding(ToolbarContainer target) {
    // With a single argument, the container itself is searched for the child views.
    this(target, target);
  }

  @UiThread
  public ToolbarContainer_ViewBinding(ToolbarContainer target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the ID is missing from
    // source or the view is not of the given class, so a layout mismatch surfaces at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zenritoLogo = Utils.findRequiredViewAsType(source, R.id.zenrito_logo, "field 'zenritoLogo'", ImageView.class);
    target.connectLogo = Utils.findRequiredViewAsType(source, R.id.connect_logo, "field 'connectLogo'", ImageView.class);
    target.widgetContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_widget_container, "field 'widgetContainer'", ViewGroup.class);
    target.secondaryToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_secondary, "field 'secondaryToolbar'", Toolbar.class);
    target.dateSwitcher = Utils.findRequiredViewAsType(source, R.id.date_switcher, "field 'dateSwitcher'", DateSwitcher2.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.toolbar_progress_indicator, "field 'progressIndicator'", ButteryProgressBar.class);
    target.containerLeft = Utils.findRequiredViewAsType(source, R.id.left_container, "field 'containerLeft'", LinearLayout.class);
    target.containerRight = Utils.findRequiredViewAsType(source, R.id.right_container, "field 'containerRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarContainer target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.zenritoLogo = null;
    target.connectLogo = null;
    target.widgetContainer = null;
    target.secondaryToolbar = null;
    target.dateSwitcher = null;
    target.progressIndicator = null;
    target.containerLeft = null;
    target.containerRight = null;
  }
}
