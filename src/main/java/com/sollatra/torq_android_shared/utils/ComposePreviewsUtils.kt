/*
 * Wraps Compose preview content in a themed, padded box and gives it a click handler for actions.
 * The Int overload turns one padding value into equal insets and delegates to the PaddingValues
 * overload. That overload applies the theme from the system dark-mode setting. It then paints the
 * background from a color token and passes content a handler that shows each clicked action's type
 * in a snackbar at the bottom.
 */
package com.sollatra.torq_android_shared.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken

import kotlinx.coroutines.launch

import app.theme3.ThemeState

@Composable
fun AppThemePreviewsBox(
    padding: Int = 0,
    token: String = ColorDictionary.BACKGROUND_SURFACE.token,
    content: @Composable (onClick: (TQActionViewData) -> Unit) -> Unit,
) {
    // For example, padding = 8 becomes PaddingValues(8.dp), the same inset on all four sides.
    AppThemePreviewsBox(token = token, paddingValues = PaddingValues(padding.dp), content = content)
}

@Composable
fun AppThemePreviewsBox(
    token: String = ColorDictionary.BACKGROUND_SURFACE.token,
    paddingValues: PaddingValues,
    content: @Composable (onClick: (TQActionViewData) -> Unit) -> Unit,
) {
    // Called before the background color is resolved below, so the theme follows the system light
    // or dark setting on each recomposition.
    ThemeState.applyTheme(isSystemInDarkTheme())

    Box(
        modifier = Modifier
            .background(color = token.getColorByToken(ColorBackgrounds.CANVAS))
            .padding(paddingValues)
    ) {
        // Remembered so the host keeps its state across recompositions; a fresh state each time
        // would lose the snackbar being shown.
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // Preview click handler: shows the clicked action in a snackbar
        val onClick: (TQActionViewData) -> Unit = remember(scope) {
            { action ->
                scope.launch {
                    // Closes any snackbar already on screen so a new click replaces it rather than
                    // waiting in line behind it.
                    snackbarHostState.currentSnackbarData?.dismiss()
                    // A null action type shows an empty message.
                    snackbarHostState.showSnackbar(
                        message = action.type.orEmpty(),
                        duration = SnackbarDuration.Short
                    )
                }
            }
        }

        content(onClick)

        // Placed after the content so the snackbar is drawn on top of it.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
            snackbar = ComposePreviewSingletons.previewLambda,
        )
    }
}
