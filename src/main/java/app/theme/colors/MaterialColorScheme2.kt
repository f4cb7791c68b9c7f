/*
 * Supplies a fixed color palette as a singleton DesignTokens implementation. Seventy-nine private
 * anonymous ColorSet objects each hold six Color literals, and seventy-nine token properties at
 * the end each point at one of those sets, with every set used by exactly one token. A caller
 * takes a token, gets its ColorSet, and reads base, hover, active, muted, border or text from it.
 * Each of those is a getter that returns one private field stored under a different name, so hover
 * reads focused, active reads hovered, and so on. Nothing is mutable; Kotlin runs the initializers
 * top to bottom, which builds each set before the token line that reads it.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * The suppression is attached to the object declaration below; the KDoc between them does not
 * detach the annotation from its target. Unused-symbol warnings are therefore silenced for the
 * object and for everything declared inside it.
 */
@Suppress(
  "unused",
)

/** A set of color tokens. */
internal object MaterialColorScheme2 : DesignTokens {
  /**
   * Backs accentDefault. It sets the pattern every set in this object copies. Six private Color
   * fields hold the literals, and six overriding getters expose them under the ColorSet names with
   * a fixed cross-wiring: enabled, focused, hovered, pressed, selected and disabled feed base,
   * hover, active, muted, border and text, in that order.
   */
  private val blueOnPaleBlueColors: ColorSet =
    object : ColorSet {
      // Compose's Color(Long) reads the literal as a packed ARGB value, and the L suffix selects
      // that overload. Only base below reads this field.
      private val enabled = Color(4293654015L)
      // Only hover reads this field, so changing this literal changes accentDefault.hover and
      // nothing else.
      private val focused = Color(4278219747L)
      // Despite its name, this field feeds active, not hover. Anyone adjusting the hover shade
      // must edit focused instead.
      private val hovered = Color(4283279103L)
      // Feeds muted. In this set it holds the same literal as disabled, so muted and text read as
      // equal here, but each comes from its own field and editing one leaves the other unchanged.
      private val pressed = Color(4280193279L)
      // Feeds border and repeats the enabled literal, so base and border match. Nearly every set
      // here keeps that pairing; the exceptions are the seven sets behind the accentSecondary
      // tokens and whiteOnWhiteColors.
      private val selected = Color(4293654015L)
      // Feeds text. Every set below wires this field name to this same getter, so the pairing
      // never varies across the object.
      private val disabled = Color(4280193279L)

      // A getter with no backing field of its own. Each read returns the stored enabled value, so
      // a set holds six Colors and the getters add no state.
      override val base: Color get() = enabled

      // Worked trace: accentDefault.hover resolves to this set, then to focused, which gives the
      // 4278219747L literal.
      override val hover: Color get() = focused

      // For accentDefault, active returns the 4283279103L literal, which differs from both base
      // and hover in this set.
      override val active: Color get() = hovered

      // For accentDefault, muted returns the 4280193279L literal, the same value that text
      // returns.
      override val muted: Color get() = pressed

      // border returns selected, which equals enabled here, so for accentDefault border and base
      // yield the same Color value.
      override val border: Color get() = selected

      // text returns disabled. This closes the six-getter block, which every following set repeats
      // without change.
      override val text: Color get() = disabled
    }
  /**
   * Backs accentEmphasis. Base and border share one literal, and pressed and disabled share
   * another, so muted equals text. Hover and active each have their own value.
   */
  private val brightBlueOnPaleBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4293654015L)
      private val focused = Color(4280193279L)
      private val hovered = Color(4286628095L)
      private val pressed = Color(4283279103L)
      private val selected = Color(4293654015L)
      private val disabled = Color(4283279103L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentMuted. Only two literals are used: base, hover and border share the first, and
   * active, muted and text share the second, so hovering changes nothing visible through hover.
   */
  private val skyBlueOnSkyBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4286628095L)
      private val focused = Color(4286628095L)
      private val hovered = Color(4278216652L)
      private val pressed = Color(4278216652L)
      private val selected = Color(4286628095L)
      private val disabled = Color(4278216652L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentStrong. Base equals border, hover stands alone, and active, muted and text all
   * read the same literal.
   */
  private val darkBlueOnPaleBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4293654015L)
      private val focused = Color(4278210201L)
      private val hovered = Color(4290765055L)
      private val pressed = Color(4290765055L)
      private val selected = Color(4293654015L)
      private val disabled = Color(4290765055L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentSubtle. Base, active, border and text all read one literal. Only hover and muted
   * differ, each with its own value.
   */
  private val softBlueOnDarkBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278210201L)
      private val focused = Color(4290765055L)
      private val hovered = Color(4278210201L)
      private val pressed = Color(4278266207L)
      private val selected = Color(4278210201L)
      private val disabled = Color(4278210201L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentVeryStrong. It follows the common shape: base equals border, hover is distinct,
   * and active, muted and text are one shared literal.
   */
  private val deepBlueOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4278206848L)
      private val hovered = Color(4293654015L)
      private val pressed = Color(4293654015L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4293654015L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentVerySubtle. Base equals border and active equals text, while hover and muted each
   * carry a separate literal, giving four distinct values in all.
   */
  private val paleBlueOnNavyColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278266207L)
      private val focused = Color(4293654015L)
      private val hovered = Color(4278206848L)
      private val pressed = Color(4278262850L)
      private val selected = Color(4278266207L)
      private val disabled = Color(4278206848L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentSecondaryDefault. Five getters return the same literal; only border, through
   * selected, returns a different one. That border literal also appears as the border of
   * darkOrangeOnDarkOrangeColors and brownOnBrownColors.
   */
  private val orangeOnOrangeColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294933248L)
      private val focused = Color(4294933248L)
      private val hovered = Color(4294933248L)
      private val pressed = Color(4294933248L)
      private val selected = Color(4294965996L)
      private val disabled = Color(4294933248L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentSecondaryEmphasis. Base equals hover, active, muted and text share a second
   * literal, and border breaks the usual base-equals-border rule with a third.
   */
  private val darkOrangeOnDarkOrangeColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4293420546L)
      private val focused = Color(4293420546L)
      private val hovered = Color(4294939402L)
      private val pressed = Color(4294939402L)
      private val selected = Color(4294965996L)
      private val disabled = Color(4294939402L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentSecondaryMuted. Base and hover match, active, muted and text match, and border has
   * its own literal. That literal is the one lightCreamOnLightCreamColors uses for base.
   */
  private val paleAmberOnPaleAmberColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294960293L)
      private val focused = Color(4294960293L)
      private val hovered = Color(4293420546L)
      private val pressed = Color(4293420546L)
      private val selected = Color(4294964179L)
      private val disabled = Color(4293420546L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentSecondaryStrong. Base equals hover and active equals text, while muted and border
   * each differ, so this set holds four distinct literals.
   */
  private val brownOnBrownColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4288759051L)
      private val focused = Color(4288759051L)
      private val hovered = Color(4294946354L)
      private val pressed = Color(4294964179L)
      private val selected = Color(4294965996L)
      private val disabled = Color(4294946354L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentSecondarySubtle. Its base literal is paleAmberOnPaleAmberColors' border, and its
   * border literal is that set's base, so the two sets mirror each other on those two getters.
   */
  private val lightCreamOnLightCreamColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294964179L)
      private val focused = Color(4294964179L)
      private val hovered = Color(4288759051L)
      private val pressed = Color(4288759051L)
      private val selected = Color(4294960293L)
      private val disabled = Color(4288759051L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentSecondaryVeryStrong. Base equals hover and active equals text, while muted and
   * border each have their own literal; border reuses the value that base has in the solid white
   * set further down.
   */
  private val darkBrownOnDarkBrownColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4286724876L)
      private val focused = Color(4286724876L)
      private val hovered = Color(4294954605L)
      private val pressed = Color(4294965996L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4294954605L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs accentSecondaryVerySubtle. Base and hover share one literal, active, muted and text
   * share another, and border takes a third.
   */
  private val creamOnCreamColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294965996L)
      private val focused = Color(4294965996L)
      private val hovered = Color(4282784516L)
      private val pressed = Color(4282784516L)
      private val selected = Color(4294954605L)
      private val disabled = Color(4282784516L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs backgroundCanvas. Base equals border, hover and active are each distinct, and muted
   * equals text.
   */
  private val whiteOnDeepBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278206848L)
      private val focused = Color(4294967295L)
      private val hovered = Color(4280559403L)
      private val pressed = Color(4279638300L)
      private val selected = Color(4278206848L)
      private val disabled = Color(4279638300L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs backgroundDiffused. Same shape as backgroundCanvas's set: base equals border, muted
   * equals text, and hover and active stand alone.
   */
  private val paleGrayOnNavyColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278266207L)
      private val focused = Color(4292863208L)
      private val hovered = Color(4285889666L)
      private val pressed = Color(4284047721L)
      private val selected = Color(4278266207L)
      private val disabled = Color(4284047721L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs backgroundDisabled. Compare mistOnDarkBlueAltColors, which shares base, hover, active
   * and border with this set but gives muted and text a different literal.
   */
  private val mistOnDarkBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278210201L)
      private val focused = Color(4293520880L)
      private val hovered = Color(4281546557L)
      private val pressed = Color(4281546557L)
      private val selected = Color(4278210201L)
      private val disabled = Color(4281546557L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs backgroundErrorDefault. Base equals border, hover is unique, and active, muted and text
   * read one literal.
   */
  private val blushOnBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278219747L)
      private val focused = Color(4294962923L)
      private val hovered = Color(4285010690L)
      private val pressed = Color(4285010690L)
      private val selected = Color(4278219747L)
      private val disabled = Color(4285010690L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs backgroundInfoDefault. It has the same base literal as blushOnBlueColors and
   * ivoryOnBlueColors; only hover and the shared active, muted and text literal set these three
   * apart.
   */
  private val iceBlueOnBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278219747L)
      private val focused = Color(4293785343L)
      private val hovered = Color(4278206848L)
      private val pressed = Color(4278206848L)
      private val selected = Color(4278219747L)
      private val disabled = Color(4278206848L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs backgroundMuted. All six literals match paleGrayOnDarkBlueAltColors, but the two are
   * separate objects, so editing either one changes only its own token and the two references are
   * not identical.
   */
  private val paleGrayOnDarkBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278210201L)
      private val focused = Color(4292863208L)
      private val hovered = Color(4284047721L)
      private val pressed = Color(4281546557L)
      private val selected = Color(4278210201L)
      private val disabled = Color(4281546557L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs backgroundReversed. Every getter except hover returns one literal, so base, active,
   * muted, border and text all match.
   */
  private val charcoalOnMistColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4293520880L)
      private val focused = Color(4280559403L)
      private val hovered = Color(4293520880L)
      private val pressed = Color(4293520880L)
      private val selected = Color(4293520880L)
      private val disabled = Color(4293520880L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs backgroundSuccessDefault. Base equals border, hover is distinct, and active, muted and
   * text share one literal.
   */
  private val paleGreenOnStrongBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278216652L)
      private val focused = Color(4293654512L)
      private val hovered = Color(4278727963L)
      private val pressed = Color(4278727963L)
      private val selected = Color(4278216652L)
      private val disabled = Color(4278727963L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs backgroundSurface. Same structure as the set above, and its base literal matches
   * mistOnDarkBlueColors' base.
   */
  private val offWhiteOnDarkBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278210201L)
      private val focused = Color(4294112759L)
      private val hovered = Color(4280559403L)
      private val pressed = Color(4280559403L)
      private val selected = Color(4278210201L)
      private val disabled = Color(4280559403L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs backgroundWarningDefault. Base equals border, hover is distinct, and active, muted and
   * text share one literal.
   */
  private val ivoryOnBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278219747L)
      private val focused = Color(4294965739L)
      private val hovered = Color(4281542411L)
      private val pressed = Color(4281542411L)
      private val selected = Color(4278219747L)
      private val disabled = Color(4281542411L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs the token named black. Hover, active and muted all read one literal, and text alone
   * reads another; base and border match as usual.
   */
  private val silverOnBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278219747L)
      private val focused = Color(4287600284L)
      private val hovered = Color(4287600284L)
      private val pressed = Color(4287600284L)
      private val selected = Color(4278219747L)
      private val disabled = Color(4285889666L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs borderDefault. Base equals border, hover and active are distinct, and muted equals text,
   * giving four distinct literals.
   */
  private val lightGrayOnStrongBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278216652L)
      private val focused = Color(4291744985L)
      private val hovered = Color(4285889666L)
      private val pressed = Color(4284047721L)
      private val selected = Color(4278216652L)
      private val disabled = Color(4284047721L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs borderDisabled. It is a literal-for-literal twin of paleGrayOnDarkBlueColors, kept as a
   * separate instance.
   */
  private val paleGrayOnDarkBlueAltColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278210201L)
      private val focused = Color(4292863208L)
      private val hovered = Color(4284047721L)
      private val pressed = Color(4281546557L)
      private val selected = Color(4278210201L)
      private val disabled = Color(4281546557L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs borderMuted. Hover, active, muted and text match paleGrayOnDarkBlueColors, but base and
   * border use a different literal, the same one strongBlue-based sets use for base.
   */
  private val paleGrayOnStrongBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278216652L)
      private val focused = Color(4292863208L)
      private val hovered = Color(4284047721L)
      private val pressed = Color(4281546557L)
      private val selected = Color(4278216652L)
      private val disabled = Color(4281546557L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs borderStrong. Base equals border, hover and active each differ, and muted equals text.
   */
  private val grayOnLightBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4283279103L)
      private val focused = Color(4284047721L)
      private val hovered = Color(4292863208L)
      private val pressed = Color(4291744985L)
      private val selected = Color(4283279103L)
      private val disabled = Color(4291744985L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs borderSubtle. It differs from mistOnDarkBlueColors only in the pressed and disabled
   * fields, so muted and text change while the other four getters match.
   */
  private val mistOnDarkBlueAltColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278210201L)
      private val focused = Color(4293520880L)
      private val hovered = Color(4281546557L)
      private val pressed = Color(4280559403L)
      private val selected = Color(4278210201L)
      private val disabled = Color(4280559403L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs brandDefault. All six fields hold one literal, so every getter returns the same Color
   * and the state names make no difference for this token.
   */
  private val solidBrightBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4280193279L)
      private val focused = Color(4280193279L)
      private val hovered = Color(4280193279L)
      private val pressed = Color(4280193279L)
      private val selected = Color(4280193279L)
      private val disabled = Color(4280193279L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs brandJasmine. Like every solid set, all six getters return one shared literal.
   */
  private val solidJasmineColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294499966L)
      private val focused = Color(4294499966L)
      private val hovered = Color(4294499966L)
      private val pressed = Color(4294499966L)
      private val selected = Color(4294499966L)
      private val disabled = Color(4294499966L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs brandRoyalBlue. A single literal is used everywhere; it is also the base of
   * paleBlueOnNavyColors and paleGrayOnNavyColors.
   */
  private val solidNavyColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278266207L)
      private val focused = Color(4278266207L)
      private val hovered = Color(4278266207L)
      private val pressed = Color(4278266207L)
      private val selected = Color(4278266207L)
      private val disabled = Color(4278266207L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs brandTomato. A single literal is used everywhere; redOnWhiteColors reuses it for active,
   * muted and text.
   */
  private val solidCoralColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294930002L)
      private val focused = Color(4294930002L)
      private val hovered = Color(4294930002L)
      private val pressed = Color(4294930002L)
      private val selected = Color(4294930002L)
      private val disabled = Color(4294930002L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundDefault. Its six literals equal those of darkGrayOnWhiteAltColors, which backs
   * foregroundOnDarkDefault, so those two tokens currently read as equal but are edited
   * separately.
   */
  private val darkGrayOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4281546557L)
      private val hovered = Color(4294112759L)
      private val pressed = Color(4294112759L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4294112759L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundDisabled and mirrors ashOnStrongBlueAltColors, which backs
   * foregroundOnDarkDisabled, literal for literal.
   */
  private val ashOnStrongBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278216652L)
      private val focused = Color(4290363588L)
      private val hovered = Color(4285889666L)
      private val pressed = Color(4285889666L)
      private val selected = Color(4278216652L)
      private val disabled = Color(4285889666L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundEmphasis. Base equals border, hover alone differs, and active, muted and text
   * share the literal that charcoalOnMistColors uses for almost every getter.
   */
  private val charcoalOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4280559403L)
      private val hovered = Color(4293520880L)
      private val pressed = Color(4293520880L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4293520880L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundErrorDefault. Hover has its own literal; active, muted and text share
   * brandTomato's single value.
   */
  private val redOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4292882453L)
      private val hovered = Color(4294930002L)
      private val pressed = Color(4294930002L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4294930002L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundErrorReversed. Hover equals muted and active equals text, a crosswise pairing
   * that differs from the usual shape where active equals muted.
   */
  private val salmonOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4294938232L)
      private val hovered = Color(4292090880L)
      private val pressed = Color(4294938232L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4292090880L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundErrorStrong. Its hover literal is salmonOnWhiteColors' active value and its
   * active literal is that set's hover value; text has a third value of its own.
   */
  private val crimsonOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4292090880L)
      private val hovered = Color(4294938232L)
      private val pressed = Color(4294938232L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4294951349L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundExtraSubtle. Base equals border, hover stands alone, and active, muted and
   * text share one literal.
   */
  private val mediumGrayOnSkyBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4286628095L)
      private val focused = Color(4285889666L)
      private val hovered = Color(4291744985L)
      private val pressed = Color(4291744985L)
      private val selected = Color(4286628095L)
      private val disabled = Color(4291744985L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundInfoDefault. Only two literals are used besides the shared base and border
   * value: one for hover, and one for active, muted and text.
   */
  private val strongBlueOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4278216652L)
      private val hovered = Color(4278219747L)
      private val pressed = Color(4278219747L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4278219747L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundInfoReversed. Hover equals muted and active equals text, the same crosswise
   * pairing as salmonOnWhiteColors.
   */
  private val brightBlueOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4280193279L)
      private val hovered = Color(4278210201L)
      private val pressed = Color(4280193279L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4278210201L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundInfoStrong. Hover is distinct, active equals muted, and text takes its own
   * literal, so this set holds four values.
   */
  private val darkBlueOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4278210201L)
      private val hovered = Color(4280193279L)
      private val pressed = Color(4280193279L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4286956543L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundReversed. Every getter except hover returns one literal, and hover returns the
   * literal that base and border hold in the white-based sets.
   */
  private val whiteOnBlackColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278190080L)
      private val focused = Color(4294967295L)
      private val hovered = Color(4278190080L)
      private val pressed = Color(4278190080L)
      private val selected = Color(4278190080L)
      private val disabled = Color(4278190080L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundStrong. Every getter except hover returns one literal; its hover literal is
   * also the focused value of nearBlackOnHeavyScrimColors.
   */
  private val nearBlackOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4279638300L)
      private val hovered = Color(4294967295L)
      private val pressed = Color(4294967295L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4294967295L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundSubtle and matches grayOnPaleBlueAltColors, the set behind
   * foregroundOnDarkSubtle, in all six literals.
   */
  private val grayOnPaleBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4293654015L)
      private val focused = Color(4284047721L)
      private val hovered = Color(4292863208L)
      private val pressed = Color(4292863208L)
      private val selected = Color(4293654015L)
      private val disabled = Color(4292863208L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundSuccessDefault. Base equals border, hover is distinct, and active, muted and
   * text share one literal.
   */
  private val greenOnPaleBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4293654015L)
      private val focused = Color(4279469637L)
      private val hovered = Color(4284334985L)
      private val pressed = Color(4284334985L)
      private val selected = Color(4293654015L)
      private val disabled = Color(4284334985L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundSuccessReversed. Hover equals muted and active equals text, using the same two
   * literals as forestGreenOnWhiteColors but in different roles.
   */
  private val mintOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4288929212L)
      private val hovered = Color(4279334461L)
      private val pressed = Color(4288929212L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4279334461L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundSuccessStrong. Hover reads the literal that mintOnWhiteColors uses for active,
   * and the other three state getters read mintOnWhiteColors' hover literal.
   */
  private val forestGreenOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4279334461L)
      private val hovered = Color(4288929212L)
      private val pressed = Color(4288929212L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4288929212L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundWarningDefault. Its twin oliveOnWhiteAltColors backs warningDefault with
   * identical literals, as a separate instance.
   */
  private val oliveOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4289101865L)
      private val hovered = Color(4294499966L)
      private val pressed = Color(4294499966L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4294499966L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundWarningEmphasis. Hover, active, muted and text all return one literal, and
   * goldOnWhiteAltColors repeats this whole set for warningSubtle.
   */
  private val goldOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4293245497L)
      private val hovered = Color(4293245497L)
      private val pressed = Color(4293245497L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4293245497L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundWarningMuted. It uses oliveOnWhiteColors' two non-white literals with hover
   * and the other states swapped, and jasmineOnWhiteAltColors duplicates it for warningMuted.
   */
  private val jasmineOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4294499966L)
      private val hovered = Color(4289101865L)
      private val pressed = Color(4289101865L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4289101865L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundWarningReversed. Hover equals muted and active equals text, the same crosswise
   * pairing used by the other Reversed foreground sets.
   */
  private val paleGoldOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4294633647L)
      private val hovered = Color(4284697621L)
      private val pressed = Color(4294633647L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4284697621L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundWarningStrong, with the same two literals as paleGoldOnWhiteColors but with
   * hover separated from the other states; darkOliveOnWhiteAltColors duplicates it for
   * warningStrong.
   */
  private val darkOliveOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4284697621L)
      private val hovered = Color(4294633647L)
      private val pressed = Color(4294633647L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4294633647L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundWarningSubtle. Its hover literal matches paleGoldOnWhiteColors' hover, and its
   * active, muted and text literal matches oliveOnWhiteColors' hover.
   */
  private val paleGoldOnSkyBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4286628095L)
      private val focused = Color(4294633647L)
      private val hovered = Color(4289101865L)
      private val pressed = Color(4289101865L)
      private val selected = Color(4286628095L)
      private val disabled = Color(4289101865L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundOnDarkDefault; a separate instance with the same literals as
   * darkGrayOnWhiteColors.
   */
  private val darkGrayOnWhiteAltColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4281546557L)
      private val hovered = Color(4294112759L)
      private val pressed = Color(4294112759L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4294112759L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundOnDarkDisabled; a separate instance with the same literals as
   * ashOnStrongBlueColors.
   */
  private val ashOnStrongBlueAltColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278216652L)
      private val focused = Color(4290363588L)
      private val hovered = Color(4285889666L)
      private val pressed = Color(4285889666L)
      private val selected = Color(4278216652L)
      private val disabled = Color(4285889666L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundOnDarkMuted. All six getters return one literal, which is also the hover value
   * of the paleGray sets above.
   */
  private val solidPaleGrayColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4292863208L)
      private val focused = Color(4292863208L)
      private val hovered = Color(4292863208L)
      private val pressed = Color(4292863208L)
      private val selected = Color(4292863208L)
      private val disabled = Color(4292863208L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs foregroundOnDarkSubtle; a separate instance with the same literals as
   * grayOnPaleBlueColors.
   */
  private val grayOnPaleBlueAltColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4293654015L)
      private val focused = Color(4284047721L)
      private val hovered = Color(4292863208L)
      private val pressed = Color(4292863208L)
      private val selected = Color(4293654015L)
      private val disabled = Color(4292863208L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs onAccentAlt. Base and border share one literal, and hover, active, muted and text all
   * return a second one.
   */
  private val whiteOnDarkBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278210201L)
      private val focused = Color(4294967295L)
      private val hovered = Color(4294967295L)
      private val pressed = Color(4294967295L)
      private val selected = Color(4278210201L)
      private val disabled = Color(4294967295L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs onAccentDefault. Border reads selected, which holds the same literal as base here;
   * active, muted and text share a third literal. whiteOnDeepBlueNavyBorderAltColors repeats all
   * six values.
   */
  private val whiteOnDeepBlueNavyBorderColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278206848L)
      private val focused = Color(4294967295L)
      private val hovered = Color(4278262850L)
      private val pressed = Color(4278262850L)
      private val selected = Color(4278206848L)
      private val disabled = Color(4278262850L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs onAccentDisabled. Base equals border and matches brandDefault's single literal; hover is
   * distinct, and active, muted and text share one literal.
   */
  private val deepBlueOnBrightBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4280193279L)
      private val focused = Color(4278206848L)
      private val hovered = Color(4278216652L)
      private val pressed = Color(4278216652L)
      private val selected = Color(4280193279L)
      private val disabled = Color(4278216652L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs onAccentMuted. Base equals border, and every state getter returns one other literal.
   */
  private val darkBlueOnSkyBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4286628095L)
      private val focused = Color(4278210201L)
      private val hovered = Color(4278210201L)
      private val pressed = Color(4278210201L)
      private val selected = Color(4286628095L)
      private val disabled = Color(4278210201L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs onAccentSecondaryDefault. Five getters return one literal; border alone differs and
   * returns the literal that accentSecondaryDefault uses for base.
   */
  private val whiteOnWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4294967295L)
      private val hovered = Color(4294967295L)
      private val pressed = Color(4294967295L)
      private val selected = Color(4294933248L)
      private val disabled = Color(4294967295L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs onAccentSecondaryDisabled. All getters return one literal, the same value
   * darkOrangeOnDarkOrangeColors uses for base and hover.
   */
  private val solidDarkOrangeColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4293420546L)
      private val focused = Color(4293420546L)
      private val hovered = Color(4293420546L)
      private val pressed = Color(4293420546L)
      private val selected = Color(4293420546L)
      private val disabled = Color(4293420546L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs onAccentSecondaryMuted. All getters return the literal that brownOnBrownColors uses for
   * base and hover.
   */
  private val solidBrownColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4288759051L)
      private val focused = Color(4288759051L)
      private val hovered = Color(4288759051L)
      private val pressed = Color(4288759051L)
      private val selected = Color(4288759051L)
      private val disabled = Color(4288759051L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs onBrandDefault; an independent copy of whiteOnDeepBlueNavyBorderColors.
   */
  private val whiteOnDeepBlueNavyBorderAltColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278206848L)
      private val focused = Color(4294967295L)
      private val hovered = Color(4278262850L)
      private val pressed = Color(4278262850L)
      private val selected = Color(4278206848L)
      private val disabled = Color(4278262850L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs scrimDefault. Every getter but hover returns one literal, while hover returns a literal
   * shared with foregroundStrong's hover.
   */
  private val nearBlackOnHeavyScrimColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(3841982464L)
      private val focused = Color(4279638300L)
      private val hovered = Color(3841982464L)
      private val pressed = Color(3841982464L)
      private val selected = Color(3841982464L)
      private val disabled = Color(3841982464L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs scrimStrong. All six getters return one literal.
   */
  private val strongScrimColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(3422552064L)
      private val focused = Color(3422552064L)
      private val hovered = Color(3422552064L)
      private val pressed = Color(3422552064L)
      private val selected = Color(3422552064L)
      private val disabled = Color(3422552064L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs scrimSubtle. All six getters return one literal.
   */
  private val lightScrimColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(2566914048L)
      private val focused = Color(2566914048L)
      private val hovered = Color(2566914048L)
      private val pressed = Color(2566914048L)
      private val selected = Color(2566914048L)
      private val disabled = Color(2566914048L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs shadowDefault. Base equals border, hover has its own literal, and active, muted and text
   * share the literal of charcoalOnMistColors' base.
   */
  private val darkGrayOnSoftBlueColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4290765055L)
      private val focused = Color(4281546557L)
      private val hovered = Color(4293520880L)
      private val pressed = Color(4293520880L)
      private val selected = Color(4290765055L)
      private val disabled = Color(4293520880L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs warningDefault; identical in every field to oliveOnWhiteColors.
   */
  private val oliveOnWhiteAltColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4289101865L)
      private val hovered = Color(4294499966L)
      private val pressed = Color(4294499966L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4294499966L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs warningMuted; identical in every field to jasmineOnWhiteColors.
   */
  private val jasmineOnWhiteAltColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4294499966L)
      private val hovered = Color(4289101865L)
      private val pressed = Color(4289101865L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4289101865L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs warningStrong; identical in every field to darkOliveOnWhiteColors.
   */
  private val darkOliveOnWhiteAltColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4284697621L)
      private val hovered = Color(4294633647L)
      private val pressed = Color(4294633647L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4294633647L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs warningSubtle; identical in every field to goldOnWhiteColors.
   */
  private val goldOnWhiteAltColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4293245497L)
      private val hovered = Color(4293245497L)
      private val pressed = Color(4293245497L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4293245497L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs borderDiffused. All six getters return one literal, which is also the value that
   * whiteOnBlackColors returns for every getter except hover.
   */
  private val solidBlackColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4278190080L)
      private val focused = Color(4278190080L)
      private val hovered = Color(4278190080L)
      private val pressed = Color(4278190080L)
      private val selected = Color(4278190080L)
      private val disabled = Color(4278190080L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs transparent. It is the only set whose literals carry no L suffix, so Kotlin resolves
   * Compose's Color(Int) overload here rather than Color(Long).
   */
  private val transparentColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(16777215)
      private val focused = Color(16777215)
      private val hovered = Color(16777215)
      private val pressed = Color(16777215)
      private val selected = Color(16777215)
      private val disabled = Color(16777215)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }
  /**
   * Backs white. All six getters return one literal.
   */
  private val solidWhiteColors: ColorSet =
    object : ColorSet {
      private val enabled = Color(4294967295L)
      private val focused = Color(4294967295L)
      private val hovered = Color(4294967295L)
      private val pressed = Color(4294967295L)
      private val selected = Color(4294967295L)
      private val disabled = Color(4294967295L)

      override val base: Color get() = enabled

      override val hover: Color get() = focused

      override val active: Color get() = hovered

      override val muted: Color get() = pressed

      override val border: Color get() = selected

      override val text: Color get() = disabled
    }

  /**
   * The token properties are stored references assigned once during object initialization, and
   * they run after every set above exists. Example trace: onAccentDefault.text goes to
   * whiteOnDeepBlueNavyBorderColors and then to its disabled field.
   */
  override val onAccentDefault: ColorSet = whiteOnDeepBlueNavyBorderColors
  /**
   * backgroundMuted and borderDisabled return equal Colors from every getter but point at
   * different ColorSet instances, so a reference-equality check between these tokens is false.
   */
  override val backgroundMuted: ColorSet = paleGrayOnDarkBlueColors
  /**
   * foregroundDefault.hover resolves to darkGrayOnWhiteColors' focused literal, which is the only
   * getter in that set that reads it.
   */
  override val foregroundDefault: ColorSet = darkGrayOnWhiteColors
  override val onAccentSecondaryMuted: ColorSet = solidBrownColors
  /**
   * Because the set is solid, brandDefault returns one Color whichever getter a caller picks.
   */
  override val brandDefault: ColorSet = solidBrightBlueColors
  override val foregroundInfoStrong: ColorSet = darkBlueOnWhiteColors
  override val foregroundOnDarkMuted: ColorSet = solidPaleGrayColors
  override val foregroundOnDarkSubtle: ColorSet = grayOnPaleBlueAltColors
  override val backgroundDiffused: ColorSet = paleGrayOnNavyColors
  override val backgroundDisabled: ColorSet = mistOnDarkBlueColors
  override val accentSecondaryStrong: ColorSet = brownOnBrownColors
  /**
   * warningMuted and foregroundWarningMuted expose identical values through two separate sets.
   */
  override val warningMuted: ColorSet = jasmineOnWhiteAltColors
  override val onAccentSecondaryDisabled: ColorSet = solidDarkOrangeColors
  override val foregroundReversed: ColorSet = whiteOnBlackColors
  override val brandTomato: ColorSet = solidCoralColors
  override val backgroundWarningDefault: ColorSet = ivoryOnBlueColors
  /**
   * onBrandDefault reads the Alt copy, so retuning onAccentDefault's set leaves this token as it
   * is.
   */
  override val onBrandDefault: ColorSet = whiteOnDeepBlueNavyBorderAltColors
  override val foregroundWarningDefault: ColorSet = oliveOnWhiteColors
  override val accentSecondaryVerySubtle: ColorSet = creamOnCreamColors
  override val accentStrong: ColorSet = darkBlueOnPaleBlueColors
  override val foregroundErrorReversed: ColorSet = salmonOnWhiteColors
  override val scrimSubtle: ColorSet = lightScrimColors
  /**
   * warningDefault and foregroundWarningDefault match literal for literal but come from separate
   * objects.
   */
  override val warningDefault: ColorSet = oliveOnWhiteAltColors
  override val accentVeryStrong: ColorSet = deepBlueOnWhiteColors
  /**
   * The token named black resolves to silverOnBlueColors, whose text getter returns a different
   * literal from its hover, active and muted getters.
   */
  override val black: ColorSet = silverOnBlueColors
  override val onAccentAlt: ColorSet = whiteOnDarkBlueColors
  /**
   * borderDiffused resolves to the solid set, so its border getter returns the same value as its
   * base getter.
   */
  override val borderDiffused: ColorSet = solidBlackColors
  override val onAccentMuted: ColorSet = darkBlueOnSkyBlueColors
  override val accentSecondaryDefault: ColorSet = orangeOnOrangeColors
  override val accentSecondarySubtle: ColorSet = lightCreamOnLightCreamColors
  override val backgroundInfoDefault: ColorSet = iceBlueOnBlueColors
  override val backgroundSurface: ColorSet = offWhiteOnDarkBlueColors
  override val borderStrong: ColorSet = grayOnLightBlueColors
  override val foregroundSuccessDefault: ColorSet = greenOnPaleBlueColors
  /**
   * foregroundSuccessStrong and foregroundSuccessReversed use the same two literals with their
   * hover and state roles exchanged.
   */
  override val foregroundSuccessStrong: ColorSet = forestGreenOnWhiteColors
  override val foregroundWarningEmphasis: ColorSet = goldOnWhiteColors
  override val foregroundSubtle: ColorSet = grayOnPaleBlueColors
  override val borderSubtle: ColorSet = mistOnDarkBlueAltColors
  override val onAccentDisabled: ColorSet = deepBlueOnBrightBlueColors
  override val foregroundEmphasis: ColorSet = charcoalOnWhiteColors
  override val backgroundCanvas: ColorSet = whiteOnDeepBlueColors
  override val foregroundErrorStrong: ColorSet = crimsonOnWhiteColors
  override val foregroundWarningReversed: ColorSet = paleGoldOnWhiteColors
  /**
   * warningStrong copies foregroundWarningStrong's set rather than sharing it.
   */
  override val warningStrong: ColorSet = darkOliveOnWhiteAltColors
  override val brandRoyalBlue: ColorSet = solidNavyColors
  override val borderDefault: ColorSet = lightGrayOnStrongBlueColors
  override val scrimDefault: ColorSet = nearBlackOnHeavyScrimColors
  override val accentSecondaryMuted: ColorSet = paleAmberOnPaleAmberColors
  /**
   * foregroundOnDarkDisabled copies foregroundDisabled's values through ashOnStrongBlueAltColors.
   */
  override val foregroundOnDarkDisabled: ColorSet = ashOnStrongBlueAltColors
  override val foregroundWarningSubtle: ColorSet = paleGoldOnSkyBlueColors
  override val accentVerySubtle: ColorSet = paleBlueOnNavyColors
  /**
   * warningSubtle copies foregroundWarningEmphasis's values through goldOnWhiteAltColors.
   */
  override val warningSubtle: ColorSet = goldOnWhiteAltColors
  override val accentSecondaryVeryStrong: ColorSet = darkBrownOnDarkBrownColors
  override val shadowDefault: ColorSet = darkGrayOnSoftBlueColors
  override val scrimStrong: ColorSet = strongScrimColors
  override val accentEmphasis: ColorSet = brightBlueOnPaleBlueColors
  override val brandJasmine: ColorSet = solidJasmineColors
  override val foregroundInfoReversed: ColorSet = brightBlueOnWhiteColors
  override val foregroundWarningMuted: ColorSet = jasmineOnWhiteColors
  override val foregroundSuccessReversed: ColorSet = mintOnWhiteColors
  override val backgroundErrorDefault: ColorSet = blushOnBlueColors
  override val backgroundSuccessDefault: ColorSet = paleGreenOnStrongBlueColors
  override val foregroundInfoDefault: ColorSet = strongBlueOnWhiteColors
  /**
   * accentDefault is the set traced in the worked comments at the top: hover gives the focused
   * literal, and base and border give the same value.
   */
  override val accentDefault: ColorSet = blueOnPaleBlueColors
  /**
   * borderDisabled duplicates backgroundMuted's values through the Alt set.
   */
  override val borderDisabled: ColorSet = paleGrayOnDarkBlueAltColors
  override val accentSubtle: ColorSet = softBlueOnDarkBlueColors
  override val accentMuted: ColorSet = skyBlueOnSkyBlueColors
  /**
   * onAccentSecondaryDefault returns the same literal from five getters; only border differs.
   */
  override val onAccentSecondaryDefault: ColorSet = whiteOnWhiteColors
  override val foregroundWarningStrong: ColorSet = darkOliveOnWhiteColors
  override val foregroundErrorDefault: ColorSet = redOnWhiteColors
  override val foregroundDisabled: ColorSet = ashOnStrongBlueColors
  override val foregroundStrong: ColorSet = nearBlackOnWhiteColors
  override val accentSecondaryEmphasis: ColorSet = darkOrangeOnDarkOrangeColors
  override val borderMuted: ColorSet = paleGrayOnStrongBlueColors
  override val white: ColorSet = solidWhiteColors
  /**
   * transparent is the one token whose set is built through the Int overload of Color.
   */
  override val transparent: ColorSet = transparentColors
  override val backgroundReversed: ColorSet = charcoalOnMistColors
  /**
   * foregroundOnDarkDefault duplicates foregroundDefault's values through
   * darkGrayOnWhiteAltColors.
   */
  override val foregroundOnDarkDefault: ColorSet = darkGrayOnWhiteAltColors
  /**
   * The last assignment. Every private set declared above is referenced by exactly one token, so a
   * set left unreferenced or assigned twice would break that one-to-one mapping.
   */
  override val foregroundExtraSubtle: ColorSet = mediumGrayOnSkyBlueColors
}
