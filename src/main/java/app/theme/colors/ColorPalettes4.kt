/*
 * Supplies one fixed palette of color tokens by implementing DesignTokens as a Kotlin object,
 * where each token is a ColorSet of six Color values for base, hover, active, muted, border and
 * text. Each private val builds an anonymous ColorSet once, when the object is first initialized,
 * and the override getters at the bottom return those instances. Data flows one way, from the
 * literals to the callers, so there is no mutable state and no call order to respect. Many sets
 * reuse the same literals, and several match slot for slot, but they are separate objects, so
 * editing one never changes its twin.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Because ColorPalettes4 is an object, every caller reaches the same single instance, and all of
 * its ColorSet fields are read-only vals fixed at initialization.
 */
@Instrumented
object ColorPalettes4 : DesignTokens {
    /**
     * Border repeats base, and active, muted and text share one value, leaving hover as the only
     * other distinct color. All six values match onAccentDefault's twin onBrandDefaultSet slot for
     * slot.
     */
    private val onAccentDefaultSet = object : ColorSet {
        // This literal exceeds Int.MAX_VALUE, so Kotlin types it as Long and the Long overload of
        // Compose's Color is called. That overload reads the value as packed ARGB, like the Int
        // overload.
        override val base: Color = Color(4284350724)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4280680706)
        override val muted: Color = Color(4280680706)
        override val border: Color = Color(4284350724)
        override val text: Color = Color(4280680706)
    }

    /**
     * Same six values in the same slots as borderDisabledSet. borderMutedSet differs from both
     * only in base and border, so a tweak meant for all three has to be made three times.
     */
    private val backgroundMutedSet = object : ColorSet {
        override val base: Color = Color(4286251012)
        override val hover: Color = Color(4292335584)
        override val active: Color = Color(4282992732)
        override val muted: Color = Color(4281808707)
        override val border: Color = Color(4286251012)
        override val text: Color = Color(4281808707)
    }

    /**
     * Slot-for-slot identical to foregroundOnDarkDefaultSet. Hover holds the value that
     * shadowDefaultSet also uses for hover, and active, muted and text collapse to one color.
     */
    private val foregroundDefaultSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4281808707)
        override val active: Color = Color(4294440952)
        override val muted: Color = Color(4294440952)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294440952)
    }

    /**
     * One literal fills all six slots, so whatever state a component asks for, it gets the same
     * color. The value is also the base and hover of accentSecondaryStrongSet and the active,
     * muted and text of accentSecondarySubtleSet.
     */
    private val onAccentSecondaryMutedSet = object : ColorSet {
        override val base: Color = Color(4279060589)
        override val hover: Color = Color(4279060589)
        override val active: Color = Color(4279060589)
        override val muted: Color = Color(4279060589)
        override val border: Color = Color(4279060589)
        override val text: Color = Color(4279060589)
    }

    /**
     * One literal in every slot. The same value reappears as the hover of accentEmphasisSet, the
     * muted and text of accentDefaultSet, and the base and border of onAccentDisabledSet.
     */
    private val brandDefaultSet = object : ColorSet {
        override val base: Color = Color(4292804608)
        override val hover: Color = Color(4292804608)
        override val active: Color = Color(4292804608)
        override val muted: Color = Color(4292804608)
        override val border: Color = Color(4292804608)
        override val text: Color = Color(4292804608)
    }

    /**
     * Unlike most foreground sets here, text does not repeat muted: active and muted share one
     * literal, and text carries a value that no other set in this object uses. Hover borrows
     * backgroundMutedSet's base.
     */
    private val foregroundInfoStrongSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4286251012)
        override val active: Color = Color(4278227430)
        override val muted: Color = Color(4278227430)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4286632191)
    }

    /**
     * A single value throughout. It is the same literal that foregroundSubtleSet and
     * foregroundOnDarkSubtleSet use for active, muted and text.
     */
    private val foregroundOnDarkMutedSet = object : ColorSet {
        override val base: Color = Color(4292335584)
        override val hover: Color = Color(4292335584)
        override val active: Color = Color(4292335584)
        override val muted: Color = Color(4292335584)
        override val border: Color = Color(4292335584)
        override val text: Color = Color(4292335584)
    }

    /**
     * Identical in all six slots to foregroundSubtleSet.
     */
    private val foregroundOnDarkSubtleSet = object : ColorSet {
        override val base: Color = Color(4294962155)
        override val hover: Color = Color(4282992732)
        override val active: Color = Color(4292335584)
        override val muted: Color = Color(4292335584)
        override val border: Color = Color(4294962155)
        override val text: Color = Color(4292335584)
    }

    /**
     * Base, hover, active and muted are four different literals, and text follows muted. The base
     * equals the single value of brandRoyalBlueSet.
     */
    private val backgroundDiffusedSet = object : ColorSet {
        override val base: Color = Color(4281729026)
        override val hover: Color = Color(4292335584)
        override val active: Color = Color(4284045425)
        override val muted: Color = Color(4282992732)
        override val border: Color = Color(4281729026)
        override val text: Color = Color(4282992732)
    }

    /**
     * Shares base, hover, active and border with borderSubtleSet but differs in muted and text.
     * Here active, muted and text are all one value.
     */
    private val backgroundDisabledSet = object : ColorSet {
        override val base: Color = Color(4286251012)
        override val hover: Color = Color(4293848561)
        override val active: Color = Color(4281808707)
        override val muted: Color = Color(4281808707)
        override val border: Color = Color(4286251012)
        override val text: Color = Color(4281808707)
    }

    /**
     * Base and hover are equal, so hovering shows no change from the resting color. Border departs
     * from base, as in the other accent-secondary sets. Active and text match, and muted is a
     * third value.
     */
    private val accentSecondaryStrongSet = object : ColorSet {
        override val base: Color = Color(4279060589)
        override val hover: Color = Color(4279060589)
        override val active: Color = Color(4279214056)
        override val muted: Color = Color(4292932094)
        override val border: Color = Color(4293982719)
        override val text: Color = Color(4279214056)
    }

    /**
     * Matches foregroundWarningMutedSet exactly. Base and border hold whiteSet's value.
     */
    private val warningMutedSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294954868)
        override val active: Color = Color(4289954599)
        override val muted: Color = Color(4289954599)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4289954599)
    }

    /**
     * Uniform set. Its literal is also the base and hover of accentSecondaryEmphasisSet and the
     * active, muted and text of accentSecondaryMutedSet.
     */
    private val onAccentSecondaryDisabledSet = object : ColorSet {
        override val base: Color = Color(4278736516)
        override val hover: Color = Color(4278736516)
        override val active: Color = Color(4278736516)
        override val muted: Color = Color(4278736516)
        override val border: Color = Color(4278736516)
        override val text: Color = Color(4278736516)
    }

    /**
     * Every slot except hover holds blackSet's value, and hover holds whiteSet's.
     * foregroundStrongSet mirrors this pattern with the two values exchanged.
     */
    private val foregroundReversedSet = object : ColorSet {
        override val base: Color = Color(4278190080)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4278190080)
        override val muted: Color = Color(4278190080)
        override val border: Color = Color(4278190080)
        override val text: Color = Color(4278190080)
    }

    /**
     * One value everywhere, the same literal that foregroundErrorDefaultSet uses for active, muted
     * and text.
     */
    private val brandTomatoSet = object : ColorSet {
        override val base: Color = Color(4294917443)
        override val hover: Color = Color(4294917443)
        override val active: Color = Color(4294917443)
        override val muted: Color = Color(4294917443)
        override val border: Color = Color(4294917443)
        override val text: Color = Color(4294917443)
    }

    /**
     * Base and border hold the literal that backgroundInfoDefaultSet, backgroundErrorDefaultSet
     * and borderDefaultSet also use. The three status backgrounds differ only in hover and in
     * their shared active/muted/text value.
     */
    private val backgroundWarningDefaultSet = object : ColorSet {
        override val base: Color = Color(4291100672)
        override val hover: Color = Color(4294966261)
        override val active: Color = Color(4281541899)
        override val muted: Color = Color(4281541899)
        override val border: Color = Color(4291100672)
        override val text: Color = Color(4281541899)
    }

    /**
     * Slot-for-slot equal to onAccentDefaultSet while remaining its own instance.
     */
    private val onBrandDefaultSet = object : ColorSet {
        override val base: Color = Color(4284350724)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4280680706)
        override val muted: Color = Color(4280680706)
        override val border: Color = Color(4284350724)
        override val text: Color = Color(4280680706)
    }

    /**
     * Same contents as warningDefaultSet. Hover and active use the two literals that the warning
     * muted sets put in active and hover, so the two pairs are swapped.
     */
    private val foregroundWarningDefaultSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4289954599)
        override val active: Color = Color(4294954868)
        override val muted: Color = Color(4294954868)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294954868)
    }

    /**
     * This set is returned by the accentSecondaryVerySubtle getter, and no getter in this object
     * is named after it. Base and hover match, and border is a distinct literal that
     * accentSecondaryVeryStrongSet uses for active and text.
     */
    private val brandSubtleSet = object : ColorSet {
        override val base: Color = Color(4293982719)
        override val hover: Color = Color(4293982719)
        override val active: Color = Color(4278393645)
        override val muted: Color = Color(4278393645)
        override val border: Color = Color(4281972983)
        override val text: Color = Color(4278393645)
    }

    /**
     * Hover equals backgroundMutedSet's base. The value shared by active, muted and text also
     * appears as shadowDefaultSet's base and accentSubtleSet's hover.
     */
    private val accentStrongSet = object : ColorSet {
        override val base: Color = Color(4294962155)
        override val hover: Color = Color(4286251012)
        override val active: Color = Color(4294957786)
        override val muted: Color = Color(4294957786)
        override val border: Color = Color(4294962155)
        override val text: Color = Color(4294957786)
    }

    /**
     * Hover and muted share one literal, and active and text share another.
     * foregroundErrorStrongSet places these two values the other way round in hover and active.
     */
    private val foregroundErrorReversedSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294933118)
        override val active: Color = Color(4292083719)
        override val muted: Color = Color(4294933118)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4292083719)
    }

    /**
     * A uniform set whose literal differs from those of scrimDefaultSet and scrimStrongSet, so the
     * three scrim tokens give three distinct colors.
     */
    private val scrimSubtleSet = object : ColorSet {
        override val base: Color = Color(2566914048)
        override val hover: Color = Color(2566914048)
        override val active: Color = Color(2566914048)
        override val muted: Color = Color(2566914048)
        override val border: Color = Color(2566914048)
        override val text: Color = Color(2566914048)
    }

    /**
     * Identical to foregroundWarningDefaultSet. Its active, muted and text value is the same
     * literal as brandJasmineSet's single color.
     */
    private val warningDefaultSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4289954599)
        override val active: Color = Color(4294954868)
        override val muted: Color = Color(4294954868)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294954868)
    }

    /**
     * Hover reuses onAccentDefaultSet's base. Active, muted and text share the literal that
     * accentStrongSet uses as its base.
     */
    private val accentVeryStrongSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4284350724)
        override val active: Color = Color(4294962155)
        override val muted: Color = Color(4294962155)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294962155)
    }

    /**
     * Hover, active and muted are one value, while text is a separate literal equal to
     * backgroundDiffusedSet's active. Base and border match the status background sets.
     */
    private val borderDefaultSet = object : ColorSet {
        override val base: Color = Color(4291100672)
        override val hover: Color = Color(4285427337)
        override val active: Color = Color(4285427337)
        override val muted: Color = Color(4285427337)
        override val border: Color = Color(4291100672)
        override val text: Color = Color(4284045425)
    }

    /**
     * Everything except base and border is whiteSet's value. Base and border hold the same literal
     * as backgroundMutedSet's base.
     */
    private val onAccentAltSet = object : ColorSet {
        override val base: Color = Color(4286251012)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4294967295)
        override val muted: Color = Color(4294967295)
        override val border: Color = Color(4286251012)
        override val text: Color = Color(4294967295)
    }

    /**
     * A single value in all slots. foregroundReversedSet reuses it everywhere but hover.
     */
    private val blackSet = object : ColorSet {
        override val base: Color = Color(4278190080)
        override val hover: Color = Color(4278190080)
        override val active: Color = Color(4278190080)
        override val muted: Color = Color(4278190080)
        override val border: Color = Color(4278190080)
        override val text: Color = Color(4278190080)
    }

    /**
     * Only two values appear: base and border share the literal that accentMutedSet uses as its
     * base, and the remaining four slots share another.
     */
    private val onAccentMutedSet = object : ColorSet {
        override val base: Color = Color(4294947506)
        override val hover: Color = Color(4286251012)
        override val active: Color = Color(4286251012)
        override val muted: Color = Color(4286251012)
        override val border: Color = Color(4294947506)
        override val text: Color = Color(4286251012)
    }

    /**
     * Five slots carry one literal, and only border differs. onAccentSecondaryDefaultSet uses that
     * main literal as its own border, so the two sets cross-reference each other's colors.
     */
    private val accentSecondaryDefaultSet = object : ColorSet {
        override val base: Color = Color(4278478240)
        override val hover: Color = Color(4278478240)
        override val active: Color = Color(4278478240)
        override val muted: Color = Color(4278478240)
        override val border: Color = Color(4293982719)
        override val text: Color = Color(4278478240)
    }

    /**
     * Base and hover match, and so do active, muted and text. The base and border literals are
     * swapped relative to accentSecondaryMutedSet.
     */
    private val accentSecondarySubtleSet = object : ColorSet {
        override val base: Color = Color(4292932094)
        override val hover: Color = Color(4292932094)
        override val active: Color = Color(4279060589)
        override val muted: Color = Color(4279060589)
        override val border: Color = Color(4290438397)
        override val text: Color = Color(4279060589)
    }

    /**
     * Base and border match backgroundWarningDefaultSet. Active, muted and text collapse to a
     * single value unique to this set.
     */
    private val backgroundInfoDefaultSet = object : ColorSet {
        override val base: Color = Color(4291100672)
        override val hover: Color = Color(4293261055)
        override val active: Color = Color(4278203474)
        override val muted: Color = Color(4278203474)
        override val border: Color = Color(4291100672)
        override val text: Color = Color(4278203474)
    }

    /**
     * Hover equals foregroundDefaultSet's active. Active, muted and text share the literal that
     * backgroundReversedSet uses for hover.
     */
    private val backgroundSurfaceSet = object : ColorSet {
        override val base: Color = Color(4286251012)
        override val hover: Color = Color(4294440952)
        override val active: Color = Color(4281216311)
        override val muted: Color = Color(4281216311)
        override val border: Color = Color(4286251012)
        override val text: Color = Color(4281216311)
    }

    /**
     * Active stands apart from muted and text, which match. The base literal is also
     * accentDefaultSet's active and accentEmphasisSet's muted and text.
     */
    private val borderStrongSet = object : ColorSet {
        override val base: Color = Color(4294930292)
        override val hover: Color = Color(4282992732)
        override val active: Color = Color(4292335584)
        override val muted: Color = Color(4290164164)
        override val border: Color = Color(4294930292)
        override val text: Color = Color(4290164164)
    }

    /**
     * Base and border reuse accentStrongSet's base rather than the whiteSet value used by the
     * strong and reversed success sets. Active, muted and text are one value.
     */
    private val foregroundSuccessDefaultSet = object : ColorSet {
        override val base: Color = Color(4294962155)
        override val hover: Color = Color(4279469637)
        override val active: Color = Color(4284334985)
        override val muted: Color = Color(4284334985)
        override val border: Color = Color(4294962155)
        override val text: Color = Color(4284334985)
    }

    /**
     * Hover and active hold two literals that foregroundSuccessReversedSet swaps between the same
     * two slots.
     */
    private val foregroundSuccessStrongSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4279334461)
        override val active: Color = Color(4288929212)
        override val muted: Color = Color(4288929212)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4288929212)
    }

    /**
     * Identical to warningSubtleSet, with only two distinct values: base and border versus the
     * other four slots.
     */
    private val foregroundWarningEmphasisSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294949688)
        override val active: Color = Color(4294949688)
        override val muted: Color = Color(4294949688)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294949688)
    }

    /**
     * Matches foregroundOnDarkSubtleSet in every slot. Hover is the literal that
     * backgroundDiffusedSet and borderMutedSet-style sets use for muted or active.
     */
    private val foregroundSubtleSet = object : ColorSet {
        override val base: Color = Color(4294962155)
        override val hover: Color = Color(4282992732)
        override val active: Color = Color(4292335584)
        override val muted: Color = Color(4292335584)
        override val border: Color = Color(4294962155)
        override val text: Color = Color(4292335584)
    }

    /**
     * Muted and text share a value that differs from active, which is where this set diverges from
     * backgroundDisabledSet.
     */
    private val borderSubtleSet = object : ColorSet {
        override val base: Color = Color(4286251012)
        override val hover: Color = Color(4293848561)
        override val active: Color = Color(4281808707)
        override val muted: Color = Color(4281216311)
        override val border: Color = Color(4286251012)
        override val text: Color = Color(4281216311)
    }

    /**
     * Hover repeats onAccentDefaultSet's base. The shared active/muted/text literal is the base of
     * foregroundDisabledSet, borderDiffusedSet, borderMutedSet and backgroundSuccessDefaultSet.
     */
    private val onAccentDisabledSet = object : ColorSet {
        override val base: Color = Color(4292804608)
        override val hover: Color = Color(4284350724)
        override val active: Color = Color(4288741639)
        override val muted: Color = Color(4288741639)
        override val border: Color = Color(4292804608)
        override val text: Color = Color(4288741639)
    }

    /**
     * Active, muted and text use backgroundReversedSet's main value, and hover uses
     * backgroundReversedSet's hover, so the two sets share both their colors.
     */
    private val foregroundEmphasisSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4281216311)
        override val active: Color = Color(4293848561)
        override val muted: Color = Color(4293848561)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4293848561)
    }

    /**
     * Hover is whiteSet's value, and base matches onAccentDefaultSet's base. Muted and text share
     * the literal that is also the hover of foregroundStrongSet and scrimDefaultSet.
     */
    private val backgroundCanvasSet = object : ColorSet {
        override val base: Color = Color(4284350724)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4281216311)
        override val muted: Color = Color(4280097828)
        override val border: Color = Color(4284350724)
        override val text: Color = Color(4280097828)
    }

    /**
     * Text breaks from active and muted and instead takes the literal that onAccentMutedSet uses
     * as its base. Hover and active are swapped relative to foregroundErrorReversedSet.
     */
    private val foregroundErrorStrongSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4292083719)
        override val active: Color = Color(4294933118)
        override val muted: Color = Color(4294933118)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294947506)
    }

    /**
     * Hover and muted share one literal, and active and text share another. warningStrongSet uses
     * the same pair with hover and active reversed.
     */
    private val foregroundWarningReversedSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294960303)
        override val active: Color = Color(4284893974)
        override val muted: Color = Color(4294960303)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4284893974)
    }

    /**
     * Identical to foregroundWarningStrongSet.
     */
    private val warningStrongSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4284893974)
        override val active: Color = Color(4294960303)
        override val muted: Color = Color(4294960303)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294960303)
    }

    /**
     * One value throughout, also used as the base of backgroundDiffusedSet and accentVerySubtleSet
     * and as the muted of accentSubtleSet.
     */
    private val brandRoyalBlueSet = object : ColorSet {
        override val base: Color = Color(4281729026)
        override val hover: Color = Color(4281729026)
        override val active: Color = Color(4281729026)
        override val muted: Color = Color(4281729026)
        override val border: Color = Color(4281729026)
        override val text: Color = Color(4281729026)
    }

    /**
     * Base, hover, active and muted are all different, and text follows muted. Hover matches
     * borderStrongSet's muted.
     */
    private val borderDiffusedSet = object : ColorSet {
        override val base: Color = Color(4288741639)
        override val hover: Color = Color(4290164164)
        override val active: Color = Color(4284045425)
        override val muted: Color = Color(4282992732)
        override val border: Color = Color(4288741639)
        override val text: Color = Color(4282992732)
    }

    /**
     * All slots but hover hold one literal. Hover switches to backgroundCanvasSet's muted value,
     * so only hover differs between this set and a uniform scrim.
     */
    private val scrimDefaultSet = object : ColorSet {
        override val base: Color = Color(3841982464)
        override val hover: Color = Color(4280097828)
        override val active: Color = Color(3841982464)
        override val muted: Color = Color(3841982464)
        override val border: Color = Color(3841982464)
        override val text: Color = Color(3841982464)
    }

    /**
     * Base and border mirror accentSecondarySubtleSet's pair in reverse order. Active, muted and
     * text equal onAccentSecondaryDisabledSet's uniform value.
     */
    private val accentSecondaryMutedSet = object : ColorSet {
        override val base: Color = Color(4290438397)
        override val hover: Color = Color(4290438397)
        override val active: Color = Color(4278736516)
        override val muted: Color = Color(4278736516)
        override val border: Color = Color(4292932094)
        override val text: Color = Color(4278736516)
    }

    /**
     * Same literals as foregroundDisabledSet. The hover value appears only in these two sets.
     */
    private val foregroundOnDarkDisabledSet = object : ColorSet {
        override val base: Color = Color(4288741639)
        override val hover: Color = Color(4287401124)
        override val active: Color = Color(4284045425)
        override val muted: Color = Color(4284045425)
        override val border: Color = Color(4288741639)
        override val text: Color = Color(4284045425)
    }

    /**
     * Base and border use onAccentMutedSet's base instead of whiteSet's value. Hover equals
     * warningStrongSet's active, and active, muted and text equal warningMutedSet's.
     */
    private val foregroundWarningSubtleSet = object : ColorSet {
        override val base: Color = Color(4294947506)
        override val hover: Color = Color(4294960303)
        override val active: Color = Color(4289954599)
        override val muted: Color = Color(4289954599)
        override val border: Color = Color(4294947506)
        override val text: Color = Color(4289954599)
    }

    /**
     * In this set text follows active rather than muted, and muted is a literal of its own. Base
     * is brandRoyalBlueSet's value.
     */
    private val accentVerySubtleSet = object : ColorSet {
        override val base: Color = Color(4281729026)
        override val hover: Color = Color(4294962155)
        override val active: Color = Color(4284350724)
        override val muted: Color = Color(4280680706)
        override val border: Color = Color(4281729026)
        override val text: Color = Color(4284350724)
    }

    /**
     * Same six values as foregroundWarningEmphasisSet.
     */
    private val warningSubtleSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294949688)
        override val active: Color = Color(4294949688)
        override val muted: Color = Color(4294949688)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294949688)
    }

    /**
     * Border holds whiteSet's value. Muted uses the border literal shared by
     * accentSecondaryStrongSet, accentSecondaryDefaultSet and accentSecondaryEmphasisSet, and
     * active and text equal brandSubtleSet's border.
     */
    private val accentSecondaryVeryStrongSet = object : ColorSet {
        override val base: Color = Color(4278725961)
        override val hover: Color = Color(4278725961)
        override val active: Color = Color(4281972983)
        override val muted: Color = Color(4293982719)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4281972983)
    }

    /**
     * Hover matches foregroundDefaultSet's hover. Active, muted and text reuse
     * foregroundEmphasisSet's main value, and base equals accentStrongSet's active.
     */
    private val shadowDefaultSet = object : ColorSet {
        override val base: Color = Color(4294957786)
        override val hover: Color = Color(4281808707)
        override val active: Color = Color(4293848561)
        override val muted: Color = Color(4293848561)
        override val border: Color = Color(4294957786)
        override val text: Color = Color(4293848561)
    }

    /**
     * Uniform, with a literal distinct from the other two scrim sets.
     */
    private val scrimStrongSet = object : ColorSet {
        override val base: Color = Color(3422552064)
        override val hover: Color = Color(3422552064)
        override val active: Color = Color(3422552064)
        override val muted: Color = Color(3422552064)
        override val border: Color = Color(3422552064)
        override val text: Color = Color(3422552064)
    }

    /**
     * Base, hover, active and muted are four separate literals, and text repeats muted. Hover
     * equals brandDefaultSet's value.
     */
    private val accentEmphasisSet = object : ColorSet {
        override val base: Color = Color(4294962155)
        override val hover: Color = Color(4292804608)
        override val active: Color = Color(4294947506)
        override val muted: Color = Color(4294930292)
        override val border: Color = Color(4294962155)
        override val text: Color = Color(4294930292)
    }

    /**
     * One value in all six slots.
     */
    private val brandJasmineSet = object : ColorSet {
        override val base: Color = Color(4294954868)
        override val hover: Color = Color(4294954868)
        override val active: Color = Color(4294954868)
        override val muted: Color = Color(4294954868)
        override val border: Color = Color(4294954868)
        override val text: Color = Color(4294954868)
    }

    /**
     * Hover and muted share the literal that foregroundInfoStrongSet uses for active and muted.
     * Active and text share a second value.
     */
    private val foregroundInfoReversedSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4278227430)
        override val active: Color = Color(4278210170)
        override val muted: Color = Color(4278227430)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4278210170)
    }

    /**
     * Identical to warningMutedSet.
     */
    private val foregroundWarningMutedSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294954868)
        override val active: Color = Color(4289954599)
        override val muted: Color = Color(4289954599)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4289954599)
    }

    /**
     * Muted keeps the value in hover and text keeps the value in active, the reverse of
     * foregroundSuccessStrongSet, where hover and active hold these two literals in the opposite
     * slots.
     */
    private val foregroundSuccessReversedSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4288929212)
        override val active: Color = Color(4279334461)
        override val muted: Color = Color(4288929212)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4279334461)
    }

    /**
     * Hover reuses accentStrongSet's base, and active, muted and text collapse to one literal.
     */
    private val backgroundErrorDefaultSet = object : ColorSet {
        override val base: Color = Color(4291100672)
        override val hover: Color = Color(4294962155)
        override val active: Color = Color(4285006341)
        override val muted: Color = Color(4285006341)
        override val border: Color = Color(4291100672)
        override val text: Color = Color(4285006341)
    }

    /**
     * Unlike the warning, info and error background sets, base and border here are
     * onAccentDisabledSet's base value, not the literal those three share.
     */
    private val backgroundSuccessDefaultSet = object : ColorSet {
        override val base: Color = Color(4288741639)
        override val hover: Color = Color(4294245367)
        override val active: Color = Color(4278526481)
        override val muted: Color = Color(4278526481)
        override val border: Color = Color(4288741639)
        override val text: Color = Color(4278526481)
    }

    /**
     * Hover equals the base of foregroundDisabledSet, and active, muted and text share one value.
     */
    private val foregroundInfoDefaultSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4288741639)
        override val active: Color = Color(4278222018)
        override val muted: Color = Color(4278222018)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4278222018)
    }

    /**
     * Hover equals the base of the status background sets. Active is separate from muted and text,
     * which equal brandDefaultSet's value.
     */
    private val accentDefaultSet = object : ColorSet {
        override val base: Color = Color(4294962155)
        override val hover: Color = Color(4291100672)
        override val active: Color = Color(4294930292)
        override val muted: Color = Color(4292804608)
        override val border: Color = Color(4294962155)
        override val text: Color = Color(4292804608)
    }

    /**
     * Slot-for-slot equal to backgroundMutedSet.
     */
    private val borderDisabledSet = object : ColorSet {
        override val base: Color = Color(4286251012)
        override val hover: Color = Color(4292335584)
        override val active: Color = Color(4282992732)
        override val muted: Color = Color(4281808707)
        override val border: Color = Color(4286251012)
        override val text: Color = Color(4281808707)
    }

    /**
     * Four slots share one literal. Muted alone is brandRoyalBlueSet's value, and hover is the
     * value accentStrongSet uses for active.
     */
    private val accentSubtleSet = object : ColorSet {
        override val base: Color = Color(4286251012)
        override val hover: Color = Color(4294957786)
        override val active: Color = Color(4286251012)
        override val muted: Color = Color(4281729026)
        override val border: Color = Color(4286251012)
        override val text: Color = Color(4286251012)
    }

    /**
     * Base, hover and border share a value, so hover shows no change. Active, muted and text share
     * onAccentDisabledSet's active value.
     */
    private val accentMutedSet = object : ColorSet {
        override val base: Color = Color(4294947506)
        override val hover: Color = Color(4294947506)
        override val active: Color = Color(4288741639)
        override val muted: Color = Color(4288741639)
        override val border: Color = Color(4294947506)
        override val text: Color = Color(4288741639)
    }

    /**
     * Five slots hold whiteSet's value. Border alone carries accentSecondaryDefaultSet's main
     * literal.
     */
    private val onAccentSecondaryDefaultSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4294967295)
        override val muted: Color = Color(4294967295)
        override val border: Color = Color(4278478240)
        override val text: Color = Color(4294967295)
    }

    /**
     * Identical to warningStrongSet.
     */
    private val foregroundWarningStrongSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4284893974)
        override val active: Color = Color(4294960303)
        override val muted: Color = Color(4294960303)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294960303)
    }

    /**
     * The hover literal appears nowhere else in this object. Active, muted and text are
     * brandTomatoSet's value.
     */
    private val foregroundErrorDefaultSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4293465629)
        override val active: Color = Color(4294917443)
        override val muted: Color = Color(4294917443)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294917443)
    }

    /**
     * Matches foregroundOnDarkDisabledSet slot for slot.
     */
    private val foregroundDisabledSet = object : ColorSet {
        override val base: Color = Color(4288741639)
        override val hover: Color = Color(4287401124)
        override val active: Color = Color(4284045425)
        override val muted: Color = Color(4284045425)
        override val border: Color = Color(4288741639)
        override val text: Color = Color(4284045425)
    }

    /**
     * Every slot except hover is whiteSet's value, mirroring foregroundReversedSet. Hover equals
     * backgroundCanvasSet's muted.
     */
    private val foregroundStrongSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4280097828)
        override val active: Color = Color(4294967295)
        override val muted: Color = Color(4294967295)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294967295)
    }

    /**
     * Base and hover equal onAccentSecondaryDisabledSet's single value. Active, muted and text
     * share one literal, and border is the common accent-secondary border value.
     */
    private val accentSecondaryEmphasisSet = object : ColorSet {
        override val base: Color = Color(4278736516)
        override val hover: Color = Color(4278736516)
        override val active: Color = Color(4278419398)
        override val muted: Color = Color(4278419398)
        override val border: Color = Color(4293982719)
        override val text: Color = Color(4278419398)
    }

    /**
     * Differs from borderDisabledSet and backgroundMutedSet only in base and border.
     */
    private val borderMutedSet = object : ColorSet {
        override val base: Color = Color(4288741639)
        override val hover: Color = Color(4292335584)
        override val active: Color = Color(4282992732)
        override val muted: Color = Color(4281808707)
        override val border: Color = Color(4288741639)
        override val text: Color = Color(4281808707)
    }

    /**
     * A single value, which many other sets reuse for base and border.
     */
    private val whiteSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4294967295)
        override val muted: Color = Color(4294967295)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294967295)
    }

    /**
     * 16777215 fits in Int, so this is the only set here that calls Color's Int overload, and
     * every other literal resolves to the Long overload. Both overloads read the same 32-bit ARGB
     * layout.
     */
    private val transparentSet = object : ColorSet {
        override val base: Color = Color(16777215)
        override val hover: Color = Color(16777215)
        override val active: Color = Color(16777215)
        override val muted: Color = Color(16777215)
        override val border: Color = Color(16777215)
        override val text: Color = Color(16777215)
    }

    /**
     * Every slot but hover holds one literal, and hover is the value that backgroundSurfaceSet
     * uses for active, muted and text.
     */
    private val backgroundReversedSet = object : ColorSet {
        override val base: Color = Color(4293848561)
        override val hover: Color = Color(4281216311)
        override val active: Color = Color(4293848561)
        override val muted: Color = Color(4293848561)
        override val border: Color = Color(4293848561)
        override val text: Color = Color(4293848561)
    }

    /**
     * Identical to foregroundDefaultSet.
     */
    private val foregroundOnDarkDefaultSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4281808707)
        override val active: Color = Color(4294440952)
        override val muted: Color = Color(4294440952)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294440952)
    }

    /**
     * Base and border match onAccentMutedSet's base. Hover equals backgroundDiffusedSet's active,
     * and active, muted and text equal borderStrongSet's muted.
     */
    private val foregroundExtraSubtleSet = object : ColorSet {
        override val base: Color = Color(4294947506)
        override val hover: Color = Color(4284045425)
        override val active: Color = Color(4290164164)
        override val muted: Color = Color(4290164164)
        override val border: Color = Color(4294947506)
        override val text: Color = Color(4290164164)
    }

    /**
     * Each getter below returns a private val built once, so repeated reads return the same
     * instance and allocate nothing. Identity comparisons between two reads of one token therefore
     * hold.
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

    override val onBrandDefault: ColorSet get() = onBrandDefaultSet

    override val foregroundWarningDefault: ColorSet get() = foregroundWarningDefaultSet

    /**
     * This is the one getter whose backing set carries a different name: accentSecondaryVerySubtle
     * returns brandSubtleSet.
     */
    override val accentSecondaryVerySubtle: ColorSet get() = brandSubtleSet

    override val accentStrong: ColorSet get() = accentStrongSet

    override val foregroundErrorReversed: ColorSet get() = foregroundErrorReversedSet

    override val scrimSubtle: ColorSet get() = scrimSubtleSet

    override val warningDefault: ColorSet get() = warningDefaultSet

    override val accentVeryStrong: ColorSet get() = accentVeryStrongSet

    override val borderDefault: ColorSet get() = borderDefaultSet

    override val onAccentAlt: ColorSet get() = onAccentAltSet

    override val black: ColorSet get() = blackSet

    override val onAccentMuted: ColorSet get() = onAccentMutedSet

    /**
     * The border of this token equals the main color of accentSecondaryVeryStrong's muted slot,
     * and its main color is the border of onAccentSecondaryDefault.
     */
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

    /**
     * Of the three scrim getters, only this one returns a set with a hover that differs from its
     * other slots.
     */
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
     * Returns the only set built from an Int literal.
     */
    override val transparent: ColorSet get() = transparentSet

    override val backgroundReversed: ColorSet get() = backgroundReversedSet

    override val foregroundOnDarkDefault: ColorSet get() = foregroundOnDarkDefaultSet

    /**
     * This getter is the last of the overrides, and each one maps to a set declared above in this
     * object.
     */
    override val foregroundExtraSubtle: ColorSet get() = foregroundExtraSubtleSet
}
