/*
 * Holds direct references to two text paragraphs and two icons in the item_client_report_info_box
 * layout, whose root is a LinearLayout. The inflate overloads inflate the layout and hand it to
 * bind, and bind can also wrap an existing view. Each child is found once by id and stored in a
 * final field. If any child is absent, binding stops with an exception naming that child, so a
 * layout edit that drops or renames an id shows up as soon as the box is bound.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class ItemClientReportInfoBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView infoFirstParagraph;

  @NonNull
  public final TextView infoSecondParagraph;

  @NonNull
  public final ImageView salesReportInfoIcon;

  @NonNull
  public final ImageView salesReportInfoIconSecond;

  public ItemClientReportInfoBoxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoFirstParagraph, @NonNull TextView infoSecondParagraph,
      @NonNull ImageView salesReportInfoIcon, @NonNull ImageView salesReportInfoIconSecond) {
    this.rootView = rootView;
    this.infoFirstParagraph = infoFirstParagraph;
    this.infoSecondParagraph = infoSecondParagraph;
    this.salesReportInfoIcon = salesReportInfoIcon;
    this.salesReportInfoIconSecond = salesReportInfoIconSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientReportInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientReportInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, so the parent here only supplies layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_client_report_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientReportInfoBoxBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order: both paragraphs, then both icons. id is overwritten before
    // each lookup, so a failure leaves it on the view that broke the chain.
    int id;
    missingId: {
      id = R.id.info_first_paragraph;
      TextView infoFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (infoFirstParagraph == null) {
        break missingId;
      }

      id = R.id.info_second_paragraph;
      TextView infoSecondParagraph = ViewBindings.findChildViewById(rootView, id);
      if (infoSecondParagraph == null) {
        break missingId;
      }

      id = R.id.sales_report_info_icon;
      // findChildViewById is generic, so a view with this id that is not an ImageView fails with a
      // ClassCastException on this assignment, not with the missing-view error.
      ImageView salesReportInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (salesReportInfoIcon == null) {
        break missingId;
      }

      id = R.id.sales_report_info_icon_second;
      ImageView salesReportInfoIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (salesReportInfoIconSecond == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, because findChildViewById only searches the
      // root's descendants. A root that is not a LinearLayout throws a ClassCastException here.
      return new ItemClientReportInfoBoxBinding((LinearLayout) rootView, infoFirstParagraph,
          infoSecondParagraph, salesReportInfoIcon, salesReportInfoIconSecond);
    }
    // If, say, info_second_paragraph is absent, the first lookup succeeds, the second breaks out,
    // and the message names info_second_paragraph's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
