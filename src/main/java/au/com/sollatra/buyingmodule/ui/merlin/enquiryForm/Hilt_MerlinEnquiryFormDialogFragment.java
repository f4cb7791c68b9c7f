/*
 * Base class for the enquiry form dialog that connects it to Hilt injection. On the first attach,
 * ensureContext wraps the host context once, and injectOnce casts the component from the lazily
 * built FragmentComponentManager to MerlinEnquiryFormFragmentInjector and injects the subclass as
 * a MerlinEnquiryFormFragment. getContext returns the cached wrapper, inflaters are cloned around
 * a wrapper, and view model creation goes through Hilt's fragment factory. Both onAttach overloads
 * repeat the same steps, and a flag limits injection to a single run.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseDialogFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_MerlinEnquiryFormDialogFragment extends MerlinBaseDialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Created once in ensureContext and not cleared here, so getContext keeps returning this same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the library flag read in ensureContext, not an injection marker; when true, getContext
   * still returns the wrapper after detach.
   */
  private boolean injected;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only on the first call, from the same attach-time context the wrapper was built
      // from.
      injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Volatile so a reader that skips the lock after seeing a non-null value also sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injectionDone = false;

  @Override
  public Context getContext() {
    // Returns null before the first attach, or after detach when the flag is false, instead of
    // wrapping a null context.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models that Hilt's factory does
    // not handle.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before injection, so it already exists when injected members are set.
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's wrapper lets views inflated through it reach this dialog's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component manager for this fragment. This method is idempotent and is
   * thread-safe.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // Rechecked under the lock so two threads that both saw null do not each build a manager.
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
      // Set before the injector call, so a failed injection is not retried on a later attach.
      injectionDone = true;
      // Throws ClassCastException if the component does not implement
      // MerlinEnquiryFormFragmentInjector.
      MerlinEnquiryFormFragmentInjector injector = ((MerlinEnquiryFormFragmentInjector) generatedComponent());
      // Treats this object as a MerlinEnquiryFormFragment, the type the injector method accepts.
      MerlinEnquiryFormFragment merlinEnquiryFormFragment = UnsafeCasts.<MerlinEnquiryFormFragment>unsafeCast(this);
      injector.injectEnquiryFormFragment(merlinEnquiryFormFragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContext so the check uses the wrapper from any earlier attach, not a
    // new one.
    ContextWrapper wrapper = componentContext;
    // Re-attach passes only if no wrapper exists or FragmentComponentManager.findActivity(wrapper) is this activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
