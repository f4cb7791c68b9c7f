/*
 * Defines one fixed color theme as a singleton that implements DesignTokens by handing out
 * ColorSet objects. Each ColorSet is an anonymous object with six Color slots (base, hover,
 * active, muted, border, text), each set from a hex literal read as 0xAARRGGBB. The private
 * palette fields are built once, in declaration order, when the singleton is first initialized.
 * The public token properties at the end are plain getters that return those same instances, so a
 * lookup goes from token getter to private palette field to slot, and nothing is computed or
 * changed after initialization.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Being a Kotlin object, there is one instance, and all palette fields below are initialized
 * together on the first access to any member. The DesignTokens members are then satisfied only by
 * the getters at the bottom, so adding a token needs both a palette field and a getter that
 * returns it.
 */
object ThemeColors3 : DesignTokens {
    /**
     * Each literal here is above Int range, so Kotlin types it as a Long and Compose's Color(Long)
     * reads its low 32 bits as ARGB. The leading FF gives alpha 255, so every slot is opaque. In
     * this set base and border share one blue, hover is a light grey, and active, muted and text
     * step down through darker greys.
     */
    private val paletteBorderDiffused: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF006199)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFF006199)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * 0xFFFFFF fits in an Int, so Color(Int) is chosen, and its missing top byte means alpha 0x00.
     * Every slot is therefore RGB 255,255,255 at zero opacity, which draws nothing. Adding an FF
     * alpha byte would make this set opaque white and give it the same six values as paletteWhite.
     */
    private val paletteTransparent: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFF)
        override val hover: Color = Color(0xFFFFFF)
        override val active: Color = Color(0xFFFFFF)
        override val muted: Color = Color(0xFFFFFF)
        override val border: Color = Color(0xFFFFFF)
        override val text: Color = Color(0xFFFFFF)
    }
    /**
     * Holds the same six values as paletteWarningSubtle: white base and border with amber
     * 0xFFFFBB38 in the other four slots. They are separate objects, so editing one leaves the
     * other as it is.
     */
    private val paletteForegroundWarningEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFBB38)
        override val active: Color = Color(0xFFFFBB38)
        override val muted: Color = Color(0xFFFFBB38)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFBB38)
    }
    /**
     * Same six values as paletteForegroundStrong, but a separate instance. Compared with
     * paletteAccentEmphasis below, only base and border differ (0xFF004E7A here, 0xFF006199
     * there); the four grey slots match.
     */
    private val paletteAccentDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E7A)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF004E7A)
        override val text: Color = Color(0xFF3A3A3A)
    }
    /**
     * Opaque white in all six slots. It differs from paletteTransparent only in the alpha byte, FF
     * here and 00 there.
     */
    private val paletteWhite: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Same six values as paletteWarningMuted: white base and border, a lighter amber in hover, and
     * a darker amber shared by active, muted and text.
     */
    private val paletteForegroundWarningMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFCF74)
        override val active: Color = Color(0xFFB38327)
        override val muted: Color = Color(0xFFB38327)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFB38327)
    }
    /**
     * Here text repeats muted, while in several other sets text repeats active instead. The two
     * slots are not tied by any rule in this code, so each set has to be edited slot by slot.
     */
    private val paletteBorderDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFE5F6FF)
        override val hover: Color = Color(0xFF007CC2)
        override val active: Color = Color(0xFF33B4FF)
        override val muted: Color = Color(0xFF008BDD)
        override val border: Color = Color(0xFFE5F6FF)
        override val text: Color = Color(0xFF008BDD)
    }
    /**
     * Differs from paletteAccentDefault only in base and border, which use 0xFF006199 instead of
     * 0xFF004E7A. Hover, active, muted and text are identical grey values.
     */
    private val paletteAccentEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF006199)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF006199)
        override val text: Color = Color(0xFF3A3A3A)
    }
    /**
     * Uses the same two amber shades as paletteForegroundWarningStrong, but in other slots. Here
     * hover and muted hold the light 0xFFFFE4AF and active and text the dark 0xFF664B16, while
     * that set puts the dark shade only in hover.
     */
    private val paletteForegroundWarningReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFE4AF)
        override val active: Color = Color(0xFF664B16)
        override val muted: Color = Color(0xFFFFE4AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF664B16)
    }
    /**
     * Blue set in which base and border share the palest shade 0xFFE5F6FF. Hover is the darkest
     * blue, and muted and text share 0xFF33B4FF.
     */
    private val paletteBorderMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFE5F6FF)
        override val hover: Color = Color(0xFF008BDD)
        override val active: Color = Color(0xFF80D0FF)
        override val muted: Color = Color(0xFF33B4FF)
        override val border: Color = Color(0xFFE5F6FF)
        override val text: Color = Color(0xFF33B4FF)
    }
    /**
     * Compared with paletteAccentDefault, the grey order is turned around. Hover holds the darker
     * 0xFF616161 while active holds the lighter 0xFFE5E5E5, and muted and text share 0xFFD1D1D1.
     */
    private val paletteAccentMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF33B4FF)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFF33B4FF)
        override val text: Color = Color(0xFFD1D1D1)
    }
    /**
     * Same six values as paletteWarningStrong, but a different instance, so an edit to one token's
     * colors does not carry over to the other.
     */
    private val paletteForegroundWarningStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF664B16)
        override val active: Color = Color(0xFFFFE4AF)
        override val muted: Color = Color(0xFFFFE4AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFE4AF)
    }
    /**
     * Only two colors appear: the light 0xFF80D0FF in base, hover and border, and the darker
     * 0xFF006199 in active, muted and text.
     */
    private val paletteBorderStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF80D0FF)
        override val hover: Color = Color(0xFF80D0FF)
        override val active: Color = Color(0xFF006199)
        override val muted: Color = Color(0xFF006199)
        override val border: Color = Color(0xFF80D0FF)
        override val text: Color = Color(0xFF006199)
    }
    /**
     * Shares base and border 0xFF004E7A with paletteAccentDefault, but its greys are one step
     * further apart: hover is lighter (0xFFEEEEEE) and active, muted and text are darker.
     */
    private val paletteAccentStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E7A)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFF004E7A)
        override val text: Color = Color(0xFF2C2C2C)
    }
    /**
     * Mixes two hues. Base and border are the blue 0xFF80D0FF, while hover, active, muted and text
     * are amber, with active, muted and text sharing 0xFFB38327.
     */
    private val paletteForegroundWarningSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF80D0FF)
        override val hover: Color = Color(0xFFFFE4AF)
        override val active: Color = Color(0xFFB38327)
        override val muted: Color = Color(0xFFB38327)
        override val border: Color = Color(0xFF80D0FF)
        override val text: Color = Color(0xFFB38327)
    }
    /**
     * Base and border are the pale blue 0xFFE5F6FF. Hover is the dark 0xFF004E7A, and active,
     * muted and text share 0xFFB3DCF4.
     */
    private val paletteBorderSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFE5F6FF)
        override val hover: Color = Color(0xFF004E7A)
        override val active: Color = Color(0xFFB3DCF4)
        override val muted: Color = Color(0xFFB3DCF4)
        override val border: Color = Color(0xFFE5F6FF)
        override val text: Color = Color(0xFFB3DCF4)
    }
    /**
     * A single-color set: all six slots are 0xFF008BDD, so any slot a caller reads gives the same
     * result.
     */
    private val paletteAccentSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF008BDD)
        override val hover: Color = Color(0xFF008BDD)
        override val active: Color = Color(0xFF008BDD)
        override val muted: Color = Color(0xFF008BDD)
        override val border: Color = Color(0xFF008BDD)
        override val text: Color = Color(0xFF008BDD)
    }
    /**
     * Same six values as paletteAccentSecondaryEmphasis: white base and border, dark grey hover,
     * and near-white 0xFFF5F5F5 in active, muted and text.
     */
    private val paletteForegroundOnDarkDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * Base, active, border and text all hold 0xFF004E7A. Only hover (a light blue) and muted (the
     * much darker 0xFF001A29) differ, so reading active returns the same Color as base.
     */
    private val paletteBrandDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E7A)
        override val hover: Color = Color(0xFFB3DCF4)
        override val active: Color = Color(0xFF004E7A)
        override val muted: Color = Color(0xFF001A29)
        override val border: Color = Color(0xFF004E7A)
        override val text: Color = Color(0xFF004E7A)
    }
    /**
     * A single-color set: every slot is the amber 0xFFFFCF74.
     */
    private val paletteAccentVeryStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFCF74)
        override val hover: Color = Color(0xFFFFCF74)
        override val active: Color = Color(0xFFFFCF74)
        override val muted: Color = Color(0xFFFFCF74)
        override val border: Color = Color(0xFFFFCF74)
        override val text: Color = Color(0xFFFFCF74)
    }
    /**
     * Same six values as paletteAccentSecondaryMuted: blue base and border, light grey hover, and
     * 0xFF757575 in active, muted and text.
     */
    private val paletteForegroundOnDarkDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF006199)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFF006199)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * White base and border. Hover is a dark blue, and active, muted and text share the pale
     * 0xFFE5F6FF.
     */
    private val paletteBrandJasmine: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF003452)
        override val active: Color = Color(0xFFE5F6FF)
        override val muted: Color = Color(0xFFE5F6FF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFE5F6FF)
    }
    /**
     * A single-color set: every slot is the very dark blue 0xFF001A29.
     */
    private val paletteAccentVerySubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF001A29)
        override val hover: Color = Color(0xFF001A29)
        override val active: Color = Color(0xFF001A29)
        override val muted: Color = Color(0xFF001A29)
        override val border: Color = Color(0xFF001A29)
        override val text: Color = Color(0xFF001A29)
    }
    /**
     * A single-color set: every slot is the light grey 0xFFE5E5E5.
     */
    private val paletteForegroundOnDarkMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Text takes the active value 0xFF003452 rather than base 0xFF001A29. Muted is darker still,
     * and hover is the pale 0xFFE5F6FF.
     */
    private val paletteBrandRoyalBlue: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF001A29)
        override val hover: Color = Color(0xFFE5F6FF)
        override val active: Color = Color(0xFF003452)
        override val muted: Color = Color(0xFF00060A)
        override val border: Color = Color(0xFF001A29)
        override val text: Color = Color(0xFF003452)
    }
    /**
     * A single-color set: every slot is the red 0xFFFF3D43.
     */
    private val paletteAccentSecondaryDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFF3D43)
        override val hover: Color = Color(0xFFFF3D43)
        override val active: Color = Color(0xFFFF3D43)
        override val muted: Color = Color(0xFFFF3D43)
        override val border: Color = Color(0xFFFF3D43)
        override val text: Color = Color(0xFFFF3D43)
    }
    /**
     * Same six values as paletteBackgroundReversed: pale blue base and border, grey hover, and
     * 0xFFE5E5E5 in active, muted and text.
     */
    private val paletteForegroundOnDarkSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFE5F6FF)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFE5F6FF)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Five slots are 0xFFFF7B00, but border is the pale 0xFFFFFAEC. Here border does not repeat
     * base as it does in most other sets, so callers that draw a border get a different color from
     * the fill.
     */
    private val paletteBrandTomato: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFF7B00)
        override val hover: Color = Color(0xFFFF7B00)
        override val active: Color = Color(0xFFFF7B00)
        override val muted: Color = Color(0xFFFF7B00)
        override val border: Color = Color(0xFFFFFAEC)
        override val text: Color = Color(0xFFFF7B00)
    }
    private val paletteAccentSecondaryEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * Blue base and border with white in hover, active, muted and text.
     */
    private val paletteOnAccentAlt: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E7A)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF004E7A)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Border 0xFFFFFAEC differs from base. Base and hover share 0xFFE86602, and active, muted and
     * text share the lighter orange 0xFFFF930A.
     */
    private val paletteForegroundDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFE86602)
        override val hover: Color = Color(0xFFE86602)
        override val active: Color = Color(0xFFFF930A)
        override val muted: Color = Color(0xFFFF930A)
        override val border: Color = Color(0xFFFFFAEC)
        override val text: Color = Color(0xFFFF930A)
    }
    /**
     * Same six values as paletteForegroundOnDarkDisabled, kept as a separate object.
     */
    private val paletteAccentSecondaryMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF006199)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFF006199)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * Same six values as paletteOnBrandDefault: base and border 0xFF003452, white hover, and
     * near-black 0xFF00060A in active, muted and text.
     */
    private val paletteOnAccentDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF003452)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFF00060A)
        override val muted: Color = Color(0xFF00060A)
        override val border: Color = Color(0xFF003452)
        override val text: Color = Color(0xFF00060A)
    }
    /**
     * Base and hover share 0xFFFFE4A5, border is the paler 0xFFFFF3D3, and active, muted and text
     * share 0xFFE86602.
     */
    private val paletteForegroundDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFE4A5)
        override val hover: Color = Color(0xFFFFE4A5)
        override val active: Color = Color(0xFFE86602)
        override val muted: Color = Color(0xFFE86602)
        override val border: Color = Color(0xFFFFF3D3)
        override val text: Color = Color(0xFFE86602)
    }
    /**
     * White base and border, near-black hover, and 0xFFEEEEEE in active, muted and text.
     */
    private val paletteAccentSecondaryStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFFEEEEEE)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFEEEEEE)
    }
    /**
     * Blue base and border, darker hover 0xFF003452, and 0xFF006199 in active, muted and text.
     */
    private val paletteOnAccentDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF008BDD)
        override val hover: Color = Color(0xFF003452)
        override val active: Color = Color(0xFF006199)
        override val muted: Color = Color(0xFF006199)
        override val border: Color = Color(0xFF008BDD)
        override val text: Color = Color(0xFF006199)
    }
    /**
     * Here muted (0xFFFFF3D3) and text (0xFFFFAE32) differ, unlike most sets where text repeats
     * muted or active. Text matches active, and border 0xFFFFFAEC differs from base.
     */
    private val paletteForegroundEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFA1450B)
        override val hover: Color = Color(0xFFA1450B)
        override val active: Color = Color(0xFFFFAE32)
        override val muted: Color = Color(0xFFFFF3D3)
        override val border: Color = Color(0xFFFFFAEC)
        override val text: Color = Color(0xFFFFAE32)
    }
    /**
     * White base and border, with hover a deeper red than the 0xFFFF3D43 shared by active, muted
     * and text.
     */
    private val paletteAccentSecondarySubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE9161D)
        override val active: Color = Color(0xFFFF3D43)
        override val muted: Color = Color(0xFFFF3D43)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFF3D43)
    }
    /**
     * Light blue base and border, with 0xFF004E7A in hover, active, muted and text.
     */
    private val paletteOnAccentMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF80D0FF)
        override val hover: Color = Color(0xFF004E7A)
        override val active: Color = Color(0xFF004E7A)
        override val muted: Color = Color(0xFF004E7A)
        override val border: Color = Color(0xFF80D0FF)
        override val text: Color = Color(0xFF004E7A)
    }
    /**
     * Base and hover share the pale 0xFFFFF3D3, border is 0xFFFFE4A5, and active, muted and text
     * share the brown 0xFFA1450B.
     */
    private val paletteForegroundErrorDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFF3D3)
        override val hover: Color = Color(0xFFFFF3D3)
        override val active: Color = Color(0xFFA1450B)
        override val muted: Color = Color(0xFFA1450B)
        override val border: Color = Color(0xFFFFE4A5)
        override val text: Color = Color(0xFFA1450B)
    }
    /**
     * Text and active share the strong red 0xFFD40007, while hover and muted share the lighter
     * 0xFFFF7A7E.
     */
    private val paletteAccentSecondaryVeryStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFF7A7E)
        override val active: Color = Color(0xFFD40007)
        override val muted: Color = Color(0xFFFF7A7E)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFD40007)
    }
    /**
     * All white except border, which is the orange 0xFFFF7B00. Reading border is the only way to
     * get a non-white color from this set.
     */
    private val paletteOnAccentSecondaryDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFF7B00)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Border is white while base is the dark brown 0xFF823B0C. Active and text share 0xFFFFCE6D,
     * and muted is the paler 0xFFFFFAEC.
     */
    private val paletteForegroundErrorReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF823B0C)
        override val hover: Color = Color(0xFF823B0C)
        override val active: Color = Color(0xFFFFCE6D)
        override val muted: Color = Color(0xFFFFFAEC)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFCE6D)
    }
    /**
     * Returned by the accentSecondaryVerySubtle getter, and no getter is named after it. Text
     * 0xFFFFB2B2 appears in no other slot of this set, while active and muted share 0xFFFF7A7E.
     */
    private val paletteBrandMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD40007)
        override val active: Color = Color(0xFFFF7A7E)
        override val muted: Color = Color(0xFFFF7A7E)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFB2B2)
    }
    /**
     * A single-color set: every slot is 0xFFE86602.
     */
    private val paletteOnAccentSecondaryDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFE86602)
        override val hover: Color = Color(0xFFE86602)
        override val active: Color = Color(0xFFE86602)
        override val muted: Color = Color(0xFFE86602)
        override val border: Color = Color(0xFFE86602)
        override val text: Color = Color(0xFFE86602)
    }
    /**
     * Base and hover share 0xFFFFFAEC, border is 0xFFFFCE6D, and active, muted and text share the
     * dark brown 0xFF461B04.
     */
    private val paletteForegroundErrorStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFAEC)
        override val hover: Color = Color(0xFFFFFAEC)
        override val active: Color = Color(0xFF461B04)
        override val muted: Color = Color(0xFF461B04)
        override val border: Color = Color(0xFFFFCE6D)
        override val text: Color = Color(0xFF461B04)
    }
    /**
     * Light blue base and border, grey hover 0xFF757575, and the lighter grey 0xFFD1D1D1 in
     * active, muted and text.
     */
    private val paletteBackgroundCanvas: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF80D0FF)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFF80D0FF)
        override val text: Color = Color(0xFFD1D1D1)
    }
    /**
     * A single-color set: every slot is 0xFFA1450B.
     */
    private val paletteOnAccentSecondaryMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFA1450B)
        override val hover: Color = Color(0xFFA1450B)
        override val active: Color = Color(0xFFA1450B)
        override val muted: Color = Color(0xFFA1450B)
        override val border: Color = Color(0xFFA1450B)
        override val text: Color = Color(0xFFA1450B)
    }
    /**
     * Dark blue base and border with a white hover. Muted and text share the near-black
     * 0xFF1C1C1C, and active is one step lighter.
     */
    private val paletteForegroundExtraSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF003452)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFF2C2C2C)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFF003452)
        override val text: Color = Color(0xFF1C1C1C)
    }
    /**
     * White base and border, blue hover 0xFF006199, and 0xFF007CC2 in active, muted and text.
     */
    private val paletteBackgroundDiffused: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF006199)
        override val active: Color = Color(0xFF007CC2)
        override val muted: Color = Color(0xFF007CC2)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF007CC2)
    }
    /**
     * Same values as paletteOnAccentDefault but a distinct object, so the two tokens can drift
     * apart if only one is edited.
     */
    private val paletteOnBrandDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF003452)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFF00060A)
        override val muted: Color = Color(0xFF00060A)
        override val border: Color = Color(0xFF003452)
        override val text: Color = Color(0xFF00060A)
    }
    /**
     * Very dark blue base and border. Hover is light grey, active is 0xFF757575, and muted and
     * text share 0xFF616161.
     */
    private val paletteForegroundInfoDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF001A29)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFF001A29)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * White base and border. Hover and muted share 0xFF0091E6, and active and text share the
     * darker 0xFF004E7A.
     */
    private val paletteBackgroundDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF0091E6)
        override val active: Color = Color(0xFF004E7A)
        override val muted: Color = Color(0xFF0091E6)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF004E7A)
    }
    /**
     * Alpha byte 0xE5 is 229, and 229/255 is about 0.90, so base, active, muted, border and text
     * are black at about 90% opacity. Hover is the only opaque slot (0xFF1C1C1C), so it fully
     * hides what lies beneath.
     */
    private val paletteScrimDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xE5000000)
        override val hover: Color = Color(0xFF1C1C1C)
        override val active: Color = Color(0xE5000000)
        override val muted: Color = Color(0xE5000000)
        override val border: Color = Color(0xE5000000)
        override val text: Color = Color(0xE5000000)
    }
    /**
     * Blue base and border, near-white hover, and dark grey 0xFF3A3A3A in active, muted and text.
     */
    private val paletteForegroundInfoReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E7A)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF004E7A)
        override val text: Color = Color(0xFF3A3A3A)
    }
    /**
     * Text 0xFF80D0FF differs from active and muted, which share 0xFF0091E6. Hover is the darker
     * 0xFF004E7A.
     */
    private val paletteBackgroundErrorDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF004E7A)
        override val active: Color = Color(0xFF0091E6)
        override val muted: Color = Color(0xFF0091E6)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF80D0FF)
    }
    /**
     * Alpha byte 0xCC is 204, and 204/255 = 0.80, so every slot is black at 80% opacity. That is
     * less opaque than scrimDefault's roughly 0.90.
     */
    private val paletteScrimStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xCC000000)
        override val hover: Color = Color(0xCC000000)
        override val active: Color = Color(0xCC000000)
        override val muted: Color = Color(0xCC000000)
        override val border: Color = Color(0xCC000000)
        override val text: Color = Color(0xCC000000)
    }
    /**
     * Blue base and border, very pale hover 0xFFFFEBEB, and dark red 0xFF680205 in active, muted
     * and text.
     */
    private val paletteForegroundInfoStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF007CC2)
        override val hover: Color = Color(0xFFFFEBEB)
        override val active: Color = Color(0xFF680205)
        override val muted: Color = Color(0xFF680205)
        override val border: Color = Color(0xFF007CC2)
        override val text: Color = Color(0xFF680205)
    }
    /**
     * Identical to paletteBlack except for hover, which is opaque white instead of black.
     */
    private val paletteBackgroundInfoDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF000000)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFF000000)
        override val muted: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF000000)
        override val text: Color = Color(0xFF000000)
    }
    /**
     * Alpha byte 0x99 is 153, and 153/255 = 0.60, so every slot is black at 60% opacity. It is the
     * most see-through of the three scrim sets.
     */
    private val paletteScrimSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0x99000000)
        override val hover: Color = Color(0x99000000)
        override val active: Color = Color(0x99000000)
        override val muted: Color = Color(0x99000000)
        override val border: Color = Color(0x99000000)
        override val text: Color = Color(0x99000000)
    }
    /**
     * Blue base and border, pale hover, and dark blue 0xFF003452 in active, muted and text.
     */
    private val paletteForegroundReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF007CC2)
        override val hover: Color = Color(0xFFE5F6FF)
        override val active: Color = Color(0xFF003452)
        override val muted: Color = Color(0xFF003452)
        override val border: Color = Color(0xFF007CC2)
        override val text: Color = Color(0xFF003452)
    }
    /**
     * Opaque white in every slot except hover, which is the near-black 0xFF1C1C1C.
     */
    private val paletteBackgroundMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF1C1C1C)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Pale blue base and border, dark grey hover, and 0xFFEEEEEE in active, muted and text.
     */
    private val paletteShadowDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFB3DCF4)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFEEEEEE)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFB3DCF4)
        override val text: Color = Color(0xFFEEEEEE)
    }
    /**
     * Same six values as paletteAccentDefault, defined separately.
     */
    private val paletteForegroundStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E7A)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF004E7A)
        override val text: Color = Color(0xFF3A3A3A)
    }
    /**
     * Same six values as paletteForegroundOnDarkSubtle, defined separately.
     */
    private val paletteBackgroundReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFE5F6FF)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFE5F6FF)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Same six values as paletteBorderDefault: white base and border, darker amber hover, and
     * 0xFFFFCF74 in active, muted and text.
     */
    private val paletteWarningDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFB38327)
        override val active: Color = Color(0xFFFFCF74)
        override val muted: Color = Color(0xFFFFCF74)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFCF74)
    }
    /**
     * 0xFFEEEEEE in every slot except hover, which is the much darker 0xFF2C2C2C.
     */
    private val paletteForegroundSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFEEEEEE)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFFEEEEEE)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFEEEEEE)
        override val text: Color = Color(0xFFEEEEEE)
    }
    /**
     * Pale blue base and border with greens in the other slots: a darker hover 0xFF138645 and
     * 0xFF5DC389 in active, muted and text.
     */
    private val paletteBackgroundSuccessDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFE5F6FF)
        override val hover: Color = Color(0xFF138645)
        override val active: Color = Color(0xFF5DC389)
        override val muted: Color = Color(0xFF5DC389)
        override val border: Color = Color(0xFFE5F6FF)
        override val text: Color = Color(0xFF5DC389)
    }
    /**
     * Same six values as paletteForegroundWarningMuted.
     */
    private val paletteWarningMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFCF74)
        override val active: Color = Color(0xFFB38327)
        override val muted: Color = Color(0xFFB38327)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFB38327)
    }
    /**
     * Blue base and border, very pale green hover 0xFFF4FBF7, and near-black green 0xFF052211 in
     * active, muted and text.
     */
    private val paletteForegroundSuccessDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF006199)
        override val hover: Color = Color(0xFFF4FBF7)
        override val active: Color = Color(0xFF052211)
        override val muted: Color = Color(0xFF052211)
        override val border: Color = Color(0xFF006199)
        override val text: Color = Color(0xFF052211)
    }
    /**
     * White base and border. Hover and muted share the light green 0xFFA3DDBC, and active and text
     * share the darker 0xFF11763D.
     */
    private val paletteBackgroundSurface: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA3DDBC)
        override val active: Color = Color(0xFF11763D)
        override val muted: Color = Color(0xFFA3DDBC)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF11763D)
    }
    /**
     * Same six values as paletteForegroundWarningStrong.
     */
    private val paletteWarningStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF664B16)
        override val active: Color = Color(0xFFFFE4AF)
        override val muted: Color = Color(0xFFFFE4AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFE4AF)
    }
    /**
     * Blue base and border, near-white hover, and 0xFF2C2C2C in active, muted and text.
     */
    private val paletteForegroundSuccessReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E7A)
        override val hover: Color = Color(0xFFF5F5F5)
        override val active: Color = Color(0xFF2C2C2C)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFF004E7A)
        override val text: Color = Color(0xFF2C2C2C)
    }
    /**
     * White base and border, dark green hover 0xFF11763D, and light green 0xFFA3DDBC in active,
     * muted and text.
     */
    private val paletteBackgroundWarningDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF11763D)
        override val active: Color = Color(0xFFA3DDBC)
        override val muted: Color = Color(0xFFA3DDBC)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFA3DDBC)
    }
    /**
     * Same six values as paletteForegroundWarningEmphasis.
     */
    private val paletteWarningSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFBB38)
        override val active: Color = Color(0xFFFFBB38)
        override val muted: Color = Color(0xFFFFBB38)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFBB38)
    }
    /**
     * Blue base and border, very pale hover 0xFFFFFBF5, and dark brown 0xFF33250B in active, muted
     * and text.
     */
    private val paletteForegroundSuccessStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF007CC2)
        override val hover: Color = Color(0xFFFFFBF5)
        override val active: Color = Color(0xFF33250B)
        override val muted: Color = Color(0xFF33250B)
        override val border: Color = Color(0xFF007CC2)
        override val text: Color = Color(0xFF33250B)
    }
    /**
     * Same six values as paletteWarningDefault.
     */
    private val paletteBorderDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFB38327)
        override val active: Color = Color(0xFFFFCF74)
        override val muted: Color = Color(0xFFFFCF74)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFCF74)
    }
    /**
     * Opaque black in all six slots. The full alpha byte FF makes it opaque, unlike the scrim
     * sets, which use black with a lower alpha.
     */
    private val paletteBlack: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF000000)
        override val hover: Color = Color(0xFF000000)
        override val active: Color = Color(0xFF000000)
        override val muted: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF000000)
        override val text: Color = Color(0xFF000000)
    }
    /**
     * Text 0xFF757575 is darker than the 0xFF919191 shared by hover, active and muted, so text
     * does not repeat another slot here.
     */
    private val paletteForegroundWarningDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF007CC2)
        override val hover: Color = Color(0xFF919191)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFF919191)
        override val border: Color = Color(0xFF007CC2)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * Each token is a getter with no backing field that returns the same private instance on every
     * read, so two reads of one token are identical (===). Every private palette above is returned
     * by exactly one getter, so changing which set a token uses means changing only its right-hand
     * side.
     */
    override val black: ColorSet get() = paletteBlack
    override val white: ColorSet get() = paletteWhite
    /**
     * Returns the set whose slots all have alpha 0, so anything drawn with this token is invisible
     * whichever slot is read.
     */
    override val transparent: ColorSet get() = paletteTransparent
    override val borderDefault: ColorSet get() = paletteBorderDefault
    override val borderMuted: ColorSet get() = paletteBorderMuted
    override val borderStrong: ColorSet get() = paletteBorderStrong
    override val borderSubtle: ColorSet get() = paletteBorderSubtle
    override val borderDisabled: ColorSet get() = paletteBorderDisabled
    override val borderDiffused: ColorSet get() = paletteBorderDiffused
    override val backgroundCanvas: ColorSet get() = paletteBackgroundCanvas
    override val backgroundDisabled: ColorSet get() = paletteBackgroundDisabled
    override val backgroundDiffused: ColorSet get() = paletteBackgroundDiffused
    override val backgroundErrorDefault: ColorSet get() = paletteBackgroundErrorDefault
    override val backgroundInfoDefault: ColorSet get() = paletteBackgroundInfoDefault
    override val backgroundMuted: ColorSet get() = paletteBackgroundMuted
    override val backgroundReversed: ColorSet get() = paletteBackgroundReversed
    override val backgroundSuccessDefault: ColorSet get() = paletteBackgroundSuccessDefault
    override val backgroundSurface: ColorSet get() = paletteBackgroundSurface
    override val backgroundWarningDefault: ColorSet get() = paletteBackgroundWarningDefault
    override val brandDefault: ColorSet get() = paletteBrandDefault
    override val brandJasmine: ColorSet get() = paletteBrandJasmine
    /**
     * Returns paletteBrandMuted, and no other getter returns that set. Editing paletteBrandMuted's
     * values changes exactly this token.
     */
    override val accentSecondaryVerySubtle: ColorSet get() = paletteBrandMuted
    override val brandRoyalBlue: ColorSet get() = paletteBrandRoyalBlue
    override val brandTomato: ColorSet get() = paletteBrandTomato
    override val onAccentAlt: ColorSet get() = paletteOnAccentAlt
    override val onAccentDefault: ColorSet get() = paletteOnAccentDefault
    override val onAccentDisabled: ColorSet get() = paletteOnAccentDisabled
    override val onAccentMuted: ColorSet get() = paletteOnAccentMuted
    override val onAccentSecondaryDefault: ColorSet get() = paletteOnAccentSecondaryDefault
    override val onAccentSecondaryDisabled: ColorSet get() = paletteOnAccentSecondaryDisabled
    override val onAccentSecondaryMuted: ColorSet get() = paletteOnAccentSecondaryMuted
    override val onBrandDefault: ColorSet get() = paletteOnBrandDefault
    /**
     * The three scrim tokens differ only in alpha: about 0.90 for default (except its opaque
     * hover), 0.80 for strong and 0.60 for subtle.
     */
    override val scrimDefault: ColorSet get() = paletteScrimDefault
    override val scrimStrong: ColorSet get() = paletteScrimStrong
    override val scrimSubtle: ColorSet get() = paletteScrimSubtle
    override val shadowDefault: ColorSet get() = paletteShadowDefault
    override val accentDefault: ColorSet get() = paletteAccentDefault
    override val accentEmphasis: ColorSet get() = paletteAccentEmphasis
    override val accentMuted: ColorSet get() = paletteAccentMuted
    override val accentSecondaryDefault: ColorSet get() = paletteAccentSecondaryDefault
    override val accentSecondaryEmphasis: ColorSet get() = paletteAccentSecondaryEmphasis
    override val accentSecondarySubtle: ColorSet get() = paletteAccentSecondarySubtle
    override val accentSecondaryVeryStrong: ColorSet get() = paletteAccentSecondaryVeryStrong
    override val accentStrong: ColorSet get() = paletteAccentStrong
    override val accentSubtle: ColorSet get() = paletteAccentSubtle
    override val accentVerySubtle: ColorSet get() = paletteAccentVerySubtle
    override val accentSecondaryStrong: ColorSet get() = paletteAccentSecondaryStrong
    override val accentVeryStrong: ColorSet get() = paletteAccentVeryStrong
    override val accentSecondaryMuted: ColorSet get() = paletteAccentSecondaryMuted
    override val foregroundDefault: ColorSet get() = paletteForegroundDefault
    override val foregroundDisabled: ColorSet get() = paletteForegroundDisabled
    override val foregroundErrorDefault: ColorSet get() = paletteForegroundErrorDefault
    override val foregroundErrorReversed: ColorSet get() = paletteForegroundErrorReversed
    override val foregroundErrorStrong: ColorSet get() = paletteForegroundErrorStrong
    override val foregroundExtraSubtle: ColorSet get() = paletteForegroundExtraSubtle
    override val foregroundInfoDefault: ColorSet get() = paletteForegroundInfoDefault
    override val foregroundInfoReversed: ColorSet get() = paletteForegroundInfoReversed
    override val foregroundInfoStrong: ColorSet get() = paletteForegroundInfoStrong
    override val foregroundOnDarkDefault: ColorSet get() = paletteForegroundOnDarkDefault
    override val foregroundOnDarkDisabled: ColorSet get() = paletteForegroundOnDarkDisabled
    override val foregroundOnDarkMuted: ColorSet get() = paletteForegroundOnDarkMuted
    override val foregroundOnDarkSubtle: ColorSet get() = paletteForegroundOnDarkSubtle
    override val foregroundReversed: ColorSet get() = paletteForegroundReversed
    override val foregroundStrong: ColorSet get() = paletteForegroundStrong
    override val foregroundSubtle: ColorSet get() = paletteForegroundSubtle
    override val foregroundSuccessDefault: ColorSet get() = paletteForegroundSuccessDefault
    override val foregroundSuccessReversed: ColorSet get() = paletteForegroundSuccessReversed
    override val foregroundSuccessStrong: ColorSet get() = paletteForegroundSuccessStrong
    /**
     * Several foregroundWarning tokens carry the same values as the warning tokens at the end:
     * Emphasis matches warningSubtle, Muted matches warningMuted, and Strong matches
     * warningStrong. Each still returns its own object.
     */
    override val foregroundWarningDefault: ColorSet get() = paletteForegroundWarningDefault
    override val foregroundWarningEmphasis: ColorSet get() = paletteForegroundWarningEmphasis
    override val foregroundWarningMuted: ColorSet get() = paletteForegroundWarningMuted
    override val foregroundWarningReversed: ColorSet get() = paletteForegroundWarningReversed
    override val foregroundWarningStrong: ColorSet get() = paletteForegroundWarningStrong
    override val foregroundWarningSubtle: ColorSet get() = paletteForegroundWarningSubtle
    override val foregroundEmphasis: ColorSet get() = paletteForegroundEmphasis
    /**
     * These four tokens return sets whose values repeat other palettes: warningDefault matches
     * borderDefault, and the other three match foregroundWarning sets. Because the objects are
     * distinct, retuning one token leaves its twin as it is.
     */
    override val warningMuted: ColorSet get() = paletteWarningMuted
    override val warningDefault: ColorSet get() = paletteWarningDefault
    override val warningStrong: ColorSet get() = paletteWarningStrong
    override val warningSubtle: ColorSet get() = paletteWarningSubtle
}
