/*
 * Holds one fixed colour palette as a singleton, with nothing computed at run time. ColorPalette
 * implements DesignTokens, and each token property gets an anonymous ColorSet that fixes six
 * Compose colours: base, hover, active, muted, border and text. Callers read a token and then pick
 * a slot, as in ColorPalette.accentDefault.hover. The object and its sets are built once, on first
 * access to ColorPalette, and each property keeps its instance, so repeated reads return the same
 * set. Several tokens repeat the same six values under different names, and some put one value in
 * all six slots.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * This is a Kotlin object, so there is one instance, initialised on first access. Properties are
 * initialised top to bottom, but no set here reads another, so declaration order has no effect and
 * entries can be moved. Each set is a separate anonymous object without its own equals, so ==
 * between two sets compares identity. For example, warningDefault == foregroundWarningDefault is
 * false even though all six colours match. Compare slot by slot when content matters.
 */
object ColorPalette : DesignTokens {
    /**
     * hover and muted both hold 0xFF41719C, the value that fills every slot of brandDefault. The
     * literals are repeated, not linked, so changing the brand colour leaves this set as it is
     * unless it is edited here too.
     */
    override val accentDefault: ColorSet = object : ColorSet {
        // Color(Long) reads the literal as ARGB. The top byte 0xFF is the alpha, fully opaque, and
        // C4, D6 and E0 are the red, green and blue bytes. The other literals in this file use the
        // same layout.
        override val base: Color = Color(0xFFC4D6E0)
        override val hover: Color = Color(0xFF41719C)
        override val active: Color = Color(0xFF1C3B5E)
        override val muted: Color = Color(0xFF41719C)
        override val border: Color = Color(0xFFF2F6F7)
        override val text: Color = Color(0xFF1D4977)
    }
    /**
     * Shares base and border with accentDefault. Its text, 0xFF41719C, is accentDefault's hover,
     * and its hover and muted share 0xFF7FA4BD.
     */
    override val accentEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFC4D6E0)
        override val hover: Color = Color(0xFF7FA4BD)
        override val active: Color = Color(0xFF1D4977)
        override val muted: Color = Color(0xFF7FA4BD)
        override val border: Color = Color(0xFFF2F6F7)
        override val text: Color = Color(0xFF41719C)
    }
    /**
     * border and text are the same value, 0xFFC4D6E0, which is the base of accentDefault. hover
     * and muted again coincide at 0xFF1C3B5E.
     */
    override val accentMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF41719C)
        override val hover: Color = Color(0xFF1C3B5E)
        override val active: Color = Color(0xFF7FA4BD)
        override val muted: Color = Color(0xFF1C3B5E)
        override val border: Color = Color(0xFFC4D6E0)
        override val text: Color = Color(0xFFC4D6E0)
    }
    /**
     * Keeps accentDefault's base and border and changes only hover, active, muted and text. hover
     * and muted share 0xFFE3ECEE.
     */
    override val accentStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFC4D6E0)
        override val hover: Color = Color(0xFFE3ECEE)
        override val active: Color = Color(0xFF13263E)
        override val muted: Color = Color(0xFFE3ECEE)
        override val border: Color = Color(0xFFF2F6F7)
        override val text: Color = Color(0xFF143353)
    }
    /**
     * base 0xFF1C3B5E equals accentMuted's active, and border 0xFF41719C equals accentMuted's
     * base. hover and muted share 0xFF13263E.
     */
    override val accentSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF1C3B5E)
        override val hover: Color = Color(0xFF13263E)
        override val active: Color = Color(0xFFC4D6E0)
        override val muted: Color = Color(0xFF13263E)
        override val border: Color = Color(0xFF41719C)
        override val text: Color = Color(0xFFE3ECEE)
    }
    /**
     * base and border are both opaque 0xFFFFFFFF. active 0xFF030C17 is the same literal that
     * accentSecondaryVerySubtle uses for hover and muted.
     */
    override val accentVeryStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF2F6F7)
        override val active: Color = Color(0xFF030C17)
        override val muted: Color = Color(0xFFF2F6F7)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF0A1728)
    }
    /**
     * base, hover and muted are all 0xFF0A1728, so switching from base to hover or muted shows no
     * change. The same value fills every slot of brandRoyalBlue.
     */
    override val accentVerySubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF0A1728)
        override val hover: Color = Color(0xFF0A1728)
        override val active: Color = Color(0xFFE3ECEE)
        override val muted: Color = Color(0xFF0A1728)
        override val border: Color = Color(0xFF143353)
        override val text: Color = Color(0xFFF2F6F7)
    }
    /**
     * Four of the six slots (hover, active, muted and text) are 0xFF1C3B5E. Moving between those
     * states therefore shows no change, and only base and border differ.
     */
    override val accentSecondaryDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF1D4977)
        override val hover: Color = Color(0xFF1C3B5E)
        override val active: Color = Color(0xFF1C3B5E)
        override val muted: Color = Color(0xFF1C3B5E)
        override val border: Color = Color(0xFFF2F6F7)
        override val text: Color = Color(0xFF1C3B5E)
    }
    /**
     * hover and muted share 0xFF1D4977, which is accentSecondaryDefault's base. active keeps that
     * set's 0xFF1C3B5E.
     */
    override val accentSecondaryEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF41719C)
        override val hover: Color = Color(0xFF1D4977)
        override val active: Color = Color(0xFF1C3B5E)
        override val muted: Color = Color(0xFF1D4977)
        override val border: Color = Color(0xFFF2F6F7)
        override val text: Color = Color(0xFF143353)
    }
    /**
     * base, active and text are all 0xFFC4D6E0, and hover and muted share 0xFF143353.
     */
    override val accentSecondaryMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFC4D6E0)
        override val hover: Color = Color(0xFF143353)
        override val active: Color = Color(0xFFC4D6E0)
        override val muted: Color = Color(0xFF143353)
        override val border: Color = Color(0xFFE3ECEE)
        override val text: Color = Color(0xFFC4D6E0)
    }
    /**
     * Unlike most accent sets, hover (0xFF41719C) and muted (0xFFE3ECEE) differ here, so the two
     * slots cannot be swapped without a visible change.
     */
    override val accentSecondaryStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF41719C)
        override val active: Color = Color(0xFF13263E)
        override val muted: Color = Color(0xFFE3ECEE)
        override val border: Color = Color(0xFFF2F6F7)
        override val text: Color = Color(0xFF13263E)
    }
    /**
     * base, active and text share 0xFFE3ECEE, and hover and muted share 0xFF13263E. With border
     * 0xFFC4D6E0 that leaves three distinct colours.
     */
    override val accentSecondarySubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFE3ECEE)
        override val hover: Color = Color(0xFF13263E)
        override val active: Color = Color(0xFFE3ECEE)
        override val muted: Color = Color(0xFF13263E)
        override val border: Color = Color(0xFFC4D6E0)
        override val text: Color = Color(0xFFE3ECEE)
    }
    /**
     * hover 0xFF7FA4BD and muted 0xFFF2F6F7 differ, while active and text both use 0xFF0A1728.
     */
    override val accentSecondaryVeryStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF13263E)
        override val hover: Color = Color(0xFF7FA4BD)
        override val active: Color = Color(0xFF0A1728)
        override val muted: Color = Color(0xFFF2F6F7)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF0A1728)
    }
    /**
     * Same shape as accentSecondarySubtle. base, active and text share one value (0xFFF2F6F7), and
     * hover and muted share another (0xFF030C17).
     */
    override val accentSecondaryVerySubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFF2F6F7)
        override val hover: Color = Color(0xFF030C17)
        override val active: Color = Color(0xFFF2F6F7)
        override val muted: Color = Color(0xFF030C17)
        override val border: Color = Color(0xFF7FA4BD)
        override val text: Color = Color(0xFFF2F6F7)
    }
    /**
     * base 0xFF143353 recurs as the base of backgroundDiffused, borderSubtle and the error, info,
     * success and warning background sets. hover and muted share 0xFF1C1C1C.
     */
    override val backgroundCanvas: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF1C1C1C)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFF1D4977)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Differs from borderMuted in base (0xFF143353 here, 0xFF13263E there) and in muted
     * (0xFF616161 here, 0xFF3A3A3A there). The other four slots match.
     */
    override val backgroundDiffused: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFF1C3B5E)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Sits among the background sets, but position has no effect because every token is read by
     * name. It equals backgroundMuted in every slot except hover, which is 0xFF616161 here and
     * 0xFF3A3A3A there.
     */
    override val borderMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF13263E)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF1C3B5E)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * The error, info, success and warning background sets share base 0xFF143353, and each repeats
     * one value in active and text. Here that value is 0xFFFEF4EE, and hover and muted share
     * 0xFF91241B.
     */
    override val backgroundErrorDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF91241B)
        override val active: Color = Color(0xFFFEF4EE)
        override val muted: Color = Color(0xFF91241B)
        override val border: Color = Color(0xFF1D4977)
        override val text: Color = Color(0xFFFEF4EE)
    }
    /**
     * Breaks the hover and muted pairing that the other status backgrounds keep: hover is
     * 0xFF13263E and muted is 0xFF003452. active and text share 0xFFE5F6FF.
     */
    override val backgroundInfoDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF13263E)
        override val active: Color = Color(0xFFE5F6FF)
        override val muted: Color = Color(0xFF003452)
        override val border: Color = Color(0xFF1D4977)
        override val text: Color = Color(0xFFE5F6FF)
    }
    /**
     * hover and muted share 0xFF3A3A3A. text 0xFFEEEEEE is distinct from active 0xFFE5E5E5, unlike
     * the status background sets, where those two slots match.
     */
    override val backgroundDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF13263E)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF143353)
        override val text: Color = Color(0xFFEEEEEE)
    }
    /**
     * hover 0xFFEEEEEE and muted 0xFFFFFFFF differ, while active and text share 0xFF2C2C2C.
     */
    override val backgroundReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFC4D6E0)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF2C2C2C)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFF2F6F7)
        override val text: Color = Color(0xFF2C2C2C)
    }
    /**
     * border is 0xFF1C3B5E here, while the error, info and warning background sets use 0xFF1D4977.
     * hover and muted share 0xFF052211, and active and text share 0xFFF4FBF7.
     */
    override val backgroundSuccessDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF052211)
        override val active: Color = Color(0xFFF4FBF7)
        override val muted: Color = Color(0xFF052211)
        override val border: Color = Color(0xFF1C3B5E)
        override val text: Color = Color(0xFFF4FBF7)
    }
    /**
     * Has the same base, 0xFF13263E, as backgroundDisabled, backgroundMuted and borderMuted. hover
     * and muted share 0xFF2C2C2C.
     */
    override val backgroundSurface: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF13263E)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFFEEEEEE)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFF1C3B5E)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * Follows the status background layout: hover and muted are 0xFF33250B, and active and text
     * are 0xFFFFFBF5.
     */
    override val backgroundWarningDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF33250B)
        override val active: Color = Color(0xFFFFFBF5)
        override val muted: Color = Color(0xFF33250B)
        override val border: Color = Color(0xFF1D4977)
        override val text: Color = Color(0xFFFFFBF5)
    }
    /**
     * hover, active and muted all resolve to 0xFF757575, so the hover, pressed and muted states of
     * anything drawn from this set look the same. Only base, border and text stand apart.
     */
    override val borderDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF7FA4BD)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFFE3ECEE)
        override val text: Color = Color(0xFF919191)
    }
    /**
     * base 0xFF1C3B5E is shared with borderDisabled and foregroundDisabled. hover and muted share
     * 0xFF616161.
     */
    override val borderDiffused: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF1C3B5E)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFFC4D6E0)
        override val text: Color = Color(0xFFD1D1D1)
    }
    /**
     * Differs from borderMuted only in hover. Editing either set does not carry over to the other.
     */
    override val backgroundMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF13263E)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF1C3B5E)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * border 0xFF7FA4BD is the base of borderDefault and borderStrong. hover and muted share
     * 0xFF3A3A3A.
     */
    override val borderDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF1C3B5E)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF7FA4BD)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * Same base as borderDefault. hover and muted share 0xFFD1D1D1, while active 0xFF3A3A3A and
     * text 0xFF616161 are separate values.
     */
    override val borderStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF7FA4BD)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFF2F6F7)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * Uses the canvas base 0xFF143353 with border 0xFF41719C. hover and muted share 0xFF2C2C2C.
     */
    override val borderSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFF41719C)
        override val text: Color = Color(0xFFEEEEEE)
    }
    /**
     * A single-value set: all six slots hold 0xFF41719C, so every state renders the same. The
     * value is written six times, so changing it means editing each line; a partial edit leaves
     * the states out of step.
     */
    override val brandDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF41719C)
        override val hover: Color = Color(0xFF41719C)
        override val active: Color = Color(0xFF41719C)
        override val muted: Color = Color(0xFF41719C)
        override val border: Color = Color(0xFF41719C)
        override val text: Color = Color(0xFF41719C)
    }
    /**
     * Single-value set with 0xFFFFCF74 in each slot. The same literal appears in several warning
     * sets below as separate copies.
     */
    override val brandJasmine: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFCF74)
        override val hover: Color = Color(0xFFFFCF74)
        override val active: Color = Color(0xFFFFCF74)
        override val muted: Color = Color(0xFFFFCF74)
        override val border: Color = Color(0xFFFFCF74)
        override val text: Color = Color(0xFFFFCF74)
    }
    /**
     * Single-value set. Its 0xFF0A1728 is also accentVerySubtle's base, hover and muted.
     */
    override val brandRoyalBlue: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF0A1728)
        override val hover: Color = Color(0xFF0A1728)
        override val active: Color = Color(0xFF0A1728)
        override val muted: Color = Color(0xFF0A1728)
        override val border: Color = Color(0xFF0A1728)
        override val text: Color = Color(0xFF0A1728)
    }
    /**
     * Single-value set. 0xFFED6E3E is also the hover and muted value of foregroundErrorDefault.
     */
    override val brandTomato: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFED6E3E)
        override val hover: Color = Color(0xFFED6E3E)
        override val active: Color = Color(0xFFED6E3E)
        override val muted: Color = Color(0xFFED6E3E)
        override val border: Color = Color(0xFFED6E3E)
        override val text: Color = Color(0xFFED6E3E)
    }
    /**
     * Like many foreground sets below, base and border are both 0xFFFFFFFF, the white set's value.
     * The state colours sit in the other four slots, and hover and muted share 0xFFEEEEEE.
     */
    override val foregroundEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF2C2C2C)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF3A3A3A)
    }
    /**
     * base 0xFF1C3B5E and border 0xFF143353 differ from the 0xFFFFFFFF base and border used by
     * many foreground sets. hover and muted share 0xFF757575.
     */
    override val foregroundDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF1C3B5E)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFF143353)
        override val text: Color = Color(0xFFBDBDBD)
    }
    /**
     * hover and muted share 0xFFF5F5F5. active 0xFF1C1C1C and text 0xFF2C2C2C are distinct
     * literals.
     */
    override val foregroundDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF5F5F5)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF2C2C2C)
    }
    /**
     * hover and muted repeat brandTomato's 0xFFED6E3E, and active and text share 0xFFEA5325.
     */
    override val foregroundErrorDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFED6E3E)
        override val active: Color = Color(0xFFEA5325)
        override val muted: Color = Color(0xFFED6E3E)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFEA5325)
    }
    /**
     * hover and active are the reverse of foregroundErrorStrong's: 0xFFDB3B1B and 0xFFF4A57D here,
     * 0xFFF4A57D and 0xFFDB3B1B there. The success and warning reversed and strong pairs swap the
     * same two slots.
     */
    override val foregroundErrorReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFDB3B1B)
        override val active: Color = Color(0xFFF4A57D)
        override val muted: Color = Color(0xFFF4A57D)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF8CAB0)
    }
    /**
     * text equals active (0xFFDB3B1B), as in foregroundSuccessStrong and foregroundWarningStrong.
     */
    override val foregroundErrorStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFF4A57D)
        override val active: Color = Color(0xFFDB3B1B)
        override val muted: Color = Color(0xFFF4A57D)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFDB3B1B)
    }
    /**
     * base 0xFF41719C and border 0xFFC4D6E0 match foregroundWarningSubtle. active and text share
     * 0xFF757575.
     */
    override val foregroundExtraSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF41719C)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFC4D6E0)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * Two pairs: hover and muted share 0xFF007CC2, and active and text share 0xFF006199.
     */
    override val foregroundInfoDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF007CC2)
        override val active: Color = Color(0xFF006199)
        override val muted: Color = Color(0xFF007CC2)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF006199)
    }
    /**
     * hover 0xFF143353 is the base of the canvas and status background sets. active and muted
     * share 0xFF0091E6, which is also the hover and muted value of foregroundInfoReversed.
     */
    override val foregroundInfoStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF143353)
        override val active: Color = Color(0xFF0091E6)
        override val muted: Color = Color(0xFF0091E6)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF80D0FF)
    }
    /**
     * Unlike the error, success and warning pairs, this is not a hover and active swap of
     * foregroundInfoStrong. Here active and text share 0xFF004E7A.
     */
    override val foregroundInfoReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF0091E6)
        override val active: Color = Color(0xFF004E7A)
        override val muted: Color = Color(0xFF0091E6)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF004E7A)
    }
    /**
     * hover and muted are opaque 0xFF000000, the black set's value. active and text are
     * 0xFFFFFFFF.
     */
    override val foregroundReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF0A1728)
        override val hover: Color = Color(0xFF000000)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF030C17)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Uses only two values: 0xFFFFFFFF in base, hover, muted and border, and 0xFF1C1C1C in active
     * and text. Hovering therefore shows no change from base.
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
     * base and border take the accent values 0xFFC4D6E0 and 0xFFF2F6F7 rather than 0xFFFFFFFF.
     * hover and muted share 0xFFE5E5E5.
     */
    override val foregroundOnDarkSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFC4D6E0)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFF2F6F7)
        override val text: Color = Color(0xFF616161)
    }
    /**
     * Same base and border as foregroundOnDarkSubtle. hover and muted share 0xFF5DC389, while
     * active 0xFF11763D and text 0xFF138645 are separate literals.
     */
    override val foregroundSuccessDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFC4D6E0)
        override val hover: Color = Color(0xFF5DC389)
        override val active: Color = Color(0xFF11763D)
        override val muted: Color = Color(0xFF5DC389)
        override val border: Color = Color(0xFFF2F6F7)
        override val text: Color = Color(0xFF138645)
    }
    /**
     * active, muted and text are all 0xFFA3DDBC, so hover, at 0xFF11763D, is the only state that
     * differs from the rest.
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
     * hover and active are swapped relative to foregroundSuccessReversed, and text equals active.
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
     * Every slot equals warningDefault. The two are separate objects, so both must be edited to
     * keep them equal, and == between them is false.
     */
    override val foregroundWarningDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFCF74)
        override val active: Color = Color(0xFFB38327)
        override val muted: Color = Color(0xFFFFBB38)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFB38327)
    }
    /**
     * Holds the same six values as warningSubtle.
     */
    override val foregroundWarningEmphasis: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFBB38)
        override val active: Color = Color(0xFFFFBB38)
        override val muted: Color = Color(0xFFFFCF74)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFBB38)
    }
    /**
     * Holds the same six values as foregroundWarningMuted. hover 0xFFB38327 is the active and text
     * value of warningDefault.
     */
    override val warningMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFB38327)
        override val active: Color = Color(0xFFFFCF74)
        override val muted: Color = Color(0xFFFFCF74)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFCF74)
    }
    /**
     * hover 0xFF664B16 and active 0xFFFFE4AF are the reverse of those in warningStrong and
     * foregroundWarningStrong.
     */
    override val foregroundWarningReversed: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF664B16)
        override val active: Color = Color(0xFFFFE4AF)
        override val muted: Color = Color(0xFFFFE4AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFE4AF)
    }
    /**
     * Holds the same six values as foregroundWarningStrong, and text equals active.
     */
    override val warningStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFE4AF)
        override val active: Color = Color(0xFF664B16)
        override val muted: Color = Color(0xFFFFE4AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF664B16)
    }
    /**
     * hover and muted share 0xFFB38327. active and text share 0xFFFFE4AF, which is warningStrong's
     * hover and muted.
     */
    override val foregroundWarningSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF41719C)
        override val hover: Color = Color(0xFFB38327)
        override val active: Color = Color(0xFFFFE4AF)
        override val muted: Color = Color(0xFFB38327)
        override val border: Color = Color(0xFFC4D6E0)
        override val text: Color = Color(0xFFFFE4AF)
    }
    /**
     * hover 0xFF3A3A3A stands apart, while active, muted and text are all 0xFFF5F5F5.
     */
    override val foregroundOnDarkDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF5F5F5)
    }
    /**
     * base and border are both 0xFF1C3B5E. active, muted and text are 0xFF757575, and hover is
     * 0xFFBDBDBD.
     */
    override val foregroundOnDarkDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF1C3B5E)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFF1C3B5E)
        override val text: Color = Color(0xFF757575)
    }
    /**
     * Single-value set, with 0xFFE5E5E5 throughout.
     */
    override val foregroundOnDarkMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * base and border are 0xFFF2F6F7 and hover is 0xFF616161. The other three slots are
     * 0xFFE5E5E5.
     */
    override val foregroundSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFF2F6F7)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFF2F6F7)
        override val text: Color = Color(0xFFE5E5E5)
    }
    /**
     * hover, active, muted and text are 0xFFFFFFFF. Only base 0xFF13263E and border 0xFF143353
     * differ.
     */
    override val onAccentAlt: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF13263E)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF143353)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Identical in every slot to onBrandDefault. hover and muted share 0xFF030C17, and active and
     * text share 0xFFFFFFFF.
     */
    override val onAccentDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF030C17)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF030C17)
        override val border: Color = Color(0xFF1C3B5E)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Uses only two values: 0xFF143353 in base, hover and text, and 0xFF1C3B5E in active, muted
     * and border.
     */
    override val onAccentDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF143353)
        override val active: Color = Color(0xFF1C3B5E)
        override val muted: Color = Color(0xFF1C3B5E)
        override val border: Color = Color(0xFF1C3B5E)
        override val text: Color = Color(0xFF143353)
    }
    /**
     * base 0xFF0A1728 and text 0xFF13263E differ. active, muted and border share 0xFF143353.
     */
    override val onAccentMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF0A1728)
        override val hover: Color = Color(0xFF1C3B5E)
        override val active: Color = Color(0xFF143353)
        override val muted: Color = Color(0xFF143353)
        override val border: Color = Color(0xFF143353)
        override val text: Color = Color(0xFF13263E)
    }
    /**
     * 0xFFFFFFFF in every slot except border, which is 0xFF1C3B5E.
     */
    override val onAccentSecondaryDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF1C3B5E)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * Single-value set, 0xFF143353 in every slot, which is the base of onAccentDisabled.
     */
    override val onAccentSecondaryDisabled: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF143353)
        override val active: Color = Color(0xFF143353)
        override val muted: Color = Color(0xFF143353)
        override val border: Color = Color(0xFF143353)
        override val text: Color = Color(0xFF143353)
    }
    /**
     * Single-value set, 0xFF13263E in every slot.
     */
    override val onAccentSecondaryMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF13263E)
        override val hover: Color = Color(0xFF13263E)
        override val active: Color = Color(0xFF13263E)
        override val muted: Color = Color(0xFF13263E)
        override val border: Color = Color(0xFF13263E)
        override val text: Color = Color(0xFF13263E)
    }
    /**
     * Same values as onAccentDefault but kept as its own object, so the two can drift apart if
     * only one is edited.
     */
    override val onBrandDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF143353)
        override val hover: Color = Color(0xFF030C17)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFF030C17)
        override val border: Color = Color(0xFF1C3B5E)
        override val text: Color = Color(0xFFFFFFFF)
    }
    /**
     * base, hover, muted and border carry alpha 0xE5 = 229, and 229/255 ≈ 0.90, so about a tenth
     * of the content beneath shows through. active and text are opaque 0xFF1C1C1C.
     */
    override val scrimDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xE5000000)
        override val hover: Color = Color(0xE5000000)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xE5000000)
        override val border: Color = Color(0xE5000000)
        override val text: Color = Color(0xFF1C1C1C)
    }
    /**
     * The alpha is 0xCC = 204 in every slot, and 204/255 = 0.80. That is lower than scrimDefault's
     * 0.90.
     */
    override val scrimStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xCC000000)
        override val hover: Color = Color(0xCC000000)
        override val active: Color = Color(0xCC000000)
        override val muted: Color = Color(0xCC000000)
        override val border: Color = Color(0xCC000000)
        override val text: Color = Color(0xCC000000)
    }
    /**
     * The alpha is 0x99 = 153 in every slot, and 153/255 = 0.60, the lowest of the three scrim
     * sets.
     */
    override val scrimSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0x99000000)
        override val hover: Color = Color(0x99000000)
        override val active: Color = Color(0x99000000)
        override val muted: Color = Color(0x99000000)
        override val border: Color = Color(0x99000000)
        override val text: Color = Color(0x99000000)
    }
    /**
     * Three pairs: base and border share 0xFF13263E, hover and muted share 0xFFEEEEEE, and active
     * and text share 0xFF3A3A3A.
     */
    override val shadowDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF13263E)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFF13263E)
        override val text: Color = Color(0xFF3A3A3A)
    }
    /**
     * muted 0xFFFFBB38 differs from hover 0xFFFFCF74, and active and text share 0xFFB38327.
     */
    override val warningDefault: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFCF74)
        override val active: Color = Color(0xFFB38327)
        override val muted: Color = Color(0xFFFFBB38)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFB38327)
    }
    /**
     * Duplicates warningMuted slot for slot, as a separate object.
     */
    override val foregroundWarningMuted: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFB38327)
        override val active: Color = Color(0xFFFFCF74)
        override val muted: Color = Color(0xFFFFCF74)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFCF74)
    }
    /**
     * Duplicates warningStrong slot for slot, as a separate object.
     */
    override val foregroundWarningStrong: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFE4AF)
        override val active: Color = Color(0xFF664B16)
        override val muted: Color = Color(0xFFFFE4AF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF664B16)
    }
    /**
     * Same values as foregroundWarningEmphasis: hover, active and text are 0xFFFFBB38, and muted
     * is 0xFFFFCF74.
     */
    override val warningSubtle: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFBB38)
        override val active: Color = Color(0xFFFFBB38)
        override val muted: Color = Color(0xFFFFCF74)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFBB38)
    }
    /**
     * Opaque 0xFF000000 in every slot. foregroundReversed repeats it for hover and muted.
     */
    override val black: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFF000000)
        override val hover: Color = Color(0xFF000000)
        override val active: Color = Color(0xFF000000)
        override val muted: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF000000)
        override val text: Color = Color(0xFF000000)
    }
    /**
     * 0x00FFFFFF fits in an Int, so this resolves to the Color(Int) overload rather than
     * Color(Long); both read ARGB. The alpha byte is 0, so drawing with normal blending leaves
     * what is beneath unchanged. The FF channels show only if a caller raises the alpha, for
     * example with copy(alpha = 1f).
     */
    override val transparent: ColorSet = object : ColorSet {
        override val base: Color = Color(0x00FFFFFF)
        override val hover: Color = Color(0x00FFFFFF)
        override val active: Color = Color(0x00FFFFFF)
        override val muted: Color = Color(0x00FFFFFF)
        override val border: Color = Color(0x00FFFFFF)
        override val text: Color = Color(0x00FFFFFF)
    }
    /**
     * Opaque 0xFFFFFFFF in every slot. The same literal is copied into the base and border of many
     * foreground sets, so editing it here does not change them.
     */
    override val white: ColorSet = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFFFFF)
    }
}
