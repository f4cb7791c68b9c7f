package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.f_2;

import g01.c_2;
import g01.d_2;
import g01.e_2;

import zz0.a_2;

/**
 * Unlike the other bases here, it holds no component manager. Injection goes through whatever
 * e_2.a(this) returns.
 */
@Instrumented
public abstract class HiltShowcaseComposeFragment extends MinoLioComposeFragment {
    private boolean disableGetContextFix;
    private boolean injected9 = false;
    private ContextWrapper contextWrapper;

    /**
     * Runs only while contextWrapper is null, so the wrapper and disableGetContextFix are fixed by
     * the first call.
     */
    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);

            disableGetContextFix = a_2.a(super.getContext());
        }
    }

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
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    protected void injectMembers() {
        if (!injected9) {
            // Set before the injector call, so injection never repeats, even if that call throws.
            injected9 = true;
            ((ShowcaseComposeFragmentInjector) ((c_2) e_2.a(this)).V1()).inject((ShowcaseComposeFragment) e_2.a(this));
        }
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds only when no wrapper exists yet or f_2.d of the wrapper is this activity.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectMembers();
    }
}
