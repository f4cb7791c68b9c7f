package com.sollatra.torq_android_shared.utils

/**
 * A list's scroll position as rememberForeverLazyListState stores it when the list leaves the
 * composition.
 */
internal data class SavedLazyListState(
    val firstVisibleItemIndex: Int,
    val firstVisibleItemScrollOffset: Int
)
