/*
 * Supplies a fixed set of named color tokens as a singleton that implements DesignTokens.
 * Seventy-nine private palettes come first. Each is an anonymous ColorSet whose six Color
 * properties are built from literal values. The token getters at the bottom then return one
 * palette apiece, and no palette is returned by two tokens. Nothing here is mutable, so callers
 * may read tokens in any order and get the same palette instance each time. A read such as
 * onAccentDefault.hover goes through two getters: the token getter returns palette62, and its
 * hover getter builds Color(4278191626L).
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The annotation is the only use of the second import, and no code in this object reads it. Kotlin
 * initializes this object's fields on first access, so the palettes exist before any token getter
 * can return them.
 */
@Instrumented
object ColorSchemeProvider : DesignTokens {

    /**
     * Returned by accentDefault. Its hover and muted share 4278225885L, which is also the only
     * literal in palette31 (brandDefault). The two are written separately, so editing one does not
     * change the other.
     */
    private val palette1: ColorSet =
        object : ColorSet {
            // Each field is a getter rather than a stored value, so Color(...) is evaluated on
            // every read. The argument is a constant, so repeated reads give equal colors.
            // Color(Long) reads its argument as a packed 32-bit ARGB value.
            override val base: Color get() = Color(4286632191L)
            override val hover: Color get() = Color(4278225885L)
            override val active: Color get() = Color(4278215065L)
            override val muted: Color get() = Color(4278225885L)
            override val border: Color get() = Color(4293261055L)
            override val text: Color get() = Color(4278222018L)
        }
    /**
     * Returned by accentEmphasis. Base and border repeat palette1's literals. Its active and text
     * are palette1's text and hover swapped (4278222018L and 4278225885L).
     */
    private val palette2: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4286632191L)
            override val hover: Color get() = Color(4281578751L)
            override val active: Color get() = Color(4278222018L)
            override val muted: Color get() = Color(4281578751L)
            override val border: Color get() = Color(4293261055L)
            override val text: Color get() = Color(4278225885L)
        }
    /**
     * Returned by accentMuted. Hover and muted share 4278215065L. Border and text share
     * 4286632191L, which is also palette1's base.
     */
    private val palette3: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278225885L)
            override val hover: Color get() = Color(4278215065L)
            override val active: Color get() = Color(4281578751L)
            override val muted: Color get() = Color(4278215065L)
            override val border: Color get() = Color(4286632191L)
            override val text: Color get() = Color(4286632191L)
        }
    /**
     * Returned by accentStrong. Hover and muted share 4289977588L. Base and border use the same
     * two literals as palette1 and palette2, so a change to those three palettes' edges must be
     * made three times.
     */
    private val palette4: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4286632191L)
            override val hover: Color get() = Color(4289977588L)
            override val active: Color get() = Color(4278203474L)
            override val muted: Color get() = Color(4289977588L)
            override val border: Color get() = Color(4293261055L)
            override val text: Color get() = Color(4278210170L)
        }
    /**
     * Returned by accentSubtle. Hover and muted share 4278203474L. Its active is 4286632191L, the
     * base of palette1, palette2 and palette4.
     */
    private val palette5: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278215065L)
            override val hover: Color get() = Color(4278203474L)
            override val active: Color get() = Color(4286632191L)
            override val muted: Color get() = Color(4278203474L)
            override val border: Color get() = Color(4278225885L)
            override val text: Color get() = Color(4289977588L)
        }
    /**
     * Returned by accentVeryStrong. Base and border both use 4294967295L, the single literal of
     * palette79 (white). Hover and muted share 4293261055L.
     */
    private val palette6: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4293261055L)
            override val active: Color get() = Color(4278191626L)
            override val muted: Color get() = Color(4293261055L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4278196777L)
        }
    /**
     * Returned by accentVerySubtle. Base, hover and muted all use 4278196777L, the single literal
     * of palette33 (brandRoyalBlue), so its hover value equals its base value.
     */
    private val palette7: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278196777L)
            override val hover: Color get() = Color(4278196777L)
            override val active: Color get() = Color(4289977588L)
            override val muted: Color get() = Color(4278196777L)
            override val border: Color get() = Color(4278210170L)
            override val text: Color get() = Color(4293261055L)
        }
    /**
     * Returned by accentSecondaryDefault. Four fields (hover, active, muted and text) share
     * 4294933248L, which leaves only base and border distinct. Palette65 uses the same literal for
     * its border.
     */
    private val palette8: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278222018L)
            override val hover: Color get() = Color(4294933248L)
            override val active: Color get() = Color(4294933248L)
            override val muted: Color get() = Color(4294933248L)
            override val border: Color get() = Color(4294965996L)
            override val text: Color get() = Color(4294933248L)
        }
    /**
     * Returned by accentSecondaryEmphasis. Hover and muted share 4294939402L. Its active is
     * 4294933248L, the shared literal of palette8, and its text is the hover of palette10.
     */
    private val palette9: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278225885L)
            override val hover: Color get() = Color(4294939402L)
            override val active: Color get() = Color(4294933248L)
            override val muted: Color get() = Color(4294939402L)
            override val border: Color get() = Color(4294965996L)
            override val text: Color get() = Color(4293420546L)
        }
    /**
     * Returned by accentSecondaryMuted. Hover and muted share 4293420546L. Active and text share
     * 4294960293L, which palette12 uses as its border.
     */
    private val palette10: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4286632191L)
            override val hover: Color get() = Color(4293420546L)
            override val active: Color get() = Color(4294960293L)
            override val muted: Color get() = Color(4293420546L)
            override val border: Color get() = Color(4294964179L)
            override val text: Color get() = Color(4294960293L)
        }
    /**
     * Returned by accentSecondaryStrong. Unlike palettes 1 to 10, hover (4294946354L) and muted
     * (4294964179L) differ here, so they cannot be merged into one value. Active and text share
     * 4288759051L.
     */
    private val palette11: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4294946354L)
            override val active: Color get() = Color(4288759051L)
            override val muted: Color get() = Color(4294964179L)
            override val border: Color get() = Color(4294965996L)
            override val text: Color get() = Color(4288759051L)
        }
    /**
     * Returned by accentSecondarySubtle. Hover and muted share 4288759051L, the active of
     * palette11. Active and text share 4294964179L, palette11's muted.
     */
    private val palette12: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4289977588L)
            override val hover: Color get() = Color(4288759051L)
            override val active: Color get() = Color(4294964179L)
            override val muted: Color get() = Color(4288759051L)
            override val border: Color get() = Color(4294960293L)
            override val text: Color get() = Color(4294964179L)
        }
    /**
     * Returned by accentSecondaryVeryStrong. Hover and muted differ here as well. Active and text
     * share 4286724876L, a literal that appears in no other palette.
     */
    private val palette13: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278203474L)
            override val hover: Color get() = Color(4294954605L)
            override val active: Color get() = Color(4286724876L)
            override val muted: Color get() = Color(4294965996L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4286724876L)
        }
    /**
     * Returned by accentSecondaryVerySubtle. Hover and muted share 4282784516L. Its border,
     * 4294954605L, is palette13's hover, and its active and text reuse palette13's muted.
     */
    private val palette14: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4293261055L)
            override val hover: Color get() = Color(4282784516L)
            override val active: Color get() = Color(4294965996L)
            override val muted: Color get() = Color(4282784516L)
            override val border: Color get() = Color(4294954605L)
            override val text: Color get() = Color(4294965996L)
        }
    /**
     * Returned by backgroundCanvas. Hover and muted share 4280032284L, which palette37, palette46
     * and palette69 also use for their active values.
     */
    private val palette15: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4280032284L)
            override val active: Color get() = Color(4294309365L)
            override val muted: Color get() = Color(4280032284L)
            override val border: Color get() = Color(4278222018L)
            override val text: Color get() = Color(4294967295L)
        }
    /**
     * Returned by backgroundDiffused. It shares hover, active, border and text with palette17;
     * only base and muted set the two apart.
     */
    private val palette16: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4284572001L)
            override val active: Color get() = Color(4291940817L)
            override val muted: Color get() = Color(4284572001L)
            override val border: Color get() = Color(4278215065L)
            override val text: Color get() = Color(4293256677L)
        }
    /**
     * Returned by backgroundDisabled. Base 4278203474L and muted 4282006074L are the only fields
     * that differ from palette16, so a change meant for both palettes must be made twice.
     */
    private val palette17: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278203474L)
            override val hover: Color get() = Color(4284572001L)
            override val active: Color get() = Color(4291940817L)
            override val muted: Color get() = Color(4282006074L)
            override val border: Color get() = Color(4278215065L)
            override val text: Color get() = Color(4293256677L)
        }
    /**
     * Returned by backgroundErrorDefault. Hover and muted share 4285006341L, and active and text
     * share 4294962155L. No other palette uses either literal.
     */
    private val palette18: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4285006341L)
            override val active: Color get() = Color(4294962155L)
            override val muted: Color get() = Color(4285006341L)
            override val border: Color get() = Color(4278222018L)
            override val text: Color get() = Color(4294962155L)
        }
    /**
     * Returned by backgroundInfoDefault. Hover and muted share 4278203474L, and active and text
     * share 4293261055L. Base and border match palette18 and palette24.
     */
    private val palette19: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4278203474L)
            override val active: Color get() = Color(4293261055L)
            override val muted: Color get() = Color(4278203474L)
            override val border: Color get() = Color(4278222018L)
            override val text: Color get() = Color(4293261055L)
        }
    /**
     * Returned by backgroundMuted. Hover and muted share 4282006074L. Its base and border are
     * palette19's hover and base in swapped roles.
     */
    private val palette20: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278203474L)
            override val hover: Color get() = Color(4282006074L)
            override val active: Color get() = Color(4293256677L)
            override val muted: Color get() = Color(4282006074L)
            override val border: Color get() = Color(4278210170L)
            override val text: Color get() = Color(4293848814L)
        }
    /**
     * Returned by backgroundReversed. Hover 4293848814L and muted 4294967295L differ. Active and
     * text share 4281084972L, the hover of palette23.
     */
    private val palette21: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4286632191L)
            override val hover: Color get() = Color(4293848814L)
            override val active: Color get() = Color(4281084972L)
            override val muted: Color get() = Color(4294967295L)
            override val border: Color get() = Color(4293261055L)
            override val text: Color get() = Color(4281084972L)
        }
    /**
     * Returned by backgroundSuccessDefault. Hover and muted share 4278526481L, and active and text
     * share 4294245367L. This mirrors palette18's layout with a different border.
     */
    private val palette22: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4278526481L)
            override val active: Color get() = Color(4294245367L)
            override val muted: Color get() = Color(4278526481L)
            override val border: Color get() = Color(4278215065L)
            override val text: Color get() = Color(4294245367L)
        }
    /**
     * Returned by backgroundSurface. Hover and muted share 4281084972L. Active and text differ
     * (4293848814L and 4294309365L), unlike palette22 where they coincide.
     */
    private val palette23: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278203474L)
            override val hover: Color get() = Color(4281084972L)
            override val active: Color get() = Color(4293848814L)
            override val muted: Color get() = Color(4281084972L)
            override val border: Color get() = Color(4278215065L)
            override val text: Color get() = Color(4294309365L)
        }
    /**
     * Returned by backgroundWarningDefault. It follows the layout of palette18 and palette19: base
     * 4278210170L and border 4278222018L, with hover paired to muted and active paired to text.
     */
    private val palette24: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4281541899L)
            override val active: Color get() = Color(4294966261L)
            override val muted: Color get() = Color(4281541899L)
            override val border: Color get() = Color(4278222018L)
            override val text: Color get() = Color(4294966261L)
        }
    /**
     * Returned by borderDefault. Hover, active and muted share 4285887861L, so its hover and
     * active values match. Its text, 4287730065L, is palette36's active.
     */
    private val palette25: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4281578751L)
            override val hover: Color get() = Color(4285887861L)
            override val active: Color get() = Color(4285887861L)
            override val muted: Color get() = Color(4285887861L)
            override val border: Color get() = Color(4289977588L)
            override val text: Color get() = Color(4287730065L)
        }
    /**
     * Returned by borderDiffused. Hover and muted share 4284572001L, which is also palette16's
     * hover. Its border is 4286632191L, the base of palette1.
     */
    private val palette26: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278215065L)
            override val hover: Color get() = Color(4284572001L)
            override val active: Color get() = Color(4290624957L)
            override val muted: Color get() = Color(4284572001L)
            override val border: Color get() = Color(4286632191L)
            override val text: Color get() = Color(4291940817L)
        }
    /**
     * Returned by borderDisabled. Hover, active, muted and text match palette28 literal for
     * literal; only base and border differ between the two.
     */
    private val palette27: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278203474L)
            override val hover: Color get() = Color(4282006074L)
            override val active: Color get() = Color(4291940817L)
            override val muted: Color get() = Color(4282006074L)
            override val border: Color get() = Color(4278215065L)
            override val text: Color get() = Color(4293256677L)
        }
    /**
     * Returned by borderMuted. Base 4278215065L and border 4281578751L are what separate it from
     * palette27.
     */
    private val palette28: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278215065L)
            override val hover: Color get() = Color(4282006074L)
            override val active: Color get() = Color(4291940817L)
            override val muted: Color get() = Color(4282006074L)
            override val border: Color get() = Color(4281578751L)
            override val text: Color get() = Color(4293256677L)
        }
    /**
     * Returned by borderStrong. Hover and muted share 4291940817L, the active of palette27 and
     * palette28. Its active is their hover.
     */
    private val palette29: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4281578751L)
            override val hover: Color get() = Color(4291940817L)
            override val active: Color get() = Color(4282006074L)
            override val muted: Color get() = Color(4291940817L)
            override val border: Color get() = Color(4293261055L)
            override val text: Color get() = Color(4284572001L)
        }
    /**
     * Returned by borderSubtle. Hover and muted share 4281084972L. Its active and text repeat
     * palette20's active and text.
     */
    private val palette30: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4281084972L)
            override val active: Color get() = Color(4293256677L)
            override val muted: Color get() = Color(4281084972L)
            override val border: Color get() = Color(4278225885L)
            override val text: Color get() = Color(4293848814L)
        }
    /**
     * Returned by brandDefault. All six fields use 4278225885L, so the palette gives one value
     * whichever field a caller reads.
     */
    private val palette31: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278225885L)
            override val hover: Color get() = Color(4278225885L)
            override val active: Color get() = Color(4278225885L)
            override val muted: Color get() = Color(4278225885L)
            override val border: Color get() = Color(4278225885L)
            override val text: Color get() = Color(4278225885L)
        }
    /**
     * Returned by brandJasmine. All six fields use 4294954868L, which palettes 51 to 53, 73, 74
     * and 76 also use in varying roles.
     */
    private val palette32: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294954868L)
            override val hover: Color get() = Color(4294954868L)
            override val active: Color get() = Color(4294954868L)
            override val muted: Color get() = Color(4294954868L)
            override val border: Color get() = Color(4294954868L)
            override val text: Color get() = Color(4294954868L)
        }
    /**
     * Returned by brandRoyalBlue. All six fields use 4278196777L, which is also the base of
     * palette7, palette45 and palette64.
     */
    private val palette33: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278196777L)
            override val hover: Color get() = Color(4278196777L)
            override val active: Color get() = Color(4278196777L)
            override val muted: Color get() = Color(4278196777L)
            override val border: Color get() = Color(4278196777L)
            override val text: Color get() = Color(4278196777L)
        }
    /**
     * Returned by brandTomato. All six fields use 4294917443L. Palette38 reuses it for hover and
     * muted, so the two stay in step only when both are edited.
     */
    private val palette34: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294917443L)
            override val hover: Color get() = Color(4294917443L)
            override val active: Color get() = Color(4294917443L)
            override val muted: Color get() = Color(4294917443L)
            override val border: Color get() = Color(4294917443L)
            override val text: Color get() = Color(4294917443L)
        }
    /**
     * Returned by foregroundDefault. Base and border share 4294967295L, and hover and muted share
     * 4293848814L. Active and text differ from each other.
     */
    private val palette35: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4293848814L)
            override val active: Color get() = Color(4281084972L)
            override val muted: Color get() = Color(4293848814L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4282006074L)
        }
    /**
     * Returned by foregroundDisabled. Hover and muted share 4285887861L. Its active, 4287730065L,
     * is palette25's text, and its text, 4290624957L, is palette26's active.
     */
    private val palette36: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278215065L)
            override val hover: Color get() = Color(4285887861L)
            override val active: Color get() = Color(4287730065L)
            override val muted: Color get() = Color(4285887861L)
            override val border: Color get() = Color(4278210170L)
            override val text: Color get() = Color(4290624957L)
        }
    /**
     * Returned by foregroundEmphasis. It uses the same layout as palette35, with base and border
     * on 4294967295L and hover paired with muted. Its text, 4281084972L, is palette35's active.
     */
    private val palette37: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294309365L)
            override val active: Color get() = Color(4280032284L)
            override val muted: Color get() = Color(4294309365L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4281084972L)
        }
    /**
     * Returned by foregroundErrorDefault. Hover and muted share 4294917443L, the literal of
     * palette34. Active and text share 4293465629L.
     */
    private val palette38: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294917443L)
            override val active: Color get() = Color(4293465629L)
            override val muted: Color get() = Color(4294917443L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4293465629L)
        }
    /**
     * Returned by foregroundErrorReversed. Here active and muted share 4294933118L while hover
     * stands alone. Its text, 4294947506L, appears in no other palette.
     */
    private val palette39: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4292083719L)
            override val active: Color get() = Color(4294933118L)
            override val muted: Color get() = Color(4294933118L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4294947506L)
        }
    /**
     * Returned by foregroundErrorStrong. Its hover and active are palette39's active and hover
     * swapped (4294933118L and 4292083719L), with text following active.
     */
    private val palette40: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294933118L)
            override val active: Color get() = Color(4292083719L)
            override val muted: Color get() = Color(4294933118L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4292083719L)
        }
    /**
     * Returned by foregroundExtraSubtle. Hover and muted share 4291940817L, and active and text
     * share 4285887861L, palette25's shared literal. Base and border match palette3's base and
     * border.
     */
    private val palette41: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278225885L)
            override val hover: Color get() = Color(4291940817L)
            override val active: Color get() = Color(4285887861L)
            override val muted: Color get() = Color(4291940817L)
            override val border: Color get() = Color(4286632191L)
            override val text: Color get() = Color(4285887861L)
        }
    /**
     * Returned by foregroundInfoDefault. Base and border share 4294967295L, hover and muted share
     * 4278222018L, and active and text share 4278215065L.
     */
    private val palette42: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4278222018L)
            override val active: Color get() = Color(4278215065L)
            override val muted: Color get() = Color(4278222018L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4278215065L)
        }
    /**
     * Returned by foregroundInfoReversed. Active and muted share 4278227430L while hover is
     * 4278210170L. Its hover and active are therefore palette44's active and hover swapped.
     */
    private val palette43: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4278210170L)
            override val active: Color get() = Color(4278227430L)
            override val muted: Color get() = Color(4278227430L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4286632191L)
        }
    /**
     * Returned by foregroundInfoStrong. Hover and muted share 4278227430L, and active and text
     * share 4278210170L. Base and border follow palette42.
     */
    private val palette44: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4278227430L)
            override val active: Color get() = Color(4278210170L)
            override val muted: Color get() = Color(4278227430L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4278210170L)
        }
    /**
     * Returned by foregroundReversed. Hover and muted use 4278190080L, the single literal of
     * palette77 (black). Active and text use 4294967295L, the single literal of palette79 (white).
     */
    private val palette45: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278196777L)
            override val hover: Color get() = Color(4278190080L)
            override val active: Color get() = Color(4294967295L)
            override val muted: Color get() = Color(4278190080L)
            override val border: Color get() = Color(4278191626L)
            override val text: Color get() = Color(4294967295L)
        }
    /**
     * Returned by foregroundStrong. Four fields share 4294967295L; only active and text differ,
     * and they share 4280032284L.
     */
    private val palette46: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294967295L)
            override val active: Color get() = Color(4280032284L)
            override val muted: Color get() = Color(4294967295L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4280032284L)
        }
    /**
     * Returned by foregroundSubtle. Hover and muted share 4293256677L, the literal of palette59.
     * Active 4282006074L and text 4284572001L differ.
     */
    private val palette47: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4286632191L)
            override val hover: Color get() = Color(4293256677L)
            override val active: Color get() = Color(4282006074L)
            override val muted: Color get() = Color(4293256677L)
            override val border: Color get() = Color(4293261055L)
            override val text: Color get() = Color(4284572001L)
        }
    /**
     * Returned by foregroundSuccessDefault. Hover and muted share 4284334985L. Its active,
     * 4279334461L, is the hover of palette49 and the active of palette50.
     */
    private val palette48: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4286632191L)
            override val hover: Color get() = Color(4284334985L)
            override val active: Color get() = Color(4279334461L)
            override val muted: Color get() = Color(4284334985L)
            override val border: Color get() = Color(4293261055L)
            override val text: Color get() = Color(4279469637L)
        }
    /**
     * Returned by foregroundSuccessReversed. Active, muted and text share 4288929212L, while hover
     * holds 4279334461L.
     */
    private val palette49: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4279334461L)
            override val active: Color get() = Color(4288929212L)
            override val muted: Color get() = Color(4288929212L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4288929212L)
        }
    /**
     * Returned by foregroundSuccessStrong. Its hover and active are palette49's active and hover
     * swapped, with muted following hover and text following active.
     */
    private val palette50: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4288929212L)
            override val active: Color get() = Color(4279334461L)
            override val muted: Color get() = Color(4288929212L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4279334461L)
        }
    /**
     * Returned by foregroundWarningDefault. Its six literals match palette73 (warningDefault)
     * field for field. The two are separate instances, so editing one leaves the other unchanged.
     */
    private val palette51: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294954868L)
            override val active: Color get() = Color(4289954599L)
            override val muted: Color get() = Color(4294949688L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4289954599L)
        }
    /**
     * Returned by foregroundWarningEmphasis. It carries the same literals as palette76
     * (warningSubtle). Hover, active and text share 4294949688L, while muted uses 4294954868L.
     */
    private val palette52: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294949688L)
            override val active: Color get() = Color(4294949688L)
            override val muted: Color get() = Color(4294954868L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4294949688L)
        }
    /**
     * Returned by foregroundWarningMuted. It carries the same literals as palette74
     * (warningMuted). Active, muted and text share 4294954868L, the literal of palette32.
     */
    private val palette53: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4289954599L)
            override val active: Color get() = Color(4294954868L)
            override val muted: Color get() = Color(4294954868L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4294954868L)
        }
    /**
     * Returned by foregroundWarningReversed. Active, muted and text share 4294960303L, and hover
     * is 4284893974L. Palette55 instead puts 4284893974L in active and text.
     */
    private val palette54: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4284893974L)
            override val active: Color get() = Color(4294960303L)
            override val muted: Color get() = Color(4294960303L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4294960303L)
        }
    /**
     * Returned by foregroundWarningStrong. It carries the same literals as palette75
     * (warningStrong): hover and muted on 4294960303L, and active and text on 4284893974L.
     */
    private val palette55: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294960303L)
            override val active: Color get() = Color(4284893974L)
            override val muted: Color get() = Color(4294960303L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4284893974L)
        }
    /**
     * Returned by foregroundWarningSubtle. Base and border match palette41. Hover and muted share
     * 4289954599L, and active and text share 4294960303L.
     */
    private val palette56: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278225885L)
            override val hover: Color get() = Color(4289954599L)
            override val active: Color get() = Color(4294960303L)
            override val muted: Color get() = Color(4289954599L)
            override val border: Color get() = Color(4286632191L)
            override val text: Color get() = Color(4294960303L)
        }
    /**
     * Returned by foregroundOnDarkDefault. Active, muted and text share 4294309365L, the active of
     * palette15, while hover uses 4282006074L.
     */
    private val palette57: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4282006074L)
            override val active: Color get() = Color(4294309365L)
            override val muted: Color get() = Color(4294309365L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4294309365L)
        }
    /**
     * Returned by foregroundOnDarkDisabled. Base and border share 4278215065L, and active, muted
     * and text share 4285887861L, so only hover (4290624957L) stands apart.
     */
    private val palette58: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278215065L)
            override val hover: Color get() = Color(4290624957L)
            override val active: Color get() = Color(4285887861L)
            override val muted: Color get() = Color(4285887861L)
            override val border: Color get() = Color(4278215065L)
            override val text: Color get() = Color(4285887861L)
        }
    /**
     * Returned by foregroundOnDarkMuted. All six fields use 4293256677L, which palette60 repeats
     * in its active, muted and text.
     */
    private val palette59: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4293256677L)
            override val hover: Color get() = Color(4293256677L)
            override val active: Color get() = Color(4293256677L)
            override val muted: Color get() = Color(4293256677L)
            override val border: Color get() = Color(4293256677L)
            override val text: Color get() = Color(4293256677L)
        }
    /**
     * Returned by foregroundOnDarkSubtle. It has the same layout as palette57 and palette58: base
     * equals border, and active, muted and text share one literal.
     */
    private val palette60: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4293261055L)
            override val hover: Color get() = Color(4284572001L)
            override val active: Color get() = Color(4293256677L)
            override val muted: Color get() = Color(4293256677L)
            override val border: Color get() = Color(4293261055L)
            override val text: Color get() = Color(4293256677L)
        }
    /**
     * Returned by onAccentAlt. Hover, active, muted and text all use 4294967295L; base and border
     * hold the only other literals.
     */
    private val palette61: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278203474L)
            override val hover: Color get() = Color(4294967295L)
            override val active: Color get() = Color(4294967295L)
            override val muted: Color get() = Color(4294967295L)
            override val border: Color get() = Color(4278210170L)
            override val text: Color get() = Color(4294967295L)
        }
    /**
     * Returned by onAccentDefault. Its literals match palette68 (onBrandDefault) field for field,
     * but the two are distinct objects. A change to one token's colors must be repeated in the
     * other for them to stay equal.
     */
    private val palette62: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4278191626L)
            override val active: Color get() = Color(4294967295L)
            override val muted: Color get() = Color(4278191626L)
            override val border: Color get() = Color(4278215065L)
            override val text: Color get() = Color(4294967295L)
        }
    /**
     * Returned by onAccentDisabled. Only two literals occur: base, hover and text use 4278210170L,
     * and active, muted and border use 4278215065L.
     */
    private val palette63: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4278210170L)
            override val active: Color get() = Color(4278215065L)
            override val muted: Color get() = Color(4278215065L)
            override val border: Color get() = Color(4278215065L)
            override val text: Color get() = Color(4278210170L)
        }
    /**
     * Returned by onAccentMuted. Active, muted and border share 4278210170L. Hover (4278215065L)
     * and text (4278203474L) each stand alone.
     */
    private val palette64: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278196777L)
            override val hover: Color get() = Color(4278215065L)
            override val active: Color get() = Color(4278210170L)
            override val muted: Color get() = Color(4278210170L)
            override val border: Color get() = Color(4278210170L)
            override val text: Color get() = Color(4278203474L)
        }
    /**
     * Returned by onAccentSecondaryDefault. Five fields use 4294967295L; only border differs,
     * using 4294933248L, the shared literal of palette8.
     */
    private val palette65: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294967295L)
            override val active: Color get() = Color(4294967295L)
            override val muted: Color get() = Color(4294967295L)
            override val border: Color get() = Color(4294933248L)
            override val text: Color get() = Color(4294967295L)
        }
    /**
     * Returned by onAccentSecondaryDisabled. Every field but base uses 4293420546L, palette10's
     * hover and muted literal.
     */
    private val palette66: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4293420546L)
            override val active: Color get() = Color(4293420546L)
            override val muted: Color get() = Color(4293420546L)
            override val border: Color get() = Color(4293420546L)
            override val text: Color get() = Color(4293420546L)
        }
    /**
     * Returned by onAccentSecondaryMuted. Every field but base uses 4288759051L, palette12's hover
     * and muted literal.
     */
    private val palette67: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278203474L)
            override val hover: Color get() = Color(4288759051L)
            override val active: Color get() = Color(4288759051L)
            override val muted: Color get() = Color(4288759051L)
            override val border: Color get() = Color(4288759051L)
            override val text: Color get() = Color(4288759051L)
        }
    /**
     * Returned by onBrandDefault. It is a separate object from palette62 despite carrying equal
     * literals.
     */
    private val palette68: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278210170L)
            override val hover: Color get() = Color(4278191626L)
            override val active: Color get() = Color(4294967295L)
            override val muted: Color get() = Color(4278191626L)
            override val border: Color get() = Color(4278215065L)
            override val text: Color get() = Color(4294967295L)
        }
    /**
     * Returned by scrimDefault. Base, hover, muted and border share 3841982464L. Active and text
     * use 4280032284L, the hover of palette15.
     */
    private val palette69: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(3841982464L)
            override val hover: Color get() = Color(3841982464L)
            override val active: Color get() = Color(4280032284L)
            override val muted: Color get() = Color(3841982464L)
            override val border: Color get() = Color(3841982464L)
            override val text: Color get() = Color(4280032284L)
        }
    /**
     * Returned by scrimStrong. All six fields use 3422552064L, a literal found in no other
     * palette.
     */
    private val palette70: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(3422552064L)
            override val hover: Color get() = Color(3422552064L)
            override val active: Color get() = Color(3422552064L)
            override val muted: Color get() = Color(3422552064L)
            override val border: Color get() = Color(3422552064L)
            override val text: Color get() = Color(3422552064L)
        }
    /**
     * Returned by scrimSubtle. All six fields use 2566914048L, which is likewise found in no other
     * palette.
     */
    private val palette71: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(2566914048L)
            override val hover: Color get() = Color(2566914048L)
            override val active: Color get() = Color(2566914048L)
            override val muted: Color get() = Color(2566914048L)
            override val border: Color get() = Color(2566914048L)
            override val text: Color get() = Color(2566914048L)
        }
    /**
     * Returned by shadowDefault. It uses three literals in pairs: base and border share
     * 4278203474L, hover and muted share 4293848814L, and active and text share 4282006074L.
     */
    private val palette72: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278203474L)
            override val hover: Color get() = Color(4293848814L)
            override val active: Color get() = Color(4282006074L)
            override val muted: Color get() = Color(4293848814L)
            override val border: Color get() = Color(4278203474L)
            override val text: Color get() = Color(4282006074L)
        }
    /**
     * Returned by warningDefault. It carries the same literals as palette51 in a separate object.
     */
    private val palette73: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294954868L)
            override val active: Color get() = Color(4289954599L)
            override val muted: Color get() = Color(4294949688L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4289954599L)
        }
    /**
     * Returned by warningMuted. It carries the same literals as palette53 in a separate object.
     */
    private val palette74: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4289954599L)
            override val active: Color get() = Color(4294954868L)
            override val muted: Color get() = Color(4294954868L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4294954868L)
        }
    /**
     * Returned by warningStrong. It carries the same literals as palette55 in a separate object.
     */
    private val palette75: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294960303L)
            override val active: Color get() = Color(4284893974L)
            override val muted: Color get() = Color(4294960303L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4284893974L)
        }
    /**
     * Returned by warningSubtle. It carries the same literals as palette52 in a separate object.
     */
    private val palette76: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294949688L)
            override val active: Color get() = Color(4294949688L)
            override val muted: Color get() = Color(4294954868L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4294949688L)
        }
    /**
     * Returned by black. All six fields use 4278190080L, which palette45 also uses for its hover
     * and muted.
     */
    private val palette77: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4278190080L)
            override val hover: Color get() = Color(4278190080L)
            override val active: Color get() = Color(4278190080L)
            override val muted: Color get() = Color(4278190080L)
            override val border: Color get() = Color(4278190080L)
            override val text: Color get() = Color(4278190080L)
        }
    /**
     * Returned by transparent. All six fields use the same literal, and it is the only palette
     * whose values are written as Int rather than Long.
     */
    private val palette78: ColorSet =
        object : ColorSet {
            // The literal has no L suffix and fits in an Int, so Kotlin picks the Color(Int)
            // overload. Because the value is positive, adding L would select Color(Long) with the
            // same low 32 bits.
            override val base: Color get() = Color(16777215)
            override val hover: Color get() = Color(16777215)
            override val active: Color get() = Color(16777215)
            override val muted: Color get() = Color(16777215)
            override val border: Color get() = Color(16777215)
            override val text: Color get() = Color(16777215)
        }
    /**
     * Returned by white. All six fields use 4294967295L, the largest unsigned 32-bit value.
     */
    private val palette79: ColorSet =
        object : ColorSet {
            override val base: Color get() = Color(4294967295L)
            override val hover: Color get() = Color(4294967295L)
            override val active: Color get() = Color(4294967295L)
            override val muted: Color get() = Color(4294967295L)
            override val border: Color get() = Color(4294967295L)
            override val text: Color get() = Color(4294967295L)
        }
    /**
     * Each token getter returns a stored palette reference rather than building a new ColorSet, so
     * repeated reads of one token give the same instance. For example, reading
     * onAccentDefault.hover returns palette62, then Color(4278191626L). The getters run at call
     * time, so they do not depend on where the palettes are declared.
     */
    override val onAccentDefault: ColorSet get() = palette62
    override val backgroundMuted: ColorSet get() = palette20
    override val foregroundDefault: ColorSet get() = palette35
    override val onAccentSecondaryMuted: ColorSet get() = palette67
    override val brandDefault: ColorSet get() = palette31
    override val foregroundInfoStrong: ColorSet get() = palette44
    override val foregroundOnDarkMuted: ColorSet get() = palette59
    override val foregroundOnDarkSubtle: ColorSet get() = palette60
    override val backgroundDiffused: ColorSet get() = palette16
    override val backgroundDisabled: ColorSet get() = palette17
    override val accentSecondaryStrong: ColorSet get() = palette11
    override val warningMuted: ColorSet get() = palette74
    override val onAccentSecondaryDisabled: ColorSet get() = palette66
    override val foregroundReversed: ColorSet get() = palette45
    override val brandTomato: ColorSet get() = palette34
    override val backgroundWarningDefault: ColorSet get() = palette24
    /**
     * onBrandDefault and onAccentDefault return palette68 and palette62, which are distinct
     * objects holding equal literals.
     */
    override val onBrandDefault: ColorSet get() = palette68
    override val foregroundWarningDefault: ColorSet get() = palette51
    override val accentSecondaryVerySubtle: ColorSet get() = palette14
    override val accentStrong: ColorSet get() = palette4
    override val foregroundErrorReversed: ColorSet get() = palette39
    override val scrimSubtle: ColorSet get() = palette71
    /**
     * warningDefault and foregroundWarningDefault return separate palettes with equal literals.
     * The same holds for warningMuted and foregroundWarningMuted, warningStrong and
     * foregroundWarningStrong, and warningSubtle and foregroundWarningEmphasis.
     */
    override val warningDefault: ColorSet get() = palette73
    override val accentVeryStrong: ColorSet get() = palette6
    override val borderDefault: ColorSet get() = palette25
    override val onAccentAlt: ColorSet get() = palette61
    override val black: ColorSet get() = palette77
    override val onAccentMuted: ColorSet get() = palette64
    override val accentSecondaryDefault: ColorSet get() = palette8
    override val accentSecondarySubtle: ColorSet get() = palette12
    override val backgroundInfoDefault: ColorSet get() = palette19
    override val backgroundSurface: ColorSet get() = palette23
    override val borderStrong: ColorSet get() = palette29
    override val foregroundSuccessDefault: ColorSet get() = palette48
    override val foregroundSuccessStrong: ColorSet get() = palette50
    override val foregroundWarningEmphasis: ColorSet get() = palette52
    override val foregroundSubtle: ColorSet get() = palette47
    override val borderSubtle: ColorSet get() = palette30
    override val onAccentDisabled: ColorSet get() = palette63
    override val foregroundEmphasis: ColorSet get() = palette37
    override val backgroundCanvas: ColorSet get() = palette15
    override val foregroundErrorStrong: ColorSet get() = palette40
    override val foregroundWarningReversed: ColorSet get() = palette54
    override val warningStrong: ColorSet get() = palette75
    override val brandRoyalBlue: ColorSet get() = palette33
    override val borderDiffused: ColorSet get() = palette26
    override val scrimDefault: ColorSet get() = palette69
    override val accentSecondaryMuted: ColorSet get() = palette10
    override val foregroundOnDarkDisabled: ColorSet get() = palette58
    override val foregroundWarningSubtle: ColorSet get() = palette56
    override val accentVerySubtle: ColorSet get() = palette7
    override val warningSubtle: ColorSet get() = palette76
    override val accentSecondaryVeryStrong: ColorSet get() = palette13
    override val shadowDefault: ColorSet get() = palette72
    override val scrimStrong: ColorSet get() = palette70
    override val accentEmphasis: ColorSet get() = palette2
    override val brandJasmine: ColorSet get() = palette32
    override val foregroundInfoReversed: ColorSet get() = palette43
    override val foregroundWarningMuted: ColorSet get() = palette53
    override val foregroundSuccessReversed: ColorSet get() = palette49
    override val backgroundErrorDefault: ColorSet get() = palette18
    override val backgroundSuccessDefault: ColorSet get() = palette22
    override val foregroundInfoDefault: ColorSet get() = palette42
    override val accentDefault: ColorSet get() = palette1
    override val borderDisabled: ColorSet get() = palette27
    override val accentSubtle: ColorSet get() = palette5
    override val accentMuted: ColorSet get() = palette3
    override val onAccentSecondaryDefault: ColorSet get() = palette65
    override val foregroundWarningStrong: ColorSet get() = palette55
    override val foregroundErrorDefault: ColorSet get() = palette38
    override val foregroundDisabled: ColorSet get() = palette36
    override val foregroundStrong: ColorSet get() = palette46
    override val accentSecondaryEmphasis: ColorSet get() = palette9
    override val borderMuted: ColorSet get() = palette28
    override val white: ColorSet get() = palette79
    override val transparent: ColorSet get() = palette78
    override val backgroundReversed: ColorSet get() = palette21
    override val foregroundOnDarkDefault: ColorSet get() = palette57
    /**
     * The token list does not follow palette numbering, so find a token's palette by its name in
     * this list, not by its position.
     */
    override val foregroundExtraSubtle: ColorSet get() = palette41
}
