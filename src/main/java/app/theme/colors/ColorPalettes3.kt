/*
 * Holds one fixed colour theme: every design token this object overrides returns one of 79 private
 * ColorSet palettes, and each palette carries six colours (base, hover, active, muted, border,
 * text). A colour is reached in two steps, token then slot. For example, accentDefault.text
 * returns palette1 and then its text value, Color(0xFF0073E3). Each token getter returns the same
 * palette instance on every call, and each of the 79 palettes is returned by exactly one token, so
 * editing a palette's values changes only that token. Nothing here is mutable; all values are
 * fixed when the object is first initialised.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Because this is a Kotlin object, only one instance exists, and its palettes are built once, the
 * first time any member is read. In most palettes hover and muted hold the same colour, but not in
 * all of them. For example, palette22 uses hover 0xFF596169 and muted 0xFF33373D, and palette68
 * uses hover 0xFF004E99 and muted 0xFF0067CC, so code must not treat the two slots as
 * interchangeable.
 */
object ColorPalettes3 : DesignTokens {
    /**
     * Returned by accentDefault. Compose reads each Color literal as 0xAARRGGBB, so the leading FF
     * is alpha 255 and the colour is fully opaque. The same border value 0xFFEBF5FF appears in
     * several other palettes, such as palette10, palette29 and palette54.
     */
    private val palette1 = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFF1E90FF)
        override val active = Color(0xFF0067CC)
        override val muted = Color(0xFF1E90FF)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF0073E3)
    }
    /**
     * Palettes are declared in the text order of their names (palette1, palette10 to palette19,
     * then palette2, palette20 and so on), not in numeric order. Placement has no effect, because
     * each token getter refers to its palette by name. Returned by accentStrong.
     */
    private val palette10 = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFFBFE0FF)
        override val active = Color(0xFF004180)
        override val muted = Color(0xFFBFE0FF)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF004E99)
    }
    /**
     * Returned by accentSubtle. Its active value 0xFF80C0FF is the base value of palette1 and
     * palette10, and its text 0xFFBFE0FF is their hover value.
     */
    private val palette11 = object : ColorSet {
        override val base = Color(0xFF0067CC)
        override val hover = Color(0xFF004180)
        override val active = Color(0xFF80C0FF)
        override val muted = Color(0xFF004180)
        override val border = Color(0xFF1E90FF)
        override val text = Color(0xFFBFE0FF)
    }
    /**
     * Returned by accentVeryStrong. Base and border are both opaque 0xFFFFFFFF, a layout shared by
     * many of the foreground palettes further down.
     */
    private val palette12 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFEBF5FF)
        override val active = Color(0xFF011C42)
        override val muted = Color(0xFFEBF5FF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF01295F)
    }
    /**
     * Returned by accentVerySubtle. Base, hover and muted equal 0xFF01295F, the single value that
     * fills every slot of palette39 (brandRoyalBlue).
     */
    private val palette13 = object : ColorSet {
        override val base = Color(0xFF01295F)
        override val hover = Color(0xFF01295F)
        override val active = Color(0xFFBFE0FF)
        override val muted = Color(0xFF01295F)
        override val border = Color(0xFF004E99)
        override val text = Color(0xFFEBF5FF)
    }
    /**
     * Returned by accentSecondaryEmphasis. Its base 0xFF1E90FF is the value held in every slot of
     * palette37 (brandDefault), while the other five slots use the values found in the secondary
     * palettes.
     */
    private val palette14 = object : ColorSet {
        override val base = Color(0xFF1E90FF)
        override val hover = Color(0xFFFF930A)
        override val active = Color(0xFFFF7B00)
        override val muted = Color(0xFFFF930A)
        override val border = Color(0xFFFFFAEC)
        override val text = Color(0xFFE86602)
    }
    /**
     * Returned by accentSecondaryMuted. Active and text share 0xFFFFE4A5, and hover and muted
     * share 0xFFE86602, which is also the non-base value of palette71.
     */
    private val palette15 = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFFE86602)
        override val active = Color(0xFFFFE4A5)
        override val muted = Color(0xFFE86602)
        override val border = Color(0xFFFFF3D3)
        override val text = Color(0xFFFFE4A5)
    }
    /**
     * Returned by accentSecondaryStrong. Hover 0xFFFFAE32 and muted 0xFFFFF3D3 differ here. Active
     * and text both use 0xFFA1450B, the value in every slot of palette72 except its base.
     */
    private val palette16 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFFFFAE32)
        override val active = Color(0xFFA1450B)
        override val muted = Color(0xFFFFF3D3)
        override val border = Color(0xFFFFFAEC)
        override val text = Color(0xFFA1450B)
    }
    /**
     * Returned by accentSecondarySubtle. Its pairs are the reverse of palette16's roles: hover and
     * muted take 0xFFA1450B, while active and text take 0xFFFFF3D3.
     */
    private val palette17 = object : ColorSet {
        override val base = Color(0xFFBFE0FF)
        override val hover = Color(0xFFA1450B)
        override val active = Color(0xFFFFF3D3)
        override val muted = Color(0xFFA1450B)
        override val border = Color(0xFFFFE4A5)
        override val text = Color(0xFFFFF3D3)
    }
    /**
     * Returned by accentSecondaryVeryStrong. Hover and muted differ, and active and text share
     * 0xFF823B0C.
     */
    private val palette18 = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFFFFCE6D)
        override val active = Color(0xFF823B0C)
        override val muted = Color(0xFFFFFAEC)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF823B0C)
    }
    /**
     * Returned by accentSecondaryVerySubtle. Active and text use 0xFFFFFAEC, the border value of
     * palette14, palette16 and palette31.
     */
    private val palette19 = object : ColorSet {
        override val base = Color(0xFFEBF5FF)
        override val hover = Color(0xFF461B04)
        override val active = Color(0xFFFFFAEC)
        override val muted = Color(0xFF461B04)
        override val border = Color(0xFFFFCE6D)
        override val text = Color(0xFFFFFAEC)
    }
    /**
     * Returned by white. All six slots are the same opaque value, so every state renders alike.
     */
    private val palette2 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFFFFF)
    }
    /**
     * Returned by backgroundCanvas. Text is opaque 0xFFFFFFFF, and hover and muted share
     * 0xFF16191C.
     */
    private val palette20 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF16191C)
        override val active = Color(0xFFF2F5F7)
        override val muted = Color(0xFF16191C)
        override val border = Color(0xFF0073E3)
        override val text = Color(0xFFFFFFFF)
    }
    /**
     * Returned by backgroundDiffused. It matches palette22 in hover, active, border and text, and
     * differs only in base (0xFF004E99 here, 0xFF004180 there) and muted.
     */
    private val palette21 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF596169)
        override val active = Color(0xFFCED4D9)
        override val muted = Color(0xFF596169)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFDFE4E8)
    }
    /**
     * Returned by backgroundDisabled. It is one of the palettes where hover (0xFF596169) and muted
     * (0xFF33373D) differ. It also equals palette33 in every slot except hover.
     */
    private val palette22 = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFF596169)
        override val active = Color(0xFFCED4D9)
        override val muted = Color(0xFF33373D)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFDFE4E8)
    }
    /**
     * Returned by backgroundInfoDefault. Like palette4, palette25 and palette27, it pairs base
     * 0xFF004E99 with active equal to text. For example, 0xFFE5F6FF fills both of those slots
     * here.
     */
    private val palette23 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF004180)
        override val active = Color(0xFFE5F6FF)
        override val muted = Color(0xFF004180)
        override val border = Color(0xFF0073E3)
        override val text = Color(0xFFE5F6FF)
    }
    /**
     * Returned by backgroundMuted. Text 0xFFE9EDF0 differs from active 0xFFDFE4E8, unlike the
     * background*Default palettes.
     */
    private val palette24 = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFF33373D)
        override val active = Color(0xFFDFE4E8)
        override val muted = Color(0xFF33373D)
        override val border = Color(0xFF004E99)
        override val text = Color(0xFFE9EDF0)
    }
    /**
     * Returned by backgroundSuccessDefault. It follows the same layout as palette23, with
     * 0xFFEBF7F0 in both active and text and a border of 0xFF0067CC.
     */
    private val palette25 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF08351B)
        override val active = Color(0xFFEBF7F0)
        override val muted = Color(0xFF08351B)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFEBF7F0)
    }
    /**
     * Returned by backgroundSurface. Active 0xFFE9EDF0 and text 0xFFF2F5F7 differ.
     */
    private val palette26 = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFF24272B)
        override val active = Color(0xFFE9EDF0)
        override val muted = Color(0xFF24272B)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFF2F5F7)
    }
    /**
     * Returned by backgroundWarningDefault. It has the same base and border as palette23, with
     * 0xFFFFF9EB in both active and text.
     */
    private val palette27 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF33250B)
        override val active = Color(0xFFFFF9EB)
        override val muted = Color(0xFF33250B)
        override val border = Color(0xFF0073E3)
        override val text = Color(0xFFFFF9EB)
    }
    /**
     * Returned by borderDefault. Hover, active and muted all use 0xFF757C82, so pressing and
     * hovering look the same, and only text differs, at 0xFF8F969C.
     */
    private val palette28 = object : ColorSet {
        override val base = Color(0xFF4DA6FF)
        override val hover = Color(0xFF757C82)
        override val active = Color(0xFF757C82)
        override val muted = Color(0xFF757C82)
        override val border = Color(0xFFBFE0FF)
        override val text = Color(0xFF8F969C)
    }
    /**
     * Returned by accentEmphasis. Every slot is opaque and hover and muted match.
     */
    private val palette29 = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFF4DA6FF)
        override val active = Color(0xFF0073E3)
        override val muted = Color(0xFF4DA6FF)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF1E90FF)
    }
    /**
     * Returned by transparent. The literal 0x00FFFFFF fits in an Int, so Compose's Color(Int)
     * overload is chosen. That overload also reads ARGB, so the alpha byte 00 makes every slot
     * fully transparent, whatever the RGB bytes are.
     */
    private val palette3 = object : ColorSet {
        override val base = Color(0x00FFFFFF)
        override val hover = Color(0x00FFFFFF)
        override val active = Color(0x00FFFFFF)
        override val muted = Color(0x00FFFFFF)
        override val border = Color(0x00FFFFFF)
        override val text = Color(0x00FFFFFF)
    }
    /**
     * Returned by accentMuted. Border and text share 0xFF80C0FF.
     */
    private val palette30 = object : ColorSet {
        override val base = Color(0xFF1E90FF)
        override val hover = Color(0xFF0067CC)
        override val active = Color(0xFF4DA6FF)
        override val muted = Color(0xFF0067CC)
        override val border = Color(0xFF80C0FF)
        override val text = Color(0xFF80C0FF)
    }
    /**
     * Returned by accentSecondaryDefault. Every slot except base is 0xFFFF7B00, which is also the
     * only non-white value in palette70.
     */
    private val palette31 = object : ColorSet {
        override val base = Color(0xFF0073E3)
        override val hover = Color(0xFFFF7B00)
        override val active = Color(0xFFFF7B00)
        override val muted = Color(0xFFFF7B00)
        override val border = Color(0xFFFFFAEC)
        override val text = Color(0xFFFF7B00)
    }
    /**
     * Returned by borderDiffused. Its border 0xFF80C0FF matches palette30, palette47 and
     * palette61.
     */
    private val palette32 = object : ColorSet {
        override val base = Color(0xFF0067CC)
        override val hover = Color(0xFF596169)
        override val active = Color(0xFFB9C0C4)
        override val muted = Color(0xFF596169)
        override val border = Color(0xFF80C0FF)
        override val text = Color(0xFFCED4D9)
    }
    /**
     * Returned by borderDisabled. It equals palette22 except for hover, which here matches muted
     * at 0xFF33373D.
     */
    private val palette33 = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFF33373D)
        override val active = Color(0xFFCED4D9)
        override val muted = Color(0xFF33373D)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFDFE4E8)
    }
    /**
     * Returned by borderMuted. It equals palette33 except for base 0xFF0067CC and border
     * 0xFF4DA6FF.
     */
    private val palette34 = object : ColorSet {
        override val base = Color(0xFF0067CC)
        override val hover = Color(0xFF33373D)
        override val active = Color(0xFFCED4D9)
        override val muted = Color(0xFF33373D)
        override val border = Color(0xFF4DA6FF)
        override val text = Color(0xFFDFE4E8)
    }
    /**
     * Returned by borderStrong. Its base 0xFF4DA6FF is the same as the base of palette28
     * (borderDefault).
     */
    private val palette35 = object : ColorSet {
        override val base = Color(0xFF4DA6FF)
        override val hover = Color(0xFFCED4D9)
        override val active = Color(0xFF33373D)
        override val muted = Color(0xFFCED4D9)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF596169)
    }
    /**
     * Returned by borderSubtle. Text 0xFFE9EDF0 differs from active 0xFFDFE4E8.
     */
    private val palette36 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF24272B)
        override val active = Color(0xFFDFE4E8)
        override val muted = Color(0xFF24272B)
        override val border = Color(0xFF1E90FF)
        override val text = Color(0xFFE9EDF0)
    }
    /**
     * Returned by brandDefault. Every slot holds one colour, as in palette38, palette39,
     * palette40, palette64, palette75, palette76, palette2, palette3 and palette7, so no state
     * change is visible for tokens built on these palettes.
     */
    private val palette37 = object : ColorSet {
        override val base = Color(0xFF1E90FF)
        override val hover = Color(0xFF1E90FF)
        override val active = Color(0xFF1E90FF)
        override val muted = Color(0xFF1E90FF)
        override val border = Color(0xFF1E90FF)
        override val text = Color(0xFF1E90FF)
    }
    /**
     * Returned by brandJasmine. Its single value 0xFFF8DE7E also appears as hover, active or muted
     * in the warning palettes.
     */
    private val palette38 = object : ColorSet {
        override val base = Color(0xFFF8DE7E)
        override val hover = Color(0xFFF8DE7E)
        override val active = Color(0xFFF8DE7E)
        override val muted = Color(0xFFF8DE7E)
        override val border = Color(0xFFF8DE7E)
        override val text = Color(0xFFF8DE7E)
    }
    /**
     * Returned by brandRoyalBlue. 0xFF01295F is also the base of palette13 and palette51.
     */
    private val palette39 = object : ColorSet {
        override val base = Color(0xFF01295F)
        override val hover = Color(0xFF01295F)
        override val active = Color(0xFF01295F)
        override val muted = Color(0xFF01295F)
        override val border = Color(0xFF01295F)
        override val text = Color(0xFF01295F)
    }
    /**
     * Returned by backgroundErrorDefault. It shares the background*Default layout: base
     * 0xFF004E99, border 0xFF0073E3, and active equal to text at 0xFFFFEBEB.
     */
    private val palette4 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF681302)
        override val active = Color(0xFFFFEBEB)
        override val muted = Color(0xFF681302)
        override val border = Color(0xFF0073E3)
        override val text = Color(0xFFFFEBEB)
    }
    /**
     * Returned by brandTomato. It is a uniform palette, and its value 0xFFFF6E52 is also the hover
     * and muted value of palette44.
     */
    private val palette40 = object : ColorSet {
        override val base = Color(0xFFFF6E52)
        override val hover = Color(0xFFFF6E52)
        override val active = Color(0xFFFF6E52)
        override val muted = Color(0xFFFF6E52)
        override val border = Color(0xFFFF6E52)
        override val text = Color(0xFFFF6E52)
    }
    /**
     * Returned by foregroundDefault. Base and border are opaque white, and text 0xFF33373D differs
     * from active 0xFF24272B. palette43 and palette52 use the same layout with other values.
     */
    private val palette41 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFE9EDF0)
        override val active = Color(0xFF24272B)
        override val muted = Color(0xFFE9EDF0)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF33373D)
    }
    /**
     * Returned by foregroundDisabled. Base 0xFF0067CC and border 0xFF004E99 break from the white
     * base and border used by most foreground palettes.
     */
    private val palette42 = object : ColorSet {
        override val base = Color(0xFF0067CC)
        override val hover = Color(0xFF757C82)
        override val active = Color(0xFF8F969C)
        override val muted = Color(0xFF757C82)
        override val border = Color(0xFF004E99)
        override val text = Color(0xFFB9C0C4)
    }
    /**
     * Returned by foregroundEmphasis. It follows the same white base and border layout as
     * palette41.
     */
    private val palette43 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFF2F5F7)
        override val active = Color(0xFF16191C)
        override val muted = Color(0xFFF2F5F7)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF24272B)
    }
    /**
     * Returned by foregroundErrorDefault. Hover and muted share 0xFFFF6E52, and active and text
     * share 0xFFE03015.
     */
    private val palette44 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFF6E52)
        override val active = Color(0xFFE03015)
        override val muted = Color(0xFFFF6E52)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFE03015)
    }
    /**
     * Returned by foregroundErrorReversed. Its hover and active are palette46's active and hover
     * swapped (0xFFD41C00 and 0xFFFF8E78). The same swap links palette49 to palette50, palette55
     * to palette56, palette59 to palette60, and palette79 to palette78.
     */
    private val palette45 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFD41C00)
        override val active = Color(0xFFFF8E78)
        override val muted = Color(0xFFFF8E78)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFC1B5)
    }
    /**
     * Returned by foregroundErrorStrong. Active and text share 0xFFD41C00, and hover and muted
     * share 0xFFFF8E78.
     */
    private val palette46 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFF8E78)
        override val active = Color(0xFFD41C00)
        override val muted = Color(0xFFFF8E78)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFD41C00)
    }
    /**
     * Returned by foregroundExtraSubtle. Active and text share 0xFF757C82, and border 0xFF80C0FF
     * matches palette30.
     */
    private val palette47 = object : ColorSet {
        override val base = Color(0xFF1E90FF)
        override val hover = Color(0xFFCED4D9)
        override val active = Color(0xFF757C82)
        override val muted = Color(0xFFCED4D9)
        override val border = Color(0xFF80C0FF)
        override val text = Color(0xFF757C82)
    }
    /**
     * Returned by foregroundInfoDefault. Hover and muted use 0xFF0073E3, and active and text use
     * 0xFF0067CC.
     */
    private val palette48 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF0073E3)
        override val active = Color(0xFF0067CC)
        override val muted = Color(0xFF0073E3)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF0067CC)
    }
    /**
     * Returned by foregroundInfoReversed. Hover and muted differ here, and text 0xFF85C3FF does
     * not appear in any other palette.
     */
    private val palette49 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF004E99)
        override val active = Color(0xFF1E90FF)
        override val muted = Color(0xFF1E90FF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF85C3FF)
    }
    /**
     * Returned by foregroundWarningMuted. All six values are identical to palette79
     * (warningMuted), but the two are separate instances, so editing one leaves the other
     * unchanged.
     */
    private val palette5 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFA68029)
        override val active = Color(0xFFF8DE7E)
        override val muted = Color(0xFFF8DE7E)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFF8DE7E)
    }
    /**
     * Returned by foregroundInfoStrong. Hover and muted share 0xFF1E90FF, and active and text
     * share 0xFF004E99.
     */
    private val palette50 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF1E90FF)
        override val active = Color(0xFF004E99)
        override val muted = Color(0xFF1E90FF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF004E99)
    }
    /**
     * Returned by foregroundReversed. Hover and muted are opaque 0xFF000000 and active and text
     * are opaque 0xFFFFFFFF, while base 0xFF01295F matches palette39.
     */
    private val palette51 = object : ColorSet {
        override val base = Color(0xFF01295F)
        override val hover = Color(0xFF000000)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFF000000)
        override val border = Color(0xFF011C42)
        override val text = Color(0xFFFFFFFF)
    }
    /**
     * Returned by foregroundStrong. Base, hover, muted and border are all opaque white, so only
     * active and text (0xFF16191C) differ.
     */
    private val palette52 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFF16191C)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF16191C)
    }
    /**
     * Returned by foregroundSubtle. It has the same base and border as palette1, with text
     * 0xFF596169.
     */
    private val palette53 = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFFDFE4E8)
        override val active = Color(0xFF33373D)
        override val muted = Color(0xFFDFE4E8)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF596169)
    }
    /**
     * Returned by foregroundSuccessDefault. Text 0xFF138645 differs from active 0xFF11763D.
     */
    private val palette54 = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFF5DC389)
        override val active = Color(0xFF11763D)
        override val muted = Color(0xFF5DC389)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF138645)
    }
    /**
     * Returned by foregroundSuccessReversed. It is built from palette56 with hover and active
     * swapped, and text follows active at 0xFFA3DDBC.
     */
    private val palette55 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF11763D)
        override val active = Color(0xFFA3DDBC)
        override val muted = Color(0xFFA3DDBC)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFA3DDBC)
    }
    /**
     * Returned by foregroundSuccessStrong. Active and text share 0xFF11763D, and hover and muted
     * share 0xFFA3DDBC.
     */
    private val palette56 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFA3DDBC)
        override val active = Color(0xFF11763D)
        override val muted = Color(0xFFA3DDBC)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF11763D)
    }
    /**
     * Returned by foregroundWarningDefault. All values match palette78 (warningDefault), and muted
     * 0xFFE5BA39 differs from hover 0xFFF8DE7E.
     */
    private val palette57 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFF8DE7E)
        override val active = Color(0xFFA68029)
        override val muted = Color(0xFFE5BA39)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFA68029)
    }
    /**
     * Returned by foregroundWarningEmphasis. It matches palette9 (warningSubtle) slot for slot.
     * Hover, active and text share 0xFFE5BA39, while muted is 0xFFF8DE7E.
     */
    private val palette58 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFE5BA39)
        override val active = Color(0xFFE5BA39)
        override val muted = Color(0xFFF8DE7E)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFE5BA39)
    }
    /**
     * Returned by foregroundWarningReversed. It is palette60 with hover and active swapped, and
     * text set to the new active value 0xFFFAE8AF.
     */
    private val palette59 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF634C15)
        override val active = Color(0xFFFAE8AF)
        override val muted = Color(0xFFFAE8AF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFAE8AF)
    }
    /**
     * Returned by backgroundReversed. Muted is opaque white, while hover is 0xFFE9EDF0, and active
     * and text share 0xFF24272B.
     */
    private val palette6 = object : ColorSet {
        override val base = Color(0xFF80C0FF)
        override val hover = Color(0xFFE9EDF0)
        override val active = Color(0xFF24272B)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFF24272B)
    }
    /**
     * Returned by foregroundWarningStrong. Its values are the same as palette8 (warningStrong).
     */
    private val palette60 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFAE8AF)
        override val active = Color(0xFF634C15)
        override val muted = Color(0xFFFAE8AF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF634C15)
    }
    /**
     * Returned by foregroundWarningSubtle. It has the same base and border as palette47, with
     * active and text both 0xFFFAE8AF.
     */
    private val palette61 = object : ColorSet {
        override val base = Color(0xFF1E90FF)
        override val hover = Color(0xFFA68029)
        override val active = Color(0xFFFAE8AF)
        override val muted = Color(0xFFA68029)
        override val border = Color(0xFF80C0FF)
        override val text = Color(0xFFFAE8AF)
    }
    /**
     * Returned by foregroundOnDarkDefault. Only hover (0xFF33373D) differs from active, muted and
     * text, which share 0xFFF2F5F7.
     */
    private val palette62 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF33373D)
        override val active = Color(0xFFF2F5F7)
        override val muted = Color(0xFFF2F5F7)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFF2F5F7)
    }
    /**
     * Returned by foregroundOnDarkDisabled. Base and border are both 0xFF0067CC, and active, muted
     * and text share 0xFF757C82, so only hover changes colour.
     */
    private val palette63 = object : ColorSet {
        override val base = Color(0xFF0067CC)
        override val hover = Color(0xFFB9C0C4)
        override val active = Color(0xFF757C82)
        override val muted = Color(0xFF757C82)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFF757C82)
    }
    /**
     * Returned by foregroundOnDarkMuted. It is a uniform palette, and its value 0xFFDFE4E8 fills
     * active, muted and text in palette65.
     */
    private val palette64 = object : ColorSet {
        override val base = Color(0xFFDFE4E8)
        override val hover = Color(0xFFDFE4E8)
        override val active = Color(0xFFDFE4E8)
        override val muted = Color(0xFFDFE4E8)
        override val border = Color(0xFFDFE4E8)
        override val text = Color(0xFFDFE4E8)
    }
    /**
     * Returned by foregroundOnDarkSubtle. It matches palette64 in active, muted and text, and
     * differs in base and border (0xFFEBF5FF) and in hover (0xFF596169).
     */
    private val palette65 = object : ColorSet {
        override val base = Color(0xFFEBF5FF)
        override val hover = Color(0xFF596169)
        override val active = Color(0xFFDFE4E8)
        override val muted = Color(0xFFDFE4E8)
        override val border = Color(0xFFEBF5FF)
        override val text = Color(0xFFDFE4E8)
    }
    /**
     * Returned by onAccentAlt. Hover, active, muted and text are all opaque white, so only base
     * and border carry other colours.
     */
    private val palette66 = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFF004E99)
        override val text = Color(0xFFFFFFFF)
    }
    /**
     * Returned by onAccentDefault. It is identical in every slot to palette73 (onBrandDefault),
     * but as a separate instance.
     */
    private val palette67 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF011C42)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFF011C42)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFFFFFFF)
    }
    /**
     * Returned by onAccentDisabled. It is one of the palettes where hover (0xFF004E99) and muted
     * (0xFF0067CC) differ. Text equals hover and base, and active, muted and border share the
     * other value.
     */
    private val palette68 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF004E99)
        override val active = Color(0xFF0067CC)
        override val muted = Color(0xFF0067CC)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFF004E99)
    }
    /**
     * Returned by onAccentMuted. Active, muted and border share 0xFF004E99, and hover 0xFF0067CC
     * differs from muted.
     */
    private val palette69 = object : ColorSet {
        override val base = Color(0xFF01295F)
        override val hover = Color(0xFF0067CC)
        override val active = Color(0xFF004E99)
        override val muted = Color(0xFF004E99)
        override val border = Color(0xFF004E99)
        override val text = Color(0xFF004180)
    }
    /**
     * Returned by black. It is a uniform, fully opaque palette.
     */
    private val palette7 = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFF000000)
        override val active = Color(0xFF000000)
        override val muted = Color(0xFF000000)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF000000)
    }
    /**
     * Returned by onAccentSecondaryDefault. Every slot is opaque white except border 0xFFFF7B00.
     */
    private val palette70 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFFFF7B00)
        override val text = Color(0xFFFFFFFF)
    }
    /**
     * Returned by onAccentSecondaryDisabled. Base 0xFF004E99 is the only slot that differs from
     * 0xFFE86602.
     */
    private val palette71 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFFE86602)
        override val active = Color(0xFFE86602)
        override val muted = Color(0xFFE86602)
        override val border = Color(0xFFE86602)
        override val text = Color(0xFFE86602)
    }
    /**
     * Returned by onAccentSecondaryMuted. It follows the palette71 pattern: the base is on its
     * own, and the other five slots share 0xFFA1450B.
     */
    private val palette72 = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFFA1450B)
        override val active = Color(0xFFA1450B)
        override val muted = Color(0xFFA1450B)
        override val border = Color(0xFFA1450B)
        override val text = Color(0xFFA1450B)
    }
    /**
     * Returned by onBrandDefault. It duplicates palette67 value for value.
     */
    private val palette73 = object : ColorSet {
        override val base = Color(0xFF004E99)
        override val hover = Color(0xFF011C42)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFF011C42)
        override val border = Color(0xFF0067CC)
        override val text = Color(0xFFFFFFFF)
    }
    /**
     * Returned by scrimDefault. Alpha 0xE5 is 229 of 255, about 90% opacity, in base, hover, muted
     * and border, while active and text stay fully opaque at 0xFF16191C.
     */
    private val palette74 = object : ColorSet {
        override val base = Color(0xE5000000)
        override val hover = Color(0xE5000000)
        override val active = Color(0xFF16191C)
        override val muted = Color(0xE5000000)
        override val border = Color(0xE5000000)
        override val text = Color(0xFF16191C)
    }
    /**
     * Returned by scrimStrong. Alpha 0xCC is 204 of 255, which is 80% opacity, in all six slots.
     */
    private val palette75 = object : ColorSet {
        override val base = Color(0xCC000000)
        override val hover = Color(0xCC000000)
        override val active = Color(0xCC000000)
        override val muted = Color(0xCC000000)
        override val border = Color(0xCC000000)
        override val text = Color(0xCC000000)
    }
    /**
     * Returned by scrimSubtle. Alpha 0x99 is 153 of 255, which is 60% opacity, in all six slots.
     */
    private val palette76 = object : ColorSet {
        override val base = Color(0x99000000)
        override val hover = Color(0x99000000)
        override val active = Color(0x99000000)
        override val muted = Color(0x99000000)
        override val border = Color(0x99000000)
        override val text = Color(0x99000000)
    }
    /**
     * Returned by shadowDefault. Base and border share 0xFF004180, and active and text share
     * 0xFF33373D.
     */
    private val palette77 = object : ColorSet {
        override val base = Color(0xFF004180)
        override val hover = Color(0xFFE9EDF0)
        override val active = Color(0xFF33373D)
        override val muted = Color(0xFFE9EDF0)
        override val border = Color(0xFF004180)
        override val text = Color(0xFF33373D)
    }
    /**
     * Returned by warningDefault. It matches palette57 exactly.
     */
    private val palette78 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFF8DE7E)
        override val active = Color(0xFFA68029)
        override val muted = Color(0xFFE5BA39)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFA68029)
    }
    /**
     * Returned by warningMuted. It is palette78 with hover and active swapped, with muted and text
     * set to 0xFFF8DE7E.
     */
    private val palette79 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFA68029)
        override val active = Color(0xFFF8DE7E)
        override val muted = Color(0xFFF8DE7E)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFF8DE7E)
    }
    /**
     * Returned by warningStrong. It matches palette60 exactly.
     */
    private val palette8 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFAE8AF)
        override val active = Color(0xFF634C15)
        override val muted = Color(0xFFFAE8AF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF634C15)
    }
    /**
     * Returned by warningSubtle. It matches palette58 exactly.
     */
    private val palette9 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFE5BA39)
        override val active = Color(0xFFE5BA39)
        override val muted = Color(0xFFF8DE7E)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFE5BA39)
    }
    /**
     * Every token is a getter that reads its palette field when called, not a stored initialiser,
     * so the result does not depend on whether the palette is declared above or below the token.
     * The getters may appear in any order.
     */
    override val onAccentDefault: ColorSet get() = palette67
    override val backgroundMuted: ColorSet get() = palette24
    override val foregroundDefault: ColorSet get() = palette41
    override val onAccentSecondaryMuted: ColorSet get() = palette72
    /**
     * brandDefault and the other brand tokens (brandTomato, brandJasmine, brandRoyalBlue) each
     * resolve to a single-value palette, so every slot gives the same colour.
     */
    override val brandDefault: ColorSet get() = palette37
    override val foregroundInfoStrong: ColorSet get() = palette50
    override val foregroundOnDarkMuted: ColorSet get() = palette64
    override val foregroundOnDarkSubtle: ColorSet get() = palette65
    override val backgroundDiffused: ColorSet get() = palette21
    override val backgroundDisabled: ColorSet get() = palette22
    override val accentSecondaryStrong: ColorSet get() = palette16
    /**
     * warningMuted and foregroundWarningMuted resolve to palettes with equal values (palette79 and
     * palette5), so changing one token alone makes them diverge.
     */
    override val warningMuted: ColorSet get() = palette79
    override val onAccentSecondaryDisabled: ColorSet get() = palette71
    override val foregroundReversed: ColorSet get() = palette51
    override val brandTomato: ColorSet get() = palette40
    override val backgroundWarningDefault: ColorSet get() = palette27
    /**
     * onBrandDefault returns palette73, whose values equal palette67 behind onAccentDefault.
     * Because they are distinct instances, an identity check tells the two tokens apart.
     */
    override val onBrandDefault: ColorSet get() = palette73
    override val foregroundWarningDefault: ColorSet get() = palette57
    override val accentSecondaryVerySubtle: ColorSet get() = palette19
    override val accentStrong: ColorSet get() = palette10
    override val foregroundErrorReversed: ColorSet get() = palette45
    override val scrimSubtle: ColorSet get() = palette76
    /**
     * warningDefault returns palette78, which holds the same values as palette57 behind
     * foregroundWarningDefault.
     */
    override val warningDefault: ColorSet get() = palette78
    override val accentVeryStrong: ColorSet get() = palette12
    override val borderDefault: ColorSet get() = palette28
    override val onAccentAlt: ColorSet get() = palette66
    override val black: ColorSet get() = palette7
    override val onAccentMuted: ColorSet get() = palette69
    override val accentSecondaryDefault: ColorSet get() = palette31
    override val accentSecondarySubtle: ColorSet get() = palette17
    override val backgroundInfoDefault: ColorSet get() = palette23
    override val backgroundSurface: ColorSet get() = palette26
    override val borderStrong: ColorSet get() = palette35
    override val foregroundSuccessDefault: ColorSet get() = palette54
    override val foregroundSuccessStrong: ColorSet get() = palette56
    override val foregroundWarningEmphasis: ColorSet get() = palette58
    override val foregroundSubtle: ColorSet get() = palette53
    override val borderSubtle: ColorSet get() = palette36
    override val onAccentDisabled: ColorSet get() = palette68
    override val foregroundEmphasis: ColorSet get() = palette43
    override val backgroundCanvas: ColorSet get() = palette20
    override val foregroundErrorStrong: ColorSet get() = palette46
    override val foregroundWarningReversed: ColorSet get() = palette59
    /**
     * warningStrong returns palette8, which holds the same values as palette60 behind
     * foregroundWarningStrong.
     */
    override val warningStrong: ColorSet get() = palette8
    override val brandRoyalBlue: ColorSet get() = palette39
    override val borderDiffused: ColorSet get() = palette32
    /**
     * Each of the three scrim tokens uses one fixed alpha. scrimDefault has about 90% opacity
     * outside active and text, scrimStrong 80% and scrimSubtle 60%.
     */
    override val scrimDefault: ColorSet get() = palette74
    override val accentSecondaryMuted: ColorSet get() = palette15
    override val foregroundOnDarkDisabled: ColorSet get() = palette63
    override val foregroundWarningSubtle: ColorSet get() = palette61
    override val accentVerySubtle: ColorSet get() = palette13
    /**
     * warningSubtle returns palette9, which holds the same values as palette58 behind
     * foregroundWarningEmphasis.
     */
    override val warningSubtle: ColorSet get() = palette9
    override val accentSecondaryVeryStrong: ColorSet get() = palette18
    override val shadowDefault: ColorSet get() = palette77
    override val scrimStrong: ColorSet get() = palette75
    override val accentEmphasis: ColorSet get() = palette29
    override val brandJasmine: ColorSet get() = palette38
    override val foregroundInfoReversed: ColorSet get() = palette49
    override val foregroundWarningMuted: ColorSet get() = palette5
    override val foregroundSuccessReversed: ColorSet get() = palette55
    override val backgroundErrorDefault: ColorSet get() = palette4
    override val backgroundSuccessDefault: ColorSet get() = palette25
    override val foregroundInfoDefault: ColorSet get() = palette48
    override val accentDefault: ColorSet get() = palette1
    override val borderDisabled: ColorSet get() = palette33
    override val accentSubtle: ColorSet get() = palette11
    override val accentMuted: ColorSet get() = palette30
    override val onAccentSecondaryDefault: ColorSet get() = palette70
    override val foregroundWarningStrong: ColorSet get() = palette60
    override val foregroundErrorDefault: ColorSet get() = palette44
    override val foregroundDisabled: ColorSet get() = palette42
    override val foregroundStrong: ColorSet get() = palette52
    override val accentSecondaryEmphasis: ColorSet get() = palette14
    override val borderMuted: ColorSet get() = palette34
    override val white: ColorSet get() = palette2
    /**
     * transparent is the only token whose colours all have zero alpha.
     */
    override val transparent: ColorSet get() = palette3
    override val backgroundReversed: ColorSet get() = palette6
    override val foregroundOnDarkDefault: ColorSet get() = palette62
    /**
     * The last of the 79 overrides. With this one, each palette from palette1 to palette79 is
     * returned by exactly one token.
     */
    override val foregroundExtraSubtle: ColorSet get() = palette47
}
