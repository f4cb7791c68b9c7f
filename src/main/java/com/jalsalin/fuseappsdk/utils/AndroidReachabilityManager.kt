package com.jalsalin.fuseappsdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.jalsalin.mobile.shared.data.ConnectivityObserver2
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Follows the device's default network: connected while it has internet capability. The SDK
 * starts it on init and on resume and stops it on pause; banners follow it through
 * [ConnectivityObserver2].
 */
internal class AndroidReachabilityManager private constructor(
    private val connectivityManager: ConnectivityManager?,
) : ConnectivityObserver2 {

    private val listeners = CopyOnWriteArraySet<ConnectivityObserver2.ConnectivityListener>()
    private var onNetworkChanged: ((Boolean, NetworkCapabilities?) -> Unit)? = null
    private var registered = false

    /** The last known state; null until the first callback after start. */
    var isConnected: Boolean? = null
        private set

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            update(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET), capabilities)
        }

        override fun onLost(network: Network) {
            update(false, null)
        }
    }

    /** Listens to the default network; a second start while started does nothing. */
    @Synchronized
    fun start() {
        if (registered) return
        val manager = connectivityManager ?: return
        registered = runCatching { manager.registerDefaultNetworkCallback(callback) }.isSuccess
    }

    @Synchronized
    fun stop() {
        if (!registered) return
        runCatching { connectivityManager?.unregisterNetworkCallback(callback) }
        registered = false
    }

    /** Called with the new state and the network's capabilities (null once it is lost). */
    fun setOnNetworkChangedListener(listener: ((Boolean, NetworkCapabilities?) -> Unit)?) {
        onNetworkChanged = listener
    }

    override fun addListener(listener: ConnectivityObserver2.ConnectivityListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: ConnectivityObserver2.ConnectivityListener) {
        listeners.remove(listener)
    }

    // Only changes are passed on, so repeated capability callbacks stay silent.
    private fun update(connected: Boolean, capabilities: NetworkCapabilities?) {
        if (isConnected == connected) return
        isConnected = connected
        onNetworkChanged?.invoke(connected, capabilities)
        listeners.forEach { it.onConnectivityChanged(connected) }
    }

    companion object {
        @Volatile
        private var instance: AndroidReachabilityManager? = null

        /** Builds the process-wide manager once; later calls return the same one. */
        fun create(context: Context): AndroidReachabilityManager =
            instance ?: synchronized(this) {
                instance ?: AndroidReachabilityManager(
                    context.applicationContext.getSystemService(ConnectivityManager::class.java)
                ).also { instance = it }
            }

        /** The manager built by [create], or null before the SDK was initialised. */
        fun getInstance(): AndroidReachabilityManager? = instance
    }
}
