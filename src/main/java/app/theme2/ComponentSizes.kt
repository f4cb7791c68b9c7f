/*
 * Holds fixed size tokens: a spacing scale in dp, icon sizes in dp, and per-breakpoint heights and
 * widths stored as plain Ints.
 */
package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ComponentSizes {
    class ResponsiveSize(val height: BreakpointSizes, val width: BreakpointSizes)

    /**
     * xLarge and xxLarge are private, so only small, medium and large can be read outside the
     * class.
     */
    class BreakpointSizes(val small: Int, val medium: Int, val large: Int, private val xLarge: Int, private val xxLarge: Int)
    class IconSizes(val extraSmall: Dp, val small: Dp, private val medium: Dp, val large: Dp)
    class SpacingScale(val spaceXs: Dp, val spaceS: Dp, val spaceM: Dp, val spaceL: Dp, val spaceXl: Dp, val spaceXxl: Dp)

    val spacing = SpacingScale(spaceXs = 4.dp, spaceS = 8.dp, spaceM = 16.dp, spaceL = 24.dp, spaceXl = 32.dp, spaceXxl = 64.dp)
    val iconSizes = IconSizes(extraSmall = 20.dp, small = 24.dp, medium = 32.dp, large = 64.dp)
    /**
     * Heights step up by 8 per breakpoint, from 32 to 64; widths step up by 40, from 40 to 200.
     */
    val responsiveSizes = ResponsiveSize(height = BreakpointSizes(small = 32, medium = 40, large = 48, xLarge = 56, xxLarge = 64),
                                         width = BreakpointSizes(small = 40, medium = 80, large = 120, xLarge = 160, xxLarge = 200))
}
