/*
 * Hosts the Hilt plumbing for AdEditSummaryComposeFragment on top of
 * BaseGlobalSellComposeFragment. Both onAttach overloads follow the same order: call super, build
 * the fragment-bound ContextWrapper, then run the injector through the generated component.
 * getContext and onGetLayoutInflater then hand out wrappers bound to this fragment rather than the
 * raw host context, and the default ViewModel factory is routed through Hilt. The shared state is
 * the wrapper, the isOnAttachCalledFirst flag captured with it, the lazily built component manager
 * and the injected flag.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for AdEditSummaryComposeFragment. It wraps the host context once, creates its FragmentComponentManager lazily
 * and injects the fragment a single time on attach.
 */
@Instrumented
public abstract class Hilt_AdEditSummaryComposeFragment extends BaseGlobalSellComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until initializeComponentContext first runs. It is then kept for the fragment's
     * lifetime and is never cleared on detach.
     */
    private ContextWrapper componentContext;
    /**
     * Declared volatile so the unlocked first read in componentManager() sees a fully constructed
     * manager published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject(). It is set before the injector runs, so a second attach, or a retry after
     * the injector throws, does nothing.
     */
    private boolean injected = false;
    /**
     * Defaults to false and is set only once, together with the first wrapper. It decides whether
     * getContext returns null after the superclass context has gone.
     */
    private boolean isOnAttachCalledFirst;

    /**
     * Both fields are written only on the first call. Later calls, including on reattach, keep the
     * original wrapper and flag.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isOnAttachCalledFirst = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable creation hook. componentManager() calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * generatedComponent() must implement AdEditSummaryComposeFragmentInjector, or the cast throws
     * ClassCastException.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AdEditSummaryComposeFragmentInjector) generatedComponent()).inject((AdEditSummaryComposeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, the superclass context is null and the flag is false, so this
        // returns null. After detach, the earlier wrapper is returned only if the flag was
        // captured as true.
        if (super.getContext() == null && !this.isOnAttachCalledFirst) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the delegate passed to getFragmentFactory instead of
        // discarding it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject(), so getContext already returns the wrapper while
        // injection runs.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated through it see a context wrapped with this
        // fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        // This is false only when an earlier wrapper exists and FragmentComponentManager.d of it differs from this
        // activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        // Throws with this message when the fragment is reattached to another activity. For
        // example, after a first attach to activity A, the wrapper's activity is A, so attaching
        // to B fails the check.
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
