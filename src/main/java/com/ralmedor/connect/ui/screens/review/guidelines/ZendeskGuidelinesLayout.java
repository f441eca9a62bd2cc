/*
 * Frame layout for the guidelines screen. It injects its presenter from the screen's Dagger
 * component while being constructed, then binds views once inflation finishes.
 */
package com.ralmedor.connect.ui.screens.review.guidelines;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.ralmedor.connect.ui.screens.review.guidelines.ZendeskGuidelinesScreen.Component;
import com.ralmedor.connect.ui.screens.review.guidelines.ZendeskGuidelinesScreen.Presenter;
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout;
import com.ralmedor.core.DaggerService;

public class ZendeskGuidelinesLayout extends ProgressFrameLayout<Presenter> {

	/**
	 * The context must yield a ZendeskGuidelinesScreen.Component, or the cast throws
	 * ClassCastException. Injection follows super, so the presenter is set before onFinishInflate
	 * runs.
	 */
	public ZendeskGuidelinesLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		((Component) DaggerService.getDaggerComponent(context)).inject(this);
	}

	@Override
	public void onFinishInflate() {
		// Views are bound before the superclass handles inflation, so bound fields are already set
		// when it runs.
		ButterKnife.bind(this);
		super.onFinishInflate();
	}
}
