/*
 * Binds the screen_user_portfolio layout, whose root must be a UserPortfolioLayout, to sixteen
 * child views: seven ImageViews, two RelativeLayouts, two LinearLayouts, two TextViews, two
 * RecyclerViews and one ZenritoProgress. inflate builds the tree from that layout and hands its
 * root to bind, which resolves the sixteen ids in the same order as the constructor's parameters.
 * A tree missing any of them produces a NullPointerException naming the first absent id, so bind
 * never returns a partly filled binding. The class holds only final view references and no other
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.portfolio.UserPortfolioLayout;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenUserPortfolioBinding implements ViewBinding {
  /**
   * Typed as UserPortfolioLayout so getRoot hands callers that class directly.
   */
  @NonNull
  public final UserPortfolioLayout rootView;

  @NonNull
  public final ImageView enrichImageContainerDirectionIcon;

  @NonNull
  public final ImageView enrichImageContainerIcon;

  /**
   * Both containers are RelativeLayouts; the cast in bind fails if the layout declares another
   * ViewGroup for either id.
   */
  @NonNull
  public final RelativeLayout enrichImageWithLookbookTagsContainer;

  @NonNull
  public final LinearLayout porfolioServiceBottomSheet;

  /**
   * Typed as android.widget.TextView, so any TextView subclass in the layout passes the cast,
   * unlike fields typed as the app's own TextView class.
   */
  @NonNull
  public final TextView portfolioService;

  @NonNull
  public final LinearLayout portfolioServiceContainer;

  @NonNull
  public final ImageView portfolioServiceEmptyIcon;

  @NonNull
  public final TextView portfolioServiceSku;

  @NonNull
  public final RelativeLayout portfolioToolbarContainer;

  /**
   * Two separate RecyclerViews are held here; the binding sets neither an adapter nor a layout
   * manager on either, so the caller must configure both before anything is shown.
   */
  @NonNull
  public final RecyclerView userPortfolioLookbookTagsRecyclerView;

  /**
   * This is the custom progress class from ui.views.widget, cast directly, so the layout must
   * declare exactly that class or a subclass.
   */
  @NonNull
  public final ZenritoProgress userPortfolioProgress;

  @NonNull
  public final RecyclerView userPortfolioRecyclerView;

  /**
   * The four toolbar images are held as plain ImageViews; the binding attaches no click handling
   * to them.
   */
  @NonNull
  public final ImageView userPortfolioToolbarArrow;

  @NonNull
  public final ImageView userPortfolioToolbarCloseButton;

  @NonNull
  public final ImageView userPortfolioToolbarConfirm;

  @NonNull
  public final ImageView userPortfolioToolbarDeleteButton;

  /**
   * Assigns the arguments without checks; only bind guarantees that every argument was found in
   * the tree.
   */
  public ScreenUserPortfolioBinding(@NonNull UserPortfolioLayout rootView,
      @NonNull ImageView enrichImageContainerDirectionIcon,
      @NonNull ImageView enrichImageContainerIcon,
      @NonNull RelativeLayout enrichImageWithLookbookTagsContainer,
      @NonNull LinearLayout porfolioServiceBottomSheet, @NonNull TextView portfolioService,
      @NonNull LinearLayout portfolioServiceContainer,
      @NonNull ImageView portfolioServiceEmptyIcon, @NonNull TextView portfolioServiceSku,
      @NonNull RelativeLayout portfolioToolbarContainer,
      @NonNull RecyclerView userPortfolioLookbookTagsRecyclerView,
      @NonNull ZenritoProgress userPortfolioProgress,
      @NonNull RecyclerView userPortfolioRecyclerView,
      @NonNull ImageView userPortfolioToolbarArrow,
      @NonNull ImageView userPortfolioToolbarCloseButton,
      @NonNull ImageView userPortfolioToolbarConfirm,
      @NonNull ImageView userPortfolioToolbarDeleteButton) {
    this.rootView = rootView;
    this.enrichImageContainerDirectionIcon = enrichImageContainerDirectionIcon;
    this.enrichImageContainerIcon = enrichImageContainerIcon;
    this.enrichImageWithLookbookTagsContainer = enrichImageWithLookbookTagsContainer;
    this.porfolioServiceBottomSheet = porfolioServiceBottomSheet;
    this.portfolioService = portfolioService;
    this.portfolioServiceContainer = portfolioServiceContainer;
    this.portfolioServiceEmptyIcon = portfolioServiceEmptyIcon;
    this.portfolioServiceSku = portfolioServiceSku;
    this.portfolioToolbarContainer = portfolioToolbarContainer;
    this.userPortfolioLookbookTagsRecyclerView = userPortfolioLookbookTagsRecyclerView;
    this.userPortfolioProgress = userPortfolioProgress;
    this.userPortfolioRecyclerView = userPortfolioRecyclerView;
    this.userPortfolioToolbarArrow = userPortfolioToolbarArrow;
    this.userPortfolioToolbarCloseButton = userPortfolioToolbarCloseButton;
    this.userPortfolioToolbarConfirm = userPortfolioToolbarConfirm;
    this.userPortfolioToolbarDeleteButton = userPortfolioToolbarDeleteButton;
  }

  @Override
  @NonNull
  public UserPortfolioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenUserPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUserPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root rather than parent, which bind needs; parent still
    // supplies layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.screen_user_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenUserPortfolioBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      // This is the first of sixteen lookups. The order matters only for which id the exception
      // names: a tree lacking both portfolio_service and user_portfolio_toolbar_arrow reports
      // portfolio_service.
      id = R.id.enrich_image_container_direction_icon;
      ImageView enrichImageContainerDirectionIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (enrichImageContainerDirectionIcon == null) {
        break missingId;
      }

      id = R.id.enrich_image_container_icon;
      ImageView enrichImageContainerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (enrichImageContainerIcon == null) {
        break missingId;
      }

      id = R.id.enrich_image_with_lookbook_tags_container;
      RelativeLayout enrichImageWithLookbookTagsContainer =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (enrichImageWithLookbookTagsContainer == null) {
        break missingId;
      }

      // The lookup uses the id exactly as written, so the layout must declare
      // porfolio_service_bottom_sheet with this spelling or binding fails here.
      id = R.id.porfolio_service_bottom_sheet;
      LinearLayout porfolioServiceBottomSheet =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (porfolioServiceBottomSheet == null) {
        break missingId;
      }

      // Cast to the framework TextView, so this succeeds for any TextView subclass the layout
      // declares.
      id = R.id.portfolio_service;
      TextView portfolioService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (portfolioService == null) {
        break missingId;
      }

      id = R.id.portfolio_service_container;
      LinearLayout portfolioServiceContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (portfolioServiceContainer == null) {
        break missingId;
      }

      id = R.id.portfolio_service_empty_icon;
      ImageView portfolioServiceEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (portfolioServiceEmptyIcon == null) {
        break missingId;
      }

      id = R.id.portfolio_service_sku;
      TextView portfolioServiceSku = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (portfolioServiceSku == null) {
        break missingId;
      }

      id = R.id.portfolio_toolbar_container;
      RelativeLayout portfolioToolbarContainer =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (portfolioToolbarContainer == null) {
        break missingId;
      }

      // The lookbook-tags list is resolved before the progress view and the main portfolio list,
      // following the constructor's parameter order.
      id = R.id.user_portfolio_lookbook_tags_recycler_view;
      RecyclerView userPortfolioLookbookTagsRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userPortfolioLookbookTagsRecyclerView == null) {
        break missingId;
      }

      // Cast straight to ZenritoProgress; a layout declaring a different class under this id
      // throws ClassCastException instead of the missing-view exception.
      id = R.id.user_portfolio_progress;
      ZenritoProgress userPortfolioProgress =
          (ZenritoProgress) ViewBindings.findChildViewById(rootView, id);
      if (userPortfolioProgress == null) {
        break missingId;
      }

      id = R.id.user_portfolio_recycler_view;
      RecyclerView userPortfolioRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userPortfolioRecyclerView == null) {
        break missingId;
      }

      // From here the four toolbar images are checked in turn; a break at any of them leaves id
      // naming that image for the message.
      id = R.id.user_portfolio_toolbar_arrow;
      ImageView userPortfolioToolbarArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userPortfolioToolbarArrow == null) {
        break missingId;
      }

      id = R.id.user_portfolio_toolbar_close_button;
      ImageView userPortfolioToolbarCloseButton =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userPortfolioToolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.user_portfolio_toolbar_confirm;
      ImageView userPortfolioToolbarConfirm =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userPortfolioToolbarConfirm == null) {
        break missingId;
      }

      id = R.id.user_portfolio_toolbar_delete_button;
      ImageView userPortfolioToolbarDeleteButton =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userPortfolioToolbarDeleteButton == null) {
        break missingId;
      }

      // This return is reached only after all sixteen lookups succeed, and the root cast runs
      // last, so a wrong root class surfaces as ClassCastException on an otherwise complete tree.
      return new ScreenUserPortfolioBinding((UserPortfolioLayout) rootView,
          enrichImageContainerDirectionIcon, enrichImageContainerIcon,
          enrichImageWithLookbookTagsContainer, porfolioServiceBottomSheet, portfolioService,
          portfolioServiceContainer, portfolioServiceEmptyIcon, portfolioServiceSku,
          portfolioToolbarContainer, userPortfolioLookbookTagsRecyclerView, userPortfolioProgress,
          userPortfolioRecyclerView, userPortfolioToolbarArrow, userPortfolioToolbarCloseButton,
          userPortfolioToolbarConfirm, userPortfolioToolbarDeleteButton);
    }
    // getResourceName turns the int id into its readable resource name for the message; lookups
    // after the failing one never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
