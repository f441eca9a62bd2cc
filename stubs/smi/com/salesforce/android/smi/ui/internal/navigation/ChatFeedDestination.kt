// Stand-in for the messaging SDK's ChatFeedDestination and GlobalNavigation: the chat's screens as
// navigation routes, with their arguments.
package com.salesforce.android.smi.ui.internal.navigation

interface GlobalNavigation {
    val currentRoute: String?
    val previousRoute: String?
    fun navigate(destination: ChatFeedDestination)
}

sealed class ChatFeedDestination(val route: String, val argsValueMap: Map<String, Any?> = emptyMap()) {
    /** The route with its arguments filled in. */
    val toDestinationPath: String
        get() = argsValueMap.entries.fold(route) { path, (key, value) -> path.replace("{$key}", value?.toString() ?: "") }

    class Start : ChatFeedDestination("start")
    class ChatFeed(entryId: String? = null) : ChatFeedDestination("chatFeed?entryId={entryId}", mapOf("entryId" to entryId))
    class PreChat(mode: PreChatMode = PreChatMode.ConversationStart) :
        ChatFeedDestination("preChat?mode={mode}", mapOf("mode" to mode.name)) {
        enum class PreChatMode {
            ConversationStart, SessionStart, SubmissionReceipt;

            companion object {
                fun fromString(name: String?): PreChatMode = entries.firstOrNull { it.name == name } ?: ConversationStart
            }
        }
    }
    class Options : ChatFeedDestination("options")
    class Form(entryId: String) : ChatFeedDestination("form?entryId={entryId}", mapOf("entryId" to entryId))
    class AttachmentViewer(entryId: String) : ChatFeedDestination("attachmentViewer?entryId={entryId}", mapOf("entryId" to entryId))
    object PopBackStack : ChatFeedDestination("popBackStack")
}
