/*
 * MaterialDialog that hosts the modal_core layout, with a screen switcher and a toolbar container,
 * for modal screens. The dialog never cancels or dismisses itself, so back presses, taps outside
 * the window and toolbar navigation clicks all turn into one call to the SimpleBackHandler with
 * the switcher's current child, and that handler decides what happens. initialize runs from the
 * constructor after backHandler is assigned, and wires the outside-tap detector and the toolbar
 * navigation. The two dim methods switch the window dim between full and a lighter level.
 */
package com.ralmedor.connect.ui.core.container;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer;
import com.ralmedor.core.container.SimpleBackHandler;

public class ModalScreenDialog extends MaterialDialog {
    /**
     * Receives every back request, whatever its source.
     */
    public final SimpleBackHandler backHandler;
    public GestureDetector gestureDetector;

    public ModalScreenDialog(Context context, SimpleBackHandler simpleBackHandler) {
        // cancelable(false) and autoDismiss(false) stop the dialog from closing on its own, so
        // only the back handler's response can end the modal.
        super(new MaterialDialog.Builder(context).customView(R.layout.modal_core, false).cancelable(false).autoDismiss(false));
        this.backHandler = simpleBackHandler;
        initialize();
    }

    public final void initialize() {
        // A tap outside the dialog window acts as a back press.
        this.gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                Rect rect = new Rect();
                ModalScreenDialog.this.getWindow().getDecorView().getHitRect(rect);
                // Taps inside the decor view's hit rect keep the default behaviour; only taps
                // outside it count as a back press.
                if (rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                    return super.onSingleTapUp(motionEvent);
                }
                ModalScreenDialog.this.onBackPressed();
                return true;
            }
        });
        // Platform cancel-on-outside-touch is off because outside taps are routed to the back
        // handler by the gesture detector.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(lib.com.ralmedor.connect.R.style.Theme_Ralmedor_Dialog_WindowAnimations);
        getWindow().setSoftInputMode(16);
        ToolbarContainer toolbarContainer = getToolbarContainer();
        toolbarContainer.setAnimationsEnabled(false);
        Toolbar toolbar = toolbarContainer.getToolbar();
        toolbar.setNavigationContentDescription(zendesk.chat.R.string.abc_action_bar_up_description);
        toolbar.setNavigationOnClickListener(view -> handleNavigationClick(toolbar, view));
    }

    /**
     * The toolbar gets first chance at its own navigation action; only when invokeNavigationAction
     * returns false does the click fall back to a normal back press.
     */
    private void handleNavigationClick(Toolbar toolbar, View view) {
        if (!toolbar.invokeNavigationAction()) {
            onBackPressed();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The detector sees touches first; when it consumes one, such as an outside tap, the
        // dialog's default touch handling is skipped.
        return this.gestureDetector.onTouchEvent(motionEvent) || super.onTouchEvent(motionEvent);
    }

    @Override
    public void onBackPressed() {
        // The current child of the modal switcher is passed so the handler acts on the screen
        // actually shown.
        this.backHandler.onBackPressed(getScreenSwitcherView().getCurrentChild());
    }

    public SimpleToolbarScreenSwitcherView getScreenSwitcherView() {
        // Each call looks the view up again; the cast only holds while modal_core keeps a
        // SimpleToolbarScreenSwitcherView under this id.
        return (SimpleToolbarScreenSwitcherView) getCustomView().findViewById(R.id.modal_switcher_layout);
    }

    public ToolbarContainer getToolbarContainer() {
        return (ToolbarContainer) getCustomView().findViewById(R.id.toolbar_container);
    }

    /**
     * Sets the dim to fully opaque; restoreDialogBackgroundToNormal sets it back to 0.65. The
     * attributes must be written back with setAttributes for the change to reach the window.
     */
    public void dimDialogBackground() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.dimAmount = 1.0f;
        getWindow().addFlags(2);
        getWindow().setAttributes(attributes);
    }

    public void restoreDialogBackgroundToNormal() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.dimAmount = 0.65f;
        getWindow().addFlags(2);
        getWindow().setAttributes(attributes);
    }
}
