/*
 * Injects a style into check box view data and then draws it with CheckBoxComponent, plus a
 * preview of two check boxes. GetCheckBoxComponent resolves the style from StylingWidgetID using
 * the caller's style string and the view data's own stylingId, and writes the result onto the view
 * data before rendering. It draws nothing unless the view data is a CheckBoxComponentVD.
 */
package au.com.sollatra.bellobasemodule.compose.components.checkBox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CheckBoxComponentHelper {
    companion object {
        @Composable
        fun GetCheckBoxComponent(
            style: String? = null,
            viewData: ComposeComponentVD,
            checked: Boolean = false,
            onCheckedChange: ((String, Boolean) -> Unit)?
        ) {

            // Any other ComposeComponentVD subtype is ignored silently, so the composable draws
            // nothing for it.
            if (viewData is CheckBoxComponentVD) {
                // The resolved style is assigned to the caller's view data object on every
                // recomposition, so later reads of composeComponentStyle on that object see this
                // value.
                viewData.composeComponentStyle =
                    StylingWidgetID.from(style).checkBoxStyle(viewData.stylingId)
                // The checked flag is passed separately from the view data, so the caller's
                // `checked` argument is what reaches CheckBoxComponent here.
                CheckBoxComponent(viewData, onCheckedChange, checked = checked)
            }
        }
    }

    @Composable
    @Preview(name = "CheckBoxComponent", showSystemUi = true, showBackground = true)
    private fun CheckBoxComponentPreview() {
        // remember keeps each state across preview recompositions; the two are separate so the two
        // check boxes do not share a value.
        val checkedState = remember { mutableStateOf(false) }
        val checkedState2 = remember { mutableStateOf(false) }

        val viewData = CheckBoxComponentVD(
            title ="He le\u00eddo y Acepto las condiciones de Publicaci\u00f3n",
            checked = checkedState.value
        )
        // This one has no title, so the preview shows a titled and an untitled check box side by
        // side.
        val viewData2 = CheckBoxComponentVD(
            checked = checkedState2.value,
        )

        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Both calls pass a no-op callback and leave `checked` at its default of false.
            GetCheckBoxComponent(
                style = null,
                viewData = viewData,
                onCheckedChange = { _, _ -> }
            )

            GetCheckBoxComponent(
                style = null,
                viewData = viewData2,
                onCheckedChange = { _, _ -> }
            )
        }
    }
}
