/*
 * Empty callback, passed as the last AttachmentEntry argument in AttachmentEntryPreviewOne.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

internal val AttachmentEntryNoOpTwo: () -> Unit = {}
