/*
 * Robolectric tests that drive the logged-in app through a venue's self set-up checklist. The
 * tests run against one in-process SalonBackend shared by the whole class, and check both the
 * screens and the JSON the backend then holds. Before each test the venue's status is set to "P"
 * with self onboarding on. After each test the status goes back to "LIVE" and the supplier's
 * billing entity and tax id are cleared, so one test's saved data does not carry into the next.
 * Every test reaches the checklist through selfSetup, and opens a task by finding its title text
 * and climbing to the nearest ancestor with a click listener.
 */
package com.ralmedor.connect.ui.screens.account;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.AppDriver.launchLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import backend.SalonBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.accountcreation.AccountCreationLayout;
import com.ralmedor.connect.ui.screens.onboarding.BankDetailsLayout;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboardingLayout;
import com.ralmedor.connect.ui.screens.onboarding.TeamListLayout;
import com.ralmedor.connect.ui.screens.onboarding.VenueSelfSetupLayout;


import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A venue that isn't live yet sets itself up: the checklist, bank details, its team, and going live. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class SelfSetupJobsTest {
    /**
     * Started once before the first test and stopped after the last, so every test and the
     * per-test setup and reset below act on the same backend state.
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

    /** The backend's venue or supplier, as it holds them. */
    private static JsonObject backendData(String name) {
        // The cast assumes the named state is a JSON object. Here only "venue" and "supplier" are
        // asked for, and the tests change them through addProperty and add on the result.
        return (JsonObject) AppDriver.backendState(backend, name);
    }

    @Before
    public void venueInSelfSetup() throws ReflectiveOperationException {
        backendData("venue").addProperty("venueStatusType", "P");
        backendData("venue").addProperty("selfOnboardingEnabled", true);
    }

    @After
    public void venueLiveAgain() throws ReflectiveOperationException {
        backendData("venue").addProperty("venueStatusType", "LIVE");
        // Both fields are written by the tests, one through the bank details form and one by
        // seeding, so clearing them stops a later test from finding those tasks already done.
        backendData("supplier").add("defaultBillingEntity", null);
        backendData("supplier").add("taxIdNumber", null);
    }

    /** Logs in, leaves the one-time onboarding and opens the self set-up from the drawer. */
    private static VenueSelfSetupLayout selfSetup(Activity activity) throws InterruptedException {
        FinishOnWebScreenOnboardingLayout onboarding = find(activity, FinishOnWebScreenOnboardingLayout.class);
        // The one-time onboarding screen is not always shown. When find gives null the step is
        // skipped; otherwise its finish view is tapped so the drawer can be reached.
        if (onboarding != null) click(onboarding.findViewById(R.id.onboard_finish_screen));
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_venue_self_setup_container);
        return find(activity, VenueSelfSetupLayout.class);
    }

    @Test
    public void theChecklistOpensBankDetailsWhichTheBackendKeeps() throws Exception {
        Activity activity = launchLoggedIn();
        VenueSelfSetupLayout setup = selfSetup(activity);
        assertNotNull(setup);
        // At this point the backend holds neither bank details nor a tax id, so the get listed
        // button must still be disabled.
        assertFalse(setup.findViewById(R.id.self_setup_get_listed_button).isEnabled());
        View task = findText(setup, activity.getString(lib.com.ralmedor.connect.R.string.checklists_self_setup_bank_details_title));
        while (!task.hasOnClickListeners()) task = (View) task.getParent();
        click(task);
        BankDetailsLayout bank = find(activity, BankDetailsLayout.class);
        assertNotNull(bank);
        AppDriver.type(bank.findViewById(R.id.bank_details_account_holder_name), "Salon Example Ltd");
        AppDriver.type(bank.findViewById(R.id.bank_details_account_number), "12345678");
        AppDriver.type(bank.findViewById(R.id.bank_details_bank_sort_code), "112233");
        AppDriver.type(bank.findViewById(R.id.bank_details_bank_name), "High Street Bank");
        AppDriver.type(bank.findViewById(R.id.bank_details_invoice_email), "invoices@salon.test");
        // Saving sends the form to the backend, so the supplier read right after already holds the
        // new billing entity. The email and account number stand for the whole form.
        AppDriver.toolbarAction(activity, activity.getString(lib.com.ralmedor.connect.R.string.save));
        JsonObject billing = backendData("supplier").getAsJsonObject("defaultBillingEntity");
        assertEquals("invoices@salon.test", billing.get("emailAddress").getAsString());
        assertEquals("12345678", billing.getAsJsonObject("bankAccount").get("accountNumber").getAsString());
    }

    @Test
    public void aVenueWithEveryTaskDoneGoesLive() throws Exception {
        // Seeds the tax id and the same bank details the first test types straight into the
        // backend, so the checklist loads with its tasks complete and the button enabled.
        backendData("supplier").addProperty("taxIdNumber", "GB123456789");
        backendData("supplier").add("defaultBillingEntity", JsonParser.parseString(
                "{\"emailAddress\":\"invoices@salon.test\",\"bankAccount\":{\"accountName\":\"Salon Example Ltd\",\"accountNumber\":\"12345678\",\"bankCode\":\"112233\",\"bankName\":\"High Street Bank\"}}"));
        Activity activity = launchLoggedIn();
        VenueSelfSetupLayout setup = selfSetup(activity);
        View getListed = setup.findViewById(R.id.self_setup_get_listed_button);
        assertTrue(getListed.isEnabled());
        click(getListed);
        // Tapping get listed turns the backend's venue status from "P" to "LIVE", and the button's
        // container is then hidden.
        assertEquals("LIVE", backendData("venue").get("venueStatusType").getAsString());
        assertEquals(View.GONE, setup.findViewById(R.id.self_setup_get_listed_container).getVisibility());
        // The checklist loads again, now done, and its header says so.
        assertNotNull(findText(setup, activity.getString(lib.com.ralmedor.connect.R.string.checklists_self_setup_discover)));
        // the success dialog closes by its button's word
        Dialog success = ShadowDialog.getLatestDialog();
        // ShadowDialog gives the most recently shown dialog, which here is the success dialog. Its
        // button is found by text inside that dialog's window only.
        click(findText(success.getWindow().getDecorView(), activity.getString(lib.com.ralmedor.connect.R.string.checklists_self_setup_get_listed_success_button)));
        assertFalse(success.isShowing());
    }

    @Test
    public void theTeamTaskCreatesANewTeamMemberAndListsIt() throws Exception {
        Activity activity = launchLoggedIn();
        VenueSelfSetupLayout setup = selfSetup(activity);
        View task = findText(setup, activity.getString(lib.com.ralmedor.connect.R.string.checklists_self_setup_team_title));
        while (!task.hasOnClickListeners()) task = (View) task.getParent();
        click(task);
        // Inside the team task, the toolbar's create action opens the account creation form.
        AppDriver.toolbarAction(activity, activity.getString(lib.com.ralmedor.connect.R.string.create_new));
        AccountCreationLayout creation = find(activity, AccountCreationLayout.class);
        assertNotNull(creation);
        AppDriver.type(creation.findViewById(R.id.account_creation_employee_name), "Gil Stylist");
        AppDriver.type(creation.findViewById(R.id.account_creation_employee_email_input), "gil@salon.test");
        click(creation.findViewById(R.id.account_creation_basic_access));
        AppDriver.toolbarAction(activity, activity.getString(lib.com.ralmedor.connect.R.string.save));
        // After saving, the team list is shown again and must include the new member by name.
        TeamListLayout list = find(activity, TeamListLayout.class);
        assertNotNull(list);
        assertNotNull(findText(list, "Gil Stylist"));
    }
}
