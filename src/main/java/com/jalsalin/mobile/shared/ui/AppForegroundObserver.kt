package com.jalsalin.mobile.shared.ui

/**
 * Tells a listener when the app comes to the foreground (the process starts or returns from the
 * background).
 */
interface AppForegroundObserver {
    interface AppForegroundListener {
        fun onAppForegrounded()
    }
}
