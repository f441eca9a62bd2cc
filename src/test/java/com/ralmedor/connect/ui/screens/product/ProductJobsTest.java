/*
 * Covers product management against a test backend: reaching it through the drawer's menu, adding
 * a product, editing a price, clearing a stock field and searching. Each test starts from
 * productManagement, which logs in and opens the list. The backend is one static instance for the
 * class and is not reset between tests, so products one test adds or changes stay for the tests
 * after it. Toolbar actions are found by their labels, which are screen-title strings.
 */
package com.ralmedor.connect.ui.screens.product;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.AppDriver.toolbarAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;

import backend.SalonBackend;

import com.google.gson.JsonObject;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.menu.MenuLayout;
import com.ralmedor.connect.ui.screens.productmanagement.ProductFormLayout;
import com.ralmedor.connect.ui.screens.productmanagement.ProductManagementLayout;
import com.ralmedor.connect.ui.screens.productmanagement.ProductSearchLayout;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Products: the menu's products entry, product management's list, adding, editing and finding a product. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ProductJobsTest {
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
    public void addingAProductSavesItAndListsIt() throws InterruptedException {
        Activity activity = productManagement();
        // Shampoo is listed before anything is added, so it comes from the backend's starting
        // products.
        assertNotNull(findText(activity, "Shampoo"));
        // The toolbar action that opens the empty form has the management screen's title string as
        // its label.
        toolbarAction(activity, activity.getString(R.string.product_management_screen_title));
        ProductFormLayout form = find(activity, ProductFormLayout.class);
        AppDriver.type(form.findViewById(R.id.product_name_edit_text), "Conditioner");
        AppDriver.type(form.findViewById(R.id.product_price_edit_text), "950");
        // Saving is the toolbar action labelled with the create screen's title; it returns to the
        // list, which then includes the new name.
        toolbarAction(activity, activity.getString(R.string.product_create_screen_title));
        assertNotNull(find(activity, ProductManagementLayout.class));
        assertNotNull(findText(activity, "Conditioner"));
    }

    @Test
    public void editingAProductChangesItsPrice() throws InterruptedException {
        Activity activity = productManagement();
        // The product's row is the parent of its name text, so clicking the parent opens that
        // product's form.
        click((android.view.View) findText(activity, "Hair oil").getParent());
        ProductFormLayout form = find(activity, ProductFormLayout.class);
        assertNotNull(form);
        AppDriver.type(form.findViewById(R.id.product_price_edit_text), "2200");
        toolbarAction(activity, activity.getString(R.string.product_create_screen_title));
        // 2200 typed into the price field shows in the list as 22.00, so the field takes the price
        // in hundredths.
        assertNotNull(findText(activity, "22.00"));
    }

    /** The stock is cleared digit by digit, 20 to 2 to nothing; the field shows 1 once it loses focus, and 1 is saved. */
    @Test
    @SuppressWarnings("unchecked")
    public void aClearedStockSavesWhatTheFieldShows() throws InterruptedException {
        Activity activity = productManagement();
        click((android.view.View) findText(activity, "Shampoo").getParent());
        ProductFormLayout form = find(activity, ProductFormLayout.class);
        // Typing replaces the field's text: "2" first, then empty, the two steps the test's
        // description lists.
        AppDriver.type(form.findViewById(R.id.product_initial_stock_edit_text), "2");
        AppDriver.type(form.findViewById(R.id.product_initial_stock_edit_text), "");
        toolbarAction(activity, activity.getString(R.string.product_create_screen_title));
        assertNotNull(find(activity, ProductManagementLayout.class));
        Integer stock = null;
        // Reads the saved products straight from the backend and keeps the inventory of the one
        // named Shampoo. If none has that name, stock stays null and the assert fails.
        for (JsonObject product : ((Map<Long, JsonObject>) AppDriver.backendState(backend, "products")).values()) {
            if (product.get("name").getAsString().equals("Shampoo")) stock = product.get("inventory").getAsInt();
        }
        assertEquals(Integer.valueOf(1), stock);
    }

    @Test
    public void searchingFindsTheProductsThatMatch() throws InterruptedException {
        Activity activity = productManagement();
        // The search action's label is the search screen's title string.
        toolbarAction(activity, activity.getString(R.string.product_search_screen_title));
        assertNotNull(find(activity, ProductSearchLayout.class));
        AppDriver.type(find(activity, SearchView.class).findViewById(androidx.appcompat.R.id.search_src_text), "oil");
        AppDriver.settle();
        assertNotNull(findText(activity, "Hair oil"));
        // "oil" matches Hair oil and not Shampoo, which shows that the search filters by name.
        assertNull(findText(activity, "Shampoo"));
    }

    /** Logs in and opens product management from the drawer's menu entry and the menu's products row. */
    static Activity productManagement() throws InterruptedException {
        // Package-private so other tests in this package can open product management the same way.
        Activity activity = AppDriver.launchOnCalendar();
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_menu);
        assertNotNull(find(activity, MenuLayout.class));
        // The products row is clicked by id only after the menu layout has been confirmed as
        // showing.
        click(activity.findViewById(R.id.menu_screen_products));
        assertNotNull(find(activity, ProductManagementLayout.class));
        return activity;
    }
}
