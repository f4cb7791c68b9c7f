package com.sollatra.torq_android_shared.utils.size_devices

import android.content.Context
import android.content.res.Configuration

/**
 * Device size breakpoints of the Torq pages. Responsive values come from the server as maps keyed
 * by these tokens, e.g. {"xs": "vertical", "md": "horizontal"}; a breakpoint missing from a map
 * takes the value of the nearest smaller breakpoint that is present.
 */
enum class DeviceSize(val token: String, val minWidthDp: Int) {
    XSA("xsa", 0),
    XS("xs", 360),
    SM("sm", 600),
    MD("md", 768),
    LG("lg", 1024),
    XL("xl", 1280);

    companion object {
        /** The largest breakpoint whose minimum width the screen width reaches. */
        fun fromWidthDp(widthDp: Int): DeviceSize = entries.last { widthDp >= it.minWidthDp }
    }
}

/** Tablets are devices whose smallest screen side is at least 600dp, in either orientation. */
private const val TABLET_MIN_SMALLEST_WIDTH_DP = 600

fun Configuration.toDeviceSize(): DeviceSize = DeviceSize.fromWidthDp(screenWidthDp)

fun isTabletDevice(configuration: Configuration): Boolean =
    configuration.smallestScreenWidthDp >= TABLET_MIN_SMALLEST_WIDTH_DP

fun isTablet(configuration: Configuration): Boolean = isTabletDevice(configuration)

fun isTabletLayout(configuration: Configuration): Boolean = isTabletDevice(configuration)

fun Context.isLargeScreen(): Boolean = isTabletDevice(resources.configuration)

object DeviceSizeUtils {

    fun isTablet(context: Context): Boolean = isTabletDevice(context.resources.configuration)

    fun isEmptyMap(map: Map<String, *>?): Boolean = map.isNullOrEmpty()

    /** The breakpoint of the current screen width. */
    fun deviceSize(context: Context): DeviceSize = context.resources.configuration.toDeviceSize()

    /**
     * The value for the current breakpoint, else for the nearest smaller breakpoint in the map;
     * null when the map holds none of them.
     */
    fun <T> getValueForDevice(map: Map<String, T>?, context: Context): T? =
        valueForDeviceSize(map, deviceSize(context))

    fun <T> getValueForDeviceOrDefault(map: Map<String, T>?, context: Context, defaultValue: T): T =
        getValueForDevice(map, context) ?: defaultValue

    fun <T> valueForDeviceSize(map: Map<String, T>?, size: DeviceSize): T? {
        if (map.isNullOrEmpty()) return null
        return DeviceSize.entries.filter { it.ordinal <= size.ordinal }
            .asReversed()
            .firstNotNullOfOrNull { map[it.token] }
    }

    /** A map with one value per breakpoint, from the smallest (xsa) to the largest (xl). */
    fun <T> sizesByDevice(xsa: T, xs: T, sm: T, md: T, lg: T, xl: T): HashMap<String, T> =
        hashMapOf(
            DeviceSize.XSA.token to xsa,
            DeviceSize.XS.token to xs,
            DeviceSize.SM.token to sm,
            DeviceSize.MD.token to md,
            DeviceSize.LG.token to lg,
            DeviceSize.XL.token to xl
        )

    /** The same value at every breakpoint, as the width and size maps of the view data take it. */
    fun <T> buildSizeMap(value: T): HashMap<String, T> = sizesByDevice(value, value, value, value, value, value)
}
