/*
 * Renders a text field from a view-data object, but only when that object is a
 * TextFieldComponentVD; any other ComposeComponentVD produces no UI. Before drawing, it builds a
 * text box style from the component id, the styling id and the background type, and stores that
 * style on the view data. TextFieldComponent then draws with that style and reports each edit as
 * the text plus a validity flag.
 */
package au.com.sollatra.bellobasemodule.compose.components.textField

import androidx.compose.runtime.Composable

import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.BackgroundType
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextFieldComponentVD

class TextFieldComponentHelper {
    companion object {
        @Composable
        fun GetTextFieldComponent(
            componentId: String? = null,
            componentVD: ComposeComponentVD,
            isGlobalComponent: Boolean = false,
            onValueChange: (text: String, isValid: Boolean) -> Unit,
        ) {

            if (componentVD is TextFieldComponentVD) {
                // This runs on every call, replacing any style already stored on the same
                // view-data object before TextFieldComponent reads it.
                componentVD.composeComponentStyle =
                    StylingWidgetID.from(componentId).formControlTextBoxStyle(
                        stylingID = componentVD.stylingId,
                        backgroundType = componentVD.backgroundType?.type
                    )

                // Only an exact "minolio" id forces global mode. A null or any other id keeps
                // the caller's isGlobalComponent.
                val globalDestinationEdit = (componentId == "minolio")
                TextFieldComponent(
                    componentVD = componentVD,
                    isGlobalComponent = if (globalDestinationEdit) true else isGlobalComponent,
                    onValueChange = onValueChange,
                )
            }
        }
    }
}
