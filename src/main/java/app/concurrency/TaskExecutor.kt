/*
 * Runs each submitted Runnable on a shared ThreadPoolExecutor whose threads are named by a nested
 * factory with a prefix and a running counter.
 */
package app.concurrency

import executor.ThreadExecutor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskExecutor : ThreadExecutor {

    /**
     * The queue is unbounded, so once the three core threads are busy, further tasks wait in the
     * queue rather than starting extra threads.
     */
    private val executor: ThreadPoolExecutor =
        ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_SECONDS.toLong(),
            KEEP_ALIVE_UNIT,
            LinkedBlockingQueue(),
            NamedThreadFactory()
        )

    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    companion object {
        private const val CORE_POOL_SIZE = 3
        private const val MAX_POOL_SIZE = 5
        private const val KEEP_ALIVE_SECONDS = 10
        private val KEEP_ALIVE_UNIT = TimeUnit.SECONDS
    }

    class NamedThreadFactory : ThreadFactory {

        private var threadNumber = 0

        @Synchronized
        override fun newThread(runnable: Runnable): Thread {
            return Thread(runnable, THREAD_NAME_PREFIX + threadNumber++)
        }

        companion object {
            private const val THREAD_NAME_PREFIX = "android_"
        }
    }
}
