/*
 * Injects a ContactSellerFragment through Hilt when it attaches, on top of
 * EnquiryBaseDialogFragment, and serves a Hilt-wrapped context, inflater and default ViewModel
 * factory. ensureContextWrapper builds one ContextWrapper from the attached context.
 * componentManager lazily creates the FragmentComponentManager whose component injectOnce uses.
 * Both onAttach overloads wrap first and inject second, and nothing resets this per-instance
 * state.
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
 * Concrete subclasses must be ContactSellerFragment, and generatedComponent() must yield an
 * EnquiryFragmentInjector, or injectOnce's casts fail.
 */
@Instrumented
public abstract class HiltContactSellerFragmentBase extends EnquiryBaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private boolean contextReady;
    /**
     * Built once from the first attached context and returned by getContext from then on;
     * onAttach(Activity) checks each new host against it.
     */
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set ahead of the injector call, so when both onAttach overloads fire for one attach, only
     * the first one injects.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only by getContext; it is captured once, when the wrapper is created, and never
            // updated afterwards.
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
            injected = true;
            ((EnquiryFragmentInjector) generatedComponent()).injectDomesticDialog((ContactSellerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach both parts hold and null comes back; once detached, the wrapper is
        // still returned if contextReady was captured as true.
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
        // A fresh wrapper is built from the inflater on each call, so views inflated for this
        // dialog see the Hilt-aware context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
