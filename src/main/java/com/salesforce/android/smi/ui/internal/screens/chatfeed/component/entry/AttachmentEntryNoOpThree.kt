/*
 * Empty callback, passed as the fifth AttachmentEntry argument in AttachmentEntryPreviewTwo.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

internal val AttachmentEntryNoOpThree: () -> Unit = {}
