/*
 * Hilt setup for MerlinSavedCarsFragment. The first onAttach wraps the host context in a component
 * context and injects the fragment once through MerlinSavedCarsFragmentInjector. getContext and
 * the layout inflater both hand out wrappers around the fragment's context, so views inflated for
 * it resolve through the fragment component. The component manager is created lazily under a lock,
 * and a second attach to a different activity fails a state check.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_MerlinSavedCarsFragment extends MerlinBaseFragment implements GeneratedComponentManager<Object> {
    // Holds the component manager used to inject this Fragment
    private volatile FragmentComponentManager componentManager;

    // Synchronizes component manager creation
    private final Object componentManagerLock = new Object();

    /**
     * Set on the first inject() so the injector never runs twice, since each onAttach overload
     * calls inject().
     */
    private boolean injected = false;

    /**
     * Built once, in initContext, and then returned by every getContext call for the life of the
     * fragment.
     */
    private ContextWrapper componentContext;

    // Whether getContext() may return the wrapper even when the base context is gone
    private boolean disableContextWrapping;

    /**
     * Returns the generated ComponentManager managing the generated component used to inject this
     * object.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field is read without the lock once set, and the
        // second check inside the lock keeps two threads from building two managers.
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
     * Creates a instance of {@link FragmentComponentManager} for this object.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MerlinSavedCarsFragmentInjector) generatedComponent())
                    .inject(UnsafeCasts.<MerlinSavedCarsFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context the fragment reports none, unless the fix flag recorded at init
        // says to keep returning the wrapper.
        if (super.getContext() == null && !disableContextWrapping) {
            return null;
        }
        initContext();
        return componentContext;
    }

    private void initContext() {
        if (componentContext == null) {
            // The wrapper and the flag are set together on the first call only, so later calls
            // keep the wrapper around the first context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initContext runs before inject(), so the wrapper already exists if injection asks for a
        // context.
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper, so views inflated for this
        // fragment see the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach must be to the same activity the wrapper was built for. A retained
        // fragment would carry a wrapper around the old activity, so this fails with the message
        // shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContext();
        // On a repeat attach to the same activity, both calls return without doing anything,
        // because the wrapper and the injected flag are already set.
        inject();
    }
}
