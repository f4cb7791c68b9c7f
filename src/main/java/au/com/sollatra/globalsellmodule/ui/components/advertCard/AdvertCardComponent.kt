/*
 * Renders an advert card as a Compose surface. Top to bottom it shows an image, an optional row of
 * small context actions, a title, a label/value details list, optional full-width action buttons
 * and optional upsell buttons. The public composable draws the styled, clipped Surface and hands
 * the layout to the private content composable. Every tappable element is built with
 * ToolbarVdFactory.createGenericButton and drawn by ButtonComponent. Each tap forwards the
 * ActionViewData paired with that element's title to the caller's onClick, if one is given.
 * getActionIconRes picks the leading icon for context items.
 */
package au.com.sollatra.globalsellmodule.ui.components.advertCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.basemodule.compose.utils.styling.withComponentSize
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertCardComponentVD
import icons.StatusIcons
import componentstyle.ComponentStyleParams
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.toComposeColor
import styling.spacingPadding
import app.compose.styling.toComposeShape
import styling.toHorizontalArrangement
import styling.toVerticalArrangement
import app.binding.brandColorFor
import app.binding.iconFor
import fonts.TextStyleMapper
import coil.compose.AsyncImage

/**
 * Composable function to render an Advert Card Component based on AdvertCardComponentVD.
 */
@Composable
public fun AdvertCardComponent(
    componentVD: AdvertCardComponentVD,
    onClick: ((ActionViewData) -> Unit)? = null
) {
    // The style is read once and shared by the Surface and the content, so card size, shape and
    // colours all come from the same ComponentStyleParams.
    val style = componentVD.composeComponentStyle

    // Size is applied before clip, so the clip uses the final card bounds and content such as the
    // image is cut to the card's shape.
    val cardModifier = Modifier
        .withComponentSize(style.componentSize)
        .clip(style.shape.toComposeShape())

    // Elevation is zero, so the card draws no shadow; its background comes only from
    // primaryBgColor.
    Surface(
        modifier = cardModifier,
        shape = style.shape.toComposeShape(),
        color = style.primaryBgColor.toComposeColor(),
        elevation = 0.dp
    ) {
        AdvertCardComponentContent(
            componentStyle = style,
            componentVD = componentVD,
            onClick = onClick
        )
    }
}

/**
 * Content of the advert card component.
 */
@Composable
private fun AdvertCardComponentContent(
    componentStyle: ComponentStyleParams,
    componentVD: AdvertCardComponentVD,
    onClick: ((ActionViewData) -> Unit)? = null
) {
    // The column reuses the card's componentSize, so children marked with weight below share
    // whatever height the image and context row leave.
    Column(
        modifier = Modifier.withComponentSize(componentStyle.componentSize)
    ) {
        Box(
            modifier = Modifier.withComponentSize(componentStyle.imageSize)
        ) {
            // The same placeholder drawable is used while loading and when loading fails.
            // ContentScale.Fit keeps the image's aspect ratio inside imageSize, so it may be
            // letterboxed rather than cropped. A null contentDescription marks the image as
            // decorative.
            AsyncImage(
                model = componentVD.imageUrl,
                contentDescription = null,
                modifier = Modifier.withComponentSize(componentStyle.imageSize),
                placeholder = painterResource(id = StatusIcons.advertPlaceholder),
                error = painterResource(id = StatusIcons.advertPlaceholder),
                contentScale = ContentScale.Fit
            )
        }
        // The row appears only when contextMenuItems is non-null; an empty list still adds a
        // padded but empty row.
        componentVD.contextMenuItems?.let {
            Row(
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {
                // Items are sorted by their title (the pair's first element), not kept in the
                // order given. Each item takes weight 1f, so N items split the width equally. Only
                // the item at index 2 after sorting gets 16dp horizontal padding; for example,
                // with four items only the third is inset.
                it.sortedBy { item -> item.first }.forEachIndexed { index, contextItem ->
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                horizontal = (if (index == 2) 16 else 0).dp,
                                vertical = 8.dp
                            ),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An icon is drawn only when getActionIconRes knows the action type.
                        // Otherwise the item shows just its button, still spaced 4dp from any
                        // neighbour.
                        getActionIconRes(contextItem.second.actionType)?.let { icons ->
                            Image(
                                painter = painterResource(id = icons),
                                contentDescription = contextItem.first,
                                modifier = Modifier.wrapContentSize()
                            )
                        }
                        // Context items use plain weblink styling with wrap-content width and a
                        // fixed height of 20.
                        val contextButton = ToolbarVdFactory.createGenericButton(
                            title = contextItem.first,
                            actionViewData = contextItem.second,
                            stylingId = StylingButtonID.PLAIN_WEBLINK.id,
                            sizeModifier = ComponentSize(
                                width = Size.WrapContent,
                                height = Size.Fixed(20)
                            )

                        )

                        ButtonComponent(
                            componentVD = contextButton,
                        ) {
                            // When onClick is null, tapping the item does nothing. The item's
                            // action is passed through unchanged (the button carries it too, as
                            // the button calls back only with an action).
                            onClick?.invoke(contextItem.second)
                        }
                    }
                }

            }
        }
        // The details column takes the remaining height (weight 1f). Its padding and vertical
        // arrangement both come from the style's spacing.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .spacingPadding(componentStyle.spacing),
            verticalArrangement = componentStyle.spacing.toVerticalArrangement(),
        ) {
            // A null title renders as an empty line, and long titles are limited to one line.
            Text(
                text = componentVD.title ?: "",
                color = componentStyle.titleTextColor.toComposeColor(),
                maxLines = 1,
                style = componentStyle.getTitleTextStyle()
            )
            Row(
                modifier = Modifier.weight(1f)
            ) {
                // Rows are distributed evenly within a column that only wraps its content's
                // height.
                Column(
                    modifier = Modifier.wrapContentHeight(),
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Nothing is drawn when detailsList is null. In each row the label has weight
                    // 1 and the value weight 2, so the label gets one third of the width and the
                    // value two thirds. Null display or value text renders as empty.
                    componentVD.detailsList?.toList()?.forEach { data ->
                        Row(
                            horizontalArrangement = componentStyle.spacing.toHorizontalArrangement()
                        ) {
                            Text(
                                text = data.display ?: "",
                                modifier = Modifier.weight(1f),
                                color = componentStyle.placeholderTextColor.toComposeColor(),
                                style = componentStyle.getPrimaryTextStyle()
                            )
                            Text(
                                text = data.value ?: "",
                                modifier = Modifier.weight(2f),
                                color = componentStyle.textColor.toComposeColor(),
                                style = componentStyle.getSecondaryTextStyle()
                            )
                        }
                    }
                }
            }

            // Shown only when contextMenuButtons is non-null. The column itself takes weight 1f of
            // the details area, and the buttons are stacked with 10dp gaps.
            componentVD.contextMenuButtons?.let {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Edit ad, show manage ads and open with page get the filled rounded style.
                    // Every other action type gets the outlined CTA style. For example, a
                    // remove-ad button would render outlined.
                    it.forEach { buttonData ->
                        val stylingId = if (
                            buttonData.second.actionType == GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_EDIT_AD.type ||
                            buttonData.second.actionType == GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_SHOW_MANAGE_ADS.type ||
                            buttonData.second.actionType == GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_OPEN_WITH_PAGE.type
                        ) {
                            StylingButtonID.PRIMARY_ROUNDED_BUTTON.id
                        } else {
                            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA.id
                        }
                        // Each button sits in a box with weight 1f, so all buttons split the
                        // column's height equally.
                        Box(
                            modifier = Modifier.weight(1f)
                        ) {
                            // Unlike the context items, no actionViewData is passed to the factory
                            // here. The tap handler ignores the callback's data and forwards
                            // buttonData.second instead.
                            val contextButton = ToolbarVdFactory.createGenericButton(
                                title = buttonData.first,
                                stylingId = stylingId,
                                sizeModifier = ComponentSize(
                                    width = Size.FillMaxSize,
                                    height = Size.Fixed(35)
                                )
                            )

                            ButtonComponent(
                                componentVD = contextButton
                            ) { data ->
                                onClick?.invoke(buttonData.second)
                            }
                        }
                    }
                }
            }

            // Each upsell gets its own padded column. Its leading icon is looked up from the
            // upsell title via iconFor and placed on the left.
            componentVD.contextMenuUpsell?.forEach { upsell ->
                Column (
                    modifier = Modifier.padding(horizontal = 20.dp)
                ){
                    val contextButton = ToolbarVdFactory.createGenericButton(
                        title = upsell.first,
                        widgetId = "minolio",
                        stylingId = StylingButtonID.TRANSPARENT_NORMAL.id,
                        sizeModifier = ComponentSize(
                            width = Size.WrapContent
                        ),
                        icon = upsell.first.iconFor(),
                        iconPositionType = IconPositionType.LEFT_POSITION
                    )
                    // This builds a style for the "minolio" widget from the button's styling
                    // id, then overrides it field by field. It must be assigned before
                    // ButtonComponent reads contextButton, or the factory defaults would show.
                    val style =
                        object : ButtonComponentStyle(
                            contextButton.stylingId
                        ) {
                        // The background colour and the zero-width transparent border remove the
                        // button's frame so only icon and text show.
                        override var primaryBgColor = ColorUtils.tqBackground
                        override var inactiveBorderStroke = Stroke(
                            width = 0f,
                            color = ColorUtils.tqTransparent
                        )
                        // The icon tint comes from brandColorFor on the same title that chose the
                        // icon, so icon and tint are keyed by the same string.
                        override val iconColor = upsell.first.brandColorFor()
                        // Upsell text is drawn semi-bold at size 14, replacing whatever text style
                        // the styling id would give.
                        override val primaryTextStyle = TextStyleMapper.mapper.createTextStyling(
                            fontType = FontType.SEMI_BOLD_FONT,
                            fontSize = 14f
                        )
                        // This fixed width of 24 replaces the wrap-content width passed to the
                        // factory, because the style assigned below supersedes it.
                        override var componentSize = ComponentSize(
                            width = Size.Fixed(24f)
                        )
                        // A 6dp end margin separates the upsell from whatever follows it.
                        override var spacing = Spacing(margin = Space(end = 6f))
                    }
                    // This replaces whatever style createGenericButton attached, so the upsell look
                    // comes only from the overrides above.
                    contextButton.composeComponentStyle = style
                    // Taps forward the upsell's own ActionViewData, ignoring the data the button
                    // reports.
                    ButtonComponent(
                        componentVD = contextButton
                    ) { data ->
                        onClick?.invoke(upsell.second)
                    }
                }
            }
        }
    }
}

/**
 * Icon shown next to a context menu item for the given action type, or null when the action has none.
 */
fun getActionIconRes(actionType: String?): Int? {
    // A null or unrecognised action type falls to else and yields null, so callers draw no icon.
    // Several actions share an icon: remove, navigate and mark-as-sold use advertAction, and
    // resume and restore both use resume.
    return when (actionType) {
        GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_PAUSE_AD_ACTION.type -> StatusIcons.pause
        GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_REMOVE_AD.type, GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_NAVIGATE.type,
            GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_MARK_AS_SOLD.type -> StatusIcons.advertAction
        GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_POPUP.type -> StatusIcons.popup
        GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_RESUME_AD_ACTION.type, GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_RESTORE_AD_ACTION.type -> StatusIcons.resume
        else -> null
    }
}
