/*
 * Provides one fixed colour palette as a Kotlin singleton that implements DesignTokens, with one
 * ColorSet for each token role it overrides. Each role is an anonymous ColorSet object, and its
 * six Color slots (text, active, muted, base, hover, border) are set from 32-bit hex literals.
 * Every property is a val, and the objects are built when the singleton first initializes, so
 * callers read the same instances and values for the life of the process. Nothing here holds
 * mutable state, and members can be read in any order. Many sets repeat one literal across several
 * slots, or repeat another set's values outright. Each set is still a separate object, so editing
 * a literal changes only that one slot.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * The suppression turns off the static-analysis MagicNumber rule for the whole object, because
 * every slot is a bare hex literal. The object keyword makes DefaultColorPalette a singleton whose
 * ColorSet instances are all created together during its one-time initialization.
 */
@Suppress("MagicNumber")
object DefaultColorPalette : DesignTokens {

    override val accentDefault: ColorSet = object : ColorSet {
        // Compose reads Color(Long) as 0xAARRGGBB, with alpha in the top byte. For 0xFF1E90FF that
        // gives alpha 0xFF = 255 (fully opaque), red 0x1E = 30, green 0x90 = 144 and blue 0xFF =
        // 255. Here text and muted share one value and base and border share 0xFFEBF5FF, so
        // changing one member of a pair leaves the other behind.
        override val text: Color = Color(0xFF1E90FF)
        override val active: Color = Color(0xFF4DA6FF)
        override val muted: Color = Color(0xFF1E90FF)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF0073E3)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * Laid out like accentDefault: text equals muted, and base and border hold the same
     * 0xFFEBF5FF. Its hover, 0xFF1E90FF, is accentDefault's text value.
     */
    override val accentSubtle: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF4DA6FF)
        override val active: Color = Color(0xFF80C0FF)
        override val muted: Color = Color(0xFF4DA6FF)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * Only two distinct values fill the six slots: text, active and muted share one, and base,
     * hover and border share another. A component that switches from base to hover on this set
     * shows no change.
     */
    override val accentStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF0067CC)
        override val active: Color = Color(0xFF0067CC)
        override val muted: Color = Color(0xFF0067CC)
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFF80C0FF)
        override val border: Color = Color(0xFF80C0FF)
    }

    /**
     * Text, active and muted share 0xFFBFE0FF and base and border share 0xFFEBF5FF. Hover alone
     * takes 0xFF004E99, which is the value accentEmphasis uses for text.
     */
    override val accentMuted: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFBFE0FF)
        override val active: Color = Color(0xFFBFE0FF)
        override val muted: Color = Color(0xFFBFE0FF)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF004E99)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * Muted is the only text-family slot that departs from text and active. It takes 0xFF01295F,
     * the value accentVeryStrong uses for base and border and brandRoyalBlue holds in every slot.
     */
    override val accentEmphasis: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF004E99)
        override val active: Color = Color(0xFF004E99)
        override val muted: Color = Color(0xFF01295F)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFBFE0FF)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Base and border are opaque white, with all four bytes 0xFF. Hover 0xFF004180 is
     * accentVeryStrong's text value and the only slot that breaks from the shared text value.
     */
    override val accentVerySubtle: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFEBF5FF)
        override val active: Color = Color(0xFFEBF5FF)
        override val muted: Color = Color(0xFFEBF5FF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF004180)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Muted 0xFF011C42 is the text value of onAccentDefault and onBrandDefault. Hover reuses
     * 0xFFEBF5FF, accentDefault's base.
     */
    override val accentVeryStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF004180)
        override val active: Color = Color(0xFF004180)
        override val muted: Color = Color(0xFF011C42)
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFFEBF5FF)
        override val border: Color = Color(0xFF01295F)
    }

    /**
     * Five slots share 0xFFFF7B00 and only border differs (0xFFFFFAEC), so base and hover are
     * equal. Unlike most sets, base and border are split here.
     */
    override val warningDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFF7B00)
        override val active: Color = Color(0xFFFF7B00)
        override val muted: Color = Color(0xFFFF7B00)
        override val base: Color = Color(0xFFFF7B00)
        override val hover: Color = Color(0xFFFF7B00)
        override val border: Color = Color(0xFFFFFAEC)
    }

    /**
     * Base and hover share 0xFFE86602, the value warningStrong uses for its text family, so one
     * set's fill value comes back as the next set's text.
     */
    override val warningSubtle: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFF930A)
        override val active: Color = Color(0xFFFF930A)
        override val muted: Color = Color(0xFFFF930A)
        override val base: Color = Color(0xFFE86602)
        override val hover: Color = Color(0xFFE86602)
        override val border: Color = Color(0xFFFFFAEC)
    }

    /**
     * Base is 0xFFFFE4A5 and border 0xFFFFF3D3. accentSecondarySubtle uses the same two values
     * with the roles swapped: base 0xFFFFF3D3, border 0xFFFFE4A5.
     */
    override val warningStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE86602)
        override val active: Color = Color(0xFFE86602)
        override val muted: Color = Color(0xFFE86602)
        override val base: Color = Color(0xFFFFE4A5)
        override val hover: Color = Color(0xFFFFE4A5)
        override val border: Color = Color(0xFFFFF3D3)
    }

    /**
     * Muted 0xFFFFF3D3 departs from text and active here. Base and hover share 0xFFA1450B, the
     * value every slot of onAccentSecondaryMuted holds.
     */
    override val warningMuted: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFAE32)
        override val active: Color = Color(0xFFFFAE32)
        override val muted: Color = Color(0xFFFFF3D3)
        override val base: Color = Color(0xFFA1450B)
        override val hover: Color = Color(0xFFA1450B)
        override val border: Color = Color(0xFFFFFAEC)
    }

    /**
     * Text, active and muted share 0xFFA1450B and base and hover share 0xFFFFF3D3, leaving border
     * as the only slot with 0xFFFFE4A5.
     */
    override val accentSecondarySubtle: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA1450B)
        override val active: Color = Color(0xFFA1450B)
        override val muted: Color = Color(0xFFA1450B)
        override val base: Color = Color(0xFFFFF3D3)
        override val hover: Color = Color(0xFFFFF3D3)
        override val border: Color = Color(0xFFFFE4A5)
    }

    /**
     * Muted 0xFFFFFAEC matches the border of warningDefault, warningSubtle and warningMuted, and
     * border is opaque white. Base and hover share 0xFF823B0C, which no other set in this object
     * uses.
     */
    override val accentSecondaryVeryStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFCE6D)
        override val active: Color = Color(0xFFFFCE6D)
        override val muted: Color = Color(0xFFFFFAEC)
        override val base: Color = Color(0xFF823B0C)
        override val hover: Color = Color(0xFF823B0C)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Base 0xFFFFFAEC is accentSecondaryVeryStrong's muted value and border 0xFFFFCE6D is its text
     * value, so these two sets reuse each other's values in different roles.
     */
    override val accentSecondaryVerySubtle: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF461B04)
        override val active: Color = Color(0xFF461B04)
        override val muted: Color = Color(0xFF461B04)
        override val base: Color = Color(0xFFFFFAEC)
        override val hover: Color = Color(0xFFFFFAEC)
        override val border: Color = Color(0xFFFFCE6D)
    }

    /**
     * Text and muted share 0xFF16191C while active is 0xFF24272B. Hover is opaque white and base
     * equals border.
     */
    override val backgroundReversed: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF16191C)
        override val active: Color = Color(0xFF24272B)
        override val muted: Color = Color(0xFF16191C)
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF004180)
    }

    /**
     * Text, active and muted match borderDiffused exactly. Base and border here are 0xFF01295F
     * rather than borderDiffused's 0xFF0067CC, so the two sets can't stand in for each other.
     */
    override val backgroundDiffused: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF596169)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF596169)
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFF01295F)
    }

    /**
     * foregroundDefault, foregroundStrong and foregroundEmphasis all use 0xFF004E99 for base and
     * border and differ only in the text family and hover. In this set all three text-family slots
     * are 0xFF33373D.
     */
    override val foregroundDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFF33373D)
        override val muted: Color = Color(0xFF33373D)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFE9EDF0)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * backgroundErrorDefault, backgroundInfoDefault and backgroundWarningDefault share base and
     * border 0xFF0073E3 and differ only in the text family and hover. In this set they are
     * 0xFF681302 and 0xFFFFEBEB.
     */
    override val backgroundErrorDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF681302)
        override val active: Color = Color(0xFF681302)
        override val muted: Color = Color(0xFF681302)
        override val base: Color = Color(0xFF0073E3)
        override val hover: Color = Color(0xFFFFEBEB)
        override val border: Color = Color(0xFF0073E3)
    }

    /**
     * Same shape as backgroundErrorDefault, with text family 0xFF004180 and hover 0xFFE5F6FF.
     */
    override val backgroundInfoDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF004180)
        override val active: Color = Color(0xFF004180)
        override val muted: Color = Color(0xFF004180)
        override val base: Color = Color(0xFF0073E3)
        override val hover: Color = Color(0xFFE5F6FF)
        override val border: Color = Color(0xFF0073E3)
    }

    /**
     * Every slot equals borderDisabled (text and muted 0xFF33373D, active 0xFF596169, base and
     * border 0xFF004E99, hover 0xFFDFE4E8). They are separate objects, so an edit to one does not
     * reach the other.
     */
    override val foregroundSubtle: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFF596169)
        override val muted: Color = Color(0xFF33373D)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Five slots hold 0xFFE9EDF0, base included, so base is the same as text. Hover 0xFF24272B is
     * the only other value, and shadowDefault uses it for hover too.
     */
    override val backgroundMuted: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFFE9EDF0)
        override val muted: Color = Color(0xFFE9EDF0)
        override val base: Color = Color(0xFFE9EDF0)
        override val hover: Color = Color(0xFF24272B)
        override val border: Color = Color(0xFFE9EDF0)
    }

    /**
     * The text family is 0xFF08351B and hover 0xFFEBF7F0. Base 0xFF0067CC is shared with
     * borderDiffused, borderStrong, foregroundOnDarkDisabled and accentSecondaryStrong.
     */
    override val backgroundSuccessDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF08351B)
        override val active: Color = Color(0xFF08351B)
        override val muted: Color = Color(0xFF08351B)
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFFEBF7F0)
        override val border: Color = Color(0xFF0067CC)
    }

    /**
     * Shares text 0xFF24272B with foregroundStrong, but active stays on the text value here while
     * foregroundStrong moves active to 0xFF33373D. Hover is 0xFFF2F5F7.
     */
    override val foregroundEmphasis: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF24272B)
        override val active: Color = Color(0xFF24272B)
        override val muted: Color = Color(0xFF24272B)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFF2F5F7)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Third of the background status sets: text family 0xFF33250B and hover 0xFFFFF9EB, with the
     * same 0xFF0073E3 base and border.
     */
    override val backgroundWarningDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF33250B)
        override val active: Color = Color(0xFF33250B)
        override val muted: Color = Color(0xFF33250B)
        override val base: Color = Color(0xFF0073E3)
        override val hover: Color = Color(0xFFFFF9EB)
        override val border: Color = Color(0xFF0073E3)
    }

    /**
     * Active, muted and hover all take 0xFF8F969C and only text is 0xFF757C82. So muted matches
     * active here, where most sets make it match text.
     */
    override val foregroundDisabled: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF757C82)
        override val active: Color = Color(0xFF8F969C)
        override val muted: Color = Color(0xFF8F969C)
        override val base: Color = Color(0xFF0073E3)
        override val hover: Color = Color(0xFF8F969C)
        override val border: Color = Color(0xFF0073E3)
    }

    /**
     * Same text-family values as backgroundDiffused, but base and border are 0xFF0067CC and hover
     * is 0xFFCED4D9.
     */
    override val borderDiffused: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF596169)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF596169)
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFFCED4D9)
        override val border: Color = Color(0xFF0067CC)
    }

    /**
     * Holds the same six values as foregroundSubtle.
     */
    override val borderDisabled: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFF596169)
        override val muted: Color = Color(0xFF33373D)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Differs from borderDisabled and foregroundSubtle only in base and border, which are
     * 0xFF0067CC instead of 0xFF004E99.
     */
    override val accentSecondaryStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFF596169)
        override val muted: Color = Color(0xFF33373D)
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFF0067CC)
    }

    /**
     * Base and border 0xFF4DA6FF reuse accentSubtle's text value. Hover 0xFF596169 is
     * backgroundDiffused's text value.
     */
    override val foregroundOnDarkSubtle: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFCED4D9)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFFCED4D9)
        override val base: Color = Color(0xFF4DA6FF)
        override val hover: Color = Color(0xFF596169)
        override val border: Color = Color(0xFF4DA6FF)
    }

    /**
     * Text and muted are 0xFF24272B with active 0xFF33373D. Hover 0xFFE9EDF0 matches
     * foregroundDefault's hover.
     */
    override val foregroundStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF24272B)
        override val active: Color = Color(0xFF33373D)
        override val muted: Color = Color(0xFF24272B)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFE9EDF0)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Each brand set holds one value in all six slots, so every slot returns the same Color.
     * Changing a brand value means editing six literals together.
     */
    override val brandDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF1E90FF)
        override val active: Color = Color(0xFF1E90FF)
        override val muted: Color = Color(0xFF1E90FF)
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFF1E90FF)
    }

    /**
     * 0xFFF8DE7E is also the text value of foregroundWarningDefault and foregroundExtraSubtle, and
     * the hover of foregroundWarningMuted.
     */
    override val brandJasmine: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFF8DE7E)
        override val active: Color = Color(0xFFF8DE7E)
        override val muted: Color = Color(0xFFF8DE7E)
        override val base: Color = Color(0xFFF8DE7E)
        override val hover: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFF8DE7E)
    }

    /**
     * The single value 0xFF01295F also fills accentVeryStrong's base and accentEmphasis's muted.
     */
    override val brandRoyalBlue: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF01295F)
        override val active: Color = Color(0xFF01295F)
        override val muted: Color = Color(0xFF01295F)
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFF01295F)
        override val border: Color = Color(0xFF01295F)
    }

    /**
     * The single value 0xFFFF6E52 is also the text family of foregroundErrorDefault.
     */
    override val brandTomato: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFF6E52)
        override val active: Color = Color(0xFFFF6E52)
        override val muted: Color = Color(0xFFFF6E52)
        override val base: Color = Color(0xFFFF6E52)
        override val hover: Color = Color(0xFFFF6E52)
        override val border: Color = Color(0xFFFF6E52)
    }

    /**
     * Holds the same six values as backgroundCanvas: text family 0xFFF2F5F7, white base and
     * border, hover 0xFF33373D.
     */
    override val foregroundOnDarkDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFF2F5F7)
        override val active: Color = Color(0xFFF2F5F7)
        override val muted: Color = Color(0xFFF2F5F7)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Identical in all six slots to foregroundOnDarkDisabled.
     */
    override val borderStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF757C82)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF757C82)
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFFB9C0C4)
        override val border: Color = Color(0xFF0067CC)
    }

    /**
     * Every slot has alpha byte 0xFF, so unlike the scrim sets none carries partial transparency.
     * Base and border are white and hover is 0xFF24272B.
     */
    override val shadowDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFFE9EDF0)
        override val muted: Color = Color(0xFFE9EDF0)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF24272B)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * The three error foreground sets keep white base and border and vary only the text family and
     * hover. Here the text family is 0xFFFF6E52 and hover 0xFFE03015.
     */
    override val foregroundErrorDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFF6E52)
        override val active: Color = Color(0xFFFF6E52)
        override val muted: Color = Color(0xFFFF6E52)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE03015)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * This set and foregroundErrorStrong swap values. Text 0xFFD41C00 here is Strong's hover, and
     * muted and hover 0xFFFF8E78 here are Strong's active and muted.
     */
    override val foregroundErrorReversed: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFD41C00)
        override val active: Color = Color(0xFFD41C00)
        override val muted: Color = Color(0xFFFF8E78)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFF8E78)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Text 0xFFFFC1B5 appears in no other set in this object. Active and muted share 0xFFFF8E78.
     */
    override val foregroundErrorStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFC1B5)
        override val active: Color = Color(0xFFFF8E78)
        override val muted: Color = Color(0xFFFF8E78)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD41C00)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Base and border 0xFF80C0FF are shared with accentStrong's base, foregroundWarningSubtle and
     * onAccentMuted.
     */
    override val borderMuted: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFCED4D9)
        override val active: Color = Color(0xFFCED4D9)
        override val muted: Color = Color(0xFFCED4D9)
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFF757C82)
        override val border: Color = Color(0xFF80C0FF)
    }

    /**
     * Follows the error foreground shape: white base and border, text family 0xFF0073E3, hover
     * 0xFF0067CC.
     */
    override val foregroundInfoDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF0073E3)
        override val active: Color = Color(0xFF0073E3)
        override val muted: Color = Color(0xFF0073E3)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF0067CC)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Pairs with foregroundInfoStrong the same way the error sets do. Text 0xFF004E99 is Strong's
     * hover, and muted and hover 0xFF1E90FF are Strong's active and muted.
     */
    override val foregroundInfoReversed: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF004E99)
        override val active: Color = Color(0xFF004E99)
        override val muted: Color = Color(0xFF1E90FF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Text 0xFF85C3FF is used nowhere else in this object, while active and muted share
     * 0xFF1E90FF.
     */
    override val foregroundInfoStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF85C3FF)
        override val active: Color = Color(0xFF1E90FF)
        override val muted: Color = Color(0xFF1E90FF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF004E99)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Five slots are opaque black 0xFF000000 and only hover is opaque white, so this set matches
     * black except in hover.
     */
    override val foregroundReversed: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF000000)
        override val active: Color = Color(0xFF000000)
        override val muted: Color = Color(0xFF000000)
        override val base: Color = Color(0xFF000000)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF000000)
    }

    /**
     * Opaque white in every slot except hover 0xFF16191C.
     */
    override val onAccentAlt: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF16191C)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Identical in all six slots to borderSubtle.
     */
    override val borderDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFDFE4E8)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFFDFE4E8)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF596169)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * Base and border are 0xFFEBF5FF here, while the other two success foreground sets use white.
     * Hover is 0xFF138645.
     */
    override val foregroundSuccessDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF5DC389)
        override val active: Color = Color(0xFF5DC389)
        override val muted: Color = Color(0xFF5DC389)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF138645)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * Swaps values with foregroundSuccessStrong: text 0xFF11763D is Strong's hover, and muted and
     * hover 0xFFA3DDBC are Strong's text family.
     */
    override val foregroundSuccessReversed: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF11763D)
        override val active: Color = Color(0xFF11763D)
        override val muted: Color = Color(0xFFA3DDBC)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA3DDBC)
        override val border: Color = Color(0xFFFFFFFF)
    }

    override val foregroundSuccessStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA3DDBC)
        override val active: Color = Color(0xFFA3DDBC)
        override val muted: Color = Color(0xFFA3DDBC)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF11763D)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Holds the same six values as foregroundExtraSubtle.
     */
    override val foregroundWarningDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFF8DE7E)
        override val active: Color = Color(0xFFF8DE7E)
        override val muted: Color = Color(0xFFF8DE7E)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA68029)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Hover equals the text family here, so five slots hold 0xFFE5BA39 and base and border are
     * white. The values match accentSecondaryEmphasis.
     */
    override val foregroundWarningEmphasis: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE5BA39)
        override val active: Color = Color(0xFFE5BA39)
        override val muted: Color = Color(0xFFE5BA39)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE5BA39)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Same values as accentSecondaryMuted. Hover 0xFFF8DE7E is foregroundWarningDefault's text.
     */
    override val foregroundWarningMuted: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFA68029)
        override val muted: Color = Color(0xFFA68029)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Swaps values with foregroundWarningStrong: text 0xFF634C15 is Strong's hover, and muted and
     * hover 0xFFFAE8AF are Strong's text family.
     */
    override val foregroundWarningReversed: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF634C15)
        override val active: Color = Color(0xFF634C15)
        override val muted: Color = Color(0xFFFAE8AF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFAE8AF)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as accentSecondaryDefault.
     */
    override val foregroundWarningStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFAE8AF)
        override val active: Color = Color(0xFFFAE8AF)
        override val muted: Color = Color(0xFFFAE8AF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF634C15)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * The text family matches foregroundWarningMuted, but base and border are 0xFF80C0FF instead
     * of white and hover is 0xFFFAE8AF.
     */
    override val foregroundWarningSubtle: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFA68029)
        override val muted: Color = Color(0xFFA68029)
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFFFAE8AF)
        override val border: Color = Color(0xFF80C0FF)
    }

    /**
     * Same six values as foregroundOnDarkDefault.
     */
    override val backgroundCanvas: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFF2F5F7)
        override val active: Color = Color(0xFFF2F5F7)
        override val muted: Color = Color(0xFFF2F5F7)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as borderStrong.
     */
    override val foregroundOnDarkDisabled: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF757C82)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF757C82)
        override val base: Color = Color(0xFF0067CC)
        override val hover: Color = Color(0xFFB9C0C4)
        override val border: Color = Color(0xFF0067CC)
    }

    /**
     * One value, 0xFFDFE4E8, in every slot, so no slot differs from another.
     */
    override val foregroundOnDarkMuted: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFDFE4E8)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFFDFE4E8)
        override val base: Color = Color(0xFFDFE4E8)
        override val hover: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFFDFE4E8)
    }

    /**
     * Same six values as borderDefault.
     */
    override val borderSubtle: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFDFE4E8)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFFDFE4E8)
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF596169)
        override val border: Color = Color(0xFFEBF5FF)
    }

    /**
     * Text, active, muted and hover are all opaque white. Base and border are 0xFF004E99.
     */
    override val backgroundSurface: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF004E99)
    }

    /**
     * Identical in all six slots to onBrandDefault.
     */
    override val onAccentDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF011C42)
        override val active: Color = Color(0xFF011C42)
        override val muted: Color = Color(0xFF011C42)
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF004180)
    }

    /**
     * Text family 0xFF0067CC, base and border 0xFF1E90FF (accentDefault's text value), hover
     * 0xFF004180.
     */
    override val onAccentDisabled: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF0067CC)
        override val active: Color = Color(0xFF0067CC)
        override val muted: Color = Color(0xFF0067CC)
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFF004180)
        override val border: Color = Color(0xFF1E90FF)
    }

    /**
     * Hover equals the text family (0xFF004E99), so only base and border, 0xFF80C0FF, differ.
     */
    override val onAccentMuted: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF004E99)
        override val active: Color = Color(0xFF004E99)
        override val muted: Color = Color(0xFF004E99)
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFF004E99)
        override val border: Color = Color(0xFF80C0FF)
    }

    /**
     * Every slot is opaque white except border 0xFFFF7B00, the value warningDefault uses in five
     * slots.
     */
    override val onAccentSecondaryDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFF7B00)
    }

    /**
     * One value, 0xFFE86602, in all six slots.
     */
    override val onAccentSecondaryDisabled: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE86602)
        override val active: Color = Color(0xFFE86602)
        override val muted: Color = Color(0xFFE86602)
        override val base: Color = Color(0xFFE86602)
        override val hover: Color = Color(0xFFE86602)
        override val border: Color = Color(0xFFE86602)
    }

    /**
     * One value, 0xFFA1450B, in all six slots, the same as warningMuted's base and hover.
     */
    override val onAccentSecondaryMuted: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA1450B)
        override val active: Color = Color(0xFFA1450B)
        override val muted: Color = Color(0xFFA1450B)
        override val base: Color = Color(0xFFA1450B)
        override val hover: Color = Color(0xFFA1450B)
        override val border: Color = Color(0xFFA1450B)
    }

    /**
     * Same six values as onAccentDefault.
     */
    override val onBrandDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF011C42)
        override val active: Color = Color(0xFF011C42)
        override val muted: Color = Color(0xFF011C42)
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF004180)
    }

    /**
     * The scrim sets put partial alpha in the top byte over zero RGB channels. Here 0xE5 = 229
     * gives 229/255 ≈ 0.90 opacity. Hover is the only opaque slot (0xFF16191C), so a hover drawn
     * from this set fully covers what is beneath.
     */
    override val scrimStrong: ColorSet = object : ColorSet {
        override val text: Color = Color(0xE5000000)
        override val active: Color = Color(0xE5000000)
        override val muted: Color = Color(0xE5000000)
        override val base: Color = Color(0xE5000000)
        override val hover: Color = Color(0xFF16191C)
        override val border: Color = Color(0xE5000000)
    }

    /**
     * Alpha 0xCC = 204 gives 204/255 = 0.80 opacity, in all six slots including hover.
     */
    override val scrimDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xCC000000)
        override val active: Color = Color(0xCC000000)
        override val muted: Color = Color(0xCC000000)
        override val base: Color = Color(0xCC000000)
        override val hover: Color = Color(0xCC000000)
        override val border: Color = Color(0xCC000000)
    }

    /**
     * Alpha 0x99 = 153 gives 153/255 = 0.60 opacity, the same in every slot.
     */
    override val scrimSubtle: ColorSet = object : ColorSet {
        override val text: Color = Color(0x99000000)
        override val active: Color = Color(0x99000000)
        override val muted: Color = Color(0x99000000)
        override val base: Color = Color(0x99000000)
        override val hover: Color = Color(0x99000000)
        override val border: Color = Color(0x99000000)
    }

    /**
     * Base and border 0xFFBFE0FF are accentMuted's text value. Hover is 0xFF33373D.
     */
    override val backgroundDisabled: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFFE9EDF0)
        override val muted: Color = Color(0xFFE9EDF0)
        override val base: Color = Color(0xFFBFE0FF)
        override val hover: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFFBFE0FF)
    }

    /**
     * Same six values as foregroundWarningDefault.
     */
    override val foregroundExtraSubtle: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFF8DE7E)
        override val active: Color = Color(0xFFF8DE7E)
        override val muted: Color = Color(0xFFF8DE7E)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA68029)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as foregroundWarningMuted.
     */
    override val accentSecondaryMuted: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFA68029)
        override val muted: Color = Color(0xFFA68029)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as foregroundWarningStrong.
     */
    override val accentSecondaryDefault: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFAE8AF)
        override val active: Color = Color(0xFFFAE8AF)
        override val muted: Color = Color(0xFFFAE8AF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF634C15)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as foregroundWarningEmphasis.
     */
    override val accentSecondaryEmphasis: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFE5BA39)
        override val active: Color = Color(0xFFE5BA39)
        override val muted: Color = Color(0xFFE5BA39)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE5BA39)
        override val border: Color = Color(0xFFFFFFFF)
    }

    /**
     * Opaque black in all six slots, so it differs from foregroundReversed only in hover.
     */
    override val black: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFF000000)
        override val active: Color = Color(0xFF000000)
        override val muted: Color = Color(0xFF000000)
        override val base: Color = Color(0xFF000000)
        override val hover: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF000000)
    }

    // Fully transparent white
    override val transparent: ColorSet = object : ColorSet {
        // The RGB channels are white, so this Color is not equal under == to Compose's
        // Color.Transparent (0x00000000). A lerp from it toward an opaque colour also starts from
        // white channel values.
        override val text: Color = Color(0x00FFFFFF)
        override val active: Color = Color(0x00FFFFFF)
        override val muted: Color = Color(0x00FFFFFF)
        override val base: Color = Color(0x00FFFFFF)
        override val hover: Color = Color(0x00FFFFFF)
        override val border: Color = Color(0x00FFFFFF)
    }

    /**
     * Opaque white in all six slots. onAccentAlt differs from it only in hover, and
     * onAccentSecondaryDefault only in border.
     */
    override val white: ColorSet = object : ColorSet {
        override val text: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
    }
}
