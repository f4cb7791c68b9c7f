/*
 * Defines one fixed color theme as a singleton that implements DesignTokens by handing out
 * prebuilt ColorSet objects. Each private ColorSet is an anonymous object that stores six Compose
 * Color values in private fields, and its six role getters (base, hover, active, muted, border,
 * text) return those fields. The public token overrides at the end only forward to the private
 * sets, so a lookup such as backgroundCanvas.text is two getter calls ending at a stored Color.
 * Every value is built once, when the object is first initialized, and nothing is reassigned
 * afterward, so callers need no call order or setup step.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The annotation comes from the imported instrumentation package. Nothing in this object reads it,
 * and none of the token values below depend on it.
 */
@Instrumented
object ColorSchemes3 : DesignTokens {

    /**
     * Every private ColorSet in this object has the same shape: six private Color fields and six
     * overridden getters. base reads firstColor, hover reads secondColor, active reads thirdColor,
     * muted reads fourthColor, border reads fifthColor and text reads sixthColor. The fields are
     * written in the order sixth, third, fourth, first, second, fifth. To change a role, find its
     * field through that getter mapping, not through its position in the block.
     */
    private val accentDefaultColors:ColorSet = object : ColorSet {
        // The literal 0xFF000000 is 4278190080, which is above Int.MAX_VALUE (2147483647), so
        // Kotlin types it as Long and the Color(Long) overload is chosen. Compose reads the low 32
        // bits as 0xAARRGGBB: alpha 0xFF (fully opaque) with red, green and blue all zero. Every
        // literal with an FF alpha byte in this object takes the same path.
        private val sixthColor : Color = Color(0xFF000000)
        // When the red, green and blue bytes are equal, as in 1C/1C/1C, the result is a neutral
        // gray. In such a gray a larger repeated byte is lighter, so 0x1C is darker than 0x3A,
        // which in turn is darker than 0x91. Most values in the neutral sets differ only in that
        // repeated byte.
        private val thirdColor : Color = Color(0xFF1C1C1C)
        private val fourthColor : Color = Color(0xFF3A3A3A)
        private val firstColor : Color = Color(0xFF919191)
        // secondColor holds the same literal as fourthColor (0xFF3A3A3A), so accentDefault.hover
        // and accentDefault.muted currently look the same. They are still separate fields, so
        // editing one leaves the other unchanged.
        private val secondColor : Color = Color(0xFF3A3A3A)
        private val fifthColor : Color = Color(0xFFF5F5F5)
        // Each role getter has no backing field of its own. It returns the private Color that was
        // stored at initialization, so repeated reads always give an equal value.
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        // The text role maps to the last field in the getter order but to the first field written
        // in the block, which is easy to confuse when editing.
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set shares base (0xFF919191) and border (0xFFF5F5F5) with accentDefaultColors, but it
     * differs in hover, active, muted and text. The shared values are separate literals, so a
     * change meant for both sets must be made in each block.
     */
    private val accentEmphasisColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF3A3A3A)
        // In this set active is opaque black while hover and muted are the mid-gray 0xFF616161, so
        // active is the darkest role here.
        private val thirdColor : Color = Color(0xFF000000)
        private val fourthColor : Color = Color(0xFF616161)
        private val firstColor : Color = Color(0xFF919191)
        private val secondColor : Color = Color(0xFF616161)
        private val fifthColor : Color = Color(0xFFF5F5F5)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * The light and dark ends are reversed compared with accentDefaultColors. Here base is the
     * darker 0xFF3A3A3A and text the lighter 0xFF919191, whereas accentDefaultColors pairs base
     * 0xFF919191 with opaque black text.
     */
    private val accentMutedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF919191)
        private val thirdColor : Color = Color(0xFF616161)
        // hover and muted both resolve to 0xFF1C1C1C, which is darker than base, while active
        // (0xFF616161) is lighter than base.
        private val fourthColor : Color = Color(0xFF1C1C1C)
        private val firstColor : Color = Color(0xFF3A3A3A)
        private val secondColor : Color = Color(0xFF1C1C1C)
        private val fifthColor : Color = Color(0xFF919191)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * hover and muted share the light 0xFFE5E5E5 and active is opaque black. As a result, in this
     * set active is the darkest role and border (0xFFF5F5F5) is the lightest.
     */
    private val accentStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF2C2C2C)
        private val thirdColor : Color = Color(0xFF000000)
        private val fourthColor : Color = Color(0xFFE5E5E5)
        private val firstColor : Color = Color(0xFF919191)
        private val secondColor : Color = Color(0xFFE5E5E5)
        private val fifthColor : Color = Color(0xFFF5F5F5)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Here text is the light 0xFFE5E5E5 on a dark base of 0xFF1C1C1C. hover and muted are both
     * opaque black, and active is the mid-gray 0xFF919191.
     */
    private val accentSubtleColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFE5E5E5)
        private val thirdColor : Color = Color(0xFF919191)
        private val fourthColor : Color = Color(0xFF000000)
        private val firstColor : Color = Color(0xFF1C1C1C)
        private val secondColor : Color = Color(0xFF000000)
        private val fifthColor : Color = Color(0xFF3A3A3A)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * base and border are opaque white, while text and active are opaque black. Among the accent
     * and accent-secondary sets in this object, this is the only one whose base is white.
     */
    private val accentVeryStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF000000)
        private val thirdColor : Color = Color(0xFF000000)
        private val fourthColor : Color = Color(0xFFF5F5F5)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFF5F5F5)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * base, hover and muted all return opaque black. Only active (0xFFE5E5E5), border (0xFF2C2C2C)
     * and text (0xFFF5F5F5) differ from that value.
     */
    private val accentVerySubtleColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFF5F5F5)
        private val thirdColor : Color = Color(0xFFE5E5E5)
        private val fourthColor : Color = Color(0xFF000000)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFF000000)
        private val fifthColor : Color = Color(0xFF2C2C2C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This is the first set with unequal channel bytes. In 0xFFC12917 the red byte 0xC1 is well
     * above green 0x29 and blue 0x17. Four roles (text, active, muted, hover) share that literal,
     * and only base (opaque black) and border (0xFFFFEBEB) differ.
     */
    private val accentSecondaryDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFC12917)
        private val thirdColor : Color = Color(0xFFC12917)
        private val fourthColor : Color = Color(0xFFC12917)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFFC12917)
        private val fifthColor : Color = Color(0xFFFFEBEB)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * hover and muted share 0xFFE9161D, and active keeps the 0xFFC12917 used throughout
     * accentSecondaryDefaultColors. text uses 0xFF920307, which is lower in every channel than the
     * other two, and base is the neutral gray 0xFF3A3A3A.
     */
    private val accentSecondaryEmphasisColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF920307)
        private val thirdColor : Color = Color(0xFFC12917)
        private val fourthColor : Color = Color(0xFFE9161D)
        private val firstColor : Color = Color(0xFF3A3A3A)
        private val secondColor : Color = Color(0xFFE9161D)
        private val fifthColor : Color = Color(0xFFFFEBEB)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * In this set text and active share the light 0xFFFFB2B2 and hover and muted share the dark
     * 0xFF920307. accentSecondaryEmphasisColors uses that same dark 0xFF920307 for text instead.
     */
    private val accentSecondaryMutedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFB2B2)
        private val thirdColor : Color = Color(0xFFFFB2B2)
        private val fourthColor : Color = Color(0xFF920307)
        private val firstColor : Color = Color(0xFF919191)
        private val secondColor : Color = Color(0xFF920307)
        private val fifthColor : Color = Color(0xFFFFDADA)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text and active share 0xFF680205. Every other field holds its own literal, and hover
     * 0xFFFF3D43 is the single value that brandTomatoColors returns for all six roles.
     */
    private val accentSecondaryStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF680205)
        private val thirdColor : Color = Color(0xFF680205)
        private val fourthColor : Color = Color(0xFFFFDADA)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFFFF3D43)
        private val fifthColor : Color = Color(0xFFFFEBEB)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set mirrors the pairings of accentSecondaryStrongColors. Here text and active share the
     * light 0xFFFFDADA, and hover and muted take the dark 0xFF680205, which is the text value in
     * the strong set.
     */
    private val accentSecondarySubtleColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFDADA)
        private val thirdColor : Color = Color(0xFFFFDADA)
        private val fourthColor : Color = Color(0xFF680205)
        private val firstColor : Color = Color(0xFFE5E5E5)
        private val secondColor : Color = Color(0xFF680205)
        private val fifthColor : Color = Color(0xFFFFB2B2)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * hover 0xFFFF7A7E also appears as the border of brandSecondaryColors and in several roles of
     * the foreground error sets. Each occurrence is its own literal, so a palette change has to be
     * repeated in every block that uses it.
     */
    private val accentSecondaryVeryStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF400103)
        private val thirdColor : Color = Color(0xFF400103)
        private val fourthColor : Color = Color(0xFFFFEBEB)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFFFF7A7E)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * No token carries this set's name. It is returned by the accentSecondaryVerySubtle override
     * near the end, so edits for that token belong in this block. text and active share
     * 0xFFFFEBEB, and hover and muted hold 0xFF260102. In each channel that value is at or below
     * the 0xFF400103 used by accentSecondaryVeryStrongColors.
     */
    private val brandSecondaryColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFEBEB)
        private val thirdColor : Color = Color(0xFFFFEBEB)
        private val fourthColor : Color = Color(0xFF260102)
        private val firstColor : Color = Color(0xFFF5F5F5)
        private val secondColor : Color = Color(0xFF260102)
        private val fifthColor : Color = Color(0xFFFF7A7E)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text is opaque white and border opaque black. hover and muted both read 0xFF1C1C1C, one gray
     * step below base 0xFF2C2C2C, while active jumps to the light 0xFFF5F5F5.
     */
    private val backgroundCanvasColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFFFFF)
        private val thirdColor : Color = Color(0xFFF5F5F5)
        private val fourthColor : Color = Color(0xFF1C1C1C)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFF1C1C1C)
        private val fifthColor : Color = Color(0xFF000000)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * base is 0xFF2C2C2C as in backgroundCanvasColors. hover and muted rise to 0xFF616161, and
     * text (0xFFE5E5E5) and active (0xFFD1D1D1) are both light grays.
     */
    private val backgroundDiffusedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFE5E5E5)
        private val thirdColor : Color = Color(0xFFD1D1D1)
        private val fourthColor : Color = Color(0xFF616161)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFF616161)
        private val fifthColor : Color = Color(0xFF1C1C1C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set matches backgroundDiffusedColors in text, active, hover and border. It differs only
     * in base (opaque black here, 0xFF2C2C2C there) and muted (0xFF3A3A3A here, 0xFF616161 there).
     */
    private val backgroundDisabledColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFE5E5E5)
        private val thirdColor : Color = Color(0xFFD1D1D1)
        private val fourthColor : Color = Color(0xFF3A3A3A)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFF616161)
        private val fifthColor : Color = Color(0xFF1C1C1C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * As in the success and warning backgrounds, base is 0xFF2C2C2C and hover equals muted. Here
     * hover and muted are 0xFF680205, the same literal that accentSecondaryStrongColors uses for
     * text, while text and active share 0xFFFFEBEB.
     */
    private val backgroundErrorDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFEBEB)
        private val thirdColor : Color = Color(0xFFFFEBEB)
        private val fourthColor : Color = Color(0xFF680205)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFF680205)
        private val fifthColor : Color = Color(0xFF000000)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Unlike the error, success and warning backgrounds, hover here is opaque black rather than
     * the muted value 0xFF003452. border is opaque black as well. In both 0x003452 and the text
     * value 0xE5F6FF, the blue byte is the highest channel.
     */
    private val backgroundInfoDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFE5F6FF)
        private val thirdColor : Color = Color(0xFFE5F6FF)
        private val fourthColor : Color = Color(0xFF003452)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFF000000)
        private val fifthColor : Color = Color(0xFF000000)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text 0xFFEEEEEE and active 0xFFE5E5E5 are near-white, and base is opaque black. hover and
     * muted share 0xFF3A3A3A, and border sits between base and hover at 0xFF2C2C2C.
     */
    private val backgroundMutedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFEEEEEE)
        private val thirdColor : Color = Color(0xFFE5E5E5)
        private val fourthColor : Color = Color(0xFF3A3A3A)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFF3A3A3A)
        private val fifthColor : Color = Color(0xFF2C2C2C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * muted is opaque white and hover 0xFFEEEEEE, so both are lighter than base 0xFF919191. text
     * and active share the dark 0xFF2C2C2C.
     */
    private val backgroundReversedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF2C2C2C)
        private val thirdColor : Color = Color(0xFF2C2C2C)
        private val fourthColor : Color = Color(0xFFFFFFFF)
        private val firstColor : Color = Color(0xFF919191)
        private val secondColor : Color = Color(0xFFEEEEEE)
        private val fifthColor : Color = Color(0xFFF5F5F5)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set has the same layout as backgroundErrorDefaultColors: base 0xFF2C2C2C, hover equal
     * to muted (0xFF052211), and text equal to active (0xFFF4FBF7). border is 0xFF1C1C1C here,
     * where the error set uses opaque black.
     */
    private val backgroundSuccessDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFF4FBF7)
        private val thirdColor : Color = Color(0xFFF4FBF7)
        private val fourthColor : Color = Color(0xFF052211)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFF052211)
        private val fifthColor : Color = Color(0xFF1C1C1C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * hover and muted repeat 0xFF2C2C2C, which is the base of backgroundCanvasColors, while base
     * here is opaque black. The light end is text 0xFFF5F5F5 with active 0xFFEEEEEE.
     */
    private val backgroundSurfaceColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFF5F5F5)
        private val thirdColor : Color = Color(0xFFEEEEEE)
        private val fourthColor : Color = Color(0xFF2C2C2C)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFF2C2C2C)
        private val fifthColor : Color = Color(0xFF1C1C1C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text and active are 0xFFFFFFDD, which differs from opaque white only in the blue byte (0xDD
     * instead of 0xFF). border is opaque black, as in the error and info backgrounds.
     */
    private val backgroundWarningDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFFFDD)
        private val thirdColor : Color = Color(0xFFFFFFDD)
        private val fourthColor : Color = Color(0xFF33250B)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFF33250B)
        private val fifthColor : Color = Color(0xFF000000)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * hover, active and muted all read 0xFF757575, so those three roles look identical. base
     * 0xFF616161 is one step darker, text 0xFF919191 one step lighter, and border 0xFFE5E5E5 is
     * the lightest.
     */
    private val borderDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF919191)
        private val thirdColor : Color = Color(0xFF757575)
        private val fourthColor : Color = Color(0xFF757575)
        private val firstColor : Color = Color(0xFF616161)
        private val secondColor : Color = Color(0xFF757575)
        private val fifthColor : Color = Color(0xFFE5E5E5)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * hover and muted share 0xFF616161 between the dark base 0xFF1C1C1C and the light text
     * 0xFFD1D1D1. active is 0xFFBDBDBD, and border is the mid-gray 0xFF919191.
     */
    private val borderDiffusedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFD1D1D1)
        private val thirdColor : Color = Color(0xFFBDBDBD)
        private val fourthColor : Color = Color(0xFF616161)
        private val firstColor : Color = Color(0xFF1C1C1C)
        private val secondColor : Color = Color(0xFF616161)
        private val fifthColor : Color = Color(0xFF919191)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set shares every literal with backgroundDisabledColors except hover, which is
     * 0xFF3A3A3A here and 0xFF616161 there. The two are distinct objects, so neither picks up
     * edits made to the other.
     */
    private val borderDisabledColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFE5E5E5)
        private val thirdColor : Color = Color(0xFFD1D1D1)
        private val fourthColor : Color = Color(0xFF3A3A3A)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFF3A3A3A)
        private val fifthColor : Color = Color(0xFF1C1C1C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set is the same as borderDisabledColors except for base, which is 0xFF1C1C1C instead of
     * opaque black, and border, which is 0xFF616161 instead of 0xFF1C1C1C.
     */
    private val borderMutedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFE5E5E5)
        private val thirdColor : Color = Color(0xFFD1D1D1)
        private val fourthColor : Color = Color(0xFF3A3A3A)
        private val firstColor : Color = Color(0xFF1C1C1C)
        private val secondColor : Color = Color(0xFF3A3A3A)
        private val fifthColor : Color = Color(0xFF616161)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * base and text both hold 0xFF616161, and hover equals muted at 0xFFD1D1D1. active is the
     * darkest role at 0xFF3A3A3A, and border is the lightest at 0xFFF5F5F5.
     */
    private val borderStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF616161)
        private val thirdColor : Color = Color(0xFF3A3A3A)
        private val fourthColor : Color = Color(0xFFD1D1D1)
        private val firstColor : Color = Color(0xFF616161)
        private val secondColor : Color = Color(0xFFD1D1D1)
        private val fifthColor : Color = Color(0xFFF5F5F5)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * base, hover and muted all hold 0xFF2C2C2C. Only active (0xFFE5E5E5), border (0xFF3A3A3A) and
     * text (0xFFEEEEEE) differ from it.
     */
    private val borderSubtleColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFEEEEEE)
        private val thirdColor : Color = Color(0xFFE5E5E5)
        private val fourthColor : Color = Color(0xFF2C2C2C)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFF2C2C2C)
        private val fifthColor : Color = Color(0xFF3A3A3A)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Every field in this set holds 0xFF3A3A3A, so all six roles return the same color. The three
     * brand sets that follow use the same single-value pattern, each with its own literal. Giving
     * one role a different color means editing only the field that its getter reads.
     */
    private val brandDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF3A3A3A)
        private val thirdColor : Color = Color(0xFF3A3A3A)
        private val fourthColor : Color = Color(0xFF3A3A3A)
        private val firstColor : Color = Color(0xFF3A3A3A)
        private val secondColor : Color = Color(0xFF3A3A3A)
        private val fifthColor : Color = Color(0xFF3A3A3A)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * A single-value set: every role returns 0xFFFFCF74. The same literal also appears as a hover
     * or muted value in several of the warning sets.
     */
    private val brandJasmineColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFCF74)
        private val thirdColor : Color = Color(0xFFFFCF74)
        private val fourthColor : Color = Color(0xFFFFCF74)
        private val firstColor : Color = Color(0xFFFFCF74)
        private val secondColor : Color = Color(0xFFFFCF74)
        private val fifthColor : Color = Color(0xFFFFCF74)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * All six roles return opaque black, the same values as blackColors, but this is a separate
     * object, so the two can be changed independently.
     */
    private val brandRoyalBlueColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF000000)
        private val thirdColor : Color = Color(0xFF000000)
        private val fourthColor : Color = Color(0xFF000000)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFF000000)
        private val fifthColor : Color = Color(0xFF000000)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * A single-value set: every role returns 0xFFFF3D43, the same literal used for hover in
     * accentSecondaryStrongColors and for hover and muted in foregroundErrorDefaultColors.
     */
    private val brandTomatoColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFF3D43)
        private val thirdColor : Color = Color(0xFFFF3D43)
        private val fourthColor : Color = Color(0xFFFF3D43)
        private val firstColor : Color = Color(0xFFFF3D43)
        private val secondColor : Color = Color(0xFFFF3D43)
        private val fifthColor : Color = Color(0xFFFF3D43)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Like most foreground sets in this object, this one keeps base and border at opaque white and
     * puts the distinguishing color in text. Here text is 0xFF3A3A3A and active one step darker at
     * 0xFF2C2C2C, while hover and muted share 0xFFEEEEEE.
     */
    private val foregroundDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF3A3A3A)
        private val thirdColor : Color = Color(0xFF2C2C2C)
        private val fourthColor : Color = Color(0xFFEEEEEE)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFEEEEEE)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Unlike the white-based foreground sets, base here is the dark 0xFF1C1C1C and border
     * 0xFF2C2C2C. hover and muted share 0xFF757575, active is 0xFF919191, and text is the lightest
     * at 0xFFBDBDBD.
     */
    private val foregroundDisabledColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFBDBDBD)
        private val thirdColor : Color = Color(0xFF919191)
        private val fourthColor : Color = Color(0xFF757575)
        private val firstColor : Color = Color(0xFF1C1C1C)
        private val secondColor : Color = Color(0xFF757575)
        private val fifthColor : Color = Color(0xFF2C2C2C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set has the same layout as foregroundDefaultColors, one gray step darker in text
     * (0xFF2C2C2C versus 0xFF3A3A3A) and in active. It is one step lighter in hover and muted
     * (0xFFF5F5F5 versus 0xFFEEEEEE).
     */
    private val foregroundEmphasisColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF2C2C2C)
        private val thirdColor : Color = Color(0xFF1C1C1C)
        private val fourthColor : Color = Color(0xFFF5F5F5)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFF5F5F5)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text and active share 0xFFE9161D, the hover and muted value of
     * accentSecondaryEmphasisColors. hover and muted here take 0xFFFF3D43. base and border stay
     * opaque white.
     */
    private val foregroundErrorDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFE9161D)
        private val thirdColor : Color = Color(0xFFE9161D)
        private val fourthColor : Color = Color(0xFFFF3D43)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFFF3D43)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * hover 0xFFD40007 is the darkest value in this set. text 0xFFFFB2B2 is the lightest value
     * other than the white base and border, and active and muted share 0xFFFF7A7E.
     */
    private val foregroundErrorReversedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFB2B2)
        private val thirdColor : Color = Color(0xFFFF7A7E)
        private val fourthColor : Color = Color(0xFFFF7A7E)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFD40007)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text and active use 0xFFD40007, which foregroundErrorReversedColors uses for hover. hover
     * and muted share 0xFFFF7A7E, the value that the reversed set puts in active and muted.
     */
    private val foregroundErrorStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFD40007)
        private val thirdColor : Color = Color(0xFFD40007)
        private val fourthColor : Color = Color(0xFFFF7A7E)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFFF7A7E)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * base 0xFF3A3A3A and border 0xFF919191 are grays, not the white used by most foreground sets.
     * text and active share 0xFF757575, and hover and muted share the light 0xFFD1D1D1.
     */
    private val foregroundExtraSubtleColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF757575)
        private val thirdColor : Color = Color(0xFF757575)
        private val fourthColor : Color = Color(0xFFD1D1D1)
        private val firstColor : Color = Color(0xFF3A3A3A)
        private val secondColor : Color = Color(0xFFD1D1D1)
        private val fifthColor : Color = Color(0xFF919191)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text and active share 0xFF006199, whose bytes (00, 61, 99) put blue highest, and hover and
     * muted share 0xFF007CC2. base and border are opaque white, as in the other info foreground
     * sets.
     */
    private val foregroundInfoDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF006199)
        private val thirdColor : Color = Color(0xFF006199)
        private val fourthColor : Color = Color(0xFF007CC2)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFF007CC2)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * hover is the neutral 0xFF2C2C2C rather than a blue-dominant value. active equals muted at
     * 0xFF0091E6, the value foregroundInfoStrongColors uses for hover and muted, and text is the
     * light 0xFF80D0FF.
     */
    private val foregroundInfoReversedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF80D0FF)
        private val thirdColor : Color = Color(0xFF0091E6)
        private val fourthColor : Color = Color(0xFF0091E6)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFF2C2C2C)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text and active share 0xFF004E7A, which is lower in every channel than the 0xFF006199 of
     * foregroundInfoDefaultColors. hover and muted share 0xFF0091E6.
     */
    private val foregroundInfoStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF004E7A)
        private val thirdColor : Color = Color(0xFF004E7A)
        private val fourthColor : Color = Color(0xFF0091E6)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFF0091E6)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Only two values appear here: text and active are opaque white, and the other four roles are
     * opaque black.
     */
    private val foregroundReversedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFFFFF)
        private val thirdColor : Color = Color(0xFFFFFFFF)
        private val fourthColor : Color = Color(0xFF000000)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFF000000)
        private val fifthColor : Color = Color(0xFF000000)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Four roles are opaque white, and only text and active hold 0xFF1C1C1C. This is close to
     * foregroundReversedColors with the light and dark values swapped, except that the dark value
     * is 0xFF1C1C1C rather than pure black.
     */
    private val foregroundStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF1C1C1C)
        private val thirdColor : Color = Color(0xFF1C1C1C)
        private val fourthColor : Color = Color(0xFFFFFFFF)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFFFFFFF)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set matches accentStrongColors in every role except text (0xFF616161 here, 0xFF2C2C2C
     * there) and active (0xFF3A3A3A here, opaque black there).
     */
    private val foregroundSubtleColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF616161)
        private val thirdColor : Color = Color(0xFF3A3A3A)
        private val fourthColor : Color = Color(0xFFE5E5E5)
        private val firstColor : Color = Color(0xFF919191)
        private val secondColor : Color = Color(0xFFE5E5E5)
        private val fifthColor : Color = Color(0xFFF5F5F5)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text 0xFF138645 and active 0xFF11763D differ, whereas most status foreground sets give text
     * and active the same value. base 0xFF919191 and border 0xFFF5F5F5 are the same literals as in
     * accentDefaultColors.
     */
    private val foregroundSuccessDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF138645)
        private val thirdColor : Color = Color(0xFF11763D)
        private val fourthColor : Color = Color(0xFF5DC389)
        private val firstColor : Color = Color(0xFF919191)
        private val secondColor : Color = Color(0xFF5DC389)
        private val fifthColor : Color = Color(0xFFF5F5F5)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text, active and muted all hold 0xFFA3DDBC. hover 0xFF11763D is the active value of
     * foregroundSuccessDefaultColors, and base and border are opaque white.
     */
    private val foregroundSuccessReversedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFA3DDBC)
        private val thirdColor : Color = Color(0xFFA3DDBC)
        private val fourthColor : Color = Color(0xFFA3DDBC)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFF11763D)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text and active share 0xFF11763D, and hover and muted share 0xFFA3DDBC. These are the same
     * two values as in foregroundSuccessReversedColors, placed in different roles.
     */
    private val foregroundSuccessStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF11763D)
        private val thirdColor : Color = Color(0xFF11763D)
        private val fourthColor : Color = Color(0xFFA3DDBC)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFA3DDBC)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Every literal in this block is repeated in warningDefaultColors further down. The two tokens
     * return equal colors today, but from distinct objects, so changing one block leaves the other
     * unchanged.
     */
    private val foregroundWarningDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFB38327)
        private val thirdColor : Color = Color(0xFFB38327)
        private val fourthColor : Color = Color(0xFFFFBB38)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFFFCF74)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set holds the same six values as warningSubtleColors below, even though the token names
     * differ. If the two must stay equal, every edit has to be made in both blocks by hand.
     */
    private val foregroundWarningEmphasisColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFBB38)
        private val thirdColor : Color = Color(0xFFFFBB38)
        private val fourthColor : Color = Color(0xFFFFCF74)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFFFBB38)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text, active and muted share 0xFFFFCF74, the value every role of brandJasmineColors uses,
     * and hover is 0xFFB38327. warningMutedColors repeats all six literals.
     */
    private val foregroundWarningMutedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFCF74)
        private val thirdColor : Color = Color(0xFFFFCF74)
        private val fourthColor : Color = Color(0xFFFFCF74)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFB38327)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text, active and muted share 0xFFFFE4AF, while hover 0xFF664B16 is the text value of
     * foregroundWarningStrongColors. This matches foregroundSuccessReversedColors, where hover
     * also carries the darker value.
     */
    private val foregroundWarningReversedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFE4AF)
        private val thirdColor : Color = Color(0xFFFFE4AF)
        private val fourthColor : Color = Color(0xFFFFE4AF)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFF664B16)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text and active share 0xFF664B16, and hover and muted share 0xFFFFE4AF. warningStrongColors
     * repeats all six literals in a separate object.
     */
    private val foregroundWarningStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF664B16)
        private val thirdColor : Color = Color(0xFF664B16)
        private val fourthColor : Color = Color(0xFFFFE4AF)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFFFE4AF)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This is the only warning foreground set whose base (0xFF3A3A3A) and border (0xFF919191) are
     * grays rather than white. foregroundExtraSubtleColors uses the same base and border.
     */
    private val foregroundWarningSubtleColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFE4AF)
        private val thirdColor : Color = Color(0xFFFFE4AF)
        private val fourthColor : Color = Color(0xFFB38327)
        private val firstColor : Color = Color(0xFF3A3A3A)
        private val secondColor : Color = Color(0xFFB38327)
        private val fifthColor : Color = Color(0xFF919191)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text, active and muted share 0xFFF5F5F5, and base and border are opaque white. hover alone
     * drops to the dark 0xFF3A3A3A.
     */
    private val foregroundOnDarkDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFF5F5F5)
        private val thirdColor : Color = Color(0xFFF5F5F5)
        private val fourthColor : Color = Color(0xFFF5F5F5)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFF3A3A3A)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * base and border hold the darkest value, 0xFF1C1C1C. text, active and muted share 0xFF757575,
     * and hover is the lightest at 0xFFBDBDBD.
     */
    private val foregroundOnDarkDisabledColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF757575)
        private val thirdColor : Color = Color(0xFF757575)
        private val fourthColor : Color = Color(0xFF757575)
        private val firstColor : Color = Color(0xFF1C1C1C)
        private val secondColor : Color = Color(0xFFBDBDBD)
        private val fifthColor : Color = Color(0xFF1C1C1C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * A single-value set: all six roles return 0xFFE5E5E5.
     */
    private val foregroundOnDarkMutedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFE5E5E5)
        private val thirdColor : Color = Color(0xFFE5E5E5)
        private val fourthColor : Color = Color(0xFFE5E5E5)
        private val firstColor : Color = Color(0xFFE5E5E5)
        private val secondColor : Color = Color(0xFFE5E5E5)
        private val fifthColor : Color = Color(0xFFE5E5E5)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set differs from foregroundOnDarkMutedColors only in base and border (0xFFF5F5F5) and
     * in hover (0xFF616161). The other three roles keep 0xFFE5E5E5.
     */
    private val foregroundOnDarkSubtleColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFE5E5E5)
        private val thirdColor : Color = Color(0xFFE5E5E5)
        private val fourthColor : Color = Color(0xFFE5E5E5)
        private val firstColor : Color = Color(0xFFF5F5F5)
        private val secondColor : Color = Color(0xFF616161)
        private val fifthColor : Color = Color(0xFFF5F5F5)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Four roles are opaque white. base is opaque black and border is 0xFF2C2C2C.
     */
    private val onAccentAltColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFFFFF)
        private val thirdColor : Color = Color(0xFFFFFFFF)
        private val fourthColor : Color = Color(0xFFFFFFFF)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFFFFFFFF)
        private val fifthColor : Color = Color(0xFF2C2C2C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * text and active are opaque white, hover and muted opaque black, base 0xFF2C2C2C and border
     * 0xFF1C1C1C. onBrandDefaultColors repeats these literals in a separate object.
     */
    private val onAccentDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFFFFF)
        private val thirdColor : Color = Color(0xFFFFFFFF)
        private val fourthColor : Color = Color(0xFF000000)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFF000000)
        private val fifthColor : Color = Color(0xFF1C1C1C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Only two values appear: 0xFF2C2C2C for text, base and hover, and 0xFF1C1C1C for active,
     * muted and border.
     */
    private val onAccentDisabledColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF2C2C2C)
        private val thirdColor : Color = Color(0xFF1C1C1C)
        private val fourthColor : Color = Color(0xFF1C1C1C)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFF2C2C2C)
        private val fifthColor : Color = Color(0xFF1C1C1C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * base and text are opaque black. active, muted and border share 0xFF2C2C2C, and hover sits
     * between them at 0xFF1C1C1C.
     */
    private val onAccentMutedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF000000)
        private val thirdColor : Color = Color(0xFF2C2C2C)
        private val fourthColor : Color = Color(0xFF2C2C2C)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFF1C1C1C)
        private val fifthColor : Color = Color(0xFF2C2C2C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Every role is opaque white except border, which carries 0xFFC12917, the value used for most
     * roles of accentSecondaryDefaultColors.
     */
    private val onAccentSecondaryDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFFFFF)
        private val thirdColor : Color = Color(0xFFFFFFFF)
        private val fourthColor : Color = Color(0xFFFFFFFF)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFFFFFFF)
        private val fifthColor : Color = Color(0xFFC12917)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Five roles share 0xFF920307. base alone is the neutral gray 0xFF2C2C2C.
     */
    private val onAccentSecondaryDisabledColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF920307)
        private val thirdColor : Color = Color(0xFF920307)
        private val fourthColor : Color = Color(0xFF920307)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFF920307)
        private val fifthColor : Color = Color(0xFF920307)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set follows the pattern of onAccentSecondaryDisabledColors: 0xFF680205 in five roles,
     * with an opaque black base in place of gray.
     */
    private val onAccentSecondaryMutedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF680205)
        private val thirdColor : Color = Color(0xFF680205)
        private val fourthColor : Color = Color(0xFF680205)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFF680205)
        private val fifthColor : Color = Color(0xFF680205)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * These six literals are identical, role by role, to onAccentDefaultColors, but the object is
     * separate, so onBrandDefault and onAccentDefault can diverge if either block is edited.
     */
    private val onBrandDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFFFFF)
        private val thirdColor : Color = Color(0xFFFFFFFF)
        private val fourthColor : Color = Color(0xFF000000)
        private val firstColor : Color = Color(0xFF2C2C2C)
        private val secondColor : Color = Color(0xFF000000)
        private val fifthColor : Color = Color(0xFF1C1C1C)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Four roles (base, hover, muted, border) are black with alpha byte 0xE5. active and text
     * instead hold the opaque gray 0xFF1C1C1C, so those two roles hide whatever lies beneath them.
     */
    private val scrimDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF1C1C1C)
        private val thirdColor : Color = Color(0xFF1C1C1C)
        // The alpha byte 0xE5 is 229, so this black is drawn at 229/255 ≈ 0.90 opacity. The
        // literal 0xE5000000 (3841982464) is also above Int.MAX_VALUE, so it goes through the
        // Color(Long) overload as well.
        private val fourthColor : Color = Color(0xE5000000)
        private val firstColor : Color = Color(0xE5000000)
        private val secondColor : Color = Color(0xE5000000)
        private val fifthColor : Color = Color(0xE5000000)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * All six roles are black with alpha byte 0xCC, which is 204/255 = 0.80 opacity. That is more
     * transparent than the 0xE5 (≈ 0.90) used in scrimDefaultColors.
     */
    private val scrimStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xCC000000)
        private val thirdColor : Color = Color(0xCC000000)
        private val fourthColor : Color = Color(0xCC000000)
        private val firstColor : Color = Color(0xCC000000)
        private val secondColor : Color = Color(0xCC000000)
        private val fifthColor : Color = Color(0xCC000000)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    private val scrimSubtleColors:ColorSet = object : ColorSet {
        // The alpha byte 0x99 is 153, so the black is drawn at 153/255 = 0.60 opacity, the most
        // transparent of the three scrim sets. All six roles share this value.
        private val sixthColor : Color = Color(0x99000000)
        private val thirdColor : Color = Color(0x99000000)
        private val fourthColor : Color = Color(0x99000000)
        private val firstColor : Color = Color(0x99000000)
        private val secondColor : Color = Color(0x99000000)
        private val fifthColor : Color = Color(0x99000000)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * Every value here is fully opaque (alpha 0xFF). base and border are black, text and active
     * share 0xFF3A3A3A, and hover and muted share 0xFFEEEEEE.
     */
    private val shadowDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF3A3A3A)
        private val thirdColor : Color = Color(0xFF3A3A3A)
        private val fourthColor : Color = Color(0xFFEEEEEE)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFFEEEEEE)
        private val fifthColor : Color = Color(0xFF000000)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * These six literals match foregroundWarningDefaultColors role by role. text and active are
     * 0xFFB38327, muted 0xFFFFBB38, hover 0xFFFFCF74, and base and border white.
     */
    private val warningDefaultColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFB38327)
        private val thirdColor : Color = Color(0xFFB38327)
        private val fourthColor : Color = Color(0xFFFFBB38)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFFFCF74)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set matches foregroundWarningMutedColors role by role: 0xFFFFCF74 for text, active and
     * muted, 0xFFB38327 for hover, and white for base and border.
     */
    private val warningMutedColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFCF74)
        private val thirdColor : Color = Color(0xFFFFCF74)
        private val fourthColor : Color = Color(0xFFFFCF74)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFB38327)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set matches foregroundWarningStrongColors role by role: 0xFF664B16 for text and active,
     * 0xFFFFE4AF for hover and muted, and white for base and border.
     */
    private val warningStrongColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF664B16)
        private val thirdColor : Color = Color(0xFF664B16)
        private val fourthColor : Color = Color(0xFFFFE4AF)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFFFE4AF)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * This set matches foregroundWarningEmphasisColors role by role: 0xFFFFBB38 for text, active
     * and hover, 0xFFFFCF74 for muted, and white for base and border.
     */
    private val warningSubtleColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFBB38)
        private val thirdColor : Color = Color(0xFFFFBB38)
        private val fourthColor : Color = Color(0xFFFFCF74)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFFFBB38)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * All six roles are opaque black, the same values as brandRoyalBlueColors, but kept in a
     * separate object.
     */
    private val blackColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFF000000)
        private val thirdColor : Color = Color(0xFF000000)
        private val fourthColor : Color = Color(0xFF000000)
        private val firstColor : Color = Color(0xFF000000)
        private val secondColor : Color = Color(0xFF000000)
        private val fifthColor : Color = Color(0xFF000000)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    // Int overload: white with zero alpha
    private val transparentColors:ColorSet = object : ColorSet {
        // 0x00FFFFFF is 16777215, which fits in an Int, so the alpha byte is 0x00. Under normal
        // source-over drawing, zero alpha leaves the color with no visible effect, whatever its
        // red, green and blue bytes.
        private val sixthColor : Color = Color(0x00FFFFFF)
        private val thirdColor : Color = Color(0x00FFFFFF)
        private val fourthColor : Color = Color(0x00FFFFFF)
        private val firstColor : Color = Color(0x00FFFFFF)
        private val secondColor : Color = Color(0x00FFFFFF)
        private val fifthColor : Color = Color(0x00FFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * All six roles are opaque white, with alpha 0xFF and every channel byte 0xFF.
     */
    private val whiteColors:ColorSet = object : ColorSet {
        private val sixthColor : Color = Color(0xFFFFFFFF)
        private val thirdColor : Color = Color(0xFFFFFFFF)
        private val fourthColor : Color = Color(0xFFFFFFFF)
        private val firstColor : Color = Color(0xFFFFFFFF)
        private val secondColor : Color = Color(0xFFFFFFFF)
        private val fifthColor : Color = Color(0xFFFFFFFF)
        override val base: Color
            get() = firstColor
        override val hover: Color
            get() = secondColor
        override val active: Color
            get() = thirdColor
        override val muted: Color
            get() = fourthColor
        override val border: Color
            get() = fifthColor
        override val text: Color
            get() = sixthColor
    }
    /**
     * The token overrides only forward to the private sets above, and each private ColorSet is
     * returned by exactly one override. These getters have no backing fields, so every read
     * returns the same stored instance. Their order here matches neither the declaration order
     * above nor any sort, and it has no effect.
     */
    override val onAccentDefault: ColorSet
        get() = onAccentDefaultColors
    override val backgroundMuted: ColorSet
        get() = backgroundMutedColors
    override val foregroundDefault: ColorSet
        get() = foregroundDefaultColors
    /**
     * This token returns the set whose five non-base roles share 0xFF680205 and whose base is
     * opaque black.
     */
    override val onAccentSecondaryMuted: ColorSet
        get() = onAccentSecondaryMutedColors
    /**
     * This token returns a set whose six roles all have the same value, 0xFF3A3A3A.
     */
    override val brandDefault: ColorSet
        get() = brandDefaultColors
    override val foregroundInfoStrong: ColorSet
        get() = foregroundInfoStrongColors
    override val foregroundOnDarkMuted: ColorSet
        get() = foregroundOnDarkMutedColors
    override val foregroundOnDarkSubtle: ColorSet
        get() = foregroundOnDarkSubtleColors
    override val backgroundDiffused: ColorSet
        get() = backgroundDiffusedColors
    override val backgroundDisabled: ColorSet
        get() = backgroundDisabledColors
    override val accentSecondaryStrong: ColorSet
        get() = accentSecondaryStrongColors
    override val warningMuted: ColorSet
        get() = warningMutedColors
    override val onAccentSecondaryDisabled: ColorSet
        get() = onAccentSecondaryDisabledColors
    override val foregroundReversed: ColorSet
        get() = foregroundReversedColors
    /**
     * This token returns a single-value set of 0xFFFF3D43. That literal also appears independently
     * in accentSecondaryStrongColors and foregroundErrorDefaultColors.
     */
    override val brandTomato: ColorSet
        get() = brandTomatoColors
    override val backgroundWarningDefault: ColorSet
        get() = backgroundWarningDefaultColors
    /**
     * This token returns values identical to onAccentDefault, at the top of this list, but from a
     * different object, so an edit to either backing block affects only its own token.
     */
    override val onBrandDefault: ColorSet
        get() = onBrandDefaultColors
    override val foregroundWarningDefault: ColorSet
        get() = foregroundWarningDefaultColors
    /**
     * This token is served by brandSecondaryColors. No accentSecondaryVerySubtleColors value
     * exists in this object, so colors for this token are edited in the brandSecondaryColors
     * block.
     */
    override val accentSecondaryVerySubtle: ColorSet
        get() = brandSecondaryColors
    override val accentStrong: ColorSet
        get() = accentStrongColors
    override val foregroundErrorReversed: ColorSet
        get() = foregroundErrorReversedColors
    override val scrimSubtle: ColorSet
        get() = scrimSubtleColors
    /**
     * This token returns colors equal to foregroundWarningDefault, whose override comes earlier in
     * this list. Each has its own backing object.
     */
    override val warningDefault: ColorSet
        get() = warningDefaultColors
    override val accentVeryStrong: ColorSet
        get() = accentVeryStrongColors
    override val borderDefault: ColorSet
        get() = borderDefaultColors
    override val onAccentAlt: ColorSet
        get() = onAccentAltColors
    /**
     * This token returns opaque black for every role. brandRoyalBlue, further down, returns the
     * same values from its own object.
     */
    override val black: ColorSet
        get() = blackColors
    override val onAccentMuted: ColorSet
        get() = onAccentMutedColors
    override val accentSecondaryDefault: ColorSet
        get() = accentSecondaryDefaultColors
    override val accentSecondarySubtle: ColorSet
        get() = accentSecondarySubtleColors
    override val backgroundInfoDefault: ColorSet
        get() = backgroundInfoDefaultColors
    override val backgroundSurface: ColorSet
        get() = backgroundSurfaceColors
    override val borderStrong: ColorSet
        get() = borderStrongColors
    override val foregroundSuccessDefault: ColorSet
        get() = foregroundSuccessDefaultColors
    override val foregroundSuccessStrong: ColorSet
        get() = foregroundSuccessStrongColors
    /**
     * This token returns values equal to warningSubtle, further down this list. Both are backed by
     * separate blocks that must be edited together if they are to stay equal.
     */
    override val foregroundWarningEmphasis: ColorSet
        get() = foregroundWarningEmphasisColors
    override val foregroundSubtle: ColorSet
        get() = foregroundSubtleColors
    override val borderSubtle: ColorSet
        get() = borderSubtleColors
    override val onAccentDisabled: ColorSet
        get() = onAccentDisabledColors
    override val foregroundEmphasis: ColorSet
        get() = foregroundEmphasisColors
    override val backgroundCanvas: ColorSet
        get() = backgroundCanvasColors
    override val foregroundErrorStrong: ColorSet
        get() = foregroundErrorStrongColors
    override val foregroundWarningReversed: ColorSet
        get() = foregroundWarningReversedColors
    override val warningStrong: ColorSet
        get() = warningStrongColors
    /**
     * This token returns an all-opaque-black set whose values match the black token.
     */
    override val brandRoyalBlue: ColorSet
        get() = brandRoyalBlueColors
    override val borderDiffused: ColorSet
        get() = borderDiffusedColors
    /**
     * Of the three scrim tokens, only this one mixes in opaque values: active and text here are
     * 0xFF1C1C1C. The other two tokens are translucent black in every role.
     */
    override val scrimDefault: ColorSet
        get() = scrimDefaultColors
    override val accentSecondaryMuted: ColorSet
        get() = accentSecondaryMutedColors
    override val foregroundOnDarkDisabled: ColorSet
        get() = foregroundOnDarkDisabledColors
    override val foregroundWarningSubtle: ColorSet
        get() = foregroundWarningSubtleColors
    override val accentVerySubtle: ColorSet
        get() = accentVerySubtleColors
    /**
     * This token returns the same six values as foregroundWarningEmphasis from an independent
     * object.
     */
    override val warningSubtle: ColorSet
        get() = warningSubtleColors
    override val accentSecondaryVeryStrong: ColorSet
        get() = accentSecondaryVeryStrongColors
    override val shadowDefault: ColorSet
        get() = shadowDefaultColors
    /**
     * This token returns black at 0.80 opacity (alpha 0xCC) for every role.
     */
    override val scrimStrong: ColorSet
        get() = scrimStrongColors
    override val accentEmphasis: ColorSet
        get() = accentEmphasisColors
    override val brandJasmine: ColorSet
        get() = brandJasmineColors
    override val foregroundInfoReversed: ColorSet
        get() = foregroundInfoReversedColors
    override val foregroundWarningMuted: ColorSet
        get() = foregroundWarningMutedColors
    override val foregroundSuccessReversed: ColorSet
        get() = foregroundSuccessReversedColors
    override val backgroundErrorDefault: ColorSet
        get() = backgroundErrorDefaultColors
    /**
     * This token returns the success background, whose hover and muted share 0xFF052211 and whose
     * text and active share 0xFFF4FBF7.
     */
    override val backgroundSuccessDefault: ColorSet
        get() = backgroundSuccessDefaultColors
    override val foregroundInfoDefault: ColorSet
        get() = foregroundInfoDefaultColors
    override val accentDefault: ColorSet
        get() = accentDefaultColors
    /**
     * This token returns borderDisabledColors. backgroundDisabled returns a different object that
     * differs from it only in hover.
     */
    override val borderDisabled: ColorSet
        get() = borderDisabledColors
    override val accentSubtle: ColorSet
        get() = accentSubtleColors
    override val accentMuted: ColorSet
        get() = accentMutedColors
    override val onAccentSecondaryDefault: ColorSet
        get() = onAccentSecondaryDefaultColors
    override val foregroundWarningStrong: ColorSet
        get() = foregroundWarningStrongColors
    override val foregroundErrorDefault: ColorSet
        get() = foregroundErrorDefaultColors
    override val foregroundDisabled: ColorSet
        get() = foregroundDisabledColors
    override val foregroundStrong: ColorSet
        get() = foregroundStrongColors
    override val accentSecondaryEmphasis: ColorSet
        get() = accentSecondaryEmphasisColors
    override val borderMuted: ColorSet
        get() = borderMutedColors
    override val white: ColorSet
        get() = whiteColors
    /**
     * Every role of this token has zero alpha. It is the only set in this object built through the
     * Int overload of Color.
     */
    override val transparent: ColorSet
        get() = transparentColors
    override val backgroundReversed: ColorSet
        get() = backgroundReversedColors
    override val foregroundOnDarkDefault: ColorSet
        get() = foregroundOnDarkDefaultColors
    /**
     * This is the last override. A new DesignTokens member would need both a private ColorSet
     * block above and a matching forwarding getter here, since the interface requires every
     * overridden member to be provided.
     */
    override val foregroundExtraSubtle: ColorSet
        get() = foregroundExtraSubtleColors
}
