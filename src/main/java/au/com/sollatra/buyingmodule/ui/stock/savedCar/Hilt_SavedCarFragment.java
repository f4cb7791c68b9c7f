/*
 * Wires Hilt member injection into a dialog fragment's lifecycle. Each onAttach overload wraps the
 * host context once through ensureContext and then calls inject. inject asks a lazily built
 * FragmentComponentManager for its component and passes this instance, cast to
 * SavedSearchDialogFragment, to SavedCarFragmentInjector. getContext and the layout inflater both
 * hand out contexts wrapped for this fragment, and view models are created through Hilt's fragment
 * factory.
 */
package au.com.sollatra.buyingmodule.ui.stock.savedCar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_SavedCarFragment extends au.com.sollatra.basemodule.BaseDialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  /**
   * Built on first use by getComponentManager; volatile so the double-checked lock publishes a
   * fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Builds the wrapper only on the first call; the fix flag is read from the same base context
   * then and never refreshed.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Runs the member injection only once per instance.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SavedCarFragmentInjector) this.generatedComponent()).inject((SavedSearchDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, so null comes back; only when the flag is set is
    // the wrapper from the first attach returned instead.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Once a wrapper exists, the new activity must be the one it wraps; a different activity fails
    // this state check.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }
}
