package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.f_2;

import g01.c_2;
import g01.d_2;
import g01.e_2;

import zz0.a_2;

/**
 * Base for AdEditSummaryComposeFragment. It wraps the host context once, creates its f_2 lazily
 * and injects the fragment a single time on attach.
 */
@Instrumented
public abstract class Hilt_AdEditSummaryComposeFragment extends NewMinoLioComposeFragment implements c_2 {
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked read in componentManager() sees a fully created instance from
     * any thread.
     */
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private boolean isOnAttachCalledFirst;

    private void initializeComponentContext() {
        // The wrapper and the attach-order flag are captured together once. Later calls keep the
        // first wrapper even after detach.
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
            this.isOnAttachCalledFirst = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object V1() {
        return componentManager().V1();
    }

    public final f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // The two onAttach overloads can both run for one attach, and the flag keeps injection to
        // one call. It is set first, so a throwing injection is not retried. The cast needs the
        // concrete object to be an AdEditSummaryComposeFragment.
        if (!this.injected) {
            this.injected = true;
            ((AdEditSummaryComposeFragmentInjector) V1()).inject((AdEditSummaryComposeFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with a_2.a having reported false, this returns null rather than wrapping
        // a missing context.
        if (super.getContext() == null && !this.isOnAttachCalledFirst) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c01.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        // This is false only when an earlier wrapper exists and f_2.d of it differs from this
        // activity.
        if (contextWrapper != null && f_2.d(contextWrapper) != activity) {
            contextMatches = false;
        }
        d_2.c(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
