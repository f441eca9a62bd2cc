/*
 * Links the header holder's title field to its TextView by id and clears it on unbind. A second
 * unbind throws.
 */
package com.ralmedor.connect.ui.adapters.search.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class SearchHeaderViewHolder_ViewBinding implements Unbinder {

  public SearchHeaderViewHolder target;

  @UiThread
  public SearchHeaderViewHolder_ViewBinding(SearchHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the header layout has no TextView with this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.quick_search_header_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHeaderViewHolder target = this.target;
    // The target is already null after a first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
