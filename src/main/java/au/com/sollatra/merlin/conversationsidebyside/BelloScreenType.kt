/*
 * Enumerates the screen kinds BelloScreenViewModel tracks, including three foldable postures.
 */
package au.com.sollatra.merlin.conversationsidebyside

enum class BelloScreenType {
    TABLET,
    PHONE,
    FOLD_FLAT,
    FOLD_HALF_OPENED,
    FOLD_CLOSED
}
