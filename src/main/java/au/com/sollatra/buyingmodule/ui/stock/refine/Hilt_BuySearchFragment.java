/*
 * Provides dependency injection for BuySearchFragment through a FragmentComponentManager that is
 * created lazily. Each onAttach overload calls super, builds the component context wrapper once,
 * and then calls inject, which casts the generated component to BuySearchFragmentInjector and
 * passes the fragment a single time. getContext and onGetLayoutInflater return contexts wrapped
 * for the component, and the default view-model factory goes through Hilt's fragment factory. The
 * Activity overload first checks that an earlier wrapper was built for the same activity.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine;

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

@Instrumented
public abstract class Hilt_BuySearchFragment extends BaseRetailBaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until initComponentContext first runs and unchanged afterwards; the Activity onAttach
     * reads it to detect reattachment.
     */
    private ContextWrapper componentContext;
    /**
     * Taken from the host context at wrapper creation; when true, getContext returns the stored
     * wrapper even if the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Marked volatile so that threads reading it outside the lock see a complete manager.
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
        // Does nothing once the wrapper exists, so the same object is returned each time.
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback inside Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The super call has to come first, because initComponentContext reads super.getContext().
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component wrapper, so views inflated here see that context
        // and not the raw host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while no manager exists yet.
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
     * Protected hook that getComponentManager calls at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads reach this method, and the flag set before the call keeps
        // injection to one run.
        if (!this.injected) {
            this.injected = true;
            ((BuySearchFragmentInjector) generatedComponent()).inject(
                    (BuySearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails when an existing wrapper resolves to a different activity than the one now
        // attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }
}
