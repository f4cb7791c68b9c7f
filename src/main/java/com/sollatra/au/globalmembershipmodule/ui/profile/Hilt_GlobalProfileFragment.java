package com.sollatra.au.globalmembershipmodule.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.f_2;

import g01.c_2;
import g01.d_2;
import g01.e_2;

@Instrumented
public abstract class Hilt_GlobalProfileFragment extends BaseFragment implements c_2 {

    /**
     * Built lazily from the base context and then kept, so later calls reuse the same wrapper.
     */
    private ContextWrapper componentContext;
    private boolean contextCreated;

    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextCreated = zz0.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object V1() {
        return getComponentManager().V1();
    }

    @Override
    public Context getContext() {
        // Null only when there is no base context and contextCreated is false; otherwise the
        // cached wrapper is returned, even after detach.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c01.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment use a clone over the context from f_2.c, not the
        // host's inflater itself.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    /**
     * @return The fragment componentManager for this Hilt Fragment.
     */
    public final f_2 getComponentManager() {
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
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Injects the fragment if it has not already been injected.
     */
    protected void injectFragment() {
        // The flag is set before injecting, so when both onAttach overloads fire on one attach,
        // injection happens only once.
        if (!injected) {
            injected = true;
            ((ProfileFragmentInjector) V1()).injectFragment((GlobalProfileFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes on the first attach, when there is no wrapper yet, or when f_2.d of the stored
        // wrapper is this same activity.
        d_2.c(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentContext();
        injectFragment();
    }
}
