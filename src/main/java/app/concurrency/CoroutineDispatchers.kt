/*
 * Supplies kotlinx.coroutines dispatchers to SchedulerProvider callers: getIo returns
 * Dispatchers.IO for blocking work and getUi returns Dispatchers.Main for UI-thread code.
 */
package app.concurrency

import scheduler.SchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

class CoroutineDispatchers : SchedulerProvider {

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main

    override fun getIo() = ioDispatcher

    override fun getUi() = uiDispatcher
}
