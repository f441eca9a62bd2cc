/*
 * Files support tickets through the Zendesk Support SDK for two flows, app feedback and order
 * cancellation, and builds a plain-text system summary from the session. Both ticket methods set
 * an anonymous Zendesk identity from the given email and build a CreateRequest with tags and
 * country, platform and app custom fields. They then wrap the callback-based provider call in an
 * rx Single and expose it as a Completable. The SDKs must already be initialised, since the
 * provider is force-unwrapped.
 */
package lib.com.ralmedor.connect.ui.views.report

import com.ralmedor.connect.data.storage.entities.AccountUtils
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.UserSettings
import com.ralmedor.connect.util.ConnectZendeskConfig
import com.ralmedor.connect.util.Strings
import lib.com.ralmedor.connect.ui.views.cancellation.CancellationInteractor
import rx.Completable
import rx.Single
import rx.SingleSubscriber
import unnamed.CollectionUtils
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.Request
import zendesk.support.Support

class ZendeskReportInteractorImpl(private val androidVersion: String,
                                  private val appVersion: String,
                                  private val flavor: String) : ReportInteractor, CancellationInteractor {
    /**
     * The tag lists are shared by every instance; uatTags is added only to cancellation tickets,
     * and only when the flavor is "uat".
     */
    companion object {
        private val feedbackTags = listOf("connect-app-rate", "android", "supplier", "inbound")
        private val cancellationTags = listOf("order-cancellation", "android", "supplier", "inbound")
        private val uatTags = CollectionUtils.listOf("technical-team-test-dev")
    }

    override fun issueCancellationObservable(userSettings: UserSettings, email: String, subject: String, description: String): Completable {
        // Setting the identity happens as soon as this method is called, not when the Completable
        // is subscribed, so it changes the global Zendesk identity even if the result is never
        // subscribed.
        val identity = AnonymousIdentity.Builder().withEmailIdentifier(email).build()
        Zendesk.INSTANCE.setIdentity(identity)
        val request = CreateRequest()
        val provider = Support.INSTANCE.provider()!!.requestProvider()
        request.subject = subject
        request.description = description
        // For example, flavor "uat" gives the four cancellation tags followed by
        // "technical-team-test-dev"; any other flavor gives just the four.
        request.tags = if (flavor == "uat") cancellationTags + uatTags else cancellationTags
        request.customFields = listOf(
                CustomField(ConnectZendeskConfig.FIELD_ID_KEY_COUNTRY, ConnectZendeskConfig.country(userSettings.venue.contentChannelCode)),
                CustomField(ConnectZendeskConfig.FIELD_ID_KEY_PLATFORM, ConnectZendeskConfig.FIELD_ID_VALUE_PLATFORM),
                CustomField(ConnectZendeskConfig.FIELD_ID_KEY_TW_APP, ConnectZendeskConfig.FIELD_ID_VALUE_TW_APP)
        )
        // Single.create defers the network call until subscription, and each subscription submits
        // the request again.
        val singleCreate = Single.create<CreateRequest> { subscriber: SingleSubscriber<in CreateRequest> ->
            provider.createRequest(request, object : ZendeskCallback<Request>() {
                override fun onSuccess(result: Request?) {
                    // Emits the local CreateRequest, not the SDK's Request result; toCompletable
                    // discards the value anyway, so callers only see success or failure.
                    subscriber.onSuccess(request)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // The SDK error is surfaced as an IllegalStateException carrying only the
                    // error reason.
                    subscriber.onError(IllegalStateException(errorResponse.reason))
                }
            })
        }
        return singleCreate.toCompletable()
    }

    override fun issueObservable(userSettings: UserSettings, email: String, description: String): Completable {
        // A blank description throws synchronously from this call instead of being delivered as an
        // error of the returned Completable.
        if (Strings.isBlank(description)) {
            throw IllegalArgumentException()
        }
        val identity = AnonymousIdentity.Builder().withEmailIdentifier(email).build()
        Zendesk.INSTANCE.setIdentity(identity)
        val request = CreateRequest()
        val provider = Support.INSTANCE.provider()!!.requestProvider()
        request.subject = "Connect App feedback"
        request.description = description
        // Feedback tickets use a fixed subject and never receive the UAT tag, whatever the flavor.
        request.tags = feedbackTags
        request.customFields = listOf(
                CustomField(ConnectZendeskConfig.FIELD_ID_KEY_COUNTRY, ConnectZendeskConfig.country(userSettings.venue.contentChannelCode)),
                CustomField(ConnectZendeskConfig.FIELD_ID_KEY_PLATFORM, ConnectZendeskConfig.FIELD_ID_VALUE_PLATFORM),
                CustomField(ConnectZendeskConfig.FIELD_ID_KEY_TW_APP, ConnectZendeskConfig.FIELD_ID_VALUE_TW_APP)
        )
        val singleCreate = Single.create<CreateRequest> { subscriber: SingleSubscriber<in CreateRequest> ->
            provider.createRequest(request, object : ZendeskCallback<Request>() {
                override fun onSuccess(result: Request?) {
                    subscriber.onSuccess(request)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    subscriber.onError(IllegalStateException(errorResponse.reason))
                }
            })
        }
        return singleCreate.toCompletable()
    }

    /**
     * Builds one "Label: value" line per available field; the venue, account/email and channel
     * lines appear only when those session parts are non-null.
     */
    override fun systemInfo(session: Session): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("App version: ").append(appVersion).append("\n")
        stringBuilder.append("Android version: ").append(androidVersion).append("\n")
        if (session.venue != null) {
            stringBuilder.append("Venue ID: ").append(session.venue?.id).append("\n")
        }
        if (session.userSettings != null) {
            // Reads the account and its email from userSettings, so both lines are present or
            // absent together.
            stringBuilder.append("Account ID: ").append(session.userSettings!!.account.id).append("\n")
            stringBuilder.append("Email: ").append(AccountUtils.extractEmailAddress(session.userSettings!!.account)).append("\n")
        }
        if (session.channel != null) {
            stringBuilder.append("Content channel code: ").append(session.channel?.name).append("\n")
        }
        // drop the trailing newline
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        return stringBuilder.toString()
    }

}
