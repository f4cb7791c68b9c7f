/*
 * Injects a StockDetailFragment through Hilt on attach, and routes its context, layout inflater
 * and default ViewModel factory through Hilt's FragmentComponentManager. Each onAttach overload
 * wraps the host context once and then calls injectOnce. injectOnce takes the component from the
 * lazily created manager and injects this instance. The wrapper, the manager and the injected flag
 * are set once per instance and never cleared.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Concrete subclasses must be StockDetailFragment, since injectOnce casts to it and generatedComponent() must
 * yield a StockDetailFragmentInjector.
 */
@Instrumented
public abstract class Hilt_StockDetailFragment extends BaseRetailBaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Taken from Hilt's FragmentGetContextFix flag when the wrapper is built; when true,
     * getContext keeps returning the wrapper after the base context goes null.
     */
    private boolean contextReady;
    private ContextWrapper baseContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so neither the second overload nor a later attach injects
     * again, even if the first injection threw.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // Fails on reattach to another activity, since the first wrapper is kept for the
        // instance's whole lifetime.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attach, a null super context and a false contextReady give null; after
        // detach the result is null again unless the flag set contextReady to true.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Checked again under the lock so that two threads that both saw null create
                    // only one manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((StockDetailFragmentInjector) generatedComponent()).injectStockDetailFragment((StockDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
