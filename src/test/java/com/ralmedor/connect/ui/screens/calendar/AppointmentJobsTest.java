package com.ralmedor.connect.ui.screens.calendar;

import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.api;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.count;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.entries;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.fabAction;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.menu;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.openCalendar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import backend.SalonBackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.EditTextSearch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Appointments from the calendar: create one for a customer and a service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppointmentJobsTest {
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void createAnAppointmentForACustomerAndAService() throws Exception {
        Activity activity = openCalendar();
        fabAction(activity, R.id.my_calendar_dialog_fab_create_appointment);
        EditText search = find(activity, EditTextSearch.class);
        search.requestFocus();
        search.setText("Eli");
        AppDriver.settle();
        AppDriver.click((View) findText(activity, "Eli Client").getParent());
        AppDriver.click(activity.findViewById(R.id.appointment_form_card_service_layout));
        AppDriver.click((View) findText(activity, "Colour").getParent());
        menu(activity, R.string.create_new);

        assertEquals(1, count(entries(activity), "Colour Eli Client"));
        List<String> booked = new ArrayList<>();
        for (JsonObject appt : appointments()) booked.add(appt.get("offerName").getAsString() + " " + appt.get("consumerName").getAsString());
        assertTrue(booked.toString(), booked.contains("Colour Eli Client"));
    }

    private static List<JsonObject> appointments() throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : api(backend, "GET", "venue/1/calendar.json?include=appointments", null).getAsJsonArray("appointments")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }
}
