/*
 * Base class that connects SignUpFragment to Hilt. On attach it makes a component context around
 * the host context and injects the fragment a single time. The injection goes through the fragment
 * component, which componentManager creates on first use and which is cast to
 * SignUpFragment_GeneratedInjector. getContext and onGetLayoutInflater return that wrapper, and
 * getDefaultViewModelProviderFactory wraps the default factory in Hilt's fragment factory.
 */
package com.sollatra.au.globalmembershipmodule.ui.signup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SignUpFragment (what Hilt generates for its entry point) that injects its dependencies from the fragment
 * component when it attaches.
 */
@Instrumented
public abstract class Hilt_SignUpFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {

    /**
     * This is created on the first attach, or on the first getContext call that has a host. It is
     * never cleared, so it keeps the first host activity.
     */
    private ContextWrapper componentContext;

    /**
     * This stays false until the wrapper is made, so getContext returns null before the first
     * attach.
     */
    private boolean disableGetContextFallback;

    /**
     * volatile lets the unlocked first check in componentManager see a manager that is fully
     * constructed.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When there is no host context, this returns null unless the fallback flag was set at
        // attach. In that case it returns the earlier wrapper.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the component wrapper as their context, so they
        // can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager, creating it lazily under a lock.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        // The flag is set before injecting, so a second onAttach is ignored. The component must
        // implement SignUpFragment_GeneratedInjector or the cast fails.
        if (!injected) {
            // Inject only once per fragment instance.
            injected = true;
            ((SignUpFragment_GeneratedInjector)this.generatedComponent()).injectSignUpFragment(UnsafeCasts.<SignUpFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This check fails if the fragment is attached to a different activity than the one
        // componentContext already wraps.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");

        initializeComponentContext();

        // Both onAttach overloads may run for one fragment, and the injected flag means only the
        // first one injects.
        injectIfNecessary();
    }
}
