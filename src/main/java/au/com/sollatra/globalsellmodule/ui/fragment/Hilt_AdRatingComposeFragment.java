/*
 * Gives AdRatingComposeFragment a fragment-bound context and a single member injection on top of
 * GlobalSellComposeFragment. On either onAttach overload it calls super, creates the
 * ContextWrapper once, and then calls injectMembers, which asks the generated component for an
 * AdRatingComposeFragmentInjector. getContext returns that wrapper, and onGetLayoutInflater clones
 * the inflater around a wrapper bound to this fragment.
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

@Instrumented
public abstract class Hilt_AdRatingComposeFragment extends GlobalSellComposeFragment {
    /**
     * Created lazily from the superclass context and kept, even across detach.
     */
    private ContextWrapper componentContext;
    /**
     * Prevents double injection when both attach overloads run. It is set before the injector is
     * called.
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
        // Before the first attach, both conditions hold, so callers get null.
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
        // The wrapper is created first so injection already sees the wrapped context.
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    protected void injectMembers() {
        // Overrides the superclass hook. This class does not declare
        // GeneratedComponentManagerHolder, so the runtime object must implement it or the cast
        // fails.
        if (!this.injected) {
            this.injected = true;
            ((AdRatingComposeFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AdRatingComposeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        // A mismatch is possible only on a later attach, once a wrapper from an earlier activity
        // exists.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        // Throws with this message when that mismatch happens, so a retained fragment cannot move
        // to a new activity.
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }
}
