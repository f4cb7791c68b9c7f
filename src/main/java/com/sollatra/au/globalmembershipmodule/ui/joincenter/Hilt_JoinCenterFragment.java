/*
 * Readies a fragment for Hilt injection, using the injector interface imported from the di
 * package. Attach wraps the host context with a wrapper bound to this fragment, then injects once
 * through a component that the manager builds on first use. getContext, inflation and the default
 * ViewModel factory all read that wrapper or component.
 */
package com.sollatra.au.globalmembershipmodule.ui.joincenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import di.JoinCenterFragmentInjector;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@com.newrelic.agent.android.instrumentation.Instrumented
public abstract class Hilt_JoinCenterFragment extends BaseFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Never reset in this class, so after one attach it keeps pointing at the first host;
     * onAttach(Activity) relies on that to detect a different activity.
     */
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the inject call, so both attach overloads together inject only once.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
      return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when detached with no wrapper built; once contextChecked is true a wrapper
        // already exists and is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets inflated views look up this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Creates the component manager once, guarded by componentManagerLock.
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

    protected void injectIfNeeded() {
        if (!injected) {
            // The component has to implement JoinCenterFragmentInjector and this instance has to
            // be a JoinCenterFragment, or the cast throws.
            injected = true;

            ((JoinCenterFragmentInjector) (generatedComponent())).inject((JoinCenterFragment) UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to an
        // activity other than this one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
