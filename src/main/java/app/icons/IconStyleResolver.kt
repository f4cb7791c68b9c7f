/*
 * Maps an icon variant and a requested size to pixel sizes and colour tokens, and flags icons that
 * keep their own colours. Its only state is the variant given at construction, so every result
 * depends on that variant and the arguments. A null variant yields zero sizes and the unspecified
 * token.
 */
package app.icons

import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.icons.IconsVariant

class IconStyleResolver(private val variant: IconsVariant?) {

    /**
     * Outer box side for badge variants: SMALL gives 32 and any other size, null included, gives
     * 48. NORMAL gets 0.
     */
    fun badgeSize(size: SizeTranslate?): Float {
        return if (variant == IconsVariant.BADGE || variant == IconsVariant.BADGE_NEUTRAL) {
            when (size) {
                SizeTranslate.SMALL -> 32f
                else -> 48f
            }
        } else {
            0f
        }
    }

    /**
     * These values equal the gap around a centred icon: (32 − 16) / 2 = 8 for SMALL and (48 − 24)
     * / 2 = 12 otherwise.
     */
    fun badgePadding(size: SizeTranslate? = null): Float {
        return if (variant == IconsVariant.BADGE || variant == IconsVariant.BADGE_NEUTRAL) {
            when (size) {
                SizeTranslate.SMALL -> 8f // TODO: Fix this for sizes
                else -> 12f
            }
        } else {
            0f
        }
    }

    fun getForegroundToken(source: IconDirectory): String {
        // The full-colour check runs first, so those icons get the unspecified token whatever the
        // variant.
        return if (isFullColour(source)) {
            ColorDictionary.UNSPECIFIED.token // Default colour for full colour icons
        } else {
            when (variant) {
                IconsVariant.NORMAL -> "foregroundsubtle"
                IconsVariant.BADGE -> "accentverystrong"
                IconsVariant.BADGE_NEUTRAL -> "foregrounddefault"
                else -> ColorDictionary.UNSPECIFIED.token
            }
        }
    }

    /**
     * Recomputed on every read; NORMAL and null variants get the unspecified token.
     */
    val backgroundToken: String
        get() {
            return when (variant) {
                IconsVariant.BADGE -> "accentverysubtle"
                IconsVariant.BADGE_NEUTRAL -> "backgroundsurface"
                else -> ColorDictionary.UNSPECIFIED.token
            }
        }

    fun iconSize(size: SizeTranslate?): Float {
        // For NORMAL, a null or unlisted size falls back to 24, like MEDIUM; badge variants only
        // tell SMALL (16) apart from everything else (24).
        return if (variant == IconsVariant.NORMAL) {
            when (size) {
                SizeTranslate.SMALL -> 16f
                SizeTranslate.MEDIUM -> 24f
                SizeTranslate.EXTRA_SMALL -> 12f
                else -> 24f
            }
        } else if (variant == IconsVariant.BADGE || variant == IconsVariant.BADGE_NEUTRAL) {
            when (size) {
                SizeTranslate.SMALL -> 16f
                else -> 24f
            }
        } else 0f
    }

    /**
     * Any directory entry not listed here returns false.
     */
    fun isFullColour(source: IconDirectory): Boolean {
        return when (source) {
            IconDirectory.SOCIAL_MEDIA_INSTAGRAM_COLOUR -> true
            IconDirectory.SOCIAL_MEDIA_FACEBOOK_COLOUR -> true
            IconDirectory.SOCIAL_MEDIA_LINKEDIN_COLOUR -> true
            IconDirectory.SOCIAL_MEDIA_TWITTER_COLOUR -> true
            IconDirectory.SOCIAL_MEDIA_YOUTUBE_COLOUR -> true
            IconDirectory.VIDEO_PLAY -> true
            else -> false
        }
    }
}
