/*
 * Drives a full refund through the UI. A sale is paid with CheckoutJobsTest's helpers and its
 * receipt is opened from the customer's day. The refund dialog is first closed without refunding
 * and then used to issue a refund. The refund's details are checked on screen, on the printer, and
 * again through the refunded receipt's link. The class holds a single test, so the backend started
 * for the class serves it with no restart.
 */
package com.ralmedor.connect.ui.screens.checkout;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.customer.day.CustomerDayLayout;
import com.ralmedor.connect.ui.screens.receipt.RefundDetailsLayout;
import com.ralmedor.connect.ui.screens.receipt.TransactionDetailsLayout;
import com.starmicronics.stario.StarIOPort;

import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Refunds of paid sales, run from the app's start against the backend replacement. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class RefundJobsTest {
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A paid receipt is refunded from its details with a note; the refund's details show and print. */
    @Test
    public void aPaidSaleIsRefundedAndItsRefundDetailsShow() throws InterruptedException {
        Activity activity = CheckoutJobsTest.customerDay();
        // payCheckout also pairs the printer that the drawer and receipt steps below send to.
        CheckoutJobsTest.payCheckout(activity);
        AppDriver.clickNavigation(activity);
        View total = find(activity, CustomerDayLayout.class).findViewById(R.id.customer_day_transactions_receipt_total_price);
        click((View) total.getParent());
        click(find(activity, TransactionDetailsLayout.class).findViewById(R.id.transaction_details_button_refund));
        Dialog dialog = CheckoutJobsTest.shownMaterialDialog();
        // The dialog opens the cash drawer, and Close leaves it with nothing refunded.
        StarIOPort.printed.clear();
        // printed was just cleared, so the drawer command is its only entry and is compared byte
        // for byte.
        AppDriver.clickWord(dialog, activity.getString(R.string.close_day_open_drawer));
        assertArrayEquals(new byte[] {0x07}, StarIOPort.printed.get(0));
        AppDriver.clickWord(dialog, activity.getString(R.string.close));
        // Close dismisses the dialog, so the refund button is pressed again for a new one.
        assertFalse(dialog.isShowing());
        click(find(activity, TransactionDetailsLayout.class).findViewById(R.id.transaction_details_button_refund));
        dialog = CheckoutJobsTest.shownMaterialDialog();
        AppDriver.type(dialog.findViewById(R.id.refund_dialog_input), "Client unhappy");
        // The note is typed first. Issuing the refund opens its details for the whole 67.50 sale,
        // shown as negative.
        click(dialog.findViewById(R.id.refund_dialog_button_issue_refund));
        RefundDetailsLayout refund = find(activity, RefundDetailsLayout.class);
        assertNotNull(refund);
        assertNotNull(findText(refund, "Shampoo"));
        assertNotNull(findText(refund, "-£67.50"));
        TextView print = refund.findViewById(R.id.refund_details_button_confirm);
        // What the button draws, not only what it was given.
        assertEquals(activity.getString(lib.com.ralmedor.connect.R.string.print_receipt), print.getLayout().getText().toString());
        // Cleared again so the first entry is this refund receipt alone.
        StarIOPort.printed.clear();
        click(print);
        String printed = new String(StarIOPort.printed.get(0), StandardCharsets.UTF_8);
        assertTrue(printed, printed.contains("Refund  67.50"));

        // Later the refunded receipt opens from the customer's day, and its refund link opens the refund's details.
        AppDriver.clickNavigation(activity);
        total = find(activity, CustomerDayLayout.class).findViewById(R.id.customer_day_transactions_receipt_total_price);
        click((View) total.getParent());
        TransactionDetailsLayout details = find(activity, TransactionDetailsLayout.class);
        // A refunded receipt no longer shows its refund button.
        assertFalse(details.findViewById(R.id.transaction_details_button_refund).isShown());
        // The link text starts with this prefix followed by the refund's transaction number. The
        // first ClickableSpan in it is invoked directly on the view, and settle lets the refund
        // details open.
        TextView link = findText(details, "Refunded in transaction #C-");
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        AppDriver.settle();
        refund = find(activity, RefundDetailsLayout.class);
        assertNotNull(findText(refund, "-£67.50"));
        // Opened again later, the refund offers a copy of its receipt to print.
        assertNotNull(findText(refund, activity.getString(lib.com.ralmedor.connect.R.string.print_receipt_copy)));
    }
}
