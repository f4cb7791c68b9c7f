/*
 * Implements DesignTokens as a singleton that returns a fixed ColorSet for each color token and
 * computes nothing at run time. Each public token getter returns one private anonymous ColorSet
 * declared further down. Each of those objects holds six private Color values built from Long
 * literals through Compose's Color(Long) factory and exposes them through six slot getters. A
 * caller picks a token, then a slot such as base or hover, and gets back a constant. The palettes
 * are created once, when the object is first touched, and are never reassigned, so every read of a
 * token returns the same instance.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A Kotlin object is built once, on first access. JVM class initialization finishes constructing
 * every private palette below before any other thread can read a token, and no field is reassigned
 * after that.
 */
@Instrumented
object MaterialColorScheme : DesignTokens {
    /**
     * Each token is a getter rather than an initializer because its palette is declared further
     * down and object properties are initialized in source order. Writing "= accentDefaultPalette"
     * here would capture the field before it was assigned, leaving this token null despite its
     * non-null type. The getter reads the field only when called, after initialization has
     * finished.
     */
    override val accentDefault: ColorSet
        get() = accentDefaultPalette

    override val accentEmphasis: ColorSet
        get() = accentEmphasisPalette

    override val accentMuted: ColorSet
        get() = accentMutedPalette

    override val accentSecondaryDefault: ColorSet
        get() = accentSecondaryDefaultPalette

    override val accentSecondaryEmphasis: ColorSet
        get() = accentSecondaryEmphasisPalette

    override val accentSecondaryMuted: ColorSet
        get() = accentSecondaryMutedPalette

    override val accentSecondarySubtle: ColorSet
        get() = accentSecondarySubtlePalette

    override val accentSecondaryVeryStrong: ColorSet
        get() = accentSecondaryVeryStrongPalette

    override val accentStrong: ColorSet
        get() = accentStrongPalette

    override val accentSubtle: ColorSet
        get() = accentSubtlePalette

    /**
     * The background tokens each return the palette of the matching name below. Nothing here
     * selects a palette by theme, state or condition, so changing a color means editing that
     * palette's literals or pointing the getter at another palette.
     */
    override val backgroundCanvas: ColorSet
        get() = backgroundCanvasPalette

    override val backgroundDiffused: ColorSet
        get() = backgroundDiffusedPalette

    override val backgroundDisabled: ColorSet
        get() = backgroundDisabledPalette

    override val backgroundErrorDefault: ColorSet
        get() = backgroundErrorDefaultPalette

    override val backgroundInfoDefault: ColorSet
        get() = backgroundInfoDefaultPalette

    override val backgroundMuted: ColorSet
        get() = backgroundMutedPalette

    override val backgroundReversed: ColorSet
        get() = backgroundReversedPalette

    override val backgroundSuccessDefault: ColorSet
        get() = backgroundSuccessDefaultPalette

    override val backgroundSurface: ColorSet
        get() = backgroundSurfacePalette

    override val backgroundWarningDefault: ColorSet
        get() = backgroundWarningDefaultPalette

    override val black: ColorSet
        get() = blackPalette

    override val borderDefault: ColorSet
        get() = borderDefaultPalette

    override val borderDiffused: ColorSet
        get() = borderDiffusedPalette

    override val borderDisabled: ColorSet
        get() = borderDisabledPalette

    override val borderMuted: ColorSet
        get() = borderMutedPalette

    override val borderStrong: ColorSet
        get() = borderStrongPalette

    override val borderSubtle: ColorSet
        get() = borderSubtlePalette

    /**
     * Each brand token returns a palette whose six slots all hold one literal, so a caller gets
     * the same color whichever slot it reads.
     */
    override val brandDefault: ColorSet
        get() = brandDefaultPalette

    override val brandJasmine: ColorSet
        get() = brandJasminePalette

    override val brandRoyalBlue: ColorSet
        get() = brandRoyalBluePalette

    override val brandTomato: ColorSet
        get() = brandTomatoPalette

    override val foregroundDefault: ColorSet
        get() = foregroundDefaultPalette

    override val foregroundDisabled: ColorSet
        get() = foregroundDisabledPalette

    override val foregroundEmphasis: ColorSet
        get() = foregroundEmphasisPalette

    override val foregroundErrorDefault: ColorSet
        get() = foregroundErrorDefaultPalette

    override val foregroundErrorReversed: ColorSet
        get() = foregroundErrorReversedPalette

    override val foregroundErrorStrong: ColorSet
        get() = foregroundErrorStrongPalette

    override val foregroundExtraSubtle: ColorSet
        get() = foregroundExtraSubtlePalette

    override val foregroundInfoDefault: ColorSet
        get() = foregroundInfoDefaultPalette

    override val foregroundInfoReversed: ColorSet
        get() = foregroundInfoReversedPalette

    override val foregroundInfoStrong: ColorSet
        get() = foregroundInfoStrongPalette

    override val accentSecondaryVerySubtle: ColorSet
        get() = foregroundMutedPalette

    override val foregroundOnDarkDefault: ColorSet
        get() = foregroundOnDarkDefaultPalette

    override val foregroundOnDarkDisabled: ColorSet
        get() = foregroundOnDarkDisabledPalette

    override val foregroundOnDarkMuted: ColorSet
        get() = foregroundOnDarkMutedPalette

    override val foregroundOnDarkSubtle: ColorSet
        get() = foregroundOnDarkSubtlePalette

    override val foregroundReversed: ColorSet
        get() = foregroundReversedPalette

    override val foregroundStrong: ColorSet
        get() = foregroundStrongPalette

    override val foregroundSubtle: ColorSet
        get() = foregroundSubtlePalette

    override val foregroundSuccessDefault: ColorSet
        get() = foregroundSuccessDefaultPalette

    override val foregroundSuccessReversed: ColorSet
        get() = foregroundSuccessReversedPalette

    override val foregroundSuccessStrong: ColorSet
        get() = foregroundSuccessStrongPalette

    override val foregroundWarningDefault: ColorSet
        get() = foregroundWarningDefaultPalette

    override val foregroundWarningEmphasis: ColorSet
        get() = foregroundWarningEmphasisPalette

    override val foregroundWarningMuted: ColorSet
        get() = foregroundWarningMutedPalette

    override val foregroundWarningReversed: ColorSet
        get() = foregroundWarningReversedPalette

    override val foregroundWarningStrong: ColorSet
        get() = foregroundWarningStrongPalette

    override val foregroundWarningSubtle: ColorSet
        get() = foregroundWarningSubtlePalette

    override val onAccentAlt: ColorSet
        get() = onAccentAltPalette

    override val onAccentDefault: ColorSet
        get() = onAccentDefaultPalette

    override val onAccentDisabled: ColorSet
        get() = onAccentDisabledPalette

    override val onAccentMuted: ColorSet
        get() = onAccentMutedPalette

    override val onAccentSecondaryDefault: ColorSet
        get() = onAccentSecondaryDefaultPalette

    override val onAccentSecondaryDisabled: ColorSet
        get() = onAccentSecondaryDisabledPalette

    override val onAccentSecondaryMuted: ColorSet
        get() = onAccentSecondaryMutedPalette

    override val onBrandDefault: ColorSet
        get() = onBrandDefaultPalette

    /**
     * The three scrim tokens share no literal with one another. scrimStrong and scrimSubtle each
     * repeat one literal in all six slots, while scrimDefault uses one value for text and active
     * and another for the remaining four.
     */
    override val scrimDefault: ColorSet
        get() = scrimDefaultPalette

    override val scrimStrong: ColorSet
        get() = scrimStrongPalette

    override val scrimSubtle: ColorSet
        get() = scrimSubtlePalette

    override val shadowDefault: ColorSet
        get() = shadowDefaultPalette

    /**
     * Like black and white, transparent returns a palette with a single literal repeated across
     * all six slots, so the slot a caller picks makes no difference.
     */
    override val transparent: ColorSet
        get() = transparentPalette

    override val white: ColorSet
        get() = whitePalette

    override val warningDefault: ColorSet
        get() = warningDefaultPalette

    override val warningMuted: ColorSet
        get() = warningMutedPalette

    override val warningStrong: ColorSet
        get() = warningStrongPalette

    override val warningSubtle: ColorSet
        get() = warningSubtlePalette

    override val accentSecondaryStrong: ColorSet
        get() = accentSecondaryStrongPalette

    override val accentVeryStrong: ColorSet
        get() = accentVeryStrongPalette

    override val accentVerySubtle: ColorSet
        get() = accentVerySubtlePalette

    /**
     * Each palette is an anonymous ColorSet holding six private constants. Its getters map base to
     * accentValue, hover to onAccentValue, active to backgroundValue, muted to foregroundValue,
     * border to borderValue and text to scrimValue. The field names do not match the slot names,
     * so to change a slot, edit the field its getter returns, not the like-named one. Every
     * palette below keeps this same mapping. Here hover and muted share one literal, and base and
     * border match those of accentMutedPalette and accentStrongPalette.
     */
    private val accentDefaultPalette = object : ColorSet {
        // This is a getter rather than an initializer because accentValue is declared below. An
        // initializer here would copy the field before the object assigned it, while the getter
        // reads the field on each call, after construction has finished.
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        // Compose's Color(Long) factory reads each literal as one packed ARGB value, so a color is
        // changed by replacing the whole number. None of the six fields refers to another, so
        // their order among themselves does not matter.
        private val scrimValue = Color(4278219747)

        private val backgroundValue = Color(4278216652)

        private val foregroundValue = Color(4280193279)

        private val accentValue = Color(4286628095)

        private val onAccentValue = Color(4280193279)

        private val borderValue = Color(4293654015)
    }

    /**
     * Hover and muted again share one literal. Text reuses the literal that accentDefaultPalette
     * returns for hover and muted, and active reuses accentDefaultPalette's text. These are
     * separate literals, not references, so editing one palette never shifts its neighbours.
     */
    private val accentMutedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4280193279)

        private val backgroundValue = Color(4278219747)

        private val foregroundValue = Color(4283279103)

        private val accentValue = Color(4286628095)

        private val onAccentValue = Color(4283279103)

        private val borderValue = Color(4293654015)
    }

    /**
     * Hover and muted share one literal, and text and border share another, which is also
     * accentDefaultPalette's base. Active repeats accentMutedPalette's hover and muted value.
     */
    private val accentEmphasisPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4286628095)

        private val backgroundValue = Color(4283279103)

        private val foregroundValue = Color(4278216652)

        private val accentValue = Color(4280193279)

        private val onAccentValue = Color(4278216652)

        private val borderValue = Color(4286628095)
    }

    /**
     * Keeps accentDefaultPalette's base and border. Hover and muted share a literal that
     * accentSubtlePalette uses for text, and the active value here reappears as
     * accentSubtlePalette's hover and muted.
     */
    private val accentStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4278210201)

        private val backgroundValue = Color(4278206848)

        private val foregroundValue = Color(4290765055)

        private val accentValue = Color(4286628095)

        private val onAccentValue = Color(4290765055)

        private val borderValue = Color(4293654015)
    }

    /**
     * Its base differs from the one shared by the three accent palettes above and equals
     * accentDefaultPalette's active. Hover and muted still share a literal, and border repeats the
     * value accentDefaultPalette uses for hover and muted.
     */
    private val accentSubtlePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4290765055)

        private val backgroundValue = Color(4286628095)

        private val foregroundValue = Color(4278206848)

        private val accentValue = Color(4278216652)

        private val onAccentValue = Color(4278206848)

        private val borderValue = Color(4280193279)
    }

    /**
     * Base and border share whitePalette's literal, and hover and muted share another, so the six
     * slots hold four distinct values. Text is the same number as brandRoyalBluePalette's single
     * value.
     */
    private val accentVeryStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4278266207)

        private val backgroundValue = Color(4278262850)

        private val foregroundValue = Color(4293654015)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4293654015)

        private val borderValue = Color(4294967295)
    }

    /**
     * Base, hover and muted all return one literal, which is also accentVeryStrongPalette's text
     * and brandRoyalBluePalette's single value. Text repeats accentVeryStrongPalette's hover and
     * muted, so the six slots hold four distinct values.
     */
    private val accentVerySubtlePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4293654015)

        private val backgroundValue = Color(4290765055)

        private val foregroundValue = Color(4278266207)

        private val accentValue = Color(4278266207)

        private val onAccentValue = Color(4278266207)

        private val borderValue = Color(4278210201)
    }

    /**
     * Text, active, muted and hover all return the same literal; only base and border differ. The
     * base is the same number accentDefaultPalette uses for text.
     */
    private val accentSecondaryDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294933248)

        private val backgroundValue = Color(4294933248)

        private val foregroundValue = Color(4294933248)

        private val accentValue = Color(4278219747)

        private val onAccentValue = Color(4294933248)

        private val borderValue = Color(4294965996)
    }

    /**
     * Active repeats the four-slot value of accentSecondaryDefaultPalette, and border matches that
     * palette's border. Hover and muted share a literal of their own, and base reuses the value
     * accentDefaultPalette gives hover and muted.
     */
    private val accentSecondaryEmphasisPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4293420546)

        private val backgroundValue = Color(4294933248)

        private val foregroundValue = Color(4294939402)

        private val accentValue = Color(4280193279)

        private val onAccentValue = Color(4294939402)

        private val borderValue = Color(4294965996)
    }

    /**
     * Text and active share one literal and hover and muted another; the latter is
     * accentSecondaryEmphasisPalette's text. Base matches the accent base of accentDefaultPalette.
     */
    private val accentSecondaryMutedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294960293)

        private val backgroundValue = Color(4294960293)

        private val foregroundValue = Color(4293420546)

        private val accentValue = Color(4286628095)

        private val onAccentValue = Color(4293420546)

        private val borderValue = Color(4294964179)
    }

    /**
     * Text and active share a literal, but hover and muted return different literals, unlike most
     * palettes in this object. Muted repeats accentSecondarySubtlePalette's text and active, and
     * border repeats accentSecondaryDefaultPalette's border.
     */
    private val accentSecondaryStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4288759051)

        private val backgroundValue = Color(4288759051)

        private val foregroundValue = Color(4294964179)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4294946354)

        private val borderValue = Color(4294965996)
    }

    /**
     * Mirrors accentSecondaryStrongPalette: its text and active are that palette's muted value,
     * and its hover and muted are that palette's text and active value. Border repeats
     * accentSecondaryMutedPalette's text and active.
     */
    private val accentSecondarySubtlePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294964179)

        private val backgroundValue = Color(4294964179)

        private val foregroundValue = Color(4288759051)

        private val accentValue = Color(4290765055)

        private val onAccentValue = Color(4288759051)

        private val borderValue = Color(4294960293)
    }

    /**
     * Text and active share a literal while hover and muted differ, so the six slots hold five
     * distinct values. Border is whitePalette's literal, and muted is
     * accentSecondaryDefaultPalette's border.
     */
    private val accentSecondaryVeryStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4286724876)

        private val backgroundValue = Color(4286724876)

        private val foregroundValue = Color(4294965996)

        private val accentValue = Color(4278206848)

        private val onAccentValue = Color(4294954605)

        private val borderValue = Color(4294967295)
    }

    /**
     * Text and active share a literal, as do hover and muted. Text repeats
     * accentSecondaryVeryStrongPalette's muted value, and border repeats that palette's hover.
     */
    private val foregroundMutedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294965996)

        private val backgroundValue = Color(4294965996)

        private val foregroundValue = Color(4282784516)

        private val accentValue = Color(4293654015)

        private val onAccentValue = Color(4282784516)

        private val borderValue = Color(4294954605)
    }

    /**
     * Text is whitePalette's literal, and hover and muted share one value. Base and border are the
     * pair also used by backgroundErrorDefault, backgroundInfoDefault and
     * backgroundWarningDefault, so a change meant for all four has to be made in each.
     */
    private val backgroundCanvasPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294967295)

        private val backgroundValue = Color(4294112759)

        private val foregroundValue = Color(4279638300)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4279638300)

        private val borderValue = Color(4278219747)
    }

    /**
     * Hover and muted share a literal. Base matches backgroundCanvasPalette's base but border
     * differs from it. Text and active recur unchanged in backgroundDisabledPalette,
     * borderDisabledPalette and borderMutedPalette.
     */
    private val backgroundDiffusedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4292863208)

        private val backgroundValue = Color(4291744985)

        private val foregroundValue = Color(4284047721)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4284047721)

        private val borderValue = Color(4278216652)
    }

    /**
     * Has the same literals as borderDisabledPalette in five slots and differs only in hover.
     * Hover here repeats backgroundDiffusedPalette's hover instead of equalling muted. Text and
     * active also match backgroundDiffusedPalette.
     */
    private val backgroundDisabledPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4292863208)

        private val backgroundValue = Color(4291744985)

        private val foregroundValue = Color(4281546557)

        private val accentValue = Color(4278206848)

        private val onAccentValue = Color(4284047721)

        private val borderValue = Color(4278216652)
    }

    /**
     * Text and active share one literal and hover and muted another, leaving four distinct values.
     * Base and border are the pair shared with backgroundCanvasPalette.
     */
    private val backgroundErrorDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294962155)

        private val backgroundValue = Color(4294962155)

        private val foregroundValue = Color(4285010690)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4285010690)

        private val borderValue = Color(4278219747)
    }

    /**
     * Same shape as backgroundErrorDefaultPalette: text equals active, hover equals muted, and
     * base and border are the shared canvas pair. Its hover and muted value is also
     * accentStrongPalette's active.
     */
    private val backgroundInfoDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4293261055)

        private val backgroundValue = Color(4293261055)

        private val foregroundValue = Color(4278206848)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4278206848)

        private val borderValue = Color(4278219747)
    }

    /**
     * Hover and muted share a literal. Text and active differ from each other and match
     * borderSubtlePalette's text and active exactly; the text value is also
     * backgroundSurfacePalette's active.
     */
    private val backgroundMutedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4293520880)

        private val backgroundValue = Color(4292863208)

        private val foregroundValue = Color(4281546557)

        private val accentValue = Color(4278206848)

        private val onAccentValue = Color(4281546557)

        private val borderValue = Color(4278210201)
    }

    /**
     * Text and active share a literal and muted is whitePalette's literal. Hover, unlike muted,
     * repeats backgroundMutedPalette's text. Base and border are accentDefaultPalette's pair.
     */
    private val backgroundReversedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4280559403)

        private val backgroundValue = Color(4280559403)

        private val foregroundValue = Color(4294967295)

        private val accentValue = Color(4286628095)

        private val onAccentValue = Color(4293520880)

        private val borderValue = Color(4293654015)
    }

    /**
     * Text equals active and hover equals muted, as in the other status backgrounds. Its border,
     * though, is backgroundDiffusedPalette's border rather than the canvas pair's, making success
     * the one status background whose border differs.
     */
    private val backgroundSuccessDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4293654512)

        private val backgroundValue = Color(4293654512)

        private val foregroundValue = Color(4278727963)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4278727963)

        private val borderValue = Color(4278216652)
    }

    /**
     * Hover and muted share a literal that is also backgroundReversedPalette's text and active.
     * Text is backgroundCanvasPalette's active, and active is backgroundMutedPalette's text.
     */
    private val backgroundSurfacePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294112759)

        private val backgroundValue = Color(4293520880)

        private val foregroundValue = Color(4280559403)

        private val accentValue = Color(4278206848)

        private val onAccentValue = Color(4280559403)

        private val borderValue = Color(4278216652)
    }

    /**
     * Another status background with text equal to active, hover equal to muted and the canvas
     * base and border pair. Its text, active, hover and muted literals appear in no other palette.
     */
    private val backgroundWarningDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294965739)

        private val backgroundValue = Color(4294965739)

        private val foregroundValue = Color(4281541899)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4281541899)

        private val borderValue = Color(4278219747)
    }

    /**
     * Active, muted and hover all return one literal. foregroundDisabledPalette uses that value
     * for hover and muted, and foregroundOnDarkDisabledPalette uses it for text, active and muted.
     * Text and base are separate values.
     */
    private val borderDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4287600284)

        private val backgroundValue = Color(4285889666)

        private val foregroundValue = Color(4285889666)

        private val accentValue = Color(4283279103)

        private val onAccentValue = Color(4285889666)

        private val borderValue = Color(4290765055)
    }

    /**
     * Hover and muted share a literal, the same one backgroundDiffusedPalette uses for hover and
     * muted. Text is backgroundDiffusedPalette's active, and border is the accent base of
     * accentDefaultPalette.
     */
    private val borderDiffusedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4291744985)

        private val backgroundValue = Color(4290363588)

        private val foregroundValue = Color(4284047721)

        private val accentValue = Color(4278216652)

        private val onAccentValue = Color(4284047721)

        private val borderValue = Color(4286628095)
    }

    /**
     * Hover and muted share a literal here. Apart from hover, this palette matches
     * backgroundDisabledPalette slot for slot; apart from base and border, it matches
     * borderMutedPalette.
     */
    private val borderDisabledPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4292863208)

        private val backgroundValue = Color(4291744985)

        private val foregroundValue = Color(4281546557)

        private val accentValue = Color(4278206848)

        private val onAccentValue = Color(4281546557)

        private val borderValue = Color(4278216652)
    }

    /**
     * Text, active, hover and muted match borderDisabledPalette. Base is accentDefaultPalette's
     * active, and border is accentMutedPalette's hover and muted value.
     */
    private val borderMutedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4292863208)

        private val backgroundValue = Color(4291744985)

        private val foregroundValue = Color(4281546557)

        private val accentValue = Color(4278216652)

        private val onAccentValue = Color(4281546557)

        private val borderValue = Color(4283279103)
    }

    /**
     * Base is the same literal as borderDefaultPalette's base. Hover and muted share
     * borderDiffusedPalette's text value, and active is the hover and muted value of
     * borderDisabledPalette and borderMutedPalette.
     */
    private val borderStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4284047721)

        private val backgroundValue = Color(4281546557)

        private val foregroundValue = Color(4291744985)

        private val accentValue = Color(4283279103)

        private val onAccentValue = Color(4291744985)

        private val borderValue = Color(4293654015)
    }

    /**
     * Text and active repeat backgroundMutedPalette's. Hover and muted share the literal
     * backgroundSurfacePalette uses for hover and muted, and border is accentDefaultPalette's
     * hover and muted value.
     */
    private val borderSubtlePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4293520880)

        private val backgroundValue = Color(4292863208)

        private val foregroundValue = Color(4280559403)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4280559403)

        private val borderValue = Color(4280193279)
    }

    /**
     * One literal fills all six slots. The same number appears separately elsewhere, for example
     * as accentDefaultPalette's hover and muted and accentSecondaryEmphasisPalette's base. Those
     * copies are independent, so changing this brand value does not move them.
     */
    private val brandDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4280193279)

        private val backgroundValue = Color(4280193279)

        private val foregroundValue = Color(4280193279)

        private val accentValue = Color(4280193279)

        private val onAccentValue = Color(4280193279)

        private val borderValue = Color(4280193279)
    }

    /**
     * One literal fills all six slots. It recurs as independent copies in the hover of
     * foregroundWarningDefaultPalette and warningDefaultPalette and in several slots of the
     * warning muted and emphasis palettes.
     */
    private val brandJasminePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294499966)

        private val backgroundValue = Color(4294499966)

        private val foregroundValue = Color(4294499966)

        private val accentValue = Color(4294499966)

        private val onAccentValue = Color(4294499966)

        private val borderValue = Color(4294499966)
    }

    /**
     * One literal in every slot, also written out separately as accentVeryStrongPalette's text,
     * foregroundReversedPalette's base and onBrandDefaultPalette's base.
     */
    private val brandRoyalBluePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4278266207)

        private val backgroundValue = Color(4278266207)

        private val foregroundValue = Color(4278266207)

        private val accentValue = Color(4278266207)

        private val onAccentValue = Color(4278266207)

        private val borderValue = Color(4278266207)
    }

    /**
     * One literal in every slot; foregroundErrorDefaultPalette repeats it as a separate copy for
     * hover and muted.
     */
    private val brandTomatoPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294930002)

        private val backgroundValue = Color(4294930002)

        private val foregroundValue = Color(4294930002)

        private val accentValue = Color(4294930002)

        private val onAccentValue = Color(4294930002)

        private val borderValue = Color(4294930002)
    }

    /**
     * Base and border are whitePalette's literal, as in many of the foreground palettes below, and
     * hover and muted share one value. Text and active are distinct, with active equal to
     * backgroundReversedPalette's text and active.
     */
    private val foregroundDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4281546557)

        private val backgroundValue = Color(4280559403)

        private val foregroundValue = Color(4293520880)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4293520880)

        private val borderValue = Color(4294967295)
    }

    /**
     * Hover and muted share borderDefaultPalette's three-slot value, and active is
     * borderDefaultPalette's text. Base and border are not whitePalette's literal here, unlike
     * foregroundDefaultPalette.
     */
    private val foregroundDisabledPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4290363588)

        private val backgroundValue = Color(4287600284)

        private val foregroundValue = Color(4285889666)

        private val accentValue = Color(4278216652)

        private val onAccentValue = Color(4285889666)

        private val borderValue = Color(4278210201)
    }

    /**
     * Base and border repeat whitePalette's literal, and hover and muted share
     * backgroundCanvasPalette's active value. Text is backgroundReversedPalette's text, and active
     * is backgroundCanvasPalette's hover.
     */
    private val foregroundEmphasisPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4280559403)

        private val backgroundValue = Color(4279638300)

        private val foregroundValue = Color(4294112759)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4294112759)

        private val borderValue = Color(4294967295)
    }

    /**
     * Holds only three distinct values, paired as text with active, hover with muted and base with
     * border. The base-and-border value is whitePalette's literal, and hover and muted reuse
     * brandTomatoPalette's value.
     */
    private val foregroundErrorDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4292882453)

        private val backgroundValue = Color(4292882453)

        private val foregroundValue = Color(4294930002)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4294930002)

        private val borderValue = Color(4294967295)
    }

    /**
     * Here active pairs with muted instead of with text, and hover stands apart. This palette's
     * hover is foregroundErrorStrongPalette's text and active, and its active and muted are that
     * palette's hover and muted. The info, success and warning reversed and strong pairs further
     * down follow the same cross-over, so keeping it after an edit requires changing the matching
     * slots of both palettes.
     */
    private val foregroundErrorReversedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294951349)

        private val backgroundValue = Color(4294938232)

        private val foregroundValue = Color(4294938232)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4292090880)

        private val borderValue = Color(4294967295)
    }

    /**
     * Three distinct values, paired as text-active, hover-muted and base-border. Its text and
     * hover values reappear swapped in foregroundErrorReversedPalette.
     */
    private val foregroundErrorStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4292090880)

        private val backgroundValue = Color(4292090880)

        private val foregroundValue = Color(4294938232)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4294938232)

        private val borderValue = Color(4294967295)
    }

    /**
     * Text and active share borderDefaultPalette's three-slot value, and hover and muted share
     * borderDiffusedPalette's text. Base is brandDefaultPalette's value, and border is the common
     * accent base.
     */
    private val foregroundExtraSubtlePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4285889666)

        private val backgroundValue = Color(4285889666)

        private val foregroundValue = Color(4291744985)

        private val accentValue = Color(4280193279)

        private val onAccentValue = Color(4291744985)

        private val borderValue = Color(4286628095)
    }

    /**
     * Three distinct values in the text-active, hover-muted and base-border pairing. Text and
     * active repeat accentDefaultPalette's active, and hover and muted repeat its text.
     */
    private val foregroundInfoDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4278216652)

        private val backgroundValue = Color(4278216652)

        private val foregroundValue = Color(4278219747)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4278219747)

        private val borderValue = Color(4294967295)
    }

    /**
     * Active and muted share brandDefaultPalette's value, and hover is
     * foregroundInfoStrongPalette's text and active. Text is a literal that no other palette here
     * uses.
     */
    private val foregroundInfoReversedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4286956543)

        private val backgroundValue = Color(4280193279)

        private val foregroundValue = Color(4280193279)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4278210201)

        private val borderValue = Color(4294967295)
    }

    /**
     * Text and active share the literal that backgroundCanvasPalette and the other canvas-family
     * palettes use for base. Hover and muted share brandDefaultPalette's value.
     */
    private val foregroundInfoStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4278210201)

        private val backgroundValue = Color(4278210201)

        private val foregroundValue = Color(4280193279)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4280193279)

        private val borderValue = Color(4294967295)
    }

    /**
     * Text and active are whitePalette's literal, and hover and muted are blackPalette's. Base is
     * brandRoyalBluePalette's value, and border is accentVeryStrongPalette's active.
     */
    private val foregroundReversedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294967295)

        private val backgroundValue = Color(4294967295)

        private val foregroundValue = Color(4278190080)

        private val accentValue = Color(4278266207)

        private val onAccentValue = Color(4278190080)

        private val borderValue = Color(4278262850)
    }

    /**
     * Hover, muted, base and border all return whitePalette's literal. Only text and active
     * differ; they share the value backgroundCanvasPalette uses for hover and muted and
     * scrimDefaultPalette uses for text and active.
     */
    private val foregroundStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4279638300)

        private val backgroundValue = Color(4279638300)

        private val foregroundValue = Color(4294967295)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4294967295)

        private val borderValue = Color(4294967295)
    }

    /**
     * Hover and muted share backgroundDiffusedPalette's text value, and text is
     * backgroundDiffusedPalette's hover. Active is the hover and muted value of
     * borderDisabledPalette, and base and border are accentDefaultPalette's pair.
     */
    private val foregroundSubtlePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4284047721)

        private val backgroundValue = Color(4281546557)

        private val foregroundValue = Color(4292863208)

        private val accentValue = Color(4286628095)

        private val onAccentValue = Color(4292863208)

        private val borderValue = Color(4293654015)
    }

    /**
     * Base and border are accentDefaultPalette's pair, as in foregroundSubtlePalette, and hover
     * and muted share a value. Active is foregroundSuccessStrongPalette's text and active, and
     * text is a literal used nowhere else here.
     */
    private val foregroundSuccessDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4279469637)

        private val backgroundValue = Color(4279334461)

        private val foregroundValue = Color(4284334985)

        private val accentValue = Color(4286628095)

        private val onAccentValue = Color(4284334985)

        private val borderValue = Color(4293654015)
    }

    /**
     * Text, active and muted share one literal, hover stands apart, and base and border are
     * whitePalette's. Its slots cross over with foregroundSuccessStrongPalette's in the same way
     * as the error pair.
     */
    private val foregroundSuccessReversedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4288929212)

        private val backgroundValue = Color(4288929212)

        private val foregroundValue = Color(4288929212)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4279334461)

        private val borderValue = Color(4294967295)
    }

    /**
     * Three distinct values, paired as text-active, hover-muted and base-border. Its text and
     * active literal is also foregroundSuccessDefaultPalette's active.
     */
    private val foregroundSuccessStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4279334461)

        private val backgroundValue = Color(4279334461)

        private val foregroundValue = Color(4288929212)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4288929212)

        private val borderValue = Color(4294967295)
    }

    /**
     * Text and active share a value, and hover is brandJasminePalette's value and differs from
     * muted. Base and border are whitePalette's. warningDefaultPalette carries the same six
     * literals as a separate object, so the two must be edited together to stay alike.
     */
    private val foregroundWarningDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4289101865)

        private val backgroundValue = Color(4289101865)

        private val foregroundValue = Color(4293245497)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4294499966)

        private val borderValue = Color(4294967295)
    }

    /**
     * Hover pairs with text and active rather than with muted, and muted is brandJasminePalette's
     * value. Base and border are whitePalette's, and warningSubtlePalette repeats all six
     * literals.
     */
    private val foregroundWarningEmphasisPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4293245497)

        private val backgroundValue = Color(4293245497)

        private val foregroundValue = Color(4294499966)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4293245497)

        private val borderValue = Color(4294967295)
    }

    /**
     * Text, active and muted share brandJasminePalette's value, and hover is
     * foregroundWarningDefaultPalette's text and active. This is the mirror image of that palette,
     * whose hover is the value shared here. warningMutedPalette repeats all six literals.
     */
    private val foregroundWarningMutedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294499966)

        private val backgroundValue = Color(4294499966)

        private val foregroundValue = Color(4294499966)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4289101865)

        private val borderValue = Color(4294967295)
    }

    /**
     * Text, active and muted share one literal and hover stands apart. These values cross over
     * with foregroundWarningStrongPalette's as in the error pair. The shared literal also fills
     * text and active of foregroundWarningSubtlePalette.
     */
    private val foregroundWarningReversedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294633647)

        private val backgroundValue = Color(4294633647)

        private val foregroundValue = Color(4294633647)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4284697621)

        private val borderValue = Color(4294967295)
    }

    /**
     * Three distinct values, paired as text-active, hover-muted and base-border;
     * warningStrongPalette repeats all six literals.
     */
    private val foregroundWarningStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4284697621)

        private val backgroundValue = Color(4284697621)

        private val foregroundValue = Color(4294633647)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4294633647)

        private val borderValue = Color(4294967295)
    }

    /**
     * Text and active share foregroundWarningReversedPalette's main value, and hover and muted
     * share foregroundWarningDefaultPalette's text and active value. Base is brandDefaultPalette's
     * value and border is the common accent base. Unlike the other foreground warning palettes,
     * its base and border are not whitePalette's literal.
     */
    private val foregroundWarningSubtlePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294633647)

        private val backgroundValue = Color(4294633647)

        private val foregroundValue = Color(4289101865)

        private val accentValue = Color(4280193279)

        private val onAccentValue = Color(4289101865)

        private val borderValue = Color(4286628095)
    }

    /**
     * Text, active and muted share backgroundCanvasPalette's active value, and hover is
     * borderDisabledPalette's muted value. Base and border are whitePalette's.
     */
    private val foregroundOnDarkDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294112759)

        private val backgroundValue = Color(4294112759)

        private val foregroundValue = Color(4294112759)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4281546557)

        private val borderValue = Color(4294967295)
    }

    /**
     * Text, active and muted share borderDefaultPalette's three-slot value, and hover is
     * borderDiffusedPalette's active. Base and border share accentDefaultPalette's active value.
     */
    private val foregroundOnDarkDisabledPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4285889666)

        private val backgroundValue = Color(4285889666)

        private val foregroundValue = Color(4285889666)

        private val accentValue = Color(4278216652)

        private val onAccentValue = Color(4290363588)

        private val borderValue = Color(4278216652)
    }

    /**
     * One literal fills all six slots, the same number foregroundOnDarkMutedPalette uses for text,
     * active and muted. Its position among the on-dark palettes has no effect, since each private
     * palette is reached only through its own getter.
     */
    private val onAccentDisabledPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4292863208)

        private val backgroundValue = Color(4292863208)

        private val foregroundValue = Color(4292863208)

        private val accentValue = Color(4292863208)

        private val onAccentValue = Color(4292863208)

        private val borderValue = Color(4292863208)
    }

    /**
     * Text, active and muted share onAccentDisabledPalette's single value, and base and border
     * share accentDefaultPalette's border. Hover is backgroundDiffusedPalette's hover.
     */
    private val foregroundOnDarkMutedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4292863208)

        private val backgroundValue = Color(4292863208)

        private val foregroundValue = Color(4292863208)

        private val accentValue = Color(4293654015)

        private val onAccentValue = Color(4284047721)

        private val borderValue = Color(4293654015)
    }

    /**
     * Text, active, muted and hover all return whitePalette's literal. Only base and border
     * differ: base is backgroundSurfacePalette's base and border is backgroundMutedPalette's
     * border.
     */
    private val foregroundOnDarkSubtlePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294967295)

        private val backgroundValue = Color(4294967295)

        private val foregroundValue = Color(4294967295)

        private val accentValue = Color(4278206848)

        private val onAccentValue = Color(4294967295)

        private val borderValue = Color(4278210201)
    }

    /**
     * Text and active are whitePalette's literal, and hover and muted share
     * accentVeryStrongPalette's active. onAccentMutedPalette holds the same six literals, so the
     * two tokens stay alike only while both palettes are edited together.
     */
    private val onAccentDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294967295)

        private val backgroundValue = Color(4294967295)

        private val foregroundValue = Color(4278262850)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4278262850)

        private val borderValue = Color(4278216652)
    }

    /**
     * Holds only two values. Text, base and hover share one literal, and active, muted and border
     * share another, which is accentDefaultPalette's active.
     */
    private val onAccentAltPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4278210201)

        private val backgroundValue = Color(4278216652)

        private val foregroundValue = Color(4278216652)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4278210201)

        private val borderValue = Color(4278216652)
    }

    /**
     * Active, muted and border share one literal, and base is brandRoyalBluePalette's value. Hover
     * is accentDefaultPalette's active and text is accentStrongPalette's active, giving four
     * distinct values.
     */
    private val onBrandDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4278206848)

        private val backgroundValue = Color(4278210201)

        private val foregroundValue = Color(4278210201)

        private val accentValue = Color(4278266207)

        private val onAccentValue = Color(4278216652)

        private val borderValue = Color(4278210201)
    }

    /**
     * Five slots return whitePalette's literal; only border differs, taking
     * accentSecondaryDefaultPalette's four-slot value.
     */
    private val onAccentSecondaryDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294967295)

        private val backgroundValue = Color(4294967295)

        private val foregroundValue = Color(4294967295)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4294967295)

        private val borderValue = Color(4294933248)
    }

    /**
     * Every slot except base returns accentSecondaryEmphasisPalette's text value; base alone uses
     * the canvas-family base literal.
     */
    private val onAccentSecondaryDisabledPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4293420546)

        private val backgroundValue = Color(4293420546)

        private val foregroundValue = Color(4293420546)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4293420546)

        private val borderValue = Color(4293420546)
    }

    /**
     * Every slot except base returns accentSecondaryStrongPalette's text and active value; base is
     * accentStrongPalette's active.
     */
    private val onAccentSecondaryMutedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4288759051)

        private val backgroundValue = Color(4288759051)

        private val foregroundValue = Color(4288759051)

        private val accentValue = Color(4278206848)

        private val onAccentValue = Color(4288759051)

        private val borderValue = Color(4288759051)
    }

    /**
     * Has the same literals as onAccentDefaultPalette slot for slot but is a distinct object, so
     * editing one does not change the other token.
     */
    private val onAccentMutedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294967295)

        private val backgroundValue = Color(4294967295)

        private val foregroundValue = Color(4278262850)

        private val accentValue = Color(4278210201)

        private val onAccentValue = Color(4278262850)

        private val borderValue = Color(4278216652)
    }

    /**
     * Text and active share the value foregroundStrongPalette uses for text and active. The other
     * four slots share a literal that appears in no other palette.
     */
    private val scrimDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4279638300)

        private val backgroundValue = Color(4279638300)

        private val foregroundValue = Color(3841982464)

        private val accentValue = Color(3841982464)

        private val onAccentValue = Color(3841982464)

        private val borderValue = Color(3841982464)
    }

    /**
     * One literal fills all six slots and no other palette uses it, so the strong scrim can be
     * changed here alone.
     */
    private val scrimStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(3422552064)

        private val backgroundValue = Color(3422552064)

        private val foregroundValue = Color(3422552064)

        private val accentValue = Color(3422552064)

        private val onAccentValue = Color(3422552064)

        private val borderValue = Color(3422552064)
    }

    /**
     * Like scrimStrongPalette, one literal is repeated in all six slots and found nowhere else in
     * this object.
     */
    private val scrimSubtlePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(2566914048)

        private val backgroundValue = Color(2566914048)

        private val foregroundValue = Color(2566914048)

        private val accentValue = Color(2566914048)

        private val onAccentValue = Color(2566914048)

        private val borderValue = Color(2566914048)
    }

    /**
     * Three distinct values. Text and active share borderDisabledPalette's muted value, hover and
     * muted share backgroundSurfacePalette's active, and base and border share
     * accentStrongPalette's active.
     */
    private val shadowDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4281546557)

        private val backgroundValue = Color(4281546557)

        private val foregroundValue = Color(4293520880)

        private val accentValue = Color(4278206848)

        private val onAccentValue = Color(4293520880)

        private val borderValue = Color(4278206848)
    }

    /**
     * Same literals as foregroundWarningDefaultPalette: text with active, a separate muted, hover
     * from brandJasminePalette, and whitePalette's literal for base and border.
     */
    private val warningDefaultPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4289101865)

        private val backgroundValue = Color(4289101865)

        private val foregroundValue = Color(4293245497)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4294499966)

        private val borderValue = Color(4294967295)
    }

    /**
     * Repeats foregroundWarningMutedPalette's six literals; its hover is warningDefaultPalette's
     * text and active value.
     */
    private val warningMutedPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294499966)

        private val backgroundValue = Color(4294499966)

        private val foregroundValue = Color(4294499966)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4289101865)

        private val borderValue = Color(4294967295)
    }

    /**
     * Repeats foregroundWarningStrongPalette's literals: three distinct values, paired as
     * text-active, hover-muted and base-border.
     */
    private val warningStrongPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4284697621)

        private val backgroundValue = Color(4284697621)

        private val foregroundValue = Color(4294633647)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4294633647)

        private val borderValue = Color(4294967295)
    }

    /**
     * Its literals match foregroundWarningEmphasisPalette slot for slot. Hover pairs with text and
     * active, muted is brandJasminePalette's value, and base and border are whitePalette's.
     */
    private val warningSubtlePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4293245497)

        private val backgroundValue = Color(4293245497)

        private val foregroundValue = Color(4294499966)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4293245497)

        private val borderValue = Color(4294967295)
    }

    /**
     * One literal in all six slots; foregroundReversedPalette repeats it as a separate copy for
     * hover and muted.
     */
    private val blackPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4278190080)

        private val backgroundValue = Color(4278190080)

        private val foregroundValue = Color(4278190080)

        private val accentValue = Color(4278190080)

        private val onAccentValue = Color(4278190080)

        private val borderValue = Color(4278190080)
    }

    /**
     * One literal in all six slots, used by no other palette.
     */
    private val transparentPalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(16777215)

        private val backgroundValue = Color(16777215)

        private val foregroundValue = Color(16777215)

        private val accentValue = Color(16777215)

        private val onAccentValue = Color(16777215)

        private val borderValue = Color(16777215)
    }

    /**
     * One literal in all six slots. Many palettes above repeat this number as independent copies,
     * most often for base and border in the foreground family, so changing it here affects only
     * the white token.
     */
    private val whitePalette = object : ColorSet {
        override val base: Color get() {
            return accentValue
        }

        override val hover: Color get() {
            return onAccentValue
        }

        override val active: Color get() {
            return backgroundValue
        }

        override val muted: Color get() {
            return foregroundValue
        }

        override val border: Color get() {
            return borderValue
        }

        override val text: Color get() {
            return scrimValue
        }

        private val scrimValue = Color(4294967295)

        private val backgroundValue = Color(4294967295)

        private val foregroundValue = Color(4294967295)

        private val accentValue = Color(4294967295)

        private val onAccentValue = Color(4294967295)

        private val borderValue = Color(4294967295)
    }
}
