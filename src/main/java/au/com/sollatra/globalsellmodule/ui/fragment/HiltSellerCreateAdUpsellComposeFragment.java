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
 * Abstract base: the component manager is built lazily, and either onAttach overload injects the
 * fragment at most once.
 */
@Instrumented
public abstract class HiltSellerCreateAdUpsellComposeFragment extends NewMinoLioComposeFragment implements c_2 {
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    private ContextWrapper contextWrapper;

    /**
     * The body runs only while contextWrapper is null, so the wrapper and disableGetContextFix are
     * fixed by the first call.
     */
    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);

            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object V1() {
        return componentManager().V1();
    }

    /**
     * Double-checked locking. The field is volatile, so unlocked readers see a complete instance,
     * and createComponentManager runs at most once.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable. Called at most once, under componentManagerLock.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // The flag is set before calling the injector, so a second attach never injects again,
        // even if the call throws.
        if (!injected) {
            injected = true;
            ((SellerCreateAdUpsellComposeFragmentInjector) V1()).inject((SellerCreateAdUpsellComposeFragment) e_2.a(this));
        }
    }

    /**
     * Whenever super has a context, the wrapper is returned, built here if onAttach has not done
     * it yet.
     */
    @Override
    public Context getContext() {
        // Once detached, null is returned unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c01.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // inject() is guarded, so passing through both onAttach overloads still injects once.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or f_2.d of the wrapper is this activity.
        // Reattaching elsewhere is rejected.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }
}
