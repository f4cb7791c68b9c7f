/*
 * Wraps an inflated FrameLayout and looks up its child views once, in the private constructor that
 * bind reaches, so callers read them as fields. Its one behaviour is the loader. setViewModel
 * registers a single shared callback on the view model's isLoading() observable. Each change that
 * observable reports, and each call to setViewModel, re-runs showLoading, which reads the current
 * value and sets the loader's visibility. The callback is removed from the old view model before
 * the new one is stored, so at most one view model drives the loader.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;

import com.facebook.login.widget.LoginButton;
import com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel;

/**
 * View binding of res/layout/membership_fragment_enter.xml: the sign-in entry screen (toolbar or
 * close button, logo, description, the sign-in methods, the Facebook login button, the loader
 * that follows the view model's loading state, and the error view).
 */
public final class FragmentEnterBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout toolbarContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RecyclerView signInMethodsList;

    @NonNull
    public final LoginButton loginButton;

    @NonNull
    public final ProgressBar enterLoader;

    @NonNull
    public final APIErrorViewComponent errorView;

    @Nullable
    private EnterViewModel viewModel;

    /**
     * One instance is kept for the binding's lifetime, so the remove call in setViewModel passes
     * the very object that was added earlier. The property id is ignored and the loading state is
     * read again.
     */
    private final Observable.OnPropertyChangedCallback loadingCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showLoading();
        }
    };

    private FragmentEnterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.toolbarContainer = rootView.findViewById(R.id.toolbarContainer);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.logoImage = rootView.findViewById(R.id.logoImage);
        this.descriptionText = rootView.findViewById(R.id.descriptionText);
        this.signInMethodsList = rootView.findViewById(R.id.signInMethodsList);
        this.loginButton = rootView.findViewById(R.id.loginButton);
        this.enterLoader = rootView.findViewById(R.id.enterLoader);
        this.errorView = rootView.findViewById(R.id.errorView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The loader shows while the view model is loading. */
    public void setViewModel(@Nullable EnterViewModel viewModel) {
        // Return early for the same instance, so the shared callback is not registered twice on
        // one observable.
        if (this.viewModel == viewModel) {
            return;
        }
        if (this.viewModel != null) {
            this.viewModel.isLoading().removeOnPropertyChangedCallback(loadingCallback);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.isLoading().addOnPropertyChangedCallback(loadingCallback);
        }
        // Refresh at once instead of waiting for the next change; with a null view model this
        // hides the loader.
        showLoading();
    }

    @Nullable
    public EnterViewModel getViewModel() {
        return viewModel;
    }

    private void showLoading() {
        // A missing view model counts as not loading, so the loader becomes GONE and takes no
        // space.
        boolean loading = viewModel != null && viewModel.isLoading().get();
        enterLoader.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public static FragmentEnterBinding bind(@NonNull View rootView) {
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException before
        // any lookup runs.
        return new FragmentEnterBinding((FrameLayout) rootView);
    }
}
