/*
 * Builds the content of the teammate sheet as a start-aligned column, with the expanded team
 * presence layout on top and an optional temporary expectations message below it. A preview
 * function wraps this in the theme and a surface, with sample presence state showing three
 * avatars.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.components.TemporaryExpectationsComponent
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState
import io.intercom.android.sdk.m5.conversation.ui.components.ExpandedTeamPresenceLayout
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.models.Header
import io.intercom.android.sdk.models.OpenMessengerResponse
import io.intercom.android.sdk.ui.IntercomPreviews
import io.intercom.android.sdk.ui.theme.IntercomTheme

@Composable
internal fun TeammateSheetContent(
    modifier: Modifier = Modifier,
    temporaryExpectations: String? = null,
    teamPresenceUiState: TeamPresenceUiState
) {
    // The 16dp spacing applies only between the children, so it has no effect when no expectations
    // message is shown.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The presence layout always fills the column's width, whatever modifier the caller passes
        // for the column.
        ExpandedTeamPresenceLayout(
            Modifier.fillMaxWidth(),
            teamPresenceUiState
        )
        // The message is shown only when it is non-null, so an empty string still renders the
        // component.
        if (temporaryExpectations != null) {
            TemporaryExpectationsComponent(temporaryExpectations)
        }
    }
}

@IntercomPreviews
@Composable
internal fun TeammateSheetContentPreview() {
    IntercomTheme {
        Surface {
            // The sample state uses the facepile avatar type, three avatars built from initials
            // only and empty lists for the other collections, so the preview needs no network
            // data.
            TeammateSheetContent(
                teamPresenceUiState = TeamPresenceUiState(
                    "Title",
                    listOf(Header.Expanded.Body(Header.Expanded.Style.H1, "Body 1")),
                    OpenMessengerResponse.AvatarType.FACEPILE,
                    listOf(
                        AvatarWrapper(Avatar.Builder().withInitials("A").build(), false),
                        AvatarWrapper(Avatar.Builder().withInitials("B").build(), false),
                        AvatarWrapper(Avatar.Builder().withInitials("C").build(), false)
                    ),
                    emptyList(),
                    emptyList(),
                    false
                )
            )
        }
    }
}
