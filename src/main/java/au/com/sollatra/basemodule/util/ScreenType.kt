/*
 * Names four screen layouts and maps each one-to-one onto the BelloScreenType constant with the
 * same name.
 */
package au.com.sollatra.basemodule.util

import au.com.sollatra.merlin.conversationsidebyside.BelloScreenType

enum class ScreenType {
    TABLET,
    PHONE,
    FOLD_FLAT,
    FOLD_HALF_OPENED;

    /**
     * The exhaustive when requires a branch for any new constant.
     */
    fun toBelloScreenType(): BelloScreenType {
        return when (this) {
            TABLET -> BelloScreenType.TABLET
            PHONE -> BelloScreenType.PHONE
            FOLD_FLAT -> BelloScreenType.FOLD_FLAT
            FOLD_HALF_OPENED -> BelloScreenType.FOLD_HALF_OPENED
        }
    }
}
