/*
 * Groups three coroutine dispatchers so components take them as one replaceable dependency.
 */
package app.config.di

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    val unconfined: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
}
