/*
 * Presenter base that gives subclasses access to a SessionRepository (current session, refetch and
 * prefetched user settings) and can show a one-time suggestion to install the Google keyboard. The
 * suggestion path runs checkAndSuggestGoogleKeyboard, then a preference and API-level check, then
 * a DeviceName lookup whose callback builds the dialog for Samsung devices. Any button stores the
 * "do not ask again" checkbox state in SharedPreferences, and the positive button also opens the
 * keyboard's Play Store page. The dialog is kept in a field so dropView can dismiss it together
 * with the view.
 */
package com.ralmedor.connect.ui.core.container;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jaredrummler.android.device.DeviceName;
import com.ralmedor.connect.data.prefs.BooleanPreference;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.UserSettings;
import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.util.Intents;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.util.optional.Optional;
import com.ralmedor.core.view.AndroidView;

import lib.com.ralmedor.connect.R;

import rx.Observable;

public class SessionViewPresenter<T extends AndroidView> extends BetterViewPresenter<T> {
    /**
     * Set when a suggestion is shown, and reset to null in dropView after being dismissed.
     */
    public Dialog suggestionDialog;
    public final SessionRepository sessionRepository;

    public SessionViewPresenter(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public void dropView(T t) {
        // Dismissing before super.dropView keeps a suggestion tied to this view from staying on
        // screen after the view is gone.
        if (this.suggestionDialog != null) {
            this.suggestionDialog.dismiss();
            this.suggestionDialog = null;
        }
        super.dropView(t);
    }

    @Deprecated
    public Session getSession() {
        // Returns the repository's current session directly, without a fetch.
        return this.sessionRepository.getSession();
    }

    public Observable<Session> reloadSession() {
        // Unlike getSession, this goes through the repository's fetchSession and delivers the
        // session as an Observable.
        return this.sessionRepository.fetchSession();
    }

    public Optional<UserSettings> getPrefetchedUserSettings() {
        return this.sessionRepository.getPrefetchedUserSettings();
    }

    public SessionRepository getSessionRepository() {
        return this.sessionRepository;
    }

    public void checkAndSuggestGoogleKeyboard(Context context, IntentLauncherService intentLauncherService, SharedPreferences sharedPreferences) {
        // The stored flag defaults to false, so a user who never answered is asked.
        final BooleanPreference booleanPreference = new BooleanPreference(sharedPreferences, "suggest-google-keyboard-do-not-ask-again", false);
        // Runs only while the flag is false and the API level is from ICE_CREAM_SANDWICH up to but
        // not including M, so API 22 qualifies and API 23 does not.
        if (!booleanPreference.get().booleanValue() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The device lookup reports back through a callback with either the device info or an
            // exception.
            DeviceName.with(context).request((deviceInfo, exception) -> showGoogleKeyboardSuggestion(context, intentLauncherService, booleanPreference, deviceInfo, exception));
        }
    }

    /**
     * Wired through onAny, so every button press stores the checkbox state; leaving it unchecked
     * stores false and the suggestion can come back on a later check.
     */
    public static void saveDoNotAskAgain(BooleanPreference booleanPreference, MaterialDialog materialDialog, DialogAction dialogAction) {
        booleanPreference.set(Boolean.valueOf(materialDialog.isPromptCheckBoxChecked()));
    }

    public static void openGoogleKeyboardInPlayStore(IntentLauncherService intentLauncherService, MaterialDialog materialDialog, DialogAction dialogAction) {
        // The Play Store intent targets the package of the Google keyboard app.
        intentLauncherService.launchIntent(Intents.playStore("com.google.android.inputmethod.latin"));
    }

    // Suggests the Google keyboard only on Samsung devices.
    private void showGoogleKeyboardSuggestion(Context context, IntentLauncherService intentLauncherService, BooleanPreference booleanPreference, DeviceName.DeviceInfo deviceInfo, Exception exception) {
        // A failed lookup (non-null exception) shows nothing, and deviceInfo is not read in that
        // case.
        if (exception == null && deviceInfo.manufacturer.equalsIgnoreCase("samsung")) {
            // A positive press runs both the Play Store callback and the onAny save, while a
            // negative press only saves. The checkbox starts unchecked.
            this.suggestionDialog = new MaterialDialog.Builder(context).content((int) R.string.dialog_suggest_google_keyboard_content).positiveText((int) R.string.dialog_suggest_google_keyboard_get_app).positiveColorRes(2131099684).negativeText((int) R.string.action_no).negativeColorRes(2131099820).onPositive((dialog, action) -> openGoogleKeyboardInPlayStore(intentLauncherService, dialog, action)).onAny((dialog, action) -> saveDoNotAskAgain(booleanPreference, dialog, action)).checkBoxPromptRes(R.string.dialog_suggest_google_keyboard_do_not_ask_again, false, null).build();
            DialogHelper.initDialogWindow(this.suggestionDialog);
            this.suggestionDialog.show();
        }
    }
}
