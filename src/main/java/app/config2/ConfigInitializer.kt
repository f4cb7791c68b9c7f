package app.config2

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
private var instance: AppConfig? = null

// Creates the shared config once, from this context
fun Context.initialize() {
    // Only the first context is kept; later calls change nothing.
    if (instance == null) {
        instance = AppConfig(this)
    }
}
