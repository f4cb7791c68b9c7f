/*
 * Gives DomesticEnquiryFragment Hilt member injection on attach, and sends getContext,
 * onGetLayoutInflater and the default ViewModel factory through Hilt's FragmentComponentManager.
 * The attach path runs in a fixed order: the superclass attaches, ensureContextWrapper wraps the
 * now-available context once, then injectOnce pulls the component from the lazily built manager.
 * Nothing resets the wrapper, the manager or the injected flag, so one instance serves one host.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Concrete subclasses must be DomesticEnquiryFragment, and generatedComponent() must yield an
 * EnquiryDialogInjector, for injectOnce's casts to hold.
 */
@Instrumented
public abstract class HiltDomesticEnquiryFragmentBase extends EnquiryBaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private boolean contextReady;
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards only the first creation in componentManager; later calls read the volatile field
     * without locking.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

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
        // The flag flips before the casts and the injector call, so an exception there leaves the
        // fragment marked as injected and injection is not retried.
        if (!injected) {
            injected = true;
            ((EnquiryDialogInjector) generatedComponent()).injectDialog((DomesticEnquiryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Trace: the first attach captures the flag as false, so after detach the super context is
        // null, contextReady is false, and null is returned instead of the stale wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt, which supplies the factory this fragment's
        // ViewModels are created with by default.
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper exists, its activity must be the one now attaching; attaching to a new
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
