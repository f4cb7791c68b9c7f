/*
 * Draws a form group as a styled surface that holds a vertical column of its child components. The
 * style object on the component description supplies the size, shape, background colour, border
 * and spacing. Each child is rendered through GlobalSellComposeComponentsManager, and child
 * actions are passed up to the caller's handler.
 */
package containercomponent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.styling.StylingModifiers
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import app.binding.GlobalSellComposeComponentsManager
import app.compose.helpers.toComposeColor
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.padWithSpacingStart
import app.compose.styling.spacingToVerticalPadding
import app.compose.styling.toBorderStroke
import app.compose.styling.toComposeShape
@Composable
fun FormGroupComponent(componentVD: FormGroupComponentVD, onAction: (ActionViewData) -> Unit) {
    // The style is read from the description as given, so when the group comes through
    // ContainerComponentHelper this is the FormGroupComponentStyle set there.
    val componentStyleParams = componentVD.composeComponentStyle
    val formGroupContent = componentVD.items
    // With no items list the group renders nothing, not even an empty surface. An empty list still
    // draws the surface with no children inside it.
    if (formGroupContent != null) {
        // The same spacing value is used twice: here through padWithSpacingStart on the surface,
        // and again through padWithSpacingEnd on the inner column.
        val modifier = StylingModifiers.sizeModifier(Modifier, componentStyleParams.componentSize)
            .padWithSpacingStart(componentStyleParams.spacing)
        // Elevation is fixed at zero, and the group's outline comes from the inactive border
        // stroke of the style.
        Surface(
            modifier = modifier,
            shape = componentStyleParams.shape.toComposeShape(),
            color = componentStyleParams.primaryBgColor.toComposeColor(),
            border = componentStyleParams.inactiveBorderStroke.toBorderStroke(),
            elevation = 0.dp,
        ) {
            // The gap between children comes from the same spacing value, converted into a
            // vertical arrangement.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padWithSpacingEnd(componentStyleParams.spacing),
                verticalArrangement = componentStyleParams.spacing.spacingToVerticalPadding(),
                horizontalAlignment = Alignment.Start,
            ) {
                formGroupContent.forEach {
                    // Children are drawn in list order. A null action from a child is dropped, so
                    // only non-null actions reach onAction.
                    GlobalSellComposeComponentsManager.GetComponent(
                        it,
                        { action -> action?.let(onAction) },
                    )
                }
            }
        }
    }
}
