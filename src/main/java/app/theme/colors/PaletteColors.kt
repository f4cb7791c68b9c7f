/*
 * Supplies one fixed colour palette as a singleton that implements DesignTokens. Each token is a
 * ColorSet with six Color slots (base, hover, active, muted, border and text) built from
 * hard-coded packed-colour literals. Each set is held in a private val initialised with an
 * anonymous ColorSet, and the matching public override returns it through a getter, so callers
 * reach the sets only through the DesignTokens properties. All sets are built together when
 * PaletteColors is first accessed and are never reassigned, so calls can come in any order and
 * there is no shared mutable state. Several tokens repeat exactly the same literals in separate
 * instances, so editing one set does not change its look-alikes.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

// Fixed color set for every design token of the palette.
@Instrumented
public object PaletteColors : DesignTokens {
  /**
   * Each private set is an object expression implementing ColorSet, with all six values fixed when
   * it is created. Across this palette, base and border usually share one literal, and active,
   * muted and text usually share another, while hover varies. This set follows that layout, with
   * 4293256677 for base and border and 4293848814 for active, muted and text.
   */
  private val shadowDefaultColors = object : ColorSet {
    // These literals are larger than Int.MAX_VALUE, so they are Long, and Compose's Color(Long)
    // overload reads the low 32 bits as 0xAARRGGBB. Rewriting a decimal literal in hex shows its
    // alpha and colour channels before you change it.
    override val base: Color = Color(4293256677)
    override val hover: Color = Color(4282006074)
    override val active: Color = Color(4293848814)
    override val muted: Color = Color(4293848814)
    override val border: Color = Color(4293256677)
    override val text: Color = Color(4293848814)
  }

  /**
   * The getter has no backing field and returns the private instance, so every read yields the
   * same object. ColorSet is an interface and cannot supply equals, so == between two sets
   * compares identity, not colours.
   */
  public override val shadowDefault: ColorSet get() = shadowDefaultColors

  /**
   * Only hover leaves 4278190080 here. foregroundStrongReversedColors and onBrandDefaultColors
   * repeat these six literals exactly, but as separate instances, so a change here does not reach
   * them.
   */
  private val onAccentDefaultColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4294967295)
    override val active: Color = Color(4278190080)
    override val muted: Color = Color(4278190080)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4278190080)
  }

  public override val onAccentDefault: ColorSet get() = onAccentDefaultColors

  /**
   * Unlike most sets, active (4281084972) differs from muted and text, which both hold 4280032284.
   */
  private val backgroundCanvasColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4294967295)
    override val active: Color = Color(4281084972)
    override val muted: Color = Color(4280032284)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4280032284)
  }

  public override val backgroundCanvas: ColorSet get() = backgroundCanvasColors

  /**
   * Every slot except hover holds 4294967295, and hover takes 4280032284.
   */
  private val foregroundStrongColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4280032284)
    override val active: Color = Color(4294967295)
    override val muted: Color = Color(4294967295)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294967295)
  }

  public override val foregroundStrong: ColorSet get() = foregroundStrongColors

  /**
   * This set matches borderSubtleColors in base, hover, active and border. It differs in muted and
   * text, which both hold 4282006074 here but copy base in borderSubtleColors.
   */
  private val backgroundDisabledColors = object : ColorSet {
    override val base: Color = Color(4281084972)
    override val hover: Color = Color(4293848814)
    override val active: Color = Color(4282006074)
    override val muted: Color = Color(4282006074)
    override val border: Color = Color(4281084972)
    override val text: Color = Color(4282006074)
  }

  public override val backgroundDisabled: ColorSet get() = backgroundDisabledColors

  /**
   * Base and border hold 4294967295, hover holds 4278190080, and the other three slots share
   * 4294309365.
   */
  private val accentVeryStrongColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4278190080)
    override val active: Color = Color(4294309365)
    override val muted: Color = Color(4294309365)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294309365)
  }

  public override val accentVeryStrong: ColorSet get() = accentVeryStrongColors

  /**
   * Muted and text copy base (4281084972) rather than active, which sets it apart from
   * backgroundDisabledColors.
   */
  private val borderSubtleColors = object : ColorSet {
    override val base: Color = Color(4281084972)
    override val hover: Color = Color(4293848814)
    override val active: Color = Color(4282006074)
    override val muted: Color = Color(4281084972)
    override val border: Color = Color(4281084972)
    override val text: Color = Color(4281084972)
  }

  public override val borderSubtle: ColorSet get() = borderSubtleColors

  /**
   * Hover and active here swap the two values that foregroundSuccessStrongColors uses for hover
   * and active. Muted follows hover instead of active.
   */
  private val foregroundSuccessReversedColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4288929212)
    override val active: Color = Color(4279334461)
    override val muted: Color = Color(4288929212)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4279334461)
  }

  public override val foregroundSuccessReversed: ColorSet get() = foregroundSuccessReversedColors

  /**
   * Base and border differ here (4294957786 and 4294947506), unlike the usual layout.
   * accentSecondaryMutedColors uses the same two literals in the opposite roles.
   */
  private val accentSecondarySubtleColors = object : ColorSet {
    override val base: Color = Color(4294957786)
    override val hover: Color = Color(4294957786)
    override val active: Color = Color(4285006341)
    override val muted: Color = Color(4285006341)
    override val border: Color = Color(4294947506)
    override val text: Color = Color(4285006341)
  }

  public override val accentSecondarySubtle: ColorSet get() = accentSecondarySubtleColors

  /**
   * Active, muted and text share 4288929212, which is also the hover and muted value of
   * foregroundSuccessReversedColors.
   */
  private val foregroundSuccessStrongColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4279334461)
    override val active: Color = Color(4288929212)
    override val muted: Color = Color(4288929212)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4288929212)
  }

  public override val foregroundSuccessStrong: ColorSet get() = foregroundSuccessStrongColors

  /**
   * Callers read this set through foregroundReversed, not through a property matching this val's
   * name. Its literals equal onAccentDefaultColors slot for slot.
   */
  private val foregroundStrongReversedColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4294967295)
    override val active: Color = Color(4278190080)
    override val muted: Color = Color(4278190080)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4278190080)
  }

  /**
   * This override is the only public path to foregroundStrongReversedColors.
   */
  public override val foregroundReversed: ColorSet get() = foregroundStrongReversedColors

  /**
   * One literal fills all six slots, so every interaction state of this token resolves to the same
   * colour.
   */
  private val scrimStrongColors = object : ColorSet {
    override val base: Color = Color(3422552064)
    override val hover: Color = Color(3422552064)
    override val active: Color = Color(3422552064)
    override val muted: Color = Color(3422552064)
    override val border: Color = Color(3422552064)
    override val text: Color = Color(3422552064)
  }

  public override val scrimStrong: ColorSet get() = scrimStrongColors

  /**
   * All slots hold 4294967295 except border, which holds 4292083719, the single value of
   * accentSecondaryDefaultColors.
   */
  private val onAccentSecondaryDefaultColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4294967295)
    override val active: Color = Color(4294967295)
    override val muted: Color = Color(4294967295)
    override val border: Color = Color(4292083719)
    override val text: Color = Color(4294967295)
  }

  public override val onAccentSecondaryDefault: ColorSet get() = onAccentSecondaryDefaultColors

  /**
   * Active takes 4285887861, while muted and text share 4284572001.
   */
  private val backgroundDiffusedColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4293256677)
    override val active: Color = Color(4285887861)
    override val muted: Color = Color(4284572001)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4284572001)
  }

  public override val backgroundDiffused: ColorSet get() = backgroundDiffusedColors

  /**
   * This set follows the usual layout, with 4294967295 for base and border, 4281084972 for hover
   * and 4293848814 for the remaining three slots.
   */
  private val foregroundEmphasisColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4281084972)
    override val active: Color = Color(4293848814)
    override val muted: Color = Color(4293848814)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4293848814)
  }

  public override val foregroundEmphasis: ColorSet get() = foregroundEmphasisColors

  /**
   * Text (4286632191) does not match active and muted (4278227430), so it is the one slot that
   * breaks the usual grouping here.
   */
  private val foregroundInfoStrongColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4281084972)
    override val active: Color = Color(4278227430)
    override val muted: Color = Color(4278227430)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4286632191)
  }

  public override val foregroundInfoStrong: ColorSet get() = foregroundInfoStrongColors

  /**
   * A single literal, 4282006074, fills every slot. The same value appears as hover in several
   * other sets, such as shadowDefaultColors.
   */
  private val brandDefaultColors = object : ColorSet {
    override val base: Color = Color(4282006074)
    override val hover: Color = Color(4282006074)
    override val active: Color = Color(4282006074)
    override val muted: Color = Color(4282006074)
    override val border: Color = Color(4282006074)
    override val text: Color = Color(4282006074)
  }

  public override val brandDefault: ColorSet get() = brandDefaultColors

  /**
   * Identical slot for slot to borderDisabledColors, yet a separate instance, so each must be
   * edited on its own.
   */
  private val backgroundMutedColors = object : ColorSet {
    override val base: Color = Color(4281084972)
    override val hover: Color = Color(4293256677)
    override val active: Color = Color(4284572001)
    override val muted: Color = Color(4282006074)
    override val border: Color = Color(4281084972)
    override val text: Color = Color(4282006074)
  }

  public override val backgroundMuted: ColorSet get() = backgroundMutedColors

  /**
   * Muted (4294957786) differs from active and text (4294917443). Base and hover share 4285006341.
   */
  private val accentSecondaryStrongColors = object : ColorSet {
    override val base: Color = Color(4285006341)
    override val hover: Color = Color(4285006341)
    override val active: Color = Color(4294917443)
    override val muted: Color = Color(4294957786)
    override val border: Color = Color(4294962155)
    override val text: Color = Color(4294917443)
  }

  public override val accentSecondaryStrong: ColorSet get() = accentSecondaryStrongColors

  /**
   * Literal for literal the same as foregroundWarningMutedColors, but a distinct object.
   */
  private val warningMutedColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4294954868)
    override val active: Color = Color(4289954599)
    override val muted: Color = Color(4289954599)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4289954599)
  }

  public override val warningMuted: ColorSet get() = warningMutedColors

  /**
   * The uniform value 4287759111 is also used for active, muted and text in
   * accentSecondaryMutedColors and for base and hover in accentSecondaryEmphasisColors.
   */
  private val onAccentSecondaryDisabledColors = object : ColorSet {
    override val base: Color = Color(4287759111)
    override val hover: Color = Color(4287759111)
    override val active: Color = Color(4287759111)
    override val muted: Color = Color(4287759111)
    override val border: Color = Color(4287759111)
    override val text: Color = Color(4287759111)
  }

  public override val onAccentSecondaryDisabled: ColorSet get() = onAccentSecondaryDisabledColors

  /**
   * Every slot is 4294917443, the same literal that foregroundErrorDefaultColors uses for active,
   * muted and text.
   */
  private val brandTomatoColors = object : ColorSet {
    override val base: Color = Color(4294917443)
    override val hover: Color = Color(4294917443)
    override val active: Color = Color(4294917443)
    override val muted: Color = Color(4294917443)
    override val border: Color = Color(4294917443)
    override val text: Color = Color(4294917443)
  }

  public override val brandTomato: ColorSet get() = brandTomatoColors

  /**
   * Follows the usual grouping: 4278190080 for base and border, and 4281541899 for active, muted
   * and text.
   */
  private val backgroundWarningDefaultColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4294966261)
    override val active: Color = Color(4281541899)
    override val muted: Color = Color(4281541899)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4281541899)
  }

  public override val backgroundWarningDefault: ColorSet get() = backgroundWarningDefaultColors

  /**
   * An exact copy of onAccentDefaultColors, kept as its own instance.
   */
  private val onBrandDefaultColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4294967295)
    override val active: Color = Color(4278190080)
    override val muted: Color = Color(4278190080)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4278190080)
  }

  public override val onBrandDefault: ColorSet get() = onBrandDefaultColors

  /**
   * Matches warningDefaultColors in every slot, but the two sets are separate objects.
   */
  private val foregroundWarningDefaultColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4289954599)
    override val active: Color = Color(4294954868)
    override val muted: Color = Color(4294954868)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294954868)
  }

  public override val foregroundWarningDefault: ColorSet get() = foregroundWarningDefaultColors

  /**
   * Exposed as accentSecondaryVerySubtle, not through a property matching this val's name. Border
   * (4294933118) differs from base and hover (4294962155).
   */
  private val foregroundMutedColors = object : ColorSet {
    override val base: Color = Color(4294962155)
    override val hover: Color = Color(4294962155)
    override val active: Color = Color(4280680706)
    override val muted: Color = Color(4280680706)
    override val border: Color = Color(4294933118)
    override val text: Color = Color(4280680706)
  }

  /**
   * This override is the only public path to foregroundMutedColors.
   */
  public override val accentSecondaryVerySubtle: ColorSet get() = foregroundMutedColors

  /**
   * Hover holds 4281084972, which is the base value of many sets in this palette. Active, muted
   * and text share 4293256677.
   */
  private val accentStrongColors = object : ColorSet {
    override val base: Color = Color(4294309365)
    override val hover: Color = Color(4281084972)
    override val active: Color = Color(4293256677)
    override val muted: Color = Color(4293256677)
    override val border: Color = Color(4294309365)
    override val text: Color = Color(4293256677)
  }

  public override val accentStrong: ColorSet get() = accentStrongColors

  /**
   * Hover and active swap the values that foregroundErrorStrongColors uses for hover and active.
   * Muted follows hover, and text follows active.
   */
  private val foregroundErrorReversedColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4294933118)
    override val active: Color = Color(4292083719)
    override val muted: Color = Color(4294933118)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4292083719)
  }

  public override val foregroundErrorReversed: ColorSet get() = foregroundErrorReversedColors

  /**
   * One literal fills every slot, as in scrimStrongColors, but with a different value.
   */
  private val scrimSubtleColors = object : ColorSet {
    override val base: Color = Color(2566914048)
    override val hover: Color = Color(2566914048)
    override val active: Color = Color(2566914048)
    override val muted: Color = Color(2566914048)
    override val border: Color = Color(2566914048)
    override val text: Color = Color(2566914048)
  }

  public override val scrimSubtle: ColorSet get() = scrimSubtleColors

  /**
   * Identical to foregroundWarningDefaultColors: 4289954599 for hover and 4294954868 for active,
   * muted and text.
   */
  private val warningDefaultColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4289954599)
    override val active: Color = Color(4294954868)
    override val muted: Color = Color(4294954868)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294954868)
  }

  public override val warningDefault: ColorSet get() = warningDefaultColors

  /**
   * Hover, active and muted share 4287730065, while text takes a separate value, 4285887861.
   */
  private val borderDefaultColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4287730065)
    override val active: Color = Color(4287730065)
    override val muted: Color = Color(4287730065)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4285887861)
  }

  public override val borderDefault: ColorSet get() = borderDefaultColors

  /**
   * Base and border share 4281084972, and the other four slots, including hover, hold 4294967295.
   */
  private val onAccentAltColors = object : ColorSet {
    override val base: Color = Color(4281084972)
    override val hover: Color = Color(4294967295)
    override val active: Color = Color(4294967295)
    override val muted: Color = Color(4294967295)
    override val border: Color = Color(4281084972)
    override val text: Color = Color(4294967295)
  }

  public override val onAccentAlt: ColorSet get() = onAccentAltColors

  /**
   * Shares every literal with foregroundOnDarkSubtleColors, in a distinct instance.
   */
  private val foregroundSubtleColors = object : ColorSet {
    override val base: Color = Color(4294309365)
    override val hover: Color = Color(4284572001)
    override val active: Color = Color(4293256677)
    override val muted: Color = Color(4293256677)
    override val border: Color = Color(4294309365)
    override val text: Color = Color(4293256677)
  }

  public override val foregroundSubtle: ColorSet get() = foregroundSubtleColors

  /**
   * Every slot is 4278190080. brandRoyalBlueColors holds the same six values.
   */
  private val blackColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4278190080)
    override val active: Color = Color(4278190080)
    override val muted: Color = Color(4278190080)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4278190080)
  }

  public override val black: ColorSet get() = blackColors

  /**
   * Active, muted and text share 4284334985, and base and border share 4294309365.
   */
  private val foregroundSuccessDefaultColors = object : ColorSet {
    override val base: Color = Color(4294309365)
    override val hover: Color = Color(4279469637)
    override val active: Color = Color(4284334985)
    override val muted: Color = Color(4284334985)
    override val border: Color = Color(4294309365)
    override val text: Color = Color(4284334985)
  }

  public override val foregroundSuccessDefault: ColorSet get() = foregroundSuccessDefaultColors

  /**
   * Base, hover and border share 4284572001. Active (4293256677) differs from muted and text
   * (4291940817).
   */
  private val borderStrongColors = object : ColorSet {
    override val base: Color = Color(4284572001)
    override val hover: Color = Color(4284572001)
    override val active: Color = Color(4293256677)
    override val muted: Color = Color(4291940817)
    override val border: Color = Color(4284572001)
    override val text: Color = Color(4291940817)
  }

  public override val borderStrong: ColorSet get() = borderStrongColors

  /**
   * Follows the usual grouping, with 4278190080 for base and border and 4278203474 for active,
   * muted and text.
   */
  private val backgroundInfoDefaultColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4293261055)
    override val active: Color = Color(4278203474)
    override val muted: Color = Color(4278203474)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4278203474)
  }

  public override val backgroundInfoDefault: ColorSet get() = backgroundInfoDefaultColors

  /**
   * Only hover (4294309365) departs from 4281084972.
   */
  private val backgroundSurfaceColors = object : ColorSet {
    override val base: Color = Color(4281084972)
    override val hover: Color = Color(4294309365)
    override val active: Color = Color(4281084972)
    override val muted: Color = Color(4281084972)
    override val border: Color = Color(4281084972)
    override val text: Color = Color(4281084972)
  }

  public override val backgroundSurface: ColorSet get() = backgroundSurfaceColors

  /**
   * Muted is the only slot besides hover that leaves base. Text stays with base (4281084972)
   * instead of following muted.
   */
  private val accentSubtleColors = object : ColorSet {
    override val base: Color = Color(4281084972)
    override val hover: Color = Color(4293256677)
    override val active: Color = Color(4281084972)
    override val muted: Color = Color(4278190080)
    override val border: Color = Color(4281084972)
    override val text: Color = Color(4281084972)
  }

  public override val accentSubtle: ColorSet get() = accentSubtleColors

  /**
   * Hover matches active, muted and text (4294949688). warningEmphasisColors repeats this set
   * exactly.
   */
  private val warningSubtleColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4294949688)
    override val active: Color = Color(4294949688)
    override val muted: Color = Color(4294949688)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294949688)
  }

  public override val warningSubtle: ColorSet get() = warningSubtleColors

  /**
   * Base and hover hold 4294947506, and border holds 4294957786, the reverse of
   * accentSecondarySubtleColors.
   */
  private val accentSecondaryMutedColors = object : ColorSet {
    override val base: Color = Color(4294947506)
    override val hover: Color = Color(4294947506)
    override val active: Color = Color(4287759111)
    override val muted: Color = Color(4287759111)
    override val border: Color = Color(4294957786)
    override val text: Color = Color(4287759111)
  }

  public override val accentSecondaryMuted: ColorSet get() = accentSecondaryMutedColors

  /**
   * Hover holds 4280032284, and active, muted and text share 4278222018.
   */
  private val foregroundInfoDefaultColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4280032284)
    override val active: Color = Color(4278222018)
    override val muted: Color = Color(4278222018)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4278222018)
  }

  public override val foregroundInfoDefault: ColorSet get() = foregroundInfoDefaultColors

  /**
   * A separate copy of foregroundSubtleColors.
   */
  private val foregroundOnDarkSubtleColors = object : ColorSet {
    override val base: Color = Color(4294309365)
    override val hover: Color = Color(4284572001)
    override val active: Color = Color(4293256677)
    override val muted: Color = Color(4293256677)
    override val border: Color = Color(4294309365)
    override val text: Color = Color(4293256677)
  }

  public override val foregroundOnDarkSubtle: ColorSet get() = foregroundOnDarkSubtleColors

  /**
   * Text (4294947506) differs from active and muted (4294933118), breaking the usual three-way
   * grouping.
   */
  private val foregroundErrorStrongColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4292083719)
    override val active: Color = Color(4294933118)
    override val muted: Color = Color(4294933118)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294947506)
  }

  public override val foregroundErrorStrong: ColorSet get() = foregroundErrorStrongColors

  /**
   * Hover and active are swapped relative to warningStrongColors and
   * foregroundWarningStrongColors. Muted follows hover, and text follows active.
   */
  private val foregroundWarningReversedColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4294960303)
    override val active: Color = Color(4284893974)
    override val muted: Color = Color(4294960303)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4284893974)
  }

  public override val foregroundWarningReversed: ColorSet get() = foregroundWarningReversedColors

  /**
   * Identical to foregroundWarningStrongColors.
   */
  private val warningStrongColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4284893974)
    override val active: Color = Color(4294960303)
    override val muted: Color = Color(4294960303)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294960303)
  }

  public override val warningStrong: ColorSet get() = warningStrongColors

  /**
   * Equal in every slot to blackColors, but returned as its own object, so == against black is
   * false.
   */
  private val brandRoyalBlueColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4278190080)
    override val active: Color = Color(4278190080)
    override val muted: Color = Color(4278190080)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4278190080)
  }

  public override val brandRoyalBlue: ColorSet get() = brandRoyalBlueColors

  /**
   * Base and border share 4280032284, hover takes 4291940817, and muted and text share 4284572001.
   */
  private val borderDiffusedColors = object : ColorSet {
    override val base: Color = Color(4280032284)
    override val hover: Color = Color(4291940817)
    override val active: Color = Color(4285887861)
    override val muted: Color = Color(4284572001)
    override val border: Color = Color(4280032284)
    override val text: Color = Color(4284572001)
  }

  public override val borderDiffused: ColorSet get() = borderDiffusedColors

  /**
   * Every slot uses 3841982464 except hover, which takes 4280032284.
   */
  private val scrimDefaultColors = object : ColorSet {
    override val base: Color = Color(3841982464)
    override val hover: Color = Color(4280032284)
    override val active: Color = Color(3841982464)
    override val muted: Color = Color(3841982464)
    override val border: Color = Color(3841982464)
    override val text: Color = Color(3841982464)
  }

  public override val scrimDefault: ColorSet get() = scrimDefaultColors

  /**
   * The same literals as foregroundDisabledColors, held in a separate instance.
   */
  private val foregroundOnDarkDisabledColors = object : ColorSet {
    override val base: Color = Color(4280032284)
    override val hover: Color = Color(4290624957)
    override val active: Color = Color(4285887861)
    override val muted: Color = Color(4285887861)
    override val border: Color = Color(4280032284)
    override val text: Color = Color(4285887861)
  }

  public override val foregroundOnDarkDisabled: ColorSet get() = foregroundOnDarkDisabledColors

  /**
   * Base and border share 4287730065, hover holds 4294960303, and the remaining slots share
   * 4289954599.
   */
  private val foregroundWarningSubtleColors = object : ColorSet {
    override val base: Color = Color(4287730065)
    override val hover: Color = Color(4294960303)
    override val active: Color = Color(4289954599)
    override val muted: Color = Color(4289954599)
    override val border: Color = Color(4287730065)
    override val text: Color = Color(4289954599)
  }

  public override val foregroundWarningSubtle: ColorSet get() = foregroundWarningSubtleColors

  /**
   * Only hover (4294309365) departs from 4278190080.
   */
  private val accentVerySubtleColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4294309365)
    override val active: Color = Color(4278190080)
    override val muted: Color = Color(4278190080)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4278190080)
  }

  public override val accentVerySubtle: ColorSet get() = accentVerySubtleColors

  /**
   * All slots hold 4292083719 except border, which holds 4294962155.
   */
  private val accentSecondaryDefaultColors = object : ColorSet {
    override val base: Color = Color(4292083719)
    override val hover: Color = Color(4292083719)
    override val active: Color = Color(4292083719)
    override val muted: Color = Color(4292083719)
    override val border: Color = Color(4294962155)
    override val text: Color = Color(4292083719)
  }

  public override val accentSecondaryDefault: ColorSet get() = accentSecondaryDefaultColors

  /**
   * One literal, 4293256677, fills every slot.
   */
  private val foregroundOnDarkMutedColors = object : ColorSet {
    override val base: Color = Color(4293256677)
    override val hover: Color = Color(4293256677)
    override val active: Color = Color(4293256677)
    override val muted: Color = Color(4293256677)
    override val border: Color = Color(4293256677)
    override val text: Color = Color(4293256677)
  }

  public override val foregroundOnDarkMuted: ColorSet get() = foregroundOnDarkMutedColors

  /**
   * Active (4287730065) differs from muted and text, which share 4284572001.
   */
  private val accentEmphasisColors = object : ColorSet {
    override val base: Color = Color(4294309365)
    override val hover: Color = Color(4282006074)
    override val active: Color = Color(4287730065)
    override val muted: Color = Color(4284572001)
    override val border: Color = Color(4294309365)
    override val text: Color = Color(4284572001)
  }

  public override val accentEmphasis: ColorSet get() = accentEmphasisColors

  /**
   * Base and border share 4287730065, hover holds 4285887861, and active, muted and text share
   * 4291940817.
   */
  private val foregroundExtraSubtleColors = object : ColorSet {
    override val base: Color = Color(4287730065)
    override val hover: Color = Color(4285887861)
    override val active: Color = Color(4291940817)
    override val muted: Color = Color(4291940817)
    override val border: Color = Color(4287730065)
    override val text: Color = Color(4291940817)
  }

  public override val foregroundExtraSubtle: ColorSet get() = foregroundExtraSubtleColors

  /**
   * Muted follows hover (4278227430), and text follows active (4278210170), instead of the three
   * sharing one value.
   */
  private val foregroundInfoReversedColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4278227430)
    override val active: Color = Color(4278210170)
    override val muted: Color = Color(4278227430)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4278210170)
  }

  public override val foregroundInfoReversed: ColorSet get() = foregroundInfoReversedColors

  /**
   * A separate copy of foregroundDefaultColors.
   */
  private val foregroundOnDarkDefaultColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4282006074)
    override val active: Color = Color(4294309365)
    override val muted: Color = Color(4294309365)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294309365)
  }

  public override val foregroundOnDarkDefault: ColorSet get() = foregroundOnDarkDefaultColors

  /**
   * Identical to warningMutedColors.
   */
  private val foregroundWarningMutedColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4294954868)
    override val active: Color = Color(4289954599)
    override val muted: Color = Color(4289954599)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4289954599)
  }

  public override val foregroundWarningMuted: ColorSet get() = foregroundWarningMutedColors

  /**
   * Hover holds 4294962155, and active, muted and text share 4285006341, the single value of
   * onAccentSecondaryMutedColors.
   */
  private val backgroundErrorDefaultColors = object : ColorSet {
    override val base: Color = Color(4278190080)
    override val hover: Color = Color(4294962155)
    override val active: Color = Color(4285006341)
    override val muted: Color = Color(4285006341)
    override val border: Color = Color(4278190080)
    override val text: Color = Color(4285006341)
  }

  public override val backgroundErrorDefault: ColorSet get() = backgroundErrorDefaultColors

  /**
   * Base and border share 4280032284, and active, muted and text share 4278526481.
   */
  private val backgroundSuccessDefaultColors = object : ColorSet {
    override val base: Color = Color(4280032284)
    override val hover: Color = Color(4294245367)
    override val active: Color = Color(4278526481)
    override val muted: Color = Color(4278526481)
    override val border: Color = Color(4280032284)
    override val text: Color = Color(4278526481)
  }

  public override val backgroundSuccessDefault: ColorSet get() = backgroundSuccessDefaultColors

  /**
   * Base and hover hold 4287759111, and border holds 4294962155. The other three slots share
   * 4293465629, which is the hover value of foregroundErrorDefaultColors.
   */
  private val accentSecondaryEmphasisColors = object : ColorSet {
    override val base: Color = Color(4287759111)
    override val hover: Color = Color(4287759111)
    override val active: Color = Color(4293465629)
    override val muted: Color = Color(4293465629)
    override val border: Color = Color(4294962155)
    override val text: Color = Color(4293465629)
  }

  public override val accentSecondaryEmphasis: ColorSet get() = accentSecondaryEmphasisColors

  /**
   * Only hover (4281084972) departs from 4293848814.
   */
  private val backgroundReversedColors = object : ColorSet {
    override val base: Color = Color(4293848814)
    override val hover: Color = Color(4281084972)
    override val active: Color = Color(4293848814)
    override val muted: Color = Color(4293848814)
    override val border: Color = Color(4293848814)
    override val text: Color = Color(4293848814)
  }

  public override val backgroundReversed: ColorSet get() = backgroundReversedColors

  /**
   * Every slot is 4294954868, the same literal that warningDefaultColors uses for active, muted
   * and text.
   */
  private val brandJasmineColors = object : ColorSet {
    override val base: Color = Color(4294954868)
    override val hover: Color = Color(4294954868)
    override val active: Color = Color(4294954868)
    override val muted: Color = Color(4294954868)
    override val border: Color = Color(4294954868)
    override val text: Color = Color(4294954868)
  }

  public override val brandJasmine: ColorSet get() = brandJasmineColors

  private val transparentColors = object : ColorSet {
    // This literal fits in an Int, so Kotlin resolves the call to Compose's Color(Int) overload
    // rather than Color(Long). It is still read as 0xAARRGGBB.
    override val base: Color = Color(16777215)
    override val hover: Color = Color(16777215)
    override val active: Color = Color(16777215)
    override val muted: Color = Color(16777215)
    override val border: Color = Color(16777215)
    override val text: Color = Color(16777215)
  }

  public override val transparent: ColorSet get() = transparentColors

  /**
   * One literal, 4285006341, fills every slot.
   */
  private val onAccentSecondaryMutedColors = object : ColorSet {
    override val base: Color = Color(4285006341)
    override val hover: Color = Color(4285006341)
    override val active: Color = Color(4285006341)
    override val muted: Color = Color(4285006341)
    override val border: Color = Color(4285006341)
    override val text: Color = Color(4285006341)
  }

  public override val onAccentSecondaryMuted: ColorSet get() = onAccentSecondaryMutedColors

  /**
   * Base and border share 4280032284. Muted and text share 4282006074, and active (4284572001)
   * differs from them.
   */
  private val borderMutedColors = object : ColorSet {
    override val base: Color = Color(4280032284)
    override val hover: Color = Color(4293256677)
    override val active: Color = Color(4284572001)
    override val muted: Color = Color(4282006074)
    override val border: Color = Color(4280032284)
    override val text: Color = Color(4282006074)
  }

  public override val borderMuted: ColorSet get() = borderMutedColors

  /**
   * Hover holds 4278190080, and active, muted and text share 4280032284.
   */
  private val onAccentDisabledColors = object : ColorSet {
    override val base: Color = Color(4282006074)
    override val hover: Color = Color(4278190080)
    override val active: Color = Color(4280032284)
    override val muted: Color = Color(4280032284)
    override val border: Color = Color(4282006074)
    override val text: Color = Color(4280032284)
  }

  public override val onAccentDisabled: ColorSet get() = onAccentDisabledColors

  /**
   * Callers read this set through foregroundWarningEmphasis, not through a property matching this
   * val's name. Its literals match warningSubtleColors.
   */
  private val warningEmphasisColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4294949688)
    override val active: Color = Color(4294949688)
    override val muted: Color = Color(4294949688)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294949688)
  }

  /**
   * This override is the only public path to warningEmphasisColors.
   */
  public override val foregroundWarningEmphasis: ColorSet get() = warningEmphasisColors

  /**
   * Hover matches base and border (4287730065), and active, muted and text share 4280032284.
   */
  private val accentMutedColors = object : ColorSet {
    override val base: Color = Color(4287730065)
    override val hover: Color = Color(4287730065)
    override val active: Color = Color(4280032284)
    override val muted: Color = Color(4280032284)
    override val border: Color = Color(4287730065)
    override val text: Color = Color(4280032284)
  }

  public override val accentMuted: ColorSet get() = accentMutedColors

  /**
   * Active (4284572001) differs from muted and text, which share 4282006074.
   */
  private val accentDefaultColors = object : ColorSet {
    override val base: Color = Color(4294309365)
    override val hover: Color = Color(4278190080)
    override val active: Color = Color(4284572001)
    override val muted: Color = Color(4282006074)
    override val border: Color = Color(4294309365)
    override val text: Color = Color(4282006074)
  }

  public override val accentDefault: ColorSet get() = accentDefaultColors

  /**
   * Four distinct literals appear here: base and hover share one, active and text share another,
   * and muted and border each differ.
   */
  private val accentSecondaryVeryStrongColors = object : ColorSet {
    override val base: Color = Color(4282384643)
    override val hover: Color = Color(4282384643)
    override val active: Color = Color(4294933118)
    override val muted: Color = Color(4294962155)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294933118)
  }

  public override val accentSecondaryVeryStrong: ColorSet get() = accentSecondaryVeryStrongColors

  /**
   * A separate copy of backgroundMutedColors.
   */
  private val borderDisabledColors = object : ColorSet {
    override val base: Color = Color(4281084972)
    override val hover: Color = Color(4293256677)
    override val active: Color = Color(4284572001)
    override val muted: Color = Color(4282006074)
    override val border: Color = Color(4281084972)
    override val text: Color = Color(4282006074)
  }

  public override val borderDisabled: ColorSet get() = borderDisabledColors

  /**
   * Equal slot for slot to foregroundOnDarkDefaultColors.
   */
  private val foregroundDefaultColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4282006074)
    override val active: Color = Color(4294309365)
    override val muted: Color = Color(4294309365)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294309365)
  }

  public override val foregroundDefault: ColorSet get() = foregroundDefaultColors

  /**
   * Equal slot for slot to foregroundOnDarkDisabledColors.
   */
  private val foregroundDisabledColors = object : ColorSet {
    override val base: Color = Color(4280032284)
    override val hover: Color = Color(4290624957)
    override val active: Color = Color(4285887861)
    override val muted: Color = Color(4285887861)
    override val border: Color = Color(4280032284)
    override val text: Color = Color(4285887861)
  }

  public override val foregroundDisabled: ColorSet get() = foregroundDisabledColors

  /**
   * Hover (4293465629) matches the active value of accentSecondaryEmphasisColors.
   */
  private val foregroundErrorDefaultColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4293465629)
    override val active: Color = Color(4294917443)
    override val muted: Color = Color(4294917443)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294917443)
  }

  public override val foregroundErrorDefault: ColorSet get() = foregroundErrorDefaultColors

  /**
   * A separate copy of warningStrongColors.
   */
  private val foregroundWarningStrongColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4284893974)
    override val active: Color = Color(4294960303)
    override val muted: Color = Color(4294960303)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294960303)
  }

  public override val foregroundWarningStrong: ColorSet get() = foregroundWarningStrongColors

  /**
   * Base and border share 4287730065, and the other four slots share 4281084972.
   */
  private val onAccentMutedColors = object : ColorSet {
    override val base: Color = Color(4287730065)
    override val hover: Color = Color(4281084972)
    override val active: Color = Color(4281084972)
    override val muted: Color = Color(4281084972)
    override val border: Color = Color(4287730065)
    override val text: Color = Color(4281084972)
  }

  public override val onAccentMuted: ColorSet get() = onAccentMutedColors

  /**
   * One literal, 4294967295, fills every slot, and it is also the base and border of many
   * foreground sets.
   */
  private val whiteColors = object : ColorSet {
    override val base: Color = Color(4294967295)
    override val hover: Color = Color(4294967295)
    override val active: Color = Color(4294967295)
    override val muted: Color = Color(4294967295)
    override val border: Color = Color(4294967295)
    override val text: Color = Color(4294967295)
  }

  public override val white: ColorSet get() = whiteColors
}
