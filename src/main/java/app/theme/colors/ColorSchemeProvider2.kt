/*
 * Supplies a fixed colour scheme by implementing DesignTokens with one getter per token, and each
 * getter returns one of 79 private ColorSet objects kept in the companion. A caller takes
 * ColorSchemeProvider2.instance, reads a token such as accentDefault, then reads one of its six
 * slots: base, hover, active, muted, border or text. Nothing is ever reassigned after the
 * companion is set up, so every read of a token gives the same object, and every read of a slot
 * gives an equal Color. Each of the 79 palettes backs exactly one token. Several pairs hold
 * identical values but stay separate objects.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

// Single fixed colour scheme: every token returns one shared set of colours.
class ColorSchemeProvider2 private constructor(
) : DesignTokens {
    /**
     * Holds the single instance and all the palettes. Kotlin assigns these properties in textual
     * order when the companion is first used, so instance is built before palette1 to palette79
     * are assigned. The token getters read the palettes only when called, so they always find them
     * set. A constructor or init block that read a palette would find it not yet assigned. In
     * every palette except palette8 to palette14 and palette65, border repeats base.
     */
    companion object{
        /**
         * The constructor is private, so this val is the only way to get the scheme from outside,
         * and every caller shares this one object.
         */
        val instance = ColorSchemeProvider2()
        /**
         * Backs accentDefault. Compose's Color(Long) reads each literal below as packed 0xAARRGGBB
         * in sRGB, so any value of at least 4278190080 (alpha byte 255) is fully opaque, as every
         * slot here is. Base and border share 4293654015. Muted and text share 4280193279, which
         * palette31 uses in all six slots. Hover and active each have their own value.
         */
        private val palette1: ColorSet = object : ColorSet {
            // Every slot getter in every palette has no backing field and returns a constant, so
            // repeated reads give equal Colors and nothing can change at run time.
            override val base: Color get() {
                return Color(4293654015)
            }

            override val hover: Color get() {
                return Color(4278219747)
            }

            override val active: Color get() {
                return Color(4283279103)
            }

            override val muted: Color get() {
                return Color(4280193279)
            }

            override val border: Color get() {
                return Color(4293654015)
            }

            override val text: Color get() {
                return Color(4280193279)
            }
        }
        /**
         * Backs accentEmphasis and reuses palette1's values in other slots. Hover takes palette1's
         * muted value 4280193279, muted and text take palette1's active value 4283279103, and base
         * and border keep 4293654015. Only active, 4286628095, is new.
         */
        private val palette2: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4293654015)
            }

            override val hover: Color get() {
                return Color(4280193279)
            }

            override val active: Color get() {
                return Color(4286628095)
            }

            override val muted: Color get() {
                return Color(4283279103)
            }

            override val border: Color get() {
                return Color(4293654015)
            }

            override val text: Color get() {
                return Color(4283279103)
            }
        }
        /**
         * Backs accentMuted with just two values: 4286628095 in base, hover and border, and
         * 4278216652 in active, muted and text. Hover therefore returns the same Color as base.
         */
        private val palette3: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4286628095)
            }

            override val hover: Color get() {
                return Color(4286628095)
            }

            override val active: Color get() {
                return Color(4278216652)
            }

            override val muted: Color get() {
                return Color(4278216652)
            }

            override val border: Color get() {
                return Color(4286628095)
            }

            override val text: Color get() {
                return Color(4278216652)
            }
        }
        /**
         * Backs accentStrong. Base and border repeat the 4293654015 of palettes 1 and 2, and hover
         * is 4278210201. Active, muted and text share 4290765055, which is also the base of
         * palette72 (shadowDefault).
         */
        private val palette4: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4293654015)
            }

            override val hover: Color get() {
                return Color(4278210201)
            }

            override val active: Color get() {
                return Color(4290765055)
            }

            override val muted: Color get() {
                return Color(4290765055)
            }

            override val border: Color get() {
                return Color(4293654015)
            }

            override val text: Color get() {
                return Color(4290765055)
            }
        }
        /**
         * Backs accentSubtle. Among palette1 to palette7 it is the only one where active equals
         * base. Base, active, border and text all hold 4278210201, hover holds 4290765055, and
         * muted holds 4278266207, the brandRoyalBlue value.
         */
        private val palette5: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278210201)
            }

            override val hover: Color get() {
                return Color(4290765055)
            }

            override val active: Color get() {
                return Color(4278210201)
            }

            override val muted: Color get() {
                return Color(4278266207)
            }

            override val border: Color get() {
                return Color(4278210201)
            }

            override val text: Color get() {
                return Color(4278210201)
            }
        }
        /**
         * Backs accentVeryStrong. Base and border are 4294967295, the largest 32-bit value, so
         * every channel including alpha is at its maximum; palette79 (white) uses the same value
         * throughout. Active, muted and text share 4293654015.
         */
        private val palette6: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4278206848)
            }

            override val active: Color get() {
                return Color(4293654015)
            }

            override val muted: Color get() {
                return Color(4293654015)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4293654015)
            }
        }
        /**
         * Backs accentVerySubtle. Base and border use the brandRoyalBlue value 4278266207, and
         * active and text share 4278206848. Muted, 4278262850, is the value palette62 uses for
         * active, muted and text.
         */
        private val palette7: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278266207)
            }

            override val hover: Color get() {
                return Color(4293654015)
            }

            override val active: Color get() {
                return Color(4278206848)
            }

            override val muted: Color get() {
                return Color(4278262850)
            }

            override val border: Color get() {
                return Color(4278266207)
            }

            override val text: Color get() {
                return Color(4278206848)
            }
        }
        /**
         * Backs accentSecondaryDefault. Five slots hold 4294933248 and only border differs, at
         * 4294965996. In this palette and in palette9 to palette14, border does not copy base.
         */
        private val palette8: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294933248)
            }

            override val hover: Color get() {
                return Color(4294933248)
            }

            override val active: Color get() {
                return Color(4294933248)
            }

            override val muted: Color get() {
                return Color(4294933248)
            }

            override val border: Color get() {
                return Color(4294965996)
            }

            override val text: Color get() {
                return Color(4294933248)
            }
        }
        /**
         * Backs accentSecondaryEmphasis. Base and hover share 4293420546, which palette66 repeats
         * in all slots. Active, muted and text share 4294939402, and border reuses palette8's
         * 4294965996.
         */
        private val palette9: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4293420546)
            }

            override val hover: Color get() {
                return Color(4293420546)
            }

            override val active: Color get() {
                return Color(4294939402)
            }

            override val muted: Color get() {
                return Color(4294939402)
            }

            override val border: Color get() {
                return Color(4294965996)
            }

            override val text: Color get() {
                return Color(4294939402)
            }
        }
        /**
         * Backs accentSecondaryMuted. Active, muted and text take 4293420546, which is palette9's
         * base. Base and hover are 4294960293 and border is 4294964179.
         */
        private val palette10: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294960293)
            }

            override val hover: Color get() {
                return Color(4294960293)
            }

            override val active: Color get() {
                return Color(4293420546)
            }

            override val muted: Color get() {
                return Color(4293420546)
            }

            override val border: Color get() {
                return Color(4294964179)
            }

            override val text: Color get() {
                return Color(4293420546)
            }
        }
        /**
         * Backs accentSecondaryStrong. Base and hover are 4288759051, active and text are
         * 4294946354, muted is 4294964179 and border is 4294965996. Like palette13, it keeps muted
         * apart from active and text.
         */
        private val palette11: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4288759051)
            }

            override val hover: Color get() {
                return Color(4288759051)
            }

            override val active: Color get() {
                return Color(4294946354)
            }

            override val muted: Color get() {
                return Color(4294964179)
            }

            override val border: Color get() {
                return Color(4294965996)
            }

            override val text: Color get() {
                return Color(4294946354)
            }
        }
        /**
         * Backs accentSecondarySubtle. Its base and border are palette10's border and base
         * swapped, 4294964179 and 4294960293. Active, muted and text hold 4288759051, which is
         * palette11's base and the uniform value of palette67.
         */
        private val palette12: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294964179)
            }

            override val hover: Color get() {
                return Color(4294964179)
            }

            override val active: Color get() {
                return Color(4288759051)
            }

            override val muted: Color get() {
                return Color(4288759051)
            }

            override val border: Color get() {
                return Color(4294960293)
            }

            override val text: Color get() {
                return Color(4288759051)
            }
        }
        /**
         * Backs accentSecondaryVeryStrong. Base and hover share 4286724876 and active and text
         * share 4294954605. Muted, 4294965996, matches palette8's border, and border is
         * 4294967295, the value in every slot of palette79.
         */
        private val palette13: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4286724876)
            }

            override val hover: Color get() {
                return Color(4286724876)
            }

            override val active: Color get() {
                return Color(4294954605)
            }

            override val muted: Color get() {
                return Color(4294965996)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4294954605)
            }
        }
        /**
         * Backs accentSecondaryVerySubtle. Base and hover hold 4294965996, which palette13 uses
         * for muted. Border, 4294954605, is palette13's active. Active, muted and text share
         * 4282784516.
         */
        private val palette14: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294965996)
            }

            override val hover: Color get() {
                return Color(4294965996)
            }

            override val active: Color get() {
                return Color(4282784516)
            }

            override val muted: Color get() {
                return Color(4282784516)
            }

            override val border: Color get() {
                return Color(4294954605)
            }

            override val text: Color get() {
                return Color(4282784516)
            }
        }
        /**
         * Backs backgroundCanvas, where border again copies base at 4278206848. Hover is
         * 4294967295 and active is 4280559403. Muted and text share 4279638300, which is also the
         * hover of palette46 and palette69.
         */
        private val palette15: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278206848)
            }

            override val hover: Color get() {
                return Color(4294967295)
            }

            override val active: Color get() {
                return Color(4280559403)
            }

            override val muted: Color get() {
                return Color(4279638300)
            }

            override val border: Color get() {
                return Color(4278206848)
            }

            override val text: Color get() {
                return Color(4279638300)
            }
        }
        /**
         * Backs backgroundDiffused. Active 4285889666, and muted and text at 4284047721, are also
         * palette26's values. Base and border (4278266207 here) and hover (4292863208) set the two
         * apart.
         */
        private val palette16: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278266207)
            }

            override val hover: Color get() {
                return Color(4292863208)
            }

            override val active: Color get() {
                return Color(4285889666)
            }

            override val muted: Color get() {
                return Color(4284047721)
            }

            override val border: Color get() {
                return Color(4278266207)
            }

            override val text: Color get() {
                return Color(4284047721)
            }
        }
        /**
         * Backs backgroundDisabled. Base and border are 4278210201 and hover is 4293520880.
         * Active, muted and text all return 4281546557, so those three slots give equal Colors.
         */
        private val palette17: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278210201)
            }

            override val hover: Color get() {
                return Color(4293520880)
            }

            override val active: Color get() {
                return Color(4281546557)
            }

            override val muted: Color get() {
                return Color(4281546557)
            }

            override val border: Color get() {
                return Color(4278210201)
            }

            override val text: Color get() {
                return Color(4281546557)
            }
        }
        /**
         * Backs backgroundErrorDefault. Base and border are 4278219747, which is also palette1's
         * hover and the base of palettes 19, 24 and 25. Hover 4294962155 and the shared active,
         * muted and text value 4285010690 appear in no other palette.
         */
        private val palette18: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278219747)
            }

            override val hover: Color get() {
                return Color(4294962155)
            }

            override val active: Color get() {
                return Color(4285010690)
            }

            override val muted: Color get() {
                return Color(4285010690)
            }

            override val border: Color get() {
                return Color(4278219747)
            }

            override val text: Color get() {
                return Color(4285010690)
            }
        }
        /**
         * Backs backgroundInfoDefault. It shares base and border 4278219747 with palette18 and
         * palette24. Hover is 4293261055, and active, muted and text are 4278206848, the base of
         * backgroundCanvas.
         */
        private val palette19: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278219747)
            }

            override val hover: Color get() {
                return Color(4293261055)
            }

            override val active: Color get() {
                return Color(4278206848)
            }

            override val muted: Color get() {
                return Color(4278206848)
            }

            override val border: Color get() {
                return Color(4278219747)
            }

            override val text: Color get() {
                return Color(4278206848)
            }
        }
        /**
         * Backs backgroundMuted. Base and border are 4278210201, hover 4292863208, active
         * 4284047721, and muted and text 4281546557. Palette27 repeats all six values, and
         * palette28 repeats all but base and border.
         */
        private val palette20: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278210201)
            }

            override val hover: Color get() {
                return Color(4292863208)
            }

            override val active: Color get() {
                return Color(4284047721)
            }

            override val muted: Color get() {
                return Color(4281546557)
            }

            override val border: Color get() {
                return Color(4278210201)
            }

            override val text: Color get() {
                return Color(4281546557)
            }
        }
        /**
         * Backs backgroundReversed. Five slots hold 4293520880; only hover differs, at 4280559403,
         * which is backgroundCanvas's active value.
         */
        private val palette21: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4293520880)
            }

            override val hover: Color get() {
                return Color(4280559403)
            }

            override val active: Color get() {
                return Color(4293520880)
            }

            override val muted: Color get() {
                return Color(4293520880)
            }

            override val border: Color get() {
                return Color(4293520880)
            }

            override val text: Color get() {
                return Color(4293520880)
            }
        }
        /**
         * Backs backgroundSuccessDefault. Base and border share 4278216652 with several other
         * palettes. Hover 4293654512 and the shared active, muted and text value 4278727963 appear
         * nowhere else in the companion.
         */
        private val palette22: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278216652)
            }

            override val hover: Color get() {
                return Color(4293654512)
            }

            override val active: Color get() {
                return Color(4278727963)
            }

            override val muted: Color get() {
                return Color(4278727963)
            }

            override val border: Color get() {
                return Color(4278216652)
            }

            override val text: Color get() {
                return Color(4278727963)
            }
        }
        /**
         * Backs backgroundSurface. Base and border are 4278210201. Hover is 4294112759, the
         * active, muted and text value of palette35 and palette57. Active, muted and text are
         * 4280559403.
         */
        private val palette23: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278210201)
            }

            override val hover: Color get() {
                return Color(4294112759)
            }

            override val active: Color get() {
                return Color(4280559403)
            }

            override val muted: Color get() {
                return Color(4280559403)
            }

            override val border: Color get() {
                return Color(4278210201)
            }

            override val text: Color get() {
                return Color(4280559403)
            }
        }
        /**
         * Backs backgroundWarningDefault. Base and border are 4278219747, as in palettes 18 and
         * 19. Hover 4294965739 and the active, muted and text value 4281541899 occur only here.
         */
        private val palette24: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278219747)
            }

            override val hover: Color get() {
                return Color(4294965739)
            }

            override val active: Color get() {
                return Color(4281541899)
            }

            override val muted: Color get() {
                return Color(4281541899)
            }

            override val border: Color get() {
                return Color(4278219747)
            }

            override val text: Color get() {
                return Color(4281541899)
            }
        }
        /**
         * Backs borderDefault. Unlike most palettes, text (4285889666) departs from active and
         * muted. Those two share 4287600284 with hover, so hover, active and muted return equal
         * Colors.
         */
        private val palette25: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278219747)
            }

            override val hover: Color get() {
                return Color(4287600284)
            }

            override val active: Color get() {
                return Color(4287600284)
            }

            override val muted: Color get() {
                return Color(4287600284)
            }

            override val border: Color get() {
                return Color(4278219747)
            }

            override val text: Color get() {
                return Color(4285889666)
            }
        }
        /**
         * Backs borderDiffused. Base and border are 4278216652 and hover is 4291744985. Only
         * active, muted and text carry over from palette16.
         */
        private val palette26: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278216652)
            }

            override val hover: Color get() {
                return Color(4291744985)
            }

            override val active: Color get() {
                return Color(4285889666)
            }

            override val muted: Color get() {
                return Color(4284047721)
            }

            override val border: Color get() {
                return Color(4278216652)
            }

            override val text: Color get() {
                return Color(4284047721)
            }
        }
        /**
         * Backs borderDisabled with the same six values as palette20, held as a separate object,
         * so changing one leaves the other token as it was.
         */
        private val palette27: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278210201)
            }

            override val hover: Color get() {
                return Color(4292863208)
            }

            override val active: Color get() {
                return Color(4284047721)
            }

            override val muted: Color get() {
                return Color(4281546557)
            }

            override val border: Color get() {
                return Color(4278210201)
            }

            override val text: Color get() {
                return Color(4281546557)
            }
        }
        /**
         * Backs borderMuted. Hover, active, muted and text equal palette27's. Only base and
         * border, 4278216652 here instead of 4278210201, tell the two apart.
         */
        private val palette28: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278216652)
            }

            override val hover: Color get() {
                return Color(4292863208)
            }

            override val active: Color get() {
                return Color(4284047721)
            }

            override val muted: Color get() {
                return Color(4281546557)
            }

            override val border: Color get() {
                return Color(4278216652)
            }

            override val text: Color get() {
                return Color(4281546557)
            }
        }
        /**
         * Backs borderStrong. Base and border are 4283279103 (palette1's active) and hover is
         * 4284047721. Active is 4292863208 (palette59's uniform value), and muted and text are
         * 4291744985.
         */
        private val palette29: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4283279103)
            }

            override val hover: Color get() {
                return Color(4284047721)
            }

            override val active: Color get() {
                return Color(4292863208)
            }

            override val muted: Color get() {
                return Color(4291744985)
            }

            override val border: Color get() {
                return Color(4283279103)
            }

            override val text: Color get() {
                return Color(4291744985)
            }
        }
        /**
         * Backs borderSubtle. Base and border are 4278210201, and muted and text are 4280559403.
         * Hover 4293520880 and active 4281546557 repeat palette17's hover and active.
         */
        private val palette30: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278210201)
            }

            override val hover: Color get() {
                return Color(4293520880)
            }

            override val active: Color get() {
                return Color(4281546557)
            }

            override val muted: Color get() {
                return Color(4280559403)
            }

            override val border: Color get() {
                return Color(4278210201)
            }

            override val text: Color get() {
                return Color(4280559403)
            }
        }
        /**
         * Backs brandDefault and is uniform: all six slots return 4280193279, so hover, active and
         * muted never differ from base.
         */
        private val palette31: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4280193279)
            }

            override val hover: Color get() {
                return Color(4280193279)
            }

            override val active: Color get() {
                return Color(4280193279)
            }

            override val muted: Color get() {
                return Color(4280193279)
            }

            override val border: Color get() {
                return Color(4280193279)
            }

            override val text: Color get() {
                return Color(4280193279)
            }
        }
        /**
         * Backs brandJasmine, uniform at 4294499966. The same value is the active, muted and text
         * of palette51 and palette73, and the hover of palette53 and palette74.
         */
        private val palette32: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294499966)
            }

            override val hover: Color get() {
                return Color(4294499966)
            }

            override val active: Color get() {
                return Color(4294499966)
            }

            override val muted: Color get() {
                return Color(4294499966)
            }

            override val border: Color get() {
                return Color(4294499966)
            }

            override val text: Color get() {
                return Color(4294499966)
            }
        }
        /**
         * Backs brandRoyalBlue, uniform at 4278266207, which is also the base and border of
         * palettes 7 and 16.
         */
        private val palette33: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278266207)
            }

            override val hover: Color get() {
                return Color(4278266207)
            }

            override val active: Color get() {
                return Color(4278266207)
            }

            override val muted: Color get() {
                return Color(4278266207)
            }

            override val border: Color get() {
                return Color(4278266207)
            }

            override val text: Color get() {
                return Color(4278266207)
            }
        }
        /**
         * Backs brandTomato, uniform at 4294930002. Palette38 reuses this value for active, muted
         * and text.
         */
        private val palette34: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294930002)
            }

            override val hover: Color get() {
                return Color(4294930002)
            }

            override val active: Color get() {
                return Color(4294930002)
            }

            override val muted: Color get() {
                return Color(4294930002)
            }

            override val border: Color get() {
                return Color(4294930002)
            }

            override val text: Color get() {
                return Color(4294930002)
            }
        }
        /**
         * Backs foregroundDefault. Base and border are 4294967295, hover 4281546557, and active,
         * muted and text 4294112759. Palette57 repeats all six values.
         */
        private val palette35: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4281546557)
            }

            override val active: Color get() {
                return Color(4294112759)
            }

            override val muted: Color get() {
                return Color(4294112759)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4294112759)
            }
        }
        /**
         * Backs foregroundDisabled. Base and border are 4278216652, hover 4290363588, and active,
         * muted and text 4285889666. Palette58 repeats all six values.
         */
        private val palette36: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278216652)
            }

            override val hover: Color get() {
                return Color(4290363588)
            }

            override val active: Color get() {
                return Color(4285889666)
            }

            override val muted: Color get() {
                return Color(4285889666)
            }

            override val border: Color get() {
                return Color(4278216652)
            }

            override val text: Color get() {
                return Color(4285889666)
            }
        }
        /**
         * Backs foregroundEmphasis. Base and border are 4294967295 and hover is 4280559403.
         * Active, muted and text are 4293520880, the value that fills five slots of palette21.
         */
        private val palette37: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4280559403)
            }

            override val active: Color get() {
                return Color(4293520880)
            }

            override val muted: Color get() {
                return Color(4293520880)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4293520880)
            }
        }
        /**
         * Backs foregroundErrorDefault. Base and border are 4294967295 and hover is 4292882453.
         * The other three slots return brandTomato's value, 4294930002.
         */
        private val palette38: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4292882453)
            }

            override val active: Color get() {
                return Color(4294930002)
            }

            override val muted: Color get() {
                return Color(4294930002)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4294930002)
            }
        }
        /**
         * Backs foregroundErrorReversed. Hover and muted share 4294938232, and active and text
         * share 4292090880. Palette40 holds the same two values but in other slots.
         */
        private val palette39: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4294938232)
            }

            override val active: Color get() {
                return Color(4292090880)
            }

            override val muted: Color get() {
                return Color(4294938232)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4292090880)
            }
        }
        /**
         * Backs foregroundErrorStrong. Hover is 4292090880 and active and muted share 4294938232.
         * Text, 4294951349, is its own value rather than a copy of active.
         */
        private val palette40: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4292090880)
            }

            override val active: Color get() {
                return Color(4294938232)
            }

            override val muted: Color get() {
                return Color(4294938232)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4294951349)
            }
        }
        /**
         * Backs foregroundExtraSubtle. Base and border are 4286628095 and hover is 4285889666.
         * Active, muted and text are 4291744985, the muted and text value of palette29.
         */
        private val palette41: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4286628095)
            }

            override val hover: Color get() {
                return Color(4285889666)
            }

            override val active: Color get() {
                return Color(4291744985)
            }

            override val muted: Color get() {
                return Color(4291744985)
            }

            override val border: Color get() {
                return Color(4286628095)
            }

            override val text: Color get() {
                return Color(4291744985)
            }
        }
        /**
         * Backs foregroundInfoDefault. Base and border are 4294967295, hover is 4278216652, and
         * active, muted and text are 4278219747.
         */
        private val palette42: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4278216652)
            }

            override val active: Color get() {
                return Color(4278219747)
            }

            override val muted: Color get() {
                return Color(4278219747)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4278219747)
            }
        }
        /**
         * Backs foregroundInfoReversed. Hover and muted share 4280193279, brandDefault's value,
         * and active and text share 4278210201. Palette44 places these two values differently.
         */
        private val palette43: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4280193279)
            }

            override val active: Color get() {
                return Color(4278210201)
            }

            override val muted: Color get() {
                return Color(4280193279)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4278210201)
            }
        }
        /**
         * Backs foregroundInfoStrong. Hover is 4278210201, active and muted are 4280193279, and
         * text is 4286956543, a value only this palette uses.
         */
        private val palette44: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4278210201)
            }

            override val active: Color get() {
                return Color(4280193279)
            }

            override val muted: Color get() {
                return Color(4280193279)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4286956543)
            }
        }
        /**
         * Backs foregroundReversed. Every slot except hover returns 4278190080, palette77's
         * uniform value, and hover is 4294967295. Palette46 puts 4294967295 where this palette has
         * 4278190080, but gives hover a third value.
         */
        private val palette45: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278190080)
            }

            override val hover: Color get() {
                return Color(4294967295)
            }

            override val active: Color get() {
                return Color(4278190080)
            }

            override val muted: Color get() {
                return Color(4278190080)
            }

            override val border: Color get() {
                return Color(4278190080)
            }

            override val text: Color get() {
                return Color(4278190080)
            }
        }
        /**
         * Backs foregroundStrong. Every slot is 4294967295 except hover, which is 4279638300, the
         * muted and text value of backgroundCanvas.
         */
        private val palette46: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4279638300)
            }

            override val active: Color get() {
                return Color(4294967295)
            }

            override val muted: Color get() {
                return Color(4294967295)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4294967295)
            }
        }
        /**
         * Backs foregroundSubtle. Base and border are 4293654015, hover 4284047721, and active,
         * muted and text 4292863208. Palette60 repeats all six values.
         */
        private val palette47: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4293654015)
            }

            override val hover: Color get() {
                return Color(4284047721)
            }

            override val active: Color get() {
                return Color(4292863208)
            }

            override val muted: Color get() {
                return Color(4292863208)
            }

            override val border: Color get() {
                return Color(4293654015)
            }

            override val text: Color get() {
                return Color(4292863208)
            }
        }
        /**
         * Backs foregroundSuccessDefault. Base and border are 4293654015. Hover 4279469637 and the
         * active, muted and text value 4284334985 are used by no other palette.
         */
        private val palette48: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4293654015)
            }

            override val hover: Color get() {
                return Color(4279469637)
            }

            override val active: Color get() {
                return Color(4284334985)
            }

            override val muted: Color get() {
                return Color(4284334985)
            }

            override val border: Color get() {
                return Color(4293654015)
            }

            override val text: Color get() {
                return Color(4284334985)
            }
        }
        /**
         * Backs foregroundSuccessReversed. Hover and muted share 4288929212, and active and text
         * share 4279334461. Palette50 holds these two values in other slots.
         */
        private val palette49: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4288929212)
            }

            override val active: Color get() {
                return Color(4279334461)
            }

            override val muted: Color get() {
                return Color(4288929212)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4279334461)
            }
        }
        /**
         * Backs foregroundSuccessStrong. Hover takes palette49's active value 4279334461, and
         * active, muted and text take palette49's hover value 4288929212.
         */
        private val palette50: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4279334461)
            }

            override val active: Color get() {
                return Color(4288929212)
            }

            override val muted: Color get() {
                return Color(4288929212)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4288929212)
            }
        }
        /**
         * Backs foregroundWarningDefault. Hover is 4289101865, and active, muted and text are
         * 4294499966, brandJasmine's value. Palette53 swaps these two, and palette73 repeats this
         * palette exactly.
         */
        private val palette51: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4289101865)
            }

            override val active: Color get() {
                return Color(4294499966)
            }

            override val muted: Color get() {
                return Color(4294499966)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4294499966)
            }
        }
        /**
         * Backs foregroundWarningEmphasis. Base and border are 4294967295, and hover, active,
         * muted and text are all 4293245497. Palette76 repeats these values.
         */
        private val palette52: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4293245497)
            }

            override val active: Color get() {
                return Color(4293245497)
            }

            override val muted: Color get() {
                return Color(4293245497)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4293245497)
            }
        }
        /**
         * Backs foregroundWarningMuted. It is palette51 with hover and the active, muted and text
         * group exchanged: hover is 4294499966 and the other three are 4289101865. Palette74
         * repeats it.
         */
        private val palette53: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4294499966)
            }

            override val active: Color get() {
                return Color(4289101865)
            }

            override val muted: Color get() {
                return Color(4289101865)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4289101865)
            }
        }
        /**
         * Backs foregroundWarningReversed. Hover and muted share 4294633647, and active and text
         * share 4284697621. Palettes 39, 43 and 49 split their slots the same way.
         */
        private val palette54: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4294633647)
            }

            override val active: Color get() {
                return Color(4284697621)
            }

            override val muted: Color get() {
                return Color(4294633647)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4284697621)
            }
        }
        /**
         * Backs foregroundWarningStrong. Hover is 4284697621 and active, muted and text are
         * 4294633647, which are palette54's values regrouped. Palette75 repeats this palette.
         */
        private val palette55: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4284697621)
            }

            override val active: Color get() {
                return Color(4294633647)
            }

            override val muted: Color get() {
                return Color(4294633647)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4294633647)
            }
        }
        /**
         * Backs foregroundWarningSubtle. Base and border are 4286628095. Hover, 4294633647, comes
         * from palette54, and active, muted and text, 4289101865, come from palette51's hover.
         */
        private val palette56: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4286628095)
            }

            override val hover: Color get() {
                return Color(4294633647)
            }

            override val active: Color get() {
                return Color(4289101865)
            }

            override val muted: Color get() {
                return Color(4289101865)
            }

            override val border: Color get() {
                return Color(4286628095)
            }

            override val text: Color get() {
                return Color(4289101865)
            }
        }
        /**
         * Backs foregroundOnDarkDefault with the same six values as palette35.
         */
        private val palette57: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4281546557)
            }

            override val active: Color get() {
                return Color(4294112759)
            }

            override val muted: Color get() {
                return Color(4294112759)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4294112759)
            }
        }
        /**
         * Backs foregroundOnDarkDisabled with the same six values as palette36.
         */
        private val palette58: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278216652)
            }

            override val hover: Color get() {
                return Color(4290363588)
            }

            override val active: Color get() {
                return Color(4285889666)
            }

            override val muted: Color get() {
                return Color(4285889666)
            }

            override val border: Color get() {
                return Color(4278216652)
            }

            override val text: Color get() {
                return Color(4285889666)
            }
        }
        /**
         * Backs foregroundOnDarkMuted, uniform at 4292863208. This is also borderStrong's active
         * and foregroundSubtle's active, muted and text.
         */
        private val palette59: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4292863208)
            }

            override val hover: Color get() {
                return Color(4292863208)
            }

            override val active: Color get() {
                return Color(4292863208)
            }

            override val muted: Color get() {
                return Color(4292863208)
            }

            override val border: Color get() {
                return Color(4292863208)
            }

            override val text: Color get() {
                return Color(4292863208)
            }
        }
        /**
         * Backs foregroundOnDarkSubtle with the same six values as palette47.
         */
        private val palette60: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4293654015)
            }

            override val hover: Color get() {
                return Color(4284047721)
            }

            override val active: Color get() {
                return Color(4292863208)
            }

            override val muted: Color get() {
                return Color(4292863208)
            }

            override val border: Color get() {
                return Color(4293654015)
            }

            override val text: Color get() {
                return Color(4292863208)
            }
        }
        /**
         * Backs onAccentAlt. Base and border are 4278210201 and the other four slots are
         * 4294967295.
         */
        private val palette61: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278210201)
            }

            override val hover: Color get() {
                return Color(4294967295)
            }

            override val active: Color get() {
                return Color(4294967295)
            }

            override val muted: Color get() {
                return Color(4294967295)
            }

            override val border: Color get() {
                return Color(4278210201)
            }

            override val text: Color get() {
                return Color(4294967295)
            }
        }
        /**
         * Backs onAccentDefault. Base and border are 4278206848, hover 4294967295, and active,
         * muted and text 4278262850. Palette68 repeats all six values.
         */
        private val palette62: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278206848)
            }

            override val hover: Color get() {
                return Color(4294967295)
            }

            override val active: Color get() {
                return Color(4278262850)
            }

            override val muted: Color get() {
                return Color(4278262850)
            }

            override val border: Color get() {
                return Color(4278206848)
            }

            override val text: Color get() {
                return Color(4278262850)
            }
        }
        /**
         * Backs onAccentDisabled. Base and border are 4280193279, hover 4278206848, and active,
         * muted and text 4278216652.
         */
        private val palette63: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4280193279)
            }

            override val hover: Color get() {
                return Color(4278206848)
            }

            override val active: Color get() {
                return Color(4278216652)
            }

            override val muted: Color get() {
                return Color(4278216652)
            }

            override val border: Color get() {
                return Color(4280193279)
            }

            override val text: Color get() {
                return Color(4278216652)
            }
        }
        /**
         * Backs onAccentMuted. Base and border are 4286628095, and hover, active, muted and text
         * are all 4278210201.
         */
        private val palette64: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4286628095)
            }

            override val hover: Color get() {
                return Color(4278210201)
            }

            override val active: Color get() {
                return Color(4278210201)
            }

            override val muted: Color get() {
                return Color(4278210201)
            }

            override val border: Color get() {
                return Color(4286628095)
            }

            override val text: Color get() {
                return Color(4278210201)
            }
        }
        /**
         * Backs onAccentSecondaryDefault. Every slot except border is 4294967295. Border is
         * 4294933248, the value in five slots of palette8. This is the only palette outside
         * palette8 to palette14 whose border differs from base.
         */
        private val palette65: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4294967295)
            }

            override val active: Color get() {
                return Color(4294967295)
            }

            override val muted: Color get() {
                return Color(4294967295)
            }

            override val border: Color get() {
                return Color(4294933248)
            }

            override val text: Color get() {
                return Color(4294967295)
            }
        }
        /**
         * Backs onAccentSecondaryDisabled, uniform at 4293420546, which is palette9's base and
         * hover.
         */
        private val palette66: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4293420546)
            }

            override val hover: Color get() {
                return Color(4293420546)
            }

            override val active: Color get() {
                return Color(4293420546)
            }

            override val muted: Color get() {
                return Color(4293420546)
            }

            override val border: Color get() {
                return Color(4293420546)
            }

            override val text: Color get() {
                return Color(4293420546)
            }
        }
        /**
         * Backs onAccentSecondaryMuted, uniform at 4288759051, which is palette11's base and
         * hover.
         */
        private val palette67: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4288759051)
            }

            override val hover: Color get() {
                return Color(4288759051)
            }

            override val active: Color get() {
                return Color(4288759051)
            }

            override val muted: Color get() {
                return Color(4288759051)
            }

            override val border: Color get() {
                return Color(4288759051)
            }

            override val text: Color get() {
                return Color(4288759051)
            }
        }
        /**
         * Backs onBrandDefault with the same six values as palette62.
         */
        private val palette68: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278206848)
            }

            override val hover: Color get() {
                return Color(4294967295)
            }

            override val active: Color get() {
                return Color(4278262850)
            }

            override val muted: Color get() {
                return Color(4278262850)
            }

            override val border: Color get() {
                return Color(4278206848)
            }

            override val text: Color get() {
                return Color(4278262850)
            }
        }
        /**
         * Backs scrimDefault. The value 3841982464 is below 4278190080, so its alpha byte is under
         * 255. Dividing by 16777216 gives exactly 229, so the 24 colour bits are zero. Only hover
         * differs, at 4279638300, and it is opaque.
         */
        private val palette69: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(3841982464)
            }

            override val hover: Color get() {
                return Color(4279638300)
            }

            override val active: Color get() {
                return Color(3841982464)
            }

            override val muted: Color get() {
                return Color(3841982464)
            }

            override val border: Color get() {
                return Color(3841982464)
            }

            override val text: Color get() {
                return Color(3841982464)
            }
        }
        /**
         * Backs scrimStrong, uniform at 3422552064. That is exactly 204 × 16777216, so alpha is
         * 204 of 255 and the colour bits are zero, which is less opaque than palette69's 229.
         */
        private val palette70: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(3422552064)
            }

            override val hover: Color get() {
                return Color(3422552064)
            }

            override val active: Color get() {
                return Color(3422552064)
            }

            override val muted: Color get() {
                return Color(3422552064)
            }

            override val border: Color get() {
                return Color(3422552064)
            }

            override val text: Color get() {
                return Color(3422552064)
            }
        }
        /**
         * Backs scrimSubtle, uniform at 2566914048. That is exactly 153 × 16777216, so alpha is
         * 153 and the colour bits are zero, the lowest alpha of the three scrim palettes.
         */
        private val palette71: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(2566914048)
            }

            override val hover: Color get() {
                return Color(2566914048)
            }

            override val active: Color get() {
                return Color(2566914048)
            }

            override val muted: Color get() {
                return Color(2566914048)
            }

            override val border: Color get() {
                return Color(2566914048)
            }

            override val text: Color get() {
                return Color(2566914048)
            }
        }
        /**
         * Backs shadowDefault. Every slot is at least 4278190080 and so opaque: base and border
         * 4290765055, hover 4281546557, and active, muted and text 4293520880.
         */
        private val palette72: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4290765055)
            }

            override val hover: Color get() {
                return Color(4281546557)
            }

            override val active: Color get() {
                return Color(4293520880)
            }

            override val muted: Color get() {
                return Color(4293520880)
            }

            override val border: Color get() {
                return Color(4290765055)
            }

            override val text: Color get() {
                return Color(4293520880)
            }
        }
        /**
         * Backs warningDefault with the same six values as palette51.
         */
        private val palette73: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4289101865)
            }

            override val active: Color get() {
                return Color(4294499966)
            }

            override val muted: Color get() {
                return Color(4294499966)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4294499966)
            }
        }
        /**
         * Backs warningMuted with the same six values as palette53.
         */
        private val palette74: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4294499966)
            }

            override val active: Color get() {
                return Color(4289101865)
            }

            override val muted: Color get() {
                return Color(4289101865)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4289101865)
            }
        }
        /**
         * Backs warningStrong with the same six values as palette55.
         */
        private val palette75: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4284697621)
            }

            override val active: Color get() {
                return Color(4294633647)
            }

            override val muted: Color get() {
                return Color(4294633647)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4294633647)
            }
        }
        /**
         * Backs warningSubtle with the same six values as palette52.
         */
        private val palette76: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4293245497)
            }

            override val active: Color get() {
                return Color(4293245497)
            }

            override val muted: Color get() {
                return Color(4293245497)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4293245497)
            }
        }
        /**
         * Backs black, uniform at 4278190080. That is exactly 255 × 16777216, so alpha is 255 and
         * every colour bit is zero.
         */
        private val palette77: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4278190080)
            }

            override val hover: Color get() {
                return Color(4278190080)
            }

            override val active: Color get() {
                return Color(4278190080)
            }

            override val muted: Color get() {
                return Color(4278190080)
            }

            override val border: Color get() {
                return Color(4278190080)
            }

            override val text: Color get() {
                return Color(4278190080)
            }
        }
        /**
         * Backs transparent, uniform at 16777215. That is one below 16777216, so the alpha byte is
         * 0 and the slot draws nothing, even though its low 24 colour bits are all ones.
         */
        private val palette78: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(16777215)
            }

            override val hover: Color get() {
                return Color(16777215)
            }

            override val active: Color get() {
                return Color(16777215)
            }

            override val muted: Color get() {
                return Color(16777215)
            }

            override val border: Color get() {
                return Color(16777215)
            }

            override val text: Color get() {
                return Color(16777215)
            }
        }
        /**
         * Backs white, uniform at 4294967295, the largest 32-bit value, so alpha and all three
         * colour channels are at 255.
         */
        private val palette79: ColorSet = object : ColorSet {
            override val base: Color get() {
                return Color(4294967295)
            }

            override val hover: Color get() {
                return Color(4294967295)
            }

            override val active: Color get() {
                return Color(4294967295)
            }

            override val muted: Color get() {
                return Color(4294967295)
            }

            override val border: Color get() {
                return Color(4294967295)
            }

            override val text: Color get() {
                return Color(4294967295)
            }
        }
    }




    /**
     * Each token getter returns a companion object rather than building a new one, so reading a
     * token twice gives the same reference. OnAccentDefault and onBrandDefault match slot for slot
     * but are separate objects: === between them is false, while each pair of slot Colors compares
     * equal.
     */
    override val onAccentDefault: ColorSet get() {
        return palette62;
    }

    /**
     * Shares every slot value with borderDisabled. The anonymous palettes do not override equals,
     * so comparing the two ColorSets with == compares identity and returns false.
     */
    override val backgroundMuted: ColorSet get() {
        return palette20;
    }

    /**
     * Gives the same slot values as foregroundOnDarkDefault. Editing palette35 alone would make
     * the two tokens diverge.
     */
    override val foregroundDefault: ColorSet get() {
        return palette35;
    }

    /**
     * Uniform palette, so every slot of this token returns the same Color, 4288759051.
     */
    override val onAccentSecondaryMuted: ColorSet get() {
        return palette67;
    }

    /**
     * Uniform palette whose single value also shows up in accentDefault, accentEmphasis,
     * foregroundInfoReversed, foregroundInfoStrong and onAccentDisabled.
     */
    override val brandDefault: ColorSet get() {
        return palette31;
    }

    override val foregroundInfoStrong: ColorSet get() {
        return palette44;
    }

    override val foregroundOnDarkMuted: ColorSet get() {
        return palette59;
    }

    /**
     * Gives the same slot values as foregroundSubtle, from a separate object.
     */
    override val foregroundOnDarkSubtle: ColorSet get() {
        return palette60;
    }

    /**
     * Shares active, muted and text with borderDiffused but differs in base, border and hover.
     */
    override val backgroundDiffused: ColorSet get() {
        return palette16;
    }

    override val backgroundDisabled: ColorSet get() {
        return palette17;
    }

    override val accentSecondaryStrong: ColorSet get() {
        return palette11;
    }

    override val warningMuted: ColorSet get() {
        return palette74;
    }

    override val onAccentSecondaryDisabled: ColorSet get() {
        return palette66;
    }

    /**
     * Base, active, muted, border and text here equal every slot of black. Only hover differs.
     */
    override val foregroundReversed: ColorSet get() {
        return palette45;
    }

    override val brandTomato: ColorSet get() {
        return palette34;
    }

    override val backgroundWarningDefault: ColorSet get() {
        return palette24;
    }

    /**
     * Slot for slot equal to onAccentDefault; see palette62.
     */
    override val onBrandDefault: ColorSet get() {
        return palette68;
    }

    override val foregroundWarningDefault: ColorSet get() {
        // Gives the same values as warningDefault, from a separate object.
        return palette51;
    }

    override val accentSecondaryVerySubtle: ColorSet get() {
        return palette14;
    }

    override val accentStrong: ColorSet get() {
        return palette4;
    }

    override val foregroundErrorReversed: ColorSet get() {
        return palette39;
    }

    /**
     * Partly transparent in every slot, with the lowest alpha of the three scrim tokens (153).
     */
    override val scrimSubtle: ColorSet get() {
        return palette71;
    }

    override val warningDefault: ColorSet get() {
        return palette73;
    }

    override val accentVeryStrong: ColorSet get() {
        return palette6;
    }

    /**
     * Text departs from the value that hover, active and muted share.
     */
    override val borderDefault: ColorSet get() {
        return palette25;
    }

    override val onAccentAlt: ColorSet get() {
        return palette61;
    }

    /**
     * Opaque with all colour bits zero in every slot.
     */
    override val black: ColorSet get() {
        return palette77;
    }

    override val onAccentMuted: ColorSet get() {
        return palette64;
    }

    override val accentSecondaryDefault: ColorSet get() {
        return palette8;
    }

    override val accentSecondarySubtle: ColorSet get() {
        return palette12;
    }

    override val backgroundInfoDefault: ColorSet get() {
        return palette19;
    }

    override val backgroundSurface: ColorSet get() {
        return palette23;
    }

    override val borderStrong: ColorSet get() {
        return palette29;
    }

    override val foregroundSuccessDefault: ColorSet get() {
        return palette48;
    }

    override val foregroundSuccessStrong: ColorSet get() {
        return palette50;
    }

    /**
     * Gives the same values as warningSubtle, from a separate object.
     */
    override val foregroundWarningEmphasis: ColorSet get() {
        return palette52;
    }

    override val foregroundSubtle: ColorSet get() {
        return palette47;
    }

    override val borderSubtle: ColorSet get() {
        return palette30;
    }

    override val onAccentDisabled: ColorSet get() {
        return palette63;
    }

    override val foregroundEmphasis: ColorSet get() {
        return palette37;
    }

    override val backgroundCanvas: ColorSet get() {
        return palette15;
    }

    override val foregroundErrorStrong: ColorSet get() {
        return palette40;
    }

    override val foregroundWarningReversed: ColorSet get() {
        return palette54;
    }

    /**
     * Gives the same values as foregroundWarningStrong.
     */
    override val warningStrong: ColorSet get() {
        return palette75;
    }

    override val brandRoyalBlue: ColorSet get() {
        return palette33;
    }

    override val borderDiffused: ColorSet get() {
        return palette26;
    }

    /**
     * Alpha 229 in every slot except hover, which is fully opaque, so reading hover here gives no
     * see-through effect.
     */
    override val scrimDefault: ColorSet get() {
        return palette69;
    }

    override val accentSecondaryMuted: ColorSet get() {
        return palette10;
    }

    override val foregroundOnDarkDisabled: ColorSet get() {
        // Gives the same values as foregroundDisabled.
        return palette58;
    }

    override val foregroundWarningSubtle: ColorSet get() {
        return palette56;
    }

    override val accentVerySubtle: ColorSet get() {
        return palette7;
    }

    override val warningSubtle: ColorSet get() {
        return palette76;
    }

    override val accentSecondaryVeryStrong: ColorSet get() {
        return palette13;
    }

    override val shadowDefault: ColorSet get() {
        return palette72;
    }

    /**
     * Alpha 204 in every slot, which sits between scrimSubtle's 153 and scrimDefault's 229.
     */
    override val scrimStrong: ColorSet get() {
        return palette70;
    }

    override val accentEmphasis: ColorSet get() {
        return palette2;
    }

    override val brandJasmine: ColorSet get() {
        return palette32;
    }

    override val foregroundInfoReversed: ColorSet get() {
        return palette43;
    }

    /**
     * Gives the same values as warningMuted.
     */
    override val foregroundWarningMuted: ColorSet get() {
        return palette53;
    }

    override val foregroundSuccessReversed: ColorSet get() {
        return palette49;
    }

    override val backgroundErrorDefault: ColorSet get() {
        return palette18;
    }

    override val backgroundSuccessDefault: ColorSet get() {
        return palette22;
    }

    override val foregroundInfoDefault: ColorSet get() {
        return palette42;
    }

    override val accentDefault: ColorSet get() {
        return palette1;
    }

    override val borderDisabled: ColorSet get() {
        return palette27;
    }

    override val accentSubtle: ColorSet get() {
        return palette5;
    }

    override val accentMuted: ColorSet get() {
        return palette3;
    }

    /**
     * Its only non-4294967295 slot is border.
     */
    override val onAccentSecondaryDefault: ColorSet get() {
        return palette65;
    }

    override val foregroundWarningStrong: ColorSet get() {
        return palette55;
    }

    override val foregroundErrorDefault: ColorSet get() {
        return palette38;
    }

    override val foregroundDisabled: ColorSet get() {
        return palette36;
    }

    override val foregroundStrong: ColorSet get() {
        return palette46;
    }

    override val accentSecondaryEmphasis: ColorSet get() {
        return palette9;
    }

    override val borderMuted: ColorSet get() {
        // Differs from borderDisabled only in base and border.
        return palette28;
    }

    override val white: ColorSet get() {
        return palette79;
    }

    /**
     * Every slot has alpha 0, so whatever reads this token draws nothing visible.
     */
    override val transparent: ColorSet get() {
        return palette78;
    }

    override val backgroundReversed: ColorSet get() {
        return palette21;
    }

    /**
     * Gives the same values as foregroundDefault.
     */
    override val foregroundOnDarkDefault: ColorSet get() {
        return palette57;
    }

    /**
     * Its active, muted and text value also appears as borderStrong's muted and text.
     */
    override val foregroundExtraSubtle: ColorSet get() {
        return palette41;
    }
}
