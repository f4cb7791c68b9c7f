/*
 * Routes a generic component view data object to the matching dropdown composable and attaches
 * styling before it is drawn. A single dropdown gets the dropdown style from the style id and
 * reports each pick through onValueSelected. A group gets its own group style, pushes the plain
 * dropdown style and its dialog styling id down to every child select list, then hands off with
 * the group callback and onAction. The style fields are written onto the view data objects
 * themselves, so each recomposition applies them again. A private preview draws one dropdown
 * filled with sample state options.
 */
package au.com.sollatra.bellobasemodule.compose.components.dropdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DropdownComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DropdownOptionsComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.GroupDropdownComponentVD

class DropdownComponentHelper {

    companion object {
        @Composable
        fun GetDropdownComponent(
            styleId: String? = null,
            vd: ComposeComponentVD,
            onValueSelected: (value : String, valid : Boolean) -> Unit,
            onGroupValueSelected: ((options : HashMap<String, String>, valid : Boolean) -> Unit)? = null,
            onAction : (ActionViewData) -> Unit
        ) {
            // The when has no else branch, so any other ComposeComponentVD subtype draws nothing
            // and none of the callbacks are used.
            when (vd) {
                is DropdownComposeComponentVD -> {
                    // The style is resolved from styleId on every call, and a null styleId is
                    // passed straight to StylingWidgetID.from.
                    vd.composeComponentStyle = StylingWidgetID.from(styleId)
                        .dropdownComponent()
                    DropdownComponent(
                        vd as DropdownComposeComponentVD,
                        callback = onValueSelected,
                        styleId = styleId
                    )
                }

                is GroupDropdownComponentVD -> {
                    vd.composeComponentStyle = StylingWidgetID.from(styleId)
                        .groupDropdownStyle(vd.stylingId)
                    // All child selects share this one style object, resolved once here rather
                    // than once per list.
                    val componentStyle = StylingWidgetID.from(styleId)
                        .dropdownComponent()
                    // This loop must run before GroupDropdownComponent is called so that each
                    // child already carries the style and dialog styling id; a null selectLists is
                    // treated as empty, which leaves only the group styled.
                    for (select in vd.selectLists.orEmpty()) {
                        select.composeComponentStyle = componentStyle
                        select.dialogStylingId = vd.dialogStylingId
                    }
                    // onGroupValueSelected defaults to null and is forwarded unchanged, while
                    // onValueSelected is not used for groups.
                    GroupDropdownComponent(
                        vd as GroupDropdownComponentVD,
                        callback = onGroupValueSelected,
                        onAction,
                        s = styleId
                    )
                }
            }
        }
    }


    @Composable
    private fun DropdownComponentPreview() {
        // Eight fixed options feed the preview dropdown.
        val dropdownOptionsList = listOf(
            DropdownOptionsComposeComponentVD("ACT", "act"),
            DropdownOptionsComposeComponentVD("NSW", "nsw"),
            DropdownOptionsComposeComponentVD("NT", "nt"),
            DropdownOptionsComposeComponentVD("QLD", "qld"),
            DropdownOptionsComposeComponentVD("SA", "sa"),
            DropdownOptionsComposeComponentVD("TAS", "tas"),
            DropdownOptionsComposeComponentVD("VIC", "vic"),
            DropdownOptionsComposeComponentVD("WA", "wa")
        )
        val dropdownComponentVD =
            DropdownComposeComponentVD(
                "Which state is your car registered in?",
                "Select state",
                "State is required.",
                "We couldn't find any matches",
                dropdownOptionsList
            )
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The callback is null, so selections made in the preview are not reported anywhere.
            DropdownComponent(dropdownComponentVD, null)
        }
    }
}
