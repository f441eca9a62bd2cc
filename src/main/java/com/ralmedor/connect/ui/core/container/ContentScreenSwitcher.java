/*
 * Screen switcher for the drawer layout's main content area, built as an inner BaseScreenSwitcher
 * of DrawerScreenSwitcherView. It finds the content frame by id and skips the permanent toolbar to
 * reach the current screen view. It hands traversals to the view's toolbar switcher with touches
 * blocked, wrapping the callback in ContentTraversalCallback so input comes back once the switch
 * completes.
 */
package com.ralmedor.connect.ui.core.container;

import android.content.Context;
import android.view.ViewGroup;

import flow.Flow;

import lib.com.ralmedor.connect.R;

public class ContentScreenSwitcher extends DrawerScreenSwitcherView.BaseScreenSwitcher {

	public final DrawerScreenSwitcherView drawerView;

	public ContentScreenSwitcher(DrawerScreenSwitcherView drawerView, Context context) {
		// The qualified super call is required because BaseScreenSwitcher is a non-static inner
		// class of the drawer view.
		drawerView.super(context);
		this.drawerView = drawerView;
	}

	@Override
	public ViewGroup getContainerView() {
		return (ViewGroup) drawerView.findViewById(R.id.drawer_content_id);
	}

	@Override
	public ViewGroup getCurrentChild() {
		// toolbar is a permanent child of content, as the 1st view
		ViewGroup toolbar = (ViewGroup) getContainerView().getChildAt(0);
		// When child 0 is the toolbar container, the screen is child 1; otherwise child 0 is
		// returned, which is null for an empty container.
		return toolbar != null && toolbar.getId() == com.ralmedor.connect.R.id.toolbar_container ? (ViewGroup) getContainerView().getChildAt(1) : toolbar;
	}

	@Override
	public void showScreen(Flow.Traversal traversal, Flow.TraversalCallback callback) {
		// Touches are blocked and traversalActive is cleared before delegating; the wrapping
		// callback reverses both when the switch finishes.
		DrawerScreenSwitcherView.setTouchBlocked(drawerView, true);
		DrawerScreenSwitcherView.setTraversalActive(drawerView, false);
		DrawerScreenSwitcherView.getToolbarScreenSwitcher(drawerView).showScreen(traversal, new ContentTraversalCallback(this, callback));
	}
}
