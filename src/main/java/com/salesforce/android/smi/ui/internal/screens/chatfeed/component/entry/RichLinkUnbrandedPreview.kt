/*
 * Previews a rich link entry that differs from the branded preview in author being false, a
 * headline ending in a period, and the host's capital letter; its click action is a no-op.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import java.net.URL

internal object RichLinkUnbrandedPreview {
    @Preview
    @Composable
    operator fun invoke() {
        RichLinkEntry(
            author = false,
            isFirstParty = false,
            headline = "Example Corp.",
            link = URL("https://Examplecorp.example"),
            onAction = { RichLinkUnbrandedEmptyAction() }
        )
    }
}
