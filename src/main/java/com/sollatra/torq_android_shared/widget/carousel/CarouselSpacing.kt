package com.sollatra.torq_android_shared.widget.carousel

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

/**
 * The carousel's spacing in dp: the gap between two cards, and the space between the header and
 * the cards (tighter for the search-category carousel).
 */
class CarouselSpacing {
    fun rowGap(size: SizeTranslate): Float = when (size) {
        SizeTranslate.LARGE -> 24f
        SizeTranslate.MEDIUM -> 16f
        else -> 12f
    }

    fun verticalSpacing(size: SizeTranslate, isSearchCategory: Boolean): Float = when {
        isSearchCategory -> 8f
        size == SizeTranslate.LARGE -> 16f
        else -> 12f
    }
}
