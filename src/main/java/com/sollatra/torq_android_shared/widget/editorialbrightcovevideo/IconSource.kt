package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Sealed, so a when over IconSource can be exhaustive.
 */
sealed class IconSource {

    /**
     * Use an actual [ImageVector] object as an icon source.
     *
     * @property imageVector The actual [ImageVector] to load into the destination.
     * @property description The accessibility description of the image.
     */
    data class ImageVectorIcon(
        val imageVector: ImageVector,
        val description: TextSource?
    ) : IconSource() {
        /**
         * Prints the prefix ImageVector instead of the class name that the data class default
         * would use.
         */
        override fun toString(): String =
            "ImageVector(imageVector=$imageVector, description=$description)"
    }

    /**
     * Icon source whose properties are not available; reading any of them throws.
     */
    class UnavailableIconSource protected constructor() : IconSource() {
        val description: TextSource?
            get() = throw NullPointerException()

        val count: Int
            get() = throw NullPointerException()
    }
}
