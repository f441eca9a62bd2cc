/*
 * Checks the app's background services end to end under Robolectric, against one SalonBackend
 * started for the class. Push messages become notifications, a link opens its screen, and the
 * activity's printer service prints and reports an open cover. Broadcasts for Bluetooth,
 * connectivity and time zone changes are sent to the running activity and their effects checked,
 * and remote flags and analytics events from start-up are inspected. Each test triggers something
 * and then calls AppDriver.settle so posted and background work has finished before it asserts.
 * Printer state lives in static StarIOPort collections that every test shares, so unpairPrinters
 * empties them after each test.
 */
package com.ralmedor.connect.ui.screens.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.content.Intent;
import android.net.Uri;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import backend.SalonBackend;

import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.featureflag.model.FeatureFlag;
import com.ralmedor.printer.entities.PrintStatus;
import com.starmicronics.stario.PortInfo;
import com.starmicronics.stario.StarIOPort;
import com.ralmedor.connect.pns.PNMessageService;
import com.ralmedor.connect.ui.ConnectActivity;
import com.ralmedor.connect.ui.screens.team.TeamLayout;
import com.zenrito.calendar.ui.views.calendar.CalendarHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The app's background services, as its start builds them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ServicesJobsTest {
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * StarIOPort keeps paired, printed and connected ports in static collections, so without
     * clearing them one test's printer would still be paired, and its prints counted, in the next.
     */
    @After
    public void unpairPrinters() {
        StarIOPort.pairedPrinters.clear();
        StarIOPort.printed.clear();
        StarIOPort.connected.clear();
    }

    @Test
    public void anOrderPushIsRoutedToItsConsumerAndShown() throws InterruptedException {
        // Builds the raw bundle a RemoteMessage wraps: the gcm.n. keys carry its notification part
        // (title, body, click action) and the plain keys its data, the venue, order and supplier
        // ids.
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New order");
        data.putString("gcm.n.body", "Order 7 was confirmed");
        data.putString("gcm.n.click_action", "SUPPLIER_BOOKING_CONFIRMATION");
        data.putString("venueId", "1");
        data.putString("orderId", "7");
        data.putString("supplierId", "3");

        // setupService creates the service through its lifecycle, and the message is handed to it
        // directly, as Firebase does on delivery; settle lets any work it posts finish before the
        // notification manager is read.
        Robolectric.setupService(PNMessageService.class).onMessageReceived(new RemoteMessage(data));
        AppDriver.settle();

        List<Notification> shown = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification, so the message is neither dropped nor shown twice, and its
        // title and text are the bundle's gcm.n.title and gcm.n.body unchanged.
        assertEquals(1, shown.size());
        assertEquals("New order", shown.get(0).extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Order 7 was confirmed", shown.get(0).extras.getString(NotificationCompat.EXTRA_TEXT));
    }

    @Test
    public void aLinkOpenedInTheAppLandsOnItsScreen() throws InterruptedException {
        ActivityController<ConnectActivity> app = AppDriver.launch();
        AppDriver.logIn(app.get(), AppDriver.PASSWORD);

        // newIntent delivers the VIEW intent to the already running, logged-in activity, as a link
        // opened while the app is up; the link's team path must put TeamLayout in the view tree.
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tw-connect://app/team")));
        AppDriver.settle();

        assertNotNull(AppDriver.find(app.get(), TeamLayout.class));
    }

    @Test
    public void aReceiptIsPrintedThroughTheActivitysPrinterService() throws InterruptedException {
        ConnectActivity activity = AppDriver.launchLoggedIn();
        pairPrinter(activity);
        byte[] receipt = "Salon receipt\nHaircut 30.00\n".getBytes();

        List<PrintStatus> statuses = new ArrayList<>();
        // printRawStream returns an observable of PrintStatus values; collecting every emission
        // lets the assertion below require exactly one SUCCESS and nothing else.
        activity.printerService.printRawStream(receipt).subscribe(statuses::add);
        AppDriver.settle();

        assertEquals(List.of(PrintStatus.SUCCESS), statuses);
        // The last entry of StarIOPort.printed is the newest write to the port, and it must hold
        // the receipt's bytes unaltered.
        assertArrayEquals(receipt, StarIOPort.printed.get(StarIOPort.printed.size() - 1));
    }

    @Test
    public void anOpenPrinterCoverIsShownToTheUser() throws InterruptedException {
        ConnectActivity activity = AppDriver.launchLoggedIn();
        pairPrinter(activity);
        // The static port status reports an open cover for this action only; the finally resets it
        // even if the action throws, so later tests see a closed cover.
        StarIOPort.status.coverOpen = true;
        try {
            // Both callbacks are Kotlin lambdas that must return Unit.INSTANCE; they do nothing
            // because the check is on the dialog the service raises.
            activity.printerService.openDrawerAsAction(() -> kotlin.Unit.INSTANCE, error -> kotlin.Unit.INSTANCE);
            AppDriver.settle();
        } finally {
            StarIOPort.status.coverOpen = false;
        }

        // The newest dialog is searched, through its decor view, for the open cover title from the
        // library module's resources.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(AppDriver.findText(dialog.getWindow().getDecorView(),
                activity.getString(lib.com.ralmedor.connect.R.string.error_printer_open_cover_title)));
    }

    @Test
    public void bluetoothTurnedOnReconnectsThePrinter() throws InterruptedException {
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        // The adapter starts off and disabled, so the printer cannot be connected while the
        // activity launches.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        shadowOf(adapter).setEnabled(false);
        ConnectActivity activity = AppDriver.launchLoggedIn();
        // The printer is paired only after launch and connected is checked empty, so any
        // connection counted later comes from the broadcast.
        StarIOPort.pairedPrinters.add(new PortInfo("BT:TSP100", "00:11:62:AA:BB:CC"));
        assertTrue(StarIOPort.connected.isEmpty());

        // State and enabled flag are both switched on before the broadcast, so code reading either
        // sees Bluetooth on when it handles ACTION_STATE_CHANGED with STATE_ON.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(adapter).setEnabled(true);
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        AppDriver.settle();

        // One paired printer, so exactly one connection.
        assertEquals(1, StarIOPort.connected.size());
    }

    @Test
    public void losingTheNetworkShowsTheCalendarsOfflineAlertUntilItIsBack() throws InterruptedException {
        ConnectActivity activity = AppDriver.launchLoggedIn();
        // The onboarding finish screen may cover the calendar after login; it is clicked away only
        // when present.
        View onboarding = activity.findViewById(R.id.onboard_finish_screen);
        if (onboarding != null) AppDriver.click(onboarding);
        View alert = activity.findViewById(R.id.my_calendar_connection_alert_container);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored later.
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        View fab = activity.findViewById(R.id.my_calendar_fab);
        View label = AppDriver.findText(activity, activity.getString(R.string.create_new));
        // Vertical offset of the create new label from the fab before any alert; a label 20 px
        // below the fab's top gives 20, and that exact value must hold with the alert shown and
        // again after it hides.
        float beside = label.getY() - fab.getY();

        // With no active network the app is offline; CONNECTIVITY_ACTION makes it read the network
        // again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.settle();
        assertEquals(View.VISIBLE, alert.getVisibility());
        // on a phone, with no bottom bar, the alert says what it is and stands clear of the staff header
        assertNotNull(AppDriver.findText(alert, activity.getString(R.string.my_calendar_no_connection)));
        Rect shown = new Rect();
        Rect header = new Rect();
        alert.getGlobalVisibleRect(shown);
        AppDriver.find(activity, CalendarHeader.class).getGlobalVisibleRect(header);
        // The message prints both rects, so a failure shows where the alert and header overlap.
        assertFalse(shown + " " + header, Rect.intersects(shown, header));
        // the add button rises above the alert and its label with it
        assertEquals(beside, label.getY() - fab.getY(), 0);
        // The label's bottom edge must be at or above the alert's top edge.
        assertTrue(label.getY() + label.getHeight() <= alert.getY());

        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.settle();
        // GONE rather than INVISIBLE, so the alert gives its space back once the network returns.
        assertEquals(View.GONE, alert.getVisibility());
        assertEquals(beside, label.getY() - fab.getY(), 0);
    }

    @Test
    public void aTimeZoneChangeKeepsTheVenuesZone() throws InterruptedException {
        // TimeZone.setDefault changes the whole JVM, so the device's zone is saved here and
        // restored in the finally for later tests.
        TimeZone device = TimeZone.getDefault();
        try {
            ConnectActivity activity = AppDriver.launchLoggedIn();
            // Changed after launch, as when the device moves into another zone.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));

            activity.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            AppDriver.settle();

            // The app answers the broadcast by putting the default back to the venue's zone,
            // Europe/London here, not the device's Tokyo.
            assertEquals("Europe/London", TimeZone.getDefault().getID());
        } finally {
            TimeZone.setDefault(device);
        }
    }

    @Test
    public void remoteFeatureFlagsAreFetchedWhenTheAppStarts() throws Exception {
        // Put before launch so the start-up fetch reads the flag as true, and cleared right after
        // launch so only that fetch can have seen it.
        FirebaseRemoteConfig.serverValues.put(FeatureFlag.SALESFORCE_CHAT.getKey(), "true");
        ConnectActivity activity = AppDriver.launchLoggedIn();
        FirebaseRemoteConfig.serverValues.clear();

        // runBlocking calls the suspend isFeatureEnabled from Java by handing it the coroutine's
        // continuation; the boxed result is read before the fetch below.
        Object enabled = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> activity.featureFlagService.isFeatureEnabled(FeatureFlag.SALESFORCE_CHAT, continuation));
        // The flag's value stays the activated one; fetching the cleared values again resets it
        activity.featureFlagService.fetchRemoteConfig();
        assertEquals(true, enabled);
    }

    @Test
    public void analyticsStandInsKeepTheEventsOfALogin() throws InterruptedException {
        // getInstance returns instances that keep their events across tests, so both event lists
        // are emptied before launch and only this login's events remain.
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        TagManager tagManager = TagManager.getInstance(RuntimeEnvironment.getApplication());
        firebase.getEvents().clear();
        tagManager.getDataLayer().getEvents().clear();

        AppDriver.launchLoggedIn();

        // The login sets the venue id, 1, as a user property.
        assertEquals("1", firebase.getUserProperties().get("venueId"));
        // Each event is a pair of a name and its parameters; the calendar's openScreen must be
        // among them, and a login customEvent must reach the data layer.
        assertTrue(firebase.getEvents().stream().anyMatch(e -> "openScreen".equals(e.getFirst())
                && "calendar".equals(e.getSecond().getString("viewName"))));
        assertTrue(tagManager.getDataLayer().getEvents().stream().anyMatch(e -> "customEvent".equals(e.getFirst())
                && "login".equals(e.getSecond().get("customEventCategory"))));
    }

    /**
     * Makes a printer reachable for the activity: Bluetooth enabled and one port in the paired
     * list, which unpairPrinters empties after each test.
     */
    private static void pairPrinter(ConnectActivity activity) {
        shadowOf(activity.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        StarIOPort.pairedPrinters.add(new PortInfo("BT:TSP100", "00:11:62:AA:BB:CC"));
    }
}
