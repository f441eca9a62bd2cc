/*
 * Drives the checkout, payment and receipt screens through the UI in Robolectric, from the
 * calendar through the customer's day into checkout, and checks totals on screen and the bytes
 * sent to the printer. Before each test, the backend is replaced by a fresh one and the static
 * paired-printer and printed lists are emptied. For a paid sale, the static helpers customerDay,
 * payCheckout, pairPrinter and shownMaterialDialog chain together, and the refund tests reuse
 * them. The expected totals agree with a 35.00 haircut and a 12.50 shampoo, so a sale with the
 * 20.00 voucher comes to 35.00 + 12.50 + 20.00 = 67.50.
 */
package com.ralmedor.connect.ui.screens.checkout;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.AppDriver.toolbarAction;
import static com.ralmedor.connect.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.SalonBackend;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest;
import com.ralmedor.connect.ui.screens.closeday.DayCloseJobsTest;
import com.ralmedor.connect.ui.screens.checkout.product.ProductEditLayout;
import com.ralmedor.connect.ui.screens.checkout.service.ServiceEditLayout;
import com.ralmedor.connect.ui.screens.checkout.voucher.VoucherEditSellLayout;
import com.ralmedor.connect.ui.screens.customer.day.CustomerDayLayout;
import com.ralmedor.connect.ui.screens.payment.PaymentSummaryLayout;
import com.ralmedor.connect.ui.screens.product.ProductListLayout;
import com.ralmedor.connect.ui.screens.receipt.TransactionDetailsLayout;
import com.ralmedor.connect.ui.views.widget.CheckoutAppointmentItem;
import com.ralmedor.connect.ui.views.widget.RemovableCheckoutPurchasableItem;
import com.starmicronics.stario.PortInfo;
import com.starmicronics.stario.StarIOPort;

import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Checkout, payment and receipts, run from the app's start against the backend replacement. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class CheckoutJobsTest {
    /**
     * Shared by every test in the class. freshBackend replaces it rather than resetting it, so
     * stopBackend stops whichever instance is current at the end.
     */
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        // Started once for the class. Each test still gets its own instance through freshBackend.
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A paid booking offers no checkout again: each test starts on a fresh backend at the same address. */
    @Before
    public void freshBackend() throws java.io.IOException {
        // restart stops this instance and starts a new one on the same port. The app's configured
        // address stays valid, and no paid booking carries over.
        backend = DayCloseJobsTest.restart(backend);
    }

    @Before
    public void unpairPrinters() {
        // Both lists are static and outlive a test. Without clearing them, an earlier printer or
        // print job would leak in, and every printed.get(0) below relies on the list starting
        // empty.
        StarIOPort.pairedPrinters.clear();
        StarIOPort.printed.clear();
    }

    /** Checkout with a service, a product and a voucher sold, paid in cash; its summary prints the receipt. */
    @Test
    public void aCheckoutWithAServiceAProductAndAVoucherIsPaid() throws InterruptedException {
        Activity activity = customerDay();
        PaymentSummaryLayout summary = payCheckout(activity);
        // 67.50 is the haircut, one shampoo and the 20.00 voucher, before any payment.
        assertNotNull(findText(summary, "£67.50"));
        click(summary.findViewById(R.id.payment_summary_print_receipt));
        // Since the lists were cleared, the first print job is the one from this click. It is
        // decoded as UTF-8 for the text checks.
        String receipt = new String(StarIOPort.printed.get(0), StandardCharsets.UTF_8);
        assertTrue(receipt, receipt.contains("Haircut") && receipt.contains("Shampoo") && receipt.contains("1 x Gift voucher  20.00")
                && receipt.contains("Total  67.50"));
    }

    /** The paid receipt opens from the customer's day; its details print to the printer. */
    @Test
    public void aReceiptsDetailsArePrinted() throws InterruptedException {
        Activity activity = customerDay();
        payCheckout(activity);
        // Navigating back from the summary lands on the customer's day, which now lists the paid
        // receipt.
        AppDriver.clickNavigation(activity);
        View total = find(activity, CustomerDayLayout.class).findViewById(R.id.customer_day_transactions_receipt_total_price);
        // The receipt total's parent is the row that takes the click and opens the details.
        click((View) total.getParent());
        TransactionDetailsLayout details = find(activity, TransactionDetailsLayout.class);
        assertNotNull(details);
        assertNotNull(findText(details, "Shampoo"));
        // The print title comes from the library module's R, not the app's.
        toolbarAction(activity, activity.getString(lib.com.ralmedor.connect.R.string.print));
        String receipt = new String(StarIOPort.printed.get(0), StandardCharsets.UTF_8);
        assertTrue(receipt, receipt.contains("Haircut") && receipt.contains("Total  67.50"));
    }

    /** The checkout's product list searches the venue's products; a product it lacks is created and checked out, and its line removed. */
    @Test
    public void aProductIsSearchedInTheListAndOneItLacksIsCreated() throws InterruptedException {
        Activity activity = customerDay();
        // openCheckout confirms the booking first. This click opens the product picker from the
        // checkout.
        click(openCheckout(activity).findViewById(R.id.checkout_product_add));
        ProductListLayout list = find(activity, ProductListLayout.class);
        assertNotNull(findText(list, "Shampoo"));
        EditText search = list.findViewById(R.id.product_list_input_search);
        // A term that matches only the hair oil filters the shampoo out of the list.
        search(search, "oil");
        assertNotNull(findText(list, "Hair oil"));
        assertNull(findText(list, "Shampoo"));
        // A term with no match empties the list and offers the not-found suggestion, which creates
        // a product from the term.
        search(search, "Conditioner");
        assertNull(findText(list, "Hair oil"));
        click(list.findViewById(R.id.product_list_not_found_suggestion));
        MaterialDialog dialog = shownMaterialDialog();
        // Two at 9.00 add 18.00 to the 35.00 haircut, which gives the £53 checked below.
        type(dialog.findViewById(R.id.dialog_price_input), "9.00");
        type(dialog.findViewById(R.id.dialog_amount_input), "2");
        click(dialog.getActionButton(DialogAction.POSITIVE));
        CheckoutLayout checkout = find(activity, CheckoutLayout.class);
        assertNotNull(findText(checkout, "Conditioner"));
        assertNotNull(findText(checkout, "£53"));
        // Removing the only removable line takes the created product off the checkout again.
        click(find(checkout, RemovableCheckoutPurchasableItem.class).findViewById(R.id.checkout_removable_item_x));
        assertNull(findText(checkout, "Conditioner"));
    }

    /** A service line's price and a product line's quantity change on their edit screens; the sale is paid by card. */
    @Test
    public void aLinesPriceAndQuantityChangeOnTheirEditScreensAndTheSaleIsPaidByCard() throws InterruptedException {
        Activity activity = customerDay();
        // Tapping the appointment line opens its service edit screen.
        click(find(openCheckout(activity), CheckoutAppointmentItem.class));
        ServiceEditLayout service = find(activity, ServiceEditLayout.class);
        type(service.findViewById(R.id.item_price), "40.00");
        // the discount is cleared with the keyboard's delete key, one digit a press
        EditText discount = service.findViewById(R.id.item_discount);
        type(discount, "15");
        discount.requestFocus(); // as the tap does
        pressDelete(activity);
        // Each delete press drops the last digit while the field keeps its % suffix, so 15%
        // becomes 1% and then 0%, never empty.
        assertEquals("1%", discount.getText().toString());
        pressDelete(activity);
        assertEquals("0%", discount.getText().toString());
        // With the discount back at 0%, the saved line costs the typed 40.00.
        click(service.findViewById(R.id.save_changes));
        CheckoutLayout checkout = find(activity, CheckoutLayout.class);
        assertNotNull(findText(checkout, "£40"));
        click(checkout.findViewById(R.id.checkout_product_add));
        // row climbs from the label to its list item, which is what takes the click.
        click(row(findText(find(activity, ProductListLayout.class), "Shampoo")));
        // Tapping the shampoo line opens its product edit screen.
        click(find(activity, RemovableCheckoutPurchasableItem.class));
        ProductEditLayout product = find(activity, ProductEditLayout.class);
        // One increase makes two shampoos, so the checkout becomes 40.00 + 2 × 12.50 = 65.00.
        click(product.findViewById(R.id.increase_quantity));
        click(product.findViewById(R.id.save_changes));
        checkout = find(activity, CheckoutLayout.class);
        assertNotNull(findText(checkout, "£65"));
        click(checkout.findViewById(R.id.checkout_add_card_payment));
        // The first row of the dialog's list is picked, after which the amount dialog shows.
        click(shownMaterialDialog().getRecyclerView().getChildAt(0));
        // The card pays exactly the 65.00 total.
        type(shownMaterialDialog().findViewById(R.id.checkout_appt_edit_price), "65.00");
        click(shownMaterialDialog().getActionButton(DialogAction.POSITIVE));
        toolbarAction(activity, activity.getString(lib.com.ralmedor.connect.R.string.finalise));
        assertNotNull(findText(find(activity, PaymentSummaryLayout.class), "£65"));
    }

    /** A cash payment's amount, tapped, is corrected in its dialog; the sale is paid with the corrected amount. */
    @Test
    public void aPaymentsAmountIsCorrectedByTappingIt() throws InterruptedException {
        Activity activity = customerDay();
        CheckoutLayout checkout = openCheckout(activity);
        click(checkout.findViewById(R.id.checkout_add_cash_payment));
        type(shownMaterialDialog().findViewById(R.id.checkout_appt_edit_price), "30.00");
        click(shownMaterialDialog().getActionButton(DialogAction.POSITIVE));
        // paymentItems is read directly because the test shares CheckoutLayout's package. Tapping
        // the first payment's price reopens the amount dialog for that payment.
        click(checkout.paymentItems.get(0).findViewById(R.id.checkout_removable_item_price));
        type(shownMaterialDialog().findViewById(R.id.checkout_appt_edit_price), "35.00");
        click(shownMaterialDialog().getActionButton(DialogAction.POSITIVE));
        toolbarAction(activity, activity.getString(lib.com.ralmedor.connect.R.string.finalise));
        // £35 is the corrected amount, the same as the 35.00 haircut alone.
        assertNotNull(findText(find(activity, PaymentSummaryLayout.class), "£35"));
    }

    /** One press of the keyboard's delete key (down, then up), which goes to the focused field. */
    private static void pressDelete(Activity activity) {
        // A down event and an up event make one press. Dispatched through the activity, the press
        // reaches the focused view, which is why the caller focuses the field first.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    /** Types a search term, which the field hands on after its 500 ms debounce, and waits for the search. */
    private static void search(EditText field, String term) throws InterruptedException {
        type(field, term);
        // Settling twice lets both the debounce and the search it hands the term to finish before
        // the list is checked.
        AppDriver.settle();
        AppDriver.settle();
    }

    /** Confirms the day's booking and opens its checkout. */
    private static CheckoutLayout openCheckout(Activity activity) throws InterruptedException {
        // The checkmark confirms the day's booking before the checkout button is pressed. The
        // checkout always opens with the haircut line.
        click(activity.findViewById(R.id.entry_card_checkmark));
        click(activity.findViewById(R.id.customer_day_checkout_button));
        CheckoutLayout checkout = find(activity, CheckoutLayout.class);
        assertNotNull(findText(checkout, "Haircut"));
        return checkout;
    }

    /** Confirms the day's booking, checks it out with a product and a sold voucher, paid in cash. */
    static PaymentSummaryLayout payCheckout(Activity activity) throws InterruptedException {
        // Adds one shampoo from the picker, then sells a 20.00 voucher.
        click(openCheckout(activity).findViewById(R.id.checkout_product_add));
        click(row(findText(find(activity, ProductListLayout.class), "Shampoo")));
        click(find(activity, CheckoutLayout.class).findViewById(R.id.checkout_voucher_add));
        VoucherEditSellLayout voucher = find(activity, VoucherEditSellLayout.class);
        type(voucher.findViewById(R.id.item_editable_name), "Gift voucher");
        type(voucher.findViewById(R.id.item_price), "20.00");
        click(voucher.findViewById(R.id.save_changes));
        CheckoutLayout checkout = find(activity, CheckoutLayout.class);
        // The sale before payment is 35.00 + 12.50 + 20.00.
        assertNotNull(findText(checkout, "£67.50"));
        click(checkout.findViewById(R.id.checkout_add_cash_payment));
        // The cash equals the total, so nothing is left to pay when the sale is finalised.
        type(shownMaterialDialog().findViewById(R.id.checkout_appt_edit_price), "67.50");
        click(shownMaterialDialog().getActionButton(DialogAction.POSITIVE));
        // The printer is paired before finalising, so it is already in place when the summary
        // opens.
        pairPrinter(activity);
        toolbarAction(activity, activity.getString(lib.com.ralmedor.connect.R.string.finalise));
        PaymentSummaryLayout summary = find(activity, PaymentSummaryLayout.class);
        assertNotNull(summary);
        return summary;
    }

    /** Logs in and opens the day of the customer's appointment from its card on the calendar. */
    static Activity customerDay() throws InterruptedException {
        Activity activity = AppDriver.launchOnCalendar();
        // The calendar entry is found by its card's text: the service, the customer and the start
        // time.
        CalendarJobsTest.tapEntry(activity, "Haircut Dana Client 10:00");
        assertNotNull(find(activity, CustomerDayLayout.class));
        return activity;
    }

    /** Bluetooth on and a paired printer stand-in, as the salon sets them up. */
    static void pairPrinter(Activity activity) {
        // Bluetooth is switched on through the adapter's Robolectric shadow, and one port is added
        // to the static paired list that printing reads.
        shadowOf(activity.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        StarIOPort.pairedPrinters.add(new PortInfo("BT:TSP100", "00:11:62:AA:BB:CC"));
    }

    /**
     * Returns the first MaterialDialog in Robolectric's shown list that is still showing.
     * Dismissed dialogs stay in that list, hence the isShowing check. Throws an AssertionError
     * when none shows.
     */
    static MaterialDialog shownMaterialDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && dialog.isShowing()) return (MaterialDialog) dialog;
        }
        throw new AssertionError("no dialog shows");
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view must sit inside a RecyclerView item. The loop climbs until the parent is the
        // RecyclerView, so the result is the item view itself.
        return view;
    }
}
