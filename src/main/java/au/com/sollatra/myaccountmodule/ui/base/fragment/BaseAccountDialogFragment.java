/*
 * Wraps the host context in a FragmentComponentManager wrapper so that getContext and the layout
 * inflater expose the fragment's component. The component manager is built lazily under a lock,
 * and the onAttach overloads both create the wrapper before injection runs. The overload that
 * takes an Activity also refuses a reattach to a different activity. A flag keeps injection from
 * repeating when both overloads fire.
 */
package au.com.sollatra.myaccountmodule.ui.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's base of {@link SignOutConfirmationDialogFragment} (a dialog fragment): the fragment's
 * component comes from its activity's, injection runs once on the first attach, and its view models
 * come from Hilt's factory.
 */
@Instrumented
public abstract class BaseAccountDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * This field stays null until the first attach. The activity check in onAttach(Activity)
     * depends on that, since a null wrapper lets any activity pass.
     */
    private ContextWrapper contextWrapper;
    /**
     * This flag is read together with the wrapper, from the same host context. When it is true,
     * getContext keeps returning the stored wrapper even once the host context is gone.
     */
    private boolean disableGetContextFix;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Without a host context, null is returned unless the fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed to Hilt's factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // This is double-checked locking. The volatile field makes the unlocked read see a fully
        // built manager, and the second check under the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        boolean wasInjected = this.injected;
        // The flag is set before injecting, so a later onAttach from either overload skips
        // injection.
        this.injected = true;

        if (!wasInjected) {
            ((SignOutConfirmationDialogFragment_GeneratedInjector) this.generatedComponent()).injectSignOutConfirmationDialogFragment((SignOutConfirmationDialogFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapping context, so views inflated for the dialog reach
        // the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a new activity would keep a wrapper tied to the old
        // one. This check fails at once when the wrapper's activity differs from the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    /**
     * Although declared last, the lock is initialised during construction, before any method can
     * synchronise on it.
     */
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * This flag turns true on the first attach and is never reset.
     */
    private boolean injected = false;
}
