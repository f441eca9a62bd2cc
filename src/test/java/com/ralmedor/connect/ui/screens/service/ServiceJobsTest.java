/*
 * A single Robolectric test goes, against a backend started once for the class, from the
 * calendar's create button to a new appointment form. It searches for a customer, picks one, then
 * opens the service picker and checks that the menu's Haircut and Manicure are listed.
 */
package com.ralmedor.connect.ui.screens.service;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.EditTextSearch;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Selecting services: the menu's services, as the calendar's create form opens them once a customer is picked. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ServiceJobsTest {
    /**
     * Started before the test and stopped after it.
     */
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void theServicesOfTheMenuAreOffered() throws InterruptedException {
        Activity activity = AppDriver.launchOnCalendar();
        click(activity.findViewById(R.id.my_calendar_fab));
        // The create-appointment entry sits in the dialog that the floating button opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.my_calendar_dialog_fab_create_appointment));
        EditTextSearch search = find(activity, EditTextSearch.class);
        click(search);
        search.requestFocus(); // as the tap does
        AppDriver.type(search, "Eli");
        // Settling lets the search results appear before they are looked up.
        AppDriver.settle();
        // The customer's row is the parent of the label showing the name, and the tap goes to that
        // row.
        click((View) findText(activity, "Eli Client").getParent());
        // The service field of the form opens the service selection screen.
        click(activity.findViewById(R.id.appointment_form_card_service_layout));
        assertNotNull(find(activity, ServiceSelectionLayout.class));
        assertNotNull(findText(activity, "Haircut"));
        assertNotNull(findText(activity, "Manicure"));
    }
}
