/*
 * Creates one progress dialog for a context the first time it is shown, then reuses it for later
 * show and hide calls.
 */
package com.ralmedor.connect.ui.views.base;

import android.app.Dialog;
import android.content.Context;

import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.util.Preconditions;

public class ProgressDialogWrapper {

    public Dialog dialog;
    public final Context context;

    public ProgressDialogWrapper(Context context) {
        this.context = context;
    }

    public void dismiss() {
        Preconditions.runIfNotNull(dialog, Dialog::dismiss);
    }

    public void show(boolean show) {
        if (show) {
            if (dialog == null) {
                dialog = DialogHelper.createProgressDialog(context, false);
            }
            dialog.show();
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }
}
