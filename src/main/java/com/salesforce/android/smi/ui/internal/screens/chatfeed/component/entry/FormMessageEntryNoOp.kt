package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

/**
 * Does nothing; passed as onFormActionClicked in FormMessageEntryPreview.
 */
internal val FormMessageEntryNoOp: () -> Unit = {}
