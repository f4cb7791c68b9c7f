/*
 * Gives the fragment its dependency graph through a lazily built component manager. On attach it
 * wraps the attaching context once and injects the fragment's members once. getContext returns
 * that wrapper instead of the raw context. The layout inflater is cloned onto a wrapper, so
 * inflated views resolve the same component. Both onAttach overloads call
 * initializeComponentContext and inject, and rely on their guards when both run. The Activity
 * overload also rejects a reattach to a different activity.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list;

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

/**
 * Hilt base for NotificationListComposeFragment. It owns the component manager, injects members once and wraps
 * the fragment's context.
 */
@Instrumented
public abstract class Hilt_NotificationListComposeFragment extends MerlinBaseFragment
    implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built from the first attached context and reused afterwards, which is why the Activity
   * onAttach checks the activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with the wrapper, from the fix flag of the context at that time.
   */
  private boolean disableGetContext;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call with a context builds the wrapper, so later attaches keep the first one.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked so concurrent callers share one manager, and only the first call pays for the
    // lock.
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
      injected = true;
      ((NotificationListComposeFragmentInjector) generatedComponent()).inject((NotificationListComposeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached (super has no context) and the fix is on, returns null instead of a wrapper
    // kept from an earlier attach. With the fix disabled, the old wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Also covers a call made before onAttach while super already has a context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models the graph does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first so super.getContext() is set when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that resolves the fragment's component rather
    // than the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, because no wrapper exists yet. Example: attached to activity A,
    // then attached to activity B, throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
