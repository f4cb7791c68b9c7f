/*
 * Base class for MerlinGalleryFragment that connects it to Hilt injection. On the first attach,
 * ensureContext wraps the host context once, and injectOnce casts the component from the lazily
 * built FragmentComponentManager to MerlinGalleryFragmentInjector and injects the subclass.
 * getContext hands out the cached wrapper, inflaters are cloned around a wrapper, and view model
 * creation runs through Hilt's fragment factory. The two onAttach overloads run the same steps,
 * and a flag lets injection happen only once.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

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

@Instrumented
public abstract class Hilt_MerlinGalleryFragment extends MerlinBaseFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Assigned once in ensureContext and never reset here, so the same wrapper is returned for the
   * fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the library flag read in ensureContext, not an injection marker; when true, getContext
   * keeps returning the wrapper after detach.
   */
  private boolean injected;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only on the first call, from the same attach-time context the wrapper wraps.
      injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Volatile so a thread that reads a non-null value outside the lock sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injectionDone = false;

  @Override
  public Context getContext() {
    // Before attach, or after detach with the flag false, this returns null instead of wrapping a
    // missing context.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that Hilt's factory does not cover.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnce() {
    if (!injectionDone) {
      // Marked done before injecting, so an exception from the injector is not retried on the next
      // attach.
      injectionDone = true;
      // Throws ClassCastException unless generatedComponent() yields a MerlinGalleryFragmentInjector.
      MerlinGalleryFragmentInjector injector = ((MerlinGalleryFragmentInjector) generatedComponent());
      // Treats this object as a MerlinGalleryFragment, the type the injector method accepts.
      MerlinGalleryFragment merlinGalleryFragment = UnsafeCasts.<MerlinGalleryFragment>unsafeCast(this);
      injector.injectGalleryFragment(merlinGalleryFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so it already exists when injected members are set.
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper per inflater lets views inflated through it reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component manager for this fragment. This method is idempotent and is
   * thread-safe.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // The second null check under the lock stops two racing threads from each building a
        // manager.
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before ensureContext so the check sees the wrapper from an earlier attach rather than
    // a new one.
    ContextWrapper wrapper = componentContext;
    // Re-attach passes only if no wrapper exists or FragmentComponentManager.findActivity(wrapper) is this activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
