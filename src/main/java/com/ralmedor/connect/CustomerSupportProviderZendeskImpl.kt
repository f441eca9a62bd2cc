/*
 * Connects the Zendesk Support SDK, used to open support request tickets. init configures the SDK
 * from string resources, and setUserIdentity applies an anonymous identity, initializes Support
 * and records the channel. launchRequestActivity then opens the request screen with tags and
 * custom fields, one of which is derived from that channel, so it depends on setUserIdentity
 * having stored a channel first.
 */
package com.ralmedor.connect

import android.app.Application
import android.content.Context
import com.ralmedor.connect.util.ConnectZendeskConfig
import com.ralmedor.connect.util.CustomerSupportProviderZendesk
import timber.log.Timber
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CustomField
import zendesk.support.Support
import zendesk.support.request.RequestActivity

class CustomerSupportProviderZendeskImpl(private val context: Application) : CustomerSupportProviderZendesk {

    /**
     * Set only by setUserIdentity. If launchRequestActivity reads it before any non-null channel
     * has been stored, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var channel: String

    override fun init() {
        Zendesk.INSTANCE.init(
                context,
                context.getString(R.string.zendesk_support_url),
                context.getString(R.string.config_zendesk_application_id),
                context.getString(R.string.config_zendesk_oauth_client_id)
        )
        Timber.tag("ZENDESK_SUPPORT").d("Init success!")
    }

    override fun setUserIdentity(name: String?, email: String?, channel: String?) {
        // A null channel leaves any earlier value in place instead of clearing it.
        channel?.let {
            this.channel = channel
        }
        // The identity carries only the name and email that are non-null.
        val identityBuilder = AnonymousIdentity.Builder()
        if (name != null) identityBuilder.withNameIdentifier(name)
        if (email != null) identityBuilder.withEmailIdentifier(email)
        val identity = identityBuilder.build()

        Timber.tag("ZENDESK_SUPPORT").d("User settings: name $name, email $email")

        Zendesk.INSTANCE.setIdentity(identity)
        // Support is initialized after the identity is set, and this happens again on every call.
        Support.INSTANCE.init(Zendesk.INSTANCE)
        Timber.tag("ZENDESK_SUPPORT").d("Identity is set successfully!")
    }

    override fun launchRequestActivity(context: Context) {
        // These tags are attached to every ticket opened from this screen.
        val requestActivityTags = listOf("sdk", "android")
        // Ids of the custom ticket fields configured in the Zendesk account
        val requestActivityFields = listOf(
                CustomField(ConnectZendeskConfig.FIELD_ID_KEY_COUNTRY, ConnectZendeskConfig.country(channel)),
                CustomField(ConnectZendeskConfig.FIELD_ID_KEY_PLATFORM, ConnectZendeskConfig.FIELD_ID_VALUE_PLATFORM),
                CustomField(ConnectZendeskConfig.FIELD_ID_KEY_TW_APP, ConnectZendeskConfig.FIELD_ID_VALUE_TW_APP)
        )
        RequestActivity.builder()
                .withTags(requestActivityTags)
                .withCustomFields(requestActivityFields)
                .show(context)
    }

    /**
     * Both lifecycle hooks are empty.
     */
    override fun onAttach() {}

    override fun onDetach() {}
}
