package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Concrete subclasses must be DomesticEnquiryFragment, and V1() must yield an
 * EnquiryDialogInjector, for injectOnce's casts to hold.
 */
@Instrumented
public abstract class HiltDomesticEnquiryFragmentBase extends EnquiryBaseDialogFragment implements g01.c_2 {
    private boolean contextReady;
    private ContextWrapper contextWrapper;
    private volatile d01.f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Built once and never reset; later attaches reuse the first wrapper.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = d01.f_2.b(super.getContext(), this);
            contextReady = zz0.a_2.a(super.getContext());
        }
    }

    public final d01.f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected d01.f_2 createComponentManager() {
        return new d01.f_2(this);
    }

    @Override
    public final Object V1() {
        return componentManager().V1();
    }

    protected void injectOnce() {
        if (!injected) {
            // Flag goes up before the call: androidx onAttach(Context) calls onAttach(Activity),
            // so both overrides reach here per attach, and a failed injection is not retried.
            injected = true;
            ((EnquiryDialogInjector) V1()).injectDialog((DomesticEnquiryFragment) g01.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before first attach; after detach it keeps returning the old wrapper only
        // if contextReady was set.
        if (super.getContext() == null && !contextReady) {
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
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(d01.f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes only on first attach or re-attach to the activity the cached wrapper came from.
        g01.d_2.c(contextWrapper == null || d01.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
