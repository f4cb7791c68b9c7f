/*
 * Binds the select-method screen: a FrameLayout root with a toolbar, title, header and subheading
 * texts, a RecyclerView of methods and an error view, plus a view model slot. inflate builds the
 * layout and goes through bind, which casts the root; the private constructor then looks up each
 * child once. The view model is only stored and handed back, and no view is set from it here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;

import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel.ResetPasswordMethodsViewModel;

/**
 * View binding of res/layout/membership_select_method.xml: the screen that lists the ways to get a
 * code (reset password, two-step sign-in), with its texts and error view.
 */
public final class SelectMethodBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar forgotPasswordMethodsToolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subheadingText;

    @NonNull
    public final RecyclerView methodsRecycler;

    @NonNull
    public final APIErrorViewComponent errorView;

    /**
     * Null until setViewModel is called; getViewModel returns whatever was last stored.
     */
    @Nullable
    private ResetPasswordMethodsViewModel viewModel;

    /**
     * Each child is found by id anywhere beneath the root, and the fields keep those references
     * for the binding's lifetime.
     */
    private SelectMethodBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.forgotPasswordMethodsToolbar = rootView.findViewById(R.id.forgotPasswordMethodsToolbar);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.headerText = rootView.findViewById(R.id.headerText);
        this.subheadingText = rootView.findViewById(R.id.subheadingText);
        this.methodsRecycler = rootView.findViewById(R.id.methodsRecycler);
        this.errorView = rootView.findViewById(R.id.errorView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The screen's view model (the screen binds its views itself). */
    public void setViewModel(@Nullable ResetPasswordMethodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public ResetPasswordMethodsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SelectMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; addView below attaches the view
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.membership_select_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectMethodBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new SelectMethodBinding((FrameLayout) rootView);
    }
}
