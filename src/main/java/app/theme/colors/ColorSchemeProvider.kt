package app.theme.colors

import androidx.compose.ui.graphics.s1_2
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Singleton holding the design tokens. Each of the 79 private palettes backs exactly one accessor
 * below, so editing a palette's values changes only that one token here. Palette numbers do not
 * follow the accessor order, so find a token's values through the palette its accessor returns,
 * not by position.
 */
@Instrumented
object ColorSchemeProvider : DesignTokens {

    /**
     * Palettes are vals, built once when the object is first initialised, so an accessor hands
     * back the same instance on every call. The tone methods are function bodies, not stored
     * values, so every tone call runs its s1_2 call again.
     */
    private val palette1: ColorSet =
        object : ColorSet {
            // Across palettes, tone4 matches tone2 in most but not all of them (palette11,
            // palette17, palette21 and palette64 differ, among others). Check each palette before
            // treating those two slots as interchangeable.
            override fun tone1(): Long = s1_2.d(4286632191L)
            override fun tone2(): Long = s1_2.d(4278225885L)
            override fun tone3(): Long = s1_2.d(4278215065L)
            override fun tone4(): Long = s1_2.d(4278225885L)
            override fun tone5(): Long = s1_2.d(4293261055L)
            override fun tone6(): Long = s1_2.d(4278222018L)
        }
    private val palette2: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4286632191L)
            override fun tone2(): Long = s1_2.d(4281578751L)
            override fun tone3(): Long = s1_2.d(4278222018L)
            override fun tone4(): Long = s1_2.d(4281578751L)
            override fun tone5(): Long = s1_2.d(4293261055L)
            override fun tone6(): Long = s1_2.d(4278225885L)
        }
    private val palette3: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278225885L)
            override fun tone2(): Long = s1_2.d(4278215065L)
            override fun tone3(): Long = s1_2.d(4281578751L)
            override fun tone4(): Long = s1_2.d(4278215065L)
            override fun tone5(): Long = s1_2.d(4286632191L)
            override fun tone6(): Long = s1_2.d(4286632191L)
        }
    private val palette4: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4286632191L)
            override fun tone2(): Long = s1_2.d(4289977588L)
            override fun tone3(): Long = s1_2.d(4278203474L)
            override fun tone4(): Long = s1_2.d(4289977588L)
            override fun tone5(): Long = s1_2.d(4293261055L)
            override fun tone6(): Long = s1_2.d(4278210170L)
        }
    private val palette5: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278215065L)
            override fun tone2(): Long = s1_2.d(4278203474L)
            override fun tone3(): Long = s1_2.d(4286632191L)
            override fun tone4(): Long = s1_2.d(4278203474L)
            override fun tone5(): Long = s1_2.d(4278225885L)
            override fun tone6(): Long = s1_2.d(4289977588L)
        }
    private val palette6: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4293261055L)
            override fun tone3(): Long = s1_2.d(4278191626L)
            override fun tone4(): Long = s1_2.d(4293261055L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4278196777L)
        }
    private val palette7: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278196777L)
            override fun tone2(): Long = s1_2.d(4278196777L)
            override fun tone3(): Long = s1_2.d(4289977588L)
            override fun tone4(): Long = s1_2.d(4278196777L)
            override fun tone5(): Long = s1_2.d(4278210170L)
            override fun tone6(): Long = s1_2.d(4293261055L)
        }
    /**
     * Here tones 2, 3, 4 and 6 share one value; only tones 1 and 5 differ.
     */
    private val palette8: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278222018L)
            override fun tone2(): Long = s1_2.d(4294933248L)
            override fun tone3(): Long = s1_2.d(4294933248L)
            override fun tone4(): Long = s1_2.d(4294933248L)
            override fun tone5(): Long = s1_2.d(4294965996L)
            override fun tone6(): Long = s1_2.d(4294933248L)
        }
    private val palette9: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278225885L)
            override fun tone2(): Long = s1_2.d(4294939402L)
            override fun tone3(): Long = s1_2.d(4294933248L)
            override fun tone4(): Long = s1_2.d(4294939402L)
            override fun tone5(): Long = s1_2.d(4294965996L)
            override fun tone6(): Long = s1_2.d(4293420546L)
        }
    private val palette10: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4286632191L)
            override fun tone2(): Long = s1_2.d(4293420546L)
            override fun tone3(): Long = s1_2.d(4294960293L)
            override fun tone4(): Long = s1_2.d(4293420546L)
            override fun tone5(): Long = s1_2.d(4294964179L)
            override fun tone6(): Long = s1_2.d(4294960293L)
        }
    /**
     * Unlike most palettes, tone4 here does not repeat tone2.
     */
    private val palette11: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4294946354L)
            override fun tone3(): Long = s1_2.d(4288759051L)
            override fun tone4(): Long = s1_2.d(4294964179L)
            override fun tone5(): Long = s1_2.d(4294965996L)
            override fun tone6(): Long = s1_2.d(4288759051L)
        }
    private val palette12: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4289977588L)
            override fun tone2(): Long = s1_2.d(4288759051L)
            override fun tone3(): Long = s1_2.d(4294964179L)
            override fun tone4(): Long = s1_2.d(4288759051L)
            override fun tone5(): Long = s1_2.d(4294960293L)
            override fun tone6(): Long = s1_2.d(4294964179L)
        }
    private val palette13: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278203474L)
            override fun tone2(): Long = s1_2.d(4294954605L)
            override fun tone3(): Long = s1_2.d(4286724876L)
            override fun tone4(): Long = s1_2.d(4294965996L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4286724876L)
        }
    private val palette14: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4293261055L)
            override fun tone2(): Long = s1_2.d(4282784516L)
            override fun tone3(): Long = s1_2.d(4294965996L)
            override fun tone4(): Long = s1_2.d(4282784516L)
            override fun tone5(): Long = s1_2.d(4294954605L)
            override fun tone6(): Long = s1_2.d(4294965996L)
        }
    private val palette15: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4280032284L)
            override fun tone3(): Long = s1_2.d(4294309365L)
            override fun tone4(): Long = s1_2.d(4280032284L)
            override fun tone5(): Long = s1_2.d(4278222018L)
            override fun tone6(): Long = s1_2.d(4294967295L)
        }
    private val palette16: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4284572001L)
            override fun tone3(): Long = s1_2.d(4291940817L)
            override fun tone4(): Long = s1_2.d(4284572001L)
            override fun tone5(): Long = s1_2.d(4278215065L)
            override fun tone6(): Long = s1_2.d(4293256677L)
        }
    /**
     * This palette matches palette16 except in tone1 and tone4. Comparing backgroundDisabled with
     * backgroundDiffused comes down to those two slots.
     */
    private val palette17: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278203474L)
            override fun tone2(): Long = s1_2.d(4284572001L)
            override fun tone3(): Long = s1_2.d(4291940817L)
            override fun tone4(): Long = s1_2.d(4282006074L)
            override fun tone5(): Long = s1_2.d(4278215065L)
            override fun tone6(): Long = s1_2.d(4293256677L)
        }
    private val palette18: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4285006341L)
            override fun tone3(): Long = s1_2.d(4294962155L)
            override fun tone4(): Long = s1_2.d(4285006341L)
            override fun tone5(): Long = s1_2.d(4278222018L)
            override fun tone6(): Long = s1_2.d(4294962155L)
        }
    private val palette19: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4278203474L)
            override fun tone3(): Long = s1_2.d(4293261055L)
            override fun tone4(): Long = s1_2.d(4278203474L)
            override fun tone5(): Long = s1_2.d(4278222018L)
            override fun tone6(): Long = s1_2.d(4293261055L)
        }
    private val palette20: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278203474L)
            override fun tone2(): Long = s1_2.d(4282006074L)
            override fun tone3(): Long = s1_2.d(4293256677L)
            override fun tone4(): Long = s1_2.d(4282006074L)
            override fun tone5(): Long = s1_2.d(4278210170L)
            override fun tone6(): Long = s1_2.d(4293848814L)
        }
    private val palette21: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4286632191L)
            override fun tone2(): Long = s1_2.d(4293848814L)
            override fun tone3(): Long = s1_2.d(4281084972L)
            override fun tone4(): Long = s1_2.d(4294967295L)
            override fun tone5(): Long = s1_2.d(4293261055L)
            override fun tone6(): Long = s1_2.d(4281084972L)
        }
    private val palette22: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4278526481L)
            override fun tone3(): Long = s1_2.d(4294245367L)
            override fun tone4(): Long = s1_2.d(4278526481L)
            override fun tone5(): Long = s1_2.d(4278215065L)
            override fun tone6(): Long = s1_2.d(4294245367L)
        }
    private val palette23: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278203474L)
            override fun tone2(): Long = s1_2.d(4281084972L)
            override fun tone3(): Long = s1_2.d(4293848814L)
            override fun tone4(): Long = s1_2.d(4281084972L)
            override fun tone5(): Long = s1_2.d(4278215065L)
            override fun tone6(): Long = s1_2.d(4294309365L)
        }
    private val palette24: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4281541899L)
            override fun tone3(): Long = s1_2.d(4294966261L)
            override fun tone4(): Long = s1_2.d(4281541899L)
            override fun tone5(): Long = s1_2.d(4278222018L)
            override fun tone6(): Long = s1_2.d(4294966261L)
        }
    private val palette25: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4281578751L)
            override fun tone2(): Long = s1_2.d(4285887861L)
            override fun tone3(): Long = s1_2.d(4285887861L)
            override fun tone4(): Long = s1_2.d(4285887861L)
            override fun tone5(): Long = s1_2.d(4289977588L)
            override fun tone6(): Long = s1_2.d(4287730065L)
        }
    private val palette26: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278215065L)
            override fun tone2(): Long = s1_2.d(4284572001L)
            override fun tone3(): Long = s1_2.d(4290624957L)
            override fun tone4(): Long = s1_2.d(4284572001L)
            override fun tone5(): Long = s1_2.d(4286632191L)
            override fun tone6(): Long = s1_2.d(4291940817L)
        }
    /**
     * Palettes 27 and 28 share tones 2, 3, 4 and 6 and differ only in tone1 and tone5. So
     * borderDisabled and borderMuted differ in just those slots.
     */
    private val palette27: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278203474L)
            override fun tone2(): Long = s1_2.d(4282006074L)
            override fun tone3(): Long = s1_2.d(4291940817L)
            override fun tone4(): Long = s1_2.d(4282006074L)
            override fun tone5(): Long = s1_2.d(4278215065L)
            override fun tone6(): Long = s1_2.d(4293256677L)
        }
    private val palette28: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278215065L)
            override fun tone2(): Long = s1_2.d(4282006074L)
            override fun tone3(): Long = s1_2.d(4291940817L)
            override fun tone4(): Long = s1_2.d(4282006074L)
            override fun tone5(): Long = s1_2.d(4281578751L)
            override fun tone6(): Long = s1_2.d(4293256677L)
        }
    private val palette29: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4281578751L)
            override fun tone2(): Long = s1_2.d(4291940817L)
            override fun tone3(): Long = s1_2.d(4282006074L)
            override fun tone4(): Long = s1_2.d(4291940817L)
            override fun tone5(): Long = s1_2.d(4293261055L)
            override fun tone6(): Long = s1_2.d(4284572001L)
        }
    private val palette30: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4281084972L)
            override fun tone3(): Long = s1_2.d(4293256677L)
            override fun tone4(): Long = s1_2.d(4281084972L)
            override fun tone5(): Long = s1_2.d(4278225885L)
            override fun tone6(): Long = s1_2.d(4293848814L)
        }
    /**
     * All six tones return one value, so this token reads the same whichever tone a caller asks
     * for. Change all six together to keep that property. The same holds for palettes 32, 33, 34,
     * 59, 70, 71, 77, 78 and 79.
     */
    private val palette31: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278225885L)
            override fun tone2(): Long = s1_2.d(4278225885L)
            override fun tone3(): Long = s1_2.d(4278225885L)
            override fun tone4(): Long = s1_2.d(4278225885L)
            override fun tone5(): Long = s1_2.d(4278225885L)
            override fun tone6(): Long = s1_2.d(4278225885L)
        }
    /**
     * Uniform: every tone returns the same value.
     */
    private val palette32: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294954868L)
            override fun tone2(): Long = s1_2.d(4294954868L)
            override fun tone3(): Long = s1_2.d(4294954868L)
            override fun tone4(): Long = s1_2.d(4294954868L)
            override fun tone5(): Long = s1_2.d(4294954868L)
            override fun tone6(): Long = s1_2.d(4294954868L)
        }
    /**
     * Uniform: every tone returns the same value.
     */
    private val palette33: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278196777L)
            override fun tone2(): Long = s1_2.d(4278196777L)
            override fun tone3(): Long = s1_2.d(4278196777L)
            override fun tone4(): Long = s1_2.d(4278196777L)
            override fun tone5(): Long = s1_2.d(4278196777L)
            override fun tone6(): Long = s1_2.d(4278196777L)
        }
    /**
     * Uniform: every tone returns the same value.
     */
    private val palette34: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294917443L)
            override fun tone2(): Long = s1_2.d(4294917443L)
            override fun tone3(): Long = s1_2.d(4294917443L)
            override fun tone4(): Long = s1_2.d(4294917443L)
            override fun tone5(): Long = s1_2.d(4294917443L)
            override fun tone6(): Long = s1_2.d(4294917443L)
        }
    private val palette35: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4293848814L)
            override fun tone3(): Long = s1_2.d(4281084972L)
            override fun tone4(): Long = s1_2.d(4293848814L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4282006074L)
        }
    private val palette36: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278215065L)
            override fun tone2(): Long = s1_2.d(4285887861L)
            override fun tone3(): Long = s1_2.d(4287730065L)
            override fun tone4(): Long = s1_2.d(4285887861L)
            override fun tone5(): Long = s1_2.d(4278210170L)
            override fun tone6(): Long = s1_2.d(4290624957L)
        }
    private val palette37: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294309365L)
            override fun tone3(): Long = s1_2.d(4280032284L)
            override fun tone4(): Long = s1_2.d(4294309365L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4281084972L)
        }
    private val palette38: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294917443L)
            override fun tone3(): Long = s1_2.d(4293465629L)
            override fun tone4(): Long = s1_2.d(4294917443L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4293465629L)
        }
    private val palette39: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4292083719L)
            override fun tone3(): Long = s1_2.d(4294933118L)
            override fun tone4(): Long = s1_2.d(4294933118L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4294947506L)
        }
    private val palette40: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294933118L)
            override fun tone3(): Long = s1_2.d(4292083719L)
            override fun tone4(): Long = s1_2.d(4294933118L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4292083719L)
        }
    private val palette41: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278225885L)
            override fun tone2(): Long = s1_2.d(4291940817L)
            override fun tone3(): Long = s1_2.d(4285887861L)
            override fun tone4(): Long = s1_2.d(4291940817L)
            override fun tone5(): Long = s1_2.d(4286632191L)
            override fun tone6(): Long = s1_2.d(4285887861L)
        }
    private val palette42: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4278222018L)
            override fun tone3(): Long = s1_2.d(4278215065L)
            override fun tone4(): Long = s1_2.d(4278222018L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4278215065L)
        }
    private val palette43: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4278210170L)
            override fun tone3(): Long = s1_2.d(4278227430L)
            override fun tone4(): Long = s1_2.d(4278227430L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4286632191L)
        }
    private val palette44: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4278227430L)
            override fun tone3(): Long = s1_2.d(4278210170L)
            override fun tone4(): Long = s1_2.d(4278227430L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4278210170L)
        }
    private val palette45: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278196777L)
            override fun tone2(): Long = s1_2.d(4278190080L)
            override fun tone3(): Long = s1_2.d(4294967295L)
            override fun tone4(): Long = s1_2.d(4278190080L)
            override fun tone5(): Long = s1_2.d(4278191626L)
            override fun tone6(): Long = s1_2.d(4294967295L)
        }
    private val palette46: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294967295L)
            override fun tone3(): Long = s1_2.d(4280032284L)
            override fun tone4(): Long = s1_2.d(4294967295L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4280032284L)
        }
    private val palette47: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4286632191L)
            override fun tone2(): Long = s1_2.d(4293256677L)
            override fun tone3(): Long = s1_2.d(4282006074L)
            override fun tone4(): Long = s1_2.d(4293256677L)
            override fun tone5(): Long = s1_2.d(4293261055L)
            override fun tone6(): Long = s1_2.d(4284572001L)
        }
    private val palette48: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4286632191L)
            override fun tone2(): Long = s1_2.d(4284334985L)
            override fun tone3(): Long = s1_2.d(4279334461L)
            override fun tone4(): Long = s1_2.d(4284334985L)
            override fun tone5(): Long = s1_2.d(4293261055L)
            override fun tone6(): Long = s1_2.d(4279469637L)
        }
    private val palette49: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4279334461L)
            override fun tone3(): Long = s1_2.d(4288929212L)
            override fun tone4(): Long = s1_2.d(4288929212L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4288929212L)
        }
    private val palette50: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4288929212L)
            override fun tone3(): Long = s1_2.d(4279334461L)
            override fun tone4(): Long = s1_2.d(4288929212L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4279334461L)
        }
    /**
     * Value-for-value identical to palette73 (warningDefault), but a separate object. Changing one
     * leaves the other as it is.
     */
    private val palette51: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294954868L)
            override fun tone3(): Long = s1_2.d(4289954599L)
            override fun tone4(): Long = s1_2.d(4294949688L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4289954599L)
        }
    /**
     * Identical in every tone to palette76, which backs warningSubtle, not an emphasis token. The
     * two are separate objects and must be edited separately to stay in step.
     */
    private val palette52: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294949688L)
            override fun tone3(): Long = s1_2.d(4294949688L)
            override fun tone4(): Long = s1_2.d(4294954868L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4294949688L)
        }
    /**
     * Identical in every tone to palette74 (warningMuted). It is a separate object, so edits here
     * do not carry over.
     */
    private val palette53: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4289954599L)
            override fun tone3(): Long = s1_2.d(4294954868L)
            override fun tone4(): Long = s1_2.d(4294954868L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4294954868L)
        }
    private val palette54: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4284893974L)
            override fun tone3(): Long = s1_2.d(4294960303L)
            override fun tone4(): Long = s1_2.d(4294960303L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4294960303L)
        }
    /**
     * Identical in every tone to palette75 (warningStrong). It is a separate object, so edits here
     * do not carry over.
     */
    private val palette55: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294960303L)
            override fun tone3(): Long = s1_2.d(4284893974L)
            override fun tone4(): Long = s1_2.d(4294960303L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4284893974L)
        }
    private val palette56: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278225885L)
            override fun tone2(): Long = s1_2.d(4289954599L)
            override fun tone3(): Long = s1_2.d(4294960303L)
            override fun tone4(): Long = s1_2.d(4289954599L)
            override fun tone5(): Long = s1_2.d(4286632191L)
            override fun tone6(): Long = s1_2.d(4294960303L)
        }
    private val palette57: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4282006074L)
            override fun tone3(): Long = s1_2.d(4294309365L)
            override fun tone4(): Long = s1_2.d(4294309365L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4294309365L)
        }
    private val palette58: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278215065L)
            override fun tone2(): Long = s1_2.d(4290624957L)
            override fun tone3(): Long = s1_2.d(4285887861L)
            override fun tone4(): Long = s1_2.d(4285887861L)
            override fun tone5(): Long = s1_2.d(4278215065L)
            override fun tone6(): Long = s1_2.d(4285887861L)
        }
    /**
     * Uniform: every tone returns the same value.
     */
    private val palette59: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4293256677L)
            override fun tone2(): Long = s1_2.d(4293256677L)
            override fun tone3(): Long = s1_2.d(4293256677L)
            override fun tone4(): Long = s1_2.d(4293256677L)
            override fun tone5(): Long = s1_2.d(4293256677L)
            override fun tone6(): Long = s1_2.d(4293256677L)
        }
    private val palette60: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4293261055L)
            override fun tone2(): Long = s1_2.d(4284572001L)
            override fun tone3(): Long = s1_2.d(4293256677L)
            override fun tone4(): Long = s1_2.d(4293256677L)
            override fun tone5(): Long = s1_2.d(4293261055L)
            override fun tone6(): Long = s1_2.d(4293256677L)
        }
    /**
     * Tones 2, 3, 4 and 6 share one value; tones 1 and 5 each differ.
     */
    private val palette61: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278203474L)
            override fun tone2(): Long = s1_2.d(4294967295L)
            override fun tone3(): Long = s1_2.d(4294967295L)
            override fun tone4(): Long = s1_2.d(4294967295L)
            override fun tone5(): Long = s1_2.d(4278210170L)
            override fun tone6(): Long = s1_2.d(4294967295L)
        }
    /**
     * Value-for-value identical to palette68 (onBrandDefault), but a distinct object. Keeping the
     * two tokens alike means editing both.
     */
    private val palette62: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4278191626L)
            override fun tone3(): Long = s1_2.d(4294967295L)
            override fun tone4(): Long = s1_2.d(4278191626L)
            override fun tone5(): Long = s1_2.d(4278215065L)
            override fun tone6(): Long = s1_2.d(4294967295L)
        }
    private val palette63: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4278210170L)
            override fun tone3(): Long = s1_2.d(4278215065L)
            override fun tone4(): Long = s1_2.d(4278215065L)
            override fun tone5(): Long = s1_2.d(4278215065L)
            override fun tone6(): Long = s1_2.d(4278210170L)
        }
    private val palette64: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278196777L)
            override fun tone2(): Long = s1_2.d(4278215065L)
            override fun tone3(): Long = s1_2.d(4278210170L)
            override fun tone4(): Long = s1_2.d(4278210170L)
            override fun tone5(): Long = s1_2.d(4278210170L)
            override fun tone6(): Long = s1_2.d(4278203474L)
        }
    /**
     * Every tone except tone5 returns the same value.
     */
    private val palette65: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294967295L)
            override fun tone3(): Long = s1_2.d(4294967295L)
            override fun tone4(): Long = s1_2.d(4294967295L)
            override fun tone5(): Long = s1_2.d(4294933248L)
            override fun tone6(): Long = s1_2.d(4294967295L)
        }
    /**
     * Tones 2 through 6 share one value; only tone1 differs. palette67 has the same shape with
     * other values.
     */
    private val palette66: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4293420546L)
            override fun tone3(): Long = s1_2.d(4293420546L)
            override fun tone4(): Long = s1_2.d(4293420546L)
            override fun tone5(): Long = s1_2.d(4293420546L)
            override fun tone6(): Long = s1_2.d(4293420546L)
        }
    private val palette67: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278203474L)
            override fun tone2(): Long = s1_2.d(4288759051L)
            override fun tone3(): Long = s1_2.d(4288759051L)
            override fun tone4(): Long = s1_2.d(4288759051L)
            override fun tone5(): Long = s1_2.d(4288759051L)
            override fun tone6(): Long = s1_2.d(4288759051L)
        }
    /**
     * Duplicate of palette62's values. See the note there before changing either one.
     */
    private val palette68: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278210170L)
            override fun tone2(): Long = s1_2.d(4278191626L)
            override fun tone3(): Long = s1_2.d(4294967295L)
            override fun tone4(): Long = s1_2.d(4278191626L)
            override fun tone5(): Long = s1_2.d(4278215065L)
            override fun tone6(): Long = s1_2.d(4294967295L)
        }
    /**
     * Two values alternate here: tones 1, 2, 4 and 5 share one, while tones 3 and 6 share another.
     */
    private val palette69: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(3841982464L)
            override fun tone2(): Long = s1_2.d(3841982464L)
            override fun tone3(): Long = s1_2.d(4280032284L)
            override fun tone4(): Long = s1_2.d(3841982464L)
            override fun tone5(): Long = s1_2.d(3841982464L)
            override fun tone6(): Long = s1_2.d(4280032284L)
        }
    /**
     * Uniform: every tone returns the same value. Backs scrimStrong.
     */
    private val palette70: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(3422552064L)
            override fun tone2(): Long = s1_2.d(3422552064L)
            override fun tone3(): Long = s1_2.d(3422552064L)
            override fun tone4(): Long = s1_2.d(3422552064L)
            override fun tone5(): Long = s1_2.d(3422552064L)
            override fun tone6(): Long = s1_2.d(3422552064L)
        }
    /**
     * Uniform: every tone returns the same value. Backs scrimSubtle.
     */
    private val palette71: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(2566914048L)
            override fun tone2(): Long = s1_2.d(2566914048L)
            override fun tone3(): Long = s1_2.d(2566914048L)
            override fun tone4(): Long = s1_2.d(2566914048L)
            override fun tone5(): Long = s1_2.d(2566914048L)
            override fun tone6(): Long = s1_2.d(2566914048L)
        }
    private val palette72: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278203474L)
            override fun tone2(): Long = s1_2.d(4293848814L)
            override fun tone3(): Long = s1_2.d(4282006074L)
            override fun tone4(): Long = s1_2.d(4293848814L)
            override fun tone5(): Long = s1_2.d(4278203474L)
            override fun tone6(): Long = s1_2.d(4282006074L)
        }
    /**
     * Duplicate of palette51's values, kept as a separate object.
     */
    private val palette73: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294954868L)
            override fun tone3(): Long = s1_2.d(4289954599L)
            override fun tone4(): Long = s1_2.d(4294949688L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4289954599L)
        }
    /**
     * Duplicate of palette53's values, kept as a separate object.
     */
    private val palette74: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4289954599L)
            override fun tone3(): Long = s1_2.d(4294954868L)
            override fun tone4(): Long = s1_2.d(4294954868L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4294954868L)
        }
    /**
     * Duplicate of palette55's values, kept as a separate object.
     */
    private val palette75: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294960303L)
            override fun tone3(): Long = s1_2.d(4284893974L)
            override fun tone4(): Long = s1_2.d(4294960303L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4284893974L)
        }
    /**
     * Duplicate of palette52's values, kept as a separate object.
     */
    private val palette76: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294949688L)
            override fun tone3(): Long = s1_2.d(4294949688L)
            override fun tone4(): Long = s1_2.d(4294954868L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4294949688L)
        }
    /**
     * Uniform: every tone returns the same value. Backs black.
     */
    private val palette77: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4278190080L)
            override fun tone2(): Long = s1_2.d(4278190080L)
            override fun tone3(): Long = s1_2.d(4278190080L)
            override fun tone4(): Long = s1_2.d(4278190080L)
            override fun tone5(): Long = s1_2.d(4278190080L)
            override fun tone6(): Long = s1_2.d(4278190080L)
        }
    /**
     * The only palette built through s1_2.b with an Int argument; every other palette uses s1_2.d
     * with a Long. Swapping the call would route the value through a different function, so keep b
     * here when changing the value.
     */
    private val palette78: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.b(16777215)
            override fun tone2(): Long = s1_2.b(16777215)
            override fun tone3(): Long = s1_2.b(16777215)
            override fun tone4(): Long = s1_2.b(16777215)
            override fun tone5(): Long = s1_2.b(16777215)
            override fun tone6(): Long = s1_2.b(16777215)
        }
    /**
     * Uniform: every tone returns the same value. Backs white.
     */
    private val palette79: ColorSet =
        object : ColorSet {
            override fun tone1(): Long = s1_2.d(4294967295L)
            override fun tone2(): Long = s1_2.d(4294967295L)
            override fun tone3(): Long = s1_2.d(4294967295L)
            override fun tone4(): Long = s1_2.d(4294967295L)
            override fun tone5(): Long = s1_2.d(4294967295L)
            override fun tone6(): Long = s1_2.d(4294967295L)
        }
    /**
     * Each accessor returns a stored palette and allocates nothing per call. Every palette is
     * referenced here exactly once, so pointing an accessor at another palette leaves one palette
     * with no token.
     */
    override fun onAccentDefault(): ColorSet = palette62
    override fun backgroundMuted(): ColorSet = palette20
    override fun foregroundDefault(): ColorSet = palette35
    override fun onAccentSecondaryMuted(): ColorSet = palette67
    /**
     * Brand tokens (brandDefault, brandTomato, brandRoyalBlue, brandJasmine) are each backed by a
     * uniform palette, so every tone slot gives the same value.
     */
    override fun brandDefault(): ColorSet = palette31
    override fun foregroundInfoStrong(): ColorSet = palette44
    override fun foregroundOnDarkMuted(): ColorSet = palette59
    override fun foregroundOnDarkSubtle(): ColorSet = palette60
    override fun backgroundDiffused(): ColorSet = palette16
    override fun backgroundDisabled(): ColorSet = palette17
    override fun accentSecondaryStrong(): ColorSet = palette11
    /**
     * Has the same values as foregroundWarningMuted, through separate objects.
     */
    override fun warningMuted(): ColorSet = palette74
    override fun onAccentSecondaryDisabled(): ColorSet = palette66
    override fun foregroundReversed(): ColorSet = palette45
    override fun brandTomato(): ColorSet = palette34
    override fun backgroundWarningDefault(): ColorSet = palette24
    /**
     * Has the same values as onAccentDefault, through separate objects (palette68 and palette62).
     */
    override fun onBrandDefault(): ColorSet = palette68
    /**
     * Has the same values as warningDefault, through separate objects (palette51 and palette73).
     */
    override fun foregroundWarningDefault(): ColorSet = palette51
    override fun backgroundSecondary(): ColorSet = palette14
    override fun accentStrong(): ColorSet = palette4
    override fun foregroundErrorReversed(): ColorSet = palette39
    /**
     * Backed by a uniform palette. scrimDefault, by contrast, uses palette69, whose tone3 and
     * tone6 differ from its other tones.
     */
    override fun scrimSubtle(): ColorSet = palette71
    /**
     * Has the same values as foregroundWarningDefault, through separate objects.
     */
    override fun warningDefault(): ColorSet = palette73
    override fun accentVeryStrong(): ColorSet = palette6
    override fun borderDefault(): ColorSet = palette25
    override fun onAccentAlt(): ColorSet = palette61
    /**
     * Backed by a uniform palette, as are white and transparent.
     */
    override fun black(): ColorSet = palette77
    override fun onAccentMuted(): ColorSet = palette64
    override fun accentSecondaryDefault(): ColorSet = palette8
    override fun accentSecondarySubtle(): ColorSet = palette12
    override fun backgroundInfoDefault(): ColorSet = palette19
    override fun backgroundSurface(): ColorSet = palette23
    override fun borderStrong(): ColorSet = palette29
    override fun foregroundSuccessDefault(): ColorSet = palette48
    override fun foregroundSuccessStrong(): ColorSet = palette50
    /**
     * Has the same values as warningSubtle, through separate objects.
     */
    override fun foregroundWarningEmphasis(): ColorSet = palette52
    override fun foregroundSubtle(): ColorSet = palette47
    override fun borderSubtle(): ColorSet = palette30
    override fun onAccentDisabled(): ColorSet = palette63
    override fun foregroundEmphasis(): ColorSet = palette37
    override fun backgroundCanvas(): ColorSet = palette15
    override fun foregroundErrorStrong(): ColorSet = palette40
    override fun foregroundWarningReversed(): ColorSet = palette54
    /**
     * Has the same values as foregroundWarningStrong, through separate objects.
     */
    override fun warningStrong(): ColorSet = palette75
    override fun brandRoyalBlue(): ColorSet = palette33
    override fun borderDiffused(): ColorSet = palette26
    /**
     * Unlike scrimStrong and scrimSubtle, this token's palette is not uniform: tone3 and tone6
     * differ from the rest.
     */
    override fun scrimDefault(): ColorSet = palette69
    override fun accentSecondaryMuted(): ColorSet = palette10
    override fun foregroundOnDarkDisabled(): ColorSet = palette58
    override fun foregroundWarningSubtle(): ColorSet = palette56
    override fun accentVerySubtle(): ColorSet = palette7
    /**
     * Has the same values as foregroundWarningEmphasis, through separate objects.
     */
    override fun warningSubtle(): ColorSet = palette76
    override fun accentSecondaryVeryStrong(): ColorSet = palette13
    override fun shadowDefault(): ColorSet = palette72
    override fun scrimStrong(): ColorSet = palette70
    override fun accentEmphasis(): ColorSet = palette2
    override fun brandJasmine(): ColorSet = palette32
    override fun foregroundInfoReversed(): ColorSet = palette43
    override fun foregroundWarningMuted(): ColorSet = palette53
    override fun foregroundSuccessReversed(): ColorSet = palette49
    override fun backgroundErrorDefault(): ColorSet = palette18
    override fun backgroundSuccessDefault(): ColorSet = palette22
    override fun foregroundInfoDefault(): ColorSet = palette42
    override fun accentDefault(): ColorSet = palette1
    override fun borderDisabled(): ColorSet = palette27
    override fun accentSubtle(): ColorSet = palette5
    override fun accentMuted(): ColorSet = palette3
    override fun onAccentSecondaryDefault(): ColorSet = palette65
    override fun foregroundWarningStrong(): ColorSet = palette55
    override fun foregroundErrorDefault(): ColorSet = palette38
    override fun foregroundDisabled(): ColorSet = palette36
    override fun foregroundStrong(): ColorSet = palette46
    override fun accentSecondaryEmphasis(): ColorSet = palette9
    override fun borderMuted(): ColorSet = palette28
    override fun white(): ColorSet = palette79
    /**
     * The only token whose palette is built through s1_2.b rather than s1_2.d.
     */
    override fun transparent(): ColorSet = palette78
    override fun backgroundReversed(): ColorSet = palette21
    override fun foregroundOnDarkDefault(): ColorSet = palette57
    override fun foregroundExtraSubtle(): ColorSet = palette41
}
