package au.com.sollatra.globalapp.ui.merlingenericui.handler

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stores a pending navigation target screen ID.
 */
class PendingNavigation {

    private val pendingTarget = MutableStateFlow<String?>(null)

    /**
     * Consumes the pending target and clears it.
     * Returns null if no target is pending.
     */
    fun consumePendingTarget(): String? {
        val target = pendingTarget.value
        // Clearing here means each target is returned once; later calls give null until it is set
        // again.
        pendingTarget.value = null
        return target
    }

    /**
     * Sets the pending target screen ID.
     */
    fun setPendingTarget(targetScreenId: String) {
        pendingTarget.value = targetScreenId
    }
}
