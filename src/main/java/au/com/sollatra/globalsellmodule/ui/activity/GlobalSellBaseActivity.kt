package au.com.sollatra.globalsellmodule.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the sell flow's activity: the Hilt activity component its Hilt fragments are injected
 * from (built on first use), and Hilt's view-model factory. The activity itself injects nothing.
 */
@Instrumented
abstract class GlobalSellBaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    private var activityComponentManager: ActivityComponentManager? = null

    private val activityComponentManagerLock = Any()

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    protected open fun createComponentManager(): ActivityComponentManager = ActivityComponentManager(this)

    fun getComponentManager(): ActivityComponentManager =
        activityComponentManager ?: synchronized(activityComponentManagerLock) {
            activityComponentManager ?: createComponentManager().also { activityComponentManager = it }
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an app with a Hilt component has saved-state handles to hand to the view models.
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = getComponentManager().savedStateHandleHolder.also {
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}
