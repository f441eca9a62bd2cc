/*
 * A no-op action passed as the click handler of the branded rich link preview.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

internal object RichLinkBrandedEmptyAction {
    operator fun invoke() = Unit
}
