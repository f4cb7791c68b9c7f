package app.theme.colors

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

// Fixed color set for every design token of the palette.
@Instrumented
public object PaletteColors : DesignTokens {
  /**
   * Each set is one anonymous object held in a private val of this object, so its getter hands
   * back the same instance on every call. Because ColorSet is implemented without a constructor
   * call, it is an interface, and these objects keep identity equality: two sets with the same six
   * colors still compare unequal. Each literal goes to Compose's Color(Long), which reads the low
   * 32 bits as 0xAARRGGBB. For example, 4294967295 is 0xFFFFFFFF, opaque white, and 4278190080 is
   * 0xFF000000, opaque black. Literals above Int.MAX_VALUE are typed Long, which selects that
   * overload.
   */
  private val shadowDefaultColors = object : ColorSet {
    override val primary: Color = Color(4293256677)
    override val secondary: Color = Color(4282006074)
    override val tertiary: Color = Color(4293848814)
    override val quaternary: Color = Color(4293848814)
    override val quinary: Color = Color(4293256677)
    override val senary: Color = Color(4293848814)
  }

  /**
   * Returns the stored instance rather than building a new one, so callers may cache it or compare
   * it by reference, and no call allocates. The vals are set once, when this object is first used,
   * under JVM class initialization.
   */
  public override fun shadowDefault(): ColorSet = shadowDefaultColors

  private val onAccentDefaultColors = object : ColorSet {
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4294967295)
    override val tertiary: Color = Color(4278190080)
    override val quaternary: Color = Color(4278190080)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4278190080)
  }

  public override fun onAccentDefault(): ColorSet = onAccentDefaultColors

  private val backgroundCanvasColors = object : ColorSet {
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4294967295)
    override val tertiary: Color = Color(4281084972)
    override val quaternary: Color = Color(4280032284)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4280032284)
  }

  public override fun backgroundCanvas(): ColorSet = backgroundCanvasColors

  private val foregroundStrongColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4280032284)
    override val tertiary: Color = Color(4294967295)
    override val quaternary: Color = Color(4294967295)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294967295)
  }

  public override fun foregroundStrong(): ColorSet = foregroundStrongColors

  private val backgroundDisabledColors = object : ColorSet {
    override val primary: Color = Color(4281084972)
    override val secondary: Color = Color(4293848814)
    override val tertiary: Color = Color(4282006074)
    override val quaternary: Color = Color(4282006074)
    override val quinary: Color = Color(4281084972)
    override val senary: Color = Color(4282006074)
  }

  public override fun backgroundDisabled(): ColorSet = backgroundDisabledColors

  private val accentVeryStrongColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4278190080)
    override val tertiary: Color = Color(4294309365)
    override val quaternary: Color = Color(4294309365)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294309365)
  }

  public override fun accentVeryStrong(): ColorSet = accentVeryStrongColors

  private val borderSubtleColors = object : ColorSet {
    override val primary: Color = Color(4281084972)
    override val secondary: Color = Color(4293848814)
    override val tertiary: Color = Color(4282006074)
    override val quaternary: Color = Color(4281084972)
    override val quinary: Color = Color(4281084972)
    override val senary: Color = Color(4281084972)
  }

  public override fun borderSubtle(): ColorSet = borderSubtleColors

  private val foregroundSuccessReversedColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4288929212)
    override val tertiary: Color = Color(4279334461)
    override val quaternary: Color = Color(4288929212)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4279334461)
  }

  public override fun foregroundSuccessReversed(): ColorSet = foregroundSuccessReversedColors

  private val accentSecondarySubtleColors = object : ColorSet {
    override val primary: Color = Color(4294957786)
    override val secondary: Color = Color(4294957786)
    override val tertiary: Color = Color(4285006341)
    override val quaternary: Color = Color(4285006341)
    override val quinary: Color = Color(4294947506)
    override val senary: Color = Color(4285006341)
  }

  public override fun accentSecondarySubtle(): ColorSet = accentSecondarySubtleColors

  private val foregroundSuccessStrongColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4279334461)
    override val tertiary: Color = Color(4288929212)
    override val quaternary: Color = Color(4288929212)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4288929212)
  }

  public override fun foregroundSuccessStrong(): ColorSet = foregroundSuccessStrongColors

  /**
   * Backs foregroundReversed(); no getter in this object carries the foregroundStrongReversed
   * name.
   */
  private val foregroundStrongReversedColors = object : ColorSet {
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4294967295)
    override val tertiary: Color = Color(4278190080)
    override val quaternary: Color = Color(4278190080)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4278190080)
  }

  public override fun foregroundReversed(): ColorSet = foregroundStrongReversedColors

  private val scrimStrongColors = object : ColorSet {
    // 3422552064 is 0xCC000000: black at alpha 204/255 = 0.8, so a fifth of what lies beneath
    // shows through. All six slots are equal, so the slot a caller picks makes no difference.
    override val primary: Color = Color(3422552064)
    override val secondary: Color = Color(3422552064)
    override val tertiary: Color = Color(3422552064)
    override val quaternary: Color = Color(3422552064)
    override val quinary: Color = Color(3422552064)
    override val senary: Color = Color(3422552064)
  }

  public override fun scrimStrong(): ColorSet = scrimStrongColors

  private val onAccentSecondaryDefaultColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4294967295)
    override val tertiary: Color = Color(4294967295)
    override val quaternary: Color = Color(4294967295)
    override val quinary: Color = Color(4292083719)
    override val senary: Color = Color(4294967295)
  }

  public override fun onAccentSecondaryDefault(): ColorSet = onAccentSecondaryDefaultColors

  private val backgroundDiffusedColors = object : ColorSet {
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4293256677)
    override val tertiary: Color = Color(4285887861)
    override val quaternary: Color = Color(4284572001)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4284572001)
  }

  public override fun backgroundDiffused(): ColorSet = backgroundDiffusedColors

  private val foregroundEmphasisColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4281084972)
    override val tertiary: Color = Color(4293848814)
    override val quaternary: Color = Color(4293848814)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4293848814)
  }

  public override fun foregroundEmphasis(): ColorSet = foregroundEmphasisColors

  private val foregroundInfoStrongColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4281084972)
    override val tertiary: Color = Color(4278227430)
    override val quaternary: Color = Color(4278227430)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4286632191)
  }

  public override fun foregroundInfoStrong(): ColorSet = foregroundInfoStrongColors

  private val brandDefaultColors = object : ColorSet {
    override val primary: Color = Color(4282006074)
    override val secondary: Color = Color(4282006074)
    override val tertiary: Color = Color(4282006074)
    override val quaternary: Color = Color(4282006074)
    override val quinary: Color = Color(4282006074)
    override val senary: Color = Color(4282006074)
  }

  public override fun brandDefault(): ColorSet = brandDefaultColors

  private val backgroundMutedColors = object : ColorSet {
    override val primary: Color = Color(4281084972)
    override val secondary: Color = Color(4293256677)
    override val tertiary: Color = Color(4284572001)
    override val quaternary: Color = Color(4282006074)
    override val quinary: Color = Color(4281084972)
    override val senary: Color = Color(4282006074)
  }

  public override fun backgroundMuted(): ColorSet = backgroundMutedColors

  private val accentSecondaryStrongColors = object : ColorSet {
    override val primary: Color = Color(4285006341)
    override val secondary: Color = Color(4285006341)
    override val tertiary: Color = Color(4294917443)
    override val quaternary: Color = Color(4294957786)
    override val quinary: Color = Color(4294962155)
    override val senary: Color = Color(4294917443)
  }

  public override fun accentSecondaryStrong(): ColorSet = accentSecondaryStrongColors

  /**
   * Compared with warningDefaultColors, secondary and tertiary hold the same two colors in swapped
   * slots. The other four slots match.
   */
  private val warningMutedColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4294954868)
    override val tertiary: Color = Color(4289954599)
    override val quaternary: Color = Color(4289954599)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4289954599)
  }

  public override fun warningMuted(): ColorSet = warningMutedColors

  private val onAccentSecondaryDisabledColors = object : ColorSet {
    override val primary: Color = Color(4287759111)
    override val secondary: Color = Color(4287759111)
    override val tertiary: Color = Color(4287759111)
    override val quaternary: Color = Color(4287759111)
    override val quinary: Color = Color(4287759111)
    override val senary: Color = Color(4287759111)
  }

  public override fun onAccentSecondaryDisabled(): ColorSet = onAccentSecondaryDisabledColors

  private val brandTomatoColors = object : ColorSet {
    override val primary: Color = Color(4294917443)
    override val secondary: Color = Color(4294917443)
    override val tertiary: Color = Color(4294917443)
    override val quaternary: Color = Color(4294917443)
    override val quinary: Color = Color(4294917443)
    override val senary: Color = Color(4294917443)
  }

  public override fun brandTomato(): ColorSet = brandTomatoColors

  private val backgroundWarningDefaultColors = object : ColorSet {
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4294966261)
    override val tertiary: Color = Color(4281541899)
    override val quaternary: Color = Color(4281541899)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4281541899)
  }

  public override fun backgroundWarningDefault(): ColorSet = backgroundWarningDefaultColors

  /**
   * Holds the same six values as onAccentDefaultColors and foregroundStrongReversedColors, but as
   * its own instance. An edit to any one of the three leaves the other two unchanged.
   */
  private val onBrandDefaultColors = object : ColorSet {
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4294967295)
    override val tertiary: Color = Color(4278190080)
    override val quaternary: Color = Color(4278190080)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4278190080)
  }

  public override fun onBrandDefault(): ColorSet = onBrandDefaultColors

  /**
   * Same six values as warningDefaultColors, in a separate instance, so a change to either one
   * does not reach the other.
   */
  private val foregroundWarningDefaultColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4289954599)
    override val tertiary: Color = Color(4294954868)
    override val quaternary: Color = Color(4294954868)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294954868)
  }

  public override fun foregroundWarningDefault(): ColorSet = foregroundWarningDefaultColors

  private val foregroundMutedColors = object : ColorSet {
    override val primary: Color = Color(4294962155)
    override val secondary: Color = Color(4294962155)
    override val tertiary: Color = Color(4280680706)
    override val quaternary: Color = Color(4280680706)
    override val quinary: Color = Color(4294933118)
    override val senary: Color = Color(4280680706)
  }

  public override fun foregroundMuted(): ColorSet = foregroundMutedColors

  private val accentStrongColors = object : ColorSet {
    override val primary: Color = Color(4294309365)
    override val secondary: Color = Color(4281084972)
    override val tertiary: Color = Color(4293256677)
    override val quaternary: Color = Color(4293256677)
    override val quinary: Color = Color(4294309365)
    override val senary: Color = Color(4293256677)
  }

  public override fun accentStrong(): ColorSet = accentStrongColors

  private val foregroundErrorReversedColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4294933118)
    override val tertiary: Color = Color(4292083719)
    override val quaternary: Color = Color(4294933118)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4292083719)
  }

  public override fun foregroundErrorReversed(): ColorSet = foregroundErrorReversedColors

  private val scrimSubtleColors = object : ColorSet {
    // 2566914048 is 0x99000000: black at alpha 153/255 = 0.6, lighter than the 0.8 of scrimStrong.
    override val primary: Color = Color(2566914048)
    override val secondary: Color = Color(2566914048)
    override val tertiary: Color = Color(2566914048)
    override val quaternary: Color = Color(2566914048)
    override val quinary: Color = Color(2566914048)
    override val senary: Color = Color(2566914048)
  }

  public override fun scrimSubtle(): ColorSet = scrimSubtleColors

  private val warningDefaultColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4289954599)
    override val tertiary: Color = Color(4294954868)
    override val quaternary: Color = Color(4294954868)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294954868)
  }

  public override fun warningDefault(): ColorSet = warningDefaultColors

  private val borderDefaultColors = object : ColorSet {
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4287730065)
    override val tertiary: Color = Color(4287730065)
    override val quaternary: Color = Color(4287730065)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4285887861)
  }

  public override fun borderDefault(): ColorSet = borderDefaultColors

  private val onAccentAltColors = object : ColorSet {
    override val primary: Color = Color(4281084972)
    override val secondary: Color = Color(4294967295)
    override val tertiary: Color = Color(4294967295)
    override val quaternary: Color = Color(4294967295)
    override val quinary: Color = Color(4281084972)
    override val senary: Color = Color(4294967295)
  }

  public override fun onAccentAlt(): ColorSet = onAccentAltColors

  private val foregroundSubtleColors = object : ColorSet {
    override val primary: Color = Color(4294309365)
    override val secondary: Color = Color(4284572001)
    override val tertiary: Color = Color(4293256677)
    override val quaternary: Color = Color(4293256677)
    override val quinary: Color = Color(4294309365)
    override val senary: Color = Color(4293256677)
  }

  public override fun foregroundSubtle(): ColorSet = foregroundSubtleColors

  private val blackColors = object : ColorSet {
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4278190080)
    override val tertiary: Color = Color(4278190080)
    override val quaternary: Color = Color(4278190080)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4278190080)
  }

  public override fun black(): ColorSet = blackColors

  private val foregroundSuccessDefaultColors = object : ColorSet {
    override val primary: Color = Color(4294309365)
    override val secondary: Color = Color(4279469637)
    override val tertiary: Color = Color(4284334985)
    override val quaternary: Color = Color(4284334985)
    override val quinary: Color = Color(4294309365)
    override val senary: Color = Color(4284334985)
  }

  public override fun foregroundSuccessDefault(): ColorSet = foregroundSuccessDefaultColors

  private val borderStrongColors = object : ColorSet {
    override val primary: Color = Color(4284572001)
    override val secondary: Color = Color(4284572001)
    override val tertiary: Color = Color(4293256677)
    override val quaternary: Color = Color(4291940817)
    override val quinary: Color = Color(4284572001)
    override val senary: Color = Color(4291940817)
  }

  public override fun borderStrong(): ColorSet = borderStrongColors

  private val backgroundInfoDefaultColors = object : ColorSet {
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4293261055)
    override val tertiary: Color = Color(4278203474)
    override val quaternary: Color = Color(4278203474)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4278203474)
  }

  public override fun backgroundInfoDefault(): ColorSet = backgroundInfoDefaultColors

  private val backgroundSurfaceColors = object : ColorSet {
    override val primary: Color = Color(4281084972)
    override val secondary: Color = Color(4294309365)
    override val tertiary: Color = Color(4281084972)
    override val quaternary: Color = Color(4281084972)
    override val quinary: Color = Color(4281084972)
    override val senary: Color = Color(4281084972)
  }

  public override fun backgroundSurface(): ColorSet = backgroundSurfaceColors

  private val accentSubtleColors = object : ColorSet {
    override val primary: Color = Color(4281084972)
    override val secondary: Color = Color(4293256677)
    override val tertiary: Color = Color(4281084972)
    override val quaternary: Color = Color(4278190080)
    override val quinary: Color = Color(4281084972)
    override val senary: Color = Color(4281084972)
  }

  public override fun accentSubtle(): ColorSet = accentSubtleColors

  private val warningSubtleColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4294949688)
    override val tertiary: Color = Color(4294949688)
    override val quaternary: Color = Color(4294949688)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294949688)
  }

  public override fun warningSubtle(): ColorSet = warningSubtleColors

  private val accentSecondaryMutedColors = object : ColorSet {
    override val primary: Color = Color(4294947506)
    override val secondary: Color = Color(4294947506)
    override val tertiary: Color = Color(4287759111)
    override val quaternary: Color = Color(4287759111)
    override val quinary: Color = Color(4294957786)
    override val senary: Color = Color(4287759111)
  }

  public override fun accentSecondaryMuted(): ColorSet = accentSecondaryMutedColors

  private val foregroundInfoDefaultColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4280032284)
    override val tertiary: Color = Color(4278222018)
    override val quaternary: Color = Color(4278222018)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4278222018)
  }

  public override fun foregroundInfoDefault(): ColorSet = foregroundInfoDefaultColors

  /**
   * Same six values as foregroundSubtleColors, in a separate instance, so an edit to one does not
   * reach the other.
   */
  private val foregroundOnDarkSubtleColors = object : ColorSet {
    override val primary: Color = Color(4294309365)
    override val secondary: Color = Color(4284572001)
    override val tertiary: Color = Color(4293256677)
    override val quaternary: Color = Color(4293256677)
    override val quinary: Color = Color(4294309365)
    override val senary: Color = Color(4293256677)
  }

  public override fun foregroundOnDarkSubtle(): ColorSet = foregroundOnDarkSubtleColors

  private val foregroundErrorStrongColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4292083719)
    override val tertiary: Color = Color(4294933118)
    override val quaternary: Color = Color(4294933118)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294947506)
  }

  public override fun foregroundErrorStrong(): ColorSet = foregroundErrorStrongColors

  private val foregroundWarningReversedColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4294960303)
    override val tertiary: Color = Color(4284893974)
    override val quaternary: Color = Color(4294960303)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4284893974)
  }

  public override fun foregroundWarningReversed(): ColorSet = foregroundWarningReversedColors

  private val warningStrongColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4284893974)
    override val tertiary: Color = Color(4294960303)
    override val quaternary: Color = Color(4294960303)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294960303)
  }

  public override fun warningStrong(): ColorSet = warningStrongColors

  private val brandRoyalBlueColors = object : ColorSet {
    // All six slots hold 4278190080 (0xFF000000, opaque black), so this set draws the same as
    // black(). It is still a separate instance from blackColors.
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4278190080)
    override val tertiary: Color = Color(4278190080)
    override val quaternary: Color = Color(4278190080)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4278190080)
  }

  public override fun brandRoyalBlue(): ColorSet = brandRoyalBlueColors

  private val borderDiffusedColors = object : ColorSet {
    override val primary: Color = Color(4280032284)
    override val secondary: Color = Color(4291940817)
    override val tertiary: Color = Color(4285887861)
    override val quaternary: Color = Color(4284572001)
    override val quinary: Color = Color(4280032284)
    override val senary: Color = Color(4284572001)
  }

  public override fun borderDiffused(): ColorSet = borderDiffusedColors

  private val scrimDefaultColors = object : ColorSet {
    // 3841982464 is 0xE5000000: black at alpha 229/255, about 0.9, which is darker than
    // scrimStrong and scrimSubtle.
    override val primary: Color = Color(3841982464)
    override val secondary: Color = Color(4280032284)
    override val tertiary: Color = Color(3841982464)
    override val quaternary: Color = Color(3841982464)
    override val quinary: Color = Color(3841982464)
    override val senary: Color = Color(3841982464)
  }

  public override fun scrimDefault(): ColorSet = scrimDefaultColors

  /**
   * Same six values as foregroundDisabledColors below, in a separate instance, so each must be
   * edited on its own.
   */
  private val foregroundOnDarkDisabledColors = object : ColorSet {
    override val primary: Color = Color(4280032284)
    override val secondary: Color = Color(4290624957)
    override val tertiary: Color = Color(4285887861)
    override val quaternary: Color = Color(4285887861)
    override val quinary: Color = Color(4280032284)
    override val senary: Color = Color(4285887861)
  }

  public override fun foregroundOnDarkDisabled(): ColorSet = foregroundOnDarkDisabledColors

  private val foregroundWarningSubtleColors = object : ColorSet {
    override val primary: Color = Color(4287730065)
    override val secondary: Color = Color(4294960303)
    override val tertiary: Color = Color(4289954599)
    override val quaternary: Color = Color(4289954599)
    override val quinary: Color = Color(4287730065)
    override val senary: Color = Color(4289954599)
  }

  public override fun foregroundWarningSubtle(): ColorSet = foregroundWarningSubtleColors

  private val accentVerySubtleColors = object : ColorSet {
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4294309365)
    override val tertiary: Color = Color(4278190080)
    override val quaternary: Color = Color(4278190080)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4278190080)
  }

  public override fun accentVerySubtle(): ColorSet = accentVerySubtleColors

  private val accentSecondaryDefaultColors = object : ColorSet {
    override val primary: Color = Color(4292083719)
    override val secondary: Color = Color(4292083719)
    override val tertiary: Color = Color(4292083719)
    override val quaternary: Color = Color(4292083719)
    override val quinary: Color = Color(4294962155)
    override val senary: Color = Color(4292083719)
  }

  public override fun accentSecondaryDefault(): ColorSet = accentSecondaryDefaultColors

  private val foregroundOnDarkMutedColors = object : ColorSet {
    override val primary: Color = Color(4293256677)
    override val secondary: Color = Color(4293256677)
    override val tertiary: Color = Color(4293256677)
    override val quaternary: Color = Color(4293256677)
    override val quinary: Color = Color(4293256677)
    override val senary: Color = Color(4293256677)
  }

  public override fun foregroundOnDarkMuted(): ColorSet = foregroundOnDarkMutedColors

  private val accentEmphasisColors = object : ColorSet {
    override val primary: Color = Color(4294309365)
    override val secondary: Color = Color(4282006074)
    override val tertiary: Color = Color(4287730065)
    override val quaternary: Color = Color(4284572001)
    override val quinary: Color = Color(4294309365)
    override val senary: Color = Color(4284572001)
  }

  public override fun accentEmphasis(): ColorSet = accentEmphasisColors

  private val foregroundExtraSubtleColors = object : ColorSet {
    override val primary: Color = Color(4287730065)
    override val secondary: Color = Color(4285887861)
    override val tertiary: Color = Color(4291940817)
    override val quaternary: Color = Color(4291940817)
    override val quinary: Color = Color(4287730065)
    override val senary: Color = Color(4291940817)
  }

  public override fun foregroundExtraSubtle(): ColorSet = foregroundExtraSubtleColors

  private val foregroundInfoReversedColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4278227430)
    override val tertiary: Color = Color(4278210170)
    override val quaternary: Color = Color(4278227430)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4278210170)
  }

  public override fun foregroundInfoReversed(): ColorSet = foregroundInfoReversedColors

  /**
   * Same six values as foregroundDefaultColors below, in a separate instance, so a change to
   * either one does not reach the other.
   */
  private val foregroundOnDarkDefaultColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4282006074)
    override val tertiary: Color = Color(4294309365)
    override val quaternary: Color = Color(4294309365)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294309365)
  }

  public override fun foregroundOnDarkDefault(): ColorSet = foregroundOnDarkDefaultColors

  /**
   * Same six values as warningMutedColors, in a separate instance, so each must be edited on its
   * own.
   */
  private val foregroundWarningMutedColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4294954868)
    override val tertiary: Color = Color(4289954599)
    override val quaternary: Color = Color(4289954599)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4289954599)
  }

  public override fun foregroundWarningMuted(): ColorSet = foregroundWarningMutedColors

  private val backgroundErrorDefaultColors = object : ColorSet {
    override val primary: Color = Color(4278190080)
    override val secondary: Color = Color(4294962155)
    override val tertiary: Color = Color(4285006341)
    override val quaternary: Color = Color(4285006341)
    override val quinary: Color = Color(4278190080)
    override val senary: Color = Color(4285006341)
  }

  public override fun backgroundErrorDefault(): ColorSet = backgroundErrorDefaultColors

  private val backgroundSuccessDefaultColors = object : ColorSet {
    override val primary: Color = Color(4280032284)
    override val secondary: Color = Color(4294245367)
    override val tertiary: Color = Color(4278526481)
    override val quaternary: Color = Color(4278526481)
    override val quinary: Color = Color(4280032284)
    override val senary: Color = Color(4278526481)
  }

  public override fun backgroundSuccessDefault(): ColorSet = backgroundSuccessDefaultColors

  private val accentSecondaryEmphasisColors = object : ColorSet {
    override val primary: Color = Color(4287759111)
    override val secondary: Color = Color(4287759111)
    override val tertiary: Color = Color(4293465629)
    override val quaternary: Color = Color(4293465629)
    override val quinary: Color = Color(4294962155)
    override val senary: Color = Color(4293465629)
  }

  public override fun accentSecondaryEmphasis(): ColorSet = accentSecondaryEmphasisColors

  private val backgroundReversedColors = object : ColorSet {
    override val primary: Color = Color(4293848814)
    override val secondary: Color = Color(4281084972)
    override val tertiary: Color = Color(4293848814)
    override val quaternary: Color = Color(4293848814)
    override val quinary: Color = Color(4293848814)
    override val senary: Color = Color(4293848814)
  }

  public override fun backgroundReversed(): ColorSet = backgroundReversedColors

  private val brandJasmineColors = object : ColorSet {
    override val primary: Color = Color(4294954868)
    override val secondary: Color = Color(4294954868)
    override val tertiary: Color = Color(4294954868)
    override val quaternary: Color = Color(4294954868)
    override val quinary: Color = Color(4294954868)
    override val senary: Color = Color(4294954868)
  }

  public override fun brandJasmine(): ColorSet = brandJasmineColors

  /**
   * 16777215 is 0x00FFFFFF. It fits in an Int, so it selects the Color(Int) overload, which reads
   * the same 0xAARRGGBB layout. Alpha is 0, so nothing is drawn. The white RGB part only shows if
   * a caller changes the alpha.
   */
  private val transparentColors = object : ColorSet {
    override val primary: Color = Color(16777215)
    override val secondary: Color = Color(16777215)
    override val tertiary: Color = Color(16777215)
    override val quaternary: Color = Color(16777215)
    override val quinary: Color = Color(16777215)
    override val senary: Color = Color(16777215)
  }

  public override fun transparent(): ColorSet = transparentColors

  private val onAccentSecondaryMutedColors = object : ColorSet {
    override val primary: Color = Color(4285006341)
    override val secondary: Color = Color(4285006341)
    override val tertiary: Color = Color(4285006341)
    override val quaternary: Color = Color(4285006341)
    override val quinary: Color = Color(4285006341)
    override val senary: Color = Color(4285006341)
  }

  public override fun onAccentSecondaryMuted(): ColorSet = onAccentSecondaryMutedColors

  private val borderMutedColors = object : ColorSet {
    override val primary: Color = Color(4280032284)
    override val secondary: Color = Color(4293256677)
    override val tertiary: Color = Color(4284572001)
    override val quaternary: Color = Color(4282006074)
    override val quinary: Color = Color(4280032284)
    override val senary: Color = Color(4282006074)
  }

  public override fun borderMuted(): ColorSet = borderMutedColors

  private val onAccentDisabledColors = object : ColorSet {
    override val primary: Color = Color(4282006074)
    override val secondary: Color = Color(4278190080)
    override val tertiary: Color = Color(4280032284)
    override val quaternary: Color = Color(4280032284)
    override val quinary: Color = Color(4282006074)
    override val senary: Color = Color(4280032284)
  }

  public override fun onAccentDisabled(): ColorSet = onAccentDisabledColors

  /**
   * Same six values as warningSubtleColors, in a separate instance, so a change here does not
   * reach warningSubtle().
   */
  private val warningEmphasisColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4294949688)
    override val tertiary: Color = Color(4294949688)
    override val quaternary: Color = Color(4294949688)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294949688)
  }

  public override fun warningEmphasis(): ColorSet = warningEmphasisColors

  private val accentMutedColors = object : ColorSet {
    override val primary: Color = Color(4287730065)
    override val secondary: Color = Color(4287730065)
    override val tertiary: Color = Color(4280032284)
    override val quaternary: Color = Color(4280032284)
    override val quinary: Color = Color(4287730065)
    override val senary: Color = Color(4280032284)
  }

  public override fun accentMuted(): ColorSet = accentMutedColors

  private val accentDefaultColors = object : ColorSet {
    override val primary: Color = Color(4294309365)
    override val secondary: Color = Color(4278190080)
    override val tertiary: Color = Color(4284572001)
    override val quaternary: Color = Color(4282006074)
    override val quinary: Color = Color(4294309365)
    override val senary: Color = Color(4282006074)
  }

  public override fun accentDefault(): ColorSet = accentDefaultColors

  private val accentSecondaryVeryStrongColors = object : ColorSet {
    override val primary: Color = Color(4282384643)
    override val secondary: Color = Color(4282384643)
    override val tertiary: Color = Color(4294933118)
    override val quaternary: Color = Color(4294962155)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294933118)
  }

  public override fun accentSecondaryVeryStrong(): ColorSet = accentSecondaryVeryStrongColors

  /**
   * Same six values as backgroundMutedColors, in a separate instance, so each must be edited on
   * its own.
   */
  private val borderDisabledColors = object : ColorSet {
    override val primary: Color = Color(4281084972)
    override val secondary: Color = Color(4293256677)
    override val tertiary: Color = Color(4284572001)
    override val quaternary: Color = Color(4282006074)
    override val quinary: Color = Color(4281084972)
    override val senary: Color = Color(4282006074)
  }

  public override fun borderDisabled(): ColorSet = borderDisabledColors

  private val foregroundDefaultColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4282006074)
    override val tertiary: Color = Color(4294309365)
    override val quaternary: Color = Color(4294309365)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294309365)
  }

  public override fun foregroundDefault(): ColorSet = foregroundDefaultColors

  private val foregroundDisabledColors = object : ColorSet {
    override val primary: Color = Color(4280032284)
    override val secondary: Color = Color(4290624957)
    override val tertiary: Color = Color(4285887861)
    override val quaternary: Color = Color(4285887861)
    override val quinary: Color = Color(4280032284)
    override val senary: Color = Color(4285887861)
  }

  public override fun foregroundDisabled(): ColorSet = foregroundDisabledColors

  private val foregroundErrorDefaultColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4293465629)
    override val tertiary: Color = Color(4294917443)
    override val quaternary: Color = Color(4294917443)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294917443)
  }

  public override fun foregroundErrorDefault(): ColorSet = foregroundErrorDefaultColors

  /**
   * Same six values as warningStrongColors, in a separate instance, so a change here does not
   * reach warningStrong().
   */
  private val foregroundWarningStrongColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4284893974)
    override val tertiary: Color = Color(4294960303)
    override val quaternary: Color = Color(4294960303)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294960303)
  }

  public override fun foregroundWarningStrong(): ColorSet = foregroundWarningStrongColors

  private val onAccentMutedColors = object : ColorSet {
    override val primary: Color = Color(4287730065)
    override val secondary: Color = Color(4281084972)
    override val tertiary: Color = Color(4281084972)
    override val quaternary: Color = Color(4281084972)
    override val quinary: Color = Color(4287730065)
    override val senary: Color = Color(4281084972)
  }

  public override fun onAccentMuted(): ColorSet = onAccentMutedColors

  private val whiteColors = object : ColorSet {
    override val primary: Color = Color(4294967295)
    override val secondary: Color = Color(4294967295)
    override val tertiary: Color = Color(4294967295)
    override val quaternary: Color = Color(4294967295)
    override val quinary: Color = Color(4294967295)
    override val senary: Color = Color(4294967295)
  }

  public override fun white(): ColorSet = whiteColors
}
