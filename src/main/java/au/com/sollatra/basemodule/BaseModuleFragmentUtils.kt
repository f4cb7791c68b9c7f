/*
 * Reports a fragment's screen type to a callback. It either answers once or streams window layout
 * updates that track fold posture, in which case the callback may fire many times.
 */
package au.com.sollatra.basemodule

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.basemodule.util.isTablet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Size-based only; this never yields a fold type.
 */
private fun Context.determineScreenType(): ScreenType =
    when {
        isTablet() -> ScreenType.TABLET
        else -> ScreenType.PHONE
    }

private fun Fragment.listenFoldFeatures(
    onScreenType: (screenType: ScreenType) -> Unit,
) {
    // repeatOnLifecycle restarts collection each time the fragment reaches STARTED and cancels it
    // below that, so no updates arrive while stopped.
    lifecycleScope.launch(Dispatchers.Main) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            WindowInfoTracker.getOrCreate(requireActivity())
                .windowLayoutInfo(requireActivity())
                .collect { layoutInfo ->
                    val screenType =
                        when (layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>()
                            .firstOrNull()?.state) {
                            FoldingFeature.State.FLAT -> {
                                ScreenType.FOLD_FLAT
                            }
                            FoldingFeature.State.HALF_OPENED -> {
                                ScreenType.FOLD_HALF_OPENED
                            }
                            else -> {
                                requireContext().determineScreenType()
                            }
                        }
                    onScreenType(screenType)
                }
        }
    }
}

fun Fragment.observeScreenType(
    onScreenType: (screenType: ScreenType) -> Unit,
) {
    // A fragment not yet added gets one answer from its context, or no callback if the context is
    // null.
    if (isAdded.not()) {
        onScreenType((context ?: return).determineScreenType())
    } else {
        when {
            // From API R the stream is used only with a hinge-angle sensor, and below R it is used
            // in every case.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                when {
                    // listen to fold status if device has a hinge sensor
                    requireContext().packageManager
                        .hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE) -> {
                        listenFoldFeatures(onScreenType)
                    }
                    else -> {
                        onScreenType(requireContext().determineScreenType())
                    }
                }
            }
            else -> {
                listenFoldFeatures(onScreenType)
            }
        }
    }
}
