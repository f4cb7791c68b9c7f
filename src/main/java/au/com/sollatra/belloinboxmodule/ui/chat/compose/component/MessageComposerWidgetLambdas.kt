/*
 * Collects preview lambdas for the message composer. There is an animated send button, and an add
 * icon drawn at 24dp with the FOREGROUND_SUBTLE color token. There are also four Text labels for
 * the camera, video, gallery and file attach options, each read from a string resource. The
 * send-button preview drives SendButton through a small state cycle. A click sets IN_PROGRESS, and
 * a LaunchedEffect keyed on the state then moves it one step every two seconds until it is back at
 * DEFAULT.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.model.message.composer.SendButtonState
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import app.icons.renderComponent as DesignIcon
import kotlinx.coroutines.delay

internal val messageComposerSendButtonPreview:
    @Composable
    (onAction: (TQActionViewData) -> Unit) -> Unit =
        {
        Box(
            modifier = Modifier.size(50.dp),
            contentAlignment = Alignment.Center
        ) {
            // rememberSaveable keeps the state across recomposition and across saved-state
            // restoration. A restore therefore resumes the cycle at the saved step instead of
            // resetting it to DEFAULT.
            val sendButtonState = rememberSaveable { mutableStateOf(SendButtonState.DEFAULT) }
            SendButton(
                state = sendButtonState.value,
                onClick = {
                    sendButtonState.value = SendButtonState.IN_PROGRESS
                }
            )
            // Keying the effect on the state value cancels and relaunches it on each transition,
            // so each stage waits its own 2000 ms.
            LaunchedEffect(sendButtonState.value) {
                if (sendButtonState.value == SendButtonState.DEFAULT) return@LaunchedEffect

                delay(2000)
                // Trace: a click sets IN_PROGRESS, and after 2 s the state becomes GONE. The key
                // change relaunches the effect, and after another 2 s GONE becomes DEFAULT, where
                // the early return stops the cycle. The DEFAULT branch keeps the when exhaustive;
                // the guard above returns before it can run.
                sendButtonState.value = when (sendButtonState.value) {
                    SendButtonState.IN_PROGRESS -> SendButtonState.GONE
                    SendButtonState.DEFAULT, SendButtonState.GONE -> SendButtonState.DEFAULT
                }
            }
        }
    }

internal val messageComposerAddIconPreview:
    @Composable
    () -> Unit =
        {
        DesignIcon(
            modifier = Modifier.size(24.dp),
            source = IconDirectory.ADD.id,
            color = ColorDictionary.FOREGROUND_SUBTLE.token
        )
    }

internal val messageComposerCameraLabelPreview:
    @Composable
    () -> Unit =
        { Text(stringResource(R.string.attach_btn_camera)) }

internal val messageComposerVideoLabelPreview:
    @Composable
    () -> Unit =
        { Text(stringResource(R.string.attach_btn_video)) }

internal val messageComposerGalleryLabelPreview:
    @Composable
    () -> Unit =
        { Text(stringResource(R.string.attach_btn_gallery)) }

internal val messageComposerFileLabelPreview:
    @Composable
    () -> Unit =
        { Text(stringResource(R.string.attach_btn_file)) }
