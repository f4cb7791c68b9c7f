/*
 * Supplies one complete, fixed set of Compose colors for the DesignTokens contract as a singleton.
 * The upper block builds private anonymous ColorSet objects. Each one overrides base, hover,
 * active, muted, border and text with literal ARGB values. The lower block fulfils each
 * DesignTokens property by pointing it at one of those objects, so callers only ever reach the
 * colors through the token properties. Nothing is computed or changed at runtime. Object
 * properties are initialized top to bottom, so the palette block has to stay above the token
 * block.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object this is a single JVM-wide instance. Its initializer runs once, on the first
 * access to any member, and under the JVM's class-initialization lock. After that, every token
 * read returns an already-built ColorSet with no further allocation.
 */
object ThemeColors4 : DesignTokens {

    // ----------  PALETTE  ----------

    private val paletteAccentDefault = object : ColorSet {
        // Hex literals above 0x7FFFFFFF are Long in Kotlin, so this uses Compose's Color(Long)
        // overload, which reads the value as 0xAARRGGBB. A leading FF therefore means alpha 255,
        // fully opaque, and all sets down to paletteBlack use that FF prefix except the three
        // scrim sets.
        override val base: Color = Color(0xFF80C0FF)
        // hover and muted carry the same literal here, but they are independent fields. Editing
        // one leaves the other as it was, so keep them in step by hand if they are meant to match.
        override val hover: Color = Color(0xFF1E90FF)
        override val active: Color = Color(0xFF0067CC)
        override val muted: Color = Color(0xFF1E90FF)
        // This 0xFFEBF5FF literal also appears as the border of several accent, background, border
        // and foreground sets, and as the base of paletteBrandMuted. There is no shared constant,
        // so recoloring it everywhere means editing each occurrence.
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF0073E3)
    }

    /**
     * Shares base and border with paletteAccentDefault. Only hover, active, muted and text differ,
     * and hover again equals muted (0xFF4DA6FF).
     */
    private val paletteAccentEmphasis = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFF4DA6FF)
        override val active: Color = Color(0xFF0073E3)
        override val muted: Color = Color(0xFF4DA6FF)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF1E90FF)
    }

    /**
     * Its base 0xFF1E90FF is the same literal used as hover and muted in paletteAccentDefault.
     * Here hover and muted both hold 0xFF0067CC, while border and text share 0xFF80C0FF.
     */
    private val paletteAccentMuted = object : ColorSet {
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFF0067CC)
        override val active: Color = Color(0xFF4DA6FF)
        override val muted: Color = Color(0xFF0067CC)
        override val border: Color = Color(0xFF80C0FF)
        override val text: Color = Color(0xFF80C0FF)
    }

    /**
     * Keeps the base/border pair of the two sets above (0xFF80C0FF / 0xFFEBF5FF) and again sets
     * hover equal to muted. Active and text are each distinct values.
     */
    private val paletteAccentStrong = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFFBFE0FF)
        override val active: Color = Color(0xFF004180)
        override val muted: Color = Color(0xFFBFE0FF)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF004E99)
    }

    /**
     * hover and muted are both 0xFF004180. That value is also the active color of
     * paletteAccentStrong and the base of several background and border sets below.
     */
    private val paletteAccentSubtle = object : ColorSet {
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFF004180)
        override val active: Color = Color(0xFF80C0FF)
        override val muted: Color = Color(0xFF004180)
        override val border: Color = Color(0xFF1E90FF)
        override val text: Color = Color(0xFFBFE0FF)
    }

    /**
     * base and border are both opaque white (0xFFFFFFFF), the same value paletteWhite uses in all
     * six fields. hover and muted share 0xFFEBF5FF.
     */
    private val paletteAccentVeryStrong = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFEBF5FF)
        override val active: Color = Color(0xFF011C42)
        override val muted: Color = Color(0xFFEBF5FF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF01295F)
    }

    /**
     * base, hover and muted all hold 0xFF01295F, the literal that paletteBrandRoyalBlue uses for
     * every field. In this set only active, border and text change with state.
     */
    private val paletteAccentVerySubtle = object : ColorSet {
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFF01295F)
        override val active: Color = Color(0xFFBFE0FF)
        override val muted: Color = Color(0xFF01295F)
        override val border: Color = Color(0xFF004E99)
        override val text: Color = Color(0xFFEBF5FF)
    }

    /**
     * hover, active, muted and text are all 0xFFFF7B00, so only base and border vary. The same
     * 0xFFFF7B00 is the border of paletteOnAccentSecondaryDefault, as a separate literal.
     */
    private val paletteAccentSecondaryDefault = object : ColorSet {
        override val base: Color = Color(0xFF0073E3)
        override val hover: Color = Color(0xFFFF7B00)
        override val active: Color = Color(0xFFFF7B00)
        override val muted: Color = Color(0xFFFF7B00)
        override val border: Color = Color(0xFFFFFAEC)
        override val text: Color = Color(0xFFFF7B00)
    }

    /**
     * Unlike the default secondary set, hover and active differ here (0xFFFF930A vs 0xFFFF7B00).
     * Muted follows hover, as in most sets in this file.
     */
    private val paletteAccentSecondaryEmphasis = object : ColorSet {
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFFFF930A)
        override val active: Color = Color(0xFFFF7B00)
        override val muted: Color = Color(0xFFFF930A)
        override val border: Color = Color(0xFFFFFAEC)
        override val text: Color = Color(0xFFE86602)
    }

    /**
     * hover equals muted (0xFFE86602), and active equals text (0xFFFFE4A5). 0xFFE86602 is also the
     * single value behind every field except base in paletteOnAccentSecondaryDisabled.
     */
    private val paletteAccentSecondaryMuted = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFFE86602)
        override val active: Color = Color(0xFFFFE4A5)
        override val muted: Color = Color(0xFFE86602)
        override val border: Color = Color(0xFFFFF3D3)
        override val text: Color = Color(0xFFFFE4A5)
    }

    /**
     * One of the few sets where muted is not a copy of hover: muted is 0xFFFFF3D3 while hover is
     * 0xFFFFAE32. Active and text share 0xFFA1450B.
     */
    private val paletteAccentSecondaryStrong = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFFFAE32)
        override val active: Color = Color(0xFFA1450B)
        override val muted: Color = Color(0xFFFFF3D3)
        override val border: Color = Color(0xFFFFFAEC)
        override val text: Color = Color(0xFFA1450B)
    }

    /**
     * hover and muted are 0xFFA1450B, the same literal that fills every field but base in
     * paletteOnAccentSecondaryMuted. Active and text share 0xFFFFF3D3.
     */
    private val paletteAccentSecondarySubtle = object : ColorSet {
        override val base: Color = Color(0xFFBFE0FF)
        override val hover: Color = Color(0xFFA1450B)
        override val active: Color = Color(0xFFFFF3D3)
        override val muted: Color = Color(0xFFA1450B)
        override val border: Color = Color(0xFFFFE4A5)
        override val text: Color = Color(0xFFFFF3D3)
    }

    /**
     * muted (0xFFFFFAEC) differs from hover (0xFFFFCE6D), and active equals text (0xFF823B0C).
     * Border is opaque white.
     */
    private val paletteAccentSecondaryVeryStrong = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFFFCE6D)
        override val active: Color = Color(0xFF823B0C)
        override val muted: Color = Color(0xFFFFFAEC)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF823B0C)
    }

    /**
     * No token named after this set exists in the block below. It is exposed only through
     * accentSecondaryVerySubtle, so changing it changes that token. hover equals muted, and active
     * equals text.
     */
    private val paletteBrandMuted = object : ColorSet {
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF461B04)
        override val active: Color = Color(0xFFFFFAEC)
        override val muted: Color = Color(0xFF461B04)
        override val border: Color = Color(0xFFFFCE6D)
        override val text: Color = Color(0xFFFFFAEC)
    }

    /**
     * Six background sets (Canvas, Diffused, ErrorDefault, InfoDefault, SuccessDefault,
     * WarningDefault) share base 0xFF004E99 as separate literals. Here hover and muted are both
     * 0xFF16191C, the value paletteForegroundStrong uses for active and text.
     */
    private val paletteBackgroundCanvas = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF16191C)
        override val active: Color = Color(0xFFF2F5F7)
        override val muted: Color = Color(0xFF16191C)
        override val border: Color = Color(0xFF0073E3)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Differs from paletteBackgroundDisabled only in base (0xFF004E99 vs 0xFF004180) and muted
     * (0xFF596169 vs 0xFF33373D). Hover, active, border and text are the same four literals in
     * both.
     */
    private val paletteBackgroundDiffused = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF596169)
        override val active: Color = Color(0xFFCED4D9)
        override val muted: Color = Color(0xFF596169)
        override val border: Color = Color(0xFF0067CC)
        override val text: Color = Color(0xFFDFE4E8)
    }

    /**
     * Also differs from paletteBorderDisabled in a single field: hover is 0xFF596169 here and
     * 0xFF33373D there. All other five values match.
     */
    private val paletteBackgroundDisabled = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFF596169)
        override val active: Color = Color(0xFFCED4D9)
        override val muted: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFF0067CC)
        override val text: Color = Color(0xFFDFE4E8)
    }

    /**
     * The four status backgrounds (Error, Info, Success, Warning) follow one shape: base
     * 0xFF004E99, hover equal to muted, and active equal to text. Only their border differs:
     * Success uses 0xFF0067CC where the other three use 0xFF0073E3.
     */
    private val paletteBackgroundErrorDefault = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF681302)
        override val active: Color = Color(0xFFFFEBEB)
        override val muted: Color = Color(0xFF681302)
        override val border: Color = Color(0xFF0073E3)
        override val text: Color = Color(0xFFFFEBEB)
    }

    /**
     * hover and muted are 0xFF004180, the base of the disabled, muted and surface backgrounds.
     * Active and text share 0xFFE5F6FF.
     */
    private val paletteBackgroundInfoDefault = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF004180)
        override val active: Color = Color(0xFFE5F6FF)
        override val muted: Color = Color(0xFF004180)
        override val border: Color = Color(0xFF0073E3)
        override val text: Color = Color(0xFFE5F6FF)
    }

    /**
     * Shares base 0xFF004180 with the disabled and surface backgrounds. Its border 0xFF004E99
     * differs from both of theirs (0xFF0067CC).
     */
    private val paletteBackgroundMuted = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFF004E99)
        override val text: Color = Color(0xFFE9EDF0)
    }

    /**
     * Breaks the hover-equals-muted pattern: hover is 0xFFE9EDF0 while muted is opaque white.
     * Active and text are both 0xFF24272B.
     */
    private val paletteBackgroundReversed = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFF24272B)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF24272B)
    }

    /**
     * Only the status background with border 0xFF0067CC. hover and muted are 0xFF08351B, and
     * active and text 0xFFEBF7F0.
     */
    private val paletteBackgroundSuccessDefault = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF08351B)
        override val active: Color = Color(0xFFEBF7F0)
        override val muted: Color = Color(0xFF08351B)
        override val border: Color = Color(0xFF0067CC)
        override val text: Color = Color(0xFFEBF7F0)
    }

    /**
     * Same base as paletteBackgroundMuted, but every other field is a different literal: hover and
     * muted 0xFF24272B, active 0xFFE9EDF0, border 0xFF0067CC and text 0xFFF2F5F7.
     */
    private val paletteBackgroundSurface = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFF24272B)
        override val active: Color = Color(0xFFE9EDF0)
        override val muted: Color = Color(0xFF24272B)
        override val border: Color = Color(0xFF0067CC)
        override val text: Color = Color(0xFFF2F5F7)
    }

    /**
     * Follows the status-background shape exactly: hover and muted 0xFF33250B, active and text
     * 0xFFFFF9EB, border 0xFF0073E3.
     */
    private val paletteBackgroundWarningDefault = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF33250B)
        override val active: Color = Color(0xFFFFF9EB)
        override val muted: Color = Color(0xFF33250B)
        override val border: Color = Color(0xFF0073E3)
        override val text: Color = Color(0xFFFFF9EB)
    }

    /**
     * hover, active and muted all hold 0xFF757C82, so pressing or muting this border draws the
     * same color as hovering. Only base, border and text stand apart.
     */
    private val paletteBorderDefault = object : ColorSet {
        override val base: Color = Color(0xFF4DA6FF)
        override val hover: Color = Color(0xFF757C82)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF757C82)
        override val border: Color = Color(0xFFBFE0FF)
        override val text: Color = Color(0xFF8F969C)
    }

    /**
     * hover and muted share 0xFF596169, while active 0xFFB9C0C4 and text 0xFFCED4D9 are each
     * unique within the set.
     */
    private val paletteBorderDiffused = object : ColorSet {
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFF596169)
        override val active: Color = Color(0xFFB9C0C4)
        override val muted: Color = Color(0xFF596169)
        override val border: Color = Color(0xFF80C0FF)
        override val text: Color = Color(0xFFCED4D9)
    }

    /**
     * Compared with paletteBorderMuted, only base (0xFF004180 vs 0xFF0067CC) and border
     * (0xFF0067CC vs 0xFF4DA6FF) differ. Hover, active, muted and text are the same literals.
     */
    private val paletteBorderDisabled = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFFCED4D9)
        override val muted: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFF0067CC)
        override val text: Color = Color(0xFFDFE4E8)
    }

    private val paletteBorderMuted = object : ColorSet {
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFFCED4D9)
        override val muted: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFF4DA6FF)
        override val text: Color = Color(0xFFDFE4E8)
    }

    /**
     * Shares base 0xFF4DA6FF with paletteBorderDefault. Here hover and muted are 0xFFCED4D9 and
     * active is 0xFF33373D, so each state gets its own value.
     */
    private val paletteBorderStrong = object : ColorSet {
        override val base: Color = Color(0xFF4DA6FF)
        override val hover: Color = Color(0xFFCED4D9)
        override val active: Color = Color(0xFF33373D)
        override val muted: Color = Color(0xFFCED4D9)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF596169)
    }

    /**
     * base 0xFF004E99 and border 0xFF1E90FF. hover equals muted (0xFF24272B), and active and text
     * are distinct.
     */
    private val paletteBorderSubtle = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF24272B)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFF24272B)
        override val border: Color = Color(0xFF1E90FF)
        override val text: Color = Color(0xFFE9EDF0)
    }

    /**
     * Every field holds the same literal, so a component reading any state of this set draws one
     * constant color. The three brand sets below are built the same way.
     */
    private val paletteBrandDefault = object : ColorSet {
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFF1E90FF)
        override val active: Color = Color(0xFF1E90FF)
        override val muted: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFF1E90FF)
        override val text: Color = Color(0xFF1E90FF)
    }

    private val paletteBrandJasmine = object : ColorSet {
        override val base: Color = Color(0xFFF8DE7E)
        override val hover: Color = Color(0xFFF8DE7E)
        override val active: Color = Color(0xFFF8DE7E)
        override val muted: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFF8DE7E)
        override val text: Color = Color(0xFFF8DE7E)
    }

    /**
     * Its single value 0xFF01295F is also the base of paletteForegroundReversed and three fields
     * of paletteAccentVerySubtle. Those are separate literals, so changing this one does not move
     * them.
     */
    private val paletteBrandRoyalBlue = object : ColorSet {
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFF01295F)
        override val active: Color = Color(0xFF01295F)
        override val muted: Color = Color(0xFF01295F)
        override val border: Color = Color(0xFF01295F)
        override val text: Color = Color(0xFF01295F)
    }

    /**
     * 0xFFFF6E52 also appears as hover and muted of paletteForegroundErrorDefault. The two are
     * kept apart, so a recolor must edit both.
     */
    private val paletteBrandTomato = object : ColorSet {
        override val base: Color = Color(0xFFFF6E52)
        override val hover: Color = Color(0xFFFF6E52)
        override val active: Color = Color(0xFFFF6E52)
        override val muted: Color = Color(0xFFFF6E52)
        override val border: Color = Color(0xFFFF6E52)
        override val text: Color = Color(0xFFFF6E52)
    }

    /**
     * Foreground Default, Emphasis and Strong all use opaque white for base and border. They
     * differ in hover/muted and in the active/text pair, which is 0xFF24272B, 0xFF16191C and
     * 0xFF16191C respectively.
     */
    private val paletteForegroundDefault = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFF24272B)
        override val muted: Color = Color(0xFFE9EDF0)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF33373D)
    }

    /**
     * base 0xFF0067CC and border 0xFF004E99 differ from the white base/border used by most
     * foreground sets. hover equals muted (0xFF757C82).
     */
    private val paletteForegroundDisabled = object : ColorSet {
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFF757C82)
        override val active: Color = Color(0xFF8F969C)
        override val muted: Color = Color(0xFF757C82)
        override val border: Color = Color(0xFF004E99)
        override val text: Color = Color(0xFFB9C0C4)
    }

    private val paletteForegroundEmphasis = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF2F5F7)
        override val active: Color = Color(0xFF16191C)
        override val muted: Color = Color(0xFFF2F5F7)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF24272B)
    }

    /**
     * The three error foregrounds keep opaque white for base and border and vary hover, active,
     * muted and text. In this default set hover and muted share 0xFFFF6E52, and active and text
     * share 0xFFE03015.
     */
    private val paletteForegroundErrorDefault = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFF6E52)
        override val active: Color = Color(0xFFE03015)
        override val muted: Color = Color(0xFFFF6E52)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFE03015)
    }

    /**
     * Mirrors paletteForegroundErrorStrong in hover and active: Strong has hover 0xFFFF8E78 and
     * active 0xFFD41C00, and this set swaps them. Muted is 0xFFFF8E78 in both, and text differs
     * (0xFFFFC1B5 here vs 0xFFD41C00).
     */
    private val paletteForegroundErrorReversed = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD41C00)
        override val active: Color = Color(0xFFFF8E78)
        override val muted: Color = Color(0xFFFF8E78)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFC1B5)
    }

    private val paletteForegroundErrorStrong = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFF8E78)
        override val active: Color = Color(0xFFD41C00)
        override val muted: Color = Color(0xFFFF8E78)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFD41C00)
    }

    /**
     * Shares its non-white base 0xFF1E90FF and border 0xFF80C0FF with
     * paletteForegroundWarningSubtle. Active and text are both 0xFF757C82.
     */
    private val paletteForegroundExtraSubtle = object : ColorSet {
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFFCED4D9)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFFCED4D9)
        override val border: Color = Color(0xFF80C0FF)
        override val text: Color = Color(0xFF757C82)
    }

    /**
     * hover equals muted (0xFF0073E3), and active equals text (0xFF0067CC). Base and border are
     * opaque white like the other info foregrounds.
     */
    private val paletteForegroundInfoDefault = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF0073E3)
        override val active: Color = Color(0xFF0067CC)
        override val muted: Color = Color(0xFF0073E3)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF0067CC)
    }

    /**
     * Same hover/active swap as the error pair: paletteForegroundInfoStrong has hover 0xFF1E90FF
     * and active 0xFF004E99, and this set reverses them. Text here is a separate value,
     * 0xFF85C3FF.
     */
    private val paletteForegroundInfoReversed = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF004E99)
        override val active: Color = Color(0xFF1E90FF)
        override val muted: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF85C3FF)
    }

    private val paletteForegroundInfoStrong = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF1E90FF)
        override val active: Color = Color(0xFF004E99)
        override val muted: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF004E99)
    }

    /**
     * hover and muted are 0xFF000000, the value paletteBlack uses everywhere. Active and text are
     * opaque white, and base and border are two further literals.
     */
    private val paletteForegroundReversed = object : ColorSet {
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFF000000)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF011C42)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Four of six fields are opaque white. Only active and text (0xFF16191C) differ.
     */
    private val paletteForegroundStrong = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFF16191C)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF16191C)
    }

    private val paletteForegroundSubtle = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFFDFE4E8)
        override val active: Color = Color(0xFF33373D)
        override val muted: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF596169)
    }

    /**
     * Unlike the other success foregrounds, base is 0xFF80C0FF and border 0xFFEBF5FF rather than
     * white. hover equals muted, and active (0xFF11763D) differs slightly from text (0xFF138645).
     */
    private val paletteForegroundSuccessDefault = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFF5DC389)
        override val active: Color = Color(0xFF11763D)
        override val muted: Color = Color(0xFF5DC389)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF138645)
    }

    /**
     * Swaps hover and active relative to paletteForegroundSuccessStrong (0xFF11763D and
     * 0xFFA3DDBC). Muted and text here both keep 0xFFA3DDBC.
     */
    private val paletteForegroundSuccessReversed = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF11763D)
        override val active: Color = Color(0xFFA3DDBC)
        override val muted: Color = Color(0xFFA3DDBC)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFA3DDBC)
    }

    private val paletteForegroundSuccessStrong = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA3DDBC)
        override val active: Color = Color(0xFF11763D)
        override val muted: Color = Color(0xFFA3DDBC)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF11763D)
    }

    /**
     * paletteWarningDefault further down holds the same six literals as this set. The same holds
     * for WarningMuted and ForegroundWarningMuted, WarningStrong and ForegroundWarningStrong, and
     * WarningSubtle and ForegroundWarningEmphasis. They are separate objects, so editing one
     * member of a pair leaves its twin unchanged.
     */
    private val paletteForegroundWarningDefault = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF8DE7E)
        override val active: Color = Color(0xFFA68029)
        override val muted: Color = Color(0xFFE5BA39)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFA68029)
    }

    /**
     * hover, active and text all hold 0xFFE5BA39, and only muted (0xFFF8DE7E) breaks from them
     * among the state fields.
     */
    private val paletteForegroundWarningEmphasis = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE5BA39)
        override val active: Color = Color(0xFFE5BA39)
        override val muted: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFE5BA39)
    }

    /**
     * Reverses hover and active of paletteForegroundWarningDefault: 0xFFA68029 and 0xFFF8DE7E
     * there become 0xFFF8DE7E and 0xFFA68029 here. Muted and text are 0xFFF8DE7E.
     */
    private val paletteForegroundWarningMuted = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFF8DE7E)
        override val muted: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF8DE7E)
    }

    /**
     * Swaps hover and active relative to paletteForegroundWarningStrong (0xFF634C15 and
     * 0xFFFAE8AF). Muted and text keep 0xFFFAE8AF.
     */
    private val paletteForegroundWarningReversed = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF634C15)
        override val active: Color = Color(0xFFFAE8AF)
        override val muted: Color = Color(0xFFFAE8AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFAE8AF)
    }

    private val paletteForegroundWarningStrong = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFAE8AF)
        override val active: Color = Color(0xFF634C15)
        override val muted: Color = Color(0xFFFAE8AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF634C15)
    }

    /**
     * Uses the same non-white base/border pair as paletteForegroundExtraSubtle. hover equals muted
     * (0xFFA68029), and active equals text (0xFFFAE8AF).
     */
    private val paletteForegroundWarningSubtle = object : ColorSet {
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFFAE8AF)
        override val muted: Color = Color(0xFFA68029)
        override val border: Color = Color(0xFF80C0FF)
        override val text: Color = Color(0xFFFAE8AF)
    }

    /**
     * hover (0xFF33373D) is the only state field that differs; active, muted and text are all
     * 0xFFF2F5F7.
     */
    private val paletteForegroundOnDarkDefault = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFFF2F5F7)
        override val muted: Color = Color(0xFFF2F5F7)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF2F5F7)
    }

    /**
     * active, muted and text share 0xFF757C82, and base equals border (0xFF0067CC). Only hover
     * stands apart.
     */
    private val paletteForegroundOnDarkDisabled = object : ColorSet {
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFFB9C0C4)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF757C82)
        override val border: Color = Color(0xFF0067CC)
        override val text: Color = Color(0xFF757C82)
    }

    /**
     * Like the brand sets, all six fields hold one literal, so this token does not change with
     * state.
     */
    private val paletteForegroundOnDarkMuted = object : ColorSet {
        override val base: Color = Color(0xFFDFE4E8)
        override val hover: Color = Color(0xFFDFE4E8)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFFDFE4E8)
        override val text: Color = Color(0xFFDFE4E8)
    }

    /**
     * base and border are 0xFFEBF5FF, and active, muted and text are 0xFFDFE4E8. That is also the
     * single value of paletteForegroundOnDarkMuted.
     */
    private val paletteForegroundOnDarkSubtle = object : ColorSet {
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF596169)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFFDFE4E8)
    }

    /**
     * hover, active, muted and text are all opaque white, so on-accent-alt content looks the same
     * in every interaction state. Only base and border differ.
     */
    private val paletteOnAccentAlt = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF004E99)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * paletteOnBrandDefault holds exactly the same six literals as a separate object, so the two
     * tokens can drift apart if only one is edited.
     */
    private val paletteOnAccentDefault = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF011C42)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF011C42)
        override val border: Color = Color(0xFF0067CC)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Only two values appear: base, hover and text are 0xFF004E99, and active, muted and border
     * are 0xFF0067CC.
     */
    private val paletteOnAccentDisabled = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF004E99)
        override val active: Color = Color(0xFF0067CC)
        override val muted: Color = Color(0xFF0067CC)
        override val border: Color = Color(0xFF0067CC)
        override val text: Color = Color(0xFF004E99)
    }

    /**
     * muted and border share 0xFF004E99 with active. Base, hover and text are each distinct.
     */
    private val paletteOnAccentMuted = object : ColorSet {
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFF0067CC)
        override val active: Color = Color(0xFF004E99)
        override val muted: Color = Color(0xFF004E99)
        override val border: Color = Color(0xFF004E99)
        override val text: Color = Color(0xFF004180)
    }

    /**
     * Every field is opaque white except border, which is the 0xFFFF7B00 literal also found in
     * paletteAccentSecondaryDefault.
     */
    private val paletteOnAccentSecondaryDefault = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFF7B00)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * All fields except base hold 0xFFE86602, so apart from base this set is state-independent.
     */
    private val paletteOnAccentSecondaryDisabled = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFE86602)
        override val active: Color = Color(0xFFE86602)
        override val muted: Color = Color(0xFFE86602)
        override val border: Color = Color(0xFFE86602)
        override val text: Color = Color(0xFFE86602)
    }

    /**
     * Same shape as the disabled set above: base differs, and all five other fields are
     * 0xFFA1450B.
     */
    private val paletteOnAccentSecondaryMuted = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFA1450B)
        override val active: Color = Color(0xFFA1450B)
        override val muted: Color = Color(0xFFA1450B)
        override val border: Color = Color(0xFFA1450B)
        override val text: Color = Color(0xFFA1450B)
    }

    private val paletteOnBrandDefault = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF011C42)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF011C42)
        override val border: Color = Color(0xFF0067CC)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * By the ARGB layout, alpha 0xE5 is 229/255, about 0.90, over black. paletteScrimStrong uses
     * 0xCC (204/255 = 0.80) and paletteScrimSubtle 0x99 (153/255 = 0.60), so base alpha falls from
     * Default to Strong to Subtle.
     */
    private val paletteScrimDefault = object : ColorSet {
        override val base: Color = Color(0xE5000000)
        override val hover: Color = Color(0xE5000000)
        // active and text are opaque (alpha 0xFF) with RGB 0x16191C, unlike the four translucent
        // fields of this set. Drawing either of them hides whatever lies beneath.
        override val active: Color = Color(0xFF16191C)
        override val muted: Color = Color(0xE5000000)
        override val border: Color = Color(0xE5000000)
        override val text: Color = Color(0xFF16191C)
    }

    /**
     * Every field is black at alpha 0.80, so this scrim ignores interaction state.
     */
    private val paletteScrimStrong = object : ColorSet {
        override val base: Color = Color(0xCC000000)
        override val hover: Color = Color(0xCC000000)
        override val active: Color = Color(0xCC000000)
        override val muted: Color = Color(0xCC000000)
        override val border: Color = Color(0xCC000000)
        override val text: Color = Color(0xCC000000)
    }

    /**
     * Every field is black at alpha 0.60, the most see-through of the three scrim sets.
     */
    private val paletteScrimSubtle = object : ColorSet {
        override val base: Color = Color(0x99000000)
        override val hover: Color = Color(0x99000000)
        override val active: Color = Color(0x99000000)
        override val muted: Color = Color(0x99000000)
        override val border: Color = Color(0x99000000)
        override val text: Color = Color(0x99000000)
    }

    /**
     * Three pairs of equal fields: base and border 0xFF004180, hover and muted 0xFFE9EDF0, and
     * active and text 0xFF33373D.
     */
    private val paletteShadowDefault = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFF33373D)
        override val muted: Color = Color(0xFFE9EDF0)
        override val border: Color = Color(0xFF004180)
        override val text: Color = Color(0xFF33373D)
    }

    /**
     * Equal field by field to paletteForegroundWarningDefault, yet a distinct object; the
     * warningDefault and foregroundWarningDefault tokens therefore point to different instances.
     */
    private val paletteWarningDefault = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF8DE7E)
        override val active: Color = Color(0xFFA68029)
        override val muted: Color = Color(0xFFE5BA39)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFA68029)
    }

    /**
     * Equal field by field to paletteForegroundWarningMuted, kept as its own object.
     */
    private val paletteWarningMuted = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFF8DE7E)
        override val muted: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF8DE7E)
    }

    /**
     * Equal field by field to paletteForegroundWarningStrong, kept as its own object.
     */
    private val paletteWarningStrong = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFAE8AF)
        override val active: Color = Color(0xFF634C15)
        override val muted: Color = Color(0xFFFAE8AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF634C15)
    }

    /**
     * Equal field by field to paletteForegroundWarningEmphasis, not to
     * paletteForegroundWarningSubtle, whose base, border, active and text differ.
     */
    private val paletteWarningSubtle = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE5BA39)
        override val active: Color = Color(0xFFE5BA39)
        override val muted: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFE5BA39)
    }

    /**
     * Opaque black in all six fields. The same 0xFF000000 literal also serves as hover and muted
     * of paletteForegroundReversed.
     */
    private val paletteBlack = object : ColorSet {
        override val base: Color = Color(0xFF000000)
        override val hover: Color = Color(0xFF000000)
        override val active: Color = Color(0xFF000000)
        override val muted: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF000000)
        override val text: Color = Color(0xFF000000)
    }

    // Int overload of Color(): fully transparent white
    private val paletteTransparent = object : ColorSet {
        override val base: Color = Color(0x00FFFFFF)
        override val hover: Color = Color(0x00FFFFFF)
        override val active: Color = Color(0x00FFFFFF)
        override val muted: Color = Color(0x00FFFFFF)
        override val border: Color = Color(0x00FFFFFF)
        override val text: Color = Color(0x00FFFFFF)
    }

    /**
     * Opaque white in all six fields. Many other sets use 0xFFFFFFFF for base and border through
     * their own copies of the literal.
     */
    private val paletteWhite = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFFFFF)
    }

    // ----------  TOKENS  ----------

    override val onAccentDefault: ColorSet = paletteOnAccentDefault
    /**
     * Each token is a stored property assigned once from a palette val above, so two reads return
     * the same instance. Tokens are not in any sorted order, which has no runtime effect as long
     * as every one stays below the palette it reads; placed above, it would read that palette
     * before it is assigned.
     */
    override val backgroundMuted: ColorSet = paletteBackgroundMuted
    override val foregroundDefault: ColorSet = paletteForegroundDefault
    /**
     * Reads the set whose five non-base fields are all 0xFFA1450B.
     */
    override val onAccentSecondaryMuted: ColorSet = paletteOnAccentSecondaryMuted
    override val brandDefault: ColorSet = paletteBrandDefault
    override val foregroundInfoStrong: ColorSet = paletteForegroundInfoStrong
    /**
     * A single-color set: every state of foregroundOnDarkMuted resolves to 0xFFDFE4E8.
     */
    override val foregroundOnDarkMuted: ColorSet = paletteForegroundOnDarkMuted
    override val foregroundOnDarkSubtle: ColorSet = paletteForegroundOnDarkSubtle
    override val backgroundDiffused: ColorSet = paletteBackgroundDiffused
    override val backgroundDisabled: ColorSet = paletteBackgroundDisabled
    override val accentSecondaryStrong: ColorSet = paletteAccentSecondaryStrong
    /**
     * warningMuted and foregroundWarningMuted hold equal colors but are backed by two separate
     * palette objects.
     */
    override val warningMuted: ColorSet = paletteWarningMuted
    override val onAccentSecondaryDisabled: ColorSet = paletteOnAccentSecondaryDisabled
    override val foregroundReversed: ColorSet = paletteForegroundReversed
    override val brandTomato: ColorSet = paletteBrandTomato
    override val backgroundWarningDefault: ColorSet = paletteBackgroundWarningDefault
    /**
     * onBrandDefault and onAccentDefault resolve to equal colors but to different objects, so a
     * reference comparison between them is false.
     */
    override val onBrandDefault: ColorSet = paletteOnBrandDefault
    /**
     * foregroundWarningDefault and warningDefault (below) carry identical values through distinct
     * palette objects.
     */
    override val foregroundWarningDefault: ColorSet = paletteForegroundWarningDefault
    /**
     * Backed by paletteBrandMuted, the only palette whose name does not match its token. Any edit
     * to paletteBrandMuted shows up here.
     */
    override val accentSecondaryVerySubtle: ColorSet = paletteBrandMuted
    override val accentStrong: ColorSet = paletteAccentStrong
    override val foregroundErrorReversed: ColorSet = paletteForegroundErrorReversed
    /**
     * The lightest of the three scrims, with alpha 0.60 in every field.
     */
    override val scrimSubtle: ColorSet = paletteScrimSubtle
    override val warningDefault: ColorSet = paletteWarningDefault
    override val accentVeryStrong: ColorSet = paletteAccentVeryStrong
    override val borderDefault: ColorSet = paletteBorderDefault
    override val onAccentAlt: ColorSet = paletteOnAccentAlt
    /**
     * black, white and transparent each expose a set whose six fields are one identical color.
     */
    override val black: ColorSet = paletteBlack
    override val onAccentMuted: ColorSet = paletteOnAccentMuted
    override val accentSecondaryDefault: ColorSet = paletteAccentSecondaryDefault
    override val accentSecondarySubtle: ColorSet = paletteAccentSecondarySubtle
    override val backgroundInfoDefault: ColorSet = paletteBackgroundInfoDefault
    override val backgroundSurface: ColorSet = paletteBackgroundSurface
    override val borderStrong: ColorSet = paletteBorderStrong
    override val foregroundSuccessDefault: ColorSet = paletteForegroundSuccessDefault
    override val foregroundSuccessStrong: ColorSet = paletteForegroundSuccessStrong
    override val foregroundWarningEmphasis: ColorSet = paletteForegroundWarningEmphasis
    override val foregroundSubtle: ColorSet = paletteForegroundSubtle
    override val borderSubtle: ColorSet = paletteBorderSubtle
    override val onAccentDisabled: ColorSet = paletteOnAccentDisabled
    override val foregroundEmphasis: ColorSet = paletteForegroundEmphasis
    override val backgroundCanvas: ColorSet = paletteBackgroundCanvas
    override val foregroundErrorStrong: ColorSet = paletteForegroundErrorStrong
    override val foregroundWarningReversed: ColorSet = paletteForegroundWarningReversed
    /**
     * warningStrong has values equal to foregroundWarningStrong's palette but does not share its
     * instance.
     */
    override val warningStrong: ColorSet = paletteWarningStrong
    override val brandRoyalBlue: ColorSet = paletteBrandRoyalBlue
    override val borderDiffused: ColorSet = paletteBorderDiffused
    /**
     * Unlike the other two scrims, this token's active and text states are opaque.
     */
    override val scrimDefault: ColorSet = paletteScrimDefault
    override val accentSecondaryMuted: ColorSet = paletteAccentSecondaryMuted
    override val foregroundOnDarkDisabled: ColorSet = paletteForegroundOnDarkDisabled
    override val foregroundWarningSubtle: ColorSet = paletteForegroundWarningSubtle
    override val accentVerySubtle: ColorSet = paletteAccentVerySubtle
    /**
     * warningSubtle matches foregroundWarningEmphasis value for value, not
     * foregroundWarningSubtle.
     */
    override val warningSubtle: ColorSet = paletteWarningSubtle
    override val accentSecondaryVeryStrong: ColorSet = paletteAccentSecondaryVeryStrong
    override val shadowDefault: ColorSet = paletteShadowDefault
    /**
     * Every field is black at alpha 0.80, placed between scrimDefault (about 0.90) and scrimSubtle
     * (0.60).
     */
    override val scrimStrong: ColorSet = paletteScrimStrong
    override val accentEmphasis: ColorSet = paletteAccentEmphasis
    override val brandJasmine: ColorSet = paletteBrandJasmine
    override val foregroundInfoReversed: ColorSet = paletteForegroundInfoReversed
    override val foregroundWarningMuted: ColorSet = paletteForegroundWarningMuted
    override val foregroundSuccessReversed: ColorSet = paletteForegroundSuccessReversed
    override val backgroundErrorDefault: ColorSet = paletteBackgroundErrorDefault
    override val backgroundSuccessDefault: ColorSet = paletteBackgroundSuccessDefault
    override val foregroundInfoDefault: ColorSet = paletteForegroundInfoDefault
    override val accentDefault: ColorSet = paletteAccentDefault
    override val borderDisabled: ColorSet = paletteBorderDisabled
    override val accentSubtle: ColorSet = paletteAccentSubtle
    override val accentMuted: ColorSet = paletteAccentMuted
    override val onAccentSecondaryDefault: ColorSet = paletteOnAccentSecondaryDefault
    override val foregroundWarningStrong: ColorSet = paletteForegroundWarningStrong
    override val foregroundErrorDefault: ColorSet = paletteForegroundErrorDefault
    override val foregroundDisabled: ColorSet = paletteForegroundDisabled
    override val foregroundStrong: ColorSet = paletteForegroundStrong
    override val accentSecondaryEmphasis: ColorSet = paletteAccentSecondaryEmphasis
    override val borderMuted: ColorSet = paletteBorderMuted
    override val white: ColorSet = paletteWhite
    /**
     * Every field has alpha 0, so drawing with this token leaves the pixels underneath unchanged
     * under normal source-over blending.
     */
    override val transparent: ColorSet = paletteTransparent
    override val backgroundReversed: ColorSet = paletteBackgroundReversed
    override val foregroundOnDarkDefault: ColorSet = paletteForegroundOnDarkDefault
    /**
     * Last token assignment; like all the others, it relies on the palette block above having been
     * initialized first.
     */
    override val foregroundExtraSubtle: ColorSet = paletteForegroundExtraSubtle
}
