/*
 * Drives the calendar's point-of-sale actions through the UI. One test closes the day and opens
 * the settlement PDF. Another makes a deposit and then a withdrawal, checked against the cash the
 * withdrawal screen shows in the drawer. Before each test, restart swaps in a fresh backend, and
 * CheckoutJobsTest reuses restart. Amounts are typed in pence, so 4000 reads as 40.00 and 2500 as
 * £25. posAction, register and back move between the action sheet, the entry screens and the
 * calendar, while installPdfViewer and read let a test follow the app's Open action to the file it
 * hands out.
 */
package com.ralmedor.connect.ui.screens.closeday;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.AppDriver.launchOnCalendar;
import static com.ralmedor.connect.AppDriver.toolbarAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.closeday.report.SettlementReportLayout;
import com.ralmedor.connect.ui.screens.summary.TransactionSummaryLayout;

import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Closing the day, deposits and withdrawals: from the calendar's point-of-sale actions. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class DayCloseJobsTest {
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        backend = AppDriver.startBackend();
    }

    /** A closed day ends the day's sales: each test starts on a fresh backend at the same address. */
    @Before
    public void freshBackend() throws java.io.IOException {
        // Each test starts with the day still open and no cash movements recorded.
        backend = restart(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    public static SalonBackend restart(SalonBackend backend) throws java.io.IOException {
        // The old instance is stopped first so its port is free for the new one.
        backend.stop();
        int port = java.net.URI.create(backend.url()).getPort();
        // The new instance takes the old port, read from its URL, and the same login, so the
        // running app still reaches it.
        return SalonBackend.start(port, AppDriver.USER, AppDriver.PASSWORD);
    }

    @Test
    public void closingTheDayShowsTheSettlementReport() throws InterruptedException {
        Activity activity = posAction(launchOnCalendar(), "Menu pos close day");
        CloseDayLayout closeDay = find(activity, CloseDayLayout.class);
        assertNotNull(closeDay);
        // 4000 pence, which the report shows as 40.00.
        AppDriver.type(closeDay.findViewById(R.id.close_day_cash_input), "4000");
        AppDriver.settle();
        toolbarAction(activity, "Close day");
        assertNotNull(find(activity, SettlementReportLayout.class));
        // Registered before Open so the PDF intent resolves to an activity.
        installPdfViewer(activity);
        toolbarAction(activity, "Open");
        // Robolectric records the started intent instead of launching it, so the test can read its
        // type and data.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/pdf", viewer.getType());
        String report = read(activity, viewer);
        // The report's title carries today's date.
        assertTrue(report, report.contains("Settlement report " + LocalDate.now()));
        assertTrue(report, report.contains("Cash in drawer: 40.00"));
    }

    @Test
    public void aDepositThenAWithdrawalChangeTheCashInTheDrawer() throws InterruptedException {
        Activity activity = posAction(launchOnCalendar(), "Menu pos deposit");
        // 2500 pence, so the summary shows £25.
        register(activity, R.id.deposit_amount_input, "2500", R.id.deposit_notes_input, "Float");
        assertNotNull(find(activity, TransactionSummaryLayout.class));
        assertNotNull(findText(activity, "£25"));

        back(activity);
        posAction(activity, "Menu pos withdrawal");
        TextView inDrawer = activity.findViewById(R.id.withdrawal_amount_in_drawer_amount);
        // The withdrawal screen shows the drawer holding the £25 deposit.
        assertTrue(inDrawer.getText().toString(), inDrawer.getText().toString().contains("£25"));
        // Withdrawing 1000 pence leaves 25 − 10 = £15, which the next withdrawal screen shows.
        register(activity, R.id.withdrawal_amount_input, "1000", R.id.withdrawal_notes_input, "Bank");
        assertNotNull(find(activity, TransactionSummaryLayout.class));
        assertNotNull(findText(activity, "£10"));
        back(activity);
        inDrawer = posAction(activity, "Menu pos withdrawal").findViewById(R.id.withdrawal_amount_in_drawer_amount);
        assertTrue(inDrawer.getText().toString(), inDrawer.getText().toString().contains("£15"));
    }

    private static void register(Activity activity, int amount, String cents, int notes, String note)
            throws InterruptedException {
        // amount and notes are view ids, and the amount text is in pence. The settle below lets
        // the typed values reach the screen before Register is tapped.
        AppDriver.type(activity.findViewById(amount), cents);
        AppDriver.type(activity.findViewById(notes), note);
        AppDriver.settle();
        toolbarAction(activity, "Register");
    }

    static void back(Activity activity) throws InterruptedException {
        // Going back from the summary returns to the screen where posAction can open the action
        // sheet again.
        activity.onBackPressed();
        AppDriver.settle();
    }

    /** A PDF viewer app on the device, for the app's "Open" actions. */
    static void installPdfViewer(Activity activity) {
        ComponentName viewer = new ComponentName("pdf.viewer", "pdf.viewer.View");
        try {
            // Robolectric's shadow package manager registers the activity with an ACTION_VIEW
            // filter for application/pdf. Any failure there fails the test as an AssertionError.
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer,
                    new IntentFilter(Intent.ACTION_VIEW, "application/pdf"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the document that an intent hands to a viewer: the app's file of that name. */
    static String read(Activity activity, Intent viewer) {
        String name = viewer.getData().getLastPathSegment();
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(activity.getFilesDir().toPath())) {
            // The file is matched by name alone, anywhere under the app's files directory. The
            // first match is read, and get() fails the test if there is none.
            java.nio.file.Path file = files.filter(f -> f.getFileName().toString().equals(name)).findFirst().get();
            // ISO-8859-1 maps each byte to one character, so the PDF's binary parts decode without
            // error and its plain text can be searched.
            return new String(java.nio.file.Files.readAllBytes(file), java.nio.charset.StandardCharsets.ISO_8859_1);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks one of the calendar's point-of-sale actions. */
    static Activity posAction(Activity activity, String action) throws InterruptedException {
        toolbarAction(activity, activity.getString(R.string.menu_pos_actions));
        // The action sheet is the latest dialog shown, and its entries are found by their visible
        // text in the dialog's window.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(findText(sheet.getWindow().getDecorView(), action));
        return activity;
    }
}
