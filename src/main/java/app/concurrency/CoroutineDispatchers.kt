package app.concurrency

import app.executor.SchedulerProvider2
import kotlinx.coroutines.c1_2
import kotlinx.coroutines.l0_2

class CoroutineDispatchers : SchedulerProvider2 {

    /**
     * Each dispatcher is fetched once, at construction, so every getter returns the same instance.
     */
    private val defaultDispatcher: l0_2 = c1_2.a()
    private val ioDispatcher: l0_2 = c1_2.b()
    private val uiDispatcher: l0_2 = c1_2.c()

    override fun getIo() = ioDispatcher

    override fun getUi() = uiDispatcher
}
