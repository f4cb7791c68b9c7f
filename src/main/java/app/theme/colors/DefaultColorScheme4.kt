/*
 * Supplies a fixed color palette for the app theme. The object below answers each DesignTokens
 * token with a ColorSet, and each ColorSet answers six slots (base, hover, active, muted, border
 * and text) with a Compose Color built from an ARGB Long. A read goes from the token getter to a
 * private set and then to one of that set's private Color fields; nothing is computed at run time.
 * All sets and colors are vals created once, when the object is first initialized, so repeated
 * reads of a token return the same instance. Inside each set the fields are declared in a shuffled
 * order, so read the getter block to see which value feeds which slot.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Each override is a getter with no backing field, so it reads its private set at call time, and
 * the sets can be declared after the getters. Every token maps to its own set, named after it with
 * a Colors suffix, except accentSecondaryVerySubtle. Several sets hold identical values but are
 * separate objects, so editing one never changes another.
 */
object DefaultColorScheme4 : DesignTokens {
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
     * accentSecondaryVerySubtle is the only token whose set is named after a different token.
     * foregroundMutedColors is referenced nowhere else in the object, so any change to it shows up
     * only through this token.
     */
    override val accentSecondaryVerySubtle: ColorSet get() = foregroundMutedColors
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
     * Slots resolve to base 0xFF919191, hover and muted 0xFF3A3A3A, active 0xFF1C1C1C, border
     * 0xFFF5F5F5 and text 0xFF000000. Every value has equal red, green and blue channels, as in
     * every non-secondary accent set.
     */
    private val accentDefaultColors = object : ColorSet {
        // The six private fields are declared sixth, third, fourth, first, second, fifth. The
        // getters bind firstColor to base, secondColor to hover, thirdColor to active, fourthColor
        // to muted, fifthColor to border and sixthColor to text. Every set below repeats this
        // layout, so edit by slot name, not by position in the list.
        private val sixthColor = Color(0xFF000000)
        private val thirdColor = Color(0xFF1C1C1C)
        private val fourthColor = Color(0xFF3A3A3A)
        private val firstColor = Color(0xFF919191)
        private val secondColor = Color(0xFF3A3A3A)
        private val fifthColor = Color(0xFFF5F5F5)

        // Each slot getter returns a stored field, so no Color is rebuilt on a read. Here hover
        // and muted point at two separate fields that happen to hold the same value, so changing
        // one leaves the other as it is.
        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border match accentDefault (0xFF919191 and 0xFFF5F5F5). Hover and muted share
     * 0xFF616161, active is opaque black, and text is 0xFF3A3A3A, the value accentDefault uses for
     * hover.
     */
    private val accentEmphasisColors = object : ColorSet {
        private val sixthColor = Color(0xFF3A3A3A)
        private val thirdColor = Color(0xFF000000)
        private val fourthColor = Color(0xFF616161)
        private val firstColor = Color(0xFF919191)
        private val secondColor = Color(0xFF616161)
        private val fifthColor = Color(0xFFF5F5F5)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Resolves to base 0xFF3A3A3A, hover and muted 0xFF1C1C1C, active 0xFF616161, and border and
     * text both 0xFF919191. Border and text are separate fields, so retinting text alone means
     * editing only sixthColor.
     */
    private val accentMutedColors = object : ColorSet {
        private val sixthColor = Color(0xFF919191)
        private val thirdColor = Color(0xFF616161)
        private val fourthColor = Color(0xFF1C1C1C)
        private val firstColor = Color(0xFF3A3A3A)
        private val secondColor = Color(0xFF1C1C1C)
        private val fifthColor = Color(0xFF919191)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF919191 and border 0xFFF5F5F5 match accentDefault. Hover and muted are the light
     * 0xFFE5E5E5, active is opaque black and text is 0xFF2C2C2C.
     */
    private val accentStrongColors = object : ColorSet {
        private val sixthColor = Color(0xFF2C2C2C)
        private val thirdColor = Color(0xFF000000)
        private val fourthColor = Color(0xFFE5E5E5)
        private val firstColor = Color(0xFF919191)
        private val secondColor = Color(0xFFE5E5E5)
        private val fifthColor = Color(0xFFF5F5F5)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF1C1C1C, hover and muted opaque black, active 0xFF919191, border 0xFF3A3A3A and text
     * 0xFFE5E5E5. Compared with accentStrong, text moves to the light end and hover to the dark
     * end.
     */
    private val accentSubtleColors = object : ColorSet {
        private val sixthColor = Color(0xFFE5E5E5)
        private val thirdColor = Color(0xFF919191)
        private val fourthColor = Color(0xFF000000)
        private val firstColor = Color(0xFF1C1C1C)
        private val secondColor = Color(0xFF000000)
        private val fifthColor = Color(0xFF3A3A3A)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border are both opaque white 0xFFFFFFFF, hover and muted are 0xFFF5F5F5, and active
     * and text are both opaque black. It is the only accent set, secondary ones included, whose
     * base is white.
     */
    private val accentVeryStrongColors = object : ColorSet {
        private val sixthColor = Color(0xFF000000)
        private val thirdColor = Color(0xFF000000)
        private val fourthColor = Color(0xFFF5F5F5)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFF5F5F5)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base, hover and muted all hold opaque black, active is 0xFFE5E5E5, border 0xFF2C2C2C and
     * text 0xFFF5F5F5. Only active, border and text differ from the base value.
     */
    private val accentVerySubtleColors = object : ColorSet {
        private val sixthColor = Color(0xFFF5F5F5)
        private val thirdColor = Color(0xFFE5E5E5)
        private val fourthColor = Color(0xFF000000)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFF000000)
        private val fifthColor = Color(0xFF2C2C2C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base is opaque black, while hover, active, muted and text all hold 0xFFD40007 in four
     * separate fields, and border is 0xFFFFEBEB. The same 0xFFD40007 is the border of
     * onAccentSecondaryDefaultColors and the hover of foregroundErrorReversedColors.
     */
    private val accentSecondaryDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFD40007)
        private val thirdColor = Color(0xFFD40007)
        private val fourthColor = Color(0xFFD40007)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFFD40007)
        private val fifthColor = Color(0xFFFFEBEB)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF3A3A3A, hover and muted 0xFFE9161D, active 0xFFD40007, and border 0xFFFFEBEB as in
     * accentSecondaryDefault. Text is 0xFF920307, the value that fills five slots of
     * onAccentSecondaryDisabledColors.
     */
    private val accentSecondaryEmphasisColors = object : ColorSet {
        private val sixthColor = Color(0xFF920307)
        private val thirdColor = Color(0xFFD40007)
        private val fourthColor = Color(0xFFE9161D)
        private val firstColor = Color(0xFF3A3A3A)
        private val secondColor = Color(0xFFE9161D)
        private val fifthColor = Color(0xFFFFEBEB)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF919191, hover and muted 0xFF920307, active and text 0xFFFFB2B2, border 0xFFFFDADA.
     * As in accentSecondarySubtle, active and text take the lighter value while hover and muted
     * take the darker one.
     */
    private val accentSecondaryMutedColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFB2B2)
        private val thirdColor = Color(0xFFFFB2B2)
        private val fourthColor = Color(0xFF920307)
        private val firstColor = Color(0xFF919191)
        private val secondColor = Color(0xFF920307)
        private val fifthColor = Color(0xFFFFDADA)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF2C2C2C, hover 0xFFFF3D43 (the brandTomato value), active and text 0xFF680205, muted
     * 0xFFFFDADA and border 0xFFFFEBEB. Here hover and muted hold different values, unlike most
     * neighbouring sets.
     */
    private val accentSecondaryStrongColors = object : ColorSet {
        private val sixthColor = Color(0xFF680205)
        private val thirdColor = Color(0xFF680205)
        private val fourthColor = Color(0xFFFFDADA)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFFFF3D43)
        private val fifthColor = Color(0xFFFFEBEB)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFFE5E5E5, hover and muted 0xFF680205, active and text 0xFFFFDADA, border 0xFFFFB2B2.
     * Its hover and muted value is the active and text value of accentSecondaryStrong.
     */
    private val accentSecondarySubtleColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFDADA)
        private val thirdColor = Color(0xFFFFDADA)
        private val fourthColor = Color(0xFF680205)
        private val firstColor = Color(0xFFE5E5E5)
        private val secondColor = Color(0xFF680205)
        private val fifthColor = Color(0xFFFFB2B2)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base opaque black, hover 0xFFFF7A7E, active and text 0xFF400103, muted 0xFFFFEBEB and border
     * opaque white 0xFFFFFFFF. That white is the only neutral value among the non-base slots of
     * the sets served under accentSecondary tokens.
     */
    private val accentSecondaryVeryStrongColors = object : ColorSet {
        private val sixthColor = Color(0xFF400103)
        private val thirdColor = Color(0xFF400103)
        private val fourthColor = Color(0xFFFFEBEB)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFFFF7A7E)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Served only through accentSecondaryVerySubtle: base 0xFFF5F5F5, hover and muted 0xFF260102,
     * active and text 0xFFFFEBEB, border 0xFFFF7A7E. The value 0xFF260102 appears in no other set
     * of this object.
     */
    private val foregroundMutedColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFEBEB)
        private val thirdColor = Color(0xFFFFEBEB)
        private val fourthColor = Color(0xFF260102)
        private val firstColor = Color(0xFFF5F5F5)
        private val secondColor = Color(0xFF260102)
        private val fifthColor = Color(0xFFFF7A7E)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF2C2C2C, hover and muted 0xFF1C1C1C, active 0xFFF5F5F5, border opaque black and text
     * opaque white. It is the only background set whose text is pure white.
     */
    private val backgroundCanvasColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFFFFF)
        private val thirdColor = Color(0xFFF5F5F5)
        private val fourthColor = Color(0xFF1C1C1C)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFF1C1C1C)
        private val fifthColor = Color(0xFF000000)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF2C2C2C, hover and muted 0xFF616161, active 0xFFD1D1D1, border 0xFF1C1C1C and text
     * 0xFFE5E5E5. backgroundDisabled differs from it only in base (opaque black there) and muted
     * (0xFF3A3A3A there).
     */
    private val backgroundDiffusedColors = object : ColorSet {
        private val sixthColor = Color(0xFFE5E5E5)
        private val thirdColor = Color(0xFFD1D1D1)
        private val fourthColor = Color(0xFF616161)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFF616161)
        private val fifthColor = Color(0xFF1C1C1C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base opaque black, hover 0xFF616161, active 0xFFD1D1D1, muted 0xFF3A3A3A, border 0xFF1C1C1C
     * and text 0xFFE5E5E5. borderDisabledColors holds the same values except hover, which is
     * 0xFF3A3A3A there.
     */
    private val backgroundDisabledColors = object : ColorSet {
        private val sixthColor = Color(0xFFE5E5E5)
        private val thirdColor = Color(0xFFD1D1D1)
        private val fourthColor = Color(0xFF3A3A3A)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFF616161)
        private val fifthColor = Color(0xFF1C1C1C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF2C2C2C, hover and muted 0xFF680205, active and text 0xFFFFEBEB, border opaque
     * black. The success and warning background sets follow the same layout: base 0xFF2C2C2C,
     * hover equal to muted, and active equal to text.
     */
    private val backgroundErrorDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFEBEB)
        private val thirdColor = Color(0xFFFFEBEB)
        private val fourthColor = Color(0xFF680205)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFF680205)
        private val fifthColor = Color(0xFF000000)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF2C2C2C, active and text 0xFFE5F6FF, muted 0xFF003452, and hover and border both
     * opaque black. Unlike the error, success and warning background sets, hover here does not
     * equal muted.
     */
    private val backgroundInfoDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFE5F6FF)
        private val thirdColor = Color(0xFFE5F6FF)
        private val fourthColor = Color(0xFF003452)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFF000000)
        private val fifthColor = Color(0xFF000000)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base opaque black, hover and muted 0xFF3A3A3A, active 0xFFE5E5E5, border 0xFF2C2C2C and text
     * 0xFFEEEEEE. borderMutedColors shares only the hover and muted values with it.
     */
    private val backgroundMutedColors = object : ColorSet {
        private val sixthColor = Color(0xFFEEEEEE)
        private val thirdColor = Color(0xFFE5E5E5)
        private val fourthColor = Color(0xFF3A3A3A)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFF3A3A3A)
        private val fifthColor = Color(0xFF2C2C2C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF919191, hover 0xFFEEEEEE, muted opaque white, border 0xFFF5F5F5, and active and
     * text both 0xFF2C2C2C. Text is dark here, while every other background set has light text.
     */
    private val backgroundReversedColors = object : ColorSet {
        private val sixthColor = Color(0xFF2C2C2C)
        private val thirdColor = Color(0xFF2C2C2C)
        private val fourthColor = Color(0xFFFFFFFF)
        private val firstColor = Color(0xFF919191)
        private val secondColor = Color(0xFFEEEEEE)
        private val fifthColor = Color(0xFFF5F5F5)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF2C2C2C, hover and muted 0xFF052211, active and text 0xFFF4FBF7, border 0xFF1C1C1C.
     * It follows the same layout as backgroundErrorDefault.
     */
    private val backgroundSuccessDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFF4FBF7)
        private val thirdColor = Color(0xFFF4FBF7)
        private val fourthColor = Color(0xFF052211)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFF052211)
        private val fifthColor = Color(0xFF1C1C1C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base opaque black, hover and muted 0xFF2C2C2C, active 0xFFEEEEEE, border 0xFF1C1C1C and text
     * 0xFFF5F5F5. Every value has equal channels.
     */
    private val backgroundSurfaceColors = object : ColorSet {
        private val sixthColor = Color(0xFFF5F5F5)
        private val thirdColor = Color(0xFFEEEEEE)
        private val fourthColor = Color(0xFF2C2C2C)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFF2C2C2C)
        private val fifthColor = Color(0xFF1C1C1C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF2C2C2C, hover and muted 0xFF33250B, active and text 0xFFFFFBF5, border opaque
     * black. It has the same layout as the error and success background sets.
     */
    private val backgroundWarningDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFFBF5)
        private val thirdColor = Color(0xFFFFFBF5)
        private val fourthColor = Color(0xFF33250B)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFF33250B)
        private val fifthColor = Color(0xFF000000)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF616161; hover, active and muted all hold 0xFF757575 in three separate fields;
     * border is 0xFFE5E5E5 and text 0xFF919191. To give hover or active its own value, edit only
     * secondColor or thirdColor.
     */
    private val borderDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFF919191)
        private val thirdColor = Color(0xFF757575)
        private val fourthColor = Color(0xFF757575)
        private val firstColor = Color(0xFF616161)
        private val secondColor = Color(0xFF757575)
        private val fifthColor = Color(0xFFE5E5E5)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF1C1C1C, hover and muted 0xFF616161, active 0xFFBDBDBD, border 0xFF919191 and text
     * 0xFFD1D1D1. All values are neutral grays with equal channels.
     */
    private val borderDiffusedColors = object : ColorSet {
        private val sixthColor = Color(0xFFD1D1D1)
        private val thirdColor = Color(0xFFBDBDBD)
        private val fourthColor = Color(0xFF616161)
        private val firstColor = Color(0xFF1C1C1C)
        private val secondColor = Color(0xFF616161)
        private val fifthColor = Color(0xFF919191)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base opaque black, hover and muted 0xFF3A3A3A, active 0xFFD1D1D1, border 0xFF1C1C1C and text
     * 0xFFE5E5E5. Only hover separates it from backgroundDisabledColors.
     */
    private val borderDisabledColors = object : ColorSet {
        private val sixthColor = Color(0xFFE5E5E5)
        private val thirdColor = Color(0xFFD1D1D1)
        private val fourthColor = Color(0xFF3A3A3A)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFF3A3A3A)
        private val fifthColor = Color(0xFF1C1C1C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF1C1C1C, hover and muted 0xFF3A3A3A, active 0xFFD1D1D1, border 0xFF616161 and text
     * 0xFFE5E5E5. Hover, muted, active and text match borderDisabled, while base and border do
     * not.
     */
    private val borderMutedColors = object : ColorSet {
        private val sixthColor = Color(0xFFE5E5E5)
        private val thirdColor = Color(0xFFD1D1D1)
        private val fourthColor = Color(0xFF3A3A3A)
        private val firstColor = Color(0xFF1C1C1C)
        private val secondColor = Color(0xFF3A3A3A)
        private val fifthColor = Color(0xFF616161)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and text both 0xFF616161, hover and muted 0xFFD1D1D1, active 0xFF3A3A3A, border
     * 0xFFF5F5F5. Its base equals borderDefault's base, but the two sets differ in every other
     * slot.
     */
    private val borderStrongColors = object : ColorSet {
        private val sixthColor = Color(0xFF616161)
        private val thirdColor = Color(0xFF3A3A3A)
        private val fourthColor = Color(0xFFD1D1D1)
        private val firstColor = Color(0xFF616161)
        private val secondColor = Color(0xFFD1D1D1)
        private val fifthColor = Color(0xFFF5F5F5)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base, hover and muted share 0xFF2C2C2C, active is 0xFFE5E5E5, border 0xFF3A3A3A and text
     * 0xFFEEEEEE. Hover therefore shows no change from base.
     */
    private val borderSubtleColors = object : ColorSet {
        private val sixthColor = Color(0xFFEEEEEE)
        private val thirdColor = Color(0xFFE5E5E5)
        private val fourthColor = Color(0xFF2C2C2C)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFF2C2C2C)
        private val fifthColor = Color(0xFF3A3A3A)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * All six slots hold 0xFF3A3A3A, so this token looks the same in every state. To give one slot
     * its own value, edit only the matching field.
     */
    private val brandDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFF3A3A3A)
        private val thirdColor = Color(0xFF3A3A3A)
        private val fourthColor = Color(0xFF3A3A3A)
        private val firstColor = Color(0xFF3A3A3A)
        private val secondColor = Color(0xFF3A3A3A)
        private val fifthColor = Color(0xFF3A3A3A)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * All six slots hold 0xFFFFCF74. The same value is the hover of warningDefault and
     * foregroundWarningDefault, and it fills the active, muted and text slots of warningMuted and
     * foregroundWarningMuted.
     */
    private val brandJasmineColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFCF74)
        private val thirdColor = Color(0xFFFFCF74)
        private val fourthColor = Color(0xFFFFCF74)
        private val firstColor = Color(0xFFFFCF74)
        private val secondColor = Color(0xFFFFCF74)
        private val fifthColor = Color(0xFFFFCF74)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * All six slots hold opaque black 0xFF000000, exactly the values of blackColors. It is a
     * separate object, so the two tokens can be changed independently.
     */
    private val brandRoyalBlueColors = object : ColorSet {
        private val sixthColor = Color(0xFF000000)
        private val thirdColor = Color(0xFF000000)
        private val fourthColor = Color(0xFF000000)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFF000000)
        private val fifthColor = Color(0xFF000000)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * All six slots hold 0xFFFF3D43. That value is also the hover of accentSecondaryStrong and the
     * hover and muted of foregroundErrorDefault.
     */
    private val brandTomatoColors = object : ColorSet {
        private val sixthColor = Color(0xFFFF3D43)
        private val thirdColor = Color(0xFFFF3D43)
        private val fourthColor = Color(0xFFFF3D43)
        private val firstColor = Color(0xFFFF3D43)
        private val secondColor = Color(0xFFFF3D43)
        private val fifthColor = Color(0xFFFF3D43)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover and muted 0xFFEEEEEE, active 0xFF2C2C2C and text
     * 0xFF3A3A3A. foregroundEmphasis and foregroundStrong keep the same white base and border but
     * use darker text.
     */
    private val foregroundDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFF3A3A3A)
        private val thirdColor = Color(0xFF2C2C2C)
        private val fourthColor = Color(0xFFEEEEEE)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFEEEEEE)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF1C1C1C, hover and muted 0xFF757575, active 0xFF919191, border 0xFF2C2C2C and text
     * 0xFFBDBDBD. Unlike foregroundDefault, base here is dark and text is light.
     */
    private val foregroundDisabledColors = object : ColorSet {
        private val sixthColor = Color(0xFFBDBDBD)
        private val thirdColor = Color(0xFF919191)
        private val fourthColor = Color(0xFF757575)
        private val firstColor = Color(0xFF1C1C1C)
        private val secondColor = Color(0xFF757575)
        private val fifthColor = Color(0xFF2C2C2C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover and muted 0xFFF5F5F5, active 0xFF1C1C1C. Text is
     * 0xFF2C2C2C, which lies between foregroundDefault's 0xFF3A3A3A and foregroundStrong's
     * 0xFF1C1C1C.
     */
    private val foregroundEmphasisColors = object : ColorSet {
        private val sixthColor = Color(0xFF2C2C2C)
        private val thirdColor = Color(0xFF1C1C1C)
        private val fourthColor = Color(0xFFF5F5F5)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFF5F5F5)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover and muted 0xFFFF3D43, active and text 0xFFE9161D.
     * foregroundErrorStrong, foregroundInfoDefault and foregroundInfoStrong have the same shape:
     * white base and border, hover equal to muted, and active equal to text.
     */
    private val foregroundErrorDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFE9161D)
        private val thirdColor = Color(0xFFE9161D)
        private val fourthColor = Color(0xFFFF3D43)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFFF3D43)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover 0xFFD40007, active and muted 0xFFFF7A7E, text
     * 0xFFFFB2B2. Unlike foregroundErrorDefault, active differs from text and hover differs from
     * muted.
     */
    private val foregroundErrorReversedColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFB2B2)
        private val thirdColor = Color(0xFFFF7A7E)
        private val fourthColor = Color(0xFFFF7A7E)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFD40007)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover and muted 0xFFFF7A7E, active and text 0xFFD40007. That
     * last value fills four slots of accentSecondaryDefaultColors.
     */
    private val foregroundErrorStrongColors = object : ColorSet {
        private val sixthColor = Color(0xFFD40007)
        private val thirdColor = Color(0xFFD40007)
        private val fourthColor = Color(0xFFFF7A7E)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFFF7A7E)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF3A3A3A, hover and muted 0xFFD1D1D1, active and text 0xFF757575, border 0xFF919191.
     * All values have equal channels.
     */
    private val foregroundExtraSubtleColors = object : ColorSet {
        private val sixthColor = Color(0xFF757575)
        private val thirdColor = Color(0xFF757575)
        private val fourthColor = Color(0xFFD1D1D1)
        private val firstColor = Color(0xFF3A3A3A)
        private val secondColor = Color(0xFFD1D1D1)
        private val fifthColor = Color(0xFF919191)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover and muted 0xFF007CC2, active and text 0xFF006199, in the
     * same shape as foregroundErrorDefault.
     */
    private val foregroundInfoDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFF006199)
        private val thirdColor = Color(0xFF006199)
        private val fourthColor = Color(0xFF007CC2)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFF007CC2)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover 0xFF2C2C2C, active and muted 0xFF0091E6, text
     * 0xFF80D0FF. Hover here is a neutral gray, while the other info foreground sets use
     * 0xFF007CC2 or 0xFF0091E6 for hover.
     */
    private val foregroundInfoReversedColors = object : ColorSet {
        private val sixthColor = Color(0xFF80D0FF)
        private val thirdColor = Color(0xFF0091E6)
        private val fourthColor = Color(0xFF0091E6)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFF2C2C2C)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover and muted 0xFF0091E6, active and text 0xFF004E7A. Its
     * hover value is the active value of foregroundInfoReversed.
     */
    private val foregroundInfoStrongColors = object : ColorSet {
        private val sixthColor = Color(0xFF004E7A)
        private val thirdColor = Color(0xFF004E7A)
        private val fourthColor = Color(0xFF0091E6)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFF0091E6)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base, hover, muted and border are opaque black, and active and text are opaque white. The
     * four slots that are white in foregroundStrong are black here, and active and text are white
     * where foregroundStrong uses 0xFF1C1C1C.
     */
    private val foregroundReversedColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFFFFF)
        private val thirdColor = Color(0xFFFFFFFF)
        private val fourthColor = Color(0xFF000000)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFF000000)
        private val fifthColor = Color(0xFF000000)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base, hover, muted and border opaque white, active and text 0xFF1C1C1C. Hover and muted
     * therefore show no change from base.
     */
    private val foregroundStrongColors = object : ColorSet {
        private val sixthColor = Color(0xFF1C1C1C)
        private val thirdColor = Color(0xFF1C1C1C)
        private val fourthColor = Color(0xFFFFFFFF)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFFFFFFF)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF919191, hover and muted 0xFFE5E5E5, active 0xFF3A3A3A, border 0xFFF5F5F5 and text
     * 0xFF616161. Base and border match those of accentDefault and accentStrong.
     */
    private val foregroundSubtleColors = object : ColorSet {
        private val sixthColor = Color(0xFF616161)
        private val thirdColor = Color(0xFF3A3A3A)
        private val fourthColor = Color(0xFFE5E5E5)
        private val firstColor = Color(0xFF919191)
        private val secondColor = Color(0xFFE5E5E5)
        private val fifthColor = Color(0xFFF5F5F5)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF919191 and border 0xFFF5F5F5 as in foregroundSubtle, hover and muted 0xFF5DC389,
     * active 0xFF11763D and text 0xFF138645. Unlike the other success foreground sets, base is
     * gray rather than white, and active differs from text.
     */
    private val foregroundSuccessDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFF138645)
        private val thirdColor = Color(0xFF11763D)
        private val fourthColor = Color(0xFF5DC389)
        private val firstColor = Color(0xFF919191)
        private val secondColor = Color(0xFF5DC389)
        private val fifthColor = Color(0xFFF5F5F5)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover 0xFF11763D, and active, muted and text all 0xFFA3DDBC.
     * Its hover is the active and text value of foregroundSuccessStrong.
     */
    private val foregroundSuccessReversedColors = object : ColorSet {
        private val sixthColor = Color(0xFFA3DDBC)
        private val thirdColor = Color(0xFFA3DDBC)
        private val fourthColor = Color(0xFFA3DDBC)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFF11763D)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover and muted 0xFFA3DDBC, active and text 0xFF11763D. That
     * active value is also the active of foregroundSuccessDefault.
     */
    private val foregroundSuccessStrongColors = object : ColorSet {
        private val sixthColor = Color(0xFF11763D)
        private val thirdColor = Color(0xFF11763D)
        private val fourthColor = Color(0xFFA3DDBC)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFA3DDBC)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover 0xFFFFCF74, active and text 0xFFB38327, muted
     * 0xFFFFBB38. warningDefaultColors holds identical values in a separate object, so a change
     * here is not reflected there.
     */
    private val foregroundWarningDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFB38327)
        private val thirdColor = Color(0xFFB38327)
        private val fourthColor = Color(0xFFFFBB38)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFFFCF74)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, muted 0xFFFFCF74, and hover, active and text 0xFFFFBB38. The
     * values match warningSubtleColors, not foregroundWarningSubtleColors.
     */
    private val foregroundWarningEmphasisColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFBB38)
        private val thirdColor = Color(0xFFFFBB38)
        private val fourthColor = Color(0xFFFFCF74)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFFFBB38)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover 0xFFB38327, and active, muted and text 0xFFFFCF74. It is
     * identical to warningMutedColors, which is held as a separate object.
     */
    private val foregroundWarningMutedColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFCF74)
        private val thirdColor = Color(0xFFFFCF74)
        private val fourthColor = Color(0xFFFFCF74)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFB38327)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover 0xFF664B16, and active, muted and text 0xFFFFE4AF, the
     * same shape as foregroundSuccessReversed. Its hover is the active and text value of
     * foregroundWarningStrong.
     */
    private val foregroundWarningReversedColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFE4AF)
        private val thirdColor = Color(0xFFFFE4AF)
        private val fourthColor = Color(0xFFFFE4AF)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFF664B16)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover and muted 0xFFFFE4AF, active and text 0xFF664B16. It is
     * identical to warningStrongColors, which is held as a separate object.
     */
    private val foregroundWarningStrongColors = object : ColorSet {
        private val sixthColor = Color(0xFF664B16)
        private val thirdColor = Color(0xFF664B16)
        private val fourthColor = Color(0xFFFFE4AF)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFFFE4AF)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF3A3A3A, hover and muted 0xFFB38327, active and text 0xFFFFE4AF, border 0xFF919191.
     * It is the only warning set whose base and border are not white.
     */
    private val foregroundWarningSubtleColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFE4AF)
        private val thirdColor = Color(0xFFFFE4AF)
        private val fourthColor = Color(0xFFB38327)
        private val firstColor = Color(0xFF3A3A3A)
        private val secondColor = Color(0xFFB38327)
        private val fifthColor = Color(0xFF919191)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque white, hover 0xFF3A3A3A, and active, muted and text 0xFFF5F5F5. The
     * onDark sets share this shape: base equals border, active, muted and text are equal, and
     * hover is the odd one out.
     */
    private val foregroundOnDarkDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFF5F5F5)
        private val thirdColor = Color(0xFFF5F5F5)
        private val fourthColor = Color(0xFFF5F5F5)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFF3A3A3A)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border 0xFF1C1C1C, hover 0xFFBDBDBD, and active, muted and text 0xFF757575,
     * following the onDark shape.
     */
    private val foregroundOnDarkDisabledColors = object : ColorSet {
        private val sixthColor = Color(0xFF757575)
        private val thirdColor = Color(0xFF757575)
        private val fourthColor = Color(0xFF757575)
        private val firstColor = Color(0xFF1C1C1C)
        private val secondColor = Color(0xFFBDBDBD)
        private val fifthColor = Color(0xFF1C1C1C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * All six slots hold 0xFFE5E5E5, the limiting case of the onDark shape in which hover also
     * matches.
     */
    private val foregroundOnDarkMutedColors = object : ColorSet {
        private val sixthColor = Color(0xFFE5E5E5)
        private val thirdColor = Color(0xFFE5E5E5)
        private val fourthColor = Color(0xFFE5E5E5)
        private val firstColor = Color(0xFFE5E5E5)
        private val secondColor = Color(0xFFE5E5E5)
        private val fifthColor = Color(0xFFE5E5E5)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border 0xFFF5F5F5, hover 0xFF616161, and active, muted and text 0xFFE5E5E5, which
     * is the value of foregroundOnDarkMuted.
     */
    private val foregroundOnDarkSubtleColors = object : ColorSet {
        private val sixthColor = Color(0xFFE5E5E5)
        private val thirdColor = Color(0xFFE5E5E5)
        private val fourthColor = Color(0xFFE5E5E5)
        private val firstColor = Color(0xFFF5F5F5)
        private val secondColor = Color(0xFF616161)
        private val fifthColor = Color(0xFFF5F5F5)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base opaque black, border 0xFF2C2C2C, and hover, active, muted and text all opaque white.
     */
    private val onAccentAltColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFFFFF)
        private val thirdColor = Color(0xFFFFFFFF)
        private val fourthColor = Color(0xFFFFFFFF)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFFFFFFFF)
        private val fifthColor = Color(0xFF2C2C2C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF2C2C2C, hover and muted opaque black, active and text opaque white, border
     * 0xFF1C1C1C. onBrandDefaultColors holds identical values in its own object.
     */
    private val onAccentDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFFFFF)
        private val thirdColor = Color(0xFFFFFFFF)
        private val fourthColor = Color(0xFF000000)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFF000000)
        private val fifthColor = Color(0xFF1C1C1C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base, hover and text are 0xFF2C2C2C, and active, muted and border are 0xFF1C1C1C, so the six
     * slots use only two distinct values.
     */
    private val onAccentDisabledColors = object : ColorSet {
        private val sixthColor = Color(0xFF2C2C2C)
        private val thirdColor = Color(0xFF1C1C1C)
        private val fourthColor = Color(0xFF1C1C1C)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFF2C2C2C)
        private val fifthColor = Color(0xFF1C1C1C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and text opaque black, hover 0xFF1C1C1C, and active, muted and border 0xFF2C2C2C.
     */
    private val onAccentMutedColors = object : ColorSet {
        private val sixthColor = Color(0xFF000000)
        private val thirdColor = Color(0xFF2C2C2C)
        private val fourthColor = Color(0xFF2C2C2C)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFF1C1C1C)
        private val fifthColor = Color(0xFF2C2C2C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Every slot is opaque white except border, which is 0xFFD40007, the value
     * accentSecondaryDefaultColors uses for hover, active, muted and text.
     */
    private val onAccentSecondaryDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFFFFF)
        private val thirdColor = Color(0xFFFFFFFF)
        private val fourthColor = Color(0xFFFFFFFF)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFFFFFFF)
        private val fifthColor = Color(0xFFD40007)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base 0xFF2C2C2C; the other five slots all hold 0xFF920307, the text value of
     * accentSecondaryEmphasisColors.
     */
    private val onAccentSecondaryDisabledColors = object : ColorSet {
        private val sixthColor = Color(0xFF920307)
        private val thirdColor = Color(0xFF920307)
        private val fourthColor = Color(0xFF920307)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFF920307)
        private val fifthColor = Color(0xFF920307)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base opaque black; the other five slots hold 0xFF680205, the active and text value of
     * accentSecondaryStrongColors.
     */
    private val onAccentSecondaryMutedColors = object : ColorSet {
        private val sixthColor = Color(0xFF680205)
        private val thirdColor = Color(0xFF680205)
        private val fourthColor = Color(0xFF680205)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFF680205)
        private val fifthColor = Color(0xFF680205)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * It has the same six values as onAccentDefaultColors: base 0xFF2C2C2C, hover and muted black,
     * active and text white, border 0xFF1C1C1C. It is kept as its own object, so the two tokens
     * can diverge.
     */
    private val onBrandDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFFFFF)
        private val thirdColor = Color(0xFFFFFFFF)
        private val fourthColor = Color(0xFF000000)
        private val firstColor = Color(0xFF2C2C2C)
        private val secondColor = Color(0xFF000000)
        private val fifthColor = Color(0xFF1C1C1C)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base, hover, muted and border are black with alpha 0xE5, that is 229/255 or about 0.90
     * opacity, while active and text are fully opaque 0xFF1C1C1C. By alpha, these four slots are
     * more opaque than scrimStrong's 0.80.
     */
    private val scrimDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFF1C1C1C)
        private val thirdColor = Color(0xFF1C1C1C)
        private val fourthColor = Color(0xE5000000)
        private val firstColor = Color(0xE5000000)
        private val secondColor = Color(0xE5000000)
        private val fifthColor = Color(0xE5000000)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * All six slots are black with alpha 0xCC, which is 204/255 = 0.80 opacity. Compose reads the
     * leading byte of the ARGB Long as alpha.
     */
    private val scrimStrongColors = object : ColorSet {
        private val sixthColor = Color(0xCC000000)
        private val thirdColor = Color(0xCC000000)
        private val fourthColor = Color(0xCC000000)
        private val firstColor = Color(0xCC000000)
        private val secondColor = Color(0xCC000000)
        private val fifthColor = Color(0xCC000000)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * All six slots are black with alpha 0x99, which is 153/255 = 0.60 opacity, the lowest alpha
     * among the scrim sets.
     */
    private val scrimSubtleColors = object : ColorSet {
        private val sixthColor = Color(0x99000000)
        private val thirdColor = Color(0x99000000)
        private val fourthColor = Color(0x99000000)
        private val firstColor = Color(0x99000000)
        private val secondColor = Color(0x99000000)
        private val fifthColor = Color(0x99000000)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Base and border opaque black, hover and muted 0xFFEEEEEE, active and text 0xFF3A3A3A. All
     * six values are fully opaque, with alpha 0xFF.
     */
    private val shadowDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFF3A3A3A)
        private val thirdColor = Color(0xFF3A3A3A)
        private val fourthColor = Color(0xFFEEEEEE)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFFEEEEEE)
        private val fifthColor = Color(0xFF000000)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Identical to foregroundWarningDefaultColors: base and border white, hover 0xFFFFCF74, active
     * and text 0xFFB38327, muted 0xFFFFBB38. To keep the two tokens equal, make every edit in both
     * objects.
     */
    private val warningDefaultColors = object : ColorSet {
        private val sixthColor = Color(0xFFB38327)
        private val thirdColor = Color(0xFFB38327)
        private val fourthColor = Color(0xFFFFBB38)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFFFCF74)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Identical to foregroundWarningMutedColors: base and border white, hover 0xFFB38327, and
     * active, muted and text 0xFFFFCF74.
     */
    private val warningMutedColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFCF74)
        private val thirdColor = Color(0xFFFFCF74)
        private val fourthColor = Color(0xFFFFCF74)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFB38327)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Identical to foregroundWarningStrongColors: base and border white, hover and muted
     * 0xFFFFE4AF, active and text 0xFF664B16.
     */
    private val warningStrongColors = object : ColorSet {
        private val sixthColor = Color(0xFF664B16)
        private val thirdColor = Color(0xFF664B16)
        private val fourthColor = Color(0xFFFFE4AF)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFFFE4AF)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * Identical to foregroundWarningEmphasisColors rather than to foregroundWarningSubtleColors:
     * base and border white, muted 0xFFFFCF74, and hover, active and text 0xFFFFBB38.
     */
    private val warningSubtleColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFBB38)
        private val thirdColor = Color(0xFFFFBB38)
        private val fourthColor = Color(0xFFFFCF74)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFFFBB38)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * All six slots are opaque black 0xFF000000, the same values as brandRoyalBlueColors.
     */
    private val blackColors = object : ColorSet {
        private val sixthColor = Color(0xFF000000)
        private val thirdColor = Color(0xFF000000)
        private val fourthColor = Color(0xFF000000)
        private val firstColor = Color(0xFF000000)
        private val secondColor = Color(0xFF000000)
        private val fifthColor = Color(0xFF000000)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * All six slots have alpha 0x00, so nothing shows. Their red, green and blue bytes are 0xFF,
     * unlike Compose's Color.Transparent, whose channels are all zero. This matters only where
     * code reads the channels or raises the alpha, for example with copy(alpha = ...).
     */
    private val transparentColors = object : ColorSet {
        private val sixthColor = Color(0x00FFFFFF)
        private val thirdColor = Color(0x00FFFFFF)
        private val fourthColor = Color(0x00FFFFFF)
        private val firstColor = Color(0x00FFFFFF)
        private val secondColor = Color(0x00FFFFFF)
        private val fifthColor = Color(0x00FFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

    /**
     * All six slots are opaque white 0xFFFFFFFF, the same value most foreground status sets use
     * for base and border.
     */
    private val whiteColors = object : ColorSet {
        private val sixthColor = Color(0xFFFFFFFF)
        private val thirdColor = Color(0xFFFFFFFF)
        private val fourthColor = Color(0xFFFFFFFF)
        private val firstColor = Color(0xFFFFFFFF)
        private val secondColor = Color(0xFFFFFFFF)
        private val fifthColor = Color(0xFFFFFFFF)

        override val base: Color get() = firstColor
        override val hover: Color get() = secondColor
        override val active: Color get() = thirdColor
        override val muted: Color get() = fourthColor
        override val border: Color get() = fifthColor
        override val text: Color get() = sixthColor
    }

}
