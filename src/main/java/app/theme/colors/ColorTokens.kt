/*
 * Builds a fixed palette of design tokens as one singleton. 79 private sets each bundle six
 * Compose colors for the base, hover, active, muted, border and text roles, and 79 public
 * overrides of DesignTokens each point at exactly one of those sets. A caller reads a token and
 * then a role: ColorTokens.backgroundCanvas.hover goes through colorSet15 and returns
 * Color(0xFFFFFFFF). Kotlin builds the object and all its sets once, on first access, running the
 * property initializers top to bottom. That order is why the sets sit above the token block.
 * Several sets hold identical values but are separate objects, so editing one set changes only its
 * own token.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Silences only detekt's LargeClass rule for this object, whose size comes from 79 six-field sets
 * plus 79 token properties.
 */
@Suppress("detekt.LargeClass")
@Instrumented
object ColorTokens : DesignTokens {

    /**
     * Each set is an anonymous ColorSet with six fixed vals. Color(Long) reads each literal as
     * 0xAARRGGBB, so a leading FF means fully opaque. Only accentDefault reads this set.
     */
    private val colorSet01 = object : ColorSet {
        override val base: Color = Color(0xFFF5F5F5)
        override val hover: Color = Color(0xFF919191)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFFBDBDBD)
        // Here border repeats base, as it does in most sets. The exceptions are colorSet08 through
        // colorSet14 and colorSet65, where border has its own value.
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFFBDBDBD)
    }

    /**
     * Read by accentEmphasis. It shares base and border with colorSet01, but its hover, active,
     * muted and text values all differ from that set's.
     */
    private val colorSet02 = object : ColorSet {
        override val base: Color = Color(0xFFF5F5F5)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFFD1D1D1)
    }

    /**
     * Read by accentMuted. Hover and border equal base, and active, muted and text share one
     * value, so only two distinct colors are in play.
     */
    private val colorSet03 = object : ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFF757575)
    }

    /**
     * Read by accentStrong. Active, muted and text are one value and base equals border, so hover
     * is the only third color.
     */
    private val colorSet04 = object : ColorSet {
        override val base: Color = Color(0xFFF5F5F5)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFEEEEEE)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFFEEEEEE)
    }

    /**
     * Read by accentSubtle. Text equals base here rather than muted, which is unlike most sets,
     * where text follows muted or active.
     */
    private val colorSet05 = object : ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFF616161)
    }

    /**
     * Read by accentVeryStrong, and identical in all six values to colorSet35 (foregroundDefault)
     * and colorSet57 (foregroundOnDarkDefault). Because these are three separate objects, keeping
     * those tokens equal means changing all three.
     */
    private val colorSet06 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF5F5F5)
    }

    /**
     * Read by accentVerySubtle. Text matches active, not muted, so muted is the darkest of the
     * non-hover roles only if that literal stays distinct.
     */
    private val colorSet07 = object : ColorSet {
        override val base: Color = Color(0xFF2C2C2C)
        override val hover: Color = Color(0xFFF5F5F5)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFF2C2C2C)
        override val text: Color = Color(0xFF3A3A3A)
    }

    /**
     * Read by accentSecondaryDefault. Five roles share one color and only border differs, so a
     * border drawn with this set contrasts with its fill while every state change stays invisible.
     */
    private val colorSet08 = object : ColorSet {
        override val base: Color = Color(0xFF757575)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFF757575)
    }

    /**
     * Read by accentSecondaryEmphasis. Base equals hover, and active, muted and text are one
     * value, so hover produces no change from base.
     */
    private val colorSet09 = object : ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFF919191)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFF919191)
    }

    /**
     * Read by accentSecondaryMuted. Border differs from base by a separate literal, one of the few
     * sets where the two are not the same.
     */
    private val colorSet10 = object : ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFFEEEEEE)
        override val text: Color = Color(0xFF616161)
    }

    /**
     * Read by accentSecondaryStrong. Muted and text differ here, so swapping which role a
     * component reads changes its rendered color.
     */
    private val colorSet11 = object : ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFFBDBDBD)
    }

    /**
     * Read by accentSecondarySubtle. Its border literal differs from base, as in colorSet10, but
     * with the two values swapped.
     */
    private val colorSet12 = object : ColorSet {
        override val base: Color = Color(0xFFEEEEEE)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFF3A3A3A)
    }

    /**
     * Read by accentSecondaryVeryStrong. Base, border and muted are three different values, and
     * active equals text.
     */
    private val colorSet13 = object : ColorSet {
        override val base: Color = Color(0xFF2C2C2C)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFD1D1D1)
    }

    /**
     * Read by accentSecondaryVerySubtle. Base equals hover, and active, muted and text share a
     * single value.
     */
    private val colorSet14 = object : ColorSet {
        override val base: Color = Color(0xFFF5F5F5)
        override val hover: Color = Color(0xFFF5F5F5)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFFD1D1D1)
        override val text: Color = Color(0xFF1C1C1C)
    }

    /**
     * Read by backgroundCanvas. Worked example: backgroundCanvas.text resolves here to
     * Color(0xFF1C1C1C) and backgroundCanvas.hover to Color(0xFFFFFFFF).
     */
    private val colorSet15 = object : ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFF2C2C2C)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFF3A3A3A)
        override val text: Color = Color(0xFF1C1C1C)
    }

    /**
     * Read by backgroundDiffused. Muted and text match, and active holds a separate value between
     * them and hover.
     */
    private val colorSet16 = object : ColorSet {
        override val base: Color = Color(0xFF2C2C2C)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFF2C2C2C)
        override val text: Color = Color(0xFF616161)
    }

    /**
     * Read by backgroundDisabled. Active, muted and text are one value, so a disabled surface
     * shows the same color whichever of those roles is read.
     */
    private val colorSet17 = object : ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFF3A3A3A)
    }

    /**
     * Read by backgroundErrorDefault, and identical in all six values to colorSet19
     * (backgroundInfoDefault) and colorSet24 (backgroundWarningDefault). Distinguishing those
     * three tokens visually requires editing the sets themselves.
     */
    private val colorSet18 = object : ColorSet {
        override val base: Color = Color(0xFF919191)
        override val hover: Color = Color(0xFFF5F5F5)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF919191)
        override val text: Color = Color(0xFF3A3A3A)
    }

    /**
     * Same values as colorSet18 and colorSet24. It is read only by backgroundInfoDefault.
     */
    private val colorSet19 = object : ColorSet {
        override val base: Color = Color(0xFF919191)
        override val hover: Color = Color(0xFFF5F5F5)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF919191)
        override val text: Color = Color(0xFF3A3A3A)
    }

    /**
     * Read by backgroundMuted, and identical in all six values to colorSet27, which borderDisabled
     * reads.
     */
    private val colorSet20 = object : ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFF3A3A3A)
    }

    /**
     * Read by backgroundReversed. Every role except hover returns the same color.
     */
    private val colorSet21 = object : ColorSet {
        override val base: Color = Color(0xFFEEEEEE)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFFEEEEEE)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFEEEEEE)
        override val text: Color = Color(0xFFEEEEEE)
    }

    /**
     * Read by backgroundSuccessDefault. It follows the layout of colorSet18 but uses a different
     * base and border literal.
     */
    private val colorSet22 = object : ColorSet {
        override val base: Color = Color(0xFF757575)
        override val hover: Color = Color(0xFFF5F5F5)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFF3A3A3A)
    }

    /**
     * Read by backgroundSurface. Active, muted and text share one value, distinct from base and
     * hover.
     */
    private val colorSet23 = object : ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFFF5F5F5)
        override val active: Color = Color(0xFF2C2C2C)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFF2C2C2C)
    }

    /**
     * Same values as colorSet18 and colorSet19. It is read only by backgroundWarningDefault.
     */
    private val colorSet24 = object : ColorSet {
        override val base: Color = Color(0xFF919191)
        override val hover: Color = Color(0xFFF5F5F5)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF919191)
        override val text: Color = Color(0xFF3A3A3A)
    }

    /**
     * Read by borderDefault. Text is the only role that differs from the other five, so
     * borderDefault.border and borderDefault.base give the same Color.
     */
    private val colorSet25 = object : ColorSet {
        override val base: Color = Color(0xFF919191)
        override val hover: Color = Color(0xFF919191)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFF919191)
        override val border: Color = Color(0xFF919191)
        override val text: Color = Color(0xFF757575)
    }

    /**
     * Read by borderDiffused. Active equals base, so pressing a component styled with this set
     * changes only hover, muted or text reads.
     */
    private val colorSet26 = object : ColorSet {
        override val base: Color = Color(0xFF757575)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFF616161)
    }

    /**
     * Same six values as colorSet20. It is a separate object read only by borderDisabled.
     */
    private val colorSet27 = object : ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFF3A3A3A)
    }

    /**
     * Read by borderMuted. It matches colorSet20 except for base, border and active.
     */
    private val colorSet28 = object : ColorSet {
        override val base: Color = Color(0xFF757575)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFF3A3A3A)
    }

    /**
     * Read by borderStrong. Only hover and active depart from the shared base color, and muted
     * equals text and border.
     */
    private val colorSet29 = object : ColorSet {
        override val base: Color = Color(0xFFD1D1D1)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFD1D1D1)
        override val text: Color = Color(0xFFD1D1D1)
    }

    /**
     * Read by borderSubtle. Muted and text match, and active is a third value distinct from them.
     */
    private val colorSet30 = object : ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFFEEEEEE)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFF2C2C2C)
    }

    /**
     * Read by brandDefault. All six roles return one color, so hover or pressed states drawn from
     * this token show no change. colorSet32 and colorSet34 hold the same value.
     */
    private val colorSet31 = object : ColorSet {
        override val base: Color = Color(0xFFBDBDBD)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFBDBDBD)
        override val text: Color = Color(0xFFBDBDBD)
    }

    /**
     * Read by brandJasmine, and equal in every role to colorSet31 and colorSet34, so the three
     * brand tokens currently render alike.
     */
    private val colorSet32 = object : ColorSet {
        override val base: Color = Color(0xFFBDBDBD)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFBDBDBD)
        override val text: Color = Color(0xFFBDBDBD)
    }

    /**
     * Read by brandRoyalBlue. It is a single-value set like colorSet31, but with its own literal.
     */
    private val colorSet33 = object : ColorSet {
        override val base: Color = Color(0xFF2C2C2C)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFF2C2C2C)
        override val muted: Color = Color(0xFF2C2C2C)
        override val border: Color = Color(0xFF2C2C2C)
        override val text: Color = Color(0xFF2C2C2C)
    }

    /**
     * Read by brandTomato, and identical to colorSet31 and colorSet32.
     */
    private val colorSet34 = object : ColorSet {
        override val base: Color = Color(0xFFBDBDBD)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFBDBDBD)
        override val text: Color = Color(0xFFBDBDBD)
    }

    /**
     * Same six values as colorSet06 and colorSet57. It is read only by foregroundDefault.
     */
    private val colorSet35 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF5F5F5)
    }

    /**
     * Read by foregroundDisabled. Only hover differs from the rest, and colorSet58 holds the same
     * six values.
     */
    private val colorSet36 = object : ColorSet {
        override val base: Color = Color(0xFF757575)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFF757575)
    }

    /**
     * Read by foregroundEmphasis. Text equals active and muted, while base and border share the
     * outer value.
     */
    private val colorSet37 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF2C2C2C)
        override val active: Color = Color(0xFFEEEEEE)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFEEEEEE)
    }

    /**
     * Read by foregroundErrorDefault. Active, muted and text share one value, and hover differs
     * from all of them.
     */
    private val colorSet38 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF919191)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFBDBDBD)
    }

    /**
     * Read by foregroundErrorReversed, and identical to colorSet49. Here muted matches hover, not
     * text, unlike most foreground sets.
     */
    private val colorSet39 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF757575)
    }

    /**
     * Read by foregroundErrorStrong. Text differs from muted and active, so reading text instead
     * of muted changes the color; colorSet44 has the same shape.
     */
    private val colorSet40 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFE5E5E5)
    }

    /**
     * Read by foregroundExtraSubtle. Active, muted and text share one value, with hover and base
     * distinct.
     */
    private val colorSet41 = object : ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFFD1D1D1)
    }

    /**
     * Read by foregroundInfoDefault. It differs from colorSet52 only in hover.
     */
    private val colorSet42 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFF919191)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF919191)
    }

    /**
     * Read by foregroundInfoReversed. Muted equals hover rather than text, as in colorSet39.
     */
    private val colorSet43 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF616161)
    }

    /**
     * Read by foregroundInfoStrong. Text departs from muted, as in colorSet40, but with a
     * different hover.
     */
    private val colorSet44 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFE5E5E5)
    }

    /**
     * Read by foregroundReversed. Every role but hover returns the same opaque color.
     */
    private val colorSet45 = object : ColorSet {
        override val base: Color = Color(0xFF000000)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFF000000)
        override val muted: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF000000)
        override val text: Color = Color(0xFF000000)
    }

    /**
     * Read by foregroundStrong. Hover is again the only role with a different value.
     */
    private val colorSet46 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF1C1C1C)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Read by foregroundSubtle, and identical to colorSet60 (foregroundOnDarkSubtle).
     */
    private val colorSet47 = object : ColorSet {
        override val base: Color = Color(0xFFF5F5F5)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFFE5E5E5)
    }

    /**
     * Read by foregroundSuccessDefault. It matches colorSet38 except for base and border.
     */
    private val colorSet48 = object : ColorSet {
        override val base: Color = Color(0xFFF5F5F5)
        override val hover: Color = Color(0xFF919191)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFFBDBDBD)
    }

    /**
     * Same six values as colorSet39. It is read only by foregroundSuccessReversed.
     */
    private val colorSet49 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF757575)
    }

    /**
     * Read by foregroundSuccessStrong. It matches colorSet55 except for hover.
     */
    private val colorSet50 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFD1D1D1)
    }

    /**
     * Read by foregroundWarningDefault, and identical to colorSet73 (warningDefault).
     */
    private val colorSet51 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFBDBDBD)
    }

    /**
     * Read by foregroundWarningEmphasis, and identical to colorSet76 (warningSubtle).
     */
    private val colorSet52 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF919191)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFF919191)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF919191)
    }

    /**
     * Read by foregroundWarningMuted, and identical to colorSet74 (warningMuted).
     */
    private val colorSet53 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF757575)
    }

    /**
     * Read by foregroundWarningReversed. Muted equals hover, and active equals text.
     */
    private val colorSet54 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF616161)
    }

    /**
     * Read by foregroundWarningStrong, and identical to colorSet75 (warningStrong).
     */
    private val colorSet55 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFD1D1D1)
    }

    /**
     * Read by foregroundWarningSubtle. Active, muted and text share one value, and hover is a
     * second, separate value.
     */
    private val colorSet56 = object : ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFD1D1D1)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFF757575)
    }

    /**
     * Same six values as colorSet06 and colorSet35. It is read only by foregroundOnDarkDefault.
     */
    private val colorSet57 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFF5F5F5)
        override val muted: Color = Color(0xFFF5F5F5)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFF5F5F5)
    }

    /**
     * Same values as colorSet36. It is read only by foregroundOnDarkDisabled.
     */
    private val colorSet58 = object : ColorSet {
        override val base: Color = Color(0xFF757575)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFF757575)
    }

    /**
     * Read by foregroundOnDarkMuted. It is a single-value set, so no role distinguishes states.
     */
    private val colorSet59 = object : ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFFE5E5E5)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFFE5E5E5)
    }

    /**
     * Same six values as colorSet47. It is read only by foregroundOnDarkSubtle.
     */
    private val colorSet60 = object : ColorSet {
        override val base: Color = Color(0xFFF5F5F5)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFE5E5E5)
        override val muted: Color = Color(0xFFE5E5E5)
        override val border: Color = Color(0xFFF5F5F5)
        override val text: Color = Color(0xFFE5E5E5)
    }

    /**
     * Read by onAccentAlt. Base and border share one value, and the other four roles share a
     * second.
     */
    private val colorSet61 = object : ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Read by onAccentDefault, and identical in all six values to colorSet68 (onBrandDefault).
     */
    private val colorSet62 = object : ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFF3A3A3A)
        override val text: Color = Color(0xFF1C1C1C)
    }

    /**
     * Read by onAccentDisabled. Active, muted and text share a value distinct from base and hover.
     */
    private val colorSet63 = object : ColorSet {
        override val base: Color = Color(0xFFBDBDBD)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFFBDBDBD)
        override val text: Color = Color(0xFF757575)
    }

    /**
     * Read by onAccentMuted. Base and border match, and the other four roles are one value.
     */
    private val colorSet64 = object : ColorSet {
        override val base: Color = Color(0xFFE5E5E5)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFFE5E5E5)
        override val text: Color = Color(0xFF616161)
    }

    /**
     * Read by onAccentSecondaryDefault. Border is the only role that differs from the shared fill
     * color.
     */
    private val colorSet65 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFF757575)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * Read by onAccentSecondaryDisabled. It is a single-value set.
     */
    private val colorSet66 = object : ColorSet {
        override val base: Color = Color(0xFF616161)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFF616161)
        override val muted: Color = Color(0xFF616161)
        override val border: Color = Color(0xFF616161)
        override val text: Color = Color(0xFF616161)
    }

    /**
     * Read by onAccentSecondaryMuted. It is a single-value set.
     */
    private val colorSet67 = object : ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFF3A3A3A)
        override val muted: Color = Color(0xFF3A3A3A)
        override val border: Color = Color(0xFF3A3A3A)
        override val text: Color = Color(0xFF3A3A3A)
    }

    /**
     * Same six values as colorSet62. It is read only by onBrandDefault.
     */
    private val colorSet68 = object : ColorSet {
        override val base: Color = Color(0xFF3A3A3A)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFF1C1C1C)
        override val muted: Color = Color(0xFF1C1C1C)
        override val border: Color = Color(0xFF3A3A3A)
        override val text: Color = Color(0xFF1C1C1C)
    }

    /**
     * Read by scrimDefault. The alpha byte E5 is 229 of 255, about 0.90 opacity, for every role
     * except hover, which is fully opaque at FF.
     */
    private val colorSet69 = object : ColorSet {
        override val base: Color = Color(0xE5000000)
        override val hover: Color = Color(0xFF1C1C1C)
        override val active: Color = Color(0xE5000000)
        override val muted: Color = Color(0xE5000000)
        override val border: Color = Color(0xE5000000)
        override val text: Color = Color(0xE5000000)
    }

    /**
     * Read by scrimStrong. Alpha CC is 204 of 255, exactly 0.80 opacity, and all six roles are
     * equal.
     */
    private val colorSet70 = object : ColorSet {
        override val base: Color = Color(0xCC000000)
        override val hover: Color = Color(0xCC000000)
        override val active: Color = Color(0xCC000000)
        override val muted: Color = Color(0xCC000000)
        override val border: Color = Color(0xCC000000)
        override val text: Color = Color(0xCC000000)
    }

    /**
     * Read by scrimSubtle. Alpha 99 is 153 of 255, exactly 0.60 opacity, and all six roles are
     * equal.
     */
    private val colorSet71 = object : ColorSet {
        override val base: Color = Color(0x99000000)
        override val hover: Color = Color(0x99000000)
        override val active: Color = Color(0x99000000)
        override val muted: Color = Color(0x99000000)
        override val border: Color = Color(0x99000000)
        override val text: Color = Color(0x99000000)
    }

    /**
     * Read by shadowDefault. Every role except hover returns the same opaque color.
     */
    private val colorSet72 = object : ColorSet {
        override val base: Color = Color(0xFFEEEEEE)
        override val hover: Color = Color(0xFF3A3A3A)
        override val active: Color = Color(0xFFEEEEEE)
        override val muted: Color = Color(0xFFEEEEEE)
        override val border: Color = Color(0xFFEEEEEE)
        override val text: Color = Color(0xFFEEEEEE)
    }

    /**
     * Same six values as colorSet51. It is read only by warningDefault.
     */
    private val colorSet73 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF757575)
        override val active: Color = Color(0xFFBDBDBD)
        override val muted: Color = Color(0xFFBDBDBD)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFBDBDBD)
    }

    /**
     * Same six values as colorSet53. It is read only by warningMuted.
     */
    private val colorSet74 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFBDBDBD)
        override val active: Color = Color(0xFF757575)
        override val muted: Color = Color(0xFF757575)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF757575)
    }

    /**
     * Same six values as colorSet55. It is read only by warningStrong.
     */
    private val colorSet75 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF616161)
        override val active: Color = Color(0xFFD1D1D1)
        override val muted: Color = Color(0xFFD1D1D1)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFD1D1D1)
    }

    /**
     * Same six values as colorSet52. It is read only by warningSubtle.
     */
    private val colorSet76 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFF919191)
        override val active: Color = Color(0xFF919191)
        override val muted: Color = Color(0xFF919191)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFF919191)
    }

    /**
     * Read by black. All six roles are the same fully opaque literal.
     */
    private val colorSet77 = object : ColorSet {
        override val base: Color = Color(0xFF000000)
        override val hover: Color = Color(0xFF000000)
        override val active: Color = Color(0xFF000000)
        override val muted: Color = Color(0xFF000000)
        override val border: Color = Color(0xFF000000)
        override val text: Color = Color(0xFF000000)
    }

    /**
     * Read by transparent. The alpha byte is 00, so every role draws nothing whatever the RGB bits
     * say; those bits would only show if the alpha were changed.
     */
    private val colorSet78 = object : ColorSet {
        override val base: Color = Color(0x00FFFFFF)
        override val hover: Color = Color(0x00FFFFFF)
        override val active: Color = Color(0x00FFFFFF)
        override val muted: Color = Color(0x00FFFFFF)
        override val border: Color = Color(0x00FFFFFF)
        override val text: Color = Color(0x00FFFFFF)
    }

    /**
     * Read by white. All six roles are one fully opaque value.
     */
    private val colorSet79 = object : ColorSet {
        override val base: Color = Color(0xFFFFFFFF)
        override val hover: Color = Color(0xFFFFFFFF)
        override val active: Color = Color(0xFFFFFFFF)
        override val muted: Color = Color(0xFFFFFFFF)
        override val border: Color = Color(0xFFFFFFFF)
        override val text: Color = Color(0xFFFFFFFF)
    }

    /**
     * The token overrides start here. Each val aliases one set above, so every read returns the
     * same object. Worked example: onAccentDefault.text goes through colorSet62 and returns
     * Color(0xFF1C1C1C).
     */
    override val onAccentDefault = colorSet62

    /**
     * The token order here follows neither set number nor name. It does not matter, because all
     * the sets are initialized before the first token line runs.
     */
    override val backgroundMuted = colorSet20

    override val foregroundDefault = colorSet35

    override val onAccentSecondaryMuted = colorSet67

    /**
     * brandDefault, brandJasmine and brandTomato resolve to three sets with the same single color.
     */
    override val brandDefault = colorSet31

    override val foregroundInfoStrong = colorSet44

    override val foregroundOnDarkMuted = colorSet59

    override val foregroundOnDarkSubtle = colorSet60

    override val backgroundDiffused = colorSet16

    override val backgroundDisabled = colorSet17

    override val accentSecondaryStrong = colorSet11

    override val warningMuted = colorSet74

    override val onAccentSecondaryDisabled = colorSet66

    /**
     * foregroundReversed.hover is the only role of this token that differs from its base.
     */
    override val foregroundReversed = colorSet45

    override val brandTomato = colorSet34

    /**
     * backgroundWarningDefault, backgroundErrorDefault and backgroundInfoDefault return equal
     * colors for every role, through three distinct sets.
     */
    override val backgroundWarningDefault = colorSet24

    override val onBrandDefault = colorSet68

    override val foregroundWarningDefault = colorSet51

    override val accentSecondaryVerySubtle = colorSet14

    override val accentStrong = colorSet04

    override val foregroundErrorReversed = colorSet39

    /**
     * scrimSubtle uses 0.60 alpha in all roles.
     */
    override val scrimSubtle = colorSet71

    override val warningDefault = colorSet73

    override val accentVeryStrong = colorSet06

    /**
     * borderDefault.text is the one role of this token that differs from its border.
     */
    override val borderDefault = colorSet25

    override val onAccentAlt = colorSet61

    /**
     * black and white each resolve to a single-value set, so their role accessors are
     * interchangeable.
     */
    override val black = colorSet77

    override val onAccentMuted = colorSet64

    override val accentSecondaryDefault = colorSet08

    override val accentSecondarySubtle = colorSet12

    override val backgroundInfoDefault = colorSet19

    /**
     * backgroundSurface.active, .muted and .text all return the same Color.
     */
    override val backgroundSurface = colorSet23

    override val borderStrong = colorSet29

    override val foregroundSuccessDefault = colorSet48

    override val foregroundSuccessStrong = colorSet50

    override val foregroundWarningEmphasis = colorSet52

    override val foregroundSubtle = colorSet47

    override val borderSubtle = colorSet30

    override val onAccentDisabled = colorSet63

    override val foregroundEmphasis = colorSet37

    override val backgroundCanvas = colorSet15

    override val foregroundErrorStrong = colorSet40

    override val foregroundWarningReversed = colorSet54

    override val warningStrong = colorSet75

    override val brandRoyalBlue = colorSet33

    override val borderDiffused = colorSet26

    /**
     * scrimDefault uses about 0.90 alpha except in hover, which is opaque.
     */
    override val scrimDefault = colorSet69

    override val accentSecondaryMuted = colorSet10

    override val foregroundOnDarkDisabled = colorSet58

    override val foregroundWarningSubtle = colorSet56

    override val accentVerySubtle = colorSet07

    override val warningSubtle = colorSet76

    override val accentSecondaryVeryStrong = colorSet13

    override val shadowDefault = colorSet72

    /**
     * scrimStrong uses 0.80 alpha in all six roles.
     */
    override val scrimStrong = colorSet70

    override val accentEmphasis = colorSet02

    override val brandJasmine = colorSet32

    override val foregroundInfoReversed = colorSet43

    override val foregroundWarningMuted = colorSet53

    override val foregroundSuccessReversed = colorSet49

    override val backgroundErrorDefault = colorSet18

    override val backgroundSuccessDefault = colorSet22

    override val foregroundInfoDefault = colorSet42

    override val accentDefault = colorSet01

    override val borderDisabled = colorSet27

    override val accentSubtle = colorSet05

    override val accentMuted = colorSet03

    /**
     * onAccentSecondaryDefault changes color only on its border role.
     */
    override val onAccentSecondaryDefault = colorSet65

    override val foregroundWarningStrong = colorSet55

    override val foregroundErrorDefault = colorSet38

    override val foregroundDisabled = colorSet36

    override val foregroundStrong = colorSet46

    override val accentSecondaryEmphasis = colorSet09

    override val borderMuted = colorSet28

    override val white = colorSet79

    /**
     * transparent returns a fully transparent color for every role.
     */
    override val transparent = colorSet78

    override val backgroundReversed = colorSet21

    override val foregroundOnDarkDefault = colorSet57

    /**
     * The last token. Any set added for a new token must be declared above this block so that it
     * is initialized before the token reads it.
     */
    override val foregroundExtraSubtle = colorSet41
}
