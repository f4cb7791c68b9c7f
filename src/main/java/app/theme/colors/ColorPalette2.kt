/*
 * Provides one complete set of named color tokens for a Compose UI, as a singleton that implements
 * DesignTokens. Seventy-nine private anonymous ColorSet objects each hold six fixed ARGB colors in
 * private fields. Each set exposes those fields through six getters (base, hover, active, muted,
 * border and text), and every set wires its fields to the slots in the same way. The token getters
 * at the bottom each return one of those sets, and each set backs exactly one token. Nothing is
 * computed or changed after the singleton is initialized, so callers only ever read constant
 * values.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object this is a single shared instance. The JVM initializes it once, on first
 * access, and every ColorSet below is created at that moment. The token overrides are getters, not
 * stored fields, so each read returns the ColorSet instance already held in the matching private
 * property.
 */
object ColorPalette2: DesignTokens {
    /**
     * Every set below uses the wiring shown here: text reads one, active reads two, muted reads
     * three, base reads four, hover reads five and border reads six. Field ordinals do not follow
     * slot order, so find a slot through its getter before editing a field. Here three and five
     * hold the same value, so muted equals hover under Color's value equality.
     */
    private val paletteTwo = object: ColorSet {
        // Color(Long) reads the literal as 0xAARRGGBB, so the leading FF byte is alpha and this
        // color is fully opaque. The literal is larger than Int.MAX_VALUE, so Kotlin types it as
        // Long and selects that overload.
        private val one = Color(0xFF0073E3)
        private val two = Color(0xFF0067CC)
        private val three = Color(0xFF1E90FF)
        private val four = Color(0xFF80C0FF)
        private val five = Color(0xFF1E90FF)
        private val six = Color(0xFFEBF5FF)
        // Each override is a getter that returns a field already set when the anonymous object was
        // built, so reordering the six fields changes nothing. If these became initialized
        // properties, the fields they read would have to be declared above them.
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Uses the same wiring as paletteTwo. base (four, 0xFF80C0FF) and border (six, 0xFFEBF5FF)
     * match paletteTwo, while text, active, muted and hover all differ. Muted and hover are equal
     * here too, both 0xFF4DA6FF.
     */
    private val paletteThree = object: ColorSet {
        private val one = Color(0xFF1E90FF)
        private val two = Color(0xFF0073E3)
        private val three = Color(0xFF4DA6FF)
        private val four = Color(0xFF80C0FF)
        private val five = Color(0xFF4DA6FF)
        private val six = Color(0xFFEBF5FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Two pairs of slots coincide in this set. text (one) and border (six) both return 0xFF80C0FF,
     * and muted (three) and hover (five) both return 0xFF0067CC. Changing only one field in a pair
     * makes those two slots differ.
     */
    private val paletteFour = object: ColorSet {
        private val one = Color(0xFF80C0FF)
        private val two = Color(0xFF4DA6FF)
        private val three = Color(0xFF0067CC)
        private val four = Color(0xFF1E90FF)
        private val five = Color(0xFF0067CC)
        private val six = Color(0xFF80C0FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * base and border repeat paletteTwo's values, 0xFF80C0FF and 0xFFEBF5FF. text is 0xFF004E99
     * and active is 0xFF004180, and muted and hover share 0xFFBFE0FF.
     */
    private val paletteFive = object: ColorSet {
        private val one = Color(0xFF004E99)
        private val two = Color(0xFF004180)
        private val three = Color(0xFFBFE0FF)
        private val four = Color(0xFF80C0FF)
        private val five = Color(0xFFBFE0FF)
        private val six = Color(0xFFEBF5FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Reuses paletteFive's values in different slots. paletteFive's muted 0xFFBFE0FF becomes text
     * here, its base 0xFF80C0FF becomes active, and its active 0xFF004180 becomes muted and hover.
     * Each field is a separate Color, so editing one set leaves the other unchanged.
     */
    private val paletteSix = object: ColorSet {
        private val one = Color(0xFFBFE0FF)
        private val two = Color(0xFF80C0FF)
        private val three = Color(0xFF004180)
        private val four = Color(0xFF0067CC)
        private val five = Color(0xFF004180)
        private val six = Color(0xFF1E90FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * base and border both read 0xFFFFFFFF (opaque white in ARGB), and muted equals hover at
     * 0xFFEBF5FF. Only text 0xFF01295F and active 0xFF011C42 are distinct from the rest.
     */
    private val paletteSeven = object: ColorSet {
        private val one = Color(0xFF01295F)
        private val two = Color(0xFF011C42)
        private val three = Color(0xFFEBF5FF)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFEBF5FF)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * base, hover and muted all read 0xFF01295F, so reading hover or muted gives the same color as
     * base. Only text, active and border differ from that value.
     */
    private val paletteEight = object: ColorSet {
        private val one = Color(0xFFEBF5FF)
        private val two = Color(0xFFBFE0FF)
        private val three = Color(0xFF01295F)
        private val four = Color(0xFF01295F)
        private val five = Color(0xFF01295F)
        private val six = Color(0xFF004E99)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * text, active, muted and hover all hold 0xFFFF7B00. Only base (0xFF0073E3) and border
     * (0xFFFFFAEC) differ, so these six slots carry three distinct colors.
     */
    private val paletteNine = object: ColorSet {
        private val one = Color(0xFFFF7B00)
        private val two = Color(0xFFFF7B00)
        private val three = Color(0xFFFF7B00)
        private val four = Color(0xFF0073E3)
        private val five = Color(0xFFFF7B00)
        private val six = Color(0xFFFFFAEC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * border 0xFFFFFAEC matches paletteNine, and active here is paletteNine's shared 0xFFFF7B00.
     * text 0xFFE86602 and the muted/hover pair 0xFFFF930A are new.
     */
    private val paletteTen = object: ColorSet {
        private val one = Color(0xFFE86602)
        private val two = Color(0xFFFF7B00)
        private val three = Color(0xFFFF930A)
        private val four = Color(0xFF1E90FF)
        private val five = Color(0xFFFF930A)
        private val six = Color(0xFFFFFAEC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Slots pair up here: text equals active at 0xFFFFE4A5, and muted equals hover at 0xFFE86602.
     * base 0xFF80C0FF and border 0xFFFFF3D3 stand alone.
     */
    private val paletteEleven = object: ColorSet {
        private val one = Color(0xFFFFE4A5)
        private val two = Color(0xFFFFE4A5)
        private val three = Color(0xFFE86602)
        private val four = Color(0xFF80C0FF)
        private val five = Color(0xFFE86602)
        private val six = Color(0xFFFFF3D3)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * In this set hover (five, 0xFFFFAE32) differs from muted (three, 0xFFFFF3D3), unlike most
     * sets above. text and active share 0xFFA1450B.
     */
    private val paletteTwelve = object: ColorSet {
        private val one = Color(0xFFA1450B)
        private val two = Color(0xFFA1450B)
        private val three = Color(0xFFFFF3D3)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFFFFAE32)
        private val six = Color(0xFFFFFAEC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Swaps paletteTwelve's values between slot pairs. paletteTwelve's text/active value
     * 0xFFA1450B becomes muted and hover here, and its muted 0xFFFFF3D3 becomes text and active.
     * Border is 0xFFFFE4A5.
     */
    private val paletteThirteen = object: ColorSet {
        private val one = Color(0xFFFFF3D3)
        private val two = Color(0xFFFFF3D3)
        private val three = Color(0xFFA1450B)
        private val four = Color(0xFFBFE0FF)
        private val five = Color(0xFFA1450B)
        private val six = Color(0xFFFFE4A5)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * hover (0xFFFFCE6D) and muted (0xFFFFFAEC) differ here. text and active share 0xFF823B0C, and
     * border is opaque white 0xFFFFFFFF.
     */
    private val paletteFourteen = object: ColorSet {
        private val one = Color(0xFF823B0C)
        private val two = Color(0xFF823B0C)
        private val three = Color(0xFFFFFAEC)
        private val four = Color(0xFF004180)
        private val five = Color(0xFFFFCE6D)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * border 0xFFFFCE6D is paletteFourteen's hover value. text and active share 0xFFFFFAEC, which
     * is paletteFourteen's muted, and muted and hover share 0xFF461B04.
     */
    private val paletteFifteen = object: ColorSet {
        private val one = Color(0xFFFFFAEC)
        private val two = Color(0xFFFFFAEC)
        private val three = Color(0xFF461B04)
        private val four = Color(0xFFEBF5FF)
        private val five = Color(0xFF461B04)
        private val six = Color(0xFFFFCE6D)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * text is opaque white 0xFFFFFFFF and active is 0xFFF2F5F7, so these two slots differ. muted
     * and hover share 0xFF16191C, base is 0xFF004E99 and border is 0xFF0073E3.
     */
    private val paletteSixteen = object: ColorSet {
        private val one = Color(0xFFFFFFFF)
        private val two = Color(0xFFF2F5F7)
        private val three = Color(0xFF16191C)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFF16191C)
        private val six = Color(0xFF0073E3)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Has five distinct values, because muted and hover share 0xFF596169. text 0xFFDFE4E8 and
     * active 0xFFCED4D9 reappear in several later sets.
     */
    private val paletteSeventeen = object: ColorSet {
        private val one = Color(0xFFDFE4E8)
        private val two = Color(0xFFCED4D9)
        private val three = Color(0xFF596169)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFF596169)
        private val six = Color(0xFF0067CC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Same text, active, base and border as paletteSeventeen, except base is 0xFF004180 rather
     * than 0xFF004E99. Here muted 0xFF33373D and hover 0xFF596169 differ, so all six slots are
     * distinct.
     */
    private val paletteEighteen = object: ColorSet {
        private val one = Color(0xFFDFE4E8)
        private val two = Color(0xFFCED4D9)
        private val three = Color(0xFF33373D)
        private val four = Color(0xFF004180)
        private val five = Color(0xFF596169)
        private val six = Color(0xFF0067CC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * text and active share 0xFFFFEBEB, and muted and hover share 0xFF681302. base 0xFF004E99 and
     * border 0xFF0073E3 complete the four distinct colors.
     */
    private val paletteNineteen = object: ColorSet {
        private val one = Color(0xFFFFEBEB)
        private val two = Color(0xFFFFEBEB)
        private val three = Color(0xFF681302)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFF681302)
        private val six = Color(0xFF0073E3)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Same base and border as paletteNineteen. The text/active pair is 0xFFE5F6FF and the
     * muted/hover pair is 0xFF004180.
     */
    private val paletteTwenty = object: ColorSet {
        private val one = Color(0xFFE5F6FF)
        private val two = Color(0xFFE5F6FF)
        private val three = Color(0xFF004180)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFF004180)
        private val six = Color(0xFF0073E3)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * text 0xFFE9EDF0 and active 0xFFDFE4E8 differ, while muted and hover share 0xFF33373D. base
     * 0xFF004180 and border 0xFF004E99 are separate values.
     */
    private val paletteTwentyOne = object: ColorSet {
        private val one = Color(0xFFE9EDF0)
        private val two = Color(0xFFDFE4E8)
        private val three = Color(0xFF33373D)
        private val four = Color(0xFF004180)
        private val five = Color(0xFF33373D)
        private val six = Color(0xFF004E99)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * muted 0xFFFFFFFF and hover 0xFFE9EDF0 differ here. text and active share 0xFF24272B, and
     * base/border repeat paletteTwo's 0xFF80C0FF and 0xFFEBF5FF.
     */
    private val paletteTwentyTwo = object: ColorSet {
        private val one = Color(0xFF24272B)
        private val two = Color(0xFF24272B)
        private val three = Color(0xFFFFFFFF)
        private val four = Color(0xFF80C0FF)
        private val five = Color(0xFFE9EDF0)
        private val six = Color(0xFFEBF5FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * text and active share 0xFFEBF7F0, and muted and hover share 0xFF08351B. base 0xFF004E99 and
     * border 0xFF0067CC make four distinct values.
     */
    private val paletteTwentyThree = object: ColorSet {
        private val one = Color(0xFFEBF7F0)
        private val two = Color(0xFFEBF7F0)
        private val three = Color(0xFF08351B)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFF08351B)
        private val six = Color(0xFF0067CC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * text 0xFFF2F5F7 and active 0xFFE9EDF0 differ, and muted/hover share 0xFF24272B. base
     * 0xFF004180 and border 0xFF0067CC match paletteEighteen's.
     */
    private val paletteTwentyFour = object: ColorSet {
        private val one = Color(0xFFF2F5F7)
        private val two = Color(0xFFE9EDF0)
        private val three = Color(0xFF24272B)
        private val four = Color(0xFF004180)
        private val five = Color(0xFF24272B)
        private val six = Color(0xFF0067CC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * base and border repeat paletteNineteen's 0xFF004E99 and 0xFF0073E3. text and active share
     * 0xFFFFF9EB, and muted and hover share 0xFF33250B.
     */
    private val paletteTwentyFive = object: ColorSet {
        private val one = Color(0xFFFFF9EB)
        private val two = Color(0xFFFFF9EB)
        private val three = Color(0xFF33250B)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFF33250B)
        private val six = Color(0xFF0073E3)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * active, muted and hover all read 0xFF757C82, so only text (0xFF8F969C), base (0xFF4DA6FF)
     * and border (0xFF0xBFE0FF) are distinct from that shared value.
     */
    private val paletteTwentySix = object: ColorSet {
        private val one = Color(0xFF8F969C)
        private val two = Color(0xFF757C82)
        private val three = Color(0xFF757C82)
        private val four = Color(0xFF4DA6FF)
        private val five = Color(0xFF757C82)
        private val six = Color(0xFFBFE0FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * text 0xFFCED4D9 and active 0xFFB9C0C4 differ, and muted and hover share 0xFF596169. base
     * 0xFF0067CC and border 0xFF80C0FF are separate.
     */
    private val paletteTwentySeven = object: ColorSet {
        private val one = Color(0xFFCED4D9)
        private val two = Color(0xFFB9C0C4)
        private val three = Color(0xFF596169)
        private val four = Color(0xFF0067CC)
        private val five = Color(0xFF596169)
        private val six = Color(0xFF80C0FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Differs from paletteEighteen only in hover: 0xFF33373D here versus 0xFF596169 there. So in
     * this set hover equals muted, and the other five slots match paletteEighteen.
     */
    private val paletteTwentyEight = object: ColorSet {
        private val one = Color(0xFFDFE4E8)
        private val two = Color(0xFFCED4D9)
        private val three = Color(0xFF33373D)
        private val four = Color(0xFF004180)
        private val five = Color(0xFF33373D)
        private val six = Color(0xFF0067CC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Same text, active, muted and hover as paletteTwentyEight. Only base 0xFF0067CC and border
     * 0xFF4DA6FF differ from it.
     */
    private val paletteTwentyNine = object: ColorSet {
        private val one = Color(0xFFDFE4E8)
        private val two = Color(0xFFCED4D9)
        private val three = Color(0xFF33373D)
        private val four = Color(0xFF0067CC)
        private val five = Color(0xFF33373D)
        private val six = Color(0xFF4DA6FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * text 0xFF596169 and active 0xFF33373D differ. muted and hover share 0xFFCED4D9, base is
     * 0xFF4DA6FF and border is 0xFFEBF5FF.
     */
    private val paletteThirty = object: ColorSet {
        private val one = Color(0xFF596169)
        private val two = Color(0xFF33373D)
        private val three = Color(0xFFCED4D9)
        private val four = Color(0xFF4DA6FF)
        private val five = Color(0xFFCED4D9)
        private val six = Color(0xFFEBF5FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * text 0xFFE9EDF0 and active 0xFFDFE4E8 differ, and muted and hover share 0xFF24272B. base
     * 0xFF004E99 and border 0xFF1E90FF complete the set.
     */
    private val paletteThirtyOne = object: ColorSet {
        private val one = Color(0xFFE9EDF0)
        private val two = Color(0xFFDFE4E8)
        private val three = Color(0xFF24272B)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFF24272B)
        private val six = Color(0xFF1E90FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * All six fields hold 0xFF1E90FF, so every slot, text included, returns an equal Color. Each
     * field is still separate, so changing one alters only the slot that reads it.
     */
    private val paletteThirtyTwo = object: ColorSet {
        private val one = Color(0xFF1E90FF)
        private val two = Color(0xFF1E90FF)
        private val three = Color(0xFF1E90FF)
        private val four = Color(0xFF1E90FF)
        private val five = Color(0xFF1E90FF)
        private val six = Color(0xFF1E90FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Every field is 0xFFF8DE7E, so all six slots return the same opaque color. Per-slot
     * differences need edits to individual fields.
     */
    private val paletteThirtyThree = object: ColorSet {
        private val one = Color(0xFFF8DE7E)
        private val two = Color(0xFFF8DE7E)
        private val three = Color(0xFFF8DE7E)
        private val four = Color(0xFFF8DE7E)
        private val five = Color(0xFFF8DE7E)
        private val six = Color(0xFFF8DE7E)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Every field is 0xFF01295F, so every getter returns an equal Color. This value is also
     * paletteEight's base, hover and muted.
     */
    private val paletteThirtyFour = object: ColorSet {
        private val one = Color(0xFF01295F)
        private val two = Color(0xFF01295F)
        private val three = Color(0xFF01295F)
        private val four = Color(0xFF01295F)
        private val five = Color(0xFF01295F)
        private val six = Color(0xFF01295F)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Every field is 0xFFFF6E52, so every slot returns an equal Color. paletteThirtyNine uses the
     * same value for its muted and hover.
     */
    private val paletteThirtyFive = object: ColorSet {
        private val one = Color(0xFFFF6E52)
        private val two = Color(0xFFFF6E52)
        private val three = Color(0xFFFF6E52)
        private val four = Color(0xFFFF6E52)
        private val five = Color(0xFFFF6E52)
        private val six = Color(0xFFFF6E52)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * base and border both read opaque white 0xFFFFFFFF, and muted and hover share 0xFFE9EDF0.
     * text 0xFF33373D and active 0xFF24272B are distinct.
     */
    private val paletteThirtySix = object: ColorSet {
        private val one = Color(0xFF33373D)
        private val two = Color(0xFF24272B)
        private val three = Color(0xFFE9EDF0)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFE9EDF0)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Five distinct values, because muted and hover share 0xFF757C82. text is 0xFFB9C0C4, active
     * 0xFF8F969C, base 0xFF0067CC and border 0xFF004E99.
     */
    private val paletteThirtySeven = object: ColorSet {
        private val one = Color(0xFFB9C0C4)
        private val two = Color(0xFF8F969C)
        private val three = Color(0xFF757C82)
        private val four = Color(0xFF0067CC)
        private val five = Color(0xFF757C82)
        private val six = Color(0xFF004E99)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Has the same slot structure as paletteThirtySix: base and border are 0xFFFFFFFF, and muted
     * equals hover. The values are different: muted/hover 0xFFF2F5F7, text 0xFF24272B, active
     * 0xFF16191C.
     */
    private val paletteThirtyEight = object: ColorSet {
        private val one = Color(0xFF24272B)
        private val two = Color(0xFF16191C)
        private val three = Color(0xFFF2F5F7)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFF2F5F7)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * muted and hover share 0xFFFF6E52, paletteThirtyFive's single value. text and active share
     * 0xFFE03015, and base and border are opaque white.
     */
    private val paletteThirtyNine = object: ColorSet {
        private val one = Color(0xFFE03015)
        private val two = Color(0xFFE03015)
        private val three = Color(0xFFFF6E52)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFFF6E52)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * active and muted share 0xFFFF8E78, while hover is a separate 0xFFD41C00. text is 0xFFFFC1B5,
     * and base and border are both 0xFFFFFFFF.
     */
    private val paletteForty = object: ColorSet {
        private val one = Color(0xFFFFC1B5)
        private val two = Color(0xFFFF8E78)
        private val three = Color(0xFFFF8E78)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFD41C00)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Reuses paletteForty's values in new slots. Its hover 0xFFD41C00 becomes text and active
     * here, and its active/muted 0xFFFF8E78 becomes muted and hover.
     */
    private val paletteFortyOne = object: ColorSet {
        private val one = Color(0xFFD41C00)
        private val two = Color(0xFFD41C00)
        private val three = Color(0xFFFF8E78)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFFF8E78)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * text and active share 0xFF757C82, and muted and hover share 0xFFCED4D9. base 0xFF1E90FF and
     * border 0xFF80C0FF are separate.
     */
    private val paletteFortyTwo = object: ColorSet {
        private val one = Color(0xFF757C82)
        private val two = Color(0xFF757C82)
        private val three = Color(0xFFCED4D9)
        private val four = Color(0xFF1E90FF)
        private val five = Color(0xFFCED4D9)
        private val six = Color(0xFF80C0FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * text and active share 0xFF0067CC, muted and hover share 0xFF0073E3, and base and border are
     * both 0xFFFFFFFF. That gives three distinct values across six slots.
     */
    private val paletteFortyThree = object: ColorSet {
        private val one = Color(0xFF0067CC)
        private val two = Color(0xFF0067CC)
        private val three = Color(0xFF0073E3)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFF0073E3)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Same shape as paletteForty: active equals muted (0xFF1E90FF), hover is different
     * (0xFF004E99), and base and border are opaque white. text 0xFF85C3FF is used by no other set.
     */
    private val paletteFortyFour = object: ColorSet {
        private val one = Color(0xFF85C3FF)
        private val two = Color(0xFF1E90FF)
        private val three = Color(0xFF1E90FF)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFF004E99)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Reuses paletteFortyFour's values in new slots. Its hover 0xFF004E99 becomes text and active,
     * and its active/muted 0xFF1E90FF becomes muted and hover.
     */
    private val paletteFortyFive = object: ColorSet {
        private val one = Color(0xFF004E99)
        private val two = Color(0xFF004E99)
        private val three = Color(0xFF1E90FF)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFF1E90FF)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * muted and hover are both 0xFF000000 (opaque black in ARGB), and text and active are both
     * 0xFFFFFFFF. base 0xFF01295F and border 0xFF011C42 differ.
     */
    private val paletteFortySix = object: ColorSet {
        private val one = Color(0xFFFFFFFF)
        private val two = Color(0xFFFFFFFF)
        private val three = Color(0xFF000000)
        private val four = Color(0xFF01295F)
        private val five = Color(0xFF000000)
        private val six = Color(0xFF011C42)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * muted, base, hover and border all hold 0xFFFFFFFF. Only text and active differ, sharing
     * 0xFF16191C.
     */
    private val paletteFortySeven = object: ColorSet {
        private val one = Color(0xFF16191C)
        private val two = Color(0xFF16191C)
        private val three = Color(0xFFFFFFFF)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFFFFFFF)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * text 0xFF596169 and active 0xFF33373D match paletteThirty. muted and hover are 0xFFDFE4E8,
     * and base and border repeat paletteTwo's 0xFF80C0FF and 0xFFEBF5FF.
     */
    private val paletteFortyEight = object: ColorSet {
        private val one = Color(0xFF596169)
        private val two = Color(0xFF33373D)
        private val three = Color(0xFFDFE4E8)
        private val four = Color(0xFF80C0FF)
        private val five = Color(0xFFDFE4E8)
        private val six = Color(0xFFEBF5FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * base and border are the same as paletteFortyEight's. text 0xFF138645 and active 0xFF11763D
     * differ, and muted and hover share 0xFF5DC389.
     */
    private val paletteFortyNine = object: ColorSet {
        private val one = Color(0xFF138645)
        private val two = Color(0xFF11763D)
        private val three = Color(0xFF5DC389)
        private val four = Color(0xFF80C0FF)
        private val five = Color(0xFF5DC389)
        private val six = Color(0xFFEBF5FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * text, active and muted share 0xFFA3DDBC. hover is a separate 0xFF11763D (paletteFortyNine's
     * active), and base and border are opaque white.
     */
    private val paletteFifty = object: ColorSet {
        private val one = Color(0xFFA3DDBC)
        private val two = Color(0xFFA3DDBC)
        private val three = Color(0xFFA3DDBC)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFF11763D)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Reuses paletteFifty's values in new slots. Its hover 0xFF11763D becomes text and active
     * here, and its shared 0xFFA3DDBC becomes muted and hover.
     */
    private val paletteFiftyOne = object: ColorSet {
        private val one = Color(0xFF11763D)
        private val two = Color(0xFF11763D)
        private val three = Color(0xFFA3DDBC)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFA3DDBC)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Same values field for field as paletteSeventyFour, but a separate object. Editing one
     * changes only the token it backs. The two sets are unequal under ==, because anonymous
     * objects keep identity equality even though each of their slots compares equal.
     */
    private val paletteFiftyTwo = object: ColorSet {
        private val one = Color(0xFFA68029)
        private val two = Color(0xFFA68029)
        private val three = Color(0xFFE5BA39)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFF8DE7E)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Same values field for field as paletteSeventySeven. text, active and hover share 0xFFE5BA39,
     * muted is 0xFFF8DE7E, and base and border are opaque white.
     */
    private val paletteFiftyThree = object: ColorSet {
        private val one = Color(0xFFE5BA39)
        private val two = Color(0xFFE5BA39)
        private val three = Color(0xFFF8DE7E)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFE5BA39)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Same values field for field as paletteSeventyFive. text, active and muted share 0xFFF8DE7E,
     * hover is 0xFFA68029, and base and border are 0xFFFFFFFF.
     */
    private val paletteFiftyFour = object: ColorSet {
        private val one = Color(0xFFF8DE7E)
        private val two = Color(0xFFF8DE7E)
        private val three = Color(0xFFF8DE7E)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFA68029)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Same shape as paletteFiftyFour. text, active and muted share 0xFFFAE8AF, hover is a separate
     * 0xFF634C15, and base and border are opaque white.
     */
    private val paletteFiftyFive = object: ColorSet {
        private val one = Color(0xFFFAE8AF)
        private val two = Color(0xFFFAE8AF)
        private val three = Color(0xFFFAE8AF)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFF634C15)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Same values field for field as paletteSeventySix. Reuses paletteFiftyFive's values in new
     * slots: 0xFF634C15 becomes text and active, and 0xFFFAE8AF becomes muted and hover.
     */
    private val paletteFiftySix = object: ColorSet {
        private val one = Color(0xFF634C15)
        private val two = Color(0xFF634C15)
        private val three = Color(0xFFFAE8AF)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFFAE8AF)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * text and active share 0xFFFAE8AF, and muted and hover share 0xFFA68029. base 0xFF1E90FF and
     * border 0xFF80C0FF match paletteFortyTwo's.
     */
    private val paletteFiftySeven = object: ColorSet {
        private val one = Color(0xFFFAE8AF)
        private val two = Color(0xFFFAE8AF)
        private val three = Color(0xFFA68029)
        private val four = Color(0xFF1E90FF)
        private val five = Color(0xFFA68029)
        private val six = Color(0xFF80C0FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * text, active and muted share 0xFFF2F5F7, and hover is 0xFF33373D. base and border are both
     * 0xFFFFFFFF, so the set has three distinct values.
     */
    private val paletteFiftyEight = object: ColorSet {
        private val one = Color(0xFFF2F5F7)
        private val two = Color(0xFFF2F5F7)
        private val three = Color(0xFFF2F5F7)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFF33373D)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * text, active and muted share 0xFF757C82, and base and border share 0xFF0067CC. Only hover
     * (0xFFB9C0C4) is different from both.
     */
    private val paletteFiftyNine = object: ColorSet {
        private val one = Color(0xFF757C82)
        private val two = Color(0xFF757C82)
        private val three = Color(0xFF757C82)
        private val four = Color(0xFF0067CC)
        private val five = Color(0xFFB9C0C4)
        private val six = Color(0xFF0067CC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * All six fields are 0xFFDFE4E8, so every slot returns an equal Color.
     */
    private val paletteSixty = object: ColorSet {
        private val one = Color(0xFFDFE4E8)
        private val two = Color(0xFFDFE4E8)
        private val three = Color(0xFFDFE4E8)
        private val four = Color(0xFFDFE4E8)
        private val five = Color(0xFFDFE4E8)
        private val six = Color(0xFFDFE4E8)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * text, active and muted share 0xFFDFE4E8, and base and border share 0xFFEBF5FF. hover
     * (0xFF596169) is the only separate value.
     */
    private val paletteSixtyOne = object: ColorSet {
        private val one = Color(0xFFDFE4E8)
        private val two = Color(0xFFDFE4E8)
        private val three = Color(0xFFDFE4E8)
        private val four = Color(0xFFEBF5FF)
        private val five = Color(0xFF596169)
        private val six = Color(0xFFEBF5FF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * text, active, muted and hover all read 0xFFFFFFFF. Only base 0xFF004180 and border
     * 0xFF004E99 differ from that value.
     */
    private val paletteSixtyTwo = object: ColorSet {
        private val one = Color(0xFFFFFFFF)
        private val two = Color(0xFFFFFFFF)
        private val three = Color(0xFFFFFFFF)
        private val four = Color(0xFF004180)
        private val five = Color(0xFFFFFFFF)
        private val six = Color(0xFF004E99)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Same values field for field as paletteSixtyNine. They are separate objects, so editing one
     * set leaves the token backed by the other unchanged.
     */
    private val paletteSixtyThree = object: ColorSet {
        private val one = Color(0xFFFFFFFF)
        private val two = Color(0xFFFFFFFF)
        private val three = Color(0xFF011C42)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFF011C42)
        private val six = Color(0xFF0067CC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Uses two values only. text, base and hover share 0xFF004E99, and active, muted and border
     * share 0xFF0067CC.
     */
    private val paletteSixtyFour = object: ColorSet {
        private val one = Color(0xFF004E99)
        private val two = Color(0xFF0067CC)
        private val three = Color(0xFF0067CC)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFF004E99)
        private val six = Color(0xFF0067CC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * active, muted and border share 0xFF004E99. text 0xFF004180, base 0xFF01295F and hover
     * 0xFF0067CC are each separate.
     */
    private val paletteSixtyFive = object: ColorSet {
        private val one = Color(0xFF004180)
        private val two = Color(0xFF004E99)
        private val three = Color(0xFF004E99)
        private val four = Color(0xFF01295F)
        private val five = Color(0xFF0067CC)
        private val six = Color(0xFF004E99)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Every slot except border reads 0xFFFFFFFF. Border (six) is 0xFFFF7B00, so it is the only
     * slot that differs.
     */
    private val paletteSixtySix = object: ColorSet {
        private val one = Color(0xFFFFFFFF)
        private val two = Color(0xFFFFFFFF)
        private val three = Color(0xFFFFFFFF)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFFFFFFF)
        private val six = Color(0xFFFF7B00)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Every slot except base reads 0xFFE86602. Base (four) is 0xFF004E99.
     */
    private val paletteSixtySeven = object: ColorSet {
        private val one = Color(0xFFE86602)
        private val two = Color(0xFFE86602)
        private val three = Color(0xFFE86602)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFFE86602)
        private val six = Color(0xFFE86602)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Same shape as paletteSixtySeven. Every slot except base reads 0xFFA1450B, and base is
     * 0xFF004180.
     */
    private val paletteSixtyEight = object: ColorSet {
        private val one = Color(0xFFA1450B)
        private val two = Color(0xFFA1450B)
        private val three = Color(0xFFA1450B)
        private val four = Color(0xFF004180)
        private val five = Color(0xFFA1450B)
        private val six = Color(0xFFA1450B)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Same values field for field as paletteSixtyThree. text and active are opaque white, muted
     * and hover are 0xFF011C42, base is 0xFF004E99 and border is 0xFF0067CC.
     */
    private val paletteSixtyNine = object: ColorSet {
        private val one = Color(0xFFFFFFFF)
        private val two = Color(0xFFFFFFFF)
        private val three = Color(0xFF011C42)
        private val four = Color(0xFF004E99)
        private val five = Color(0xFF011C42)
        private val six = Color(0xFF0067CC)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * The alpha byte 0xE5 is 229 of 255, about 90% opacity over black RGB. So muted, base, hover
     * and border are slightly see-through and mix with whatever lies beneath them, while text and
     * active (0xFF16191C) are opaque.
     */
    private val paletteSeventy = object: ColorSet {
        private val one = Color(0xFF16191C)
        private val two = Color(0xFF16191C)
        private val three = Color(0xE5000000)
        private val four = Color(0xE5000000)
        private val five = Color(0xE5000000)
        private val six = Color(0xE5000000)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Every field has alpha 0xCC, which is 204 of 255, exactly 80% opacity, over black RGB. So all
     * six slots return the same translucent color.
     */
    private val paletteSeventyOne = object: ColorSet {
        private val one = Color(0xCC000000)
        private val two = Color(0xCC000000)
        private val three = Color(0xCC000000)
        private val four = Color(0xCC000000)
        private val five = Color(0xCC000000)
        private val six = Color(0xCC000000)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Every field has alpha 0x99, which is 153 of 255, exactly 60% opacity, over black RGB. All
     * six slots are equal and more see-through than paletteSeventyOne's 80%.
     */
    private val paletteSeventyTwo = object: ColorSet {
        private val one = Color(0x99000000)
        private val two = Color(0x99000000)
        private val three = Color(0x99000000)
        private val four = Color(0x99000000)
        private val five = Color(0x99000000)
        private val six = Color(0x99000000)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * text and active share 0xFF33373D, muted and hover share 0xFFE9EDF0, and base and border
     * share 0xFF004180. That gives three distinct values in three pairs.
     */
    private val paletteSeventyThree = object: ColorSet {
        private val one = Color(0xFF33373D)
        private val two = Color(0xFF33373D)
        private val three = Color(0xFFE9EDF0)
        private val four = Color(0xFF004180)
        private val five = Color(0xFFE9EDF0)
        private val six = Color(0xFF004180)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }
    /**
     * Same values field for field as paletteFiftyTwo. text and active share 0xFFA68029, muted is
     * 0xFFE5BA39, hover is 0xFFF8DE7E, and base and border are opaque white.
     */
    private val paletteSeventyFour = object: ColorSet {
        private val one = Color(0xFFA68029)
        private val two = Color(0xFFA68029)
        private val three = Color(0xFFE5BA39)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFF8DE7E)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Same values field for field as paletteFiftyFour. Only hover (0xFFA68029) stands apart from
     * the shared 0xFFF8DE7E and the white base and border.
     */
    private val paletteSeventyFive = object: ColorSet {
        private val one = Color(0xFFF8DE7E)
        private val two = Color(0xFFF8DE7E)
        private val three = Color(0xFFF8DE7E)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFA68029)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Same values field for field as paletteFiftySix. text and active share 0xFF634C15, and muted
     * and hover share 0xFFFAE8AF.
     */
    private val paletteSeventySix = object: ColorSet {
        private val one = Color(0xFF634C15)
        private val two = Color(0xFF634C15)
        private val three = Color(0xFFFAE8AF)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFFAE8AF)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Same values field for field as paletteFiftyThree. muted 0xFFF8DE7E is the only slot that
     * differs from 0xFFE5BA39 apart from the white base and border.
     */
    private val paletteSeventySeven = object: ColorSet {
        private val one = Color(0xFFE5BA39)
        private val two = Color(0xFFE5BA39)
        private val three = Color(0xFFF8DE7E)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFE5BA39)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Every field is 0xFF000000, which is opaque black in ARGB. So every slot returns the same
     * fully opaque color.
     */
    private val paletteSeventyEight = object: ColorSet {
        private val one = Color(0xFF000000)
        private val two = Color(0xFF000000)
        private val three = Color(0xFF000000)
        private val four = Color(0xFF000000)
        private val five = Color(0xFF000000)
        private val six = Color(0xFF000000)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    // Zero alpha: fully transparent white in every slot
    private val paletteSeventyNine = object: ColorSet {
        // 0xFFFFFF fits in an Int, so Kotlin picks Color(Int), which reads it as 0xAARRGGBB with a
        // high byte of 0. paletteEighty's 0xFFFFFFFF is too large for Int, so it becomes a Long
        // with alpha 0xFF. Adding or dropping the leading FF switches between the two results.
        private val one = Color(0xFFFFFF)
        private val two = Color(0xFFFFFF)
        private val three = Color(0xFFFFFF)
        private val four = Color(0xFFFFFF)
        private val five = Color(0xFFFFFF)
        private val six = Color(0xFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Every field is 0xFFFFFFFF, opaque white. This differs from paletteSeventyNine only in the
     * alpha byte, so the two sets draw differently even though their RGB parts match.
     */
    private val paletteEighty = object: ColorSet {
        private val one = Color(0xFFFFFFFF)
        private val two = Color(0xFFFFFFFF)
        private val three = Color(0xFFFFFFFF)
        private val four = Color(0xFFFFFFFF)
        private val five = Color(0xFFFFFFFF)
        private val six = Color(0xFFFFFFFF)
        override val base: Color
            get() = four
        override val hover: Color
            get() = five
        override val active: Color
            get() = two
        override val muted: Color
            get() = three
        override val border: Color
            get() = six
        override val text: Color
            get() = one

    }

    /**
     * Each token getter returns a set that was built once when the object was initialized. Reads
     * allocate nothing and return the same instance every time. All seventy-nine sets above are
     * each returned by exactly one token, so editing a set changes one token only.
     */
    override val onAccentDefault: ColorSet
        get() = paletteSixtyThree
    /**
     * Trace: backgroundMuted.base reads paletteSeventyFive.four, which is 0xFFFFFFFF.
     * backgroundMuted.hover reads five, which is 0xFFA68029.
     */
    override val backgroundMuted: ColorSet
        get() = paletteSeventyFive
    override val foregroundDefault: ColorSet
        get() = paletteThirtySix
    override val onAccentSecondaryMuted: ColorSet
        get() = paletteTwentyNine
    override val brandDefault: ColorSet
        get() = paletteSeventeen
    override val foregroundInfoStrong: ColorSet
        get() = paletteThirtyOne
    /**
     * Returns paletteThirtyTwo, so every slot of this token is 0xFF1E90FF. Reading hover gives the
     * same color as reading base.
     */
    override val foregroundOnDarkMuted: ColorSet
        get() = paletteThirtyTwo
    override val foregroundOnDarkSubtle: ColorSet
        get() = paletteThirtyThree
    override val backgroundDiffused: ColorSet
        get() = paletteFortyThree
    override val backgroundDisabled: ColorSet
        get() = paletteThirtyFive
    override val accentSecondaryStrong: ColorSet
        get() = paletteTwentySeven
    override val warningMuted: ColorSet
        get() = paletteThirtySeven
    override val onAccentSecondaryDisabled: ColorSet
        get() = paletteThirtyEight
    override val foregroundReversed: ColorSet
        get() = paletteThirtyNine
    override val brandTomato: ColorSet
        get() = paletteForty
    override val backgroundWarningDefault: ColorSet
        get() = paletteFortyOne
    override val onBrandDefault: ColorSet
        get() = paletteFortyTwo
    override val foregroundWarningDefault: ColorSet
        get() = paletteTwentyEight
    override val accentStrong: ColorSet
        get() = paletteFortyFive
    /**
     * Returns paletteFortySix. Its muted and hover are both 0xFF000000, and its text and active
     * are both 0xFFFFFFFF.
     */
    override val foregroundErrorReversed: ColorSet
        get() = paletteFortySix
    override val scrimSubtle: ColorSet
        get() = paletteFortySeven
    override val warningDefault: ColorSet
        get() = paletteFortyEight
    override val accentVeryStrong: ColorSet
        get() = paletteFortyNine
    override val borderDefault: ColorSet
        get() = paletteFifty
    override val onAccentAlt: ColorSet
        get() = paletteFiftyOne
    /**
     * Returns paletteFiftyTwo. Its slot values match foregroundDisabled, which is backed by the
     * separate paletteSeventyFour, so the two tokens must be edited one at a time.
     */
    override val black: ColorSet
        get() = paletteFiftyTwo
    /**
     * Returns paletteSixtyFour, which has only two distinct values. base, hover and text read
     * 0xFF004E99, while active, muted and border read 0xFF0067CC.
     */
    override val onAccentMuted: ColorSet
        get() = paletteSixtyFour
    override val accentSecondaryDefault: ColorSet
        get() = paletteFiftyThree
    override val accentSecondarySubtle: ColorSet
        get() = paletteTwo
    override val backgroundInfoDefault: ColorSet
        get() = paletteFiftyFour
    override val backgroundSurface: ColorSet
        get() = paletteThree
    override val borderStrong: ColorSet
        get() = paletteFiftyFive
    override val foregroundSuccessDefault: ColorSet
        get() = paletteFour
    override val foregroundSuccessStrong: ColorSet
        get() = paletteFiftySix
    override val foregroundWarningEmphasis: ColorSet
        get() = paletteFive
    override val foregroundSubtle: ColorSet
        get() = paletteFiftySeven
    override val borderSubtle: ColorSet
        get() = paletteSix
    override val onAccentDisabled: ColorSet
        get() = paletteFiftyEight
    override val foregroundEmphasis: ColorSet
        get() = paletteSeven
    override val backgroundCanvas: ColorSet
        get() = paletteFiftyNine
    override val foregroundErrorStrong: ColorSet
        get() = paletteEight
    override val foregroundWarningReversed: ColorSet
        get() = paletteSixty
    override val warningStrong: ColorSet
        get() = paletteNine
    override val brandRoyalBlue: ColorSet
        get() = paletteSixtyOne
    override val borderDiffused: ColorSet
        get() = paletteTen
    /**
     * Returns paletteSixtyTwo. Every slot except base (0xFF004180) and border (0xFF004E99) reads
     * 0xFFFFFFFF.
     */
    override val scrimDefault: ColorSet
        get() = paletteSixtyTwo
    override val accentSecondaryMuted: ColorSet
        get() = paletteEleven
    override val foregroundOnDarkDisabled: ColorSet
        get() = paletteThirty
    override val foregroundWarningSubtle: ColorSet
        get() = paletteTwelve
    override val accentVerySubtle: ColorSet
        get() = paletteThirtyFour
    override val warningSubtle: ColorSet
        get() = paletteThirteen
    override val accentSecondaryVeryStrong: ColorSet
        get() = paletteSixtyFive
    override val shadowDefault: ColorSet
        get() = paletteFourteen
    override val scrimStrong: ColorSet
        get() = paletteSixtySix
    override val accentEmphasis: ColorSet
        get() = paletteFifteen
    override val brandJasmine: ColorSet
        get() = paletteSixtySeven
    override val foregroundInfoReversed: ColorSet
        get() = paletteSixteen
    override val foregroundWarningMuted: ColorSet
        get() = paletteSixtyEight
    override val foregroundSuccessReversed: ColorSet
        get() = paletteFortyFour
    /**
     * Returns paletteSixtyNine. Its values match onAccentDefault's paletteSixtyThree, but the
     * instance is separate, so the two tokens compare unequal by reference.
     */
    override val backgroundErrorDefault: ColorSet
        get() = paletteSixtyNine
    override val backgroundSuccessDefault: ColorSet
        get() = paletteEighteen
    /**
     * Returns paletteSeventy. Its muted, base, hover and border carry alpha 0xE5, and only text
     * and active are opaque.
     */
    override val foregroundInfoDefault: ColorSet
        get() = paletteSeventy
    override val accentDefault: ColorSet
        get() = paletteNineteen
    /**
     * Returns paletteSeventyOne. Every slot has alpha 0xCC, so the color blends at 80% over
     * whatever is beneath it.
     */
    override val borderDisabled: ColorSet
        get() = paletteSeventyOne
    override val accentSubtle: ColorSet
        get() = paletteTwenty
    /**
     * Returns paletteSeventyTwo. Every slot has alpha 0x99, that is 60% opacity, over black RGB.
     */
    override val accentMuted: ColorSet
        get() = paletteSeventyTwo
    override val onAccentSecondaryDefault: ColorSet
        get() = paletteTwentyOne
    override val foregroundWarningStrong: ColorSet
        get() = paletteSeventyThree
    override val foregroundErrorDefault: ColorSet
        get() = paletteTwentyTwo
    override val foregroundDisabled: ColorSet
        get() = paletteSeventyFour
    override val foregroundStrong: ColorSet
        get() = paletteTwentyThree
    /**
     * Returns paletteEighty. Every slot is opaque 0xFFFFFFFF, unlike accentSecondaryVerySubtle
     * below, whose slots have alpha 0.
     */
    override val accentSecondaryEmphasis: ColorSet
        get() = paletteEighty
    override val borderMuted: ColorSet
        get() = paletteTwentyFour
    override val white: ColorSet
        get() = paletteSeventySix
    override val transparent: ColorSet
        get() = paletteTwentyFive
    override val backgroundReversed: ColorSet
        get() = paletteSeventySeven
    override val foregroundOnDarkDefault: ColorSet
        get() = paletteTwentySix
    /**
     * Returns paletteSeventyEight, so every slot is opaque 0xFF000000.
     */
    override val foregroundExtraSubtle: ColorSet
        get() = paletteSeventyEight
    /**
     * Returns paletteSeventyNine. Every slot has alpha 0 because of its Int literals, so anything
     * drawn with this token leaves what is beneath it unchanged.
     */
    override val accentSecondaryVerySubtle: ColorSet
        get() = paletteSeventyNine
}
