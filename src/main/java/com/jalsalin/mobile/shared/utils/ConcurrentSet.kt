/*
 * Keeps a set behind a coroutine mutex, so suspending callers add, remove, clear and read it one
 * at a time.
 */
package com.jalsalin.mobile.shared.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ConcurrentSet<T> {
    private val mutex = Mutex()
    private val items = mutableSetOf<T>()

    suspend fun add(item: T) = mutex.withLock { items.add(item) }

    suspend fun clear() = mutex.withLock { items.clear() }

    suspend fun remove(item: T) = mutex.withLock { items.remove(item) }

    /**
     * The copy is made under the lock, so later changes to the set do not affect the returned
     * list.
     */
    suspend fun snapshot(): List<T> = mutex.withLock { items.toList() }
}
