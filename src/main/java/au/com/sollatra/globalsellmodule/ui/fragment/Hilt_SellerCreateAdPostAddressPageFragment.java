/*
 * Attaches Hilt wiring to SellerCreateAdPostAddressPageFragment on top of BaseRetailBaseFragment.
 * Each onAttach overload calls super, creates the fragment-bound ContextWrapper if missing, and
 * then injects through the component taken from the lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater give out wrappers bound to this fragment, and the default
 * ViewModel factory is produced by getFragmentFactory with the superclass factory as its delegate.
 * The state shared between these methods is the wrapper, its flag, the manager and the injected
 * flag.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for SellerCreateAdPostAddressPageFragment. It wraps the host context once, creates its FragmentComponentManager
 * lazily and injects the fragment a single time on attach.
 */
@Instrumented
public abstract class Hilt_SellerCreateAdPostAddressPageFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set on first use from the superclass context. It is not reset, so reattaching keeps the
     * first wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Marked volatile so the lock-free check in componentManager() never sees a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector call. Repeated attach calls, or a retry after an exception from the
     * injector, skip injection.
     */
    private boolean injected = false;
    /**
     * Stays false until the first wrapper is built. While it is false, getContext reports null
     * once the superclass context is null.
     */
    private boolean isOnAttachCalledFirst;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read at the same moment as the wrapper, so both fields always describe the same
            // first attach.
            this.isOnAttachCalledFirst = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Forces the component manager into existence on first call.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach, this returns null. After detach, it returns the stored wrapper only
        // when the captured flag is true.
        if (super.getContext() == null && !this.isOnAttachCalledFirst) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the superclass factory through getFragmentFactory rather than replacing it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: without the inner check, two threads that both saw null could each
     * create a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // Hook that componentManager() calls at most once per instance.
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SellerCreateAdPostAddressPageFragmentInjector) generatedComponent()).inject((SellerCreateAdPostAddressPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Building the wrapper before inject() means getContext already returns it during
        // injection.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a context wrapped with this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        // There is a mismatch only when an earlier wrapper exists and FragmentComponentManager.d of it is not this
        // activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        // Throws with this message when reattached to another activity. For example, a first
        // attach to A stores a wrapper for A, so a later attach to B fails.
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
