package com.jalsalin.mobile.shared.ui

import app.config.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Drives the full-screen (app-open) ad manager from the app's lifecycle: each app start is passed
 * on as [AppForegroundObserver.AppForegroundListener.onAppForegrounded] on the unconfined (main)
 * dispatcher. Starts before a manager is set are dropped.
 */
open class FullScreenAdController(dispatchers: CoroutineDispatchers) : AppForegroundObserver {
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.unconfined +
            LoggingExceptionHandler(FullScreenAdController::class.simpleName)
    )
    private var adManager: AppForegroundObserver.AppForegroundListener? = null

    fun setAdManager(adManager: AppForegroundObserver.AppForegroundListener?) {
        this.adManager = adManager
    }

    fun onAppStart() {
        val manager = adManager ?: return
        scope.launch { manager.onAppForegrounded() }
    }
}
