/*
 * Base for ChangeEmailFragment that connects it to Hilt injection. Attaching builds a
 * ContextWrapper over the host context once, then injects the fragment once through the component
 * cast to ChangeEmailFragmentInjector. The component comes from a FragmentComponentManager that is
 * created on first use. getContext and onGetLayoutInflater return the wrapped context rather than
 * the host's, and ViewModels are created through Hilt's fragment factory.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_ChangeEmailFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach or getContext call and kept afterwards; onAttach(Activity)
     * checks its activity against the new host.
     */
    private ContextWrapper componentContext;
    /**
     * Only ever set together with the wrapper; when true, getContext returns the wrapper even
     * after the host context becomes null.
     */
    private boolean contextCreated;

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: not yet attached, so super.getContext() is null and contextCreated is false,
        // giving null; detached after isFragmentGetContextFixDisabled returned true, the kept
        // wrapper is returned instead.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When super.onAttach has already reached onAttach(Activity), the wrapper exists and
        // injected is true, so nothing more happens here.
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment use a clone over the context from createContextWrapper, not the
        // host's inflater itself.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * @return The fragment componentManager for this Hilt Fragment.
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

    /**
     * Creates the component manager. This method can be overridden to return a custom component
     * manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment if it has not already been injected.
     */
    protected void injectFragment() {
        if (!injected) {
            // Marked before injecting, so calls from both onAttach overloads inject only once.
            injected = true;
            ((ChangeEmailFragmentInjector) generatedComponent()).injectFragment((ChangeEmailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copied before ensureComponentContext, so a reattach compares the earlier wrapper's
        // activity; a mismatch makes checkState throw with the message below.
        ContextWrapper componentContext = this.componentContext;
        // Passes on the first attach, when there is no wrapper yet, or when findActivity of the stored
        // wrapper is this same activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentContext();
        injectFragment();
    }
}
