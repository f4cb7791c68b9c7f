/*
 * Renders a toast as a Material 3 snackbar inside a SnackbarHost driven by the caller's
 * SnackbarHostState. The snackbar slot always draws customSnackBar from the fixed model. The host
 * state therefore only decides when the toast shows. customSnackBar lays out an icon, a label and
 * an optional action button, and takes each color, size and shape from ToastTokens.
 */
package toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyleForBackground
import com.sollatra.torq_android_shared.utils.translate.ComponentPaddings
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.toast.TQToastViewData
import ui.shape.corner.roundedDp
import com.sollatra.torq_android_shared.widget.getStringColor

/**
 * backgrounds may be null. The text style then falls back to CANVAS, but the color lookups get the
 * null as passed.
 */
@Composable
@Suppress("LongParameterList", "SpreadOperator", "LongMethod", "CyclomaticComplexMethod")
private fun customSnackBar(
    data: TQToastViewData,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS

) {
        // The 16dp horizontal padding insets the snackbar from the host edges. dismissAction is
        // null and actionOnNewLine is false, so the action button sits on the same line.
        Snackbar(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            action = {
                data.buttonVD?.let {
                    // The action slot stays empty when buttonVD is null. Clicks go to
                    // onActionClick, which may itself be null.
                    renderTooltipButton(it, Modifier.wrapContentSize(), backgrounds, onActionClick)
                }
            },
            dismissAction = null,
            actionOnNewLine = false,
            shape = roundedDp(ToastTokens.cornerRadius.dp),
            containerColor = ToastTokens.getBackgroundSurfaceToken().getStringColor(backgrounds),
            content = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        ComponentPaddings.spacingDp(ToastTokens.getComponentSpacing(data.size))
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The drawable and the tint both come from data.icon. For example, ERROR gives
                    // the ALERT 16 drawable tinted with foregrounderrordefault. The icon id
                    // doubles as the content description.
                    Icon(
                        painter = painterResource(id = ToastTokens.getIconDirectory(data.icon).drawable16Id),
                        contentDescription = data.icon.id,
                        modifier = Modifier
                            .padding(ToastTokens.getIconSpacing().dp)
                            .size(16.dp),
                        tint = ToastTokens.getIconColorToken(data.icon).getStringColor(backgrounds),
                    )

                    // A MEDIUM size sets the row gap from ComponentSpacing.All(24f, 16f) and gives
                    // the label caption large. Other sizes use (16f, 16f) and CaptionTypography2.
                    Text(
                        text = data.label,
                        // Label takes the remaining space after the icon
                        modifier = Modifier.weight(1f),
                        color = ToastTokens.getForegroundStrogToken().getStringColor(backgrounds),
                        style = ToastTokens.getSpacingShape(data.size).toTextStyleForBackground(backgrounds ?: ColorBackgrounds.CANVAS)
                    )
                }
            }
        )
}

@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod","SpreadOperator")
fun toastComponent(
    modifier: Modifier = Modifier,
    model: TQToastViewData,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    snackbarHostState: SnackbarHostState

) {
    // The SnackbarData passed to the slot is ignored. A showSnackbar call on snackbarHostState
    // makes the toast appear, but its message is never drawn.
    SnackbarHost(
        snackbarHostState,
        modifier = modifier, snackbar = {
            customSnackBar(model,onActionClick, backgrounds)
        }
    )
}
