/*
 * View binding for the number-picker widget layout, holding its root view and the required input
 * field. Either call inflate, which adds the layout to a parent and then binds that parent, or
 * call bind on a view that already contains the layout. Both paths end in the single constructor,
 * so a binding always has both references set.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.ui.views.widget.NumberPicker;

import lib.com.ralmedor.connect.R;

public final class WidgetNumberPickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NumberPicker.CustomEditText npNumberpickerInput;

  public WidgetNumberPickerBinding(@NonNull View rootView,
      @NonNull NumberPicker.CustomEditText npNumberpickerInput) {
    this.rootView = rootView;
    this.npNumberpickerInput = npNumberpickerInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNumberPickerBinding bind(@NonNull View rootView) {
    final NumberPicker.CustomEditText npNumberpickerInput;

    // The lookup searches the given root's children for this id. If the field is absent, bind
    // throws an exception naming the resource, so no binding ever holds a null input view.
    int id = R.id.np__numberpicker_input;
    npNumberpickerInput = ViewBindings.findChildViewById(rootView, id);
    if (npNumberpickerInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new WidgetNumberPickerBinding(rootView, npNumberpickerInput);
  }

  @NonNull
  public static WidgetNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and then becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind is given
    // parent rather than the return value, and why getRoot returns parent.
    inflater.inflate(R.layout.widget_number_picker, parent);
    return WidgetNumberPickerBinding.bind(parent);
  }
}
