package com.ralmedor.connect.ui.screens.service;

import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.data.storage.entities.Employee;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Selecting services: the menu's services for an employee, as a new appointment opens them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ServiceJobsTest {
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
        Employee anna = new Employee(1001L, 1L, 1L, 0L, "Anna Manager", null, null, List.of(), true, false, true, List.of());
        AppDriver.show(activity, ServiceSelectionScreen.Companion.forApptCreate(null, List.of(), anna));
        assertNotNull(find(activity, ServiceSelectionLayout.class));
        assertNotNull(findText(activity, "Haircut"));
        assertNotNull(findText(activity, "Manicure"));
    }
}
