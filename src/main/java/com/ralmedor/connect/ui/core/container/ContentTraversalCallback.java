/*
 * Wraps a Flow traversal callback for the content switcher so the wrapped callback fires once per
 * switch and touch input is unblocked after each completion.
 */
package com.ralmedor.connect.ui.core.container;

import flow.Flow;

public class ContentTraversalCallback implements Flow.TraversalCallback {

	public final ContentScreenSwitcher contentSwitcher;
	public final Flow.TraversalCallback callback;

	public ContentTraversalCallback(ContentScreenSwitcher contentSwitcher, Flow.TraversalCallback traversalCallback) {
		this.contentSwitcher = contentSwitcher;
		callback = traversalCallback;
	}

	@Override
	public void onTraversalCompleted() {
		// traversalActive is the guard: showScreen clears it, the first completion sets it and
		// forwards, and repeat completions are dropped until the next showScreen.
		if (!DrawerScreenSwitcherView.isTraversalActive(contentSwitcher.drawerView)) {
			DrawerScreenSwitcherView.setTraversalActive(contentSwitcher.drawerView, true);
			callback.onTraversalCompleted();
		}
		// Runs even when the completion was dropped, so a completion never leaves touches blocked.
		DrawerScreenSwitcherView.setTouchBlocked(contentSwitcher.drawerView, false);
	}
}
