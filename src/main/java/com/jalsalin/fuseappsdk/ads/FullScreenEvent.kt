/*
 * Defines the closed set of full-screen ad lifecycle events: loading, loaded, impression, display
 * timeout and dismissal as singletons, plus load errors, display errors and rewards that carry
 * their data.
 */
package com.jalsalin.fuseappsdk.ads

sealed class FullScreenEvent {

    data object Loading : FullScreenEvent()

    data object Loaded : FullScreenEvent()

    data object Impression : FullScreenEvent()

    data object DisplayTimeout : FullScreenEvent()

    data object Dismissed : FullScreenEvent()

    data class Error(val error: Throwable) : FullScreenEvent()

    data class DisplayError(val error: Throwable) : FullScreenEvent()

    data class Reward(val type: String, val amount: Double) : FullScreenEvent()
}
