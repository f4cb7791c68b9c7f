/*
 * Adds context wrapping and one-time member injection to AdPackageComposeFragment on top of
 * GlobalSellComposeFragment. Each onAttach overload calls super, creates the fragment-bound
 * ContextWrapper if none exists, and then calls the overridden injectMembers hook. getContext and
 * onGetLayoutInflater expose wrappers bound to this fragment. Unlike a base that owns its manager,
 * this class has no lock or lazy manager; it only keeps the wrapper and two flags.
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
 * Keeps no FragmentComponentManager of its own. injectMembers reaches generatedComponent() through UnsafeCasts.unsafeCast(this), which must be a c_2 or
 * the cast fails.
 */
@Instrumented
public abstract class Hilt_AdPackageComposeFragment extends GlobalSellComposeFragment {
    /**
     * Built once from the superclass context and returned by getContext from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Stops injectMembers from injecting twice when both onAttach overloads run. It is set before
     * the injector call, so a failure is never retried.
     */
    private boolean injected = false;
    private boolean isOnAttachCalledFirst;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isOnAttachCalledFirst = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach. After detach, it returns null unless the flag
        // stored with the wrapper was true.
        if (super.getContext() == null && !this.isOnAttachCalledFirst) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Order matters: the wrapper exists before injection, so injected code that asks for the
        // context gets the wrapper.
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped with this fragment through the cloned inflater.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    protected void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ((AdPackageComposeFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AdPackageComposeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        // Fails only when an earlier wrapper exists and FragmentComponentManager.d of it is another activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        // Throws with this message if a retained fragment is attached to a second, different
        // activity. It passes on the first attach because no wrapper exists yet.
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }
}
