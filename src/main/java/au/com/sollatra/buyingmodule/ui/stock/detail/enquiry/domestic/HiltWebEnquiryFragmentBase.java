/*
 * Hooks a WebEnquiryFragment into Hilt: on attach it wraps the host context once and injects
 * itself through the component of a lazily built FragmentComponentManager. getContext,
 * onGetLayoutInflater and the default ViewModel factory expose Hilt-aware versions. The order
 * inside each onAttach matters, since injectOnce runs only after the superclass attach and after
 * the wrapper exists. The wrapper, the manager and the flags are each written once per instance
 * and never cleared.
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
 * Extends EnquiryWebFragment; concrete subclasses must be WebEnquiryFragment and generatedComponent() must yield a
 * WebEnquiryFragmentInjector.
 */
@Instrumented
public abstract class HiltWebEnquiryFragmentBase extends EnquiryWebFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Stays false until the wrapper exists; after that it holds Hilt's FragmentGetContextFix flag,
     * which decides whether getContext still returns the wrapper after a detach.
     */
    private boolean contextReady;
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    /**
     * Lock used only for the one-time creation in componentManager.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Case trace: with the super context present, the wrapper is built on demand if needed and
        // returned; with it absent and contextReady true, the old wrapper comes back.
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
        // When super.onAttach(context) has already led to onAttach(Activity) injecting, this call
        // finds injected true and does nothing.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the inflater from super untouched and returns one bound to the
        // createContextWrapper result.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

    protected void injectOnce() {
        if (!injected) {
            // Marked before injecting, so a throwing injector or a failed cast is not attempted
            // again on a later attach.
            injected = true;
            ((WebEnquiryFragmentInjector) generatedComponent()).injectWebEnquiry((WebEnquiryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException via checkState when the existing wrapper belongs to another
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
