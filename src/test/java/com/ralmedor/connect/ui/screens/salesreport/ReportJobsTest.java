/*
 * Robolectric tests cover the sales, new sales and client reports and the rate-app feedback flow,
 * against a backend started once with its own user. Before any test runs, the class logs in over
 * HTTP as that user. It copies today's first appointment to yesterday and checks out two 35.00
 * haircuts, one today and one yesterday, so the reports have known figures. Each report test opens
 * the reports from the drawer, checks a figure, then steps to the next period and expects the
 * empty-state message. The feedback test moves the last rating prompt 40 days back, walks through
 * the prompt to a typed description, and checks the request the support provider records.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.AppDriver.toolbarAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import backend.SalonBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.DateSwitcher2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;

import lib.com.ralmedor.connect.ui.views.report.ReportTimerPersistenceImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import zendesk.core.AnonymousIdentity;
import zendesk.support.Request;
import zendesk.support.RequestProvider;

/** The reports (sales, new sales and client report, after two haircuts were sold) and rate-app feedback. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ReportJobsTest {
    /** The backend's user here, another than the usual one, whose e-mail the feedback carries. */
    private static final String TILL = "till@bars.test";
    /**
     * Started with TILL as its user, so the app's login and the feedback's e-mail are both that
     * user.
     */
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend(TILL);
        // Seeding needs the running backend's URL, so it must follow startBackend.
        sellHaircuts();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void theNewSalesReportShowsTodaysSales() throws InterruptedException {
        Activity activity = reports();
        click(activity.findViewById(R.id.report_new_sales_report));
        assertNotNull(find(activity, NewSalesReportLayout.class));
        // £70.00 matches the two 35.00 checkouts together.
        assertNotNull(findText(activity, "£70.00"));
        theNextPeriodSaysItIsAfterToday(find(activity, NewSalesReportLayout.class));
    }

    @Test
    public void theSalesReportShowsYesterdaysSales() throws InterruptedException {
        Activity activity = reports();
        click(activity.findViewById(R.id.report_old_sales));
        DateSwitcher2 day = find(activity, SalesReportLayout.class).findViewById(R.id.sales_report_date_switcher);
        assertNotNull(findText(day, "Yesterday"));
        // £35.00 is the single checkout dated yesterday.
        assertNotNull(findText(activity, "£35.00"));
        theNextPeriodSaysItIsAfterToday(find(activity, SalesReportLayout.class));
    }

    @Test
    public void theSalesReportNamesThisMonthFromAnotherDayOfIt() throws InterruptedException {
        Activity activity = reports();
        click(activity.findViewById(R.id.report_old_sales));
        SalesReportLayout report = find(activity, SalesReportLayout.class);
        DateSwitcher2 day = report.findViewById(R.id.sales_report_date_switcher);
        // The report opens on yesterday; on the 1st, that is last month, so the user steps on to tomorrow.
        if (LocalDate.now().getDayOfMonth() == 1) {
            // Two steps move from yesterday through today to tomorrow, which is still in this
            // month.
            click(day.findViewById(R.id.view_button_next));
            click(day.findViewById(R.id.view_button_next));
        }
        // filterWidget is the report's own field, tapped directly rather than found by id.
        click(report.filterWidget);
        AppDriver.clickPopupEntry("Menu monthly");
        assertNotNull(findText(day, activity.getString(lib.com.ralmedor.connect.R.string.sales_report_widget_date_range_this_month)));
    }

    @Test
    public void theClientReportShowsTheMonthsClients() throws InterruptedException {
        Activity activity = reports();
        click(activity.findViewById(R.id.client_reports));
        ClientReportLayout report = find(activity, ClientReportLayout.class);
        assertNotNull(report);
        // The client report is taken to show a count of 1 for the month.
        assertNotNull(findText(report, "1"));
        theNextPeriodSaysItIsAfterToday(report);
    }

    @Test
    public void rateAppFeedbackFilesASupportRequest() throws InterruptedException {
        // The app last asked for a rating 40 days ago, so the calendar asks again.
        RuntimeEnvironment.getApplication().getSharedPreferences("ralmedor", Context.MODE_PRIVATE).edit()
                .putLong(ReportTimerPersistenceImpl.KEY_SHOWN_TIME, System.currentTimeMillis() - Duration.ofDays(40).toMillis()).commit();
        Activity activity = AppDriver.launchOnCalendar();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Both taps go to views of the same dialog object.
        click(ask.findViewById(R.id.disagree_btn));
        click(ask.findViewById(R.id.agree_btn));
        // Sent empty, it asks for a description; the user stays and types one.
        toolbarAction(activity, activity.getString(R.string.report_feedback_screen_submit_hint));
        // The error dialog's positive button keeps the user on the feedback screen to type a
        // description.
        AppDriver.clickWord(ShadowDialog.getLatestDialog(), activity.getString(R.string.report_feedback_screen_error_dialog_positive));
        AppDriver.type(activity.findViewById(R.id.report_screen_input), "The calendar is slow");
        toolbarAction(activity, activity.getString(R.string.report_feedback_screen_submit_hint));
        // Settling lets the submission reach the support provider before the recorded list is
        // read.
        AppDriver.settle();
        // The last request is read, in case the provider's list already holds requests filed
        // earlier.
        Request filed = RequestProvider.filed.get(RequestProvider.filed.size() - 1);
        // startsWith allows text after the description; the message shows the actual description
        // if the check fails.
        assertTrue(filed.getDescription(), filed.getDescription().startsWith("The calendar is slow"));
        assertEquals(TILL, ((AnonymousIdentity) filed.getRequester()).getEmail());
    }

    /** The date switcher's next period has no sales yet: the report says so rather than show a blank page. */
    private static void theNextPeriodSaysItIsAfterToday(View report) throws InterruptedException {
        // The next button is looked up inside the given report view, so every report layout must
        // hold one.
        click(report.findViewById(R.id.view_button_next));
        assertNotNull(findText(report, report.getContext().getString(R.string.sales_report_empty_state_error_past_dates)));
    }

    /** Logs in and opens the reports from the drawer's entry. */
    static Activity reports() throws InterruptedException {
        Activity activity = AppDriver.launchOnCalendar();
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_container_sales_report);
        assertNotNull(find(activity, ReportsLayout.class));
        return activity;
    }

    /**
     * The till checked out today's haircut and one booked for yesterday (35.00 each, cash), through
     * the backend: the old sales report shows past days only.
     */
    private static void sellHaircuts() throws IOException {
        // Only the cookie's first name=value pair is kept; for example "S=abc; Path=/" becomes
        // "S=abc".
        String cookie = request("POST", "authentication.json",
                "{\"user\":\"" + TILL + "\",\"password\":\"" + AppDriver.PASSWORD + "\"}", null)
                .getHeaderField("Set-Cookie").split(";")[0];
        // Today's first appointment is reused as a template and moved to yesterday.
        JsonObject today = appointment(cookie, LocalDate.now());
        today.addProperty("appointmentDate", LocalDate.now().minusDays(1).toString());
        request("POST", "venue/1/appointments", "{\"venueCustomerId\":" + today.get("venueCustomerId")
                + ",\"appointments\":[" + today + "]}", cookie).getResponseCode();
        // The appointment fetched for yesterday is taken to be the one just posted.
        checkOut(cookie, appointment(cookie, LocalDate.now()));
        checkOut(cookie, appointment(cookie, LocalDate.now().minusDays(1)));
    }

    private static JsonObject appointment(String cookie, LocalDate day) throws IOException {
        HttpURLConnection calendar = request("GET", "venue/1/calendar.json?date-from=" + day + "&date-to=" + day, null, cookie);
        // The body is read as UTF-8 and only the first appointment of that day is used.
        return JsonParser.parseString(new String(calendar.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("appointments").get(0).getAsJsonObject();
    }

    private static void checkOut(String cookie, JsonObject appointment) throws IOException {
        // The ids are inserted through JsonElement.toString, which writes them as JSON literals.
        String checkout = "{\"checkout\":{\"currencyCode\":\"GBP\",\"employeeId\":" + appointment.get("employeeId")
                + ",\"serviceLineItems\":[{\"name\":\"Haircut\",\"amount\":35.0,\"serviceLineItemConstituents\":"
                + "[{\"appointmentId\":" + appointment.get("id") + ",\"employeeName\":\"Anna Manager\"}]}],"
                + "\"payments\":[{\"costAmount\":35.0,\"amount\":35.0}]}}";
        request("POST", "point-of-sale/venue/1/checkout", checkout, cookie).getResponseCode();
    }

    /**
     * The connection is returned unsent except for its body; the caller must read the response to
     * complete the request.
     */
    private static HttpURLConnection request(String method, String path, String body, String cookie) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setRequestMethod(method);
        // The session cookie is added only when given; the login call passes null.
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (body != null) {
            // setDoOutput must come before getOutputStream, or writing the body throws.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }
}
