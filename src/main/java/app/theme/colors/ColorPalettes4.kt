package app.theme.colors

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every color here is a packed 0xAARRGGBB value written in decimal, so the top eight bits are
 * alpha. All of them except the three scrim sets and transparentSet are at least 4278190080
 * (0xFF000000), which makes them fully opaque. A new value below that number shows through what is
 * drawn beneath it. A value below 16777216 has alpha zero and draws nothing.
 */
@Instrumented
object ColorPalettes4 : DesignTokens {
    /**
     * onAccentDefaultSet and onBrandDefaultSet hold the same six values but are separate objects.
     * Editing one leaves the other unchanged, so change both if they should stay equal. In this
     * set, as in most below, tertiary repeats primary. The exceptions are brandSubtleSet and the
     * accentSecondary and onAccentSecondary sets.
     */
    private val onAccentDefaultSet = object : ColorSet {
        // Color(Long) takes ARGB from the low 32 bits. For example, 4294967295 is 0xFFFFFFFF,
        // opaque white. Literals above Int.MAX_VALUE (2147483647) resolve to the Long overload,
        // which is why opaque colors here are Long literals. Keep new values within 0..4294967295
        // so no alpha or channel bits are lost.
        override val primary: Color = Color(4284350724)
        override val onPrimary: Color = Color(4294967295)
        override val secondary: Color = Color(4280680706)
        override val onSecondary: Color = Color(4280680706)
        override val tertiary: Color = Color(4284350724)
        override val onTertiary: Color = Color(4280680706)
    }

    /**
     * This set has the same six values as borderDisabledSet. The two are independent objects, so
     * an edit here does not carry over.
     */
    private val backgroundMutedSet = object : ColorSet {
        override val primary: Color = Color(4286251012)
        override val onPrimary: Color = Color(4292335584)
        override val secondary: Color = Color(4282992732)
        override val onSecondary: Color = Color(4281808707)
        override val tertiary: Color = Color(4286251012)
        override val onTertiary: Color = Color(4281808707)
    }

    /**
     * This set has the same six values as foregroundOnDarkDefaultSet. Edit both if they are meant
     * to match.
     */
    private val foregroundDefaultSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4281808707)
        override val secondary: Color = Color(4294440952)
        override val onSecondary: Color = Color(4294440952)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294440952)
    }

    /**
     * All six slots hold one color, so any slot a caller reads gives the same result. The same
     * holds for onAccentSecondaryDisabledSet, foregroundOnDarkMutedSet, the four brand color sets,
     * blackSet and whiteSet.
     */
    private val onAccentSecondaryMutedSet = object : ColorSet {
        override val primary: Color = Color(4279060589)
        override val onPrimary: Color = Color(4279060589)
        override val secondary: Color = Color(4279060589)
        override val onSecondary: Color = Color(4279060589)
        override val tertiary: Color = Color(4279060589)
        override val onTertiary: Color = Color(4279060589)
    }

    /**
     * The brand sets (brandDefault, brandTomato, brandRoyalBlue, brandJasmine) each repeat one
     * opaque color in every slot. brandSubtleSet is the exception and has three distinct values.
     */
    private val brandDefaultSet = object : ColorSet {
        override val primary: Color = Color(4292804608)
        override val onPrimary: Color = Color(4292804608)
        override val secondary: Color = Color(4292804608)
        override val onSecondary: Color = Color(4292804608)
        override val tertiary: Color = Color(4292804608)
        override val onTertiary: Color = Color(4292804608)
    }

    private val foregroundInfoStrongSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4286251012)
        override val secondary: Color = Color(4278227430)
        override val onSecondary: Color = Color(4278227430)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4286632191)
    }

    private val foregroundOnDarkMutedSet = object : ColorSet {
        override val primary: Color = Color(4292335584)
        override val onPrimary: Color = Color(4292335584)
        override val secondary: Color = Color(4292335584)
        override val onSecondary: Color = Color(4292335584)
        override val tertiary: Color = Color(4292335584)
        override val onTertiary: Color = Color(4292335584)
    }

    /**
     * This set has the same six values as foregroundSubtleSet, but the two are separate objects.
     */
    private val foregroundOnDarkSubtleSet = object : ColorSet {
        override val primary: Color = Color(4294962155)
        override val onPrimary: Color = Color(4282992732)
        override val secondary: Color = Color(4292335584)
        override val onSecondary: Color = Color(4292335584)
        override val tertiary: Color = Color(4294962155)
        override val onTertiary: Color = Color(4292335584)
    }

    private val backgroundDiffusedSet = object : ColorSet {
        override val primary: Color = Color(4281729026)
        override val onPrimary: Color = Color(4292335584)
        override val secondary: Color = Color(4284045425)
        override val onSecondary: Color = Color(4282992732)
        override val tertiary: Color = Color(4281729026)
        override val onTertiary: Color = Color(4282992732)
    }

    private val backgroundDisabledSet = object : ColorSet {
        override val primary: Color = Color(4286251012)
        override val onPrimary: Color = Color(4293848561)
        override val secondary: Color = Color(4281808707)
        override val onSecondary: Color = Color(4281808707)
        override val tertiary: Color = Color(4286251012)
        override val onTertiary: Color = Color(4281808707)
    }

    /**
     * The accentSecondary family breaks the pattern of tertiary equal to primary. Here tertiary is
     * its own value, and primary equals onPrimary instead.
     */
    private val accentSecondaryStrongSet = object : ColorSet {
        override val primary: Color = Color(4279060589)
        override val onPrimary: Color = Color(4279060589)
        override val secondary: Color = Color(4279214056)
        override val onSecondary: Color = Color(4292932094)
        override val tertiary: Color = Color(4293982719)
        override val onTertiary: Color = Color(4279214056)
    }

    /**
     * This set has the same six values as foregroundWarningMutedSet. Changing one leaves the other
     * as it is.
     */
    private val warningMutedSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4294954868)
        override val secondary: Color = Color(4289954599)
        override val onSecondary: Color = Color(4289954599)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4289954599)
    }

    private val onAccentSecondaryDisabledSet = object : ColorSet {
        override val primary: Color = Color(4278736516)
        override val onPrimary: Color = Color(4278736516)
        override val secondary: Color = Color(4278736516)
        override val onSecondary: Color = Color(4278736516)
        override val tertiary: Color = Color(4278736516)
        override val onTertiary: Color = Color(4278736516)
    }

    /**
     * Every slot is opaque black (4278190080, 0xFF000000) except onPrimary, which is opaque white
     * (4294967295).
     */
    private val foregroundReversedSet = object : ColorSet {
        override val primary: Color = Color(4278190080)
        override val onPrimary: Color = Color(4294967295)
        override val secondary: Color = Color(4278190080)
        override val onSecondary: Color = Color(4278190080)
        override val tertiary: Color = Color(4278190080)
        override val onTertiary: Color = Color(4278190080)
    }

    private val brandTomatoSet = object : ColorSet {
        override val primary: Color = Color(4294917443)
        override val onPrimary: Color = Color(4294917443)
        override val secondary: Color = Color(4294917443)
        override val onSecondary: Color = Color(4294917443)
        override val tertiary: Color = Color(4294917443)
        override val onTertiary: Color = Color(4294917443)
    }

    private val backgroundWarningDefaultSet = object : ColorSet {
        override val primary: Color = Color(4291100672)
        override val onPrimary: Color = Color(4294966261)
        override val secondary: Color = Color(4281541899)
        override val onSecondary: Color = Color(4281541899)
        override val tertiary: Color = Color(4291100672)
        override val onTertiary: Color = Color(4281541899)
    }

    /**
     * This set has the same six values as onAccentDefaultSet, but it is a separate object.
     */
    private val onBrandDefaultSet = object : ColorSet {
        override val primary: Color = Color(4284350724)
        override val onPrimary: Color = Color(4294967295)
        override val secondary: Color = Color(4280680706)
        override val onSecondary: Color = Color(4280680706)
        override val tertiary: Color = Color(4284350724)
        override val onTertiary: Color = Color(4280680706)
    }

    /**
     * This set has the same six values as warningDefaultSet, and each can be edited without
     * affecting the other.
     */
    private val foregroundWarningDefaultSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4289954599)
        override val secondary: Color = Color(4294954868)
        override val onSecondary: Color = Color(4294954868)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294954868)
    }

    /**
     * This is the only brand set whose slots differ. Primary equals onPrimary, secondary equals
     * onSecondary and onTertiary, and tertiary is its own value.
     */
    private val brandSubtleSet = object : ColorSet {
        override val primary: Color = Color(4293982719)
        override val onPrimary: Color = Color(4293982719)
        override val secondary: Color = Color(4278393645)
        override val onSecondary: Color = Color(4278393645)
        override val tertiary: Color = Color(4281972983)
        override val onTertiary: Color = Color(4278393645)
    }

    private val accentStrongSet = object : ColorSet {
        override val primary: Color = Color(4294962155)
        override val onPrimary: Color = Color(4286251012)
        override val secondary: Color = Color(4294957786)
        override val onSecondary: Color = Color(4294957786)
        override val tertiary: Color = Color(4294962155)
        override val onTertiary: Color = Color(4294957786)
    }

    private val foregroundErrorReversedSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4294933118)
        override val secondary: Color = Color(4292083719)
        override val onSecondary: Color = Color(4294933118)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4292083719)
    }

    private val scrimSubtleSet = object : ColorSet {
        // The scrim sets are the only translucent colors in this palette, and each is black with
        // only the alpha byte changed. 2566914048 is 0x99000000, alpha 153 of 255, about 60
        // percent. scrimStrongSet uses 0xCC000000 (204, 80 percent). scrimDefaultSet uses
        // 0xE5000000 (229, about 90 percent), so the default scrim covers more than the strong
        // one.
        override val primary: Color = Color(2566914048)
        override val onPrimary: Color = Color(2566914048)
        override val secondary: Color = Color(2566914048)
        override val onSecondary: Color = Color(2566914048)
        override val tertiary: Color = Color(2566914048)
        override val onTertiary: Color = Color(2566914048)
    }

    /**
     * This set has the same six values as foregroundWarningDefaultSet.
     */
    private val warningDefaultSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4289954599)
        override val secondary: Color = Color(4294954868)
        override val onSecondary: Color = Color(4294954868)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294954868)
    }

    private val accentVeryStrongSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4284350724)
        override val secondary: Color = Color(4294962155)
        override val onSecondary: Color = Color(4294962155)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294962155)
    }

    private val borderDefaultSet = object : ColorSet {
        override val primary: Color = Color(4291100672)
        override val onPrimary: Color = Color(4285427337)
        override val secondary: Color = Color(4285427337)
        override val onSecondary: Color = Color(4285427337)
        override val tertiary: Color = Color(4291100672)
        override val onTertiary: Color = Color(4284045425)
    }

    private val onAccentAltSet = object : ColorSet {
        override val primary: Color = Color(4286251012)
        override val onPrimary: Color = Color(4294967295)
        override val secondary: Color = Color(4294967295)
        override val onSecondary: Color = Color(4294967295)
        override val tertiary: Color = Color(4286251012)
        override val onTertiary: Color = Color(4294967295)
    }

    /**
     * 4278190080 is 0xFF000000, which is opaque black. It is the only value used in this set.
     */
    private val blackSet = object : ColorSet {
        override val primary: Color = Color(4278190080)
        override val onPrimary: Color = Color(4278190080)
        override val secondary: Color = Color(4278190080)
        override val onSecondary: Color = Color(4278190080)
        override val tertiary: Color = Color(4278190080)
        override val onTertiary: Color = Color(4278190080)
    }

    private val onAccentMutedSet = object : ColorSet {
        override val primary: Color = Color(4294947506)
        override val onPrimary: Color = Color(4286251012)
        override val secondary: Color = Color(4286251012)
        override val onSecondary: Color = Color(4286251012)
        override val tertiary: Color = Color(4294947506)
        override val onTertiary: Color = Color(4286251012)
    }

    /**
     * Five slots share one color and only tertiary differs. onAccentSecondaryDefaultSet uses the
     * same color as its tertiary, with white elsewhere.
     */
    private val accentSecondaryDefaultSet = object : ColorSet {
        override val primary: Color = Color(4278478240)
        override val onPrimary: Color = Color(4278478240)
        override val secondary: Color = Color(4278478240)
        override val onSecondary: Color = Color(4278478240)
        override val tertiary: Color = Color(4293982719)
        override val onTertiary: Color = Color(4278478240)
    }

    private val accentSecondarySubtleSet = object : ColorSet {
        override val primary: Color = Color(4292932094)
        override val onPrimary: Color = Color(4292932094)
        override val secondary: Color = Color(4279060589)
        override val onSecondary: Color = Color(4279060589)
        override val tertiary: Color = Color(4290438397)
        override val onTertiary: Color = Color(4279060589)
    }

    private val backgroundInfoDefaultSet = object : ColorSet {
        override val primary: Color = Color(4291100672)
        override val onPrimary: Color = Color(4293261055)
        override val secondary: Color = Color(4278203474)
        override val onSecondary: Color = Color(4278203474)
        override val tertiary: Color = Color(4291100672)
        override val onTertiary: Color = Color(4278203474)
    }

    private val backgroundSurfaceSet = object : ColorSet {
        override val primary: Color = Color(4286251012)
        override val onPrimary: Color = Color(4294440952)
        override val secondary: Color = Color(4281216311)
        override val onSecondary: Color = Color(4281216311)
        override val tertiary: Color = Color(4286251012)
        override val onTertiary: Color = Color(4281216311)
    }

    private val borderStrongSet = object : ColorSet {
        override val primary: Color = Color(4294930292)
        override val onPrimary: Color = Color(4282992732)
        override val secondary: Color = Color(4292335584)
        override val onSecondary: Color = Color(4290164164)
        override val tertiary: Color = Color(4294930292)
        override val onTertiary: Color = Color(4290164164)
    }

    private val foregroundSuccessDefaultSet = object : ColorSet {
        override val primary: Color = Color(4294962155)
        override val onPrimary: Color = Color(4279469637)
        override val secondary: Color = Color(4284334985)
        override val onSecondary: Color = Color(4284334985)
        override val tertiary: Color = Color(4294962155)
        override val onTertiary: Color = Color(4284334985)
    }

    private val foregroundSuccessStrongSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4279334461)
        override val secondary: Color = Color(4288929212)
        override val onSecondary: Color = Color(4288929212)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4288929212)
    }

    /**
     * This set has the same six values as warningSubtleSet: opaque white in primary and tertiary,
     * and one other color in the remaining four slots.
     */
    private val foregroundWarningEmphasisSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4294949688)
        override val secondary: Color = Color(4294949688)
        override val onSecondary: Color = Color(4294949688)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294949688)
    }

    /**
     * This set has the same six values as foregroundOnDarkSubtleSet.
     */
    private val foregroundSubtleSet = object : ColorSet {
        override val primary: Color = Color(4294962155)
        override val onPrimary: Color = Color(4282992732)
        override val secondary: Color = Color(4292335584)
        override val onSecondary: Color = Color(4292335584)
        override val tertiary: Color = Color(4294962155)
        override val onTertiary: Color = Color(4292335584)
    }

    private val borderSubtleSet = object : ColorSet {
        override val primary: Color = Color(4286251012)
        override val onPrimary: Color = Color(4293848561)
        override val secondary: Color = Color(4281808707)
        override val onSecondary: Color = Color(4281216311)
        override val tertiary: Color = Color(4286251012)
        override val onTertiary: Color = Color(4281216311)
    }

    private val onAccentDisabledSet = object : ColorSet {
        override val primary: Color = Color(4292804608)
        override val onPrimary: Color = Color(4284350724)
        override val secondary: Color = Color(4288741639)
        override val onSecondary: Color = Color(4288741639)
        override val tertiary: Color = Color(4292804608)
        override val onTertiary: Color = Color(4288741639)
    }

    private val foregroundEmphasisSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4281216311)
        override val secondary: Color = Color(4293848561)
        override val onSecondary: Color = Color(4293848561)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4293848561)
    }

    private val backgroundCanvasSet = object : ColorSet {
        override val primary: Color = Color(4284350724)
        override val onPrimary: Color = Color(4294967295)
        override val secondary: Color = Color(4281216311)
        override val onSecondary: Color = Color(4280097828)
        override val tertiary: Color = Color(4284350724)
        override val onTertiary: Color = Color(4280097828)
    }

    private val foregroundErrorStrongSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4292083719)
        override val secondary: Color = Color(4294933118)
        override val onSecondary: Color = Color(4294933118)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294947506)
    }

    private val foregroundWarningReversedSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4294960303)
        override val secondary: Color = Color(4284893974)
        override val onSecondary: Color = Color(4294960303)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4284893974)
    }

    /**
     * This set has the same six values as foregroundWarningStrongSet. Keep both in step if they
     * should stay equal.
     */
    private val warningStrongSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4284893974)
        override val secondary: Color = Color(4294960303)
        override val onSecondary: Color = Color(4294960303)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294960303)
    }

    private val brandRoyalBlueSet = object : ColorSet {
        override val primary: Color = Color(4281729026)
        override val onPrimary: Color = Color(4281729026)
        override val secondary: Color = Color(4281729026)
        override val onSecondary: Color = Color(4281729026)
        override val tertiary: Color = Color(4281729026)
        override val onTertiary: Color = Color(4281729026)
    }

    private val borderDiffusedSet = object : ColorSet {
        override val primary: Color = Color(4288741639)
        override val onPrimary: Color = Color(4290164164)
        override val secondary: Color = Color(4284045425)
        override val onSecondary: Color = Color(4282992732)
        override val tertiary: Color = Color(4288741639)
        override val onTertiary: Color = Color(4282992732)
    }

    private val scrimDefaultSet = object : ColorSet {
        override val primary: Color = Color(3841982464)
        // This is the one slot in scrimDefaultSet that differs from 3841982464. It is at least
        // 4278190080, so unlike the other five it is fully opaque.
        override val onPrimary: Color = Color(4280097828)
        override val secondary: Color = Color(3841982464)
        override val onSecondary: Color = Color(3841982464)
        override val tertiary: Color = Color(3841982464)
        override val onTertiary: Color = Color(3841982464)
    }

    private val accentSecondaryMutedSet = object : ColorSet {
        override val primary: Color = Color(4290438397)
        override val onPrimary: Color = Color(4290438397)
        override val secondary: Color = Color(4278736516)
        override val onSecondary: Color = Color(4278736516)
        override val tertiary: Color = Color(4292932094)
        override val onTertiary: Color = Color(4278736516)
    }

    /**
     * This set has the same six values as foregroundDisabledSet. The two are kept as independent
     * objects.
     */
    private val foregroundOnDarkDisabledSet = object : ColorSet {
        override val primary: Color = Color(4288741639)
        override val onPrimary: Color = Color(4287401124)
        override val secondary: Color = Color(4284045425)
        override val onSecondary: Color = Color(4284045425)
        override val tertiary: Color = Color(4288741639)
        override val onTertiary: Color = Color(4284045425)
    }

    private val foregroundWarningSubtleSet = object : ColorSet {
        override val primary: Color = Color(4294947506)
        override val onPrimary: Color = Color(4294960303)
        override val secondary: Color = Color(4289954599)
        override val onSecondary: Color = Color(4289954599)
        override val tertiary: Color = Color(4294947506)
        override val onTertiary: Color = Color(4289954599)
    }

    private val accentVerySubtleSet = object : ColorSet {
        override val primary: Color = Color(4281729026)
        override val onPrimary: Color = Color(4294962155)
        override val secondary: Color = Color(4284350724)
        override val onSecondary: Color = Color(4280680706)
        override val tertiary: Color = Color(4281729026)
        override val onTertiary: Color = Color(4284350724)
    }

    /**
     * This set has the same six values as foregroundWarningEmphasisSet.
     */
    private val warningSubtleSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4294949688)
        override val secondary: Color = Color(4294949688)
        override val onSecondary: Color = Color(4294949688)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294949688)
    }

    /**
     * Tertiary is opaque white here, and onSecondary differs from both secondary and onTertiary.
     * This breaks the pattern of the neighbouring accentSecondary sets.
     */
    private val accentSecondaryVeryStrongSet = object : ColorSet {
        override val primary: Color = Color(4278725961)
        override val onPrimary: Color = Color(4278725961)
        override val secondary: Color = Color(4281972983)
        override val onSecondary: Color = Color(4293982719)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4281972983)
    }

    private val shadowDefaultSet = object : ColorSet {
        override val primary: Color = Color(4294957786)
        override val onPrimary: Color = Color(4281808707)
        override val secondary: Color = Color(4293848561)
        override val onSecondary: Color = Color(4293848561)
        override val tertiary: Color = Color(4294957786)
        override val onTertiary: Color = Color(4293848561)
    }

    private val scrimStrongSet = object : ColorSet {
        // 3422552064 is 0xCC000000, black at alpha 204, used in all six slots.
        override val primary: Color = Color(3422552064)
        override val onPrimary: Color = Color(3422552064)
        override val secondary: Color = Color(3422552064)
        override val onSecondary: Color = Color(3422552064)
        override val tertiary: Color = Color(3422552064)
        override val onTertiary: Color = Color(3422552064)
    }

    private val accentEmphasisSet = object : ColorSet {
        override val primary: Color = Color(4294962155)
        override val onPrimary: Color = Color(4292804608)
        override val secondary: Color = Color(4294947506)
        override val onSecondary: Color = Color(4294930292)
        override val tertiary: Color = Color(4294962155)
        override val onTertiary: Color = Color(4294930292)
    }

    private val brandJasmineSet = object : ColorSet {
        override val primary: Color = Color(4294954868)
        override val onPrimary: Color = Color(4294954868)
        override val secondary: Color = Color(4294954868)
        override val onSecondary: Color = Color(4294954868)
        override val tertiary: Color = Color(4294954868)
        override val onTertiary: Color = Color(4294954868)
    }

    private val foregroundInfoReversedSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4278227430)
        override val secondary: Color = Color(4278210170)
        override val onSecondary: Color = Color(4278227430)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4278210170)
    }

    /**
     * This set has the same six values as warningMutedSet.
     */
    private val foregroundWarningMutedSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4294954868)
        override val secondary: Color = Color(4289954599)
        override val onSecondary: Color = Color(4289954599)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4289954599)
    }

    private val foregroundSuccessReversedSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4288929212)
        override val secondary: Color = Color(4279334461)
        override val onSecondary: Color = Color(4288929212)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4279334461)
    }

    private val backgroundErrorDefaultSet = object : ColorSet {
        override val primary: Color = Color(4291100672)
        override val onPrimary: Color = Color(4294962155)
        override val secondary: Color = Color(4285006341)
        override val onSecondary: Color = Color(4285006341)
        override val tertiary: Color = Color(4291100672)
        override val onTertiary: Color = Color(4285006341)
    }

    private val backgroundSuccessDefaultSet = object : ColorSet {
        override val primary: Color = Color(4288741639)
        override val onPrimary: Color = Color(4294245367)
        override val secondary: Color = Color(4278526481)
        override val onSecondary: Color = Color(4278526481)
        override val tertiary: Color = Color(4288741639)
        override val onTertiary: Color = Color(4278526481)
    }

    private val foregroundInfoDefaultSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4288741639)
        override val secondary: Color = Color(4278222018)
        override val onSecondary: Color = Color(4278222018)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4278222018)
    }

    private val accentDefaultSet = object : ColorSet {
        override val primary: Color = Color(4294962155)
        override val onPrimary: Color = Color(4291100672)
        override val secondary: Color = Color(4294930292)
        override val onSecondary: Color = Color(4292804608)
        override val tertiary: Color = Color(4294962155)
        override val onTertiary: Color = Color(4292804608)
    }

    /**
     * This set has the same six values as backgroundMutedSet. Editing it does not change that set.
     */
    private val borderDisabledSet = object : ColorSet {
        override val primary: Color = Color(4286251012)
        override val onPrimary: Color = Color(4292335584)
        override val secondary: Color = Color(4282992732)
        override val onSecondary: Color = Color(4281808707)
        override val tertiary: Color = Color(4286251012)
        override val onTertiary: Color = Color(4281808707)
    }

    private val accentSubtleSet = object : ColorSet {
        override val primary: Color = Color(4286251012)
        override val onPrimary: Color = Color(4294957786)
        override val secondary: Color = Color(4286251012)
        override val onSecondary: Color = Color(4281729026)
        override val tertiary: Color = Color(4286251012)
        override val onTertiary: Color = Color(4286251012)
    }

    private val accentMutedSet = object : ColorSet {
        override val primary: Color = Color(4294947506)
        override val onPrimary: Color = Color(4294947506)
        override val secondary: Color = Color(4288741639)
        override val onSecondary: Color = Color(4288741639)
        override val tertiary: Color = Color(4294947506)
        override val onTertiary: Color = Color(4288741639)
    }

    /**
     * White fills five slots, and tertiary carries the color used throughout
     * accentSecondaryDefaultSet.
     */
    private val onAccentSecondaryDefaultSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4294967295)
        override val secondary: Color = Color(4294967295)
        override val onSecondary: Color = Color(4294967295)
        override val tertiary: Color = Color(4278478240)
        override val onTertiary: Color = Color(4294967295)
    }

    /**
     * This set has the same six values as warningStrongSet.
     */
    private val foregroundWarningStrongSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4284893974)
        override val secondary: Color = Color(4294960303)
        override val onSecondary: Color = Color(4294960303)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294960303)
    }

    private val foregroundErrorDefaultSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4293465629)
        override val secondary: Color = Color(4294917443)
        override val onSecondary: Color = Color(4294917443)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294917443)
    }

    /**
     * This set has the same six values as foregroundOnDarkDisabledSet.
     */
    private val foregroundDisabledSet = object : ColorSet {
        override val primary: Color = Color(4288741639)
        override val onPrimary: Color = Color(4287401124)
        override val secondary: Color = Color(4284045425)
        override val onSecondary: Color = Color(4284045425)
        override val tertiary: Color = Color(4288741639)
        override val onTertiary: Color = Color(4284045425)
    }

    /**
     * Every slot is opaque white except onPrimary.
     */
    private val foregroundStrongSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4280097828)
        override val secondary: Color = Color(4294967295)
        override val onSecondary: Color = Color(4294967295)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294967295)
    }

    private val accentSecondaryEmphasisSet = object : ColorSet {
        override val primary: Color = Color(4278736516)
        override val onPrimary: Color = Color(4278736516)
        override val secondary: Color = Color(4278419398)
        override val onSecondary: Color = Color(4278419398)
        override val tertiary: Color = Color(4293982719)
        override val onTertiary: Color = Color(4278419398)
    }

    private val borderMutedSet = object : ColorSet {
        override val primary: Color = Color(4288741639)
        override val onPrimary: Color = Color(4292335584)
        override val secondary: Color = Color(4282992732)
        override val onSecondary: Color = Color(4281808707)
        override val tertiary: Color = Color(4288741639)
        override val onTertiary: Color = Color(4281808707)
    }

    /**
     * 4294967295 is 0xFFFFFFFF, opaque white, in every slot. transparentSet keeps the same RGB but
     * sets alpha to zero.
     */
    private val whiteSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4294967295)
        override val secondary: Color = Color(4294967295)
        override val onSecondary: Color = Color(4294967295)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294967295)
    }

    private val transparentSet = object : ColorSet {
        // 16777215 is 0x00FFFFFF: white RGB with alpha zero, so it draws nothing. It differs from
        // whiteSet only in the alpha byte. The literal fits in an Int, so Kotlin picks Color(Int)
        // instead of Color(Long), and that overload reads the same ARGB packing.
        override val primary: Color = Color(16777215)
        override val onPrimary: Color = Color(16777215)
        override val secondary: Color = Color(16777215)
        override val onSecondary: Color = Color(16777215)
        override val tertiary: Color = Color(16777215)
        override val onTertiary: Color = Color(16777215)
    }

    /**
     * Every slot shares one color except onPrimary.
     */
    private val backgroundReversedSet = object : ColorSet {
        override val primary: Color = Color(4293848561)
        override val onPrimary: Color = Color(4281216311)
        override val secondary: Color = Color(4293848561)
        override val onSecondary: Color = Color(4293848561)
        override val tertiary: Color = Color(4293848561)
        override val onTertiary: Color = Color(4293848561)
    }

    /**
     * This set has the same six values as foregroundDefaultSet. Keep both in step if they should
     * match.
     */
    private val foregroundOnDarkDefaultSet = object : ColorSet {
        override val primary: Color = Color(4294967295)
        override val onPrimary: Color = Color(4281808707)
        override val secondary: Color = Color(4294440952)
        override val onSecondary: Color = Color(4294440952)
        override val tertiary: Color = Color(4294967295)
        override val onTertiary: Color = Color(4294440952)
    }

    private val foregroundExtraSubtleSet = object : ColorSet {
        override val primary: Color = Color(4294947506)
        override val onPrimary: Color = Color(4284045425)
        override val secondary: Color = Color(4290164164)
        override val onSecondary: Color = Color(4290164164)
        override val tertiary: Color = Color(4294947506)
        override val onTertiary: Color = Color(4290164164)
    }

    /**
     * Each getter returns a set built once when the object is first used, so every call gives back
     * the same instance and nothing is allocated. Callers may compare the results by reference as
     * well as by value. Color is a value class, so two sets with equal numbers also compare equal
     * slot by slot.
     */
    override fun onAccentDefault(): ColorSet = onAccentDefaultSet

    override fun backgroundMuted(): ColorSet = backgroundMutedSet

    override fun foregroundDefault(): ColorSet = foregroundDefaultSet

    override fun onAccentSecondaryMuted(): ColorSet = onAccentSecondaryMutedSet

    override fun brandDefault(): ColorSet = brandDefaultSet

    override fun foregroundInfoStrong(): ColorSet = foregroundInfoStrongSet

    override fun foregroundOnDarkMuted(): ColorSet = foregroundOnDarkMutedSet

    override fun foregroundOnDarkSubtle(): ColorSet = foregroundOnDarkSubtleSet

    override fun backgroundDiffused(): ColorSet = backgroundDiffusedSet

    override fun backgroundDisabled(): ColorSet = backgroundDisabledSet

    override fun accentSecondaryStrong(): ColorSet = accentSecondaryStrongSet

    override fun warningMuted(): ColorSet = warningMutedSet

    override fun onAccentSecondaryDisabled(): ColorSet = onAccentSecondaryDisabledSet

    override fun foregroundReversed(): ColorSet = foregroundReversedSet

    override fun brandTomato(): ColorSet = brandTomatoSet

    override fun backgroundWarningDefault(): ColorSet = backgroundWarningDefaultSet

    override fun onBrandDefault(): ColorSet = onBrandDefaultSet

    override fun foregroundWarningDefault(): ColorSet = foregroundWarningDefaultSet

    override fun brandSubtle(): ColorSet = brandSubtleSet

    override fun accentStrong(): ColorSet = accentStrongSet

    override fun foregroundErrorReversed(): ColorSet = foregroundErrorReversedSet

    /**
     * Returns the scrim with alpha 0x99, the lightest of the three scrims.
     */
    override fun scrimSubtle(): ColorSet = scrimSubtleSet

    override fun warningDefault(): ColorSet = warningDefaultSet

    override fun accentVeryStrong(): ColorSet = accentVeryStrongSet

    override fun borderDefault(): ColorSet = borderDefaultSet

    override fun onAccentAlt(): ColorSet = onAccentAltSet

    override fun black(): ColorSet = blackSet

    override fun onAccentMuted(): ColorSet = onAccentMutedSet

    override fun accentSecondaryDefault(): ColorSet = accentSecondaryDefaultSet

    override fun accentSecondarySubtle(): ColorSet = accentSecondarySubtleSet

    override fun backgroundInfoDefault(): ColorSet = backgroundInfoDefaultSet

    override fun backgroundSurface(): ColorSet = backgroundSurfaceSet

    override fun borderStrong(): ColorSet = borderStrongSet

    override fun foregroundSuccessDefault(): ColorSet = foregroundSuccessDefaultSet

    override fun foregroundSuccessStrong(): ColorSet = foregroundSuccessStrongSet

    override fun foregroundWarningEmphasis(): ColorSet = foregroundWarningEmphasisSet

    override fun foregroundSubtle(): ColorSet = foregroundSubtleSet

    override fun borderSubtle(): ColorSet = borderSubtleSet

    override fun onAccentDisabled(): ColorSet = onAccentDisabledSet

    override fun foregroundEmphasis(): ColorSet = foregroundEmphasisSet

    override fun backgroundCanvas(): ColorSet = backgroundCanvasSet

    override fun foregroundErrorStrong(): ColorSet = foregroundErrorStrongSet

    override fun foregroundWarningReversed(): ColorSet = foregroundWarningReversedSet

    override fun warningStrong(): ColorSet = warningStrongSet

    override fun brandRoyalBlue(): ColorSet = brandRoyalBlueSet

    override fun borderDiffused(): ColorSet = borderDiffusedSet

    /**
     * Returns the scrim with alpha 0xE5, the most opaque of the three scrims, plus an opaque
     * onPrimary.
     */
    override fun scrimDefault(): ColorSet = scrimDefaultSet

    override fun accentSecondaryMuted(): ColorSet = accentSecondaryMutedSet

    override fun foregroundOnDarkDisabled(): ColorSet = foregroundOnDarkDisabledSet

    override fun foregroundWarningSubtle(): ColorSet = foregroundWarningSubtleSet

    override fun accentVerySubtle(): ColorSet = accentVerySubtleSet

    override fun warningSubtle(): ColorSet = warningSubtleSet

    override fun accentSecondaryVeryStrong(): ColorSet = accentSecondaryVeryStrongSet

    override fun shadowDefault(): ColorSet = shadowDefaultSet

    /**
     * Returns the scrim with alpha 0xCC, which lies between scrimSubtle and scrimDefault.
     */
    override fun scrimStrong(): ColorSet = scrimStrongSet

    override fun accentEmphasis(): ColorSet = accentEmphasisSet

    override fun brandJasmine(): ColorSet = brandJasmineSet

    override fun foregroundInfoReversed(): ColorSet = foregroundInfoReversedSet

    override fun foregroundWarningMuted(): ColorSet = foregroundWarningMutedSet

    override fun foregroundSuccessReversed(): ColorSet = foregroundSuccessReversedSet

    override fun backgroundErrorDefault(): ColorSet = backgroundErrorDefaultSet

    override fun backgroundSuccessDefault(): ColorSet = backgroundSuccessDefaultSet

    override fun foregroundInfoDefault(): ColorSet = foregroundInfoDefaultSet

    override fun accentDefault(): ColorSet = accentDefaultSet

    override fun borderDisabled(): ColorSet = borderDisabledSet

    override fun accentSubtle(): ColorSet = accentSubtleSet

    override fun accentMuted(): ColorSet = accentMutedSet

    override fun onAccentSecondaryDefault(): ColorSet = onAccentSecondaryDefaultSet

    override fun foregroundWarningStrong(): ColorSet = foregroundWarningStrongSet

    override fun foregroundErrorDefault(): ColorSet = foregroundErrorDefaultSet

    override fun foregroundDisabled(): ColorSet = foregroundDisabledSet

    override fun foregroundStrong(): ColorSet = foregroundStrongSet

    override fun accentSecondaryEmphasis(): ColorSet = accentSecondaryEmphasisSet

    override fun borderMuted(): ColorSet = borderMutedSet

    override fun white(): ColorSet = whiteSet

    /**
     * This set has alpha zero in every slot, so whatever it is drawn over shows through unchanged.
     */
    override fun transparent(): ColorSet = transparentSet

    override fun backgroundReversed(): ColorSet = backgroundReversedSet

    override fun foregroundOnDarkDefault(): ColorSet = foregroundOnDarkDefaultSet

    override fun foregroundExtraSubtle(): ColorSet = foregroundExtraSubtleSet
}
