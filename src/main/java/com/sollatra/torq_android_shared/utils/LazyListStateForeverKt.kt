package com.sollatra.torq_android_shared.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable

// In-memory scroll positions, keyed by list key, kept after a list leaves the composition
private val savedStates = mutableMapOf<String, SavedLazyListState?>()

/**
 * The next list created under key then starts from its initial index and offset.
 */
fun removeSavedState(key: String){
    savedStates.remove(key)
}

/**
 * Remembers a LazyListState whose scroll position is kept after it leaves the composition.
 *
 * `rememberSaveable` persists the state via the saved instance state; when the composable
 * is disposed, the scroll position is stored under [key] and restored on the next creation.
 *
 * @param key Unique identifier for the stored scroll position.
 * @param initialFirstVisibleItemIndex Default first visible item index if no saved state is found.
 * @param initialFirstVisibleItemScrollOffset Default scroll offset if no saved state is found.
 * @return A LazyListState that retains its state.
 */
@Composable
fun rememberForeverLazyListState(
    key: String,
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0,
): LazyListState {
    // A position restored from saved instance state takes priority; the in-memory map is read only
    // when nothing was restored.
    val state = rememberSaveable(
        saver = LazyListState.Saver
    ) {
        createLazyListState(key, initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)
    }

    // Keyed on Unit, so onDispose stores under the key value held when the list entered the
    // composition.
    DisposableEffect(Unit) {
        // The position is written only on dispose and kept in memory only, so it is lost when the
        // process dies.
        onDispose {
            // Store the current scroll position under the key
            savedStates[key] = SavedLazyListState(
                firstVisibleItemIndex = state.firstVisibleItemIndex,
                firstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
            )
        }
    }

    return state
}

/**
 * Retrieves saved LazyListState if available, otherwise creates a new one.
 */
private fun createLazyListState(
    key: String,
    initialFirstVisibleItemIndex: Int,
    initialFirstVisibleItemScrollOffset: Int,
): LazyListState {
    // A missing key and a null entry both fall back to the initial values.
    val savedState = savedStates[key]
    return LazyListState(
        firstVisibleItemIndex = savedState?.firstVisibleItemIndex ?: initialFirstVisibleItemIndex,
        firstVisibleItemScrollOffset = savedState?.firstVisibleItemScrollOffset ?: initialFirstVisibleItemScrollOffset
    )
}
