/*
 * Screen switcher over the drawer layout itself, used to find the view in the drawer panel slot.
 * It ignores Flow traversals; drawer content is replaced through DrawerScreenSwitcher.showInDrawer
 * instead.
 */
package com.ralmedor.connect.ui.core.container;

import android.content.Context;
import android.view.ViewGroup;

import flow.Flow;

public class DrawerChildSwitcher extends DrawerScreenSwitcherView.BaseScreenSwitcher {

	public final DrawerScreenSwitcherView drawerView;

	public DrawerChildSwitcher(DrawerScreenSwitcherView drawerView, Context context) {
		drawerView.super(context);
		this.drawerView = drawerView;
	}

	@Override
	public ViewGroup getContainerView() {
		return drawerView;
	}

	@Override
	public ViewGroup getCurrentChild() {
		// Index 1 is where showInDrawer inserts the drawer screen; getChildAt gives null when no
		// such child exists.
		return (ViewGroup) drawerView.getChildAt(1);
	}

	@Override
	public void showScreen(Flow.Traversal traversal, Flow.TraversalCallback callback) {
		//Does nothing.
	}
}
