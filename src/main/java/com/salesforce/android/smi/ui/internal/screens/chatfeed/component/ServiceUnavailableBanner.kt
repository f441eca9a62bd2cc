/*
 * Shows a full-width banner in the chat feed when the network is reconnecting or has just
 * connected, or when the current time is outside business hours. ServiceUnavailableBanner decides
 * whether the banner is visible and animates it in and out. Banner picks the text, color and icon
 * from the two inputs in a fixed priority. The visibility test and Banner's branch order must stay
 * in step, because a visible banner with no matching branch draws an empty area.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import unnamed.BannerModel

@Composable
internal fun ServiceUnavailableBanner(
    networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    isWithinBusinessHours: Boolean,
) {
    // The banner is hidden only when the network state is None and the time is within business
    // hours. Any other combination shows it.
    AnimatedVisibility(
        visible = !isWithinBusinessHours || (networkIndicatorState != NetworkIndicatorManager.NetworkIndicatorState.None),
        enter = slideInVertically(initialOffsetY = { 0 }) +
                expandVertically(expandFrom = Alignment.Top) +
                fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically() +
                shrinkVertically() +
                fadeOut(),
    ) {
        Banner(networkIndicatorState, isWithinBusinessHours)
    }
}

@Composable
private fun Banner(
    networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    isWithinBusinessHours: Boolean,
) {
    // Network state takes priority over business hours. For example, Disconnected while outside
    // business hours shows the reconnecting text, not the business-hours text.
    val bannerModel = when {
        networkIndicatorState == NetworkIndicatorManager.NetworkIndicatorState.Connected ->
            BannerModel(
                text = stringResource(R.string.smi_network_status_connected),
                backgroundColor = MaterialTheme.branding.common.success,
                icon = SMIIcons.BannerConnection,
            )

        networkIndicatorState == NetworkIndicatorManager.NetworkIndicatorState.Disconnected ->
            BannerModel(
                text = stringResource(R.string.smi_network_status_reconnecting),
                backgroundColor = MaterialTheme.branding.chatFeed.bannerBackground,
                icon = SMIIcons.BannerConnection,
            )

        // This branch is reached only when the state is neither Connected nor Disconnected.
        !isWithinBusinessHours ->
            BannerModel(
                text = stringResource(R.string.smi_business_hours_outside),
                backgroundColor = MaterialTheme.branding.chatFeed.bannerBackground,
                icon = SMIIcons.BannerBusinessHours,
            )

        else -> null // Don't show anything if we don't have a state or are in hours
    }

    // A null model draws nothing inside the animated container.
    bannerModel?.let {
        // Destructuring works by position, so these names must follow BannerModel's component
        // order: text, then background color, then icon.
        val (text, backgroundColor, icon) = it
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so screen readers rely on the text alone. Size
            // is applied before padding, so the 12dp start padding sits inside the 32dp box and
            // leaves the painter 20dp of width.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(SMIDimens.Icon.dp32)
                    .padding(start = SMIDimens.Padding.dp12),
                tint = MaterialTheme.branding.chatFeed.bannerText,
            )
            // Wrapping the width lets the Row's centered arrangement keep the icon and text
            // together in the middle of the full-width background.
            Text(
                text = text,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(SMIDimens.Padding.dp12),
                color = MaterialTheme.branding.chatFeed.bannerText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Each preview covers one of Banner's three visible branches: connected, reconnecting and outside
 * business hours.
 */
@Preview(showBackground = true)
@Composable
private fun ServiceUnavailableBannerConnectedPreview() {
    SMITheme {
        ServiceUnavailableBanner(
            networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.Connected,
            isWithinBusinessHours = true,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ServiceUnavailableBannerDisconnectedPreview() {
    SMITheme {
        ServiceUnavailableBanner(
            networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
            isWithinBusinessHours = true,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ServiceUnavailableBannerBusinessHoursPreview() {
    SMITheme {
        ServiceUnavailableBanner(
            networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.None,
            isWithinBusinessHours = false,
        )
    }
}
