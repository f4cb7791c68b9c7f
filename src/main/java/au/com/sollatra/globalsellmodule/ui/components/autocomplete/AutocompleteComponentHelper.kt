package au.com.sollatra.globalsellmodule.ui.components.autocomplete

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD

/**
 * Draws a postcode section's compose view data (the GlobalSell components manager's postcode
 * branch): a text field styled for the widget that searches the locations as the member types;
 * the chosen postcode and whether it is valid go to onResultValid, the search requests to
 * onAction. Any other view data draws nothing.
 */
object AutocompleteComponentHelper {

    @Composable
    fun AutocompleteComponent(
        widgetId: String?,
        data: ComposeComponentVD?,
        onResultValid: (String, Boolean) -> Unit,
        onAction: ((ActionViewData?) -> Unit)?
    ) {
        if (data is TextFieldComponentVD) {
            data.composeComponentStyle = StylingWidgetID.fromWidgetId(widgetId).formControlTextBoxStyle(data.stylingId, null)
            SearchableAutoCompleteTextField(
                componentVD = data,
                onValueChanged = onResultValid,
                onLocationSelected = { onAction?.invoke(it) }
            )
        }
    }
}
