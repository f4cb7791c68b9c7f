/*
 * Wraps fragment_merlin_refinement_select as a data binding whose only child of note is a compose
 * host. The public constructor casts the root and finds composeView, then chains to the private
 * one, which passes zero local fields to the base class. bind uses that constructor with a null
 * component, and inflate feeds bind. All data binding hooks are empty or return false, as the
 * layout binds no variables.
 */
package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.R;

/**
 * Data binding of res/layout/fragment_merlin_refinement_select.xml: the Merlin refinement select screen, a compose host.
 */
public final class FragmentMerlinRefinementSelectBinding extends ViewDataBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    public FragmentMerlinRefinementSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Casting before the lookup means a root that is not a FrameLayout throws
        // ClassCastException here.
        this(bindingComponent, (FrameLayout) root, root.findViewById(R.id.composeView));
    }

    private FragmentMerlinRefinementSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
        super(bindingComponent, rootView, 0);
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMerlinRefinementSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_merlin_refinement_select, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMerlinRefinementSelectBinding bind(@NonNull View rootView) {
        // A null component is passed, as bind takes only the view.
        return new FragmentMerlinRefinementSelectBinding(null, rootView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Empty, so nothing is marked for rebinding.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
