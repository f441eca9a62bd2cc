/*
 * Drives the team screens against one SalonBackend: the team list from the drawer leads through a
 * row's sheet to a member's profile, whose details can be edited and saved and whose portfolio
 * photos can be seeded, picked from the gallery, cropped, given a service and tagged in the
 * lookbook. teamList and profile are the navigation steps the tests repeat, while portfolioPhoto
 * and backendData write and read the backend's state directly. pickGreenAndCrop answers the
 * gallery and crop activities with a green bitmap, which assertGreen and notGreen then look for in
 * image views. Every test first calls AppDriver.canEditOwnCalendar on the backend and then logs
 * in.
 */
package com.ralmedor.connect.ui.screens.team;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.AppDriver.launchLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.SalonBackend;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.ralmedor.connect.AppDriver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.screens.lookbooks.LookbookLayout;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboardingLayout;
import com.ralmedor.connect.ui.screens.onboarding.TeamListLayout;
import com.ralmedor.connect.ui.screens.portfolio.UserPortfolioLayout;
import com.ralmedor.connect.ui.screens.service.ServiceSelectionLayout;
import com.ralmedor.connect.ui.screens.user.UserDetailsLayout;
import com.ralmedor.connect.ui.screens.user.UserProfileLayout;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flow.Flow;

/** The team: its list, a member's profile and details, and their portfolio photos. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class TeamJobsTest {
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Logs in and opens the team list from the drawer's team entry. */
    private static TeamListLayout teamList(Activity activity) throws InterruptedException {
        // Onboarding may show after login; its finish button is clicked only when it is present.
        FinishOnWebScreenOnboardingLayout onboarding = find(activity, FinishOnWebScreenOnboardingLayout.class);
        if (onboarding != null) click(onboarding.findViewById(R.id.onboard_finish_screen));
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_team);
        // The top of Flow's history must be a TeamScreen whose screen event is TrackerScreen.Team;
        // any other screen type fails the cast.
        assertEquals(TrackerScreen.Team, ((TeamScreen) Flow.get(activity).getHistory().top()).getScreenEvent());
        // The team screen's team_list view opens the list itself.
        click(find(activity, TeamLayout.class).findViewById(R.id.team_list));
        return find(activity, TeamListLayout.class);
    }

    /** Opens the member's profile from the team list's row and its sheet. */
    private static UserProfileLayout profile(Activity activity, String member) throws InterruptedException {
        // The member's name is a text inside its row, so the text's parent is clicked as the row,
        // which opens an action sheet dialog.
        click((View) findText(teamList(activity), member).getParent());
        // The newest dialog is that sheet, and its open profile action leads to UserProfileLayout.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.team_list_employee_action_open_profile));
        return find(activity, UserProfileLayout.class);
    }

    @Test
    public void theTeamListOpensAMembersProfileAndDetails() throws Exception {
        AppDriver.canEditOwnCalendar(backend);
        Activity activity = launchLoggedIn();
        UserProfileLayout profile = profile(activity, "Ben Stylist");
        assertNotNull(profile);
        assertEquals("Ben Stylist", ((TextView) profile.findViewById(R.id.user_profile_name)).getText().toString());
        click(profile.findViewById(R.id.user_profile_edit_user_details));
        UserDetailsLayout details = find(activity, UserDetailsLayout.class);
        assertNotNull(details);
        // The form starts from the stored name before it is retyped.
        assertEquals("Ben Stylist", ((TextView) details.findViewById(R.id.user_edit_name)).getText().toString());
        AppDriver.type(details.findViewById(R.id.user_edit_name), "Ben Owner");
        // AppDriver.toolbarAction is given the details screen's title string, and the typed name
        // is saved through it before the profile returns.
        AppDriver.toolbarAction(activity, activity.getString(lib.com.ralmedor.connect.R.string.user_details_screen_title));
        // Back on the profile, which shows the saved name.
        profile = find(activity, UserProfileLayout.class);
        assertEquals("Ben Owner", ((TextView) profile.findViewById(R.id.user_profile_name)).getText().toString());
    }

    /** Puts a photo of the first service in the member's portfolio, as an earlier upload would. */
    @SuppressWarnings("unchecked")
    private static void portfolioPhoto(String member) throws ReflectiveOperationException {
        // Stays 0 when no employee has that name; with several matches the last one iterated wins.
        long employeeId = 0;
        for (JsonObject employee : ((Map<Long, JsonObject>) backendData("employees")).values()) {
            if (member.equals(employee.get("name").getAsString())) employeeId = employee.get("id").getAsLong();
        }
        // The first offer becomes the photo's service; its id and name go into the taxonomy as the
        // backend holds them.
        JsonObject service = ((List<JsonObject>) backendData("offers")).get(0);
        // All four sizes point at the same backend URL, so whichever size the app asks for loads
        // the same image.
        String uri = backend.url() + "portfolio/1";
        JsonObject uris = new JsonObject();
        for (String size : new String[] {"256x340", "400x533", "800x1066", "1200x1600"}) uris.addProperty(size, uri);
        JsonObject taxonomy = new JsonObject();
        taxonomy.add("serviceId", service.get("id"));
        taxonomy.add("serviceName", service.get("name"));
        // skuName is fixed so a test can check it survives a change to tags only, and
        // characteristics starts empty so every tag found later came from the lookbook.
        taxonomy.addProperty("skuName", "Haircut 45 min");
        taxonomy.add("characteristics", new JsonArray());
        taxonomy.addProperty("isCharacteristicsApplicable", true);
        JsonObject photo = new JsonObject();
        // Photo id 1 matches the key it is stored under in the portfolio map.
        photo.addProperty("id", 1L);
        photo.addProperty("employeeId", employeeId);
        photo.addProperty("uploadedUri", uri);
        photo.add("uris", uris);
        photo.add("taxonomy", taxonomy);
        ((Map<Long, JsonObject>) backendData("portfolio")).put(1L, photo);
    }

    /** A field of the backend's state. */
    private static Object backendData(String name) {
        // Returns the named field as a bare Object; callers cast it to the collection they expect,
        // which is why they suppress unchecked warnings.
        return AppDriver.backendState(backend, name);
    }

    /** Tags the photo in the lookbook that shows: a hair length, which opens its textures, one of them, a finish; then publishes. */
    private static void tagInTheLookbook(Activity activity) throws InterruptedException {
        LookbookLayout lookbook = find(activity, LookbookLayout.class);
        // Hair length must show before any tag is picked.
        assertNotNull(findText(lookbook, "Hair length"));
        // Order matters: each click reveals the group the next tag belongs to, so Straight is only
        // findable after Long.
        for (String tag : new String[] {"Long", "Straight", "Natural"}) click(findText(lookbook, tag));
        click(lookbook.findViewById(R.id.publish_lookbook_button));
        // idleFor advances the main looper by 400 ms so delayed posts from publishing run, then
        // settle finishes what remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        AppDriver.settle();
        // Back on the photo, which shows its tags, ready to be sent.
        UserPortfolioLayout portfolio = find(activity, UserPortfolioLayout.class);
        // Straight is sought only inside the tags list, so a match elsewhere on screen does not
        // count.
        assertNotNull(findText(portfolio.findViewById(R.id.user_portfolio_lookbook_tags_recycler_view), "Straight"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMembersPortfolioPhotoIsTaggedInItsLookbook() throws Exception {
        AppDriver.canEditOwnCalendar(backend);
        // Seeded before login so the profile's first load already includes the photo.
        portfolioPhoto("Cara Therapist");
        Activity activity = launchLoggedIn();
        RecyclerView photos = profile(activity, "Cara Therapist").findViewById(R.id.user_profile_portfolio_recycler_view);
        // The cell that adds a photo, then the photo.
        assertEquals(2, photos.getAdapter().getItemCount());
        // Opening the photo leads to its portfolio screen, whose lookbook container starts the
        // tagging.
        click(photos.getChildAt(1));
        click(find(activity, UserPortfolioLayout.class).findViewById(R.id.enrich_image_with_lookbook_tags_container));
        tagInTheLookbook(activity);
        // Confirming sends the tags, and the backend's entry 1 is then read back.
        click(find(activity, UserPortfolioLayout.class).findViewById(R.id.user_portfolio_toolbar_confirm));
        JsonObject taxonomy = ((Map<Long, JsonObject>) backendData("portfolio")).get(1L).getAsJsonObject("taxonomy");
        // characteristics is turned into text so tag names can be searched without knowing its
        // JSON shape; the same text is the failure message.
        String tags = taxonomy.get("characteristics").toString();
        assertTrue(tags, tags.contains("Straight") && tags.contains("Natural"));
        // Only the tags changed, so the photo keeps its service.
        assertEquals("Haircut 45 min", taxonomy.get("skuName").getAsString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPhotoAddedToThePortfolioIsCroppedAndTaggedInTheLookbook() throws Exception {
        AppDriver.canEditOwnCalendar(backend);
        // Camera permission is granted up front so the photo flow is not held by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = launchLoggedIn();
        RecyclerView photos = profile(activity, "Anna Manager").findViewById(R.id.user_profile_portfolio_recycler_view);
        // Child 0 is the cell that adds a photo.
        click(photos.getChildAt(0));
        // The NEGATIVE action of the source dialog is the choice that starts the gallery for a
        // result, which pickGreenAndCrop takes as the next started activity.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE));
        // The crop cuts the picked photo to 3:4.
        pickGreenAndCrop(activity);
        // The new photo's service, then its lookbook's tags.
        assertNotNull(find(activity, ServiceSelectionLayout.class));
        // The service's name text sits inside its row, so its parent is clicked.
        click((View) findText(find(activity, ServiceSelectionLayout.class), "Haircut").getParent());
        tagInTheLookbook(activity);
        click(find(activity, UserPortfolioLayout.class).findViewById(R.id.user_portfolio_toolbar_confirm));
        // The backend keeps the sent photo with its service and tags.
        String sent = ((Map<Long, JsonObject>) backendData("portfolio")).values().toString();
        assertTrue(sent, sent.contains("Straight") && sent.contains("Natural"));
        // The profile's grid, then the photo's screen, show the photo that was sent.
        photos = find(activity, UserProfileLayout.class).findViewById(R.id.user_profile_portfolio_recycler_view);
        // Child 1 is the new photo after the add cell; assertGreen waits for the image loader to
        // show it.
        assertGreen(photos.getChildAt(1).findViewById(R.id.portfolio_photo_list_item_photo));
        click(photos.getChildAt(1));
        assertGreen(find(activity, UserPortfolioLayout.class).findViewById(R.id.portfolio_image_list_item));
    }

    /** The gallery that the app opened hands back a green 600x600 photo, and the crop that the app then opens runs. */
    private static void pickGreenAndCrop(Activity activity) throws Exception {
        // The picked file is written in the app's cache dir, which the app can read through a file
        // Uri.
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        Bitmap green = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        green.eraseColor(GREEN);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // JPEG at quality 90 is lossy, so the stored pixels drift slightly from GREEN, which
            // notGreen allows for.
            green.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity shadow = shadowOf(activity);
        // The next activity started for a result must be the gallery; its own intent is passed
        // back so the result matches its request.
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AppDriver.settle();
        // Once the gallery result is handled the app starts the crop, the next activity started
        // for a result.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // UCropActivity runs with the app's crop intent through setup and must finish with
        // RESULT_OK; its result intent, carrying the crop's output, is handed back as the system
        // would.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadow.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // 800 ms of looper time lets delayed work after the crop run before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        AppDriver.settle();
    }

    @Test
    public void aPhotoPickedForAMembersProfileIsCroppedSentAndShownOnTheirAvatar() throws Exception {
        AppDriver.canEditOwnCalendar(backend);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = launchLoggedIn();
        ImageView avatar = profile(activity, "Anna Manager").findViewById(R.id.user_profile_photo);
        click(avatar);
        // The photo dialog's library entry is clicked by its text.
        AppDriver.clickWord(ShadowDialog.getLatestDialog(), "Choose from library");
        // The crop cuts the picked photo to a square, which is sent as the member's photo.
        pickGreenAndCrop(activity);
        // The same ImageView is checked, so the avatar must change in place.
        assertGreen(avatar);
        // Removed, the photo no longer shows.
        click(avatar);
        AppDriver.clickWord(ShadowDialog.getLatestDialog(), "Remove photo");
        // Up to 20 rounds of 100 ms, stopping as soon as the avatar no longer shows the green
        // centre; a placeholder or any other image ends the loop.
        for (int i = 0; i < 20 && notGreen(avatar) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AppDriver.settle();
        }
        // notGreen returns null while green still shows, so a non-null value means the photo is
        // gone.
        assertNotNull(notGreen(avatar));
    }

    @Test
    public void aPhotoTheGalleryCannotHandBackIsReportedToTheUser() throws Exception {
        AppDriver.canEditOwnCalendar(backend);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = launchLoggedIn();
        click(profile(activity, "Anna Manager").findViewById(R.id.user_profile_photo));
        AppDriver.clickWord(ShadowDialog.getLatestDialog(), "Choose from library");
        ShadowActivity shadow = shadowOf(activity);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        // gone.jpg is never written, so the app gets a Uri to a file that does not exist.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "gone.jpg"))));
        AppDriver.settle();
        // The failure reaches the user as a toast with the library's cant take photo message.
        assertEquals(activity.getString(lib.com.ralmedor.connect.R.string.error_photo_upload_cant_take_photo), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Color.rgb packs an opaque colour; notGreen compares only its red, green and blue parts.
     */
    private static final int GREEN = Color.rgb(0x20, 0xA0, 0x40);

    /** Draws frames until the image loader has put the sent green photo in the view. */
    private static void assertGreen(ImageView view) throws InterruptedException {
        String shown = notGreen(view);
        // Up to 20 rounds of 100 ms, about 2 s of looper time; shown keeps the last description so
        // the failure message says what was on screen.
        for (int i = 0; i < 20 && shown != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AppDriver.settle();
            shown = notGreen(view);
        }
        assertNull(shown, shown);
    }

    /** What the view shows instead of a photo whose centre is the sent green, or null when it shows one. */
    private static String notGreen(ImageView view) {
        // Any drawable that is not a bitmap counts as a placeholder, and an empty view is
        // described with null.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return "a placeholder shows: " + view.getDrawable();
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Only the centre pixel is read; for a 600x600 bitmap that is (300, 300).
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Sum of absolute channel differences from GREEN (32, 160, 64), under 24 meaning green: a
        // decoded (30, 162, 65) gives 2 + 2 + 1 = 5 and returns null, while grey (128, 128, 128)
        // gives 96 + 32 + 64 = 192 and returns ff808080.
        return Math.abs(Color.red(centre) - Color.red(GREEN)) + Math.abs(Color.green(centre) - Color.green(GREEN))
                + Math.abs(Color.blue(centre) - Color.blue(GREEN)) < 24 ? null : Integer.toHexString(centre);
    }
}
