package app.theme.colors

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ThemePalettes : DesignTokens {

    /**
     * Each set spells out all six ColorSet slots. No slot is derived from another, so changing one
     * leaves its neighbours as they are, even where they now hold the same value, as second and
     * fourth do here.
     */
    override val primary: ColorSet = object : ColorSet {
        // Literals are 0xAARRGGBB with alpha in the top byte, so FF here means fully opaque. A
        // literal written with only six digits, such as 0x80C0FF, gets alpha 0 and draws as
        // invisible, so every opaque color here needs the leading FF.
        override val first: Color = Color(0xFF80C0FF)
        override val second: Color = Color(0xFF1E90FF)
        override val third: Color = Color(0xFF074573)
        override val fourth: Color = Color(0xFF1E90FF)
        override val fifth: Color = Color(0xFFEBF5FF)
        override val sixth: Color = Color(0xFF0073E3)
    }

    override val primaryLight: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF80C0FF)
        override val second: Color = Color(0xFF4DA6FF)
        override val third: Color = Color(0xFF0073E3)
        override val fourth: Color = Color(0xFF4DA6FF)
        override val fifth: Color = Color(0xFFEBF5FF)
        override val sixth: Color = Color(0xFF1E90FF)
    }

    override val primarySoft: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF1E90FF)
        override val second: Color = Color(0xFF074573)
        override val third: Color = Color(0xFF4DA6FF)
        override val fourth: Color = Color(0xFF074573)
        override val fifth: Color = Color(0xFF80C0FF)
        override val sixth: Color = Color(0xFF80C0FF)
    }

    override val primaryDark: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF80C0FF)
        override val second: Color = Color(0xFFBFE0FF)
        override val third: Color = Color(0xFF004180)
        override val fourth: Color = Color(0xFFBFE0FF)
        override val fifth: Color = Color(0xFFEBF5FF)
        override val sixth: Color = Color(0xFF004E99)
    }

    override val primaryPale: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF074573)
        override val second: Color = Color(0xFF004180)
        override val third: Color = Color(0xFF80C0FF)
        override val fourth: Color = Color(0xFF004180)
        override val fifth: Color = Color(0xFF1E90FF)
        override val sixth: Color = Color(0xFFBFE0FF)
    }

    override val darkPrimary: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFEBF5FF)
        override val third: Color = Color(0xFF011C42)
        override val fourth: Color = Color(0xFFEBF5FF)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFF01295F)
    }

    override val primaryTint: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF01295F)
        override val second: Color = Color(0xFF01295F)
        override val third: Color = Color(0xFFBFE0FF)
        override val fourth: Color = Color(0xFF01295F)
        override val fifth: Color = Color(0xFF004E99)
        override val sixth: Color = Color(0xFFEBF5FF)
    }

    override val accent: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF0073E3)
        override val second: Color = Color(0xFFFF7B00)
        override val third: Color = Color(0xFFFF7B00)
        override val fourth: Color = Color(0xFFFF7B00)
        override val fifth: Color = Color(0xFFFFFAEC)
        override val sixth: Color = Color(0xFFFF7B00)
    }

    override val accentDark: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF1E90FF)
        override val second: Color = Color(0xFFFF930A)
        override val third: Color = Color(0xFFFF7B00)
        override val fourth: Color = Color(0xFFFF930A)
        override val fifth: Color = Color(0xFFFFFAEC)
        override val sixth: Color = Color(0xFFE86602)
    }

    override val accentSoft: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF80C0FF)
        override val second: Color = Color(0xFFE86602)
        override val third: Color = Color(0xFFFFE4A5)
        override val fourth: Color = Color(0xFFE86602)
        override val fifth: Color = Color(0xFFFFF3D3)
        override val sixth: Color = Color(0xFFFFE4A5)
    }

    override val accentDeep: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFFFFAE32)
        override val third: Color = Color(0xFFA1450B)
        override val fourth: Color = Color(0xFFFFF3D3)
        override val fifth: Color = Color(0xFFFFFAEC)
        override val sixth: Color = Color(0xFFA1450B)
    }

    override val accentPale: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFBFE0FF)
        override val second: Color = Color(0xFFA1450B)
        override val third: Color = Color(0xFFFFF3D3)
        override val fourth: Color = Color(0xFFA1450B)
        override val fifth: Color = Color(0xFFFFE4A5)
        override val sixth: Color = Color(0xFFFFF3D3)
    }

    override val accentBrown: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004180)
        override val second: Color = Color(0xFFFFCE6D)
        override val third: Color = Color(0xFF823B0C)
        override val fourth: Color = Color(0xFFFFFAEC)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFF823B0C)
    }

    override val cream: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFEBF5FF)
        override val second: Color = Color(0xFF461B04)
        override val third: Color = Color(0xFFFFFAEC)
        override val fourth: Color = Color(0xFF461B04)
        override val fifth: Color = Color(0xFFFFCE6D)
        override val sixth: Color = Color(0xFFFFFAEC)
    }

    override val surface: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFF1C1C1C)
        override val third: Color = Color(0xFFF2F5F7)
        override val fourth: Color = Color(0xFF1C1C1C)
        override val fifth: Color = Color(0xFF0073E3)
        override val sixth: Color = Color(0xFFFFFFFF)
    }

    override val neutral: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFF596169)
        override val third: Color = Color(0xFFCED4D9)
        override val fourth: Color = Color(0xFF596169)
        override val fifth: Color = Color(0xFF074573)
        override val sixth: Color = Color(0xFFDFE4E8)
    }

    override val neutralStrong: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004180)
        override val second: Color = Color(0xFF596169)
        override val third: Color = Color(0xFFCED4D9)
        override val fourth: Color = Color(0xFF33373D)
        override val fifth: Color = Color(0xFF074573)
        override val sixth: Color = Color(0xFFDFE4E8)
    }

    override val errorContainer: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFF681302)
        override val third: Color = Color(0xFFFFEBEB)
        override val fourth: Color = Color(0xFF681302)
        override val fifth: Color = Color(0xFF0073E3)
        override val sixth: Color = Color(0xFFFFEBEB)
    }

    override val infoContainer: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFF004180)
        override val third: Color = Color(0xFFE5F6FF)
        override val fourth: Color = Color(0xFF004180)
        override val fifth: Color = Color(0xFF0073E3)
        override val sixth: Color = Color(0xFFE5F6FF)
    }

    override val neutralContainer: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004180)
        override val second: Color = Color(0xFF33373D)
        override val third: Color = Color(0xFFDFE4E8)
        override val fourth: Color = Color(0xFF33373D)
        override val fifth: Color = Color(0xFF004E99)
        override val sixth: Color = Color(0xFFE9EDF0)
    }

    override val inverseSurface: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF80C0FF)
        override val second: Color = Color(0xFFE9EDF0)
        override val third: Color = Color(0xFF24272B)
        override val fourth: Color = Color(0xFFFFFFFF)
        override val fifth: Color = Color(0xFFEBF5FF)
        override val sixth: Color = Color(0xFF24272B)
    }

    override val successContainer: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFF08351B)
        override val third: Color = Color(0xFFEBF7F0)
        override val fourth: Color = Color(0xFF08351B)
        override val fifth: Color = Color(0xFF074573)
        override val sixth: Color = Color(0xFFEBF7F0)
    }

    override val surfaceVariant: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004180)
        override val second: Color = Color(0xFF24272B)
        override val third: Color = Color(0xFFE9EDF0)
        override val fourth: Color = Color(0xFF24272B)
        override val fifth: Color = Color(0xFF074573)
        override val sixth: Color = Color(0xFFF2F5F7)
    }

    override val warningContainer: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFF33250B)
        override val third: Color = Color(0xFFFFF9EB)
        override val fourth: Color = Color(0xFF33250B)
        override val fifth: Color = Color(0xFF0073E3)
        override val sixth: Color = Color(0xFFFFF9EB)
    }

    override val disabled: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF4DA6FF)
        override val second: Color = Color(0xFF757C82)
        override val third: Color = Color(0xFF757C82)
        override val fourth: Color = Color(0xFF757C82)
        override val fifth: Color = Color(0xFFBFE0FF)
        override val sixth: Color = Color(0xFF8F969C)
    }

    override val neutralMuted: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF074573)
        override val second: Color = Color(0xFF596169)
        override val third: Color = Color(0xFFB9C0C4)
        override val fourth: Color = Color(0xFF596169)
        override val fifth: Color = Color(0xFF80C0FF)
        override val sixth: Color = Color(0xFFCED4D9)
    }

    override val neutralEmphasis: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004180)
        override val second: Color = Color(0xFF33373D)
        override val third: Color = Color(0xFFCED4D9)
        override val fourth: Color = Color(0xFF33373D)
        override val fifth: Color = Color(0xFF074573)
        override val sixth: Color = Color(0xFFDFE4E8)
    }

    override val neutralAlternate: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF074573)
        override val second: Color = Color(0xFF33373D)
        override val third: Color = Color(0xFFCED4D9)
        override val fourth: Color = Color(0xFF33373D)
        override val fifth: Color = Color(0xFF4DA6FF)
        override val sixth: Color = Color(0xFFDFE4E8)
    }

    override val neutralInverse: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF4DA6FF)
        override val second: Color = Color(0xFFCED4D9)
        override val third: Color = Color(0xFF33373D)
        override val fourth: Color = Color(0xFFCED4D9)
        override val fifth: Color = Color(0xFFEBF5FF)
        override val sixth: Color = Color(0xFF596169)
    }

    override val neutralLight: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFF24272B)
        override val third: Color = Color(0xFFDFE4E8)
        override val fourth: Color = Color(0xFF24272B)
        override val fifth: Color = Color(0xFF1E90FF)
        override val sixth: Color = Color(0xFFE9EDF0)
    }

    override val blue: ColorSet = object : ColorSet {
        // One stored value backs all six getters, so this set is uniform by construction. Editing
        // this one literal recolors every slot, and no slot can drift from the others. Sets that
        // need a single differing slot, such as orange or brown, cannot use this pattern.
        private val color = Color(0xFF1E90FF)
        override val first  get() = color
        override val second  get() = color
        override val third  get() = color
        override val fourth get() = color
        override val fifth get() = color
        override val sixth get() = color
    }

    override val yellow: ColorSet = object : ColorSet {
        // Same value as warning's second slot, held as a separate literal.
        private val color = Color(0xFFF8DE7E)
        override val first  get() = color
        override val second  get() = color
        override val third  get() = color
        override val fourth get() = color
        override val fifth get() = color
        override val sixth get() = color
    }

    override val navy: ColorSet = object : ColorSet {
        private val color = Color(0xFF01295F)
        override val first  get() = color
        override val second  get() = color
        override val third  get() = color
        override val fourth get() = color
        override val fifth get() = color
        override val sixth get() = color
    }

    override val coral: ColorSet = object : ColorSet {
        // Same value as error's second and fourth slots, held as a separate literal.
        private val color = Color(0xFFFF6E52)
        override val first  get() = color
        override val second  get() = color
        override val third  get() = color
        override val fourth get() = color
        override val fifth get() = color
        override val sixth get() = color
    }

    override val neutralDarkFilled: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFE9EDF0)
        override val third: Color = Color(0xFF24272B)
        override val fourth: Color = Color(0xFFE9EDF0)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFF33373D)
    }

    override val neutralDisabled: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF074573)
        override val second: Color = Color(0xFF757C82)
        override val third: Color = Color(0xFF8F969C)
        override val fourth: Color = Color(0xFF757C82)
        override val fifth: Color = Color(0xFF004E99)
        override val sixth: Color = Color(0xFFB9C0C4)
    }

    override val darkFilled: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFF2F5F7)
        override val third: Color = Color(0xFF1C1C1C)
        override val fourth: Color = Color(0xFFF2F5F7)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFF24272B)
    }

    override val error: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFFF6E52)
        override val third: Color = Color(0xFFE03015)
        override val fourth: Color = Color(0xFFFF6E52)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFE03015)
    }

    /**
     * Fourth repeats third (0xFFFF8E78) rather than second, unlike error and errorDark.
     * successLight, warningLight and warningPale follow the same pattern.
     */
    override val errorLight: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFD41C00)
        override val third: Color = Color(0xFFFF8E78)
        override val fourth: Color = Color(0xFFFF8E78)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFFFC1B5)
    }

    /**
     * Holds the same two reds as errorLight, with second and third in the opposite order. Changing
     * a red in one of these sets leaves the other unchanged.
     */
    override val errorDark: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFFF8E78)
        override val third: Color = Color(0xFFD41C00)
        override val fourth: Color = Color(0xFFFF8E78)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFD41C00)
    }

    override val neutralDim: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF1E90FF)
        override val second: Color = Color(0xFFCED4D9)
        override val third: Color = Color(0xFF757C82)
        override val fourth: Color = Color(0xFFCED4D9)
        override val fifth: Color = Color(0xFF80C0FF)
        override val sixth: Color = Color(0xFF757C82)
    }

    override val primaryFilled: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFF0073E3)
        override val third: Color = Color(0xFF0067CC)
        override val fourth: Color = Color(0xFF0073E3)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFF0067CC)
    }

    override val primaryLightFilled: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFF004E99)
        override val third: Color = Color(0xFF1E90FF)
        override val fourth: Color = Color(0xFF1E90FF)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFF85C3FF)
    }

    override val primaryDarkFilled: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFF1E90FF)
        override val third: Color = Color(0xFF004E99)
        override val fourth: Color = Color(0xFF1E90FF)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFF004E99)
    }

    /**
     * Second and fourth are opaque black, third and sixth opaque white. First and fifth are the
     * only slots outside black and white.
     */
    override val monochrome: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF01295F)
        override val second: Color = Color(0xFF000000)
        override val third: Color = Color(0xFFFFFFFF)
        override val fourth: Color = Color(0xFF000000)
        override val fifth: Color = Color(0xFF011C42)
        override val sixth: Color = Color(0xFFFFFFFF)
    }

    /**
     * Opaque white in four slots and 0xFF1C1C1C in third and sixth. That dark value is the same
     * opaque one used in overlay's third and sixth.
     */
    override val whiteOnDark: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFFFFFFF)
        override val third: Color = Color(0xFF1C1C1C)
        override val fourth: Color = Color(0xFFFFFFFF)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFF1C1C1C)
    }

    override val neutralOnDark: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF80C0FF)
        override val second: Color = Color(0xFFDFE4E8)
        override val third: Color = Color(0xFF33373D)
        override val fourth: Color = Color(0xFFDFE4E8)
        override val fifth: Color = Color(0xFFEBF5FF)
        override val sixth: Color = Color(0xFF596169)
    }

    override val success: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF80C0FF)
        override val second: Color = Color(0xFF5DC389)
        override val third: Color = Color(0xFF11763D)
        override val fourth: Color = Color(0xFF5DC389)
        override val fifth: Color = Color(0xFFEBF5FF)
        override val sixth: Color = Color(0xFF138645)
    }

    override val successLight: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFF11763D)
        override val third: Color = Color(0xFFA3DDBC)
        override val fourth: Color = Color(0xFFA3DDBC)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFA3DDBC)
    }

    /**
     * successLight holds these two greens in second and third in the opposite order; each set
     * keeps its own literals.
     */
    override val successDark: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFA3DDBC)
        override val third: Color = Color(0xFF11763D)
        override val fourth: Color = Color(0xFFA3DDBC)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFF11763D)
    }

    /**
     * warning and caution hold identical values in every slot. The same is true of
     * warningLight/cautionLight, warningDark/cautionDark and warningBright/cautionBright. Each is
     * a separate object, so an edit here is not picked up by the caution set, and both must be
     * edited to keep them matching.
     */
    override val warning: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFF8DE7E)
        override val third: Color = Color(0xFFA68029)
        // Here fourth differs from second (0xFFE5BA39 vs 0xFFF8DE7E), so code must not assume
        // those two slots always match across sets.
        override val fourth: Color = Color(0xFFE5BA39)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFA68029)
    }

    /**
     * Second and third share 0xFFE5BA39 while fourth is the lighter 0xFFF8DE7E. This is the
     * reverse of warning, where second is the lighter one.
     */
    override val warningBright: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFE5BA39)
        override val third: Color = Color(0xFFE5BA39)
        override val fourth: Color = Color(0xFFF8DE7E)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFE5BA39)
    }

    override val warningLight: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFA68029)
        override val third: Color = Color(0xFFF8DE7E)
        override val fourth: Color = Color(0xFFF8DE7E)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFF8DE7E)
    }

    override val warningPale: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFF634C15)
        override val third: Color = Color(0xFFFAE8AF)
        override val fourth: Color = Color(0xFFFAE8AF)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFFAE8AF)
    }

    override val warningDark: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFFAE8AF)
        override val third: Color = Color(0xFF634C15)
        override val fourth: Color = Color(0xFFFAE8AF)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFF634C15)
    }

    override val warningSoft: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF1E90FF)
        override val second: Color = Color(0xFFA68029)
        override val third: Color = Color(0xFFFAE8AF)
        override val fourth: Color = Color(0xFFA68029)
        override val fifth: Color = Color(0xFF80C0FF)
        override val sixth: Color = Color(0xFFFAE8AF)
    }

    override val neutralPale: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFF33373D)
        override val third: Color = Color(0xFFF2F5F7)
        override val fourth: Color = Color(0xFFF2F5F7)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFF2F5F7)
    }

    override val neutralMedium: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF074573)
        override val second: Color = Color(0xFFB9C0C4)
        override val third: Color = Color(0xFF757C82)
        override val fourth: Color = Color(0xFF757C82)
        override val fifth: Color = Color(0xFF074573)
        override val sixth: Color = Color(0xFF757C82)
    }

    /**
     * Same value as the sixth slot of neutral and neutralStrong, but kept as its own literal, so
     * it does not follow changes to those sets.
     */
    override val grey: ColorSet = object : ColorSet {
        private val color = Color(0xFFDFE4E8)
        override val first  get() = color
        override val second  get() = color
        override val third  get() = color
        override val fourth get() = color
        override val fifth get() = color
        override val sixth get() = color
    }

    override val greyOutline: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFEBF5FF)
        override val second: Color = Color(0xFF596169)
        override val third: Color = Color(0xFFDFE4E8)
        override val fourth: Color = Color(0xFFDFE4E8)
        override val fifth: Color = Color(0xFFEBF5FF)
        override val sixth: Color = Color(0xFFDFE4E8)
    }

    /**
     * First and fifth are the only slots that are not opaque white.
     */
    override val light: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004180)
        override val second: Color = Color(0xFFFFFFFF)
        override val third: Color = Color(0xFFFFFFFF)
        override val fourth: Color = Color(0xFFFFFFFF)
        override val fifth: Color = Color(0xFF004E99)
        override val sixth: Color = Color(0xFFFFFFFF)
    }

    /**
     * Every slot equals the matching slot of card. The two are independent copies, so a change to
     * one has to be repeated in the other to keep them alike.
     */
    override val navyOnWhite: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFF011C42)
        override val third: Color = Color(0xFFFFFFFF)
        override val fourth: Color = Color(0xFF011C42)
        override val fifth: Color = Color(0xFF074573)
        override val sixth: Color = Color(0xFFFFFFFF)
    }

    /**
     * Only two values appear: 0xFF004E99 in first, second and sixth, and 0xFF074573 in the rest.
     */
    override val darkBlue: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFF004E99)
        override val third: Color = Color(0xFF074573)
        override val fourth: Color = Color(0xFF074573)
        override val fifth: Color = Color(0xFF074573)
        override val sixth: Color = Color(0xFF004E99)
    }

    override val deepBlue: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF01295F)
        override val second: Color = Color(0xFF074573)
        override val third: Color = Color(0xFF004E99)
        override val fourth: Color = Color(0xFF004E99)
        override val fifth: Color = Color(0xFF004E99)
        override val sixth: Color = Color(0xFF004180)
    }

    /**
     * Only fifth carries color, 0xFFFF7B00, the same value used throughout accent. The other five
     * slots are opaque white.
     */
    override val whiteAccent: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFFFFFFF)
        override val third: Color = Color(0xFFFFFFFF)
        override val fourth: Color = Color(0xFFFFFFFF)
        override val fifth: Color = Color(0xFFFF7B00)
        override val sixth: Color = Color(0xFFFFFFFF)
    }

    /**
     * First is 0xFF004E99; the other five share 0xFFE86602. That one differing slot is why this
     * set lists each slot instead of using a single backing value.
     */
    override val orange: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFFE86602)
        override val third: Color = Color(0xFFE86602)
        override val fourth: Color = Color(0xFFE86602)
        override val fifth: Color = Color(0xFFE86602)
        override val sixth: Color = Color(0xFFE86602)
    }

    /**
     * First is 0xFF004180 and the other five share 0xFFA1450B, so each slot is listed separately.
     */
    override val brown: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004180)
        override val second: Color = Color(0xFFA1450B)
        override val third: Color = Color(0xFFA1450B)
        override val fourth: Color = Color(0xFFA1450B)
        override val fifth: Color = Color(0xFFA1450B)
        override val sixth: Color = Color(0xFFA1450B)
    }

    /**
     * Same six values as navyOnWhite, held as a separate object.
     */
    override val card: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004E99)
        override val second: Color = Color(0xFF011C42)
        override val third: Color = Color(0xFFFFFFFF)
        override val fourth: Color = Color(0xFF011C42)
        override val fifth: Color = Color(0xFF074573)
        override val sixth: Color = Color(0xFFFFFFFF)
    }

    override val overlay: ColorSet = object : ColorSet {
        // Alpha E5 is 229/255, about 0.90, so these four slots let roughly a tenth of what lies
        // behind them show through. Third and sixth are opaque 0xFF1C1C1C and hide it completely,
        // so the set mixes translucent and opaque slots.
        override val first: Color = Color(0xE5000000)
        override val second: Color = Color(0xE5000000)
        override val third: Color = Color(0xFF1C1C1C)
        override val fourth: Color = Color(0xE5000000)
        override val fifth: Color = Color(0xE5000000)
        override val sixth: Color = Color(0xFF1C1C1C)
    }

    override val scrim: ColorSet = object : ColorSet {
        // Alpha CC is 204/255 = 0.8: the black covers 80% of the content under it, more than
        // scrimLight does.
        private val color = Color(0xCC000000)
        override val first  get() = color
        override val second  get() = color
        override val third  get() = color
        override val fourth get() = color
        override val fifth get() = color
        override val sixth get() = color
    }

    override val scrimLight: ColorSet = object : ColorSet {
        // Alpha 99 is 153/255 = 0.6, so 40% of the content below stays visible. This is lighter
        // than scrim's 0.8.
        private val color = Color(0x99000000)
        override val first  get() = color
        override val second  get() = color
        override val third  get() = color
        override val fourth get() = color
        override val fifth get() = color
        override val sixth get() = color
    }

    override val neutralDark: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFF004180)
        override val second: Color = Color(0xFFE9EDF0)
        override val third: Color = Color(0xFF33373D)
        override val fourth: Color = Color(0xFFE9EDF0)
        override val fifth: Color = Color(0xFF004180)
        override val sixth: Color = Color(0xFF33373D)
    }

    /**
     * Slot-for-slot copy of warning, kept as its own object; see the note there. Equal values do
     * not make the two sets the same instance.
     */
    override val caution: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFF8DE7E)
        override val third: Color = Color(0xFFA68029)
        override val fourth: Color = Color(0xFFE5BA39)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFA68029)
    }

    override val cautionLight: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFA68029)
        override val third: Color = Color(0xFFF8DE7E)
        override val fourth: Color = Color(0xFFF8DE7E)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFF8DE7E)
    }

    override val cautionDark: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFFAE8AF)
        override val third: Color = Color(0xFF634C15)
        override val fourth: Color = Color(0xFFFAE8AF)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFF634C15)
    }

    override val cautionBright: ColorSet = object : ColorSet {
        override val first: Color = Color(0xFFFFFFFF)
        override val second: Color = Color(0xFFE5BA39)
        override val third: Color = Color(0xFFE5BA39)
        override val fourth: Color = Color(0xFFF8DE7E)
        override val fifth: Color = Color(0xFFFFFFFF)
        override val sixth: Color = Color(0xFFE5BA39)
    }

    /**
     * Opaque, unlike scrim, scrimLight and transparent, which use the same single-value pattern
     * but carry alpha below FF.
     */
    override val black: ColorSet = object : ColorSet {
        private val color = Color(0xFF000000)
        override val first  get() = color
        override val second  get() = color
        override val third  get() = color
        override val fourth get() = color
        override val fifth get() = color
        override val sixth get() = color
    }

    override val transparent: ColorSet = object : ColorSet {
        // Alpha 00 makes this invisible whatever the RGB, but the RGB still matters when colors
        // are blended. Compose's lerp blends channels and alpha separately, so animating an opaque
        // color toward this one drifts its tint toward white, while Color.Transparent (0x00000000)
        // drifts it toward black. Swapping one for the other changes how a fade looks halfway
        // through. The literal fits in an Int, so the Color(Int) overload is chosen; it reads the
        // same 0xAARRGGBB layout as the Long literals elsewhere.
        private val color = Color(0x00FFFFFF) // transparente
        override val first  get() = color
        override val second  get() = color
        override val third  get() = color
        override val fourth get() = color
        override val fifth get() = color
        override val sixth get() = color
    }

    /**
     * Opaque white in all six slots. It is not interchangeable with transparent, which shares the
     * white RGB but has alpha 0.
     */
    override val white: ColorSet = object : ColorSet {
        private val color = Color(0xFFFFFFFF)
        override val first  get() = color
        override val second  get() = color
        override val third  get() = color
        override val fourth get() = color
        override val fifth get() = color
        override val sixth get() = color
    }
}
