package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Extends EnquiryWebFragment; concrete subclasses must be WebEnquiryFragment and V1() must yield a
 * WebEnquiryFragmentInjector.
 */
@Instrumented
public abstract class HiltWebEnquiryFragmentBase extends EnquiryWebFragment implements g01.c_2 {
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

    @Override
    public final Object V1() {
        return componentManager().V1();
    }

    @Override
    public Context getContext() {
        // After detach, the cached wrapper is still returned if contextReady was set at creation;
        // otherwise null.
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
        // cloneInContext leaves the inflater from super untouched and returns one bound to the
        // d01.f_2.c result.
        return inflater.cloneInContext(d01.f_2.c(inflater, this));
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

    protected void injectOnce() {
        // Set before the call, so the second onAttach pass and any later re-attach skip injection.
        if (!injected) {
            injected = true;
            ((WebEnquiryFragmentInjector) V1()).injectWebEnquiry((WebEnquiryFragment) g01.e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Only a first attach or re-attach to the activity behind the cached wrapper satisfies
        // this.
        g01.d_2.c(contextWrapper == null || d01.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
