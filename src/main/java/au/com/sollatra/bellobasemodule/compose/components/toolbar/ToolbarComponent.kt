/*
 * Draws a one-row top app bar from a ToolbarComponentVD, with a title, an optional back or close
 * icon button and an optional text action button. All colours and text styles come from the
 * component's composeComponentStyle, which is read on each composition. Preview shows the intended
 * order of calls: build the VD, set its style fields, then pass it to ToolbarComponent with
 * callbacks.
 */
package au.com.sollatra.bellobasemodule.compose.components.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.belloinboxmodule.R

/**
 * Test tag for the back button, so UI tests can find it and click it.
 */
private const val TEST_TAG_BACK = "Back"

@Composable
fun Preview() {
    // Sample toolbar with the title "Test" and a "Next" action whose click does nothing.
    val toolbarComponentVD = ToolbarComponentVD(
        "Test",
    )
    // The style fields are changed after the VD is built, so they must be set before
    // ToolbarComponent reads them below.
    toolbarComponentVD.composeComponentStyle.primaryBgColor = ColorUtils.Background
    toolbarComponentVD.composeComponentStyle.titleTextStyle = TextTypography.getOpenSansTextStyle(
        fontType = FontType.REGULAR_FONT,
        fontSize = 16f
    )
    toolbarComponentVD.composeComponentStyle.textColor = ColorUtils.TextPrimary
    ToolbarComponent(
        toolbarComponentVD,
        pair = "Next" to {},
    )
}

/**
 * A null onBack hides the navigation button. The pair's first value is the action label, and its
 * second is the click handler. isActive both enables the action and picks its text colour.
 */
@Composable
fun ToolbarComponent(
    componentVD: ToolbarComponentVD,
    onBack: (() -> Unit)? = null,
    pair: Pair<String, () -> Unit>? = null,
    isActive: Boolean = true
) {
    // The style is read once here and then used by the title, the action button and the bar
    // background.
    val composeComponentStyle = componentVD.composeComponentStyle
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // orEmpty turns a null title into empty text instead of failing, and maxLines = 1 keeps a
        // long title on a single line.
        TopAppBar(
            title = {
                Text(
                    text = componentVD.title.orEmpty(),
                    color = getColor(composeComponentStyle.textColor),
                    maxLines = 1,
                    style = composeComponentStyle.getTitleTextStyle(),
                )
            },
            // Always supplied; the back button is only shown when onBack is set
            navigationIcon = {
                if (onBack != null) {
                    IconButton(
                        onClick = {
                            onBack()
                        },
                        modifier = Modifier.addTestTag(TEST_TAG_BACK),
                    ) {
                        Icon(
                            imageVector = when(componentVD.backIcon) {
                                BackIcon.BACK -> Icons.Default.ArrowBack
                                BackIcon.CLOSE -> Icons.Default.Close
                            },
                            contentDescription = when(componentVD.backIcon) {
                                // The BACK arrow is described with the cancel string, not a
                                // separate back string.
                                BackIcon.BACK -> stringResource(R.string.cancel)
                                BackIcon.CLOSE -> stringResource(R.string.action_close)
                            },
                            tint = getColor(
                                ColorUtils.Brand
                            )
                        )
                    }
                }
            },
            actions = {
                pair?.let {
                    // The action label also serves as the button's test tag. The button background
                    // matches the toolbar background, and elevation = null removes its shadow.
                    Button(
                        onClick = { it.second() },
                        modifier = Modifier.addTestTag(it.first),
                        enabled = isActive,
                        elevation = null,
                        colors = ButtonDefaults.textButtonColors(
                            backgroundColor = getColor(
                                composeComponentStyle.primaryBgColor
                            ),
                        )
                    ) {
                        Text(
                            text = it.first,
                            color = if (isActive) {
                                getColor(
                                    ColorUtils.Brand
                                )
                            } else {
                                getColor(
                                    ColorUtils.TextTertiary
                                )
                            },
                            style = composeComponentStyle.getPrimaryTextStyle(),
                        )
                    }
                }
            },
            backgroundColor = getColor(composeComponentStyle.primaryBgColor),
            elevation = 0.dp
        )
    }
}
