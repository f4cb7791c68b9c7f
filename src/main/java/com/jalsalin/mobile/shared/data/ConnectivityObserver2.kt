/*
 * Declares a listener registry reporting connectivity changes as one connected-or-not flag.
 */
package com.jalsalin.mobile.shared.data

interface ConnectivityObserver2 {

    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

    fun addListener(listener: ConnectivityListener)
    fun removeListener(listener: ConnectivityListener)
}
