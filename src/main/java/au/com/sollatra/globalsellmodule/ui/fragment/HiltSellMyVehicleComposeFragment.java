/*
 * Base class that performs Hilt member injection for SellMyVehicleComposeFragment when it
 * attaches. Both onAttach overloads first wrap the host context in a component-aware
 * ContextWrapper, then call inject. inject runs once, through the generated component of a lazily
 * created FragmentComponentManager cast to SellMyVehicleComposeFragmentInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views can reach the
 * fragment's component, and view-model creation goes through Hilt's fragment factory. The wrapper,
 * the fix flag and the injected flag are per-instance state shared by these callbacks.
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class HiltSellMyVehicleComposeFragment extends NewGlobalSellComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    private ContextWrapper contextWrapper;

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            // Built once, from the first host context seen. Later calls keep this wrapper even if
            // super.getContext changes.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Captured with the wrapper, so getContext later knows whether to return null once the
            // fragment is detached.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked read skips the lock after the first call, and the
     * second check under the lock keeps two threads from creating two managers.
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
     * Overridable factory. Only componentManager calls it, at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the component call, so a repeated onAttach, from either overload, never
            // injects twice. If the injection throws, it is not retried.
            injected = true;
            ((SellMyVehicleComposeFragmentInjector) generatedComponent()).inject((SellMyVehicleComposeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, null is returned unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached while attached, or after detach when the fix is disabled. In both cases the
        // wrapper built on first attach is what callers get.
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models that Hilt provides can be created for this
        // fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // The injected flag makes this a no-op on later attaches.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated for this fragment can
        // resolve its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds only when no wrapper exists yet or FragmentComponentManager.d of the wrapper is this activity. A later
        // attach must use the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }
}
