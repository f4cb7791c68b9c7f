/*
 * Hilt base for QuestionnaireDialogFragment, built on AuthDialogFragment: attaching wraps the host
 * context in a fragment-bound ContextWrapper and injects the dialog once through the component
 * from a lazily made FragmentComponentManager. It implements the holder interface, so callers can
 * reach both the component and its manager. getContext, the inflater and the ViewModel factory all
 * route through Hilt, and reattaching to another activity fails a state check.
 */
package au.com.sollatra.myaccountmodule.ui.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.AuthDialogFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class Hilt_QuestionnaireDialogFragment extends AuthDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on first need and never reset, so every later attach is compared against its
     * activity.
     */
    private ContextWrapper componentContext;
    /**
     * True when the getContext fix is disabled, letting getContext return the wrapper after the
     * host context is gone.
     */
    private boolean contextFlag;
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Stored once under the lock; volatile makes the finished manager visible to
                    // unlocked reads.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Marked before injecting so the second attach callback skips it. The casts demand a
        // QuestionnaireDialogFragment and a component implementing
        // QuestionnaireDialogFragmentInjector, else ClassCastException.
        if (!injected) {
            injected = true;
            ((QuestionnaireDialogFragmentInjector) generatedComponent()).injectQuestionnaireDialogFragment((QuestionnaireDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no super context and the flag is false, so null comes back, as
        // with a plain fragment.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory falls back to the inherited one for view models it does not bind.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates through the fragment-bound wrapper, not the bare host context.
        return parentInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    // Fails if the fragment is attached again to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initialisation: null on the first attach, so the check passes, and later it
        // must match the same activity.
        ContextWrapper wrappedActivity = componentContext;
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
