package com.jalsalin.mobile.shared.ui

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Gives every ad instance of a zone its own id: the zone id with a running index, so events and
 * the debug menu can tell the instances of one zone apart.
 */
interface IdGenerator {
    /** 1 for a zone's first instance, then 2, 3 and so on. */
    fun nextIndex(zoneId: String): Int

    fun generateId(zoneId: String, index: Int): String

    companion object {
        private val shared: IdGenerator by lazy { CountingIdGenerator() }

        /** The process-wide generator, so indices keep counting across views. */
        fun create(): IdGenerator = shared
    }
}

private class CountingIdGenerator : IdGenerator {
    private val counters = ConcurrentHashMap<String, AtomicInteger>()

    override fun nextIndex(zoneId: String): Int =
        counters.getOrPut(zoneId) { AtomicInteger() }.incrementAndGet()

    override fun generateId(zoneId: String, index: Int): String = "$zoneId#$index"
}
