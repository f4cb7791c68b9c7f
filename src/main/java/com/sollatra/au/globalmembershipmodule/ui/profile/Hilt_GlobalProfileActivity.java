package com.sollatra.au.globalmembershipmodule.ui.profile;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.TabbedNavigationActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.g_2;

import g01.e_2;

@Instrumented
public abstract class Hilt_GlobalProfileActivity extends TabbedNavigationActivity implements g01.c_2 {
    private g_2 savedStateHandleHolder;

    private volatile d01.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_GlobalProfileActivity() {
        // Registered in the constructor so injection runs when the context becomes available,
        // before subclass code that follows super.onCreate.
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
        // The holder is set only for an application of type g01.b_2; otherwise it stays null.
        if (getApplication() instanceof g01.b_2) {
            savedStateHandleHolder = getComponentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object V1() {
        return getComponentManager().V1();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c01.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the default view model creation extras come from an
        // already created activity.
        inject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when inject skipped the holder, so the release is guarded.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    /** @return The component managing the activity's dependencies. */
    public final d01.a_2 getComponentManager() {
        // Double-checked locking; the volatile field keeps other threads from seeing a half-built
        // manager.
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
    protected d01.a_2 createComponentManager() {
        return new d01.a_2(this);
    }

    /** Injects an activity if it has not already been injected. */
    protected void injectOnce() {
        // Set before injecting, so a repeated context-available callback does nothing.
        if (!injected) {
            injected = true;
            ((ProfileActivityInjector) V1()).injectActivity((GlobalProfileActivity) e_2.a(this));
        }
    }
}
