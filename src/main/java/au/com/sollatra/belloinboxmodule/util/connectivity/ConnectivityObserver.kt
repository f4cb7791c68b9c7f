package au.com.sollatra.belloinboxmodule.util.connectivity

import kotlinx.coroutines.flow.Flow

/** Whether the device can reach the network: as a flow of changes, and right now. */
interface ConnectivityObserver {
    fun isConnectedToNetwork(): Flow<Boolean>

    fun isNetworkAvailableNow(): Boolean
}
