/*
 * Renders a resend-style control that counts down from a duration, then shows a retry button, and
 * finally a fixed message once the allowed attempts are used up. The countdown, attempt count and
 * restart key are kept in saveable state, so they survive recreation. A coroutine effect keyed on
 * the restart counter drives the per-second ticks. Each retry bumps the attempt count and, unless
 * that hits the limit, resets the countdown and re-keys the effect. The public wrapper just
 * unpacks a view-data model into the default composable.
 */
package com.sollatra.torq_android_shared.widget.countdowntoenablelink

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyleForBackground
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.button.TQButtonComponent

@Composable
fun CountdownToEnableLinkDefault(
    modifier: Modifier = Modifier,
    countdownText: String? = null,
    duration: Int? = null,
    retryButtonText: String? = null,
    retryButtonAction: TQActionViewData? = null,
    maxAttempts: Int? = null,
    maxAttemptsReachedText: String? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onRetry: ((TQActionViewData) -> Unit)? = null,
) {
    // Use a default of 30 seconds if duration is not provided or not positive
    val actualDuration = remember(duration) {
        // Keyed on duration, so null, 0 or -5 all give 30, while 45 gives 45.
        if (duration != null && duration > 0) duration else 30
    }

    // Seeded from actualDuration only when first created; later changes to duration reach it only
    // through a retry.
    var remainingSeconds by rememberSaveable {
        mutableIntStateOf(actualDuration)
    }
    // Starts true, so the countdown shows immediately on first composition.
    var isCountingDown by rememberSaveable { mutableStateOf(true) }
    var attemptCount by rememberSaveable { mutableIntStateOf(0) }
    var clickCount by rememberSaveable { mutableIntStateOf(0) }

    // A null maxAttempts allows unlimited retries. With maxAttempts 3, this turns true once
    // attemptCount reaches 3.
    val isMaxAttemptsReached = maxAttempts != null && attemptCount >= maxAttempts

    // Each new clickCount cancels any running loop and starts a fresh one. After recreation, the
    // loop resumes from the saved remainingSeconds rather than the full duration.
    LaunchedEffect(clickCount) {
        // Ticks once per second until zero and only then flips to the retry button. A saved value
        // of 0 skips the wait entirely.
        while (remainingSeconds > 0) {
            kotlinx.coroutines.delay(1000)
            remainingSeconds--
        }
        isCountingDown = false
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Checked first, so the limit message replaces both the countdown and the button.
        if (isMaxAttemptsReached) {
            Text(
                text = maxAttemptsReachedText.orEmpty(),
                style = TypographyDictionary.BODY_SUBTEXT.getTypographyStyle().toTextStyleForBackground(
                    backgrounds,
                    ColorDictionary.FOREGROUND_SUBTLE.getColor(backgrounds)
                )
            )
        } else if (isCountingDown) {
            // With "Retry in {time}s" and 12 seconds left, this shows "Retry in 12s". A null
            // template shows nothing.
            val displayText = countdownText?.replace("{time}", remainingSeconds.toString()).orEmpty()
            // Announced as a button to accessibility services, although it has no click handler.
            Text(
                text = displayText,
                modifier = Modifier.semantics { role = Role.Button },
                style = TypographyDictionary.BODY_SUBTEXT.getTypographyStyle().toTextStyleForBackground(
                    backgrounds,
                    ColorDictionary.FOREGROUND_SUBTLE.getColor(backgrounds)
                )
            )
        } else {
            // Example with maxAttempts 2: the first click makes attemptCount 1 and restarts the
            // countdown. The second makes it 2, skips the restart and shows the limit message.
            val handleRetry = {
                val isAboutToReachMax = maxAttempts != null && (attemptCount + 1) >= maxAttempts
                attemptCount++
                if (!isAboutToReachMax) {
                    remainingSeconds = actualDuration
                    isCountingDown = true
                    // Changing the effect key is what restarts the ticking loop.
                    clickCount++
                }
                if (retryButtonAction != null && onRetry != null) {
                    // Runs on every click, including the one that reaches the limit, but only when
                    // both the action and callback exist.
                    onRetry(retryButtonAction)
                }
            }


            // The text-only (quaternary) button; with no width type it wraps its content.
            TQButtonComponent(
                backgrounds = backgrounds,
                text = retryButtonText.orEmpty(),
                variant = ButtonVariant.QUATERNARY,
                onClick = handleRetry
            )
        }
    }
}

@Composable
fun TQCountdownToEnableMimeRix(
    modifier: Modifier = Modifier,
    model: TQCountdownToEnableLinkViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onRetry: ((TQActionViewData) -> Unit)? = null,
) {
    // Passes each model field straight through, leaving all defaults and countdown logic to
    // CountdownToEnableLinkDefault.
    CountdownToEnableLinkDefault(
        modifier = modifier,
        countdownText = model.countdownText,
        duration = model.duration,
        retryButtonText = model.retryButtonText,
        retryButtonAction = model.retryButtonAction,
        maxAttempts = model.maxAttempts,
        maxAttemptsReachedText = model.maxAttemptsReachedText,
        backgrounds = backgrounds,
        onRetry = onRetry
    )
}
