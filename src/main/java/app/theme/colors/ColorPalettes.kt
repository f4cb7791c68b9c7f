/*
 * Defines one fixed colour palette and exposes it through the DesignTokens interface. Each private
 * value is an anonymous ColorSet whose six slots hold Compose Color constants written as
 * 0xAARRGGBB, with the top byte as alpha. The override properties at the end of the object hand
 * out references to those same instances, so every caller reading a token gets the one shared
 * object. Nothing here is computed or mutable: the Kotlin object runs its initializers once, in
 * declaration order, when ColorPalettes is first accessed. Several tokens hold identical values
 * but are still distinct instances, so editing one never moves another.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Colour sets for the design tokens; every set holds six colour variants.
 */
@Instrumented
object ColorPalettes : DesignTokens {

    /**
     * Only text and hover carry their own colours here: muted repeats text (0xFF41719C) and border
     * repeats base (0xFFF2F6F7).
     */
    private val accentDefaultColors: ColorSet = object : ColorSet {
        // 0xFF41719C exceeds Int.MAX_VALUE, so Kotlin types the literal as Long and picks the
        // Color(Long) overload, which reads it as alpha 0xFF (fully opaque), red 0x41, green 0x71,
        // blue 0x9C.
        override val text = Color(0xFF41719C)
        override val active = Color(0xFF7FA4BD)
        override val muted = Color(0xFF41719C)
        override val base = Color(0xFFF2F6F7)
        override val hover = Color(0xFF1D4977)
        override val border = Color(0xFFF2F6F7)
    }

    /**
     * Reuses values from accentDefaultColors in other slots: text and muted take its active
     * (0xFF7FA4BD) and hover takes its text (0xFF41719C). Each literal is written out again, so
     * changing accentDefaultColors leaves this set as it is.
     */
    private val accentEmphasisColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF7FA4BD)
        override val active = Color(0xFFC4D6E0)
        override val muted = Color(0xFF7FA4BD)
        override val base = Color(0xFFF2F6F7)
        override val hover = Color(0xFF41719C)
        override val border = Color(0xFFF2F6F7)
    }

    /**
     * Holds just two values. Text, active and muted are 0xFF1C3B5E, while base, hover and border
     * are 0xFFC4D6E0, so hover equals base.
     */
    private val accentMutedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF1C3B5E)
        override val active = Color(0xFF1C3B5E)
        override val muted = Color(0xFF1C3B5E)
        override val base = Color(0xFFC4D6E0)
        override val hover = Color(0xFFC4D6E0)
        override val border = Color(0xFFC4D6E0)
    }

    /**
     * Text, active and muted share 0xFFE3ECEE, and base and border keep accentDefaultColors'
     * 0xFFF2F6F7. Only hover (0xFF143353) stands apart.
     */
    private val accentStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFE3ECEE)
        override val active = Color(0xFFE3ECEE)
        override val muted = Color(0xFFE3ECEE)
        override val base = Color(0xFFF2F6F7)
        override val hover = Color(0xFF143353)
        override val border = Color(0xFFF2F6F7)
    }

    /**
     * Base and text are both 0xFF143353, so drawing text in this set's text colour over its base
     * gives matching values. Muted (0xFF0A1728) and hover (0xFFE3ECEE) are the only slots that
     * differ.
     */
    private val accentSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF143353)
        override val active = Color(0xFF143353)
        override val muted = Color(0xFF0A1728)
        override val base = Color(0xFF143353)
        override val hover = Color(0xFFE3ECEE)
        override val border = Color(0xFF143353)
    }

    /**
     * Base and border are 0xFFFFFFFF, the same value whiteColors uses, but this is a separate
     * instance with its own literals.
     */
    private val accentVeryStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFF2F6F7)
        override val active = Color(0xFFF2F6F7)
        override val muted = Color(0xFFF2F6F7)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF13263E)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Muted here is 0xFF030C17, the same value used as text in brandSubtleColors,
     * onAccentDefaultColors and onBrandDefaultColors.
     */
    private val accentVerySubtleColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF13263E)
        override val active = Color(0xFF13263E)
        override val muted = Color(0xFF030C17)
        override val base = Color(0xFF0A1728)
        override val hover = Color(0xFFF2F6F7)
        override val border = Color(0xFF0A1728)
    }

    /**
     * In all six accentSecondary sets, text equals active and base equals hover. Here five slots
     * share 0xFF1C3B5E and only border (0xFFF2F6F7) differs.
     */
    private val accentSecondaryDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF1C3B5E)
        override val active = Color(0xFF1C3B5E)
        override val muted = Color(0xFF1C3B5E)
        override val base = Color(0xFF1C3B5E)
        override val hover = Color(0xFF1C3B5E)
        override val border = Color(0xFFF2F6F7)
    }

    /**
     * Three values: text, active and muted use 0xFF1D4977, base and hover use 0xFF143353, and
     * border keeps the 0xFFF2F6F7 shared with accentSecondaryDefaultColors.
     */
    private val accentSecondaryEmphasisColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF1D4977)
        override val active = Color(0xFF1D4977)
        override val muted = Color(0xFF1D4977)
        override val base = Color(0xFF143353)
        override val hover = Color(0xFF143353)
        override val border = Color(0xFFF2F6F7)
    }

    /**
     * Base and hover (0xFFC4D6E0) equal accentMutedColors' base, while border here is 0xFFE3ECEE
     * rather than repeating base.
     */
    private val accentSecondaryMutedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF143353)
        override val active = Color(0xFF143353)
        override val muted = Color(0xFF143353)
        override val base = Color(0xFFC4D6E0)
        override val hover = Color(0xFFC4D6E0)
        override val border = Color(0xFFE3ECEE)
    }

    /**
     * Muted (0xFFE3ECEE) breaks from text and active (0xFF41719C). Within the accentSecondary
     * sets, only this set and the very strong one give muted a value of its own.
     */
    private val accentSecondaryStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF41719C)
        override val active = Color(0xFF41719C)
        override val muted = Color(0xFFE3ECEE)
        override val base = Color(0xFF13263E)
        override val hover = Color(0xFF13263E)
        override val border = Color(0xFFF2F6F7)
    }

    /**
     * Border (0xFFC4D6E0) differs from base and hover (0xFFE3ECEE), so outline and fill hold
     * different values in this set.
     */
    private val accentSecondarySubtleColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF13263E)
        override val active = Color(0xFF13263E)
        override val muted = Color(0xFF13263E)
        override val base = Color(0xFFE3ECEE)
        override val hover = Color(0xFFE3ECEE)
        override val border = Color(0xFFC4D6E0)
    }

    /**
     * Muted is 0xFFF2F6F7 and border is 0xFFFFFFFF, both distinct from the 0xFF7FA4BD text and
     * 0xFF0A1728 base and hover.
     */
    private val accentSecondaryVeryStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF7FA4BD)
        override val active = Color(0xFF7FA4BD)
        override val muted = Color(0xFFF2F6F7)
        override val base = Color(0xFF0A1728)
        override val hover = Color(0xFF0A1728)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * No token carries this set's name. The only reference to it in the object is
     * accentSecondaryVerySubtle below, so any edit here changes that token. Border (0xFF7FA4BD) is
     * the one slot that differs from base and hover.
     */
    private val brandSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF030C17)
        override val active = Color(0xFF030C17)
        override val muted = Color(0xFF030C17)
        override val base = Color(0xFFF2F6F7)
        override val hover = Color(0xFFF2F6F7)
        override val border = Color(0xFF7FA4BD)
    }

    /**
     * Every background set keeps base equal to border and gives hover its own value. Here base and
     * border are 0xFF13263E and hover is 0xFFFFFFFF, while text (0xFF1C1C1C) and active
     * (0xFF2C2C2C) are the only two text shades.
     */
    private val backgroundCanvasColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF1C1C1C)
        override val active = Color(0xFF2C2C2C)
        override val muted = Color(0xFF1C1C1C)
        override val base = Color(0xFF13263E)
        override val hover = Color(0xFFFFFFFF)
        override val border = Color(0xFF13263E)
    }

    /**
     * Active (0xFF757575) differs from text and muted (0xFF616161). This gives the set a separate
     * pressed shade, unlike backgroundDisabledColors.
     */
    private val backgroundDiffusedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF616161)
        override val active = Color(0xFF757575)
        override val muted = Color(0xFF616161)
        override val base = Color(0xFF0A1728)
        override val hover = Color(0xFFE5E5E5)
        override val border = Color(0xFF0A1728)
    }

    /**
     * Text, active and muted all hold 0xFF3A3A3A, so a reader picking any of them for this token
     * gets the same colour.
     */
    private val backgroundDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF3A3A3A)
        override val active = Color(0xFF3A3A3A)
        override val muted = Color(0xFF3A3A3A)
        override val base = Color(0xFF143353)
        override val hover = Color(0xFFEEEEEE)
        override val border = Color(0xFF143353)
    }

    /**
     * The four status backgrounds (error, info, success, warning) keep text, active and muted
     * equal. Error, info and warning share base and border 0xFF1D4977 and differ only in text and
     * hover, so changing that shared base means editing three literals.
     */
    private val backgroundErrorDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF91241B)
        override val active = Color(0xFF91241B)
        override val muted = Color(0xFF91241B)
        override val base = Color(0xFF1D4977)
        override val hover = Color(0xFFFEF4EE)
        override val border = Color(0xFF1D4977)
    }

    /**
     * Matches backgroundErrorDefaultColors in base and border (0xFF1D4977). Its own values are
     * text 0xFF003452 and hover 0xFFE5F6FF.
     */
    private val backgroundInfoDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF003452)
        override val active = Color(0xFF003452)
        override val muted = Color(0xFF003452)
        override val base = Color(0xFF1D4977)
        override val hover = Color(0xFFE5F6FF)
        override val border = Color(0xFF1D4977)
    }

    /**
     * Holds the same six values as borderDisabledColors, slot for slot. The two are separate
     * instances, so editing one leaves the other unchanged.
     */
    private val backgroundMutedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF3A3A3A)
        override val active = Color(0xFF616161)
        override val muted = Color(0xFF3A3A3A)
        override val base = Color(0xFF143353)
        override val hover = Color(0xFFE5E5E5)
        override val border = Color(0xFF143353)
    }

    /**
     * Five slots are 0xFFEEEEEE and only hover (0xFF2C2C2C) differs. foregroundEmphasisColors
     * repeats these values except that its base and border are 0xFFFFFFFF.
     */
    private val backgroundReversedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFEEEEEE)
        override val active = Color(0xFFEEEEEE)
        override val muted = Color(0xFFEEEEEE)
        override val base = Color(0xFFEEEEEE)
        override val hover = Color(0xFF2C2C2C)
        override val border = Color(0xFFEEEEEE)
    }

    /**
     * Unlike the other three status backgrounds, base and border here are 0xFF1C3B5E rather than
     * 0xFF1D4977.
     */
    private val backgroundSuccessDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF052211)
        override val active = Color(0xFF052211)
        override val muted = Color(0xFF052211)
        override val base = Color(0xFF1C3B5E)
        override val hover = Color(0xFFF4FBF7)
        override val border = Color(0xFF1C3B5E)
    }

    /**
     * Text, active and muted share 0xFF2C2C2C. Base and border (0xFF143353) are the same as in
     * backgroundMutedColors and backgroundDisabledColors, and hover (0xFFF5F5F5) is the only slot
     * unique to this set.
     */
    private val backgroundSurfaceColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF2C2C2C)
        override val active = Color(0xFF2C2C2C)
        override val muted = Color(0xFF2C2C2C)
        override val base = Color(0xFF143353)
        override val hover = Color(0xFFF5F5F5)
        override val border = Color(0xFF143353)
    }

    /**
     * Follows the status-background layout: text 0xFF33250B in three slots, base and border
     * 0xFF1D4977, and a separate hover of 0xFFFFFBF5.
     */
    private val backgroundWarningDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF33250B)
        override val active = Color(0xFF33250B)
        override val muted = Color(0xFF33250B)
        override val base = Color(0xFF1D4977)
        override val hover = Color(0xFFFFFBF5)
        override val border = Color(0xFF1D4977)
    }

    /**
     * Every border set keeps base equal to border. Here active, muted and hover all hold
     * 0xFF919191, and only text (0xFF757575) is darker by value.
     */
    private val borderDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF757575)
        override val active = Color(0xFF919191)
        override val muted = Color(0xFF919191)
        override val base = Color(0xFF1D4977)
        override val hover = Color(0xFF919191)
        override val border = Color(0xFF1D4977)
    }

    /**
     * Active (0xFF757575) differs from text and muted (0xFF616161). Base and border are 0xFF1C3B5E
     * and hover is 0xFFD1D1D1.
     */
    private val borderDiffusedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF616161)
        override val active = Color(0xFF757575)
        override val muted = Color(0xFF616161)
        override val base = Color(0xFF1C3B5E)
        override val hover = Color(0xFFD1D1D1)
        override val border = Color(0xFF1C3B5E)
    }

    /**
     * Value-for-value identical to backgroundMutedColors. It is a separate object, so the two
     * tokens can drift apart if only one is edited.
     */
    private val borderDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF3A3A3A)
        override val active = Color(0xFF616161)
        override val muted = Color(0xFF3A3A3A)
        override val base = Color(0xFF143353)
        override val hover = Color(0xFFE5E5E5)
        override val border = Color(0xFF143353)
    }

    /**
     * Matches borderDisabledColors except base and border, which are 0xFF1C3B5E here instead of
     * 0xFF143353.
     */
    private val borderMutedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF3A3A3A)
        override val active = Color(0xFF616161)
        override val muted = Color(0xFF3A3A3A)
        override val base = Color(0xFF1C3B5E)
        override val hover = Color(0xFFE5E5E5)
        override val border = Color(0xFF1C3B5E)
    }

    /**
     * The only border set whose base and border use 0xFF7FA4BD. Its hover (0xFF616161) is the same
     * value as borderDiffusedColors' text.
     */
    private val borderStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFD1D1D1)
        override val active = Color(0xFFE5E5E5)
        override val muted = Color(0xFFD1D1D1)
        override val base = Color(0xFF7FA4BD)
        override val hover = Color(0xFF616161)
        override val border = Color(0xFF7FA4BD)
    }

    /**
     * Base and border (0xFF143353) match borderDisabledColors. Text is 0xFF2C2C2C, active
     * 0xFF3A3A3A and hover 0xFFEEEEEE.
     */
    private val borderSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF2C2C2C)
        override val active = Color(0xFF3A3A3A)
        override val muted = Color(0xFF2C2C2C)
        override val base = Color(0xFF143353)
        override val hover = Color(0xFFEEEEEE)
        override val border = Color(0xFF143353)
    }

    /**
     * All four brand sets fill the six slots with one colour, so whichever slot a reader picks,
     * the result is the same. This set's 0xFF41719C is also accentDefaultColors' text.
     */
    private val brandDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF41719C)
        override val active = Color(0xFF41719C)
        override val muted = Color(0xFF41719C)
        override val base = Color(0xFF41719C)
        override val hover = Color(0xFF41719C)
        override val border = Color(0xFF41719C)
    }

    /**
     * 0xFFFFCF74 reappears as the text, active and muted of warningDefaultColors and
     * foregroundWarningDefaultColors, and as the hover of both warning muted sets. These are
     * separate literals, so changing this one does not move them.
     */
    private val brandJasmineColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFFFCF74)
        override val active = Color(0xFFFFCF74)
        override val muted = Color(0xFFFFCF74)
        override val base = Color(0xFFFFCF74)
        override val hover = Color(0xFFFFCF74)
        override val border = Color(0xFFFFCF74)
    }

    /**
     * 0xFF0A1728 is also the base of accentVerySubtleColors and backgroundDiffusedColors, and the
     * base and hover of accentSecondaryVeryStrongColors.
     */
    private val brandRoyalBlueColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF0A1728)
        override val active = Color(0xFF0A1728)
        override val muted = Color(0xFF0A1728)
        override val base = Color(0xFF0A1728)
        override val hover = Color(0xFF0A1728)
        override val border = Color(0xFF0A1728)
    }

    /**
     * 0xFFED6E3E is repeated as text, active and muted in foregroundErrorDefaultColors. That set
     * differs only in its 0xFFFFFFFF base and border and its 0xFFEA5325 hover.
     */
    private val brandTomatoColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFED6E3E)
        override val active = Color(0xFFED6E3E)
        override val muted = Color(0xFFED6E3E)
        override val base = Color(0xFFED6E3E)
        override val hover = Color(0xFFED6E3E)
        override val border = Color(0xFFED6E3E)
    }

    /**
     * Every foreground set keeps base equal to border. Here text, active and muted are 0xFFF5F5F5
     * and hover is 0xFF3A3A3A. foregroundOnDarkDefaultColors holds these exact six values as a
     * separate instance.
     */
    private val foregroundDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFF5F5F5)
        override val active = Color(0xFFF5F5F5)
        override val muted = Color(0xFFF5F5F5)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF3A3A3A)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Identical in every slot to foregroundOnDarkDisabledColors: 0xFF757575 for text, active and
     * muted, 0xFF1C3B5E for base and border, and 0xFFBDBDBD for hover.
     */
    private val foregroundDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF757575)
        override val active = Color(0xFF757575)
        override val muted = Color(0xFF757575)
        override val base = Color(0xFF1C3B5E)
        override val hover = Color(0xFFBDBDBD)
        override val border = Color(0xFF1C3B5E)
    }

    /**
     * Differs from backgroundReversedColors only in base and border, which are 0xFFFFFFFF here
     * instead of 0xFFEEEEEE.
     */
    private val foregroundEmphasisColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFEEEEEE)
        override val active = Color(0xFFEEEEEE)
        override val muted = Color(0xFFEEEEEE)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF2C2C2C)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Text, active and muted take brandTomatoColors' value, and hover moves to 0xFFEA5325.
     */
    private val foregroundErrorDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFED6E3E)
        override val active = Color(0xFFED6E3E)
        override val muted = Color(0xFFED6E3E)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFEA5325)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * The four reversed foreground sets (error, info, success, warning) each pair text with active
     * and muted with hover. Here the pairs are 0xFFDB3B1B and 0xFFF4A57D.
     */
    private val foregroundErrorReversedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFDB3B1B)
        override val active = Color(0xFFDB3B1B)
        override val muted = Color(0xFFF4A57D)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFF4A57D)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Uses three values. Text is 0xFFF8CAB0, active and muted are 0xFFF4A57D (the reversed set's
     * muted), and hover is 0xFFDB3B1B (the reversed set's text).
     */
    private val foregroundErrorStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFF8CAB0)
        override val active = Color(0xFFF4A57D)
        override val muted = Color(0xFFF4A57D)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFDB3B1B)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Base and border are 0xFFC4D6E0 rather than the 0xFFFFFFFF most foreground sets use, and
     * hover is 0xFF757575.
     */
    private val foregroundExtraSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFD1D1D1)
        override val active = Color(0xFFD1D1D1)
        override val muted = Color(0xFFD1D1D1)
        override val base = Color(0xFFC4D6E0)
        override val hover = Color(0xFF757575)
        override val border = Color(0xFFC4D6E0)
    }

    /**
     * Text, active and muted are 0xFF007CC2. Hover (0xFF1C3B5E) repeats a value used as a base in
     * several other sets.
     */
    private val foregroundInfoDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF007CC2)
        override val active = Color(0xFF007CC2)
        override val muted = Color(0xFF007CC2)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF1C3B5E)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Keeps the reversed pairing: text and active are 0xFF004E7A, and muted and hover are
     * 0xFF0091E6.
     */
    private val foregroundInfoReversedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF004E7A)
        override val active = Color(0xFF004E7A)
        override val muted = Color(0xFF0091E6)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF0091E6)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Active and muted (0xFF0091E6) reuse the reversed info set's muted and hover. Hover here
     * (0xFF143353) does not follow that swap.
     */
    private val foregroundInfoStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF80D0FF)
        override val active = Color(0xFF0091E6)
        override val muted = Color(0xFF0091E6)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF143353)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Differs from blackColors only in hover, which is 0xFFFFFFFF here.
     */
    private val foregroundReversedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF000000)
        override val active = Color(0xFF000000)
        override val muted = Color(0xFF000000)
        override val base = Color(0xFF000000)
        override val hover = Color(0xFFFFFFFF)
        override val border = Color(0xFF000000)
    }

    /**
     * Differs from whiteColors only in hover, which is 0xFF1C1C1C here.
     */
    private val foregroundStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF1C1C1C)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Identical in every slot to foregroundOnDarkSubtleColors: 0xFFE5E5E5 three times, 0xFFF2F6F7
     * for base and border, and 0xFF616161 for hover.
     */
    private val foregroundSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFE5E5E5)
        override val active = Color(0xFFE5E5E5)
        override val muted = Color(0xFFE5E5E5)
        override val base = Color(0xFFF2F6F7)
        override val hover = Color(0xFF616161)
        override val border = Color(0xFFF2F6F7)
    }

    /**
     * Base and border (0xFFF2F6F7) differ from the 0xFFFFFFFF used by the other success
     * foregrounds. Hover is 0xFF138645.
     */
    private val foregroundSuccessDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF5DC389)
        override val active = Color(0xFF5DC389)
        override val muted = Color(0xFF5DC389)
        override val base = Color(0xFFF2F6F7)
        override val hover = Color(0xFF138645)
        override val border = Color(0xFFF2F6F7)
    }

    /**
     * Text and active (0xFF11763D) are the strong set's hover, and muted and hover (0xFFA3DDBC)
     * are the strong set's text, so the two sets swap their two colours.
     */
    private val foregroundSuccessReversedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF11763D)
        override val active = Color(0xFF11763D)
        override val muted = Color(0xFFA3DDBC)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFA3DDBC)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Mirror of foregroundSuccessReversedColors: 0xFFA3DDBC fills text, active and muted, and
     * 0xFF11763D becomes hover.
     */
    private val foregroundSuccessStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFA3DDBC)
        override val active = Color(0xFFA3DDBC)
        override val muted = Color(0xFFA3DDBC)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF11763D)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as warningDefaultColors, kept as a separate instance.
     */
    private val foregroundWarningDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFFFCF74)
        override val active = Color(0xFFFFCF74)
        override val muted = Color(0xFFFFCF74)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFB38327)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as warningSubtleColors. Hover repeats the 0xFFFFBB38 text, so it is equal to
     * text in this set.
     */
    private val foregroundWarningEmphasisColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFFFBB38)
        override val active = Color(0xFFFFBB38)
        override val muted = Color(0xFFFFBB38)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFBB38)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Swaps text and hover relative to foregroundWarningDefaultColors: text is 0xFFB38327 and
     * hover 0xFFFFCF74. warningMutedColors holds the same values.
     */
    private val foregroundWarningMutedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFB38327)
        override val active = Color(0xFFB38327)
        override val muted = Color(0xFFB38327)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFCF74)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Text and active (0xFF664B16) are the strong set's hover, and muted and hover (0xFFFFE4AF)
     * are its text, mirroring the success pair.
     */
    private val foregroundWarningReversedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF664B16)
        override val active = Color(0xFF664B16)
        override val muted = Color(0xFFFFE4AF)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFE4AF)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as warningStrongColors: 0xFFFFE4AF in three slots and 0xFF664B16 as hover.
     */
    private val foregroundWarningStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFFFE4AF)
        override val active = Color(0xFFFFE4AF)
        override val muted = Color(0xFFFFE4AF)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF664B16)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * The only warning foreground whose base and border are 0xFFC4D6E0. Hover is 0xFFFFE4AF.
     */
    private val foregroundWarningSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFB38327)
        override val active = Color(0xFFB38327)
        override val muted = Color(0xFFB38327)
        override val base = Color(0xFFC4D6E0)
        override val hover = Color(0xFFFFE4AF)
        override val border = Color(0xFFC4D6E0)
    }

    /**
     * Values equal foregroundDefaultColors slot for slot. A separate instance backs
     * foregroundOnDarkDefault, so the two tokens can be changed independently.
     */
    private val foregroundOnDarkDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFF5F5F5)
        override val active = Color(0xFFF5F5F5)
        override val muted = Color(0xFFF5F5F5)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF3A3A3A)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Values equal foregroundDisabledColors slot for slot, held in its own instance.
     */
    private val foregroundOnDarkDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF757575)
        override val active = Color(0xFF757575)
        override val muted = Color(0xFF757575)
        override val base = Color(0xFF1C3B5E)
        override val hover = Color(0xFFBDBDBD)
        override val border = Color(0xFF1C3B5E)
    }

    /**
     * Single-colour set: every slot is 0xFFE5E5E5, which is also the text value of
     * foregroundOnDarkSubtleColors.
     */
    private val foregroundOnDarkMutedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFE5E5E5)
        override val active = Color(0xFFE5E5E5)
        override val muted = Color(0xFFE5E5E5)
        override val base = Color(0xFFE5E5E5)
        override val hover = Color(0xFFE5E5E5)
        override val border = Color(0xFFE5E5E5)
    }

    /**
     * Values equal foregroundSubtleColors slot for slot, held in its own instance.
     */
    private val foregroundOnDarkSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFE5E5E5)
        override val active = Color(0xFFE5E5E5)
        override val muted = Color(0xFFE5E5E5)
        override val base = Color(0xFFF2F6F7)
        override val hover = Color(0xFF616161)
        override val border = Color(0xFFF2F6F7)
    }

    /**
     * Text, active, muted and hover are 0xFFFFFFFF, and base and border are 0xFF143353.
     */
    private val onAccentAltColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val base = Color(0xFF143353)
        override val hover = Color(0xFFFFFFFF)
        override val border = Color(0xFF143353)
    }

    /**
     * Identical in every slot to onBrandDefaultColors, but a distinct object.
     */
    private val onAccentDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF030C17)
        override val active = Color(0xFF030C17)
        override val muted = Color(0xFF030C17)
        override val base = Color(0xFF13263E)
        override val hover = Color(0xFFFFFFFF)
        override val border = Color(0xFF13263E)
    }

    /**
     * Text, active and muted are 0xFF1C3B5E, base and border 0xFF41719C, and hover 0xFF13263E.
     */
    private val onAccentDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF1C3B5E)
        override val active = Color(0xFF1C3B5E)
        override val muted = Color(0xFF1C3B5E)
        override val base = Color(0xFF41719C)
        override val hover = Color(0xFF13263E)
        override val border = Color(0xFF41719C)
    }

    /**
     * Hover repeats the 0xFF143353 text, so it is equal to text in this set. Base and border are
     * 0xFFC4D6E0.
     */
    private val onAccentMutedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF143353)
        override val active = Color(0xFF143353)
        override val muted = Color(0xFF143353)
        override val base = Color(0xFFC4D6E0)
        override val hover = Color(0xFF143353)
        override val border = Color(0xFFC4D6E0)
    }

    /**
     * Five slots are 0xFFFFFFFF and only border (0xFF1C3B5E) differs.
     */
    private val onAccentSecondaryDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFFFFF)
        override val border = Color(0xFF1C3B5E)
    }

    /**
     * Single-colour set: every slot is 0xFF143353.
     */
    private val onAccentSecondaryDisabledColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF143353)
        override val active = Color(0xFF143353)
        override val muted = Color(0xFF143353)
        override val base = Color(0xFF143353)
        override val hover = Color(0xFF143353)
        override val border = Color(0xFF143353)
    }

    /**
     * Single-colour set: every slot is 0xFF13263E.
     */
    private val onAccentSecondaryMutedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF13263E)
        override val active = Color(0xFF13263E)
        override val muted = Color(0xFF13263E)
        override val base = Color(0xFF13263E)
        override val hover = Color(0xFF13263E)
        override val border = Color(0xFF13263E)
    }

    /**
     * Same values as onAccentDefaultColors: 0xFF030C17 three times, 0xFF13263E for base and
     * border, 0xFFFFFFFF for hover.
     */
    private val onBrandDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF030C17)
        override val active = Color(0xFF030C17)
        override val muted = Color(0xFF030C17)
        override val base = Color(0xFF13263E)
        override val hover = Color(0xFFFFFFFF)
        override val border = Color(0xFF13263E)
    }

    /**
     * Five slots use alpha 0xE5, which is 229/255, about 0.90 opacity over black. Hover is the
     * fully opaque 0xFF1C1C1C instead.
     */
    private val scrimDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xE5000000)
        override val active = Color(0xE5000000)
        override val muted = Color(0xE5000000)
        override val base = Color(0xE5000000)
        override val hover = Color(0xFF1C1C1C)
        override val border = Color(0xE5000000)
    }

    /**
     * Every slot uses alpha 0xCC, which is 204/255, exactly 0.80. These literals exceed
     * Int.MAX_VALUE, so they take the Color(Long) overload.
     */
    private val scrimStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xCC000000)
        override val active = Color(0xCC000000)
        override val muted = Color(0xCC000000)
        override val base = Color(0xCC000000)
        override val hover = Color(0xCC000000)
        override val border = Color(0xCC000000)
    }

    /**
     * Every slot uses alpha 0x99, which is 153/255, exactly 0.60.
     */
    private val scrimSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(0x99000000)
        override val active = Color(0x99000000)
        override val muted = Color(0x99000000)
        override val base = Color(0x99000000)
        override val hover = Color(0x99000000)
        override val border = Color(0x99000000)
    }

    /**
     * All six values carry alpha 0xFF, so this set adds no translucency of its own.
     */
    private val shadowDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFEEEEEE)
        override val active = Color(0xFFEEEEEE)
        override val muted = Color(0xFFEEEEEE)
        override val base = Color(0xFFE3ECEE)
        override val hover = Color(0xFF3A3A3A)
        override val border = Color(0xFFE3ECEE)
    }

    /**
     * Same six values as foregroundWarningDefaultColors, held in a separate instance.
     */
    private val warningDefaultColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFFFCF74)
        override val active = Color(0xFFFFCF74)
        override val muted = Color(0xFFFFCF74)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFB38327)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as foregroundWarningMutedColors, held in a separate instance.
     */
    private val warningMutedColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFB38327)
        override val active = Color(0xFFB38327)
        override val muted = Color(0xFFB38327)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFCF74)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as foregroundWarningStrongColors, held in a separate instance.
     */
    private val warningStrongColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFFFE4AF)
        override val active = Color(0xFFFFE4AF)
        override val muted = Color(0xFFFFE4AF)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF664B16)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as foregroundWarningEmphasisColors, not foregroundWarningSubtleColors, whose
     * base, border and text differ.
     */
    private val warningSubtleColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFFFBB38)
        override val active = Color(0xFFFFBB38)
        override val muted = Color(0xFFFFBB38)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFBB38)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Single-colour set of 0xFF000000. foregroundReversedColors differs from it only in hover.
     */
    private val blackColors: ColorSet = object : ColorSet {
        override val text = Color(0xFF000000)
        override val active = Color(0xFF000000)
        override val muted = Color(0xFF000000)
        override val base = Color(0xFF000000)
        override val hover = Color(0xFF000000)
        override val border = Color(0xFF000000)
    }

    /**
     * 0x00FFFFFF fits in an Int, so Kotlin picks the Color(Int) overload, which also reads ARGB.
     * The zero alpha makes it invisible, yet its colour bits differ from Color.Transparent
     * (0x00000000), so an equality check against that constant is false.
     */
    private val transparentColors: ColorSet = object : ColorSet {
        override val text = Color(0x00FFFFFF)
        override val active = Color(0x00FFFFFF)
        override val muted = Color(0x00FFFFFF)
        override val base = Color(0x00FFFFFF)
        override val hover = Color(0x00FFFFFF)
        override val border = Color(0x00FFFFFF)
    }

    /**
     * Single-colour set of 0xFFFFFFFF. foregroundStrongColors differs from it only in hover.
     */
    private val whiteColors: ColorSet = object : ColorSet {
        override val text = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFFFFF)
        override val border = Color(0xFFFFFFFF)
    }

    /**
     * Each token property copies the reference of a private set declared above it, so both names
     * reach one instance. Because initializers run in declaration order, that set is already built
     * when the property reads it, and the property's type is inferred as ColorSet.
     */
    override val accentDefault = accentDefaultColors
    override val accentEmphasis = accentEmphasisColors
    override val accentMuted = accentMutedColors
    override val accentStrong = accentStrongColors
    override val accentSubtle = accentSubtleColors
    override val accentVeryStrong = accentVeryStrongColors
    override val accentVerySubtle = accentVerySubtleColors
    override val accentSecondaryDefault = accentSecondaryDefaultColors
    override val accentSecondaryEmphasis = accentSecondaryEmphasisColors
    override val accentSecondaryMuted = accentSecondaryMutedColors
    override val accentSecondaryStrong = accentSecondaryStrongColors
    override val accentSecondarySubtle = accentSecondarySubtleColors
    override val accentSecondaryVeryStrong = accentSecondaryVeryStrongColors
    /**
     * Served by brandSubtleColors rather than a set with an accentSecondary name. Editing
     * brandSubtleColors changes this token.
     */
    override val accentSecondaryVerySubtle = brandSubtleColors
    /**
     * Each background token maps one-to-one onto the private set with the matching name.
     */
    override val backgroundCanvas = backgroundCanvasColors
    override val backgroundDiffused = backgroundDiffusedColors
    override val backgroundDisabled = backgroundDisabledColors
    override val backgroundErrorDefault = backgroundErrorDefaultColors
    override val backgroundInfoDefault = backgroundInfoDefaultColors
    override val backgroundMuted = backgroundMutedColors
    override val backgroundReversed = backgroundReversedColors
    override val backgroundSuccessDefault = backgroundSuccessDefaultColors
    override val backgroundSurface = backgroundSurfaceColors
    override val backgroundWarningDefault = backgroundWarningDefaultColors
    /**
     * borderDisabled reads a set whose values equal backgroundMutedColors, but through a separate
     * instance.
     */
    override val borderDefault = borderDefaultColors
    override val borderDiffused = borderDiffusedColors
    override val borderDisabled = borderDisabledColors
    override val borderMuted = borderMutedColors
    override val borderStrong = borderStrongColors
    override val borderSubtle = borderSubtleColors
    /**
     * All four brand tokens return single-colour sets, so the slot a caller reads makes no
     * difference.
     */
    override val brandDefault = brandDefaultColors
    override val brandJasmine = brandJasmineColors
    override val brandRoyalBlue = brandRoyalBlueColors
    override val brandTomato = brandTomatoColors
    /**
     * Maps the foreground tokens one-to-one; some of these sets hold the same values as the onDark
     * and warning sets.
     */
    override val foregroundDefault = foregroundDefaultColors
    override val foregroundDisabled = foregroundDisabledColors
    override val foregroundEmphasis = foregroundEmphasisColors
    override val foregroundErrorDefault = foregroundErrorDefaultColors
    override val foregroundErrorReversed = foregroundErrorReversedColors
    override val foregroundErrorStrong = foregroundErrorStrongColors
    override val foregroundExtraSubtle = foregroundExtraSubtleColors
    override val foregroundInfoDefault = foregroundInfoDefaultColors
    override val foregroundInfoReversed = foregroundInfoReversedColors
    override val foregroundInfoStrong = foregroundInfoStrongColors
    override val foregroundReversed = foregroundReversedColors
    override val foregroundStrong = foregroundStrongColors
    override val foregroundSubtle = foregroundSubtleColors
    override val foregroundSuccessDefault = foregroundSuccessDefaultColors
    override val foregroundSuccessReversed = foregroundSuccessReversedColors
    override val foregroundSuccessStrong = foregroundSuccessStrongColors
    override val foregroundWarningDefault = foregroundWarningDefaultColors
    override val foregroundWarningEmphasis = foregroundWarningEmphasisColors
    override val foregroundWarningMuted = foregroundWarningMutedColors
    override val foregroundWarningReversed = foregroundWarningReversedColors
    override val foregroundWarningStrong = foregroundWarningStrongColors
    override val foregroundWarningSubtle = foregroundWarningSubtleColors
    /**
     * These four tokens read separate instances; three of them equal foregroundDefault,
     * foregroundDisabled and foregroundSubtle in value.
     */
    override val foregroundOnDarkDefault = foregroundOnDarkDefaultColors
    override val foregroundOnDarkDisabled = foregroundOnDarkDisabledColors
    override val foregroundOnDarkMuted = foregroundOnDarkMutedColors
    override val foregroundOnDarkSubtle = foregroundOnDarkSubtleColors
    /**
     * onAccentDefault and onBrandDefault below read different objects with equal values.
     */
    override val onAccentAlt = onAccentAltColors
    override val onAccentDefault = onAccentDefaultColors
    override val onAccentDisabled = onAccentDisabledColors
    override val onAccentMuted = onAccentMutedColors
    override val onAccentSecondaryDefault = onAccentSecondaryDefaultColors
    override val onAccentSecondaryDisabled = onAccentSecondaryDisabledColors
    override val onAccentSecondaryMuted = onAccentSecondaryMutedColors
    override val onBrandDefault = onBrandDefaultColors
    /**
     * scrimDefault is the most opaque of the three at about 0.90 alpha, against 0.80 and 0.60, and
     * its hover is fully opaque.
     */
    override val scrimDefault = scrimDefaultColors
    override val scrimStrong = scrimStrongColors
    override val scrimSubtle = scrimSubtleColors
    override val shadowDefault = shadowDefaultColors
    /**
     * Each of these four warning tokens equals a foregroundWarning token in value; warningSubtle
     * matches foregroundWarningEmphasis.
     */
    override val warningDefault = warningDefaultColors
    override val warningMuted = warningMutedColors
    override val warningStrong = warningStrongColors
    override val warningSubtle = warningSubtleColors
    /**
     * Fixed-colour tokens: transparent keeps white colour bits under a zero alpha, as noted on
     * transparentColors.
     */
    override val black = blackColors
    override val transparent = transparentColors
    override val white = whiteColors
}
