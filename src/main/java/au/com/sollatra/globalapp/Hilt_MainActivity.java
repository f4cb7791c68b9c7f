/*
 * Gives MainActivity its dependencies through Hilt on top of BaseActivity. The first
 * context-available callback injects the MainActivity subclass from an activity component built
 * once under a lock. After super.onCreate the component's saved-state holder receives the
 * view-model creation extras, and onDestroy clears it. View models come from Hilt's activity
 * factory wrapping BaseActivity's default factory.
 */
package au.com.sollatra.globalapp;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that sets up Hilt injection for {@link MainActivity} (the Hilt_ base that Hilt's
 * plugin puts between an @AndroidEntryPoint activity and its superclass): the activity's component
 * comes from the application's, so the Hilt fragments of its tabs get theirs from it, and
 * injection runs once, as soon as a context is available.
 */
@Instrumented
public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, and written only inside the lock, so the unlocked null check in componentManager
     * never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that injection happens once per instance, whatever number of times it is
     * called.
     */
    private boolean injected = false;

    Hilt_MainActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            // This listener runs while ComponentActivity's onCreate dispatches the context, before
            // the subclass continues after super.onCreate.
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // Only an invalid holder is given the default creation extras, so a holder that
                // already has extras keeps them.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Guarded because the holder is only set when the application is a Hilt component
            // manager.
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The unsafe cast depends on this instance being a MainActivity.
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used for view models it knows about, and the superclass's default
        // factory is passed in for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
