/*
 * Adds Hilt injection for EnquiryVerifyFragment on attach and carries a New Relic trace field
 * through TraceFieldInterface. The lifecycle path matches the other enquiry bases: onAttach wraps
 * the host context once, and injectOnce takes the component from the lazily made
 * FragmentComponentManager and injects this instance. getContext and the layout inflater then hand
 * out Hilt wrappers.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class HiltEnquiryFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Stored by _nr_setTrace; this class only writes it and never reads it.
     */
    public Trace _nr_trace;
    private boolean contextReady;
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it; injectOnce requires the
     * subclass to be EnquiryVerifyFragment, or its cast throws.
     */
    HiltEnquiryFragmentBase() {}

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectOnce() {
        if (!injected) {
            // Also requires the component to implement SuccessEnquiryInjector; the flag is already
            // true if either cast throws, so no retry follows.
            injected = true;
            ((SuccessEnquiryInjector) generatedComponent()).injectSuccessEnquiry((EnquiryVerifyFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public void _nr_setTrace(Trace trace) {
        // Exceptions are swallowed here, so callers never see one from this setter.
        try {
            _nr_trace = trace;
        } catch (Exception e) {
            //Gobble up all exceptions
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, a null super context and a false contextReady give null; once
        // attached, a non-null super context leads to the cached wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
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

    /**
     * onStart and onStop only forward to Fragment and add no behavior of their own.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity, or checkState
        // throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
