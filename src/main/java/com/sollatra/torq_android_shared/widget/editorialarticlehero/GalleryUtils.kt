package com.sollatra.torq_android_shared.widget.editorialarticlehero

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.size_devices.isLargeScreen
import java.io.Serializable
import kotlin.math.abs

/**
 * Runs [body] when the receiver is [excludeThisActivity]; otherwise sets the receiver's
 * orientation according to the screen size.
 */
fun Activity.runOnActivity(
    excludeThisActivity: Activity? = null,
    body: () -> Unit = {},
) {
    // The body runs only for the excluded activity. With the default null it never runs, and only
    // the orientation is set.
    if (this == excludeThisActivity) {
        body()
    } else {
        this.requestedOrientation =
            if (this.isLargeScreen()) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

/**
 * A gesture detector for pan and zoom gestures.
 *
 * @param onGesture callback that is called for all gesture updates with [pan] px change and
 *   [zoom] scale factor change since the last callback.
 * @param consumePolicy Decide if we consume certain events or not
 *
 */
suspend fun PointerInputScope.detectTransformGesturesCustom(
    onGesture: (pan: Offset, zoom: Float) -> Unit, consumePolicy: (pan: Offset, zoom: Float) -> Boolean,
) {
    awaitEachGesture {
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop

        // requireUnconsumed = false lets a gesture start even if a child already consumed the down
        // event.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event =
                awaitPointerEvent()

            // Once any change is consumed elsewhere, the gesture ends after this event.
            val canceled = event.changes.any { it.isConsumed }
            if (!canceled) {
                val zoomChange = event.calculateZoom()
                val panChange = event.calculatePan()

                // Zoom and pan add up only until the slop is crossed. For example, centroid size
                // 100px and zoom 1.1 give 10px of zoom motion.
                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    pan += panChange

                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    val panMotion = pan.getDistance()

                    if (zoomMotion > touchSlop ||
                        panMotion > touchSlop
                    ) {
                        pastTouchSlop = true
                    }
                }

                if (pastTouchSlop) {
                    // Updates that change nothing are not reported.
                    if (zoomChange != 1f || panChange != Offset.Zero) {
                        onGesture(panChange, zoomChange)
                    }
                    event.changes.forEach {
                        // Only moved pointers are consumed, and only when consumePolicy agrees.
                        // Other moves are left for outer handlers.
                        if (it.positionChanged() && consumePolicy.invoke(panChange, zoomChange)
                        ) {
                            it.consume()
                        }
                    }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}

fun <T : Serializable?> Bundle.getSerializableCompat(key: String, m_class: Class<T>): T? {
    // The typed getSerializable exists only from API 33. Older versions use a safe cast, which
    // gives null on a type mismatch.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, m_class)
    } else {
        getSerializable(key) as? T
    }
}

/**
 * The receiver is taken as dp, so 12f at density 2 gives 24px.
 */
@Composable
fun Float.toPx() = with(LocalDensity.current) { this@toPx.dp.toPx() }

/** Hides the status and navigation bars for full-screen media; a swipe shows them for a moment. */
fun Activity.enterFullscreen() {
    androidx.core.view.WindowCompat.getInsetsController(window, window.decorView).apply {
        systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
    }
}

/** Shows the status and navigation bars again after full-screen media. */
fun Activity.exitFullscreen() {
    androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)
        .show(androidx.core.view.WindowInsetsCompat.Type.systemBars())
}
