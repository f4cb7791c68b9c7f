/*
 * Renders an advert management bar. A stateful wrapper keeps the dropdown's open flag and hands it
 * to a stateless composable, which draws a styled Surface holding a Row. The Row has at most one
 * action button and an optional dropdown navigation button. Item taps report their ActionViewData
 * through onActionClick and close the menu by sending false back through the update callback.
 * Private helpers build ButtonComponentVD values through ToolbarVdFactory.
 */
package app.ui.tentacle

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.window.PopupProperties

import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.toColor
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.padWithSpacingStart
import app.compose.styling.spacingToHorizontalPadding
import app.compose.styling.toComposeShape

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.size
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertNavigationComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData

@Composable
fun AdvertNavigationComponent(componentVD: AdvertNavigationComponentVD, onActionClick: ((ActionViewData) -> Unit)? = null) {

    // rememberSaveable keeps the open flag across recreation, such as rotation, so an open menu
    // stays open.
    var expandedMenu by rememberSaveable { mutableStateOf(false) } // Drop down menu state

    // State is hoisted here: the stateless composable only reports the requested value, and
    // writing it back triggers the recomposition that passes it in again.
    AdvertNavigationComponentStateless(componentVD, onActionClick, expandedMenu) {
        expandedMenu = it
    }
}

@Composable
fun AdvertNavigationComponentStateless(
    componentVD: AdvertNavigationComponentVD,
    onActionClick: ((ActionViewData) -> Unit)? = null,
    expanded: Boolean, // Drop down menu state
    onExpandedMenuUpdate: (Boolean) -> Unit
) {
    val composeComponentStyle = componentVD.composeComponentStyle

    // The pair's first value becomes the button title and its second supplies the menu items; when
    // manageAdDropDown is null, neither the button nor the menu is drawn.
    val dropDownNavButton = componentVD.manageAdDropDown?.toToolbar()

    val actionVDs = listOf(
        componentVD.markAsSoldBtn.createActionButton(StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id, ComponentSize(Size.WrapContent)),
        componentVD.resumeAdBtn.createActionButton(StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id, ComponentSize(Size.WrapContent)),
        componentVD.restoreBtn.createActionButton(StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id, ComponentSize(Size.WrapContent))
    )
    // List order sets priority. If mark-as-sold and restore both yield buttons, only mark-as-sold
    // is shown. Entries are null when their control or label is missing, so all three can be
    // absent.
    val activeActionVD = actionVDs.firstOrNull { it?.title != null }

    // Padding is applied before clip, so the clipped shape covers only the area inside the start
    // spacing.
    val modifier = Modifier
        .size(composeComponentStyle.componentSize)
        .padWithSpacingStart(composeComponentStyle.spacing)
        .clip(composeComponentStyle.shape.toComposeShape())
    val backgroundColor = composeComponentStyle.primaryBgColor.toColor()

    Surface(
        modifier = modifier,
        color = backgroundColor
    ) {

        Row(
            Modifier.padWithSpacingEnd(composeComponentStyle.spacing),
            horizontalArrangement = composeComponentStyle.spacing.spacingToHorizontalPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Both boxes use weight 1f, so with both buttons present they split the row's width
            // evenly.
            activeActionVD?.let {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The clicked ActionViewData is forwarded; if onActionClick is null, the tap
                    // does nothing.
                    ButtonComponent(
                        componentVD = activeActionVD,
                        onClick = { onActionClick?.invoke(it) }
                    )
                }
            }

            dropDownNavButton?.let {
                // Navigation button
                Box(
                    modifier = Modifier.wrapContentWidth().weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Tapping this button only requests the open state; the DropdownMenu below
                    // reads expanded to show itself.
                    ButtonComponent(
                        componentVD = dropDownNavButton,
                        onClick = {
                            onExpandedMenuUpdate.invoke(true)
                        }
                    )
                    // Dropdownmenu
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { onExpandedMenuUpdate.invoke(!expanded) },
                        properties = PopupProperties(clippingEnabled = false)
                    ) {
                        // dropDownNavButton is non-null only when manageAdDropDown is set, so this
                        // menu exists only in that case. Items without a label are skipped. The
                        // menu closes before the action is sent, and items with a null action just
                        // close it.
                        componentVD.manageAdDropDown!!.second.forEach { item ->
                            item.label?.let { label ->
                                DropdownMenuItem(onClick = {
                                    onExpandedMenuUpdate.invoke(false)
                                    item.action?.let { onActionClick?.invoke(it) }
                                }) {
                                    Text(text = label)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns a button only when both the control and its label exist; for example, a control with a
 * null label yields null and is passed over when picking the active button.
 */
private fun BaseControlViewData?.createActionButton(stylingId: String, componentSize: ComponentSize): ButtonComponentVD? {
    val label = this?.label
    if (this != null && label != null) {
        return ToolbarVdFactory.createGenericButton(label, this.action, stylingId = stylingId, sizeModifier = componentSize)
    }

    return null
}

/**
 * Only the pair's first value is used, as the title of a transparent, wrap-content button with a
 * down-arrow icon; its items are read directly in the menu.
 */
private fun Pair<String, List<BaseControlViewData>>.toToolbar(): ButtonComponentVD {
    // The button's own action only opens the menu; ButtonComponent passes a tap on only with one.
    return ToolbarVdFactory.createGenericButton(
        title = this.first,
        actionViewData = ActionViewData(),
        stylingId = StylingButtonID.TRANSPARENT_NORMAL.id,
        sizeModifier = ComponentSize(Size.WrapContent),
        icon = IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN
    )
}
