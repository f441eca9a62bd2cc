/*
 * Static helpers that hide or show the input method for the focused view inside a view group, or
 * that set a dialog's window to keep it shown.
 */
package com.ralmedor.connect.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public class SoftKeyboardUtils {

    public static void hideSoftKeyboard(@NonNull ViewGroup viewGroup) {
        // getFocusedChild returns the direct child that holds focus, and its window token is
        // enough for hiding; with no focus there is nothing to hide.
        View focusedView = viewGroup.getFocusedChild();
        if (focusedView == null) {
            return;
        }

        InputMethodManager inputMethodManager =
                (InputMethodManager) viewGroup.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(@NonNull ViewGroup viewGroup) {
        // findFocus searches the whole hierarchy, because showSoftInput is given the focused view
        // itself.
        View focusedView = viewGroup.findFocus();
        if (focusedView == null) {
            return;
        }

        InputMethodManager inputMethodManager =
                (InputMethodManager) viewGroup.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftKeyboardForDialog(Dialog dialog) {
        // Sets the window's soft input state so the keyboard is shown whenever the dialog's window
        // gets input focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
