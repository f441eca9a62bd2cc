/*
 * Binds the widget_date_switcher layout, with next and previous ImageViews and a date TextView.
 * Unlike the other bindings, inflate always attaches the layout's content to the given parent and
 * then binds the parent itself. So rootView is that container, typed as a plain View, not a view
 * created here. bind can also be called on any view that already holds these three children.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class WidgetDateSwitcherBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final ImageView dateSwitcherNext;

  @NonNull
  public final ImageView dateSwitcherPrev;

  @NonNull
  public final TextView dateSwitcherText;

  public WidgetDateSwitcherBinding(View rootView, ImageView dateSwitcherNext,
      ImageView dateSwitcherPrev, TextView dateSwitcherText) {
    this.rootView = rootView;
    this.dateSwitcherNext = dateSwitcherNext;
    this.dateSwitcherPrev = dateSwitcherPrev;
    this.dateSwitcherText = dateSwitcherText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here explicitly with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_date_switcher, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDateSwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_switcher_next;
      ImageView dateSwitcherNext = ViewBindings.findChildViewById(rootView, id);
      if (dateSwitcherNext == null) {
        break missingId;
      }

      id = R.id.date_switcher_prev;
      ImageView dateSwitcherPrev = ViewBindings.findChildViewById(rootView, id);
      if (dateSwitcherPrev == null) {
        break missingId;
      }

      id = R.id.date_switcher_text;
      TextView dateSwitcherText = ViewBindings.findChildViewById(rootView, id);
      if (dateSwitcherText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts a container of any type as long as it
      // holds the three children.
      return new WidgetDateSwitcherBinding(rootView, dateSwitcherNext, dateSwitcherPrev,
          dateSwitcherText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
