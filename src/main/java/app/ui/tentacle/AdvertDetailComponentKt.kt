/*
 * Renders an advert card: an optional image beside a title and a show/hide button, followed by a
 * grid of key/value details that is shown only while expanded. AdvertDetailComponent keeps the
 * expanded flag, the button label and the button icon in saveable state and hands them to
 * AdvertDetailComponentStateless. That function builds the grid and button view data and wraps the
 * layout in a surface that is clickable only when the advert carries an action.
 * AdvertDetailContent lays out the row and the grid, and its button sends the inverted flag back
 * through onExpandToggled, which updates all three states together.
 */
package app.ui.tentacle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.FlexibleGridComponentVD
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertDetailComponentVD
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.composeColor
import app.compose.helpers.rippleClickable
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.padWithSpacingStart
import app.compose.styling.spacingToHorizontalPadding
import app.compose.styling.spacingToVerticalPadding
import componentstyle.ComponentStyleParams
import compose.grid.FlexibleGridComponent
import coil.compose.AsyncImage
import resources.AppContextProvider
import au.com.sollatra.basemodule.PlaceholderResources

/**
 * Owns the toggle state so that callers only supply the view data and an optional action handler;
 * everything it passes down is derived from the three saveable states.
 */
@Composable
fun AdvertDetailComponent(
    componentVD: AdvertDetailComponentVD,
    onActionInvoked: ((ActionViewData?) -> Unit)? = null
) {
    // Both labels are resolved on every composition, but the saveable initializer below reads
    // expandLabel only on the first one, so later label changes reach the button only through a
    // toggle.
    val expandLabel = stringResource(AppContextProvider.expandedButtonText)
    val collapseLabel = stringResource(AppContextProvider.collapsedButtonText)
    
    // The initial values form one matching set: expanded is true, the label is expandLabel and the
    // icon is the up arrow, the same pairing the toggle handler sets for true. Changing one of
    // them alone leaves the button out of step until the first toggle.
    val expanded = rememberSaveable { createExpandedState() }
    val buttonText = rememberSaveable { createTextState(expandLabel) }
    val buttonIcon = rememberSaveable { createIconState() }

    AdvertDetailComponentStateless(
        componentVD = componentVD,
        onActionInvoked = onActionInvoked,
        expanded = expanded.isExpanded(),
        buttonText = buttonText.getTextValue(),
        buttonIcon = buttonIcon.getIconValue(),
        onExpandToggled = { isExpanded ->
            expanded.setExpanded(isExpanded)
            if (isExpanded) {
                // Expanding sets expandLabel with the up arrow; collapsing sets collapseLabel with
                // the down arrow, so the label and icon always follow the new flag.
                buttonText.setTextValue(expandLabel)
                buttonIcon.setIconValue(IconUtils.DEFAULT_KEYBOARD_ARROW_UP)
            } else {
                buttonText.setTextValue(collapseLabel)
                buttonIcon.setIconValue(IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN)
            }
        }
    )
}

/**
 * Thin wrappers around MutableState that keep reads and writes of each state inside these named
 * accessors.
 */
private fun createExpandedState() = mutableStateOf(true)
private fun MutableState<Boolean>.isExpanded() = value
private fun MutableState<Boolean>.setExpanded(expanded: Boolean) { value = expanded }

private fun createTextState(text: String) = mutableStateOf(text)
private fun MutableState<String>.getTextValue() = value
private fun MutableState<String>.setTextValue(text: String) { value = text }

private fun createIconState() = mutableStateOf(IconUtils.DEFAULT_KEYBOARD_ARROW_UP)
private fun MutableState<IconUtils>.getIconValue() = value
private fun MutableState<IconUtils>.setIconValue(icon: IconUtils) { value = icon }

/**
 * Holds no state of its own: the expanded flag, label and icon arrive as parameters, and changes
 * go back only through onExpandToggled.
 */
@Composable
internal fun AdvertDetailComponentStateless(
    componentVD: AdvertDetailComponentVD,
    onActionInvoked: ((ActionViewData?) -> Unit)? = null,
    expanded: Boolean,
    buttonText: String,
    buttonIcon: IconUtils,
    onExpandToggled: ((Boolean) -> Unit)?
) {
    // One style object supplies the text styles, spacing, shape and colours for every part built
    // below.
    val composeComponentStyle = componentVD.composeComponentStyle

    // Each key detail becomes a label / value text cell of the grid
    val gridComponentVD: FlexibleGridComponentVD = FlexibleGridComponentVD(
        componentVD.keyDetails?.map {
            // Each detail becomes a text of key, line break and value in the primary and secondary
            // styles. When keyDetails is null the map yields null, which is passed to the grid
            // unchanged; a null entry still yields a cell whose key and value parts are null.
            ComplexTextSectionViewData().apply {
                composeComponentVD = ToolbarVdFactory.createComplexText(
                    listOf(
                        Pair(it?.key, composeComponentStyle.primaryTextStyle),
                        Pair("\n", null),
                        Pair(it?.value, composeComponentStyle.secondaryTextStyle),
                    )
                )
            }
        }
    )

    // The button gets an empty ActionViewData, so its action plays no part in toggling; the toggle
    // comes from the onClick given in AdvertDetailContent.
    val buttonComponentVD = ToolbarVdFactory.createGenericButton(
        title = buttonText,
        actionViewData = ActionViewData(),
        stylingId = StylingButtonID.PLAIN_WEBLINK.id,
        sizeModifier = ComponentSize(Size.WrapContent),
        icon = buttonIcon,
        iconPositionType = IconPositionType.RIGHT_POSITION
    )

    // The ripple and click on the whole card are enabled only when actionVD is present, and a
    // click forwards that same actionVD to onActionInvoked.
    val isClickable = componentVD.actionVD != null

    Surface(
        modifier = Modifier
            .padWithSpacingStart(composeComponentStyle.spacing)
            .rippleClickable(
                enabled = isClickable,
                shape = composeComponentStyle.shape,
                onClick = {
                    onActionInvoked?.invoke(componentVD.actionVD)
                }
            ),
        color = composeColor(composeComponentStyle.primaryBgColor)
    ) {
        AdvertDetailContent(
            composeComponentStyle = composeComponentStyle,
            expanded = expanded,
            gridComponentVD = gridComponentVD,
            componentVD = componentVD,
            buttonComponentVD = buttonComponentVD,
            onExpandToggled = onExpandToggled
        )
    }
}

@Composable
private fun AdvertDetailContent(
    composeComponentStyle: ComponentStyleParams,
    expanded: Boolean,
    gridComponentVD: FlexibleGridComponentVD,
    componentVD: AdvertDetailComponentVD,
    buttonComponentVD: ButtonComponentVD,
    onExpandToggled: ((Boolean) -> Unit)?
) {
    Column(
        modifier = Modifier
            .padWithSpacingEnd(composeComponentStyle.spacing),
        verticalArrangement = composeComponentStyle.spacing.spacingToVerticalPadding(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Min intrinsic height makes the row as tall as its tallest child, which lets the weighted
        // spacer in the title column push the button down level with the bottom of the image.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            horizontalArrangement = composeComponentStyle.spacing.spacingToHorizontalPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val imageData = componentVD.imageUrl
            if (imageData != null) {
                // The image is drawn only for a non-null, non-empty URL; otherwise the title
                // column is the row's only child.
                val imageUrl = imageData.takeIf { it.isNotNullOrEmpty() }
                if (imageUrl != null) {
                    val aspectRatio = componentVD.imageAspectRatio
                    // Weights 4 and 6 split the row's width 40/60. For example, with 300 px left
                    // after spacing, the image gets 120 px, and the default ratio of 1.5 makes it
                    // 80 px tall, since width is fixed first.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .weight(4F)
                            .aspectRatio(aspectRatio ?: 1.5f, false),
                        placeholder = painterResource(id = PlaceholderResources.imagePlaceholder),
                        error = painterResource(id = PlaceholderResources.imagePlaceholder),
                    )
                }
            }
            // With no image this column is the only weighted child, so it takes the full row
            // width.
            Column(
                modifier = Modifier
                    .weight(
                        weight = 6F
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = componentVD.title ?: "",
                    color = composeColor(composeComponentStyle.titleTextColor),
                    style = composeComponentStyle.getTitleTextStyle(),
                )
                // Takes up whatever height is left between the title and the button.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Sends the opposite of the current flag, so each click switches between
                    // expanded and collapsed.
                    ButtonComponent(
                        buttonComponentVD,
                        enabled = true,
                        onClick = { onExpandToggled?.invoke(!expanded) }
                    )
                }
            }
        }
        // The grid is left out of composition entirely while collapsed, rather than only hidden.
        if (expanded) {
            FlexibleGridComponent(componentVD = gridComponentVD)
        }
    }
}
