/*
 * Supplies the kotlinx standard dispatchers; unconfined is typed as MainCoroutineDispatcher and
 * holds Dispatchers.Main, a narrower type that the interface's CoroutineDispatcher property
 * allows.
 */
package app.config.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DefaultCoroutineDispatchers : CoroutineDispatchers {

    override val unconfined: MainCoroutineDispatcher = Dispatchers.Main
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val io: CoroutineDispatcher = Dispatchers.IO
}
