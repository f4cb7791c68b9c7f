/*
 * Provides a remembered state list that survives configuration change and process death by saving
 * it as a plain list; the saver checks that elements can be saved before writing and casts back on
 * restore.
 */
package com.sollatra.torq_android_shared.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

/**
 * Creates a [SnapshotStateList] that is remembered across compositions and is saved/restored in
 * case of process death.
 */
@Composable
fun <T> rememberMutableStateListOf(vararg elements: T): SnapshotStateList<T> = rememberSaveable(
    saver = listSaver(
        save = { stateList -> saveStateList(this, stateList) },
        restore = { list -> restoreStateList(list) },
    ),
) {
    createSnapshotStateList(elements)
}

private fun <T> saveStateList(scope: SaverScope, stateList: SnapshotStateList<T>): List<Any?> {
    if (stateList.isNotEmpty()) {
        val firstItem = stateList.firstOrNull { it != null && it != Unit }
        // Only the first element that is neither null nor Unit is checked; if the saver scope
        // can't save it, saving throws instead of writing the list.
        if (firstItem != null && !scope.canBeSaved(firstItem)) {
            throw IllegalStateException("${firstItem::class} cannot be saved.")
        }
    }
    return stateList.toList()
}

/**
 * The cast is unchecked and relies on the saved list having come from saveStateList for the same
 * element type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> restoreStateList(list: List<Any?>): SnapshotStateList<T> =
    (list as List<T>).toMutableStateList()

private fun <T> createSnapshotStateList(elements: Array<out T>): SnapshotStateList<T> =
    elements.toMutableList().toMutableStateList()
