/*
 * Maps each of the project's drawable icons to a Compose Painter through a composable getter that
 * calls painterResource with a fixed resource id. Because every getter is marked @Composable,
 * these properties can only be read from inside composition, for example in a composable function
 * body. The object holds no fields or state of its own, and no getter depends on another or on
 * call order. The region markers group icons by the screen area their names point to.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.salesforce.android.smi.ui.R

/**
 * A collection of all of the [Painter]s in the project.
 */
@Suppress("TopLevelPropertyNaming")
internal object SMIIcons {

    // region General
    val Add: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_add)
    // endregion

    // region Bottom Toolbar
    val Check: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_icon_check)

    /**
     * ChevronDown and Check share the Bottom Toolbar region but load separate drawables, so
     * changing one never changes the other.
     */
    val ChevronDown: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_chevron_down)

    val Send: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_action_send)
    // endregion

    // region ChatFeed
    val BotAvatar: Painter
        /**
         * BotAvatar and UserAvatar are distinct resources; code that picks between them decides
         * which participant gets which image.
         */
        @Composable
        get() = painterResource(id = R.drawable.smi_avatar_bot)

    val UserAvatar: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_avatar_user)

    val Delete: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_action_delete)

    val File: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_action_attach_file)

    val Form: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_icon_form)

    val Download: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_action_download)

    val JumpTo: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_action_jump_to)

    val PlaceholderImage: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_image_icon)

    val Share: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_action_share)
    // endregion

    // region Choices
    val ChevronEnd: Painter
        /**
         * The getter is named for the end side but loads the right-pointing chevron resource as it
         * stands. Any flipping for right-to-left layouts comes from the drawable, not from this
         * code.
         */
        @Composable
        get() = painterResource(id = R.drawable.smi_chevron_right)
    // endregion

    // region Conversation Status
    val StatusSending: Painter
        /**
         * Each of the four conversation statuses maps one-to-one to its own drawable, so adding a
         * status needs a new getter here.
         */
        @Composable
        get() = painterResource(id = R.drawable.smi_icon_sending)

    val StatusSent: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_icon_sent)

    val StatusRead: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_icon_read)

    val StatusFailed: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_icon_failed)
    // endregion

    // region Delivery Status
    val Error: Painter
        /**
         * Error loads a different resource from StatusFailed, so the two icons can be restyled
         * separately.
         */
        @Composable
        get() = painterResource(id = R.drawable.smi_icon_error)

    // endregion

    // region Banner
    val BannerBusinessHours: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_icon_clock)

    val BannerConnection: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_icon_offline)

    // endregion

    // region Pre Chat Card
    val PreChatCard: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_icon_pre_chat_receipt)

    /**
     * Photo loads the attach-photo drawable and Camera the take-photo drawable, although both sit
     * in the Pre Chat Card region.
     */
    val Photo: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_action_attach_photo)

    val Camera: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_action_take_photo)

    val Cancel: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_action_cancel)
    // endregion

    // region Form Input
    val OptionsMenu: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_options_menu_icon)
    // endregion

    // region Search
    val Search: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_action_search)

    /**
     * NoSearch loads the no-results illustration, separate from the Search action icon.
     */
    val NoSearch: Painter
        @Composable
        get() = painterResource(id = R.drawable.smi_no_search_results)
    // endregion
}
