package au.com.sollatra.authentication.ui

import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the authentication module's activities, in the manner of a generated Hilt base: once
 * the activity has a context, the app's activity component (which implements AuthResultListener)
 * fills AuthResultActivity's injected fields. Injection runs once.
 */
abstract class BaseAuthActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    private val activityComponentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): ActivityComponentManager = activityComponentManager

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    protected open fun inject() {
        if (!injected) {
            injected = true
            if (this is AuthResultActivity) {
                (generatedComponent() as AuthResultListener).onAuthResult(this)
            }
        }
    }
}
