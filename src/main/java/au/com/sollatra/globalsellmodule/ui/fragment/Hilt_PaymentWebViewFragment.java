/*
 * Sets up Hilt injection for PaymentWebViewFragment. On attach, ensureContext wraps the host
 * context once, and inject then asks the fragment component for the injector. getContext and the
 * layout inflater hand out that wrapper, so views and view models created by the fragment use the
 * injection context. The component manager is created lazily under a lock, and injection runs at
 * most once for each instance.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class that sets up Hilt injection for {@link PaymentWebViewFragment}.
 */
@Instrumented
public abstract class Hilt_PaymentWebViewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * The cached wrapper; it stays null until the first attach.
   */
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  /**
   * volatile lets the unlocked null check in componentManager see a fully created manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject. During one attach, both onAttach overloads run and both call inject.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      // The wrapper is made only once; later attaches reuse it.
      componentContext =
            FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the fix flag that getContext uses to decide whether to return the cached wrapper
      // while the fragment has no host context.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any attach, the super context is null and the flag is false, so this returns null.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models that need injection can be created for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the injection context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, creating it lazily under a lock.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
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
   * Creates the component manager. This method can be overridden to change the behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is set before injecting, so a second call from the other onAttach overload does
    // nothing.
    if (!injected) {
      injected = true;
      ((PaymentWebViewFragmentInjector) generatedComponent()).inject(UnsafeCasts.<PaymentWebViewFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on first attach, when no wrapper exists yet, or when findActivity of the cached
    // wrapper is this same activity.
    ContextWrapper wrappedActivity = componentContext;
    // Fails when the fragment is attached again to a different activity than the one its cached
    // wrapper came from.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContext();
    inject();
  }
}
