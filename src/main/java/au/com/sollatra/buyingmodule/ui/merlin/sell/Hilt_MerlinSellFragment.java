/*
 * Connects MerlinSellFragment to Hilt: when the fragment attaches, it wraps the host context once
 * and injects the fragment's members through the MerlinSellFragmentInjector found on its
 * component. The component manager is created lazily under a lock, and both generatedComponent()
 * and inject() reach the component through it. The wrapper in componentContext is built once and
 * then served by getContext(). Inflaters and the default view-model factory are also routed
 * through Hilt, so inflated views and view models can receive dependencies.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_MerlinSellFragment extends MerlinBaseFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Volatile because componentManager() reads it outside the lock. The double check there lets
     * only the first caller that finds it null create it, and later calls skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * False until initializeComponentContext runs; getContext() uses it to decide whether a
     * fragment with no host returns null.
     */
    private boolean contextInjectionEnabled;
    private boolean injected;


    public Hilt_MerlinSellFragment() {
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjectionEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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
     * Creates the component manager. This method can be overridden in order to provide a custom implementation.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before injecting, so the two onAttach overloads together inject at most
     * once. If injectFragment throws, there is no retry.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MerlinSellFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<MerlinSellFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host and the flag false this returns null. Otherwise the wrapper is built on
        // demand and returned in place of the raw host context.
        if (super.getContext() == null && !contextInjectionEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so a first attach sees null and passes. A later
        // attach to a different activity fails the check with an IllegalStateException.
        ContextWrapper wrappedActivity = componentContext;

        Preconditions.checkState((wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }
}
