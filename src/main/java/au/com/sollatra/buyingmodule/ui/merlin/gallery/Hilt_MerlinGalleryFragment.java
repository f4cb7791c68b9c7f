package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.f_2;

import g01.c_2;
import g01.d_2;
import g01.e_2;

/**
 * Hilt base for MerlinGalleryFragment. It wraps the context once and injects at most once per
 * instance.
 */
@Instrumented
public abstract class Hilt_MerlinGalleryFragment extends MerlinBaseFragment implements
    c_2 {
  private ContextWrapper componentContext;

  private boolean injected;

  @Override
  public final Object V1() {
    return componentManager().V1();
  }

  private void ensureContext() {
    // Runs only while no wrapper exists. The first wrapper and injected value are kept.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      injected = zz0.a_2.a(super.getContext());
    }
  }

  private volatile f_2 componentManager;

  private final Object lock = new Object();

  private boolean injectionDone = false;

  @Override
  public Context getContext() {
    // Returns null only when there is no context and injected is false. Otherwise it returns the
    // cached wrapper.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c01.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnce() {
    if (!injectionDone) {
      // Set before injecting, so re-entry is skipped. An injection that throws is not retried.
      injectionDone = true;
      // Throws ClassCastException unless V1() yields a MerlinGalleryFragmentInjector.
      MerlinGalleryFragmentInjector injector = ((MerlinGalleryFragmentInjector) V1());
      MerlinGalleryFragment merlinGalleryFragment = (MerlinGalleryFragment) e_2.a(this);
      injector.injectGalleryFragment(merlinGalleryFragment);
    }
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
    // Inflated views use the context from f_2.c rather than the original one.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  /**
   * Returns the generated component manager for this fragment. This method is idempotent and is
   * thread-safe.
   */
  public final f_2 componentManager() {
    // Double-checked locking; the volatile read sees only a fully built manager.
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
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public void onAttach(Activity activity) {
    // androidx also routes onAttach(Context) here. injectOnce keeps injection single.
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Re-attach passes only if no wrapper exists or f_2.d(wrapper) is this activity.
    d_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
