/*
 * Previews a rich link entry with author true and isFirstParty false, using a fixed headline and
 * URL and a click action that does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import java.net.URL

internal object RichLinkBrandedPreview {
    @Preview
    @Composable
    operator fun invoke() {
        RichLinkEntry(
            author = true,
            isFirstParty = false,
            headline = "Example Corp",
            link = URL("https://examplecorp.example"),
            onAction = { RichLinkBrandedEmptyAction() }
        )
    }
}
