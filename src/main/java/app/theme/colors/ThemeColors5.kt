/*
 * Defines one complete color scheme as a singleton: ThemeColors5 implements DesignTokens by
 * mapping each of 79 named tokens to a private ColorSet, and each ColorSet is an anonymous object
 * holding six Color slots (base, hover, active, muted, border, text) built from numeric literals.
 * A read goes from a token getter to its shared ColorSet and then to one slot, and nothing is
 * computed at read time. Every palette is a val built once while the object initializes and is
 * never reassigned, so the scheme holds no mutable state. Tokens and palettes pair one-to-one, so
 * editing a palette changes exactly one token.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object ThemeColors5 : DesignTokens {

  /**
   * Each token is a getter rather than a stored property, so it reads its palette only when
   * called, which is what lets these declarations sit above the palettes they return. If one were
   * rewritten as an initializer, such as override val onAccentDefault: ColorSet = palette62, it
   * would run before palette62 is initialized, because an object's initializers run top to bottom,
   * and the token would hold null despite its non-null type. Each call returns the same stored
   * instance. No palette number repeats across the 79 getters.
   */
  override val onAccentDefault: ColorSet
    get() = palette62
  /**
   * Getters are not in palette order. Palette numbers instead group by token family: accent 1–7,
   * accentSecondary 8–14, background 15–24, border 25–30, brand 31–34, foreground 35–60, onAccent
   * 61–64, onAccentSecondary 65–67, onBrand 68, scrim 69–71, shadow 72, warning 73–76, then black,
   * transparent and white. Search by palette number when tracing a token.
   */
  override val backgroundMuted: ColorSet
    get() = palette20
  override val foregroundDefault: ColorSet
    get() = palette35
  override val onAccentSecondaryMuted: ColorSet
    get() = palette67
  /**
   * palette31 repeats one literal in all six slots, so hover, active or any other slot yields the
   * same color as base. brandJasmine, brandRoyalBlue and brandTomato follow the same pattern.
   */
  override val brandDefault: ColorSet
    get() = palette31
  override val foregroundInfoStrong: ColorSet
    get() = palette44
  override val foregroundOnDarkMuted: ColorSet
    get() = palette59
  override val foregroundOnDarkSubtle: ColorSet
    get() = palette60
  override val backgroundDiffused: ColorSet
    get() = palette16
  override val backgroundDisabled: ColorSet
    get() = palette17
  override val accentSecondaryStrong: ColorSet
    get() = palette11
  override val warningMuted: ColorSet
    get() = palette74
  override val onAccentSecondaryDisabled: ColorSet
    get() = palette66
  override val foregroundReversed: ColorSet
    get() = palette45
  override val brandTomato: ColorSet
    get() = palette34
  override val backgroundWarningDefault: ColorSet
    get() = palette24
  /**
   * palette68 carries the same six literals as palette62 behind onAccentDefault, but the two are
   * separate instances. They differ by reference, and an edit to one is not carried to the other.
   */
  override val onBrandDefault: ColorSet
    get() = palette68
  /**
   * foregroundWarningDefault (palette51) and warningDefault (palette73) hold identical literals
   * slot for slot. The same holds for foregroundWarningEmphasis and warningSubtle,
   * foregroundWarningMuted and warningMuted, and foregroundWarningStrong and warningStrong, so a
   * change meant for both tokens of a pair has to be made in both palettes.
   */
  override val foregroundWarningDefault: ColorSet
    get() = palette51
  override val accentSecondaryVerySubtle: ColorSet
    get() = palette14
  override val accentStrong: ColorSet
    get() = palette4
  /**
   * foregroundErrorReversed (palette39) and foregroundErrorStrong (palette40) swap their hover and
   * active literals, 4292090880L and 4294938232L. The info, success and warning Reversed/Strong
   * pairs swap the same two slots.
   */
  override val foregroundErrorReversed: ColorSet
    get() = palette39
  override val scrimSubtle: ColorSet
    get() = palette71
  override val warningDefault: ColorSet
    get() = palette73
  override val accentVeryStrong: ColorSet
    get() = palette6
  override val borderDefault: ColorSet
    get() = palette25
  override val onAccentAlt: ColorSet
    get() = palette61
  /**
   * palette77 holds one literal in all six slots. That literal is also typed out as palette45's
   * hover and muted, and a change to one copy does not reach the other.
   */
  override val black: ColorSet
    get() = palette77
  override val onAccentMuted: ColorSet
    get() = palette64
  override val accentSecondaryDefault: ColorSet
    get() = palette8
  override val accentSecondarySubtle: ColorSet
    get() = palette12
  override val backgroundInfoDefault: ColorSet
    get() = palette19
  override val backgroundSurface: ColorSet
    get() = palette23
  override val borderStrong: ColorSet
    get() = palette29
  override val foregroundSuccessDefault: ColorSet
    get() = palette48
  override val foregroundSuccessStrong: ColorSet
    get() = palette50
  override val foregroundWarningEmphasis: ColorSet
    get() = palette52
  override val foregroundSubtle: ColorSet
    get() = palette47
  override val borderSubtle: ColorSet
    get() = palette30
  override val onAccentDisabled: ColorSet
    get() = palette63
  override val foregroundEmphasis: ColorSet
    get() = palette37
  override val backgroundCanvas: ColorSet
    get() = palette15
  override val foregroundErrorStrong: ColorSet
    get() = palette40
  override val foregroundWarningReversed: ColorSet
    get() = palette54
  override val warningStrong: ColorSet
    get() = palette75
  override val brandRoyalBlue: ColorSet
    get() = palette33
  override val borderDiffused: ColorSet
    get() = palette26
  override val scrimDefault: ColorSet
    get() = palette69
  override val accentSecondaryMuted: ColorSet
    get() = palette10
  override val foregroundOnDarkDisabled: ColorSet
    get() = palette58
  override val foregroundWarningSubtle: ColorSet
    get() = palette56
  override val accentVerySubtle: ColorSet
    get() = palette7
  override val warningSubtle: ColorSet
    get() = palette76
  override val accentSecondaryVeryStrong: ColorSet
    get() = palette13
  override val shadowDefault: ColorSet
    get() = palette72
  override val scrimStrong: ColorSet
    get() = palette70
  override val accentEmphasis: ColorSet
    get() = palette2
  override val brandJasmine: ColorSet
    get() = palette32
  override val foregroundInfoReversed: ColorSet
    get() = palette43
  override val foregroundWarningMuted: ColorSet
    get() = palette53
  override val foregroundSuccessReversed: ColorSet
    get() = palette49
  override val backgroundErrorDefault: ColorSet
    get() = palette18
  override val backgroundSuccessDefault: ColorSet
    get() = palette22
  override val foregroundInfoDefault: ColorSet
    get() = palette42
  override val accentDefault: ColorSet
    get() = palette1
  override val borderDisabled: ColorSet
    get() = palette27
  override val accentMuted: ColorSet
    get() = palette3
  override val accentSubtle: ColorSet
    get() = palette5
  override val onAccentSecondaryDefault: ColorSet
    get() = palette65
  override val foregroundWarningStrong: ColorSet
    get() = palette55
  override val foregroundErrorDefault: ColorSet
    get() = palette38
  override val foregroundDisabled: ColorSet
    get() = palette36
  override val foregroundStrong: ColorSet
    get() = palette46
  override val accentSecondaryEmphasis: ColorSet
    get() = palette9
  override val borderMuted: ColorSet
    get() = palette28
  override val white: ColorSet
    get() = palette79
  override val transparent: ColorSet
    get() = palette78
  override val backgroundReversed: ColorSet
    get() = palette21
  override val foregroundOnDarkDefault: ColorSet
    get() = palette57
  override val foregroundExtraSubtle: ColorSet
    get() = palette41

  /**
   * Palettes 1 through 7 back the accent tokens. Here hover and muted share 4280193279L, the
   * literal palette3 uses for base and palette31 uses in every slot. Literals are copied rather
   * than shared as constants, so an edit reaches only the slot it is made in.
   */
  private val palette1: ColorSet = object : ColorSet {
    override val base: Color = Color(4286628095L)
    override val hover: Color = Color(4280193279L)
    override val active: Color = Color(4278216652L)
    override val muted: Color = Color(4280193279L)
    override val border: Color = Color(4293654015L)
    override val text: Color = Color(4278219747L)
  }

  /**
   * palette2 keeps palette1's base and border literals. Its hover and muted move to 4283279103L,
   * its active takes palette1's text literal, and its text takes palette1's hover literal.
   */
  private val palette2: ColorSet = object : ColorSet {
    override val base: Color = Color(4286628095L)
    override val hover: Color = Color(4283279103L)
    override val active: Color = Color(4278219747L)
    override val muted: Color = Color(4283279103L)
    override val border: Color = Color(4293654015L)
    override val text: Color = Color(4280193279L)
  }

  /**
   * Both border and text here equal palette1's base literal, and active equals palette2's hover
   * literal.
   */
  private val palette3: ColorSet = object : ColorSet {
    override val base: Color = Color(4280193279L)
    override val hover: Color = Color(4278216652L)
    override val active: Color = Color(4283279103L)
    override val muted: Color = Color(4278216652L)
    override val border: Color = Color(4286628095L)
    override val text: Color = Color(4286628095L)
  }

  /**
   * palette4's active, 4278206848L, becomes palette5's hover and muted, and palette4's hover
   * becomes palette5's text.
   */
  private val palette4: ColorSet = object : ColorSet {
    override val base: Color = Color(4286628095L)
    override val hover: Color = Color(4290765055L)
    override val active: Color = Color(4278206848L)
    override val muted: Color = Color(4290765055L)
    override val border: Color = Color(4293654015L)
    override val text: Color = Color(4278210201L)
  }

  private val palette5: ColorSet = object : ColorSet {
    override val base: Color = Color(4278216652L)
    override val hover: Color = Color(4278206848L)
    override val active: Color = Color(4286628095L)
    override val muted: Color = Color(4278206848L)
    override val border: Color = Color(4280193279L)
    override val text: Color = Color(4290765055L)
  }

  /**
   * Base and border hold the same literal, a layout that many foreground palettes share. The text
   * literal 4278266207L is palette7's base and palette33's only value.
   */
  private val palette6: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4293654015L)
    override val active: Color = Color(4278262850L)
    override val muted: Color = Color(4293654015L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4278266207L)
  }

  /**
   * 4278266207L fills base, hover and muted, so only active, border and text vary in this palette.
   */
  private val palette7: ColorSet = object : ColorSet {
    override val base: Color = Color(4278266207L)
    override val hover: Color = Color(4278266207L)
    override val active: Color = Color(4290765055L)
    override val muted: Color = Color(4278266207L)
    override val border: Color = Color(4278210201L)
    override val text: Color = Color(4293654015L)
  }

  /**
   * Palettes 8 through 14 back accentSecondary. Here 4294933248L fills four slots, leaving only
   * base and border distinct. That literal reappears as palette9's active and palette65's border.
   */
  private val palette8: ColorSet = object : ColorSet {
    override val base: Color = Color(4278219747L)
    override val hover: Color = Color(4294933248L)
    override val active: Color = Color(4294933248L)
    override val muted: Color = Color(4294933248L)
    override val border: Color = Color(4294965996L)
    override val text: Color = Color(4294933248L)
  }

  /**
   * The text literal 4293420546L is reused as palette10's hover and muted and in five slots of
   * palette66.
   */
  private val palette9: ColorSet = object : ColorSet {
    override val base: Color = Color(4280193279L)
    override val hover: Color = Color(4294939402L)
    override val active: Color = Color(4294933248L)
    override val muted: Color = Color(4294939402L)
    override val border: Color = Color(4294965996L)
    override val text: Color = Color(4293420546L)
  }

  private val palette10: ColorSet = object : ColorSet {
    override val base: Color = Color(4286628095L)
    override val hover: Color = Color(4293420546L)
    override val active: Color = Color(4294960293L)
    override val muted: Color = Color(4293420546L)
    override val border: Color = Color(4294964179L)
    override val text: Color = Color(4294960293L)
  }

  /**
   * Hover and muted differ in this palette (4294946354L against 4294964179L). Active and text
   * share 4288759051L, which palette12 uses for hover and muted and palette67 spreads over five
   * slots.
   */
  private val palette11: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4294946354L)
    override val active: Color = Color(4288759051L)
    override val muted: Color = Color(4294964179L)
    override val border: Color = Color(4294965996L)
    override val text: Color = Color(4288759051L)
  }

  /**
   * Active and text both hold palette11's muted literal, 4294964179L.
   */
  private val palette12: ColorSet = object : ColorSet {
    override val base: Color = Color(4290765055L)
    override val hover: Color = Color(4288759051L)
    override val active: Color = Color(4294964179L)
    override val muted: Color = Color(4288759051L)
    override val border: Color = Color(4294960293L)
    override val text: Color = Color(4294964179L)
  }

  /**
   * Hover and muted differ here as well. Active and text share 4286724876L, a literal used in no
   * other palette.
   */
  private val palette13: ColorSet = object : ColorSet {
    override val base: Color = Color(4278206848L)
    override val hover: Color = Color(4294954605L)
    override val active: Color = Color(4286724876L)
    override val muted: Color = Color(4294965996L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4286724876L)
  }

  /**
   * The hover and muted literal 4282784516L appears in no other palette. Active and text match
   * palette13's muted, and border matches palette13's hover.
   */
  private val palette14: ColorSet = object : ColorSet {
    override val base: Color = Color(4293654015L)
    override val hover: Color = Color(4282784516L)
    override val active: Color = Color(4294965996L)
    override val muted: Color = Color(4282784516L)
    override val border: Color = Color(4294954605L)
    override val text: Color = Color(4294965996L)
  }

  /**
   * Palettes 15 through 24 back the background tokens. The hover and muted literal here,
   * 4279638300L, is also palette37's active, palette46's active and text, and palette69's active
   * and text.
   */
  private val palette15: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4279638300L)
    override val active: Color = Color(4294112759L)
    override val muted: Color = Color(4279638300L)
    override val border: Color = Color(4278219747L)
    override val text: Color = Color(4294967295L)
  }

  /**
   * palette16 and palette17 share hover, active, border and text, and they differ only in base and
   * muted.
   */
  private val palette16: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4284047721L)
    override val active: Color = Color(4291744985L)
    override val muted: Color = Color(4284047721L)
    override val border: Color = Color(4278216652L)
    override val text: Color = Color(4292863208L)
  }

  /**
   * palette17 matches palette27 except in the second slot, so backgroundDisabled and
   * borderDisabled differ only there.
   */
  private val palette17: ColorSet = object : ColorSet {
    override val base: Color = Color(4278206848L)
    override val hover: Color = Color(4284047721L)
    override val active: Color = Color(4291744985L)
    override val muted: Color = Color(4281546557L)
    override val border: Color = Color(4278216652L)
    override val text: Color = Color(4292863208L)
  }

  /**
   * The four status backgrounds (palette18, palette19, palette22, palette24) all use base
   * 4278210201L. In each of them the active literal is repeated as text and the hover literal as
   * muted.
   */
  private val palette18: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4285010690L)
    override val active: Color = Color(4294962923L)
    override val muted: Color = Color(4285010690L)
    override val border: Color = Color(4278219747L)
    override val text: Color = Color(4294962923L)
  }

  /**
   * The hover and muted literal 4278206848L equals the base of both palette20 and palette23.
   */
  private val palette19: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4278206848L)
    override val active: Color = Color(4293785343L)
    override val muted: Color = Color(4278206848L)
    override val border: Color = Color(4278219747L)
    override val text: Color = Color(4293785343L)
  }

  /**
   * palette20 and palette23 share a base but differ in every other slot. palette20's text literal,
   * 4293520880L, is palette23's active.
   */
  private val palette20: ColorSet = object : ColorSet {
    override val base: Color = Color(4278206848L)
    override val hover: Color = Color(4281546557L)
    override val active: Color = Color(4292863208L)
    override val muted: Color = Color(4281546557L)
    override val border: Color = Color(4278210201L)
    override val text: Color = Color(4293520880L)
  }

  /**
   * Active and text are equal here, while muted takes a literal distinct from hover. Among the
   * background palettes, only palette17 also separates hover from muted.
   */
  private val palette21: ColorSet = object : ColorSet {
    override val base: Color = Color(4286628095L)
    override val hover: Color = Color(4293520880L)
    override val active: Color = Color(4280559403L)
    override val muted: Color = Color(4294967295L)
    override val border: Color = Color(4293654015L)
    override val text: Color = Color(4280559403L)
  }

  /**
   * Border here is 4278216652L, where palette18, palette19 and palette24 use 4278219747L.
   */
  private val palette22: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4278727963L)
    override val active: Color = Color(4293654512L)
    override val muted: Color = Color(4278727963L)
    override val border: Color = Color(4278216652L)
    override val text: Color = Color(4293654512L)
  }

  private val palette23: ColorSet = object : ColorSet {
    override val base: Color = Color(4278206848L)
    override val hover: Color = Color(4280559403L)
    override val active: Color = Color(4293520880L)
    override val muted: Color = Color(4280559403L)
    override val border: Color = Color(4278216652L)
    override val text: Color = Color(4294112759L)
  }

  private val palette24: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4281542411L)
    override val active: Color = Color(4294965739L)
    override val muted: Color = Color(4281542411L)
    override val border: Color = Color(4278219747L)
    override val text: Color = Color(4294965739L)
  }

  /**
   * Palettes 25 through 30 back the border tokens. Here 4285889666L fills hover, active and muted.
   * palette36 reuses that literal for hover and muted and takes this palette's text as its active.
   */
  private val palette25: ColorSet = object : ColorSet {
    override val base: Color = Color(4283279103L)
    override val hover: Color = Color(4285889666L)
    override val active: Color = Color(4285889666L)
    override val muted: Color = Color(4285889666L)
    override val border: Color = Color(4290765055L)
    override val text: Color = Color(4287600284L)
  }

  /**
   * The active literal 4290363588L is also palette36's text and palette58's hover.
   */
  private val palette26: ColorSet = object : ColorSet {
    override val base: Color = Color(4278216652L)
    override val hover: Color = Color(4284047721L)
    override val active: Color = Color(4290363588L)
    override val muted: Color = Color(4284047721L)
    override val border: Color = Color(4286628095L)
    override val text: Color = Color(4291744985L)
  }

  /**
   * palette27 and palette28 match in hover, active, muted and text. palette28 moves its base to
   * palette27's border literal and takes a new border, 4283279103L.
   */
  private val palette27: ColorSet = object : ColorSet {
    override val base: Color = Color(4278206848L)
    override val hover: Color = Color(4281546557L)
    override val active: Color = Color(4291744985L)
    override val muted: Color = Color(4281546557L)
    override val border: Color = Color(4278216652L)
    override val text: Color = Color(4292863208L)
  }

  private val palette28: ColorSet = object : ColorSet {
    override val base: Color = Color(4278216652L)
    override val hover: Color = Color(4281546557L)
    override val active: Color = Color(4291744985L)
    override val muted: Color = Color(4281546557L)
    override val border: Color = Color(4283279103L)
    override val text: Color = Color(4292863208L)
  }

  /**
   * This palette swaps two of palette27's literals: hover and muted take palette27's active
   * 4291744985L, and active takes palette27's hover 4281546557L.
   */
  private val palette29: ColorSet = object : ColorSet {
    override val base: Color = Color(4283279103L)
    override val hover: Color = Color(4291744985L)
    override val active: Color = Color(4281546557L)
    override val muted: Color = Color(4291744985L)
    override val border: Color = Color(4293654015L)
    override val text: Color = Color(4284047721L)
  }

  /**
   * Hover and muted (4280559403L) match palette23's, and active and text match palette20's active
   * and text.
   */
  private val palette30: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4280559403L)
    override val active: Color = Color(4292863208L)
    override val muted: Color = Color(4280559403L)
    override val border: Color = Color(4280193279L)
    override val text: Color = Color(4293520880L)
  }

  /**
   * Palettes 31 through 34 back the brand tokens. Each repeats one literal in all six slots, so no
   * state changes the color.
   */
  private val palette31: ColorSet = object : ColorSet {
    override val base: Color = Color(4280193279L)
    override val hover: Color = Color(4280193279L)
    override val active: Color = Color(4280193279L)
    override val muted: Color = Color(4280193279L)
    override val border: Color = Color(4280193279L)
    override val text: Color = Color(4280193279L)
  }

  /**
   * The literal 4294499966L is also typed out in palettes 51, 52, 53, 73, 74 and 76, and each copy
   * has to be edited separately.
   */
  private val palette32: ColorSet = object : ColorSet {
    override val base: Color = Color(4294499966L)
    override val hover: Color = Color(4294499966L)
    override val active: Color = Color(4294499966L)
    override val muted: Color = Color(4294499966L)
    override val border: Color = Color(4294499966L)
    override val text: Color = Color(4294499966L)
  }

  private val palette33: ColorSet = object : ColorSet {
    override val base: Color = Color(4278266207L)
    override val hover: Color = Color(4278266207L)
    override val active: Color = Color(4278266207L)
    override val muted: Color = Color(4278266207L)
    override val border: Color = Color(4278266207L)
    override val text: Color = Color(4278266207L)
  }

  /**
   * The single literal 4294930002L is also palette38's hover and muted.
   */
  private val palette34: ColorSet = object : ColorSet {
    override val base: Color = Color(4294930002L)
    override val hover: Color = Color(4294930002L)
    override val active: Color = Color(4294930002L)
    override val muted: Color = Color(4294930002L)
    override val border: Color = Color(4294930002L)
    override val text: Color = Color(4294930002L)
  }

  /**
   * Palettes 35 through 60 back the foreground tokens. Most of them, this one included, put
   * 4294967295L in both base and border, so only hover, active, muted and text vary between them.
   */
  private val palette35: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4293520880L)
    override val active: Color = Color(4280559403L)
    override val muted: Color = Color(4293520880L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4281546557L)
  }

  /**
   * This is one of the foreground palettes whose base and border differ. Its hover and muted come
   * from palette25's repeated literal, and its active comes from palette25's text.
   */
  private val palette36: ColorSet = object : ColorSet {
    override val base: Color = Color(4278216652L)
    override val hover: Color = Color(4285889666L)
    override val active: Color = Color(4287600284L)
    override val muted: Color = Color(4285889666L)
    override val border: Color = Color(4278210201L)
    override val text: Color = Color(4290363588L)
  }

  /**
   * The text literal 4280559403L equals palette35's active literal.
   */
  private val palette37: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4294112759L)
    override val active: Color = Color(4279638300L)
    override val muted: Color = Color(4294112759L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4280559403L)
  }

  private val palette38: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4294930002L)
    override val active: Color = Color(4292882453L)
    override val muted: Color = Color(4294930002L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4292882453L)
  }

  /**
   * The text literal 4294951349L appears in no other palette, and muted repeats active rather than
   * hover.
   */
  private val palette39: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4292090880L)
    override val active: Color = Color(4294938232L)
    override val muted: Color = Color(4294938232L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4294951349L)
  }

  private val palette40: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4294938232L)
    override val active: Color = Color(4292090880L)
    override val muted: Color = Color(4294938232L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4292090880L)
  }

  private val palette41: ColorSet = object : ColorSet {
    override val base: Color = Color(4280193279L)
    override val hover: Color = Color(4291744985L)
    override val active: Color = Color(4285889666L)
    override val muted: Color = Color(4291744985L)
    override val border: Color = Color(4286628095L)
    override val text: Color = Color(4285889666L)
  }

  /**
   * Hover and muted stay on 4278219747L, and active and text stay on 4278216652L.
   */
  private val palette42: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4278219747L)
    override val active: Color = Color(4278216652L)
    override val muted: Color = Color(4278219747L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4278216652L)
  }

  /**
   * palette43 swaps hover and active with palette44 but keeps muted on its own active literal. Its
   * text, 4286956543L, appears in no other palette.
   */
  private val palette43: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4278210201L)
    override val active: Color = Color(4280193279L)
    override val muted: Color = Color(4280193279L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4286956543L)
  }

  private val palette44: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4280193279L)
    override val active: Color = Color(4278210201L)
    override val muted: Color = Color(4280193279L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4278210201L)
  }

  /**
   * Hover and muted use palette77's value, while active and text use palette79's. Border
   * 4278262850L is palette6's active and palette62's hover.
   */
  private val palette45: ColorSet = object : ColorSet {
    override val base: Color = Color(4278266207L)
    override val hover: Color = Color(4278190080L)
    override val active: Color = Color(4294967295L)
    override val muted: Color = Color(4278190080L)
    override val border: Color = Color(4278262850L)
    override val text: Color = Color(4294967295L)
  }

  /**
   * Only active and text move away from 4294967295L, and both take 4279638300L.
   */
  private val palette46: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4294967295L)
    override val active: Color = Color(4279638300L)
    override val muted: Color = Color(4294967295L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4279638300L)
  }

  private val palette47: ColorSet = object : ColorSet {
    override val base: Color = Color(4286628095L)
    override val hover: Color = Color(4292863208L)
    override val active: Color = Color(4281546557L)
    override val muted: Color = Color(4292863208L)
    override val border: Color = Color(4293654015L)
    override val text: Color = Color(4284047721L)
  }

  /**
   * The text literal 4279469637L appears only here. Active 4279334461L recurs as palette49's hover
   * and palette50's active and text.
   */
  private val palette48: ColorSet = object : ColorSet {
    override val base: Color = Color(4286628095L)
    override val hover: Color = Color(4284334985L)
    override val active: Color = Color(4279334461L)
    override val muted: Color = Color(4284334985L)
    override val border: Color = Color(4293654015L)
    override val text: Color = Color(4279469637L)
  }

  /**
   * palette49 and palette50 swap hover and active, and in both palettes text equals active.
   */
  private val palette49: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4279334461L)
    override val active: Color = Color(4288929212L)
    override val muted: Color = Color(4288929212L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4288929212L)
  }

  private val palette50: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4288929212L)
    override val active: Color = Color(4279334461L)
    override val muted: Color = Color(4288929212L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4279334461L)
  }

  private val palette51: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4294499966L)
    override val active: Color = Color(4289101865L)
    override val muted: Color = Color(4293245497L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4289101865L)
  }

  private val palette52: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4293245497L)
    override val active: Color = Color(4293245497L)
    override val muted: Color = Color(4294499966L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4293245497L)
  }

  private val palette53: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4289101865L)
    override val active: Color = Color(4294499966L)
    override val muted: Color = Color(4294499966L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4294499966L)
  }

  /**
   * palette54 and palette55 swap hover and active (4284697621L and 4294633647L). In both, text
   * follows active and muted stays on 4294633647L.
   */
  private val palette54: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4284697621L)
    override val active: Color = Color(4294633647L)
    override val muted: Color = Color(4294633647L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4294633647L)
  }

  private val palette55: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4294633647L)
    override val active: Color = Color(4284697621L)
    override val muted: Color = Color(4294633647L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4284697621L)
  }

  /**
   * Base and border reuse palette41's literals (4280193279L and 4286628095L), and the other four
   * slots take warning literals.
   */
  private val palette56: ColorSet = object : ColorSet {
    override val base: Color = Color(4280193279L)
    override val hover: Color = Color(4289101865L)
    override val active: Color = Color(4294633647L)
    override val muted: Color = Color(4289101865L)
    override val border: Color = Color(4286628095L)
    override val text: Color = Color(4294633647L)
  }

  /**
   * Palettes 57 through 60 back the onDark foreground tokens. Here active, muted and text stay on
   * 4294112759L, and only hover moves.
   */
  private val palette57: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4281546557L)
    override val active: Color = Color(4294112759L)
    override val muted: Color = Color(4294112759L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4294112759L)
  }

  /**
   * Border repeats base, and 4285889666L fills active, muted and text.
   */
  private val palette58: ColorSet = object : ColorSet {
    override val base: Color = Color(4278216652L)
    override val hover: Color = Color(4290363588L)
    override val active: Color = Color(4285889666L)
    override val muted: Color = Color(4285889666L)
    override val border: Color = Color(4278216652L)
    override val text: Color = Color(4285889666L)
  }

  private val palette59: ColorSet = object : ColorSet {
    override val base: Color = Color(4292863208L)
    override val hover: Color = Color(4292863208L)
    override val active: Color = Color(4292863208L)
    override val muted: Color = Color(4292863208L)
    override val border: Color = Color(4292863208L)
    override val text: Color = Color(4292863208L)
  }

  /**
   * Active, muted and text equal palette59's single literal, so foregroundOnDarkSubtle matches
   * foregroundOnDarkMuted in those three slots.
   */
  private val palette60: ColorSet = object : ColorSet {
    override val base: Color = Color(4293654015L)
    override val hover: Color = Color(4284047721L)
    override val active: Color = Color(4292863208L)
    override val muted: Color = Color(4292863208L)
    override val border: Color = Color(4293654015L)
    override val text: Color = Color(4292863208L)
  }

  /**
   * Palettes 61 through 64 back the onAccent tokens. Here 4294967295L fills hover, active, muted
   * and text, so only base and border differ from palette79.
   */
  private val palette61: ColorSet = object : ColorSet {
    override val base: Color = Color(4278206848L)
    override val hover: Color = Color(4294967295L)
    override val active: Color = Color(4294967295L)
    override val muted: Color = Color(4294967295L)
    override val border: Color = Color(4278210201L)
    override val text: Color = Color(4294967295L)
  }

  private val palette62: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4278262850L)
    override val active: Color = Color(4294967295L)
    override val muted: Color = Color(4278262850L)
    override val border: Color = Color(4278216652L)
    override val text: Color = Color(4294967295L)
  }

  /**
   * Only two literals appear: 4278210201L in base, hover and text, and 4278216652L in active,
   * muted and border.
   */
  private val palette63: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4278210201L)
    override val active: Color = Color(4278216652L)
    override val muted: Color = Color(4278216652L)
    override val border: Color = Color(4278216652L)
    override val text: Color = Color(4278210201L)
  }

  /**
   * This palette reverses palette63's hover and muted pairing: hover takes 4278216652L and muted
   * takes 4278210201L.
   */
  private val palette64: ColorSet = object : ColorSet {
    override val base: Color = Color(4278266207L)
    override val hover: Color = Color(4278216652L)
    override val active: Color = Color(4278210201L)
    override val muted: Color = Color(4278210201L)
    override val border: Color = Color(4278210201L)
    override val text: Color = Color(4278206848L)
  }

  /**
   * Palettes 65 through 67 back onAccentSecondary. This one differs from palette79 only in border,
   * which takes palette8's repeated literal 4294933248L.
   */
  private val palette65: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4294967295L)
    override val active: Color = Color(4294967295L)
    override val muted: Color = Color(4294967295L)
    override val border: Color = Color(4294933248L)
    override val text: Color = Color(4294967295L)
  }

  /**
   * palette66 and palette67 each keep their own base and repeat one accentSecondary literal in the
   * other five slots. Here it is palette9's text, and in palette67 it is palette11's active.
   */
  private val palette66: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4293420546L)
    override val active: Color = Color(4293420546L)
    override val muted: Color = Color(4293420546L)
    override val border: Color = Color(4293420546L)
    override val text: Color = Color(4293420546L)
  }

  private val palette67: ColorSet = object : ColorSet {
    override val base: Color = Color(4278206848L)
    override val hover: Color = Color(4288759051L)
    override val active: Color = Color(4288759051L)
    override val muted: Color = Color(4288759051L)
    override val border: Color = Color(4288759051L)
    override val text: Color = Color(4288759051L)
  }

  private val palette68: ColorSet = object : ColorSet {
    override val base: Color = Color(4278210201L)
    override val hover: Color = Color(4278262850L)
    override val active: Color = Color(4294967295L)
    override val muted: Color = Color(4278262850L)
    override val border: Color = Color(4278216652L)
    override val text: Color = Color(4294967295L)
  }

  /**
   * Palettes 69 through 71 back the scrim tokens. This is the only one whose slots differ: active
   * and text take 4279638300L, while the other four keep 3841982464L.
   */
  private val palette69: ColorSet = object : ColorSet {
    override val base: Color = Color(3841982464L)
    override val hover: Color = Color(3841982464L)
    override val active: Color = Color(4279638300L)
    override val muted: Color = Color(3841982464L)
    override val border: Color = Color(3841982464L)
    override val text: Color = Color(4279638300L)
  }

  private val palette70: ColorSet = object : ColorSet {
    override val base: Color = Color(3422552064L)
    override val hover: Color = Color(3422552064L)
    override val active: Color = Color(3422552064L)
    override val muted: Color = Color(3422552064L)
    override val border: Color = Color(3422552064L)
    override val text: Color = Color(3422552064L)
  }

  private val palette71: ColorSet = object : ColorSet {
    override val base: Color = Color(2566914048L)
    override val hover: Color = Color(2566914048L)
    override val active: Color = Color(2566914048L)
    override val muted: Color = Color(2566914048L)
    override val border: Color = Color(2566914048L)
    override val text: Color = Color(2566914048L)
  }

  /**
   * Three pairs share literals here: base and border 4278206848L, hover and muted 4293520880L, and
   * active and text 4281546557L.
   */
  private val palette72: ColorSet = object : ColorSet {
    override val base: Color = Color(4278206848L)
    override val hover: Color = Color(4293520880L)
    override val active: Color = Color(4281546557L)
    override val muted: Color = Color(4293520880L)
    override val border: Color = Color(4278206848L)
    override val text: Color = Color(4281546557L)
  }

  /**
   * Palettes 73 through 76 back the warning tokens and duplicate palettes 51, 53, 55 and 52, in
   * that order.
   */
  private val palette73: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4294499966L)
    override val active: Color = Color(4289101865L)
    override val muted: Color = Color(4293245497L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4289101865L)
  }

  private val palette74: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4289101865L)
    override val active: Color = Color(4294499966L)
    override val muted: Color = Color(4294499966L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4294499966L)
  }

  private val palette75: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4294633647L)
    override val active: Color = Color(4284697621L)
    override val muted: Color = Color(4294633647L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4284697621L)
  }

  private val palette76: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4293245497L)
    override val active: Color = Color(4293245497L)
    override val muted: Color = Color(4294499966L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4293245497L)
  }

  private val palette77: ColorSet = object : ColorSet {
    override val base: Color = Color(4278190080L)
    override val hover: Color = Color(4278190080L)
    override val active: Color = Color(4278190080L)
    override val muted: Color = Color(4278190080L)
    override val border: Color = Color(4278190080L)
    override val text: Color = Color(4278190080L)
  }

  /**
   * This is the only palette written with Int literals, so each Color call here resolves to
   * Compose's Color(Int) overload rather than Color(Long).
   */
  private val palette78: ColorSet = object : ColorSet {
    override val base: Color = Color(16777215)
    override val hover: Color = Color(16777215)
    override val active: Color = Color(16777215)
    override val muted: Color = Color(16777215)
    override val border: Color = Color(16777215)
    override val text: Color = Color(16777215)
  }

  /**
   * 4294967295L fills every slot. The same literal is typed out again in many foreground, onAccent
   * and onAccentSecondary palettes rather than read from here.
   */
  private val palette79: ColorSet = object : ColorSet {
    override val base: Color = Color(4294967295L)
    override val hover: Color = Color(4294967295L)
    override val active: Color = Color(4294967295L)
    override val muted: Color = Color(4294967295L)
    override val border: Color = Color(4294967295L)
    override val text: Color = Color(4294967295L)
  }

}
