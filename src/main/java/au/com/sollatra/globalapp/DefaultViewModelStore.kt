/*
 * Returns the activity's view-model store, reading it at call time rather than capturing it at
 * construction.
 */
package au.com.sollatra.globalapp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
