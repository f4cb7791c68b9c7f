/*
 * Keeps a bounded, time-limited list of ad view instances, with a coroutine mutex wrapped around
 * every read and write so that lookups, saves and purges never interleave. Callers find entries
 * with a matcher predicate, and the first match wins. Lookups never return an entry that is older
 * than the duration or whose instance has a non-null error. saveIfAbsent replaces such a stale
 * match, while purgeExpired drops only expired entries. New entries are stamped with the clock's
 * time and refused when the list is full or already holds an equal instance.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import logging.Logger
import kotlin.time.Clock

@OptIn(kotlin.time.ExperimentalTime::class)
class FuseAdViewInstanceCache<V, I : FuseBaseAdViewInstance<V>> constructor(private val maxSize: Int = 20, private val duration: Duration = defaultDuration, private val clock: Clock = Clock.System) {
    private val mutex = Mutex()
    /**
     * Kept in insertion order, so an older matching entry shadows any later one in lookups.
     */
    private val items = mutableListOf<CacheItem<V, I>>()

    // Nullable variant: null falls back to the default size and duration
    constructor(
        maxSize: Int?,
        duration: Duration?,
    ) : this(maxSize = maxSize ?: 20, duration = duration ?: defaultDuration)

    private fun describeCache() = "<${items.joinToString(", ") { it.instance.instanceId }}>"

    fun interface InstanceMatcher<V, I : FuseBaseAdViewInstance<V>> {
        fun matches(instance: I): Boolean
    }

    /**
     * With remove set, the first match is dropped even when it is expired or errored, and null is
     * then returned. Without remove, stale entries stay in the list until purgeExpired or
     * saveIfAbsent removes them.
     */
    private suspend fun findInstance(matcher: InstanceMatcher<V, I>, remove: Boolean): I? =
        mutex.withLock {
            val item = items.find { matcher.matches(it.instance) }
            if (item != null && remove) {
                items.remove(item)
                Logger.log("[Preload cache] Removed ${item.instance.instanceId}")
                Logger.log("[Preload cache] ${describeCache()}")
            }
            item
                ?.takeIf { !it.isExpired(clock, duration) && it.instance.error == null }
                ?.instance
        }

    suspend fun getInstance(matcher: InstanceMatcher<V, I>): I? = findInstance(matcher, remove = false)

    suspend fun removeInstance(matcher: InstanceMatcher<V, I>): I? = findInstance(matcher, remove = true)

    internal suspend fun purgeExpired() {
        mutex.withLock {
            if (items.removeAll { it.isExpired(clock, duration) }) {
                Logger.log("[Preload cache] Purged expired items")
                Logger.log("[Preload cache] ${describeCache()}")
            }
        }
    }

    /**
     * Returns false when a fresh match exists, the list is full, the builder yields null, or an
     * equal instance is already stored. The builder runs only when there is room, and removing a
     * stale match first can free that room.
     */
    suspend fun saveIfAbsent(matcher: InstanceMatcher<V, I>, instanceBuilder: () -> I?): Boolean = mutex.withLock {
        val existing = items.find { matcher.matches(it.instance) }
        if (existing != null) {
            val isExpired = existing.isExpired(clock, duration)
            val hasLoadError = existing.instance.error != null
            if (isExpired || hasLoadError) {
                items.remove(existing)
                Logger.log("[Preload cache] Removed stale instance ${existing.instance.instanceId} (expired=$isExpired, loadError=$hasLoadError)")
            } else {
                Logger.log("[Preload cache] Instance already exists: ${existing.instance.instanceId}")
                return@withLock false
            }
        }
        (if (items.size < maxSize) instanceBuilder() else null)
            ?.takeUnless { items.any { item -> item.instance == it } }
            ?.let { CacheItem<V, I>(clock.now(), it) }
            ?.let { items.add(it); Logger.log("[Preload cache] Added ${it.instance.instanceId}"); Logger.log("[Preload cache] ${describeCache()}") }
            ?.let { true }
        ?: false
    }

    /**
     * Skips the matcher check, so the new entry can sit alongside a matching stale one.
     */
    suspend fun saveInstance(instanceBuilder: () -> I?): Boolean = mutex.withLock {
        (if (items.size < maxSize) instanceBuilder() else null)
            ?.takeUnless { items.any { item -> item.instance == it } }
            ?.let { CacheItem<V, I>(clock.now(), it) }
            ?.let { items.add(it); Logger.log("[Preload cache] Added ${it.instance.instanceId}"); Logger.log("[Preload cache] ${describeCache()}") }
            ?.let { true }
        ?: false
    }

    private data class CacheItem<V, I : FuseBaseAdViewInstance<V>>(
        private val timestamp: Instant,
        val instance: I,
    ) {
        /**
         * Uses a strict comparison: an item saved at time t with the one-hour default still counts
         * as valid at exactly t plus one hour.
         */
        fun isExpired(clock: Clock, duration: Duration) =
            clock.now() - timestamp > duration
    }

    companion object {
        private val defaultDuration = 1.toDuration(DurationUnit.HOURS)
    }
}
