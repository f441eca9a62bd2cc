package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/** The colour groups that the screens read through MaterialTheme.branding, all from one token set. */
data class SMIBranding(
    val carousel: CarouselBranding,
    val chatFeed: ChatFeedBranding,
    val common: CommonBranding,
    val form: FormBranding,
    val loading: LoadingBranding,
    val options: OptionsBranding,
    val preChat: PreChatBranding,
) {
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        carousel = CarouselBranding(colorTokens),
        chatFeed = ChatFeedBranding(colorTokens),
        common = CommonBranding(colorTokens),
        form = FormBranding(colorTokens),
        loading = LoadingBranding(colorTokens),
        options = OptionsBranding(colorTokens),
        preChat = PreChatBranding(colorTokens),
    )
}

data class CarouselBranding(
    val carouselBackground: Color,
    val carouselButtonText: Color,
    val carouselButtonTextDisabled: Color,
    val carouselImageBackground: Color,
    val carouselProgressIndicatorActive: Color,
    val carouselProgressIndicatorInActive: Color,
    val carouselSelectedHighlight: Color,
    val carouselSelectedIconBackground: Color,
    val carouselSelectedIconForeground: Color,
) {
    constructor(colorTokens: SMIColorTokens) : this(
        carouselBackground = colorTokens.background,
        carouselButtonText = colorTokens.secondary,
        carouselButtonTextDisabled = colorTokens.surfaceSecondary,
        carouselImageBackground = colorTokens.surface,
        carouselProgressIndicatorActive = colorTokens.secondary,
        carouselProgressIndicatorInActive = colorTokens.surfaceSecondary,
        carouselSelectedHighlight = colorTokens.secondary,
        carouselSelectedIconBackground = colorTokens.secondary,
        carouselSelectedIconForeground = colorTokens.onSecondary,
    )
}

/** Sent bubbles use the secondary colour with onSecondary text; received ones the surface. */
data class ChatFeedBranding(
    val bannerBackground: Color,
    val bannerText: Color,
    val chatBackground: Color,
    val chatSeparator: Color,
    val receivedBubble: Color,
    val receivedBubbleBackground: Color,
    val receivedBubbleBorder: Color,
    val receivedBubbleText: Color,
    val sentBubbleText: Color,
) {
    constructor(colorTokens: SMIColorTokens) : this(
        bannerBackground = colorTokens.error,
        bannerText = colorTokens.onSecondary,
        chatBackground = colorTokens.background,
        chatSeparator = colorTokens.surfaceSecondary,
        receivedBubble = colorTokens.surface,
        receivedBubbleBackground = colorTokens.surface,
        receivedBubbleBorder = colorTokens.surfaceSecondary,
        receivedBubbleText = colorTokens.onPrimary,
        sentBubbleText = colorTokens.onSecondary,
    )
}

data class CommonBranding(
    val buttonDisabledSelectedBackground: Color,
    val buttonDisabledSelectedText: Color,
    val buttonDisabledText: Color,
    val buttonFocusBackground: Color,
    val buttonText: Color,
    val ctaButtons: Color,
    val inputBackground: Color,
    val inputBorder: Color,
    val inputPlaceholder: Color,
    val inputText: Color,
    val navigationBackground: Color,
    val navigationIcon: Color,
    val navigationText: Color,
    val success: Color,
    val urlText: Color,
) {
    constructor(colorTokens: SMIColorTokens) : this(
        buttonDisabledSelectedBackground = colorTokens.surfaceSecondary,
        buttonDisabledSelectedText = colorTokens.onSecondary,
        buttonDisabledText = colorTokens.surfaceSecondary,
        buttonFocusBackground = colorTokens.secondaryActive,
        buttonText = colorTokens.secondary,
        ctaButtons = colorTokens.secondary,
        inputBackground = colorTokens.surface,
        inputBorder = colorTokens.surfaceSecondary,
        inputPlaceholder = colorTokens.surfaceSecondary,
        inputText = colorTokens.onPrimary,
        navigationBackground = colorTokens.secondary,
        navigationIcon = colorTokens.onSecondary,
        navigationText = colorTokens.onSecondary,
        success = colorTokens.success,
        urlText = colorTokens.secondary,
    )
}

data class FormBranding(
    val formBackground: Color,
    val formDatePickerIcon: Color,
    val formInputBackground: Color,
    val formInputTitleText: Color,
    val formSubTitleText: Color,
) {
    constructor(colorTokens: SMIColorTokens) : this(
        formBackground = colorTokens.background,
        formDatePickerIcon = colorTokens.secondary,
        formInputBackground = colorTokens.surface,
        formInputTitleText = colorTokens.onPrimary,
        formSubTitleText = colorTokens.surfaceSecondary,
    )
}

data class LoadingBranding(val inputTextPlaceholder: Color) {
    constructor(colorTokens: SMIColorTokens) : this(inputTextPlaceholder = colorTokens.surface)
}

data class OptionsBranding(
    val participantClientMenuBackground: Color,
    val participantClientMenuItemBackground: Color,
    val participantClientMenuItemFocusBackground: Color,
    val participantClientMenuItemText: Color,
) {
    constructor(colorTokens: SMIColorTokens) : this(
        participantClientMenuBackground = colorTokens.background,
        participantClientMenuItemBackground = colorTokens.background,
        participantClientMenuItemFocusBackground = colorTokens.surface,
        participantClientMenuItemText = colorTokens.onPrimary,
    )
}
