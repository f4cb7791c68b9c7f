/*
 * Base for GlobalProfileActivity that connects it to Hilt injection. A context-available listener
 * registered in the constructor calls injectOnce, which takes the component from the lazily
 * created ActivityComponentManager, casts it to ProfileActivityInjector and injects the activity
 * once. onCreate then takes the manager's SavedStateHandleHolder and, when it is invalid, gives it
 * the default ViewModel creation extras; onDestroy clears it. ViewModel creation is routed through
 * Hilt's activity factory.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.TabbedNavigationActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_GlobalProfileActivity extends TabbedNavigationActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until inject runs with a GeneratedComponentManager application; onDestroy clears it
     * only when it was set.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector call in injectOnce, so any later context-available callback skips
     * injection.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; registering here puts the
     * listener in place before the activity's context becomes available.
     */
    Hilt_GlobalProfileActivity() {
        addContextListener();
    }

    /** Adds an {@link OnContextAvailableListener} that injects this activity. */
    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    private void inject() {
        // The holder is set only for an application that is a GeneratedComponentManager; otherwise it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, so a valid holder
            // keeps the extras it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed with this activity to DefaultViewModelFactories, and
        // the factory it builds is returned.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /** @return The component managing the activity's dependencies. */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to return a custom component
     * manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Injects an activity if it has not already been injected. */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ProfileActivityInjector) generatedComponent()).injectActivity((GlobalProfileActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
