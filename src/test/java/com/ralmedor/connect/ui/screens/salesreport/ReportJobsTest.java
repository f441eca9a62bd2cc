package com.ralmedor.connect.ui.screens.salesreport;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.widget.TextView;

import backend.SalonBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar;
import com.ralmedor.connect.ui.screens.report.RateAppFeedbackScreen;
import com.ralmedor.connect.ui.views.widget.DateSwitcher2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import zendesk.core.AnonymousIdentity;
import zendesk.support.Request;
import zendesk.support.RequestProvider;

/** The reports (sales, new sales and client report, after two haircuts were sold) and rate-app feedback. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ReportJobsTest {
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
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
        assertNotNull(findText(activity, "£70.00"));
    }

    @Test
    public void theSalesReportShowsYesterdaysSales() throws InterruptedException {
        Activity activity = reports();
        click(activity.findViewById(R.id.report_old_sales));
        DateSwitcher2 day = find(activity, SalesReportLayout.class).findViewById(R.id.sales_report_date_switcher);
        assertNotNull(findText(day, "Yesterday"));
        assertNotNull(findText(activity, "£35.00"));
    }

    @Test
    public void theClientReportShowsTheMonthsClients() throws InterruptedException {
        Activity activity = reports();
        click(activity.findViewById(R.id.client_reports));
        ClientReportLayout report = find(activity, ClientReportLayout.class);
        assertNotNull(report);
        assertNotNull(findText(report, "1"));
    }

    @Test
    public void rateAppFeedbackFilesASupportRequest() throws InterruptedException {
        Activity activity = AppDriver.launchOnCalendar();
        AppDriver.show(activity, new RateAppFeedbackScreen());
        ((TextView) activity.findViewById(R.id.report_screen_input)).setText("The calendar is slow");
        Menu menu = find(activity, Toolbar.class).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (activity.getString(R.string.report_feedback_screen_submit_hint).contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        AppDriver.settle();
        Request filed = RequestProvider.filed.get(RequestProvider.filed.size() - 1);
        assertTrue(filed.getDescription(), filed.getDescription().startsWith("The calendar is slow"));
        assertEquals(AppDriver.USER, ((AnonymousIdentity) filed.getRequester()).getEmail());
    }

    /** Logs in and opens the reports, as the drawer's entry does (its layout doesn't build the drawer yet). */
    static Activity reports() throws InterruptedException {
        Activity activity = AppDriver.launchOnCalendar();
        AppDriver.show(activity, new ReportsScreen(true));
        assertNotNull(find(activity, ReportsLayout.class));
        return activity;
    }

    /**
     * The till checked out today's haircut and one booked for yesterday (35.00 each, cash), through
     * the backend: the old sales report shows past days only.
     */
    private static void sellHaircuts() throws IOException {
        String cookie = request("POST", "authentication.json",
                "{\"user\":\"" + AppDriver.USER + "\",\"password\":\"" + AppDriver.PASSWORD + "\"}", null)
                .getHeaderField("Set-Cookie").split(";")[0];
        JsonObject today = appointment(cookie, LocalDate.now());
        today.addProperty("appointmentDate", LocalDate.now().minusDays(1).toString());
        request("POST", "venue/1/appointments", "{\"venueCustomerId\":" + today.get("venueCustomerId")
                + ",\"appointments\":[" + today + "]}", cookie).getResponseCode();
        checkOut(cookie, appointment(cookie, LocalDate.now()));
        checkOut(cookie, appointment(cookie, LocalDate.now().minusDays(1)));
    }

    private static JsonObject appointment(String cookie, LocalDate day) throws IOException {
        HttpURLConnection calendar = request("GET", "venue/1/calendar.json?date-from=" + day + "&date-to=" + day, null, cookie);
        return JsonParser.parseString(new String(calendar.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("appointments").get(0).getAsJsonObject();
    }

    private static void checkOut(String cookie, JsonObject appointment) throws IOException {
        String checkout = "{\"checkout\":{\"currencyCode\":\"GBP\",\"employeeId\":" + appointment.get("employeeId")
                + ",\"serviceLineItems\":[{\"name\":\"Haircut\",\"amount\":35.0,\"serviceLineItemConstituents\":"
                + "[{\"appointmentId\":" + appointment.get("id") + ",\"employeeName\":\"Anna Manager\"}]}],"
                + "\"payments\":[{\"costAmount\":35.0,\"amount\":35.0}]}}";
        request("POST", "point-of-sale/venue/1/checkout", checkout, cookie).getResponseCode();
    }

    private static HttpURLConnection request(String method, String path, String body, String cookie) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setRequestMethod(method);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }
}
