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
 * Abstract base: the component manager is created lazily, and the fragment is injected at most
 * once, by either onAttach overload.
 */
@Instrumented
public abstract class HiltShowManageAdsComposeFragment extends NewMinoLioComposeFragment implements c_2 {
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    private ContextWrapper contextWrapper;

    /**
     * Does nothing once contextWrapper is set, so the wrapper and disableGetContextFix keep their
     * first values.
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
     * Double-checked locking on a volatile field: at most one instance is created, and readers
     * that skip the lock see it fully built.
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
     * Overridable. Runs at most once, while componentManagerLock is held.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector call, so repeat attaches never inject twice, even if the
            // call throws.
            injected = true;
            ((ShowManageAdsComposeFragmentInjector) V1()).inject((ShowManageAdsComposeFragment) e_2.a(this));
        }
    }

    /**
     * Whenever super has a context, the wrapper is returned, built here on first use.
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
        // inject() is guarded, so running both onAttach overloads still injects once.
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
        // Holds only if no wrapper exists yet or f_2.d of the wrapper is this activity.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }
}
