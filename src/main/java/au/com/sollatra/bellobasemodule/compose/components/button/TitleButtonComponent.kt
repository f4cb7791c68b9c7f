/*
 * Draws a full-width button that shows a text value, with an optional title above it and an
 * optional forward arrow at its end. TitleButtonComponent keeps the value in saveable state and
 * copies it into the view data. The stateless composable draws the UI and puts an update callback
 * on the view data, so code that holds that object can change the value shown. Taps pass the view
 * data's action to the caller.
 */
package au.com.sollatra.bellobasemodule.compose.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TitleButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.getComponentSizeModifier
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.belloinboxmodule.R

@Composable
private fun TextButtonComponentPreview() {
    val componentVD =
        TitleButtonComponentVD(
            "Test Title",
            "Current Value",
            true,
            ActionViewData()
        )
    // Colours and fonts are set on the view data's style object before composing, because the
    // stateless composable reads every visual setting from it.
    componentVD.composeComponentStyle.apply {
        primaryBgColor = ColorUtils.Background
        textColor = ColorUtils.TextPrimary
        placeholderTextColor = ColorUtils.TextTertiary
        titleTextStyle = TextTypography.getOpenSansTextStyle(fontType = FontType.BOLD_FONT, fontSize = 16f)
        primaryTextStyle = TextTypography.getOpenSansTextStyle(fontType = FontType.MEDIUM_FONT, fontSize = 14f)
    }
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // With a null callback, tapping the button does nothing.
        TitleButtonComponent(componentVD = componentVD, null)
    }
}
@Composable
fun TitleButtonComponent(
    componentVD: TitleButtonComponentVD,
    onActionClick: ((ActionViewData) -> Unit)?
) {
    // The view data seeds the state only on the first composition. After that the saved value
    // wins, including after a configuration change.
    val value = rememberSaveable {
        mutableStateOf(componentVD.value)
    }
    // Copied back on every composition so the view data matches what is shown, for example after a
    // saved value is restored.
    componentVD.value = value.value
    // Keying on the value throws away the inner subtree and builds it again whenever the value
    // changes, so anything remembered inside starts over.
    key(value.value) {
        TitleButtonComponentStateless(componentVD, onActionClick) {
            // The view data is updated for readers outside this composable, and the state is
            // updated to trigger recomposition.
            componentVD.value = it
            value.value = it
        }
    }
}

@Composable
fun TitleButtonComponentStateless(componentVD: TitleButtonComponentVD,
                                 onActionClick: ((ActionViewData) -> Unit)?,
                                 onValueChange: (String) -> Unit) {
    val composeStyle = componentVD.composeComponentStyle
    // The callback is only stored here, never called. New values arrive when other code calls
    // componentVD.onValueChange.
    componentVD.onValueChange = onValueChange
    Column(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth()
    ) {
        // The title and its 10dp gap appear only when showTitle is true and title is non-null.
        if (componentVD.showTitle) {
            componentVD.title
                ?.let {
                    Text(
                        text = it,
                        color = getColor(composeStyle.textColor),
                        style = composeStyle.titleTextStyle
                    )
                    Spacer(Modifier.height(10.dp))
                }
        }
        val shape = RoundedCornerShape(8.dp)
        Button(
            onClick = {
                onActionClick?.invoke(componentVD.actionViewData)
            },
            modifier = getComponentSizeModifier(
                modifier = Modifier,
                componentSize = composeStyle.componentSize
            ).addTestTag(componentVD.title),
            shape = shape,
            colors = ButtonDefaults.buttonColors(backgroundColor = getColor(composeStyle.primaryBgColor)),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        ) {
            // A weight of 1f gives the text the rest of the row, which pushes the arrow to the
            // trailing edge. A null value shows as empty text.
            Text(
                text = componentVD.value ?: "",
                modifier = Modifier.weight(1f),
                color = getColor(composeStyle.textColor),
                style = composeStyle.primaryTextStyle
            )
            // The arrow appears only when an action type is set. A null actionViewData also hides
            // it.
            if (componentVD.actionViewData?.actionType != null) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_24),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = getColor(composeStyle.placeholderTextColor)
                )
            }
        }
    }
}
