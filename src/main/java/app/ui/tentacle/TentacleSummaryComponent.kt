/*
 * Renders a tappable summary card: a status icon, a title, subtitles and nested section items, an
 * optional description with a built-from label and value, and a trailing arrow, followed by an
 * optional horizontal image pager. TentacleSummaryComponent reads status, subtitles, description
 * and builtFromValue out of the view data and passes them to the stateless composable. The
 * stateless composable reads everything else (title, action, icon URL, items, images, style)
 * straight from the view data. SummaryIconComponent and VehicleSummaryDetailComponent draw the
 * icon and the detail block. A tap sends the view data's action to onAction, if one was supplied.
 */
package app.ui.tentacle

import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.componentSize
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryComponentVD
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import coil.compose.AsyncImage
import componentstyle.ComponentStyleParams
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.compose.helpers.rippleClickable
import app.compose.helpers.toComposeColor
import au.com.sollatra.basemodule.PlaceholderResources
import extensions.empty
import extensions.hasItems
import pager.LazyPagerComponent
import sections.SectionComponent
import sections.cleanFormatting
import styling.spacingPadding
import styling.toHorizontalArrangement
import styling.toVerticalArrangement

/**
 * Adds no logic of its own. The four fields are passed as separate arguments, so callers of the
 * stateless version can supply values that differ from those held in componentVD.
 */
@Composable
fun TentacleSummaryComponent(
    componentVD: TentacleSummaryComponentVD,
    onAction: ((ActionViewData?) -> Unit)? = null,
) {
    TentacleSummaryComponentStateless(
        componentVD = componentVD,
        onAction = onAction,
        status = componentVD.status,
        subtitles = componentVD.subtitles,
        description = componentVD.description,
        builtFromValue = componentVD.builtFromValue
    )
}

/**
 * Status, subtitles, description and builtFromValue come from the parameters, not from
 * componentVD, so mixed inputs are possible. One style object drives all padding, colours and text
 * styles in the card.
 */
@Composable
fun TentacleSummaryComponentStateless(
    componentVD: TentacleSummaryComponentVD,
    onAction: ((ActionViewData?) -> Unit)? = null,
    status: String?,
    subtitles: List<String>?,
    description: String?,
    builtFromValue: String?
) {
    val style = componentVD.composeComponentStyle

    // This single spacing value sets both the card's outer padding and the padding under the image
    // pager, which keeps the two in step.
    val spacing = style.spacing.toSpace()
    Column(
        modifier = Modifier.componentSize(style.componentSize),
        verticalArrangement = style.spacing.toVerticalArrangement()
    ) {
        // The card gets bottom padding only when there are no images. Otherwise the image Box
        // supplies that padding. For example, a null or empty imageList gives
        // spacing.verticalSpace() dp here, and a three-image list gives 0dp.
        val contentBottomPadding =
            if (componentVD.imageList.isNullOrEmpty()) spacing.verticalSpace().dp else 0.dp
        // The ripple is clipped to style.shape. When onAction is null a tap is still consumed but
        // does nothing. Screen readers hear the title, or an empty string if there is none.
        Surface(
            modifier = Modifier
                .padding(
                    spacing.horizontalStartSpace().dp,
                    spacing.verticalTopSpace().dp,
                    spacing.horizontalEndSpace().dp,
                    contentBottomPadding
                )
                .rippleClickable(
                    shape = style.shape,
                    onClick = {
                        onAction?.invoke(componentVD.action)
                    }
                )
                .semantics { contentDescription = componentVD.title.orEmpty() },
            color = style.primaryBgColor.toComposeColor()
        ) {
            // The text column takes all width left over by weight(1f), which keeps the arrow icon
            // pinned to the end.
            Row(
                modifier = Modifier
                    .componentSize(style.componentSize)
                    .spacingPadding(style.spacing),
                horizontalArrangement = style.spacing.toHorizontalArrangement()
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = style.spacing.toVerticalArrangement()
                ) {
                    Row(
                        horizontalArrangement = style.spacing.toHorizontalArrangement()
                    ) {
                        SummaryIconComponent(
                            status = status,
                            style = style,
                            iconUrl = componentVD.iconUrl
                        )
                        val items = componentVD.items

                        // Rows are spaced 10dp apart only when items passes hasItems(). Otherwise
                        // the title and subtitles stack at the top with no fixed gap.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = items
                                .takeIf { it.hasItems() }
                                ?.let { Arrangement.spacedBy(10.dp) }
                                ?: Arrangement.Top
                        ) {
                            val titleText = componentVD.title
                            // The title turns errorTextColor only when status is exactly "error".
                            // A null status, or any other value, uses titleTextColor.
                            if (titleText.isNotNullOrEmpty()) {
                                Text(
                                    text = titleText!!,
                                    color = (if (status != "error")
                                        style.titleTextColor
                                    else
                                        style.errorTextColor).toComposeColor(),
                                    style = style.getTitleTextStyle()
                                )
                            }

                            // A null list renders nothing. An entry that is exactly a single
                            // newline is dropped. Each other entry goes through cleanFormatting
                            // before display.
                            subtitles?.forEach { item ->
                                if (item != "\n") {
                                    Text(
                                        text = item.cleanFormatting(),
                                        color = style.textColor.toComposeColor(),
                                        style = style.getPrimaryTextStyle()
                                    )
                                }
                            }

                            // Each item is emitted first, and then its nested view data is given a
                            // new default style with Spacing(2f), replacing whatever style it had.
                            // This mutates the shared view data object on every composition of
                            // this card.
                            componentVD.items?.forEach {
                                SectionComponent.Content(it, null)
                                it.composeComponentVD?.composeComponentStyle = BaseComponentStyleParams().apply {
                                    this.spacing = Spacing(2f)
                                }
                            }
                        }
                    }
                    // The block appears only when both description and builtFromTitle are
                    // non-empty. A null builtFromValue becomes an empty string, and the detail
                    // component then skips that text.
                    if (description.isNotNullOrEmpty() && componentVD.builtFromTitle.isNotNullOrEmpty()) {
                        VehicleSummaryDetailComponent(
                            description = description,
                            builtFromTitle = componentVD.builtFromTitle,
                            builtFromValue = builtFromValue ?: String.empty(),
                            style = style,
                        )
                    }
                }

                // The arrow is decorative, so it has an empty description. It is 30dp, centred
                // vertically against the text column, and tinted with the placeholder colour.
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = String.empty(),
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.CenterVertically),
                    tint = style.placeholderTextColor.toComposeColor(),
                )
            }
        }
        // The pager appears only for a non-null list whose hasItems() result is true. orFalse
        // turns a null result into false.
        componentVD.imageList?.let { imageList ->
            if (imageList.hasItems().orFalse()) {
                Box(
                    modifier = Modifier.padding(bottom = spacing.verticalSpace().dp)
                ) {
                    val pageCount = imageList.size
                    val isTablet = LocalContext.current.isTablet()
                    // Pages visible at once, by device type and image count
                    var visibleItems = 1f
                    // Worked values: on a tablet, one image gives 1, two give 2, and three or more
                    // give 2.1. On a phone, one image gives 1 and two or more give 1.1.
                    if (isTablet) {
                        if (imageList.size != 1) {
                            visibleItems = if (imageList.size <= 2) 2f else 2.1f
                        }
                    } else if (imageList.size != 1) {
                        visibleItems = 1.1f
                    }
                    // The content spacing's vertical value is reused as the gap between pages.
                    val itemSpacing = style.spacing.contentSpace().verticalSpace().dp
                    // isTablet is read again here, giving 80dp side padding on tablets and 20dp on
                    // phones. pageCount equals imageList.size, so every index passed to the lambda
                    // is in range.
                    LazyPagerComponent(
                        itemCount = pageCount,
                        userScrollEnabled = true,
                        horizontalPadding = if (LocalContext.current.isTablet()) 80.dp else 20.dp,
                        itemSpacing = itemSpacing,
                        visibleItems = visibleItems,
                    ) { index ->
                        TentacleSummaryImageComponent(imageList[index])
                    }
                }
            }
        }
    }
}

/**
 * A non-empty iconUrl wins over status. The remote image shows the placeholder drawable while
 * loading and also if loading fails. Both branches produce a 25dp icon, so the title lines up the
 * same way either way.
 */
@Composable
fun SummaryIconComponent(
    status: String?,
    style: ComponentStyleParams,
    iconUrl: String?,
) {
    if (iconUrl.isNotNullOrEmpty()) {
        AsyncImage(
            model = iconUrl,
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            placeholder = painterResource(id = PlaceholderResources.placeholder),
            error = painterResource(id = PlaceholderResources.placeholder)
        )
    } else {

        // Only "error" maps to Close. "complete", "incomplete", null and any unknown status all
        // use CheckCircle.
        val icon = when (status) {
            "error" -> Icons.Filled.Close
            "complete" -> Icons.Filled.CheckCircle
            "incomplete" -> Icons.Filled.CheckCircle
            else -> Icons.Filled.CheckCircle
        }
        // The colour is what tells the CheckCircle cases apart: complete uses iconColor,
        // incomplete uses the placeholder colour, and anything else is transparent. In the last
        // case the icon still takes 25dp but cannot be seen. Its description is the raw status,
        // which is null when status is null.
        val iconColor = when (status) {
            "error" -> style.errorTextColor
            "complete" -> style.iconColor
            "incomplete" -> style.placeholderTextColor
            else -> ColorUtils.tqTransparent
        }

        Icon(
            imageVector = icon,
            contentDescription = status,
            modifier = Modifier.size(25.dp),
            tint = iconColor.toComposeColor()
        )
    }
}

/**
 * The description sits above a row holding the built-from title in the secondary text style and
 * the value in the primary text style. Each text is skipped when null or empty, and all three use
 * titleTextColor.
 */
@Composable
private fun VehicleSummaryDetailComponent(
    description: String?,
    builtFromTitle: String?,
    builtFromValue: String?,
    style: ComponentStyleParams,
) {
    Column {
        description?.let {
            if (description.isNotNullOrEmpty()) Text(
                text = description,
                color = style.titleTextColor.toComposeColor(),
                style = style.getTitleTextStyle()
            )
        }
        Row {
            builtFromTitle?.let {
                if (builtFromTitle.isNotNullOrEmpty()) Text(
                    text = builtFromTitle,
                    color = (style.titleTextColor).toComposeColor(),
                    style = style.getSecondaryTextStyle()
                )
            }

            builtFromValue?.let {
                if (builtFromValue.isNotNullOrEmpty()) Text(
                    text = builtFromValue,
                    color = (style.titleTextColor).toComposeColor(),
                    style = style.getPrimaryTextStyle()
                )
            }
        }
    }
}
