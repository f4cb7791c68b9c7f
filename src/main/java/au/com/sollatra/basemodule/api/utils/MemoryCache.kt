package au.com.sollatra.basemodule.api.utils

import android.util.LruCache

/**
 * A process-wide cache of values handed between screens (for example the JSON a screen was opened
 * with), kept in memory only: the least recently used entries go first once it holds [MAX_ENTRIES].
 */
class MemoryCache private constructor() {

    private val cache = LruCache<String, Any>(MAX_ENTRIES)

    fun get(key: String): Any? = cache.get(key)

    fun put(key: String, value: Any?) {
        if (value == null) cache.remove(key) else cache.put(key, value)
    }

    fun remove(key: String): Any? = cache.remove(key)

    fun clear() = cache.evictAll()

    companion object {
        private const val MAX_ENTRIES = 50

        @Volatile
        private var instance: MemoryCache? = null

        @JvmStatic
        fun getInstance(): MemoryCache = instance ?: synchronized(this) {
            instance ?: MemoryCache().also { instance = it }
        }
    }
}
