/*
 * Renders bottom sheet dialog content: an optional title, then a row of section buttons, then a
 * row of footer buttons. Each label and action pair is turned into a ButtonComponentVD through
 * ComponentsFactory. Section buttons get the bold transparent style and footer buttons the normal
 * transparent style, both sized to their content. Both rows share one click callback, which is
 * forwarded to every ButtonComponent.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ComponentsFactory
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.StylingButtonID

@Composable
fun BottomSheetDialogContentComponent(
    title: String? = null,
    sectionActionList: List<Pair<String, ActionViewData?>> = emptyList(),
    footerActionList: List<Pair<String, ActionViewData?>> = emptyList(),
    onActionClick: ((ActionViewData) -> Unit?)? = null,
) {
    // Each pair maps to one button, with the string as text and the possibly null action as its
    // action; order is kept.
    val actionListVisible = sectionActionList.map {
        ComponentsFactory.createGenericButton(
            text = it.first,
            actionViewData = it.second,
            style = StylingButtonID.TRANSPARENT_BOLD.id,
            size = ComponentSize(Size.WrapContent),
        )
    }

    // Footer buttons differ from section buttons only in using TRANSPARENT_NORMAL instead of
    // TRANSPARENT_BOLD.
    val actionListFooter = footerActionList.map {
        ComponentsFactory.createGenericButton(
            text = it.first,
            actionViewData = it.second,
            style = StylingButtonID.TRANSPARENT_NORMAL.id,
            size = ComponentSize(Size.WrapContent),
        )
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(16.dp)) {
        // A null title adds no Text, so the first row sits at the top.
        title?.let {
            Text(text = it, style = getTextStyle(TextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 16f)))
        }

        // Calling the section row first places it above the footer. For the camera dialog this
        // gives Gallery and Camera in one row, with Cancel in a row below.
        DrawButtonRow(onActionClick, actionListVisible)
        DrawButtonRow(onActionClick, actionListFooter)
    }
}

@Composable
private fun DrawButtonRow(
    onActionClick: ((ActionViewData) -> Unit?)?,
    actionListVisible: List<ButtonComponentVD>,
) {
    // An empty list emits no Row at all, so an absent footer leaves no empty row.
    if (actionListVisible.isNotEmpty()) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
        verticalAlignment = Alignment.Top,
    ) {
        // The same callback, even if null, is given to every button in the row.
        actionListVisible.forEach { action ->
            ButtonComponent(action, onActionClick = onActionClick)
        }

    }
  }
}
