/*
 * A callable that returns Unit and does nothing else when invoked.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

internal object RichLinkThirdEmptyAction {
    operator fun invoke() = Unit
}
