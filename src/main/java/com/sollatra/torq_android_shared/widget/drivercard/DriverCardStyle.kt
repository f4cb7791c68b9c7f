/*
 * Supplies fixed style values for the driver card: border width and colour token, spacing and
 * padding sizes, a width ratio, and per-device maps of orientation and heading style names. The
 * getters keep no state; each returns a constant or a map newly built by
 * DeviceSizeUtils.sizesByDevice.
 */
package com.sollatra.torq_android_shared.widget.drivercard

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import java.util.HashMap

internal class DriverCardStyle {
    fun getDefaultBorderWidth(): Float {
        return 1F
    }

    fun getBorderColor(): String {
        return ColorDictionary.BORDER_MUTED.token
    }

    /**
     * The first three device slots get "vertical" and the last three get "horizontal".
     */
    fun getOrientationByDevice(): HashMap<String, String> {
        val content = "vertical"
        return DeviceSizeUtils.sizesByDevice(content, content, content, "horizontal", "horizontal", "horizontal")
    }

    /** Share of the screen width the side-by-side card takes. */
    fun getWidthRatio(): Float {
        return 0.9F
    }

    fun getMinBorderWidth(): Float {
        return 1F
    }

    fun getSpacingSmall(): Float {
        return 8F
    }

    fun getSpacingLarge(): Float {
        return 24F
    }

    fun getSpacingMedium(): Float {
        return 18F
    }

    fun getPaddingMedium(): Float {
        return 16F
    }

    fun getPaddingSmall(): Float {
        return 12F
    }

    /**
     * The first three device slots get the small-screen heading name and the last three get the
     * large-screen one.
     */
    fun getHeadingSizeByDevice(): HashMap<String, String> {
        val headingSmall = "heading-small-screen-small"
        val headingLarge = "heading-small-screen-large"
        return DeviceSizeUtils.sizesByDevice(
            headingSmall,
            headingSmall,
            headingSmall,
            headingLarge,
            headingLarge,
            headingLarge
        )
    }

    /**
     * Changes the object it is given and returns that same object, so the caller's reference sees
     * fillWidth set; any type other than TQImageViewData passes through unchanged.
     */
    fun markImageForPadding(typeBase: TQTypeBase): TQTypeBase {
        return typeBase.apply {
            if (this is TQImageViewData) {
                fillWidth = true
            }
        }
    }
}
