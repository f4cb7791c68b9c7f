/*
 * Lets any object describe a button by a style key, title and optional action data, and converts
 * the key into a SollatraButtonType that ButtonFactory uses to style the button.
 */
package app.sollatra.button

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.widget.button.SollatraButtonType

/**
 * Maps a style key to a SollatraButtonType. The key getters are overridable defaults backed by
 * ButtonStyleNames.
 */
interface SollatraButtonStyle {

    fun getStyleKey(): String

    fun getTitle(): String

    fun getActionViewData(): ActionViewData?

    fun toButtonType(): SollatraButtonType {
        // Branches are compared in order with case-sensitive string equality, so "primaryOutline"
        // gives PRIMARY_OUTLINED and "Primary" gives UNKNOWN; if an override returns the same key
        // for two types, the earlier branch wins.
        val styleKey = getStyleKey()
        return when (styleKey) {
            getPrimaryKey() -> SollatraButtonType.PRIMARY
            getPrimaryOutlineKey() -> SollatraButtonType.PRIMARY_OUTLINED
            getSecondaryKey() -> SollatraButtonType.SECONDARY
            getSecondaryOutlineKey() -> SollatraButtonType.SECONDARY_OUTLINED
            else -> SollatraButtonType.UNKNOWN
        }
    }

    /**
     * Implementations may override these to use other key strings; toButtonType then matches
     * against the overrides.
     */
    fun getPrimaryKey(): String = ButtonStyleNames.getPrimaryKey()

    fun getSecondaryKey(): String = ButtonStyleNames.getSecondaryKey()

    fun getPrimaryOutlineKey(): String = ButtonStyleNames.getPrimaryOutlineKey()

    fun getSecondaryOutlineKey(): String = ButtonStyleNames.getSecondaryOutlineKey()

    companion object ButtonStyleNames {
        private const val PRIMARY_KEY = "primary"
        private const val SECONDARY_KEY = "secondary"
        private const val PRIMARY_OUTLINE_KEY = "primaryOutline"
        private const val SECONDARY_OUTLINE_KEY = "secondaryOutline"

        fun getPrimaryKey(): String = PRIMARY_KEY

        fun getSecondaryKey(): String = SECONDARY_KEY

        fun getPrimaryOutlineKey(): String = PRIMARY_OUTLINE_KEY

        fun getSecondaryOutlineKey(): String = SECONDARY_OUTLINE_KEY
    }
}
