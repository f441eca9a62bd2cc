/*
 * Finds the four child views of a QuickSearchLayout by id and assigns them to its package-visible
 * fields, and unbind clears them again. The one-argument constructor searches the layout itself.
 * findRequiredView and findRequiredViewAsType throw if an id is absent or the view has the wrong
 * class, so a layout lacking any of these ids fails when it is bound.
 */
package com.ralmedor.connect.ui.screens.search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public class QuickSearchLayout_ViewBinding implements Unbinder {
  public QuickSearchLayout target;

  @UiThread
  public QuickSearchLayout_ViewBinding(QuickSearchLayout target) {
    this(target, target);
  }

  @UiThread
  public QuickSearchLayout_ViewBinding(QuickSearchLayout target, View source) {
    this.target = target;

    target.searchResultsView = Utils.findRequiredViewAsType(source, R.id.quick_search_results_list, "field 'searchResultsView'", RecyclerView.class);
    target.emptyContainer = Utils.findRequiredView(source, R.id.quick_search_empty_container, "field 'emptyContainer'");
    target.emptyStateTitleLabel = Utils.findRequiredViewAsType(source, R.id.quick_search_empty_title, "field 'emptyStateTitleLabel'", TextView.class);
    target.emptyStateImage = Utils.findRequiredViewAsType(source, R.id.quick_search_empty_icon, "field 'emptyStateImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSearchLayout target = this.target;
    // unbind works only once. The target is nulled before the fields are cleared, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultsView = null;
    target.emptyContainer = null;
    target.emptyStateTitleLabel = null;
    target.emptyStateImage = null;
  }
}
