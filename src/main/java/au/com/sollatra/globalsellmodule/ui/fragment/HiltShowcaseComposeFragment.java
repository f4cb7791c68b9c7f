/*
 * Base class that wraps the host context and performs member injection for ShowcaseComposeFragment
 * on attach. Each onAttach overload builds the wrapper and then calls injectMembers, the hook it
 * overrides from GlobalSellComposeFragment. injectMembers treats this as a
 * GeneratedComponentManagerHolder and its component as a ShowcaseComposeFragmentInjector, so both
 * casts must hold at run time. getContext and onGetLayoutInflater return contexts wrapped around
 * the fragment's component.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Unlike the other bases here, it holds no component manager. Injection goes through whatever
 * UnsafeCasts.unsafeCast(this) returns.
 */
@Instrumented
public abstract class HiltShowcaseComposeFragment extends GlobalSellComposeFragment {
    /**
     * Read by getContext to choose between null and the wrapper once the fragment is detached.
     */
    private boolean disableGetContextFix;
    /**
     * Ensures injectMembers injects only once per instance.
     */
    private boolean injected9 = false;
    private ContextWrapper contextWrapper;

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            // Built from the first host context and kept for the fragment's lifetime.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, null is returned unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        // With the fix disabled, this still returns the first wrapper after detach.
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // Does nothing on later attaches, because injectMembers checks injected9.
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapped context for this fragment's views.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void injectMembers() {
        if (!injected9) {
            // Flag is set before the call, so re-entry cannot inject twice and a failure is not
            // retried.
            injected9 = true;
            ((ShowcaseComposeFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ShowcaseComposeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds only when no wrapper exists yet or FragmentComponentManager.d of the wrapper is this activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectMembers();
    }
}
