/*
 * Renders a listing as a clickable Material card. The card has an optional hero gallery with a
 * banner and badges drawn over it, then a padded column with the title, price row, financing
 * banner, key details, seller footer and call-to-action buttons. Child components report taps
 * through the one onPrimaryClick callback, which receives the card's main action, the save-item
 * action or any action a child emits. Gallery page changes are written into the main action's
 * data, so a later tap carries the last page shown. A local flag, set while the key-details
 * section is composed, decides whether a divider goes above the seller footer.
 */
package listingcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import widget.getStringColor
import coil.compose.AsyncImage
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.hasText
import com.sollatra.torq_android_shared.utils.isNotEmpty
import com.sollatra.torq_android_shared.utils.singleClick
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.size_devices.isTabletDevice
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.gallery.TQHeroComponent
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import mappers.partialview.renderComponent
import app.mediacountbadge.MediaCountBadge
import app.icons.renderComponent as renderIconComponent

/**
 * Each section renders only when its view data is non-null, so a model with only a title yields a
 * card holding just that title. The useTabletDesign parameter only affects whether the key-details
 * box takes a weight; the style and corner shape follow device detection instead.
 */
@Composable
fun ListingCardComponent(
    modifier: Modifier = Modifier,
    model: TQListingCardViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onPrimaryClick: ((TQActionViewData) -> Unit)? = null,
    useTabletDesign: Boolean = false,
) {
    // Tablet detection comes from the current configuration, so a configuration change recomputes
    // the style and the corner radius on recomposition.
    val isTablet = isTabletDevice(LocalConfiguration.current)
    // The style is built from the detected device, not from the useTabletDesign argument.
    val style = ToggleStyle(useTabletDesign = isTablet)
    val backgroundColor = style.getBackgroundColor().getStringColor(backgrounds)
    // Set once the details or spec grid section is shown; decides the divider above the footer.
    var showLastDivider = false
    // A card tap with no actionViewData does nothing, and so does a tap when no callback is
    // supplied.
    val actions = singleClick {
        model.actionViewData?.also { action ->
            onPrimaryClick?.invoke(action)
        }
    }

    // Corners are 8dp on tablets and square on phones. The border reuses the large stroke width
    // that the dividers also use.
    Card(
        modifier = modifier.testTag("listingCardWidget"),
        onClick = actions,
        shape = RoundedCornerShape(if (isTablet) 8.dp else 0.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        border = BorderStroke(style.getStrokeWidthLarge().dp, style.getBorderColor().getStringColor(backgrounds)),
    ) {
        Column {
            // Box stacks its children, so the banner and badge column declared after the hero
            // draws on top of the hero, not below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The banner, media-count badge and corner badge live inside this block, so
                // without galleryVD none of them render, even when their own view data is set.
                model.galleryVD?.let { gallery ->
                    TQHeroComponent(
                        model = gallery,
                        backgrounds = backgrounds,
                        onPageChanged = { setActionIndex(model, it) },
                        onClick = { onPrimaryClick(model, onPrimaryClick) },
                        onActionClick = { invokeSecondaryAction(model, onPrimaryClick) }
                    )

                    // These overlays sit over the hero's top area. The banner comes first and is
                    // followed by the padded badge row.
                    Column {
                        model.bannerVD?.let { highlight ->
                            renderComponent(
                                base = highlight,
                                backgrounds = ColorBackgrounds.ACCENT_ALT,
                                onAction = onPrimaryClick
                            )
                        }

                        // The media-count badge is pinned top-start and the badge top-end, so both
                        // can appear on one line without overlapping unless they are wide.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    vertical = style.getPaddingVertical().dp,
                                    horizontal = style.getPaddingHorizontal().dp
                                )
                        ) {
                            model.mediaCountBadgeVD?.let { mediaCountBadge ->
                                MediaCountBadge(
                                    modifier = Modifier.align(Alignment.TopStart),
                                    model = mediaCountBadge,
                                    backgrounds = backgrounds
                                )
                            }

                            // Image badges are drawn directly with Coil. Any other view data type
                            // falls through to the generic renderer.
                            model.badge?.let { image ->
                                when (image) {
                                    is TQImageViewData -> {
                                        // Each optional size property adds its modifier only when
                                        // set. For example, width 40, height null and aspectRatio
                                        // null apply just Modifier.width(40.dp), and FillWidth
                                        // then scales the image to that width. The padding is
                                        // added only when a background colour is given, so a badge
                                        // without a background hugs its image.
                                        AsyncImage(
                                            model = image.url,
                                            contentDescription = image.alt,
                                            modifier = Modifier
                                                .align(Alignment.TopEnd)
                                                .background(
                                                    image.background.getStringColor(backgrounds),
                                                    RoundedCornerShape(style.getCornerRadiusMedium().dp)
                                                )
                                                .modifierIf(
                                                    image.background != null,
                                                    Modifier.padding(
                                                        horizontal = style.getSpacingMedium().dp,
                                                        vertical = style.getSpacingSmall().dp
                                                    )
                                                )
                                                .then(image.width?.let { Modifier.width(it.dp) } ?: Modifier)
                                                .then(image.height?.let { Modifier.height(it.dp) } ?: Modifier)
                                                .then(image.aspectRatio?.let { Modifier.aspectRatio(it) } ?: Modifier),
                                            contentScale = ContentScale.FillWidth
                                        )
                                    }

                                    else -> {
                                        // A tap on a non-image badge sends the card's main action,
                                        // and any action the badge itself emits goes through
                                        // onAction.
                                        renderComponent(
                                            base = image,
                                            modifier = Modifier.align(Alignment.TopEnd),
                                            backgrounds = backgrounds,
                                            onAction = onPrimaryClick,
                                            onClick = { onPrimaryTap(model, onPrimaryClick) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The body column spaces every direct child by the medium spacing, so sections that
            // don't render leave no gap.
            Column(
                modifier = Modifier.padding(
                    top = style.getPaddingTop().dp,
                    start = style.getPaddingStart().dp,
                    end = style.getPaddingEnd().dp,
                    bottom = style.getPaddingBottom().dp
                ),
                verticalArrangement = Arrangement.spacedBy(style.getSpacingMedium().dp)
            ) {
                model.title?.let { title ->
                    renderComponent(
                        base = title,
                        backgrounds = backgrounds,
                        onAction = onPrimaryClick
                    )
                }

                // The price column and price badge share the row 7:3. On a 300dp row that gives
                // about 210dp and 90dp. With no badge, the weighted column is the only weighted
                // child and takes the full width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    Column(modifier = Modifier.weight(7f)) {
                        model.price?.let { price ->
                            renderComponent(
                                base = price,
                                backgrounds = backgrounds,
                                onAction = onPrimaryClick
                            )
                        }
                        model.priceInfo?.let { priceInfo ->
                            renderComponent(
                                base = priceInfo,
                                backgrounds = backgrounds,
                                onAction = onPrimaryClick
                            )
                        }
                    }

                    model.priceBadge?.let { priceBadge ->
                        Box(modifier = Modifier.weight(3f)) {
                            renderComponent(
                                base = priceBadge,
                                backgrounds = backgrounds,
                                onAction = onPrimaryClick
                            )
                        }
                    }
                }

                // The financing banner always renders on the alternate accent background, whatever
                // background the card was given.
                model.priceBannerVD?.let { priceFinancing ->
                    renderComponent(
                        base = priceFinancing,
                        backgrounds = ColorBackgrounds.ACCENT_ALT,
                        onAction = onPrimaryClick
                    )
                }

                // This divider needs both a price and key details that pass hasText, so it
                // separates the two only when both sides have content.
                if (model.price.hasText() && model.keyDetailsVD.hasText()) {
                    HorizontalDivider(
                        thickness = style.getStrokeWidthLarge().dp,
                        color = style.getBorderToken().getStringColor(backgrounds)
                    )
                }

                // Structured keyDetailsVD takes precedence over the plain text list, and the list
                // is used only when keyDetailsVD is null.
                if (model.keyDetailsVD != null || model.keyDetailsTexts.isNotEmpty()) {
                    // The weight applies only when the caller passes useTabletDesign, letting the
                    // details box fill the remaining height of the body column.
                    Box(modifier = Modifier.modifierIf(useTabletDesign, Modifier.weight(1f))) {
                        if (model.keyDetailsVD != null) {
                            model.keyDetailsVD?.also {
                                // Both branches set the flag before the footer check below reads
                                // it.
                                showLastDivider = true
                                renderComponent(
                                    base = it,
                                    backgrounds = backgrounds,
                                    onAction = onPrimaryClick
                                )
                            }
                        } else if (model.keyDetailsTexts.isNotEmpty()) {
                            showLastDivider = true
                            // The grid fixes two columns with scrolling disabled, and heightIn
                            // caps it at 300dp. Rows beyond that height are cut off rather than
                            // scrollable.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                modifier = Modifier.heightIn(max = 300.dp),
                                verticalArrangement = Arrangement.spacedBy(style.getSpacingSmall().dp),
                                horizontalArrangement = Arrangement.spacedBy(style.getSpacingMedium().dp),
                                userScrollEnabled = false
                            ) {
                                // Items are indexed over the whole list, including blank entries.
                                items(model.keyDetailsTexts.size) { index ->
                                    val value = model.keyDetailsTexts[index]
                                    // A null or empty entry still takes a grid slot with no
                                    // content. For example, ["A", "", "B"] puts A in row one and B
                                    // at the start of row two, leaving the second cell of row one
                                    // empty.
                                    if (!value.isNullOrEmpty()) {
                                        Row(
                                            horizontalArrangement = Arrangement.spacedBy(style.getSpacingSmall().dp),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // Each value is kept to one ellipsized line so long
                                            // values don't change row heights within a column.
                                            Text(
                                                text = value,
                                                color = style.getForegroundColor().getStringColor(backgrounds),
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                                style = style.getTypography().getTypographyStyle(backgrounds)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The footer divider appears only when a key-details section was composed above
                // and the seller title has text.
                if (
                    showLastDivider &&
                    model.sellerTitle.hasText()
                ) {
                    HorizontalDivider(
                        thickness = style.getStrokeWidthLarge().dp,
                        color = style.getBorderToken().getStringColor(backgrounds)
                    )
                }

                // The seller title is skipped only when it is text view data with a null or empty
                // value. Any other view data type always renders.
                model.sellerTitle?.also { footer ->
                    // Text footers are only shown when they carry text.
                    if (footer !is TQTextViewData || !footer.value.isNullOrEmpty()) {
                        Column(verticalArrangement = Arrangement.spacedBy(style.getSpacingSmall().dp)) {
                            renderComponent(
                                base = footer,
                                backgrounds = backgrounds,
                                onAction = onPrimaryClick
                            )
                            // The subtitle follows the same emptiness rule as the title and only
                            // renders when the title does.
                            model.sellerSubtitle?.also { detail ->
                                if (detail !is TQTextViewData || !detail.value.isNullOrEmpty()) {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(style.getSpacingSmall().dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The icon is drawn only for a non-empty name, at the
                                        // small size and in the subtle foreground colour, placed
                                        // before the subtitle in the row.
                                        model.sellerSubtitleIconName?.also { icon ->
                                            if (icon.isNotEmpty()) {
                                                renderIconComponent(
                                                    backgrounds = backgrounds,
                                                    source = icon,
                                                    translate = SizeTranslate.SMALL,
                                                    color = style.getForegroundSubtleToken()
                                                )
                                            }
                                        }
                                        renderComponent(
                                            base = detail,
                                            backgrounds = backgrounds,
                                            onAction = onPrimaryClick
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // An empty button list renders no row at all. Each button is spaced from the next
                // by the end margin, and its actions go to onPrimaryClick.
                model.ctasButtons?.also { buttons ->
                    if (buttons.isNotEmpty()) {
                        Row(horizontalArrangement = Arrangement.spacedBy(style.getMarginEnd().dp)) {
                            buttons.forEach {
                                renderTooltipButton(
                                    it,
                                    backgrounds = backgrounds,
                                    onAction = onPrimaryClick
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * This writes the gallery page index into the shared main action's data. The next tap on the hero,
 * the card or a badge then sends that index with the action. Nothing changes if the model has no
 * action or the action has no data.
 */
private fun setActionIndex(data: TQListingCardViewData, index: Int) {
    val action = data.actionViewData
    action?.data?.positionGallery = index
}

/**
 * This handles a hero tap and does nothing unless both the main action and the callback exist.
 */
private fun onPrimaryClick(data: TQListingCardViewData, onAction: ((TQActionViewData) -> Unit)?) {
    val action = data.actionViewData
    if (action != null && onAction != null) onAction.invoke(action)
}

/**
 * This sends the save-item action through the same callback as the main action, so the receiver
 * tells them apart by the action itself. It is a no-op when either is missing.
 */
private fun invokeSecondaryAction(
    data: TQListingCardViewData,
    onAction: ((TQActionViewData) -> Unit)?
) {
    val action = data.saveItemAction
    if (action != null && onAction != null) onAction.invoke(action)
}

/**
 * This handles a non-image badge tap and, like a hero tap, sends the main action only when both
 * the action and the callback are present.
 */
private fun onPrimaryTap(
    data: TQListingCardViewData,
    onAction: ((TQActionViewData) -> Unit)?
) {
    val action = data.actionViewData
    if (action != null && onAction != null) onAction.invoke(action)
}
