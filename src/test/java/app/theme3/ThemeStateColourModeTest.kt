/*
 * Checks that the colour mode set through ThemeState.applyTheme decides the colour each token name
 * resolves to, and that getColorForScheme ignores the stored mode. Token names are written in
 * several spellings (hyphen, dot, camel case, lower case), and the test expects each one to
 * resolve.
 */
package app.theme3

import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.managersemantic.ColorScheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Switching the colour mode switches the colour every token name resolves to. */
class ThemeStateColourModeTest {

    /**
     * ThemeState holds one mode for the whole process, so each test leaves it on light and the
     * next test starts from the same mode.
     */
    @After
    fun lightAgain() = ThemeState.applyTheme(false)

    @Test
    fun colourModeSwitchesTokenColours() {
        ThemeState.applyTheme(false)
        assertEquals(Color(0xFFFFFFFF), ThemeState.getColor("background-canvas"))
        assertEquals(Color(0xFF33373D), ThemeState.getColor("foreground.default"))

        ThemeState.applyTheme(true)
        assertEquals(Color(0xFF16191C), ThemeState.getColor("background-canvas"))
        assertEquals(Color(0xFFF2F5F7), ThemeState.getColor("foreground.default"))
        // With dark mode stored, the REVERSE background gives the light canvas colour.
        assertEquals(Color(0xFFFFFFFF), ThemeState.getColor("backgroundCanvas", ColorBackgrounds.REVERSE))
    }

    @Test
    fun schemeOverridesTheStoredMode() {
        ThemeState.applyTheme(true)
        // The dark mode is stored, but the LIGHT scheme still gives the light canvas colour.
        assertEquals(Color(0xFFFFFFFF), ThemeState.getColorForScheme("backgroundcanvas", ColorBackgrounds.CANVAS, ColorScheme.LIGHT))
    }
}
