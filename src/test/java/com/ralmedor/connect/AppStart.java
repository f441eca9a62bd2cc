/*
 * Starts a local backend and sets its url as a system property before the test runs, so the app
 * reads that url when it is created. The test then resolves the launcher activity through the
 * package manager and launches it with the same intent Android would send. It lets queued
 * main-thread work run and draws the window's root view into a bitmap. Finally it saves the bitmap
 * as a PNG and writes an indented text tree of the visible views.
 */
package com.ralmedor.connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.SalonBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, under Robolectric as its host: {@code mvn -B -ntp test -Dtest=AppStart} (README).
 * Starts the backend replacement on this machine and points the app at it (connect.api.url), lets
 * Robolectric create the manifest's application, starts the manifest's launcher activity as Android
 * does, and writes what the first screen shows to target/start/screen.png and target/start/view-tree.txt.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppStart {
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        // The url is read back from backend.url() rather than built from the requested port.
        backend = SalonBackend.start(0, "manager@salon.test", "salon-pass");
        // Set in @BeforeClass so it is in place before the application object for the test is
        // created.
        System.setProperty("connect.api.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // This relies on the manifest declaring an activity that answers MAIN with the LAUNCHER
        // category in this package.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        // Names the resolved class so the intent is explicit, as the launcher's own intent is.
        launch.setClassName(context, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        // Lets the first screen's network answers reach the main thread before anything is drawn.
        settle();

        File out = new File("target/start");
        out.mkdirs();
        View root = activity.getWindow().getDecorView().getRootView();
        // The bitmap takes the laid-out size of the root view; under the NATIVE graphics mode,
        // draw() fills it with real pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            screen.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter tree = new PrintWriter(new File(out, "view-tree.txt"), "UTF-8")) {
            // The tree's first line names the activity, and the view lines follow.
            tree.println(activity.getClass().getName());
            dump(root, "", tree);
        }
        System.out.println("The first screen is in " + out.getAbsolutePath() + " (screen.png, view-tree.txt)");
    }

    /** Runs what the main thread has queued while the backend answers on other threads. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of running the main looper and sleeping 100 ms wait about three seconds
        // for backend replies posted from other threads. The final idle runs whatever arrived
        // during the last sleep.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dump(View view, String indent, PrintWriter tree) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // getResourceEntryName throws a RuntimeException for an id with no resource entry, such as
        // one generated at runtime, so the number is written instead.
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                line.append(" #").append(view.getId());
            }
        }
        // Position is relative to the parent, followed by size, for example "TextView #title
        // [16,32 200x48] "Hi"".
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        tree.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each depth adds two spaces of indent.
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", tree);
        }
    }
}
