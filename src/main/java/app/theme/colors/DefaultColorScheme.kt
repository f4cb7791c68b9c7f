/*
 * Supplies the default palette behind the DesignTokens contract. Every public override at the
 * bottom returns one private ColorSet, and every ColorSet answers its six roles (text, active,
 * muted, base, hover, border) by reading one private swatch object. A token lookup therefore goes
 * caller → override getter → set instance → swatch field holding a Compose Color built from an
 * ARGB Long. All values are immutable vals inside a singleton, so there is no shared mutable state
 * and no call order to respect. To change a color, edit the swatch object of its group; to
 * re-point a token, change its override.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Specifies all the colors of the default color scheme as an object.
 */
object DefaultColorScheme : DesignTokens {

    /**
     * Six-slot palette for the accent-default group. Every ColorSet in this object reads
     * swatch1..swatch6 as text, active, muted, base, hover and border, in that order. Slot
     * position, not field name, therefore decides the role. Here swatch3 and swatch5 both hold
     * 0xFFDF0000, so muted and hover of accentDefault render identically until one of the two
     * literals is changed.
     */
    private object AccentDefaultSwatches {
        /**
         * Compose reads the Long as 0xAARRGGBB. The leading FF byte is alpha 255/255, full
         * opacity, and every slot in this group uses it.
         */
        val swatch1 = Color(0xFFC50000)
        val swatch2 = Color(0xFFA10107)
        val swatch3 = Color(0xFFDF0000)
        val swatch4 = Color(0xFFFFB2B2)
        val swatch5 = Color(0xFFDF0000)
        /**
         * 0xFFFFEBEB is also the border of accentEmphasis and accentStrong and the text of
         * AccentVerySubtle. Those are separate literals, so a palette change has to be repeated in
         * each place.
         */
        val swatch6 = Color(0xFFFFEBEB)
    }

    /**
     * Built once when DefaultColorScheme is initialized and returned by the accentDefault
     * override, so every caller shares this instance. Its getters have no backing field. Each read
     * goes to AccentDefaultSwatches, and the first access to that object triggers its
     * initialization, which constructs its six Colors.
     */
    private val accentDefaultSet = object : ColorSet {
        // text maps to swatch1. This index pattern repeats unchanged in every set below, so moving
        // a color between roles means swapping values in the swatch object rather than editing
        // getters.
        override val text get() = AccentDefaultSwatches.swatch1
        override val active get() = AccentDefaultSwatches.swatch2
        override val muted get() = AccentDefaultSwatches.swatch3
        override val base get() = AccentDefaultSwatches.swatch4
        override val hover get() = AccentDefaultSwatches.swatch5
        override val border get() = AccentDefaultSwatches.swatch6
    }

    /**
     * muted and hover share 0xFFFF67A4. swatch2 (0xFFC50000) is AccentDefault's text, and swatch1
     * (0xFFDF0000) is AccentDefault's muted and hover value.
     */
    private object AccentEmphasisSwatches {
        val swatch1 = Color(0xFFDF0000)
        val swatch2 = Color(0xFFC50000)
        val swatch3 = Color(0xFFFF67A4)
        val swatch4 = Color(0xFFFFB2B2)
        val swatch5 = Color(0xFFFF67A4)
        val swatch6 = Color(0xFFFFEBEB)
    }

    /**
     * Exposed through accentEmphasis. Like every set here, it holds no Color field of its own, so
     * AccentEmphasisSwatches is the single place to edit its values.
     */
    private val accentEmphasisSet = object : ColorSet {
        override val text get() = AccentEmphasisSwatches.swatch1
        override val active get() = AccentEmphasisSwatches.swatch2
        override val muted get() = AccentEmphasisSwatches.swatch3
        override val base get() = AccentEmphasisSwatches.swatch4
        override val hover get() = AccentEmphasisSwatches.swatch5
        override val border get() = AccentEmphasisSwatches.swatch6
    }

    /**
     * text and border both hold 0xFFFFB2B2, and muted and hover share 0xFFA10107. Base 0xFFDF0000
     * is the value AccentDefault uses for muted and hover.
     */
    private object AccentMutedSwatches {
        val swatch1 = Color(0xFFFFB2B2)
        val swatch2 = Color(0xFFFF67A4)
        val swatch3 = Color(0xFFA10107)
        val swatch4 = Color(0xFFDF0000)
        val swatch5 = Color(0xFFA10107)
        val swatch6 = Color(0xFFFFB2B2)
    }

    /**
     * Returned by accentMuted. text and border resolve to the same Color because swatch1 equals
     * swatch6.
     */
    private val accentMutedSet = object : ColorSet {
        override val text get() = AccentMutedSwatches.swatch1
        override val active get() = AccentMutedSwatches.swatch2
        override val muted get() = AccentMutedSwatches.swatch3
        override val base get() = AccentMutedSwatches.swatch4
        override val hover get() = AccentMutedSwatches.swatch5
        override val border get() = AccentMutedSwatches.swatch6
    }

    /**
     * muted and hover share 0xFFFFDADA. Base 0xFFFFB2B2 is the same base literal used by
     * AccentDefault and AccentEmphasis.
     */
    private object AccentStrongSwatches {
        val swatch1 = Color(0xFF7B0004)
        val swatch2 = Color(0xFF5E0104)
        val swatch3 = Color(0xFFFFDADA)
        val swatch4 = Color(0xFFFFB2B2)
        val swatch5 = Color(0xFFFFDADA)
        val swatch6 = Color(0xFFFFEBEB)
    }

    /**
     * Backs accentStrong. text (0xFF7B0004) and active (0xFF5E0104) are distinct here, unlike
     * several foreground sets where swatch1 equals swatch2.
     */
    private val accentStrongSet = object : ColorSet {
        override val text get() = AccentStrongSwatches.swatch1
        override val active get() = AccentStrongSwatches.swatch2
        override val muted get() = AccentStrongSwatches.swatch3
        override val base get() = AccentStrongSwatches.swatch4
        override val hover get() = AccentStrongSwatches.swatch5
        override val border get() = AccentStrongSwatches.swatch6
    }

    /**
     * muted and hover share 0xFF5E0104, which is AccentStrong's active. Border 0xFFDF0000 matches
     * AccentDefault's muted.
     */
    private object AccentSubtleSwatches {
        val swatch1 = Color(0xFFFFDADA)
        val swatch2 = Color(0xFFFFB2B2)
        val swatch3 = Color(0xFF5E0104)
        val swatch4 = Color(0xFFA10107)
        val swatch5 = Color(0xFF5E0104)
        val swatch6 = Color(0xFFDF0000)
    }

    /**
     * Served by accentSubtle. Its base 0xFFA10107 equals accentDefault's active, but the two
     * tokens stay equal only while both literals are edited together.
     */
    private val accentSubtleSet = object : ColorSet {
        override val text get() = AccentSubtleSwatches.swatch1
        override val active get() = AccentSubtleSwatches.swatch2
        override val muted get() = AccentSubtleSwatches.swatch3
        override val base get() = AccentSubtleSwatches.swatch4
        override val hover get() = AccentSubtleSwatches.swatch5
        override val border get() = AccentSubtleSwatches.swatch6
    }

    /**
     * base and border are both 0xFFFFFFFF, and muted and hover are both 0xFFFFEBEB. That leaves
     * four distinct values across six slots.
     */
    private object AccentVeryStrongSwatches {
        val swatch1 = Color(0xFF360002)
        val swatch2 = Color(0xFF260102)
        val swatch3 = Color(0xFFFFEBEB)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFFEBEB)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Returned by accentVeryStrong. swatch1 (0xFF360002) is also the value in every slot of
     * BrandRoyalBlueSwatches.
     */
    private val accentVeryStrongSet = object : ColorSet {
        override val text get() = AccentVeryStrongSwatches.swatch1
        override val active get() = AccentVeryStrongSwatches.swatch2
        override val muted get() = AccentVeryStrongSwatches.swatch3
        override val base get() = AccentVeryStrongSwatches.swatch4
        override val hover get() = AccentVeryStrongSwatches.swatch5
        override val border get() = AccentVeryStrongSwatches.swatch6
    }

    /**
     * swatch3, swatch4 and swatch5 are all 0xFF360002. The muted, base and hover roles of
     * accentVerySubtle therefore cannot be told apart; only text, active and border carry their
     * own values.
     */
    private object AccentVerySubtleSwatches {
        val swatch1 = Color(0xFFFFEBEB)
        val swatch2 = Color(0xFFFFDADA)
        val swatch3 = Color(0xFF360002)
        val swatch4 = Color(0xFF360002)
        val swatch5 = Color(0xFF360002)
        val swatch6 = Color(0xFF7B0004)
    }

    /**
     * Backs accentVerySubtle. Its text 0xFFFFEBEB is accentVeryStrong's muted, and its muted
     * 0xFF360002 is accentVeryStrong's text, so the two groups hold these values in swapped slots.
     */
    private val accentVerySubtleSet = object : ColorSet {
        override val text get() = AccentVerySubtleSwatches.swatch1
        override val active get() = AccentVerySubtleSwatches.swatch2
        override val muted get() = AccentVerySubtleSwatches.swatch3
        override val base get() = AccentVerySubtleSwatches.swatch4
        override val hover get() = AccentVerySubtleSwatches.swatch5
        override val border get() = AccentVerySubtleSwatches.swatch6
    }

    /**
     * text, active, muted and hover all hold 0xFF0465A0. Only base (0xFFC50000) and border
     * (0xFFF0F9FF) differ.
     */
    private object AccentSecondaryDefaultSwatches {
        val swatch1 = Color(0xFF0465A0)
        val swatch2 = Color(0xFF0465A0)
        val swatch3 = Color(0xFF0465A0)
        val swatch4 = Color(0xFFC50000)
        val swatch5 = Color(0xFF0465A0)
        val swatch6 = Color(0xFFF0F9FF)
    }

    /**
     * Returned by accentSecondaryDefault. Four roles resolve to one value, so switching between
     * text, active, muted and hover changes nothing visible; only base or border differ.
     */
    private val accentSecondaryDefaultSet = object : ColorSet {
        override val text get() = AccentSecondaryDefaultSwatches.swatch1
        override val active get() = AccentSecondaryDefaultSwatches.swatch2
        override val muted get() = AccentSecondaryDefaultSwatches.swatch3
        override val base get() = AccentSecondaryDefaultSwatches.swatch4
        override val hover get() = AccentSecondaryDefaultSwatches.swatch5
        override val border get() = AccentSecondaryDefaultSwatches.swatch6
    }

    /**
     * muted and hover share 0xFF037FC6. Active 0xFF0465A0 is the repeated value of
     * AccentSecondaryDefault, and base 0xFFDF0000 matches AccentEmphasis's text.
     */
    private object AccentSecondaryEmphasisSwatches {
        val swatch1 = Color(0xFF085684)
        val swatch2 = Color(0xFF0465A0)
        val swatch3 = Color(0xFF037FC6)
        val swatch4 = Color(0xFFDF0000)
        val swatch5 = Color(0xFF037FC6)
        val swatch6 = Color(0xFFF0F9FF)
    }

    /**
     * Served by accentSecondaryEmphasis. Border 0xFFF0F9FF is the same literal as the border of
     * accentSecondaryDefault and accentSecondaryStrong.
     */
    private val accentSecondaryEmphasisSet = object : ColorSet {
        override val text get() = AccentSecondaryEmphasisSwatches.swatch1
        override val active get() = AccentSecondaryEmphasisSwatches.swatch2
        override val muted get() = AccentSecondaryEmphasisSwatches.swatch3
        override val base get() = AccentSecondaryEmphasisSwatches.swatch4
        override val hover get() = AccentSecondaryEmphasisSwatches.swatch5
        override val border get() = AccentSecondaryEmphasisSwatches.swatch6
    }

    /**
     * text and active share 0xFFBAE4FD, and muted and hover share 0xFF085684. Base 0xFFFFB2B2 is
     * also accentDefault's base.
     */
    private object AccentSecondaryMutedSwatches {
        val swatch1 = Color(0xFFBAE4FD)
        val swatch2 = Color(0xFFBAE4FD)
        val swatch3 = Color(0xFF085684)
        val swatch4 = Color(0xFFFFB2B2)
        val swatch5 = Color(0xFF085684)
        val swatch6 = Color(0xFFE0F1FE)
    }

    /**
     * Backs accentSecondaryMuted. Its muted value 0xFF085684 is AccentSecondaryEmphasis's text and
     * fills every slot except base in OnAccentSecondaryDisabledSwatches.
     */
    private val accentSecondaryMutedSet = object : ColorSet {
        override val text get() = AccentSecondaryMutedSwatches.swatch1
        override val active get() = AccentSecondaryMutedSwatches.swatch2
        override val muted get() = AccentSecondaryMutedSwatches.swatch3
        override val base get() = AccentSecondaryMutedSwatches.swatch4
        override val hover get() = AccentSecondaryMutedSwatches.swatch5
        override val border get() = AccentSecondaryMutedSwatches.swatch6
    }

    /**
     * muted (0xFFE0F1FE) and hover (0xFF0F9FE8) differ here, so the swatch3 == swatch5 pairing
     * seen in AccentDefault does not hold. text and active share 0xFF0D486D.
     */
    private object AccentSecondaryStrongSwatches {
        val swatch1 = Color(0xFF0D486D)
        val swatch2 = Color(0xFF0D486D)
        val swatch3 = Color(0xFFE0F1FE)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF0F9FE8)
        val swatch6 = Color(0xFFF0F9FF)
    }

    /**
     * Returned by accentSecondaryStrong. Base 0xFF7B0004 is the same literal as accentStrong's
     * text.
     */
    private val accentSecondaryStrongSet = object : ColorSet {
        override val text get() = AccentSecondaryStrongSwatches.swatch1
        override val active get() = AccentSecondaryStrongSwatches.swatch2
        override val muted get() = AccentSecondaryStrongSwatches.swatch3
        override val base get() = AccentSecondaryStrongSwatches.swatch4
        override val hover get() = AccentSecondaryStrongSwatches.swatch5
        override val border get() = AccentSecondaryStrongSwatches.swatch6
    }

    /**
     * text and active share 0xFFE0F1FE, which is AccentSecondaryStrong's muted. muted and hover
     * share 0xFF0D486D, which is AccentSecondaryStrong's text. This is the same slot swap seen
     * between accentVeryStrong and accentVerySubtle.
     */
    private object AccentSecondarySubtleSwatches {
        val swatch1 = Color(0xFFE0F1FE)
        val swatch2 = Color(0xFFE0F1FE)
        val swatch3 = Color(0xFF0D486D)
        val swatch4 = Color(0xFFFFDADA)
        val swatch5 = Color(0xFF0D486D)
        val swatch6 = Color(0xFFBAE4FD)
    }

    /**
     * Backs accentSecondarySubtle. Border 0xFFBAE4FD equals the text of accentSecondaryMuted.
     */
    private val accentSecondarySubtleSet = object : ColorSet {
        override val text get() = AccentSecondarySubtleSwatches.swatch1
        override val active get() = AccentSecondarySubtleSwatches.swatch2
        override val muted get() = AccentSecondarySubtleSwatches.swatch3
        override val base get() = AccentSecondarySubtleSwatches.swatch4
        override val hover get() = AccentSecondarySubtleSwatches.swatch5
        override val border get() = AccentSecondarySubtleSwatches.swatch6
    }

    /**
     * Six slots hold five distinct values; only text and active repeat, as 0xFF082D49. Base
     * 0xFF5E0104 matches accentStrong's active.
     */
    private object AccentSecondaryVeryStrongSwatches {
        val swatch1 = Color(0xFF082D49)
        val swatch2 = Color(0xFF082D49)
        val swatch3 = Color(0xFFF0F9FF)
        val swatch4 = Color(0xFF5E0104)
        val swatch5 = Color(0xFF39B8F7)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Served by accentSecondaryVeryStrong. Hover 0xFF39B8F7 is the same literal as
     * SupplementarySwatches' border.
     */
    private val accentSecondaryVeryStrongSet = object : ColorSet {
        override val text get() = AccentSecondaryVeryStrongSwatches.swatch1
        override val active get() = AccentSecondaryVeryStrongSwatches.swatch2
        override val muted get() = AccentSecondaryVeryStrongSwatches.swatch3
        override val base get() = AccentSecondaryVeryStrongSwatches.swatch4
        override val hover get() = AccentSecondaryVeryStrongSwatches.swatch5
        override val border get() = AccentSecondaryVeryStrongSwatches.swatch6
    }

    /**
     * Reached only through the accentSecondaryVerySubtle override near the end of the object; no
     * other override returns supplementarySet. text and active share 0xFFF0F9FF, and muted and
     * hover share 0xFF031B2D.
     */
    private object SupplementarySwatches {
        val swatch1 = Color(0xFFF0F9FF)
        val swatch2 = Color(0xFFF0F9FF)
        val swatch3 = Color(0xFF031B2D)
        val swatch4 = Color(0xFFFFEBEB)
        val swatch5 = Color(0xFF031B2D)
        val swatch6 = Color(0xFF39B8F7)
    }

    /**
     * Its text equals accentSecondaryVeryStrong's muted. Its base 0xFFFFEBEB is the literal
     * several accent groups use as border.
     */
    private val supplementarySet = object : ColorSet {
        override val text get() = SupplementarySwatches.swatch1
        override val active get() = SupplementarySwatches.swatch2
        override val muted get() = SupplementarySwatches.swatch3
        override val base get() = SupplementarySwatches.swatch4
        override val hover get() = SupplementarySwatches.swatch5
        override val border get() = SupplementarySwatches.swatch6
    }

    /**
     * muted and hover share 0xFF1D1C24, the value ForegroundStrong uses for text and active. text
     * 0xFFFFFFFF equals every slot of WhiteSwatches.
     */
    private object BackgroundCanvasSwatches {
        val swatch1 = Color(0xFFFFFFFF)
        val swatch2 = Color(0xFFF7F7F8)
        val swatch3 = Color(0xFF1D1C24)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF1D1C24)
        val swatch6 = Color(0xFFC50000)
    }

    /**
     * Backs backgroundCanvas. Base 0xFF7B0004 and border 0xFFC50000 are also the base and border
     * of backgroundErrorDefault and backgroundWarningDefault, each declared separately.
     */
    private val backgroundCanvasSet = object : ColorSet {
        override val text get() = BackgroundCanvasSwatches.swatch1
        override val active get() = BackgroundCanvasSwatches.swatch2
        override val muted get() = BackgroundCanvasSwatches.swatch3
        override val base get() = BackgroundCanvasSwatches.swatch4
        override val hover get() = BackgroundCanvasSwatches.swatch5
        override val border get() = BackgroundCanvasSwatches.swatch6
    }

    /**
     * text 0xFFD7D7E0 and active 0xFFB6B5C4 are identical to BackgroundDisabled's first two slots.
     * The two groups differ only in muted (0xFF49485C here vs 0xFF373743) and base (0xFF7B0004 vs
     * 0xFF5E0104).
     */
    private object BackgroundDiffusedSwatches {
        val swatch1 = Color(0xFFD7D7E0)
        val swatch2 = Color(0xFFB6B5C4)
        val swatch3 = Color(0xFF49485C)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF49485C)
        val swatch6 = Color(0xFFA10107)
    }

    /**
     * Returned by backgroundDiffused. muted and hover are the same Color, because swatch3 equals
     * swatch5.
     */
    private val backgroundDiffusedSet = object : ColorSet {
        override val text get() = BackgroundDiffusedSwatches.swatch1
        override val active get() = BackgroundDiffusedSwatches.swatch2
        override val muted get() = BackgroundDiffusedSwatches.swatch3
        override val base get() = BackgroundDiffusedSwatches.swatch4
        override val hover get() = BackgroundDiffusedSwatches.swatch5
        override val border get() = BackgroundDiffusedSwatches.swatch6
    }

    /**
     * Identical slot for slot to BorderDisabledSwatches except hover: swatch5 is 0xFF49485C here
     * and 0xFF373743 there.
     */
    private object BackgroundDisabledSwatches {
        val swatch1 = Color(0xFFD7D7E0)
        val swatch2 = Color(0xFFB6B5C4)
        val swatch3 = Color(0xFF373743)
        val swatch4 = Color(0xFF5E0104)
        val swatch5 = Color(0xFF49485C)
        val swatch6 = Color(0xFFA10107)
    }

    /**
     * Backs backgroundDisabled. muted and hover differ in this group, so the two roles are not
     * interchangeable here.
     */
    private val backgroundDisabledSet = object : ColorSet {
        override val text get() = BackgroundDisabledSwatches.swatch1
        override val active get() = BackgroundDisabledSwatches.swatch2
        override val muted get() = BackgroundDisabledSwatches.swatch3
        override val base get() = BackgroundDisabledSwatches.swatch4
        override val hover get() = BackgroundDisabledSwatches.swatch5
        override val border get() = BackgroundDisabledSwatches.swatch6
    }

    /**
     * text and active share 0xFFFFEBEB, and muted and hover share 0xFF680205. 0xFF680205 appears
     * in no other group of this object.
     */
    private object BackgroundErrorDefaultSwatches {
        val swatch1 = Color(0xFFFFEBEB)
        val swatch2 = Color(0xFFFFEBEB)
        val swatch3 = Color(0xFF680205)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF680205)
        val swatch6 = Color(0xFFC50000)
    }

    /**
     * Returned by backgroundErrorDefault. It shares no literal with foregroundErrorDefaultSet, so
     * editing either group leaves the other untouched.
     */
    private val backgroundErrorDefaultSet = object : ColorSet {
        override val text get() = BackgroundErrorDefaultSwatches.swatch1
        override val active get() = BackgroundErrorDefaultSwatches.swatch2
        override val muted get() = BackgroundErrorDefaultSwatches.swatch3
        override val base get() = BackgroundErrorDefaultSwatches.swatch4
        override val hover get() = BackgroundErrorDefaultSwatches.swatch5
        override val border get() = BackgroundErrorDefaultSwatches.swatch6
    }

    /**
     * muted (0xFF003452) and hover (0xFF5E0104) differ here, while text and active share
     * 0xFFE5F6FF.
     */
    private object BackgroundInfoDefaultSwatches {
        val swatch1 = Color(0xFFE5F6FF)
        val swatch2 = Color(0xFFE5F6FF)
        val swatch3 = Color(0xFF003452)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF5E0104)
        val swatch6 = Color(0xFFC50000)
    }

    /**
     * Backs backgroundInfoDefault. Its base and border (0xFF7B0004, 0xFFC50000) are the same pair
     * as backgroundCanvas.
     */
    private val backgroundInfoDefaultSet = object : ColorSet {
        override val text get() = BackgroundInfoDefaultSwatches.swatch1
        override val active get() = BackgroundInfoDefaultSwatches.swatch2
        override val muted get() = BackgroundInfoDefaultSwatches.swatch3
        override val base get() = BackgroundInfoDefaultSwatches.swatch4
        override val hover get() = BackgroundInfoDefaultSwatches.swatch5
        override val border get() = BackgroundInfoDefaultSwatches.swatch6
    }

    /**
     * text and active (0xFFEEEDF1, 0xFFD7D7E0) are the same pair BorderSubtle uses. muted and
     * hover share 0xFF373743.
     */
    private object BackgroundMutedSwatches {
        val swatch1 = Color(0xFFEEEDF1)
        val swatch2 = Color(0xFFD7D7E0)
        val swatch3 = Color(0xFF373743)
        val swatch4 = Color(0xFF5E0104)
        val swatch5 = Color(0xFF373743)
        val swatch6 = Color(0xFF7B0004)
    }

    /**
     * Returned by backgroundMuted. Its border 0xFF7B0004 is the literal several background groups
     * put in base instead.
     */
    private val backgroundMutedSet = object : ColorSet {
        override val text get() = BackgroundMutedSwatches.swatch1
        override val active get() = BackgroundMutedSwatches.swatch2
        override val muted get() = BackgroundMutedSwatches.swatch3
        override val base get() = BackgroundMutedSwatches.swatch4
        override val hover get() = BackgroundMutedSwatches.swatch5
        override val border get() = BackgroundMutedSwatches.swatch6
    }

    /**
     * text and active share 0xFF2E2D37, while muted 0xFFFFFFFF and hover 0xFFEEEDF1 differ from
     * each other.
     */
    private object BackgroundReversedSwatches {
        val swatch1 = Color(0xFF2E2D37)
        val swatch2 = Color(0xFF2E2D37)
        val swatch3 = Color(0xFFFFFFFF)
        val swatch4 = Color(0xFFFFB2B2)
        val swatch5 = Color(0xFFEEEDF1)
        val swatch6 = Color(0xFFFFEBEB)
    }

    /**
     * Backs backgroundReversed. Its base and border (0xFFFFB2B2, 0xFFFFEBEB) are the same pair
     * ForegroundSubtle and AccentDefault use.
     */
    private val backgroundReversedSet = object : ColorSet {
        override val text get() = BackgroundReversedSwatches.swatch1
        override val active get() = BackgroundReversedSwatches.swatch2
        override val muted get() = BackgroundReversedSwatches.swatch3
        override val base get() = BackgroundReversedSwatches.swatch4
        override val hover get() = BackgroundReversedSwatches.swatch5
        override val border get() = BackgroundReversedSwatches.swatch6
    }

    /**
     * text and active hold 0xFFF4FBF7, and muted and hover hold 0xFF052211. Neither literal
     * appears in ForegroundSuccessDefaultSwatches.
     */
    private object BackgroundSuccessDefaultSwatches {
        val swatch1 = Color(0xFFF4FBF7)
        val swatch2 = Color(0xFFF4FBF7)
        val swatch3 = Color(0xFF052211)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF052211)
        val swatch6 = Color(0xFFA10107)
    }

    /**
     * Returned by backgroundSuccessDefault. Its border is 0xFFA10107, not the 0xFFC50000 used by
     * the error, info and warning background groups.
     */
    private val backgroundSuccessDefaultSet = object : ColorSet {
        override val text get() = BackgroundSuccessDefaultSwatches.swatch1
        override val active get() = BackgroundSuccessDefaultSwatches.swatch2
        override val muted get() = BackgroundSuccessDefaultSwatches.swatch3
        override val base get() = BackgroundSuccessDefaultSwatches.swatch4
        override val hover get() = BackgroundSuccessDefaultSwatches.swatch5
        override val border get() = BackgroundSuccessDefaultSwatches.swatch6
    }

    /**
     * text 0xFFF7F7F8 is BackgroundCanvas's active, and active 0xFFEEEDF1 is BackgroundMuted's
     * text. Canvas, surface and muted thus step through the same values one slot apart: (FFFFFF,
     * F7F7F8), (F7F7F8, EEEDF1), (EEEDF1, D7D7E0).
     */
    private object BackgroundSurfaceSwatches {
        val swatch1 = Color(0xFFF7F7F8)
        val swatch2 = Color(0xFFEEEDF1)
        val swatch3 = Color(0xFF2E2D37)
        val swatch4 = Color(0xFF5E0104)
        val swatch5 = Color(0xFF2E2D37)
        val swatch6 = Color(0xFFA10107)
    }

    /**
     * Backs backgroundSurface. muted and hover share 0xFF2E2D37, which is BackgroundReversed's
     * text.
     */
    private val backgroundSurfaceSet = object : ColorSet {
        override val text get() = BackgroundSurfaceSwatches.swatch1
        override val active get() = BackgroundSurfaceSwatches.swatch2
        override val muted get() = BackgroundSurfaceSwatches.swatch3
        override val base get() = BackgroundSurfaceSwatches.swatch4
        override val hover get() = BackgroundSurfaceSwatches.swatch5
        override val border get() = BackgroundSurfaceSwatches.swatch6
    }

    /**
     * Same layout as BackgroundErrorDefault: text equals active, muted equals hover, base is
     * 0xFF7B0004 and border is 0xFFC50000. Only its text and muted values are its own.
     */
    private object BackgroundWarningDefaultSwatches {
        val swatch1 = Color(0xFFFFFBF5)
        val swatch2 = Color(0xFFFFFBF5)
        val swatch3 = Color(0xFF33250B)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF33250B)
        val swatch6 = Color(0xFFC50000)
    }

    /**
     * Returned by backgroundWarningDefault. 0xFF33250B appears nowhere else in this object.
     */
    private val backgroundWarningDefaultSet = object : ColorSet {
        override val text get() = BackgroundWarningDefaultSwatches.swatch1
        override val active get() = BackgroundWarningDefaultSwatches.swatch2
        override val muted get() = BackgroundWarningDefaultSwatches.swatch3
        override val base get() = BackgroundWarningDefaultSwatches.swatch4
        override val hover get() = BackgroundWarningDefaultSwatches.swatch5
        override val border get() = BackgroundWarningDefaultSwatches.swatch6
    }

    /**
     * active, muted and hover all hold 0xFF595871. text 0xFF6E6E89 is ForegroundDisabled's active.
     */
    private object BorderDefaultSwatches {
        val swatch1 = Color(0xFF6E6E89)
        val swatch2 = Color(0xFF595871)
        val swatch3 = Color(0xFF595871)
        val swatch4 = Color(0xFFFF67A4)
        val swatch5 = Color(0xFF595871)
        val swatch6 = Color(0xFFFFDADA)
    }

    /**
     * Backs borderDefault. Base 0xFFFF67A4 is also the base of borderStrong and the border of
     * borderMuted.
     */
    private val borderDefaultSet = object : ColorSet {
        override val text get() = BorderDefaultSwatches.swatch1
        override val active get() = BorderDefaultSwatches.swatch2
        override val muted get() = BorderDefaultSwatches.swatch3
        override val base get() = BorderDefaultSwatches.swatch4
        override val hover get() = BorderDefaultSwatches.swatch5
        override val border get() = BorderDefaultSwatches.swatch6
    }

    /**
     * muted and hover share 0xFF49485C, the same muted/hover pair that BackgroundDiffused holds.
     */
    private object BorderDiffusedSwatches {
        val swatch1 = Color(0xFFB6B5C4)
        val swatch2 = Color(0xFF8C8CA4)
        val swatch3 = Color(0xFF49485C)
        val swatch4 = Color(0xFFA10107)
        val swatch5 = Color(0xFF49485C)
        val swatch6 = Color(0xFFFFB2B2)
    }

    /**
     * Returned by borderDiffused. Its border 0xFFFFB2B2 is the base value in accentDefault,
     * accentEmphasis and accentStrong.
     */
    private val borderDiffusedSet = object : ColorSet {
        override val text get() = BorderDiffusedSwatches.swatch1
        override val active get() = BorderDiffusedSwatches.swatch2
        override val muted get() = BorderDiffusedSwatches.swatch3
        override val base get() = BorderDiffusedSwatches.swatch4
        override val hover get() = BorderDiffusedSwatches.swatch5
        override val border get() = BorderDiffusedSwatches.swatch6
    }

    /**
     * muted and hover are both 0xFF373743, so swatch3 equals swatch5 in this group, whereas its
     * background counterpart differs there.
     */
    private object BorderDisabledSwatches {
        val swatch1 = Color(0xFFD7D7E0)
        val swatch2 = Color(0xFFB6B5C4)
        val swatch3 = Color(0xFF373743)
        val swatch4 = Color(0xFF5E0104)
        val swatch5 = Color(0xFF373743)
        val swatch6 = Color(0xFFA10107)
    }

    /**
     * Backs borderDisabled. Its text 0xFFD7D7E0 is also the text of BorderMuted and
     * BackgroundDiffused.
     */
    private val borderDisabledSet = object : ColorSet {
        override val text get() = BorderDisabledSwatches.swatch1
        override val active get() = BorderDisabledSwatches.swatch2
        override val muted get() = BorderDisabledSwatches.swatch3
        override val base get() = BorderDisabledSwatches.swatch4
        override val hover get() = BorderDisabledSwatches.swatch5
        override val border get() = BorderDisabledSwatches.swatch6
    }

    /**
     * Same text, active, muted and hover as BorderDisabled. Only base (0xFFA10107 here vs
     * 0xFF5E0104) and border (0xFFFF67A4 vs 0xFFA10107) differ.
     */
    private object BorderMutedSwatches {
        val swatch1 = Color(0xFFD7D7E0)
        val swatch2 = Color(0xFFB6B5C4)
        val swatch3 = Color(0xFF373743)
        val swatch4 = Color(0xFFA10107)
        val swatch5 = Color(0xFF373743)
        val swatch6 = Color(0xFFFF67A4)
    }

    /**
     * Returned by borderMuted. It matches borderDisabled in text, active, muted and hover, so a
     * component reading only those roles cannot tell the two tokens apart.
     */
    private val borderMutedSet = object : ColorSet {
        override val text get() = BorderMutedSwatches.swatch1
        override val active get() = BorderMutedSwatches.swatch2
        override val muted get() = BorderMutedSwatches.swatch3
        override val base get() = BorderMutedSwatches.swatch4
        override val hover get() = BorderMutedSwatches.swatch5
        override val border get() = BorderMutedSwatches.swatch6
    }

    /**
     * muted and hover share 0xFFB6B5C4. text 0xFF49485C and active 0xFF373743 are the same
     * text/active pair ForegroundSubtle holds.
     */
    private object BorderStrongSwatches {
        val swatch1 = Color(0xFF49485C)
        val swatch2 = Color(0xFF373743)
        val swatch3 = Color(0xFFB6B5C4)
        val swatch4 = Color(0xFFFF67A4)
        val swatch5 = Color(0xFFB6B5C4)
        val swatch6 = Color(0xFFFFEBEB)
    }

    /**
     * Backs borderStrong. Its border 0xFFFFEBEB matches accentStrong's border.
     */
    private val borderStrongSet = object : ColorSet {
        override val text get() = BorderStrongSwatches.swatch1
        override val active get() = BorderStrongSwatches.swatch2
        override val muted get() = BorderStrongSwatches.swatch3
        override val base get() = BorderStrongSwatches.swatch4
        override val hover get() = BorderStrongSwatches.swatch5
        override val border get() = BorderStrongSwatches.swatch6
    }

    /**
     * text and active reuse 0xFFEEEDF1 and 0xFFD7D7E0, BackgroundMuted's pair. muted and hover
     * share 0xFF2E2D37.
     */
    private object BorderSubtleSwatches {
        val swatch1 = Color(0xFFEEEDF1)
        val swatch2 = Color(0xFFD7D7E0)
        val swatch3 = Color(0xFF2E2D37)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF2E2D37)
        val swatch6 = Color(0xFFDF0000)
    }

    /**
     * Returned by borderSubtle. Its border 0xFFDF0000 is the single value of BrandDefaultSwatches.
     */
    private val borderSubtleSet = object : ColorSet {
        override val text get() = BorderSubtleSwatches.swatch1
        override val active get() = BorderSubtleSwatches.swatch2
        override val muted get() = BorderSubtleSwatches.swatch3
        override val base get() = BorderSubtleSwatches.swatch4
        override val hover get() = BorderSubtleSwatches.swatch5
        override val border get() = BorderSubtleSwatches.swatch6
    }

    /**
     * All six slots hold 0xFFDF0000, so every role of brandDefault returns the same Color. The six
     * fields are still needed, because every set maps its roles to swatch1..swatch6.
     */
    private object BrandDefaultSwatches {
        val swatch1 = Color(0xFFDF0000)
        val swatch2 = Color(0xFFDF0000)
        val swatch3 = Color(0xFFDF0000)
        val swatch4 = Color(0xFFDF0000)
        val swatch5 = Color(0xFFDF0000)
        val swatch6 = Color(0xFFDF0000)
    }

    /**
     * Backs brandDefault. Editing one swatch here would make only that role diverge, since each
     * getter reads its slot independently.
     */
    private val brandDefaultSet = object : ColorSet {
        override val text get() = BrandDefaultSwatches.swatch1
        override val active get() = BrandDefaultSwatches.swatch2
        override val muted get() = BrandDefaultSwatches.swatch3
        override val base get() = BrandDefaultSwatches.swatch4
        override val hover get() = BrandDefaultSwatches.swatch5
        override val border get() = BrandDefaultSwatches.swatch6
    }

    /**
     * Single-valued like BrandDefault: every slot is 0xFFFFCF74, which also appears as
     * WarningMuted's text.
     */
    private object BrandJasmineSwatches {
        val swatch1 = Color(0xFFFFCF74)
        val swatch2 = Color(0xFFFFCF74)
        val swatch3 = Color(0xFFFFCF74)
        val swatch4 = Color(0xFFFFCF74)
        val swatch5 = Color(0xFFFFCF74)
        val swatch6 = Color(0xFFFFCF74)
    }

    /**
     * Returned by brandJasmine. A literal edit here leaves the warning groups that hold 0xFFFFCF74
     * unchanged, because each group declares its own Colors.
     */
    private val brandJasmineSet = object : ColorSet {
        override val text get() = BrandJasmineSwatches.swatch1
        override val active get() = BrandJasmineSwatches.swatch2
        override val muted get() = BrandJasmineSwatches.swatch3
        override val base get() = BrandJasmineSwatches.swatch4
        override val hover get() = BrandJasmineSwatches.swatch5
        override val border get() = BrandJasmineSwatches.swatch6
    }

    /**
     * Every slot is 0xFF360002, the same literal as AccentVeryStrong's text and AccentVerySubtle's
     * muted, base and hover.
     */
    private object BrandRoyalBlueSwatches {
        val swatch1 = Color(0xFF360002)
        val swatch2 = Color(0xFF360002)
        val swatch3 = Color(0xFF360002)
        val swatch4 = Color(0xFF360002)
        val swatch5 = Color(0xFF360002)
        val swatch6 = Color(0xFF360002)
    }

    /**
     * Backs brandRoyalBlue. OnAccentMuted's base holds this same value in a separate declaration.
     */
    private val brandRoyalBlueSet = object : ColorSet {
        override val text get() = BrandRoyalBlueSwatches.swatch1
        override val active get() = BrandRoyalBlueSwatches.swatch2
        override val muted get() = BrandRoyalBlueSwatches.swatch3
        override val base get() = BrandRoyalBlueSwatches.swatch4
        override val hover get() = BrandRoyalBlueSwatches.swatch5
        override val border get() = BrandRoyalBlueSwatches.swatch6
    }

    /**
     * Every slot is 0xFFFF3D43, which is also the muted and hover value of ForegroundErrorDefault.
     */
    private object BrandTomatoSwatches {
        val swatch1 = Color(0xFFFF3D43)
        val swatch2 = Color(0xFFFF3D43)
        val swatch3 = Color(0xFFFF3D43)
        val swatch4 = Color(0xFFFF3D43)
        val swatch5 = Color(0xFFFF3D43)
        val swatch6 = Color(0xFFFF3D43)
    }

    /**
     * Returned by brandTomato. Like the other brand sets, it gives the same Color for every role.
     */
    private val brandTomatoSet = object : ColorSet {
        override val text get() = BrandTomatoSwatches.swatch1
        override val active get() = BrandTomatoSwatches.swatch2
        override val muted get() = BrandTomatoSwatches.swatch3
        override val base get() = BrandTomatoSwatches.swatch4
        override val hover get() = BrandTomatoSwatches.swatch5
        override val border get() = BrandTomatoSwatches.swatch6
    }

    /**
     * text 0xFF373743 and active 0xFF2E2D37 differ. muted and hover share 0xFFEEEDF1, and base and
     * border share 0xFFFFFFFF.
     */
    private object ForegroundDefaultSwatches {
        val swatch1 = Color(0xFF373743)
        val swatch2 = Color(0xFF2E2D37)
        val swatch3 = Color(0xFFEEEDF1)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFEEEDF1)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs foregroundDefault. Its text equals ShadowDefault's text and active, and the two stay
     * matched only while both literals agree.
     */
    private val foregroundDefaultSet = object : ColorSet {
        override val text get() = ForegroundDefaultSwatches.swatch1
        override val active get() = ForegroundDefaultSwatches.swatch2
        override val muted get() = ForegroundDefaultSwatches.swatch3
        override val base get() = ForegroundDefaultSwatches.swatch4
        override val hover get() = ForegroundDefaultSwatches.swatch5
        override val border get() = ForegroundDefaultSwatches.swatch6
    }

    /**
     * text, active and muted hold three different values (0xFF8C8CA4, 0xFF6E6E89, 0xFF595871), and
     * hover repeats muted.
     */
    private object ForegroundDisabledSwatches {
        val swatch1 = Color(0xFF8C8CA4)
        val swatch2 = Color(0xFF6E6E89)
        val swatch3 = Color(0xFF595871)
        val swatch4 = Color(0xFFA10107)
        val swatch5 = Color(0xFF595871)
        val swatch6 = Color(0xFF7B0004)
    }

    /**
     * Returned by foregroundDisabled. Its base 0xFFA10107 matches foregroundOnDarkDisabled's base,
     * but its border 0xFF7B0004 does not match that set's border.
     */
    private val foregroundDisabledSet = object : ColorSet {
        override val text get() = ForegroundDisabledSwatches.swatch1
        override val active get() = ForegroundDisabledSwatches.swatch2
        override val muted get() = ForegroundDisabledSwatches.swatch3
        override val base get() = ForegroundDisabledSwatches.swatch4
        override val hover get() = ForegroundDisabledSwatches.swatch5
        override val border get() = ForegroundDisabledSwatches.swatch6
    }

    /**
     * Laid out like ForegroundDefault, with muted equal to hover and base equal to border
     * (0xFFFFFFFF). text and active are each one value along: 0xFF2E2D37 is ForegroundDefault's
     * active.
     */
    private object ForegroundEmphasisSwatches {
        val swatch1 = Color(0xFF2E2D37)
        val swatch2 = Color(0xFF1D1C24)
        val swatch3 = Color(0xFFF7F7F8)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFF7F7F8)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs foregroundEmphasis. Its active 0xFF1D1C24 equals foregroundStrong's text and active.
     */
    private val foregroundEmphasisSet = object : ColorSet {
        override val text get() = ForegroundEmphasisSwatches.swatch1
        override val active get() = ForegroundEmphasisSwatches.swatch2
        override val muted get() = ForegroundEmphasisSwatches.swatch3
        override val base get() = ForegroundEmphasisSwatches.swatch4
        override val hover get() = ForegroundEmphasisSwatches.swatch5
        override val border get() = ForegroundEmphasisSwatches.swatch6
    }

    /**
     * text and active are both 0xFFE9161D, so the active role shows no color change for this
     * token. muted and hover share 0xFFFF3D43.
     */
    private object ForegroundErrorDefaultSwatches {
        val swatch1 = Color(0xFFE9161D)
        val swatch2 = Color(0xFFE9161D)
        val swatch3 = Color(0xFFFF3D43)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFF3D43)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Returned by foregroundErrorDefault. Base and border are both 0xFFFFFFFF, the same pair
     * foregroundErrorStrong and foregroundInfoDefault use.
     */
    private val foregroundErrorDefaultSet = object : ColorSet {
        override val text get() = ForegroundErrorDefaultSwatches.swatch1
        override val active get() = ForegroundErrorDefaultSwatches.swatch2
        override val muted get() = ForegroundErrorDefaultSwatches.swatch3
        override val base get() = ForegroundErrorDefaultSwatches.swatch4
        override val hover get() = ForegroundErrorDefaultSwatches.swatch5
        override val border get() = ForegroundErrorDefaultSwatches.swatch6
    }

    /**
     * active and muted share 0xFFFF72AE, while hover 0xFFD40007 differs. That hover value is
     * ForegroundErrorStrong's text.
     */
    private object ForegroundErrorReversedSwatches {
        val swatch1 = Color(0xFFFFB2B2)
        val swatch2 = Color(0xFFFF72AE)
        val swatch3 = Color(0xFFFF72AE)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFD40007)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs foregroundErrorReversed. Its text 0xFFFFB2B2 is the literal accentDefault uses as
     * base.
     */
    private val foregroundErrorReversedSet = object : ColorSet {
        override val text get() = ForegroundErrorReversedSwatches.swatch1
        override val active get() = ForegroundErrorReversedSwatches.swatch2
        override val muted get() = ForegroundErrorReversedSwatches.swatch3
        override val base get() = ForegroundErrorReversedSwatches.swatch4
        override val hover get() = ForegroundErrorReversedSwatches.swatch5
        override val border get() = ForegroundErrorReversedSwatches.swatch6
    }

    /**
     * text and active hold 0xFFD40007, and muted and hover hold 0xFFFF72AE.
     * ForegroundErrorReversed places 0xFFD40007 in hover instead.
     */
    private object ForegroundErrorStrongSwatches {
        val swatch1 = Color(0xFFD40007)
        val swatch2 = Color(0xFFD40007)
        val swatch3 = Color(0xFFFF72AE)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFF72AE)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Returned by foregroundErrorStrong. Its muted and hover value 0xFFFF72AE equals
     * foregroundErrorReversed's active and muted.
     */
    private val foregroundErrorStrongSet = object : ColorSet {
        override val text get() = ForegroundErrorStrongSwatches.swatch1
        override val active get() = ForegroundErrorStrongSwatches.swatch2
        override val muted get() = ForegroundErrorStrongSwatches.swatch3
        override val base get() = ForegroundErrorStrongSwatches.swatch4
        override val hover get() = ForegroundErrorStrongSwatches.swatch5
        override val border get() = ForegroundErrorStrongSwatches.swatch6
    }

    /**
     * text and active share 0xFF595871, which is BorderDefault's active. muted and hover share
     * 0xFFB6B5C4.
     */
    private object ForegroundExtraSubtleSwatches {
        val swatch1 = Color(0xFF595871)
        val swatch2 = Color(0xFF595871)
        val swatch3 = Color(0xFFB6B5C4)
        val swatch4 = Color(0xFFDF0000)
        val swatch5 = Color(0xFFB6B5C4)
        val swatch6 = Color(0xFFFFB2B2)
    }

    /**
     * Backs foregroundExtraSubtle. Base 0xFFDF0000 and border 0xFFFFB2B2 are the same pair
     * ForegroundWarningSubtle uses.
     */
    private val foregroundExtraSubtleSet = object : ColorSet {
        override val text get() = ForegroundExtraSubtleSwatches.swatch1
        override val active get() = ForegroundExtraSubtleSwatches.swatch2
        override val muted get() = ForegroundExtraSubtleSwatches.swatch3
        override val base get() = ForegroundExtraSubtleSwatches.swatch4
        override val hover get() = ForegroundExtraSubtleSwatches.swatch5
        override val border get() = ForegroundExtraSubtleSwatches.swatch6
    }

    /**
     * text and active hold 0xFF006199, muted and hover hold 0xFF007CC2, and base and border hold
     * 0xFFFFFFFF, the WhiteSwatches value.
     */
    private object ForegroundInfoDefaultSwatches {
        val swatch1 = Color(0xFF006199)
        val swatch2 = Color(0xFF006199)
        val swatch3 = Color(0xFF007CC2)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFF007CC2)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Returned by foregroundInfoDefault. None of its info values occur in backgroundInfoDefault's
     * group.
     */
    private val foregroundInfoDefaultSet = object : ColorSet {
        override val text get() = ForegroundInfoDefaultSwatches.swatch1
        override val active get() = ForegroundInfoDefaultSwatches.swatch2
        override val muted get() = ForegroundInfoDefaultSwatches.swatch3
        override val base get() = ForegroundInfoDefaultSwatches.swatch4
        override val hover get() = ForegroundInfoDefaultSwatches.swatch5
        override val border get() = ForegroundInfoDefaultSwatches.swatch6
    }

    /**
     * active and muted share 0xFF0091E6. Hover 0xFF7B0004 differs from muted here, while in
     * foregroundInfoDefault and foregroundInfoStrong hover equals muted.
     */
    private object ForegroundInfoReversedSwatches {
        val swatch1 = Color(0xFF80D0FF)
        val swatch2 = Color(0xFF0091E6)
        val swatch3 = Color(0xFF0091E6)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFF7B0004)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs foregroundInfoReversed. Its text 0xFF80D0FF is used by no other group.
     */
    private val foregroundInfoReversedSet = object : ColorSet {
        override val text get() = ForegroundInfoReversedSwatches.swatch1
        override val active get() = ForegroundInfoReversedSwatches.swatch2
        override val muted get() = ForegroundInfoReversedSwatches.swatch3
        override val base get() = ForegroundInfoReversedSwatches.swatch4
        override val hover get() = ForegroundInfoReversedSwatches.swatch5
        override val border get() = ForegroundInfoReversedSwatches.swatch6
    }

    /**
     * text and active hold 0xFF004E7A. muted and hover hold 0xFF0091E6, the value
     * foregroundInfoReversed uses for active and muted.
     */
    private object ForegroundInfoStrongSwatches {
        val swatch1 = Color(0xFF004E7A)
        val swatch2 = Color(0xFF004E7A)
        val swatch3 = Color(0xFF0091E6)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFF0091E6)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Returned by foregroundInfoStrong. Base and border both resolve to 0xFFFFFFFF.
     */
    private val foregroundInfoStrongSet = object : ColorSet {
        override val text get() = ForegroundInfoStrongSwatches.swatch1
        override val active get() = ForegroundInfoStrongSwatches.swatch2
        override val muted get() = ForegroundInfoStrongSwatches.swatch3
        override val base get() = ForegroundInfoStrongSwatches.swatch4
        override val hover get() = ForegroundInfoStrongSwatches.swatch5
        override val border get() = ForegroundInfoStrongSwatches.swatch6
    }

    /**
     * text and active hold 0xFFFFFFFF, and muted and hover hold 0xFF000000, the same literals as
     * WhiteSwatches and BlackSwatches. Base 0xFF360002 and border 0xFF260102 are
     * AccentVeryStrong's text and active.
     */
    private object ForegroundReversedSwatches {
        val swatch1 = Color(0xFFFFFFFF)
        val swatch2 = Color(0xFFFFFFFF)
        val swatch3 = Color(0xFF000000)
        val swatch4 = Color(0xFF360002)
        val swatch5 = Color(0xFF000000)
        val swatch6 = Color(0xFF260102)
    }

    /**
     * Backs foregroundReversed. It re-declares its values instead of reading whiteSet or blackSet,
     * so changing the global white or black tokens does not affect it.
     */
    private val foregroundReversedSet = object : ColorSet {
        override val text get() = ForegroundReversedSwatches.swatch1
        override val active get() = ForegroundReversedSwatches.swatch2
        override val muted get() = ForegroundReversedSwatches.swatch3
        override val base get() = ForegroundReversedSwatches.swatch4
        override val hover get() = ForegroundReversedSwatches.swatch5
        override val border get() = ForegroundReversedSwatches.swatch6
    }

    /**
     * Holds only two values: 0xFF1D1C24 in text and active, and 0xFFFFFFFF in the other four
     * slots.
     */
    private object ForegroundStrongSwatches {
        val swatch1 = Color(0xFF1D1C24)
        val swatch2 = Color(0xFF1D1C24)
        val swatch3 = Color(0xFFFFFFFF)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFFFFFF)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Returned by foregroundStrong. muted, base, hover and border all resolve to one Color.
     */
    private val foregroundStrongSet = object : ColorSet {
        override val text get() = ForegroundStrongSwatches.swatch1
        override val active get() = ForegroundStrongSwatches.swatch2
        override val muted get() = ForegroundStrongSwatches.swatch3
        override val base get() = ForegroundStrongSwatches.swatch4
        override val hover get() = ForegroundStrongSwatches.swatch5
        override val border get() = ForegroundStrongSwatches.swatch6
    }

    /**
     * text 0xFF49485C and active 0xFF373743 differ. muted and hover share 0xFFD7D7E0.
     */
    private object ForegroundSubtleSwatches {
        val swatch1 = Color(0xFF49485C)
        val swatch2 = Color(0xFF373743)
        val swatch3 = Color(0xFFD7D7E0)
        val swatch4 = Color(0xFFFFB2B2)
        val swatch5 = Color(0xFFD7D7E0)
        val swatch6 = Color(0xFFFFEBEB)
    }

    /**
     * Backs foregroundSubtle. Its muted 0xFFD7D7E0 is also the single value of
     * foregroundOnDarkMuted.
     */
    private val foregroundSubtleSet = object : ColorSet {
        override val text get() = ForegroundSubtleSwatches.swatch1
        override val active get() = ForegroundSubtleSwatches.swatch2
        override val muted get() = ForegroundSubtleSwatches.swatch3
        override val base get() = ForegroundSubtleSwatches.swatch4
        override val hover get() = ForegroundSubtleSwatches.swatch5
        override val border get() = ForegroundSubtleSwatches.swatch6
    }

    /**
     * text 0xFF138645 and active 0xFF11763D differ, and muted and hover share 0xFF5DC389. Base and
     * border (0xFFFFB2B2, 0xFFFFEBEB) match accentDefault's rather than the 0xFFFFFFFF pair of the
     * other two success foreground groups.
     */
    private object ForegroundSuccessDefaultSwatches {
        val swatch1 = Color(0xFF138645)
        val swatch2 = Color(0xFF11763D)
        val swatch3 = Color(0xFF5DC389)
        val swatch4 = Color(0xFFFFB2B2)
        val swatch5 = Color(0xFF5DC389)
        val swatch6 = Color(0xFFFFEBEB)
    }

    /**
     * Returned by foregroundSuccessDefault. Its active 0xFF11763D is foregroundSuccessStrong's
     * text and foregroundSuccessReversed's hover.
     */
    private val foregroundSuccessDefaultSet = object : ColorSet {
        override val text get() = ForegroundSuccessDefaultSwatches.swatch1
        override val active get() = ForegroundSuccessDefaultSwatches.swatch2
        override val muted get() = ForegroundSuccessDefaultSwatches.swatch3
        override val base get() = ForegroundSuccessDefaultSwatches.swatch4
        override val hover get() = ForegroundSuccessDefaultSwatches.swatch5
        override val border get() = ForegroundSuccessDefaultSwatches.swatch6
    }

    /**
     * text, active and muted are all 0xFFA3DDBC. Apart from base and border, hover 0xFF11763D is
     * the only role with its own value.
     */
    private object ForegroundSuccessReversedSwatches {
        val swatch1 = Color(0xFFA3DDBC)
        val swatch2 = Color(0xFFA3DDBC)
        val swatch3 = Color(0xFFA3DDBC)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFF11763D)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs foregroundSuccessReversed. Its muted equals foregroundSuccessStrong's muted and hover.
     */
    private val foregroundSuccessReversedSet = object : ColorSet {
        override val text get() = ForegroundSuccessReversedSwatches.swatch1
        override val active get() = ForegroundSuccessReversedSwatches.swatch2
        override val muted get() = ForegroundSuccessReversedSwatches.swatch3
        override val base get() = ForegroundSuccessReversedSwatches.swatch4
        override val hover get() = ForegroundSuccessReversedSwatches.swatch5
        override val border get() = ForegroundSuccessReversedSwatches.swatch6
    }

    /**
     * Holds three distinct values, each used twice: 0xFF11763D in text and active, 0xFFA3DDBC in
     * muted and hover, and 0xFFFFFFFF in base and border.
     */
    private object ForegroundSuccessStrongSwatches {
        val swatch1 = Color(0xFF11763D)
        val swatch2 = Color(0xFF11763D)
        val swatch3 = Color(0xFFA3DDBC)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFA3DDBC)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Returned by foregroundSuccessStrong. ForegroundSuccessReversed holds the same two values in
     * opposite roles: there 0xFFA3DDBC is text and 0xFF11763D is hover.
     */
    private val foregroundSuccessStrongSet = object : ColorSet {
        override val text get() = ForegroundSuccessStrongSwatches.swatch1
        override val active get() = ForegroundSuccessStrongSwatches.swatch2
        override val muted get() = ForegroundSuccessStrongSwatches.swatch3
        override val base get() = ForegroundSuccessStrongSwatches.swatch4
        override val hover get() = ForegroundSuccessStrongSwatches.swatch5
        override val border get() = ForegroundSuccessStrongSwatches.swatch6
    }

    /**
     * Identical slot for slot to WarningDefaultSwatches (0xFFB38327, 0xFFB38327, 0xFFFFBB38,
     * 0xFFFFFFFF, 0xFFFFCF74, 0xFFFFFFFF), but declared separately. The two tokens drift apart if
     * only one group is edited.
     */
    private object ForegroundWarningDefaultSwatches {
        val swatch1 = Color(0xFFB38327)
        val swatch2 = Color(0xFFB38327)
        val swatch3 = Color(0xFFFFBB38)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFFCF74)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs foregroundWarningDefault. muted 0xFFFFBB38 and hover 0xFFFFCF74 differ in this group.
     */
    private val foregroundWarningDefaultSet = object : ColorSet {
        override val text get() = ForegroundWarningDefaultSwatches.swatch1
        override val active get() = ForegroundWarningDefaultSwatches.swatch2
        override val muted get() = ForegroundWarningDefaultSwatches.swatch3
        override val base get() = ForegroundWarningDefaultSwatches.swatch4
        override val hover get() = ForegroundWarningDefaultSwatches.swatch5
        override val border get() = ForegroundWarningDefaultSwatches.swatch6
    }

    /**
     * Matches WarningSubtleSwatches in every slot. text, active and hover share 0xFFFFBB38, and
     * muted is 0xFFFFCF74.
     */
    private object ForegroundWarningEmphasisSwatches {
        val swatch1 = Color(0xFFFFBB38)
        val swatch2 = Color(0xFFFFBB38)
        val swatch3 = Color(0xFFFFCF74)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFFBB38)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Returned by foregroundWarningEmphasis. Its muted equals brandJasmine's single value.
     */
    private val foregroundWarningEmphasisSet = object : ColorSet {
        override val text get() = ForegroundWarningEmphasisSwatches.swatch1
        override val active get() = ForegroundWarningEmphasisSwatches.swatch2
        override val muted get() = ForegroundWarningEmphasisSwatches.swatch3
        override val base get() = ForegroundWarningEmphasisSwatches.swatch4
        override val hover get() = ForegroundWarningEmphasisSwatches.swatch5
        override val border get() = ForegroundWarningEmphasisSwatches.swatch6
    }

    /**
     * Identical to WarningMutedSwatches: text, active and muted hold 0xFFFFCF74, and hover holds
     * 0xFFB38327.
     */
    private object ForegroundWarningMutedSwatches {
        val swatch1 = Color(0xFFFFCF74)
        val swatch2 = Color(0xFFFFCF74)
        val swatch3 = Color(0xFFFFCF74)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFB38327)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs foregroundWarningMuted. Its hover is foregroundWarningDefault's text, while
     * foregroundWarningDefault's hover is this set's text value 0xFFFFCF74.
     */
    private val foregroundWarningMutedSet = object : ColorSet {
        override val text get() = ForegroundWarningMutedSwatches.swatch1
        override val active get() = ForegroundWarningMutedSwatches.swatch2
        override val muted get() = ForegroundWarningMutedSwatches.swatch3
        override val base get() = ForegroundWarningMutedSwatches.swatch4
        override val hover get() = ForegroundWarningMutedSwatches.swatch5
        override val border get() = ForegroundWarningMutedSwatches.swatch6
    }

    /**
     * text, active and muted hold 0xFFFFE4AF, and hover holds 0xFF664B16. ForegroundWarningStrong
     * places these two values the other way round.
     */
    private object ForegroundWarningReversedSwatches {
        val swatch1 = Color(0xFFFFE4AF)
        val swatch2 = Color(0xFFFFE4AF)
        val swatch3 = Color(0xFFFFE4AF)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFF664B16)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Returned by foregroundWarningReversed. Base and border both resolve to 0xFFFFFFFF.
     */
    private val foregroundWarningReversedSet = object : ColorSet {
        override val text get() = ForegroundWarningReversedSwatches.swatch1
        override val active get() = ForegroundWarningReversedSwatches.swatch2
        override val muted get() = ForegroundWarningReversedSwatches.swatch3
        override val base get() = ForegroundWarningReversedSwatches.swatch4
        override val hover get() = ForegroundWarningReversedSwatches.swatch5
        override val border get() = ForegroundWarningReversedSwatches.swatch6
    }

    /**
     * Identical to WarningStrongSwatches in all six slots, as a separate declaration.
     */
    private object ForegroundWarningStrongSwatches {
        val swatch1 = Color(0xFF664B16)
        val swatch2 = Color(0xFF664B16)
        val swatch3 = Color(0xFFFFE4AF)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFFE4AF)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs foregroundWarningStrong. muted and hover share 0xFFFFE4AF, which is the text of
     * foregroundWarningSubtle.
     */
    private val foregroundWarningStrongSet = object : ColorSet {
        override val text get() = ForegroundWarningStrongSwatches.swatch1
        override val active get() = ForegroundWarningStrongSwatches.swatch2
        override val muted get() = ForegroundWarningStrongSwatches.swatch3
        override val base get() = ForegroundWarningStrongSwatches.swatch4
        override val hover get() = ForegroundWarningStrongSwatches.swatch5
        override val border get() = ForegroundWarningStrongSwatches.swatch6
    }

    /**
     * text and active hold 0xFFFFE4AF, and muted and hover hold 0xFFB38327. Its base and border
     * are 0xFFDF0000 and 0xFFFFB2B2, whereas the other warning foreground groups use 0xFFFFFFFF
     * there.
     */
    private object ForegroundWarningSubtleSwatches {
        val swatch1 = Color(0xFFFFE4AF)
        val swatch2 = Color(0xFFFFE4AF)
        val swatch3 = Color(0xFFB38327)
        val swatch4 = Color(0xFFDF0000)
        val swatch5 = Color(0xFFB38327)
        val swatch6 = Color(0xFFFFB2B2)
    }

    /**
     * Returned by foregroundWarningSubtle. Its values differ from WarningSubtleSwatches, which
     * holds ForegroundWarningEmphasis's values instead.
     */
    private val foregroundWarningSubtleSet = object : ColorSet {
        override val text get() = ForegroundWarningSubtleSwatches.swatch1
        override val active get() = ForegroundWarningSubtleSwatches.swatch2
        override val muted get() = ForegroundWarningSubtleSwatches.swatch3
        override val base get() = ForegroundWarningSubtleSwatches.swatch4
        override val hover get() = ForegroundWarningSubtleSwatches.swatch5
        override val border get() = ForegroundWarningSubtleSwatches.swatch6
    }

    /**
     * text, active and muted share 0xFFF7F7F8. Hover is 0xFF373743, and base and border are
     * 0xFFFFFFFF.
     */
    private object ForegroundOnDarkDefaultSwatches {
        val swatch1 = Color(0xFFF7F7F8)
        val swatch2 = Color(0xFFF7F7F8)
        val swatch3 = Color(0xFFF7F7F8)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFF373743)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs foregroundOnDarkDefault. Its hover equals foregroundDefault's text.
     */
    private val foregroundOnDarkDefaultSet = object : ColorSet {
        override val text get() = ForegroundOnDarkDefaultSwatches.swatch1
        override val active get() = ForegroundOnDarkDefaultSwatches.swatch2
        override val muted get() = ForegroundOnDarkDefaultSwatches.swatch3
        override val base get() = ForegroundOnDarkDefaultSwatches.swatch4
        override val hover get() = ForegroundOnDarkDefaultSwatches.swatch5
        override val border get() = ForegroundOnDarkDefaultSwatches.swatch6
    }

    /**
     * text, active and muted hold 0xFF595871, and base and border are both 0xFFA10107. Hover
     * 0xFF8C8CA4 is ForegroundDisabled's text.
     */
    private object ForegroundOnDarkDisabledSwatches {
        val swatch1 = Color(0xFF595871)
        val swatch2 = Color(0xFF595871)
        val swatch3 = Color(0xFF595871)
        val swatch4 = Color(0xFFA10107)
        val swatch5 = Color(0xFF8C8CA4)
        val swatch6 = Color(0xFFA10107)
    }

    /**
     * Returned by foregroundOnDarkDisabled. Three roles read one value, so switching between text,
     * active and muted renders alike.
     */
    private val foregroundOnDarkDisabledSet = object : ColorSet {
        override val text get() = ForegroundOnDarkDisabledSwatches.swatch1
        override val active get() = ForegroundOnDarkDisabledSwatches.swatch2
        override val muted get() = ForegroundOnDarkDisabledSwatches.swatch3
        override val base get() = ForegroundOnDarkDisabledSwatches.swatch4
        override val hover get() = ForegroundOnDarkDisabledSwatches.swatch5
        override val border get() = ForegroundOnDarkDisabledSwatches.swatch6
    }

    /**
     * Single-valued: every slot holds 0xFFD7D7E0.
     */
    private object ForegroundOnDarkMutedSwatches {
        val swatch1 = Color(0xFFD7D7E0)
        val swatch2 = Color(0xFFD7D7E0)
        val swatch3 = Color(0xFFD7D7E0)
        val swatch4 = Color(0xFFD7D7E0)
        val swatch5 = Color(0xFFD7D7E0)
        val swatch6 = Color(0xFFD7D7E0)
    }

    /**
     * Backs foregroundOnDarkMuted. It differs from foregroundOnDarkSubtle only in base, hover and
     * border, which are 0xFFFFEBEB, 0xFF49485C and 0xFFFFEBEB there.
     */
    private val foregroundOnDarkMutedSet = object : ColorSet {
        override val text get() = ForegroundOnDarkMutedSwatches.swatch1
        override val active get() = ForegroundOnDarkMutedSwatches.swatch2
        override val muted get() = ForegroundOnDarkMutedSwatches.swatch3
        override val base get() = ForegroundOnDarkMutedSwatches.swatch4
        override val hover get() = ForegroundOnDarkMutedSwatches.swatch5
        override val border get() = ForegroundOnDarkMutedSwatches.swatch6
    }

    /**
     * text, active and muted hold 0xFFD7D7E0, and base and border share 0xFFFFEBEB.
     */
    private object ForegroundOnDarkSubtleSwatches {
        val swatch1 = Color(0xFFD7D7E0)
        val swatch2 = Color(0xFFD7D7E0)
        val swatch3 = Color(0xFFD7D7E0)
        val swatch4 = Color(0xFFFFEBEB)
        val swatch5 = Color(0xFF49485C)
        val swatch6 = Color(0xFFFFEBEB)
    }

    /**
     * Returned by foregroundOnDarkSubtle. Its hover 0xFF49485C is foregroundSubtle's text.
     */
    private val foregroundOnDarkSubtleSet = object : ColorSet {
        override val text get() = ForegroundOnDarkSubtleSwatches.swatch1
        override val active get() = ForegroundOnDarkSubtleSwatches.swatch2
        override val muted get() = ForegroundOnDarkSubtleSwatches.swatch3
        override val base get() = ForegroundOnDarkSubtleSwatches.swatch4
        override val hover get() = ForegroundOnDarkSubtleSwatches.swatch5
        override val border get() = ForegroundOnDarkSubtleSwatches.swatch6
    }

    /**
     * text, active, muted and hover are all 0xFFFFFFFF. Base is 0xFF5E0104 and border is
     * 0xFF7B0004.
     */
    private object OnAccentAltSwatches {
        val swatch1 = Color(0xFFFFFFFF)
        val swatch2 = Color(0xFFFFFFFF)
        val swatch3 = Color(0xFFFFFFFF)
        val swatch4 = Color(0xFF5E0104)
        val swatch5 = Color(0xFFFFFFFF)
        val swatch6 = Color(0xFF7B0004)
    }

    /**
     * Backs onAccentAlt. Compared with onAccentDefault, its muted and hover stay 0xFFFFFFFF
     * instead of switching to 0xFF260102.
     */
    private val onAccentAltSet = object : ColorSet {
        override val text get() = OnAccentAltSwatches.swatch1
        override val active get() = OnAccentAltSwatches.swatch2
        override val muted get() = OnAccentAltSwatches.swatch3
        override val base get() = OnAccentAltSwatches.swatch4
        override val hover get() = OnAccentAltSwatches.swatch5
        override val border get() = OnAccentAltSwatches.swatch6
    }

    /**
     * Identical slot for slot to OnBrandDefaultSwatches: 0xFFFFFFFF, 0xFFFFFFFF, 0xFF260102,
     * 0xFF7B0004, 0xFF260102, 0xFFA10107.
     */
    private object OnAccentDefaultSwatches {
        val swatch1 = Color(0xFFFFFFFF)
        val swatch2 = Color(0xFFFFFFFF)
        val swatch3 = Color(0xFF260102)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF260102)
        val swatch6 = Color(0xFFA10107)
    }

    /**
     * Returned by onAccentDefault. Editing this group does not change onBrandDefault, because that
     * set reads its own swatch object.
     */
    private val onAccentDefaultSet = object : ColorSet {
        override val text get() = OnAccentDefaultSwatches.swatch1
        override val active get() = OnAccentDefaultSwatches.swatch2
        override val muted get() = OnAccentDefaultSwatches.swatch3
        override val base get() = OnAccentDefaultSwatches.swatch4
        override val hover get() = OnAccentDefaultSwatches.swatch5
        override val border get() = OnAccentDefaultSwatches.swatch6
    }

    /**
     * Only two values alternate here: 0xFF7B0004 in text, base and hover, and 0xFFA10107 in
     * active, muted and border.
     */
    private object OnAccentDisabledSwatches {
        val swatch1 = Color(0xFF7B0004)
        val swatch2 = Color(0xFFA10107)
        val swatch3 = Color(0xFFA10107)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF7B0004)
        val swatch6 = Color(0xFFA10107)
    }

    /**
     * Backs onAccentDisabled. None of its roles resolve to 0xFFFFFFFF, whereas the text of
     * onAccentDefault and onAccentAlt does.
     */
    private val onAccentDisabledSet = object : ColorSet {
        override val text get() = OnAccentDisabledSwatches.swatch1
        override val active get() = OnAccentDisabledSwatches.swatch2
        override val muted get() = OnAccentDisabledSwatches.swatch3
        override val base get() = OnAccentDisabledSwatches.swatch4
        override val hover get() = OnAccentDisabledSwatches.swatch5
        override val border get() = OnAccentDisabledSwatches.swatch6
    }

    /**
     * Holds four values: text 0xFF5E0104, active, muted and border 0xFF7B0004, base 0xFF360002,
     * and hover 0xFFA10107.
     */
    private object OnAccentMutedSwatches {
        val swatch1 = Color(0xFF5E0104)
        val swatch2 = Color(0xFF7B0004)
        val swatch3 = Color(0xFF7B0004)
        val swatch4 = Color(0xFF360002)
        val swatch5 = Color(0xFFA10107)
        val swatch6 = Color(0xFF7B0004)
    }

    /**
     * Returned by onAccentMuted. Its hover equals onAccentDisabled's active.
     */
    private val onAccentMutedSet = object : ColorSet {
        override val text get() = OnAccentMutedSwatches.swatch1
        override val active get() = OnAccentMutedSwatches.swatch2
        override val muted get() = OnAccentMutedSwatches.swatch3
        override val base get() = OnAccentMutedSwatches.swatch4
        override val hover get() = OnAccentMutedSwatches.swatch5
        override val border get() = OnAccentMutedSwatches.swatch6
    }

    /**
     * The first five slots hold 0xFFFFFFFF. Only border 0xFF0465A0 differs, matching
     * accentSecondaryDefault's repeated value.
     */
    private object OnAccentSecondaryDefaultSwatches {
        val swatch1 = Color(0xFFFFFFFF)
        val swatch2 = Color(0xFFFFFFFF)
        val swatch3 = Color(0xFFFFFFFF)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFFFFFF)
        val swatch6 = Color(0xFF0465A0)
    }

    /**
     * Backs onAccentSecondaryDefault. text through hover all resolve to one Color.
     */
    private val onAccentSecondaryDefaultSet = object : ColorSet {
        override val text get() = OnAccentSecondaryDefaultSwatches.swatch1
        override val active get() = OnAccentSecondaryDefaultSwatches.swatch2
        override val muted get() = OnAccentSecondaryDefaultSwatches.swatch3
        override val base get() = OnAccentSecondaryDefaultSwatches.swatch4
        override val hover get() = OnAccentSecondaryDefaultSwatches.swatch5
        override val border get() = OnAccentSecondaryDefaultSwatches.swatch6
    }

    /**
     * Holds 0xFF085684 in every slot except base, which is 0xFF7B0004.
     */
    private object OnAccentSecondaryDisabledSwatches {
        val swatch1 = Color(0xFF085684)
        val swatch2 = Color(0xFF085684)
        val swatch3 = Color(0xFF085684)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF085684)
        val swatch6 = Color(0xFF085684)
    }

    /**
     * Returned by onAccentSecondaryDisabled. Its base is the same literal as onAccentDisabled's
     * text.
     */
    private val onAccentSecondaryDisabledSet = object : ColorSet {
        override val text get() = OnAccentSecondaryDisabledSwatches.swatch1
        override val active get() = OnAccentSecondaryDisabledSwatches.swatch2
        override val muted get() = OnAccentSecondaryDisabledSwatches.swatch3
        override val base get() = OnAccentSecondaryDisabledSwatches.swatch4
        override val hover get() = OnAccentSecondaryDisabledSwatches.swatch5
        override val border get() = OnAccentSecondaryDisabledSwatches.swatch6
    }

    /**
     * Holds 0xFF0D486D in every slot except base, which is 0xFF5E0104. This is the same shape as
     * OnAccentSecondaryDisabled with different literals.
     */
    private object OnAccentSecondaryMutedSwatches {
        val swatch1 = Color(0xFF0D486D)
        val swatch2 = Color(0xFF0D486D)
        val swatch3 = Color(0xFF0D486D)
        val swatch4 = Color(0xFF5E0104)
        val swatch5 = Color(0xFF0D486D)
        val swatch6 = Color(0xFF0D486D)
    }

    /**
     * Backs onAccentSecondaryMuted. 0xFF0D486D is also the text and active value of
     * accentSecondaryStrong.
     */
    private val onAccentSecondaryMutedSet = object : ColorSet {
        override val text get() = OnAccentSecondaryMutedSwatches.swatch1
        override val active get() = OnAccentSecondaryMutedSwatches.swatch2
        override val muted get() = OnAccentSecondaryMutedSwatches.swatch3
        override val base get() = OnAccentSecondaryMutedSwatches.swatch4
        override val hover get() = OnAccentSecondaryMutedSwatches.swatch5
        override val border get() = OnAccentSecondaryMutedSwatches.swatch6
    }

    /**
     * Declared apart from OnAccentDefaultSwatches although all six values are equal, so adjusting
     * either group leaves the other as it was.
     */
    private object OnBrandDefaultSwatches {
        val swatch1 = Color(0xFFFFFFFF)
        val swatch2 = Color(0xFFFFFFFF)
        val swatch3 = Color(0xFF260102)
        val swatch4 = Color(0xFF7B0004)
        val swatch5 = Color(0xFF260102)
        val swatch6 = Color(0xFFA10107)
    }

    /**
     * Returned by onBrandDefault, the only token in the On Brand mapping below.
     */
    private val onBrandDefaultSet = object : ColorSet {
        override val text get() = OnBrandDefaultSwatches.swatch1
        override val active get() = OnBrandDefaultSwatches.swatch2
        override val muted get() = OnBrandDefaultSwatches.swatch3
        override val base get() = OnBrandDefaultSwatches.swatch4
        override val hover get() = OnBrandDefaultSwatches.swatch5
        override val border get() = OnBrandDefaultSwatches.swatch6
    }

    /**
     * Mixed opacity. text and active (0xFF1D1C24) are fully opaque. muted, base, hover and border
     * use alpha byte 0xE5 over RGB 0x000000: 229/255 ≈ 0.90 opacity.
     */
    private object ScrimDefaultSwatches {
        val swatch1 = Color(0xFF1D1C24)
        val swatch2 = Color(0xFF1D1C24)
        /**
         * Only the top byte carries alpha in Compose's ARGB form, so changing E5 alters opacity
         * without touching the RGB part.
         */
        val swatch3 = Color(0xE5000000)
        val swatch4 = Color(0xE5000000)
        val swatch5 = Color(0xE5000000)
        val swatch6 = Color(0xE5000000)
    }

    /**
     * Backs scrimDefault. Reading text or active yields an opaque Color, while reading base yields
     * the translucent one, so the chosen role decides whether content beneath shows through.
     */
    private val scrimDefaultSet = object : ColorSet {
        override val text get() = ScrimDefaultSwatches.swatch1
        override val active get() = ScrimDefaultSwatches.swatch2
        override val muted get() = ScrimDefaultSwatches.swatch3
        override val base get() = ScrimDefaultSwatches.swatch4
        override val hover get() = ScrimDefaultSwatches.swatch5
        override val border get() = ScrimDefaultSwatches.swatch6
    }

    /**
     * All six slots are 0xCC000000. Alpha 0xCC is 204, and 204/255 = 0.80 opacity.
     */
    private object ScrimStrongSwatches {
        val swatch1 = Color(0xCC000000)
        val swatch2 = Color(0xCC000000)
        val swatch3 = Color(0xCC000000)
        val swatch4 = Color(0xCC000000)
        val swatch5 = Color(0xCC000000)
        val swatch6 = Color(0xCC000000)
    }

    /**
     * Returned by scrimStrong. Every role resolves to the same translucent Color.
     */
    private val scrimStrongSet = object : ColorSet {
        override val text get() = ScrimStrongSwatches.swatch1
        override val active get() = ScrimStrongSwatches.swatch2
        override val muted get() = ScrimStrongSwatches.swatch3
        override val base get() = ScrimStrongSwatches.swatch4
        override val hover get() = ScrimStrongSwatches.swatch5
        override val border get() = ScrimStrongSwatches.swatch6
    }

    /**
     * All six slots are 0x99000000. Alpha 0x99 is 153, and 153/255 = 0.60 opacity, below
     * scrimStrong's 0.80.
     */
    private object ScrimSubtleSwatches {
        val swatch1 = Color(0x99000000)
        val swatch2 = Color(0x99000000)
        val swatch3 = Color(0x99000000)
        val swatch4 = Color(0x99000000)
        val swatch5 = Color(0x99000000)
        val swatch6 = Color(0x99000000)
    }

    /**
     * Backs scrimSubtle. Its RGB part 0x000000 matches BlackSwatches; only the alpha byte differs.
     */
    private val scrimSubtleSet = object : ColorSet {
        override val text get() = ScrimSubtleSwatches.swatch1
        override val active get() = ScrimSubtleSwatches.swatch2
        override val muted get() = ScrimSubtleSwatches.swatch3
        override val base get() = ScrimSubtleSwatches.swatch4
        override val hover get() = ScrimSubtleSwatches.swatch5
        override val border get() = ScrimSubtleSwatches.swatch6
    }

    /**
     * Holds three values, each used twice: 0xFF373743 in text and active, 0xFFEEEDF1 in muted and
     * hover, and 0xFF5E0104 in base and border.
     */
    private object ShadowDefaultSwatches {
        val swatch1 = Color(0xFF373743)
        val swatch2 = Color(0xFF373743)
        val swatch3 = Color(0xFFEEEDF1)
        val swatch4 = Color(0xFF5E0104)
        val swatch5 = Color(0xFFEEEDF1)
        val swatch6 = Color(0xFF5E0104)
    }

    /**
     * Returned by shadowDefault, the last override in the object.
     */
    private val shadowDefaultSet = object : ColorSet {
        override val text get() = ShadowDefaultSwatches.swatch1
        override val active get() = ShadowDefaultSwatches.swatch2
        override val muted get() = ShadowDefaultSwatches.swatch3
        override val base get() = ShadowDefaultSwatches.swatch4
        override val hover get() = ShadowDefaultSwatches.swatch5
        override val border get() = ShadowDefaultSwatches.swatch6
    }

    /**
     * Holds the same six literals as ForegroundWarningDefaultSwatches. This copy is the one the
     * warningDefault token reads.
     */
    private object WarningDefaultSwatches {
        val swatch1 = Color(0xFFB38327)
        val swatch2 = Color(0xFFB38327)
        val swatch3 = Color(0xFFFFBB38)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFFCF74)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs warningDefault. Its getters read WarningDefaultSwatches, not
     * ForegroundWarningDefaultSwatches, so the two tokens are equal only by value.
     */
    private val warningDefaultSet = object : ColorSet {
        override val text get() = WarningDefaultSwatches.swatch1
        override val active get() = WarningDefaultSwatches.swatch2
        override val muted get() = WarningDefaultSwatches.swatch3
        override val base get() = WarningDefaultSwatches.swatch4
        override val hover get() = WarningDefaultSwatches.swatch5
        override val border get() = WarningDefaultSwatches.swatch6
    }

    /**
     * Holds the same values as ForegroundWarningMuted. Apart from base and border, hover
     * 0xFFB38327 is the one role that departs from 0xFFFFCF74.
     */
    private object WarningMutedSwatches {
        val swatch1 = Color(0xFFFFCF74)
        val swatch2 = Color(0xFFFFCF74)
        val swatch3 = Color(0xFFFFCF74)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFB38327)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Returned by warningMuted. text, active and muted all resolve to one Color.
     */
    private val warningMutedSet = object : ColorSet {
        override val text get() = WarningMutedSwatches.swatch1
        override val active get() = WarningMutedSwatches.swatch2
        override val muted get() = WarningMutedSwatches.swatch3
        override val base get() = WarningMutedSwatches.swatch4
        override val hover get() = WarningMutedSwatches.swatch5
        override val border get() = WarningMutedSwatches.swatch6
    }

    /**
     * Holds the same literals as ForegroundWarningStrong. 0xFF664B16 also appears as the hover of
     * ForegroundWarningReversed.
     */
    private object WarningStrongSwatches {
        val swatch1 = Color(0xFF664B16)
        val swatch2 = Color(0xFF664B16)
        val swatch3 = Color(0xFFFFE4AF)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFFE4AF)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs warningStrong. muted and hover resolve to one Color, 0xFFFFE4AF.
     */
    private val warningStrongSet = object : ColorSet {
        override val text get() = WarningStrongSwatches.swatch1
        override val active get() = WarningStrongSwatches.swatch2
        override val muted get() = WarningStrongSwatches.swatch3
        override val base get() = WarningStrongSwatches.swatch4
        override val hover get() = WarningStrongSwatches.swatch5
        override val border get() = WarningStrongSwatches.swatch6
    }

    /**
     * Holds ForegroundWarningEmphasis's values: text, active and hover are 0xFFFFBB38, and muted
     * is 0xFFFFCF74.
     */
    private object WarningSubtleSwatches {
        val swatch1 = Color(0xFFFFBB38)
        val swatch2 = Color(0xFFFFBB38)
        val swatch3 = Color(0xFFFFCF74)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFFBB38)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Returned by warningSubtle. Base and border both resolve to 0xFFFFFFFF.
     */
    private val warningSubtleSet = object : ColorSet {
        override val text get() = WarningSubtleSwatches.swatch1
        override val active get() = WarningSubtleSwatches.swatch2
        override val muted get() = WarningSubtleSwatches.swatch3
        override val base get() = WarningSubtleSwatches.swatch4
        override val hover get() = WarningSubtleSwatches.swatch5
        override val border get() = WarningSubtleSwatches.swatch6
    }

    /**
     * Holds opaque 0xFF000000 in all six slots.
     */
    private object BlackSwatches {
        val swatch1 = Color(0xFF000000)
        val swatch2 = Color(0xFF000000)
        val swatch3 = Color(0xFF000000)
        val swatch4 = Color(0xFF000000)
        val swatch5 = Color(0xFF000000)
        val swatch6 = Color(0xFF000000)
    }

    /**
     * Backs black. Every role returns the same Color, so which one a caller reads makes no
     * difference.
     */
    private val blackSet = object : ColorSet {
        override val text get() = BlackSwatches.swatch1
        override val active get() = BlackSwatches.swatch2
        override val muted get() = BlackSwatches.swatch3
        override val base get() = BlackSwatches.swatch4
        override val hover get() = BlackSwatches.swatch5
        override val border get() = BlackSwatches.swatch6
    }

    /**
     * Alpha byte 0x00 in all six slots, so these draw with zero opacity whatever the 0xFFFFFF RGB
     * part holds.
     */
    private object TransparentSwatches {
        val swatch1 = Color(0x00FFFFFF)
        val swatch2 = Color(0x00FFFFFF)
        val swatch3 = Color(0x00FFFFFF)
        val swatch4 = Color(0x00FFFFFF)
        val swatch5 = Color(0x00FFFFFF)
        val swatch6 = Color(0x00FFFFFF)
    }

    /**
     * Backs transparent. If a caller raises alpha through Color.copy, the 0xFFFFFF RGB part
     * becomes visible.
     */
    private val transparentSet = object : ColorSet {
        override val text get() = TransparentSwatches.swatch1
        override val active get() = TransparentSwatches.swatch2
        override val muted get() = TransparentSwatches.swatch3
        override val base get() = TransparentSwatches.swatch4
        override val hover get() = TransparentSwatches.swatch5
        override val border get() = TransparentSwatches.swatch6
    }

    /**
     * Holds opaque 0xFFFFFFFF in every slot. The same literal is repeated in many other groups
     * rather than read from here.
     */
    private object WhiteSwatches {
        val swatch1 = Color(0xFFFFFFFF)
        val swatch2 = Color(0xFFFFFFFF)
        val swatch3 = Color(0xFFFFFFFF)
        val swatch4 = Color(0xFFFFFFFF)
        val swatch5 = Color(0xFFFFFFFF)
        val swatch6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs white. backgroundCanvas's text and foregroundReversed's text hold the same value
     * independently of this set.
     */
    private val whiteSet = object : ColorSet {
        override val text get() = WhiteSwatches.swatch1
        override val active get() = WhiteSwatches.swatch2
        override val muted get() = WhiteSwatches.swatch3
        override val base get() = WhiteSwatches.swatch4
        override val hover get() = WhiteSwatches.swatch5
        override val border get() = WhiteSwatches.swatch6
    }

    /***** Global colors mapping ****/

    override val white get() = whiteSet
    /**
     * Each override in this mapping is a getter without a backing field that returns a set created
     * at object initialization, so repeated reads yield the same instance. Every private set above
     * is returned by exactly one override. A new initializer that read a set declared below it
     * would see null during initialization, but getters are not affected by that order.
     */
    override val black get() = blackSet
    /**
     * Resolves to transparentSet, whose every role has zero alpha.
     */
    override val transparent get() = transparentSet

    /***** Accent colors mapping ****/

    override val accentVeryStrong get() = accentVeryStrongSet
    /**
     * The order of these overrides differs from the order in which the sets are declared. This has
     * no effect, because each is a getter evaluated on read.
     */
    override val accentStrong get() = accentStrongSet
    /**
     * accentEmphasis and accentDefault share base 0xFFFFB2B2 and border 0xFFFFEBEB through
     * separate literals.
     */
    override val accentEmphasis get() = accentEmphasisSet
    override val accentDefault get() = accentDefaultSet
    override val accentMuted get() = accentMutedSet
    override val accentSubtle get() = accentSubtleSet
    /**
     * accentVerySubtle and accentVeryStrong hold 0xFFFFEBEB and 0xFF360002 in swapped text and
     * muted slots.
     */
    override val accentVerySubtle get() = accentVerySubtleSet

    /***** Foreground colors mapping ****/

    override val foregroundDefault get() = foregroundDefaultSet
    /**
     * foregroundDefault, foregroundEmphasis and foregroundStrong step their text through
     * 0xFF373743, 0xFF2E2D37 and 0xFF1D1C24.
     */
    override val foregroundEmphasis get() = foregroundEmphasisSet
    override val foregroundStrong get() = foregroundStrongSet
    override val foregroundSubtle get() = foregroundSubtleSet
    override val foregroundExtraSubtle get() = foregroundExtraSubtleSet
    /**
     * Although it holds the white and black literals, foregroundReversed is independent of the
     * white and black overrides above.
     */
    override val foregroundReversed get() = foregroundReversedSet
    override val foregroundDisabled get() = foregroundDisabledSet
    /**
     * The four OnDark tokens map one to one onto the ForegroundOnDark sets, each with its own
     * swatch object.
     */
    override val foregroundOnDarkDefault get() = foregroundOnDarkDefaultSet
    override val foregroundOnDarkMuted get() = foregroundOnDarkMutedSet
    override val foregroundOnDarkSubtle get() = foregroundOnDarkSubtleSet
    override val foregroundOnDarkDisabled get() = foregroundOnDarkDisabledSet
    override val foregroundInfoDefault get() = foregroundInfoDefaultSet
    override val foregroundInfoStrong get() = foregroundInfoStrongSet
    /**
     * Among the three info tokens, only foregroundInfoReversed has a hover that differs from its
     * muted.
     */
    override val foregroundInfoReversed get() = foregroundInfoReversedSet
    override val foregroundSuccessDefault get() = foregroundSuccessDefaultSet
    override val foregroundSuccessStrong get() = foregroundSuccessStrongSet
    override val foregroundSuccessReversed get() = foregroundSuccessReversedSet
    /**
     * The foregroundWarning overrides read the Foreground* swatch copies, not the Warning* groups
     * that back the warning tokens further down.
     */
    override val foregroundWarningDefault get() = foregroundWarningDefaultSet
    override val foregroundWarningEmphasis get() = foregroundWarningEmphasisSet
    override val foregroundWarningMuted get() = foregroundWarningMutedSet
    override val foregroundWarningStrong get() = foregroundWarningStrongSet
    override val foregroundWarningSubtle get() = foregroundWarningSubtleSet
    override val foregroundWarningReversed get() = foregroundWarningReversedSet
    /**
     * Among these three error tokens, foregroundErrorReversed alone has a hover (0xFFD40007) that
     * differs from its muted.
     */
    override val foregroundErrorStrong get() = foregroundErrorStrongSet
    override val foregroundErrorDefault get() = foregroundErrorDefaultSet
    override val foregroundErrorReversed get() = foregroundErrorReversedSet

    /***** Background colors mapping ****/

    override val backgroundCanvas get() = backgroundCanvasSet
    /**
     * backgroundCanvas, backgroundSurface and backgroundMuted step their text and active values
     * one slot apart.
     */
    override val backgroundSurface get() = backgroundSurfaceSet
    override val backgroundDiffused get() = backgroundDiffusedSet
    override val backgroundDisabled get() = backgroundDisabledSet
    override val backgroundMuted get() = backgroundMutedSet
    override val backgroundReversed get() = backgroundReversedSet
    /**
     * The info, success, warning and error background tokens each have only a default variant
     * here.
     */
    override val backgroundInfoDefault get() = backgroundInfoDefaultSet
    override val backgroundSuccessDefault get() = backgroundSuccessDefaultSet
    override val backgroundWarningDefault get() = backgroundWarningDefaultSet
    override val backgroundErrorDefault get() = backgroundErrorDefaultSet

    /***** Accent Secondary colors mapping ****/

    override val accentSecondaryVeryStrong get() = accentSecondaryVeryStrongSet
    /**
     * accentSecondaryVerySubtle is not in this block. It is mapped under the Supplementary heading
     * further down, to supplementarySet.
     */
    override val accentSecondaryEmphasis get() = accentSecondaryEmphasisSet
    override val accentSecondaryStrong get() = accentSecondaryStrongSet
    override val accentSecondaryDefault get() = accentSecondaryDefaultSet
    override val accentSecondaryMuted get() = accentSecondaryMutedSet
    override val accentSecondarySubtle get() = accentSecondarySubtleSet

    /***** Border colors mapping ****/

    override val borderStrong get() = borderStrongSet
    /**
     * borderDefault and borderStrong share base 0xFFFF67A4.
     */
    override val borderDefault get() = borderDefaultSet
    /**
     * borderMuted and borderDisabled agree in text, active, muted and hover, and differ only in
     * base and border.
     */
    override val borderMuted get() = borderMutedSet
    override val borderSubtle get() = borderSubtleSet
    override val borderDiffused get() = borderDiffusedSet
    override val borderDisabled get() = borderDisabledSet

    /***** On Accent colors mapping ****/

    override val onAccentDefault get() = onAccentDefaultSet
    /**
     * onAccentAlt keeps 0xFFFFFFFF for muted and hover, where onAccentDefault uses 0xFF260102.
     */
    override val onAccentAlt get() = onAccentAltSet
    override val onAccentMuted get() = onAccentMutedSet
    override val onAccentDisabled get() = onAccentDisabledSet

    /***** On Brand colors mapping ****/

    override val onBrandDefault get() = onBrandDefaultSet

    /***** On Accent Secondary colors mapping ****/

    override val onAccentSecondaryDefault get() = onAccentSecondaryDefaultSet
    /**
     * onAccentSecondaryMuted and onAccentSecondaryDisabled each hold one value in five slots with
     * a different base.
     */
    override val onAccentSecondaryMuted get() = onAccentSecondaryMutedSet
    override val onAccentSecondaryDisabled get() = onAccentSecondaryDisabledSet

    /***** Brand colors mapping ****/

    override val brandDefault get() = brandDefaultSet
    /**
     * Each brand token yields a single Color for all six roles.
     */
    override val brandRoyalBlue get() = brandRoyalBlueSet
    override val brandJasmine get() = brandJasmineSet
    override val brandTomato get() = brandTomatoSet

    /***** Warning colors mapping ****/

    override val warningStrong get() = warningStrongSet
    /**
     * These four read the Warning* swatch objects. warningDefault, warningMuted and warningStrong
     * hold the same values as the foregroundWarning Default, Muted and Strong groups, and
     * warningSubtle holds foregroundWarningEmphasis's.
     */
    override val warningDefault get() = warningDefaultSet
    override val warningMuted get() = warningMutedSet
    override val warningSubtle get() = warningSubtleSet

    /***** Supplementary color mapping ****/

    override val accentSecondaryVerySubtle get() = supplementarySet

    /***** Scrim color mapping ****/

    override val scrimSubtle get() = scrimSubtleSet
    /**
     * Opacity of the translucent slots by token: scrimSubtle 0x99 (≈0.60), scrimStrong 0xCC
     * (0.80), and scrimDefault 0xE5 (≈0.90) in muted through border. scrimDefault's text and
     * active are opaque.
     */
    override val scrimDefault get() = scrimDefaultSet
    override val scrimStrong get() = scrimStrongSet

    /***** Shadow color mapping ****/

    override val shadowDefault get() = shadowDefaultSet
}
