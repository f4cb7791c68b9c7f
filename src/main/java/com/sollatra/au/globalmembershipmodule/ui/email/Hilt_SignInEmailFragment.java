/*
 * Base fragment that sets up Hilt injection for SignInEmailFragment. On attach, it builds a
 * ContextWrapper around the host context once and injects the fragment once through a lazily
 * created FragmentComponentManager. getContext and the layout inflater both hand out wrappers tied
 * to this fragment. contextWrapper and injected are set on the first attach and never reset, so
 * any later attach reuses them.
 */
package com.sollatra.au.globalmembershipmodule.ui.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_SignInEmailFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private boolean contextCheckDisabled;

  private void initContextWrapper() {
    // Runs only while the wrapper is unset, so the wrapper comes from the first attached context
    // and the context-fix flag is read only once.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** @return The component used to inject the fragment. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when there is no host context, unless the flag read in initContextWrapper
    // disabled this check; in that case the earlier wrapper is returned. Before any wrapper
    // exists, contextCheckDisabled is false.
    if (super.getContext() == null && !contextCheckDisabled) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Fragment's onAttach(Context) can also call onAttach(Activity), so both overloads call
    // injectFragment and rely on the injected flag to inject only once.
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must resolve to this same activity, so reattaching a
    // retained fragment to a new activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper built around the inflater and this
    // fragment, not the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * @return The {@link FragmentComponentManager} which manages the component state for the
   *     fragment.
   */
  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as the activity base: the volatile read skips the lock, and the
    // recheck keeps createComponentManager to one call.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Set first, so the second onAttach overload and any reattach skip the component call.
      injected = true;
      ((SignInEmailFragmentComponent) generatedComponent())
          .inject((SignInEmailFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
