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
import com.sollatra.torq_android_shared.utils.rememberSingleClickAction
import com.sollatra.torq_android_shared.utils.thenIf
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.dictionaryBaseline
import com.sollatra.torq_android_shared.utils.size_devices.isTabletDevice
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.button.renderButtonFromViewData
import com.sollatra.torq_android_shared.widget.gallery.TQHeroComponent
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import mappers.partialview.renderComponent
import app.velverio.VelveRio
import qq0.DictionaryTextComponent
import app.icons.renderComponent as renderIconComponent

@Composable
fun ListingCardComponent(
    modifier: Modifier = Modifier,
    model: TQListingCardViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onPrimaryClick: ((TQActionViewData) -> Unit)? = null,
    useTabletDesign: Boolean = false,
) {
    val isTablet = isTabletDevice(LocalConfiguration.current)
    // The styling follows the device check rather than useTabletDesign. The parameter only decides
    // whether the details box below gets a weight.
    val style = ToggleStyle(useTabletDesign = isTablet)
    val backgroundColor = style.backgroundColor.getStringColor(backgrounds)
    // Set once the details or spec grid section is shown; decides the divider above the footer.
    var showLastDivider = false
    // A tap on the card does nothing unless both the model's action and onPrimaryClick are
    // present.
    val actions = rememberSingleClickAction {
        model.action?.also { action ->
            onPrimaryClick?.invoke(action)
        }
    }

    Card(
        modifier = modifier.testTag("listingCardWidget"),
        onClick = actions,
        shape = RoundedCornerShape(if (isTablet) 8.dp else 0.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        border = BorderStroke(style.borderWidth.dp, style.borderColor.getStringColor(backgrounds)),
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The highlight, gallery badge and overlay all sit inside this block, so none of
                // them appear when there is no gallery. The Box stacks them over the hero.
                model.gallery?.let { gallery ->
                    TQHeroComponent(
                        galleryBase = gallery,
                        backgrounds = backgrounds,
                        onIndexChange = { setActionIndex(model, it) },
                        onClick = { onPrimaryClick(model, onPrimaryClick) },
                        onSecondaryClick = { invokeSecondaryAction(model, onPrimaryClick) }
                    )

                    Column {
                        model.highlight?.let { highlight ->
                            renderComponent(
                                item = highlight,
                                backgrounds = ColorBackgrounds.ACCENT_ALT,
                                onAction = onPrimaryClick
                            )
                        }

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    vertical = style.badgePaddingVertical.dp,
                                    horizontal = style.badgePaddingHorizontal.dp
                                )
                        ) {
                            model.velveRio?.let { velveRio ->
                                VelveRio(
                                    modifier = Modifier.align(Alignment.TopStart),
                                    data = velveRio,
                                    backgrounds = backgrounds
                                )
                            }

                            model.overlay?.let { image ->
                                when (image) {
                                    is TQImageViewData -> {
                                        AsyncImage(
                                            model = image.url,
                                            contentDescription = image.contentDescription,
                                            modifier = Modifier
                                                .align(Alignment.TopEnd)
                                                .background(
                                                    image.backgroundColor.getStringColor(backgrounds),
                                                    RoundedCornerShape(style.imageCornerRadius.dp)
                                                )
                                                .thenIf(
                                                    model.imageBackground != null,
                                                    Modifier.padding(
                                                        horizontal = style.imagePaddingHorizontal.dp,
                                                        vertical = style.imagePaddingVertical.dp
                                                    )
                                                )
                                                .then(image.width?.let { Modifier.width(it.toInt().dp) } ?: Modifier)
                                                .then(image.height?.let { Modifier.height(it.toInt().dp) } ?: Modifier)
                                                .then(image.aspectRatio?.let { Modifier.aspectRatio(it.toFloat()) } ?: Modifier),
                                            contentScale = ContentScale.FillWidth
                                        )
                                    }

                                    else -> {
                                        renderComponent(
                                            item = image,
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

            Column(
                modifier = Modifier.padding(
                    top = style.contentPaddingTop.dp,
                    start = style.contentPaddingStart.dp,
                    end = style.contentPaddingEnd.dp,
                    bottom = style.contentPaddingBottom.dp
                ),
                verticalArrangement = Arrangement.spacedBy(style.contentSpacing.dp)
            ) {
                model.title?.let { title ->
                    renderComponent(
                        item = title,
                        backgrounds = backgrounds,
                        onAction = onPrimaryClick
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // With a price badge the row splits 7:3, so the price gets 70% of the width.
                    // Without one, this is the only weighted child and takes the whole row.
                    Column(modifier = Modifier.weight(7f)) {
                        model.price?.let { price ->
                            renderComponent(
                                item = price,
                                backgrounds = backgrounds,
                                onAction = onPrimaryClick
                            )
                        }
                        model.priceInfo?.let { priceInfo ->
                            renderComponent(
                                item = priceInfo,
                                backgrounds = backgrounds,
                                onAction = onPrimaryClick
                            )
                        }
                    }

                    model.priceBadge?.let { priceBadge ->
                        Box(modifier = Modifier.weight(3f)) {
                            renderComponent(
                                item = priceBadge,
                                backgrounds = backgrounds,
                                onAction = onPrimaryClick
                            )
                        }
                    }
                }

                model.priceFinancing?.let { priceFinancing ->
                    renderComponent(
                        item = priceFinancing,
                        backgrounds = ColorBackgrounds.ACCENT_ALT,
                        onAction = onPrimaryClick
                    )
                }

                // This divider appears only when both price and details carry text, not merely
                // when they are non-null.
                if (hasText(model.price) && hasText(model.details)) {
                    HorizontalDivider(
                        thickness = style.dividerThickness.dp,
                        color = style.dividerColor.getStringColor(backgrounds)
                    )
                }

                // A details value with no text still enters this branch and still sets
                // showLastDivider.
                if (model.details != null || model.specItems.isNotEmpty()) {
                    // weight(1f) only applies in tablet mode and shares the column's leftover
                    // height with other weighted children.
                    Box(modifier = Modifier.thenIf(useTabletDesign, Modifier.weight(1f))) {
                        // Details win over spec items: the grid is only used when details is null,
                        // even if specItems has entries.
                        if (model.details != null) {
                            model.details?.also {
                                showLastDivider = true
                                renderComponent(
                                    item = it,
                                    backgrounds = backgrounds,
                                    onAction = onPrimaryClick
                                )
                            }
                        } else if (model.specItems.isNotEmpty()) {
                            showLastDivider = true
                            // The grid has two fixed columns, a 300dp height cap and scrolling
                            // turned off, so rows beyond the cap cannot be brought into view.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                modifier = Modifier.heightIn(max = 300.dp),
                                verticalArrangement = Arrangement.spacedBy(style.gridVerticalSpacing.dp),
                                horizontalArrangement = Arrangement.spacedBy(style.gridHorizontalSpacing.dp),
                                userScrollEnabled = false
                            ) {
                                items(model.specItems.size) { index ->
                                    val value = model.specItems[index]
                                    // Null or empty entries still take a grid slot with no
                                    // content, so the next value moves on to the following cell.
                                    if (!value.isNullOrEmpty()) {
                                        Row(
                                            horizontalArrangement = Arrangement.spacedBy(style.specItemSpacing.dp),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            DictionaryTextComponent(
                                                token = SpaceDictionary.NONE.token,
                                                foreground = style.foregroundColor,
                                                backgrounds = backgrounds
                                            )
                                            // Spec values are kept to one line and ellipsized so
                                            // each grid cell stays a single row high.
                                            Text(
                                                text = value,
                                                color = style.foregroundColor.getStringColor(backgrounds),
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                                style = dictionaryBaseline(
                                                    token = style.typography,
                                                    background = backgrounds
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // showLastDivider is a plain local, not remembered state, so it starts false on
                // every recomposition and is only set while the details or spec section above is
                // composed. This check must stay below that section or it will always read false.
                if (
                    showLastDivider &&
                    hasText(model.footer)
                ) {
                    HorizontalDivider(
                        thickness = style.dividerThickness.dp,
                        color = style.dividerColor.getStringColor(backgrounds)
                    )
                }

                model.footer?.also { footer ->
                    // Text footers are only shown when they carry text.
                    if (footer !is TQTextViewData || !footer.text.isNullOrEmpty()) {
                        Column(verticalArrangement = Arrangement.spacedBy(style.footerColumnSpacing.dp)) {
                            renderComponent(
                                item = footer,
                                backgrounds = backgrounds,
                                onAction = onPrimaryClick
                            )
                            // The detail row is nested inside the footer, so it never shows when
                            // the footer is missing or is empty text. An empty detail text hides
                            // its icon too.
                            model.footerDetail?.also { detail ->
                                if (detail !is TQTextViewData || !detail.text.isNullOrEmpty()) {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(style.footerRowSpacing.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The icon is only drawn when the detail row is, and is
                                        // skipped when it is empty.
                                        model.footerIcon?.also { icon ->
                                            if (icon.isNotEmpty()) {
                                                renderIconComponent(
                                                    backgrounds = backgrounds,
                                                    source = icon,
                                                    translate = SizeTranslate.SMALL,
                                                    color = style.footerIconColor
                                                )
                                            }
                                        }
                                        renderComponent(
                                            item = detail,
                                            backgrounds = backgrounds,
                                            onAction = onPrimaryClick
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                model.buttons?.also { buttons ->
                    if (isNotEmpty(buttons)) {
                        Row(horizontalArrangement = Arrangement.spacedBy(style.buttonsSpacing.dp)) {
                            buttons.forEach {
                                renderButtonFromViewData(
                                    it,
                                    backgrounds = backgrounds,
                                    onClickPress = onPrimaryClick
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
 * This is safe to call on every page change, because a missing action or dataAction is skipped.
 */
private fun setActionIndex(data: TQListingCardViewData, index: Int) {
    val action = data.action
    action?.dataAction?.setPositionGallery(index)
}

/**
 * This does nothing when either the action or the callback is null.
 */
private fun onPrimaryClick(data: TQListingCardViewData, onAction: ((TQActionViewData) -> Unit)?) {
    val action = data.action
    if (action != null && onAction != null) onAction.invoke(action)
}

private fun invokeSecondaryAction(
    data: TQListingCardViewData,
    onAction: ((TQActionViewData) -> Unit)?
) {
    // The secondary action is sent through the same callback as the primary one, so the receiver
    // has to tell them apart by the action itself.
    val action = data.secondaryAction
    if (action != null && onAction != null) onAction.invoke(action)
}

/**
 * Behaves the same as onPrimaryClick: the primary action is sent only when both the action and the
 * callback exist.
 */
private fun onPrimaryTap(
    data: TQListingCardViewData,
    onAction: ((TQActionViewData) -> Unit)?
) {
    val action = data.action
    if (action != null && onAction != null) onAction.invoke(action)
}
