/*
 * Renders a dropdown whose open state lives only inside this composable: the optional link label
 * toggles it, and choosing an item or dismissing the menu closes it. Each of the model's children
 * becomes a menu row drawn through renderComponent. A chosen action reaches onActionSelected
 * whether it comes from the rendered child or from the row's own click. The model's placement sets
 * where the menu aligns inside the enclosing Box.
 */
package dropdownmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.dropdownmenu.PlacementDropdownMenu
import com.sollatra.torq_android_shared.widget.dropdownmenu.TQDropdownMenuViewData
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.getStringColor
import mimerix.TQLinkComponent
import mappers.partialview.renderComponent
@Composable
fun DropdownMenuWidget(
    modifier: Modifier = Modifier,
    model: TQDropdownMenuViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onActionSelected: ((action: TQActionViewData) -> Unit)? = null
) {

    val dimens = DropdownMenuDimens()
    // Held with remember so recomposition keeps the open state; it starts closed.
    var expanded by remember { mutableStateOf(false) }
    // Any placement other than the four listed falls back to BottomEnd, the same as BOTTOM_END.
    val alignment = when (model.placement) {
        PlacementDropdownMenu.TOP_START -> Alignment.TopStart
        PlacementDropdownMenu.TOP_END -> Alignment.TopEnd
        PlacementDropdownMenu.BOTTOM_START -> Alignment.BottomStart
        PlacementDropdownMenu.BOTTOM_END -> Alignment.BottomEnd
        else -> Alignment.BottomEnd
    }
    // Turns the color token into a color for the caller's backgrounds context, which may be null.
    val backgroundColor = dimens.backgroundColor.getStringColor(backgrounds)
    Box{
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = modifier.align(alignment)
                .background(backgroundColor)
                .clip(RoundedCornerShape(dimens.cornerRadius.dp))
        ) {
            // Only TQLinkViewData children give their row a click action; clicking any other row
            // just closes the menu.
            model.childrenList.forEach {
                val action = (it as? TQLinkViewData)?.action
                DropdownMenuItem(
                    text = {
                        renderComponent(
                            it,
                            backgrounds = backgrounds,
                            onAction = { action ->
                                expanded = false
                                onActionSelected?.invoke(action)
                            },
                        )
                    },
                    onClick = {
                        expanded = false
                        action?.let { onActionSelected?.invoke(it) }
                    }
                )
            }
        }
        // Without a linkLabel nothing here sets expanded to true, so the menu stays closed. The
        // label always uses CANVAS, whatever backgrounds was passed; a value click toggles the
        // menu and forwards the action, while a plain click only toggles it.
        model.linkLabel?.let {
            TQLinkComponent(model = it, backgrounds = ColorBackgrounds.CANVAS, onValueClick = {
                expanded = !expanded
                onActionSelected?.invoke(it)
            }, onClick = {
                expanded = !expanded
            })
        }
    }
}
