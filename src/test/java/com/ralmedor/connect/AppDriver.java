package com.ralmedor.connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.graphics.ColorUtils;

import backend.SalonBackend;

import com.ralmedor.connect.ui.ConnectActivity;
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer;
import com.ralmedor.connect.ui.core.container.DrawerScreenSwitcherView;
import com.ralmedor.connect.ui.screens.drawer.DrawerLayout;
import com.ralmedor.connect.ui.screens.login.LoginLayout;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboardingLayout;
import com.ralmedor.connect.ui.views.widget.LabelLayout;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import flow.Flow;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app as its start builds it, against the backend replacement on this machine: the
 * manifest's launcher activity, the login form, and the screens that Flow shows.
 */
public final class AppDriver {
    public static final String USER = "manager@salon.test";
    public static final String PASSWORD = "salon-pass";

    private AppDriver() {
    }

    /** The user that the backend was last started with, whom logIn types. */
    private static String user = USER;

    /** Starts the backend replacement and points the app's API setting at it. */
    public static SalonBackend startBackend() throws java.io.IOException {
        return startBackend(USER);
    }

    /** Starts the backend replacement with another user, whom logIn then types. */
    public static SalonBackend startBackend(String user) throws java.io.IOException {
        AppDriver.user = user;
        SalonBackend backend = SalonBackend.start(0, user, PASSWORD);
        System.setProperty("connect.api.url", backend.url());
        return backend;
    }

    /** The app that the last launch started; Robolectric leaves it running after its test ends. */
    private static ActivityController<ConnectActivity> lastApp;

    public static ActivityController<ConnectActivity> launch() throws InterruptedException {
        // The app an earlier test left in front goes to the background, as when another app comes
        // to the front: its calendar still listens on the process-wide event bus, and a trigger
        // would move its screens, whose receivers Robolectric's reset between tests has dropped.
        if (lastApp != null && lastApp.get().isRunning()) lastApp.pause();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), ConnectActivity.class);
        ActivityController<ConnectActivity> controller = Robolectric.buildActivity(ConnectActivity.class, launch).setup();
        lastApp = controller;
        settle();
        return controller;
    }

    /** Launches the app and logs in with the backend's user: the calendar shows. */
    public static ConnectActivity launchLoggedIn() throws InterruptedException {
        ConnectActivity activity = launch().get();
        logIn(activity, PASSWORD);
        return activity;
    }

    /** A field of the backend replacement's state, which a test sets up or reads back. */
    public static Object backendState(SalonBackend backend, String name) {
        try {
            Field data = SalonBackend.class.getDeclaredField("data");
            data.setAccessible(true);
            Object state = data.get(backend);
            Field field = state.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the backend's manager edit their own calendar, profile and portfolio, as a salon may. */
    @SuppressWarnings("unchecked")
    public static void canEditOwnCalendar(SalonBackend backend) {
        JsonObject manager = ((Map<Long, JsonObject>) backendState(backend, "employees")).values().iterator().next();
        JsonArray permissions = manager.getAsJsonArray("permissions");
        if (!permissions.contains(new JsonPrimitive("edit-own-calendar"))) permissions.add("edit-own-calendar");
    }

    /** Launches the app, logs in and leaves the one-time onboarding: the calendar shows. */
    public static ConnectActivity launchOnCalendar() throws InterruptedException {
        ConnectActivity activity = launchLoggedIn();
        FinishOnWebScreenOnboardingLayout onboarding = find(activity, FinishOnWebScreenOnboardingLayout.class);
        if (onboarding != null) click(onboarding.findViewById(R.id.onboard_finish_screen));
        return activity;
    }

    public static void logIn(Activity activity, String password) throws InterruptedException {
        LoginLayout login = find(activity, LoginLayout.class);
        type(login.findViewById(R.id.login_input_email), user);
        type(login.findViewById(R.id.login_input_password), password);
        click(login.findViewById(R.id.login_submit));
        // On a loaded machine a login may answer later than one settle; a refused one keeps the screen.
        for (int i = 0; i < 5 && find(activity, LoginLayout.class) != null; i++) settle();
    }

    /** Goes to a screen as the app's presenters do, through the activity's Flow. */
    public static void show(Activity activity, Object screen) throws InterruptedException {
        Flow.get(activity).set(screen);
        settle();
    }

    /** Taps the view as a user does: it must be shown, with a size that a finger can hit. */
    public static void click(View view) throws InterruptedException {
        reachable(view);
        view.performClick();
        settle();
    }

    /**
     * Types into a field as a user does: it must be shown, with a size, and tell what it takes (its
     * hint, or the hint or label of the text input or label layout that holds it).
     */
    public static void type(View field, String text) {
        reachable(field);
        if (!hasWord(((EditText) field).getHint())) {
            View holder = field;
            while (holder.getParent() instanceof View && !tellsWhatItTakes(holder)) holder = (View) holder.getParent();
            if (!tellsWhatItTakes(holder)) throw new AssertionError("no hint or label on " + field);
        }
        ((EditText) field).setText(text);
    }

    private static boolean tellsWhatItTakes(View holder) {
        if (holder instanceof TextInputLayout) return hasWord(((TextInputLayout) holder).getHint());
        return holder instanceof LabelLayout && ((LabelLayout<?>) holder).label != null
                && hasWord(((LabelLayout<?>) holder).label.getText());
    }

    private static boolean hasWord(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    private static void reachable(View view) {
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't reach " + view + (view == null ? "" : " (" + view.getWidth() + "x" + view.getHeight() + ")"));
        }
    }

    /**
     * Runs what the main thread has queued while the backend answers on other threads, until the
     * main thread has had nothing to do for 600 ms (at most 6 s).
     */
    public static void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        int quiet = 0;
        for (int i = 0; i < 120 && quiet < 12; i++) {
            if (main.isIdle()) {
                quiet++;
            } else {
                main.idle();
                quiet = 0;
            }
            Thread.sleep(50);
        }
        main.idle();
    }

    /**
     * Taps the dialog's shown text with the given word, as a user who reads it: the word must stand
     * out from what the dialog draws behind it (a contrast of 3 or more to the colour that fills
     * most of the view).
     */
    public static void clickWord(Dialog dialog, String word) throws InterruptedException {
        View root = dialog.getWindow().getDecorView();
        TextView view = findText(root, word);
        if (view == null) throw new AssertionError("no " + word + " shows");
        reachable(view);
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        root.draw(new Canvas(drawn));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        drawn.getPixels(pixels, 0, view.getWidth(), at[0], at[1], view.getWidth(), view.getHeight());
        Map<Integer, Integer> counts = new HashMap<>();
        int behind = pixels[0];
        for (int pixel : pixels) {
            counts.merge(pixel, 1, Integer::sum);
            if (counts.get(pixel) > counts.get(behind)) behind = pixel;
        }
        double contrast = 1;
        for (int pixel : pixels) contrast = Math.max(contrast, ColorUtils.calculateContrast(pixel, behind));
        if (contrast < 3) throw new AssertionError(word + " doesn't stand out from its background (contrast " + contrast + ")");
        click(view);
    }

    /** Opens the drawer, as the toolbar's menu button does, and taps the drawer's entry. */
    public static void clickDrawerEntry(Activity activity, int id) throws InterruptedException {
        find(activity, DrawerScreenSwitcherView.class).openDrawer(Gravity.LEFT, false);
        settle();
        View entry = find(activity, DrawerLayout.class).findViewById(id);
        for (int i = 0; i < 5 && entry != null && entry.getWidth() == 0; i++) settle();
        click(entry);
    }

    /** Taps the toolbar's navigation icon. */
    public static void clickNavigation(Activity activity) throws InterruptedException {
        Toolbar toolbar = find(activity, Toolbar.class);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                click(child);
                return;
            }
        }
        throw new AssertionError("no navigation icon");
    }

    /** Taps the toolbar's action with the given title: its view in the toolbar, or its entry in the overflow menu. */
    public static void toolbarAction(Activity activity, String title) throws InterruptedException {
        Toolbar toolbar = find(activity, Toolbar.class);
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            if (!title.contentEquals(item.getTitle())) continue;
            View shown = item.getActionView() != null ? item.getActionView() : toolbar.findViewById(item.getItemId());
            if (shown != null) {
                click(shown);
                return;
            }
            ActionMenuView bar = find(toolbar, ActionMenuView.class);
            click(bar.getChildAt(bar.getChildCount() - 1));
            clickPopupEntry(title);
            return;
        }
        throw new AssertionError("no toolbar action " + title);
    }

    /** Taps the entry with the given title in the pop-up list that opened last. */
    public static void clickPopupEntry(String title) throws InterruptedException {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView entries = find(windows.get(windows.size() - 1), ListView.class);
        for (int j = 0; j < entries.getChildCount(); j++) {
            if (findText(entries.getChildAt(j), title) != null) {
                reachable(entries.getChildAt(j));
                entries.performItemClick(entries.getChildAt(j), entries.getFirstVisiblePosition() + j, 0);
                settle();
                return;
            }
        }
        throw new AssertionError("no pop-up entry " + title);
    }

    /** Whether the view is shown with a size and clear of the toolbar, which lies over the screens. */
    public static boolean clearOfToolbar(Activity activity, View view) {
        View toolbar = find(activity, ToolbarContainer.class);
        int[] at = new int[2];
        int[] bar = new int[2];
        view.getLocationInWindow(at);
        toolbar.getLocationInWindow(bar);
        return view.isShown() && view.getHeight() > 0 && at[1] >= bar[1] + toolbar.getHeight();
    }

    /** The first shown view of the type, depth first. */
    public static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown TextView whose text contains the given text. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }
}
