/*
 * Binds the info-box bottom-sheet layout, a LinearLayout root, to eight children: five text views,
 * two image views and the RelativeLayout that holds the second icon. The static inflate overloads
 * create the tree and hand it to bind. bind can also wrap a tree inflated elsewhere. It looks up
 * each child by id in a fixed order and returns a binding only when all eight are present.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class InfoBoxBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * These text fields are android.widget.TextView, so any TextView subclass in the layout assigns
   * without a cast failure.
   */
  @NonNull
  public final TextView infoBoxLearnMore;

  @NonNull
  public final TextView infoFirstParagraph;

  @NonNull
  public final TextView infoReturningAverage;

  @NonNull
  public final TextView infoReturningCustomer;

  @NonNull
  public final TextView infoReturningRate;

  @NonNull
  public final ImageView salesReportInfoIcon;

  /**
   * The second icon and its container are found by their own ids. bind does not check that the
   * icon actually sits inside that container.
   */
  @NonNull
  public final ImageView salesReportInfoIconSecond;

  @NonNull
  public final RelativeLayout salesReportInfoIconSecondContainer;

  public InfoBoxBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoBoxLearnMore, @NonNull TextView infoFirstParagraph,
      @NonNull TextView infoReturningAverage, @NonNull TextView infoReturningCustomer,
      @NonNull TextView infoReturningRate, @NonNull ImageView salesReportInfoIcon,
      @NonNull ImageView salesReportInfoIconSecond,
      @NonNull RelativeLayout salesReportInfoIconSecondContainer) {
    this.rootView = rootView;
    this.infoBoxLearnMore = infoBoxLearnMore;
    this.infoFirstParagraph = infoFirstParagraph;
    this.infoReturningAverage = infoReturningAverage;
    this.infoReturningCustomer = infoReturningCustomer;
    this.infoReturningRate = infoReturningRate;
    this.salesReportInfoIcon = salesReportInfoIcon;
    this.salesReportInfoIconSecond = salesReportInfoIconSecond;
    this.salesReportInfoIconSecondContainer = salesReportInfoIconSecondContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root element's layout attributes then yield no layout params
   * until the view is added to a parent.
   */
  @NonNull
  public static InfoBoxBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static InfoBoxBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's root, which bind needs,
    // while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.info_box_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBoxBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id still in "id".
    int id;
    // Order of checks: learn-more text, first paragraph, returning average, returning customer,
    // returning rate, first icon, second icon, second icon's container. For example, if only the
    // two icons are missing, the message names the first icon.
    missingId: {
      id = R.id.info_box_learn_more;
      // The result type comes from the local variable. A view of an unrelated class under this id
      // throws ClassCastException here instead of being reported as missing.
      TextView infoBoxLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxLearnMore == null) {
        break missingId;
      }

      id = R.id.info_first_paragraph;
      TextView infoFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (infoFirstParagraph == null) {
        break missingId;
      }

      id = R.id.info_returning_average;
      TextView infoReturningAverage = ViewBindings.findChildViewById(rootView, id);
      if (infoReturningAverage == null) {
        break missingId;
      }

      id = R.id.info_returning_customer;
      TextView infoReturningCustomer = ViewBindings.findChildViewById(rootView, id);
      if (infoReturningCustomer == null) {
        break missingId;
      }

      id = R.id.info_returning_rate;
      TextView infoReturningRate = ViewBindings.findChildViewById(rootView, id);
      if (infoReturningRate == null) {
        break missingId;
      }

      id = R.id.sales_report_info_icon;
      ImageView salesReportInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (salesReportInfoIcon == null) {
        break missingId;
      }

      id = R.id.sales_report_info_icon_second;
      ImageView salesReportInfoIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (salesReportInfoIconSecond == null) {
        break missingId;
      }

      id = R.id.sales_report_info_icon_second_container;
      RelativeLayout salesReportInfoIconSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesReportInfoIconSecondContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast comes last, so a missing child
      // is reported before a wrong root class.
      return new InfoBoxBottomSheetLayoutBinding((LinearLayout) rootView, infoBoxLearnMore,
          infoFirstParagraph, infoReturningAverage, infoReturningCustomer, infoReturningRate,
          salesReportInfoIcon, salesReportInfoIconSecond, salesReportInfoIconSecondContainer);
    }
    // getResourceName gives the qualified form, e.g. "com.ralmedor.connect:id/info_returning_rate",
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever named per call. After adding the missing view, a second absent view
    // surfaces on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
