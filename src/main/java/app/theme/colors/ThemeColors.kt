/*
 * Defines the app's fixed palette as one singleton that implements DesignTokens, plus two Android
 * theme attribute IDs for view-based buttons. Every overridden token is a getter that returns one
 * of the private ColorSet objects declared further down, so a read such as
 * ThemeColors.accentDefault.hover gets the same instance every time. The sets hold hard-coded ARGB
 * literals and are built once, when the object initializes. Nothing in this code switches on light
 * or dark mode or on any other runtime state. Several tokens resolve to separate sets with
 * identical values, so editing one leaves its twin unchanged.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object, its single instance is created on first access to any member, and the
 * private sets below are then constructed top to bottom in declaration order.
 */
object ThemeColors : DesignTokens {

    /** The theme attributes of the view-based buttons (sell's BaseButtonView resolves them with getThemeColor). */
    val primary: Int get() = androidx.appcompat.R.attr.colorPrimary
    /**
     * onPrimary comes from the Material Components R class and primary from AppCompat's. Both are
     * Int attribute IDs rather than color values, so the color they stand for depends on the theme
     * they are resolved against, unlike the fixed ColorSet literals below.
     */
    val onPrimary: Int get() = com.google.android.material.R.attr.colorOnPrimary

    /**
     * Each override uses get() instead of an initializer because the private sets are declared
     * further down. An initializer here would run first in declaration order and read a still-null
     * field, while a getter reads the field only after initialization has finished.
     */
    override val onAccentDefault: ColorSet get() = onAccentDefaultColors
    override val backgroundMuted: ColorSet get() = backgroundMutedColors
    override val foregroundDefault: ColorSet get() = foregroundDefaultColors
    override val onAccentSecondaryMuted: ColorSet get() = onAccentSecondaryMutedColors
    override val brandDefault: ColorSet get() = brandDefaultColors
    override val foregroundInfoStrong: ColorSet get() = foregroundInfoStrongColors
    override val foregroundOnDarkMuted: ColorSet get() = foregroundOnDarkMutedColors
    override val foregroundOnDarkSubtle: ColorSet get() = foregroundOnDarkSubtleColors
    override val backgroundDiffused: ColorSet get() = backgroundDiffusedColors
    override val backgroundDisabled: ColorSet get() = backgroundDisabledColors
    override val accentSecondaryStrong: ColorSet get() = accentSecondaryStrongColors
    override val warningMuted: ColorSet get() = warningMutedColors
    override val onAccentSecondaryDisabled: ColorSet get() = onAccentSecondaryDisabledColors
    override val foregroundReversed: ColorSet get() = foregroundReversedColors
    override val brandTomato: ColorSet get() = brandTomatoColors
    override val backgroundWarningDefault: ColorSet get() = backgroundWarningDefaultColors
    override val onBrandDefault: ColorSet get() = onBrandDefaultColors
    override val foregroundWarningDefault: ColorSet get() = foregroundWarningDefaultColors
    /**
     * This token has no set of its own name: it returns backgroundSurfaceStrongColors, which no
     * other getter reads, so edits to that set show up only under accentSecondaryVerySubtle.
     */
    override val accentSecondaryVerySubtle: ColorSet get() = backgroundSurfaceStrongColors
    override val accentStrong: ColorSet get() = accentStrongColors
    override val foregroundErrorReversed: ColorSet get() = foregroundErrorReversedColors
    override val scrimSubtle: ColorSet get() = scrimSubtleColors
    override val warningDefault: ColorSet get() = warningDefaultColors
    override val accentVeryStrong: ColorSet get() = accentVeryStrongColors
    override val borderDefault: ColorSet get() = borderDefaultColors
    override val onAccentAlt: ColorSet get() = onAccentAltColors
    override val black: ColorSet get() = blackColors
    override val onAccentMuted: ColorSet get() = onAccentMutedColors
    override val accentSecondaryDefault: ColorSet get() = accentSecondaryDefaultColors
    override val accentSecondarySubtle: ColorSet get() = accentSecondarySubtleColors
    override val backgroundInfoDefault: ColorSet get() = backgroundInfoDefaultColors
    override val backgroundSurface: ColorSet get() = backgroundSurfaceColors
    override val borderStrong: ColorSet get() = borderStrongColors
    override val foregroundSuccessDefault: ColorSet get() = foregroundSuccessDefaultColors
    override val foregroundSuccessStrong: ColorSet get() = foregroundSuccessStrongColors
    override val foregroundWarningEmphasis: ColorSet get() = foregroundWarningEmphasisColors
    override val foregroundSubtle: ColorSet get() = foregroundSubtleColors
    override val borderSubtle: ColorSet get() = borderSubtleColors
    override val onAccentDisabled: ColorSet get() = onAccentDisabledColors
    override val foregroundEmphasis: ColorSet get() = foregroundEmphasisColors
    override val backgroundCanvas: ColorSet get() = backgroundCanvasColors
    override val foregroundErrorStrong: ColorSet get() = foregroundErrorStrongColors
    override val foregroundWarningReversed: ColorSet get() = foregroundWarningReversedColors
    override val warningStrong: ColorSet get() = warningStrongColors
    override val brandRoyalBlue: ColorSet get() = brandRoyalBlueColors
    override val borderDiffused: ColorSet get() = borderDiffusedColors
    override val scrimDefault: ColorSet get() = scrimDefaultColors
    override val accentSecondaryMuted: ColorSet get() = accentSecondaryMutedColors
    override val foregroundOnDarkDisabled: ColorSet get() = foregroundOnDarkDisabledColors
    override val foregroundWarningSubtle: ColorSet get() = foregroundWarningSubtleColors
    override val accentVerySubtle: ColorSet get() = accentVerySubtleColors
    override val warningSubtle: ColorSet get() = warningSubtleColors
    override val accentSecondaryVeryStrong: ColorSet get() = accentSecondaryVeryStrongColors
    override val shadowDefault: ColorSet get() = shadowDefaultColors
    override val scrimStrong: ColorSet get() = scrimStrongColors
    override val accentEmphasis: ColorSet get() = accentEmphasisColors
    override val brandJasmine: ColorSet get() = brandJasmineColors
    override val foregroundInfoReversed: ColorSet get() = foregroundInfoReversedColors
    override val foregroundWarningMuted: ColorSet get() = foregroundWarningMutedColors
    override val foregroundSuccessReversed: ColorSet get() = foregroundSuccessReversedColors
    override val backgroundErrorDefault: ColorSet get() = backgroundErrorDefaultColors
    override val backgroundSuccessDefault: ColorSet get() = backgroundSuccessDefaultColors
    override val foregroundInfoDefault: ColorSet get() = foregroundInfoDefaultColors
    override val accentDefault: ColorSet get() = accentDefaultColors
    override val borderDisabled: ColorSet get() = borderDisabledColors
    override val accentSubtle: ColorSet get() = accentSubtleColors
    override val accentMuted: ColorSet get() = accentMutedColors
    override val onAccentSecondaryDefault: ColorSet get() = onAccentSecondaryDefaultColors
    override val foregroundWarningStrong: ColorSet get() = foregroundWarningStrongColors
    override val foregroundErrorDefault: ColorSet get() = foregroundErrorDefaultColors
    override val foregroundDisabled: ColorSet get() = foregroundDisabledColors
    override val foregroundStrong: ColorSet get() = foregroundStrongColors
    override val accentSecondaryEmphasis: ColorSet get() = accentSecondaryEmphasisColors
    override val borderMuted: ColorSet get() = borderMutedColors
    override val white: ColorSet get() = whiteColors
    override val transparent: ColorSet get() = transparentColors
    override val backgroundReversed: ColorSet get() = backgroundReversedColors
    override val foregroundOnDarkDefault: ColorSet get() = foregroundOnDarkDefaultColors
    override val foregroundExtraSubtle: ColorSet get() = foregroundExtraSubtleColors

    /**
     * Literals above 0x7FFFFFFF, like these, are Long values that Compose's Color(Long) reads in
     * 0xAARRGGBB order, so 0xFF1E90FF gives alpha 255 (opaque), red 30, green 144 and blue 255.
     * Here text and muted share that value, base and border share 0xFFEBF5FF, and active and hover
     * each have their own.
     */
    private val accentDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF1E90FF)
        override val active: Color = Color(0xFF4DA6FF)
        override val muted: Color = Color(0xFF1E90FF)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF0073E3)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * Reuses accentDefault's values shifted by one role: text and muted are accentDefault's active
     * (0xFF4DA6FF), and hover is accentDefault's text (0xFF1E90FF). The literals are copied, not
     * referenced, so a change to accentDefault does not reach this set.
     */
    private val accentEmphasisColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF4DA6FF)
        override val active: Color = Color(0xFF80C0FF)
        override val muted: Color = Color(0xFF4DA6FF)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * Only two values: 0xFF0067CC for text, active and muted, and 0xFF80C0FF for base, hover and
     * border.
     */
    private val accentMutedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF0067CC)
        override val active: Color = Color(0xFF0067CC)
        override val muted: Color = Color(0xFF0067CC)
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFF80C0FF)
        override val border: Color = Color(0xFF80C0FF)
    }

    /**
     * text, active and muted all hold 0xFFBFE0FF and base and border hold 0xFFEBF5FF, so hover
     * (0xFF004E99) is the only role with a value of its own.
     */
    private val accentStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFBFE0FF)
        override val active: Color = Color(0xFFBFE0FF)
        override val muted: Color = Color(0xFFBFE0FF)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF004E99)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * muted stands apart at 0xFF01295F, while text, active, base and border all share 0xFF004E99
     * and hover is 0xFFBFE0FF.
     */
    private val accentSubtleColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF004E99)
        override val active: Color = Color(0xFF004E99)
        override val muted: Color = Color(0xFF01295F)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFBFE0FF)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Same layout as accentStrong with other values: text, active and muted at 0xFFEBF5FF, base
     * and border opaque white, and hover alone at 0xFF004180.
     */
    private val accentVeryStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFEBF5FF)
        override val active: Color = Color(0xFFEBF5FF)
        override val muted: Color = Color(0xFFEBF5FF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF004180)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * text and active share 0xFF004180, and muted takes 0xFF011C42, the same literal as
     * onAccentDefault's text. base and border hold 0xFF01295F, which is also brandRoyalBlue's
     * single value.
     */
    private val accentVerySubtleColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF004180)
        override val active: Color = Color(0xFF004180)
        override val muted: Color = Color(0xFF011C42)
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFFEBF5FF)
        override val border: Color = Color(0xFF01295F)
    }

    /**
     * In this set and the five secondary accent sets after it, base equals hover and border holds
     * a separate value, whereas accentDefault through accentVerySubtle pair base with border. Here
     * five roles share 0xFFFF7B00, which onAccentSecondaryDefault also uses as its border.
     */
    private val accentSecondaryDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFF7B00)
        override val active: Color = Color(0xFFFF7B00)
        override val muted: Color = Color(0xFFFF7B00)
        override val base: Color = Color(0xFFFF7B00)
        override val hover: Color = Color(0xFFFF7B00)
        override val border: Color = Color(0xFFFFFAEC)
    }

    /**
     * text, active and muted share 0xFFFF930A. base and hover use 0xFFE86602, which is also
     * accentSecondaryMuted's text and onAccentSecondaryDisabled's single value. border repeats
     * accentSecondaryDefault's 0xFFFFFAEC.
     */
    private val accentSecondaryEmphasisColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFF930A)
        override val active: Color = Color(0xFFFF930A)
        override val muted: Color = Color(0xFFFF930A)
        override val base: Color = Color(0xFFE86602)
        override val hover: Color = Color(0xFFE86602)
        override val border: Color = Color(0xFFFFFAEC)
    }

    /**
     * base and hover use 0xFFFFE4A5 and border uses 0xFFFFF3D3. accentSecondarySubtle uses the
     * same two literals with base and border swapped, so a change to one pair bears on the other.
     */
    private val accentSecondaryMutedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE86602)
        override val active: Color = Color(0xFFE86602)
        override val muted: Color = Color(0xFFE86602)
        override val base: Color = Color(0xFFFFE4A5)
        override val hover: Color = Color(0xFFFFE4A5)
        override val border: Color = Color(0xFFFFF3D3)
    }

    /**
     * text and active share 0xFFFFAE32, but muted is 0xFFFFF3D3. base and hover are 0xFFA1450B,
     * the value that accentSecondarySubtle and onAccentSecondaryMuted use for text.
     */
    private val accentSecondaryStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFAE32)
        override val active: Color = Color(0xFFFFAE32)
        override val muted: Color = Color(0xFFFFF3D3)
        override val base: Color = Color(0xFFA1450B)
        override val hover: Color = Color(0xFFA1450B)
        override val border: Color = Color(0xFFFFFAEC)
    }

    /**
     * base and hover are 0xFFFFF3D3 and border is 0xFFFFE4A5, the reverse of accentSecondaryMuted.
     * All three text roles use 0xFFA1450B.
     */
    private val accentSecondarySubtleColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA1450B)
        override val active: Color = Color(0xFFA1450B)
        override val muted: Color = Color(0xFFA1450B)
        override val base: Color = Color(0xFFFFF3D3)
        override val hover: Color = Color(0xFFFFF3D3)
        override val border: Color = Color(0xFFFFE4A5)
    }

    /**
     * Same shape as accentSecondaryStrong: text and active at 0xFFFFCE6D, muted at 0xFFFFFAEC, and
     * base and hover at 0xFF823B0C. border is opaque white rather than 0xFFFFFAEC.
     */
    private val accentSecondaryVeryStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFCE6D)
        override val active: Color = Color(0xFFFFCE6D)
        override val muted: Color = Color(0xFFFFFAEC)
        override val base: Color = Color(0xFF823B0C)
        override val hover: Color = Color(0xFF823B0C)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Reached only through the accentSecondaryVerySubtle getter. Like the secondary accent sets,
     * it pairs base with hover (0xFFFFFAEC) and gives border its own value (0xFFFFCE6D,
     * accentSecondaryVeryStrong's text). The three text roles share 0xFF461B04.
     */
    private val backgroundSurfaceStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF461B04)
        override val active: Color = Color(0xFF461B04)
        override val muted: Color = Color(0xFF461B04)
        override val base: Color = Color(0xFFFFFAEC)
        override val hover: Color = Color(0xFFFFFAEC)
        override val border: Color = Color(0xFFFFCE6D)
    }

    /**
     * text and muted are 0xFF16191C, active is 0xFF24272B, base and border are 0xFF004180, and
     * hover is opaque white. Among the background sets, only this one, backgroundDiffused and
     * backgroundMuted give active a value distinct from text.
     */
    private val backgroundCanvasColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF16191C)
        override val active: Color = Color(0xFF24272B)
        override val muted: Color = Color(0xFF16191C)
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF004180)
    }

    /**
     * text and muted (0xFF596169) and active (0xFF757C82) match borderDiffused exactly. The two
     * sets differ only in base and border (0xFF01295F here, 0xFF0067CC there) and in hover
     * (0xFFDFE4E8 here, 0xFFCED4D9 there).
     */
    private val backgroundDiffusedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF596169)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF596169)
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFF01295F)
    }

    /**
     * All three text roles share 0xFF33373D. base and border reuse 0xFF004E99, as backgroundMuted
     * and backgroundSurface do, and hover is 0xFFE9EDF0.
     */
    private val backgroundDisabledColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFF33373D)
        override val muted: Color = Color(0xFF33373D)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFE9EDF0)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * The error, info and warning background sets share base and border 0xFF0073E3 and differ only
     * in the text roles and hover. Here the text roles are 0xFF681302 and hover is 0xFFFFEBEB.
     */
    private val backgroundErrorDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF681302)
        override val active: Color = Color(0xFF681302)
        override val muted: Color = Color(0xFF681302)
        override val base: Color = Color(0xFF0073E3)
        override val hover: Color = Color(0xFFFFEBEB)
        override val border: Color = Color(0xFF0073E3)
    }

    /**
     * The text roles use 0xFF004180, the same literal as base in backgroundCanvas and
     * onAccentDefault, and hover is 0xFFE5F6FF.
     */
    private val backgroundInfoDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF004180)
        override val active: Color = Color(0xFF004180)
        override val muted: Color = Color(0xFF004180)
        override val base: Color = Color(0xFF0073E3)
        override val hover: Color = Color(0xFFE5F6FF)
        override val border: Color = Color(0xFF0073E3)
    }

    /**
     * Holds exactly the same six values as borderDisabledColors but is a separate anonymous
     * object. With no equals override, the two compare unequal with ==, and editing one does not
     * change the other.
     */
    private val backgroundMutedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFF596169)
        override val muted: Color = Color(0xFF33373D)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Five roles share 0xFFE9EDF0, and hover alone is 0xFF24272B, which is backgroundSurface's
     * text value. foregroundEmphasis uses the same text and hover pair with white base and border.
     */
    private val backgroundReversedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFFE9EDF0)
        override val muted: Color = Color(0xFFE9EDF0)
        override val base: Color = Color(0xFFE9EDF0)
        override val hover: Color = Color(0xFF24272B)
        override val border: Color = Color(0xFFE9EDF0)
    }

    /**
     * Unlike the error, info and warning background sets, base and border here are 0xFF0067CC
     * rather than 0xFF0073E3. The text roles are 0xFF08351B and hover is 0xFFEBF7F0.
     */
    private val backgroundSuccessDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF08351B)
        override val active: Color = Color(0xFF08351B)
        override val muted: Color = Color(0xFF08351B)
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFFEBF7F0)
        override val border: Color = Color(0xFF0067CC)
    }

    /**
     * The text roles are 0xFF24272B, and base and border are 0xFF004E99, as in backgroundDisabled
     * and backgroundMuted. hover is 0xFFF2F5F7, which is also foregroundDefault's text value.
     */
    private val backgroundSurfaceColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF24272B)
        override val active: Color = Color(0xFF24272B)
        override val muted: Color = Color(0xFF24272B)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFF2F5F7)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Same base and border (0xFF0073E3) as the error and info backgrounds. The text roles are
     * 0xFF33250B and hover is 0xFFFFF9EB.
     */
    private val backgroundWarningDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF33250B)
        override val active: Color = Color(0xFF33250B)
        override val muted: Color = Color(0xFF33250B)
        override val base: Color = Color(0xFF0073E3)
        override val hover: Color = Color(0xFFFFF9EB)
        override val border: Color = Color(0xFF0073E3)
    }

    /**
     * The only border set whose text and muted differ: text is 0xFF757C82, while active, muted and
     * hover all share 0xFF8F969C. base and border are 0xFF0073E3.
     */
    private val borderDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF757C82)
        override val active: Color = Color(0xFF8F969C)
        override val muted: Color = Color(0xFF8F969C)
        override val base: Color = Color(0xFF0073E3)
        override val hover: Color = Color(0xFF8F969C)
        override val border: Color = Color(0xFF0073E3)
    }

    /**
     * Compared with backgroundDiffusedColors, text, active and muted are identical. base and
     * border are 0xFF0067CC, and hover is 0xFFCED4D9, which is borderStrong's text.
     */
    private val borderDiffusedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF596169)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF596169)
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFFCED4D9)
        override val border: Color = Color(0xFF0067CC)
    }

    /**
     * A value-for-value copy of backgroundMutedColors kept as its own instance, so a palette
     * change meant for both tokens has to be made in both places.
     */
    private val borderDisabledColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFF596169)
        override val muted: Color = Color(0xFF33373D)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Matches borderDisabledColors in text (0xFF33373D), active (0xFF596169), muted and hover
     * (0xFFDFE4E8). Only base and border change, from 0xFF004E99 to 0xFF0067CC.
     */
    private val borderMutedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFF596169)
        override val muted: Color = Color(0xFF33373D)
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFF0067CC)
    }

    /**
     * text and muted are 0xFFCED4D9 and active is 0xFFDFE4E8. base and border are 0xFF4DA6FF,
     * accentEmphasis's text, and hover is 0xFF596169.
     */
    private val borderStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFCED4D9)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFFCED4D9)
        override val base: Color = Color(0xFF4DA6FF)
        override val hover: Color = Color(0xFF596169)
        override val border: Color = Color(0xFF4DA6FF)
    }

    /**
     * text and muted are 0xFF24272B and active is 0xFF33373D. base and border are 0xFF004E99 and
     * hover is 0xFFE9EDF0.
     */
    private val borderSubtleColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF24272B)
        override val active: Color = Color(0xFF33373D)
        override val muted: Color = Color(0xFF24272B)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFE9EDF0)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Each of the four brand sets repeats a single literal in all six roles, so every role read
     * yields the same Color. This one uses 0xFF1E90FF, also accentDefault's text, but as an
     * independent literal.
     */
    private val brandDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF1E90FF)
        override val active: Color = Color(0xFF1E90FF)
        override val muted: Color = Color(0xFF1E90FF)
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFF1E90FF)
    }

    /**
     * Single value 0xFFF8DE7E, the same literal as the text roles of warningDefault and
     * foregroundWarningDefault.
     */
    private val brandJasmineColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFF8DE7E)
        override val active: Color = Color(0xFFF8DE7E)
        override val muted: Color = Color(0xFFF8DE7E)
        override val base: Color = Color(0xFFF8DE7E)
        override val hover: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFF8DE7E)
    }

    /**
     * Single value 0xFF01295F, a literal it shares with accentVerySubtle's base and border and
     * with accentSubtle's muted.
     */
    private val brandRoyalBlueColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF01295F)
        override val active: Color = Color(0xFF01295F)
        override val muted: Color = Color(0xFF01295F)
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFF01295F)
        override val border: Color = Color(0xFF01295F)
    }

    /**
     * Single value 0xFFFF6E52, the same literal as foregroundErrorDefault's text roles.
     */
    private val brandTomatoColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFF6E52)
        override val active: Color = Color(0xFFFF6E52)
        override val muted: Color = Color(0xFFFF6E52)
        override val base: Color = Color(0xFFFF6E52)
        override val hover: Color = Color(0xFFFF6E52)
        override val border: Color = Color(0xFFFF6E52)
    }

    /**
     * Identical in all six roles to foregroundOnDarkDefaultColors. The two are separate instances,
     * so the foregroundDefault and foregroundOnDarkDefault tokens match only until one of them is
     * edited.
     */
    private val foregroundDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFF2F5F7)
        override val active: Color = Color(0xFFF2F5F7)
        override val muted: Color = Color(0xFFF2F5F7)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Identical to foregroundOnDarkDisabledColors: text roles 0xFF757C82, hover 0xFFB9C0C4, and
     * base and border 0xFF0067CC rather than the white used by most foreground sets.
     */
    private val foregroundDisabledColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF757C82)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF757C82)
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFFB9C0C4)
        override val border: Color = Color(0xFF0067CC)
    }

    /**
     * The text roles are 0xFFE9EDF0 and hover is 0xFF24272B, the same pair as
     * backgroundReversedColors, but base and border are opaque white.
     */
    private val foregroundEmphasisColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFFE9EDF0)
        override val muted: Color = Color(0xFFE9EDF0)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF24272B)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * The text roles use 0xFFFF6E52 and hover uses 0xFFE03015. Neither the error Reversed set nor
     * the error Strong set reuses that hover literal.
     */
    private val foregroundErrorDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFF6E52)
        override val active: Color = Color(0xFFFF6E52)
        override val muted: Color = Color(0xFFFF6E52)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE03015)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * In each foreground Reversed set (error, info, success, warning), muted equals hover, and
     * text and active equal the matching Strong set's hover. Here text is 0xFFD41C00,
     * foregroundErrorStrong's hover, and muted and hover are 0xFFFF8E78.
     */
    private val foregroundErrorReversedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFD41C00)
        override val active: Color = Color(0xFFD41C00)
        override val muted: Color = Color(0xFFFF8E78)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFF8E78)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * text (0xFFFFC1B5) differs from active and muted (0xFFFF8E78). hover is 0xFFD41C00, the value
     * foregroundErrorReversed uses for text.
     */
    private val foregroundErrorStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFC1B5)
        override val active: Color = Color(0xFFFF8E78)
        override val muted: Color = Color(0xFFFF8E78)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD41C00)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * The text roles are 0xFFCED4D9, base and border are 0xFF80C0FF, and hover is 0xFF757C82.
     * foregroundWarningSubtle uses the same base and border literal.
     */
    private val foregroundExtraSubtleColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFCED4D9)
        override val active: Color = Color(0xFFCED4D9)
        override val muted: Color = Color(0xFFCED4D9)
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFF757C82)
        override val border: Color = Color(0xFF80C0FF)
    }

    /**
     * The text roles are 0xFF0073E3 and hover is 0xFF0067CC, with white base and border.
     */
    private val foregroundInfoDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF0073E3)
        override val active: Color = Color(0xFF0073E3)
        override val muted: Color = Color(0xFF0073E3)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF0067CC)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Follows the Reversed rule: text and active (0xFF004E99) equal foregroundInfoStrong's hover,
     * and muted and hover share 0xFF1E90FF.
     */
    private val foregroundInfoReversedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF004E99)
        override val active: Color = Color(0xFF004E99)
        override val muted: Color = Color(0xFF1E90FF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * text (0xFF85C3FF) appears in no other set. active and muted are 0xFF1E90FF and hover is
     * 0xFF004E99.
     */
    private val foregroundInfoStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF85C3FF)
        override val active: Color = Color(0xFF1E90FF)
        override val muted: Color = Color(0xFF1E90FF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF004E99)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Opaque black in five roles with a white hover. blackColors is the same except that its hover
     * is black too, so the two tokens differ in that one role.
     */
    private val foregroundReversedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF000000)
        override val active: Color = Color(0xFF000000)
        override val muted: Color = Color(0xFF000000)
        override val base: Color = Color(0xFF000000)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF000000)
    }

    /**
     * The counterpart of foregroundReversed: opaque white in five roles and a 0xFF16191C hover.
     * whiteColors keeps white in hover as well.
     */
    private val foregroundStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF16191C)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as foregroundOnDarkSubtleColors, held in a separate instance.
     */
    private val foregroundSubtleColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFDFE4E8)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFFDFE4E8)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF596169)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * The text roles are 0xFF5DC389 and hover is 0xFF138645. base and border are 0xFFEBF5FF
     * instead of the white used by the success Reversed and Strong sets.
     */
    private val foregroundSuccessDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF5DC389)
        override val active: Color = Color(0xFF5DC389)
        override val muted: Color = Color(0xFF5DC389)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF138645)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * Follows the Reversed rule: text and active (0xFF11763D) are foregroundSuccessStrong's hover,
     * and muted equals hover at 0xFFA3DDBC.
     */
    private val foregroundSuccessReversedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF11763D)
        override val active: Color = Color(0xFF11763D)
        override val muted: Color = Color(0xFFA3DDBC)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA3DDBC)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * text, active and muted are 0xFFA3DDBC and hover is 0xFF11763D, so this set and
     * foregroundSuccessReversed swap the same two literals between text and hover.
     */
    private val foregroundSuccessStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA3DDBC)
        override val active: Color = Color(0xFFA3DDBC)
        override val muted: Color = Color(0xFFA3DDBC)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF11763D)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as warningDefaultColors. Each of the four warning sets has a foreground
     * twin: warningDefault matches foregroundWarningDefault, warningMuted matches
     * foregroundWarningMuted, warningStrong matches foregroundWarningStrong, and warningSubtle
     * matches foregroundWarningEmphasis rather than foregroundWarningSubtle.
     */
    private val foregroundWarningDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFF8DE7E)
        override val active: Color = Color(0xFFF8DE7E)
        override val muted: Color = Color(0xFFF8DE7E)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA68029)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Matches warningSubtleColors value for value: 0xFFE5BA39 in every role except the white base
     * and border.
     */
    private val foregroundWarningEmphasisColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE5BA39)
        override val active: Color = Color(0xFFE5BA39)
        override val muted: Color = Color(0xFFE5BA39)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE5BA39)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Matches warningMutedColors. Its hover, 0xFFF8DE7E, is foregroundWarningDefault's text, and
     * that set's hover is this set's text, 0xFFA68029.
     */
    private val foregroundWarningMutedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFA68029)
        override val muted: Color = Color(0xFFA68029)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Follows the Reversed rule: text and active (0xFF634C15) equal foregroundWarningStrong's
     * hover, and muted and hover share 0xFFFAE8AF.
     */
    private val foregroundWarningReversedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF634C15)
        override val active: Color = Color(0xFF634C15)
        override val muted: Color = Color(0xFFFAE8AF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFAE8AF)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Matches warningStrongColors: the text roles are 0xFFFAE8AF and hover is 0xFF634C15.
     */
    private val foregroundWarningStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFAE8AF)
        override val active: Color = Color(0xFFFAE8AF)
        override val muted: Color = Color(0xFFFAE8AF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF634C15)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Has no twin among the warning sets. The text roles are 0xFFA68029, base and border are
     * 0xFF80C0FF, and hover is 0xFFFAE8AF.
     */
    private val foregroundWarningSubtleColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFA68029)
        override val muted: Color = Color(0xFFA68029)
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFFFAE8AF)
        override val border: Color = Color(0xFF80C0FF)
    }

    /**
     * Same values as foregroundDefaultColors, so the two tokens render alike only while both
     * copies of the literals stay in step.
     */
    private val foregroundOnDarkDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFF2F5F7)
        override val active: Color = Color(0xFFF2F5F7)
        override val muted: Color = Color(0xFFF2F5F7)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Same values as foregroundDisabledColors, in a separate instance.
     */
    private val foregroundOnDarkDisabledColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF757C82)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF757C82)
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFFB9C0C4)
        override val border: Color = Color(0xFF0067CC)
    }

    /**
     * A single literal, 0xFFDFE4E8, in all six roles, so this token behaves like the brand sets.
     */
    private val foregroundOnDarkMutedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFDFE4E8)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFFDFE4E8)
        override val base: Color = Color(0xFFDFE4E8)
        override val hover: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFFDFE4E8)
    }

    /**
     * Same values as foregroundSubtleColors: the text roles use 0xFFDFE4E8,
     * foregroundOnDarkMuted's single value, with base and border 0xFFEBF5FF and hover 0xFF596169.
     */
    private val foregroundOnDarkSubtleColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFDFE4E8)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFFDFE4E8)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF596169)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * White in text, active, muted and hover, with base and border 0xFF004E99.
     */
    private val onAccentAltColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Same six values as onBrandDefaultColors, in a separate instance: the text roles are
     * 0xFF011C42, base and border are 0xFF004180, and hover is white.
     */
    private val onAccentDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF011C42)
        override val active: Color = Color(0xFF011C42)
        override val muted: Color = Color(0xFF011C42)
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF004180)
    }

    /**
     * The text roles are 0xFF0067CC, base and border are 0xFF1E90FF, and hover is 0xFF004180.
     */
    private val onAccentDisabledColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF0067CC)
        override val active: Color = Color(0xFF0067CC)
        override val muted: Color = Color(0xFF0067CC)
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFF004180)
        override val border: Color = Color(0xFF1E90FF)
    }

    /**
     * Only two literals: 0xFF004E99 for every role except base and border, which use 0xFF80C0FF.
     */
    private val onAccentMutedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF004E99)
        override val active: Color = Color(0xFF004E99)
        override val muted: Color = Color(0xFF004E99)
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFF004E99)
        override val border: Color = Color(0xFF80C0FF)
    }

    /**
     * White everywhere except border, which is 0xFFFF7B00, the value that fills five roles of
     * accentSecondaryDefault.
     */
    private val onAccentSecondaryDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFF7B00)
    }

    /**
     * The single literal 0xFFE86602 in all roles, equal to accentSecondaryEmphasis's base and
     * hover.
     */
    private val onAccentSecondaryDisabledColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE86602)
        override val active: Color = Color(0xFFE86602)
        override val muted: Color = Color(0xFFE86602)
        override val base: Color = Color(0xFFE86602)
        override val hover: Color = Color(0xFFE86602)
        override val border: Color = Color(0xFFE86602)
    }

    /**
     * The single literal 0xFFA1450B in all roles, equal to accentSecondaryStrong's base and hover.
     */
    private val onAccentSecondaryMutedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA1450B)
        override val active: Color = Color(0xFFA1450B)
        override val muted: Color = Color(0xFFA1450B)
        override val base: Color = Color(0xFFA1450B)
        override val hover: Color = Color(0xFFA1450B)
        override val border: Color = Color(0xFFA1450B)
    }

    /**
     * Same values as onAccentDefaultColors, kept as its own instance.
     */
    private val onBrandDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF011C42)
        override val active: Color = Color(0xFF011C42)
        override val muted: Color = Color(0xFF011C42)
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF004180)
    }

    /**
     * The high byte is alpha, so 0xE5 is 229 of 255, about 90% opacity over RGB 0, 0, 0, in every
     * role but hover.
     */
    private val scrimDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xE5000000)
        override val active: Color = Color(0xE5000000)
        override val muted: Color = Color(0xE5000000)
        override val base: Color = Color(0xE5000000)
        // hover is the only fully opaque value among the three scrim sets, and the only one with
        // non-zero RGB.
        override val hover: Color = Color(0xFF16191C)
        override val border: Color = Color(0xE5000000)
    }

    /**
     * Alpha 0xCC is 204 of 255, 80% opacity, in all six roles.
     */
    private val scrimStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xCC000000)
        override val active: Color = Color(0xCC000000)
        override val muted: Color = Color(0xCC000000)
        override val base: Color = Color(0xCC000000)
        override val hover: Color = Color(0xCC000000)
        override val border: Color = Color(0xCC000000)
    }

    /**
     * Alpha 0x99 is 153 of 255, 60% opacity, in all six roles.
     */
    private val scrimSubtleColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0x99000000)
        override val active: Color = Color(0x99000000)
        override val muted: Color = Color(0x99000000)
        override val base: Color = Color(0x99000000)
        override val hover: Color = Color(0x99000000)
        override val border: Color = Color(0x99000000)
    }

    /**
     * All six values are opaque, with alpha 0xFF. The text roles are 0xFFE9EDF0, base and border
     * are 0xFFBFE0FF, and hover is 0xFF33373D.
     */
    private val shadowDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFFE9EDF0)
        override val muted: Color = Color(0xFFE9EDF0)
        override val base: Color = Color(0xFFBFE0FF)
        override val hover: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFFBFE0FF)
    }

    /**
     * Twin of foregroundWarningDefaultColors: 0xFFF8DE7E in the text roles, white base and border,
     * and hover 0xFFA68029.
     */
    private val warningDefaultColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFF8DE7E)
        override val active: Color = Color(0xFFF8DE7E)
        override val muted: Color = Color(0xFFF8DE7E)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA68029)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Twin of foregroundWarningMutedColors: 0xFFA68029 in the text roles and hover 0xFFF8DE7E.
     */
    private val warningMutedColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFA68029)
        override val muted: Color = Color(0xFFA68029)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Twin of foregroundWarningStrongColors: 0xFFFAE8AF in the text roles and hover 0xFF634C15.
     */
    private val warningStrongColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFAE8AF)
        override val active: Color = Color(0xFFFAE8AF)
        override val muted: Color = Color(0xFFFAE8AF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF634C15)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Twin of foregroundWarningEmphasisColors, not foregroundWarningSubtleColors: 0xFFE5BA39 in
     * every role except the white base and border.
     */
    private val warningSubtleColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE5BA39)
        override val active: Color = Color(0xFFE5BA39)
        override val muted: Color = Color(0xFFE5BA39)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE5BA39)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Opaque black in every role. foregroundReversed differs from it only in hover.
     */
    private val blackColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF000000)
        override val active: Color = Color(0xFF000000)
        override val muted: Color = Color(0xFF000000)
        override val base: Color = Color(0xFF000000)
        override val hover: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF000000)
    }

    /**
     * Alpha is 0 in all six roles, so nothing shows when these are drawn with normal alpha
     * blending.
     */
    private val transparentColors: ColorSet = object : ColorSet {
        // 0x00FFFFFF fits in an Int, so unlike every other literal in this object it resolves to
        // Compose's Color(Int) overload. Both overloads read 0xAARRGGBB, so the result still has
        // alpha 0.
        override val text: Color = Color(0x00FFFFFF)
        override val active: Color = Color(0x00FFFFFF)
        override val muted: Color = Color(0x00FFFFFF)
        override val base: Color = Color(0x00FFFFFF)
        override val hover: Color = Color(0x00FFFFFF)
        override val border: Color = Color(0x00FFFFFF)
    }

    /**
     * Opaque white in every role. foregroundStrong differs from it only in its 0xFF16191C hover.
     */
    private val whiteColors: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
    }
}
