/*
 * Supplies one fixed colour scheme as a singleton implementing DesignTokens. It holds 79 private
 * anonymous ColorSet objects, each built from six Compose Color constants, and 79 overriding
 * getters, each returning exactly one of those objects. A caller reads a token property to get a
 * ColorSet, then picks base, hover, active, muted, border or text from it. The palettes are built
 * once, when the object is first touched, and are never reassigned, so repeated reads of a token
 * return the same instance. Nothing is computed at runtime, and the getters need no particular
 * call order.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The imported Instrumented annotation covers the whole object. No code in this file reads it, and
 * none of the colour values depend on it.
 */
@Instrumented
object ColorSchemes : DesignTokens {
    /**
     * Palette suffixes follow the alphabetical order of the token names they back. B backs
     * accentDefault and C backs accentEmphasis, running through the Upper and 0 suffixes to
     * UpperB0, which backs white. The getters further down are not in that order, so look a token
     * up by name.
     */
    private val paletteB = object : ColorSet {
        // 0xFFF5F5F5 is larger than Int.MAX_VALUE, so the literal is a Long and Compose's
        // Color(Long) overload applies. That overload reads the low 32 bits as alpha, red, green
        // and blue, and the FF alpha byte makes the colour fully opaque.
        override val base = Color(0xFFF5F5F5)
        override val hover = Color(0xFF000000)
        override val active = Color(0xFF616161)
        override val muted = Color(0xFF3A3A3A)
        override val border = Color(0xFFF5F5F5)
        // text repeats muted here. Editing one of the two fields leaves the other unchanged,
        // because each field holds its own literal.
        override val text = Color(0xFF3A3A3A)
    }

    /**
     * Backs accentEmphasis. Its base and border share one value and its muted and text share
     * another, so base and border have to be changed together to keep that pairing.
     */
    private val paletteC = object : ColorSet {
        override val base = Color(0xFFF5F5F5)
        override val hover = Color(0xFF3A3A3A)
        override val active = Color(0xFF919191)
        override val muted = Color(0xFF616161)
        override val border = Color(0xFFF5F5F5)
        override val text = Color(0xFF616161)
    }

    /**
     * base, hover and border resolve to the same Color, and so do active, muted and text. A caller
     * switching from base to hover on this palette therefore gets an identical value.
     */
    private val paletteD = object : ColorSet {
        override val base = Color(0xFF919191)
        override val hover = Color(0xFF919191)
        override val active = Color(0xFF1C1C1C)
        override val muted = Color(0xFF1C1C1C)
        override val border = Color(0xFF919191)
        override val text = Color(0xFF1C1C1C)
    }

    /**
     * Backs accentStrong. active, muted and text all hold one value, while hover is the only dark
     * entry among the six.
     */
    private val paletteE = object : ColorSet {
        override val base = Color(0xFFF5F5F5)
        override val hover = Color(0xFF2C2C2C)
        override val active = Color(0xFFE5E5E5)
        override val muted = Color(0xFFE5E5E5)
        override val border = Color(0xFFF5F5F5)
        override val text = Color(0xFFE5E5E5)
    }

    private val paletteF = object : ColorSet {
        override val base = Color(0xFF2C2C2C)
        override val hover = Color(0xFFE5E5E5)
        override val active = Color(0xFF2C2C2C)
        override val muted = Color(0xFF000000)
        override val border = Color(0xFF2C2C2C)
        override val text = Color(0xFF2C2C2C)
    }

    private val paletteG = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF000000)
        override val active = Color(0xFFF5F5F5)
        override val muted = Color(0xFFF5F5F5)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFF5F5F5)
    }

    /**
     * Five of the six fields share one value and only hover differs. Whichever field a caller
     * picks other than hover, the result is the same.
     */
    private val paletteH = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFFF5F5F5)
        override val active = Color(0xFF000000)
        override val muted = Color(0xFF000000)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF000000)
    }

    /**
     * border is the only field that differs from the other five. Changing base alone therefore
     * leaves border on its old value.
     */
    private val paletteI = object : ColorSet {
        override val base = Color(0xFFF5E040)
        override val hover = Color(0xFFF5E040)
        override val active = Color(0xFFF5E040)
        override val muted = Color(0xFFF5E040)
        override val border = Color(0xFFFEFCE7)
        override val text = Color(0xFFF5E040)
    }

    /**
     * Backs accentSecondaryEmphasis. base equals hover and active equals muted and text, giving
     * three distinct values across the six fields.
     */
    private val paletteJ = object : ColorSet {
        override val base = Color(0xFFF5B92C)
        override val hover = Color(0xFFF5B92C)
        override val active = Color(0xFFF7E55D)
        override val muted = Color(0xFFF7E55D)
        override val border = Color(0xFFFEFCE7)
        override val text = Color(0xFFF7E55D)
    }

    private val paletteK = object : ColorSet {
        override val base = Color(0xFFFBF09E)
        override val hover = Color(0xFFFBF09E)
        override val active = Color(0xFFF5B92C)
        override val muted = Color(0xFFF5B92C)
        override val border = Color(0xFFFCF6C4)
        override val text = Color(0xFFF5B92C)
    }

    /**
     * This palette has four distinct values. muted differs from active and text, unlike most of
     * its neighbours, where those three fields match.
     */
    private val paletteL = object : ColorSet {
        override val base = Color(0xFFEEA12D)
        override val hover = Color(0xFFEEA12D)
        override val active = Color(0xFFF9EA79)
        override val muted = Color(0xFFFCF6C4)
        override val border = Color(0xFFFEFCE7)
        override val text = Color(0xFFF9EA79)
    }

    private val paletteM = object : ColorSet {
        override val base = Color(0xFFFCF6C4)
        override val hover = Color(0xFFFCF6C4)
        override val active = Color(0xFFEEA12D)
        override val muted = Color(0xFFEEA12D)
        override val border = Color(0xFFFBF09E)
        override val text = Color(0xFFEEA12D)
    }

    /**
     * Backs accentSecondaryVeryStrong. As in paletteL, muted is set apart from active and text,
     * and border is opaque white.
     */
    private val paletteN = object : ColorSet {
        override val base = Color(0xFFDC9511)
        override val hover = Color(0xFFDC9511)
        override val active = Color(0xFFFFF189)
        override val muted = Color(0xFFFEFCE7)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFF189)
    }

    private val paletteO = object : ColorSet {
        override val base = Color(0xFFFEFCE7)
        override val hover = Color(0xFFFEFCE7)
        override val active = Color(0xFF785C08)
        override val muted = Color(0xFF785C08)
        override val border = Color(0xFFFFF189)
        override val text = Color(0xFF785C08)
    }

    /**
     * Backs backgroundCanvas. base and border are opaque black, and text repeats muted.
     */
    private val paletteP = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFF2C2C2C)
        override val muted = Color(0xFF1C1C1C)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF1C1C1C)
    }

    private val paletteQ = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFFE5E5E5)
        override val active = Color(0xFF757575)
        override val muted = Color(0xFF616161)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF616161)
    }

    /**
     * Backs backgroundDisabled. Its hover is the lightest of its three distinct values.
     */
    private val paletteR = object : ColorSet {
        override val base = Color(0xFF2C2C2C)
        override val hover = Color(0xFFEEEEEE)
        override val active = Color(0xFF3A3A3A)
        override val muted = Color(0xFF3A3A3A)
        override val border = Color(0xFF2C2C2C)
        override val text = Color(0xFF3A3A3A)
    }

    private val paletteS = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFFFFEBEB)
        override val active = Color(0xFF680205)
        override val muted = Color(0xFF680205)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF680205)
    }

    private val paletteT = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFFE5F6FF)
        override val active = Color(0xFF003452)
        override val muted = Color(0xFF003452)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF003452)
    }

    /**
     * These six values match paletteUpperB, which backs borderDisabled, field for field. The two
     * are still separate objects: neither overrides equals, so == between them is false while
     * their fields compare equal pair by pair, and editing one leaves the other token unchanged.
     */
    private val paletteU = object : ColorSet {
        override val base = Color(0xFF2C2C2C)
        override val hover = Color(0xFFE5E5E5)
        override val active = Color(0xFF616161)
        override val muted = Color(0xFF3A3A3A)
        override val border = Color(0xFF2C2C2C)
        override val text = Color(0xFF3A3A3A)
    }

    private val paletteV = object : ColorSet {
        override val base = Color(0xFFEEEEEE)
        override val hover = Color(0xFF2C2C2C)
        override val active = Color(0xFFEEEEEE)
        override val muted = Color(0xFFEEEEEE)
        override val border = Color(0xFFEEEEEE)
        override val text = Color(0xFFEEEEEE)
    }

    private val paletteW = object : ColorSet {
        override val base = Color(0xFF1C1C1C)
        override val hover = Color(0xFFF4FBF7)
        override val active = Color(0xFF052211)
        override val muted = Color(0xFF052211)
        override val border = Color(0xFF1C1C1C)
        override val text = Color(0xFF052211)
    }

    private val paletteX = object : ColorSet {
        override val base = Color(0xFF2C2C2C)
        override val hover = Color(0xFFF5F5F5)
        override val active = Color(0xFF2C2C2C)
        override val muted = Color(0xFF2C2C2C)
        override val border = Color(0xFF2C2C2C)
        override val text = Color(0xFF2C2C2C)
    }

    private val paletteY = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFFFFFBF5)
        override val active = Color(0xFF33250B)
        override val muted = Color(0xFF33250B)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF33250B)
    }

    /**
     * Backs borderDefault. text carries a different value from hover, active and muted, which all
     * match.
     */
    private val paletteZ = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFF919191)
        override val active = Color(0xFF919191)
        override val muted = Color(0xFF919191)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF757575)
    }

    private val paletteUpperA = object : ColorSet {
        override val base = Color(0xFF1C1C1C)
        override val hover = Color(0xFFD1D1D1)
        override val active = Color(0xFF757575)
        override val muted = Color(0xFF616161)
        override val border = Color(0xFF1C1C1C)
        override val text = Color(0xFF616161)
    }

    private val paletteUpperB = object : ColorSet {
        override val base = Color(0xFF2C2C2C)
        override val hover = Color(0xFFE5E5E5)
        override val active = Color(0xFF616161)
        override val muted = Color(0xFF3A3A3A)
        override val border = Color(0xFF2C2C2C)
        override val text = Color(0xFF3A3A3A)
    }

    /**
     * Differs from paletteUpperB only in base and border. All four other fields are the same.
     */
    private val paletteUpperC = object : ColorSet {
        override val base = Color(0xFF1C1C1C)
        override val hover = Color(0xFFE5E5E5)
        override val active = Color(0xFF616161)
        override val muted = Color(0xFF3A3A3A)
        override val border = Color(0xFF1C1C1C)
        override val text = Color(0xFF3A3A3A)
    }

    /**
     * Backs borderStrong. base, hover and border match, and muted repeats text instead of active.
     */
    private val paletteUpperD = object : ColorSet {
        override val base = Color(0xFF616161)
        override val hover = Color(0xFF616161)
        override val active = Color(0xFFE5E5E5)
        override val muted = Color(0xFFD1D1D1)
        override val border = Color(0xFF616161)
        override val text = Color(0xFFD1D1D1)
    }

    private val paletteUpperE = object : ColorSet {
        override val base = Color(0xFF2C2C2C)
        override val hover = Color(0xFFEEEEEE)
        override val active = Color(0xFF3A3A3A)
        override val muted = Color(0xFF2C2C2C)
        override val border = Color(0xFF2C2C2C)
        override val text = Color(0xFF2C2C2C)
    }

    /**
     * All six fields hold one value, so every state a caller asks for resolves to the same Color.
     */
    private val paletteUpperF = object : ColorSet {
        override val base = Color(0xFF3A3A3A)
        override val hover = Color(0xFF3A3A3A)
        override val active = Color(0xFF3A3A3A)
        override val muted = Color(0xFF3A3A3A)
        override val border = Color(0xFF3A3A3A)
        override val text = Color(0xFF3A3A3A)
    }

    /**
     * A uniform palette backing brandJasmine. Any field returns the same opaque colour.
     */
    private val paletteUpperG = object : ColorSet {
        override val base = Color(0xFFFFCF74)
        override val hover = Color(0xFFFFCF74)
        override val active = Color(0xFFFFCF74)
        override val muted = Color(0xFFFFCF74)
        override val border = Color(0xFFFFCF74)
        override val text = Color(0xFFFFCF74)
    }

    /**
     * All six fields are opaque black. The values match paletteZ0, which backs black, but the two
     * are distinct instances.
     */
    private val paletteUpperH = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFF000000)
        override val active = Color(0xFF000000)
        override val muted = Color(0xFF000000)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF000000)
    }

    /**
     * Backs brandTomato with the same value in all six fields.
     */
    private val paletteUpperI = object : ColorSet {
        override val base = Color(0xFFFF3D43)
        override val hover = Color(0xFFFF3D43)
        override val active = Color(0xFFFF3D43)
        override val muted = Color(0xFFFF3D43)
        override val border = Color(0xFFFF3D43)
        override val text = Color(0xFFFF3D43)
    }

    /**
     * Backs foregroundDefault. It matches paletteF0, which backs foregroundOnDarkDefault, field
     * for field, so the two tokens read the same colours while remaining separate objects.
     */
    private val paletteUpperJ = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF3A3A3A)
        override val active = Color(0xFFF5F5F5)
        override val muted = Color(0xFFF5F5F5)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFF5F5F5)
    }

    /**
     * Backs foregroundDisabled. It matches paletteG0, which backs foregroundOnDarkDisabled, value
     * for value.
     */
    private val paletteUpperK = object : ColorSet {
        override val base = Color(0xFF1C1C1C)
        override val hover = Color(0xFFBDBDBD)
        override val active = Color(0xFF757575)
        override val muted = Color(0xFF757575)
        override val border = Color(0xFF1C1C1C)
        override val text = Color(0xFF757575)
    }

    private val paletteUpperL = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF2C2C2C)
        override val active = Color(0xFFEEEEEE)
        override val muted = Color(0xFFEEEEEE)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFEEEEEE)
    }

    /**
     * Backs foregroundErrorDefault. base and border are white, and active, muted and text share
     * one value that differs from hover.
     */
    private val paletteUpperM = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFE9161D)
        override val active = Color(0xFFFF3D43)
        override val muted = Color(0xFFFF3D43)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFF3D43)
    }

    /**
     * hover repeats muted and active repeats text, so this palette has three distinct values.
     * paletteUpperR, paletteUpperX and paletteC0 use the same arrangement.
     */
    private val paletteUpperN = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFF7A7E)
        override val active = Color(0xFFD40007)
        override val muted = Color(0xFFFF7A7E)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFD40007)
    }

    /**
     * text is deliberately separate from active and muted here. A change meant for all three
     * foreground fields must touch text as well.
     */
    private val paletteUpperO = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFD40007)
        override val active = Color(0xFFFF7A7E)
        override val muted = Color(0xFFFF7A7E)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFB2B2)
    }

    private val paletteUpperP = object : ColorSet {
        override val base = Color(0xFF919191)
        override val hover = Color(0xFF757575)
        override val active = Color(0xFFD1D1D1)
        override val muted = Color(0xFFD1D1D1)
        override val border = Color(0xFF919191)
        override val text = Color(0xFFD1D1D1)
    }

    private val paletteUpperQ = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF1C1C1C)
        override val active = Color(0xFF007CC2)
        override val muted = Color(0xFF007CC2)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF007CC2)
    }

    /**
     * Backs foregroundInfoReversed and follows the same pairing as paletteUpperN: hover equals
     * muted and active equals text.
     */
    private val paletteUpperR = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF0091E6)
        override val active = Color(0xFF004E7A)
        override val muted = Color(0xFF0091E6)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF004E7A)
    }

    /**
     * Backs foregroundInfoStrong. Like paletteUpperO, its text differs from the shared active and
     * muted value.
     */
    private val paletteUpperS = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF2C2C2C)
        override val active = Color(0xFF0091E6)
        override val muted = Color(0xFF0091E6)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF80D0FF)
    }

    /**
     * Black everywhere except hover, which is white. paletteK0 and paletteQ0 hold exactly these
     * six values as separate objects.
     */
    private val paletteUpperT = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFF000000)
        override val muted = Color(0xFF000000)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF000000)
    }

    private val paletteUpperU = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF1C1C1C)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFFFFF)
    }

    /**
     * Backs foregroundSubtle. It matches paletteI0, which backs foregroundOnDarkSubtle, field for
     * field.
     */
    private val paletteUpperV = object : ColorSet {
        override val base = Color(0xFFF5F5F5)
        override val hover = Color(0xFF616161)
        override val active = Color(0xFFE5E5E5)
        override val muted = Color(0xFFE5E5E5)
        override val border = Color(0xFFF5F5F5)
        override val text = Color(0xFFE5E5E5)
    }

    private val paletteUpperW = object : ColorSet {
        override val base = Color(0xFFF5F5F5)
        override val hover = Color(0xFF138645)
        override val active = Color(0xFF5DC389)
        override val muted = Color(0xFF5DC389)
        override val border = Color(0xFFF5F5F5)
        override val text = Color(0xFF5DC389)
    }

    /**
     * Backs foregroundSuccessReversed. hover equals muted, and active equals text.
     */
    private val paletteUpperX = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFA3DDBC)
        override val active = Color(0xFF11763D)
        override val muted = Color(0xFFA3DDBC)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF11763D)
    }

    private val paletteUpperY = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF11763D)
        override val active = Color(0xFFA3DDBC)
        override val muted = Color(0xFFA3DDBC)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFA3DDBC)
    }

    /**
     * Backs foregroundWarningDefault. It matches paletteV0, which backs warningDefault, so the two
     * tokens read the same colours through different objects.
     */
    private val paletteUpperZ = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFB38327)
        override val active = Color(0xFFFFCF74)
        override val muted = Color(0xFFFFCF74)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFCF74)
    }

    /**
     * Backs foregroundWarningEmphasis. Every field except base and border holds one value, and
     * paletteY0, which backs warningSubtle, holds the same six.
     */
    private val paletteA0 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFBB38)
        override val active = Color(0xFFFFBB38)
        override val muted = Color(0xFFFFBB38)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFBB38)
    }

    /**
     * Backs foregroundWarningMuted. It matches paletteW0, which backs warningMuted.
     */
    private val paletteB0 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFCF74)
        override val active = Color(0xFFB38327)
        override val muted = Color(0xFFB38327)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFB38327)
    }

    private val paletteC0 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFE4AF)
        override val active = Color(0xFF664B16)
        override val muted = Color(0xFFFFE4AF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFF664B16)
    }

    /**
     * Backs foregroundWarningStrong. It matches paletteX0, which backs warningStrong.
     */
    private val paletteD0 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF664B16)
        override val active = Color(0xFFFFE4AF)
        override val muted = Color(0xFFFFE4AF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFE4AF)
    }

    /**
     * Backs foregroundWarningSubtle. Unlike the other warning palettes, its base and border are
     * grey rather than white.
     */
    private val paletteE0 = object : ColorSet {
        override val base = Color(0xFF919191)
        override val hover = Color(0xFFFFE4AF)
        override val active = Color(0xFFB38327)
        override val muted = Color(0xFFB38327)
        override val border = Color(0xFF919191)
        override val text = Color(0xFFB38327)
    }

    private val paletteF0 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF3A3A3A)
        override val active = Color(0xFFF5F5F5)
        override val muted = Color(0xFFF5F5F5)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFF5F5F5)
    }

    private val paletteG0 = object : ColorSet {
        override val base = Color(0xFF1C1C1C)
        override val hover = Color(0xFFBDBDBD)
        override val active = Color(0xFF757575)
        override val muted = Color(0xFF757575)
        override val border = Color(0xFF1C1C1C)
        override val text = Color(0xFF757575)
    }

    /**
     * Backs foregroundOnDarkMuted with one value in all six fields.
     */
    private val paletteH0 = object : ColorSet {
        override val base = Color(0xFFE5E5E5)
        override val hover = Color(0xFFE5E5E5)
        override val active = Color(0xFFE5E5E5)
        override val muted = Color(0xFFE5E5E5)
        override val border = Color(0xFFE5E5E5)
        override val text = Color(0xFFE5E5E5)
    }

    private val paletteI0 = object : ColorSet {
        override val base = Color(0xFFF5F5F5)
        override val hover = Color(0xFF616161)
        override val active = Color(0xFFE5E5E5)
        override val muted = Color(0xFFE5E5E5)
        override val border = Color(0xFFF5F5F5)
        override val text = Color(0xFFE5E5E5)
    }

    private val paletteJ0 = object : ColorSet {
        override val base = Color(0xFF2C2C2C)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFF2C2C2C)
        override val text = Color(0xFFFFFFFF)
    }

    /**
     * Backs onAccentDefault. It repeats the black-with-white-hover layout of paletteUpperT.
     */
    private val paletteK0 = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFF000000)
        override val muted = Color(0xFF000000)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF000000)
    }

    private val paletteL0 = object : ColorSet {
        override val base = Color(0xFF3A3A3A)
        override val hover = Color(0xFF000000)
        override val active = Color(0xFF1C1C1C)
        override val muted = Color(0xFF1C1C1C)
        override val border = Color(0xFF3A3A3A)
        override val text = Color(0xFF1C1C1C)
    }

    private val paletteM0 = object : ColorSet {
        override val base = Color(0xFF919191)
        override val hover = Color(0xFF2C2C2C)
        override val active = Color(0xFF2C2C2C)
        override val muted = Color(0xFF2C2C2C)
        override val border = Color(0xFF919191)
        override val text = Color(0xFF2C2C2C)
    }

    /**
     * Every field is opaque white except border, which is the only entry that changes.
     */
    private val paletteN0 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFFF5E040)
        override val text = Color(0xFFFFFFFF)
    }

    /**
     * A uniform palette backing onAccentSecondaryDisabled.
     */
    private val paletteO0 = object : ColorSet {
        override val base = Color(0xFFF5B92C)
        override val hover = Color(0xFFF5B92C)
        override val active = Color(0xFFF5B92C)
        override val muted = Color(0xFFF5B92C)
        override val border = Color(0xFFF5B92C)
        override val text = Color(0xFFF5B92C)
    }

    /**
     * A uniform palette backing onAccentSecondaryMuted.
     */
    private val paletteP0 = object : ColorSet {
        override val base = Color(0xFFEEA12D)
        override val hover = Color(0xFFEEA12D)
        override val active = Color(0xFFEEA12D)
        override val muted = Color(0xFFEEA12D)
        override val border = Color(0xFFEEA12D)
        override val text = Color(0xFFEEA12D)
    }

    private val paletteQ0 = object : ColorSet {
        override val base = Color(0xFF000000)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFF000000)
        override val muted = Color(0xFF000000)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF000000)
    }

    private val paletteR0 = object : ColorSet {
        // The alpha byte E5 is 229, and 229 / 255 gives an alpha of about 0.90 on black, so this
        // is partly see-through. hover is the only opaque field, with alpha byte FF.
        override val base = Color(0xE5000000)
        override val hover = Color(0xFF1C1C1C)
        override val active = Color(0xE5000000)
        override val muted = Color(0xE5000000)
        override val border = Color(0xE5000000)
        override val text = Color(0xE5000000)
    }

    private val paletteS0 = object : ColorSet {
        // Alpha byte CC is 204, and 204 / 255 = 0.80. All six fields of this scrimStrong palette
        // share that translucent black.
        override val base = Color(0xCC000000)
        override val hover = Color(0xCC000000)
        override val active = Color(0xCC000000)
        override val muted = Color(0xCC000000)
        override val border = Color(0xCC000000)
        override val text = Color(0xCC000000)
    }

    private val paletteT0 = object : ColorSet {
        // Alpha byte 99 is 153, and 153 / 255 = 0.60. That makes this scrimSubtle palette the most
        // transparent of the three scrim palettes.
        override val base = Color(0x99000000)
        override val hover = Color(0x99000000)
        override val active = Color(0x99000000)
        override val muted = Color(0x99000000)
        override val border = Color(0x99000000)
        override val text = Color(0x99000000)
    }

    private val paletteU0 = object : ColorSet {
        // Backs shadowDefault. Its values are opaque, so the token itself carries no transparency.
        override val base = Color(0xFFE5E5E5)
        override val hover = Color(0xFF3A3A3A)
        override val active = Color(0xFFEEEEEE)
        override val muted = Color(0xFFEEEEEE)
        override val border = Color(0xFFE5E5E5)
        override val text = Color(0xFFEEEEEE)
    }

    private val paletteV0 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFB38327)
        override val active = Color(0xFFFFCF74)
        override val muted = Color(0xFFFFCF74)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFCF74)
    }

    private val paletteW0 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFCF74)
        override val active = Color(0xFFB38327)
        override val muted = Color(0xFFB38327)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFB38327)
    }

    private val paletteX0 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFF664B16)
        override val active = Color(0xFFFFE4AF)
        override val muted = Color(0xFFFFE4AF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFE4AF)
    }

    private val paletteY0 = object : ColorSet {
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFBB38)
        override val active = Color(0xFFFFBB38)
        override val muted = Color(0xFFFFBB38)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFBB38)
    }

    private val paletteZ0 = object : ColorSet {
        // Backs black. All six fields are opaque black, the same values as paletteUpperH.
        override val base = Color(0xFF000000)
        override val hover = Color(0xFF000000)
        override val active = Color(0xFF000000)
        override val muted = Color(0xFF000000)
        override val border = Color(0xFF000000)
        override val text = Color(0xFF000000)
    }

    // Fully transparent white
    private val paletteUpperA0 = object : ColorSet {
        // 0x00FFFFFF fits in an Int, so Compose's Color(Int) overload is chosen here instead of
        // the Long overload used elsewhere. Both read the bits as alpha, red, green and blue, so
        // the alpha byte stays 00.
        override val base = Color(0x00FFFFFF)
        override val hover = Color(0x00FFFFFF)
        override val active = Color(0x00FFFFFF)
        override val muted = Color(0x00FFFFFF)
        override val border = Color(0x00FFFFFF)
        override val text = Color(0x00FFFFFF)
    }

    private val paletteUpperB0 = object : ColorSet {
        // Backs white. All six fields are opaque white.
        override val base = Color(0xFFFFFFFF)
        override val hover = Color(0xFFFFFFFF)
        override val active = Color(0xFFFFFFFF)
        override val muted = Color(0xFFFFFFFF)
        override val border = Color(0xFFFFFFFF)
        override val text = Color(0xFFFFFFFF)
    }

    /**
     * Each getter has no backing field and returns the stored palette on every call. Two reads of
     * backgroundReversed are therefore the same instance, and pointing a token at a different
     * palette means changing only this one reference.
     */
    override val backgroundReversed: ColorSet
        get() = paletteV

    override val onAccentDefault: ColorSet
        get() = paletteK0

    override val backgroundMuted: ColorSet
        get() = paletteU

    /**
     * foregroundDefault and foregroundOnDarkDefault (below) return different objects that carry
     * identical colours.
     */
    override val foregroundDefault: ColorSet
        get() = paletteUpperJ

    override val onAccentSecondaryMuted: ColorSet
        get() = paletteP0

    /**
     * brandDefault gives the same Color for every state, because its palette is uniform.
     */
    override val brandDefault: ColorSet
        get() = paletteUpperF

    override val foregroundInfoStrong: ColorSet
        get() = paletteUpperS

    override val foregroundOnDarkMuted: ColorSet
        get() = paletteH0

    override val foregroundOnDarkSubtle: ColorSet
        get() = paletteI0

    override val backgroundDiffused: ColorSet
        get() = paletteQ

    override val backgroundDisabled: ColorSet
        get() = paletteR

    override val accentSecondaryStrong: ColorSet
        get() = paletteL

    override val warningMuted: ColorSet
        get() = paletteW0

    override val onAccentSecondaryDisabled: ColorSet
        get() = paletteO0

    /**
     * foregroundReversed, onAccentDefault and onBrandDefault resolve to three separate objects
     * with identical field values.
     */
    override val foregroundReversed: ColorSet
        get() = paletteUpperT

    override val brandTomato: ColorSet
        get() = paletteUpperI

    override val backgroundWarningDefault: ColorSet
        get() = paletteY

    override val onBrandDefault: ColorSet
        get() = paletteQ0

    override val foregroundWarningDefault: ColorSet
        get() = paletteUpperZ

    override val accentSecondaryVerySubtle: ColorSet
        get() = paletteO

    override val accentStrong: ColorSet
        get() = paletteE

    override val foregroundErrorReversed: ColorSet
        get() = paletteUpperN

    /**
     * scrimSubtle resolves to alpha 0.60 black in every field.
     */
    override val scrimSubtle: ColorSet
        get() = paletteT0

    override val warningDefault: ColorSet
        get() = paletteV0

    override val accentVeryStrong: ColorSet
        get() = paletteG

    override val borderDefault: ColorSet
        get() = paletteZ

    override val onAccentAlt: ColorSet
        get() = paletteJ0

    /**
     * black and brandRoyalBlue return separate palettes whose six fields are all opaque black.
     */
    override val black: ColorSet
        get() = paletteZ0

    override val onAccentMuted: ColorSet
        get() = paletteM0

    override val accentSecondaryDefault: ColorSet
        get() = paletteI

    override val accentSecondarySubtle: ColorSet
        get() = paletteM

    override val backgroundInfoDefault: ColorSet
        get() = paletteT

    override val backgroundSurface: ColorSet
        get() = paletteX

    override val borderStrong: ColorSet
        get() = paletteUpperD

    override val foregroundSuccessDefault: ColorSet
        get() = paletteUpperW

    override val foregroundSuccessStrong: ColorSet
        get() = paletteUpperY

    override val foregroundWarningEmphasis: ColorSet
        get() = paletteA0

    override val foregroundSubtle: ColorSet
        get() = paletteUpperV

    override val borderSubtle: ColorSet
        get() = paletteUpperE

    override val onAccentDisabled: ColorSet
        get() = paletteL0

    override val foregroundEmphasis: ColorSet
        get() = paletteUpperL

    override val backgroundCanvas: ColorSet
        get() = paletteP

    override val foregroundErrorStrong: ColorSet
        get() = paletteUpperO

    override val foregroundWarningReversed: ColorSet
        get() = paletteC0

    override val warningStrong: ColorSet
        get() = paletteX0

    override val brandRoyalBlue: ColorSet
        get() = paletteUpperH

    override val borderDiffused: ColorSet
        get() = paletteUpperA

    /**
     * scrimDefault is translucent in five fields, but its hover is opaque.
     */
    override val scrimDefault: ColorSet
        get() = paletteR0

    override val accentSecondaryMuted: ColorSet
        get() = paletteK

    override val foregroundOnDarkDisabled: ColorSet
        get() = paletteG0

    override val foregroundWarningSubtle: ColorSet
        get() = paletteE0

    override val accentVerySubtle: ColorSet
        get() = paletteH

    override val warningSubtle: ColorSet
        get() = paletteY0

    override val accentSecondaryVeryStrong: ColorSet
        get() = paletteN

    override val shadowDefault: ColorSet
        get() = paletteU0

    /**
     * scrimStrong resolves to alpha 0.80 black in every field.
     */
    override val scrimStrong: ColorSet
        get() = paletteS0

    override val accentEmphasis: ColorSet
        get() = paletteC

    override val brandJasmine: ColorSet
        get() = paletteUpperG

    override val foregroundInfoReversed: ColorSet
        get() = paletteUpperR

    override val foregroundWarningMuted: ColorSet
        get() = paletteB0

    override val foregroundSuccessReversed: ColorSet
        get() = paletteUpperX

    override val backgroundErrorDefault: ColorSet
        get() = paletteS

    override val backgroundSuccessDefault: ColorSet
        get() = paletteW

    override val foregroundInfoDefault: ColorSet
        get() = paletteUpperQ

    override val accentDefault: ColorSet
        get() = paletteB

    /**
     * borderDisabled and backgroundMuted carry identical values through separate palettes.
     */
    override val borderDisabled: ColorSet
        get() = paletteUpperB

    override val accentSubtle: ColorSet
        get() = paletteF

    override val accentMuted: ColorSet
        get() = paletteD

    override val onAccentSecondaryDefault: ColorSet
        get() = paletteN0

    override val foregroundWarningStrong: ColorSet
        get() = paletteD0

    override val foregroundErrorDefault: ColorSet
        get() = paletteUpperM

    override val foregroundDisabled: ColorSet
        get() = paletteUpperK

    override val foregroundStrong: ColorSet
        get() = paletteUpperU

    override val accentSecondaryEmphasis: ColorSet
        get() = paletteJ

    override val borderMuted: ColorSet
        get() = paletteUpperC

    /**
     * white is opaque white in all six fields, whereas transparent (next) has the same white
     * channels with zero alpha.
     */
    override val white: ColorSet
        get() = paletteUpperB0

    /**
     * transparent keeps an alpha of 0 in every field.
     */
    override val transparent: ColorSet
        get() = paletteUpperA0

    override val foregroundOnDarkDefault: ColorSet
        get() = paletteF0

    /**
     * foregroundExtraSubtle is the last token. Its palette shares base, hover and border, and
     * repeats one value in active, muted and text.
     */
    override val foregroundExtraSubtle: ColorSet
        get() = paletteUpperP
}
