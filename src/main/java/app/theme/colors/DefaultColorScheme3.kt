/*
 * Defines a fixed greyscale colour scheme. Each token required by DesignTokens is bound to one of
 * many private ColorSet objects, and each of those fixes six colours: base, hover, active, muted,
 * border and text. The palettes are built first, and the override block at the end only points
 * tokens at them, so reading a token is a plain property read with no computation after the object
 * first loads. Every opaque colour here has equal red, green and blue channels. Only the scrim and
 * transparent palettes use an alpha byte below 0xFF. Nothing is mutable, and the only shared state
 * is the singleton itself.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The annotation is imported from the New Relic Android agent. Every value below is a constant
 * literal, so nothing it does can change which colour a token returns.
 */
@Instrumented
object DefaultColorScheme3: DesignTokens {
    /**
     * Each anonymous ColorSet is a separate object, so two palettes with equal values still change
     * independently when one is edited. This one matches borderStrongPalette in all six roles.
     */
    private val foregroundInfoStrongPalette = object: ColorSet {
        // The literals are ARGB. Here 0xFFE5E5E5 is alpha 0xFF (fully opaque) with red, green and
        // blue each 0xE5 = 229. Every opaque colour in the scheme repeats one byte three times in
        // the same way.
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFF919191)
    }
    /**
     * Grey levels used across the scheme, darkest to lightest: 0x00, 0x1C (28), 0x2C (44), 0x3A
     * (58), 0x61 (97), 0x75 (117), 0x91 (145), 0xBD (189), 0xD1 (209), 0xE5 (229), 0xEE (238),
     * 0xF5 (245), 0xFF (255). Here text at 0xBD sits 40 levels below base at 0xE5.
     */
    private val accentEmphasisPalette = object: ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFFBDBDBD)
    }
    /**
     * Active (0xD1) is lighter than base (0xBD), while hover and muted drop to 0x75. Pressed and
     * hovered states therefore move in opposite directions from the resting colour.
     */
    private val accentMutedPalette = object: ColorSet {
        override val base: Color = Color(0xFFBDBDBD)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Hover and muted at 0xEE are slightly lighter than base at 0xE5. Active falls to 0x3A, a step
     * of 171 per channel (229 - 58).
     */
    private val onAccentSecondaryDisabledPalette = object: ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * Text at 0xEE is 121 levels lighter than base at 0x75 (238 - 117). Hover and muted darken to
     * 0x3A.
     */
    private val foregroundReversedPalette = object: ColorSet {
        override val base: Color = Color(0xFF757575)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFFBDBDBD)
        override val text: Color = Color(0xFFEEEEEE)
    }
    /**
     * Value for value this matches foregroundEmphasisPalette. Base and border are pure opaque
     * white, and text is 0x2C.
     */
    private val accentSecondaryVeryStrongPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF5F5F5)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF2C2C2C)
    }
    /**
     * Base, hover and muted are all 0x2C, so hover and muted show no change from the resting
     * colour. Only active (0xEE), border (0x61) and text (0xF5) differ.
     */
    private val accentVerySubtlePalette = object: ColorSet {
        override val base: Color = Color(0xFF2C2C2C)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFFEEEEEE)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * Four roles share 0x75, so hover, active, muted and text render identically. Only base (0x91)
     * and border (0xF5) stand apart.
     */
    private val warningDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFF919191)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * Hover, active and text step down from base 0xBD through 0x91 and 0x75 to 0x61, each darker
     * than the one before.
     */
    private val accentSecondaryEmphasisPalette = object: ColorSet {
        override val base: Color = Color(0xFFBDBDBD)
        override val hover: Color = Color(0xFF919191)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF919191)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * Base, active and text are all 0xE5, so the pressed colour equals the resting one. Hover and
     * muted are both 0x61.
     */
    private val accentSecondaryMutedPalette = object: ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFFEEEEEE)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Unlike many palettes here, muted (0xEE) differs from hover (0xBD). Code that reads one role
     * in place of the other will show a different shade with this palette.
     */
    private val backgroundWarningDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFF3A3A3A)
    }
    /**
     * This palette is bound to the brandDefault token below. Base, active and text all hold 0xEE,
     * so those three roles cannot be told apart.
     */
    private val brandPrimaryPalette = object: ColorSet {
        override val base: Color = Color(0xFFEEEEEE)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFEEEEEE)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFFEEEEEE)
    }
    /**
     * Five distinct levels appear across six roles: base 0x3A, hover 0xD1, active 0x2C, muted 0xF5
     * and border 0xFF. Text repeats active at 0x2C.
     */
    private val onAccentMutedPalette = object: ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF2C2C2C)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF2C2C2C)
    }
    /**
     * The palette alternates between two levels: base, active and text are 0xF5, while hover and
     * muted are 0x1C. Border at 0xD1 is the only third value.
     */
    private val onAccentSecondaryMutedPalette = object: ColorSet {
        override val base: Color = Color(0xFFF5F5F5)
        override val hover: Color = Color(0xFF1C1C1C)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFFD1D1D1)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * Text is pure white over a base of 0x61, a gap of 158 per channel (255 - 97). Hover and muted
     * darken to 0x1C.
     */
    private val backgroundCanvasPalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF1C1C1C)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFF919191)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Base, hover and muted are all 0x61. It matches backgroundSuccessDefaultPalette except for
     * base and muted, which are 0x3A there.
     */
    private val backgroundInfoDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Hover at 0x61 is lighter than base at 0x3A. In backgroundCanvasPalette and
     * backgroundErrorDefaultPalette, by contrast, hover is darker than base.
     */
    private val backgroundSuccessDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Role by role this is identical to warningMutedPalette and onAccentDefaultPalette. All three
     * are separate objects, so a change made to one does not reach the other two.
     */
    private val backgroundErrorDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF919191)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * It holds the same six values as backgroundErrorDefaultPalette and feeds the warningMuted
     * token, not any foreground warning token.
     */
    private val warningMutedPalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF919191)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * It is close to borderDisabledPalette, differing only in active (0xE5 vs 0xD1), border (0x61
     * vs 0x75) and text (0xEE vs 0xE5).
     */
    private val warningSubtlePalette = object: ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFFEEEEEE)
    }
    /**
     * Muted is pure white while base is 0xE5, so muted is lighter than the resting colour here.
     * Active and text are both 0x2C.
     */
    private val backgroundReversedPalette = object: ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF2C2C2C)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFF2C2C2C)
    }
    /**
     * It differs from backgroundErrorDefaultPalette only in border: 0x75 here against 0x91 there.
     */
    private val backgroundDisabledPalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * This palette is read only by the borderDiffused token below. None of the overrides is named
     * for it.
     */
    private val brandTertiaryPalette = object: ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFFEEEEEE)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * Its values repeat backgroundErrorDefaultPalette exactly. Text at 0xF5 is 148 levels above
     * base at 0x61 (245 - 97).
     */
    private val onAccentDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF919191)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * Hover, active and muted share 0x75 and text is 0x91, all darker than base 0xD1. Border at
     * 0xEE is the only role lighter than base.
     */
    private val onBrandDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFFD1D1D1)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFFEEEEEE)
        override val text: Color = Color(0xFF919191)
    }
    /**
     * Base 0x75 (117) and text 0xD1 (209) are 92 levels apart. Hover and muted darken to 0x61,
     * while active lightens to 0xBD.
     */
    private val foregroundDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFF757575)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFFD1D1D1)
    }
    /**
     * Base, hover and muted are all 0x3A, so only active (0xD1), border (0x75) and text (0xE5)
     * change from rest.
     */
    private val borderDisabledPalette = object: ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Active and border are both 0xD1, so the pressed colour equals the palette's own border
     * colour.
     */
    private val borderMutedPalette = object: ColorSet {
        override val base: Color = Color(0xFF757575)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFFD1D1D1)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Base, hover and muted are all 0xD1. Active drops to 0x3A and text to 0x61, both darker than
     * rest.
     */
    private val warningStrongPalette = object: ColorSet {
        override val base: Color = Color(0xFFD1D1D1)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * Hover and muted darken from base 0x61 to 0x2C. Active (0xE5), border (0xBD) and text (0xEE)
     * are all lighter.
     */
    private val borderSubtlePalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFFBDBDBD)
        override val text: Color = Color(0xFFEEEEEE)
    }
    /**
     * All six roles hold 0xBD, so whichever role a caller reads yields the same colour.
     * brandJasminePalette and accentVeryStrongPalette hold that same single value.
     */
    private val foregroundOnDarkSubtlePalette = object: ColorSet {
        override val base: Color = Color(0xFFBDBDBD)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFBDBDBD)
        override val text: Color = Color(0xFFBDBDBD)
    }
    /**
     * Every role is 0xBD, identical to foregroundOnDarkSubtlePalette. The two remain separate
     * objects.
     */
    private val brandJasminePalette = object: ColorSet {
        override val base: Color = Color(0xFFBDBDBD)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFBDBDBD)
        override val text: Color = Color(0xFFBDBDBD)
    }
    /**
     * Every role is the opaque grey 0x2C, with equal red, green and blue like every other opaque
     * colour in the scheme.
     */
    private val brandRoyalBluePalette = object: ColorSet {
        override val base: Color = Color(0xFF2C2C2C)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFF2C2C2C)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFF2C2C2C)
        override val text: Color = Color(0xFF2C2C2C)
    }
    /**
     * This is a third copy of the all-0xBD palette, so accentVeryStrong, brandJasmine and
     * foregroundOnDarkSubtle render the same.
     */
    private val accentVeryStrongPalette = object: ColorSet {
        override val base: Color = Color(0xFFBDBDBD)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFBDBDBD)
        override val text: Color = Color(0xFFBDBDBD)
    }
    /**
     * Base and border are white, and active (0x2C) and text (0x3A) sit near the dark end. Hover
     * and muted at 0xEE stay close to base.
     */
    private val foregroundErrorReversedPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF2C2C2C)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF3A3A3A)
    }
    /**
     * Border at 0x61 is darker than base 0x75, while active (0x91) and text (0xBD) are lighter.
     */
    private val foregroundDisabledPalette = object: ColorSet {
        override val base: Color = Color(0xFF757575)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFFBDBDBD)
    }
    /**
     * This is identical to accentSecondaryVeryStrongPalette. Text 0x2C against white base is a gap
     * of 211 per channel.
     */
    private val foregroundEmphasisPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF5F5F5)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF2C2C2C)
    }
    /**
     * Hover and muted share 0xBD, and active and text share 0x91. Base and border are white.
     */
    private val foregroundErrorDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF919191)
    }
    /**
     * Muted (0xD1) differs from hover (0x75) here. It matches foregroundSuccessReversedPalette
     * except for text, which is 0xE5 here against 0xD1 there.
     */
    private val accentSecondaryDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Role by role this is the same as foregroundSuccessStrongPalette: white base and border, 0xD1
     * hover and muted, 0x75 active and text.
     */
    private val foregroundErrorStrongPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * Hover and muted at 0xD1 are lighter than base 0xBD, while active and text at 0x75 are
     * darker.
     */
    private val foregroundExtraSubtlePalette = object: ColorSet {
        override val base: Color = Color(0xFFBDBDBD)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * Hover and muted share 0x91, and active and text share 0x75, both below the white base.
     */
    private val foregroundInfoDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF919191)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF919191)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * It matches foregroundWarningReversedPalette in base, hover and border, but active and muted
     * are 0xBD here (0xD1 there) and text is 0xE5 (0xD1 there).
     */
    private val foregroundInfoReversedPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Active and text share 0x61, and hover and muted share 0xBD, both under a white base and
     * border.
     */
    private val foregroundOnDarkMutedPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * Apart from blackPalette, this is the only palette using opaque black, in hover and muted.
     * Active and text are pure white, the full 255-level opposite.
     */
    private val accentSubtlePalette = object: ColorSet {
        override val base: Color = Color(0xFF2C2C2C)
        override val hover: Color = Color(0xFF000000)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF1C1C1C)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Text 0x1C (28) against base 0xFF (255) is 227 levels apart, the widest base-to-text gap
     * among the foreground palettes.
     */
    private val foregroundStrongPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF1C1C1C)
    }
    /**
     * Base, hover and muted share 0xE5. Active at 0x3A and text at 0x61 are the only dark roles.
     */
    private val foregroundSubtlePalette = object: ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * It holds the same six values as foregroundInfoStrongPalette, with border 0xF5 lighter than
     * base 0xE5.
     */
    private val borderStrongPalette = object: ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFF919191)
    }
    /**
     * Hover at 0x75 is the darkest role. Active, muted and text all share 0xD1 under a white base.
     */
    private val foregroundSuccessReversedPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFD1D1D1)
    }
    /**
     * This is identical to foregroundErrorStrongPalette. Text and active are 0x75, a gap of 138
     * from the white base (255 - 117).
     */
    private val foregroundSuccessStrongPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * This is identical to accentSecondaryStrongPalette, and muted (0x91) differs from hover
     * (0xBD).
     */
    private val onAccentSecondaryDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF919191)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * Role by role this equals accentSecondarySubtlePalette. Hover, active and text share 0x91
     * while muted is 0xBD.
     */
    private val foregroundSuccessDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF919191)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF919191)
    }
    /**
     * It has exactly the values of accentDefaultPalette. Active, muted and text share 0xBD and
     * hover is 0x75.
     */
    private val foregroundWarningMutedPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFBDBDBD)
    }
    /**
     * Active, muted and text all share 0xD1. Hover at 0x61 is the darkest role.
     */
    private val foregroundWarningReversedPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFD1D1D1)
    }
    /**
     * This is identical to brandTomatoPalette: white base and border, 0xD1 hover and muted, 0x61
     * active and text.
     */
    private val foregroundWarningStrongPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * It differs from accentMutedPalette only in text, 0xD1 here against 0xE5 there.
     */
    private val foregroundWarningSubtlePalette = object: ColorSet {
        override val base: Color = Color(0xFFBDBDBD)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFFD1D1D1)
    }
    /**
     * Hover at 0x3A lies far below the white base, a drop of 197 (255 - 58). Active, muted and
     * text all stay at 0xF5.
     */
    private val foregroundWarningDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * Every role is 0x75 except hover, which lightens to 0xBD.
     */
    private val foregroundOnDarkDisabledPalette = object: ColorSet {
        override val base: Color = Color(0xFF757575)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * Every role is 0xE5, so reading any role of backgroundSurface gives the same colour.
     */
    private val backgroundSurfacePalette = object: ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Hover at 0x61 is the only dark role. Active, muted and text share 0xE5, while base and
     * border share 0xF5.
     */
    private val backgroundDiffusedPalette = object: ColorSet {
        override val base: Color = Color(0xFFF5F5F5)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Hover, active, muted and text are all pure white. Only base (0x3A) and border (0x61) differ.
     */
    private val borderDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * It is value for value the same as onAccentAltPalette. Text is white over a 0x61 base, 158
     * levels apart.
     */
    private val foregroundWarningEmphasisPalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF1C1C1C)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Only two levels appear: base, hover and text at 0x61, and active, muted and border at 0x75.
     */
    private val onAccentDisabledPalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * This palette feeds the accentSecondaryVerySubtle token below rather than a brand token.
     * Active, muted and border share 0x61.
     */
    private val brandSecondaryPalette = object: ColorSet {
        override val base: Color = Color(0xFF2C2C2C)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFF3A3A3A)
    }
    /**
     * Every role is pure white except border, which is 0x75.
     */
    private val backgroundMutedPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * All six roles hold 0x61.
     */
    private val accentStrongPalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * All six roles hold 0x3A.
     */
    private val foregroundOnDarkDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF3A3A3A)
        override val text: Color = Color(0xFF3A3A3A)
    }
    /**
     * It repeats foregroundWarningEmphasisPalette exactly: hover and muted 0x1C, active and text
     * white.
     */
    private val onAccentAltPalette = object: ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF1C1C1C)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Base, hover, muted and border carry alpha 0xE5 = 229, about 0.898 of full opacity, over
     * black. Active and text are fully opaque 0x1C grey. This is the only scrim palette that mixes
     * two alpha values.
     */
    private val scrimDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xE5000000)
        override val hover: Color = Color(0xE5000000)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xE5000000)
        override val border: Color = Color(0xE5000000)
        override val text: Color = Color(0xFF1C1C1C)
    }
    /**
     * Alpha 0xCC = 204, which gives 204 / 255 = 0.8 opacity on black in every role.
     */
    private val scrimStrongPalette = object: ColorSet {
        override val base: Color = Color(0xCC000000)
        override val hover: Color = Color(0xCC000000)
        override val active: Color = Color(0xCC000000)
        override val muted: Color = Color(0xCC000000)
        override val border: Color = Color(0xCC000000)
        override val text: Color = Color(0xCC000000)
    }
    /**
     * Alpha 0x99 = 153, which gives 153 / 255 = 0.6 opacity on black in every role, the lightest
     * of the three scrims.
     */
    private val scrimSubtlePalette = object: ColorSet {
        override val base: Color = Color(0x99000000)
        override val hover: Color = Color(0x99000000)
        override val active: Color = Color(0x99000000)
        override val muted: Color = Color(0x99000000)
        override val border: Color = Color(0x99000000)
        override val text: Color = Color(0x99000000)
    }
    /**
     * Alpha is 0xFF in every role, so unlike the scrims this palette fully covers whatever is
     * drawn beneath it. Hover and muted are 0xEE and the other four roles are 0x3A.
     */
    private val shadowDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFF3A3A3A)
        override val text: Color = Color(0xFF3A3A3A)
    }
    /**
     * The values match onAccentSecondaryDefaultPalette. Muted (0x91) sits between hover (0xBD) and
     * active (0x75).
     */
    private val accentSecondaryStrongPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF919191)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * This is identical to foregroundWarningMutedPalette. Muted equals active at 0xBD rather than
     * hover at 0x75.
     */
    private val accentDefaultPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFBDBDBD)
    }
    /**
     * It shares all six values with foregroundWarningStrongPalette, with text 0x61 against a white
     * base, 158 levels apart.
     */
    private val brandTomatoPalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * Hover, active and text share 0x91 and muted is 0xBD. It is the same set as
     * foregroundSuccessDefaultPalette.
     */
    private val accentSecondarySubtlePalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF919191)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF919191)
    }
    /**
     * Opaque black (alpha 0xFF, channels 0x00) in all six roles.
     */
    private val blackPalette = object: ColorSet {
        override val base: Color = Color(0xFF000000)
        override val hover: Color = Color(0xFF000000)
        override val active: Color = Color(0xFF000000)
        override val muted: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF000000)
        override val text: Color = Color(0xFF000000)
    }
    // White with zero alpha
    private val transparentPalette = object: ColorSet {
        // The red, green and blue channels stay at 0xFF, so Color.copy(alpha = 1f) on this value
        // gives opaque white rather than black.
        override val base: Color = Color(0xFFFFFF)
        override val hover: Color = Color(0xFFFFFF)
        override val active: Color = Color(0xFFFFFF)
        override val muted: Color = Color(0xFFFFFF)
        override val border: Color = Color(0xFFFFFF)
        override val text: Color = Color(0xFFFFFF)
    }
    /**
     * It differs from transparentPalette only in the alpha byte: 0xFF here against 0x00 there.
     */
    private val whitePalette = object: ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * The overrides only bind tokens to palettes built above, so each token returns the same
     * palette object on every read. brandDefault takes brandPrimaryPalette.
     */
    override val brandDefault = brandPrimaryPalette
    /**
     * accentSecondaryVerySubtle reads brandSecondaryPalette, so editing that palette changes this
     * accent token. No palette here is named for accentSecondaryVerySubtle.
     */
    override val accentSecondaryVerySubtle = brandSecondaryPalette
    /**
     * borderDiffused reads brandTertiaryPalette. The other border tokens further down read
     * palettes named after them.
     */
    override val borderDiffused = brandTertiaryPalette
    override val brandTomato = brandTomatoPalette
    override val brandRoyalBlue = brandRoyalBluePalette
    override val brandJasmine = brandJasminePalette
    /**
     * The foreground tokens are bound one to one to their same-named palettes, in the order extra
     * subtle, subtle, default, strong, emphasis, reversed, disabled.
     */
    override val foregroundExtraSubtle = foregroundExtraSubtlePalette
    override val foregroundSubtle = foregroundSubtlePalette
    override val foregroundDefault = foregroundDefaultPalette
    override val foregroundStrong = foregroundStrongPalette
    override val foregroundEmphasis = foregroundEmphasisPalette
    override val foregroundReversed = foregroundReversedPalette
    override val foregroundDisabled = foregroundDisabledPalette
    /**
     * The info, success, warning and error foreground tokens each map to the palette with the
     * matching name. Some of these palettes hold equal values but remain distinct objects.
     */
    override val foregroundInfoDefault = foregroundInfoDefaultPalette
    override val foregroundInfoStrong = foregroundInfoStrongPalette
    override val foregroundInfoReversed = foregroundInfoReversedPalette
    override val foregroundSuccessDefault = foregroundSuccessDefaultPalette
    override val foregroundSuccessStrong = foregroundSuccessStrongPalette
    override val foregroundSuccessReversed = foregroundSuccessReversedPalette
    override val foregroundWarningDefault = foregroundWarningDefaultPalette
    override val foregroundWarningStrong = foregroundWarningStrongPalette
    override val foregroundWarningEmphasis = foregroundWarningEmphasisPalette
    override val foregroundWarningSubtle = foregroundWarningSubtlePalette
    override val foregroundWarningMuted = foregroundWarningMutedPalette
    override val foregroundWarningReversed = foregroundWarningReversedPalette
    override val foregroundErrorDefault = foregroundErrorDefaultPalette
    override val foregroundErrorReversed = foregroundErrorReversedPalette
    override val foregroundErrorStrong = foregroundErrorStrongPalette
    /**
     * The on-dark tokens include three single-level palettes: 0x3A for default, 0xBD for subtle
     * and 0x75 for all roles but hover in disabled.
     */
    override val foregroundOnDarkDefault = foregroundOnDarkDefaultPalette
    override val foregroundOnDarkSubtle = foregroundOnDarkSubtlePalette
    override val foregroundOnDarkMuted = foregroundOnDarkMutedPalette
    override val foregroundOnDarkDisabled = foregroundOnDarkDisabledPalette
    /**
     * The background tokens follow. backgroundSurface and backgroundMuted hold one value in most
     * or all roles, while the others vary per role.
     */
    override val backgroundCanvas = backgroundCanvasPalette
    override val backgroundSurface = backgroundSurfacePalette
    override val backgroundDiffused = backgroundDiffusedPalette
    override val backgroundReversed = backgroundReversedPalette
    override val backgroundMuted = backgroundMutedPalette
    override val backgroundDisabled = backgroundDisabledPalette
    override val backgroundInfoDefault = backgroundInfoDefaultPalette
    override val backgroundSuccessDefault = backgroundSuccessDefaultPalette
    override val backgroundWarningDefault = backgroundWarningDefaultPalette
    override val backgroundErrorDefault = backgroundErrorDefaultPalette
    /**
     * Several accent tokens read single-level palettes (accentStrong at 0x61, accentVeryStrong at
     * 0xBD), so their hover and active roles never differ from base.
     */
    override val accentDefault = accentDefaultPalette
    override val accentEmphasis = accentEmphasisPalette
    override val accentStrong = accentStrongPalette
    override val accentSubtle = accentSubtlePalette
    override val accentVerySubtle = accentVerySubtlePalette
    override val accentMuted = accentMutedPalette
    override val accentVeryStrong = accentVeryStrongPalette
    /**
     * Each on-accent token reads its own palette. onAccentDefault and onAccentAlt happen to equal
     * backgroundErrorDefaultPalette and foregroundWarningEmphasisPalette respectively.
     */
    override val onAccentDefault = onAccentDefaultPalette
    override val onAccentAlt = onAccentAltPalette
    override val onAccentMuted = onAccentMutedPalette
    override val onAccentSecondaryDefault = onAccentSecondaryDefaultPalette
    override val onAccentSecondaryMuted = onAccentSecondaryMutedPalette
    override val onAccentSecondaryDisabled = onAccentSecondaryDisabledPalette
    /**
     * The secondary accent tokens map to palettes whose base and border are white in four of the
     * six cases: default, subtle, strong and very strong.
     */
    override val accentSecondaryDefault = accentSecondaryDefaultPalette
    override val accentSecondarySubtle = accentSecondarySubtlePalette
    override val accentSecondaryStrong = accentSecondaryStrongPalette
    override val accentSecondaryMuted = accentSecondaryMutedPalette
    override val accentSecondaryVeryStrong = accentSecondaryVeryStrongPalette
    override val accentSecondaryEmphasis = accentSecondaryEmphasisPalette
    override val onAccentDisabled = onAccentDisabledPalette
    override val onBrandDefault = onBrandDefaultPalette
    /**
     * Border tokens read their same-named palettes here; borderDiffused is the exception, bound
     * above to brandTertiaryPalette.
     */
    override val borderDefault = borderDefaultPalette
    override val borderStrong = borderStrongPalette
    override val borderSubtle = borderSubtlePalette
    override val borderMuted = borderMutedPalette
    override val borderDisabled = borderDisabledPalette
    override val shadowDefault = shadowDefaultPalette
    /**
     * The warning tokens take palettes separate from the foreground warning ones, so editing one
     * group does not change the other.
     */
    override val warningDefault = warningDefaultPalette
    override val warningMuted = warningMutedPalette
    override val warningStrong = warningStrongPalette
    override val warningSubtle = warningSubtlePalette
    /**
     * black, white and transparent each expose a single value across all six roles, so the role a
     * caller reads does not matter for these tokens.
     */
    override val black = blackPalette
    override val white = whitePalette
    override val transparent = transparentPalette
    /**
     * In their base role the scrims carry alphas 0xE5, 0xCC and 0x99 on black, so scrimDefault
     * (about 0.90) is more opaque than scrimStrong (0.80) and scrimSubtle (0.60).
     */
    override val scrimDefault = scrimDefaultPalette
    override val scrimStrong = scrimStrongPalette
    override val scrimSubtle = scrimSubtlePalette
}
