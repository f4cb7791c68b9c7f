package com.jalsalin.mobile.shared.ui

/**
 * Where an ad instance's request stands. V is the type of the loaded ad view. Idle and Loading
 * carry nothing, so any two of the same kind are equal: setting Loading again tells no listener.
 */
sealed class AdViewState<V> {
    class IdleState<V> : AdViewState<V>() {
        override fun equals(other: Any?) = other is IdleState<*>
        override fun hashCode() = 1
        override fun toString() = "IdleState"
    }

    class LoadingState<V> : AdViewState<V>() {
        override fun equals(other: Any?) = other is LoadingState<*>
        override fun hashCode() = 2
        override fun toString() = "LoadingState"
    }

    /** The instance has loaded [adView]. */
    data class ReadyState<V>(val instance: FuseBaseAdViewInstance<V>, val adView: V) : AdViewState<V>()

    data class ErrorState<V>(val error: Throwable) : AdViewState<V>()
}

/** The request state under the name the ad instances use. */
typealias FuseAdRequestState<V> = AdViewState<V>

/** Told of every state change of an ad instance it listens to. */
interface AdViewListener<V> {
    fun onStateChanged(state: AdViewState<V>)
}

/**
 * Base of the view models that follow ad instances (banner and full-screen) and of the views that
 * follow a view model: every new state, from an instance or from a view model, arrives in
 * [setState].
 */
abstract class BaseAdViewModel<V> : AdViewListener<V> {
    abstract fun setState(state: AdViewState<V>)

    override fun onStateChanged(state: AdViewState<V>) = setState(state)
}
