/*
 * Binds the photo_upload_dialog layout, whose FrameLayout root holds an image, two MaterialButtons
 * and two TextViews. inflate creates the tree, and bind resolves the five child views by id in
 * field order. bind stops at the first absent view with a NullPointerException that names it. The
 * root is exposed twice, as rootView and as photoUploadBottomSheet, so both fields reach the same
 * FrameLayout.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lib.com.ralmedor.connect.R;

public final class PhotoUploadDialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton photoDialogAddPhoto;

  @NonNull
  public final MaterialButton photoDialogNotNow;

  @NonNull
  public final FrameLayout photoUploadBottomSheet;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  public PhotoUploadDialogBinding(FrameLayout rootView, ImageView imageView,
      MaterialButton photoDialogAddPhoto, MaterialButton photoDialogNotNow,
      FrameLayout photoUploadBottomSheet, TextView textView, TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.photoDialogAddPhoto = photoDialogAddPhoto;
    this.photoDialogNotNow = photoDialogNotNow;
    this.photoUploadBottomSheet = photoUploadBottomSheet;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. addView below attaches the root only when asked, and parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.photo_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoUploadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photo_dialog_add_photo;
      MaterialButton photoDialogAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (photoDialogAddPhoto == null) {
        break missingId;
      }

      id = R.id.photo_dialog_not_now;
      MaterialButton photoDialogNotNow = ViewBindings.findChildViewById(rootView, id);
      if (photoDialogNotNow == null) {
        break missingId;
      }

      // The bottom-sheet field is the root view itself, not a child, so no lookup or null check is
      // needed here. The cast throws ClassCastException if rootView is not a FrameLayout.
      FrameLayout photoUploadBottomSheet = (FrameLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new PhotoUploadDialogBinding((FrameLayout) rootView, imageView, photoDialogAddPhoto,
          photoDialogNotNow, photoUploadBottomSheet, textView, textView2);
    }
    // This line is reached only through a break, so id holds the id of the first view that was not
    // found. getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
