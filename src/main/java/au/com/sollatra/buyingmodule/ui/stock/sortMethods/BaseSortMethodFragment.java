package au.com.sollatra.buyingmodule.ui.stock.sortMethods;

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

import au.com.sollatra.basemodule.BaseDialogFragment;

/**
 * Base for SortMethodFragment. It wraps the host context, owns one component manager per instance,
 * and injects the subclass's members once when the fragment is attached.
 */
@Instrumented
public abstract class BaseSortMethodFragment extends BaseDialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first initializeContext call. After that the same wrapper is reused for the
     * life of this instance.
     */
    private ContextWrapper componentContext;
    /**
     * Captured together with the wrapper. getContext reads it to decide whether to return null
     * when the host context is missing.
     */
    private boolean componentContextInitialized;
    /**
     * Volatile because getComponentManager reads this field without the lock. Another thread must
     * see either null or a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager only. It is private and final so outside code cannot
     * lock on it.
     */
    private final Object componentLock = new Object();

    /**
     * Wraps the fragment's context once, on first use.
     */
    private void initializeContext() {
        // Both onAttach overloads and getContext call this, so the wrapper is built only once. A
        // later host context does not replace it.
        if (componentContext == null) {
            // Reads super.getContext() here because this class's own getContext returns the
            // wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Both onAttach overloads can run during one attach. This flag keeps the subclass's members
     * from being injected twice.
     */
    private boolean injected = false;

    /**
     * Delegates to the component manager, creating it on first use. injectIfNeeded casts the
     * result to SortMethodFragmentInjector, so the returned object must implement that interface.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the fragment's component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. Once the manager exists, callers skip the lock, and the second
        // null check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Create a new component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        // Override point. It runs at most once per instance, while componentLock is held, so it
        // should not block.
        return new FragmentComponentManager(this);
    }

    /**
     * Called during Fragment attach to allow injecting the Fragment if needed.
     */
    protected void injectIfNeeded() {
        // The flag is set before the injector call. If that call throws, a later attach will not
        // retry the injection.
        if (!injected) {
            // This is safe because SortMethodFragment subclasses this fragment.
            injected = true;
            ((SortMethodFragmentInjector) generatedComponent())
                    .injectSortMethodFragment(((SortMethodFragment) UnsafeCasts.unsafeCast(this)));
        }
    }
    /**
     * Returns null only when there is no host context and the flag read at wrap time is false.
     * Otherwise it returns the wrapper, so after detach it still returns the wrapper built
     * earlier.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !componentContextInitialized) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    /**
     * The platform default factory is passed through DefaultViewModelFactories.getFragmentFactory instead of being returned as is.
     * View models in this fragment are created by whatever that call returns.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * super.onAttach runs first so super.getContext() is non-null when the wrapper is built.
     * Injection comes last so the injected members can rely on getContext.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    /**
     * The inflater is cloned around createContextWrapper's result so views inflated for this fragment get that
     * context, not the raw host context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /**
     * The wrapper is built once and never replaced. The condition given to Preconditions.checkState holds only on the
     * first attach or on a re-attach to the same activity, so a retained instance re-attached to a
     * new activity does not meet it.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Same order as the Context overload: check the existing wrapper, then wrap, then inject.
        initializeContext();
        injectIfNeeded();
    }
}
