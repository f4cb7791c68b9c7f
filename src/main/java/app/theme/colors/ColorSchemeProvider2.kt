package app.theme.colors

import androidx.compose.ui.graphics.Color

// Single fixed colour scheme: every token returns one shared set of colours.
class ColorSchemeProvider2 private constructor(
) : ColorSchemeProvider {
    /**
     * Holds the single instance and the colour sets it hands out. The constructor is private, so
     * `instance` is the only object of this class. Each token method returns one of these shared
     * sets: the same object on every call, with nothing allocated per call.
     */
    companion object{
        /**
         * Built before palette1 through palette79 are assigned, because companion properties
         * initialise top to bottom. The constructor reads no palette, and the token methods read
         * one only when called, so every field is set by then. A palette read from the
         * constructor, or from an init block placed here, would see null.
         */
        val instance = ColorSchemeProvider2()
        /**
         * Compose reads Color(Long) as 0xAARRGGBB in the low 32 bits, with alpha in the top byte.
         * Kotlin types literals above 2147483647 as Long, so they take this overload. Worked
         * number: 4278190080 is 0xFF000000, the smallest value whose alpha byte is 0xFF, so every
         * literal at or above it is fully opaque. Each set is its own anonymous object
         * implementing the ColorSet interface. An interface cannot override equals, so two sets
         * holding identical colours are still unequal under ==.
         */
        private val palette1: ColorSet = object : ColorSet {
            // Across the sets, color5 often repeats color1 and color6 often repeats color3 or
            // color4. palette8 to palette14 and palette65 break that pattern, so every slot must
            // be read and edited on its own and none can be filled in from another.
            override fun color1(): Color {
                return Color(4293654015)
            }

            override fun color2(): Color {
                return Color(4278219747)
            }

            override fun color3(): Color {
                return Color(4283279103)
            }

            override fun color4(): Color {
                return Color(4280193279)
            }

            override fun color5(): Color {
                return Color(4293654015)
            }

            override fun color6(): Color {
                return Color(4280193279)
            }
        }
        private val palette2: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4293654015)
            }

            override fun color2(): Color {
                return Color(4280193279)
            }

            override fun color3(): Color {
                return Color(4286628095)
            }

            override fun color4(): Color {
                return Color(4283279103)
            }

            override fun color5(): Color {
                return Color(4293654015)
            }

            override fun color6(): Color {
                return Color(4283279103)
            }
        }
        private val palette3: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4286628095)
            }

            override fun color2(): Color {
                return Color(4286628095)
            }

            override fun color3(): Color {
                return Color(4278216652)
            }

            override fun color4(): Color {
                return Color(4278216652)
            }

            override fun color5(): Color {
                return Color(4286628095)
            }

            override fun color6(): Color {
                return Color(4278216652)
            }
        }
        private val palette4: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4293654015)
            }

            override fun color2(): Color {
                return Color(4278210201)
            }

            override fun color3(): Color {
                return Color(4290765055)
            }

            override fun color4(): Color {
                return Color(4290765055)
            }

            override fun color5(): Color {
                return Color(4293654015)
            }

            override fun color6(): Color {
                return Color(4290765055)
            }
        }
        private val palette5: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278210201)
            }

            override fun color2(): Color {
                return Color(4290765055)
            }

            override fun color3(): Color {
                return Color(4278210201)
            }

            override fun color4(): Color {
                return Color(4278266207)
            }

            override fun color5(): Color {
                return Color(4278210201)
            }

            override fun color6(): Color {
                return Color(4278210201)
            }
        }
        private val palette6: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4278206848)
            }

            override fun color3(): Color {
                return Color(4293654015)
            }

            override fun color4(): Color {
                return Color(4293654015)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4293654015)
            }
        }
        private val palette7: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278266207)
            }

            override fun color2(): Color {
                return Color(4293654015)
            }

            override fun color3(): Color {
                return Color(4278206848)
            }

            override fun color4(): Color {
                return Color(4278262850)
            }

            override fun color5(): Color {
                return Color(4278266207)
            }

            override fun color6(): Color {
                return Color(4278206848)
            }
        }
        /**
         * Only color5 differs from the other five slots.
         */
        private val palette8: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294933248)
            }

            override fun color2(): Color {
                return Color(4294933248)
            }

            override fun color3(): Color {
                return Color(4294933248)
            }

            override fun color4(): Color {
                return Color(4294933248)
            }

            override fun color5(): Color {
                return Color(4294965996)
            }

            override fun color6(): Color {
                return Color(4294933248)
            }
        }
        private val palette9: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4293420546)
            }

            override fun color2(): Color {
                return Color(4293420546)
            }

            override fun color3(): Color {
                return Color(4294939402)
            }

            override fun color4(): Color {
                return Color(4294939402)
            }

            override fun color5(): Color {
                return Color(4294965996)
            }

            override fun color6(): Color {
                return Color(4294939402)
            }
        }
        private val palette10: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294960293)
            }

            override fun color2(): Color {
                return Color(4294960293)
            }

            override fun color3(): Color {
                return Color(4293420546)
            }

            override fun color4(): Color {
                return Color(4293420546)
            }

            override fun color5(): Color {
                return Color(4294964179)
            }

            override fun color6(): Color {
                return Color(4293420546)
            }
        }
        private val palette11: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4288759051)
            }

            override fun color2(): Color {
                return Color(4288759051)
            }

            override fun color3(): Color {
                return Color(4294946354)
            }

            override fun color4(): Color {
                return Color(4294964179)
            }

            override fun color5(): Color {
                return Color(4294965996)
            }

            override fun color6(): Color {
                return Color(4294946354)
            }
        }
        private val palette12: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294964179)
            }

            override fun color2(): Color {
                return Color(4294964179)
            }

            override fun color3(): Color {
                return Color(4288759051)
            }

            override fun color4(): Color {
                return Color(4288759051)
            }

            override fun color5(): Color {
                return Color(4294960293)
            }

            override fun color6(): Color {
                return Color(4288759051)
            }
        }
        private val palette13: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4286724876)
            }

            override fun color2(): Color {
                return Color(4286724876)
            }

            override fun color3(): Color {
                return Color(4294954605)
            }

            override fun color4(): Color {
                return Color(4294965996)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4294954605)
            }
        }
        private val palette14: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294965996)
            }

            override fun color2(): Color {
                return Color(4294965996)
            }

            override fun color3(): Color {
                return Color(4282784516)
            }

            override fun color4(): Color {
                return Color(4282784516)
            }

            override fun color5(): Color {
                return Color(4294954605)
            }

            override fun color6(): Color {
                return Color(4282784516)
            }
        }
        private val palette15: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278206848)
            }

            override fun color2(): Color {
                return Color(4294967295)
            }

            override fun color3(): Color {
                return Color(4280559403)
            }

            override fun color4(): Color {
                return Color(4279638300)
            }

            override fun color5(): Color {
                return Color(4278206848)
            }

            override fun color6(): Color {
                return Color(4279638300)
            }
        }
        private val palette16: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278266207)
            }

            override fun color2(): Color {
                return Color(4292863208)
            }

            override fun color3(): Color {
                return Color(4285889666)
            }

            override fun color4(): Color {
                return Color(4284047721)
            }

            override fun color5(): Color {
                return Color(4278266207)
            }

            override fun color6(): Color {
                return Color(4284047721)
            }
        }
        private val palette17: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278210201)
            }

            override fun color2(): Color {
                return Color(4293520880)
            }

            override fun color3(): Color {
                return Color(4281546557)
            }

            override fun color4(): Color {
                return Color(4281546557)
            }

            override fun color5(): Color {
                return Color(4278210201)
            }

            override fun color6(): Color {
                return Color(4281546557)
            }
        }
        private val palette18: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278219747)
            }

            override fun color2(): Color {
                return Color(4294962155)
            }

            override fun color3(): Color {
                return Color(4285010690)
            }

            override fun color4(): Color {
                return Color(4285010690)
            }

            override fun color5(): Color {
                return Color(4278219747)
            }

            override fun color6(): Color {
                return Color(4285010690)
            }
        }
        private val palette19: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278219747)
            }

            override fun color2(): Color {
                return Color(4293261055)
            }

            override fun color3(): Color {
                return Color(4278206848)
            }

            override fun color4(): Color {
                return Color(4278206848)
            }

            override fun color5(): Color {
                return Color(4278219747)
            }

            override fun color6(): Color {
                return Color(4278206848)
            }
        }
        /**
         * Holds the same six values as palette27, but the two are separate objects. Editing this
         * one changes only backgroundMuted, not borderDisabled.
         */
        private val palette20: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278210201)
            }

            override fun color2(): Color {
                return Color(4292863208)
            }

            override fun color3(): Color {
                return Color(4284047721)
            }

            override fun color4(): Color {
                return Color(4281546557)
            }

            override fun color5(): Color {
                return Color(4278210201)
            }

            override fun color6(): Color {
                return Color(4281546557)
            }
        }
        /**
         * Only color2 differs; the other five slots share one value.
         */
        private val palette21: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4293520880)
            }

            override fun color2(): Color {
                return Color(4280559403)
            }

            override fun color3(): Color {
                return Color(4293520880)
            }

            override fun color4(): Color {
                return Color(4293520880)
            }

            override fun color5(): Color {
                return Color(4293520880)
            }

            override fun color6(): Color {
                return Color(4293520880)
            }
        }
        private val palette22: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278216652)
            }

            override fun color2(): Color {
                return Color(4293654512)
            }

            override fun color3(): Color {
                return Color(4278727963)
            }

            override fun color4(): Color {
                return Color(4278727963)
            }

            override fun color5(): Color {
                return Color(4278216652)
            }

            override fun color6(): Color {
                return Color(4278727963)
            }
        }
        private val palette23: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278210201)
            }

            override fun color2(): Color {
                return Color(4294112759)
            }

            override fun color3(): Color {
                return Color(4280559403)
            }

            override fun color4(): Color {
                return Color(4280559403)
            }

            override fun color5(): Color {
                return Color(4278210201)
            }

            override fun color6(): Color {
                return Color(4280559403)
            }
        }
        private val palette24: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278219747)
            }

            override fun color2(): Color {
                return Color(4294965739)
            }

            override fun color3(): Color {
                return Color(4281541899)
            }

            override fun color4(): Color {
                return Color(4281541899)
            }

            override fun color5(): Color {
                return Color(4278219747)
            }

            override fun color6(): Color {
                return Color(4281541899)
            }
        }
        private val palette25: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278219747)
            }

            override fun color2(): Color {
                return Color(4287600284)
            }

            override fun color3(): Color {
                return Color(4287600284)
            }

            override fun color4(): Color {
                return Color(4287600284)
            }

            override fun color5(): Color {
                return Color(4278219747)
            }

            override fun color6(): Color {
                return Color(4285889666)
            }
        }
        private val palette26: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278216652)
            }

            override fun color2(): Color {
                return Color(4291744985)
            }

            override fun color3(): Color {
                return Color(4285889666)
            }

            override fun color4(): Color {
                return Color(4284047721)
            }

            override fun color5(): Color {
                return Color(4278216652)
            }

            override fun color6(): Color {
                return Color(4284047721)
            }
        }
        /**
         * Holds the same values as palette20. palette28 below differs from both only in color1.
         */
        private val palette27: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278210201)
            }

            override fun color2(): Color {
                return Color(4292863208)
            }

            override fun color3(): Color {
                return Color(4284047721)
            }

            override fun color4(): Color {
                return Color(4281546557)
            }

            override fun color5(): Color {
                return Color(4278210201)
            }

            override fun color6(): Color {
                return Color(4281546557)
            }
        }
        /**
         * Matches palette20 and palette27 in every slot except color1.
         */
        private val palette28: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278216652)
            }

            override fun color2(): Color {
                return Color(4292863208)
            }

            override fun color3(): Color {
                return Color(4284047721)
            }

            override fun color4(): Color {
                return Color(4281546557)
            }

            override fun color5(): Color {
                return Color(4278216652)
            }

            override fun color6(): Color {
                return Color(4281546557)
            }
        }
        private val palette29: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4283279103)
            }

            override fun color2(): Color {
                return Color(4284047721)
            }

            override fun color3(): Color {
                return Color(4292863208)
            }

            override fun color4(): Color {
                return Color(4291744985)
            }

            override fun color5(): Color {
                return Color(4283279103)
            }

            override fun color6(): Color {
                return Color(4291744985)
            }
        }
        private val palette30: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278210201)
            }

            override fun color2(): Color {
                return Color(4293520880)
            }

            override fun color3(): Color {
                return Color(4281546557)
            }

            override fun color4(): Color {
                return Color(4280559403)
            }

            override fun color5(): Color {
                return Color(4278210201)
            }

            override fun color6(): Color {
                return Color(4280559403)
            }
        }
        /**
         * All six slots hold one value, so the slot a caller reads makes no difference. The same
         * holds for palette32, palette33, palette34, palette59, palette66, palette67, palette70,
         * palette71, palette77, palette78 and palette79.
         */
        private val palette31: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4280193279)
            }

            override fun color2(): Color {
                return Color(4280193279)
            }

            override fun color3(): Color {
                return Color(4280193279)
            }

            override fun color4(): Color {
                return Color(4280193279)
            }

            override fun color5(): Color {
                return Color(4280193279)
            }

            override fun color6(): Color {
                return Color(4280193279)
            }
        }
        private val palette32: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294499966)
            }

            override fun color2(): Color {
                return Color(4294499966)
            }

            override fun color3(): Color {
                return Color(4294499966)
            }

            override fun color4(): Color {
                return Color(4294499966)
            }

            override fun color5(): Color {
                return Color(4294499966)
            }

            override fun color6(): Color {
                return Color(4294499966)
            }
        }
        private val palette33: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278266207)
            }

            override fun color2(): Color {
                return Color(4278266207)
            }

            override fun color3(): Color {
                return Color(4278266207)
            }

            override fun color4(): Color {
                return Color(4278266207)
            }

            override fun color5(): Color {
                return Color(4278266207)
            }

            override fun color6(): Color {
                return Color(4278266207)
            }
        }
        private val palette34: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294930002)
            }

            override fun color2(): Color {
                return Color(4294930002)
            }

            override fun color3(): Color {
                return Color(4294930002)
            }

            override fun color4(): Color {
                return Color(4294930002)
            }

            override fun color5(): Color {
                return Color(4294930002)
            }

            override fun color6(): Color {
                return Color(4294930002)
            }
        }
        /**
         * Holds the same six values as palette57, so foregroundDefault and foregroundOnDarkDefault
         * currently draw alike. They stay separate objects, so each can be changed alone.
         */
        private val palette35: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4281546557)
            }

            override fun color3(): Color {
                return Color(4294112759)
            }

            override fun color4(): Color {
                return Color(4294112759)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4294112759)
            }
        }
        /**
         * Holds the same six values as palette58, which foregroundOnDarkDisabled returns.
         */
        private val palette36: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278216652)
            }

            override fun color2(): Color {
                return Color(4290363588)
            }

            override fun color3(): Color {
                return Color(4285889666)
            }

            override fun color4(): Color {
                return Color(4285889666)
            }

            override fun color5(): Color {
                return Color(4278216652)
            }

            override fun color6(): Color {
                return Color(4285889666)
            }
        }
        private val palette37: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4280559403)
            }

            override fun color3(): Color {
                return Color(4293520880)
            }

            override fun color4(): Color {
                return Color(4293520880)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4293520880)
            }
        }
        private val palette38: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4292882453)
            }

            override fun color3(): Color {
                return Color(4294930002)
            }

            override fun color4(): Color {
                return Color(4294930002)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4294930002)
            }
        }
        /**
         * Mirrors palette40 in color2 and color3. palette40 also departs from this set in color4
         * and color6.
         */
        private val palette39: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4294938232)
            }

            override fun color3(): Color {
                return Color(4292090880)
            }

            override fun color4(): Color {
                return Color(4294938232)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4292090880)
            }
        }
        private val palette40: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4292090880)
            }

            override fun color3(): Color {
                return Color(4294938232)
            }

            override fun color4(): Color {
                return Color(4294938232)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4294951349)
            }
        }
        private val palette41: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4286628095)
            }

            override fun color2(): Color {
                return Color(4285889666)
            }

            override fun color3(): Color {
                return Color(4291744985)
            }

            override fun color4(): Color {
                return Color(4291744985)
            }

            override fun color5(): Color {
                return Color(4286628095)
            }

            override fun color6(): Color {
                return Color(4291744985)
            }
        }
        private val palette42: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4278216652)
            }

            override fun color3(): Color {
                return Color(4278219747)
            }

            override fun color4(): Color {
                return Color(4278219747)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4278219747)
            }
        }
        /**
         * Shares its values with palette44 but places them in different slots. palette44 also adds
         * a separate value in color6.
         */
        private val palette43: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4280193279)
            }

            override fun color3(): Color {
                return Color(4278210201)
            }

            override fun color4(): Color {
                return Color(4280193279)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4278210201)
            }
        }
        private val palette44: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4278210201)
            }

            override fun color3(): Color {
                return Color(4280193279)
            }

            override fun color4(): Color {
                return Color(4280193279)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4286956543)
            }
        }
        /**
         * Only color2 differs; the other five slots share one value.
         */
        private val palette45: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278190080)
            }

            override fun color2(): Color {
                return Color(4294967295)
            }

            override fun color3(): Color {
                return Color(4278190080)
            }

            override fun color4(): Color {
                return Color(4278190080)
            }

            override fun color5(): Color {
                return Color(4278190080)
            }

            override fun color6(): Color {
                return Color(4278190080)
            }
        }
        /**
         * Only color2 differs; the other five slots share one value.
         */
        private val palette46: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4279638300)
            }

            override fun color3(): Color {
                return Color(4294967295)
            }

            override fun color4(): Color {
                return Color(4294967295)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4294967295)
            }
        }
        /**
         * Holds the same six values as palette60, which foregroundOnDarkSubtle returns.
         */
        private val palette47: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4293654015)
            }

            override fun color2(): Color {
                return Color(4284047721)
            }

            override fun color3(): Color {
                return Color(4292863208)
            }

            override fun color4(): Color {
                return Color(4292863208)
            }

            override fun color5(): Color {
                return Color(4293654015)
            }

            override fun color6(): Color {
                return Color(4292863208)
            }
        }
        private val palette48: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4293654015)
            }

            override fun color2(): Color {
                return Color(4279469637)
            }

            override fun color3(): Color {
                return Color(4284334985)
            }

            override fun color4(): Color {
                return Color(4284334985)
            }

            override fun color5(): Color {
                return Color(4293654015)
            }

            override fun color6(): Color {
                return Color(4284334985)
            }
        }
        /**
         * Mirrors palette50: the two values in color2 and color3 swap places between the sets.
         */
        private val palette49: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4288929212)
            }

            override fun color3(): Color {
                return Color(4279334461)
            }

            override fun color4(): Color {
                return Color(4288929212)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4279334461)
            }
        }
        private val palette50: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4279334461)
            }

            override fun color3(): Color {
                return Color(4288929212)
            }

            override fun color4(): Color {
                return Color(4288929212)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4288929212)
            }
        }
        /**
         * Holds the same six values as palette73, which warningDefault returns.
         */
        private val palette51: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4289101865)
            }

            override fun color3(): Color {
                return Color(4294499966)
            }

            override fun color4(): Color {
                return Color(4294499966)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4294499966)
            }
        }
        /**
         * Holds the same six values as palette76, which warningSubtle returns.
         */
        private val palette52: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4293245497)
            }

            override fun color3(): Color {
                return Color(4293245497)
            }

            override fun color4(): Color {
                return Color(4293245497)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4293245497)
            }
        }
        /**
         * Holds the same six values as palette74, which warningMuted returns.
         */
        private val palette53: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4294499966)
            }

            override fun color3(): Color {
                return Color(4289101865)
            }

            override fun color4(): Color {
                return Color(4289101865)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4289101865)
            }
        }
        private val palette54: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4294633647)
            }

            override fun color3(): Color {
                return Color(4284697621)
            }

            override fun color4(): Color {
                return Color(4294633647)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4284697621)
            }
        }
        /**
         * Holds the same six values as palette75, which warningStrong returns. Against palette54,
         * color2 and color3 trade values, and color4 and color6 follow color3.
         */
        private val palette55: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4284697621)
            }

            override fun color3(): Color {
                return Color(4294633647)
            }

            override fun color4(): Color {
                return Color(4294633647)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4294633647)
            }
        }
        private val palette56: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4286628095)
            }

            override fun color2(): Color {
                return Color(4294633647)
            }

            override fun color3(): Color {
                return Color(4289101865)
            }

            override fun color4(): Color {
                return Color(4289101865)
            }

            override fun color5(): Color {
                return Color(4286628095)
            }

            override fun color6(): Color {
                return Color(4289101865)
            }
        }
        private val palette57: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4281546557)
            }

            override fun color3(): Color {
                return Color(4294112759)
            }

            override fun color4(): Color {
                return Color(4294112759)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4294112759)
            }
        }
        private val palette58: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278216652)
            }

            override fun color2(): Color {
                return Color(4290363588)
            }

            override fun color3(): Color {
                return Color(4285889666)
            }

            override fun color4(): Color {
                return Color(4285889666)
            }

            override fun color5(): Color {
                return Color(4278216652)
            }

            override fun color6(): Color {
                return Color(4285889666)
            }
        }
        private val palette59: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4292863208)
            }

            override fun color2(): Color {
                return Color(4292863208)
            }

            override fun color3(): Color {
                return Color(4292863208)
            }

            override fun color4(): Color {
                return Color(4292863208)
            }

            override fun color5(): Color {
                return Color(4292863208)
            }

            override fun color6(): Color {
                return Color(4292863208)
            }
        }
        private val palette60: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4293654015)
            }

            override fun color2(): Color {
                return Color(4284047721)
            }

            override fun color3(): Color {
                return Color(4292863208)
            }

            override fun color4(): Color {
                return Color(4292863208)
            }

            override fun color5(): Color {
                return Color(4293654015)
            }

            override fun color6(): Color {
                return Color(4292863208)
            }
        }
        /**
         * color1 and color5 share one value, and the other four slots share another.
         */
        private val palette61: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278210201)
            }

            override fun color2(): Color {
                return Color(4294967295)
            }

            override fun color3(): Color {
                return Color(4294967295)
            }

            override fun color4(): Color {
                return Color(4294967295)
            }

            override fun color5(): Color {
                return Color(4278210201)
            }

            override fun color6(): Color {
                return Color(4294967295)
            }
        }
        /**
         * Holds the same six values as palette68, which onBrandDefault returns.
         */
        private val palette62: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278206848)
            }

            override fun color2(): Color {
                return Color(4294967295)
            }

            override fun color3(): Color {
                return Color(4278262850)
            }

            override fun color4(): Color {
                return Color(4278262850)
            }

            override fun color5(): Color {
                return Color(4278206848)
            }

            override fun color6(): Color {
                return Color(4278262850)
            }
        }
        private val palette63: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4280193279)
            }

            override fun color2(): Color {
                return Color(4278206848)
            }

            override fun color3(): Color {
                return Color(4278216652)
            }

            override fun color4(): Color {
                return Color(4278216652)
            }

            override fun color5(): Color {
                return Color(4280193279)
            }

            override fun color6(): Color {
                return Color(4278216652)
            }
        }
        private val palette64: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4286628095)
            }

            override fun color2(): Color {
                return Color(4278210201)
            }

            override fun color3(): Color {
                return Color(4278210201)
            }

            override fun color4(): Color {
                return Color(4278210201)
            }

            override fun color5(): Color {
                return Color(4286628095)
            }

            override fun color6(): Color {
                return Color(4278210201)
            }
        }
        /**
         * Only color5 differs from the other five slots.
         */
        private val palette65: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4294967295)
            }

            override fun color3(): Color {
                return Color(4294967295)
            }

            override fun color4(): Color {
                return Color(4294967295)
            }

            override fun color5(): Color {
                return Color(4294933248)
            }

            override fun color6(): Color {
                return Color(4294967295)
            }
        }
        private val palette66: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4293420546)
            }

            override fun color2(): Color {
                return Color(4293420546)
            }

            override fun color3(): Color {
                return Color(4293420546)
            }

            override fun color4(): Color {
                return Color(4293420546)
            }

            override fun color5(): Color {
                return Color(4293420546)
            }

            override fun color6(): Color {
                return Color(4293420546)
            }
        }
        private val palette67: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4288759051)
            }

            override fun color2(): Color {
                return Color(4288759051)
            }

            override fun color3(): Color {
                return Color(4288759051)
            }

            override fun color4(): Color {
                return Color(4288759051)
            }

            override fun color5(): Color {
                return Color(4288759051)
            }

            override fun color6(): Color {
                return Color(4288759051)
            }
        }
        private val palette68: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278206848)
            }

            override fun color2(): Color {
                return Color(4294967295)
            }

            override fun color3(): Color {
                return Color(4278262850)
            }

            override fun color4(): Color {
                return Color(4278262850)
            }

            override fun color5(): Color {
                return Color(4278206848)
            }

            override fun color6(): Color {
                return Color(4278262850)
            }
        }
        /**
         * Every slot but color2 is 3841982464, which is below the opaque bound 4278190080. Its
         * alpha byte is therefore under 0xFF, and content behind it shows through. color2,
         * 4279638300, is above that bound and fully opaque.
         */
        private val palette69: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(3841982464)
            }

            override fun color2(): Color {
                return Color(4279638300)
            }

            override fun color3(): Color {
                return Color(3841982464)
            }

            override fun color4(): Color {
                return Color(3841982464)
            }

            override fun color5(): Color {
                return Color(3841982464)
            }

            override fun color6(): Color {
                return Color(3841982464)
            }
        }
        /**
         * All six slots are 3422552064, which is below the opaque bound. This value and those of
         * palette69 and palette71 differ pairwise by more than 2^24, so their alpha bytes differ.
         * Because 3841982464 > 3422552064 > 2566914048, the order from most to least opaque is
         * palette69, palette70, palette71.
         */
        private val palette70: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(3422552064)
            }

            override fun color2(): Color {
                return Color(3422552064)
            }

            override fun color3(): Color {
                return Color(3422552064)
            }

            override fun color4(): Color {
                return Color(3422552064)
            }

            override fun color5(): Color {
                return Color(3422552064)
            }

            override fun color6(): Color {
                return Color(3422552064)
            }
        }
        /**
         * 2566914048 is the smallest of the three translucent values; palette70 shows how they
         * order by alpha.
         */
        private val palette71: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(2566914048)
            }

            override fun color2(): Color {
                return Color(2566914048)
            }

            override fun color3(): Color {
                return Color(2566914048)
            }

            override fun color4(): Color {
                return Color(2566914048)
            }

            override fun color5(): Color {
                return Color(2566914048)
            }

            override fun color6(): Color {
                return Color(2566914048)
            }
        }
        private val palette72: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4290765055)
            }

            override fun color2(): Color {
                return Color(4281546557)
            }

            override fun color3(): Color {
                return Color(4293520880)
            }

            override fun color4(): Color {
                return Color(4293520880)
            }

            override fun color5(): Color {
                return Color(4290765055)
            }

            override fun color6(): Color {
                return Color(4293520880)
            }
        }
        private val palette73: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4289101865)
            }

            override fun color3(): Color {
                return Color(4294499966)
            }

            override fun color4(): Color {
                return Color(4294499966)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4294499966)
            }
        }
        private val palette74: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4294499966)
            }

            override fun color3(): Color {
                return Color(4289101865)
            }

            override fun color4(): Color {
                return Color(4289101865)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4289101865)
            }
        }
        private val palette75: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4284697621)
            }

            override fun color3(): Color {
                return Color(4294633647)
            }

            override fun color4(): Color {
                return Color(4294633647)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4294633647)
            }
        }
        private val palette76: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4293245497)
            }

            override fun color3(): Color {
                return Color(4293245497)
            }

            override fun color4(): Color {
                return Color(4293245497)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4293245497)
            }
        }
        private val palette77: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4278190080)
            }

            override fun color2(): Color {
                return Color(4278190080)
            }

            override fun color3(): Color {
                return Color(4278190080)
            }

            override fun color4(): Color {
                return Color(4278190080)
            }

            override fun color5(): Color {
                return Color(4278190080)
            }

            override fun color6(): Color {
                return Color(4278190080)
            }
        }
        /**
         * 16777215 fits in an Int, so this call resolves to Color(Int) rather than Color(Long).
         * Compose reads both as ARGB, so the result is the same. The value is below 2^24 =
         * 16777216, so its alpha byte is 0 and these colours draw nothing, whatever their RGB
         * bytes hold.
         */
        private val palette78: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(16777215)
            }

            override fun color2(): Color {
                return Color(16777215)
            }

            override fun color3(): Color {
                return Color(16777215)
            }

            override fun color4(): Color {
                return Color(16777215)
            }

            override fun color5(): Color {
                return Color(16777215)
            }

            override fun color6(): Color {
                return Color(16777215)
            }
        }
        private val palette79: ColorSet = object : ColorSet {
            override fun color1(): Color {
                return Color(4294967295)
            }

            override fun color2(): Color {
                return Color(4294967295)
            }

            override fun color3(): Color {
                return Color(4294967295)
            }

            override fun color4(): Color {
                return Color(4294967295)
            }

            override fun color5(): Color {
                return Color(4294967295)
            }

            override fun color6(): Color {
                return Color(4294967295)
            }
        }
    }




    /**
     * palette62 holds the same values as palette68, returned by onBrandDefault. Retint one token
     * by editing its own palette only.
     */
    override fun onAccentDefault(): ColorSet {
        return palette62;
    }

    /**
     * palette20 duplicates palette27, returned by borderDisabled.
     */
    override fun backgroundMuted(): ColorSet {
        return palette20;
    }

    /**
     * palette35 duplicates palette57, returned by foregroundOnDarkDefault.
     */
    override fun foregroundDefault(): ColorSet {
        return palette35;
    }

    override fun onAccentSecondaryMuted(): ColorSet {
        return palette67;
    }

    override fun brandDefault(): ColorSet {
        return palette31;
    }

    override fun foregroundInfoStrong(): ColorSet {
        return palette44;
    }

    override fun foregroundOnDarkMuted(): ColorSet {
        return palette59;
    }

    override fun foregroundOnDarkSubtle(): ColorSet {
        return palette60;
    }

    override fun backgroundDiffused(): ColorSet {
        return palette16;
    }

    override fun backgroundDisabled(): ColorSet {
        return palette17;
    }

    override fun accentSecondaryStrong(): ColorSet {
        return palette11;
    }

    override fun warningMuted(): ColorSet {
        return palette74;
    }

    override fun onAccentSecondaryDisabled(): ColorSet {
        return palette66;
    }

    override fun foregroundReversed(): ColorSet {
        return palette45;
    }

    override fun brandTomato(): ColorSet {
        return palette34;
    }

    override fun backgroundWarningDefault(): ColorSet {
        return palette24;
    }

    /**
     * palette68 duplicates palette62, returned by onAccentDefault.
     */
    override fun onBrandDefault(): ColorSet {
        return palette68;
    }

    /**
     * palette51 duplicates palette73, returned by warningDefault.
     */
    override fun foregroundWarningDefault(): ColorSet {
        return palette51;
    }

    override fun foregroundAccent(): ColorSet {
        return palette14;
    }

    override fun accentStrong(): ColorSet {
        return palette4;
    }

    override fun foregroundErrorReversed(): ColorSet {
        return palette39;
    }

    /**
     * palette71 has the lowest alpha of the three translucent sets.
     */
    override fun scrimSubtle(): ColorSet {
        return palette71;
    }

    override fun warningDefault(): ColorSet {
        return palette73;
    }

    override fun accentVeryStrong(): ColorSet {
        return palette6;
    }

    override fun borderDefault(): ColorSet {
        return palette25;
    }

    override fun onAccentAlt(): ColorSet {
        return palette61;
    }

    override fun black(): ColorSet {
        return palette77;
    }

    override fun onAccentMuted(): ColorSet {
        return palette64;
    }

    override fun accentSecondaryDefault(): ColorSet {
        return palette8;
    }

    override fun accentSecondarySubtle(): ColorSet {
        return palette12;
    }

    override fun backgroundInfoDefault(): ColorSet {
        return palette19;
    }

    override fun backgroundSurface(): ColorSet {
        return palette23;
    }

    override fun borderStrong(): ColorSet {
        return palette29;
    }

    override fun foregroundSuccessDefault(): ColorSet {
        return palette48;
    }

    override fun foregroundSuccessStrong(): ColorSet {
        return palette50;
    }

    /**
     * palette52 duplicates palette76, returned by warningSubtle.
     */
    override fun foregroundWarningEmphasis(): ColorSet {
        return palette52;
    }

    /**
     * palette47 duplicates palette60, returned by foregroundOnDarkSubtle.
     */
    override fun foregroundSubtle(): ColorSet {
        return palette47;
    }

    override fun borderSubtle(): ColorSet {
        return palette30;
    }

    override fun onAccentDisabled(): ColorSet {
        return palette63;
    }

    override fun foregroundEmphasis(): ColorSet {
        return palette37;
    }

    override fun backgroundCanvas(): ColorSet {
        return palette15;
    }

    override fun foregroundErrorStrong(): ColorSet {
        return palette40;
    }

    override fun foregroundWarningReversed(): ColorSet {
        return palette54;
    }

    override fun warningStrong(): ColorSet {
        return palette75;
    }

    override fun brandRoyalBlue(): ColorSet {
        return palette33;
    }

    override fun borderDiffused(): ColorSet {
        return palette26;
    }

    /**
     * palette69 is translucent in every slot except color2.
     */
    override fun scrimDefault(): ColorSet {
        return palette69;
    }

    override fun accentSecondaryMuted(): ColorSet {
        return palette10;
    }

    override fun foregroundOnDarkDisabled(): ColorSet {
        return palette58;
    }

    override fun foregroundWarningSubtle(): ColorSet {
        return palette56;
    }

    override fun accentVerySubtle(): ColorSet {
        return palette7;
    }

    override fun warningSubtle(): ColorSet {
        return palette76;
    }

    override fun accentSecondaryVeryStrong(): ColorSet {
        return palette13;
    }

    override fun shadowDefault(): ColorSet {
        return palette72;
    }

    /**
     * palette70 sits between palette69 and palette71 in alpha.
     */
    override fun scrimStrong(): ColorSet {
        return palette70;
    }

    override fun accentEmphasis(): ColorSet {
        return palette2;
    }

    override fun brandJasmine(): ColorSet {
        return palette32;
    }

    override fun foregroundInfoReversed(): ColorSet {
        return palette43;
    }

    /**
     * palette53 duplicates palette74, returned by warningMuted.
     */
    override fun foregroundWarningMuted(): ColorSet {
        return palette53;
    }

    override fun foregroundSuccessReversed(): ColorSet {
        return palette49;
    }

    override fun backgroundErrorDefault(): ColorSet {
        return palette18;
    }

    override fun backgroundSuccessDefault(): ColorSet {
        return palette22;
    }

    override fun foregroundInfoDefault(): ColorSet {
        return palette42;
    }

    override fun accentDefault(): ColorSet {
        return palette1;
    }

    /**
     * palette27 duplicates palette20, returned by backgroundMuted.
     */
    override fun borderDisabled(): ColorSet {
        return palette27;
    }

    override fun accentSubtle(): ColorSet {
        return palette5;
    }

    override fun accentMuted(): ColorSet {
        return palette3;
    }

    override fun onAccentSecondaryDefault(): ColorSet {
        return palette65;
    }

    /**
     * palette55 duplicates palette75, returned by warningStrong.
     */
    override fun foregroundWarningStrong(): ColorSet {
        return palette55;
    }

    override fun foregroundErrorDefault(): ColorSet {
        return palette38;
    }

    /**
     * palette36 duplicates palette58, returned by foregroundOnDarkDisabled.
     */
    override fun foregroundDisabled(): ColorSet {
        return palette36;
    }

    override fun foregroundStrong(): ColorSet {
        return palette46;
    }

    override fun accentSecondaryEmphasis(): ColorSet {
        return palette9;
    }

    override fun borderMuted(): ColorSet {
        return palette28;
    }

    override fun white(): ColorSet {
        return palette79;
    }

    /**
     * palette78 has alpha 0 in every slot, so nothing this token colours is drawn.
     */
    override fun transparent(): ColorSet {
        return palette78;
    }

    override fun backgroundReversed(): ColorSet {
        return palette21;
    }

    /**
     * palette57 duplicates palette35, returned by foregroundDefault.
     */
    override fun foregroundOnDarkDefault(): ColorSet {
        return palette57;
    }

    override fun foregroundExtraSubtle(): ColorSet {
        return palette41;
    }
}
