/*
 * Robolectric tests of ColorModePreferences under a plain AppContext application: the colour-mode
 * row saved by position, its reset back to the system mode, and the two review counters.
 */
package preferences

import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An empty AppContext subclass that Robolectric builds as the application for these tests.
 */
class ColorModePreferencesTestApp : AppContext()

@RunWith(RobolectricTestRunner::class)
@Config(application = ColorModePreferencesTestApp::class)
class ColorModePreferencesTest {

    @Test
    fun thePickedRowIsTheColorModeUntilASessionResetsIt() {
        // With nothing saved yet, the stored value reads as SYSTEM.
        assertEquals(ColorModeType.SYSTEM, ColorModeType.fromValue(ColorModePreferences.getColorMode()))

        // Saves the row's position; the next line reads it back through colorMode and expects
        // DARK.
        ColorModePreferences.saveSelectedPosition(ColorModeType.DARK.position)
        assertEquals(ColorModeType.DARK, ColorModeType.fromValue(ColorModePreferences.colorMode))

        // Signing in or out resets the colour mode to follow the system.
        ColorModePreferences.setColorMode(false)
        assertEquals(ColorModeType.SYSTEM.position, ColorModePreferences.selectedPosition())
    }

    @Test
    fun reviewCountersResetSeparately() {
        ColorModePreferences.significantEventsCount = 5
        ColorModePreferences.totalSignificantEventsCount = 25

        // Expected to clear only the per-session count: 5 becomes 0 while the total stays at 25.
        ColorModePreferences.resetSignificantCount()

        assertEquals(0, ColorModePreferences.significantEventsCount)
        assertEquals(25, ColorModePreferences.totalSignificantEventsCount)
    }
}
