package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

/**
 * Does nothing; passed as onFormActionClicked in FormMessageEntryPreviewOne.
 */
internal val FormMessageEntryNoOp: () -> Unit = {}
