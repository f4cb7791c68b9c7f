/*
 * Adds Hilt injection to AddOdoDialogFragment on top of BaseDialogFragment. On the first attach,
 * initContext wraps the host context around this dialog fragment, and injectFragment casts the
 * lazily created component to AddOdoDialogFragmentInjector and injects it. getContext then returns
 * that wrapper, the layout inflater is cloned with its own wrapper, and view models are created
 * through Hilt's factory. The wrapper, flags and manager stay on the instance after the first
 * attach.
 */
package au.com.sollatra.myaccountmodule.ui.odometer.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseDialogFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Abstract: injectFragment casts this to AddOdoDialogFragment, so that is the expected subclass.
 */
@Instrumented
public abstract class Hilt_AddOdoDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix at wrapper creation; lets getContext keep returning the
   * wrapper after detach when true.
   */
  private boolean hasHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Never reset, so repeated attaches of the same instance inject only once.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initContext() {
    if (this.contextWrapper == null) {
      // Built once; later attaches reuse this wrapper even if the host context has changed.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When both are false-y, super's context is null and the flag is false, so null is returned as
    // from an unwrapped fragment.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models Hilt does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this dialog get a context wrapping the fragment, so they can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Lazily creates the component manager, guarded by componentLock.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Reached only by the thread that finds the field still null while holding the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Setting the flag first also stops a repeat if inject throws.
      injected = true;
      ((AddOdoDialogFragmentInjector) generatedComponent()).inject((AddOdoDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContext so a second attach is checked against the first attach's activity.
    ContextWrapper wrapper = contextWrapper;
    // The check passes on the first attach, while the wrapper is still null. Later attaches must
    // pass the same activity instance that FragmentComponentManager.findActivity reads back from the wrapper.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}
