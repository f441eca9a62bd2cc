/*
 * Connects DateSwitcher2's title and arrow views to its fields and click handlers, looking each
 * one up by id under the given source view. Clicks pass through debouncing listeners to
 * onClickText, onClickNext and onClickPrev. unbind reverses all of this and may run only once.
 */
package com.ralmedor.connect.ui.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lib.com.ralmedor.connect.R;

public class DateSwitcher2_ViewBinding implements Unbinder {
  public DateSwitcher2 target;

  public View viewTitleSource;

  public View viewButtonNextSource;

  public View viewButtonPrevSource;

  @UiThread
  public DateSwitcher2_ViewBinding(DateSwitcher2 target) {
    // Uses the switcher itself as the root for the view lookups.
    this(target, target);
  }

  @UiThread
  public DateSwitcher2_ViewBinding(final DateSwitcher2 target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle' and method 'onClickText'");
    target.viewTitle = Utils.castView(view, R.id.view_title, "field 'viewTitle'", TextView.class);
    // The raw view is kept so unbind can detach its listener.
    viewTitleSource = view;
    // A debouncing listener keeps a burst of taps from firing the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickText();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_button_next, "field 'viewButtonNext' and method 'onClickNext'");
    target.viewButtonNext = Utils.castView(view, R.id.view_button_next, "field 'viewButtonNext'", ImageView.class);
    viewButtonNextSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_button_prev, "field 'viewButtonPrev' and method 'onClickPrev'");
    target.viewButtonPrev = Utils.castView(view, R.id.view_button_prev, "field 'viewButtonPrev'", ImageView.class);
    viewButtonPrevSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrev();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSwitcher2 target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewButtonNext = null;
    target.viewButtonPrev = null;

    viewTitleSource.setOnClickListener(null);
    viewTitleSource = null;
    viewButtonNextSource.setOnClickListener(null);
    viewButtonNextSource = null;
    viewButtonPrevSource.setOnClickListener(null);
    viewButtonPrevSource = null;
  }
}
