package com.ralmedor.connect.chat

/**
 * The hidden pre-chat fields that the app fills for the support chat; title is the field's name in
 * the chat deployment's pre-chat form.
 */
enum class SalesforceMessagingPreChatField(val title: String) {
    ExternalUserFullName("ExternalUserFullName"),
    ExternalUserId("ExternalUserId"),
    ExternalVenueId("ExternalVenueId"),
    ExternalLanguage("ExternalLanguage"),
    ExternalSource("ExternalSource"),
    ExternalUserEmail("ExternalUserEmail"),
    ExternalCountry("ExternalCountry"),
}
