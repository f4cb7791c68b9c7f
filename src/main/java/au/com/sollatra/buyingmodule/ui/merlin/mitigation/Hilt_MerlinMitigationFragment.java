/*
 * Base for MerlinMitigationFragment that adds Hilt injection on top of MerlinBaseFragment. On
 * attach it wraps the host context once, then injects the fragment through the component cast to
 * MerlinMitigationFragmentInjector. The component manager is built lazily under a lock and backs
 * both generatedComponent() and inject(). A later attach to a different activity is rejected.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class Hilt_MerlinMitigationFragment extends MerlinBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that once componentManager() stores the manager, other threads see it fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject(), so the injector call happens once even when both onAttach overloads run.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Read from the base context only when the wrapper is first built, then never updated.
   */
  private boolean disableGetContextFix;

  /**
   * The cast fails with ClassCastException if the component does not implement
   * MerlinMitigationFragmentInjector.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MerlinMitigationFragmentInjector) generatedComponent()).injectMitigationFragment(UnsafeCasts.<MerlinMitigationFragment>unsafeCast(this)
              );
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach both the base context and the flag are unset, so this returns null
    // rather than building a wrapper around a null context.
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
   * The second null check inside the lock keeps two threads from each creating a manager.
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
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so inflated views get the context from createContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity than the one already wrapped is not allowed.
    ContextWrapper wrappedContext = componentContext;
    // Passes when no wrapper exists yet, or when the stored wrapper's activity is this same
    // activity; otherwise it fails with the message.
    Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }
}
