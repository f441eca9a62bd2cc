/*
 * A floating actions menu whose expand, collapse and toggle do nothing while the view is disabled,
 * leaving the menu in its current state.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class DisablingFloatingActionsMenu extends FloatingActionsMenu {

    public DisablingFloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisablingFloatingActionsMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void collapse() {
        // Without this check a disabled menu could still be closed or opened from code.
        if (isEnabled()) {
            super.collapse();
        }
    }

    @Override
    public void expand() {
        if (isEnabled()) {
            super.expand();
        }
    }

    @Override
    public void toggle() {
        if (isEnabled()) {
            super.toggle();
        }
    }
}
