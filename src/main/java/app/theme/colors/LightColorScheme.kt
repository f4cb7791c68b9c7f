/*
 * Supplies the light-theme implementation of DesignTokens as Compose colors. Seventy-nine private
 * ColorSet objects each hold six Color getters: base, hover, active, muted, border and text. All
 * of them are built together when the singleton is first touched. The token overrides at the
 * bottom do no work of their own; each one returns one stored slot, so a read goes from the token
 * getter to the slot object and then to the Color literal. No slot refers to another slot, so
 * changing a literal affects only the token that owns that slot.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Kotlin initialises an object on first access, so every paletteSlot initializer runs once, in
 * textual order, before any token can be read. The instances then live as long as the class. Each
 * token therefore returns the same ColorSet instance on every call, and callers may compare token
 * results by identity.
 */
object LightColorScheme : DesignTokens {
  /**
   * Each field is written as get() with no initializer, so it has no backing field and every read
   * calls Color again with the literal. The argument is the decimal form of a packed 32-bit ARGB
   * value, as androidx.compose.ui.graphics.Color reads it. Convert a literal to hex to see its
   * alpha, red, green and blue bytes. This slot is read only through accentDefault, and its muted
   * and text fields share one literal.
   */
  private val paletteSlot01 : ColorSet = object : ColorSet {
    override val base get() = Color(4294309365)
    override val hover get() = Color(4278190080)
    override val active get() = Color(4284572001)
    override val muted get() = Color(4282006074)
    // Border repeats base here, as it does in every slot except paletteSlot08 through
    // paletteSlot14 and paletteSlot65. Changing base alone therefore leaves border on the old
    // value.
    override val border get() = Color(4294309365)
    override val text get() = Color(4282006074)
  }
  /**
   * Returned only by accentEmphasis. Base and border share one literal, muted and text share
   * another, and hover and active each stand alone, so four distinct values appear across the six
   * states.
   */
  private val paletteSlot02 : ColorSet = object : ColorSet {
    override val base get() = Color(4294309365)
    override val hover get() = Color(4282006074)
    override val active get() = Color(4287730065)
    override val muted get() = Color(4284572001)
    override val border get() = Color(4294309365)
    override val text get() = Color(4284572001)
  }
  /**
   * Returned only by accentMuted. Only two literals appear here: base, hover and border share one,
   * and active, muted and text share the other. Hover gives no change from base.
   */
  private val paletteSlot03 : ColorSet = object : ColorSet {
    override val base get() = Color(4287730065)
    override val hover get() = Color(4287730065)
    override val active get() = Color(4280032284)
    override val muted get() = Color(4280032284)
    override val border get() = Color(4287730065)
    override val text get() = Color(4280032284)
  }
  /**
   * Returned only by accentStrong. Active, muted and text are one literal, so a component that
   * switches between these three states sees no difference.
   */
  private val paletteSlot04 : ColorSet = object : ColorSet {
    override val base get() = Color(4294309365)
    override val hover get() = Color(4281084972)
    override val active get() = Color(4293256677)
    override val muted get() = Color(4293256677)
    override val border get() = Color(4294309365)
    override val text get() = Color(4293256677)
  }
  /**
   * Returned only by accentSubtle. Here muted is the field with its own literal. Base, active,
   * border and text share one value and hover has another, which reverses the usual pairing of
   * muted with text.
   */
  private val paletteSlot05 : ColorSet = object : ColorSet {
    override val base get() = Color(4281084972)
    override val hover get() = Color(4293256677)
    override val active get() = Color(4281084972)
    override val muted get() = Color(4278190080)
    override val border get() = Color(4281084972)
    override val text get() = Color(4281084972)
  }
  /**
   * Returned only by accentVeryStrong. Its base and border literal is not the one that
   * paletteSlot01 and paletteSlot02 use for base, so the accent tokens do not share a base value.
   */
  private val paletteSlot06 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4278190080)
    override val active get() = Color(4294309365)
    override val muted get() = Color(4294309365)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294309365)
  }
  /**
   * Returned only by accentVerySubtle. Five fields hold one literal and only hover differs.
   * Editing the shared literal means changing five lines.
   */
  private val paletteSlot07 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4294309365)
    override val active get() = Color(4278190080)
    override val muted get() = Color(4278190080)
    override val border get() = Color(4278190080)
    override val text get() = Color(4278190080)
  }
  /**
   * Returned only by accentSecondaryDefault. This is the first of the slots whose border differs
   * from base. The other five fields share one literal, and paletteSlot65 uses that same literal
   * as its border.
   */
  private val paletteSlot08 : ColorSet = object : ColorSet {
    override val base get() = Color(4290849047)
    override val hover get() = Color(4290849047)
    override val active get() = Color(4290849047)
    override val muted get() = Color(4290849047)
    override val border get() = Color(4294962155)
    override val text get() = Color(4290849047)
  }
  /**
   * Returned only by accentSecondaryEmphasis. In paletteSlot08 through paletteSlot14, hover always
   * repeats base, so these secondary-accent tokens show no hover change on the base layer.
   */
  private val paletteSlot09 : ColorSet = object : ColorSet {
    override val base get() = Color(4287759111)
    override val hover get() = Color(4287759111)
    override val active get() = Color(4293465629)
    override val muted get() = Color(4293465629)
    override val border get() = Color(4294962155)
    override val text get() = Color(4293465629)
  }
  /**
   * Returned only by accentSecondaryMuted. Border holds a literal that none of the other five
   * fields in this slot use.
   */
  private val paletteSlot10 : ColorSet = object : ColorSet {
    override val base get() = Color(4294947506)
    override val hover get() = Color(4294947506)
    override val active get() = Color(4287759111)
    override val muted get() = Color(4287759111)
    override val border get() = Color(4294957786)
    override val text get() = Color(4287759111)
  }
  /**
   * Returned only by accentSecondaryStrong. Four distinct literals appear because muted, border
   * and the active/text pair each differ. Its base literal is the active, muted and text value of
   * paletteSlot12, and it is also the single value used throughout paletteSlot67.
   */
  private val paletteSlot11 : ColorSet = object : ColorSet {
    override val base get() = Color(4285006341)
    override val hover get() = Color(4285006341)
    override val active get() = Color(4294917443)
    override val muted get() = Color(4294957786)
    override val border get() = Color(4294962155)
    override val text get() = Color(4294917443)
  }
  /**
   * Returned only by accentSecondarySubtle. Its base is paletteSlot11's muted literal and its
   * active is paletteSlot11's base, so the two slots swap roles. Edit them together to keep that
   * pairing.
   */
  private val paletteSlot12 : ColorSet = object : ColorSet {
    override val base get() = Color(4294957786)
    override val hover get() = Color(4294957786)
    override val active get() = Color(4285006341)
    override val muted get() = Color(4285006341)
    override val border get() = Color(4294947506)
    override val text get() = Color(4285006341)
  }
  /**
   * Returned only by accentSecondaryVeryStrong. Muted and border differ from each other and from
   * the active/text literal, so this slot also carries four distinct values.
   */
  private val paletteSlot13 : ColorSet = object : ColorSet {
    override val base get() = Color(4282384643)
    override val hover get() = Color(4282384643)
    override val active get() = Color(4294933118)
    override val muted get() = Color(4294962155)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294933118)
  }
  /**
   * Returned only by accentSecondaryVerySubtle. Its border is paletteSlot13's active literal,
   * which is the one cross-link between these two slots.
   */
  private val paletteSlot14 : ColorSet = object : ColorSet {
    override val base get() = Color(4294962155)
    override val hover get() = Color(4294962155)
    override val active get() = Color(4280680706)
    override val muted get() = Color(4280680706)
    override val border get() = Color(4294933118)
    override val text get() = Color(4280680706)
  }
  /**
   * Returned only by backgroundCanvas. Hover, active and the muted/text pair each use a different
   * literal from base.
   */
  private val paletteSlot15 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4294967295)
    override val active get() = Color(4281084972)
    override val muted get() = Color(4280032284)
    override val border get() = Color(4278190080)
    override val text get() = Color(4280032284)
  }
  /**
   * Returned only by backgroundDiffused. This slot has the same shape as paletteSlot15, with a
   * shared base/border, a lone hover, a lone active and a shared muted/text, but with other
   * literals.
   */
  private val paletteSlot16 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4293256677)
    override val active get() = Color(4285887861)
    override val muted get() = Color(4284572001)
    override val border get() = Color(4278190080)
    override val text get() = Color(4284572001)
  }
  /**
   * Returned only by backgroundDisabled. Its hover literal also serves as the common value of
   * paletteSlot21 and paletteSlot37.
   */
  private val paletteSlot17 : ColorSet = object : ColorSet {
    override val base get() = Color(4281084972)
    override val hover get() = Color(4293848814)
    override val active get() = Color(4282006074)
    override val muted get() = Color(4282006074)
    override val border get() = Color(4281084972)
    override val text get() = Color(4282006074)
  }
  /**
   * Returned only by backgroundErrorDefault. Active, muted and text share the literal that
   * paletteSlot67 uses for every field.
   */
  private val paletteSlot18 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4294962155)
    override val active get() = Color(4285006341)
    override val muted get() = Color(4285006341)
    override val border get() = Color(4278190080)
    override val text get() = Color(4285006341)
  }
  /**
   * Returned only by backgroundInfoDefault. The hover literal here appears in no other slot.
   */
  private val paletteSlot19 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4293261055)
    override val active get() = Color(4278203474)
    override val muted get() = Color(4278203474)
    override val border get() = Color(4278190080)
    override val text get() = Color(4278203474)
  }
  /**
   * Returned only by backgroundMuted. It holds the same six literals as paletteSlot27, but as a
   * separate object, so editing one does not change borderDisabled.
   */
  private val paletteSlot20 : ColorSet = object : ColorSet {
    override val base get() = Color(4281084972)
    override val hover get() = Color(4293256677)
    override val active get() = Color(4284572001)
    override val muted get() = Color(4282006074)
    override val border get() = Color(4281084972)
    override val text get() = Color(4282006074)
  }
  /**
   * Returned only by backgroundReversed. Five fields share one literal and only hover differs.
   */
  private val paletteSlot21 : ColorSet = object : ColorSet {
    override val base get() = Color(4293848814)
    override val hover get() = Color(4281084972)
    override val active get() = Color(4293848814)
    override val muted get() = Color(4293848814)
    override val border get() = Color(4293848814)
    override val text get() = Color(4293848814)
  }
  /**
   * Returned only by backgroundSuccessDefault. Hover and the active/muted/text literal are unique
   * to this slot.
   */
  private val paletteSlot22 : ColorSet = object : ColorSet {
    override val base get() = Color(4280032284)
    override val hover get() = Color(4294245367)
    override val active get() = Color(4278526481)
    override val muted get() = Color(4278526481)
    override val border get() = Color(4280032284)
    override val text get() = Color(4278526481)
  }
  /**
   * Returned only by backgroundSurface. Only hover differs from the shared literal of the other
   * five fields.
   */
  private val paletteSlot23 : ColorSet = object : ColorSet {
    override val base get() = Color(4281084972)
    override val hover get() = Color(4294309365)
    override val active get() = Color(4281084972)
    override val muted get() = Color(4281084972)
    override val border get() = Color(4281084972)
    override val text get() = Color(4281084972)
  }
  /**
   * Returned only by backgroundWarningDefault. This slot has the same shape as paletteSlot18, with
   * its own hover and active literals.
   */
  private val paletteSlot24 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4294966261)
    override val active get() = Color(4281541899)
    override val muted get() = Color(4281541899)
    override val border get() = Color(4278190080)
    override val text get() = Color(4281541899)
  }
  /**
   * Returned only by borderDefault. Hover, active and muted share one literal, and text alone uses
   * another.
   */
  private val paletteSlot25 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4287730065)
    override val active get() = Color(4287730065)
    override val muted get() = Color(4287730065)
    override val border get() = Color(4278190080)
    override val text get() = Color(4285887861)
  }
  /**
   * Returned only by borderDiffused. Its hover literal also appears as muted and text in
   * paletteSlot29 and paletteSlot41.
   */
  private val paletteSlot26 : ColorSet = object : ColorSet {
    override val base get() = Color(4280032284)
    override val hover get() = Color(4291940817)
    override val active get() = Color(4285887861)
    override val muted get() = Color(4284572001)
    override val border get() = Color(4280032284)
    override val text get() = Color(4284572001)
  }
  /**
   * Returned only by borderDisabled. It is value-for-value identical to paletteSlot20.
   */
  private val paletteSlot27 : ColorSet = object : ColorSet {
    override val base get() = Color(4281084972)
    override val hover get() = Color(4293256677)
    override val active get() = Color(4284572001)
    override val muted get() = Color(4282006074)
    override val border get() = Color(4281084972)
    override val text get() = Color(4282006074)
  }
  /**
   * Returned only by borderMuted. Hover, active, muted and text match paletteSlot20. Only base and
   * border use a different literal.
   */
  private val paletteSlot28 : ColorSet = object : ColorSet {
    override val base get() = Color(4280032284)
    override val hover get() = Color(4293256677)
    override val active get() = Color(4284572001)
    override val muted get() = Color(4282006074)
    override val border get() = Color(4280032284)
    override val text get() = Color(4282006074)
  }
  /**
   * Returned only by borderStrong. Base, hover and border share one literal, so hover shows no
   * change.
   */
  private val paletteSlot29 : ColorSet = object : ColorSet {
    override val base get() = Color(4284572001)
    override val hover get() = Color(4284572001)
    override val active get() = Color(4293256677)
    override val muted get() = Color(4291940817)
    override val border get() = Color(4284572001)
    override val text get() = Color(4291940817)
  }
  /**
   * Returned only by borderSubtle. Only hover and active differ from the literal shared by the
   * other four fields.
   */
  private val paletteSlot30 : ColorSet = object : ColorSet {
    override val base get() = Color(4281084972)
    override val hover get() = Color(4293848814)
    override val active get() = Color(4282006074)
    override val muted get() = Color(4281084972)
    override val border get() = Color(4281084972)
    override val text get() = Color(4281084972)
  }
  /**
   * Returned only by brandDefault. All six fields hold one literal, so which field a caller reads
   * gives the same Color. paletteSlot32, paletteSlot33 and paletteSlot34 follow the same
   * single-value pattern for the other brand tokens.
   */
  private val paletteSlot31 : ColorSet = object : ColorSet {
    override val base get() = Color(4282006074)
    override val hover get() = Color(4282006074)
    override val active get() = Color(4282006074)
    override val muted get() = Color(4282006074)
    override val border get() = Color(4282006074)
    override val text get() = Color(4282006074)
  }
  private val paletteSlot32 : ColorSet = object : ColorSet {
    override val base get() = Color(4294954868)
    override val hover get() = Color(4294954868)
    override val active get() = Color(4294954868)
    override val muted get() = Color(4294954868)
    override val border get() = Color(4294954868)
    override val text get() = Color(4294954868)
  }
  /**
   * Returned only by brandRoyalBlue. The same literal fills every field of paletteSlot77, which
   * backs black. The two are separate objects, so an edit to one does not reach the other.
   */
  private val paletteSlot33 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4278190080)
    override val active get() = Color(4278190080)
    override val muted get() = Color(4278190080)
    override val border get() = Color(4278190080)
    override val text get() = Color(4278190080)
  }
  private val paletteSlot34 : ColorSet = object : ColorSet {
    override val base get() = Color(4294917443)
    override val hover get() = Color(4294917443)
    override val active get() = Color(4294917443)
    override val muted get() = Color(4294917443)
    override val border get() = Color(4294917443)
    override val text get() = Color(4294917443)
  }
  /**
   * Returned only by foregroundDefault. It is identical to paletteSlot57, which backs
   * foregroundOnDarkDefault, and the two must be edited separately.
   */
  private val paletteSlot35 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4282006074)
    override val active get() = Color(4294309365)
    override val muted get() = Color(4294309365)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294309365)
  }
  /**
   * Returned only by foregroundDisabled. It is identical to paletteSlot58, which backs
   * foregroundOnDarkDisabled.
   */
  private val paletteSlot36 : ColorSet = object : ColorSet {
    override val base get() = Color(4280032284)
    override val hover get() = Color(4290624957)
    override val active get() = Color(4285887861)
    override val muted get() = Color(4285887861)
    override val border get() = Color(4280032284)
    override val text get() = Color(4285887861)
  }
  /**
   * Returned only by foregroundEmphasis. Active, muted and text share the literal that fills
   * paletteSlot21 apart from its hover.
   */
  private val paletteSlot37 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4281084972)
    override val active get() = Color(4293848814)
    override val muted get() = Color(4293848814)
    override val border get() = Color(4294967295)
    override val text get() = Color(4293848814)
  }
  /**
   * Returned only by foregroundErrorDefault. Active, muted and text share the literal that fills
   * every field of paletteSlot34.
   */
  private val paletteSlot38 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4293465629)
    override val active get() = Color(4294917443)
    override val muted get() = Color(4294917443)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294917443)
  }
  /**
   * Returned only by foregroundErrorReversed. Hover and muted share one literal and active and
   * text share another. paletteSlot40 swaps hover and active from this pairing.
   */
  private val paletteSlot39 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4294933118)
    override val active get() = Color(4292083719)
    override val muted get() = Color(4294933118)
    override val border get() = Color(4294967295)
    override val text get() = Color(4292083719)
  }
  /**
   * Returned only by foregroundErrorStrong. Text uses a literal that no other field in this slot
   * holds, so text does not follow active or muted here.
   */
  private val paletteSlot40 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4292083719)
    override val active get() = Color(4294933118)
    override val muted get() = Color(4294933118)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294947506)
  }
  /**
   * Returned only by foregroundExtraSubtle. Only hover differs from the active/muted/text literal.
   */
  private val paletteSlot41 : ColorSet = object : ColorSet {
    override val base get() = Color(4287730065)
    override val hover get() = Color(4285887861)
    override val active get() = Color(4291940817)
    override val muted get() = Color(4291940817)
    override val border get() = Color(4287730065)
    override val text get() = Color(4291940817)
  }
  /**
   * Returned only by foregroundInfoDefault. The active/muted/text literal appears in no other
   * slot.
   */
  private val paletteSlot42 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4280032284)
    override val active get() = Color(4278222018)
    override val muted get() = Color(4278222018)
    override val border get() = Color(4294967295)
    override val text get() = Color(4278222018)
  }
  /**
   * Returned only by foregroundInfoReversed. Hover pairs with muted and active pairs with text,
   * the same pattern as paletteSlot39.
   */
  private val paletteSlot43 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4278227430)
    override val active get() = Color(4278210170)
    override val muted get() = Color(4278227430)
    override val border get() = Color(4294967295)
    override val text get() = Color(4278210170)
  }
  /**
   * Returned only by foregroundInfoStrong. Text holds a literal found nowhere else in this object,
   * while active and muted reuse paletteSlot43's hover literal.
   */
  private val paletteSlot44 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4281084972)
    override val active get() = Color(4278227430)
    override val muted get() = Color(4278227430)
    override val border get() = Color(4294967295)
    override val text get() = Color(4286632191)
  }
  /**
   * Returned only by foregroundReversed. It is identical to paletteSlot62 and paletteSlot68, and
   * all three are separate objects.
   */
  private val paletteSlot45 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4294967295)
    override val active get() = Color(4278190080)
    override val muted get() = Color(4278190080)
    override val border get() = Color(4278190080)
    override val text get() = Color(4278190080)
  }
  /**
   * Returned only by foregroundStrong. Only hover differs from the shared literal.
   */
  private val paletteSlot46 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4280032284)
    override val active get() = Color(4294967295)
    override val muted get() = Color(4294967295)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294967295)
  }
  /**
   * Returned only by foregroundSubtle. It is identical to paletteSlot60, which backs
   * foregroundOnDarkSubtle.
   */
  private val paletteSlot47 : ColorSet = object : ColorSet {
    override val base get() = Color(4294309365)
    override val hover get() = Color(4284572001)
    override val active get() = Color(4293256677)
    override val muted get() = Color(4293256677)
    override val border get() = Color(4294309365)
    override val text get() = Color(4293256677)
  }
  /**
   * Returned only by foregroundSuccessDefault. Both its hover and its active/muted/text literal
   * are unique to this slot.
   */
  private val paletteSlot48 : ColorSet = object : ColorSet {
    override val base get() = Color(4294309365)
    override val hover get() = Color(4279469637)
    override val active get() = Color(4284334985)
    override val muted get() = Color(4284334985)
    override val border get() = Color(4294309365)
    override val text get() = Color(4284334985)
  }
  /**
   * Returned only by foregroundSuccessReversed. paletteSlot50 mirrors it: the literal used here
   * for active and text is the one used there for hover, and this slot's hover literal is that
   * slot's active, muted and text.
   */
  private val paletteSlot49 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4288929212)
    override val active get() = Color(4279334461)
    override val muted get() = Color(4288929212)
    override val border get() = Color(4294967295)
    override val text get() = Color(4279334461)
  }
  private val paletteSlot50 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4279334461)
    override val active get() = Color(4288929212)
    override val muted get() = Color(4288929212)
    override val border get() = Color(4294967295)
    override val text get() = Color(4288929212)
  }
  /**
   * Returned only by foregroundWarningDefault. It is identical to paletteSlot73, which backs
   * warningDefault.
   */
  private val paletteSlot51 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4289954599)
    override val active get() = Color(4294954868)
    override val muted get() = Color(4294954868)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294954868)
  }
  /**
   * Returned only by foregroundWarningEmphasis. It is identical to paletteSlot76, which backs
   * warningSubtle.
   */
  private val paletteSlot52 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4294949688)
    override val active get() = Color(4294949688)
    override val muted get() = Color(4294949688)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294949688)
  }
  /**
   * Returned only by foregroundWarningMuted. It is identical to paletteSlot74, which backs
   * warningMuted.
   */
  private val paletteSlot53 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4294954868)
    override val active get() = Color(4289954599)
    override val muted get() = Color(4289954599)
    override val border get() = Color(4294967295)
    override val text get() = Color(4289954599)
  }
  /**
   * Returned only by foregroundWarningReversed. Hover and muted share one literal and active and
   * text share another. paletteSlot55 inverts the pairing.
   */
  private val paletteSlot54 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4294960303)
    override val active get() = Color(4284893974)
    override val muted get() = Color(4294960303)
    override val border get() = Color(4294967295)
    override val text get() = Color(4284893974)
  }
  /**
   * Returned only by foregroundWarningStrong. It is identical to paletteSlot75, which backs
   * warningStrong.
   */
  private val paletteSlot55 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4284893974)
    override val active get() = Color(4294960303)
    override val muted get() = Color(4294960303)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294960303)
  }
  /**
   * Returned only by foregroundWarningSubtle. Hover reuses the active literal of paletteSlot55,
   * and active reuses the hover literal of paletteSlot51.
   */
  private val paletteSlot56 : ColorSet = object : ColorSet {
    override val base get() = Color(4287730065)
    override val hover get() = Color(4294960303)
    override val active get() = Color(4289954599)
    override val muted get() = Color(4289954599)
    override val border get() = Color(4287730065)
    override val text get() = Color(4289954599)
  }
  private val paletteSlot57 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4282006074)
    override val active get() = Color(4294309365)
    override val muted get() = Color(4294309365)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294309365)
  }
  private val paletteSlot58 : ColorSet = object : ColorSet {
    override val base get() = Color(4280032284)
    override val hover get() = Color(4290624957)
    override val active get() = Color(4285887861)
    override val muted get() = Color(4285887861)
    override val border get() = Color(4280032284)
    override val text get() = Color(4285887861)
  }
  /**
   * Returned only by foregroundOnDarkMuted. All six fields hold one literal.
   */
  private val paletteSlot59 : ColorSet = object : ColorSet {
    override val base get() = Color(4293256677)
    override val hover get() = Color(4293256677)
    override val active get() = Color(4293256677)
    override val muted get() = Color(4293256677)
    override val border get() = Color(4293256677)
    override val text get() = Color(4293256677)
  }
  private val paletteSlot60 : ColorSet = object : ColorSet {
    override val base get() = Color(4294309365)
    override val hover get() = Color(4284572001)
    override val active get() = Color(4293256677)
    override val muted get() = Color(4293256677)
    override val border get() = Color(4294309365)
    override val text get() = Color(4293256677)
  }
  /**
   * Returned only by onAccentAlt. Base and border share one literal and the remaining four share
   * another.
   */
  private val paletteSlot61 : ColorSet = object : ColorSet {
    override val base get() = Color(4281084972)
    override val hover get() = Color(4294967295)
    override val active get() = Color(4294967295)
    override val muted get() = Color(4294967295)
    override val border get() = Color(4281084972)
    override val text get() = Color(4294967295)
  }
  private val paletteSlot62 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4294967295)
    override val active get() = Color(4278190080)
    override val muted get() = Color(4278190080)
    override val border get() = Color(4278190080)
    override val text get() = Color(4278190080)
  }
  /**
   * Returned only by onAccentDisabled. Hover reuses the literal that fills paletteSlot33 and
   * paletteSlot77.
   */
  private val paletteSlot63 : ColorSet = object : ColorSet {
    override val base get() = Color(4282006074)
    override val hover get() = Color(4278190080)
    override val active get() = Color(4280032284)
    override val muted get() = Color(4280032284)
    override val border get() = Color(4282006074)
    override val text get() = Color(4280032284)
  }
  /**
   * Returned only by onAccentMuted. Only base and border differ from the shared literal of the
   * other four fields.
   */
  private val paletteSlot64 : ColorSet = object : ColorSet {
    override val base get() = Color(4287730065)
    override val hover get() = Color(4281084972)
    override val active get() = Color(4281084972)
    override val muted get() = Color(4281084972)
    override val border get() = Color(4287730065)
    override val text get() = Color(4281084972)
  }
  /**
   * Returned only by onAccentSecondaryDefault. Only border differs, and its literal is the shared
   * value of paletteSlot08.
   */
  private val paletteSlot65 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4294967295)
    override val active get() = Color(4294967295)
    override val muted get() = Color(4294967295)
    override val border get() = Color(4290849047)
    override val text get() = Color(4294967295)
  }
  /**
   * Returned only by onAccentSecondaryDisabled. All six fields hold paletteSlot09's base literal.
   */
  private val paletteSlot66 : ColorSet = object : ColorSet {
    override val base get() = Color(4287759111)
    override val hover get() = Color(4287759111)
    override val active get() = Color(4287759111)
    override val muted get() = Color(4287759111)
    override val border get() = Color(4287759111)
    override val text get() = Color(4287759111)
  }
  /**
   * Returned only by onAccentSecondaryMuted. All six fields hold paletteSlot11's base literal.
   */
  private val paletteSlot67 : ColorSet = object : ColorSet {
    override val base get() = Color(4285006341)
    override val hover get() = Color(4285006341)
    override val active get() = Color(4285006341)
    override val muted get() = Color(4285006341)
    override val border get() = Color(4285006341)
    override val text get() = Color(4285006341)
  }
  /**
   * Returned only by onAccentDefault. It is identical to paletteSlot45 and paletteSlot62.
   */
  private val paletteSlot68 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4294967295)
    override val active get() = Color(4278190080)
    override val muted get() = Color(4278190080)
    override val border get() = Color(4278190080)
    override val text get() = Color(4278190080)
  }
  /**
   * Returned only by scrimDefault. Five fields share one literal and only hover differs. Its
   * literals, like those of paletteSlot70 and paletteSlot71, sit below the range most other slots
   * use, yet all still exceed Int.MAX_VALUE, so the Long overload of Color is used.
   */
  private val paletteSlot69 : ColorSet = object : ColorSet {
    override val base get() = Color(3841982464)
    override val hover get() = Color(4280032284)
    override val active get() = Color(3841982464)
    override val muted get() = Color(3841982464)
    override val border get() = Color(3841982464)
    override val text get() = Color(3841982464)
  }
  /**
   * Returned only by scrimStrong. All six fields share one literal, as they also do in
   * paletteSlot71.
   */
  private val paletteSlot70 : ColorSet = object : ColorSet {
    override val base get() = Color(3422552064)
    override val hover get() = Color(3422552064)
    override val active get() = Color(3422552064)
    override val muted get() = Color(3422552064)
    override val border get() = Color(3422552064)
    override val text get() = Color(3422552064)
  }
  private val paletteSlot71 : ColorSet = object : ColorSet {
    override val base get() = Color(2566914048)
    override val hover get() = Color(2566914048)
    override val active get() = Color(2566914048)
    override val muted get() = Color(2566914048)
    override val border get() = Color(2566914048)
    override val text get() = Color(2566914048)
  }
  /**
   * Returned only by shadowDefault. Active, muted and text share the literal that paletteSlot21
   * uses outside hover.
   */
  private val paletteSlot72 : ColorSet = object : ColorSet {
    override val base get() = Color(4293256677)
    override val hover get() = Color(4282006074)
    override val active get() = Color(4293848814)
    override val muted get() = Color(4293848814)
    override val border get() = Color(4293256677)
    override val text get() = Color(4293848814)
  }
  private val paletteSlot73 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4289954599)
    override val active get() = Color(4294954868)
    override val muted get() = Color(4294954868)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294954868)
  }
  private val paletteSlot74 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4294954868)
    override val active get() = Color(4289954599)
    override val muted get() = Color(4289954599)
    override val border get() = Color(4294967295)
    override val text get() = Color(4289954599)
  }
  private val paletteSlot75 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4284893974)
    override val active get() = Color(4294960303)
    override val muted get() = Color(4294960303)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294960303)
  }
  private val paletteSlot76 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4294949688)
    override val active get() = Color(4294949688)
    override val muted get() = Color(4294949688)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294949688)
  }
  private val paletteSlot77 : ColorSet = object : ColorSet {
    override val base get() = Color(4278190080)
    override val hover get() = Color(4278190080)
    override val active get() = Color(4278190080)
    override val muted get() = Color(4278190080)
    override val border get() = Color(4278190080)
    override val text get() = Color(4278190080)
  }
  /**
   * Returned only by transparent. 16777215 fits in Int, so Kotlin resolves Color(Int) here rather
   * than Color(Long). Both overloads read the argument as ARGB. Adding an L suffix would select
   * the Long overload explicitly.
   */
  private val paletteSlot78 : ColorSet = object : ColorSet {
    override val base get() = Color(16777215)
    override val hover get() = Color(16777215)
    override val active get() = Color(16777215)
    override val muted get() = Color(16777215)
    override val border get() = Color(16777215)
    override val text get() = Color(16777215)
  }
  /**
   * Returned only by white. All six fields hold one literal.
   */
  private val paletteSlot79 : ColorSet = object : ColorSet {
    override val base get() = Color(4294967295)
    override val hover get() = Color(4294967295)
    override val active get() = Color(4294967295)
    override val muted get() = Color(4294967295)
    override val border get() = Color(4294967295)
    override val text get() = Color(4294967295)
  }

  /**
   * Each token getter returns an already stored slot and creates nothing. The list order does not
   * follow slot numbers, so look up a token's colors by the slot name. Each of the 79 slots is
   * returned by exactly one token.
   */
  override val onAccentDefault get() = paletteSlot62
  override val backgroundMuted get() = paletteSlot20
  override val foregroundDefault get() = paletteSlot35
  override val onAccentSecondaryMuted get() = paletteSlot67
  override val brandDefault get() = paletteSlot31
  override val foregroundInfoStrong get() = paletteSlot44
  override val foregroundOnDarkMuted get() = paletteSlot59
  override val foregroundOnDarkSubtle get() = paletteSlot60
  override val backgroundDiffused get() = paletteSlot16
  override val backgroundDisabled get() = paletteSlot17
  override val accentSecondaryStrong get() = paletteSlot11
  override val warningMuted get() = paletteSlot74
  override val onAccentSecondaryDisabled get() = paletteSlot66
  override val foregroundReversed get() = paletteSlot45
  override val brandTomato get() = paletteSlot34
  override val backgroundWarningDefault get() = paletteSlot24
  override val onBrandDefault get() = paletteSlot68
  override val foregroundWarningDefault get() = paletteSlot51
  override val accentSecondaryVerySubtle get() = paletteSlot14
  override val accentStrong get() = paletteSlot04
  override val foregroundErrorReversed get() = paletteSlot39
  override val scrimSubtle get() = paletteSlot71
  override val warningDefault get() = paletteSlot73
  override val accentVeryStrong get() = paletteSlot06
  override val borderDefault get() = paletteSlot25
  override val onAccentAlt get() = paletteSlot61
  /**
   * black and brandRoyalBlue return different objects that hold equal literals, so retuning one of
   * these tokens leaves the other unchanged.
   */
  override val black get() = paletteSlot77
  override val onAccentMuted get() = paletteSlot64
  override val accentSecondaryDefault get() = paletteSlot08
  override val accentSecondarySubtle get() = paletteSlot12
  override val backgroundInfoDefault get() = paletteSlot19
  override val backgroundSurface get() = paletteSlot23
  override val borderStrong get() = paletteSlot29
  override val foregroundSuccessDefault get() = paletteSlot48
  override val foregroundSuccessStrong get() = paletteSlot50
  override val foregroundWarningEmphasis get() = paletteSlot52
  override val foregroundSubtle get() = paletteSlot47
  override val borderSubtle get() = paletteSlot30
  override val onAccentDisabled get() = paletteSlot63
  override val foregroundEmphasis get() = paletteSlot37
  override val backgroundCanvas get() = paletteSlot15
  override val foregroundErrorStrong get() = paletteSlot40
  override val foregroundWarningReversed get() = paletteSlot54
  override val warningStrong get() = paletteSlot75
  override val brandRoyalBlue get() = paletteSlot33
  override val borderDiffused get() = paletteSlot26
  override val scrimDefault get() = paletteSlot69
  override val accentSecondaryMuted get() = paletteSlot10
  override val foregroundOnDarkDisabled get() = paletteSlot58
  override val foregroundWarningSubtle get() = paletteSlot56
  override val accentVerySubtle get() = paletteSlot07
  override val warningSubtle get() = paletteSlot76
  override val accentSecondaryVeryStrong get() = paletteSlot13
  override val shadowDefault get() = paletteSlot72
  override val scrimStrong get() = paletteSlot70
  override val accentEmphasis get() = paletteSlot02
  override val brandJasmine get() = paletteSlot32
  override val foregroundInfoReversed get() = paletteSlot43
  override val foregroundWarningMuted get() = paletteSlot53
  override val foregroundSuccessReversed get() = paletteSlot49
  override val backgroundErrorDefault get() = paletteSlot18
  override val backgroundSuccessDefault get() = paletteSlot22
  override val foregroundInfoDefault get() = paletteSlot42
  override val accentDefault get() = paletteSlot01
  /**
   * borderDisabled and backgroundMuted resolve to identical values through two separate slots.
   */
  override val borderDisabled get() = paletteSlot27
  override val accentSubtle get() = paletteSlot05
  override val accentMuted get() = paletteSlot03
  override val onAccentSecondaryDefault get() = paletteSlot65
  override val foregroundWarningStrong get() = paletteSlot55
  override val foregroundErrorDefault get() = paletteSlot38
  override val foregroundDisabled get() = paletteSlot36
  override val foregroundStrong get() = paletteSlot46
  override val accentSecondaryEmphasis get() = paletteSlot09
  override val borderMuted get() = paletteSlot28
  override val white get() = paletteSlot79
  /**
   * transparent is the only token whose slot literal goes through the Int overload of Color.
   */
  override val transparent get() = paletteSlot78
  override val backgroundReversed get() = paletteSlot21
  override val foregroundOnDarkDefault get() = paletteSlot57
  override val foregroundExtraSubtle get() = paletteSlot41
}
