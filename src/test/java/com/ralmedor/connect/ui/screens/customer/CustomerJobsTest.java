/*
 * Drives the customer screens through the UI: listing and searching, the details and their booking
 * history, creating a customer past the duplicate check, editing, suggestions behind a feature
 * trigger, and the venue's consent-form switch. Most tests start from openCustomerList, which
 * launches on the calendar and opens the list from the drawer. The backend is started once for the
 * class and never restarted, so a customer created or renamed in one test stays in place for the
 * others.
 */
package com.ralmedor.connect.ui.screens.customer;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.AppDriver.launchOnCalendar;
import static com.ralmedor.connect.AppDriver.type;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import backend.SalonBackend;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.ConnectApplication;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.FeatureTrigger;
import com.ralmedor.connect.ui.screens.customer.day.CustomerDayLayout;
import com.ralmedor.connect.ui.screens.customer.details.CustomerDetailsLayout;
import com.ralmedor.connect.ui.screens.customer.edit.CustomerEditLayout;
import com.ralmedor.connect.ui.screens.customer.list.ConsentFormManagementLayout;
import com.ralmedor.connect.ui.screens.customer.list.CustomerListLayout;
import com.ralmedor.connect.ui.screens.customer.suggestion.CustomerSuggestionLayout;
import com.ralmedor.connect.ui.views.widget.EditTextSearch;
import com.ralmedor.core.DaggerService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The customer jobs, run from the app's start against the backend replacement. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class CustomerJobsTest {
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
    public void listAndSearchCustomers() throws InterruptedException {
        CustomerListLayout list = find(openCustomerList(), CustomerListLayout.class);
        assertNotNull(findText(list, "Dana Client"));
        assertNotNull(findText(list, "Fay Client"));
        EditTextSearch search = list.findViewById(R.id.customer_list_input_search);
        // A partial, lower-case term keeps only the matching customer. Settling lets the search
        // apply before the list is checked.
        type(search, "eli");
        AppDriver.settle();
        assertNotNull(findText(list, "Eli Client"));
        assertNull(findText(list, "Dana Client"));
    }

    /** The history's booking opens its day. */
    @Test
    public void customerDetailsShowTheHistory() throws InterruptedException {
        Activity activity = openCustomerList();
        // row lifts the name to its list item, which takes the click.
        click(row(findText(find(activity, CustomerListLayout.class), "Dana Client")));
        CustomerDetailsLayout details = find(activity, CustomerDetailsLayout.class);
        assertNotNull(details);
        assertNotNull(findText(details, "Dana Client"));
        // Tapping a booking row in the history opens that booking's customer day.
        click(row(findText(details, "Haircut")));
        CustomerDayLayout day = find(activity, CustomerDayLayout.class);
        assertNotNull(day);
        assertNotNull(findText(day, "Haircut"));
    }

    @Test
    public void createACustomerAfterTheDuplicateCheck() throws InterruptedException {
        Activity activity = openCustomerList();
        clickMenu(activity, lib.com.ralmedor.connect.R.string.client_selection_create_new);
        CustomerEditLayout edit = find(activity, CustomerEditLayout.class);
        type(edit.findViewById(R.id.client_edit_name), "Gil Client");
        // The email matches an existing customer's, so the create action lists that customer in a
        // duplicates dialog first.
        type(edit.findViewById(R.id.client_edit_email), "dana@example.test");
        clickMenu(activity, lib.com.ralmedor.connect.R.string.client_create);
        MaterialDialog duplicates = shownMaterialDialog();
        RecyclerView rows = duplicates.getRecyclerView();
        assertNotNull(findText(rows, "Dana Client"));
        // The last row of the duplicates list goes on to create the new customer, after which the
        // list shows it.
        click(rows.getChildAt(rows.getChildCount() - 1));
        CustomerListLayout list = find(activity, CustomerListLayout.class);
        assertNotNull(list);
        assertNotNull(findText(list, "Gil Client"));
    }

    @Test
    public void editACustomer() throws InterruptedException {
        Activity activity = openCustomerList();
        click(row(findText(find(activity, CustomerListLayout.class), "Fay Client")));
        clickMenu(activity, lib.com.ralmedor.connect.R.string.edit);
        CustomerEditLayout edit = find(activity, CustomerEditLayout.class);
        type(edit.findViewById(R.id.client_edit_name), "Fay Renamed");
        type(edit.findViewById(R.id.client_edit_phone), "07911123456");
        // Navigating up from the edit screen keeps the changes, and the details then show the new
        // name.
        AppDriver.clickNavigation(activity);
        assertNotNull(findText(find(activity, CustomerDetailsLayout.class), "Fay Renamed"));
    }

    @Test
    public void customerSuggestionsFollowTheSearch() throws InterruptedException {
        Activity activity = launchOnCalendar();
        ((ConnectApplication) activity.getApplication()).featureSwitch.triggerFeature(FeatureTrigger.CUSTOMER_SUGGESTION_SCREEN);
        // The triggered feature opens the suggestion screen, and settle lets it show.
        AppDriver.settle();
        CustomerSuggestionLayout suggestions = find(activity, CustomerSuggestionLayout.class);
        assertNotNull(suggestions);
        // The search text goes into the SearchView's own auto-complete field.
        type(find(activity, SearchView.SearchAutoComplete.class), "fay");
        AppDriver.settle();
        assertNotNull(findText(suggestions, "Fay Client"));
        assertNull(findText(suggestions, "Eli Client"));
    }

    @Test
    public void consentFormsAreSwitchedOnForTheVenue() throws InterruptedException {
        Activity activity = openCustomerList();
        clickMenu(activity, lib.com.ralmedor.connect.R.string.client_consultation_form_icon_title);
        ConsentFormManagementLayout consent = find(activity, ConsentFormManagementLayout.class);
        // The switch's new value is then read back through the app's own API, blocking until the
        // first result arrives.
        click(consent.findViewById(R.id.consent_management_covid_19_switch));
        AppDependencies app = DaggerService.getDaggerComponent(activity);
        assertTrue(app.api().getConsentFormsEnabled(1).toBlocking().first().getCovidConsentFormsEnabled());
    }

    /** Taps the toolbar's menu action with the given title. */
    private static void clickMenu(Activity activity, int title) throws InterruptedException {
        AppDriver.toolbarAction(activity, activity.getString(title));
    }

    /**
     * The same lookup as in CheckoutJobsTest: the first MaterialDialog still showing, or an
     * AssertionError.
     */
    private static MaterialDialog shownMaterialDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && dialog.isShowing()) return (MaterialDialog) dialog;
        }
        throw new AssertionError("no dialog shows");
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view must sit inside a RecyclerView item. The result is the item view directly under
        // the RecyclerView.
        return view;
    }

    /** Logs in and opens the customer list from the drawer, as a user does. */
    private static Activity openCustomerList() throws InterruptedException {
        Activity activity = launchOnCalendar();
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_customer_list);
        // The navigator preloads the session on a worker thread first, which a loaded machine slows.
        for (int i = 0; i < 5 && find(activity, CustomerListLayout.class) == null; i++) AppDriver.settle();
        // The loop above settles up to five times and stops as soon as the list shows. This
        // assertion fails if it never does.
        assertNotNull(find(activity, CustomerListLayout.class));
        return activity;
    }
}
