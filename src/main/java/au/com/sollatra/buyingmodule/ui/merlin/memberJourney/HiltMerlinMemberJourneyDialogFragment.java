/*
 * Base dialog fragment that hooks MerlinMemberJourneyDialogFragment into Hilt injection and stores
 * a trace handle. On attach it wraps the host context through FragmentComponentManager, then
 * injects the fragment once through the component, cast to
 * MerlinMemberJourneyDialogFragmentInjector. The component manager is created lazily and shared by
 * generatedComponent() and inject(). The wrapper is built once and is what getContext() returns.
 * Attaching to a different activity later fails fast.
 */
package au.com.sollatra.buyingmodule.ui.merlin.memberJourney;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class HiltMerlinMemberJourneyDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder,
        TraceFieldInterface {
  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace nr_trace) {
   // Any exception from the assignment is swallowed, so setting a trace never throws into the
   // caller.
   try {
    _nr_trace = nr_trace;
   } catch( Exception e ) {
    //Catch and discard all errors
   }
  }

  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so injection runs at most once even though both onAttach
   * overloads call inject().
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Only set together with componentContext; while false, a null base context makes getContext()
   * return null instead of the cached wrapper.
   */
  private boolean disableGetContextFix;

  HiltMerlinMemberJourneyDialogFragment() {
    super();
  }

  /**
   * The component must implement MerlinMemberJourneyDialogFragmentInjector, or the cast throws
   * ClassCastException; the unchecked cast assumes this is a MerlinMemberJourneyDialogFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MerlinMemberJourneyDialogFragmentInjector) generatedComponent()).injectMemberJourneyDialogFragment(UnsafeCasts.<MerlinMemberJourneyDialogFragment>unsafeCast(this)
              );
    }
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, the base context is null and the flag is still false, so
    // null comes back. If the flag was read as true earlier, the cached wrapper is returned even
    // without a base context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  private void injectIfNecessary() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once a manager exists, and the second
   * check under componentLock stops two racing threads from each creating one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Both overloads may run for one attach. The null check in injectIfNecessary and the injected
    // flag make the second pass do nothing.
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so that views inflated here get the context from createContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity than the one already wrapped is not allowed.
    ContextWrapper wrappedContext = componentContext;
    // Example: on the first attach componentContext is null and the check passes. A later attach
    // with an activity other than the one inside the stored wrapper fails with this message.
    Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }
}
