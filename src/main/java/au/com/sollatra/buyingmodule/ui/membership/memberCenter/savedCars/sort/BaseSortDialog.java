package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.sort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseDialogFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SavedCarSortDialog (the generated class under the name the dialog's header gives it, on the pattern of the other Hilt fragment bases over the dialog base).
 */
@Instrumented
public abstract class BaseSortDialog extends BaseDialogFragment implements
    GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean injected;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContext() {
    // Runs only while no wrapper exists. Once set, componentContext and the injected flag are
    // never recomputed for this instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injectionDone = false;

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no context and injected is false. Otherwise it hands
    // out the cached wrapper.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the context from f_2.c instead of the one on the incoming inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component manager for this fragment. This method is idempotent and is
   * thread-safe.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden in order to provide a custom
   * implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injectionDone) {
      // The flag is set before injecting, so a nested call is skipped. An injection that throws is
      // also never retried.
      injectionDone = true;
      // Throws ClassCastException if the object from generatedComponent() does not implement
      // SavedCarSortFragmentInjector.
      SavedCarSortFragmentInjector injector = ((SavedCarSortFragmentInjector) generatedComponent());
      SavedCarSortDialog fragment = UnsafeCasts.<SavedCarSortDialog>unsafeCast(this);
      injector.injectSavedCarSortDialog(fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // With androidx, onAttach(Context) also calls this overload, so both paths run on a single
    // attach. injectOnce keeps injection to one pass.
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeat attach passes only when no wrapper exists yet, or FragmentComponentManager.findActivity(wrapper) is this same
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
