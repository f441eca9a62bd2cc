/*
 * Contract that lets form screens look up chat entries by id and submit a form entry.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import kotlinx.coroutines.Job

internal interface FormRouteShared {
    fun getEntryById(entryId: String): ChatFeedEntry?
    fun submitForm(entry: ChatFeedEntry): Job?
}
