/*
 * Opens account and finances from the drawer, taps the invoices row and checks that the invoice
 * screen shows a remittance reference, an amount and a paid status served by the test backend. The
 * backend is started once before the test and stopped after it.
 */
package com.ralmedor.connect.ui.screens.invoice;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.account_and_finances.AccountAndFinancesLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Account and finances: the invoices entry shows the latest remittance. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class InvoiceJobsTest {
    /**
     * One backend for the class, created in startBackend and stopped in stopBackend.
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
    public void theInvoicesShowTheLatestRemittance() throws InterruptedException {
        Activity activity = AppDriver.launchOnCalendar();
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_account_and_finance);
        assertNotNull(find(activity, AccountAndFinancesLayout.class));
        // The invoices row is clicked by id only after the account screen has been confirmed as
        // showing.
        click(activity.findViewById(R.id.account_and_finances_invoices));
        InvoiceLayout invoice = find(activity, InvoiceLayout.class);
        assertNotNull(invoice);
        assertNotNull(findText(invoice, "REM-1"));
        // The amount is matched as the exact text "35.0", so any change to how the screen formats
        // amounts fails this check.
        assertNotNull(findText(invoice, "35.0"));
        assertNotNull(findText(invoice, "Invoice status paid"));
    }
}
