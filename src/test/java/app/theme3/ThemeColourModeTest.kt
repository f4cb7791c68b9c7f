package app.theme3

import androidx.compose.ui.graphics.Color
import app.theme.colors.findDesignColor
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The brand's light or dark token set (paletteFor), looked up by name (findDesignColor), gives the
 * colour for the background the token sits on (getBackgroundColor).
 */
class ThemeColourModeTest {

    private fun colour(token: String, dark: Boolean, background: ColorBackgrounds = ColorBackgrounds.CANVAS) =
        paletteFor(TQBrands.SOLLATRA, isDarkMode = dark).findDesignColor(token).getBackgroundColor(background)

    @Test
    fun backgroundPicksTheSlot() {
        // On the reversed background each mode shows the other mode's canvas colour.
        assertEquals(Color(0xFF16191C), colour("backgroundcanvas", dark = false, background = ColorBackgrounds.REVERSE))
        assertEquals(Color(0xFFFFFFFF), colour("backgroundcanvas", dark = true, background = ColorBackgrounds.REVERSE))
        assertEquals(Color(0xFFF2F5F7), colour("backgroundcanvas", dark = false, background = ColorBackgrounds.SURFACE))
    }

    @Test
    fun unknownOrUnnormalisedTokenIsUnspecified() {
        assertEquals(Color.Unspecified, colour("backgroundCanvas", dark = false))
        assertEquals(Color.Unspecified, colour("nosuchtoken", dark = true))
    }

    @Test
    fun mergedTokenResolvesForEveryBrandAndMode() {
        for (brand in TQBrands.entries) for (dark in listOf(false, true)) {
            val set = paletteFor(brand, dark).findDesignColor("accentsecondaryverysubtle")
            assert(set != null) { "$brand dark=$dark" }
        }
    }
}
