/*
 * Wires SavedCarFragment into Hilt injection on top of BaseRetailBaseFragment. On either onAttach
 * overload the host context is wrapped in a ContextWrapper tied to this fragment, the component is
 * fetched from a FragmentComponentManager made on first use, cast to SavedCarFragmentInjector, and
 * used to inject the SavedCarFragment only once. getContext, onGetLayoutInflater and the default
 * ViewModel factory are routed through Hilt's fragment wrappers and factory. getContext returns
 * null before the first attach.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_SavedCarFragment extends BaseRetailBaseFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * True when Hilt's getContext fix is disabled; in that case getContext returns the cached
     * wrapper even once the base context has become null.
     */
    private boolean contextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set ahead of the inject call, so a second attach, or an inject that throws, does not cause
     * another injection.
     */
    private boolean injected = false;

    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before any attach the base context is null and contextReady is false, so null comes back
        // and no wrapper is built around a null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Runs the base attach first so super.getContext() is already non-null when the wrapper is
        // created.
        super.onAttach(context);
        injectIfNeeded();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: no lock once the manager exists, and the
        // re-check under the lock stops concurrent callers from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((SavedCarFragmentInjector) generatedComponent()).inject((SavedCarFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper c = this.componentContext;
        // Fails only if a wrapper from an earlier attach points at a different activity; first
        // attaches and same-activity reattaches pass the check.
        Preconditions.checkState(c == null || FragmentComponentManager.findActivity(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        injectOnce();
    }
}
