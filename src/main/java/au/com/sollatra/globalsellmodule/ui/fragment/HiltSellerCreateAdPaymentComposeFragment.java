/*
 * Base class that performs Hilt member injection for SellerCreateAdPaymentComposeFragment on
 * attach. Each onAttach overload wraps the host context once and then injects once, using the
 * generated component of a lazily created FragmentComponentManager cast to
 * SellerCreateAdPaymentComposeFragmentInjector. getContext and onGetLayoutInflater return wrapped
 * contexts that reach the fragment's component, and getDefaultViewModelProviderFactory hands
 * view-model creation to Hilt's fragment factory. The context wrapper and the injected flag are
 * the instance state these callbacks share.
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

@Instrumented
public abstract class HiltSellerCreateAdPaymentComposeFragment extends NewGlobalSellComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, paired with componentManagerLock, so a manager created on one thread is seen fully
     * built on others.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    private ContextWrapper contextWrapper;

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            // Created only on the first call. Every later caller shares this wrapper around the
            // original host context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Decides the detached behaviour of getContext, and is read once, together with the
            // wrapper.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked lock: the first null test avoids locking once the manager exists, and the
     * test inside the lock stops duplicate creation by two racing threads.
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
     * Subclasses may override this to supply a different manager. It is called at most once per
     * instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Flipped before the component call, so either onAttach overload injects at most once.
            // A failed injection is not attempted again.
            injected = true;
            ((SellerCreateAdPaymentComposeFragmentInjector) generatedComponent()).inject((SellerCreateAdPaymentComposeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, null is returned unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // After detach with the fix disabled, this still returns the wrapper made on first attach.
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's fragment factory build injected view models, falling back to the default
        // factory it is given.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // Only the first attach injects, because inject checks its flag.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context wrapped around this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only if no wrapper exists yet or FragmentComponentManager.d of the wrapper is this activity, so
        // reattaching to a different activity is rejected.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }
}
