package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Carousel Entry
 *
 * The following is the structure for involved components:
 * - CarouselImage: Component that processes the optional image passed in as a param
 * - CarouselTextColumn: Column that represents the top and sub title text items,
 * alongside the text buttons for interactions
 * - CarouselCardItem: Holds both CarouselImage and CarouselTextColumn in this case
 * - IndicatorDots: Indicator dots that are separate from CarouselCardItem,
 * since the number of dots represents the number of cards that we wish to display
 *
 * In addition to the above, various modifications that are done within CarouselEntry (the top level)
 * - colors: Set to an active and inactive color per branding, for the active/inactive indicator dots
 * - pager behavior: The behavior of the HorizontalPager when swiping left/right is handled in CarouselEntry
 * - radius: Size of each indicator dot
 */

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CarouselEntry(
    modifier: Modifier = Modifier,
    images: List<FileAsset.ImageAsset>,
    optionItems: List<TitleItem.TitleItemWithInteractions>,
    message: Message?,
    onSelection: (OptionItem) -> Unit,
    // Set colors to indicate the current selected card vs. the unselected cards for the indicator dots
    activeColor: Color = MaterialTheme.branding.carousel.carouselProgressIndicatorActive,
    inactiveColor: Color = MaterialTheme.branding.carousel.carouselProgressIndicatorInActive,
    // Set the size of the indicator dots
    radius: Dp = 11.dp
) {
    // Get actual selection if one exists
    val selectedOption = (message?.content as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)
        ?.selectedOptions
        ?.firstOrNull()
        ?.optionId

    // Initialize coroutine scope, for the indicator dots
    val scope = rememberCoroutineScope()
    // Initialize HorizontalPager with the start page, offset = 0f, and number of pages in pager.
    val pagerState = rememberPagerState(
        // Initial page set based on initial selected option
        initialPage = selectedOption?.let { selected ->
            optionItems.indexOfFirst { item ->
                item.interactionItems.any { it.optionId == selected }
            }.takeIf { it >= 0 }
        } ?: 0,
        pageCount = { optionItems.size },
    )
    // Width of Carousel in total (should be equivalent to Card's fixed width)
    Column(
        modifier = Modifier
            .width(SMIDimens.Size.dp256)
    ) {
        // The Row gives the pager the full 256dp width of the Column. The pager's weight(1f) then
        // takes all of that width, as the Row has no other children.
        Row(
            modifier = modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // This is the pager for the image + text that gets passed, as well as the animation for going to the next card
            HorizontalPager(
                state = pagerState,
                modifier = modifier
                    // Use weight to fill in the maximum amount of space for this Composable
                    // (modifiers that consume one fillMax / fixed value parameters will overflow this if absolute width/height is set)
                    .weight(1f)
            ) { index ->
                // Carousel animation logic for the next card
                // The ratio of the current page number
                val pageOffset = pagerState.currentPage - index + pagerState.currentPageOffsetFraction
                // pageOffset is this page's distance from the settled position, in pages, so the
                // sign is dropped and cards on either side shrink alike. With currentPage 2, index
                // 1 and fraction 0.3, absOffset is 1.3 and widthOffset is (1 - 1.3) * .25 + .75 =
                // 0.675. The current page at rest gives 1f and a direct neighbour gives .75f.
                val absOffset = abs(pageOffset)
                // Scale factor of the card: 1f for the current page, shrinking towards .75f further away
                val widthOffset = (1f - absOffset) * .25f + .75f

                // From four pages away, widthOffset reaches 0f and then goes negative (five pages
                // gives -0.25f), so only the alpha step below is clamped into range.
                Box(
                    modifier
                        // Use full height of Row
                        .fillMaxHeight()
                        .graphicsLayer {
                            // Scales the card down the further it is from the current page
                            scaleX = widthOffset
                            // The same factor on both axes keeps the card's aspect ratio while it
                            // shrinks.
                            scaleY = widthOffset
                        }
                        // Alpha indicates the opacity of the card
                        .alpha(
                            // Coerce the alpha within the range of 0f and 1f
                            widthOffset.coerceIn(0f, 1f)
                        )
                        // Clip to a rounded corner shape, so that the image does not overflow the rounded corners
                        .clip(RoundedCornerShape(SMIDimens.Radius.dp16))
                ) {
                    // Call Card Item function inside, for each card (optionItems) that we have
                    val imageId = (optionItems[index].titleItem as? TitleItem.TitleImageItem)?.imageId
                    // imageId is null when the title item is not a TitleImageItem. When no image
                    // has a matching id, asset is null and CarouselImage falls back to the
                    // placeholder icon.
                    CarouselCardItem(
                        // Radius = consistent
                        radius = SMIDimens.Radius.dp16,
                        modifier = modifier,
                        // Asset that matches the id
                        asset = images.firstOrNull { it.id == imageId },
                        interactions = optionItems[index],
                        function = onSelection,
                        message = message
                    )
                }
            }
        }

        // Carousel indicator dots. These represent the cards that need to be viewed (and are separated from the Card items
        // that are swiped)
        IndicatorDots(
            modifier = modifier,
            list = optionItems,
            pagerState = pagerState,
            activeColor = activeColor,
            inactiveColor = inactiveColor,
            radius = radius,
            scope = scope
        )
    }
}

/*
 * Card Item representation, for title, subtitle, optional image (that defaults to a set colored box with an image icon),
 * and the optional text buttons below it
 * 
 * This function, CarouselCardItem, should be called inside of a CarouselEntry function and this arranges all the different text field
 * descriptors (imageId, title, subtitle, interactionItems)
 */
@Composable
private fun CarouselCardItem(
    radius: Dp,
    modifier: Modifier,
    asset: FileAsset.ImageAsset?,
    interactions: TitleItem.TitleItemWithInteractions,
    function: (OptionItem) -> Unit,
    message: Message?
) {
    // Get actual selection of the option items passed in
    val selectedOption = (message?.content as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)
        ?.selectedOptions
        ?.firstOrNull()
        ?.optionId
    
    // Set the highlight outline based on the field selectedOption and handle the operation accordingly
    val highlightValue = interactions.interactionItems.any { it.optionId == selectedOption }
    
    // Based on what we have as selectedOption, modify the width of the card border accordingly
    val highlightWidth = if (highlightValue) SMIDimens.Stroke.dp3 else SMIDimens.zero
    // A card is highlighted when any of its interaction items carries the first selected option
    // id. Unselected cards get a zero-width transparent border, so every card keeps the same
    // layout.
    val highlightColor = if (highlightValue) {
        // The border uses the same rounded shape and radius as the card, so the outline follows
        // its corners.
        MaterialTheme.branding.carousel.carouselSelectedHighlight
    } else {
        Color.Transparent
    }
    // Card container
    ElevatedCard(
        modifier = Modifier
            .width(SMIDimens.Size.dp256)
            .height(SMIDimens.Size.dp336)
            .padding(SMIDimens.Padding.dp8)
            .border(highlightWidth, highlightColor, RoundedCornerShape(radius)),
        shape = RoundedCornerShape(radius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.branding.carousel.carouselBackground,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = SMIDimens.Elevation.default
        ),
    ) {
        // Image box element
        CarouselImage(
            modifier = modifier,
            asset = asset,
            selected = highlightValue
        )
        // Text column
        CarouselTextColumn(
            interactions = interactions,
            modifier = modifier,
            onSelection = function,
            message = message
        )
    }
}

/*
 *----------------------------------------------*
 * Helpers
 * Functions below represents Composables that are called inside CarouselCardItem function
 * *----------------------------------------------*
 */

/*
 * Image Box, that defaults based on the following attributes:
 * - if an image file is provided, then the image is rendered
 * - if no image file is available, then it defaults to a place holder image
 */
@Composable
fun CarouselImage(
    modifier: Modifier,
    asset: FileAsset.ImageAsset?,
    selected: Boolean
) {
    // A null asset and an asset without a file both lead to the placeholder branch.
    val primaryImageFile = asset?.file

    // Box below Acts as image container that helps center the Icon when the file is null
    Box(
        modifier = modifier
            .background(color = MaterialTheme.branding.carousel.carouselImageBackground)
            // Height of this component is responsible for the height of CarouselImage
            .fillMaxHeight(.55f)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Handles the image scenario, if nulls, displays default image
        if (primaryImageFile != null) {
            // A selected card's image is drawn at 0.2 alpha. The check icon is declared after it
            // in the same centred Box, so it draws on top.
            AsyncImage(
                model = primaryImageFile,
                contentDescription = stringResource(R.string.smi_carousel_image_accessibility),
                modifier = modifier
                    .fillMaxWidth(),
                // fill width of the parent Box above
                contentScale = ContentScale.Crop,
                // If the image was selected previously, will reduce the opacity of the image
                alpha = if (selected) 0.2f else 1f
            )
        } else {
            // Otherwise, this Icon will default to a place holder image
            Icon(
                painter = SMIIcons.PlaceholderImage,
                contentDescription = stringResource(R.string.smi_carousel_image_placeholder_accessibility),
                modifier = Modifier
                    .size(SMIDimens.Icon.dp72),
                tint = MaterialTheme.branding.carousel.carouselButtonTextDisabled
            )
        }
        // Dot and check element appear if the card was selected previously
        if (selected) {
            // Overlays if selected is true
            Icon(
                painter = SMIIcons.Check,
                contentDescription = stringResource(R.string.smi_carousel_selected_icon_accessibility),
                modifier = Modifier
                    .size(SMIDimens.Icon.dp32)
                    .background(color = MaterialTheme.branding.carousel.carouselSelectedIconBackground, shape = CircleShape)
                    .padding(SMIDimens.Padding.dp4),
                // Checkmark icon colors
                tint = MaterialTheme.branding.carousel.carouselSelectedIconForeground
            )
        }
    }
}

/*
 * CarouselTextColumn, represents the area that the field titleItem.title and titleItem.subTitle is displayed
 */
@Composable
fun CarouselTextColumn(
    interactions: TitleItem.TitleItemWithInteractions,
    modifier: Modifier,
    onSelection: (OptionItem) -> Unit,
    message: Message?
) {
    // This column fills the card height left under the image, which takes 55% of it. The weights
    // .5, 1 and .9 split that space between the title, subtitle and button. With no subtitle, only
    // the title and button weights remain. The title uses fill = false, so it takes no more than
    // its text needs, up to its share.
    Column(
        modifier = modifier
            .padding(SMIDimens.Padding.dp8)
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title text
        Text(
            text = interactions.titleItem.title,
            modifier = modifier
                .weight(.5f, fill = false),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Subtitle text
        interactions.titleItem.subTitle?.let { subTitle ->
            Text(
                text = subTitle,
                modifier = modifier
                    .weight(1f, fill = true),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
        }
        // Text button for the first interaction item
        interactions.interactionItems.firstOrNull()?.let { button ->
            // Add TextButton if we have it
            TextButton(
                onClick = { onSelection.invoke(button) },
                modifier = modifier
                    .weight(.9f, fill = true),
                enabled = message == null,
            ) {
                // The button is enabled only while message is null, so any message disables it,
                // not just one carrying a selection. The text colour follows the same condition.
                // Only the first interaction item of each card gets a button.
                Text(
                    text = button.titleItem.title,
                    color = if (message == null) MaterialTheme.branding.carousel.carouselButtonText
                    // Choose a different color for the text button per selection
                    else MaterialTheme.branding.carousel.carouselButtonTextDisabled,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }
}

/*
 * This function handles the IndicatorDot conditions, and will be displayed below the list of cards
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun IndicatorDots(
    modifier: Modifier,
    list: List<TitleItem.TitleItemWithInteractions>,
    pagerState: PagerState,
    activeColor: Color,
    inactiveColor: Color,
    radius: Dp,
    scope: CoroutineScope
) {
    // The dots sit in their own row under the pager, so they stay in place while the cards scroll.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // There is one dot per card. The active dot is the one whose index equals
        // pagerState.currentPage.
        list.indices.forEach { index ->
            // Based on the total number of cards, if the color is the active one, assign it to the active selection color
            // otherwise, (and by default) assign it to the inactive selection color
            val color = if (pagerState.currentPage == index) activeColor else inactiveColor

            // Radius of each dot
            Box(
                modifier = modifier
                    .padding(SMIDimens.Padding.dp2)
                    .clip(CircleShape)
                    .size(radius)
                    .background(color)
                    .clickable(onClick = {
                        // Goes to the corresponding card when the indicator dot is clicked
                        scope.launch { pagerState.animateScrollToPage(index) }
                    })
            )
        }
    }
}

/**
 * This is a sample with three identical cards, used to check how long titles, subtitles and button
 * labels are cut off inside the fixed 256 x 336 card.
 */
@Composable
fun CarouselEntryPreview() {
    // Create array of OptionItems with interaction items that go into the button (assuming a single interaction item)
    val interactionItem = List(3) {
        // Ids run optionId0 to optionId2. Every card's button uses the first item, optionId0.
        OptionItem.TypedOptionItem.TitleOptionItem(
            optionId = "optionId$it",
            iconContentHref = null,
            titleItem = TitleItem.DefaultTitleItem(
                title = "Test this long selection option to test how it fits"
            )
        )
    }

    // Create the cards, each with an image title item and the interaction items above
    val optionItems = List(3) {
        // All three cards share the same interaction list, so a selection matching one card would
        // match them all.
        TitleItem.TitleItemWithInteractions(
            titleItem = TitleItem.TitleImageItem(
                title = "test this long title to see how it fits",
                subTitle = "Test this long line to see if the layout wraps correctly or is out of bounds",
                imageId = "Test this long line to see if the layout wraps correctly or is out of bounds"
            ),
            interactionItems = interactionItem
        )
    }
    // SMITheme supplies MaterialTheme.branding, which the default dot colours and all card colours
    // read from.
    SMITheme {
        // images is empty, so no asset matches the imageId and every card shows the placeholder.
        // message is null, so the buttons stay enabled and no card is highlighted.
        CarouselEntry(
            images = listOf(),
            optionItems = optionItems,
            message = null,
            onSelection = { },
        )
    }
}
