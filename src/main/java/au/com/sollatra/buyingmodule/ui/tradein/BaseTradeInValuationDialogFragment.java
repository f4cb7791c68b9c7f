/*
 * Base dialog fragment that builds its injection component lazily and injects the concrete
 * TradeInValuationDialogFragment when it attaches. Both onAttach overloads first wrap the host
 * context once through FragmentComponentManager.createContextWrapper, then run injectIfNeeded.
 * That method casts the component from componentManager() to
 * TradeInValuationDialogFragmentInjector and passes itself in; the injected flag limits this to
 * one injection per instance. getContext and onGetLayoutInflater hand out wrapped contexts instead
 * of the raw host context, and the default view-model factory is routed through
 * DefaultViewModelFactories.
 */
package au.com.sollatra.buyingmodule.ui.tradein;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class BaseTradeInValuationDialogFragment extends DialogFragment
        implements GeneratedComponentManagerHolder, TraceFieldInterface {
    private ContextWrapper componentContext;
    /**
     * True only when isFragmentGetContextFixDisabled says so; getContext then keeps returning the
     * wrapper after super.getContext() turns null instead of returning null.
     */
    private boolean componentContextInitialized;
    /**
     * Volatile because componentManager() reads this field without the lock. Another thread must
     * never see a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Package-private, so only classes in this package can extend it.
     */
    BaseTradeInValuationDialogFragment() {}

    /**
     * Wraps the fragment's context once, on first use.
     */
    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read in the same step that builds the wrapper, so the flag is fixed at first wrap
            // and never updated afterwards.
            componentContextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Guards injectIfNeeded so members are injected at most once per instance, across re-attaches
     * and across both onAttach overloads.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the fragment's component manager, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        // Fast path without the lock; the second null check inside the lock stops two threads that
        // both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Create a new component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Called during Fragment attach to allow injecting the Fragment if needed.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // This is safe because TradeInValuationDialogFragment subclasses this fragment.
            injected = true;
            ((TradeInValuationDialogFragmentInjector) generatedComponent())
                    .injectTradeInValuationDialogFragment(UnsafeCasts.<TradeInValuationDialogFragment>unsafeCast(this));
        }
    }
    public Trace trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            Trace newTrace = trace;
            this.trace = newTrace;
        } catch (Exception e) {
        }
    }
    @Override
    public Context getContext() {
        // Returns null before first attach (host context null, flag still false) and after detach
        // unless the flag was set true.
        if (super.getContext() == null && !componentContextInitialized) {
            return null;
        }
        // Also builds the wrapper on demand if getContext is called while a host context exists
        // but before onAttach has run.
        initializeContext();
        return componentContext;
    }

    /**
     * Wraps the platform default factory through getFragmentFactory, so view models requested
     * without an explicit factory come from what that call returns.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: the wrapper exists before injectIfNeeded runs.
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built around the inflater on every call, separate from
        // componentContext, so inflated views see a wrapped context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeContext, so the check sees only a wrapper left from an earlier
        // attach; on first attach it is null and passes.
        ContextWrapper wrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, because componentContext
        // is never rebuilt for the new host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }
}
