/*
 * Defines one fixed colour theme: the object implements DesignTokens by returning, from each token
 * property, one of its private ColorSet instances, and each instance fixes six Color values named
 * base, hover, active, muted, border and text. The palettes are built once, when the object is
 * first accessed, and the getters only hand back those stored instances, so repeated reads return
 * the same object and nothing is computed at call time. No state changes after initialisation, and
 * no call order is required. Every literal is a 32-bit ARGB value, and every palette except the
 * scrim and transparent ones uses an alpha byte of 0xFF, so those colours are opaque.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The annotation is imported from the New Relic Android agent package; nothing in this object
 * reads it, and the colour values do not depend on it.
 */
@Instrumented
object ColorPalettes2 : DesignTokens {

    /**
     * Each palette below is an anonymous ColorSet whose six properties are constant overrides, so
     * a palette cannot be adjusted at runtime, and changing a colour means editing its literal
     * here. In this palette hover and muted share 0xFF1E90FF, which is also the only value in
     * brandDefaultPalette. Editing the brand palette alone leaves these slots unchanged.
     */
    private val accentDefaultPalette = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFF1E90FF)
        override val active = Color(0xFF0067CC)
        override val muted = Color(0xFF1E90FF)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF0073E3)
    }

    /**
     * This palette shares base 0xFF80C0FF and border 0xFFEBF5FF with accentDefaultPalette and
     * differs in the other four slots. As there, hover equals muted, here 0xFF4DA6FF.
     */
    private val accentEmphasisPalette = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFF4DA6FF)
        override val active = Color(0xFF0073E3)
        override val muted = Color(0xFF4DA6FF)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF1E90FF)
    }

    /**
     * Here hover and muted share 0xFF0067CC, and border and text share 0xFF80C0FF, so this palette
     * holds only four distinct colours.
     */
    private val accentMutedPalette = object : ColorSet {
        override val base = Color(0xFF1E90FF)
        override val hover = Color(0xFF0067CC)
        override val active = Color(0xFF4DA6FF)
        override val muted = Color(0xFF0067CC)
        override val border = Color(0xFF80C0FF)
        override val text = Color(0xFF80C0FF)
    }

    /**
     * Hover and muted share 0xFFBFE0FF. The active value 0xFF004180 reappears as hover and muted
     * in accentSubtlePalette, so these palettes stay in step only if both literals are edited
     * together.
     */
    private val accentStrongPalette = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFFBFE0FF)
        override val active = Color(0xFF004180)
        override val muted = Color(0xFFBFE0FF)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF004E99)
    }

    /**
     * Hover and muted both use 0xFF004180, the same value as accentStrongPalette's active slot.
     * Text 0xFFBFE0FF matches accentStrongPalette's hover.
     */
    private val accentSubtlePalette = object : ColorSet {
        override val base = Color(0xFF0067CC)
        override val hover = Color(0xFF004180)
        override val active = Color(0xFF80C0FF)
        override val muted = Color(0xFF004180)
        override val border = Color(0xFF1E90FF)
        override val text = Color(0xFFBFE0FF)
    }

    /**
     * Base and border are both opaque white 0xFFFFFFFF, and hover equals muted. Text 0xFF01295F is
     * the single value used throughout brandRoyalBluePalette.
     */
    private val accentVeryStrongPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFEBF5FF)
        override val active = Color(0xFF011C42)
        override val muted = Color(0xFFEBF5FF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF01295F)
    }

    /**
     * Base, hover and muted all hold 0xFF01295F, so reading any of those three slots yields the
     * same colour. Only active, border and text differ.
     */
    private val accentVerySubtlePalette = object : ColorSet {
        override val base = Color(0xFF01295F)
        override val hover = Color(0xFF01295F)
        override val active = Color(0xFFBFE0FF)
        override val muted = Color(0xFF01295F)
        override val border = Color(0xFF004E99)
        override val text = Color(0xFFEBF5FF)
    }

    /**
     * Hover, active, muted and text all hold 0xFFFF7B00, so four of the six slots are one colour.
     * Base 0xFF0073E3 is taken from the values used in the accent palettes above, not from the
     * secondary values.
     */
    private val accentSecondaryDefaultPalette = object : ColorSet {
        override val base = Color(0xFF0073E3)
        override val hover = Color(0xFFFF7B00)
        override val active = Color(0xFFFF7B00)
        override val muted = Color(0xFFFF7B00)
        override val border = Color(0xFFFFFAEC)
        override val text = Color(0xFFFF7B00)
    }

    /**
     * Hover and muted share 0xFFFF930A. Active 0xFFFF7B00 is the value repeated four times in
     * accentSecondaryDefaultPalette.
     */
    private val accentSecondaryEmphasisPalette = object : ColorSet {
        override val base = Color(0xFF1E90FF)
        override val hover = Color(0xFFFF930A)
        override val active = Color(0xFFFF7B00)
        override val muted = Color(0xFFFF930A)
        override val border = Color(0xFFFFFAEC)
        override val text = Color(0xFFE86602)
    }

    /**
     * Two pairs repeat here: hover and muted are both 0xFFE86602, and active and text are both
     * 0xFFFFE4A5.
     */
    private val accentSecondaryMutedPalette = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFFE86602)
        override val active = Color(0xFFFFE4A5)
        override val muted = Color(0xFFE86602)
        override val border = Color(0xFFFFF3D3)
        override val text = Color(0xFFFFE4A5)
    }

    /**
     * Unlike most accent palettes, hover 0xFFFFAE32 and muted 0xFFFFF3D3 differ here. Active and
     * text share 0xFFA1450B.
     */
    private val accentSecondaryStrongPalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFFFFAE32)
        override val active = Color(0xFFA1450B)
        override val muted = Color(0xFFFFF3D3)
        override val border = Color(0xFFFFFAEC)
        override val text = Color(0xFFA1450B)
    }

    /**
     * Hover and muted share 0xFFA1450B, which is the text colour of accentSecondaryStrongPalette.
     * Active and text share 0xFFFFF3D3.
     */
    private val accentSecondarySubtlePalette = object : ColorSet {
        override val base = Color(0xFFBFE0FF)
        override val hover = Color(0xFFA1450B)
        override val active = Color(0xFFFFF3D3)
        override val muted = Color(0xFFA1450B)
        override val border = Color(0xFFFFE4A5)
        override val text = Color(0xFFFFF3D3)
    }

    /**
     * Active and text both use 0xFF823B0C. Base 0xFF004180 again comes from the accent values
     * rather than the secondary values.
     */
    private val accentSecondaryVeryStrongPalette = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFFFFCE6D)
        override val active = Color(0xFF823B0C)
        override val muted = Color(0xFFFFFAEC)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF823B0C)
    }

    /**
     * The only reference to this palette in the object is the accentSecondaryVerySubtle getter, so
     * editing it changes that token. Hover and muted share 0xFF461B04, and active and text share
     * 0xFFFFFAEC.
     */
    private val backgroundSubtlePalette = object : ColorSet {
        override val base = Color(0xFFEBF5FF)
        override val hover = Color(0xFF461B04)
        override val active = Color(0xFFFFFAEC)
        override val muted = Color(0xFF461B04)
        override val border = Color(0xFFFFCE6D)
        override val text = Color(0xFFFFFAEC)
    }

    /**
     * Hover and muted share 0xFF16191C. Active 0xFFF2F5F7 differs from text 0xFFFFFFFF, which does
     * not happen in the four status background palettes below.
     */
    private val backgroundCanvasPalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF16191C)
        override val active = Color(0xFFF2F5F7)
        override val muted = Color(0xFF16191C)
        override val border = Color(0xFF0073E3)
        override val text = Color(0xFFFFFFFF)
    }

    /**
     * This palette matches backgroundDisabledPalette in hover, active, border and text. It differs
     * only in base (0xFF004E99 here, 0xFF004180 there) and muted (0xFF596169 here, 0xFF33373D
     * there).
     */
    private val backgroundDiffusedPalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF596169)
        override val active = Color(0xFFCED4D9)
        override val muted = Color(0xFF596169)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFDFE4E8)
    }

    /**
     * Here hover 0xFF596169 differs from muted 0xFF33373D. In the otherwise similar
     * borderDisabledPalette both slots are 0xFF33373D.
     */
    private val backgroundDisabledPalette = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFF596169)
        override val active = Color(0xFFCED4D9)
        override val muted = Color(0xFF33373D)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFDFE4E8)
    }

    /**
     * The error, info, success and warning background palettes share one layout: base 0xFF004E99,
     * hover equal to muted, and active equal to text. Border is 0xFF0073E3 for error, info and
     * warning but 0xFF0067CC for success, so a new status palette must pick one of these.
     */
    private val backgroundErrorDefaultPalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF681302)
        override val active = Color(0xFFFFEBEB)
        override val muted = Color(0xFF681302)
        override val border = Color(0xFF0073E3)
        override val text = Color(0xFFFFEBEB)
    }

    /**
     * Hover and muted use 0xFF004180, the same literal used as base in the muted, disabled and
     * surface background palettes.
     */
    private val backgroundInfoDefaultPalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF004180)
        override val active = Color(0xFFE5F6FF)
        override val muted = Color(0xFF004180)
        override val border = Color(0xFF0073E3)
        override val text = Color(0xFFE5F6FF)
    }

    /**
     * Hover and muted share 0xFF33373D, while active 0xFFDFE4E8 and text 0xFFE9EDF0 are two
     * different values.
     */
    private val backgroundMutedPalette = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFF33373D)
        override val active = Color(0xFFDFE4E8)
        override val muted = Color(0xFF33373D)
        override val border = Color(0xFF004E99)
        override val text = Color(0xFFE9EDF0)
    }

    /**
     * Active and text share 0xFF24272B. Muted is white while hover is 0xFFE9EDF0, so hover and
     * muted are not paired in this palette.
     */
    private val backgroundReversedPalette = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFFE9EDF0)
        override val active = Color(0xFF24272B)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF24272B)
    }

    /**
     * This palette follows the status background layout, except that its border is 0xFF0067CC
     * rather than 0xFF0073E3.
     */
    private val backgroundSuccessDefaultPalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF08351B)
        override val active = Color(0xFFEBF7F0)
        override val muted = Color(0xFF08351B)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFEBF7F0)
    }

    /**
     * Hover and muted share 0xFF24272B. Text 0xFFF2F5F7 is the same value as
     * backgroundCanvasPalette's active slot.
     */
    private val backgroundSurfacePalette = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFF24272B)
        override val active = Color(0xFFE9EDF0)
        override val muted = Color(0xFF24272B)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFF2F5F7)
    }

    /**
     * This palette follows the status background layout: base 0xFF004E99, hover and muted
     * 0xFF33250B, active and text 0xFFFFF9EB, border 0xFF0073E3.
     */
    private val backgroundWarningDefaultPalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF33250B)
        override val active = Color(0xFFFFF9EB)
        override val muted = Color(0xFF33250B)
        override val border = Color(0xFF0073E3)
        override val text = Color(0xFFFFF9EB)
    }

    /**
     * Hover, active and muted all hold 0xFF757C82, so for border colours this palette separates
     * only base, border and text.
     */
    private val borderDefaultPalette = object : ColorSet {
        override val base = Color(0xFF4DA6FF)
        override val hover = Color(0xFF757C82)
        override val active = Color(0xFF757C82)
        override val muted = Color(0xFF757C82)
        override val border = Color(0xFFBFE0FF)
        override val text = Color(0xFF8F969C)
    }

    /**
     * Hover and muted share 0xFF596169, while active 0xFFB9C0C4 and text 0xFFCED4D9 differ.
     */
    private val borderDiffusedPalette = object : ColorSet {
        override val base = Color(0xFF0067CC)
        override val hover = Color(0xFF596169)
        override val active = Color(0xFFB9C0C4)
        override val muted = Color(0xFF596169)
        override val border = Color(0xFF80C0FF)
        override val text = Color(0xFFCED4D9)
    }

    /**
     * This palette equals backgroundDisabledPalette except in hover (0xFF33373D here, 0xFF596169
     * there). Here hover also equals muted.
     */
    private val borderDisabledPalette = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFF33373D)
        override val active = Color(0xFFCED4D9)
        override val muted = Color(0xFF33373D)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFDFE4E8)
    }

    /**
     * This palette matches borderDisabledPalette in hover, active, muted and text. Only base
     * (0xFF0067CC versus 0xFF004180) and border (0xFF4DA6FF versus 0xFF0067CC) differ.
     */
    private val borderMutedPalette = object : ColorSet {
        override val base = Color(0xFF0067CC)
        override val hover = Color(0xFF33373D)
        override val active = Color(0xFFCED4D9)
        override val muted = Color(0xFF33373D)
        override val border = Color(0xFF4DA6FF)
        override val text = Color(0xFFDFE4E8)
    }

    /**
     * Hover and muted share 0xFFCED4D9. Active 0xFF33373D and text 0xFF596169 are both used as
     * hover or muted in other palettes.
     */
    private val borderStrongPalette = object : ColorSet {
        override val base = Color(0xFF4DA6FF)
        override val hover = Color(0xFFCED4D9)
        override val active = Color(0xFF33373D)
        override val muted = Color(0xFFCED4D9)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF596169)
    }

    /**
     * Hover and muted share 0xFF24272B, the same pair as in backgroundSurfacePalette.
     */
    private val borderSubtlePalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF24272B)
        override val active = Color(0xFFDFE4E8)
        override val muted = Color(0xFF24272B)
        override val border = Color(0xFF1E90FF)
        override val text = Color(0xFFE9EDF0)
    }

    /**
     * Each of the four brand palettes puts one colour in all six slots, so a caller gets the same
     * colour whichever slot it reads. The palette exists to fit the ColorSet shape, not to vary by
     * state.
     */
    private val brandDefaultPalette = object : ColorSet {
        override val base = Color(0xFF1E90FF)
        override val hover = Color(0xFF1E90FF)
        override val active = Color(0xFF1E90FF)
        override val muted = Color(0xFF1E90FF)
        override val border = Color(0xFF1E90FF)
        override val text = Color(0xFF1E90FF)
    }

    private val brandJasminePalette = object : ColorSet {
        override val base = Color(0xFFF8DE7E)
        override val hover = Color(0xFFF8DE7E)
        override val active = Color(0xFFF8DE7E)
        override val muted = Color(0xFFF8DE7E)
        override val border = Color(0xFFF8DE7E)
        override val text = Color(0xFFF8DE7E)
    }

    private val brandRoyalBluePalette = object : ColorSet {
        override val base = Color(0xFF01295F)
        override val hover = Color(0xFF01295F)
        override val active = Color(0xFF01295F)
        override val muted = Color(0xFF01295F)
        override val border = Color(0xFF01295F)
        override val text = Color(0xFF01295F)
    }

    private val brandTomatoPalette = object : ColorSet {
        override val base = Color(0xFFFF6E52)
        override val hover = Color(0xFFFF6E52)
        override val active = Color(0xFFFF6E52)
        override val muted = Color(0xFFFF6E52)
        override val border = Color(0xFFFF6E52)
        override val text = Color(0xFFFF6E52)
    }

    /**
     * Many foreground palettes from here on set base and border to opaque white and carry their
     * meaning in hover, active, muted and text. Here hover equals muted at 0xFFE9EDF0.
     */
    private val foregroundDefaultPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFE9EDF0)
        override val active = Color(0xFF24272B)
        override val muted = Color(0xFFE9EDF0)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF33373D)
    }

    /**
     * This palette does not follow the white base and border pattern: base is 0xFF0067CC and
     * border is 0xFF004E99. Hover and muted share 0xFF757C82.
     */
    private val foregroundDisabledPalette = object : ColorSet {
        override val base = Color(0xFF0067CC)
        override val hover = Color(0xFF757C82)
        override val active = Color(0xFF8F969C)
        override val muted = Color(0xFF757C82)
        override val border = Color(0xFF004E99)
        override val text = Color(0xFFB9C0C4)
    }

    /**
     * Hover and muted share 0xFFF2F5F7. Active 0xFF16191C and text 0xFF24272B differ, unlike the
     * strong variant where active equals text.
     */
    private val foregroundEmphasisPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFF2F5F7)
        override val active = Color(0xFF16191C)
        override val muted = Color(0xFFF2F5F7)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF24272B)
    }

    /**
     * Hover and muted use 0xFFFF6E52, the same single value as brandTomatoPalette. Active and text
     * share 0xFFE03015.
     */
    private val foregroundErrorDefaultPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFF6E52)
        override val active = Color(0xFFE03015)
        override val muted = Color(0xFFFF6E52)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFE03015)
    }

    /**
     * This palette mirrors foregroundErrorStrongPalette with hover and active swapped: Strong has
     * hover 0xFFFF8E78 and active 0xFFD41C00, while this one has hover 0xFFD41C00 and active
     * 0xFFFF8E78. Muted is 0xFFFF8E78 in both. Only text differs beyond the swap.
     */
    private val foregroundErrorReversedPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFD41C00)
        override val active = Color(0xFFFF8E78)
        override val muted = Color(0xFFFF8E78)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFC1B5)
    }

    /**
     * Hover and muted share 0xFFFF8E78, and active and text share 0xFFD41C00. The reversed palette
     * above swaps the hover and active slots.
     */
    private val foregroundErrorStrongPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFF8E78)
        override val active = Color(0xFFD41C00)
        override val muted = Color(0xFFFF8E78)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFD41C00)
    }

    /**
     * Base 0xFF1E90FF and border 0xFF80C0FF break the white base pattern. Hover and muted share
     * 0xFFCED4D9, and active and text share 0xFF757C82.
     */
    private val foregroundExtraSubtlePalette = object : ColorSet {
        override val base = Color(0xFF1E90FF)
        override val hover = Color(0xFFCED4D9)
        override val active = Color(0xFF757C82)
        override val muted = Color(0xFFCED4D9)
        override val border = Color(0xFF80C0FF)
        override val text = Color(0xFF757C82)
    }

    /**
     * Hover and muted share 0xFF0073E3, and active and text share 0xFF0067CC.
     */
    private val foregroundInfoDefaultPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF0073E3)
        override val active = Color(0xFF0067CC)
        override val muted = Color(0xFF0073E3)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF0067CC)
    }

    /**
     * Compared with foregroundInfoStrongPalette, hover and active are swapped (0xFF004E99 and
     * 0xFF1E90FF here, the reverse there). Muted 0xFF1E90FF is kept, and text 0xFF85C3FF appears
     * in no other palette.
     */
    private val foregroundInfoReversedPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF004E99)
        override val active = Color(0xFF1E90FF)
        override val muted = Color(0xFF1E90FF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF85C3FF)
    }

    /**
     * Hover and muted share 0xFF1E90FF, and active and text share 0xFF004E99.
     */
    private val foregroundInfoStrongPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF1E90FF)
        override val active = Color(0xFF004E99)
        override val muted = Color(0xFF1E90FF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF004E99)
    }

    /**
     * Hover and muted are opaque black 0xFF000000, and active and text are white. Base 0xFF01295F
     * matches brandRoyalBluePalette, and border 0xFF011C42 matches accentVeryStrongPalette's
     * active slot.
     */
    private val foregroundReversedPalette = object : ColorSet {
        override val base = Color(0xFF01295F)
        override val hover = Color(0xFF000000)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFF000000)
        override val border = Color(0xFF011C42)
        override val text = Color(0xFFFFFFFF)
    }

    /**
     * Base, hover, muted and border are all white. Only active and text, both 0xFF16191C, carry a
     * different colour.
     */
    private val foregroundStrongPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFF16191C)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF16191C)
    }

    /**
     * Base 0xFF80C0FF and border 0xFFEBF5FF match accentDefaultPalette's base and border. Hover
     * equals muted.
     */
    private val foregroundSubtlePalette = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFFDFE4E8)
        override val active = Color(0xFF33373D)
        override val muted = Color(0xFFDFE4E8)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF596169)
    }

    /**
     * Base and border follow the accent pattern, not the white one. Active 0xFF11763D and text
     * 0xFF138645 differ slightly, while the strong success palette uses 0xFF11763D for both.
     */
    private val foregroundSuccessDefaultPalette = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFF5DC389)
        override val active = Color(0xFF11763D)
        override val muted = Color(0xFF5DC389)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF138645)
    }

    /**
     * This is foregroundSuccessStrongPalette with hover and active swapped (0xFF11763D and
     * 0xFFA3DDBC). Muted and text are both 0xFFA3DDBC.
     */
    private val foregroundSuccessReversedPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF11763D)
        override val active = Color(0xFFA3DDBC)
        override val muted = Color(0xFFA3DDBC)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFA3DDBC)
    }

    /**
     * Hover and muted share 0xFFA3DDBC, and active and text share 0xFF11763D.
     */
    private val foregroundSuccessStrongPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFA3DDBC)
        override val active = Color(0xFF11763D)
        override val muted = Color(0xFFA3DDBC)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF11763D)
    }

    /**
     * Hover 0xFFF8DE7E, the brandJasminePalette value, differs from muted 0xFFE5BA39. Active and
     * text share 0xFFA68029. warningDefaultPalette below holds exactly these six values.
     */
    private val foregroundWarningDefaultPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFF8DE7E)
        override val active = Color(0xFFA68029)
        override val muted = Color(0xFFE5BA39)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFA68029)
    }

    /**
     * Hover, active and text all hold 0xFFE5BA39, and muted is 0xFFF8DE7E. warningSubtlePalette
     * repeats exactly these values in a separate object.
     */
    private val foregroundWarningEmphasisPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFE5BA39)
        override val active = Color(0xFFE5BA39)
        override val muted = Color(0xFFF8DE7E)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFE5BA39)
    }

    /**
     * This is foregroundWarningDefaultPalette with hover and active swapped (0xFFA68029 and
     * 0xFFF8DE7E). Active, muted and text all end up as 0xFFF8DE7E.
     */
    private val foregroundWarningMutedPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFA68029)
        override val active = Color(0xFFF8DE7E)
        override val muted = Color(0xFFF8DE7E)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFF8DE7E)
    }

    /**
     * This is foregroundWarningStrongPalette with hover and active swapped. Active, muted and text
     * all hold 0xFFFAE8AF.
     */
    private val foregroundWarningReversedPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF634C15)
        override val active = Color(0xFFFAE8AF)
        override val muted = Color(0xFFFAE8AF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFAE8AF)
    }

    /**
     * Hover and muted share 0xFFFAE8AF, and active and text share 0xFF634C15. warningStrongPalette
     * repeats these six values.
     */
    private val foregroundWarningStrongPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFAE8AF)
        override val active = Color(0xFF634C15)
        override val muted = Color(0xFFFAE8AF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF634C15)
    }

    /**
     * Base 0xFF1E90FF and border 0xFF80C0FF break the white base pattern. Hover and muted share
     * 0xFFA68029, and active and text share 0xFFFAE8AF.
     */
    private val foregroundWarningSubtlePalette = object : ColorSet {
        override val base = Color(0xFF1E90FF)
        override val hover = Color(0xFFA68029)
        override val active = Color(0xFFFAE8AF)
        override val muted = Color(0xFFA68029)
        override val border = Color(0xFF80C0FF)
        override val text = Color(0xFFFAE8AF)
    }

    /**
     * Active, muted and text all hold 0xFFF2F5F7, while hover is the much darker 0xFF33373D.
     */
    private val foregroundOnDarkDefaultPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF33373D)
        override val active = Color(0xFFF2F5F7)
        override val muted = Color(0xFFF2F5F7)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFF2F5F7)
    }

    /**
     * Base and border are both 0xFF0067CC, and active, muted and text are all 0xFF757C82. Only
     * hover differs, at 0xFFB9C0C4.
     */
    private val foregroundOnDarkDisabledPalette = object : ColorSet {
        override val base = Color(0xFF0067CC)
        override val hover = Color(0xFFB9C0C4)
        override val active = Color(0xFF757C82)
        override val muted = Color(0xFF757C82)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFF757C82)
    }

    /**
     * All six slots hold 0xFFDFE4E8, so every slot gives the same colour.
     */
    private val foregroundOnDarkMutedPalette = object : ColorSet {
        override val base = Color(0xFFDFE4E8)
        override val hover = Color(0xFFDFE4E8)
        override val active = Color(0xFFDFE4E8)
        override val muted = Color(0xFFDFE4E8)
        override val border = Color(0xFFDFE4E8)
        override val text = Color(0xFFDFE4E8)
    }

    /**
     * Base and border share 0xFFEBF5FF, and active, muted and text share 0xFFDFE4E8. Hover
     * 0xFF596169 is the one odd value.
     */
    private val foregroundOnDarkSubtlePalette = object : ColorSet {
        override val base = Color(0xFFEBF5FF)
        override val hover = Color(0xFF596169)
        override val active = Color(0xFFDFE4E8)
        override val muted = Color(0xFFDFE4E8)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFFDFE4E8)
    }

    /**
     * Hover, active, muted and text are all white. Only base 0xFF004180 and border 0xFF004E99
     * differ.
     */
    private val onAccentAltPalette = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFF004E99)
        override val text = Color(0xFFFFFFFF)
    }

    /**
     * onBrandDefaultPalette holds exactly these six values in a separate object, so editing one
     * does not change the other.
     */
    private val onAccentDefaultPalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF011C42)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFF011C42)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFFFFFFF)
    }

    /**
     * This palette uses only two colours: 0xFF004E99 in base, hover and text, and 0xFF0067CC in
     * active, muted and border.
     */
    private val onAccentDisabledPalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF004E99)
        override val active = Color(0xFF0067CC)
        override val muted = Color(0xFF0067CC)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFF004E99)
    }

    /**
     * Active, muted and border share 0xFF004E99. Base 0xFF01295F, hover 0xFF0067CC and text
     * 0xFF004180 are each different.
     */
    private val onAccentMutedPalette = object : ColorSet {
        override val base = Color(0xFF01295F)
        override val hover = Color(0xFF0067CC)
        override val active = Color(0xFF004E99)
        override val muted = Color(0xFF004E99)
        override val border = Color(0xFF004E99)
        override val text = Color(0xFF004180)
    }

    /**
     * Every slot is white except border, which is 0xFFFF7B00, the value repeated in
     * accentSecondaryDefaultPalette.
     */
    private val onAccentSecondaryDefaultPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFFFF7B00)
        override val text = Color(0xFFFFFFFF)
    }

    /**
     * Base is 0xFF004E99, and the other five slots all hold 0xFFE86602.
     */
    private val onAccentSecondaryDisabledPalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFFE86602)
        override val active = Color(0xFFE86602)
        override val muted = Color(0xFFE86602)
        override val border = Color(0xFFE86602)
        override val text = Color(0xFFE86602)
    }

    /**
     * This follows the same shape as the disabled palette above: base 0xFF004180, and 0xFFA1450B
     * in the remaining five slots.
     */
    private val onAccentSecondaryMutedPalette = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFFA1450B)
        override val active = Color(0xFFA1450B)
        override val muted = Color(0xFFA1450B)
        override val border = Color(0xFFA1450B)
        override val text = Color(0xFFA1450B)
    }

    /**
     * This palette is equal field by field to onAccentDefaultPalette, but it is a separate
     * instance, so the two tokens compare equal by value, not by reference.
     */
    private val onBrandDefaultPalette = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF011C42)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFF011C42)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFFFFFFF)
    }

    /**
     * Base, hover, muted and border are black with alpha byte 0xE5, which is 229/255, about 0.90
     * opacity. Active and text are the opaque 0xFF16191C, so this palette is not uniformly
     * translucent.
     */
    private val scrimDefaultPalette = object : ColorSet {
        override val base = Color(0xE5000000)
        override val hover = Color(0xE5000000)
        override val active = Color(0xFF16191C)
        override val muted = Color(0xE5000000)
        override val border = Color(0xE5000000)
        override val text = Color(0xFF16191C)
    }

    /**
     * All six slots are black with alpha byte 0xCC, which is 204/255, or 0.80 opacity.
     */
    private val scrimStrongPalette = object : ColorSet {
        override val base = Color(0xCC000000)
        override val hover = Color(0xCC000000)
        override val active = Color(0xCC000000)
        override val muted = Color(0xCC000000)
        override val border = Color(0xCC000000)
        override val text = Color(0xCC000000)
    }

    /**
     * All six slots are black with alpha byte 0x99, which is 153/255, or 0.60 opacity. This is the
     * lightest of the three scrim palettes.
     */
    private val scrimSubtlePalette = object : ColorSet {
        override val base = Color(0x99000000)
        override val hover = Color(0x99000000)
        override val active = Color(0x99000000)
        override val muted = Color(0x99000000)
        override val border = Color(0x99000000)
        override val text = Color(0x99000000)
    }

    /**
     * Base and border share 0xFF004180, hover and muted share 0xFFE9EDF0, and active and text
     * share 0xFF33373D.
     */
    private val shadowDefaultPalette = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFFE9EDF0)
        override val active = Color(0xFF33373D)
        override val muted = Color(0xFFE9EDF0)
        override val border = Color(0xFF004180)
        override val text = Color(0xFF33373D)
    }

    /**
     * These six values are identical to foregroundWarningDefaultPalette, but in a separate object;
     * both must be edited to keep the two tokens the same.
     */
    private val warningDefaultPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFF8DE7E)
        override val active = Color(0xFFA68029)
        override val muted = Color(0xFFE5BA39)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFA68029)
    }

    /**
     * This palette is identical in value to foregroundWarningMutedPalette, held as a separate
     * instance.
     */
    private val warningMutedPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFA68029)
        override val active = Color(0xFFF8DE7E)
        override val muted = Color(0xFFF8DE7E)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFF8DE7E)
    }

    /**
     * This palette is identical in value to foregroundWarningStrongPalette, held as a separate
     * instance.
     */
    private val warningStrongPalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFAE8AF)
        override val active = Color(0xFF634C15)
        override val muted = Color(0xFFFAE8AF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF634C15)
    }

    /**
     * This palette is identical in value to foregroundWarningEmphasisPalette, not to
     * foregroundWarningSubtlePalette. Its base and border are white, while the foreground subtle
     * palette uses 0xFF1E90FF and 0xFF80C0FF.
     */
    private val warningSubtlePalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFE5BA39)
        override val active = Color(0xFFE5BA39)
        override val muted = Color(0xFFF8DE7E)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFE5BA39)
    }

    /**
     * All six slots are opaque black, 0xFF000000.
     */
    private val blackPalette = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFF000000)
        override val active = Color(0xFF000000)
        override val muted = Color(0xFF000000)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF000000)
    }

    // Int ARGB form with zero alpha: fully transparent white
    private val transparentPalette = object : ColorSet {
        override val base = Color(0x00FFFFFF)
        override val hover = Color(0x00FFFFFF)
        override val active = Color(0x00FFFFFF)
        override val muted = Color(0x00FFFFFF)
        override val border = Color(0x00FFFFFF)
        override val text = Color(0x00FFFFFF)
    }

    /**
     * All six slots are opaque white, 0xFFFFFFFF.
     */
    private val whitePalette = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFFFFF)
    }

        /**
         * Each token below is a getter-only property with no backing field, and it returns the
         * stored palette, so callers share one instance per token and a read allocates nothing.
         * The getters follow no grouping. Every private palette is returned by the getter with the
         * same stem, except backgroundSubtlePalette.
         */
        override val onAccentDefault: ColorSet
            get() = onAccentDefaultPalette
        override val backgroundMuted: ColorSet
            get() = backgroundMutedPalette
        override val foregroundDefault: ColorSet
            get() = foregroundDefaultPalette
        override val onAccentSecondaryMuted: ColorSet
            get() = onAccentSecondaryMutedPalette
        override val brandDefault: ColorSet
            get() = brandDefaultPalette
        override val foregroundInfoStrong: ColorSet
            get() = foregroundInfoStrongPalette
        override val foregroundOnDarkMuted: ColorSet
            get() = foregroundOnDarkMutedPalette
        override val foregroundOnDarkSubtle: ColorSet
            get() = foregroundOnDarkSubtlePalette
        override val backgroundDiffused: ColorSet
            get() = backgroundDiffusedPalette
        override val backgroundDisabled: ColorSet
            get() = backgroundDisabledPalette
        override val accentSecondaryStrong: ColorSet
            get() = accentSecondaryStrongPalette
        /**
         * This getter and foregroundWarningMuted return different objects that hold equal colours.
         * The same holds for warningDefault, warningStrong and warningSubtle against their
         * foreground warning counterparts.
         */
        override val warningMuted: ColorSet
            get() = warningMutedPalette
        override val onAccentSecondaryDisabled: ColorSet
            get() = onAccentSecondaryDisabledPalette
        override val foregroundReversed: ColorSet
            get() = foregroundReversedPalette
        override val brandTomato: ColorSet
            get() = brandTomatoPalette
        override val backgroundWarningDefault: ColorSet
            get() = backgroundWarningDefaultPalette
        /**
         * The result equals onAccentDefault's palette in every slot but is not the same reference,
         * so an identity check between the two tokens returns false.
         */
        override val onBrandDefault: ColorSet
            get() = onBrandDefaultPalette
        override val foregroundWarningDefault: ColorSet
            get() = foregroundWarningDefaultPalette
        /**
         * This token returns backgroundSubtlePalette, the only palette whose name does not match
         * its getter. Edits to that palette surface here.
         */
        override val accentSecondaryVerySubtle: ColorSet
            get() = backgroundSubtlePalette
        override val accentStrong: ColorSet
            get() = accentStrongPalette
        override val foregroundErrorReversed: ColorSet
            get() = foregroundErrorReversedPalette
        override val scrimSubtle: ColorSet
            get() = scrimSubtlePalette
        override val warningDefault: ColorSet
            get() = warningDefaultPalette
        override val accentVeryStrong: ColorSet
            get() = accentVeryStrongPalette
        override val borderDefault: ColorSet
            get() = borderDefaultPalette
        override val onAccentAlt: ColorSet
            get() = onAccentAltPalette
        override val black: ColorSet
            get() = blackPalette
        override val onAccentMuted: ColorSet
            get() = onAccentMutedPalette
        override val accentSecondaryDefault: ColorSet
            get() = accentSecondaryDefaultPalette
        override val accentSecondarySubtle: ColorSet
            get() = accentSecondarySubtlePalette
        override val backgroundInfoDefault: ColorSet
            get() = backgroundInfoDefaultPalette
        override val backgroundSurface: ColorSet
            get() = backgroundSurfacePalette
        override val borderStrong: ColorSet
            get() = borderStrongPalette
        override val foregroundSuccessDefault: ColorSet
            get() = foregroundSuccessDefaultPalette
        override val foregroundSuccessStrong: ColorSet
            get() = foregroundSuccessStrongPalette
        override val foregroundWarningEmphasis: ColorSet
            get() = foregroundWarningEmphasisPalette
        override val foregroundSubtle: ColorSet
            get() = foregroundSubtlePalette
        override val borderSubtle: ColorSet
            get() = borderSubtlePalette
        override val onAccentDisabled: ColorSet
            get() = onAccentDisabledPalette
        override val foregroundEmphasis: ColorSet
            get() = foregroundEmphasisPalette
        override val backgroundCanvas: ColorSet
            get() = backgroundCanvasPalette
        override val foregroundErrorStrong: ColorSet
            get() = foregroundErrorStrongPalette
        override val foregroundWarningReversed: ColorSet
            get() = foregroundWarningReversedPalette
        override val warningStrong: ColorSet
            get() = warningStrongPalette
        override val brandRoyalBlue: ColorSet
            get() = brandRoyalBluePalette
        override val borderDiffused: ColorSet
            get() = borderDiffusedPalette
        override val scrimDefault: ColorSet
            get() = scrimDefaultPalette
        override val accentSecondaryMuted: ColorSet
            get() = accentSecondaryMutedPalette
        override val foregroundOnDarkDisabled: ColorSet
            get() = foregroundOnDarkDisabledPalette
        override val foregroundWarningSubtle: ColorSet
            get() = foregroundWarningSubtlePalette
        override val accentVerySubtle: ColorSet
            get() = accentVerySubtlePalette
        /**
         * The colours returned here match foregroundWarningEmphasis, not foregroundWarningSubtle.
         */
        override val warningSubtle: ColorSet
            get() = warningSubtlePalette
        override val accentSecondaryVeryStrong: ColorSet
            get() = accentSecondaryVeryStrongPalette
        override val shadowDefault: ColorSet
            get() = shadowDefaultPalette
        override val scrimStrong: ColorSet
            get() = scrimStrongPalette
        override val accentEmphasis: ColorSet
            get() = accentEmphasisPalette
        override val brandJasmine: ColorSet
            get() = brandJasminePalette
        override val foregroundInfoReversed: ColorSet
            get() = foregroundInfoReversedPalette
        override val foregroundWarningMuted: ColorSet
            get() = foregroundWarningMutedPalette
        override val foregroundSuccessReversed: ColorSet
            get() = foregroundSuccessReversedPalette
        override val backgroundErrorDefault: ColorSet
            get() = backgroundErrorDefaultPalette
        override val backgroundSuccessDefault: ColorSet
            get() = backgroundSuccessDefaultPalette
        override val foregroundInfoDefault: ColorSet
            get() = foregroundInfoDefaultPalette
        override val accentDefault: ColorSet
            get() = accentDefaultPalette
        override val borderDisabled: ColorSet
            get() = borderDisabledPalette
        override val accentSubtle: ColorSet
            get() = accentSubtlePalette
        override val accentMuted: ColorSet
            get() = accentMutedPalette
        override val onAccentSecondaryDefault: ColorSet
            get() = onAccentSecondaryDefaultPalette
        override val foregroundWarningStrong: ColorSet
            get() = foregroundWarningStrongPalette
        override val foregroundErrorDefault: ColorSet
            get() = foregroundErrorDefaultPalette
        override val foregroundDisabled: ColorSet
            get() = foregroundDisabledPalette
        override val foregroundStrong: ColorSet
            get() = foregroundStrongPalette
        override val accentSecondaryEmphasis: ColorSet
            get() = accentSecondaryEmphasisPalette
        override val borderMuted: ColorSet
            get() = borderMutedPalette
        override val white: ColorSet
            get() = whitePalette
        /**
         * Every slot of the returned palette has zero alpha, so reading any slot gives the same
         * invisible colour.
         */
        override val transparent: ColorSet
            get() = transparentPalette
        override val backgroundReversed: ColorSet
            get() = backgroundReversedPalette
        override val foregroundOnDarkDefault: ColorSet
            get() = foregroundOnDarkDefaultPalette
        override val foregroundExtraSubtle: ColorSet
            get() = foregroundExtraSubtlePalette

}
