/*
 * Wraps the inflated package_appt_card_entry layout, rooted at a PackageCardEntryView. It holds
 * the title, the subtitle container, the overflow icon and a ProgressWheel with id
 * package_entry_card_overflow_progress. The inflate overloads inflate the layout and pass the root
 * to bind, which looks up the four children in a fixed order. bind constructs the binding only
 * when all four are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.card.PackageCardEntryView;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class PackageApptCardEntryBinding implements ViewBinding {
  public final PackageCardEntryView rootView;

  @NonNull
  public final ImageView packageEntryCardOverflow;

  /**
   * The layout must declare the library's ProgressWheel class, or a subclass, at this id for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ProgressWheel packageEntryCardOverflowProgress;

  @NonNull
  public final LinearLayout packageEntryCardSubtitleContainer;

  @NonNull
  public final TextView packageEntryCardTitle;

  public PackageApptCardEntryBinding(@NonNull PackageCardEntryView rootView,
      @NonNull ImageView packageEntryCardOverflow,
      @NonNull ProgressWheel packageEntryCardOverflowProgress,
      @NonNull LinearLayout packageEntryCardSubtitleContainer,
      @NonNull TextView packageEntryCardTitle) {
    this.rootView = rootView;
    this.packageEntryCardOverflow = packageEntryCardOverflow;
    this.packageEntryCardOverflowProgress = packageEntryCardOverflowProgress;
    this.packageEntryCardSubtitleContainer = packageEntryCardSubtitleContainer;
    this.packageEntryCardTitle = packageEntryCardTitle;
  }

  @Override
  @NonNull
  public PackageCardEntryView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageApptCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageApptCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in the inflate call so the root, not parent, is returned;
    // attaching happens afterwards by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.package_appt_card_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageApptCardEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: with the overflow icon and progress wheel present but the subtitle container
      // missing, id ends as R.id.package_entry_card_subtitle_container and the title is never
      // looked up.
      id = R.id.package_entry_card_overflow;
      ImageView packageEntryCardOverflow = ViewBindings.findChildViewById(rootView, id);
      if (packageEntryCardOverflow == null) {
        break missingId;
      }

      id = R.id.package_entry_card_overflow_progress;
      ProgressWheel packageEntryCardOverflowProgress = ViewBindings.findChildViewById(rootView, id);
      if (packageEntryCardOverflowProgress == null) {
        break missingId;
      }

      id = R.id.package_entry_card_subtitle_container;
      LinearLayout packageEntryCardSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageEntryCardSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.package_entry_card_title;
      TextView packageEntryCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageEntryCardTitle == null) {
        break missingId;
      }

      // Casting the root to PackageCardEntryView throws ClassCastException if bind is called on a
      // view from a different layout.
      return new PackageApptCardEntryBinding((PackageCardEntryView) rootView,
          packageEntryCardOverflow, packageEntryCardOverflowProgress,
          packageEntryCardSubtitleContainer, packageEntryCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
