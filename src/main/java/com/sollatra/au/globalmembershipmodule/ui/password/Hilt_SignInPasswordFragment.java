package com.sollatra.au.globalmembershipmodule.ui.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import d01.f_2;

import g01.d_2;
import g01.e_2;

@com.newrelic.agent.android.instrumentation.Instrumented
public abstract class Hilt_SignInPasswordFragment extends BaseFragment
        implements g01.c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper and sets contextChecked. Later calls keep both, even
     * if a new base context arrives.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            contextChecked = zz0.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object V1() {
      return componentManager().V1();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and contextChecked is false. Once
        // contextChecked is true, the cached wrapper is returned even without a base context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c01.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone leaves the base inflater unchanged; only this fragment's inflations use the
        // new context.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }

    // Creates the component manager once, guarded by componentManagerLock.
    public final f_2 componentManager() {
        // The field is volatile, so the unlocked first check sees a fully built manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void injectIfNeeded() {
        // The flag is set before inject, so a reentrant or throwing inject never runs twice. Both
        // onAttach overloads reach here.
        if (!injected) {
            injected = true;

            ((SignInPasswordFragmentInjector) (V1())).inject((SignInPasswordFragment) e_2.a(this));

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper, so the check sees the wrapper from an earlier attach.
        // The check passes on a first attach, or when the wrapper belongs to this same activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
