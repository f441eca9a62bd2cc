package com.ralmedor.connect.ui.screens.team;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.AppDriver.launchLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.core.container.DrawerScreenSwitcherView;
import com.ralmedor.connect.ui.screens.drawer.DrawerLayout;
import com.ralmedor.connect.ui.screens.lookbooks.LookbookLayout;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboardingLayout;
import com.ralmedor.connect.ui.screens.onboarding.TeamListLayout;
import com.ralmedor.connect.ui.screens.portfolio.UserPortfolioLayout;
import com.ralmedor.connect.ui.screens.user.UserDetailsLayout;
import com.ralmedor.connect.ui.screens.user.UserProfileLayout;
import com.ralmedor.connect.ui.screens.user.UserProfileScreen;
import com.ralmedor.core.view.PresentedFrameLayout;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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
        FinishOnWebScreenOnboardingLayout onboarding = find(activity, FinishOnWebScreenOnboardingLayout.class);
        if (onboarding != null) click(onboarding.findViewById(R.id.onboard_finish_screen));
        find(activity, DrawerScreenSwitcherView.class).openDrawer(Gravity.LEFT, false);
        AppDriver.settle();
        click(find(activity, DrawerLayout.class).findViewById(R.id.drawer_nav_team));
        click(find(activity, TeamLayout.class).findViewById(R.id.team_list));
        return find(activity, TeamListLayout.class);
    }

    private static UserProfileScreen.Presenter profilePresenter(UserProfileLayout profile) {
        try {
            Field field = PresentedFrameLayout.class.getDeclaredField("presenter");
            field.setAccessible(true);
            return (UserProfileScreen.Presenter) field.get(profile);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theTeamListOpensAMembersProfileAndDetails() throws InterruptedException {
        Activity activity = launchLoggedIn();
        TeamListLayout list = teamList(activity);
        assertNotNull(list);
        TextView member = findText(list, "Anna Manager");
        assertNotNull(member);
        click((View) member.getParent());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.team_list_employee_action_open_profile));
        UserProfileLayout profile = find(activity, UserProfileLayout.class);
        assertNotNull(profile);
        assertEquals("Anna Manager", ((TextView) profile.findViewById(R.id.user_profile_name)).getText().toString());
        // The details button shows only with the edit-own-calendar permission, which the backend's manager lacks.
        assertEquals(View.GONE, profile.findViewById(R.id.user_profile_edit_user_details).getVisibility());
        profilePresenter(profile).goToUserDetails();
        AppDriver.settle();
        UserDetailsLayout details = find(activity, UserDetailsLayout.class);
        assertNotNull(details);
        assertEquals("Anna Manager", ((TextView) details.findViewById(R.id.user_edit_name)).getText().toString());
    }

    /** Puts a photo of the first service in the member's portfolio, as an earlier upload would. */
    @SuppressWarnings("unchecked")
    private static void portfolioPhoto(String member) throws ReflectiveOperationException {
        Field dataField = SalonBackend.class.getDeclaredField("data");
        dataField.setAccessible(true);
        Object data = dataField.get(backend);
        long employeeId = 0;
        for (JsonObject employee : ((Map<Long, JsonObject>) field(data, "employees")).values()) {
            if (member.equals(employee.get("name").getAsString())) employeeId = employee.get("id").getAsLong();
        }
        JsonObject service = ((List<JsonObject>) field(data, "offers")).get(0);
        String uri = backend.url() + "portfolio/1";
        JsonObject uris = new JsonObject();
        for (String size : new String[] {"256x340", "400x533", "800x1066", "1200x1600"}) uris.addProperty(size, uri);
        JsonObject taxonomy = new JsonObject();
        taxonomy.add("serviceId", service.get("id"));
        taxonomy.add("serviceName", service.get("name"));
        taxonomy.add("characteristics", new JsonArray());
        taxonomy.addProperty("isCharacteristicsApplicable", true);
        JsonObject photo = new JsonObject();
        photo.addProperty("id", 1L);
        photo.addProperty("employeeId", employeeId);
        photo.addProperty("uploadedUri", uri);
        photo.add("uris", uris);
        photo.add("taxonomy", taxonomy);
        ((Map<Long, JsonObject>) field(data, "portfolio")).put(1L, photo);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aMembersPortfolioPhotoOpensItsLookbookWithTheServicesTags() throws Exception {
        portfolioPhoto("Anna Manager");
        Activity activity = launchLoggedIn();
        TeamListLayout list = teamList(activity);
        click((View) findText(list, "Anna Manager").getParent());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.team_list_employee_action_open_profile));
        RecyclerView photos = find(activity, UserProfileLayout.class).findViewById(R.id.user_profile_portfolio_recycler_view);
        assertEquals(1, photos.getAdapter().getItemCount());
        click(photos.getChildAt(0));
        UserPortfolioLayout portfolio = find(activity, UserPortfolioLayout.class);
        assertNotNull(portfolio);
        click(portfolio.findViewById(R.id.enrich_image_with_lookbook_tags_container));
        LookbookLayout lookbook = find(activity, LookbookLayout.class);
        assertNotNull(lookbook);
        assertNotNull(findText(lookbook, "Hair length"));
        assertNotNull(findText(lookbook, "Long"));
    }
}
