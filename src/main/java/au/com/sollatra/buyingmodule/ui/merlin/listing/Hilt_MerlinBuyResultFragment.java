/*
 * Adds Hilt injection to MerlinBuyResultFragment on top of MerlinBaseFragment. When attached it
 * builds one context wrapper, fetches the component from a lazily created
 * FragmentComponentManager, and injects the fragment through MerlinBuyResultFragmentInjector.
 * getContext and the cloned layout inflater both expose that wrapper, and view model creation goes
 * through Hilt's fragment factory. The per-instance state means a reattach must target the same
 * activity.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class Hilt_MerlinBuyResultFragment extends MerlinBaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager assigned under the lock is seen fully initialized by threads that
   * read it without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured once, when the wrapper is created; while it is false, getContext yields null once
      // the host context is gone.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The null check is repeated inside the lock so that two racing threads cannot each create a
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  // Members are injected only on the first attach.
  protected void inject() {
    if (!injected) {
      // Marked before injecting, because one attach can call both onAttach overloads and injection
      // must happen only once.
      injected = true;
      ((MerlinBuyResultFragmentInjector) generatedComponent()).inject((MerlinBuyResultFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is false, so this returns
    // null without building a wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper context for this fragment, so the views it inflates
    // receive that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The stored wrapper must resolve to this same activity; a reattach to any other activity
    // makes the check fail with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
