/*
 * Renders a selectable upsell card for a seller ad. The card holds a title, an info icon, a
 * switch, an optional price, an optional brand-coloured text tile and any nested feature
 * components. The selection lives in a remembered MutableState seeded from the view data's
 * isSelected. Toggling the switch runs handleButtonClick, which chooses the add or remove action
 * from the state before the flip, passes it to onClickAction, then flips the state and copies it
 * back onto the view data. The info icon sends a popup action carrying learnMoreDetails through
 * that same callback.
 */
package au.com.sollatra.globalsellmodule.ui.components.showAdUpsells

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.withComponentSize
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerUpsellItemVD
import app.compose.helpers.toComposeColor
import app.binding.GlobalSellComposeComponentsManager
import componentstyle.ComponentStyleParams
import app.compose.styling.padWithSpace
import app.compose.styling.toBorderStroke
import app.compose.styling.toComposeShape

/**
 * Reads the selection state; reading it during composition makes the card recompose when the value
 * changes.
 */
private fun isAdded(isAdded: MutableState<Boolean>): Boolean {
    return isAdded.value
}

/**
 * Writes the selection state, which schedules a recomposition of readers such as the switch.
 */
private fun setAdded(isAdded: MutableState<Boolean>, value: Boolean) {
    isAdded.value = value
}

@Composable
fun ShowAdUpsellComponent(componentVD: SellerUpsellItemVD, onClickAction: ((ActionViewData?) -> Unit)?) {
    val componentStyle = componentVD.composeComponentStyle
    // remember has no key, so isSelected is read only on first composition. A null isSelected
    // starts unselected; any other value is cast to Boolean.
    val isAdded = remember { mutableStateOf(componentVD.isSelected !=null && componentVD.isSelected as Boolean) }

    ShowUpsellCard(
        componentStyle = componentStyle,
        vd = componentVD,
        checked = isAdded(isAdded),
        onCheckedChange = {
            handleButtonClick(componentVD,onClickAction, isAdded) },
        onClickAction = onClickAction
    )

}

/**
 * The value the Switch reports is not consulted. handleButtonClick derives the new value by
 * negating the stored state.
 */
private fun invokeAction(onCheckedChange: () -> Unit, it: Boolean) {
    onCheckedChange()
}

// Sends the add or remove action for the current state, then flips the state.
private fun handleButtonClick(
    vd: SellerUpsellItemVD,
    onClickAction: ((ActionViewData?) -> Unit)?,
    isAdded: MutableState<Boolean>
) {
    // Example: stored false gives adding = true, so the add control's action is sent and the state
    // becomes true. Stored true sends the remove action and the state becomes false.
    val adding = !isAdded(isAdded)
    val action: GlobalSellActionViewData? = if (adding) {
        vd.addUpsellControl?.action
    } else {
        vd.removeUpsellControl?.action
    }
    // The action is null when the chosen control or its action is missing, and the callback still
    // receives that null. With no callback, nothing is sent but the state still flips.
    onClickAction?.invoke(action)
    setAdded(isAdded, adding)
    // Copying the state back means a fresh composition of this card, whose remember reads
    // isSelected again, starts from the toggled value.
    vd.isSelected = isAdded(isAdded)
}

@Composable
private fun ShowUpsellCard(componentStyle: ComponentStyleParams, vd: SellerUpsellItemVD, checked: Boolean, onCheckedChange: () -> Unit, onClickAction: ((ActionViewData?) -> Unit)?) {
    Surface(
        modifier = Modifier.withComponentSize(componentStyle.componentSize),
        shape = componentStyle.shape.toComposeShape(),
        border = componentStyle.activeBorderStroke.toBorderStroke(),
        color = componentStyle.primaryBgColor.toComposeColor(),
        elevation = 4.dp
    ) {
        // checked and onCheckedChange are passed down unchanged to the switch in ActionColumn.
        Content(componentStyle, vd, checked, onCheckedChange, onClickAction)
    }

}

@Composable
private fun Content(componentStyle: ComponentStyleParams, vd: SellerUpsellItemVD, checked: Boolean, onCheckedChange: () -> Unit, onClickAction: ((ActionViewData?) -> Unit)?) {
    Row(
        modifier =  Modifier.padding(4.dp)
    ) {
        // weight(1f) lets this column take the width the outer row has left after its 4dp padding.
        Column(
            modifier = Modifier.wrapContentHeight().weight(1f).padWithSpace(componentStyle.spacing.padding),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        )
        {
            Row(
                verticalAlignment = Alignment.CenterVertically) {
                // The title text is shown only when present and non-empty, but the info icon that
                // follows is always drawn.
                vd.title?.let { title ->
                    if (title.isNotNullOrEmpty()) {
                        Text(
                            title,
                            style = componentStyle.getTitleTextStyle(),
                            color = componentStyle.titleTextColor.toComposeColor()
                        )
                    }
                }
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = vd.title,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .padding(end = 8.dp)
                        .clickable {
                           // Tapping the icon only sends a popup action and leaves the selection
                           // unchanged.
                           showLearnMorePopup(onClickAction , vd)
                        },
                    tint = ColorUtils.tqBrand.toComposeColor()
                )
                // The weighted Box fills the rest of the title row and aligns its content to the
                // end, pinning the switch to the right edge.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    ActionColumn(checked, onCheckedChange, vd)
                }
            }

            val price = vd.price
            if (price.isNotNullOrEmpty()) {
                Text(
                    price!!,
                    style = componentStyle.getSecondaryTextStyle(),
                    color = componentStyle.textColor.toComposeColor()
                )
            }
            // The tile is drawn only for a non-null, non-empty additionalText.
            vd.additionalText?.let { additionalText ->
                if (additionalText.isNotNullOrEmpty()) {
                    AdditionalTextCard(componentStyle, additionalText)
                }
            }
            // Each feature is rendered by GlobalSellComposeComponentsManager with the same
            // callback, so its actions reach the same handler as the card's own. A null list
            // renders nothing.
            vd.features?.forEach { feature -> GlobalSellComposeComponentsManager.GetComponent(feature, onClickAction) }
        }
    }
}

private fun showLearnMorePopup(onClickAction: ((ActionViewData?) -> Unit)?, vd: SellerUpsellItemVD) {
    // Wraps learnMoreDetails in a popup action typed with ACTION_POPUP. Nothing is sent when the
    // callback is null.
    onClickAction?.let { it(PopupActionViewData(GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_POPUP.type,vd.learnMoreDetails)) }

}

@Composable
private fun ActionColumn(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    vd: SellerUpsellItemVD
) {
    Column(
        modifier = Modifier.padding(top = 4.dp, end = 4.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Checked uses the brand colour and unchecked the tertiary text colour. Each track is its
        // thumb colour at 70% alpha.
        Switch(
            checked = checked,
            onCheckedChange = {
                invokeAction(onCheckedChange, it)
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = ColorUtils.tqBrand.toComposeColor(),
                checkedTrackColor = ColorUtils.tqBrand.toComposeColor().copy(alpha = 0.7f),
                uncheckedThumbColor = ColorUtils.tqTextTertiary.toComposeColor(),
                uncheckedTrackColor = ColorUtils.tqTextTertiary.toComposeColor().copy(alpha = 0.7f)
            )
        )

    }

}

@Composable
private fun AdditionalTextCard(componentStyle: ComponentStyleParams,additionalText: String) {
    // A fixed 83dp square tile with a 0.5 brand-colour border on a brand-colour fill, using the
    // component's shape.
    Surface(
        modifier = Modifier.size(83.dp),
        shape = componentStyle.shape.toComposeShape(),
        border = Stroke(0.5f, ColorUtils.tqBrand).toBorderStroke(),
        color = ColorUtils.tqBrand.toComposeColor(),
        elevation = 2.dp
    ) {
        AdditionalTextContent(additionalText)
    }
}

@Composable
private fun AdditionalTextContent(additionalText: String) {
    // The text is white and centred, and limited to two lines within the tile's padded width.
    Text(
        text = additionalText,
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        color = ColorUtils.tqWhite.toComposeColor(),
        textAlign = TextAlign.Center,
        maxLines = 2
    )
}
