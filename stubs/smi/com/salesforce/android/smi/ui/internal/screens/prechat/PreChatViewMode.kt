// Stand-in for the messaging SDK's PreChatViewMode: which pre-chat form the screen shows.
package com.salesforce.android.smi.ui.internal.screens.prechat

enum class PreChatViewMode { ConversationStart, SessionStart, SubmissionReceipt }
