/*
 * Reports internet connectivity, both as a one-shot check and as a stream of Boolean updates
 * driven by system network callbacks. A network counts as usable only when it has both the
 * internet and validated capabilities. The stream first emits the current state, then emits on
 * availability, capability changes, loss and unavailability until the collector cancels, which
 * unregisters the callback.
 */
package au.com.sollatra.belloinboxmodule.util.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Used to check internet via System Network Callback
 **/
@Instrumented
class ConnectivityObserverImpl(
    applicationContext: Context,
    private val connectivityManager: ConnectivityManager =
        ContextCompat.getSystemService(applicationContext, ConnectivityManager::class.java)!!,
    private val networkRequest: NetworkRequest = NetworkRequest.Builder().apply {
        /**
         * Matches networks with internet capability on either Wi-Fi or cellular transport, since
         * several transport types in one request match any of them; other transports never reach
         * the callback.
         */
        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    }.build()
) : ConnectivityObserver {

    private fun haveValidatedInternetCapability(networkCapabilities: NetworkCapabilities) =
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

    override fun isConnectedToNetwork(): Flow<Boolean> {
        return callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                // Lets a loss still report true while another validated network remains: with
                // Wi-Fi and cellular both validated, losing Wi-Fi leaves one entry and emits true.
                private val validatedNetworks = mutableSetOf<Network>()

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Emits true before validation is known; a later capability change for the
                    // same network can follow with false.
                    trySend(true)
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    if (haveValidatedInternetCapability(networkCapabilities)) {
                        validatedNetworks.add(network)
                    } else {
                        validatedNetworks.remove(network)
                    }
                    trySend(haveValidatedInternetCapability(networkCapabilities))
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // Losing a matching network emits whether any other validated network is still up.
                    validatedNetworks.remove(network)
                    trySend(validatedNetworks.isNotEmpty())
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    trySend(false)
                }
            }
            // Seeding with the current state gives a new collector a value even if no callback
            // fires soon.
            trySend(isNetworkAvailableNow())
            connectivityManager.registerNetworkCallback(networkRequest, callback)
            // Suspends until the collector cancels; unregistering there stops the callback
            // outliving the flow.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
    }


    override fun isNetworkAvailableNow(): Boolean {
        // Yields false when there is no active network or its capabilities cannot be read.
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return haveValidatedInternetCapability(networkCapabilities)
    }
}
