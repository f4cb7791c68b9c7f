package au.com.sollatra.buyingmodule.ui.stock.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Concrete subclasses must be StockDetailFragment, since injectOnce casts to it and V1() must
 * yield a StockDetailFragmentInjector.
 */
@Instrumented
public abstract class Hilt_StockDetailFragment extends BaseRetailBaseFragment implements g01.c_2 {
    private boolean contextReady;
    private ContextWrapper baseContext;
    private volatile d01.f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // True on first attach, or when the cached wrapper came from this same activity; the
        // wrapper is never reset, so re-attaching to another activity makes it false.
        g01.d_2.c(contextWrapper == null || d01.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        if (baseContext == null) {
            baseContext = d01.f_2.b(super.getContext(), this);
            contextReady = zz0.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object V1() {
        return componentManager().V1();
    }

    @Override
    public Context getContext() {
        // Before any attach this returns null instead of building the wrapper from a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return baseContext;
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

    public final d01.f_2 componentManager() {
        if (componentManager == null) {
            // Volatile field plus lock: exactly one manager is created even with concurrent
            // callers.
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
        if (!injected) {
            // Set first because androidx onAttach(Context) also calls onAttach(Activity), so one
            // attach reaches here twice.
            injected = true;
            ((StockDetailFragmentInjector) V1()).injectStockDetailFragment((StockDetailFragment) g01.e_2.a(this));
        }
    }
}
