/*
 * Offers Compose helpers driven by screen orientation and device size. ListenScreenRotation and
 * ListenScreenOrientation each start a LaunchedEffect keyed on the configuration and collect a
 * snapshotFlow into RotationFlowCollector or OrientationFlowCollector. OrientationFlowCollector
 * shares three states with ListenScreenOrientation and sets a flag that the composition reads and
 * clears. Both createOptionalState overloads take a value from a String-keyed map through
 * DeviceSizeUtils.
 */
package com.sollatra.torq_android_shared.utils

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils

@Composable
fun ListenScreenRotation(onRotation: () -> Unit) {
    // Configuration is not snapshot state, so the flow emits once per effect start; onRotation
    // runs on first composition and again each time a differing Configuration restarts the effect.
    val configuration = LocalConfiguration.current
    LaunchedEffect(configuration) {
        snapshotFlow { configuration.orientation }.collect(RotationFlowCollector(onRotation))
    }
}

/**
 * Composes [onPortrait] or [onLandscape] once whenever the screen orientation changes,
 * and once at the start if [invokeFirstTime] is set.
 */
@Composable
fun ListenScreenOrientation(
    invokeFirstTime: Boolean = true,
    onLandscape: @Composable () -> Unit,
    onPortrait: @Composable () -> Unit,
) {
    // Both start as portrait, so a first emission of portrait sets no flag while landscape does.
    val currentOrientation = remember { mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT) }
    val orientation = remember { mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT) }
    val callUnit = remember { mutableStateOf(false) }
    // Keying on the orientation Int restarts the effect, and so emits again, only when the
    // orientation value changes.
    val configuration = LocalConfiguration.current.orientation
    LaunchedEffect(configuration) {
        snapshotFlow { configuration }.collect(
            OrientationFlowCollector(
                orientation, currentOrientation, callUnit
            )
        )
    }

    // Runs once on entering composition, so the branch for the stored orientation is composed even
    // without a change.
    LaunchedEffect(Unit) {
        if (invokeFirstTime) {
            callUnit.value = true
        }
    }
    // Values other than portrait or landscape match neither branch; clearing the flag afterwards
    // keeps the chosen lambda composed only while the flag is set.
    if (callUnit.value) {
        when (orientation.intValue) {
            Configuration.ORIENTATION_PORTRAIT -> {
                onPortrait()
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                onLandscape()
            }
        }
        callUnit.value = false
    }
}

/**
 * Each side is summed separately after start and end are resolved with layoutDirection, e.g. start
 * 8.dp plus 4.dp gives start 12.dp.
 */
fun PaddingValues.addPadding(padding: PaddingValues, layoutDirection: LayoutDirection = LayoutDirection.Ltr): PaddingValues {
    val topPadding = this.calculateTopPadding() + padding.calculateTopPadding()
    val bottomPadding = this.calculateBottomPadding() + padding.calculateBottomPadding()
    val startPadding = this.calculateStartPadding(layoutDirection) + padding.calculateStartPadding(layoutDirection)
    val endPadding = this.calculateEndPadding(layoutDirection) + padding.calculateEndPadding(layoutDirection)

    return PaddingValues(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding)
}

@Composable
fun <T> createOptionalState(sizeTypeHashMap: HashMap<String, T>?): T? {
    val context = LocalContext.current

    // A null map yields null without creating any state.
    return if (sizeTypeHashMap != null) {
        // Only tablets with a non-empty map keep the value in rememberSaveable state refreshed by
        // ListenScreenRotation; otherwise it is recomputed on every composition.
        if (DeviceSizeUtils.isTablet(context) && !DeviceSizeUtils.isEmptyMap(sizeTypeHashMap)) {
            val state = rememberSaveable {
                mutableStateOf(DeviceSizeUtils.getValueForDevice(sizeTypeHashMap, context))
            }

            ListenScreenRotation {
                state.value = DeviceSizeUtils.getValueForDevice(sizeTypeHashMap, context)
            }

            state.value
        } else {
            DeviceSizeUtils.getValueForDevice(sizeTypeHashMap, context)
        }

    } else {
        null
    }
}

@Composable
fun <T> createOptionalState(sizeTypeHashMap: HashMap<String, T>?, defaultValue: T): T {
    val context = LocalContext.current

    // Unlike the nullable overload, the map goes to DeviceSizeUtils even when null, and
    // defaultValue is passed along so the result type is non-null.
    return if (DeviceSizeUtils.isTablet(context) && !DeviceSizeUtils.isEmptyMap(sizeTypeHashMap)) {
        val state = rememberSaveable {
            mutableStateOf(
                DeviceSizeUtils.getValueForDeviceOrDefault(
                    sizeTypeHashMap,
                    context,
                    defaultValue
                )
            )
        }

        ListenScreenRotation {
            state.value = DeviceSizeUtils.getValueForDeviceOrDefault(
                sizeTypeHashMap,
                context,
                defaultValue
            )
        }

        state.value
    } else {
        DeviceSizeUtils.getValueForDeviceOrDefault(sizeTypeHashMap, context, defaultValue)
    }
}
