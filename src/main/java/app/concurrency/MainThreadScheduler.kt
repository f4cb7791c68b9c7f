/*
 * Gives PostExecutionThread callers AndroidSchedulers.mainThread(), the RxJava scheduler that runs
 * work on Android's main thread.
 */
package app.concurrency

import executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class MainThreadScheduler : PostExecutionThread {

    override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
