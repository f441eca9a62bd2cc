/*
 * One Robolectric test that follows the self set-up checklist's tax id task into its own activity
 * and types a tax id into its Compose field through semantics actions. It then saves and checks
 * the supplier the backend holds. There is no @Before or @After here, so the test itself sets the
 * venue to "P" with self onboarding on and seeds the bank details. It restores the venue and
 * clears the supplier fields in finally, even when an assertion fails. The bank details are seeded
 * so that saving the tax id leaves every checklist task done, which the last assertion reads from
 * the enabled get listed button.
 */
package com.ralmedor.connect.ui.screens.account

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.SalonBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralmedor.connect.AppDriver
import com.ralmedor.connect.R
import com.ralmedor.connect.semanticsNodes
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboardingLayout
import com.ralmedor.connect.ui.screens.onboarding.VenueSelfSetupLayout
import com.ralmedor.connect.ui.screens.onboarding.taxid.SetupTaxIdActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Self set-up's tax id task: the tax id screen saves the supplier's tax id number. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class TaxIdJobsTest {
    companion object {
        private lateinit var backend: SalonBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = AppDriver.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** The backend's venue or supplier, as it holds them. */
    private fun backendData(name: String): JsonObject {
        // Reads the backend's private "data" field by reflection, then reads the named field of
        // that object and casts it to JsonObject.
        val data = SalonBackend::class.java.getDeclaredField("data").apply { isAccessible = true }.get(backend)
        return data.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(data) as JsonObject
    }

    /**
     * Polls for a Compose semantics node. Each of up to 500 rounds advances the paused main looper
     * by 16 ms and sleeps 10 ms, so the wait ends after 8 s of looper time and about 5 s of real
     * sleeping, with an AssertionError if no node matched.
     */
    private fun Activity.awaitNode(match: (SemanticsNode) -> Boolean): SemanticsNode {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The return inside the inline repeat lambda leaves awaitNode with the first match.
            semanticsNodes().firstOrNull(match)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no such node")
    }

    @Test
    fun theTaxIdTaskSavesTheSuppliersTaxIdNumber() {
        backendData("venue").addProperty("venueStatusType", "P")
        backendData("venue").addProperty("selfOnboardingEnabled", true)
        backendData("supplier").add("defaultBillingEntity", JsonParser.parseString(
            """{"emailAddress":"invoices@salon.test","bankAccount":{"accountName":"Salon Example Ltd","accountNumber":"12345678","bankCode":"112233","bankName":"High Street Bank"}}"""))
        try {
            val activity = AppDriver.launchLoggedIn()
            AppDriver.find(activity, FinishOnWebScreenOnboardingLayout::class.java)
                ?.let { AppDriver.click(it.findViewById(R.id.onboard_finish_screen)) }
            AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_venue_self_setup_container)
            val setup = AppDriver.find(activity, VenueSelfSetupLayout::class.java)
            val getListed = setup.findViewById<View>(R.id.self_setup_get_listed_button)
            assertFalse(getListed.isEnabled)
            var task: View = AppDriver.findText(setup, activity.getString(lib.com.ralmedor.connect.R.string.checklists_self_setup_tax_id_title))
            while (!task.hasOnClickListeners()) task = task.parent as View
            AppDriver.click(task)
            // Robolectric records the started activity instead of running it, so the intent is
            // read back, checked, and used to build the tax id activity by hand.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(SetupTaxIdActivity::class.java.name, intent.component!!.className)

            val taxId = Robolectric.buildActivity(SetupTaxIdActivity::class.java, intent).setup().get()
            // The first node that accepts SetText is taken as the tax id field, and its action
            // sets the text directly.
            taxId.awaitNode { SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!(AnnotatedString("GB123456789"))
            // The top bar's save button, found by the word beside its icon
            val save = taxId.semanticsNodes().single { SemanticsActions.OnClick in it.config
                && it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == taxId.getString(lib.com.ralmedor.connect.R.string.save) }
            save.config[SemanticsActions.OnClick].action!!()
            // 100 rounds of 16 ms looper time and a 10 ms sleep give the save call and the
            // activity's finish time to complete.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                Thread.sleep(10)
            }
            assertEquals("GB123456789", backendData("supplier").get("taxIdNumber").asString)
            assertTrue(taxId.isFinishing)
            // The checklist behind it loads again: with the bank details already kept, every task is done
            AppDriver.settle()
            assertTrue(getListed.isEnabled)
        } finally {
            backendData("venue").addProperty("venueStatusType", "LIVE")
            backendData("supplier").add("taxIdNumber", null)
            backendData("supplier").add("defaultBillingEntity", null)
        }
    }
}
