/*
 * Defines one fixed palette as a singleton implementing DesignTokens. Dozens of private ColorSet
 * objects each hold six Color values, one for each of the roles muted, hover, border, base, text
 * and active. A closing block of overrides then hands each public token one of those sets, so a
 * caller finds a color in two steps: first the token, such as backgroundCanvas, then the role on
 * it. No value depends on input, since every color is a literal read by Compose as a packed ARGB
 * value. Object properties are initialized top to bottom on first access, which is why every
 * private set sits above the override block that reads it.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Being a Kotlin object, MaterialColors is built once, on first access, and every caller holding
 * it as DesignTokens reads the same ColorSet instances. Sets implement ColorSet, an interface,
 * without overriding equals, so two sets with identical colors still compare unequal under ==, and
 * only the same instance compares equal.
 */
object MaterialColors : DesignTokens {

  /**
   * Accent sets keep muted equal to hover, so a control reading either role gets one color. The
   * value here is also the single color that brandDefaultColors uses for all six roles.
   */
  private val accentDefaultColors = object : ColorSet {
    // Each literal exceeds the Int range, so it selects the Long constructor of Compose Color,
    // which reads the low 32 bits as ARGB with alpha in the top byte. Dropping or changing a
    // leading digit can therefore alter opacity as well as hue.
    override val muted = Color(4280193279)
    override val hover = Color(4280193279)
    override val border = Color(4293654015)
    override val base = Color(4286628095)
    override val text = Color(4278219747)
    override val active = Color(4278216652)
  }

  /**
   * Shares border and base with accentDefaultColors and accentStrongColors. Only muted, hover,
   * text and active set the emphasis tokens apart, so changing the shared border literal in one
   * set leaves the others as they are.
   */
  private val accentEmphasisColors = object : ColorSet {
    override val muted = Color(4283279103)
    override val hover = Color(4283279103)
    override val border = Color(4293654015)
    override val base = Color(4286628095)
    override val text = Color(4280193279)
    override val active = Color(4278219747)
  }

  /**
   * accentSubtle reuses values that appear in other accent sets under different roles; for
   * example, its base matches accentDefault's muted. Editing a number here affects only this set,
   * because each set holds its own literals rather than referring to another set.
   */
  private val accentSubtleColors = object : ColorSet {
    override val muted = Color(4278216652)
    override val hover = Color(4278216652)
    override val border = Color(4286628095)
    override val base = Color(4280193279)
    override val text = Color(4286628095)
    override val active = Color(4283279103)
  }

  /**
   * Same border and base as accentDefaultColors; only muted, hover, text and active differ, and
   * muted still equals hover.
   */
  private val accentStrongColors = object : ColorSet {
    override val muted = Color(4290765055)
    override val hover = Color(4290765055)
    override val border = Color(4293654015)
    override val base = Color(4286628095)
    override val text = Color(4278210201)
    override val active = Color(4278206848)
  }

  /**
   * Declared among the accent sets but exposed only as borderDisabled in the override block. Its
   * position in the file has no effect beyond needing to stay above that block.
   */
  private val borderDisabledColors = object : ColorSet {
    override val muted = Color(4278206848)
    override val hover = Color(4278206848)
    override val border = Color(4280193279)
    override val base = Color(4278216652)
    override val text = Color(4290765055)
    override val active = Color(4286628095)
  }

  /**
   * Border and base hold one value here, so a component drawing both roles sees no visible edge
   * between them.
   */
  private val accentVeryStrongColors = object : ColorSet {
    override val muted = Color(4293654015)
    override val hover = Color(4293654015)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4278266207)
    override val active = Color(4278262850)
  }

  /**
   * Muted, hover and base share one value, leaving border, text and active as the only roles that
   * differ from the base.
   */
  private val accentVerySubtleColors = object : ColorSet {
    override val muted = Color(4278266207)
    override val hover = Color(4278266207)
    override val border = Color(4278210201)
    override val base = Color(4278266207)
    override val text = Color(4293654015)
    override val active = Color(4290765055)
  }

  /**
   * Muted, hover, text and active all hold one value, and only border and base differ. The base
   * value is the same literal as accentDefaultColors' text.
   */
  private val accentSecondaryDefaultColors = object : ColorSet {
    override val muted = Color(4294933248)
    override val hover = Color(4294933248)
    override val border = Color(4294965996)
    override val base = Color(4278219747)
    override val text = Color(4294933248)
    override val active = Color(4294933248)
  }

  /**
   * Exposed as foregroundOnDarkDefault. Its active color is the literal used for most roles of
   * accentSecondaryDefaultColors, while its muted and hover differ from that set.
   */
  private val foregroundOnDarkDefaultColors = object : ColorSet {
    override val muted = Color(4294939402)
    override val hover = Color(4294939402)
    override val border = Color(4294965996)
    override val base = Color(4280193279)
    override val text = Color(4293420546)
    override val active = Color(4294933248)
  }

  /**
   * Text equals active here, while muted equals hover, giving two visible states instead of four.
   */
  private val accentSecondaryMutedColors = object : ColorSet {
    override val muted = Color(4293420546)
    override val hover = Color(4293420546)
    override val border = Color(4294964179)
    override val base = Color(4286628095)
    override val text = Color(4294960293)
    override val active = Color(4294960293)
  }

  /**
   * Unlike the default secondary set, hover differs from muted, so a hover effect is visible for
   * this token.
   */
  private val accentSecondaryStrongColors = object : ColorSet {
    override val muted = Color(4294964179)
    override val hover = Color(4294946354)
    override val border = Color(4294965996)
    override val base = Color(4278210201)
    override val text = Color(4288759051)
    override val active = Color(4288759051)
  }

  private val accentSecondarySubtleColors = object : ColorSet {
    override val muted = Color(4288759051)
    override val hover = Color(4288759051)
    override val border = Color(4294960293)
    override val base = Color(4290765055)
    override val text = Color(4294964179)
    override val active = Color(4294964179)
  }

  /**
   * As in the strong set, hover is distinct from muted, and text and active share a value.
   */
  private val accentSecondaryVeryStrongColors = object : ColorSet {
    override val muted = Color(4294965996)
    override val hover = Color(4294954605)
    override val border = Color(4294967295)
    override val base = Color(4278206848)
    override val text = Color(4286724876)
    override val active = Color(4286724876)
  }

  /**
   * Exposed only through accentSecondaryVerySubtle at the override block. No override in this
   * object is named foregroundMuted, so this set's name does not match the token that reads it.
   */
  private val foregroundMutedColors = object : ColorSet {
    override val muted = Color(4282784516)
    override val hover = Color(4282784516)
    override val border = Color(4294954605)
    override val base = Color(4293654015)
    override val text = Color(4294965996)
    override val active = Color(4294965996)
  }

  /**
   * backgroundCanvas, backgroundErrorDefault, backgroundInfoDefault and backgroundWarningDefault
   * all carry the same border and base literals. Those status backgrounds therefore differ from
   * the canvas only in muted, hover, text and active.
   */
  private val backgroundCanvasColors = object : ColorSet {
    override val muted = Color(4279638300)
    override val hover = Color(4279638300)
    override val border = Color(4278219747)
    override val base = Color(4278210201)
    override val text = Color(4294967295)
    override val active = Color(4294112759)
  }

  /**
   * Shares base with backgroundCanvasColors, but its border is the literal used by
   * backgroundSuccessDefault and several on-accent sets.
   */
  private val backgroundDiffusedColors = object : ColorSet {
    override val muted = Color(4284047721)
    override val hover = Color(4284047721)
    override val border = Color(4278216652)
    override val base = Color(4278210201)
    override val text = Color(4292863208)
    override val active = Color(4291744985)
  }

  /**
   * Differs from backgroundStrongColors only in hover. Here hover takes the muted value of
   * backgroundDiffusedColors rather than repeating its own muted value.
   */
  private val backgroundDisabledColors = object : ColorSet {
    override val muted = Color(4281546557)
    override val hover = Color(4284047721)
    override val border = Color(4278216652)
    override val base = Color(4278206848)
    override val text = Color(4292863208)
    override val active = Color(4291744985)
  }

  /**
   * Text and active share one value, and muted equals hover, as in the info, success and warning
   * background sets.
   */
  private val backgroundErrorDefaultColors = object : ColorSet {
    override val muted = Color(4285010690)
    override val hover = Color(4285010690)
    override val border = Color(4278219747)
    override val base = Color(4278210201)
    override val text = Color(4294962923)
    override val active = Color(4294962923)
  }

  private val backgroundInfoDefaultColors = object : ColorSet {
    override val muted = Color(4278206848)
    override val hover = Color(4278206848)
    override val border = Color(4278219747)
    override val base = Color(4278210201)
    override val text = Color(4293785343)
    override val active = Color(4293785343)
  }

  /**
   * Same muted value as backgroundDisabled, backgroundStrong and backgroundEmphasis. Border and
   * text are what set this token apart.
   */
  private val backgroundMutedColors = object : ColorSet {
    override val muted = Color(4281546557)
    override val hover = Color(4281546557)
    override val border = Color(4278210201)
    override val base = Color(4278206848)
    override val text = Color(4293520880)
    override val active = Color(4292863208)
  }

  /**
   * Muted and hover differ here, and border and base match the accent sets. The error-specific
   * values sit in muted, hover, text and active.
   */
  private val foregroundErrorDefaultColors = object : ColorSet {
    override val muted = Color(4294967295)
    override val hover = Color(4293520880)
    override val border = Color(4293654015)
    override val base = Color(4286628095)
    override val text = Color(4280559403)
    override val active = Color(4280559403)
  }

  /**
   * Its border matches backgroundDiffusedColors rather than the canvas border used by the other
   * status backgrounds.
   */
  private val backgroundSuccessDefaultColors = object : ColorSet {
    override val muted = Color(4278727963)
    override val hover = Color(4278727963)
    override val border = Color(4278216652)
    override val base = Color(4278210201)
    override val text = Color(4293654512)
    override val active = Color(4293654512)
  }

  /**
   * Base matches backgroundMutedColors' base, and active matches backgroundMutedColors' text.
   */
  private val backgroundSurfaceColors = object : ColorSet {
    override val muted = Color(4280559403)
    override val hover = Color(4280559403)
    override val border = Color(4278216652)
    override val base = Color(4278206848)
    override val text = Color(4294112759)
    override val active = Color(4293520880)
  }

  private val backgroundWarningDefaultColors = object : ColorSet {
    override val muted = Color(4281542411)
    override val hover = Color(4281542411)
    override val border = Color(4278219747)
    override val base = Color(4278210201)
    override val text = Color(4294965739)
    override val active = Color(4294965739)
  }

  /**
   * Muted, hover and active share one value, so pressing a default border looks the same as
   * hovering it.
   */
  private val borderDefaultColors = object : ColorSet {
    override val muted = Color(4285889666)
    override val hover = Color(4285889666)
    override val border = Color(4290765055)
    override val base = Color(4283279103)
    override val text = Color(4287600284)
    override val active = Color(4285889666)
  }

  /**
   * Base here is the literal used as border by backgroundDiffused and backgroundSurface.
   */
  private val borderDiffusedColors = object : ColorSet {
    override val muted = Color(4284047721)
    override val hover = Color(4284047721)
    override val border = Color(4286628095)
    override val base = Color(4278216652)
    override val text = Color(4291744985)
    override val active = Color(4290363588)
  }

  /**
   * Exposed as accentSecondaryEmphasis, not as a background token. It matches
   * backgroundDisabledColors except for hover, and matches backgroundEmphasisColors except for
   * border and base.
   */
  private val backgroundStrongColors = object : ColorSet {
    override val muted = Color(4281546557)
    override val hover = Color(4281546557)
    override val border = Color(4278216652)
    override val base = Color(4278206848)
    override val text = Color(4292863208)
    override val active = Color(4291744985)
  }

  /**
   * Exposed as borderMuted in the override block, so changing it changes that border token and no
   * background token.
   */
  private val backgroundEmphasisColors = object : ColorSet {
    override val muted = Color(4281546557)
    override val hover = Color(4281546557)
    override val border = Color(4283279103)
    override val base = Color(4278216652)
    override val text = Color(4292863208)
    override val active = Color(4291744985)
  }

  /**
   * Muted equals hover, while text and active step toward the darker end of the values used in the
   * other border sets.
   */
  private val borderStrongColors = object : ColorSet {
    override val muted = Color(4291744985)
    override val hover = Color(4291744985)
    override val border = Color(4293654015)
    override val base = Color(4283279103)
    override val text = Color(4284047721)
    override val active = Color(4281546557)
  }

  /**
   * Text and active match backgroundMutedColors' text and active literals.
   */
  private val borderSubtleColors = object : ColorSet {
    override val muted = Color(4280559403)
    override val hover = Color(4280559403)
    override val border = Color(4280193279)
    override val base = Color(4278210201)
    override val text = Color(4293520880)
    override val active = Color(4292863208)
  }

  /**
   * Each brand set repeats one literal in all six roles, so whichever role a caller reads yields
   * the same brand color.
   */
  private val brandDefaultColors = object : ColorSet {
    override val muted = Color(4280193279)
    override val hover = Color(4280193279)
    override val border = Color(4280193279)
    override val base = Color(4280193279)
    override val text = Color(4280193279)
    override val active = Color(4280193279)
  }

  private val brandJasmineColors = object : ColorSet {
    override val muted = Color(4294499966)
    override val hover = Color(4294499966)
    override val border = Color(4294499966)
    override val base = Color(4294499966)
    override val text = Color(4294499966)
    override val active = Color(4294499966)
  }

  private val brandRoyalBlueColors = object : ColorSet {
    override val muted = Color(4278266207)
    override val hover = Color(4278266207)
    override val border = Color(4278266207)
    override val base = Color(4278266207)
    override val text = Color(4278266207)
    override val active = Color(4278266207)
  }

  private val brandTomatoColors = object : ColorSet {
    override val muted = Color(4294930002)
    override val hover = Color(4294930002)
    override val border = Color(4294930002)
    override val base = Color(4294930002)
    override val text = Color(4294930002)
    override val active = Color(4294930002)
  }

  /**
   * Border and base share one literal, the same one whiteColors uses throughout.
   */
  private val foregroundDefaultColors = object : ColorSet {
    override val muted = Color(4293520880)
    override val hover = Color(4293520880)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4281546557)
    override val active = Color(4280559403)
  }

  /**
   * Exposed as backgroundReversed, so edits here change that background token even though the set
   * is named for borders.
   */
  private val borderEmphasisColors = object : ColorSet {
    override val muted = Color(4285889666)
    override val hover = Color(4285889666)
    override val border = Color(4278210201)
    override val base = Color(4278216652)
    override val text = Color(4290363588)
    override val active = Color(4287600284)
  }

  private val foregroundEmphasisColors = object : ColorSet {
    override val muted = Color(4294112759)
    override val hover = Color(4294112759)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4280559403)
    override val active = Color(4279638300)
  }

  /**
   * Exposed as accentMuted. Its muted and hover values are the single literal that
   * brandTomatoColors uses everywhere.
   */
  private val foregroundErrorEmphasisColors = object : ColorSet {
    override val muted = Color(4294930002)
    override val hover = Color(4294930002)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4292882453)
    override val active = Color(4292882453)
  }

  /**
   * Hover differs from both muted and text, so this token has distinct rest, hover and text
   * colors; active reuses muted.
   */
  private val foregroundErrorReversedColors = object : ColorSet {
    override val muted = Color(4294938232)
    override val hover = Color(4292090880)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4294951349)
    override val active = Color(4294938232)
  }

  private val foregroundErrorStrongColors = object : ColorSet {
    override val muted = Color(4294938232)
    override val hover = Color(4294938232)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4292090880)
    override val active = Color(4292090880)
  }

  private val foregroundDisabledColors = object : ColorSet {
    override val muted = Color(4291744985)
    override val hover = Color(4291744985)
    override val border = Color(4286628095)
    override val base = Color(4280193279)
    override val text = Color(4285889666)
    override val active = Color(4285889666)
  }

  private val foregroundInfoDefaultColors = object : ColorSet {
    override val muted = Color(4278219747)
    override val hover = Color(4278219747)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4278216652)
    override val active = Color(4278216652)
  }

  private val foregroundInfoReversedColors = object : ColorSet {
    override val muted = Color(4280193279)
    override val hover = Color(4278210201)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4286956543)
    override val active = Color(4280193279)
  }

  private val foregroundInfoStrongColors = object : ColorSet {
    override val muted = Color(4280193279)
    override val hover = Color(4280193279)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4278210201)
    override val active = Color(4278210201)
  }

  /**
   * Muted and hover use the literal that fills blackColors, and text and active use the one that
   * fills whiteColors.
   */
  private val foregroundReversedColors = object : ColorSet {
    override val muted = Color(4278190080)
    override val hover = Color(4278190080)
    override val border = Color(4278262850)
    override val base = Color(4278266207)
    override val text = Color(4294967295)
    override val active = Color(4294967295)
  }

  /**
   * Muted, hover, border and base all hold the whiteColors literal, and only text and active carry
   * a distinct value.
   */
  private val foregroundStrongColors = object : ColorSet {
    override val muted = Color(4294967295)
    override val hover = Color(4294967295)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4279638300)
    override val active = Color(4279638300)
  }

  private val foregroundSubtleColors = object : ColorSet {
    override val muted = Color(4292863208)
    override val hover = Color(4292863208)
    override val border = Color(4293654015)
    override val base = Color(4286628095)
    override val text = Color(4284047721)
    override val active = Color(4281546557)
  }

  /**
   * Text and active differ, unlike the strong and reversed success sets, where text equals active.
   */
  private val foregroundSuccessDefaultColors = object : ColorSet {
    override val muted = Color(4284334985)
    override val hover = Color(4284334985)
    override val border = Color(4293654015)
    override val base = Color(4286628095)
    override val text = Color(4279469637)
    override val active = Color(4279334461)
  }

  /**
   * Hover takes the text value of foregroundSuccessStrongColors, while the other coloured roles
   * reuse one lighter literal.
   */
  private val foregroundSuccessReversedColors = object : ColorSet {
    override val muted = Color(4288929212)
    override val hover = Color(4279334461)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4288929212)
    override val active = Color(4288929212)
  }

  private val foregroundSuccessStrongColors = object : ColorSet {
    override val muted = Color(4288929212)
    override val hover = Color(4288929212)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4279334461)
    override val active = Color(4279334461)
  }

  /**
   * Holds the same six literals as warningDefaultColors but is a separate instance. Editing one
   * does not change the other, and == between them is false.
   */
  private val foregroundWarningDefaultColors = object : ColorSet {
    override val muted = Color(4293245497)
    override val hover = Color(4294499966)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4289101865)
    override val active = Color(4289101865)
  }

  /**
   * Exposed as foregroundWarningEmphasis. Its six literals match warningSubtleColors, yet the two
   * stay independent instances.
   */
  private val accentDiffusedStrongColors = object : ColorSet {
    override val muted = Color(4294499966)
    override val hover = Color(4293245497)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4293245497)
    override val active = Color(4293245497)
  }

  /**
   * Same literals as warningMutedColors, and hover is the only role that differs from the rest.
   */
  private val foregroundWarningMutedColors = object : ColorSet {
    override val muted = Color(4294499966)
    override val hover = Color(4289101865)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4294499966)
    override val active = Color(4294499966)
  }

  /**
   * Only hover differs, and it carries the text value of foregroundWarningStrongColors.
   */
  private val foregroundWarningReversedColors = object : ColorSet {
    override val muted = Color(4294633647)
    override val hover = Color(4284697621)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4294633647)
    override val active = Color(4294633647)
  }

  /**
   * Same literals as warningStrongColors.
   */
  private val foregroundWarningStrongColors = object : ColorSet {
    override val muted = Color(4294633647)
    override val hover = Color(4294633647)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4284697621)
    override val active = Color(4284697621)
  }

  /**
   * Border and base match foregroundDisabledColors and foregroundInfoReversedColors' muted value,
   * rather than the white border and base used by the other warning foregrounds.
   */
  private val foregroundWarningSubtleColors = object : ColorSet {
    override val muted = Color(4289101865)
    override val hover = Color(4289101865)
    override val border = Color(4286628095)
    override val base = Color(4280193279)
    override val text = Color(4294633647)
    override val active = Color(4294633647)
  }

  /**
   * Exposed as foregroundExtraSubtle. Hover differs from all other roles, which share one value
   * apart from border and base.
   */
  private val foregroundInverseColors = object : ColorSet {
    override val muted = Color(4294112759)
    override val hover = Color(4281546557)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4294112759)
    override val active = Color(4294112759)
  }

  /**
   * Border and base share a literal, and muted, text and active share another, so only hover
   * stands apart.
   */
  private val foregroundOnDarkDisabledColors = object : ColorSet {
    override val muted = Color(4285889666)
    override val hover = Color(4290363588)
    override val border = Color(4278216652)
    override val base = Color(4278216652)
    override val text = Color(4285889666)
    override val active = Color(4285889666)
  }

  /**
   * One literal in all six roles, so this token renders the same whatever role is read.
   */
  private val foregroundOnDarkMutedColors = object : ColorSet {
    override val muted = Color(4292863208)
    override val hover = Color(4292863208)
    override val border = Color(4292863208)
    override val base = Color(4292863208)
    override val text = Color(4292863208)
    override val active = Color(4292863208)
  }

  /**
   * Hover is the only role darker than the rest, taking the muted value of
   * backgroundDiffusedColors.
   */
  private val foregroundOnDarkSubtleColors = object : ColorSet {
    override val muted = Color(4292863208)
    override val hover = Color(4284047721)
    override val border = Color(4293654015)
    override val base = Color(4293654015)
    override val text = Color(4292863208)
    override val active = Color(4292863208)
  }

  /**
   * All roles except border and base hold the whiteColors literal.
   */
  private val onAccentAltColors = object : ColorSet {
    override val muted = Color(4294967295)
    override val hover = Color(4294967295)
    override val border = Color(4278210201)
    override val base = Color(4278206848)
    override val text = Color(4294967295)
    override val active = Color(4294967295)
  }

  /**
   * onAccentStrongColors holds the same six literals and is exposed as onBrandDefault, so the two
   * tokens look alike but are edited separately.
   */
  private val onAccentDefaultColors = object : ColorSet {
    override val muted = Color(4278262850)
    override val hover = Color(4278262850)
    override val border = Color(4278216652)
    override val base = Color(4278210201)
    override val text = Color(4294967295)
    override val active = Color(4294967295)
  }

  /**
   * Alternates between two literals across the roles, with base and text on one and border and
   * active on the other.
   */
  private val onAccentDisabledColors = object : ColorSet {
    override val muted = Color(4278216652)
    override val hover = Color(4278210201)
    override val border = Color(4278216652)
    override val base = Color(4278210201)
    override val text = Color(4278210201)
    override val active = Color(4278216652)
  }

  private val onAccentMutedColors = object : ColorSet {
    override val muted = Color(4278210201)
    override val hover = Color(4278216652)
    override val border = Color(4278210201)
    override val base = Color(4278266207)
    override val text = Color(4278206848)
    override val active = Color(4278210201)
  }

  /**
   * Border is the only role that is not the whiteColors literal.
   */
  private val onAccentSecondaryDefaultColors = object : ColorSet {
    override val muted = Color(4294967295)
    override val hover = Color(4294967295)
    override val border = Color(4294933248)
    override val base = Color(4294967295)
    override val text = Color(4294967295)
    override val active = Color(4294967295)
  }

  /**
   * Every role but base shares one literal.
   */
  private val onAccentSecondaryDisabledColors = object : ColorSet {
    override val muted = Color(4293420546)
    override val hover = Color(4293420546)
    override val border = Color(4293420546)
    override val base = Color(4278210201)
    override val text = Color(4293420546)
    override val active = Color(4293420546)
  }

  /**
   * Every role but base shares one literal, as in onAccentSecondaryDisabledColors.
   */
  private val onAccentSecondaryMutedColors = object : ColorSet {
    override val muted = Color(4288759051)
    override val hover = Color(4288759051)
    override val border = Color(4288759051)
    override val base = Color(4278206848)
    override val text = Color(4288759051)
    override val active = Color(4288759051)
  }

  private val onAccentStrongColors = object : ColorSet {
    override val muted = Color(4278262850)
    override val hover = Color(4278262850)
    override val border = Color(4278216652)
    override val base = Color(4278210201)
    override val text = Color(4294967295)
    override val active = Color(4294967295)
  }

  /**
   * Muted, hover, border and base share one literal, and text and active use the same literal as
   * backgroundCanvasColors' muted.
   */
  private val scrimDefaultColors = object : ColorSet {
    override val muted = Color(3841982464)
    override val hover = Color(3841982464)
    override val border = Color(3841982464)
    override val base = Color(3841982464)
    override val text = Color(4279638300)
    override val active = Color(4279638300)
  }

  /**
   * The strong and subtle scrims each repeat a single literal in all six roles, so the role read
   * makes no difference.
   */
  private val scrimStrongColors = object : ColorSet {
    override val muted = Color(3422552064)
    override val hover = Color(3422552064)
    override val border = Color(3422552064)
    override val base = Color(3422552064)
    override val text = Color(3422552064)
    override val active = Color(3422552064)
  }

  private val scrimSubtleColors = object : ColorSet {
    override val muted = Color(2566914048)
    override val hover = Color(2566914048)
    override val border = Color(2566914048)
    override val base = Color(2566914048)
    override val text = Color(2566914048)
    override val active = Color(2566914048)
  }

  /**
   * Border and base share one literal, and text and active another.
   */
  private val shadowDefaultColors = object : ColorSet {
    override val muted = Color(4293520880)
    override val hover = Color(4293520880)
    override val border = Color(4278206848)
    override val base = Color(4278206848)
    override val text = Color(4281546557)
    override val active = Color(4281546557)
  }

  /**
   * The four warning sets duplicate foregroundWarningDefault, Muted and Strong and
   * accentDiffusedStrong value for value. Each is its own instance, so a palette change must be
   * made in both places to keep them in step.
   */
  private val warningDefaultColors = object : ColorSet {
    override val muted = Color(4293245497)
    override val hover = Color(4294499966)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4289101865)
    override val active = Color(4289101865)
  }

  private val warningMutedColors = object : ColorSet {
    override val muted = Color(4294499966)
    override val hover = Color(4289101865)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4294499966)
    override val active = Color(4294499966)
  }

  private val warningStrongColors = object : ColorSet {
    override val muted = Color(4294633647)
    override val hover = Color(4294633647)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4284697621)
    override val active = Color(4284697621)
  }

  private val warningSubtleColors = object : ColorSet {
    override val muted = Color(4294499966)
    override val hover = Color(4293245497)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4293245497)
    override val active = Color(4293245497)
  }

  /**
   * One literal in every role, also used by foregroundReversedColors' muted and hover.
   */
  private val blackColors = object : ColorSet {
    override val muted = Color(4278190080)
    override val hover = Color(4278190080)
    override val border = Color(4278190080)
    override val base = Color(4278190080)
    override val text = Color(4278190080)
    override val active = Color(4278190080)
  }

  // Fully transparent white, built from an ARGB int
  private val transparentColors = object : ColorSet {
    // The only literal in this file that fits in an Int, so it selects the Int constructor of
    // Color, while every other set goes through the Long one.
    override val muted = Color(16777215)
    override val hover = Color(16777215)
    override val border = Color(16777215)
    override val base = Color(16777215)
    override val text = Color(16777215)
    override val active = Color(16777215)
  }

  /**
   * The same literal recurs as border and base in most foreground, warning and on-accent sets.
   * Changing it here changes only white, not those sets.
   */
  private val whiteColors = object : ColorSet {
    override val muted = Color(4294967295)
    override val hover = Color(4294967295)
    override val border = Color(4294967295)
    override val base = Color(4294967295)
    override val text = Color(4294967295)
    override val active = Color(4294967295)
  }

  /**
   * From here on, each override reads a private set declared above it. Because object properties
   * initialize in textual order, any new set must be declared before this block. Every token is a
   * reference to a set, not a copy.
   */
  override val backgroundCanvas = backgroundCanvasColors
  override val backgroundSurface = backgroundSurfaceColors
  override val backgroundMuted = backgroundMutedColors
  override val backgroundDiffused = backgroundDiffusedColors
  override val backgroundDisabled = backgroundDisabledColors

  override val borderDefault = borderDefaultColors
  override val borderStrong = borderStrongColors
  override val borderSubtle = borderSubtleColors
  override val borderDiffused = borderDiffusedColors
  override val borderDisabled = borderDisabledColors

  override val foregroundDefault = foregroundDefaultColors
  override val foregroundReversed = foregroundReversedColors
  /**
   * accentSecondaryVerySubtle is backed by foregroundMutedColors, and no set named for that token
   * exists in this object.
   */
  override val accentSecondaryVerySubtle = foregroundMutedColors
  override val foregroundOnDarkDefault = foregroundOnDarkDefaultColors
  override val foregroundOnDarkMuted = foregroundOnDarkMutedColors
  override val foregroundOnDarkDisabled = foregroundOnDarkDisabledColors
  override val foregroundOnDarkSubtle = foregroundOnDarkSubtleColors
  override val foregroundSubtle = foregroundSubtleColors
  override val foregroundDisabled = foregroundDisabledColors
  override val foregroundStrong = foregroundStrongColors
  override val foregroundEmphasis = foregroundEmphasisColors

  /**
   * Accent tokens map one to one onto the accent sets of the same name.
   */
  override val accentDefault = accentDefaultColors
  override val accentEmphasis = accentEmphasisColors
  override val accentStrong = accentStrongColors
  override val accentVeryStrong = accentVeryStrongColors
  override val accentSubtle = accentSubtleColors
  override val accentVerySubtle = accentVerySubtleColors

  override val accentSecondaryDefault = accentSecondaryDefaultColors
  override val accentSecondaryStrong = accentSecondaryStrongColors
  override val accentSecondaryVeryStrong = accentSecondaryVeryStrongColors
  override val accentSecondarySubtle = accentSecondarySubtleColors
  override val accentSecondaryMuted = accentSecondaryMutedColors

  /**
   * Status tokens for error, warning, success and info take backgrounds and foregrounds from their
   * matching sets. Their emphasis and reversed variants are wired further down.
   */
  override val backgroundErrorDefault = backgroundErrorDefaultColors
  override val backgroundWarningDefault = backgroundWarningDefaultColors
  override val backgroundSuccessDefault = backgroundSuccessDefaultColors
  override val backgroundInfoDefault = backgroundInfoDefaultColors
  override val foregroundErrorDefault = foregroundErrorDefaultColors
  override val foregroundErrorStrong = foregroundErrorStrongColors
  override val foregroundErrorReversed = foregroundErrorReversedColors
  override val foregroundWarningDefault = foregroundWarningDefaultColors
  override val foregroundWarningSubtle = foregroundWarningSubtleColors
  override val foregroundWarningStrong = foregroundWarningStrongColors
  override val foregroundWarningMuted = foregroundWarningMutedColors
  override val foregroundSuccessDefault = foregroundSuccessDefaultColors
  override val foregroundSuccessStrong = foregroundSuccessStrongColors
  override val foregroundInfoDefault = foregroundInfoDefaultColors
  override val foregroundInfoStrong = foregroundInfoStrongColors

  /**
   * Each brand token returns a set with a single repeated color.
   */
  override val brandDefault = brandDefaultColors
  override val brandRoyalBlue = brandRoyalBlueColors
  override val brandJasmine = brandJasmineColors
  override val brandTomato = brandTomatoColors

  /**
   * The warning tokens here read the warning* sets, not the foregroundWarning* sets with equal
   * literals, so changing one family leaves the other untouched.
   */
  override val scrimDefault = scrimDefaultColors
  override val scrimStrong = scrimStrongColors
  override val scrimSubtle = scrimSubtleColors
  override val shadowDefault = shadowDefaultColors
  override val white = whiteColors
  override val black = blackColors
  override val transparent = transparentColors
  override val warningDefault = warningDefaultColors
  override val warningMuted = warningMutedColors
  override val warningSubtle = warningSubtleColors
  override val warningStrong = warningStrongColors

  /**
   * On-accent tokens read the sets of the same name. onAccentStrongColors is not used here; it
   * backs onBrandDefault below.
   */
  override val onAccentDefault = onAccentDefaultColors
  override val onAccentMuted = onAccentMutedColors
  override val onAccentDisabled = onAccentDisabledColors
  override val onAccentAlt = onAccentAltColors

  override val onAccentSecondaryDefault = onAccentSecondaryDefaultColors
  override val onAccentSecondaryMuted = onAccentSecondaryMutedColors
  override val onAccentSecondaryDisabled = onAccentSecondaryDisabledColors

  /**
   * foregroundWarningEmphasis is supplied by accentDiffusedStrongColors.
   */
  override val foregroundWarningEmphasis = accentDiffusedStrongColors

  /**
   * onBrandDefault reads onAccentStrongColors, whose literals equal those of onAccentDefault.
   */
  override val onBrandDefault = onAccentStrongColors
  override val foregroundWarningReversed = foregroundWarningReversedColors
  override val foregroundInfoReversed = foregroundInfoReversedColors
  override val foregroundSuccessReversed = foregroundSuccessReversedColors
  /**
   * The following tokens are backed by sets whose names belong to other groups:
   * accentSecondaryEmphasis, borderMuted, accentMuted, backgroundReversed and
   * foregroundExtraSubtle. To change one of these tokens, edit the set named on the right-hand
   * side.
   */
  override val accentSecondaryEmphasis = backgroundStrongColors
  override val borderMuted = backgroundEmphasisColors
  override val accentMuted = foregroundErrorEmphasisColors
  override val backgroundReversed = borderEmphasisColors
  override val foregroundExtraSubtle = foregroundInverseColors
}
