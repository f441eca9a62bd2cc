// Stand-in for the messaging SDK's NotificationBadgeState: what the feed's badge shows.
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

enum class NotificationBadgeState { None, Typing, Message }
