/*
 * Builds a typed handle on the manage-cars layout. bind looks up eleven views under a root
 * LinearLayout one by one, then either returns a binding holding all of them or throws, naming the
 * first view it could not find. The inflate overloads create the layout and delegate to bind, so
 * every binding made here has passed those checks. The fields are final and are set only by the
 * private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of res/layout/manage_cars.xml (the manage-cars screen: app bar, garage list with pull-to-refresh, empty state, disclaimer, message and add-car buttons).
 */
public final class ManageCarsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout messageContainer;

    @NonNull
    public final Button messageButton;

    @NonNull
    public final SwipeRefreshLayout manageGarageSwipe;

    @NonNull
    public final RecyclerView manageGarageRecyclerView;

    @NonNull
    public final GarageEmptyViewComponent vehiclesEmpty;

    @NonNull
    public final DotLoadingIndicatorView vehiclesProgress;

    @NonNull
    public final APIErrorViewComponent errorView;

    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final Button addCarButton;

    /**
     * Private, so the only way to build one is through bind after it has found every view; every
     * argument is already non-null.
     */
    private ManageCarsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull LinearLayout messageContainer, @NonNull Button messageButton, @NonNull SwipeRefreshLayout manageGarageSwipe, @NonNull RecyclerView manageGarageRecyclerView, @NonNull GarageEmptyViewComponent vehiclesEmpty, @NonNull DotLoadingIndicatorView vehiclesProgress, @NonNull APIErrorViewComponent errorView, @NonNull TextView disclaimerText, @NonNull Button addCarButton) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.messageContainer = messageContainer;
        this.messageButton = messageButton;
        this.manageGarageSwipe = manageGarageSwipe;
        this.manageGarageRecyclerView = manageGarageRecyclerView;
        this.vehiclesEmpty = vehiclesEmpty;
        this.vehiclesProgress = vehiclesProgress;
        this.errorView = errorView;
        this.disclaimerText = disclaimerText;
        this.addCarButton = addCarButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageCarsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent and the
        // caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to create layout params for the root; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.manage_cars, parent, false);
        // With attachToParent true but no parent, the view is simply not attached rather than
        // causing a failure.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageCarsBinding bind(@NonNull View rootView) {
        // The missing view's id is reported, as the generated code does.
        int id;
        // In this labelled block each lookup first stores its id in id, so a break leaves id
        // naming the missing view, and control skips the return and falls to the exception below.
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view, so only that one is
            // reported even if several are absent.
            id = R.id.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.messageContainer;
            LinearLayout messageContainer = rootView.findViewById(id);
            if (messageContainer == null) {
                break missingId;
            }
            id = R.id.messageButton;
            Button messageButton = rootView.findViewById(id);
            if (messageButton == null) {
                break missingId;
            }
            id = R.id.manageGarageSwipe;
            SwipeRefreshLayout manageGarageSwipe = rootView.findViewById(id);
            if (manageGarageSwipe == null) {
                break missingId;
            }
            id = R.id.manageGarageRecyclerView;
            RecyclerView manageGarageRecyclerView = rootView.findViewById(id);
            if (manageGarageRecyclerView == null) {
                break missingId;
            }
            id = R.id.vehiclesEmpty;
            GarageEmptyViewComponent vehiclesEmpty = rootView.findViewById(id);
            if (vehiclesEmpty == null) {
                break missingId;
            }
            id = R.id.vehiclesProgress;
            DotLoadingIndicatorView vehiclesProgress = rootView.findViewById(id);
            if (vehiclesProgress == null) {
                break missingId;
            }
            id = R.id.errorView;
            APIErrorViewComponent errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.disclaimerText;
            TextView disclaimerText = rootView.findViewById(id);
            if (disclaimerText == null) {
                break missingId;
            }
            id = R.id.addCarButton;
            Button addCarButton = rootView.findViewById(id);
            if (addCarButton == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded; the cast needs the root itself to be
            // a LinearLayout.
            return new ManageCarsBinding((LinearLayout) rootView, appBar, toolbar, messageContainer, messageButton, manageGarageSwipe, manageGarageRecyclerView, vehiclesEmpty, vehiclesProgress, errorView, disclaimerText, addCarButton);
        }
        // getResourceName gives the id's full resource name. For example, if the first ten views
        // are found and disclaimerText is not, the message ends with that view's name in the
        // package:id/disclaimerText form.
        String missingIdName = rootView.getResources().getResourceName(id);
        // A NullPointerException here signals a layout that lacks one of the views this binding
        // requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
