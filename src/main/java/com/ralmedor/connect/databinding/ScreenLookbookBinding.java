/*
 * Gives typed access to the lookbook screen's views: a characteristics RecyclerView, a
 * selected-image PortfolioView with its service name and SKU labels, a top section, a publish
 * container and button, and a separator. inflate expands screen_lookbook and passes the tree to
 * bind, and bind can also be called on a tree built elsewhere. bind resolves each child by id in
 * declaration order and stops at the first absent one with a NullPointerException that names it.
 * It constructs the binding only when all eight children are found.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.lookbooks.LookbookLayout;
import com.ralmedor.connect.ui.views.widget.PortfolioView;

public final class ScreenLookbookBinding implements ViewBinding {
    @NonNull
    public final LookbookLayout rootView;

    @NonNull
    public final RecyclerView characteristicsRecyclerView;

    @NonNull
    public final PortfolioView lookbookScreenSelectedImage;

    @NonNull
    public final TextView lookbookScreenSelectedServiceName;

    @NonNull
    public final TextView lookbookScreenSelectedServiceSku;

    @NonNull
    public final LinearLayout lookbookScreenTopSection;

    @NonNull
    public final LinearLayout publishContainer;

    /**
     * This field uses the app's own TextView widget, while the two service labels are plain
     * android.widget.TextView; the fully qualified name avoids a clash with that import.
     */
    @NonNull
    public final com.ralmedor.connect.ui.views.widget.TextView publishLookbookButton;

    /**
     * Typed only as View, so the lookup accepts whatever class the layout declares for the
     * separator.
     */
    @NonNull
    public final View separator;

    public ScreenLookbookBinding(@NonNull LookbookLayout rootView,
            @NonNull RecyclerView characteristicsRecyclerView,
            @NonNull PortfolioView lookbookScreenSelectedImage,
            @NonNull TextView lookbookScreenSelectedServiceName,
            @NonNull TextView lookbookScreenSelectedServiceSku,
            @NonNull LinearLayout lookbookScreenTopSection, @NonNull LinearLayout publishContainer,
            @NonNull com.ralmedor.connect.ui.views.widget.TextView publishLookbookButton,
            @NonNull View separator) {
        this.rootView = rootView;
        this.characteristicsRecyclerView = characteristicsRecyclerView;
        this.lookbookScreenSelectedImage = lookbookScreenSelectedImage;
        this.lookbookScreenSelectedServiceName = lookbookScreenSelectedServiceName;
        this.lookbookScreenSelectedServiceSku = lookbookScreenSelectedServiceSku;
        this.lookbookScreenTopSection = lookbookScreenTopSection;
        this.publishContainer = publishContainer;
        this.publishLookbookButton = publishLookbookButton;
        this.separator = separator;
    }

    /**
     * Returns the same LookbookLayout object that bind received and cast.
     */
    @Override
    @NonNull
    public LookbookLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached, so the caller must attach it.
     */
    @NonNull
    public static ScreenLookbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenLookbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; any requested attach is done once below
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.screen_lookbook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which returns null when no view under
     * rootView carries the id; every null is handled the same way, so none of these views is
     * optional.
     */
    @NonNull
    public static ScreenLookbookBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below, with its id in "id".
        int id;
        missingId: {
            id = R.id.characteristics_recycler_view;
            RecyclerView characteristicsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (characteristicsRecyclerView == null) {
                break missingId;
            }

            id = R.id.lookbook_screen_selected_image;
            PortfolioView lookbookScreenSelectedImage = ViewBindings.findChildViewById(rootView, id);
            if (lookbookScreenSelectedImage == null) {
                break missingId;
            }

            id = R.id.lookbook_screen_selected_service_name;
            TextView lookbookScreenSelectedServiceName = ViewBindings.findChildViewById(rootView, id);
            if (lookbookScreenSelectedServiceName == null) {
                break missingId;
            }

            id = R.id.lookbook_screen_selected_service_sku;
            TextView lookbookScreenSelectedServiceSku = ViewBindings.findChildViewById(rootView, id);
            if (lookbookScreenSelectedServiceSku == null) {
                break missingId;
            }

            id = R.id.lookbook_screen_top_section;
            LinearLayout lookbookScreenTopSection = ViewBindings.findChildViewById(rootView, id);
            if (lookbookScreenTopSection == null) {
                break missingId;
            }

            id = R.id.publish_container;
            LinearLayout publishContainer = ViewBindings.findChildViewById(rootView, id);
            if (publishContainer == null) {
                break missingId;
            }

            id = R.id.publish_lookbook_button;
            // The lookup is generic, so a type mismatch shows up at this assignment: if the layout
            // declares a class other than the app TextView under this id, a ClassCastException is
            // thrown here.
            com.ralmedor.connect.ui.views.widget.TextView publishLookbookButton = ViewBindings.findChildViewById(rootView, id);
            if (publishLookbookButton == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The root cast to LookbookLayout runs only after all eight children are found, so a
            // missing child is reported before a wrong root type is detected.
            return new ScreenLookbookBinding((LookbookLayout) rootView, characteristicsRecyclerView,
                    lookbookScreenSelectedImage, lookbookScreenSelectedServiceName,
                    lookbookScreenSelectedServiceSku, lookbookScreenTopSection, publishContainer,
                    publishLookbookButton, separator);
        }
        // getResourceName turns the numeric id into package:id/name form, e.g.
        // "com.ralmedor.connect:id/separator" when the separator is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
