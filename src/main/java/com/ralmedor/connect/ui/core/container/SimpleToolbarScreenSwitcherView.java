/*
 * Screen switcher view whose factory creates a ToolbarScreenSwitcher, so screens shown in it get
 * that class's event tracking, transition backgrounds and toolbar ordering.
 */
package com.ralmedor.connect.ui.core.container;

import android.content.Context;
import android.util.AttributeSet;

import com.ralmedor.core.container.MortarContextFactory;
import com.ralmedor.core.container.ScreenSwitcher;
import com.ralmedor.core.container.ScreenSwitcherView;
import com.ralmedor.core.container.SimpleScreenSwitcherView;

public class SimpleToolbarScreenSwitcherView extends SimpleScreenSwitcherView {
    public SimpleToolbarScreenSwitcherView(Context context, AttributeSet attributeSet) {
        // The anonymous factory is built on MortarContextFactory.get() and passes its own
        // contextFactory field on, so the switcher creates screen contexts through that same
        // factory.
        super(context, attributeSet, new ScreenSwitcher.Factory(MortarContextFactory.get()) {
            @Override
            public ScreenSwitcher createScreenSwitcher(ScreenSwitcherView screenSwitcherView) {
                return new ToolbarScreenSwitcher(screenSwitcherView, this.contextFactory);
            }
        });
    }
}
