/*
 * Links the appointment holder's four text fields to views in its inflated row and clears them
 * again on unbind. Views are found by id under the source view, and the holder is kept until
 * unbind releases it.
 */
package com.ralmedor.connect.ui.adapters.search.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public class SearchAppointmentViewHolder_ViewBinding implements Unbinder {

  public SearchAppointmentViewHolder target;

  /**
   * Called from ButterKnife.bind in the SearchViewHolder constructor, before any bindTo.
   */
  @UiThread
  public SearchAppointmentViewHolder_ViewBinding(SearchAppointmentViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field in the message, if the id is missing or the
    // view is not a TextView.
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.quick_search_title, "field 'viewTitle'", TextView.class);
    target.viewSubtitle1 = Utils.findRequiredViewAsType(source, R.id.quick_search_subtitle_1, "field 'viewSubtitle1'", TextView.class);
    target.viewSubtitle2 = Utils.findRequiredViewAsType(source, R.id.quick_search_subtitle_2, "field 'viewSubtitle2'", TextView.class);
    target.viewSubtitle3 = Utils.findRequiredViewAsType(source, R.id.quick_search_subtitle_3, "field 'viewSubtitle3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAppointmentViewHolder target = this.target;
    // A second unbind is rejected instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so the guard above catches any later call.
    this.target = null;

    target.viewTitle = null;
    target.viewSubtitle1 = null;
    target.viewSubtitle2 = null;
    target.viewSubtitle3 = null;
  }
}
