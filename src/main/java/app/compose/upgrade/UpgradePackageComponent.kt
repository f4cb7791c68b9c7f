/*
 * Renders an optional alert title followed by one rounded card per package, all coloured from the
 * view data's component style. Each card puts a text column (name, price, price range) on the left
 * and an optional button on the right. A button click is routed back to the caller's callback with
 * the package button's own action. The composables are emitted without a wrapping container, so
 * the title and cards stack according to the parent's layout.
 */
package app.compose.upgrade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import componentstyle.ComponentStyleParams
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.PackageViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.UpgradePackageComponentVD
import app.compose.helpers.toComposeColor
import app.compose.helpers.ToolbarVdFactory
import globalsell.alerttext.AlertTextComponent

@Composable
fun UpgradePacketComponent(componentVD: UpgradePackageComponentVD, onActionClick: ((ActionViewData) -> Unit)? = null) {
    val style = componentVD.composeComponentStyle
    val title = componentVD.alertTextComponentVD

    title?.let { AlertTextComponent(it) }

    componentVD.packages?.forEach { packageDetail ->
        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = style.primaryBgColor.toComposeColor()
        ) {
            // PackageRow accepts a null package, in which case the card holds only its 16 dp
            // padding.
            PackageRow(packageDetail, style, onActionClick)
        }
    }
}

@Composable
private fun PackageRow(packageDetail: PackageViewData?, style: ComponentStyleParams, onActionClick: ((ActionViewData) -> Unit)?) {
    Column(
        modifier = androidx.compose.ui.Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // SpaceBetween pushes the text column to the left edge and the button to the right edge,
        // vertically centred against each other.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                packageDetail?.packageName?.let {
                    // The extra emptiness check skips empty strings, so an empty name adds no
                    // blank Text line; the same holds for price and price range below.
                    if (it.isNotNullOrEmpty()) {
                        Text(text = it, style = style.getPrimaryTextStyle())
                    }
                }
                packageDetail?.price?.let {
                    if (it.isNotNullOrEmpty()) {
                        Text(text = it, style = style.getTitleTextStyle())
                    }
                }
                packageDetail?.priceRange?.let {
                    if (it.isNotNullOrEmpty()) {
                        // Price range uses the fixed brand colour instead of a text style from the
                        // component style.
                        Text(
                            text = it, color = ColorUtils.tqBrand.toComposeColor()
                        )
                    }
                }
            }
            packageDetail?.button?.let {
                // A button appears only when it has a non-empty label; a labelled button with a
                // null action renders but does nothing on click.
                if (it.label.isNotNullOrEmpty()) {
                    val buttonVD =
                        (ToolbarVdFactory.createGenericButton(title = it.label, stylingId = it.style, sizeModifier = ComponentSize(Size.WrapContent, Size.Fixed(35))))
                    // Remembering keyed on the callback and the button keeps the lambda stable
                    // across recompositions and rebuilds it when either changes. The argument
                    // ButtonComponent passes is ignored in favour of the package button's action.
                    val clickHandler: (ActionViewData) -> Unit = remember(onActionClick, it) {
                        { _ ->
                            it.action?.let { action -> onActionClick?.invoke(action) }
                        }
                    }
                    ButtonComponent(componentVD = buttonVD, onClick = clickHandler)
                }
            }
        }
    }
}
