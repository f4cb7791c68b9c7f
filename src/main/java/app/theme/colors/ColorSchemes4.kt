/*
 * Supplies one fixed palette of design tokens: the singleton implements DesignTokens by having
 * each token property return one of 79 private ColorSet objects built from hard-coded ARGB colors.
 * Every ColorSet keeps six private colors and maps them to its six slots in the same way: text
 * reads color1, active color2, muted color3, base color4, hover color5 and border color6. Because
 * of this, the numbered fields do not follow the order of the overrides. Each private set is
 * returned by exactly one token getter. The sets are stored vals created once when the object is
 * first initialized, so every read of a token yields the same instance, and nothing changes
 * afterwards or depends on call order.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

object ColorSchemes4 : DesignTokens {

    /**
     * Returned by accentDefault near the end of the object. Text and muted share 0xFFFF3D43, and
     * base and border share 0xFFFFEBEB, so changing color1 or color4 moves two slots at once.
     * Active and hover each have their own value.
     */
    private val lightSchemeOne: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFF3D43)
        private val color2 = Color(0xFFFF7A7E)
        private val color3 = Color(0xFFFF3D43)
        private val color4 = Color(0xFFFFEBEB)
        private val color5 = Color(0xFFE9161D)
        private val color6 = Color(0xFFFFEBEB)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentEmphasis. It follows the same sharing as lightSchemeOne: text and muted
     * share 0xFFFF7A7E, and base and border share 0xFFFFEBEB. Its hover value, 0xFFFF3D43, is the
     * text value of lightSchemeOne.
     */
    private val lightSchemeTwo: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFF7A7E)
        private val color2 = Color(0xFFFFB2B2)
        private val color3 = Color(0xFFFF7A7E)
        private val color4 = Color(0xFFFFEBEB)
        private val color5 = Color(0xFFFF3D43)
        private val color6 = Color(0xFFFFEBEB)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentMuted. It holds only two distinct values: text, active and muted read
     * 0xFFD40007, while base, hover and border read 0xFFFFB2B2.
     */
    private val lightSchemeThree: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFD40007)
        private val color2 = Color(0xFFD40007)
        private val color3 = Color(0xFFD40007)
        private val color4 = Color(0xFFFFB2B2)
        private val color5 = Color(0xFFFFB2B2)
        private val color6 = Color(0xFFFFB2B2)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentStrong. Text, active and muted share 0xFFFFDADA, and base and border share
     * 0xFFFFEBEB. Hover is the only slot with its own value, 0xFF920307.
     */
    private val colorSet4: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFDADA)
        private val color2 = Color(0xFFFFDADA)
        private val color3 = Color(0xFFFFDADA)
        private val color4 = Color(0xFFFFEBEB)
        private val color5 = Color(0xFF920307)
        private val color6 = Color(0xFFFFEBEB)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentSubtle. Text, active, base and border all read 0xFF920307, so text and
     * base resolve to the same color. Muted is 0xFF400103 and hover is 0xFFFFDADA.
     */
    private val colorSet5: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF920307)
        private val color2 = Color(0xFF920307)
        private val color3 = Color(0xFF400103)
        private val color4 = Color(0xFF920307)
        private val color5 = Color(0xFFFFDADA)
        private val color6 = Color(0xFF920307)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentVeryStrong. Text, active and muted share 0xFFFFEBEB, base and border share
     * 0xFFFFFFFF, and hover alone is 0xFF680205.
     */
    private val colorSet6: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFEBEB)
        private val color2 = Color(0xFFFFEBEB)
        private val color3 = Color(0xFFFFEBEB)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFF680205)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentVerySubtle. Text and active share 0xFF680205, base and border share
     * 0xFF400103, muted is 0xFF260102 and hover is 0xFFFFEBEB.
     */
    private val colorSet7: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF680205)
        private val color2 = Color(0xFF680205)
        private val color3 = Color(0xFF260102)
        private val color4 = Color(0xFF400103)
        private val color5 = Color(0xFFFFEBEB)
        private val color6 = Color(0xFF400103)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentSecondaryDefault. Five slots read 0xFFFF7B00, and only border differs, at
     * 0xFFFFFAEC.
     */
    private val colorSet8: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFF7B00)
        private val color2 = Color(0xFFFF7B00)
        private val color3 = Color(0xFFFF7B00)
        private val color4 = Color(0xFFFF7B00)
        private val color5 = Color(0xFFFF7B00)
        private val color6 = Color(0xFFFFFAEC)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentSecondaryEmphasis. Text, active and muted share 0xFFFF930A, base and hover
     * share 0xFFE86602, and border is 0xFFFFFAEC.
     */
    private val colorSet9: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFF930A)
        private val color2 = Color(0xFFFF930A)
        private val color3 = Color(0xFFFF930A)
        private val color4 = Color(0xFFE86602)
        private val color5 = Color(0xFFE86602)
        private val color6 = Color(0xFFFFFAEC)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentSecondaryMuted. Text, active and muted share 0xFFE86602, base and hover
     * share 0xFFFFE4A5, and border has its own value, 0xFFFFF3D3.
     */
    private val colorSet10: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFE86602)
        private val color2 = Color(0xFFE86602)
        private val color3 = Color(0xFFE86602)
        private val color4 = Color(0xFFFFE4A5)
        private val color5 = Color(0xFFFFE4A5)
        private val color6 = Color(0xFFFFF3D3)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentSecondaryStrong. Text and active share 0xFFFFAE32, muted is 0xFFFFF3D3,
     * base and hover share 0xFFA1450B, and border is 0xFFFFFAEC.
     */
    private val colorSet11: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFAE32)
        private val color2 = Color(0xFFFFAE32)
        private val color3 = Color(0xFFFFF3D3)
        private val color4 = Color(0xFFA1450B)
        private val color5 = Color(0xFFA1450B)
        private val color6 = Color(0xFFFFFAEC)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentSecondarySubtle. Text, active and muted share 0xFFA1450B, base and hover
     * share 0xFFFFF3D3, and border is 0xFFFFE4A5.
     */
    private val colorSet12: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFA1450B)
        private val color2 = Color(0xFFA1450B)
        private val color3 = Color(0xFFA1450B)
        private val color4 = Color(0xFFFFF3D3)
        private val color5 = Color(0xFFFFF3D3)
        private val color6 = Color(0xFFFFE4A5)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentSecondaryVeryStrong. Text and active share 0xFFFFCE6D, muted is
     * 0xFFFFFAEC, base and hover share 0xFF823B0C, and border is 0xFFFFFFFF.
     */
    private val colorSet13: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFCE6D)
        private val color2 = Color(0xFFFFCE6D)
        private val color3 = Color(0xFFFFFAEC)
        private val color4 = Color(0xFF823B0C)
        private val color5 = Color(0xFF823B0C)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by accentSecondaryVerySubtle. Text, active and muted share 0xFF461B04, and base and
     * hover share 0xFFFFFAEC. Border is 0xFFFFCE6D, the same value that colorSet13 uses for text.
     */
    private val colorSet14: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF461B04)
        private val color2 = Color(0xFF461B04)
        private val color3 = Color(0xFF461B04)
        private val color4 = Color(0xFFFFFAEC)
        private val color5 = Color(0xFFFFFAEC)
        private val color6 = Color(0xFFFFCE6D)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by backgroundCanvas. Text and muted share 0xFF1C1C1C, active is 0xFF2C2C2C, base
     * and border share 0xFF680205, and hover is 0xFFFFFFFF.
     */
    private val colorSet15: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF1C1C1C)
        private val color2 = Color(0xFF2C2C2C)
        private val color3 = Color(0xFF1C1C1C)
        private val color4 = Color(0xFF680205)
        private val color5 = Color(0xFFFFFFFF)
        private val color6 = Color(0xFF680205)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by backgroundDiffused. Text and muted share 0xFF616161, active is 0xFF757575, base
     * and border share 0xFF400103, and hover is 0xFFE5E5E5.
     */
    private val colorSet16: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF616161)
        private val color2 = Color(0xFF757575)
        private val color3 = Color(0xFF616161)
        private val color4 = Color(0xFF400103)
        private val color5 = Color(0xFFE5E5E5)
        private val color6 = Color(0xFF400103)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by backgroundDisabled. Text, active and muted share 0xFF3A3A3A, base and border
     * share 0xFF920307, and hover is 0xFFEEEEEE.
     */
    private val colorSet17: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF3A3A3A)
        private val color2 = Color(0xFF3A3A3A)
        private val color3 = Color(0xFF3A3A3A)
        private val color4 = Color(0xFF920307)
        private val color5 = Color(0xFFEEEEEE)
        private val color6 = Color(0xFF920307)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by backgroundErrorDefault. Text, active and muted share 0xFF680205, base and border
     * share 0xFFE9161D, and hover is 0xFFFFEBEB.
     */
    private val colorSet18: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF680205)
        private val color2 = Color(0xFF680205)
        private val color3 = Color(0xFF680205)
        private val color4 = Color(0xFFE9161D)
        private val color5 = Color(0xFFFFEBEB)
        private val color6 = Color(0xFFE9161D)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by backgroundInfoDefault. Text, active and muted share 0xFF003452, and base and
     * border share 0xFFE9161D, the same pair that colorSet18 uses. Hover is 0xFFE5F6FF.
     */
    private val colorSet19: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF003452)
        private val color2 = Color(0xFF003452)
        private val color3 = Color(0xFF003452)
        private val color4 = Color(0xFFE9161D)
        private val color5 = Color(0xFFE5F6FF)
        private val color6 = Color(0xFFE9161D)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by backgroundMuted. Text and muted share 0xFF3A3A3A, active is 0xFF616161, base and
     * border share 0xFF920307, and hover is 0xFFE5E5E5.
     */
    private val colorSet20: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF3A3A3A)
        private val color2 = Color(0xFF616161)
        private val color3 = Color(0xFF3A3A3A)
        private val color4 = Color(0xFF920307)
        private val color5 = Color(0xFFE5E5E5)
        private val color6 = Color(0xFF920307)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by backgroundReversed. Every slot except hover reads 0xFFEEEEEE, and hover is
     * 0xFF2C2C2C.
     */
    private val colorSet21: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFEEEEEE)
        private val color2 = Color(0xFFEEEEEE)
        private val color3 = Color(0xFFEEEEEE)
        private val color4 = Color(0xFFEEEEEE)
        private val color5 = Color(0xFF2C2C2C)
        private val color6 = Color(0xFFEEEEEE)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by backgroundSuccessDefault. Text, active and muted share 0xFF052211, base and
     * border share 0xFFD40007, and hover is 0xFFF4FBF7.
     */
    private val colorSet22: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF052211)
        private val color2 = Color(0xFF052211)
        private val color3 = Color(0xFF052211)
        private val color4 = Color(0xFFD40007)
        private val color5 = Color(0xFFF4FBF7)
        private val color6 = Color(0xFFD40007)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by backgroundSurface. Text, active and muted share 0xFF2C2C2C, base and border
     * share 0xFF920307, and hover is 0xFFF5F5F5.
     */
    private val colorSet23: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF2C2C2C)
        private val color2 = Color(0xFF2C2C2C)
        private val color3 = Color(0xFF2C2C2C)
        private val color4 = Color(0xFF920307)
        private val color5 = Color(0xFFF5F5F5)
        private val color6 = Color(0xFF920307)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by backgroundWarningDefault. Text, active and muted share 0xFF33250B, base and
     * border share 0xFFE9161D, and hover is 0xFFFFFBF5.
     */
    private val colorSet24: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF33250B)
        private val color2 = Color(0xFF33250B)
        private val color3 = Color(0xFF33250B)
        private val color4 = Color(0xFFE9161D)
        private val color5 = Color(0xFFFFFBF5)
        private val color6 = Color(0xFFE9161D)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by borderDefault. Text alone is 0xFF757575. Active, muted and hover share
     * 0xFF919191, and base and border share 0xFFE9161D.
     */
    private val colorSet25: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF757575)
        private val color2 = Color(0xFF919191)
        private val color3 = Color(0xFF919191)
        private val color4 = Color(0xFFE9161D)
        private val color5 = Color(0xFF919191)
        private val color6 = Color(0xFFE9161D)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by borderDiffused. It has the same shape as colorSet16: text and muted share
     * 0xFF616161 and active is 0xFF757575. Base and border share 0xFFD40007 instead, and hover is
     * 0xFFD1D1D1.
     */
    private val colorSet26: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF616161)
        private val color2 = Color(0xFF757575)
        private val color3 = Color(0xFF616161)
        private val color4 = Color(0xFFD40007)
        private val color5 = Color(0xFFD1D1D1)
        private val color6 = Color(0xFFD40007)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by borderDisabled. It holds the same six values as colorSet20 but is a separate
     * object, so editing one leaves backgroundMuted or borderDisabled unchanged.
     */
    private val colorSet27: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF3A3A3A)
        private val color2 = Color(0xFF616161)
        private val color3 = Color(0xFF3A3A3A)
        private val color4 = Color(0xFF920307)
        private val color5 = Color(0xFFE5E5E5)
        private val color6 = Color(0xFF920307)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by borderMuted. It matches colorSet27 in every slot except base and border, which
     * read 0xFFD40007 here instead of 0xFF920307.
     */
    private val colorSet28: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF3A3A3A)
        private val color2 = Color(0xFF616161)
        private val color3 = Color(0xFF3A3A3A)
        private val color4 = Color(0xFFD40007)
        private val color5 = Color(0xFFE5E5E5)
        private val color6 = Color(0xFFD40007)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by borderStrong. Text and muted share 0xFFD1D1D1, active is 0xFFE5E5E5, base and
     * border share 0xFFFF7A7E, and hover is 0xFF616161.
     */
    private val colorSet29: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFD1D1D1)
        private val color2 = Color(0xFFE5E5E5)
        private val color3 = Color(0xFFD1D1D1)
        private val color4 = Color(0xFFFF7A7E)
        private val color5 = Color(0xFF616161)
        private val color6 = Color(0xFFFF7A7E)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by borderSubtle. Text and muted share 0xFF2C2C2C, active is 0xFF3A3A3A, base and
     * border share 0xFF920307, and hover is 0xFFEEEEEE.
     */
    private val colorSet30: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF2C2C2C)
        private val color2 = Color(0xFF3A3A3A)
        private val color3 = Color(0xFF2C2C2C)
        private val color4 = Color(0xFF920307)
        private val color5 = Color(0xFFEEEEEE)
        private val color6 = Color(0xFF920307)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by brandDefault. All six slots read 0xFFFF3D43, so every consumer of this token
     * sees one color whatever slot it reads.
     */
    private val colorSet31: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFF3D43)
        private val color2 = Color(0xFFFF3D43)
        private val color3 = Color(0xFFFF3D43)
        private val color4 = Color(0xFFFF3D43)
        private val color5 = Color(0xFFFF3D43)
        private val color6 = Color(0xFFFF3D43)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by brandJasmine. All six slots read 0xFFFFCF74.
     */
    private val colorSet32: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFCF74)
        private val color2 = Color(0xFFFFCF74)
        private val color3 = Color(0xFFFFCF74)
        private val color4 = Color(0xFFFFCF74)
        private val color5 = Color(0xFFFFCF74)
        private val color6 = Color(0xFFFFCF74)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by brandRoyalBlue. All six slots read 0xFF400103.
     */
    private val colorSet33: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF400103)
        private val color2 = Color(0xFF400103)
        private val color3 = Color(0xFF400103)
        private val color4 = Color(0xFF400103)
        private val color5 = Color(0xFF400103)
        private val color6 = Color(0xFF400103)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by brandTomato. It repeats colorSet31 value for value as its own instance, so
     * brandDefault and brandTomato can be changed independently.
     */
    private val colorSet34: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFF3D43)
        private val color2 = Color(0xFFFF3D43)
        private val color3 = Color(0xFFFF3D43)
        private val color4 = Color(0xFFFF3D43)
        private val color5 = Color(0xFFFF3D43)
        private val color6 = Color(0xFFFF3D43)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundDefault. Text, active and muted share 0xFFF5F5F5, base and border
     * share 0xFFFFFFFF, and hover is 0xFF3A3A3A.
     */
    private val colorSet35: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFF5F5F5)
        private val color2 = Color(0xFFF5F5F5)
        private val color3 = Color(0xFFF5F5F5)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFF3A3A3A)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundDisabled. Text, active and muted share 0xFF757575, base and border
     * share 0xFFD40007, and hover is 0xFFBDBDBD.
     */
    private val colorSet36: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF757575)
        private val color2 = Color(0xFF757575)
        private val color3 = Color(0xFF757575)
        private val color4 = Color(0xFFD40007)
        private val color5 = Color(0xFFBDBDBD)
        private val color6 = Color(0xFFD40007)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundEmphasis. Text, active and muted share 0xFFEEEEEE, base and border
     * share 0xFFFFFFFF, and hover is 0xFF2C2C2C.
     */
    private val colorSet37: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFEEEEEE)
        private val color2 = Color(0xFFEEEEEE)
        private val color3 = Color(0xFFEEEEEE)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFF2C2C2C)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundErrorDefault. Text, active and muted share 0xFFFF3D43, base and border
     * share 0xFFFFFFFF, and hover is 0xFFE9161D.
     */
    private val colorSet38: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFF3D43)
        private val color2 = Color(0xFFFF3D43)
        private val color3 = Color(0xFFFF3D43)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFE9161D)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundErrorReversed. Text and active share 0xFFD40007, muted and hover share
     * 0xFFFF7A7E, and base and border share 0xFFFFFFFF.
     */
    private val colorSet39: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFD40007)
        private val color2 = Color(0xFFD40007)
        private val color3 = Color(0xFFFF7A7E)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFFF7A7E)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundErrorStrong. Text is 0xFFFFB2B2, active and muted share 0xFFFF7A7E,
     * base and border share 0xFFFFFFFF, and hover is 0xFFD40007.
     */
    private val colorSet40: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFB2B2)
        private val color2 = Color(0xFFFF7A7E)
        private val color3 = Color(0xFFFF7A7E)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFD40007)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundExtraSubtle. Text, active and muted share 0xFFD1D1D1, base and border
     * share 0xFFFFB2B2, and hover is 0xFF757575.
     */
    private val colorSet41: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFD1D1D1)
        private val color2 = Color(0xFFD1D1D1)
        private val color3 = Color(0xFFD1D1D1)
        private val color4 = Color(0xFFFFB2B2)
        private val color5 = Color(0xFF757575)
        private val color6 = Color(0xFFFFB2B2)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundInfoDefault. Text, active and muted share 0xFF007CC2, base and border
     * share 0xFFFFFFFF, and hover is 0xFFD40007.
     */
    private val colorSet42: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF007CC2)
        private val color2 = Color(0xFF007CC2)
        private val color3 = Color(0xFF007CC2)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFD40007)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundInfoReversed. Text and active share 0xFF004E7A, muted and hover share
     * 0xFF0091E6, and base and border share 0xFFFFFFFF.
     */
    private val colorSet43: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF004E7A)
        private val color2 = Color(0xFF004E7A)
        private val color3 = Color(0xFF0091E6)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFF0091E6)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundInfoStrong. Text is 0xFF80D0FF, active and muted share 0xFF0091E6,
     * base and border share 0xFFFFFFFF, and hover is 0xFF920307.
     */
    private val colorSet44: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF80D0FF)
        private val color2 = Color(0xFF0091E6)
        private val color3 = Color(0xFF0091E6)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFF920307)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundReversed. Five slots read opaque 0xFF000000, and hover alone reads
     * 0xFFFFFFFF. That single slot is the only difference from colorSet77.
     */
    private val colorSet45: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF000000)
        private val color2 = Color(0xFF000000)
        private val color3 = Color(0xFF000000)
        private val color4 = Color(0xFF000000)
        private val color5 = Color(0xFFFFFFFF)
        private val color6 = Color(0xFF000000)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundStrong. Five slots read 0xFFFFFFFF, and hover alone reads 0xFF1C1C1C,
     * so it differs from colorSet79 only in hover.
     */
    private val colorSet46: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFFFFF)
        private val color2 = Color(0xFFFFFFFF)
        private val color3 = Color(0xFFFFFFFF)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFF1C1C1C)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundSubtle. Text, active and muted share 0xFFE5E5E5, base and border share
     * 0xFFFFEBEB, and hover is 0xFF616161.
     */
    private val colorSet47: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFE5E5E5)
        private val color2 = Color(0xFFE5E5E5)
        private val color3 = Color(0xFFE5E5E5)
        private val color4 = Color(0xFFFFEBEB)
        private val color5 = Color(0xFF616161)
        private val color6 = Color(0xFFFFEBEB)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundSuccessDefault. Text, active and muted share 0xFF5DC389, base and
     * border share 0xFFFFEBEB, and hover is 0xFF138645.
     */
    private val colorSet48: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF5DC389)
        private val color2 = Color(0xFF5DC389)
        private val color3 = Color(0xFF5DC389)
        private val color4 = Color(0xFFFFEBEB)
        private val color5 = Color(0xFF138645)
        private val color6 = Color(0xFFFFEBEB)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundSuccessReversed. Text and active share 0xFF11763D, muted and hover
     * share 0xFFA3DDBC, and base and border share 0xFFFFFFFF.
     */
    private val colorSet49: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF11763D)
        private val color2 = Color(0xFF11763D)
        private val color3 = Color(0xFFA3DDBC)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFA3DDBC)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundSuccessStrong. It uses the same two tones as colorSet49 with their
     * roles swapped: text, active and muted read 0xFFA3DDBC, and hover reads 0xFF11763D.
     */
    private val colorSet50: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFA3DDBC)
        private val color2 = Color(0xFFA3DDBC)
        private val color3 = Color(0xFFA3DDBC)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFF11763D)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundWarningDefault. Text, active and muted share 0xFFFFCF74, base and
     * border share 0xFFFFFFFF, and hover is 0xFFB38327.
     */
    private val colorSet51: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFCF74)
        private val color2 = Color(0xFFFFCF74)
        private val color3 = Color(0xFFFFCF74)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFB38327)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundWarningEmphasis. Text, active, muted and hover all read 0xFFFFBB38,
     * leaving only base and border at 0xFFFFFFFF.
     */
    private val colorSet52: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFBB38)
        private val color2 = Color(0xFFFFBB38)
        private val color3 = Color(0xFFFFBB38)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFFFBB38)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundWarningMuted. It mirrors colorSet51: 0xFFB38327 fills text, active and
     * muted, and 0xFFFFCF74 moves to hover.
     */
    private val colorSet53: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFB38327)
        private val color2 = Color(0xFFB38327)
        private val color3 = Color(0xFFB38327)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFFFCF74)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundWarningReversed. Text and active share 0xFF664B16, muted and hover
     * share 0xFFFFE4AF, and base and border share 0xFFFFFFFF.
     */
    private val colorSet54: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF664B16)
        private val color2 = Color(0xFF664B16)
        private val color3 = Color(0xFFFFE4AF)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFFFE4AF)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundWarningStrong. It mirrors colorSet54's tones: 0xFFFFE4AF fills text,
     * active and muted, and 0xFF664B16 sits in hover.
     */
    private val colorSet55: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFE4AF)
        private val color2 = Color(0xFFFFE4AF)
        private val color3 = Color(0xFFFFE4AF)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFF664B16)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundWarningSubtle. Text, active and muted share 0xFFB38327, base and
     * border share 0xFFFFB2B2, and hover is 0xFFFFE4AF.
     */
    private val colorSet56: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFB38327)
        private val color2 = Color(0xFFB38327)
        private val color3 = Color(0xFFB38327)
        private val color4 = Color(0xFFFFB2B2)
        private val color5 = Color(0xFFFFE4AF)
        private val color6 = Color(0xFFFFB2B2)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundOnDarkDefault. It holds the same six values as colorSet35 in a
     * separate object.
     */
    private val colorSet57: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFF5F5F5)
        private val color2 = Color(0xFFF5F5F5)
        private val color3 = Color(0xFFF5F5F5)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFF3A3A3A)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundOnDarkDisabled. It holds the same six values as colorSet36 in a
     * separate object.
     */
    private val colorSet58: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF757575)
        private val color2 = Color(0xFF757575)
        private val color3 = Color(0xFF757575)
        private val color4 = Color(0xFFD40007)
        private val color5 = Color(0xFFBDBDBD)
        private val color6 = Color(0xFFD40007)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundOnDarkMuted. All six slots read 0xFFE5E5E5.
     */
    private val colorSet59: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFE5E5E5)
        private val color2 = Color(0xFFE5E5E5)
        private val color3 = Color(0xFFE5E5E5)
        private val color4 = Color(0xFFE5E5E5)
        private val color5 = Color(0xFFE5E5E5)
        private val color6 = Color(0xFFE5E5E5)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by foregroundOnDarkSubtle. It holds the same six values as colorSet47 in a separate
     * object.
     */
    private val colorSet60: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFE5E5E5)
        private val color2 = Color(0xFFE5E5E5)
        private val color3 = Color(0xFFE5E5E5)
        private val color4 = Color(0xFFFFEBEB)
        private val color5 = Color(0xFF616161)
        private val color6 = Color(0xFFFFEBEB)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by onAccentAlt. Text, active, muted and hover read 0xFFFFFFFF, and base and border
     * read 0xFF920307.
     */
    private val colorSet61: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFFFFF)
        private val color2 = Color(0xFFFFFFFF)
        private val color3 = Color(0xFFFFFFFF)
        private val color4 = Color(0xFF920307)
        private val color5 = Color(0xFFFFFFFF)
        private val color6 = Color(0xFF920307)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by onAccentDefault. Text, active and muted share 0xFF260102, base and border share
     * 0xFF680205, and hover is 0xFFFFFFFF.
     */
    private val colorSet62: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF260102)
        private val color2 = Color(0xFF260102)
        private val color3 = Color(0xFF260102)
        private val color4 = Color(0xFF680205)
        private val color5 = Color(0xFFFFFFFF)
        private val color6 = Color(0xFF680205)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by onAccentDisabled. Text, active and muted share 0xFFD40007, base and border share
     * 0xFFFF3D43, and hover is 0xFF680205.
     */
    private val colorSet63: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFD40007)
        private val color2 = Color(0xFFD40007)
        private val color3 = Color(0xFFD40007)
        private val color4 = Color(0xFFFF3D43)
        private val color5 = Color(0xFF680205)
        private val color6 = Color(0xFFFF3D43)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by onAccentMuted. Text, active, muted and hover share 0xFF920307, and base and
     * border share 0xFFFFB2B2.
     */
    private val colorSet64: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF920307)
        private val color2 = Color(0xFF920307)
        private val color3 = Color(0xFF920307)
        private val color4 = Color(0xFFFFB2B2)
        private val color5 = Color(0xFF920307)
        private val color6 = Color(0xFFFFB2B2)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by onAccentSecondaryDefault. Five slots read 0xFFFFFFFF, and only border reads
     * 0xFFFF7B00, the value colorSet8 uses in its other five slots.
     */
    private val colorSet65: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFFFFFFF)
        private val color2 = Color(0xFFFFFFFF)
        private val color3 = Color(0xFFFFFFFF)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFFFFFFF)
        private val color6 = Color(0xFFFF7B00)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by onAccentSecondaryDisabled. All six slots read 0xFFE86602.
     */
    private val colorSet66: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFE86602)
        private val color2 = Color(0xFFE86602)
        private val color3 = Color(0xFFE86602)
        private val color4 = Color(0xFFE86602)
        private val color5 = Color(0xFFE86602)
        private val color6 = Color(0xFFE86602)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by onAccentSecondaryMuted. All six slots read 0xFFA1450B.
     */
    private val colorSet67: ColorSet = object : ColorSet {
        private val color1 = Color(0xFFA1450B)
        private val color2 = Color(0xFFA1450B)
        private val color3 = Color(0xFFA1450B)
        private val color4 = Color(0xFFA1450B)
        private val color5 = Color(0xFFA1450B)
        private val color6 = Color(0xFFA1450B)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by onBrandDefault. It holds the same six values as colorSet62 (onAccentDefault) in
     * a separate object, so editing one token does not change the other.
     */
    private val colorSet68: ColorSet = object : ColorSet {
        private val color1 = Color(0xFF260102)
        private val color2 = Color(0xFF260102)
        private val color3 = Color(0xFF260102)
        private val color4 = Color(0xFF680205)
        private val color5 = Color(0xFFFFFFFF)
        private val color6 = Color(0xFF680205)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by scrimDefault. In Compose's ARGB layout the top byte 0xE5 is alpha 229 of 255,
     * about 0.90 opacity, for five slots. Hover alone is fully opaque at 0xFF1C1C1C.
     */
    private val colorSet69: ColorSet = object : ColorSet {
        private val color1 = Color(0xE5000000)
        private val color2 = Color(0xE5000000)
        private val color3 = Color(0xE5000000)
        private val color4 = Color(0xE5000000)
        private val color5 = Color(0xFF1C1C1C)
        private val color6 = Color(0xE5000000)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by scrimStrong. All six slots use alpha byte 0xCC, which is 204 of 255, or 0.80
     * opacity, over zero RGB.
     */
    private val colorSet70: ColorSet = object : ColorSet {

        private val color1 = Color(0xCC000000)
        private val color2 = Color(0xCC000000)
        private val color3 = Color(0xCC000000)
        private val color4 = Color(0xCC000000)
        private val color5 = Color(0xCC000000)
        private val color6 = Color(0xCC000000)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by scrimSubtle. All six slots use alpha byte 0x99, which is 153 of 255, or 0.60
     * opacity, over zero RGB.
     */
    private val colorSet71: ColorSet = object : ColorSet {

        private val color1 = Color(0x99000000)
        private val color2 = Color(0x99000000)
        private val color3 = Color(0x99000000)
        private val color4 = Color(0x99000000)
        private val color5 = Color(0x99000000)
        private val color6 = Color(0x99000000)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by shadowDefault. Text, active and muted share 0xFFEEEEEE, base and border share
     * 0xFFFFDADA, and hover is 0xFF3A3A3A.
     */
    private val colorSet72: ColorSet = object : ColorSet {

        private val color1 = Color(0xFFEEEEEE)
        private val color2 = Color(0xFFEEEEEE)
        private val color3 = Color(0xFFEEEEEE)
        private val color4 = Color(0xFFFFDADA)
        private val color5 = Color(0xFF3A3A3A)
        private val color6 = Color(0xFFFFDADA)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by warningDefault. It holds the same six values as colorSet51
     * (foregroundWarningDefault) in a separate object.
     */
    private val colorSet73: ColorSet = object : ColorSet {

        private val color1 = Color(0xFFFFCF74)
        private val color2 = Color(0xFFFFCF74)
        private val color3 = Color(0xFFFFCF74)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFB38327)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by warningMuted. It holds the same six values as colorSet53
     * (foregroundWarningMuted) in a separate object.
     */
    private val colorSet74: ColorSet = object : ColorSet {

        private val color1 = Color(0xFFB38327)
        private val color2 = Color(0xFFB38327)
        private val color3 = Color(0xFFB38327)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFFFCF74)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by warningStrong. It holds the same six values as colorSet55
     * (foregroundWarningStrong) in a separate object.
     */
    private val colorSet75: ColorSet = object : ColorSet {

        private val color1 = Color(0xFFFFE4AF)
        private val color2 = Color(0xFFFFE4AF)
        private val color3 = Color(0xFFFFE4AF)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFF664B16)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by warningSubtle. It holds the same six values as colorSet52
     * (foregroundWarningEmphasis) in a separate object.
     */
    private val colorSet76: ColorSet = object : ColorSet {

        private val color1 = Color(0xFFFFBB38)
        private val color2 = Color(0xFFFFBB38)
        private val color3 = Color(0xFFFFBB38)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFFFBB38)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by black. All six slots read opaque 0xFF000000.
     */
    private val colorSet77: ColorSet = object : ColorSet {

        private val color1 = Color(0xFF000000)
        private val color2 = Color(0xFF000000)
        private val color3 = Color(0xFF000000)
        private val color4 = Color(0xFF000000)
        private val color5 = Color(0xFF000000)
        private val color6 = Color(0xFF000000)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by transparent. Each literal 0xFFFFFF fits in an Int, so it calls Compose's
     * Color(Int) overload, which reads the value as ARGB with alpha byte 0x00, making every slot
     * fully transparent. Writing eight hex digits such as 0xFFFFFFFF would make the colors opaque
     * instead.
     */
    private val colorSet78: ColorSet = object : ColorSet {

        // The missing top byte is what yields zero alpha here. Every other set passes eight-digit
        // literals that exceed the Int range, so those become Long and go through Color(Long).
        private val color1 = Color(0xFFFFFF)
        private val color2 = Color(0xFFFFFF)
        private val color3 = Color(0xFFFFFF)
        private val color4 = Color(0xFFFFFF)
        private val color5 = Color(0xFFFFFF)
        private val color6 = Color(0xFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Returned by white. All six slots read opaque 0xFFFFFFFF.
     */
    private val colorSet79: ColorSet = object : ColorSet {

        private val color1 = Color(0xFFFFFFFF)
        private val color2 = Color(0xFFFFFFFF)
        private val color3 = Color(0xFFFFFFFF)
        private val color4 = Color(0xFFFFFFFF)
        private val color5 = Color(0xFFFFFFFF)
        private val color6 = Color(0xFFFFFFFF)
        override val base: Color get() = color4
        override val hover: Color get() = color5
        override val active: Color get() = color2
        override val muted: Color get() = color3
        override val border: Color get() = color6
        override val text: Color get() = color1
    }

    /**
     * Each token getter returns a stored set instead of building one, so repeated reads give the
     * same ColorSet instance. The property type is inferred from the returned set. The getters
     * follow no grouping by name or set number, so find a token by name rather than by position.
     */
    override val onAccentDefault get() = colorSet62

    override val backgroundMuted get() = colorSet20

    override val foregroundDefault get() = colorSet35

    override val onAccentSecondaryMuted get() = colorSet67

    override val brandDefault get() = colorSet31

    override val foregroundInfoStrong get() = colorSet44

    override val foregroundOnDarkMuted get() = colorSet59

    override val foregroundOnDarkSubtle get() = colorSet60

    override val backgroundDiffused get() = colorSet16

    override val backgroundDisabled get() = colorSet17

    override val accentSecondaryStrong get() = colorSet11

    override val warningMuted get() = colorSet74

    override val onAccentSecondaryDisabled get() = colorSet66

    override val foregroundReversed get() = colorSet45

    override val brandTomato get() = colorSet34

    override val backgroundWarningDefault get() = colorSet24

    override val onBrandDefault get() = colorSet68

    override val foregroundWarningDefault get() = colorSet51

    override val accentSecondaryVerySubtle get() = colorSet14

    override val accentStrong get() = colorSet4

    override val foregroundErrorReversed get() = colorSet39

    /**
     * scrimSubtle, scrimStrong and scrimDefault are the only tokens whose colors carry partial
     * alpha: 0.60, 0.80 and about 0.90 respectively, as worked out at their sets.
     */
    override val scrimSubtle get() = colorSet71

    override val warningDefault get() = colorSet73

    override val accentVeryStrong get() = colorSet6

    override val borderDefault get() = colorSet25

    override val onAccentAlt get() = colorSet61

    /**
     * Returns colorSet77, which differs from foregroundReversed's colorSet45 only in the hover
     * slot.
     */
    override val black get() = colorSet77

    override val onAccentMuted get() = colorSet64

    override val accentSecondaryDefault get() = colorSet8

    override val accentSecondarySubtle get() = colorSet12

    override val backgroundInfoDefault get() = colorSet19

    override val backgroundSurface get() = colorSet23

    override val borderStrong get() = colorSet29

    override val foregroundSuccessDefault get() = colorSet48

    override val foregroundSuccessStrong get() = colorSet50

    override val foregroundWarningEmphasis get() = colorSet52

    override val foregroundSubtle get() = colorSet47

    override val borderSubtle get() = colorSet30

    override val onAccentDisabled get() = colorSet63

    override val foregroundEmphasis get() = colorSet37

    override val backgroundCanvas get() = colorSet15

    override val foregroundErrorStrong get() = colorSet40

    override val foregroundWarningReversed get() = colorSet54

    override val warningStrong get() = colorSet75

    override val brandRoyalBlue get() = colorSet33

    override val borderDiffused get() = colorSet26

    /**
     * scrimDefault is the one scrim token with a fully opaque slot, hover at 0xFF1C1C1C.
     */
    override val scrimDefault get() = colorSet69

    override val accentSecondaryMuted get() = colorSet10

    override val foregroundOnDarkDisabled get() = colorSet58

    override val foregroundWarningSubtle get() = colorSet56

    override val accentVerySubtle get() = colorSet7

    override val warningSubtle get() = colorSet76

    override val accentSecondaryVeryStrong get() = colorSet13

    override val shadowDefault get() = colorSet72

    override val scrimStrong get() = colorSet70

    /**
     * accentEmphasis, accentDefault and accentMuted are the only tokens served by the lightScheme
     * sets rather than the numbered colorSet objects.
     */
    override val accentEmphasis get() = lightSchemeTwo

    override val brandJasmine get() = colorSet32

    override val foregroundInfoReversed get() = colorSet43

    override val foregroundWarningMuted get() = colorSet53

    override val foregroundSuccessReversed get() = colorSet49

    override val backgroundErrorDefault get() = colorSet18

    override val backgroundSuccessDefault get() = colorSet22

    override val foregroundInfoDefault get() = colorSet42

    override val accentDefault get() = lightSchemeOne

    override val borderDisabled get() = colorSet27

    override val accentSubtle get() = colorSet5

    override val accentMuted get() = lightSchemeThree

    override val onAccentSecondaryDefault get() = colorSet65

    override val foregroundWarningStrong get() = colorSet55

    override val foregroundErrorDefault get() = colorSet38

    override val foregroundDisabled get() = colorSet36

    override val foregroundStrong get() = colorSet46

    override val accentSecondaryEmphasis get() = colorSet9

    override val borderMuted get() = colorSet28

    /**
     * Returns colorSet79, which differs from foregroundStrong's colorSet46 only in the hover slot.
     */
    override val white get() = colorSet79

    /**
     * Unlike every other token, all six slots of this set have zero alpha because of the six-digit
     * Int literals in colorSet78.
     */
    override val transparent get() = colorSet78

    override val backgroundReversed get() = colorSet21

    override val foregroundOnDarkDefault get() = colorSet57

    override val foregroundExtraSubtle get() = colorSet41
}
