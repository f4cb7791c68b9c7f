/*
 * Holds typed references to the layout's views plus one footer-height value: inflate builds the
 * tree, and bind looks each view up by id. Nothing is observed and no expression is bound, so the
 * height is only stored and read back. The rebind hooks report no pending work, and setVariable
 * turns down every id.
 */
package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;
import truskin.TruskinFooterView;

/**
 * Data binding of res/layout/fragment_editorial_result.xml: the reviews and news list with its toolbar, its empty, error and loading states and the footer ad frame with its footer ad view; its one variable is the footer height.
 */
public class EditorialResultBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView carListingRecycler;

    @NonNull
    public final LinearLayout linearTruskinFooterLayout;

    @NonNull
    public final TruskinFooterView truskinFooter;

    @NonNull
    public final CarsEmptyView emptyView;

    @NonNull
    public final APIErrorViewComponent apiError;

    @NonNull
    public final ProgressBar loading;

    private EditorialResultBinding(@NonNull View root, @NonNull Toolbar toolbar, @NonNull ImageButton backButton, @NonNull TextView toolbarTitle, @NonNull ConstraintLayout constraintLayout, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView carListingRecycler, @NonNull LinearLayout linearTruskinFooterLayout, @NonNull TruskinFooterView truskinFooter, @NonNull CarsEmptyView emptyView, @NonNull APIErrorViewComponent apiError, @NonNull ProgressBar loading) {
        // Passes no DataBindingComponent and zero local fields, so the ObservableInt height is
        // never registered and its changes reach nothing here.
        super(null, root, 0);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.toolbarTitle = toolbarTitle;
        this.constraintLayout = constraintLayout;
        this.swipeRefresh = swipeRefresh;
        this.carListingRecycler = carListingRecycler;
        this.linearTruskinFooterLayout = linearTruskinFooterLayout;
        this.truskinFooter = truskinFooter;
        this.emptyView = emptyView;
        this.apiError = apiError;
        this.loading = loading;
    }

    /**
     * Null until setTruskinHeight is called; nothing else in the binding writes it.
     */
    @Nullable
    private ObservableInt mTruskinHeight;

    @Nullable
    public ObservableInt getTruskinHeight() {
        return mTruskinHeight;
    }

    /**
     * Only stores the reference: it neither notifies nor requests a rebind, and it is the only way
     * to set the height, since setVariable does not route here.
     */
    public void setTruskinHeight(@Nullable ObservableInt truskinHeight) {
        this.mTruskinHeight = truskinHeight;
    }

    /** No variables and no expressions: there is nothing to rebind. */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings, which is empty, so the rebind has no visible effect.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns false even right after invalidateAll has requested a rebind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change is ever routed here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, including whatever id the footer height might have.
        return false;
    }

    @NonNull
    public static EditorialResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only supplies layout params; the add below
        // happens only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_editorial_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditorialResultBinding bind(@NonNull View rootView) {
        // Each id is looked up with no presence check, so each field holds whatever findViewById
        // returned; the argument order must match the constructor's parameter order.
        return new EditorialResultBinding(rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.backButton),
                rootView.findViewById(R.id.toolbarTitle),
                rootView.findViewById(R.id.constraintLayout),
                rootView.findViewById(R.id.swipeRefresh),
                rootView.findViewById(R.id.carListingRecycler),
                rootView.findViewById(R.id.linearTruskinFooterLayout),
                rootView.findViewById(R.id.truskinFooter),
                rootView.findViewById(R.id.emptyView),
                rootView.findViewById(R.id.apiError),
                rootView.findViewById(R.id.loading));
    }
}
