/*
 * Checks the voucher flow from the drawer against one SalonBackend for the class. voucherScan
 * opens the scan screen and answers its camera permission request, then lookUp types a code and
 * submits it with the keyboard's Done action to reach the details screen. One test redeems a
 * voucher and looks it up again to see it marked redeemed; the other feeds a QR result straight
 * into the scanner's result handler and expects the same voucher's details.
 */
package com.ralmedor.connect.ui.screens.voucher;

import static com.ralmedor.connect.AppDriver.click;
import static org.robolectric.Shadows.shadowOf;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.core.container.DrawerScreenSwitcherView;
import com.ralmedor.connect.ui.screens.drawer.DrawerLayout;
import com.ralmedor.connect.ui.screens.voucher.details.VoucherDetailsLayout;
import com.ralmedor.connect.ui.screens.voucher.scan.VoucherScanLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.lang.reflect.Field;
import java.time.Duration;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Vouchers, from the drawer's entry: a code that the camera scans or the user types is looked up and
 * its details shown, and the voucher is redeemed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // The camera is denied here, since a typed code needs none.
        Activity activity = voucherScan(false);
        VoucherDetailsLayout details = lookUp(activity, "1234567-123456-12");
        assertNotNull(findText(details, "Eli Client"));
        assertNotNull(findText(details, "expires"));
        click(details.findViewById(R.id.voucher_redeem_submit));
        // Redeeming updates the details screen in place.
        assertNotNull(findText(details, "Redeemed"));

        // Back returns to the scan screen, so the same code can be looked up a second time from
        // the backend.
        activity.onBackPressed();
        AppDriver.settle();
        details = lookUp(activity, "1234567-123456-12");
        assertNotNull(findText(details, "Voucher status redeemed"));
        // isShown is false when the button or any parent is hidden.
        assertFalse(details.findViewById(R.id.voucher_redeem_submit).isShown());
    }

    @Test
    public void aScannedVoucherCodeShowsTheVoucher() throws Exception {
        Activity activity = voucherScan(true);
        VoucherScanLayout scan = find(activity, VoucherScanLayout.class);
        assertNotNull(findText(scan, activity.getString(R.string.voucher_input_instructions)));
        // the camera has started and the scanner holds the screen's handler for what it decodes
        Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);
        ZXingScannerView.ResultHandler decoded = (ZXingScannerView.ResultHandler) handler.get(scan.findViewById(R.id.voucher_scanner_view));
        assertNotNull(decoded);
        // The QR text is a full URL ending in the code; Result gets no raw bytes or result points.
        decoded.handleResult(new Result("https://vouchers.salon.test/v/1234567-123456-12", null, null, BarcodeFormat.QR_CODE));
        // The field holds just the code before any settle, so the handler strips the URL and fills
        // the field synchronously.
        assertEquals("1234567-123456-12", ((TextView) scan.findViewById(R.id.voucher_input)).getText().toString());
        AppDriver.settle();
        VoucherDetailsLayout details = find(activity, VoucherDetailsLayout.class);
        assertNotNull(details);
        assertNotNull(findText(details, "Eli Client"));
    }

    private static VoucherDetailsLayout lookUp(Activity activity, String code) throws InterruptedException {
        // The input is found afresh on each call, so lookUp also works after going back to the
        // scan screen.
        TextView input = find(activity, VoucherScanLayout.class).findViewById(R.id.voucher_input);
        AppDriver.type(input, code);
        AppDriver.settle();
        // the keyboard's Done key (the field's imeOptions): the submit button shows only beside a keyboard
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppDriver.settle();
        // Unless the Done action led to the details screen, the lookup fails here.
        VoucherDetailsLayout details = find(activity, VoucherDetailsLayout.class);
        assertNotNull(details);
        return details;
    }

    /**
     * Logs in and opens the voucher scan from the drawer's entry, which asks for the camera first:
     * the test answers the system's dialog (allow or deny), and the scan opens either way.
     */
    static Activity voucherScan(boolean allowCamera) throws InterruptedException {
        // Package-private and static, so other tests in this package can open the scan the same
        // way.
        Activity activity = AppDriver.launchOnCalendar();
        DrawerScreenSwitcherView drawer = find(activity, DrawerScreenSwitcherView.class);
        // Opened without animation so the entry can be clicked at once.
        drawer.openDrawer(Gravity.LEFT, false);
        AppDriver.settle();
        click(find(activity, DrawerLayout.class).findViewById(R.id.drawer_nav_redeem_voucher));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The camera permission, and only it, must be requested.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        // Granting in the shadow application before the result is delivered keeps later permission
        // checks in line with the answer; on denial nothing is granted.
        if (allowCamera) shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {allowCamera ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        AppDriver.settle();
        // The drawer slides shut as frames are drawn (DrawerLayout.computeScroll); Robolectric draws none.
        for (int frame = 0; frame < 60 && drawer.isDrawerVisible(Gravity.LEFT); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        AppDriver.settle();
        // Not only hidden from view, the drawer must also no longer count as open.
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertNotNull(find(activity, VoucherScanLayout.class));
        return activity;
    }
}
