/*
 * Drives the whole app in Robolectric through AppDriver, against one SalonBackend that the class
 * shares. calendar() launches the app, logs in and passes the onboarding screen if it shows; each
 * test then walks from the calendar into an account screen. Activities the app starts are read as
 * intents from the shadow activity's record, not run, except about, which one test builds from its
 * intent to check the version and the licence page. The support chat flag is put into
 * FirebaseRemoteConfig.serverValues before login and cleared afterwards.
 */
package com.ralmedor.connect.ui.screens.account;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.AppDriver.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.featureflag.model.FeatureFlag;
import com.ralmedor.connect.data.storage.entities.response.ConsentFormStatus;
import com.ralmedor.connect.ui.ConnectActivity;
import com.ralmedor.connect.ui.activities.about.AboutActivity;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarLayout;
import com.ralmedor.connect.ui.screens.extendedmenu.FeatureAvailableOnWebOnlyLayout;
import com.ralmedor.connect.ui.screens.gethelp.GetHelpLayout;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboardingLayout;
import com.ralmedor.connect.ui.screens.salon_details.SalonDetailsLayout;
import com.ralmedor.connect.ui.screens.web.PageInfoType;
import com.ralmedor.connect.ui.screens.web.WebPageLayout;
import com.ralmedor.connect.ui.screens.web.WebPageScreen;
import com.ralmedor.connect.ui.screens.web.consent.ConsentWebPageLayout;
import com.ralmedor.connect.ui.screens.web.consent.ConsentWebPageScreen;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.salesforce.android.smi.ui.MessagingInappActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The account's own screens: a deeplink through the intermediate screens, get help with about and
 * the licence, web pages and consent, web-only features and salon details.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AccountJobsTest {
    /**
     * Static, so one backend serves every test in the class, started and stopped once.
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

    /** Logs in and leaves the one-time onboarding for the calendar. */
    private static ActivityController<ConnectActivity> calendar() throws InterruptedException {
        ActivityController<ConnectActivity> controller = launch();
        AppDriver.logIn(controller.get(), AppDriver.PASSWORD);
        FinishOnWebScreenOnboardingLayout onboarding = find(controller.get(), FinishOnWebScreenOnboardingLayout.class);
        // find gives null when the onboarding is not on screen, and then nothing is clicked.
        if (onboarding != null) click(onboarding.findViewById(R.id.onboard_finish_screen));
        return controller;
    }

    @Test
    public void anAboutDeeplinkPassesTheIntermediateScreenToAboutAndLeavesTheCalendar() throws InterruptedException {
        ActivityController<ConnectActivity> controller = calendar();
        // newIntent hands the deeplink to the running activity, as when the app is already open.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tw-connect://about")));
        // settle lets the app handle the intent before the started activities are read.
        AppDriver.settle();
        // getNextStartedActivity returns and removes the oldest recorded start; the activity
        // itself is not launched.
        Intent about = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The calendar is still on screen, so about opened on top of it.
        assertNotNull(find(controller.get(), MyCalendarLayout.class));
    }

    @Test
    public void getHelpOpensAboutWithTheVersionAndItsLicence() throws Exception {
        Activity activity = calendar().get();
        AppDriver.clickDrawerEntry(activity, R.id.drawer_get_help);
        GetHelpLayout help = find(activity, GetHelpLayout.class);
        assertNotNull(help);
        click(help.findViewById(R.id.get_help_about));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // About is built by hand from the captured intent, since the start was only recorded.
        Activity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        AppDriver.settle();
        TextView version = about.findViewById(R.id.about_version);
        // versionName is read from the package manager, so the check follows whatever version the
        // build carries.
        assertTrue(version.getText().toString().contains(about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName));
        click(about.findViewById(R.id.about_acknowledgements));
        WebView licence = about.findViewById(R.id.license_web_view);
        assertEquals("file:///android_asset/license/licenses.html", shadowOf(licence).getLastLoadedUrl());
        // The asset is read directly to check that the bundled page exists and holds licence text.
        try (InputStream page = about.getAssets().open("license/licenses.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Apache License 2.0"));
        }
    }

    @Test
    public void getHelpsSubmitARequestOpensTheSupportChatWhereTheBotIsOn() throws InterruptedException {
        // The flag is set before calendar() logs in and cleared in finally even if that throws, so
        // the static map does not carry it into other tests.
        FirebaseRemoteConfig.serverValues.put(FeatureFlag.SALESFORCE_CHAT.getKey(), "true");
        Activity activity;
        try {
            activity = calendar().get();
        } finally {
            FirebaseRemoteConfig.serverValues.clear();
        }
        AppDriver.clickDrawerEntry(activity, R.id.drawer_get_help);
        click(find(activity, GetHelpLayout.class).findViewById(R.id.get_help_submit_request));
        Intent chat = null;
        // Polls up to 300 times, settling each time, since the chat is not started in the same
        // step as the click; if it never starts, chat stays null and the assertion below throws.
        for (int i = 0; i < 300 && chat == null; i++) {
            AppDriver.settle();
            chat = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(MessagingInappActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void aWebOnlyFeatureLinksToItsPageOnTheDesktopSite() throws InterruptedException {
        Activity activity = calendar().get();
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_salon_details);
        click(find(activity, SalonDetailsLayout.class).findViewById(R.id.salon_details_booking_channels));
        FeatureAvailableOnWebOnlyLayout webOnly = find(activity, FeatureAvailableOnWebOnlyLayout.class);
        assertNotNull(webOnly);
        assertEquals(activity.getString(R.string.salon_details_submenu_booking_channels),
                ((TextView) webOnly.findViewById(R.id.available_on_web_only_feature_title)).getText().toString());
        // The link text shows only the backend's host, parsed from its URL.
        assertEquals(Uri.parse(backend.url()).getHost(),
                ((TextView) webOnly.findViewById(R.id.feature_available_on_web_only_link_text)).getText().toString());
    }

    @Test
    public void salonDetailsOpenTheVenueContactDetailsOnTheWeb() throws InterruptedException {
        Activity activity = calendar().get();
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_salon_details);
        SalonDetailsLayout details = find(activity, SalonDetailsLayout.class);
        assertNotNull(details);
        click(details.findViewById(R.id.salon_details_venue_contact_details));
        FeatureAvailableOnWebOnlyLayout webOnly = find(activity, FeatureAvailableOnWebOnlyLayout.class);
        assertNotNull(webOnly);
        // findText searches the web-only layout for the submenu's title.
        assertNotNull(findText(webOnly, activity.getString(R.string.salon_details_submenu_venue_contact_details)));
    }

    @Test
    public void aWebPageAndAConsentPageLoadTheirAddresses() throws InterruptedException {
        Activity activity = calendar().get();
        // show puts the screen up directly, without navigating to it.
        AppDriver.show(activity, new WebPageScreen(Venue.PosType.FULL, PageInfoType.SETTINGS));
        WebView page = find(activity, WebPageLayout.class).findViewById(R.id.web_page_view);
        // Only the backend's base address is checked, not the page's path.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(backend.url()));
        // The consent screen gets this address as an argument and is expected to load it exactly
        // as given.
        String form = backend.url() + "consent/form-1";
        AppDriver.show(activity, new ConsentWebPageScreen("Consent", form, ConsentFormStatus.SENT));
        WebView consent = find(activity, ConsentWebPageLayout.class).findViewById(R.id.web_page_view_consent);
        assertEquals(form, shadowOf(consent).getLastLoadedUrl());
    }
}
