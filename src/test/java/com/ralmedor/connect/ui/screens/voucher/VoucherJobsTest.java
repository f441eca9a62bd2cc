package com.ralmedor.connect.ui.screens.voucher;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.voucher.details.VoucherDetailsLayout;
import com.ralmedor.connect.ui.screens.voucher.scan.VoucherScanLayout;
import com.ralmedor.connect.ui.screens.voucher.scan.VoucherScanScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Vouchers: a code typed in the scan screen is looked up, its details shown, and it is redeemed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class VoucherJobsTest {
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
    public void aVoucherLookedUpByItsCodeIsRedeemed() throws InterruptedException {
        Activity activity = voucherScan();
        VoucherDetailsLayout details = lookUp(activity, "1234567-123456-12");
        assertNotNull(findText(details, "Eli Client"));
        assertNotNull(findText(details, "expires"));
        click(details.findViewById(R.id.voucher_redeem_submit));
        assertNotNull(findText(details, "Redeemed"));

        activity.onBackPressed();
        AppDriver.settle();
        details = lookUp(activity, "1234567-123456-12");
        assertNotNull(findText(details, "Voucher status redeemed"));
        assertNull(findText(details, "Voucher redeem submit"));
    }

    private static VoucherDetailsLayout lookUp(Activity activity, String code) throws InterruptedException {
        ((TextView) find(activity, VoucherScanLayout.class).findViewById(R.id.voucher_input)).setText(code);
        AppDriver.settle();
        click(find(activity, VoucherScanLayout.class).findViewById(R.id.voucher_input_submit));
        VoucherDetailsLayout details = find(activity, VoucherDetailsLayout.class);
        assertNotNull(details);
        return details;
    }

    /** Logs in and opens the voucher scan, as the drawer's entry does (its layout doesn't build the drawer yet). */
    static Activity voucherScan() throws InterruptedException {
        Activity activity = AppDriver.launchOnCalendar();
        AppDriver.show(activity, new VoucherScanScreen(true));
        assertNotNull(find(activity, VoucherScanLayout.class));
        return activity;
    }
}
