/*
 * Supplies one complete colour scheme as a singleton object. Each token that DesignTokens declares
 * is answered by a getter, and each getter returns one of the private ColorSet objects built above
 * it. A ColorSet fixes six Compose colours: text, active, muted, base, hover and border. Each is
 * written as a 32-bit literal whose top byte is alpha. The sets are created once, in declaration
 * order, when ColorSchemes2 is first accessed, and they are never rebuilt, so reading a token
 * twice yields the same object. Several tokens point at look-alike sets that are still separate
 * objects, so editing one set never reaches a token wired to another.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

// Each set is named after its content colour on its container colour.
object ColorSchemes2 : DesignTokens {

    /**
     * In this set, base holds 0xff919191 and text holds 0xff000000. That shows how the names read:
     * the leading colour word sits in base and the colour after On sits in text. Hover repeats
     * muted here, which is a pairing many sets below follow. Changing one of those two without the
     * other breaks that match for the token using the set.
     */
    private val grey500OnBlackColors = object : ColorSet {
        // Compose reads these literals as 0xAARRGGBB in sRGB. The leading ff is alpha 255, so
        // every colour in this set draws fully opaque.
        override val text = Color(0xff000000)
        override val active = Color(0xff1c1c1c)
        override val muted = Color(0xff3a3a3a)
        override val base = Color(0xff919191)
        override val hover = Color(0xff3a3a3a)
        override val border = Color(0xfff5f5f5)
    }

    /**
     * Same base, 0xff919191, as grey500OnBlackColors above, but text moves to 0xff3a3a3a and
     * active drops to 0xff000000. Muted and hover share 0xff616161.
     */
    private val grey500OnGrey800Colors = object : ColorSet {
        override val text = Color(0xff3a3a3a)
        override val active = Color(0xff000000)
        override val muted = Color(0xff616161)
        override val base = Color(0xff919191)
        override val hover = Color(0xff616161)
        override val border = Color(0xfff5f5f5)
    }

    /**
     * Mirrors grey500OnGrey800Colors: base and text swap roles, so base is 0xff3a3a3a and text is
     * 0xff919191. Border equals text here.
     */
    private val grey800OnGrey500Colors = object : ColorSet {
        override val text = Color(0xff919191)
        override val active = Color(0xff616161)
        override val muted = Color(0xff1c1c1c)
        override val base = Color(0xff3a3a3a)
        override val hover = Color(0xff1c1c1c)
        override val border = Color(0xff919191)
    }

    /**
     * Text sits dark at 0xff2c2c2c while muted and hover jump to the light 0xffe5e5e5. Any token
     * using this set therefore gets a light hover value against a dark text value.
     */
    private val grey500OnGrey850Colors = object : ColorSet {
        override val text = Color(0xff2c2c2c)
        override val active = Color(0xff000000)
        override val muted = Color(0xffe5e5e5)
        override val base = Color(0xff919191)
        override val hover = Color(0xffe5e5e5)
        override val border = Color(0xfff5f5f5)
    }

    /**
     * Muted and hover share opaque black, 0xff000000, which is darker than base 0xff1c1c1c. Border
     * 0xff3a3a3a lies between them.
     */
    private val grey900OnGrey200Colors = object : ColorSet {
        override val text = Color(0xffe5e5e5)
        override val active = Color(0xff919191)
        override val muted = Color(0xff000000)
        override val base = Color(0xff1c1c1c)
        override val hover = Color(0xff000000)
        override val border = Color(0xff3a3a3a)
    }

    /**
     * Text and active both hold 0xff000000, so a caller switching from text to active sees no
     * change on that field. Base and border both hold pure white.
     */
    private val whiteOnBlackColors = object : ColorSet {
        override val text = Color(0xff000000)
        override val active = Color(0xff000000)
        override val muted = Color(0xfff5f5f5)
        override val base = Color(0xffffffff)
        override val hover = Color(0xfff5f5f5)
        override val border = Color(0xffffffff)
    }

    /**
     * Base, muted and hover all resolve to 0xff000000, while border alone takes 0xff2c2c2c.
     * Recolouring the border therefore means editing only that one field.
     */
    private val blackOnGrey100BlackBorderColors = object : ColorSet {
        override val text = Color(0xfff5f5f5)
        override val active = Color(0xffe5e5e5)
        override val muted = Color(0xff000000)
        override val base = Color(0xff000000)
        override val hover = Color(0xff000000)
        override val border = Color(0xff2c2c2c)
    }

    /**
     * Text, active, muted and hover all hold 0xfff5e040. Only base (black) and border (0xfffefce7)
     * vary, so hover and active states of this set look identical to its rest state.
     */
    private val blackOnYellowColors = object : ColorSet {
        override val text = Color(0xfff5e040)
        override val active = Color(0xfff5e040)
        override val muted = Color(0xfff5e040)
        override val base = Color(0xff000000)
        override val hover = Color(0xfff5e040)
        override val border = Color(0xfffefce7)
    }

    /**
     * Unlike grey850OnAmberColors further down, this set varies by state. Active is 0xfff5e040,
     * while muted and hover share 0xfff7e55d.
     */
    private val grey800OnAmberColors = object : ColorSet {
        override val text = Color(0xfff5b92c)
        override val active = Color(0xfff5e040)
        override val muted = Color(0xfff7e55d)
        override val base = Color(0xff3a3a3a)
        override val hover = Color(0xfff7e55d)
        override val border = Color(0xfffefce7)
    }

    /**
     * Text and active share 0xfffbf09e, and muted and hover share 0xfff5b92c. Changing either pair
     * partly means editing both of its fields.
     */
    private val grey500OnSoftYellowColors = object : ColorSet {
        override val text = Color(0xfffbf09e)
        override val active = Color(0xfffbf09e)
        override val muted = Color(0xfff5b92c)
        override val base = Color(0xff919191)
        override val hover = Color(0xfff5b92c)
        override val border = Color(0xfffcf6c4)
    }

    /**
     * Hover (0xfff9ea79) is kept apart from muted (0xfffcf6c4) here. Treat the two as independent
     * fields when editing this set, since no shared value keeps them in step.
     */
    private val grey850OnOrangeColors = object : ColorSet {
        override val text = Color(0xffeea12d)
        override val active = Color(0xffeea12d)
        override val muted = Color(0xfffcf6c4)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xfff9ea79)
        override val border = Color(0xfffefce7)
    }

    /**
     * Border 0xfffbf09e matches text in grey500OnSoftYellowColors above. That gives two tokens the
     * same border shade without sharing an object.
     */
    private val grey200OnLightYellowColors = object : ColorSet {
        override val text = Color(0xfffcf6c4)
        override val active = Color(0xfffcf6c4)
        override val muted = Color(0xffeea12d)
        override val base = Color(0xffe5e5e5)
        override val hover = Color(0xffeea12d)
        override val border = Color(0xfffbf09e)
    }

    /**
     * As in grey850OnOrangeColors, hover (0xfffff189) differs from muted (0xfffefce7). Border is
     * pure white.
     */
    private val blackOnDarkAmberColors = object : ColorSet {
        override val text = Color(0xffdc9511)
        override val active = Color(0xffdc9511)
        override val muted = Color(0xfffefce7)
        override val base = Color(0xff000000)
        override val hover = Color(0xfffff189)
        override val border = Color(0xffffffff)
    }

    /**
     * Muted and hover share the dark 0xff785c08 on a light base of 0xfff5f5f5. Border 0xfffff189
     * equals the hover of blackOnDarkAmberColors.
     */
    private val grey100OnPaleYellowColors = object : ColorSet {
        override val text = Color(0xfffefce7)
        override val active = Color(0xfffefce7)
        override val muted = Color(0xff785c08)
        override val base = Color(0xfff5f5f5)
        override val hover = Color(0xff785c08)
        override val border = Color(0xfffff189)
    }

    /**
     * Differs from grey850OnWhiteColors further down in active (0xfff5f5f5), muted and hover
     * (0xff1c1c1c) and border (0xff000000). Base and text match that set.
     */
    private val grey850OnWhiteGrey900BorderColors = object : ColorSet {
        override val text = Color(0xffffffff)
        override val active = Color(0xfff5f5f5)
        override val muted = Color(0xff1c1c1c)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xff1c1c1c)
        override val border = Color(0xff000000)
    }

    /**
     * Base 0xff2c2c2c sits under the lighter text 0xffe5e5e5. Muted and hover share 0xff616161 and
     * border is 0xff1c1c1c.
     */
    private val grey850OnGrey200Colors = object : ColorSet {
        override val text = Color(0xffe5e5e5)
        override val active = Color(0xffd1d1d1)
        override val muted = Color(0xff616161)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xff616161)
        override val border = Color(0xff1c1c1c)
    }

    /**
     * Hover here is 0xff616161, while muted is 0xff3a3a3a. That single field is what separates
     * this set from blackOnGrey200SteadyBorderColors.
     */
    private val blackOnGrey200Colors = object : ColorSet {
        override val text = Color(0xffe5e5e5)
        override val active = Color(0xffd1d1d1)
        override val muted = Color(0xff3a3a3a)
        override val base = Color(0xff000000)
        override val hover = Color(0xff616161)
        override val border = Color(0xff1c1c1c)
    }

    /**
     * Text and active share the pale 0xffffebeb, while muted and hover share the deep 0xff680205.
     * Border is pure black.
     */
    private val grey850OnPaleRedColors = object : ColorSet {
        override val text = Color(0xffffebeb)
        override val active = Color(0xffffebeb)
        override val muted = Color(0xff680205)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xff680205)
        override val border = Color(0xff000000)
    }

    /**
     * Hover is 0xff000000 rather than the muted 0xff003452, so it matches border instead. Editing
     * muted leaves hover as it is.
     */
    private val grey850OnPaleBlueColors = object : ColorSet {
        override val text = Color(0xffe5f6ff)
        override val active = Color(0xffe5f6ff)
        override val muted = Color(0xff003452)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xff000000)
        override val border = Color(0xff000000)
    }

    /**
     * Active 0xffe5e5e5 is a step darker than text 0xffeeeeee. Muted and hover share 0xff3a3a3a.
     */
    private val blackOnGrey150Colors = object : ColorSet {
        override val text = Color(0xffeeeeee)
        override val active = Color(0xffe5e5e5)
        override val muted = Color(0xff3a3a3a)
        override val base = Color(0xff000000)
        override val hover = Color(0xff3a3a3a)
        override val border = Color(0xff2c2c2c)
    }

    /**
     * Text and active are both 0xff2c2c2c. Muted is pure white and hover is 0xffeeeeee, so the two
     * light states differ slightly.
     */
    private val grey500OnGrey850WhiteBorderColors = object : ColorSet {
        override val text = Color(0xff2c2c2c)
        override val active = Color(0xff2c2c2c)
        override val muted = Color(0xffffffff)
        override val base = Color(0xff919191)
        override val hover = Color(0xffeeeeee)
        override val border = Color(0xfff5f5f5)
    }

    /**
     * Same layout as grey850OnPaleRedColors: a pale shared text and active, with a dark shared
     * muted and hover. Only border is 0xff1c1c1c rather than black.
     */
    private val grey850OnPaleGreenColors = object : ColorSet {
        override val text = Color(0xfff4fbf7)
        override val active = Color(0xfff4fbf7)
        override val muted = Color(0xff052211)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xff052211)
        override val border = Color(0xff1c1c1c)
    }

    /**
     * Shares its muted and hover of 0xff2c2c2c. Border 0xff1c1c1c is a step darker than that pair.
     */
    private val blackOnGrey100Colors = object : ColorSet {
        override val text = Color(0xfff5f5f5)
        override val active = Color(0xffeeeeee)
        override val muted = Color(0xff2c2c2c)
        override val base = Color(0xff000000)
        override val hover = Color(0xff2c2c2c)
        override val border = Color(0xff1c1c1c)
    }

    /**
     * Same layout again, with text and active 0xfffffbf5 and muted and hover 0xff33250b. Border is
     * black.
     */
    private val grey850OnCreamColors = object : ColorSet {
        override val text = Color(0xfffffbf5)
        override val active = Color(0xfffffbf5)
        override val muted = Color(0xff33250b)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xff33250b)
        override val border = Color(0xff000000)
    }

    /**
     * Active, muted and hover all hold 0xff757575. Any state change in this set therefore shows
     * one colour, distinct from text 0xff919191.
     */
    private val grey700OnGrey500Colors = object : ColorSet {
        override val text = Color(0xff919191)
        override val active = Color(0xff757575)
        override val muted = Color(0xff757575)
        override val base = Color(0xff616161)
        override val hover = Color(0xff757575)
        override val border = Color(0xffe5e5e5)
    }

    /**
     * Active 0xffbdbdbd steps down from text 0xffd1d1d1. Muted and hover share 0xff616161 and
     * border takes 0xff919191.
     */
    private val grey900OnGrey300Colors = object : ColorSet {
        override val text = Color(0xffd1d1d1)
        override val active = Color(0xffbdbdbd)
        override val muted = Color(0xff616161)
        override val base = Color(0xff1c1c1c)
        override val hover = Color(0xff616161)
        override val border = Color(0xff919191)
    }

    /**
     * Matches blackOnGrey200Colors field for field except hover. Hover here is 0xff3a3a3a, equal
     * to muted, versus 0xff616161 in that set.
     */
    private val blackOnGrey200SteadyBorderColors = object : ColorSet {
        override val text = Color(0xffe5e5e5)
        override val active = Color(0xffd1d1d1)
        override val muted = Color(0xff3a3a3a)
        override val base = Color(0xff000000)
        override val hover = Color(0xff3a3a3a)
        override val border = Color(0xff1c1c1c)
    }

    /**
     * Matches the layout of blackOnGrey200SteadyBorderColors except for two fields: base is
     * 0xff1c1c1c and border is 0xff616161.
     */
    private val grey900OnGrey200Grey800BorderColors = object : ColorSet {
        override val text = Color(0xffe5e5e5)
        override val active = Color(0xffd1d1d1)
        override val muted = Color(0xff3a3a3a)
        override val base = Color(0xff1c1c1c)
        override val hover = Color(0xff3a3a3a)
        override val border = Color(0xff616161)
    }

    /**
     * Base and text both hold 0xff616161, so those two fields render the same colour. Muted and
     * hover share the light 0xffd1d1d1.
     */
    private val grey700OnGrey700Colors = object : ColorSet {
        override val text = Color(0xff616161)
        override val active = Color(0xff3a3a3a)
        override val muted = Color(0xffd1d1d1)
        override val base = Color(0xff616161)
        override val hover = Color(0xffd1d1d1)
        override val border = Color(0xfff5f5f5)
    }

    /**
     * Muted, base and hover all hold 0xff2c2c2c. Only text, active and border 0xff3a3a3a differ.
     */
    private val grey850OnGrey150Colors = object : ColorSet {
        override val text = Color(0xffeeeeee)
        override val active = Color(0xffe5e5e5)
        override val muted = Color(0xff2c2c2c)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xff2c2c2c)
        override val border = Color(0xff3a3a3a)
    }

    /**
     * All six fields hold 0xff3a3a3a, so this set shows one colour in every state and for both
     * content and border.
     */
    private val solidGrey800Colors = object : ColorSet {
        override val text = Color(0xff3a3a3a)
        override val active = Color(0xff3a3a3a)
        override val muted = Color(0xff3a3a3a)
        override val base = Color(0xff3a3a3a)
        override val hover = Color(0xff3a3a3a)
        override val border = Color(0xff3a3a3a)
    }

    /**
     * Every field holds 0xffffcf74. This is the same value as the hover of whiteOnGoldColors, kept
     * as a separate literal.
     */
    private val solidLightGoldColors = object : ColorSet {
        override val text = Color(0xffffcf74)
        override val active = Color(0xffffcf74)
        override val muted = Color(0xffffcf74)
        override val base = Color(0xffffcf74)
        override val hover = Color(0xffffcf74)
        override val border = Color(0xffffcf74)
    }

    /**
     * Identical field for field to solidBlackColors further down, but it is a separate object. The
     * two can therefore be recoloured independently.
     */
    private val solidBlackAltColors = object : ColorSet {
        override val text = Color(0xff000000)
        override val active = Color(0xff000000)
        override val muted = Color(0xff000000)
        override val base = Color(0xff000000)
        override val hover = Color(0xff000000)
        override val border = Color(0xff000000)
    }

    /**
     * All six fields hold 0xffff3d43. That value is also the muted and hover of whiteOnRedColors.
     */
    private val solidRedColors = object : ColorSet {
        override val text = Color(0xffff3d43)
        override val active = Color(0xffff3d43)
        override val muted = Color(0xffff3d43)
        override val base = Color(0xffff3d43)
        override val hover = Color(0xffff3d43)
        override val border = Color(0xffff3d43)
    }

    /**
     * Base and border are white over text 0xff3a3a3a. Active darkens to 0xff2c2c2c and muted and
     * hover share 0xffeeeeee.
     */
    private val whiteOnGrey800Colors = object : ColorSet {
        override val text = Color(0xff3a3a3a)
        override val active = Color(0xff2c2c2c)
        override val muted = Color(0xffeeeeee)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffeeeeee)
        override val border = Color(0xffffffff)
    }

    /**
     * Active 0xff919191 and muted and hover 0xff757575 step down from text 0xffbdbdbd. Border is
     * 0xff2c2c2c.
     */
    private val grey900OnGrey400Colors = object : ColorSet {
        override val text = Color(0xffbdbdbd)
        override val active = Color(0xff919191)
        override val muted = Color(0xff757575)
        override val base = Color(0xff1c1c1c)
        override val hover = Color(0xff757575)
        override val border = Color(0xff2c2c2c)
    }

    /**
     * Same shape as whiteOnGrey800Colors, one step darker. Text is 0xff2c2c2c, active is
     * 0xff1c1c1c, and muted and hover are 0xfff5f5f5.
     */
    private val whiteOnGrey850Colors = object : ColorSet {
        override val text = Color(0xff2c2c2c)
        override val active = Color(0xff1c1c1c)
        override val muted = Color(0xfff5f5f5)
        override val base = Color(0xffffffff)
        override val hover = Color(0xfff5f5f5)
        override val border = Color(0xffffffff)
    }

    /**
     * Text and active share 0xffe9161d, and muted and hover share 0xffff3d43. Base and border are
     * white.
     */
    private val whiteOnRedColors = object : ColorSet {
        override val text = Color(0xffe9161d)
        override val active = Color(0xffe9161d)
        override val muted = Color(0xffff3d43)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffff3d43)
        override val border = Color(0xffffffff)
    }

    /**
     * Active and muted share 0xffff7a7e, while hover takes 0xffd40007. That is the same value as
     * text in whiteOnDeepRedColors.
     */
    private val whiteOnLightRedColors = object : ColorSet {
        override val text = Color(0xffffb2b2)
        override val active = Color(0xffff7a7e)
        override val muted = Color(0xffff7a7e)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffd40007)
        override val border = Color(0xffffffff)
    }

    /**
     * Inverts the whiteOnLightRedColors pairing: 0xffd40007 sits in text and active, and
     * 0xffff7a7e sits in muted and hover.
     */
    private val whiteOnDeepRedColors = object : ColorSet {
        override val text = Color(0xffd40007)
        override val active = Color(0xffd40007)
        override val muted = Color(0xffff7a7e)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffff7a7e)
        override val border = Color(0xffffffff)
    }

    /**
     * Text and active share 0xff757575, and muted and hover share 0xffd1d1d1. Border 0xff919191
     * sits between them.
     */
    private val grey800OnGrey600Colors = object : ColorSet {
        override val text = Color(0xff757575)
        override val active = Color(0xff757575)
        override val muted = Color(0xffd1d1d1)
        override val base = Color(0xff3a3a3a)
        override val hover = Color(0xffd1d1d1)
        override val border = Color(0xff919191)
    }

    /**
     * Text and active share 0xff006199, and muted and hover share 0xff007cc2. Base and border are
     * white.
     */
    private val whiteOnBlueColors = object : ColorSet {
        override val text = Color(0xff006199)
        override val active = Color(0xff006199)
        override val muted = Color(0xff007cc2)
        override val base = Color(0xffffffff)
        override val hover = Color(0xff007cc2)
        override val border = Color(0xffffffff)
    }

    /**
     * Active and muted share 0xff0091e6, while hover holds 0xff2c2c2c. That is the base value of
     * the grey850 sets.
     */
    private val whiteOnLightBlueColors = object : ColorSet {
        override val text = Color(0xff80d0ff)
        override val active = Color(0xff0091e6)
        override val muted = Color(0xff0091e6)
        override val base = Color(0xffffffff)
        override val hover = Color(0xff2c2c2c)
        override val border = Color(0xffffffff)
    }

    /**
     * Same layout as whiteOnBlueColors: 0xff004e7a fills text and active, and 0xff0091e6 fills
     * muted and hover.
     */
    private val whiteOnDarkBlueColors = object : ColorSet {
        override val text = Color(0xff004e7a)
        override val active = Color(0xff004e7a)
        override val muted = Color(0xff0091e6)
        override val base = Color(0xffffffff)
        override val hover = Color(0xff0091e6)
        override val border = Color(0xffffffff)
    }

    /**
     * Text and active are white and the other four fields are black. Compare
     * blackOnWhiteBorderlessColors, where muted and hover turn white and border becomes
     * 0xff2c2c2c.
     */
    private val blackOnWhiteColors = object : ColorSet {
        override val text = Color(0xffffffff)
        override val active = Color(0xffffffff)
        override val muted = Color(0xff000000)
        override val base = Color(0xff000000)
        override val hover = Color(0xff000000)
        override val border = Color(0xff000000)
    }

    /**
     * Text and active are 0xff1c1c1c. Every other field is white.
     */
    private val whiteOnGrey900Colors = object : ColorSet {
        override val text = Color(0xff1c1c1c)
        override val active = Color(0xff1c1c1c)
        override val muted = Color(0xffffffff)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffffffff)
        override val border = Color(0xffffffff)
    }

    /**
     * Same values as grey700OnGrey700Colors for text and active. Base is 0xff919191, muted and
     * hover share 0xffe5e5e5, and border is 0xfff5f5f5.
     */
    private val grey500OnGrey700Colors = object : ColorSet {
        override val text = Color(0xff616161)
        override val active = Color(0xff3a3a3a)
        override val muted = Color(0xffe5e5e5)
        override val base = Color(0xff919191)
        override val hover = Color(0xffe5e5e5)
        override val border = Color(0xfff5f5f5)
    }

    /**
     * Text 0xff138645 and active 0xff11763d differ slightly. Muted and hover share 0xff5dc389.
     */
    private val grey500OnGreenColors = object : ColorSet {
        override val text = Color(0xff138645)
        override val active = Color(0xff11763d)
        override val muted = Color(0xff5dc389)
        override val base = Color(0xff919191)
        override val hover = Color(0xff5dc389)
        override val border = Color(0xfff5f5f5)
    }

    /**
     * Text, active and muted all hold 0xffa3ddbc, and only hover changes, to 0xff11763d.
     */
    private val whiteOnLightGreenColors = object : ColorSet {
        override val text = Color(0xffa3ddbc)
        override val active = Color(0xffa3ddbc)
        override val muted = Color(0xffa3ddbc)
        override val base = Color(0xffffffff)
        override val hover = Color(0xff11763d)
        override val border = Color(0xffffffff)
    }

    /**
     * Inverts whiteOnLightGreenColors: 0xff11763d fills text and active, and 0xffa3ddbc fills
     * muted and hover.
     */
    private val whiteOnDarkGreenColors = object : ColorSet {
        override val text = Color(0xff11763d)
        override val active = Color(0xff11763d)
        override val muted = Color(0xffa3ddbc)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffa3ddbc)
        override val border = Color(0xffffffff)
    }

    /**
     * Field-for-field equal to whiteOnGoldAltColors, yet it is a separate object.
     * foregroundWarningDefault reads this one and warningDefault reads the other.
     */
    private val whiteOnGoldColors = object : ColorSet {
        override val text = Color(0xffb38327)
        override val active = Color(0xffb38327)
        override val muted = Color(0xffffbb38)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffffcf74)
        override val border = Color(0xffffffff)
    }

    /**
     * Equal in every field to whiteOnBrightGoldAltColors. foregroundWarningEmphasis uses this
     * object and warningSubtle uses the other.
     */
    private val whiteOnBrightGoldColors = object : ColorSet {
        override val text = Color(0xffffbb38)
        override val active = Color(0xffffbb38)
        override val muted = Color(0xffffcf74)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffffbb38)
        override val border = Color(0xffffffff)
    }

    /**
     * Equal in every field to whiteOnLightGoldColors. foregroundWarningMuted reads this object and
     * warningMuted reads the other, so each can be retuned separately.
     */
    private val whiteOnLightGoldAltColors = object : ColorSet {
        override val text = Color(0xffffcf74)
        override val active = Color(0xffffcf74)
        override val muted = Color(0xffffcf74)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffb38327)
        override val border = Color(0xffffffff)
    }

    /**
     * Text, active and muted hold 0xffffe4af, and only hover moves, to the dark 0xff664b16.
     */
    private val whiteOnPaleGoldColors = object : ColorSet {
        override val text = Color(0xffffe4af)
        override val active = Color(0xffffe4af)
        override val muted = Color(0xffffe4af)
        override val base = Color(0xffffffff)
        override val hover = Color(0xff664b16)
        override val border = Color(0xffffffff)
    }

    /**
     * Same values as whiteOnBrownColors. foregroundWarningStrong returns this object and
     * warningStrong returns the other.
     */
    private val whiteOnBrownAltColors = object : ColorSet {
        override val text = Color(0xff664b16)
        override val active = Color(0xff664b16)
        override val muted = Color(0xffffe4af)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffffe4af)
        override val border = Color(0xffffffff)
    }

    /**
     * Pale 0xffffe4af fills text and active, and 0xffb38327 fills muted and hover, over base
     * 0xff3a3a3a.
     */
    private val grey800OnPaleGoldColors = object : ColorSet {
        override val text = Color(0xffffe4af)
        override val active = Color(0xffffe4af)
        override val muted = Color(0xffb38327)
        override val base = Color(0xff3a3a3a)
        override val hover = Color(0xffb38327)
        override val border = Color(0xff919191)
    }

    /**
     * Text, active and muted all hold 0xfff5f5f5, while hover drops to the dark 0xff3a3a3a.
     */
    private val whiteOnGrey100Colors = object : ColorSet {
        override val text = Color(0xfff5f5f5)
        override val active = Color(0xfff5f5f5)
        override val muted = Color(0xfff5f5f5)
        override val base = Color(0xffffffff)
        override val hover = Color(0xff3a3a3a)
        override val border = Color(0xffffffff)
    }

    /**
     * Text, active and muted share 0xff757575, and hover lifts to 0xffbdbdbd. Border repeats base
     * at 0xff1c1c1c.
     */
    private val grey900OnGrey600Colors = object : ColorSet {
        override val text = Color(0xff757575)
        override val active = Color(0xff757575)
        override val muted = Color(0xff757575)
        override val base = Color(0xff1c1c1c)
        override val hover = Color(0xffbdbdbd)
        override val border = Color(0xff1c1c1c)
    }

    /**
     * All six fields hold 0xffe5e5e5, so this set shows one colour in every state.
     */
    private val solidGrey200Colors = object : ColorSet {
        override val text = Color(0xffe5e5e5)
        override val active = Color(0xffe5e5e5)
        override val muted = Color(0xffe5e5e5)
        override val base = Color(0xffe5e5e5)
        override val hover = Color(0xffe5e5e5)
        override val border = Color(0xffe5e5e5)
    }

    /**
     * Three fields hold 0xffe5e5e5, base and border hold 0xfff5f5f5, and hover alone is
     * 0xff616161.
     */
    private val grey100OnGrey200Colors = object : ColorSet {
        override val text = Color(0xffe5e5e5)
        override val active = Color(0xffe5e5e5)
        override val muted = Color(0xffe5e5e5)
        override val base = Color(0xfff5f5f5)
        override val hover = Color(0xff616161)
        override val border = Color(0xfff5f5f5)
    }

    /**
     * Base is black, border is 0xff2c2c2c, and every other field is white.
     */
    private val blackOnWhiteBorderlessColors = object : ColorSet {
        override val text = Color(0xffffffff)
        override val active = Color(0xffffffff)
        override val muted = Color(0xffffffff)
        override val base = Color(0xff000000)
        override val hover = Color(0xffffffff)
        override val border = Color(0xff2c2c2c)
    }

    /**
     * Same values as grey850OnWhiteAltColors. onAccentDefault reads this object and onBrandDefault
     * reads the other.
     */
    private val grey850OnWhiteColors = object : ColorSet {
        override val text = Color(0xffffffff)
        override val active = Color(0xffffffff)
        override val muted = Color(0xff000000)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xff000000)
        override val border = Color(0xff1c1c1c)
    }

    /**
     * Base, hover and text all hold 0xff2c2c2c, while active, muted and border hold 0xff1c1c1c.
     */
    private val grey850OnGrey850Colors = object : ColorSet {
        override val text = Color(0xff2c2c2c)
        override val active = Color(0xff1c1c1c)
        override val muted = Color(0xff1c1c1c)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xff2c2c2c)
        override val border = Color(0xff1c1c1c)
    }

    /**
     * Text and base are black, active, muted and border are 0xff2c2c2c, and hover is 0xff1c1c1c.
     */
    private val blackOnBlackColors = object : ColorSet {
        override val text = Color(0xff000000)
        override val active = Color(0xff2c2c2c)
        override val muted = Color(0xff2c2c2c)
        override val base = Color(0xff000000)
        override val hover = Color(0xff1c1c1c)
        override val border = Color(0xff2c2c2c)
    }

    /**
     * Five fields are white and border alone is 0xfff5e040, the same value as text in
     * blackOnYellowColors.
     */
    private val whiteOnWhiteColors = object : ColorSet {
        override val text = Color(0xffffffff)
        override val active = Color(0xffffffff)
        override val muted = Color(0xffffffff)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffffffff)
        override val border = Color(0xfff5e040)
    }

    /**
     * Every field except base holds 0xfff5b92c, so the state fields of this set do not differ from
     * one another.
     */
    private val grey850OnAmberColors = object : ColorSet {
        override val text = Color(0xfff5b92c)
        override val active = Color(0xfff5b92c)
        override val muted = Color(0xfff5b92c)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xfff5b92c)
        override val border = Color(0xfff5b92c)
    }

    /**
     * Every field except the black base holds 0xffeea12d.
     */
    private val blackOnOrangeColors = object : ColorSet {
        override val text = Color(0xffeea12d)
        override val active = Color(0xffeea12d)
        override val muted = Color(0xffeea12d)
        override val base = Color(0xff000000)
        override val hover = Color(0xffeea12d)
        override val border = Color(0xffeea12d)
    }

    /**
     * A separate object with the same six values as grey850OnWhiteColors. Editing it affects only
     * onBrandDefault.
     */
    private val grey850OnWhiteAltColors = object : ColorSet {
        override val text = Color(0xffffffff)
        override val active = Color(0xffffffff)
        override val muted = Color(0xff000000)
        override val base = Color(0xff2c2c2c)
        override val hover = Color(0xff000000)
        override val border = Color(0xff1c1c1c)
    }

    /**
     * Text and active are opaque 0xff1c1c1c, but the other four fields have alpha 0xe5. That is
     * 229 of 255, or about 0.90, so black is drawn at roughly 90% over whatever lies beneath.
     */
    private val blackAlpha90OnGrey900Colors = object : ColorSet {
        override val text = Color(0xff1c1c1c)
        override val active = Color(0xff1c1c1c)
        override val muted = Color(0xe5000000)
        override val base = Color(0xe5000000)
        override val hover = Color(0xe5000000)
        override val border = Color(0xe5000000)
    }

    /**
     * Every field has alpha 0xcc, which is 204 of 255, exactly 0.8. Each one draws black at 80%
     * opacity.
     */
    private val blackAlpha80Colors = object : ColorSet {
        override val text = Color(0xcc000000)
        override val active = Color(0xcc000000)
        override val muted = Color(0xcc000000)
        override val base = Color(0xcc000000)
        override val hover = Color(0xcc000000)
        override val border = Color(0xcc000000)
    }

    /**
     * Alpha 0x99 is 153 of 255, exactly 0.6. This literal exceeds Int's maximum, so Kotlin types
     * it as a Long, like the opaque literals.
     */
    private val blackAlpha60Colors = object : ColorSet {
        override val text = Color(0x99000000)
        override val active = Color(0x99000000)
        override val muted = Color(0x99000000)
        override val base = Color(0x99000000)
        override val hover = Color(0x99000000)
        override val border = Color(0x99000000)
    }

    /**
     * Base and border are opaque black, text and active are 0xff3a3a3a, and muted and hover are
     * 0xffeeeeee.
     */
    private val blackOnGrey800Colors = object : ColorSet {
        override val text = Color(0xff3a3a3a)
        override val active = Color(0xff3a3a3a)
        override val muted = Color(0xffeeeeee)
        override val base = Color(0xff000000)
        override val hover = Color(0xffeeeeee)
        override val border = Color(0xff000000)
    }

    private val whiteOnGoldAltColors = object : ColorSet {
        override val text = Color(0xffb38327)
        override val active = Color(0xffb38327)
        override val muted = Color(0xffffbb38)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffffcf74)
        override val border = Color(0xffffffff)
    }

    private val whiteOnLightGoldColors = object : ColorSet {
        override val text = Color(0xffffcf74)
        override val active = Color(0xffffcf74)
        override val muted = Color(0xffffcf74)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffb38327)
        override val border = Color(0xffffffff)
    }

    private val whiteOnBrownColors = object : ColorSet {
        override val text = Color(0xff664b16)
        override val active = Color(0xff664b16)
        override val muted = Color(0xffffe4af)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffffe4af)
        override val border = Color(0xffffffff)
    }

    private val whiteOnBrightGoldAltColors = object : ColorSet {
        override val text = Color(0xffffbb38)
        override val active = Color(0xffffbb38)
        override val muted = Color(0xffffcf74)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffffbb38)
        override val border = Color(0xffffffff)
    }

    /**
     * All six fields are opaque black. The token black returns this object, not the identical
     * solidBlackAltColors.
     */
    private val solidBlackColors = object : ColorSet {
        override val text = Color(0xff000000)
        override val active = Color(0xff000000)
        override val muted = Color(0xff000000)
        override val base = Color(0xff000000)
        override val hover = Color(0xff000000)
        override val border = Color(0xff000000)
    }

    /**
     * Alpha 0x00 means nothing is drawn. The RGB part is white, so == against Color.Transparent,
     * which is 0x00000000, is false. The literal fits in an Int, so Kotlin resolves it to the
     * Color(Int) overload rather than Color(Long).
     */
    private val transparentColors = object : ColorSet {
        override val text = Color(0x00ffffff)
        override val active = Color(0x00ffffff)
        override val muted = Color(0x00ffffff)
        override val base = Color(0x00ffffff)
        override val hover = Color(0x00ffffff)
        override val border = Color(0x00ffffff)
    }

    /**
     * All six fields are opaque white. The token white returns this set.
     */
    private val solidWhiteColors = object : ColorSet {
        override val text = Color(0xffffffff)
        override val active = Color(0xffffffff)
        override val muted = Color(0xffffffff)
        override val base = Color(0xffffffff)
        override val hover = Color(0xffffffff)
        override val border = Color(0xffffffff)
    }

    /**
     * Each override below is a getter with no backing field, and it returns the private set named
     * on its right. Remapping a token means changing only that name, and no other token moves with
     * it.
     */
    override val onAccentDefault get() = grey850OnWhiteColors

    override val backgroundMuted get() = blackOnGrey150Colors

    override val foregroundDefault get() = whiteOnGrey800Colors

    override val onAccentSecondaryMuted get() = blackOnOrangeColors

    /**
     * brandDefault gets the single-colour solidGrey800Colors, so every field reads 0xff3a3a3a.
     */
    override val brandDefault get() = solidGrey800Colors

    override val foregroundInfoStrong get() = whiteOnDarkBlueColors

    override val foregroundOnDarkMuted get() = solidGrey200Colors

    override val foregroundOnDarkSubtle get() = grey100OnGrey200Colors

    override val backgroundDiffused get() = grey850OnGrey200Colors

    override val backgroundDisabled get() = blackOnGrey200Colors

    override val accentSecondaryStrong get() = grey850OnOrangeColors

    /**
     * warningMuted and foregroundWarningMuted return distinct objects holding the same six
     * colours.
     */
    override val warningMuted get() = whiteOnLightGoldColors

    override val onAccentSecondaryDisabled get() = grey850OnAmberColors

    override val foregroundReversed get() = blackOnWhiteColors

    override val brandTomato get() = solidRedColors

    override val backgroundWarningDefault get() = grey850OnCreamColors

    /**
     * onBrandDefault and onAccentDefault give the same colours through two objects.
     */
    override val onBrandDefault get() = grey850OnWhiteAltColors

    override val foregroundWarningDefault get() = whiteOnGoldColors

    override val accentSecondaryVerySubtle get() = grey100OnPaleYellowColors

    override val accentStrong get() = grey500OnGrey850Colors

    override val foregroundErrorReversed get() = whiteOnLightRedColors

    /**
     * The three scrim tokens differ mainly in alpha: scrimSubtle is 0x99 on every field,
     * scrimStrong is 0xcc on every field, and scrimDefault is 0xe5 on four fields.
     */
    override val scrimSubtle get() = blackAlpha60Colors

    override val warningDefault get() = whiteOnGoldAltColors

    override val accentVeryStrong get() = whiteOnBlackColors

    override val borderDefault get() = grey700OnGrey500Colors

    override val onAccentAlt get() = blackOnWhiteBorderlessColors

    /**
     * black and brandRoyalBlue both yield six opaque-black fields, but through different objects.
     */
    override val black get() = solidBlackColors

    override val onAccentMuted get() = blackOnBlackColors

    override val accentSecondaryDefault get() = blackOnYellowColors

    override val accentSecondarySubtle get() = grey200OnLightYellowColors

    override val backgroundInfoDefault get() = grey850OnPaleBlueColors

    override val backgroundSurface get() = blackOnGrey100Colors

    override val borderStrong get() = grey700OnGrey700Colors

    override val foregroundSuccessDefault get() = grey500OnGreenColors

    override val foregroundSuccessStrong get() = whiteOnDarkGreenColors

    override val foregroundWarningEmphasis get() = whiteOnBrightGoldColors

    override val foregroundSubtle get() = grey500OnGrey700Colors

    override val borderSubtle get() = grey850OnGrey150Colors

    override val onAccentDisabled get() = grey850OnGrey850Colors

    override val foregroundEmphasis get() = whiteOnGrey850Colors

    override val backgroundCanvas get() = grey850OnWhiteGrey900BorderColors

    override val foregroundErrorStrong get() = whiteOnDeepRedColors

    override val foregroundWarningReversed get() = whiteOnPaleGoldColors

    override val warningStrong get() = whiteOnBrownColors

    /**
     * brandRoyalBlue returns solidBlackAltColors, so each of its fields reads 0xff000000.
     */
    override val brandRoyalBlue get() = solidBlackAltColors

    override val borderDiffused get() = grey900OnGrey300Colors

    override val scrimDefault get() = blackAlpha90OnGrey900Colors

    override val accentSecondaryMuted get() = grey500OnSoftYellowColors

    override val foregroundOnDarkDisabled get() = grey900OnGrey600Colors

    override val foregroundWarningSubtle get() = grey800OnPaleGoldColors

    override val accentVerySubtle get() = blackOnGrey100BlackBorderColors

    override val warningSubtle get() = whiteOnBrightGoldAltColors

    override val accentSecondaryVeryStrong get() = blackOnDarkAmberColors

    /**
     * shadowDefault reuses a set whose base and border are opaque black, not one of the alpha
     * scrim sets.
     */
    override val shadowDefault get() = blackOnGrey800Colors

    override val scrimStrong get() = blackAlpha80Colors

    override val accentEmphasis get() = grey500OnGrey800Colors

    override val brandJasmine get() = solidLightGoldColors

    override val foregroundInfoReversed get() = whiteOnLightBlueColors

    override val foregroundWarningMuted get() = whiteOnLightGoldAltColors

    override val foregroundSuccessReversed get() = whiteOnLightGreenColors

    override val backgroundErrorDefault get() = grey850OnPaleRedColors

    override val backgroundSuccessDefault get() = grey850OnPaleGreenColors

    override val foregroundInfoDefault get() = whiteOnBlueColors

    override val accentDefault get() = grey500OnBlackColors

    override val borderDisabled get() = blackOnGrey200SteadyBorderColors

    override val accentSubtle get() = grey900OnGrey200Colors

    override val accentMuted get() = grey800OnGrey500Colors

    /**
     * onAccentSecondaryDefault is white in five fields, with border 0xfff5e040.
     */
    override val onAccentSecondaryDefault get() = whiteOnWhiteColors

    override val foregroundWarningStrong get() = whiteOnBrownAltColors

    override val foregroundErrorDefault get() = whiteOnRedColors

    override val foregroundDisabled get() = grey900OnGrey400Colors

    override val foregroundStrong get() = whiteOnGrey900Colors

    override val accentSecondaryEmphasis get() = grey800OnAmberColors

    override val borderMuted get() = grey900OnGrey200Grey800BorderColors

    override val white get() = solidWhiteColors

    /**
     * transparent returns the set whose alpha is zero in all six fields.
     */
    override val transparent get() = transparentColors

    override val backgroundReversed get() = grey500OnGrey850WhiteBorderColors

    override val foregroundOnDarkDefault get() = whiteOnGrey100Colors

    /**
     * foregroundExtraSubtle returns grey800OnGrey600Colors. Its text and active share 0xff757575
     * and its base is 0xff3a3a3a.
     */
    override val foregroundExtraSubtle get() = grey800OnGrey600Colors
}
