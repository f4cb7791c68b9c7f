/*
 * Supplies one fixed colour palette through the DesignTokens interface. Each overridden property
 * is a getter that returns a private ColorSet, and each ColorSet is an anonymous object holding
 * six Color values: base, hover, active, muted, border and text. Nothing is computed or mutable,
 * so every read of a token returns the same set instance with the same colours. Many tokens share
 * identical values while living in separate objects, so editing one never updates another. Colours
 * are ARGB literals whose leading byte is alpha.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object this is a single instance initialised on first access, so each ColorSet below
 * is allocated once and shared by every caller.
 */
object ThemeColors6 : DesignTokens {
    /**
     * These overrides use get() rather than initialisers because the private sets are declared
     * further down; an initialiser here would run before the set's own initialiser, while a getter
     * reads the field only when called after construction.
     */
    override val onAccentDefault: ColorSet get() = onAccentDefaultSet
    override val backgroundMuted: ColorSet get() = backgroundMutedSet
    override val foregroundDefault: ColorSet get() = foregroundDefaultSet
    override val onAccentSecondaryMuted: ColorSet get() = onAccentSecondaryMutedSet
    override val brandDefault: ColorSet get() = brandDefaultSet
    override val foregroundInfoStrong: ColorSet get() = foregroundInfoStrongSet
    override val foregroundOnDarkMuted: ColorSet get() = foregroundOnDarkMutedSet
    override val foregroundOnDarkSubtle: ColorSet get() = foregroundOnDarkSubtleSet
    override val backgroundDiffused: ColorSet get() = backgroundDiffusedSet
    override val backgroundDisabled: ColorSet get() = backgroundDisabledSet
    override val accentSecondaryStrong: ColorSet get() = accentSecondaryStrongSet
    override val warningMuted: ColorSet get() = warningMutedSet
    override val onAccentSecondaryDisabled: ColorSet get() = onAccentSecondaryDisabledSet
    override val foregroundReversed: ColorSet get() = foregroundReversedSet
    override val brandTomato: ColorSet get() = brandTomatoSet
    override val backgroundWarningDefault: ColorSet get() = backgroundWarningDefaultSet
    /**
     * Returns a set whose six values match onAccentDefault exactly, but it is a different object,
     * so onBrandDefault == onAccentDefault is false.
     */
    override val onBrandDefault: ColorSet get() = onBrandDefaultSet
    override val foregroundWarningDefault: ColorSet get() = foregroundWarningDefaultSet
    /**
     * Reads foregroundMutedSet, so the values callers get for this token live in that set; there
     * is no separately named set for it.
     */
    override val accentSecondaryVerySubtle: ColorSet get() = foregroundMutedSet
    override val accentStrong: ColorSet get() = accentStrongSet
    override val foregroundErrorReversed: ColorSet get() = foregroundErrorReversedSet
    override val scrimSubtle: ColorSet get() = scrimSubtleSet
    /**
     * Same six values as foregroundWarningDefault, held in a separate object; keeping the two in
     * step means editing both sets.
     */
    override val warningDefault: ColorSet get() = warningDefaultSet
    override val accentVeryStrong: ColorSet get() = accentVeryStrongSet
    override val borderDefault: ColorSet get() = borderDefaultSet
    override val onAccentAlt: ColorSet get() = onAccentAltSet
    override val black: ColorSet get() = blackSet
    override val onAccentMuted: ColorSet get() = onAccentMutedSet
    override val accentSecondaryDefault: ColorSet get() = accentSecondaryDefaultSet
    override val accentSecondarySubtle: ColorSet get() = accentSecondarySubtleSet
    override val backgroundInfoDefault: ColorSet get() = backgroundInfoDefaultSet
    override val backgroundSurface: ColorSet get() = backgroundSurfaceSet
    override val borderStrong: ColorSet get() = borderStrongSet
    override val foregroundSuccessDefault: ColorSet get() = foregroundSuccessDefaultSet
    override val foregroundSuccessStrong: ColorSet get() = foregroundSuccessStrongSet
    override val foregroundWarningEmphasis: ColorSet get() = foregroundWarningEmphasisSet
    override val foregroundSubtle: ColorSet get() = foregroundSubtleSet
    override val borderSubtle: ColorSet get() = borderSubtleSet
    override val onAccentDisabled: ColorSet get() = onAccentDisabledSet
    override val foregroundEmphasis: ColorSet get() = foregroundEmphasisSet
    override val backgroundCanvas: ColorSet get() = backgroundCanvasSet
    override val foregroundErrorStrong: ColorSet get() = foregroundErrorStrongSet
    override val foregroundWarningReversed: ColorSet get() = foregroundWarningReversedSet
    override val warningStrong: ColorSet get() = warningStrongSet
    override val brandRoyalBlue: ColorSet get() = brandRoyalBlueSet
    override val borderDiffused: ColorSet get() = borderDiffusedSet
    override val scrimDefault: ColorSet get() = scrimDefaultSet
    override val accentSecondaryMuted: ColorSet get() = accentSecondaryMutedSet
    override val foregroundOnDarkDisabled: ColorSet get() = foregroundOnDarkDisabledSet
    override val foregroundWarningSubtle: ColorSet get() = foregroundWarningSubtleSet
    override val accentVerySubtle: ColorSet get() = accentVerySubtleSet
    override val warningSubtle: ColorSet get() = warningSubtleSet
    override val accentSecondaryVeryStrong: ColorSet get() = accentSecondaryVeryStrongSet
    override val shadowDefault: ColorSet get() = shadowDefaultSet
    override val scrimStrong: ColorSet get() = scrimStrongSet
    override val accentEmphasis: ColorSet get() = accentEmphasisSet
    override val brandJasmine: ColorSet get() = brandJasmineSet
    override val foregroundInfoReversed: ColorSet get() = foregroundInfoReversedSet
    override val foregroundWarningMuted: ColorSet get() = foregroundWarningMutedSet
    override val foregroundSuccessReversed: ColorSet get() = foregroundSuccessReversedSet
    override val backgroundErrorDefault: ColorSet get() = backgroundErrorDefaultSet
    override val backgroundSuccessDefault: ColorSet get() = backgroundSuccessDefaultSet
    override val foregroundInfoDefault: ColorSet get() = foregroundInfoDefaultSet
    override val accentDefault: ColorSet get() = accentDefaultSet
    override val borderDisabled: ColorSet get() = borderDisabledSet
    override val accentSubtle: ColorSet get() = accentSubtleSet
    override val accentMuted: ColorSet get() = accentMutedSet
    override val onAccentSecondaryDefault: ColorSet get() = onAccentSecondaryDefaultSet
    override val foregroundWarningStrong: ColorSet get() = foregroundWarningStrongSet
    override val foregroundErrorDefault: ColorSet get() = foregroundErrorDefaultSet
    override val foregroundDisabled: ColorSet get() = foregroundDisabledSet
    override val foregroundStrong: ColorSet get() = foregroundStrongSet
    override val accentSecondaryEmphasis: ColorSet get() = accentSecondaryEmphasisSet
    override val borderMuted: ColorSet get() = borderMutedSet
    override val white: ColorSet get() = whiteSet
    /**
     * Every slot has alpha 00, so nothing shows under normal alpha blending whatever the RGB part
     * holds.
     */
    override val transparent: ColorSet get() = transparentSet
    override val backgroundReversed: ColorSet get() = backgroundReversedSet
    override val foregroundOnDarkDefault: ColorSet get() = foregroundOnDarkDefaultSet
    override val foregroundExtraSubtle: ColorSet get() = foregroundExtraSubtleSet

    /**
     * hover and muted share a value, so switching between those two slots shows no change; text
     * matches foregroundErrorDefault.text, and the two must be edited separately to stay in step.
     */
    private val accentDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFffb2b2)
    override val hover: Color = Color(0xFFff3d43)
    override val active: Color = Color(0xFFd40007)
    override val muted: Color = Color(0xFFff3d43)
    override val border: Color = Color(0xFFffebeb)
    override val text: Color = Color(0xFFe9161d)
}

    /**
     * Same base and border as accentDefault; its active equals accentDefault.text and its text
     * equals accentDefault.hover, so the two sets reuse each other's values in shifted slots.
     */
    private val accentEmphasisSet = object : ColorSet {
    override val base: Color = Color(0xFFffb2b2)
    override val hover: Color = Color(0xFFff7a7e)
    override val active: Color = Color(0xFFe9161d)
    override val muted: Color = Color(0xFFff7a7e)
    override val border: Color = Color(0xFFffebeb)
    override val text: Color = Color(0xFFff3d43)
}

    /**
     * border and text hold the same value, and hover equals muted; base equals every slot of
     * brandDefault and brandTomato.
     */
    private val accentMutedSet = object : ColorSet {
    override val base: Color = Color(0xFFff3d43)
    override val hover: Color = Color(0xFFd40007)
    override val active: Color = Color(0xFFff7a7e)
    override val muted: Color = Color(0xFFd40007)
    override val border: Color = Color(0xFFffb2b2)
    override val text: Color = Color(0xFFffb2b2)
}

    /**
     * hover and muted share a value, while active and text are separate literals, so pressed and
     * label colours can be tuned independently here.
     */
    private val accentStrongSet = object : ColorSet {
    override val base: Color = Color(0xFFffb2b2)
    override val hover: Color = Color(0xFFffdada)
    override val active: Color = Color(0xFF680205)
    override val muted: Color = Color(0xFFffdada)
    override val border: Color = Color(0xFFffebeb)
    override val text: Color = Color(0xFF920307)
}

    /**
     * hover and muted share a value; base equals accentDefault.active and active equals
     * accentDefault.base, swapping those two slots relative to that set.
     */
    private val accentSubtleSet = object : ColorSet {
    override val base: Color = Color(0xFFd40007)
    override val hover: Color = Color(0xFF680205)
    override val active: Color = Color(0xFFffb2b2)
    override val muted: Color = Color(0xFF680205)
    override val border: Color = Color(0xFFff3d43)
    override val text: Color = Color(0xFFffdada)
}

    /**
     * base and border are the same opaque value, so an outline drawn with border over a base fill
     * does not stand out; hover and muted also match.
     */
    private val accentVeryStrongSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFffebeb)
    override val active: Color = Color(0xFF260102)
    override val muted: Color = Color(0xFFffebeb)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFF400103)
}

    /**
     * base, hover and muted are one value, so reading hover instead of base produces no visible
     * change; only active, border and text differ.
     */
    private val accentVerySubtleSet = object : ColorSet {
    override val base: Color = Color(0xFF400103)
    override val hover: Color = Color(0xFF400103)
    override val active: Color = Color(0xFFffdada)
    override val muted: Color = Color(0xFF400103)
    override val border: Color = Color(0xFF920307)
    override val text: Color = Color(0xFFffebeb)
}

    /**
     * hover, active, muted and text are one value, so a pressed state looks the same as a hovered
     * one; onAccentSecondaryDefault.border uses this same literal.
     */
    private val accentSecondaryDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFe9161d)
    override val hover: Color = Color(0xFFff7b00)
    override val active: Color = Color(0xFFff7b00)
    override val muted: Color = Color(0xFFff7b00)
    override val border: Color = Color(0xFFfffaec)
    override val text: Color = Color(0xFFff7b00)
}

    /**
     * active equals accentSecondaryDefault.hover and hover equals muted; border matches
     * accentSecondaryDefault.border.
     */
    private val accentSecondaryEmphasisSet = object : ColorSet {
    override val base: Color = Color(0xFFff3d43)
    override val hover: Color = Color(0xFFff930a)
    override val active: Color = Color(0xFFff7b00)
    override val muted: Color = Color(0xFFff930a)
    override val border: Color = Color(0xFFfffaec)
    override val text: Color = Color(0xFFe86602)
}

    /**
     * active and text share a value, as do hover and muted; hover also equals
     * accentSecondaryEmphasis.text.
     */
    private val accentSecondaryMutedSet = object : ColorSet {
    override val base: Color = Color(0xFFffb2b2)
    override val hover: Color = Color(0xFFe86602)
    override val active: Color = Color(0xFFffe4a5)
    override val muted: Color = Color(0xFFe86602)
    override val border: Color = Color(0xFFfff3d3)
    override val text: Color = Color(0xFFffe4a5)
}

    /**
     * Unlike most sets here, hover and muted differ, so code that treats those two slots as
     * interchangeable will show a change; active and text share a value.
     */
    private val accentSecondaryStrongSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFFffae32)
    override val active: Color = Color(0xFFa1450b)
    override val muted: Color = Color(0xFFfff3d3)
    override val border: Color = Color(0xFFfffaec)
    override val text: Color = Color(0xFFa1450b)
}

    /**
     * active and text share one value, and hover and muted another; hover equals
     * accentSecondaryStrong.active, so the two sets stay in step only if both are edited.
     */
    private val accentSecondarySubtleSet = object : ColorSet {
    override val base: Color = Color(0xFFffdada)
    override val hover: Color = Color(0xFFa1450b)
    override val active: Color = Color(0xFFfff3d3)
    override val muted: Color = Color(0xFFa1450b)
    override val border: Color = Color(0xFFffe4a5)
    override val text: Color = Color(0xFFfff3d3)
}

    /**
     * hover and muted differ, and active and text share a value; border is opaque and equals every
     * slot of whiteSet.
     */
    private val accentSecondaryVeryStrongSet = object : ColorSet {
    override val base: Color = Color(0xFF680205)
    override val hover: Color = Color(0xFFffce6d)
    override val active: Color = Color(0xFF823b0c)
    override val muted: Color = Color(0xFFfffaec)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFF823b0c)
}

    /**
     * Only the accentSecondaryVerySubtle getter reads this set, so editing it changes that token;
     * hover and muted share a value, as do active and text.
     */
    private val foregroundMutedSet = object : ColorSet {
    override val base: Color = Color(0xFFffebeb)
    override val hover: Color = Color(0xFF461b04)
    override val active: Color = Color(0xFFfffaec)
    override val muted: Color = Color(0xFF461b04)
    override val border: Color = Color(0xFFffce6d)
    override val text: Color = Color(0xFFfffaec)
}

    /**
     * hover equals muted. The base literal is repeated as the base of backgroundDiffused and of
     * the error, info, success and warning background sets, each as its own literal.
     */
    private val backgroundCanvasSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFF1c1c1c)
    override val active: Color = Color(0xFFf5f5f5)
    override val muted: Color = Color(0xFF1c1c1c)
    override val border: Color = Color(0xFFe9161d)
    override val text: Color = Color(0xFFffffff)
}

    /**
     * Shares hover, active, border and text with backgroundDisabled; only base and muted tell the
     * two sets apart.
     */
    private val backgroundDiffusedSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFF616161)
    override val active: Color = Color(0xFFd1d1d1)
    override val muted: Color = Color(0xFF616161)
    override val border: Color = Color(0xFFd40007)
    override val text: Color = Color(0xFFe5e5e5)
}

    /**
     * hover and muted differ here, unlike backgroundDiffused. Compared with borderDisabled, only
     * hover differs, so the two sets look alike but are separate objects.
     */
    private val backgroundDisabledSet = object : ColorSet {
    override val base: Color = Color(0xFF680205)
    override val hover: Color = Color(0xFF616161)
    override val active: Color = Color(0xFFd1d1d1)
    override val muted: Color = Color(0xFF3a3a3a)
    override val border: Color = Color(0xFFd40007)
    override val text: Color = Color(0xFFe5e5e5)
}

    /**
     * active and text share a value, as do hover and muted. The success and warning background
     * sets follow the same pattern, while backgroundInfoDefault breaks it in muted.
     */
    private val backgroundErrorDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFF680205)
    override val active: Color = Color(0xFFffebeb)
    override val muted: Color = Color(0xFF680205)
    override val border: Color = Color(0xFFe9161d)
    override val text: Color = Color(0xFFffebeb)
}

    /**
     * hover and muted differ, so muted is the only slot holding its own value; hover repeats
     * backgroundErrorDefault.hover, and active equals text.
     */
    private val backgroundInfoDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFF680205)
    override val active: Color = Color(0xFFe5f6ff)
    override val muted: Color = Color(0xFF003452)
    override val border: Color = Color(0xFFe9161d)
    override val text: Color = Color(0xFFe5f6ff)
}

    /**
     * hover equals muted; border equals backgroundCanvas.base.
     */
    private val backgroundMutedSet = object : ColorSet {
    override val base: Color = Color(0xFF680205)
    override val hover: Color = Color(0xFF3a3a3a)
    override val active: Color = Color(0xFFe5e5e5)
    override val muted: Color = Color(0xFF3a3a3a)
    override val border: Color = Color(0xFF920307)
    override val text: Color = Color(0xFFeeeeee)
}

    /**
     * hover and muted differ; active and text share one value, so the pressed fill and the label
     * colour coincide.
     */
    private val backgroundReversedSet = object : ColorSet {
    override val base: Color = Color(0xFFffb2b2)
    override val hover: Color = Color(0xFFeeeeee)
    override val active: Color = Color(0xFF2c2c2c)
    override val muted: Color = Color(0xFFffffff)
    override val border: Color = Color(0xFFffebeb)
    override val text: Color = Color(0xFF2c2c2c)
}

    /**
     * border differs from the error, info and warning background sets, which share another border
     * value; hover equals muted and active equals text.
     */
    private val backgroundSuccessDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFF052211)
    override val active: Color = Color(0xFFf4fbf7)
    override val muted: Color = Color(0xFF052211)
    override val border: Color = Color(0xFFd40007)
    override val text: Color = Color(0xFFf4fbf7)
}

    /**
     * hover equals muted; base matches backgroundMuted.base and border matches
     * backgroundDiffused.border.
     */
    private val backgroundSurfaceSet = object : ColorSet {
    override val base: Color = Color(0xFF680205)
    override val hover: Color = Color(0xFF2c2c2c)
    override val active: Color = Color(0xFFeeeeee)
    override val muted: Color = Color(0xFF2c2c2c)
    override val border: Color = Color(0xFFd40007)
    override val text: Color = Color(0xFFf5f5f5)
}

    /**
     * Same base and border as backgroundErrorDefault; only hover, active, muted and text change
     * between the two.
     */
    private val backgroundWarningDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFF33250b)
    override val active: Color = Color(0xFFfffbf5)
    override val muted: Color = Color(0xFF33250b)
    override val border: Color = Color(0xFFe9161d)
    override val text: Color = Color(0xFFfffbf5)
}

    /**
     * hover, active and muted are one value, so state changes are not visible through those slots;
     * only text differs from them.
     */
    private val borderDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFff7a7e)
    override val hover: Color = Color(0xFF757575)
    override val active: Color = Color(0xFF757575)
    override val muted: Color = Color(0xFF757575)
    override val border: Color = Color(0xFFffdada)
    override val text: Color = Color(0xFF919191)
}

    /**
     * hover equals muted and also matches backgroundDiffused.hover.
     */
    private val borderDiffusedSet = object : ColorSet {
    override val base: Color = Color(0xFFd40007)
    override val hover: Color = Color(0xFF616161)
    override val active: Color = Color(0xFFbdbdbd)
    override val muted: Color = Color(0xFF616161)
    override val border: Color = Color(0xFFffb2b2)
    override val text: Color = Color(0xFFd1d1d1)
}

    /**
     * Matches borderMuted in hover, active, muted and text; only base and border differ between
     * the two sets.
     */
    private val borderDisabledSet = object : ColorSet {
    override val base: Color = Color(0xFF680205)
    override val hover: Color = Color(0xFF3a3a3a)
    override val active: Color = Color(0xFFd1d1d1)
    override val muted: Color = Color(0xFF3a3a3a)
    override val border: Color = Color(0xFFd40007)
    override val text: Color = Color(0xFFe5e5e5)
}

    /**
     * hover equals muted; base matches borderDiffused.base.
     */
    private val borderMutedSet = object : ColorSet {
    override val base: Color = Color(0xFFd40007)
    override val hover: Color = Color(0xFF3a3a3a)
    override val active: Color = Color(0xFFd1d1d1)
    override val muted: Color = Color(0xFF3a3a3a)
    override val border: Color = Color(0xFFff7a7e)
    override val text: Color = Color(0xFFe5e5e5)
}

    /**
     * hover equals muted; base matches borderDefault.base, and border matches
     * accentDefault.border.
     */
    private val borderStrongSet = object : ColorSet {
    override val base: Color = Color(0xFFff7a7e)
    override val hover: Color = Color(0xFFd1d1d1)
    override val active: Color = Color(0xFF3a3a3a)
    override val muted: Color = Color(0xFFd1d1d1)
    override val border: Color = Color(0xFFffebeb)
    override val text: Color = Color(0xFF616161)
}

    /**
     * hover equals muted; the remaining slots are all distinct values.
     */
    private val borderSubtleSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFF2c2c2c)
    override val active: Color = Color(0xFFe5e5e5)
    override val muted: Color = Color(0xFF2c2c2c)
    override val border: Color = Color(0xFFff3d43)
    override val text: Color = Color(0xFFeeeeee)
}

    /**
     * All six slots hold one value, so the state a caller picks makes no difference; brandTomato
     * holds the same value in a separate object, so comparing the two with == is false.
     */
    private val brandDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFff3d43)
    override val hover: Color = Color(0xFFff3d43)
    override val active: Color = Color(0xFFff3d43)
    override val muted: Color = Color(0xFFff3d43)
    override val border: Color = Color(0xFFff3d43)
    override val text: Color = Color(0xFFff3d43)
}

    /**
     * One value in every slot; foregroundWarningDefault.hover and warningMuted.text use the same
     * literal.
     */
    private val brandJasmineSet = object : ColorSet {
    override val base: Color = Color(0xFFffcf74)
    override val hover: Color = Color(0xFFffcf74)
    override val active: Color = Color(0xFFffcf74)
    override val muted: Color = Color(0xFFffcf74)
    override val border: Color = Color(0xFFffcf74)
    override val text: Color = Color(0xFFffcf74)
}

    /**
     * One value in every slot, also used as accentVerySubtle.base and foregroundReversed.base.
     */
    private val brandRoyalBlueSet = object : ColorSet {
    override val base: Color = Color(0xFF400103)
    override val hover: Color = Color(0xFF400103)
    override val active: Color = Color(0xFF400103)
    override val muted: Color = Color(0xFF400103)
    override val border: Color = Color(0xFF400103)
    override val text: Color = Color(0xFF400103)
}

    /**
     * Value-for-value copy of brandDefaultSet; editing one leaves the other unchanged.
     */
    private val brandTomatoSet = object : ColorSet {
    override val base: Color = Color(0xFFff3d43)
    override val hover: Color = Color(0xFFff3d43)
    override val active: Color = Color(0xFFff3d43)
    override val muted: Color = Color(0xFFff3d43)
    override val border: Color = Color(0xFFff3d43)
    override val text: Color = Color(0xFFff3d43)
}

    /**
     * base and border share the value that fills whiteSet, and hover equals muted; active and text
     * are distinct.
     */
    private val foregroundDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFeeeeee)
    override val active: Color = Color(0xFF2c2c2c)
    override val muted: Color = Color(0xFFeeeeee)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFF3a3a3a)
}

    /**
     * hover equals muted; base and border differ here, unlike the foreground sets that repeat one
     * value in both.
     */
    private val foregroundDisabledSet = object : ColorSet {
    override val base: Color = Color(0xFFd40007)
    override val hover: Color = Color(0xFF757575)
    override val active: Color = Color(0xFF919191)
    override val muted: Color = Color(0xFF757575)
    override val border: Color = Color(0xFF920307)
    override val text: Color = Color(0xFFbdbdbd)
}

    /**
     * hover equals muted; active matches foregroundStrong.active, and text matches
     * foregroundDefault.active.
     */
    private val foregroundEmphasisSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFf5f5f5)
    override val active: Color = Color(0xFF1c1c1c)
    override val muted: Color = Color(0xFFf5f5f5)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFF2c2c2c)
}

    /**
     * hover equals muted and active equals text; hover also matches accentDefault.hover.
     */
    private val foregroundErrorDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFff3d43)
    override val active: Color = Color(0xFFe9161d)
    override val muted: Color = Color(0xFFff3d43)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFe9161d)
}

    /**
     * active equals muted while hover differs; its hover and active are foregroundErrorStrong's
     * active and hover swapped.
     */
    private val foregroundErrorReversedSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFd40007)
    override val active: Color = Color(0xFFff7a7e)
    override val muted: Color = Color(0xFFff7a7e)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFffb2b2)
}

    /**
     * active equals text and hover equals muted; see foregroundErrorReversed for the swapped
     * pairing.
     */
    private val foregroundErrorStrongSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFff7a7e)
    override val active: Color = Color(0xFFd40007)
    override val muted: Color = Color(0xFFff7a7e)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFd40007)
}

    /**
     * active equals text and hover equals muted; base repeats brandDefault's value.
     */
    private val foregroundExtraSubtleSet = object : ColorSet {
    override val base: Color = Color(0xFFff3d43)
    override val hover: Color = Color(0xFFd1d1d1)
    override val active: Color = Color(0xFF757575)
    override val muted: Color = Color(0xFFd1d1d1)
    override val border: Color = Color(0xFFffb2b2)
    override val text: Color = Color(0xFF757575)
}

    /**
     * hover equals muted and active equals text.
     */
    private val foregroundInfoDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFF007cc2)
    override val active: Color = Color(0xFF006199)
    override val muted: Color = Color(0xFF007cc2)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFF006199)
}

    /**
     * active equals muted; hover reuses backgroundCanvas.base, so unlike the error, success and
     * warning reversed sets, its hover is not the strong set's active.
     */
    private val foregroundInfoReversedSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFF920307)
    override val active: Color = Color(0xFF0091e6)
    override val muted: Color = Color(0xFF0091e6)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFF80d0ff)
}

    /**
     * active equals text and hover equals muted; hover also equals foregroundInfoReversed.active.
     */
    private val foregroundInfoStrongSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFF0091e6)
    override val active: Color = Color(0xFF004e7a)
    override val muted: Color = Color(0xFF0091e6)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFF004e7a)
}

    /**
     * hover and muted share an opaque value matching blackSet, while active and text match
     * whiteSet.
     */
    private val foregroundReversedSet = object : ColorSet {
    override val base: Color = Color(0xFF400103)
    override val hover: Color = Color(0xFF000000)
    override val active: Color = Color(0xFFffffff)
    override val muted: Color = Color(0xFF000000)
    override val border: Color = Color(0xFF260102)
    override val text: Color = Color(0xFFffffff)
}

    /**
     * base, hover, muted and border all hold the whiteSet value; only active and text carry a
     * different colour.
     */
    private val foregroundStrongSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFffffff)
    override val active: Color = Color(0xFF1c1c1c)
    override val muted: Color = Color(0xFFffffff)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFF1c1c1c)
}

    /**
     * hover equals muted; base and border repeat accentDefault.base and accentDefault.border.
     */
    private val foregroundSubtleSet = object : ColorSet {
    override val base: Color = Color(0xFFffb2b2)
    override val hover: Color = Color(0xFFe5e5e5)
    override val active: Color = Color(0xFF3a3a3a)
    override val muted: Color = Color(0xFFe5e5e5)
    override val border: Color = Color(0xFFffebeb)
    override val text: Color = Color(0xFF616161)
}

    /**
     * active and text differ here, unlike the strong and reversed success sets, where one value
     * fills both.
     */
    private val foregroundSuccessDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFffb2b2)
    override val hover: Color = Color(0xFF5dc389)
    override val active: Color = Color(0xFF11763d)
    override val muted: Color = Color(0xFF5dc389)
    override val border: Color = Color(0xFFffebeb)
    override val text: Color = Color(0xFF138645)
}

    /**
     * active, muted and text share one value; its hover and active are foregroundSuccessStrong's
     * active and hover swapped.
     */
    private val foregroundSuccessReversedSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFF11763d)
    override val active: Color = Color(0xFFa3ddbc)
    override val muted: Color = Color(0xFFa3ddbc)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFa3ddbc)
}

    /**
     * hover equals muted and active equals text; active also equals
     * foregroundSuccessDefault.active.
     */
    private val foregroundSuccessStrongSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFa3ddbc)
    override val active: Color = Color(0xFF11763d)
    override val muted: Color = Color(0xFFa3ddbc)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFF11763d)
}

    /**
     * Identical in every slot to warningDefaultSet but a separate object; hover and muted differ,
     * while active equals text.
     */
    private val foregroundWarningDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFffcf74)
    override val active: Color = Color(0xFFb38327)
    override val muted: Color = Color(0xFFffbb38)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFb38327)
}

    /**
     * hover, active and text share a value; identical in every slot to warningSubtleSet.
     */
    private val foregroundWarningEmphasisSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFffbb38)
    override val active: Color = Color(0xFFffbb38)
    override val muted: Color = Color(0xFFffcf74)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFffbb38)
}

    /**
     * active, muted and text share a value; identical in every slot to warningMutedSet.
     */
    private val foregroundWarningMutedSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFb38327)
    override val active: Color = Color(0xFFffcf74)
    override val muted: Color = Color(0xFFffcf74)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFffcf74)
}

    /**
     * active, muted and text share a value; its hover and active are foregroundWarningStrong's
     * active and hover swapped.
     */
    private val foregroundWarningReversedSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFF664b16)
    override val active: Color = Color(0xFFffe4af)
    override val muted: Color = Color(0xFFffe4af)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFffe4af)
}

    /**
     * hover equals muted and active equals text; identical in every slot to warningStrongSet.
     */
    private val foregroundWarningStrongSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFffe4af)
    override val active: Color = Color(0xFF664b16)
    override val muted: Color = Color(0xFFffe4af)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFF664b16)
}

    /**
     * hover equals muted and active equals text; base and border repeat foregroundExtraSubtle's
     * base and border.
     */
    private val foregroundWarningSubtleSet = object : ColorSet {
    override val base: Color = Color(0xFFff3d43)
    override val hover: Color = Color(0xFFb38327)
    override val active: Color = Color(0xFFffe4af)
    override val muted: Color = Color(0xFFb38327)
    override val border: Color = Color(0xFFffb2b2)
    override val text: Color = Color(0xFFffe4af)
}

    /**
     * active, muted and text share one value, so hover is the only state slot that differs; base
     * equals border.
     */
    private val foregroundOnDarkDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFF3a3a3a)
    override val active: Color = Color(0xFFf5f5f5)
    override val muted: Color = Color(0xFFf5f5f5)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFf5f5f5)
}

    /**
     * base equals border, and active, muted and text share one value; hover is the only distinct
     * state slot.
     */
    private val foregroundOnDarkDisabledSet = object : ColorSet {
    override val base: Color = Color(0xFFd40007)
    override val hover: Color = Color(0xFFbdbdbd)
    override val active: Color = Color(0xFF757575)
    override val muted: Color = Color(0xFF757575)
    override val border: Color = Color(0xFFd40007)
    override val text: Color = Color(0xFF757575)
}

    /**
     * One value in all six slots; the same literal fills foregroundOnDarkSubtle's active, muted
     * and text.
     */
    private val foregroundOnDarkMutedSet = object : ColorSet {
    override val base: Color = Color(0xFFe5e5e5)
    override val hover: Color = Color(0xFFe5e5e5)
    override val active: Color = Color(0xFFe5e5e5)
    override val muted: Color = Color(0xFFe5e5e5)
    override val border: Color = Color(0xFFe5e5e5)
    override val text: Color = Color(0xFFe5e5e5)
}

    /**
     * base equals border; active, muted and text repeat foregroundOnDarkMuted's single value, so
     * in the state slots only hover differs from that set.
     */
    private val foregroundOnDarkSubtleSet = object : ColorSet {
    override val base: Color = Color(0xFFffebeb)
    override val hover: Color = Color(0xFF616161)
    override val active: Color = Color(0xFFe5e5e5)
    override val muted: Color = Color(0xFFe5e5e5)
    override val border: Color = Color(0xFFffebeb)
    override val text: Color = Color(0xFFe5e5e5)
}

    /**
     * hover, active, muted and text hold the whiteSet value; base and border are separate
     * literals.
     */
    private val onAccentAltSet = object : ColorSet {
    override val base: Color = Color(0xFF680205)
    override val hover: Color = Color(0xFFffffff)
    override val active: Color = Color(0xFFffffff)
    override val muted: Color = Color(0xFFffffff)
    override val border: Color = Color(0xFF920307)
    override val text: Color = Color(0xFFffffff)
}

    /**
     * Identical in every slot to onBrandDefaultSet; hover equals muted and active equals text.
     */
    private val onAccentDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFF260102)
    override val active: Color = Color(0xFFffffff)
    override val muted: Color = Color(0xFF260102)
    override val border: Color = Color(0xFFd40007)
    override val text: Color = Color(0xFFffffff)
}

    /**
     * Uses only two values: base, hover and text share one, and active, muted and border share the
     * other.
     */
    private val onAccentDisabledSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFF920307)
    override val active: Color = Color(0xFFd40007)
    override val muted: Color = Color(0xFFd40007)
    override val border: Color = Color(0xFFd40007)
    override val text: Color = Color(0xFF920307)
}

    /**
     * active, muted and border share a value; base, hover and text are each distinct.
     */
    private val onAccentMutedSet = object : ColorSet {
    override val base: Color = Color(0xFF400103)
    override val hover: Color = Color(0xFFd40007)
    override val active: Color = Color(0xFF920307)
    override val muted: Color = Color(0xFF920307)
    override val border: Color = Color(0xFF920307)
    override val text: Color = Color(0xFF680205)
}

    /**
     * Every slot except border holds the whiteSet value; border equals accentSecondaryDefault's
     * hover, active, muted and text, so the two match only while both keep that literal.
     */
    private val onAccentSecondaryDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFffffff)
    override val active: Color = Color(0xFFffffff)
    override val muted: Color = Color(0xFFffffff)
    override val border: Color = Color(0xFFff7b00)
    override val text: Color = Color(0xFFffffff)
}

    /**
     * All slots except base share one value, which is also accentSecondaryMuted.hover.
     */
    private val onAccentSecondaryDisabledSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFFe86602)
    override val active: Color = Color(0xFFe86602)
    override val muted: Color = Color(0xFFe86602)
    override val border: Color = Color(0xFFe86602)
    override val text: Color = Color(0xFFe86602)
}

    /**
     * All slots except base share one value, the same as accentSecondarySubtle.hover.
     */
    private val onAccentSecondaryMutedSet = object : ColorSet {
    override val base: Color = Color(0xFF680205)
    override val hover: Color = Color(0xFFa1450b)
    override val active: Color = Color(0xFFa1450b)
    override val muted: Color = Color(0xFFa1450b)
    override val border: Color = Color(0xFFa1450b)
    override val text: Color = Color(0xFFa1450b)
}

    /**
     * Copy of onAccentDefaultSet's values in a separate object.
     */
    private val onBrandDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFF920307)
    override val hover: Color = Color(0xFF260102)
    override val active: Color = Color(0xFFffffff)
    override val muted: Color = Color(0xFF260102)
    override val border: Color = Color(0xFFd40007)
    override val text: Color = Color(0xFFffffff)
}

    /**
     * base, hover, muted and border have alpha E5, which is 229 of 255, or about 90% opacity, over
     * black; active and text are fully opaque, so only those two slots hide what lies beneath
     * completely.
     */
    private val scrimDefaultSet = object : ColorSet {
    override val base: Color = Color(0xE5000000)
    override val hover: Color = Color(0xE5000000)
    override val active: Color = Color(0xFF1c1c1c)
    override val muted: Color = Color(0xE5000000)
    override val border: Color = Color(0xE5000000)
    override val text: Color = Color(0xFF1c1c1c)
}

    /**
     * Alpha CC is 204 of 255, about 80% opacity, in every slot, so more shows through this set
     * than through scrimDefault's translucent slots.
     */
    private val scrimStrongSet = object : ColorSet {
    override val base: Color = Color(0xCC000000)
    override val hover: Color = Color(0xCC000000)
    override val active: Color = Color(0xCC000000)
    override val muted: Color = Color(0xCC000000)
    override val border: Color = Color(0xCC000000)
    override val text: Color = Color(0xCC000000)
}

    /**
     * Alpha 99 is 153 of 255, about 60% opacity, in every slot: the most see-through of the three
     * scrim sets.
     */
    private val scrimSubtleSet = object : ColorSet {
    override val base: Color = Color(0x99000000)
    override val hover: Color = Color(0x99000000)
    override val active: Color = Color(0x99000000)
    override val muted: Color = Color(0x99000000)
    override val border: Color = Color(0x99000000)
    override val text: Color = Color(0x99000000)
}

    /**
     * base equals border, hover equals muted and active equals text, so three values cover all six
     * slots.
     */
    private val shadowDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFF680205)
    override val hover: Color = Color(0xFFeeeeee)
    override val active: Color = Color(0xFF3a3a3a)
    override val muted: Color = Color(0xFFeeeeee)
    override val border: Color = Color(0xFF680205)
    override val text: Color = Color(0xFF3a3a3a)
}

    /**
     * Same values as foregroundWarningDefaultSet, in a separate object.
     */
    private val warningDefaultSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFffcf74)
    override val active: Color = Color(0xFFb38327)
    override val muted: Color = Color(0xFFffbb38)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFb38327)
}

    /**
     * Same values as foregroundWarningMutedSet, in a separate object.
     */
    private val warningMutedSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFb38327)
    override val active: Color = Color(0xFFffcf74)
    override val muted: Color = Color(0xFFffcf74)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFffcf74)
}

    /**
     * Same values as foregroundWarningStrongSet, in a separate object.
     */
    private val warningStrongSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFffe4af)
    override val active: Color = Color(0xFF664b16)
    override val muted: Color = Color(0xFFffe4af)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFF664b16)
}

    /**
     * Its values match foregroundWarningEmphasisSet, while foregroundWarningSubtleSet holds
     * different ones.
     */
    private val warningSubtleSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFffbb38)
    override val active: Color = Color(0xFFffbb38)
    override val muted: Color = Color(0xFFffcf74)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFffbb38)
}

    /**
     * Fully opaque with all three colour channels at zero in every slot.
     */
    private val blackSet = object : ColorSet {
    override val base: Color = Color(0xFF000000)
    override val hover: Color = Color(0xFF000000)
    override val active: Color = Color(0xFF000000)
    override val muted: Color = Color(0xFF000000)
    override val border: Color = Color(0xFF000000)
    override val text: Color = Color(0xFF000000)
}

    /**
     * This literal fits in an Int, so it goes through Compose's Int overload of Color, while the
     * other literals here exceed Int and use the Long overload; both read the value as ARGB.
     */
    private val transparentSet = object : ColorSet {
    override val base: Color = Color(0x00ffffff)
    override val hover: Color = Color(0x00ffffff)
    override val active: Color = Color(0x00ffffff)
    override val muted: Color = Color(0x00ffffff)
    override val border: Color = Color(0x00ffffff)
    override val text: Color = Color(0x00ffffff)
}

    /**
     * All six slots are opaque with every channel at maximum; many sets above repeat this literal
     * in base and border.
     */
    private val whiteSet = object : ColorSet {
    override val base: Color = Color(0xFFffffff)
    override val hover: Color = Color(0xFFffffff)
    override val active: Color = Color(0xFFffffff)
    override val muted: Color = Color(0xFFffffff)
    override val border: Color = Color(0xFFffffff)
    override val text: Color = Color(0xFFffffff)
}
}
