package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Concrete subclasses must be ContactSellerFragment, and V1() must yield an
 * EnquiryFragmentInjector, or injectOnce's casts fail.
 */
@Instrumented
public abstract class HiltContactSellerFragmentBase extends EnquiryBaseDialogFragment implements g01.c_2 {
    private boolean contextReady;
    private ContextWrapper contextWrapper;
    private volatile d01.f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = d01.f_2.b(super.getContext(), this);
            contextReady = zz0.a_2.a(super.getContext());
        }
    }

    public final d01.f_2 componentManager() {
        if (componentManager == null) {
            // Double-checked locking on a volatile field: one manager per fragment, even with
            // concurrent callers.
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
        // Checked and set before injecting because one attach runs both onAttach overrides;
        // injection happens at most once per instance.
        if (!injected) {
            injected = true;
            ((EnquiryFragmentInjector) V1()).injectDomesticDialog((ContactSellerFragment) g01.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Guards against building the wrapper from a null context before the first attach.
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
        // Fails the condition when a cached wrapper came from a different activity than this one.
        g01.d_2.c(contextWrapper == null || d01.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
