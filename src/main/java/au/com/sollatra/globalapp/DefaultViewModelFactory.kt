/*
 * Returns the activity's default view-model factory, reading it each time it is invoked rather
 * than when it is constructed.
 */
package au.com.sollatra.globalapp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
