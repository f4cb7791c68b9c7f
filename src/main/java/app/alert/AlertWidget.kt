/*
 * Draws an alert as a column with a rounded, tinted background and padding taken from AlertStyle,
 * then an optional status icon, then the alert's child. The style is built from the model's
 * status. Colour tokens are resolved against the backgrounds value. A text child is recoloured
 * with the style's text tint, while any other child goes to the generic renderer together with the
 * action callback.
 */
package app.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.utils.translate.ComponentPaddings
import com.sollatra.torq_android_shared.widget.alert.AlertVariant
import com.sollatra.torq_android_shared.widget.alert.TQAlertViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import mappers.partialview.renderComponent
import widget.getStringColor

@Composable
fun AlertComponent(
    modifier: Modifier = Modifier,
    model: TQAlertViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData?) -> Unit)? = null,
) {
    // A new style is made on each recomposition; it only holds the status and derives everything
    // from it.
    val style = AlertStyle(model.status)
    // Shadows the parameter so that an explicit null falls back to CANVAS, the same as the
    // default; every colour lookup below uses this non-null value.
    val backgrounds = backgrounds ?: ColorBackgrounds.CANVAS

    // Order matters in the modifier chain: clip comes before background so the fill stays inside
    // the rounded corners, and padding comes last so it insets the content, not the fill. Children
    // are centred when alignTopIcon is truthy and start-aligned otherwise.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(style.cornerRadius.dp))
            .background(color = getStringColor(style.backgroundToken, backgrounds))
            .padding(style.spacing.toPaddingValues()),
        verticalArrangement = Arrangement.spacedBy(ComponentPaddings.toItemSpacing(style.spacing)),
        horizontalAlignment = if (model.alignTopIcon.isTruthy()) Alignment.CenterHorizontally else Alignment.Start
    ) {
        // No icon is drawn when iconFor returns null. borderWidth is reused as padding around the
        // icon, and the null contentDescription leaves the icon out of accessibility
        // announcements.
        model.status.iconFor()?.let { icon ->
            Icon(
                modifier = Modifier
                    .padding(style.borderWidth.dp)
                    .size(style.iconSize.dp),
                painter = painterResource(id = icon.drawableId),
                contentDescription = null,
                tint = getStringColor(style.iconTint, backgrounds)
            )
        }
        model.child?.let {
            when (it) {
                is TQTextViewData -> {
                    // copy replaces only the colour, so the text keeps its other settings but
                    // always takes the variant's text tint, overriding any colour it carried.
                    TextWidget(
                        viewData = it.copy(color = style.textTint),
                        backgrounds = backgrounds
                    )
                }

                else -> {
                    // Any non-text content goes through renderComponent, the only branch that
                    // receives onAction.
                    renderComponent(
                        base = it,
                        backgrounds = backgrounds,
                        onAction = onAction
                    )
                }
            }
        }
    }
}

/**
 * DEFAULT gets no icon; INFO, WARNING, ERROR and SUCCESS all share IconDirectory.INFO, so only the
 * tint tells them apart.
 */
private fun AlertVariant.iconFor(): IconDirectory? {
    return when (this) {
        AlertVariant.DEFAULT -> null
        AlertVariant.INFO, AlertVariant.WARNING, AlertVariant.ERROR, AlertVariant.SUCCESS -> IconDirectory.INFO
    }
}
