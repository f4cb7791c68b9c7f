/*
 * Provides dependency injection for BuyResultFragment through a FragmentComponentManager that is
 * created lazily. On attach, the fragment wraps the host context once and then calls inject, which
 * casts the generated component to BuyResultFragmentInjector and hands it the fragment a single
 * time. getContext and onGetLayoutInflater return wrapped contexts, and the default view-model
 * factory is routed through Hilt's fragment factory. The Activity overload of onAttach also checks
 * that any earlier wrapper belongs to the same activity.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.base.UpdatePredicateTypeFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_BuyResultFragment extends UpdatePredicateTypeFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first call to initComponentContext and is reused after that; getContext
     * and onAttach(Activity) both rely on the null state.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; when true, getContext skips its early
     * null return and hands back the stored wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Marked volatile so the unlocked first read in getComponentManager sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // Both onAttach overloads call this method, and setting the flag before the component call
        // keeps injection to one run.
        if (!this.injected) {
            this.injected = true;
            ((BuyResultFragmentInjector) generatedComponent()).inject(
                    (BuyResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // No context before attachment unless the get-context fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // After the first build this call does nothing, so every call returns the same wrapper.
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it, so Hilt's factory can fall back
        // on it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when
        // initComponentContext reads it.
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates views through a clone bound to a component wrapper instead of the raw host
        // inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the first manager is created under the lock, and later calls
        // return it without locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected so that subclasses can supply a different manager; getComponentManager calls it at
     * most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws when a wrapper from an earlier attach points to a different activity, for example
        // when the fragment is reattached to a new activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }
}
