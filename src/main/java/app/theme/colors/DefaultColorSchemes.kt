/*
 * Supplies one fixed color theme. Each private property holds its own anonymous ColorSet with six
 * Color slots (text, active, muted, base, hover, border), and each public DesignTokens property
 * returns one of those objects through a getter. A caller reads a token, gets back the same shared
 * instance on every access, and then picks a slot. No state changes after initialization, and no
 * call order is required. Field names match token names for most tokens but not all of them, so
 * trace a token through its getter before editing a field.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a Kotlin object, all these sets are built once, when the JVM initializes the class on first
 * access, and are then shared by every caller. The private vals initialize top to bottom. Each
 * initializer currently builds a standalone object, so their order does not matter. If a set ever
 * referenced another property declared below it, that property would still be null while the set
 * was being built.
 */
@Instrumented
object DefaultColorSchemes : DesignTokens {

    /**
     * This set is a separate instance with the same six values as warningSubtleColors, so editing
     * one leaves the other unchanged. Only the foregroundWarningEmphasis getter reads it.
     */
    private val foregroundWarningEmphasisColors: ColorSet = object : ColorSet {
        // Compose's Color(Long) uses only the low 32 bits of the literal as a packed ARGB value.
        // Higher bits are dropped without error, so a mistyped oversized literal still compiles
        // and produces a different color.
        override val text = Color(4293245497)
        override val active = Color(4293245497)
        override val muted = Color(4293245497)
        // Here base and border hold the same value, as they do in most sets. They differ only in
        // the accent-secondary sets, onAccentSecondaryDefaultColors and
        // foregroundErrorSubtleColors.
        override val base = Color(4294967295)
        override val hover = Color(4293245497)
        override val border = Color(4294967295)
    }

    /**
     * text and muted share one value, while active and hover each have their own. The text value
     * also fills every slot of brandDefaultColors and appears in several other sets. Literals are
     * repeated rather than shared, so changing this shade means editing every occurrence.
     */
    private val accentDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4280193279)
        override val active = Color(4283279103)
        override val muted = Color(4280193279)
        override val base = Color(4293654015)
        override val hover = Color(4278219747)
        override val border = Color(4293654015)
    }

    private val foregroundWarningMutedColors: ColorSet = object : ColorSet {
        override val text = Color(4289101865)
        override val active = Color(4289101865)
        override val muted = Color(4289101865)
        override val base = Color(4294967295)
        override val hover = Color(4294499966)
        override val border = Color(4294967295)
    }

    /**
     * Its text reuses accentDefaultColors' active value, and its hover reuses accentDefaultColors'
     * text. The two sets are linked only by matching literals, not by reference.
     */
    private val accentEmphasisColors: ColorSet = object : ColorSet {
        override val text = Color(4283279103)
        override val active = Color(4286628095)
        override val muted = Color(4283279103)
        override val base = Color(4293654015)
        override val hover = Color(4280193279)
        override val border = Color(4293654015)
    }

    /**
     * Mirrors foregroundWarningStrongColors with the text and hover values swapped. text and
     * active take Strong's hover value; muted and hover take Strong's text value.
     */
    private val foregroundWarningReversedColors: ColorSet = object : ColorSet {
        override val text = Color(4284697621)
        override val active = Color(4284697621)
        override val muted = Color(4294633647)
        override val base = Color(4294967295)
        override val hover = Color(4294633647)
        override val border = Color(4294967295)
    }

    /**
     * Holds only two distinct colors: text, active and muted share one value, and base, hover and
     * border share the other.
     */
    private val accentMutedColors: ColorSet = object : ColorSet {
        override val text = Color(4278216652)
        override val active = Color(4278216652)
        override val muted = Color(4278216652)
        override val base = Color(4286628095)
        override val hover = Color(4286628095)
        override val border = Color(4286628095)
    }

    /**
     * A separate instance holding exactly the values of warningStrongColors, which backs the
     * warningStrong token.
     */
    private val foregroundWarningStrongColors: ColorSet = object : ColorSet {
        override val text = Color(4294633647)
        override val active = Color(4294633647)
        override val muted = Color(4294633647)
        override val base = Color(4294967295)
        override val hover = Color(4284697621)
        override val border = Color(4294967295)
    }

    /**
     * base and border match accentDefaultColors and accentEmphasisColors. Those three sets
     * therefore differ only in text, active, muted and hover.
     */
    private val accentStrongColors: ColorSet = object : ColorSet {
        override val text = Color(4290765055)
        override val active = Color(4290765055)
        override val muted = Color(4290765055)
        override val base = Color(4293654015)
        override val hover = Color(4278210201)
        override val border = Color(4293654015)
    }

    /**
     * Unlike the other foregroundWarning sets, base and border are not 4294967295. Here they reuse
     * the base value of accentMutedColors.
     */
    private val foregroundWarningSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(4289101865)
        override val active = Color(4289101865)
        override val muted = Color(4289101865)
        override val base = Color(4286628095)
        override val hover = Color(4294633647)
        override val border = Color(4286628095)
    }

    /**
     * Four of the six slots share one value. muted takes brandRoyalBlueColors' value, and hover
     * takes accentStrongColors' text value.
     */
    private val accentSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(4278210201)
        override val active = Color(4278210201)
        override val muted = Color(4278266207)
        override val base = Color(4278210201)
        override val hover = Color(4290765055)
        override val border = Color(4278210201)
    }

    /**
     * Equal slot for slot to foregroundDefaultColors but a distinct object. Changing one token's
     * colors does not carry over to the other.
     */
    private val foregroundOnDarkDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4294112759)
        override val active = Color(4294112759)
        override val muted = Color(4294112759)
        override val base = Color(4294967295)
        override val hover = Color(4281546557)
        override val border = Color(4294967295)
    }

    /**
     * Its text, active and muted reuse the base value shared by accentDefault, accentEmphasis and
     * accentStrong.
     */
    private val accentVeryStrongColors: ColorSet = object : ColorSet {
        override val text = Color(4293654015)
        override val active = Color(4293654015)
        override val muted = Color(4293654015)
        override val base = Color(4294967295)
        override val hover = Color(4278206848)
        override val border = Color(4294967295)
    }

    /**
     * Equal slot for slot to foregroundDisabledColors but a distinct object. An edit to either set
     * must be repeated in the other if the two tokens are to stay alike.
     */
    private val foregroundOnDarkDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(4285889666)
        override val active = Color(4285889666)
        override val muted = Color(4285889666)
        override val base = Color(4278216652)
        override val hover = Color(4290363588)
        override val border = Color(4278216652)
    }

    /**
     * Its base and border reuse the value that fills brandRoyalBlueColors and appears as
     * accentSubtleColors' muted.
     */
    private val accentVerySubtleColors: ColorSet = object : ColorSet {
        override val text = Color(4278206848)
        override val active = Color(4278206848)
        override val muted = Color(4278262850)
        override val base = Color(4278266207)
        override val hover = Color(4293654015)
        override val border = Color(4278266207)
    }

    /**
     * Every slot holds the same value, so which slot a caller reads makes no difference for this
     * token.
     */
    private val foregroundOnDarkMutedColors: ColorSet = object : ColorSet {
        override val text = Color(4292863208)
        override val active = Color(4292863208)
        override val muted = Color(4292863208)
        override val base = Color(4292863208)
        override val hover = Color(4292863208)
        override val border = Color(4292863208)
    }

    /**
     * Five slots share one value and only border differs. Across the accent-secondary sets border
     * is kept separate from base, so code that reads border in place of base gets a different
     * color here.
     */
    private val accentSecondaryDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4294933248)
        override val active = Color(4294933248)
        override val muted = Color(4294933248)
        override val base = Color(4294933248)
        override val hover = Color(4294933248)
        override val border = Color(4294965996)
    }

    /**
     * Equal slot for slot to foregroundSubtleColors but a distinct object.
     */
    private val foregroundOnDarkSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(4292863208)
        override val active = Color(4292863208)
        override val muted = Color(4292863208)
        override val base = Color(4293654015)
        override val hover = Color(4284047721)
        override val border = Color(4293654015)
    }

    /**
     * Only the accentSecondaryEmphasis getter reads this set; no token carries the name of this
     * property. Its border equals the border of accentSecondaryDefaultColors and
     * accentSecondaryStrongColors.
     */
    private val onAccentSecondaryEmphasisColors: ColorSet = object : ColorSet {
        override val text = Color(4294939402)
        override val active = Color(4294939402)
        override val muted = Color(4294939402)
        override val base = Color(4293420546)
        override val hover = Color(4293420546)
        override val border = Color(4294965996)
    }

    /**
     * Every slot except base and border shares one value, so only base and border distinguish this
     * set from whiteColors.
     */
    private val onAccentAltColors: ColorSet = object : ColorSet {
        override val text = Color(4294967295)
        override val active = Color(4294967295)
        override val muted = Color(4294967295)
        override val base = Color(4278210201)
        override val hover = Color(4294967295)
        override val border = Color(4278210201)
    }

    /**
     * base and hover share one value, and border has a third.
     */
    private val accentSecondaryMutedColors: ColorSet = object : ColorSet {
        override val text = Color(4293420546)
        override val active = Color(4293420546)
        override val muted = Color(4293420546)
        override val base = Color(4294960293)
        override val hover = Color(4294960293)
        override val border = Color(4294964179)
    }

    /**
     * Equal slot for slot to onBrandDefaultColors but a distinct object. Both tokens change
     * together only if both sets are edited.
     */
    private val onAccentDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4278262850)
        override val active = Color(4278262850)
        override val muted = Color(4278262850)
        override val base = Color(4278206848)
        override val hover = Color(4294967295)
        override val border = Color(4278206848)
    }

    /**
     * muted takes accentSecondarySubtleColors' base value, and base and hover take a value that
     * fills all of onAccentSecondaryMutedColors.
     */
    private val accentSecondaryStrongColors: ColorSet = object : ColorSet {
        override val text = Color(4294946354)
        override val active = Color(4294946354)
        override val muted = Color(4294964179)
        override val base = Color(4288759051)
        override val hover = Color(4288759051)
        override val border = Color(4294965996)
    }

    /**
     * Its base reuses accentDefaultColors' text value, and its hover reuses onAccentDefaultColors'
     * base.
     */
    private val onAccentDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(4278216652)
        override val active = Color(4278216652)
        override val muted = Color(4278216652)
        override val base = Color(4280193279)
        override val hover = Color(4278206848)
        override val border = Color(4280193279)
    }

    /**
     * base and border are swapped relative to accentSecondaryMutedColors. Its text, active and
     * muted equal accentSecondaryStrongColors' base.
     */
    private val accentSecondarySubtleColors: ColorSet = object : ColorSet {
        override val text = Color(4288759051)
        override val active = Color(4288759051)
        override val muted = Color(4288759051)
        override val base = Color(4294964179)
        override val hover = Color(4294964179)
        override val border = Color(4294960293)
    }

    private val onAccentMutedColors: ColorSet = object : ColorSet {
        override val text = Color(4278210201)
        override val active = Color(4278210201)
        override val muted = Color(4278210201)
        override val base = Color(4286628095)
        override val hover = Color(4278210201)
        override val border = Color(4286628095)
    }

    /**
     * muted takes the border value used by several other accent-secondary sets. border holds a
     * value of its own that differs from base.
     */
    private val accentSecondaryVeryStrongColors: ColorSet = object : ColorSet {
        override val text = Color(4294954605)
        override val active = Color(4294954605)
        override val muted = Color(4294965996)
        override val base = Color(4286724876)
        override val hover = Color(4286724876)
        override val border = Color(4294967295)
    }

    /**
     * Five slots share one value. border alone takes the value that fills five slots of
     * accentSecondaryDefaultColors.
     */
    private val onAccentSecondaryDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4294967295)
        override val active = Color(4294967295)
        override val muted = Color(4294967295)
        override val base = Color(4294967295)
        override val hover = Color(4294967295)
        override val border = Color(4294933248)
    }

    /**
     * Only the accentSecondaryVerySubtle getter reads this set; no foregroundErrorSubtle token
     * exists. Its base and hover equal the border used by several accent-secondary sets.
     */
    private val foregroundErrorSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(4282784516)
        override val active = Color(4282784516)
        override val muted = Color(4282784516)
        override val base = Color(4294965996)
        override val hover = Color(4294965996)
        override val border = Color(4294954605)
    }

    /**
     * A single value in all six slots, the same value as onAccentSecondaryEmphasisColors' base and
     * accentSecondaryMutedColors' text.
     */
    private val onAccentSecondaryDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(4293420546)
        override val active = Color(4293420546)
        override val muted = Color(4293420546)
        override val base = Color(4293420546)
        override val hover = Color(4293420546)
        override val border = Color(4293420546)
    }

    /**
     * Unlike most sets, text and active differ here, so code that treats active as a copy of text
     * would pick the wrong color.
     */
    private val backgroundCanvasColors: ColorSet = object : ColorSet {
        override val text = Color(4279638300)
        override val active = Color(4280559403)
        override val muted = Color(4279638300)
        override val base = Color(4278206848)
        override val hover = Color(4294967295)
        override val border = Color(4278206848)
    }

    /**
     * A single value in all six slots, matching accentSecondaryStrongColors' base.
     */
    private val onAccentSecondaryMutedColors: ColorSet = object : ColorSet {
        override val text = Color(4288759051)
        override val active = Color(4288759051)
        override val muted = Color(4288759051)
        override val base = Color(4288759051)
        override val hover = Color(4288759051)
        override val border = Color(4288759051)
    }

    /**
     * text and muted share one value, and active and hover each have their own.
     */
    private val backgroundDiffusedColors: ColorSet = object : ColorSet {
        override val text = Color(4284047721)
        override val active = Color(4285889666)
        override val muted = Color(4284047721)
        override val base = Color(4278266207)
        override val hover = Color(4292863208)
        override val border = Color(4278266207)
    }

    /**
     * Equal slot for slot to onAccentDefaultColors.
     */
    private val onBrandDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4278262850)
        override val active = Color(4278262850)
        override val muted = Color(4278262850)
        override val base = Color(4278206848)
        override val hover = Color(4294967295)
        override val border = Color(4278206848)
    }

    /**
     * Its base and border equal those of backgroundSurfaceColors and backgroundMutedColors.
     */
    private val backgroundDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(4281546557)
        override val active = Color(4281546557)
        override val muted = Color(4281546557)
        override val base = Color(4278210201)
        override val hover = Color(4293520880)
        override val border = Color(4278210201)
    }

    /**
     * Five slots share one value, but hover holds the value used as backgroundCanvasColors' text.
     */
    private val scrimDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(3841982464)
        override val active = Color(3841982464)
        override val muted = Color(3841982464)
        override val base = Color(3841982464)
        override val hover = Color(4279638300)
        override val border = Color(3841982464)
    }

    /**
     * Its base and border match backgroundInfoColors and backgroundWarningColors, so those three
     * sets differ only in text, active, muted and hover.
     */
    private val backgroundErrorColors: ColorSet = object : ColorSet {
        override val text = Color(4285010690)
        override val active = Color(4285010690)
        override val muted = Color(4285010690)
        override val base = Color(4278219747)
        override val hover = Color(4294962923)
        override val border = Color(4278219747)
    }

    /**
     * A single value in all six slots.
     */
    private val scrimStrongColors: ColorSet = object : ColorSet {
        override val text = Color(3422552064)
        override val active = Color(3422552064)
        override val muted = Color(3422552064)
        override val base = Color(3422552064)
        override val hover = Color(3422552064)
        override val border = Color(3422552064)
    }

    /**
     * Shares base and border with backgroundErrorColors and backgroundWarningColors.
     */
    private val backgroundInfoColors: ColorSet = object : ColorSet {
        override val text = Color(4278206848)
        override val active = Color(4278206848)
        override val muted = Color(4278206848)
        override val base = Color(4278219747)
        override val hover = Color(4293785343)
        override val border = Color(4278219747)
    }

    /**
     * A single value in all six slots.
     */
    private val scrimSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(2566914048)
        override val active = Color(2566914048)
        override val muted = Color(2566914048)
        override val base = Color(2566914048)
        override val hover = Color(2566914048)
        override val border = Color(2566914048)
    }

    /**
     * Equal slot for slot to borderDisabledColors but a distinct object. borderMutedColors differs
     * from both only in base and border.
     */
    private val backgroundMutedColors: ColorSet = object : ColorSet {
        override val text = Color(4281546557)
        override val active = Color(4284047721)
        override val muted = Color(4281546557)
        override val base = Color(4278210201)
        override val hover = Color(4292863208)
        override val border = Color(4278210201)
    }

    /**
     * text, active and muted share one value, which is also the value filling most of
     * backgroundReversedColors.
     */
    private val shadowDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4293520880)
        override val active = Color(4293520880)
        override val muted = Color(4293520880)
        override val base = Color(4290765055)
        override val hover = Color(4281546557)
        override val border = Color(4290765055)
    }

    /**
     * Five slots share one value, and hover alone differs.
     */
    private val backgroundReversedColors: ColorSet = object : ColorSet {
        override val text = Color(4293520880)
        override val active = Color(4293520880)
        override val muted = Color(4293520880)
        override val base = Color(4293520880)
        override val hover = Color(4280559403)
        override val border = Color(4293520880)
    }

    /**
     * A separate instance with exactly the values of foregroundWarningDefaultColors.
     */
    private val warningDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4294499966)
        override val active = Color(4294499966)
        override val muted = Color(4294499966)
        override val base = Color(4294967295)
        override val hover = Color(4289101865)
        override val border = Color(4294967295)
    }

    /**
     * text, active and muted share one value; base and border share a second; hover has a third.
     */
    private val backgroundSuccessColors: ColorSet = object : ColorSet {
        override val text = Color(4278727963)
        override val active = Color(4278727963)
        override val muted = Color(4278727963)
        override val base = Color(4278216652)
        override val hover = Color(4293654512)
        override val border = Color(4278216652)
    }

    /**
     * Holds exactly the values of foregroundWarningMutedColors, as a separate object.
     */
    private val warningMutedColors: ColorSet = object : ColorSet {
        override val text = Color(4289101865)
        override val active = Color(4289101865)
        override val muted = Color(4289101865)
        override val base = Color(4294967295)
        override val hover = Color(4294499966)
        override val border = Color(4294967295)
    }

    /**
     * Its base and border equal those of backgroundDisabledColors and backgroundMutedColors.
     */
    private val backgroundSurfaceColors: ColorSet = object : ColorSet {
        override val text = Color(4280559403)
        override val active = Color(4280559403)
        override val muted = Color(4280559403)
        override val base = Color(4278210201)
        override val hover = Color(4294112759)
        override val border = Color(4278210201)
    }

    /**
     * Holds exactly the values of foregroundWarningStrongColors, as a separate object.
     */
    private val warningStrongColors: ColorSet = object : ColorSet {
        override val text = Color(4294633647)
        override val active = Color(4294633647)
        override val muted = Color(4294633647)
        override val base = Color(4294967295)
        override val hover = Color(4284697621)
        override val border = Color(4294967295)
    }

    /**
     * Its base and border are shared with backgroundErrorColors and backgroundInfoColors.
     */
    private val backgroundWarningColors: ColorSet = object : ColorSet {
        override val text = Color(4281542411)
        override val active = Color(4281542411)
        override val muted = Color(4281542411)
        override val base = Color(4278219747)
        override val hover = Color(4294965739)
        override val border = Color(4278219747)
    }

    /**
     * Holds exactly the values of foregroundWarningEmphasisColors, as a separate object.
     */
    private val warningSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(4293245497)
        override val active = Color(4293245497)
        override val muted = Color(4293245497)
        override val base = Color(4294967295)
        override val hover = Color(4293245497)
        override val border = Color(4294967295)
    }

    /**
     * text differs from active, muted and hover, which share one value.
     */
    private val blackColors: ColorSet = object : ColorSet {
        override val text = Color(4285889666)
        override val active = Color(4287600284)
        override val muted = Color(4287600284)
        override val base = Color(4278219747)
        override val hover = Color(4287600284)
        override val border = Color(4278219747)
    }

    /**
     * Only the borderDiffused getter reads this set; no foregroundMuted token exists. Every slot
     * holds one value.
     */
    private val foregroundMutedColors: ColorSet = object : ColorSet {
        override val text = Color(4278190080)
        override val active = Color(4278190080)
        override val muted = Color(4278190080)
        override val base = Color(4278190080)
        override val hover = Color(4278190080)
        override val border = Color(4278190080)
    }

    /**
     * text and muted share one value, and active and hover each differ.
     */
    private val borderDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4284047721)
        override val active = Color(4285889666)
        override val muted = Color(4284047721)
        override val base = Color(4278216652)
        override val hover = Color(4291744985)
        override val border = Color(4278216652)
    }

    /**
     * A single value in all six slots, read only through the transparent token.
     */
    private val transparentColors: ColorSet = object : ColorSet {
        override val text = Color(16777215)
        override val active = Color(16777215)
        override val muted = Color(16777215)
        override val base = Color(16777215)
        override val hover = Color(16777215)
        override val border = Color(16777215)
    }

    /**
     * Equal slot for slot to backgroundMutedColors.
     */
    private val borderDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(4281546557)
        override val active = Color(4284047721)
        override val muted = Color(4281546557)
        override val base = Color(4278210201)
        override val hover = Color(4292863208)
        override val border = Color(4278210201)
    }

    /**
     * A single value in all six slots.
     */
    private val whiteColors: ColorSet = object : ColorSet {
        override val text = Color(4294967295)
        override val active = Color(4294967295)
        override val muted = Color(4294967295)
        override val base = Color(4294967295)
        override val hover = Color(4294967295)
        override val border = Color(4294967295)
    }

    /**
     * Matches borderDisabledColors in text, active, muted and hover. Only base and border differ.
     */
    private val borderMutedColors: ColorSet = object : ColorSet {
        override val text = Color(4281546557)
        override val active = Color(4284047721)
        override val muted = Color(4281546557)
        override val base = Color(4278216652)
        override val hover = Color(4292863208)
        override val border = Color(4278216652)
    }

    /**
     * Unlike most sets, text and active differ here, and base and border share a value distinct
     * from both.
     */
    private val borderStrongColors: ColorSet = object : ColorSet {
        override val text = Color(4291744985)
        override val active = Color(4292863208)
        override val muted = Color(4291744985)
        override val base = Color(4283279103)
        override val hover = Color(4284047721)
        override val border = Color(4283279103)
    }

    /**
     * text and muted share one value; active and hover each have their own.
     */
    private val borderSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(4280559403)
        override val active = Color(4281546557)
        override val muted = Color(4280559403)
        override val base = Color(4278210201)
        override val hover = Color(4293520880)
        override val border = Color(4278210201)
    }

    /**
     * Every brand set fills all six slots with one value, so callers may read any slot. This value
     * also appears as accentDefaultColors' text.
     */
    private val brandDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4280193279)
        override val active = Color(4280193279)
        override val muted = Color(4280193279)
        override val base = Color(4280193279)
        override val hover = Color(4280193279)
        override val border = Color(4280193279)
    }

    /**
     * A single value in all six slots, matching warningDefaultColors' text.
     */
    private val brandJasmineColors: ColorSet = object : ColorSet {
        override val text = Color(4294499966)
        override val active = Color(4294499966)
        override val muted = Color(4294499966)
        override val base = Color(4294499966)
        override val hover = Color(4294499966)
        override val border = Color(4294499966)
    }

    /**
     * A single value in all six slots, also used as accentSubtleColors' muted.
     */
    private val brandRoyalBlueColors: ColorSet = object : ColorSet {
        override val text = Color(4278266207)
        override val active = Color(4278266207)
        override val muted = Color(4278266207)
        override val base = Color(4278266207)
        override val hover = Color(4278266207)
        override val border = Color(4278266207)
    }

    /**
     * A single value in all six slots, matching foregroundErrorDefaultColors' text.
     */
    private val brandTomatoColors: ColorSet = object : ColorSet {
        override val text = Color(4294930002)
        override val active = Color(4294930002)
        override val muted = Color(4294930002)
        override val base = Color(4294930002)
        override val hover = Color(4294930002)
        override val border = Color(4294930002)
    }

    /**
     * Same values as foregroundOnDarkDefaultColors, but a distinct object.
     */
    private val foregroundDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4294112759)
        override val active = Color(4294112759)
        override val muted = Color(4294112759)
        override val base = Color(4294967295)
        override val hover = Color(4281546557)
        override val border = Color(4294967295)
    }

    /**
     * Same values as foregroundOnDarkDisabledColors, but a distinct object.
     */
    private val foregroundDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(4285889666)
        override val active = Color(4285889666)
        override val muted = Color(4285889666)
        override val base = Color(4278216652)
        override val hover = Color(4290363588)
        override val border = Color(4278216652)
    }

    /**
     * text, active and muted share one value; hover differs; base and border share a second value.
     */
    private val foregroundEmphasisColors: ColorSet = object : ColorSet {
        override val text = Color(4293520880)
        override val active = Color(4293520880)
        override val muted = Color(4293520880)
        override val base = Color(4294967295)
        override val hover = Color(4280559403)
        override val border = Color(4294967295)
    }

    /**
     * text, active and muted share one value, and hover has its own.
     */
    private val foregroundErrorDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4294930002)
        override val active = Color(4294930002)
        override val muted = Color(4294930002)
        override val base = Color(4294967295)
        override val hover = Color(4292882453)
        override val border = Color(4294967295)
    }

    /**
     * Relative to foregroundErrorStrongColors, text holds Strong's hover value and hover holds
     * Strong's muted value. Muted stays the same.
     */
    private val foregroundErrorReversedColors: ColorSet = object : ColorSet {
        override val text = Color(4292090880)
        override val active = Color(4292090880)
        override val muted = Color(4294938232)
        override val base = Color(4294967295)
        override val hover = Color(4294938232)
        override val border = Color(4294967295)
    }

    /**
     * Unlike the other Strong sets, text differs from active and muted, giving three distinct
     * values across text, active and hover.
     */
    private val foregroundErrorStrongColors: ColorSet = object : ColorSet {
        override val text = Color(4294951349)
        override val active = Color(4294938232)
        override val muted = Color(4294938232)
        override val base = Color(4294967295)
        override val hover = Color(4292090880)
        override val border = Color(4294967295)
    }

    /**
     * Its base and border reuse accentMutedColors' base value.
     */
    private val foregroundExtraSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(4291744985)
        override val active = Color(4291744985)
        override val muted = Color(4291744985)
        override val base = Color(4286628095)
        override val hover = Color(4285889666)
        override val border = Color(4286628095)
    }

    /**
     * text, active and muted share one value, and hover differs.
     */
    private val foregroundInfoDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4278219747)
        override val active = Color(4278219747)
        override val muted = Color(4278219747)
        override val base = Color(4294967295)
        override val hover = Color(4278216652)
        override val border = Color(4294967295)
    }

    /**
     * text and active take foregroundInfoStrongColors' hover value. muted and hover take the value
     * Strong uses for active and muted.
     */
    private val foregroundInfoReversedColors: ColorSet = object : ColorSet {
        override val text = Color(4278210201)
        override val active = Color(4278210201)
        override val muted = Color(4280193279)
        override val base = Color(4294967295)
        override val hover = Color(4280193279)
        override val border = Color(4294967295)
    }

    /**
     * text differs from active and muted, as in foregroundErrorStrongColors.
     */
    private val foregroundInfoStrongColors: ColorSet = object : ColorSet {
        override val text = Color(4286956543)
        override val active = Color(4280193279)
        override val muted = Color(4280193279)
        override val base = Color(4294967295)
        override val hover = Color(4278210201)
        override val border = Color(4294967295)
    }

    /**
     * Five slots share one value, which also fills every slot of foregroundMutedColors. hover
     * alone differs.
     */
    private val foregroundReversedColors: ColorSet = object : ColorSet {
        override val text = Color(4278190080)
        override val active = Color(4278190080)
        override val muted = Color(4278190080)
        override val base = Color(4278190080)
        override val hover = Color(4294967295)
        override val border = Color(4278190080)
    }

    /**
     * Five slots share one value, and hover alone differs.
     */
    private val foregroundStrongColors: ColorSet = object : ColorSet {
        override val text = Color(4294967295)
        override val active = Color(4294967295)
        override val muted = Color(4294967295)
        override val base = Color(4294967295)
        override val hover = Color(4279638300)
        override val border = Color(4294967295)
    }

    /**
     * Same values as foregroundOnDarkSubtleColors, but a distinct object.
     */
    private val foregroundSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(4292863208)
        override val active = Color(4292863208)
        override val muted = Color(4292863208)
        override val base = Color(4293654015)
        override val hover = Color(4284047721)
        override val border = Color(4293654015)
    }

    /**
     * Unlike the other foregroundSuccess sets, base and border are not 4294967295. Here they reuse
     * accentDefaultColors' base value.
     */
    private val foregroundSuccessDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4284334985)
        override val active = Color(4284334985)
        override val muted = Color(4284334985)
        override val base = Color(4293654015)
        override val hover = Color(4279469637)
        override val border = Color(4293654015)
    }

    /**
     * Mirrors foregroundSuccessStrongColors with the text and hover values swapped, following the
     * same pattern as the warning Reversed and Strong pair.
     */
    private val foregroundSuccessReversedColors: ColorSet = object : ColorSet {
        override val text = Color(4279334461)
        override val active = Color(4279334461)
        override val muted = Color(4288929212)
        override val base = Color(4294967295)
        override val hover = Color(4288929212)
        override val border = Color(4294967295)
    }

    /**
     * text, active and muted share one value, and hover takes the text value of
     * foregroundSuccessReversedColors.
     */
    private val foregroundSuccessStrongColors: ColorSet = object : ColorSet {
        override val text = Color(4288929212)
        override val active = Color(4288929212)
        override val muted = Color(4288929212)
        override val base = Color(4294967295)
        override val hover = Color(4279334461)
        override val border = Color(4294967295)
    }

    /**
     * Holds exactly the values of warningDefaultColors, as a separate object.
     */
    private val foregroundWarningDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(4294499966)
        override val active = Color(4294499966)
        override val muted = Color(4294499966)
        override val base = Color(4294967295)
        override val hover = Color(4289101865)
        override val border = Color(4294967295)
    }

    /**
     * Each token getter has no backing field. It returns the stored private object on every call,
     * so repeated reads give the same instance. The slots are overridden as val, so nothing here
     * can reassign them.
     */
    override val backgroundCanvas: ColorSet
        get() = backgroundCanvasColors

    override val backgroundDiffused: ColorSet
        get() = backgroundDiffusedColors

    override val backgroundDisabled: ColorSet
        get() = backgroundDisabledColors

    override val backgroundErrorDefault: ColorSet
        get() = backgroundErrorColors

    override val backgroundInfoDefault: ColorSet
        get() = backgroundInfoColors

    override val backgroundMuted: ColorSet
        get() = backgroundMutedColors

    override val backgroundReversed: ColorSet
        get() = backgroundReversedColors

    override val backgroundSuccessDefault: ColorSet
        get() = backgroundSuccessColors

    override val backgroundSurface: ColorSet
        get() = backgroundSurfaceColors

    override val backgroundWarningDefault: ColorSet
        get() = backgroundWarningColors

    override val black: ColorSet
        get() = blackColors

    override val borderDefault: ColorSet
        get() = borderDefaultColors

    override val borderDisabled: ColorSet
        get() = borderDisabledColors

    override val borderMuted: ColorSet
        get() = borderMutedColors

    override val borderStrong: ColorSet
        get() = borderStrongColors

    override val borderSubtle: ColorSet
        get() = borderSubtleColors

    override val brandDefault: ColorSet
        get() = brandDefaultColors

    override val brandJasmine: ColorSet
        get() = brandJasmineColors

    override val brandRoyalBlue: ColorSet
        get() = brandRoyalBlueColors

    override val brandTomato: ColorSet
        get() = brandTomatoColors

    override val accentDefault: ColorSet
        get() = accentDefaultColors

    override val accentEmphasis: ColorSet
        get() = accentEmphasisColors

    override val accentMuted: ColorSet
        get() = accentMutedColors

    override val accentSubtle: ColorSet
        get() = accentSubtleColors

    override val accentStrong: ColorSet
        get() = accentStrongColors

    override val accentVeryStrong: ColorSet
        get() = accentVeryStrongColors

    override val accentVerySubtle: ColorSet
        get() = accentVerySubtleColors

    override val onAccentAlt: ColorSet
        get() = onAccentAltColors

    override val onAccentDefault: ColorSet
        get() = onAccentDefaultColors

    override val onAccentDisabled: ColorSet
        get() = onAccentDisabledColors

    override val onAccentMuted: ColorSet
        get() = onAccentMutedColors

    override val onAccentSecondaryDefault: ColorSet
        get() = onAccentSecondaryDefaultColors

    override val onAccentSecondaryMuted: ColorSet
        get() = onAccentSecondaryMutedColors

    override val onAccentSecondaryDisabled: ColorSet
        get() = onAccentSecondaryDisabledColors

    override val onBrandDefault: ColorSet
        get() = onBrandDefaultColors

    override val scrimSubtle: ColorSet
        get() = scrimSubtleColors

    override val scrimStrong: ColorSet
        get() = scrimStrongColors

    override val scrimDefault: ColorSet
        get() = scrimDefaultColors

    override val shadowDefault: ColorSet
        get() = shadowDefaultColors

    override val accentSecondaryDefault: ColorSet
        get() = accentSecondaryDefaultColors

    /**
     * Reads onAccentSecondaryEmphasisColors. Editing that property changes this token, even though
     * the property's name differs.
     */
    override val accentSecondaryEmphasis: ColorSet
        get() = onAccentSecondaryEmphasisColors

    override val accentSecondaryMuted: ColorSet
        get() = accentSecondaryMutedColors

    override val accentSecondarySubtle: ColorSet
        get() = accentSecondarySubtleColors

    override val accentSecondaryStrong: ColorSet
        get() = accentSecondaryStrongColors

    override val accentSecondaryVeryStrong: ColorSet
        get() = accentSecondaryVeryStrongColors

    override val transparent: ColorSet
        get() = transparentColors

    override val foregroundDefault: ColorSet
        get() = foregroundDefaultColors

    override val foregroundDisabled: ColorSet
        get() = foregroundDisabledColors

    override val foregroundEmphasis: ColorSet
        get() = foregroundEmphasisColors

    override val foregroundStrong: ColorSet
        get() = foregroundStrongColors

    /**
     * Reads foregroundMutedColors. Editing that property changes this token, and no other token
     * uses it.
     */
    override val borderDiffused: ColorSet
        get() = foregroundMutedColors

    override val white: ColorSet
        get() = whiteColors

    override val foregroundReversed: ColorSet
        get() = foregroundReversedColors

    override val foregroundSuccessDefault: ColorSet
        get() = foregroundSuccessDefaultColors

    override val foregroundSuccessReversed: ColorSet
        get() = foregroundSuccessReversedColors

    override val foregroundSuccessStrong: ColorSet
        get() = foregroundSuccessStrongColors

    override val foregroundSubtle: ColorSet
        get() = foregroundSubtleColors

    override val foregroundExtraSubtle: ColorSet
        get() = foregroundExtraSubtleColors

    /**
     * Reads foregroundErrorSubtleColors. Editing that property changes this accent-secondary
     * token.
     */
    override val accentSecondaryVerySubtle: ColorSet
        get() = foregroundErrorSubtleColors

    override val foregroundErrorStrong: ColorSet
        get() = foregroundErrorStrongColors

    override val foregroundErrorDefault: ColorSet
        get() = foregroundErrorDefaultColors

    override val foregroundErrorReversed: ColorSet
        get() = foregroundErrorReversedColors

    override val foregroundInfoDefault: ColorSet
        get() = foregroundInfoDefaultColors

    override val foregroundInfoStrong: ColorSet
        get() = foregroundInfoStrongColors

    override val foregroundInfoReversed: ColorSet
        get() = foregroundInfoReversedColors

    /**
     * The on-dark getters return objects that are separate from their plain foreground
     * counterparts despite holding equal values. Identity comparisons between the paired tokens
     * therefore do not match.
     */
    override val foregroundOnDarkDefault: ColorSet
        get() = foregroundOnDarkDefaultColors

    override val foregroundOnDarkSubtle: ColorSet
        get() = foregroundOnDarkSubtleColors

    override val foregroundOnDarkDisabled: ColorSet
        get() = foregroundOnDarkDisabledColors

    override val foregroundOnDarkMuted: ColorSet
        get() = foregroundOnDarkMutedColors

    /**
     * Returns a different object from warningDefault, although both hold the same six values.
     */
    override val foregroundWarningDefault: ColorSet
        get() = foregroundWarningDefaultColors

    override val foregroundWarningSubtle: ColorSet
        get() = foregroundWarningSubtleColors

    override val foregroundWarningStrong: ColorSet
        get() = foregroundWarningStrongColors

    override val foregroundWarningReversed: ColorSet
        get() = foregroundWarningReversedColors

    override val foregroundWarningEmphasis: ColorSet
        get() = foregroundWarningEmphasisColors

    override val foregroundWarningMuted: ColorSet
        get() = foregroundWarningMutedColors

    /**
     * The four warning getters mirror four foregroundWarning getters value for value, but each
     * pair is backed by separate objects.
     */
    override val warningDefault: ColorSet
        get() = warningDefaultColors

    override val warningMuted: ColorSet
        get() = warningMutedColors

    override val warningSubtle: ColorSet
        get() = warningSubtleColors

    /**
     * Returns warningStrongColors, whose values match foregroundWarningStrongColors but which is
     * stored as its own instance.
     */
    override val warningStrong: ColorSet
        get() = warningStrongColors
}
