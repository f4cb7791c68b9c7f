/*
 * Maps a nullable list of navigation bar data to view data, returning null for a null list. Each
 * bar's leading and trailing button items get an auto width, and the caller's back-arrow choice is
 * written onto every bar.
 */
package au.com.sollatra.basemodule.util

import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import navigation.mapper.NavigationBarMapper

// Kept apart from BaseExtension.kt (same package, same imports for callers): the only extension that needs
// navigation.mapper.NavigationBarMapper.

fun List<TQNavigationBarData>?.mapNavigationBars(
    navigationBarMapper: NavigationBarMapper,
    showBackArrow: Boolean = true
): List<TQNavigationBarViewData>? {
    return this?.mapNotNull {
        // apply hands back the mapper's result itself, so a null result is left untouched and
        // mapNotNull drops it.
        navigationBarMapper.toViewData(it).apply {
            this?.leadingItems?.forEach {
                if (it is TQButtonViewData)
                it.width = DeviceSizeUtils.buildSizeMap(SizeType.AUTO)
            }
            this?.trailingItems?.forEach {
                if (it is TQButtonViewData)
                    it.width = DeviceSizeUtils.buildSizeMap(SizeType.AUTO)
            }
            this?.showBackArrow = showBackArrow
        }
    }
}
