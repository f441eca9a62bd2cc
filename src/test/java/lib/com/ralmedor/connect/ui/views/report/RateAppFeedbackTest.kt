/*
 * Initialises the Zendesk SDK under Robolectric and files one rating feedback through
 * ZendeskReportInteractorImpl. It then checks the last request recorded in RequestProvider.filed:
 * its text, tags, country field and requester.
 */
package lib.com.ralmedor.connect.ui.views.report

import android.app.Application
import com.google.gson.Gson
import com.ralmedor.connect.data.storage.entities.UserSettings
import com.ralmedor.connect.util.ConnectZendeskConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.RequestProvider
import zendesk.support.Support

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateAppFeedbackTest {

    @Test
    fun feedbackIsFiledForTheVenuesCountryUnderTheUsersEmail() {
        // Support.init takes the initialised Zendesk instance, so Zendesk must be set up first.
        Zendesk.INSTANCE.init(RuntimeEnvironment.getApplication(), "https://support.salon.test", "app", "client")
        Support.INSTANCE.init(Zendesk.INSTANCE)
        // Only the venue's content channel code is set; the test expects WHN_DE to give the
        // germany country value.
        val userSettings = Gson().fromJson("""{"venue":{"contentChannelCode":"WHN_DE"}}""", UserSettings::class.java)

        ZendeskReportInteractorImpl("15", "4.318", "prod")
            .issueObservable(userSettings, "owner@salon.test", "The calendar is slow").await()

        val filed = RequestProvider.filed.last()
        assertEquals("The calendar is slow", filed.description)
        assertEquals(listOf("connect-app-rate", "android", "supplier", "inbound"), filed.tags)
        assertEquals("germany", filed.customFields.first { it.id == ConnectZendeskConfig.FIELD_ID_KEY_COUNTRY }.value)
        // The requester is an anonymous identity carrying the email passed to issueObservable.
        assertEquals("owner@salon.test", (filed.requester as AnonymousIdentity).email)
    }
}
