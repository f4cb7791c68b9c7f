/*
 * Supplies the theme's colour tokens by implementing DesignTokens as a singleton. It builds 79
 * private ColorSet objects once, when ColorPalette3 is first accessed, and each public token
 * getter hands back one of them. Data moves one way, from the numeric literals in those objects
 * through the getters to callers. Every property is a val, so nothing is reassigned after
 * initialisation and repeated reads of a token return the same ColorSet reference. Each palette
 * backs exactly one getter, yet several palettes hold identical values, so editing one palette
 * changes only one token even where two tokens currently look alike. Which palette a token uses is
 * recorded only in the getter block at the end.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

// Fixed colour palette: every token resolves to a ColorSet holding packed ARGB values for each state.
object ColorPalette3 : DesignTokens {

    /**
     * Backs accentDefault. Base and border share one literal, and muted and text share another,
     * while hover and active each stand alone. Every property holds its own copy of the number, so
     * changing one member of a pair leaves its partner as it was.
     */
    private val paletteB: ColorSet = object : ColorSet {
        // Decimal literals this large exceed Int.MAX_VALUE, so Kotlin types them as Long and the
        // Color(Long) constructor applies. That constructor reads the low 32 bits as an sRGB
        // colour packed alpha, red, green, blue from the highest byte down, so opacity depends on
        // the size of the number and not on its final digits.
        override val base: Color = Color(4293654015)
        override val hover: Color = Color(4278219747)
        override val active: Color = Color(4283279103)
        override val muted: Color = Color(4280193279)
        override val border: Color = Color(4293654015)
        override val text: Color = Color(4280193279)
    }

    /**
     * Backs accentEmphasis. Its muted and text literal is the number paletteB uses for active, and
     * its hover is paletteB's muted. The two sets therefore overlap by value while remaining
     * separate objects that are edited independently.
     */
    private val paletteC: ColorSet = object : ColorSet {
        override val base: Color = Color(4293654015)
        override val hover: Color = Color(4280193279)
        override val active: Color = Color(4286628095)
        override val muted: Color = Color(4283279103)
        override val border: Color = Color(4293654015)
        override val text: Color = Color(4283279103)
    }

    /**
     * Backs accentMuted and carries just two distinct colours: base, hover and border hold one
     * literal, and active, muted and text hold the other.
     */
    private val paletteD: ColorSet = object : ColorSet {
        override val base: Color = Color(4286628095)
        override val hover: Color = Color(4286628095)
        override val active: Color = Color(4278216652)
        override val muted: Color = Color(4278216652)
        override val border: Color = Color(4286628095)
        override val text: Color = Color(4278216652)
    }

    /**
     * Backs accentStrong. Active, muted and text are one literal, and base and border are another,
     * the same base value that paletteB and paletteC use. That leaves hover as the only property
     * with a value of its own here.
     */
    private val paletteE: ColorSet = object : ColorSet {
        override val base: Color = Color(4293654015)
        override val hover: Color = Color(4278210201)
        override val active: Color = Color(4290765055)
        override val muted: Color = Color(4290765055)
        override val border: Color = Color(4293654015)
        override val text: Color = Color(4290765055)
    }

    /**
     * Backs foregroundInfoReversed. Four properties, base, active, border and text, share one
     * literal; only hover and muted depart from it, each with a separate value.
     */
    private val paletteF: ColorSet = object : ColorSet {
        override val base: Color = Color(4278210201)
        override val hover: Color = Color(4290765055)
        override val active: Color = Color(4278210201)
        override val muted: Color = Color(4278266207)
        override val border: Color = Color(4278210201)
        override val text: Color = Color(4278210201)
    }

    /**
     * Backs accentVeryStrong. Active, muted and text reuse the literal that paletteB, paletteC and
     * paletteE hold in base, while this palette's own base and border take a different value.
     */
    private val paletteG: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4278206848)
        override val active: Color = Color(4293654015)
        override val muted: Color = Color(4293654015)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4293654015)
    }

    /**
     * Backs accentVerySubtle. Unlike in paletteG, muted here does not follow active: active and
     * text share one literal, muted has a separate one, and base equals border.
     */
    private val paletteH: ColorSet = object : ColorSet {
        override val base: Color = Color(4278266207)
        override val hover: Color = Color(4293654015)
        override val active: Color = Color(4278206848)
        override val muted: Color = Color(4278262850)
        override val border: Color = Color(4278266207)
        override val text: Color = Color(4278206848)
    }

    /**
     * Backs accentSecondaryDefault. Five of the six properties hold one literal and only border
     * differs. This breaks the base-equals-border pattern that paletteB through paletteH keep.
     */
    private val paletteI: ColorSet = object : ColorSet {
        override val base: Color = Color(4294933248)
        override val hover: Color = Color(4294933248)
        override val active: Color = Color(4294933248)
        override val muted: Color = Color(4294933248)
        // This border literal recurs as the border of paletteJ and paletteL, as paletteO's base
        // and hover, and as paletteN's muted, each an independent copy.
        override val border: Color = Color(4294965996)
        override val text: Color = Color(4294933248)
    }

    /**
     * Backs accentSecondaryEmphasis. Base and hover match each other but not border. The base
     * literal is also the single value of paletteO0 and the active, muted and text value of
     * paletteK.
     */
    private val paletteJ: ColorSet = object : ColorSet {
        override val base: Color = Color(4293420546)
        override val hover: Color = Color(4293420546)
        override val active: Color = Color(4294939402)
        override val muted: Color = Color(4294939402)
        override val border: Color = Color(4294965996)
        override val text: Color = Color(4294939402)
    }

    /**
     * Backs foregroundReversed. Base equals hover, and active, muted and text share one literal.
     * Border has a third value, which also appears as paletteL's muted and paletteM's base.
     */
    private val paletteK: ColorSet = object : ColorSet {
        override val base: Color = Color(4294960293)
        override val hover: Color = Color(4294960293)
        override val active: Color = Color(4293420546)
        override val muted: Color = Color(4293420546)
        override val border: Color = Color(4294964179)
        override val text: Color = Color(4293420546)
    }

    /**
     * Backs foregroundWarningSubtle. Text follows active, but muted has its own literal, so this
     * palette spreads four distinct values over six properties.
     */
    private val paletteL: ColorSet = object : ColorSet {
        override val base: Color = Color(4288759051)
        override val hover: Color = Color(4288759051)
        override val active: Color = Color(4294946354)
        override val muted: Color = Color(4294964179)
        override val border: Color = Color(4294965996)
        override val text: Color = Color(4294946354)
    }

    /**
     * Backs accentSecondarySubtle and swaps roles with paletteL: M's base and hover use L's muted
     * literal, and M's active, muted and text use L's base literal.
     */
    private val paletteM: ColorSet = object : ColorSet {
        override val base: Color = Color(4294964179)
        override val hover: Color = Color(4294964179)
        override val active: Color = Color(4288759051)
        override val muted: Color = Color(4288759051)
        override val border: Color = Color(4294960293)
        override val text: Color = Color(4288759051)
    }

    /**
     * Backs shadowDefault. Base equals hover and active equals text, while muted and border each
     * carry a separate literal, giving four distinct values.
     */
    private val paletteN: ColorSet = object : ColorSet {
        override val base: Color = Color(4286724876)
        override val hover: Color = Color(4286724876)
        override val active: Color = Color(4294954605)
        override val muted: Color = Color(4294965996)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294954605)
    }

    /**
     * Backs accentSecondaryVerySubtle. Its border reuses the literal paletteN holds for active and
     * text. Base equals hover here, as in every palette from paletteI to paletteN.
     */
    private val paletteO: ColorSet = object : ColorSet {
        override val base: Color = Color(4294965996)
        override val hover: Color = Color(4294965996)
        override val active: Color = Color(4282784516)
        override val muted: Color = Color(4282784516)
        override val border: Color = Color(4294954605)
        override val text: Color = Color(4282784516)
    }

    /**
     * Backs backgroundCanvas. Base and border match, while hover, active and the shared muted and
     * text literal are each different, so hover and active never coincide here.
     */
    private val paletteP: ColorSet = object : ColorSet {
        override val base: Color = Color(4278206848)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4280559403)
        override val muted: Color = Color(4279638300)
        override val border: Color = Color(4278206848)
        override val text: Color = Color(4279638300)
    }

    /**
     * Backs foregroundSuccessReversed. Active and muted differ, and text follows muted rather than
     * active. paletteUpperA uses the same active, muted and text literals with a different base
     * and hover.
     */
    private val paletteQ: ColorSet = object : ColorSet {
        override val base: Color = Color(4278266207)
        override val hover: Color = Color(4292863208)
        override val active: Color = Color(4285889666)
        override val muted: Color = Color(4284047721)
        override val border: Color = Color(4278266207)
        override val text: Color = Color(4284047721)
    }

    /**
     * Backs borderMuted. paletteUpperE starts from the same base, hover and active literals and
     * differs only in muted and text, so an edit to the shared values has to be repeated in each.
     */
    private val paletteR: ColorSet = object : ColorSet {
        override val base: Color = Color(4278210201)
        override val hover: Color = Color(4293520880)
        override val active: Color = Color(4281546557)
        override val muted: Color = Color(4281546557)
        override val border: Color = Color(4278210201)
        override val text: Color = Color(4281546557)
    }

    /**
     * Backs backgroundInfoDefault. Its base and border literal is also the base of paletteT,
     * paletteY and paletteZ and the active value of paletteUpperQ.
     */
    private val paletteS: ColorSet = object : ColorSet {
        override val base: Color = Color(4278219747)
        override val hover: Color = Color(4294962155)
        override val active: Color = Color(4285010690)
        override val muted: Color = Color(4285010690)
        override val border: Color = Color(4278219747)
        override val text: Color = Color(4285010690)
    }

    /**
     * Backs accentSubtle. Active, muted and text share the literal that paletteP and paletteK0 use
     * for base, so those three properties here cannot be told apart.
     */
    private val paletteT: ColorSet = object : ColorSet {
        override val base: Color = Color(4278219747)
        override val hover: Color = Color(4293261055)
        override val active: Color = Color(4278206848)
        override val muted: Color = Color(4278206848)
        override val border: Color = Color(4278219747)
        override val text: Color = Color(4278206848)
    }

    /**
     * Backs onAccentSecondaryDefault. All six literals equal paletteUpperB's, property by
     * property, yet the two are distinct objects, so an edit here affects only this token.
     */
    private val paletteU: ColorSet = object : ColorSet {
        override val base: Color = Color(4278210201)
        override val hover: Color = Color(4292863208)
        override val active: Color = Color(4284047721)
        override val muted: Color = Color(4281546557)
        override val border: Color = Color(4278210201)
        override val text: Color = Color(4281546557)
    }

    /**
     * Backs foregroundSubtle. Every property except hover holds one literal, so all the other
     * properties resolve to a single colour.
     */
    private val paletteV: ColorSet = object : ColorSet {
        override val base: Color = Color(4293520880)
        override val hover: Color = Color(4280559403)
        override val active: Color = Color(4293520880)
        override val muted: Color = Color(4293520880)
        override val border: Color = Color(4293520880)
        override val text: Color = Color(4293520880)
    }

    /**
     * Backs foregroundStrong with three distinct values: one for base and border, one for hover
     * alone, and one shared by active, muted and text.
     */
    private val paletteW: ColorSet = object : ColorSet {
        override val base: Color = Color(4278216652)
        override val hover: Color = Color(4293654512)
        override val active: Color = Color(4278727963)
        override val muted: Color = Color(4278727963)
        override val border: Color = Color(4278216652)
        override val text: Color = Color(4278727963)
    }

    /**
     * Backs backgroundSurface. Its active, muted and text literal matches paletteP's active and
     * paletteUpperE's muted and text, an overlap by value only.
     */
    private val paletteX: ColorSet = object : ColorSet {
        override val base: Color = Color(4278210201)
        override val hover: Color = Color(4294112759)
        override val active: Color = Color(4280559403)
        override val muted: Color = Color(4280559403)
        override val border: Color = Color(4278210201)
        override val text: Color = Color(4280559403)
    }

    /**
     * Backs backgroundWarningDefault and has the same shape as paletteS: base equals border, and
     * active, muted and text share one literal.
     */
    private val paletteY: ColorSet = object : ColorSet {
        override val base: Color = Color(4278219747)
        override val hover: Color = Color(4294965739)
        override val active: Color = Color(4281541899)
        override val muted: Color = Color(4281541899)
        override val border: Color = Color(4278219747)
        override val text: Color = Color(4281541899)
    }

    /**
     * Backs foregroundOnDarkDefault. Here hover joins active and muted on a single literal, and
     * text alone breaks away from them.
     */
    private val paletteZ: ColorSet = object : ColorSet {
        override val base: Color = Color(4278219747)
        override val hover: Color = Color(4287600284)
        override val active: Color = Color(4287600284)
        override val muted: Color = Color(4287600284)
        override val border: Color = Color(4278219747)
        override val text: Color = Color(4285889666)
    }

    private val paletteUpperA: ColorSet = object : ColorSet {
        override val base: Color = Color(4278216652)
        override val hover: Color = Color(4291744985)
        override val active: Color = Color(4285889666)
        override val muted: Color = Color(4284047721)
        override val border: Color = Color(4278216652)
        override val text: Color = Color(4284047721)
    }

    /**
     * Backs backgroundMuted and repeats paletteU literal for literal.
     */
    private val paletteUpperB: ColorSet = object : ColorSet {
        override val base: Color = Color(4278210201)
        override val hover: Color = Color(4292863208)
        override val active: Color = Color(4284047721)
        override val muted: Color = Color(4281546557)
        override val border: Color = Color(4278210201)
        override val text: Color = Color(4281546557)
    }

    /**
     * Backs borderDisabled. Hover, active, muted and text match paletteUpperB; only the literal
     * shared by base and border differs.
     */
    private val paletteUpperC: ColorSet = object : ColorSet {
        override val base: Color = Color(4278216652)
        override val hover: Color = Color(4292863208)
        override val active: Color = Color(4284047721)
        override val muted: Color = Color(4281546557)
        override val border: Color = Color(4278216652)
        override val text: Color = Color(4281546557)
    }

    /**
     * Backs accentSecondaryStrong. Its muted and text literal is the hover of paletteUpperA, and
     * its active is the hover of paletteQ and paletteU.
     */
    private val paletteUpperD: ColorSet = object : ColorSet {
        override val base: Color = Color(4283279103)
        override val hover: Color = Color(4284047721)
        override val active: Color = Color(4292863208)
        override val muted: Color = Color(4291744985)
        override val border: Color = Color(4283279103)
        override val text: Color = Color(4291744985)
    }

    private val paletteUpperE: ColorSet = object : ColorSet {
        override val base: Color = Color(4278210201)
        override val hover: Color = Color(4293520880)
        override val active: Color = Color(4281546557)
        override val muted: Color = Color(4280559403)
        override val border: Color = Color(4278210201)
        override val text: Color = Color(4280559403)
    }

    /**
     * Backs brandRoyalBlue with one literal in all six properties, so hover, active and the rest
     * cannot be told apart through this token.
     */
    private val paletteUpperF: ColorSet = object : ColorSet {
        override val base: Color = Color(4280193279)
        override val hover: Color = Color(4280193279)
        override val active: Color = Color(4280193279)
        override val muted: Color = Color(4280193279)
        override val border: Color = Color(4280193279)
        override val text: Color = Color(4280193279)
    }

    /**
     * Backs borderDefault and, like paletteUpperF, repeats one literal six times. The value recurs
     * as active, muted and text in paletteUpperZ and paletteV0, and as hover in paletteB0 and
     * paletteW0.
     */
    private val paletteUpperG: ColorSet = object : ColorSet {
        override val base: Color = Color(4294499966)
        override val hover: Color = Color(4294499966)
        override val active: Color = Color(4294499966)
        override val muted: Color = Color(4294499966)
        override val border: Color = Color(4294499966)
        override val text: Color = Color(4294499966)
    }

    /**
     * Backs brandDefault. Its single literal is also the base and border of paletteQ and paletteH.
     */
    private val paletteUpperH: ColorSet = object : ColorSet {
        override val base: Color = Color(4278266207)
        override val hover: Color = Color(4278266207)
        override val active: Color = Color(4278266207)
        override val muted: Color = Color(4278266207)
        override val border: Color = Color(4278266207)
        override val text: Color = Color(4278266207)
    }

    /**
     * Backs brandTomato. The same single literal fills active, muted and text of paletteUpperM.
     */
    private val paletteUpperI: ColorSet = object : ColorSet {
        override val base: Color = Color(4294930002)
        override val hover: Color = Color(4294930002)
        override val active: Color = Color(4294930002)
        override val muted: Color = Color(4294930002)
        override val border: Color = Color(4294930002)
        override val text: Color = Color(4294930002)
    }

    /**
     * Backs foregroundDefault and matches paletteF0, which backs foregroundInfoDefault, in every
     * property.
     */
    private val paletteUpperJ: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4281546557)
        override val active: Color = Color(4294112759)
        override val muted: Color = Color(4294112759)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294112759)
    }

    /**
     * Backs accentSecondaryMuted and matches paletteG0 in every property. The two tokens stay
     * independent because they point at different objects.
     */
    private val paletteUpperK: ColorSet = object : ColorSet {
        override val base: Color = Color(4278216652)
        override val hover: Color = Color(4290363588)
        override val active: Color = Color(4285889666)
        override val muted: Color = Color(4285889666)
        override val border: Color = Color(4278216652)
        override val text: Color = Color(4285889666)
    }

    /**
     * Backs foregroundEmphasis. Hover, active, muted and text equal paletteV's, so the two
     * palettes differ only in base and border.
     */
    private val paletteUpperL: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4280559403)
        override val active: Color = Color(4293520880)
        override val muted: Color = Color(4293520880)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4293520880)
    }

    private val paletteUpperM: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4292882453)
        override val active: Color = Color(4294930002)
        override val muted: Color = Color(4294930002)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294930002)
    }

    /**
     * Backs backgroundSuccessDefault. Muted follows hover and text follows active, rather than
     * both following active, and paletteUpperO exchanges this palette's hover and active literals.
     */
    private val paletteUpperN: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294938232)
        override val active: Color = Color(4292090880)
        override val muted: Color = Color(4294938232)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4292090880)
    }

    /**
     * Backs foregroundErrorStrong. Hover and active reverse paletteUpperN's, muted follows active,
     * and text takes a literal that no other palette in this object uses.
     */
    private val paletteUpperO: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4292090880)
        override val active: Color = Color(4294938232)
        override val muted: Color = Color(4294938232)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294951349)
    }

    /**
     * Backs accentSecondaryVeryStrong. Its base and border literal is paletteD's base, and its
     * hover is the active of paletteQ and paletteUpperA.
     */
    private val paletteUpperP: ColorSet = object : ColorSet {
        override val base: Color = Color(4286628095)
        override val hover: Color = Color(4285889666)
        override val active: Color = Color(4291744985)
        override val muted: Color = Color(4291744985)
        override val border: Color = Color(4286628095)
        override val text: Color = Color(4291744985)
    }

    /**
     * Backs backgroundDiffused. Hover comes from paletteW's base literal and active from
     * paletteS's base literal.
     */
    private val paletteUpperQ: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4278216652)
        override val active: Color = Color(4278219747)
        override val muted: Color = Color(4278219747)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4278219747)
    }

    /**
     * Backs backgroundDisabled. Hover and muted share one literal, and active and text share
     * another, the same pairing paletteUpperN uses.
     */
    private val paletteUpperR: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4280193279)
        override val active: Color = Color(4278210201)
        override val muted: Color = Color(4280193279)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4278210201)
    }

    /**
     * Backs foregroundInfoStrong. Text holds a literal distinct from the one shared by active and
     * muted, so reading text and reading active give different colours here.
     */
    private val paletteUpperS: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4278210201)
        override val active: Color = Color(4280193279)
        override val muted: Color = Color(4280193279)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4286956543)
    }

    /**
     * Backs black and matches paletteZ0, which backs foregroundExtraSubtle, in every property
     * except hover.
     */
    private val paletteUpperT: ColorSet = object : ColorSet {
        override val base: Color = Color(4278190080)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4278190080)
        override val muted: Color = Color(4278190080)
        override val border: Color = Color(4278190080)
        override val text: Color = Color(4278190080)
    }

    /**
     * Backs warningSubtle. Five properties share one literal, and hover's literal is also
     * paletteR0's hover and paletteP's muted and text.
     */
    private val paletteUpperU: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4279638300)
        override val active: Color = Color(4294967295)
        override val muted: Color = Color(4294967295)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294967295)
    }

    /**
     * Backs onBrandDefault and matches paletteI0, which backs foregroundOnDarkSubtle, in every
     * property.
     */
    private val paletteUpperV: ColorSet = object : ColorSet {
        override val base: Color = Color(4293654015)
        override val hover: Color = Color(4284047721)
        override val active: Color = Color(4292863208)
        override val muted: Color = Color(4292863208)
        override val border: Color = Color(4293654015)
        override val text: Color = Color(4292863208)
    }

    /**
     * Backs foregroundSuccessDefault. Its hover literal and its active, muted and text literal
     * appear in no other palette in this object, while base and border reuse paletteB's base.
     */
    private val paletteUpperW: ColorSet = object : ColorSet {
        override val base: Color = Color(4293654015)
        override val hover: Color = Color(4279469637)
        override val active: Color = Color(4284334985)
        override val muted: Color = Color(4284334985)
        override val border: Color = Color(4293654015)
        override val text: Color = Color(4284334985)
    }

    /**
     * Backs foregroundErrorReversed. Hover and muted share one literal, and active and text share
     * another. paletteUpperY puts this palette's active literal in hover and its hover literal in
     * active, muted and text.
     */
    private val paletteUpperX: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4288929212)
        override val active: Color = Color(4279334461)
        override val muted: Color = Color(4288929212)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4279334461)
    }

    private val paletteUpperY: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4279334461)
        override val active: Color = Color(4288929212)
        override val muted: Color = Color(4288929212)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4288929212)
    }

    /**
     * Backs foregroundWarningDefault and equals paletteV0 in every property. paletteB0 and
     * paletteW0 hold the same two non-base literals, with those for hover and active exchanged.
     */
    private val paletteUpperZ: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4289101865)
        override val active: Color = Color(4294499966)
        override val muted: Color = Color(4294499966)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294499966)
    }

    /**
     * Backs foregroundWarningEmphasis and equals paletteY0 in every property: one literal for base
     * and border and another for the remaining four.
     */
    private val paletteA0: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4293245497)
        override val active: Color = Color(4293245497)
        override val muted: Color = Color(4293245497)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4293245497)
    }

    /**
     * Backs foregroundWarningMuted and is identical to paletteW0, which backs warningMuted.
     */
    private val paletteB0: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294499966)
        override val active: Color = Color(4289101865)
        override val muted: Color = Color(4289101865)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4289101865)
    }

    /**
     * Backs foregroundWarningReversed. Muted follows hover and text follows active. paletteD0 and
     * paletteX0 reverse hover and active and put muted on active's side.
     */
    private val paletteC0: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294633647)
        override val active: Color = Color(4284697621)
        override val muted: Color = Color(4294633647)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4284697621)
    }

    /**
     * Backs foregroundErrorDefault and is identical to paletteX0, which backs warningStrong.
     */
    private val paletteD0: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4284697621)
        override val active: Color = Color(4294633647)
        override val muted: Color = Color(4294633647)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294633647)
    }

    /**
     * Backs foregroundDisabled. Base and border reuse paletteD's base, hover reuses paletteC0's
     * hover, and active, muted and text reuse paletteB0's active.
     */
    private val paletteE0: ColorSet = object : ColorSet {
        override val base: Color = Color(4286628095)
        override val hover: Color = Color(4294633647)
        override val active: Color = Color(4289101865)
        override val muted: Color = Color(4289101865)
        override val border: Color = Color(4286628095)
        override val text: Color = Color(4289101865)
    }

    private val paletteF0: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4281546557)
        override val active: Color = Color(4294112759)
        override val muted: Color = Color(4294112759)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294112759)
    }

    private val paletteG0: ColorSet = object : ColorSet {
        override val base: Color = Color(4278216652)
        override val hover: Color = Color(4290363588)
        override val active: Color = Color(4285889666)
        override val muted: Color = Color(4285889666)
        override val border: Color = Color(4278216652)
        override val text: Color = Color(4285889666)
    }

    /**
     * Backs foregroundOnDarkMuted with a single literal, the one that paletteQ, paletteU and
     * paletteUpperB use for hover.
     */
    private val paletteH0: ColorSet = object : ColorSet {
        override val base: Color = Color(4292863208)
        override val hover: Color = Color(4292863208)
        override val active: Color = Color(4292863208)
        override val muted: Color = Color(4292863208)
        override val border: Color = Color(4292863208)
        override val text: Color = Color(4292863208)
    }

    private val paletteI0: ColorSet = object : ColorSet {
        override val base: Color = Color(4293654015)
        override val hover: Color = Color(4284047721)
        override val active: Color = Color(4292863208)
        override val muted: Color = Color(4292863208)
        override val border: Color = Color(4293654015)
        override val text: Color = Color(4292863208)
    }

    /**
     * Backs onAccentAlt. Base and border share one literal and the other four properties hold a
     * second one, so this set has only two colours.
     */
    private val paletteJ0: ColorSet = object : ColorSet {
        override val base: Color = Color(4278210201)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4294967295)
        override val muted: Color = Color(4294967295)
        override val border: Color = Color(4278210201)
        override val text: Color = Color(4294967295)
    }

    /**
     * Backs onAccentDefault and is identical to paletteQ0, which backs backgroundErrorDefault.
     */
    private val paletteK0: ColorSet = object : ColorSet {
        override val base: Color = Color(4278206848)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4278262850)
        override val muted: Color = Color(4278262850)
        override val border: Color = Color(4278206848)
        override val text: Color = Color(4278262850)
    }

    /**
     * Backs onAccentDisabled. Base and border reuse paletteUpperF's single literal, and active,
     * muted and text reuse paletteW's base.
     */
    private val paletteL0: ColorSet = object : ColorSet {
        override val base: Color = Color(4280193279)
        override val hover: Color = Color(4278206848)
        override val active: Color = Color(4278216652)
        override val muted: Color = Color(4278216652)
        override val border: Color = Color(4280193279)
        override val text: Color = Color(4278216652)
    }

    /**
     * Backs onAccentMuted. Base and border hold one literal and the other four share a second, the
     * same shape as paletteJ0 with different values.
     */
    private val paletteM0: ColorSet = object : ColorSet {
        override val base: Color = Color(4286628095)
        override val hover: Color = Color(4278210201)
        override val active: Color = Color(4278210201)
        override val muted: Color = Color(4278210201)
        override val border: Color = Color(4286628095)
        override val text: Color = Color(4278210201)
    }

    private val paletteN0: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4294967295)
        override val muted: Color = Color(4294967295)
        // Border is the only property here that differs from the rest, and it reuses the literal
        // that fills five properties of paletteI.
        override val border: Color = Color(4294933248)
        override val text: Color = Color(4294967295)
    }

    /**
     * Backs onAccentSecondaryDisabled. Its only literal matches paletteJ's base and hover.
     */
    private val paletteO0: ColorSet = object : ColorSet {
        override val base: Color = Color(4293420546)
        override val hover: Color = Color(4293420546)
        override val active: Color = Color(4293420546)
        override val muted: Color = Color(4293420546)
        override val border: Color = Color(4293420546)
        override val text: Color = Color(4293420546)
    }

    /**
     * Backs onAccentSecondaryMuted with one literal, the same value paletteL uses for base and
     * paletteM for active.
     */
    private val paletteP0: ColorSet = object : ColorSet {
        override val base: Color = Color(4288759051)
        override val hover: Color = Color(4288759051)
        override val active: Color = Color(4288759051)
        override val muted: Color = Color(4288759051)
        override val border: Color = Color(4288759051)
        override val text: Color = Color(4288759051)
    }

    private val paletteQ0: ColorSet = object : ColorSet {
        override val base: Color = Color(4278206848)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4278262850)
        override val muted: Color = Color(4278262850)
        override val border: Color = Color(4278206848)
        override val text: Color = Color(4278262850)
    }

    /**
     * Backs scrimDefault. Five properties share one literal and hover alone differs, the same
     * shape as paletteUpperT and paletteUpperU.
     */
    private val paletteR0: ColorSet = object : ColorSet {
        override val base: Color = Color(3841982464)
        override val hover: Color = Color(4279638300)
        override val active: Color = Color(3841982464)
        override val muted: Color = Color(3841982464)
        override val border: Color = Color(3841982464)
        override val text: Color = Color(3841982464)
    }

    /**
     * Backs brandJasmine and, like paletteT0 behind scrimSubtle, uses a single literal for all six
     * properties.
     */
    private val paletteS0: ColorSet = object : ColorSet {
        override val base: Color = Color(3422552064)
        override val hover: Color = Color(3422552064)
        override val active: Color = Color(3422552064)
        override val muted: Color = Color(3422552064)
        override val border: Color = Color(3422552064)
        override val text: Color = Color(3422552064)
    }

    private val paletteT0: ColorSet = object : ColorSet {
        override val base: Color = Color(2566914048)
        override val hover: Color = Color(2566914048)
        override val active: Color = Color(2566914048)
        override val muted: Color = Color(2566914048)
        override val border: Color = Color(2566914048)
        override val text: Color = Color(2566914048)
    }

    /**
     * Backs foregroundWarningStrong. Base and border reuse paletteE's active literal, and hover
     * reuses paletteUpperJ's hover.
     */
    private val paletteU0: ColorSet = object : ColorSet {
        override val base: Color = Color(4290765055)
        override val hover: Color = Color(4281546557)
        override val active: Color = Color(4293520880)
        override val muted: Color = Color(4293520880)
        override val border: Color = Color(4290765055)
        override val text: Color = Color(4293520880)
    }

    private val paletteV0: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4289101865)
        override val active: Color = Color(4294499966)
        override val muted: Color = Color(4294499966)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294499966)
    }

    private val paletteW0: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294499966)
        override val active: Color = Color(4289101865)
        override val muted: Color = Color(4289101865)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4289101865)
    }

    private val paletteX0: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4284697621)
        override val active: Color = Color(4294633647)
        override val muted: Color = Color(4294633647)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294633647)
    }

    private val paletteY0: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4293245497)
        override val active: Color = Color(4293245497)
        override val muted: Color = Color(4293245497)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4293245497)
    }

    private val paletteZ0: ColorSet = object : ColorSet {
        override val base: Color = Color(4278190080)
        override val hover: Color = Color(4278190080)
        override val active: Color = Color(4278190080)
        override val muted: Color = Color(4278190080)
        override val border: Color = Color(4278190080)
        override val text: Color = Color(4278190080)
    }

    // White with zero alpha in every state
    private val paletteUpperUpperZ0: ColorSet = object : ColorSet {
        // 0xFFFFFF fits in an Int, so this call resolves to the Color(Int) overload, which also
        // reads its argument as packed ARGB. Adding a top byte to the literal would set its alpha
        // and change this token.
        override val base: Color = Color(0xFFFFFF)
        override val hover: Color = Color(0xFFFFFF)
        override val active: Color = Color(0xFFFFFF)
        override val muted: Color = Color(0xFFFFFF)
        override val border: Color = Color(0xFFFFFF)
        override val text: Color = Color(0xFFFFFF)
    }

    /**
     * Backs white with one literal in all six properties. The same number is the base and border
     * of many palettes above, such as paletteG and paletteUpperJ, each an independent copy.
     */
    private val paletteUpperB0: ColorSet = object : ColorSet {
        override val base: Color = Color(4294967295)
        override val hover: Color = Color(4294967295)
        override val active: Color = Color(4294967295)
        override val muted: Color = Color(4294967295)
        override val border: Color = Color(4294967295)
        override val text: Color = Color(4294967295)
    }

    /**
     * Token getters have no backing field; each returns the palette object created during
     * initialisation. Successive reads therefore give the identical reference, and the colour
     * values cannot change between calls. To retarget a token, change which palette its getter
     * names.
     */
    override val onAccentDefault: ColorSet
        get() = paletteK0

    override val onAccentSecondaryDefault: ColorSet
        get() = paletteU

    override val foregroundDefault: ColorSet
        get() = paletteUpperJ

    override val onAccentSecondaryMuted: ColorSet
        get() = paletteP0

    override val brandRoyalBlue: ColorSet
        get() = paletteUpperF

    override val foregroundInfoStrong: ColorSet
        get() = paletteUpperS

    override val foregroundOnDarkMuted: ColorSet
        get() = paletteH0

    override val foregroundOnDarkSubtle: ColorSet
        get() = paletteI0

    override val foregroundSuccessReversed: ColorSet
        get() = paletteQ

    override val borderMuted: ColorSet
        get() = paletteR

    override val foregroundWarningSubtle: ColorSet
        get() = paletteL

    override val warningMuted: ColorSet
        get() = paletteW0

    override val onAccentSecondaryDisabled: ColorSet
        get() = paletteO0

    override val black: ColorSet
        get() = paletteUpperT

    override val brandTomato: ColorSet
        get() = paletteUpperI

    override val backgroundWarningDefault: ColorSet
        get() = paletteY

    /**
     * paletteQ0 holds the same six literals as paletteK0 behind onAccentDefault. ColorSet is
     * implemented here by separate anonymous objects that define no equals, so onAccentDefault ==
     * backgroundErrorDefault is false even though each pair of Color properties compares equal.
     */
    override val backgroundErrorDefault: ColorSet
        get() = paletteQ0

    override val foregroundWarningDefault: ColorSet
        get() = paletteUpperZ

    override val accentSecondaryVerySubtle: ColorSet
        get() = paletteO

    override val accentStrong: ColorSet
        get() = paletteE

    override val backgroundSuccessDefault: ColorSet
        get() = paletteUpperN

    override val scrimSubtle: ColorSet
        get() = paletteT0

    /**
     * warningDefault and foregroundWarningDefault resolve to paletteV0 and paletteUpperZ, which
     * hold identical literals, so the two tokens render alike until one of those palettes is
     * edited.
     */
    override val warningDefault: ColorSet
        get() = paletteV0

    override val accentVeryStrong: ColorSet
        get() = paletteG

    override val foregroundOnDarkDefault: ColorSet
        get() = paletteZ

    override val onAccentAlt: ColorSet
        get() = paletteJ0

    override val foregroundExtraSubtle: ColorSet
        get() = paletteZ0

    override val onAccentMuted: ColorSet
        get() = paletteM0

    override val accentSecondaryDefault: ColorSet
        get() = paletteI

    override val accentSecondarySubtle: ColorSet
        get() = paletteM

    override val accentSubtle: ColorSet
        get() = paletteT

    override val backgroundSurface: ColorSet
        get() = paletteX

    override val accentSecondaryStrong: ColorSet
        get() = paletteUpperD

    override val foregroundSuccessDefault: ColorSet
        get() = paletteUpperW

    override val foregroundSuccessStrong: ColorSet
        get() = paletteUpperY

    override val foregroundWarningEmphasis: ColorSet
        get() = paletteA0

    override val onBrandDefault: ColorSet
        get() = paletteUpperV

    override val borderSubtle: ColorSet
        get() = paletteUpperE

    override val onAccentDisabled: ColorSet
        get() = paletteL0

    override val foregroundEmphasis: ColorSet
        get() = paletteUpperL

    override val backgroundCanvas: ColorSet
        get() = paletteP

    override val foregroundErrorStrong: ColorSet
        get() = paletteUpperO

    override val foregroundWarningReversed: ColorSet
        get() = paletteC0

    override val warningStrong: ColorSet
        get() = paletteX0

    override val brandDefault: ColorSet
        get() = paletteUpperH

    override val borderDiffused: ColorSet
        get() = paletteUpperA

    override val scrimDefault: ColorSet
        get() = paletteR0

    override val foregroundReversed: ColorSet
        get() = paletteK

    override val foregroundOnDarkDisabled: ColorSet
        get() = paletteG0

    override val foregroundDisabled: ColorSet
        get() = paletteE0

    override val accentVerySubtle: ColorSet
        get() = paletteH

    /**
     * backgroundReversed and foregroundWarningEmphasis resolve to paletteY0 and paletteA0, two
     * separate objects with matching literals.
     */
    override val backgroundReversed: ColorSet
        get() = paletteY0

    override val shadowDefault: ColorSet
        get() = paletteN

    override val foregroundWarningStrong: ColorSet
        get() = paletteU0

    override val brandJasmine: ColorSet
        get() = paletteS0

    override val accentEmphasis: ColorSet
        get() = paletteC

    override val borderDefault: ColorSet
        get() = paletteUpperG

    override val backgroundDisabled: ColorSet
        get() = paletteUpperR

    override val foregroundWarningMuted: ColorSet
        get() = paletteB0

    override val foregroundErrorReversed: ColorSet
        get() = paletteUpperX

    override val backgroundInfoDefault: ColorSet
        get() = paletteS

    override val foregroundStrong: ColorSet
        get() = paletteW

    override val backgroundDiffused: ColorSet
        get() = paletteUpperQ

    override val accentDefault: ColorSet
        get() = paletteB

    override val backgroundMuted: ColorSet
        get() = paletteUpperB

    override val foregroundInfoReversed: ColorSet
        get() = paletteF

    override val accentMuted: ColorSet
        get() = paletteD

    override val scrimStrong: ColorSet
        get() = paletteN0

    override val foregroundErrorDefault: ColorSet
        get() = paletteD0

    override val borderStrong: ColorSet
        get() = paletteUpperM

    override val accentSecondaryMuted: ColorSet
        get() = paletteUpperK

    override val warningSubtle: ColorSet
        get() = paletteUpperU

    override val accentSecondaryEmphasis: ColorSet
        get() = paletteJ

    override val borderDisabled: ColorSet
        get() = paletteUpperC

    override val white: ColorSet
        get() = paletteUpperB0

    /**
     * This is the only token backed by a palette built from a hexadecimal Int literal rather than
     * a decimal Long. Its colours therefore go through a different Color constructor overload than
     * those of white above.
     */
    override val transparent: ColorSet
        get() = paletteUpperUpperZ0

    override val foregroundSubtle: ColorSet
        get() = paletteV

    override val foregroundInfoDefault: ColorSet
        get() = paletteF0

    override val accentSecondaryVeryStrong: ColorSet
        get() = paletteUpperP
}
