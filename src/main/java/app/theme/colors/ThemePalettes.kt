/*
 * Defines one app-wide table of named colour roles. A single Kotlin object implements DesignTokens
 * and fills each role with an anonymous ColorSet holding six Compose Color values: base, hover,
 * active, muted, border and text. Compose reads each literal as a packed 0xAARRGGBB number, so the
 * first byte after 0x is opacity, and FF means fully opaque. All sets are built once, when the
 * object is first touched. No set reads another, so the order of declaration does not affect any
 * value, and nothing here changes after construction.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Marker from the imported instrumentation package; nothing in this object reads it, and every
 * colour below is a fixed literal.
 */
@Instrumented
object ThemePalettes : DesignTokens {

    /**
     * Each role is its own anonymous object with its own six stored fields, so two roles with
     * equal literals are still separate instances. Editing one leaves the other unchanged. Here
     * hover and muted hold the same value, a pairing that many sets below repeat.
     */
    override val accentDefault: ColorSet = object : ColorSet {
        // The literal is larger than Int.MAX_VALUE (0xFF80C0FF is 4286628095), so Kotlin types it
        // as Long and the Long overload of Color applies. Alpha byte FF makes it opaque, and the
        // bytes 80, C0 and FF are red, green and blue.
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFF1E90FF)
        override val active: Color = Color(0xFF074573)
        override val muted: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF0073E3)
    }

    /**
     * Shares base and border with accentDefault but holds them as separate literals; hover and
     * muted are equal.
     */
    override val accentEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFF4DA6FF)
        override val active: Color = Color(0xFF0073E3)
        override val muted: Color = Color(0xFF4DA6FF)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF1E90FF)
    }

    /**
     * The base here matches the hover of accentDefault, hover and muted are equal, and text
     * repeats the border value rather than taking a colour of its own.
     */
    override val accentMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFF074573)
        override val active: Color = Color(0xFF4DA6FF)
        override val muted: Color = Color(0xFF074573)
        override val border: Color = Color(0xFF80C0FF)
        override val text: Color = Color(0xFF80C0FF)
    }

    /**
     * Same base and border as accentDefault and accentEmphasis; hover and muted are equal, while
     * active and text differ.
     */
    override val accentStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFFBFE0FF)
        override val active: Color = Color(0xFF004180)
        override val muted: Color = Color(0xFFBFE0FF)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF004E99)
    }

    /**
     * Hover and muted are equal; active here equals the base of accentDefault, so the active state
     * takes that lighter-role colour.
     */
    override val accentSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF074573)
        override val hover: Color = Color(0xFF004180)
        override val active: Color = Color(0xFF80C0FF)
        override val muted: Color = Color(0xFF004180)
        override val border: Color = Color(0xFF1E90FF)
        override val text: Color = Color(0xFFBFE0FF)
    }

    /**
     * Base and border are both opaque white, the same value the white role returns in all six
     * slots, and hover equals muted.
     */
    override val accentVeryStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFEBF5FF)
        override val active: Color = Color(0xFF011C42)
        override val muted: Color = Color(0xFFEBF5FF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF01295F)
    }

    /**
     * Base, hover and muted carry the same value as the single colour of brandRoyalBlue. They are
     * separate literals, so changing that brand colour does not move these three slots.
     */
    override val accentVerySubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFF01295F)
        override val active: Color = Color(0xFFBFE0FF)
        override val muted: Color = Color(0xFF01295F)
        override val border: Color = Color(0xFF004E99)
        override val text: Color = Color(0xFFEBF5FF)
    }

    /**
     * Four of the six slots (hover, active, muted, text) share one value; only base and border
     * differ. The base equals the text of accentDefault, and the shared value reappears as the
     * border of onAccentSecondaryDefault.
     */
    override val accentSecondaryDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF0073E3)
        override val hover: Color = Color(0xFFFF7B00)
        override val active: Color = Color(0xFFFF7B00)
        override val muted: Color = Color(0xFFFF7B00)
        override val border: Color = Color(0xFFFFFAEC)
        override val text: Color = Color(0xFFFF7B00)
    }

    /**
     * Hover and muted are equal; base matches the hover of accentDefault, so the primary accent
     * role and this one share that value.
     */
    override val accentSecondaryEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFFFF930A)
        override val active: Color = Color(0xFFFF7B00)
        override val muted: Color = Color(0xFFFF930A)
        override val border: Color = Color(0xFFFFFAEC)
        override val text: Color = Color(0xFFE86602)
    }

    /**
     * Two pairs repeat: hover equals muted, and active equals text.
     */
    override val accentSecondaryMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFFE86602)
        override val active: Color = Color(0xFFFFE4A5)
        override val muted: Color = Color(0xFFE86602)
        override val border: Color = Color(0xFFFFF3D3)
        override val text: Color = Color(0xFFFFE4A5)
    }

    /**
     * Unlike most sets, hover and muted differ here, while active and text are equal; anyone
     * editing the hover value should not assume muted follows it.
     */
    override val accentSecondaryStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFFFAE32)
        override val active: Color = Color(0xFFA1450B)
        override val muted: Color = Color(0xFFFFF3D3)
        override val border: Color = Color(0xFFFFFAEC)
        override val text: Color = Color(0xFFA1450B)
    }

    /**
     * Hover equals muted and active equals text; the hover value is the same as the active of
     * accentSecondaryStrong.
     */
    override val accentSecondarySubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFBFE0FF)
        override val hover: Color = Color(0xFFA1450B)
        override val active: Color = Color(0xFFFFF3D3)
        override val muted: Color = Color(0xFFA1450B)
        override val border: Color = Color(0xFFFFE4A5)
        override val text: Color = Color(0xFFFFF3D3)
    }

    /**
     * As in accentSecondaryStrong, hover and muted differ and active equals text; the border is
     * opaque white.
     */
    override val accentSecondaryVeryStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFFFCE6D)
        override val active: Color = Color(0xFF823B0C)
        override val muted: Color = Color(0xFFFFFAEC)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF823B0C)
    }

    /**
     * Hover equals muted and active equals text; the text value is the same as the border of the
     * other secondary-accent sets.
     */
    override val accentSecondaryVerySubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF461B04)
        override val active: Color = Color(0xFFFFFAEC)
        override val muted: Color = Color(0xFF461B04)
        override val border: Color = Color(0xFFFFCE6D)
        override val text: Color = Color(0xFFFFFAEC)
    }

    /**
     * Base and border come from the accent range, hover equals muted, and text is opaque white.
     */
    override val backgroundCanvas: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF1C1C1C)
        override val active: Color = Color(0xFFF2F5F7)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFF0073E3)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Differs from backgroundDisabled in only two slots, base and muted; hover, active, border and
     * text hold the same values in both.
     */
    override val backgroundDiffused: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF596169)
        override val active: Color = Color(0xFFCED4D9)
        override val muted: Color = Color(0xFF596169)
        override val border: Color = Color(0xFF074573)
        override val text: Color = Color(0xFFDFE4E8)
    }

    /**
     * Hover and muted differ here, unlike backgroundDiffused where they are equal.
     */
    override val backgroundDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFF596169)
        override val active: Color = Color(0xFFCED4D9)
        override val muted: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFF074573)
        override val text: Color = Color(0xFFDFE4E8)
    }

    /**
     * The four status backgrounds (error, info, success, warning) follow one layout. Base is the
     * same accent value, hover equals muted, and active equals text. Error, info and warning use
     * one border value, while success uses a different one.
     */
    override val backgroundErrorDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF681302)
        override val active: Color = Color(0xFFFFEBEB)
        override val muted: Color = Color(0xFF681302)
        override val border: Color = Color(0xFF0073E3)
        override val text: Color = Color(0xFFFFEBEB)
    }

    /**
     * Same layout as backgroundErrorDefault; only hover/muted and active/text change.
     */
    override val backgroundInfoDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF004180)
        override val active: Color = Color(0xFFE5F6FF)
        override val muted: Color = Color(0xFF004180)
        override val border: Color = Color(0xFF0073E3)
        override val text: Color = Color(0xFFE5F6FF)
    }

    /**
     * Hover equals muted; border here matches the base used by most other background roles.
     */
    override val backgroundMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFF004E99)
        override val text: Color = Color(0xFFE9EDF0)
    }

    /**
     * Active and text are equal, while muted is opaque white and differs from hover; the base and
     * border repeat accentDefault's.
     */
    override val backgroundReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFF24272B)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF24272B)
    }

    /**
     * Same layout as the other status backgrounds; its border matches backgroundDiffused rather
     * than the error, info and warning sets.
     */
    override val backgroundSuccessDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF08351B)
        override val active: Color = Color(0xFFEBF7F0)
        override val muted: Color = Color(0xFF08351B)
        override val border: Color = Color(0xFF074573)
        override val text: Color = Color(0xFFEBF7F0)
    }

    /**
     * Hover equals muted; base and border match backgroundDisabled, and the remaining slots
     * differ.
     */
    override val backgroundSurface: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFF24272B)
        override val active: Color = Color(0xFFE9EDF0)
        override val muted: Color = Color(0xFF24272B)
        override val border: Color = Color(0xFF074573)
        override val text: Color = Color(0xFFF2F5F7)
    }

    /**
     * Same layout as the other status backgrounds, with the same border as the error and info
     * sets.
     */
    override val backgroundWarningDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF33250B)
        override val active: Color = Color(0xFFFFF9EB)
        override val muted: Color = Color(0xFF33250B)
        override val border: Color = Color(0xFF0073E3)
        override val text: Color = Color(0xFFFFF9EB)
    }

    /**
     * Hover, active and muted all hold one value, so this role shows no visible change between
     * those three states.
     */
    override val borderDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF4DA6FF)
        override val hover: Color = Color(0xFF757C82)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF757C82)
        override val border: Color = Color(0xFFBFE0FF)
        override val text: Color = Color(0xFF8F969C)
    }

    /**
     * Hover equals muted; border here equals the base of accentDefault.
     */
    override val borderDiffused: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF074573)
        override val hover: Color = Color(0xFF596169)
        override val active: Color = Color(0xFFB9C0C4)
        override val muted: Color = Color(0xFF596169)
        override val border: Color = Color(0xFF80C0FF)
        override val text: Color = Color(0xFFCED4D9)
    }

    /**
     * Matches backgroundDisabled in every slot except hover; the two are separate objects, so a
     * change to one is not seen by the other.
     */
    override val borderDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFFCED4D9)
        override val muted: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFF074573)
        override val text: Color = Color(0xFFDFE4E8)
    }

    /**
     * Differs from borderDisabled only in base and border; hover, active, muted and text are equal
     * across the two.
     */
    override val borderMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF074573)
        override val hover: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFFCED4D9)
        override val muted: Color = Color(0xFF33373D)
        override val border: Color = Color(0xFF4DA6FF)
        override val text: Color = Color(0xFFDFE4E8)
    }

    /**
     * Hover equals muted, and the text value is the same as the hover of backgroundDiffused.
     */
    override val borderStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF4DA6FF)
        override val hover: Color = Color(0xFFCED4D9)
        override val active: Color = Color(0xFF33373D)
        override val muted: Color = Color(0xFFCED4D9)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF596169)
    }

    /**
     * Hover equals muted, and border equals the base of accentSecondaryEmphasis.
     */
    override val borderSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF24272B)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFF24272B)
        override val border: Color = Color(0xFF1E90FF)
        override val text: Color = Color(0xFFE9EDF0)
    }

    /**
     * Single-colour style. One private field holds the colour and all six getters return it, so
     * the slots cannot drift apart, and their types are inferred as Color from that field.
     * Changing the one literal moves all six at once.
     */
    override val brandDefault: ColorSet = object : ColorSet {
        // Stored once per set instance; the getters below have no backing field of their own, so
        // every read returns this same value.
        private val color = Color(0xFF1E90FF)
        override val base  get() = color
        override val hover  get() = color
        override val active  get() = color
        override val muted get() = color
        override val border get() = color
        override val text get() = color
    }

    /**
     * Same single-colour layout; this value also appears as a separate literal in several warning
     * sets, which do not follow changes made here.
     */
    override val brandJasmine: ColorSet = object : ColorSet {
        private val color = Color(0xFFF8DE7E)
        override val base  get() = color
        override val hover  get() = color
        override val active  get() = color
        override val muted get() = color
        override val border get() = color
        override val text get() = color
    }

    /**
     * Same single-colour layout; the value also appears in accentVerySubtle and foregroundReversed
     * as independent literals.
     */
    override val brandRoyalBlue: ColorSet = object : ColorSet {
        private val color = Color(0xFF01295F)
        override val base  get() = color
        override val hover  get() = color
        override val active  get() = color
        override val muted get() = color
        override val border get() = color
        override val text get() = color
    }

    /**
     * Same single-colour layout; the value is repeated as the hover and muted of
     * foregroundErrorDefault, held there separately.
     */
    override val brandTomato: ColorSet = object : ColorSet {
        private val color = Color(0xFFFF6E52)
        override val base  get() = color
        override val hover  get() = color
        override val active  get() = color
        override val muted get() = color
        override val border get() = color
        override val text get() = color
    }

    /**
     * Base and border are opaque white, and hover equals muted; active and text are two different
     * dark values.
     */
    override val foregroundDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFF24272B)
        override val muted: Color = Color(0xFFE9EDF0)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF33373D)
    }

    /**
     * Each slot holds its own value except hover and muted, which are equal.
     */
    override val foregroundDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF074573)
        override val hover: Color = Color(0xFF757C82)
        override val active: Color = Color(0xFF8F969C)
        override val muted: Color = Color(0xFF757C82)
        override val border: Color = Color(0xFF004E99)
        override val text: Color = Color(0xFFB9C0C4)
    }

    /**
     * Base and border are opaque white, hover equals muted, and active is the same value as
     * backgroundCanvas's hover.
     */
    override val foregroundEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF2F5F7)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xFFF2F5F7)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF24272B)
    }

    /**
     * Hover and muted equal brandTomato's colour, and active equals text.
     */
    override val foregroundErrorDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFF6E52)
        override val active: Color = Color(0xFFE03015)
        override val muted: Color = Color(0xFFFF6E52)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFE03015)
    }

    /**
     * Active equals muted, and hover holds the value that foregroundErrorStrong uses for active.
     * The two sets swap those two colours between the hover and active slots.
     */
    override val foregroundErrorReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD41C00)
        override val active: Color = Color(0xFFFF8E78)
        override val muted: Color = Color(0xFFFF8E78)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFC1B5)
    }

    /**
     * Hover and active are the reverse of foregroundErrorReversed; muted matches hover, and text
     * matches active.
     */
    override val foregroundErrorStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFF8E78)
        override val active: Color = Color(0xFFD41C00)
        override val muted: Color = Color(0xFFFF8E78)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFD41C00)
    }

    /**
     * Base and border come from the accent range; hover equals muted, and active equals text.
     */
    override val foregroundExtraSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFFCED4D9)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFFCED4D9)
        override val border: Color = Color(0xFF80C0FF)
        override val text: Color = Color(0xFF757C82)
    }

    /**
     * Hover equals muted and active equals text, the same pairing as foregroundErrorDefault.
     */
    override val foregroundInfoDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF0073E3)
        override val active: Color = Color(0xFF0067CC)
        override val muted: Color = Color(0xFF0073E3)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF0067CC)
    }

    /**
     * Hover and active are swapped relative to foregroundInfoStrong, and text is a value found in
     * no other set.
     */
    override val foregroundInfoReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF004E99)
        override val active: Color = Color(0xFF1E90FF)
        override val muted: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF85C3FF)
    }

    /**
     * Swaps hover and active relative to foregroundInfoReversed; hover equals muted, and active
     * equals text.
     */
    override val foregroundInfoStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF1E90FF)
        override val active: Color = Color(0xFF004E99)
        override val muted: Color = Color(0xFF1E90FF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF004E99)
    }

    /**
     * Hover and muted are opaque black, and active and text are opaque white; base matches
     * brandRoyalBlue.
     */
    override val foregroundReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFF000000)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF011C42)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Four slots are opaque white, and active equals text, so only the pressed state and text
     * differ from white.
     */
    override val foregroundStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF1C1C1C)
    }

    /**
     * Hover equals muted; the text value is shared with borderStrong and borderDiffused's hover.
     */
    override val foregroundSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFFDFE4E8)
        override val active: Color = Color(0xFF33373D)
        override val muted: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF596169)
    }

    /**
     * Base and border repeat accentDefault's; hover equals muted, and active and text are two
     * close but distinct values.
     */
    override val foregroundSuccessDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF80C0FF)
        override val hover: Color = Color(0xFF5DC389)
        override val active: Color = Color(0xFF11763D)
        override val muted: Color = Color(0xFF5DC389)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFF138645)
    }

    /**
     * Active, muted and text share one value, and hover takes the value that
     * foregroundSuccessStrong uses for active.
     */
    override val foregroundSuccessReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF11763D)
        override val active: Color = Color(0xFFA3DDBC)
        override val muted: Color = Color(0xFFA3DDBC)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFA3DDBC)
    }

    /**
     * Hover and active are the reverse of foregroundSuccessReversed; text matches active.
     */
    override val foregroundSuccessStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA3DDBC)
        override val active: Color = Color(0xFF11763D)
        override val muted: Color = Color(0xFFA3DDBC)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF11763D)
    }

    /**
     * Holds exactly the same six values as warningDefault, but as a separate object; editing one
     * leaves the other unchanged.
     */
    override val foregroundWarningDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF8DE7E)
        override val active: Color = Color(0xFFA68029)
        override val muted: Color = Color(0xFFE5BA39)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFA68029)
    }

    /**
     * Holds exactly the same six values as warningSubtle; hover, active and text share one value.
     */
    override val foregroundWarningEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE5BA39)
        override val active: Color = Color(0xFFE5BA39)
        override val muted: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFE5BA39)
    }

    /**
     * Holds exactly the same six values as foregroundWarningMuted; active, muted and text share
     * one value, which is brandJasmine's colour.
     */
    override val warningMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFF8DE7E)
        override val muted: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF8DE7E)
    }

    /**
     * Active, muted and text share one value, and hover holds the value that warningStrong uses
     * for active.
     */
    override val foregroundWarningReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF634C15)
        override val active: Color = Color(0xFFFAE8AF)
        override val muted: Color = Color(0xFFFAE8AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFAE8AF)
    }

    /**
     * Same six values as foregroundWarningStrong, and hover and active are the reverse of
     * foregroundWarningReversed.
     */
    override val warningStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFAE8AF)
        override val active: Color = Color(0xFF634C15)
        override val muted: Color = Color(0xFFFAE8AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF634C15)
    }

    /**
     * Base and border match foregroundExtraSubtle; hover equals muted, and active equals text.
     */
    override val foregroundWarningSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF1E90FF)
        override val hover: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFFAE8AF)
        override val muted: Color = Color(0xFFA68029)
        override val border: Color = Color(0xFF80C0FF)
        override val text: Color = Color(0xFFFAE8AF)
    }

    /**
     * Active, muted and text share one value, while hover is a much darker one.
     */
    override val foregroundOnDarkDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF33373D)
        override val active: Color = Color(0xFFF2F5F7)
        override val muted: Color = Color(0xFFF2F5F7)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF2F5F7)
    }

    /**
     * Base equals border, and active, muted and text share one value; only hover stands apart.
     */
    override val foregroundOnDarkDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF074573)
        override val hover: Color = Color(0xFFB9C0C4)
        override val active: Color = Color(0xFF757C82)
        override val muted: Color = Color(0xFF757C82)
        override val border: Color = Color(0xFF074573)
        override val text: Color = Color(0xFF757C82)
    }

    /**
     * Single-colour style; this value also appears in foregroundOnDarkSubtle as separate literals.
     */
    override val foregroundOnDarkMuted: ColorSet = object : ColorSet {
        private val color = Color(0xFFDFE4E8)
        override val base  get() = color
        override val hover  get() = color
        override val active  get() = color
        override val muted get() = color
        override val border get() = color
        override val text get() = color
    }

    /**
     * Base equals border, and active, muted and text share the colour that foregroundOnDarkMuted
     * returns.
     */
    override val foregroundOnDarkSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFEBF5FF)
        override val hover: Color = Color(0xFF596169)
        override val active: Color = Color(0xFFDFE4E8)
        override val muted: Color = Color(0xFFDFE4E8)
        override val border: Color = Color(0xFFEBF5FF)
        override val text: Color = Color(0xFFDFE4E8)
    }

    /**
     * Every slot except base and border is opaque white.
     */
    override val onAccentAlt: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF004E99)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Holds exactly the same six values as onBrandDefault; they are two separate objects.
     */
    override val onAccentDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF011C42)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF011C42)
        override val border: Color = Color(0xFF074573)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Uses only two values. One fills base, hover and text, and the other fills active, muted and
     * border.
     */
    override val onAccentDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF004E99)
        override val active: Color = Color(0xFF074573)
        override val muted: Color = Color(0xFF074573)
        override val border: Color = Color(0xFF074573)
        override val text: Color = Color(0xFF004E99)
    }

    /**
     * Active, muted and border share one value; base, hover and text each differ.
     */
    override val onAccentMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF01295F)
        override val hover: Color = Color(0xFF074573)
        override val active: Color = Color(0xFF004E99)
        override val muted: Color = Color(0xFF004E99)
        override val border: Color = Color(0xFF004E99)
        override val text: Color = Color(0xFF004180)
    }

    /**
     * Five slots are opaque white; only border differs, repeating the shared colour of
     * accentSecondaryDefault.
     */
    override val onAccentSecondaryDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFF7B00)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Base is a blue-range value shared with many sets; the other five slots share a single value.
     */
    override val onAccentSecondaryDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFFE86602)
        override val active: Color = Color(0xFFE86602)
        override val muted: Color = Color(0xFFE86602)
        override val border: Color = Color(0xFFE86602)
        override val text: Color = Color(0xFFE86602)
    }

    /**
     * Same shape as onAccentSecondaryDisabled: one base value, and one value in the other five
     * slots.
     */
    override val onAccentSecondaryMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFA1450B)
        override val active: Color = Color(0xFFA1450B)
        override val muted: Color = Color(0xFFA1450B)
        override val border: Color = Color(0xFFA1450B)
        override val text: Color = Color(0xFFA1450B)
    }

    /**
     * Identical values to onAccentDefault, kept as a separate object.
     */
    override val onBrandDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004E99)
        override val hover: Color = Color(0xFF011C42)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF011C42)
        override val border: Color = Color(0xFF074573)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Four slots use a translucent black, while active and text are opaque.
     */
    override val scrimDefault: ColorSet = object : ColorSet {
        // Alpha byte E5 is 229, and 229/255 is about 0.90, so this draws black at roughly 90
        // percent opacity.
        override val base: Color = Color(0xE5000000)
        override val hover: Color = Color(0xE5000000)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xE5000000)
        override val border: Color = Color(0xE5000000)
        override val text: Color = Color(0xFF1C1C1C)
    }

    /**
     * Single-colour style, with one translucent black in all six slots.
     */
    override val scrimStrong: ColorSet = object : ColorSet {
        // Alpha byte CC is 204, and 204/255 is 0.8, giving 80 percent opacity; the literal still
        // exceeds Int range, so the Long overload applies.
        private val color = Color(0xCC000000)
        override val base  get() = color
        override val hover  get() = color
        override val active  get() = color
        override val muted get() = color
        override val border get() = color
        override val text get() = color
    }

    override val scrimSubtle: ColorSet = object : ColorSet {
        // Alpha byte 99 is 153, and 153/255 is 0.6, giving 60 percent opacity; across the three
        // scrims opacity falls from about 0.90 to 0.8 to 0.6.
        private val color = Color(0x99000000)
        override val base  get() = color
        override val hover  get() = color
        override val active  get() = color
        override val muted get() = color
        override val border get() = color
        override val text get() = color
    }

    /**
     * Base equals border, hover equals muted, and active equals text, giving three distinct
     * values.
     */
    override val shadowDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF004180)
        override val hover: Color = Color(0xFFE9EDF0)
        override val active: Color = Color(0xFF33373D)
        override val muted: Color = Color(0xFFE9EDF0)
        override val border: Color = Color(0xFF004180)
        override val text: Color = Color(0xFF33373D)
    }

    /**
     * Same six values as foregroundWarningDefault; muted differs from hover here, unlike most
     * sets.
     */
    override val warningDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF8DE7E)
        override val active: Color = Color(0xFFA68029)
        override val muted: Color = Color(0xFFE5BA39)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFA68029)
    }

    /**
     * Same six values as warningMuted; active, muted and text are one value.
     */
    override val foregroundWarningMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFA68029)
        override val active: Color = Color(0xFFF8DE7E)
        override val muted: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF8DE7E)
    }

    /**
     * Same six values as warningStrong; hover equals muted, and active equals text.
     */
    override val foregroundWarningStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFAE8AF)
        override val active: Color = Color(0xFF634C15)
        override val muted: Color = Color(0xFFFAE8AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF634C15)
    }

    /**
     * Same six values as foregroundWarningEmphasis; hover, active and text share one value.
     */
    override val warningSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFE5BA39)
        override val active: Color = Color(0xFFE5BA39)
        override val muted: Color = Color(0xFFF8DE7E)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFE5BA39)
    }

    /**
     * Single-colour style, with opaque black in all six slots.
     */
    override val black: ColorSet = object : ColorSet {
        private val color = Color(0xFF000000)
        override val base  get() = color
        override val hover  get() = color
        override val active  get() = color
        override val muted get() = color
        override val border get() = color
        override val text get() = color
    }

    /**
     * Single-colour style whose value has zero alpha, so every slot draws nothing, whatever its
     * colour bytes.
     */
    override val transparent: ColorSet = object : ColorSet {
        // 0x00FFFFFF fits in an Int, so Kotlin picks the Int overload of Color. That overload also
        // reads ARGB, so alpha stays 0.
        private val color = Color(0x00FFFFFF) // transparente
        override val base  get() = color
        override val hover  get() = color
        override val active  get() = color
        override val muted get() = color
        override val border get() = color
        override val text get() = color
    }

    /**
     * Single-colour style, with opaque white in all six slots; the same value appears as separate
     * literals in many sets above.
     */
    override val white: ColorSet = object : ColorSet {
        private val color = Color(0xFFFFFFFF)
        override val base  get() = color
        override val hover  get() = color
        override val active  get() = color
        override val muted get() = color
        override val border get() = color
        override val text get() = color
    }
}
