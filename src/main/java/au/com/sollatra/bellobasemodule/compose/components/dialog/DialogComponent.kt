/*
 * Declares two DialogComponent overloads and their previews. The first is shown only while show is
 * true and reports a dismiss as onResponse(false); it renders either the caller's content or
 * DialogContentComponent inside a 12dp rounded Surface. The second is always shown while it is
 * composed and is styled entirely from DialogComponentVD: size, shape, background, toolbar, and
 * padded content box. In both, the caller owns the visibility state and must hide the dialog when
 * a dismiss callback arrives.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import c0.m_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.DialogProperties
import au.com.sollatra.bellobasemodule.compose.components.toolbar.ToolbarComponent
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.isFillMaxSize

@Composable
fun DialogComponent(
    show: Boolean,
    onResponse: ((Boolean) -> Unit)?,
    dialogContent: @Composable() (() -> Unit)? = null,
) {
    // The when has a single branch, so while show is false nothing is composed and any open Dialog
    // leaves composition and closes.
    when {
        show -> {
            // With default DialogProperties this fires on back press or a tap outside. The dialog
            // only closes if the caller answers by setting show to false.
            Dialog(onDismissRequest = {
                onResponse?.invoke(false)
            }) {
                Surface(
                    modifier = Modifier.clip(shape = RoundedCornerShape(12.dp)),
                ) {
                    // Caller content takes precedence; the fallback DialogContentComponent
                    // receives the same onResponse, so both paths report through one callback.
                    if (dialogContent != null) {
                        dialogContent()
                    } else {
                        DialogContentComponent(onResponse = onResponse)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun DialogPreview() {
    // rememberSaveable keeps the preview's visibility flag across configuration changes.
    val isVisible = rememberSaveable { mutableStateOf(false) }
    AScaffold {
        AButton(onClick = { isVisible.value = !isVisible.value }) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(imageVector = m_2.a(a0.a_2.a.a()), contentDescription = null)
                Text("Open dialog", textAlign = TextAlign.Center)
            }
        }
        // onResponse writes the boolean straight into state, so the false from a dismiss hides the
        // dialog.
        DialogComponent(show = isVisible.value, onResponse = { isVisible.value = it }) {
            Box(modifier = Modifier.size(200.dp)) {
                Text("Testing")
                AButton(
                    modifier = Modifier.fillMaxHeight(0.2f),
                    onClick = { isVisible.value = false }) {
                    Text(text = "Close", textAlign = TextAlign.Center)
                }
            }
        }
    }
}

/**
 * Has no visibility flag; the caller shows or hides it by including it in composition. onDismiss
 * is reached only through the toolbar's close action, not through back press or outside taps.
 */
@Composable
fun DialogComponent(
    dialogComponentVD: DialogComponentVD,
    enabled: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    toolbarAction: Pair<String, () -> Unit>? = null,
    onFillMaxSizeChanged: ((Boolean) -> Unit)? = null,
    content: @Composable (() -> Unit)? = null,
) {
    val composeComponentStyle = dialogComponentVD.composeComponentStyle
    val dialogProperties = dialogComponentVD.dialogProperties

    // A dismiss request calls onFillMaxSizeChanged with the result of isFillMaxSize for the
    // style's componentSize. For example, a full-size style reports true; the caller decides what
    // to do with it.
    Dialog(
        onDismissRequest = {
            val fillMaxSize = isFillMaxSize(composeComponentStyle.componentSize)
            onFillMaxSizeChanged?.invoke(fillMaxSize)
        },
        properties = DialogProperties(
            dismissOnBackPress = dialogProperties.dismissOnBackPress,
            dismissOnClickOutside = dialogProperties.dismissOnClickOutside,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // One size modifier is shared by the Surface, the Column, and the content padding base, so
        // all three use the same dimensions.
        val componentSizeModifier = getComponentSizeModifier(
            modifier = Modifier,
            componentSize = composeComponentStyle.componentSize
        )

        Surface(
            modifier = componentSizeModifier,
            shape = composeComponentStyle.shape.getShape(),
            color = composeComponentStyle.primaryBgColor.getColor(),
            elevation = 0.dp
        ) {
            Column(
                modifier = componentSizeModifier,
                verticalArrangement = Arrangement.spacedBy(composeComponentStyle.verticalArrangementSpace.dp)
            ) {
                // The toolbar is drawn only when toolbarComponentVD is non-null; otherwise the
                // content starts at the top.
                dialogComponentVD.toolbarComponentVD?.let {
                    ToolbarComponent(
                        toolbarComponentVD = it,
                        onCloseClicked = { onDismiss?.invoke() ?: onFillMaxSizeChanged?.invoke(false) },
                        toolbarAction = toolbarAction,
                        enabled = enabled,
                    )
                }

                // Padding from the style's spacing is layered on the shared size modifier before
                // wrapping the content.
                val componentSpacingPadding = getComponentSpacingPadding(
                    modifier = componentSizeModifier,
                    spacing = composeComponentStyle.spacing
                )

                Box(
                    modifier = componentSpacingPadding,
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null content leaves an empty padded box below the toolbar.
                    content?.invoke()
                }
            }
        }
    }
}

@Preview
@Composable
fun DialogComponentPreview() {
    var showDialog by rememberSaveable { mutableStateOf(false) }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Button(
            onClick = { showDialog = true },
            modifier = Modifier.align(Alignment.Center),
        ) {

        }

        // Visibility comes from composing the dialog conditionally; leaving this branch removes
        // it.
        if (showDialog) {
            // The view data is built with defaults, then its mutable composeComponentStyle is
            // adjusted in place. The object is rebuilt on every recomposition while showDialog is
            // true.
            val dialogComponentVD = DialogComponentVD(
                toolbarComponentVD = ToolbarComponentVD(),
                dialogProperties = DialogComponentPropertiesVD(),
            ).also { viewData ->
                with(viewData.composeComponentStyle) {
                    primaryBgColor = ColorUtils.Surface
                    spacing = Spacing(
                        top = 16f
                    )
                    shape = RoundCornerComponentShape(8)
                }
            }

            // The callback ignores its boolean and always hides the dialog. Because no onDismiss
            // is given, the toolbar close button also lands here with false.
            DialogComponent(
                dialogComponentVD = dialogComponentVD,
                onFillMaxSizeChanged = {
                    showDialog = false
                }
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(
                        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nam fermentum, ligula quis interdum blandit, elit nisl varius elit, ut mollis neque neque nec leo. Vivamus suscipit, massa sit amet scelerisque fringilla, lectus justo iaculis ex, eget pulvinar risus tortor fringilla arcu. Sed consequat volutpat leo, rutrum vulputate risus finibus vitae. Duis eu dolor vel erat dignissim tincidunt. Sed commodo lorem quis tortor lacinia egestas. Aliquam dignissim sed tortor in vulputate. Nulla a sagittis est.",
                        modifier = Modifier
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )

                    // The inner button hides the dialog by clearing showDialog directly, bypassing
                    // the dialog callbacks.
                    Button(
                        onClick = { showDialog = false },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                    ) {

                    }
                }
            }
        }
    }
}
