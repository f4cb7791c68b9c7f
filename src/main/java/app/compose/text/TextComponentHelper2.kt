/*
 * Chooses how to draw a text-type component view data. Plain text components go to TextComponent
 * with a modifier and alignment derived from their styling ids. Expandable lists first get a style
 * from the widget id and are then drawn by ExpandableTextListComponent. Any other
 * ComposeComponentVD type draws nothing.
 */
package app.compose.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ExpandableTextListComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingIDType

import debugging.getDebugDetails

class TextComponentHelper {
    companion object {
        @Composable
        fun GetTextComponent(listOfComponentVD: ComposeComponentVD, widgetId: String, onclickCallback: (ActionViewData?) -> Unit) {
            // Matches on the runtime subtype; any type not listed produces no UI.
            when (listOfComponentVD) {
                is TextComposeComponentVD -> {
                    listOfComponentVD.getDebugDetails(widgetId)
                    // A component styled CENTERED_CONTENT fills the width and centers its content
                    // horizontally; any other gets a bare Modifier.
                    val style = if (listOfComponentVD.stylingId.equals(StylingIDType.CENTERED_CONTENT.id)) {
                        Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
                    } else {
                        Modifier
                    }
                    // Text is centered when the component itself is CENTERED_CONTENT. It is also
                    // centered when only the first value is CENTERED_CONTENT and that value is the
                    // only one. Two values with the first centered give null.
                    val listDividerType = if (listOfComponentVD.stylingId
                            .equals(StylingIDType.CENTERED_CONTENT.id).not() && listOfComponentVD.values?.firstOrNull()?.getValueStylingId()
                            .equals(StylingIDType.CENTERED_CONTENT.id)
                    ) {
                        if (listOfComponentVD.values?.size == 1) {
                            TextAlign.Center
                        } else {
                            null
                        }
                    } else if (listOfComponentVD.stylingId
                            .equals(StylingIDType.CENTERED_CONTENT.id)) {
                        TextAlign.Center
                    } else {
                        null
                    }
                    TextComponent(
                        modifier = style,
                        componentVD = listOfComponentVD,
                        textAlign = listDividerType,
                        tag = widgetId,
                        onClick = onclickCallback,
                    )
                }
                is ExpandableTextListComponentVD -> {
                    // The style is written onto the view data before drawing because the list
                    // renderer reads composeComponentStyle from it; this assignment repeats on
                    // every recomposition.
                    listOfComponentVD.composeComponentStyle = StylingWidgetID.fromWidgetId(widgetId).expandableTextListStyle()
                    ExpandableTextListComponent(componentVD = listOfComponentVD)
                }
            }
        }
    }
}
