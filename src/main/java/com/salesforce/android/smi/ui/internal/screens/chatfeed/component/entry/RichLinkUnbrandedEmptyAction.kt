/*
 * A no-op action used as the click handler of the unbranded rich link preview.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

internal object RichLinkUnbrandedEmptyAction {
    operator fun invoke() = Unit
}
