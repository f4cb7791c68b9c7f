/*
 * Checks how a map keyed by breakpoint names resolves for a device size, and which breakpoint a
 * screen width in dp falls in.
 */
package com.sollatra.torq_android_shared.utils.size_devices

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DeviceSizeUtilsTest {
    @Test
    fun aBreakpointMissingFromTheMapTakesTheNearestSmallerOne() {
        val map = hashMapOf("xs" to "vertical", "md" to "horizontal")
        // SM has no entry, so it takes xs; XL takes md; XSA sits below xs and nothing smaller is
        // present, so it gets null.
        assertEquals("vertical", DeviceSizeUtils.valueForDeviceSize(map, DeviceSize.SM))
        assertEquals("horizontal", DeviceSizeUtils.valueForDeviceSize(map, DeviceSize.XL))
        assertNull(DeviceSizeUtils.valueForDeviceSize(map, DeviceSize.XSA))
    }

    @Test
    fun screenWidthsMapToTheirBreakpoints() {
        assertEquals(DeviceSize.XSA, DeviceSize.fromWidthDp(320))
        assertEquals(DeviceSize.XS, DeviceSize.fromWidthDp(411))
        assertEquals(DeviceSize.SM, DeviceSize.fromWidthDp(600))
        assertEquals(DeviceSize.LG, DeviceSize.fromWidthDp(1100))
    }
}
