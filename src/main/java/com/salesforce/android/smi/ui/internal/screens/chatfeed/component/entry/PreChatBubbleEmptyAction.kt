/*
 * A callable that returns Unit and does nothing else, serving as the pre-chat bubble preview's
 * click action.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

internal object PreChatBubbleEmptyAction {
    operator fun invoke() = Unit
}
