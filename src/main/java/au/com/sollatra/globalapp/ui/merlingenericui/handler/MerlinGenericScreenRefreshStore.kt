/*
 * Holds at most one pending refresh per screen id, so a later post for the same screen replaces
 * the earlier one. Every change swaps in a whole new map under the same lock, so no
 * read-then-remove can interleave with another change. Each refresh is delivered once: whichever
 * of observeRefreshes or consumeRefresh reads it first also removes it.
 */
package au.com.sollatra.globalapp.ui.merlingenericui.handler

import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericScreenViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull

class MerlinGenericScreenRefreshStore {

    data class PendingRefresh(
        val screenViewData: MerlinGenericScreenViewData,
    )

    private val pendingRefreshes = MutableStateFlow<Map<String, PendingRefresh>>(emptyMap())

    private val lock = Any()

    fun postRefresh(screenViewData: MerlinGenericScreenViewData) {
        val screenId = screenViewData.screenId ?: ""
        /**
         * A null id becomes empty and is dropped here like any blank id, so no refresh is stored
         * under such a key.
         */
        if (screenId.isBlank()) return
        synchronized(lock) {
            pendingRefreshes.value = pendingRefreshes.value + (screenId to PendingRefresh(screenViewData))
        }
    }

    fun observeRefreshes(screenId: String): Flow<PendingRefresh> {
        // Each emission consumes the pending refresh for this screen, if any, from the current state
        return pendingRefreshes
            .mapNotNull {
                synchronized(lock) {
                    val current = pendingRefreshes.value
                    val pending = current[screenId]
                    if (pending != null) {
                        // This removal writes a new map and so triggers one more emission. That
                        // emission finds nothing for this id, and mapNotNull drops it.
                        pendingRefreshes.value = current - screenId
                    }
                    pending
                }
            }
    }

    fun consumeRefresh(screenId: String): PendingRefresh? {
        return synchronized(lock) {
            val current = pendingRefreshes.value
            val pending = current[screenId]
            if (pending != null) {
                pendingRefreshes.value = current - screenId
            }
            pending
        }
    }

    fun removeRefreshes(vararg screenIds: String) {
        synchronized(lock) {
            pendingRefreshes.value = pendingRefreshes.value - screenIds.toList()
        }
    }
}
