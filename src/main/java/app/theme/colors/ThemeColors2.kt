/*
 * Supplies a fixed color theme made of seventy-nine private palettes and seventy-nine overriding
 * token properties. Each palette holds six Compose colors, and each token returns one palette.
 * Nothing is computed at runtime. Every Color is a literal in ARGB order, so the alpha byte comes
 * first, and most entries are fully opaque. The token getters keep no state of their own and
 * return the palette field on every read, so repeated reads give the identical object. Each
 * palette backs exactly one token. Several palettes repeat another palette's six values but remain
 * separate objects, so an edit changes only the tokens that reference that palette.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ThemeColors2 : DesignTokens {
/**
 * Each palette is an anonymous ColorSet whose six properties are plain vals set at construction,
 * so no palette changes afterwards. Here text and muted share one value and base and border share
 * another, which leaves active and hover as the only distinct shades. Backs accentDefault.
 */
private val palette01 = object : ColorSet {
override val text: Color = Color(0xff1e90ff)
override val active: Color = Color(0xff4da6ff)
override val muted: Color = Color(0xff1e90ff)
override val base: Color = Color(0xffebf5ff)
override val hover: Color = Color(0xff0073e3)
override val border: Color = Color(0xffebf5ff)
}
/**
 * Same layout as palette01, with text equal to muted and base equal to border, but each foreground
 * slot uses a lighter value. For example, its text 0xff4da6ff is palette01's active, and its hover
 * 0xff1e90ff is palette01's text. Backs accentEmphasis.
 */
private val palette02 = object : ColorSet {
override val text: Color = Color(0xff4da6ff)
override val active: Color = Color(0xff80c0ff)
override val muted: Color = Color(0xff4da6ff)
override val base: Color = Color(0xffebf5ff)
override val hover: Color = Color(0xff1e90ff)
override val border: Color = Color(0xffebf5ff)
}
/**
 * Only two values appear here: 0xff074573 fills text, active and muted, and 0xff80c0ff fills base,
 * hover and border. Backs accentMuted.
 */
private val palette03 = object : ColorSet {
override val text: Color = Color(0xff074573)
override val active: Color = Color(0xff074573)
override val muted: Color = Color(0xff074573)
override val base: Color = Color(0xff80c0ff)
override val hover: Color = Color(0xff80c0ff)
override val border: Color = Color(0xff80c0ff)
}
/**
 * Text, active and muted all use 0xffbfe0ff. Base and border use 0xffebf5ff, the same pair
 * palette01 uses. Hover alone is a dark value. Backs accentStrong.
 */
private val palette04 = object : ColorSet {
override val text: Color = Color(0xffbfe0ff)
override val active: Color = Color(0xffbfe0ff)
override val muted: Color = Color(0xffbfe0ff)
override val base: Color = Color(0xffebf5ff)
override val hover: Color = Color(0xff004e99)
override val border: Color = Color(0xffebf5ff)
}
/**
 * Muted 0xff01295f departs from text here. Hover 0xffbfe0ff is the text color of palette04, so the
 * two palettes mirror each other's light and dark slots. Backs accentSubtle.
 */
private val palette05 = object : ColorSet {
override val text: Color = Color(0xff004e99)
override val active: Color = Color(0xff004e99)
override val muted: Color = Color(0xff01295f)
override val base: Color = Color(0xff004e99)
override val hover: Color = Color(0xffbfe0ff)
override val border: Color = Color(0xff004e99)
}
/**
 * Base and border are pure white 0xffffffff, while text is 0xffebf5ff, the base value of palette01
 * through palette04. Backs accentVeryStrong.
 */
private val palette06 = object : ColorSet {
override val text: Color = Color(0xffebf5ff)
override val active: Color = Color(0xffebf5ff)
override val muted: Color = Color(0xffebf5ff)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xff004180)
override val border: Color = Color(0xffffffff)
}
/**
 * Muted 0xff011c42 is darker than text and active, and hover is the light 0xffebf5ff. Backs
 * accentVerySubtle.
 */
private val palette07 = object : ColorSet {
override val text: Color = Color(0xff004180)
override val active: Color = Color(0xff004180)
override val muted: Color = Color(0xff011c42)
override val base: Color = Color(0xff01295f)
override val hover: Color = Color(0xffebf5ff)
override val border: Color = Color(0xff01295f)
}
/**
 * Starts the run palette08 through palette14. In that run hover always equals base and border is a
 * separate color; elsewhere border usually equals base. Here five slots are 0xffff7b00 and only
 * border differs. Backs accentSecondaryDefault.
 */
private val palette08 = object : ColorSet {
override val text: Color = Color(0xffff7b00)
override val active: Color = Color(0xffff7b00)
override val muted: Color = Color(0xffff7b00)
override val base: Color = Color(0xffff7b00)
override val hover: Color = Color(0xffff7b00)
override val border: Color = Color(0xfffffaec)
}
/**
 * Text, active and muted use 0xffff930a, base and hover share 0xffe86602, and border repeats
 * palette08's 0xfffffaec. Backs accentSecondaryEmphasis.
 */
private val palette09 = object : ColorSet {
override val text: Color = Color(0xffff930a)
override val active: Color = Color(0xffff930a)
override val muted: Color = Color(0xffff930a)
override val base: Color = Color(0xffe86602)
override val hover: Color = Color(0xffe86602)
override val border: Color = Color(0xfffffaec)
}
/**
 * Foreground slots use 0xffe86602, which is palette09's base. Base and hover are 0xffffe4a5, and
 * border is 0xfffff3d3. Backs accentSecondaryMuted.
 */
private val palette10 = object : ColorSet {
override val text: Color = Color(0xffe86602)
override val active: Color = Color(0xffe86602)
override val muted: Color = Color(0xffe86602)
override val base: Color = Color(0xffffe4a5)
override val hover: Color = Color(0xffffe4a5)
override val border: Color = Color(0xfffff3d3)
}
/**
 * Muted 0xfffff3d3 differs from text and equals palette12's base. Base and hover share 0xffa1450b.
 * Backs accentSecondaryStrong.
 */
private val palette11 = object : ColorSet {
override val text: Color = Color(0xffffae32)
override val active: Color = Color(0xffffae32)
override val muted: Color = Color(0xfffff3d3)
override val base: Color = Color(0xffa1450b)
override val hover: Color = Color(0xffa1450b)
override val border: Color = Color(0xfffffaec)
}
/**
 * Border 0xffffe4a5 is the base value of palette10, so this palette and palette10 swap their base
 * and border shades. Backs accentSecondarySubtle.
 */
private val palette12 = object : ColorSet {
override val text: Color = Color(0xffa1450b)
override val active: Color = Color(0xffa1450b)
override val muted: Color = Color(0xffa1450b)
override val base: Color = Color(0xfffff3d3)
override val hover: Color = Color(0xfffff3d3)
override val border: Color = Color(0xffffe4a5)
}
/**
 * Border is pure white here, unlike the cream borders of palette08 through palette12. Backs
 * accentSecondaryVeryStrong.
 */
private val palette13 = object : ColorSet {
override val text: Color = Color(0xffffce6d)
override val active: Color = Color(0xffffce6d)
override val muted: Color = Color(0xfffffaec)
override val base: Color = Color(0xff823b0c)
override val hover: Color = Color(0xff823b0c)
override val border: Color = Color(0xffffffff)
}
/**
 * Ends the run where hover equals base; both are 0xfffffaec, the border value of palette08,
 * palette09 and palette11. Backs accentSecondaryVerySubtle.
 */
private val palette14 = object : ColorSet {
override val text: Color = Color(0xff461b04)
override val active: Color = Color(0xff461b04)
override val muted: Color = Color(0xff461b04)
override val base: Color = Color(0xfffffaec)
override val hover: Color = Color(0xfffffaec)
override val border: Color = Color(0xffffce6d)
}
/**
 * Active 0xff24272b differs from text and muted 0xff1c1c1c. Base and border share 0xff004180, and
 * hover is pure white. Backs backgroundCanvas.
 */
private val palette15 = object : ColorSet {
override val text: Color = Color(0xff1c1c1c)
override val active: Color = Color(0xff24272b)
override val muted: Color = Color(0xff1c1c1c)
override val base: Color = Color(0xff004180)
override val hover: Color = Color(0xffffffff)
override val border: Color = Color(0xff004180)
}
/**
 * Follows the palette15 layout: text equals muted, a separate active, base equal to border, and a
 * light hover. Backs backgroundDiffused.
 */
private val palette16 = object : ColorSet {
override val text: Color = Color(0xff596169)
override val active: Color = Color(0xff757c82)
override val muted: Color = Color(0xff596169)
override val base: Color = Color(0xff01295f)
override val hover: Color = Color(0xffdfe4e8)
override val border: Color = Color(0xff01295f)
}
/**
 * Text, active and muted are all 0xff33373d, and base and border share 0xff004e99. Backs
 * backgroundDisabled.
 */
private val palette17 = object : ColorSet {
override val text: Color = Color(0xff33373d)
override val active: Color = Color(0xff33373d)
override val muted: Color = Color(0xff33373d)
override val base: Color = Color(0xff004e99)
override val hover: Color = Color(0xffe9edf0)
override val border: Color = Color(0xff004e99)
}
/**
 * Backs backgroundErrorDefault. Its base and border use 0xff0073e3, the same value as the info,
 * warning and border-default palettes that follow.
 */
private val palette18 = object : ColorSet {
override val text: Color = Color(0xff681302)
override val active: Color = Color(0xff681302)
override val muted: Color = Color(0xff681302)
override val base: Color = Color(0xff0073e3)
override val hover: Color = Color(0xffffebeb)
override val border: Color = Color(0xff0073e3)
}
/**
 * Backs backgroundInfoDefault. It differs from palette18 only in the three foreground slots and in
 * hover.
 */
private val palette19 = object : ColorSet {
override val text: Color = Color(0xff004180)
override val active: Color = Color(0xff004180)
override val muted: Color = Color(0xff004180)
override val base: Color = Color(0xff0073e3)
override val hover: Color = Color(0xffe5f6ff)
override val border: Color = Color(0xff0073e3)
}
/**
 * Holds exactly the same six values as palette27 but is a separate object. Editing this one
 * changes backgroundMuted and leaves borderDisabled unchanged.
 */
private val palette20 = object : ColorSet {
override val text: Color = Color(0xff33373d)
override val active: Color = Color(0xff596169)
override val muted: Color = Color(0xff33373d)
override val base: Color = Color(0xff004e99)
override val hover: Color = Color(0xffdfe4e8)
override val border: Color = Color(0xff004e99)
}
/**
 * Five slots are 0xffe9edf0 and only hover is dark. Backs backgroundReversed.
 */
private val palette21 = object : ColorSet {
override val text: Color = Color(0xffe9edf0)
override val active: Color = Color(0xffe9edf0)
override val muted: Color = Color(0xffe9edf0)
override val base: Color = Color(0xffe9edf0)
override val hover: Color = Color(0xff24272b)
override val border: Color = Color(0xffe9edf0)
}
/**
 * Backs backgroundSuccessDefault. Base and border are 0xff074573 rather than the 0xff004e99 used
 * by the neighbouring background palettes.
 */
private val palette22 = object : ColorSet {
override val text: Color = Color(0xff08351b)
override val active: Color = Color(0xff08351b)
override val muted: Color = Color(0xff08351b)
override val base: Color = Color(0xff074573)
override val hover: Color = Color(0xffebf7f0)
override val border: Color = Color(0xff074573)
}
/**
 * Backs backgroundSurface. It differs from palette17 only in the foreground shade and in hover
 * 0xfff2f5f7.
 */
private val palette23 = object : ColorSet {
override val text: Color = Color(0xff24272b)
override val active: Color = Color(0xff24272b)
override val muted: Color = Color(0xff24272b)
override val base: Color = Color(0xff004e99)
override val hover: Color = Color(0xfff2f5f7)
override val border: Color = Color(0xff004e99)
}
/**
 * Backs backgroundWarningDefault, with base and border 0xff0073e3 like palette18 and palette19.
 */
private val palette24 = object : ColorSet {
override val text: Color = Color(0xff33250b)
override val active: Color = Color(0xff33250b)
override val muted: Color = Color(0xff33250b)
override val base: Color = Color(0xff0073e3)
override val hover: Color = Color(0xfffff9eb)
override val border: Color = Color(0xff0073e3)
}
/**
 * Active, muted and hover all share 0xff8f969c, and only text 0xff757c82 differs. Backs
 * borderDefault.
 */
private val palette25 = object : ColorSet {
override val text: Color = Color(0xff757c82)
override val active: Color = Color(0xff8f969c)
override val muted: Color = Color(0xff8f969c)
override val base: Color = Color(0xff0073e3)
override val hover: Color = Color(0xff8f969c)
override val border: Color = Color(0xff0073e3)
}
/**
 * Backs borderDiffused. It follows the palette16 layout but has base 0xff074573 and hover
 * 0xffced4d9.
 */
private val palette26 = object : ColorSet {
override val text: Color = Color(0xff596169)
override val active: Color = Color(0xff757c82)
override val muted: Color = Color(0xff596169)
override val base: Color = Color(0xff074573)
override val hover: Color = Color(0xffced4d9)
override val border: Color = Color(0xff074573)
}
/**
 * Has the same values as palette20 but is held separately, so it backs borderDisabled
 * independently of backgroundMuted.
 */
private val palette27 = object : ColorSet {
override val text: Color = Color(0xff33373d)
override val active: Color = Color(0xff596169)
override val muted: Color = Color(0xff33373d)
override val base: Color = Color(0xff004e99)
override val hover: Color = Color(0xffdfe4e8)
override val border: Color = Color(0xff004e99)
}
/**
 * Differs from palette20 and palette27 only in base and border, which are 0xff074573 instead of
 * 0xff004e99. Backs borderMuted.
 */
private val palette28 = object : ColorSet {
override val text: Color = Color(0xff33373d)
override val active: Color = Color(0xff596169)
override val muted: Color = Color(0xff33373d)
override val base: Color = Color(0xff074573)
override val hover: Color = Color(0xffdfe4e8)
override val border: Color = Color(0xff074573)
}
/**
 * Backs borderStrong. Base and border use the lighter 0xff4da6ff, and hover 0xff596169 is darker
 * than the text.
 */
private val palette29 = object : ColorSet {
override val text: Color = Color(0xffced4d9)
override val active: Color = Color(0xffdfe4e8)
override val muted: Color = Color(0xffced4d9)
override val base: Color = Color(0xff4da6ff)
override val hover: Color = Color(0xff596169)
override val border: Color = Color(0xff4da6ff)
}
/**
 * Backs borderSubtle, with text 0xff24272b and active 0xff33373d.
 */
private val palette30 = object : ColorSet {
override val text: Color = Color(0xff24272b)
override val active: Color = Color(0xff33373d)
override val muted: Color = Color(0xff24272b)
override val base: Color = Color(0xff004e99)
override val hover: Color = Color(0xffe9edf0)
override val border: Color = Color(0xff004e99)
}
/**
 * Starts four uniform palettes. Every slot holds the same color, so any slot a caller reads gives
 * the same result. Backs brandDefault.
 */
private val palette31 = object : ColorSet {
override val text: Color = Color(0xff1e90ff)
override val active: Color = Color(0xff1e90ff)
override val muted: Color = Color(0xff1e90ff)
override val base: Color = Color(0xff1e90ff)
override val hover: Color = Color(0xff1e90ff)
override val border: Color = Color(0xff1e90ff)
}
/**
 * Uniform 0xfff8de7e in all six slots. Backs brandJasmine.
 */
private val palette32 = object : ColorSet {
override val text: Color = Color(0xfff8de7e)
override val active: Color = Color(0xfff8de7e)
override val muted: Color = Color(0xfff8de7e)
override val base: Color = Color(0xfff8de7e)
override val hover: Color = Color(0xfff8de7e)
override val border: Color = Color(0xfff8de7e)
}
/**
 * Uniform 0xff01295f in all six slots. Backs brandRoyalBlue.
 */
private val palette33 = object : ColorSet {
override val text: Color = Color(0xff01295f)
override val active: Color = Color(0xff01295f)
override val muted: Color = Color(0xff01295f)
override val base: Color = Color(0xff01295f)
override val hover: Color = Color(0xff01295f)
override val border: Color = Color(0xff01295f)
}
/**
 * Uniform 0xffff6e52 in all six slots. Backs brandTomato.
 */
private val palette34 = object : ColorSet {
override val text: Color = Color(0xffff6e52)
override val active: Color = Color(0xffff6e52)
override val muted: Color = Color(0xffff6e52)
override val base: Color = Color(0xffff6e52)
override val hover: Color = Color(0xffff6e52)
override val border: Color = Color(0xffff6e52)
}
/**
 * Has the same values as palette57 but is a distinct object. It backs foregroundDefault, and
 * palette57 backs foregroundOnDarkDefault.
 */
private val palette35 = object : ColorSet {
override val text: Color = Color(0xfff2f5f7)
override val active: Color = Color(0xfff2f5f7)
override val muted: Color = Color(0xfff2f5f7)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xff33373d)
override val border: Color = Color(0xffffffff)
}
/**
 * Has the same values as palette58 but is a distinct object. It backs foregroundDisabled, and
 * palette58 backs foregroundOnDarkDisabled.
 */
private val palette36 = object : ColorSet {
override val text: Color = Color(0xff757c82)
override val active: Color = Color(0xff757c82)
override val muted: Color = Color(0xff757c82)
override val base: Color = Color(0xff074573)
override val hover: Color = Color(0xffb9c0c4)
override val border: Color = Color(0xff074573)
}
/**
 * Backs foregroundEmphasis. It shares the 0xffe9edf0 foreground and the 0xff24272b hover with
 * palette21, but base and border are white here.
 */
private val palette37 = object : ColorSet {
override val text: Color = Color(0xffe9edf0)
override val active: Color = Color(0xffe9edf0)
override val muted: Color = Color(0xffe9edf0)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xff24272b)
override val border: Color = Color(0xffffffff)
}
/**
 * First of three error palettes, all with white base and border. Here the foreground slots are
 * 0xffff6e52 and hover is 0xffe03015. Backs foregroundErrorDefault.
 */
private val palette38 = object : ColorSet {
override val text: Color = Color(0xffff6e52)
override val active: Color = Color(0xffff6e52)
override val muted: Color = Color(0xffff6e52)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xffe03015)
override val border: Color = Color(0xffffffff)
}
/**
 * Muted and hover share the lighter 0xffff8e78, while text and active are 0xffd41c00. Backs
 * foregroundErrorReversed.
 */
private val palette39 = object : ColorSet {
override val text: Color = Color(0xffd41c00)
override val active: Color = Color(0xffd41c00)
override val muted: Color = Color(0xffff8e78)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xffff8e78)
override val border: Color = Color(0xffffffff)
}
/**
 * Swaps roles with palette39: 0xffd41c00 moves from text to hover. Text here is the lightest
 * value, 0xffffc1b5. Backs foregroundErrorStrong.
 */
private val palette40 = object : ColorSet {
override val text: Color = Color(0xffffc1b5)
override val active: Color = Color(0xffff8e78)
override val muted: Color = Color(0xffff8e78)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xffd41c00)
override val border: Color = Color(0xffffffff)
}
/**
 * Backs foregroundExtraSubtle. It has the gray foreground of palette29 and the base and border
 * 0xff80c0ff of palette03.
 */
private val palette41 = object : ColorSet {
override val text: Color = Color(0xffced4d9)
override val active: Color = Color(0xffced4d9)
override val muted: Color = Color(0xffced4d9)
override val base: Color = Color(0xff80c0ff)
override val hover: Color = Color(0xff757c82)
override val border: Color = Color(0xff80c0ff)
}
/**
 * Backs foregroundInfoDefault, with white base and border and a darker hover 0xff074573.
 */
private val palette42 = object : ColorSet {
override val text: Color = Color(0xff0073e3)
override val active: Color = Color(0xff0073e3)
override val muted: Color = Color(0xff0073e3)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xff074573)
override val border: Color = Color(0xffffffff)
}
/**
 * Muted and hover share 0xff1e90ff, and text and active are darker. Backs foregroundInfoReversed.
 */
private val palette43 = object : ColorSet {
override val text: Color = Color(0xff004e99)
override val active: Color = Color(0xff004e99)
override val muted: Color = Color(0xff1e90ff)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xff1e90ff)
override val border: Color = Color(0xffffffff)
}
/**
 * Active and muted are 0xff1e90ff, but text is the lighter 0xff85c3ff, so text and active differ
 * here. Backs foregroundInfoStrong.
 */
private val palette44 = object : ColorSet {
override val text: Color = Color(0xff85c3ff)
override val active: Color = Color(0xff1e90ff)
override val muted: Color = Color(0xff1e90ff)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xff004e99)
override val border: Color = Color(0xffffffff)
}
/**
 * Opaque black in every slot except hover, which is white. Backs foregroundReversed.
 */
private val palette45 = object : ColorSet {
override val text: Color = Color(0xff000000)
override val active: Color = Color(0xff000000)
override val muted: Color = Color(0xff000000)
override val base: Color = Color(0xff000000)
override val hover: Color = Color(0xffffffff)
override val border: Color = Color(0xff000000)
}
/**
 * Inverse of palette45: white everywhere except hover 0xff1c1c1c. Backs foregroundStrong.
 */
private val palette46 = object : ColorSet {
override val text: Color = Color(0xffffffff)
override val active: Color = Color(0xffffffff)
override val muted: Color = Color(0xffffffff)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xff1c1c1c)
override val border: Color = Color(0xffffffff)
}
/**
 * Has the same values as palette60 but is held separately. Backs foregroundSubtle.
 */
private val palette47 = object : ColorSet {
override val text: Color = Color(0xffdfe4e8)
override val active: Color = Color(0xffdfe4e8)
override val muted: Color = Color(0xffdfe4e8)
override val base: Color = Color(0xffebf5ff)
override val hover: Color = Color(0xff596169)
override val border: Color = Color(0xffebf5ff)
}
/**
 * Backs foregroundSuccessDefault. Unlike palette49 and palette50, its base and border are
 * 0xffebf5ff rather than white.
 */
private val palette48 = object : ColorSet {
override val text: Color = Color(0xff5dc389)
override val active: Color = Color(0xff5dc389)
override val muted: Color = Color(0xff5dc389)
override val base: Color = Color(0xffebf5ff)
override val hover: Color = Color(0xff138645)
override val border: Color = Color(0xffebf5ff)
}
/**
 * Text and active are 0xff11763d, while muted and hover share 0xffa3ddbc. Backs
 * foregroundSuccessReversed.
 */
private val palette49 = object : ColorSet {
override val text: Color = Color(0xff11763d)
override val active: Color = Color(0xff11763d)
override val muted: Color = Color(0xffa3ddbc)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xffa3ddbc)
override val border: Color = Color(0xffffffff)
}
/**
 * Swaps palette49's text and hover, with 0xffa3ddbc as text and 0xff11763d as hover. Backs
 * foregroundSuccessStrong.
 */
private val palette50 = object : ColorSet {
override val text: Color = Color(0xffa3ddbc)
override val active: Color = Color(0xffa3ddbc)
override val muted: Color = Color(0xffa3ddbc)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xff11763d)
override val border: Color = Color(0xffffffff)
}
/**
 * Has the same values as palette73. It backs foregroundWarningDefault, and palette73 backs
 * warningDefault.
 */
private val palette51 = object : ColorSet {
override val text: Color = Color(0xfff8de7e)
override val active: Color = Color(0xfff8de7e)
override val muted: Color = Color(0xfff8de7e)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xffa68029)
override val border: Color = Color(0xffffffff)
}
/**
 * Has the same values as palette76. It is also the only warning palette whose hover equals its
 * text. Backs foregroundWarningEmphasis.
 */
private val palette52 = object : ColorSet {
override val text: Color = Color(0xffe5ba39)
override val active: Color = Color(0xffe5ba39)
override val muted: Color = Color(0xffe5ba39)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xffe5ba39)
override val border: Color = Color(0xffffffff)
}
/**
 * Mirror of palette51, with 0xffa68029 as text and 0xfff8de7e as hover. It holds the same values
 * as palette74. Backs foregroundWarningMuted.
 */
private val palette53 = object : ColorSet {
override val text: Color = Color(0xffa68029)
override val active: Color = Color(0xffa68029)
override val muted: Color = Color(0xffa68029)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xfff8de7e)
override val border: Color = Color(0xffffffff)
}
/**
 * Muted and hover share the light 0xfffae8af, and text is the dark 0xff634c15. Backs
 * foregroundWarningReversed.
 */
private val palette54 = object : ColorSet {
override val text: Color = Color(0xff634c15)
override val active: Color = Color(0xff634c15)
override val muted: Color = Color(0xfffae8af)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xfffae8af)
override val border: Color = Color(0xffffffff)
}
/**
 * Mirror of palette54, with light text and dark hover. It holds the same values as palette75.
 * Backs foregroundWarningStrong.
 */
private val palette55 = object : ColorSet {
override val text: Color = Color(0xfffae8af)
override val active: Color = Color(0xfffae8af)
override val muted: Color = Color(0xfffae8af)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xff634c15)
override val border: Color = Color(0xffffffff)
}
/**
 * Backs foregroundWarningSubtle. It pairs the palette53 foreground with a 0xff80c0ff base and
 * border instead of white.
 */
private val palette56 = object : ColorSet {
override val text: Color = Color(0xffa68029)
override val active: Color = Color(0xffa68029)
override val muted: Color = Color(0xffa68029)
override val base: Color = Color(0xff80c0ff)
override val hover: Color = Color(0xfffae8af)
override val border: Color = Color(0xff80c0ff)
}
/**
 * Has the same values as palette35. Backs foregroundOnDarkDefault.
 */
private val palette57 = object : ColorSet {
override val text: Color = Color(0xfff2f5f7)
override val active: Color = Color(0xfff2f5f7)
override val muted: Color = Color(0xfff2f5f7)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xff33373d)
override val border: Color = Color(0xffffffff)
}
/**
 * Has the same values as palette36. Backs foregroundOnDarkDisabled.
 */
private val palette58 = object : ColorSet {
override val text: Color = Color(0xff757c82)
override val active: Color = Color(0xff757c82)
override val muted: Color = Color(0xff757c82)
override val base: Color = Color(0xff074573)
override val hover: Color = Color(0xffb9c0c4)
override val border: Color = Color(0xff074573)
}
/**
 * Uniform 0xffdfe4e8 in every slot. Backs foregroundOnDarkMuted.
 */
private val palette59 = object : ColorSet {
override val text: Color = Color(0xffdfe4e8)
override val active: Color = Color(0xffdfe4e8)
override val muted: Color = Color(0xffdfe4e8)
override val base: Color = Color(0xffdfe4e8)
override val hover: Color = Color(0xffdfe4e8)
override val border: Color = Color(0xffdfe4e8)
}
/**
 * Has the same values as palette47. Backs foregroundOnDarkSubtle.
 */
private val palette60 = object : ColorSet {
override val text: Color = Color(0xffdfe4e8)
override val active: Color = Color(0xffdfe4e8)
override val muted: Color = Color(0xffdfe4e8)
override val base: Color = Color(0xffebf5ff)
override val hover: Color = Color(0xff596169)
override val border: Color = Color(0xffebf5ff)
}
/**
 * White in every slot except base and border, which are 0xff004e99. Backs onAccentAlt.
 */
private val palette61 = object : ColorSet {
override val text: Color = Color(0xffffffff)
override val active: Color = Color(0xffffffff)
override val muted: Color = Color(0xffffffff)
override val base: Color = Color(0xff004e99)
override val hover: Color = Color(0xffffffff)
override val border: Color = Color(0xff004e99)
}
/**
 * Has the same values as palette68. It backs onAccentDefault, and palette68 backs onBrandDefault.
 */
private val palette62 = object : ColorSet {
override val text: Color = Color(0xff011c42)
override val active: Color = Color(0xff011c42)
override val muted: Color = Color(0xff011c42)
override val base: Color = Color(0xff004180)
override val hover: Color = Color(0xffffffff)
override val border: Color = Color(0xff004180)
}
/**
 * Hover 0xff004180 differs from the 0xff074573 foreground. Base and border are 0xff1e90ff. Backs
 * onAccentDisabled.
 */
private val palette63 = object : ColorSet {
override val text: Color = Color(0xff074573)
override val active: Color = Color(0xff074573)
override val muted: Color = Color(0xff074573)
override val base: Color = Color(0xff1e90ff)
override val hover: Color = Color(0xff004180)
override val border: Color = Color(0xff1e90ff)
}
/**
 * Hover equals text, 0xff004e99, so the hover slot gives no separate shade here. Backs
 * onAccentMuted.
 */
private val palette64 = object : ColorSet {
override val text: Color = Color(0xff004e99)
override val active: Color = Color(0xff004e99)
override val muted: Color = Color(0xff004e99)
override val base: Color = Color(0xff80c0ff)
override val hover: Color = Color(0xff004e99)
override val border: Color = Color(0xff80c0ff)
}
/**
 * White in five slots, with only border set to 0xffff7b00, the main color of palette08. Backs
 * onAccentSecondaryDefault.
 */
private val palette65 = object : ColorSet {
override val text: Color = Color(0xffffffff)
override val active: Color = Color(0xffffffff)
override val muted: Color = Color(0xffffffff)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xffffffff)
override val border: Color = Color(0xffff7b00)
}
/**
 * Uniform 0xffe86602. Backs onAccentSecondaryDisabled.
 */
private val palette66 = object : ColorSet {
override val text: Color = Color(0xffe86602)
override val active: Color = Color(0xffe86602)
override val muted: Color = Color(0xffe86602)
override val base: Color = Color(0xffe86602)
override val hover: Color = Color(0xffe86602)
override val border: Color = Color(0xffe86602)
}
/**
 * Uniform 0xffa1450b. Backs onAccentSecondaryMuted.
 */
private val palette67 = object : ColorSet {
override val text: Color = Color(0xffa1450b)
override val active: Color = Color(0xffa1450b)
override val muted: Color = Color(0xffa1450b)
override val base: Color = Color(0xffa1450b)
override val hover: Color = Color(0xffa1450b)
override val border: Color = Color(0xffa1450b)
}
/**
 * Duplicate of palette62. Backs onBrandDefault.
 */
private val palette68 = object : ColorSet {
override val text: Color = Color(0xff011c42)
override val active: Color = Color(0xff011c42)
override val muted: Color = Color(0xff011c42)
override val base: Color = Color(0xff004180)
override val hover: Color = Color(0xffffffff)
override val border: Color = Color(0xff004180)
}
/**
 * Five slots have alpha byte 0xe5, which is 229/255, about 90 percent opaque black. Hover is the
 * fully opaque 0xff1c1c1c. Backs scrimDefault.
 */
private val palette69 = object : ColorSet {
override val text: Color = Color(0xe5000000)
override val active: Color = Color(0xe5000000)
override val muted: Color = Color(0xe5000000)
override val base: Color = Color(0xe5000000)
override val hover: Color = Color(0xff1c1c1c)
override val border: Color = Color(0xe5000000)
}
/**
 * Every slot is black with alpha 0xcc, which is 204/255, or 80 percent. Backs scrimStrong.
 */
private val palette70 = object : ColorSet {
override val text: Color = Color(0xcc000000)
override val active: Color = Color(0xcc000000)
override val muted: Color = Color(0xcc000000)
override val base: Color = Color(0xcc000000)
override val hover: Color = Color(0xcc000000)
override val border: Color = Color(0xcc000000)
}
/**
 * Every slot is black with alpha 0x99, which is 153/255, or 60 percent. Backs scrimSubtle.
 */
private val palette71 = object : ColorSet {
override val text: Color = Color(0x99000000)
override val active: Color = Color(0x99000000)
override val muted: Color = Color(0x99000000)
override val base: Color = Color(0x99000000)
override val hover: Color = Color(0x99000000)
override val border: Color = Color(0x99000000)
}
/**
 * Fully opaque despite backing shadowDefault. Base and border are 0xffbfe0ff, and hover is
 * 0xff33373d.
 */
private val palette72 = object : ColorSet {
override val text: Color = Color(0xffe9edf0)
override val active: Color = Color(0xffe9edf0)
override val muted: Color = Color(0xffe9edf0)
override val base: Color = Color(0xffbfe0ff)
override val hover: Color = Color(0xff33373d)
override val border: Color = Color(0xffbfe0ff)
}
/**
 * Duplicate of palette51. Backs warningDefault.
 */
private val palette73 = object : ColorSet {
override val text: Color = Color(0xfff8de7e)
override val active: Color = Color(0xfff8de7e)
override val muted: Color = Color(0xfff8de7e)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xffa68029)
override val border: Color = Color(0xffffffff)
}
/**
 * Duplicate of palette53. Backs warningMuted.
 */
private val palette74 = object : ColorSet {
override val text: Color = Color(0xffa68029)
override val active: Color = Color(0xffa68029)
override val muted: Color = Color(0xffa68029)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xfff8de7e)
override val border: Color = Color(0xffffffff)
}
/**
 * Duplicate of palette55. Backs warningStrong.
 */
private val palette75 = object : ColorSet {
override val text: Color = Color(0xfffae8af)
override val active: Color = Color(0xfffae8af)
override val muted: Color = Color(0xfffae8af)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xff634c15)
override val border: Color = Color(0xffffffff)
}
/**
 * Duplicate of palette52. Backs warningSubtle.
 */
private val palette76 = object : ColorSet {
override val text: Color = Color(0xffe5ba39)
override val active: Color = Color(0xffe5ba39)
override val muted: Color = Color(0xffe5ba39)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xffe5ba39)
override val border: Color = Color(0xffffffff)
}
/**
 * Opaque black in all six slots. Backs black.
 */
private val palette77 = object : ColorSet {
override val text: Color = Color(0xff000000)
override val active: Color = Color(0xff000000)
override val muted: Color = Color(0xff000000)
override val base: Color = Color(0xff000000)
override val hover: Color = Color(0xff000000)
override val border: Color = Color(0xff000000)
}
/**
 * 0x00ffffff fits in an Int, so the Int overload of Color is used; it reads the value in the same
 * ARGB order. With alpha 0 every slot is fully transparent whatever the RGB bits say. Backs
 * transparent.
 */
private val palette78 = object : ColorSet {
override val text: Color = Color(0x00ffffff)
override val active: Color = Color(0x00ffffff)
override val muted: Color = Color(0x00ffffff)
override val base: Color = Color(0x00ffffff)
override val hover: Color = Color(0x00ffffff)
override val border: Color = Color(0x00ffffff)
}
/**
 * Opaque white in all six slots. Backs white.
 */
private val palette79 = object : ColorSet {
override val text: Color = Color(0xffffffff)
override val active: Color = Color(0xffffffff)
override val muted: Color = Color(0xffffffff)
override val base: Color = Color(0xffffffff)
override val hover: Color = Color(0xffffffff)
override val border: Color = Color(0xffffffff)
}
/**
 * Each token is a custom getter with no backing field that returns the palette field. The order of
 * these lines therefore has no effect, and two reads of one token give the same instance.
 */
override val onAccentDefault get() = palette62
override val backgroundMuted get() = palette20
override val foregroundDefault get() = palette35
override val onAccentSecondaryMuted get() = palette67
override val brandDefault get() = palette31
override val foregroundInfoStrong get() = palette44
override val foregroundOnDarkMuted get() = palette59
override val foregroundOnDarkSubtle get() = palette60
override val backgroundDiffused get() = palette16
override val backgroundDisabled get() = palette17
override val accentSecondaryStrong get() = palette11
override val warningMuted get() = palette74
override val onAccentSecondaryDisabled get() = palette66
override val foregroundReversed get() = palette45
override val brandTomato get() = palette34
override val backgroundWarningDefault get() = palette24
/**
 * Returns a separate palette with the same values as onAccentDefault, so the two tokens can be
 * changed apart.
 */
override val onBrandDefault get() = palette68
override val foregroundWarningDefault get() = palette51
override val accentSecondaryVerySubtle get() = palette14
override val accentStrong get() = palette04
override val foregroundErrorReversed get() = palette39
/**
 * Reads palette71, which is 60 percent opaque black in every slot.
 */
override val scrimSubtle get() = palette71
override val warningDefault get() = palette73
override val accentVeryStrong get() = palette06
override val borderDefault get() = palette25
override val onAccentAlt get() = palette61
override val black get() = palette77
override val onAccentMuted get() = palette64
override val accentSecondaryDefault get() = palette08
override val accentSecondarySubtle get() = palette12
override val backgroundInfoDefault get() = palette19
override val backgroundSurface get() = palette23
override val borderStrong get() = palette29
override val foregroundSuccessDefault get() = palette48
override val foregroundSuccessStrong get() = palette50
override val foregroundWarningEmphasis get() = palette52
override val foregroundSubtle get() = palette47
override val borderSubtle get() = palette30
override val onAccentDisabled get() = palette63
override val foregroundEmphasis get() = palette37
override val backgroundCanvas get() = palette15
override val foregroundErrorStrong get() = palette40
override val foregroundWarningReversed get() = palette54
override val warningStrong get() = palette75
override val brandRoyalBlue get() = palette33
override val borderDiffused get() = palette26
/**
 * Reads palette69, 90 percent opaque black except for an opaque hover.
 */
override val scrimDefault get() = palette69
override val accentSecondaryMuted get() = palette10
override val foregroundOnDarkDisabled get() = palette58
override val foregroundWarningSubtle get() = palette56
override val accentVerySubtle get() = palette07
override val warningSubtle get() = palette76
override val accentSecondaryVeryStrong get() = palette13
override val shadowDefault get() = palette72
/**
 * Reads palette70, 80 percent opaque black in every slot.
 */
override val scrimStrong get() = palette70
override val accentEmphasis get() = palette02
override val brandJasmine get() = palette32
override val foregroundInfoReversed get() = palette43
override val foregroundWarningMuted get() = palette53
override val foregroundSuccessReversed get() = palette49
override val backgroundErrorDefault get() = palette18
override val backgroundSuccessDefault get() = palette22
override val foregroundInfoDefault get() = palette42
override val accentDefault get() = palette01
/**
 * Has the same values as backgroundMuted but reads palette27, so each token can be changed on its
 * own.
 */
override val borderDisabled get() = palette27
override val accentSubtle get() = palette05
override val accentMuted get() = palette03
override val onAccentSecondaryDefault get() = palette65
override val foregroundWarningStrong get() = palette55
override val foregroundErrorDefault get() = palette38
override val foregroundDisabled get() = palette36
override val foregroundStrong get() = palette46
override val accentSecondaryEmphasis get() = palette09
override val borderMuted get() = palette28
override val white get() = palette79
/**
 * Returns palette78, the only palette here with zero alpha.
 */
override val transparent get() = palette78
override val backgroundReversed get() = palette21
override val foregroundOnDarkDefault get() = palette57
override val foregroundExtraSubtle get() = palette41
}
