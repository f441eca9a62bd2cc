/*
 * Checks the store reached from the drawer, against one SalonBackend for the class. Its screen
 * puts a WebView in its container that loads the store endpoint, and a cart count arriving after
 * the user has gone back to the calendar must not put the store's cart on the calendar's toolbar.
 */
package com.ralmedor.connect.ui.screens.store;

import static com.ralmedor.connect.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.ConnectActivity;
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarLayout;
import com.ralmedor.connect.ui.util.store.StoreMessageName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The store: the drawer's store entry, shown for a venue with the store, opens the web store in the app's store screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StoreJobsTest {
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
    public void theDrawersStoreEntryLoadsTheWebStore() throws InterruptedException {
        ConnectActivity activity = AppDriver.launchOnCalendar();
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_store);
        StoreLayout store = find(activity, StoreLayout.class);
        assertNotNull(store);
        // The container's first child is cast to WebView; any other first child fails the cast.
        WebView web = (WebView) ((ViewGroup) store.findViewById(R.id.store_webview_container)).getChildAt(0);
        assertTrue(web.isShown());
        // Robolectric records the last URL a WebView loaded, which must equal the provider's store
        // endpoint exactly.
        assertEquals(activity.storeContextProvider.getStoreEndpoint().url(), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aCartCountAfterLeavingTheStoreLeavesTheCalendarsToolbarAlone() throws InterruptedException {
        ConnectActivity activity = AppDriver.launchOnCalendar();
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_store);
        assertNotNull(find(activity, StoreLayout.class));
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_calendar);
        assertNotNull(find(activity, MyCalendarLayout.class));
        // The event goes straight to the provider with a count of 2 after the store has been left,
        // as a late message from the web page would arrive.
        activity.storeContextProvider.onRemoteEvent(StoreMessageName.UPDATE_CART_ITEM_COUNT.getEventName(), 2);
        AppDriver.settle();
        Toolbar toolbar = find(activity, Toolbar.class);
        String cart = activity.getString(lib.com.ralmedor.connect.R.string.store_cart);
        // Every toolbar menu item is checked by title; contentEquals is used because getTitle
        // returns a CharSequence.
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            assertFalse("the calendar's toolbar shows the store's cart", cart.contentEquals(toolbar.getMenu().getItem(i).getTitle()));
        }
    }
}
