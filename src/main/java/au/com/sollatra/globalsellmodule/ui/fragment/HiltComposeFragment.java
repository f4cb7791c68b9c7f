/*
 * Adds Hilt field injection to a Compose fragment by wrapping its context and requesting injection
 * on attach. ensureContextWrapper builds the wrapper once, lazily. Both onAttach overloads call it
 * before injectMembers, so the wrapper exists whenever injection runs. getContext and
 * onGetLayoutInflater then hand that Hilt-aware context to callers and to inflated views.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class HiltComposeFragment extends GlobalSellComposeFragment {
    private ContextWrapper contextWrapper;
    /**
     * Copied from the context-fix flag. When true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    private boolean contextReady;
    /**
     * Ensures injection runs at most once, even though both onAttach overloads reach
     * injectMembers.
     */
    private boolean injected7 = false;

    private void ensureContextWrapper()
    {
        if (this.contextWrapper == null) {
            // Created only once, so later calls reuse the wrapper built from the first attached
            // context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, or after detach, unless the context fix is disabled.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into a wrapped context gives views inflated by this fragment the Hilt fragment
        // context rather than the plain activity one.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    protected void injectMembers() {
        if (!this.injected7) {
            // The flag is set before injecting, so an inject call that throws is not retried on a
            // later attach. The generated component is then fetched from this fragment and handed
            // the fragment to inject.
            this.injected7 = true;
            ((ThankYouPageComposeFragmentInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ThankYouPageComposeFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // No wrapper yet means this is the first attach. Otherwise the wrapper's activity must be
        // the one now attaching, or checkState throws.
        boolean sameContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }
}
